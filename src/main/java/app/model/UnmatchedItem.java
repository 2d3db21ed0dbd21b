/*
 * Mutable holder for an unmatched entry's id, title and description, with plain getters and
 * setters and no parsing or checks; unset fields stay 0 or null.
 */
package app.model;

public class UnmatchedItem {
    private String desc;
    private String title;
    private long unmatchId;

    public String getDesc() {
        return this.desc;
    }

    public String getTitle() {
        return this.title;
    }

    public long getUnmatchId() {
        return this.unmatchId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnmatchId(long unmatchId) {
        this.unmatchId = unmatchId;
    }
}
