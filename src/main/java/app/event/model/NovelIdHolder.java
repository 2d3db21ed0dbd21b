/*
 * Wraps a single long novel id so it can be posted as an event; the setter changes it in place.
 */
package app.event.model;

public class NovelIdHolder {

    private long novelId;

    public NovelIdHolder(long novelId) {
        this.novelId = novelId;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }
}
