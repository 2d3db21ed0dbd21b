/*
 * Mutable record pairing a novel id and an int type with a long count; every field can be replaced
 * through its setter after construction.
 */
package app.event.model;

public class NovelCounter {
    private long novelId;
    private int type;
    private long count;

    /**
     * Stores the arguments unchanged with no range check, so a negative count is kept.
     */
    public NovelCounter(long novelId, int type, long count) {
        this.novelId = novelId;
        this.type = type;
        this.count = count;
    }

    public long getCount() {
        return count;
    }

    public long getNovelId() {
        return novelId;
    }

    public int getType() {
        return type;
    }

    public void setCount(long count) {
        this.count = count;
    }


    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
