/*
 * Mutable holder tying a chapter id to a novel id with a priority, a status code and a category
 * id; values are stored exactly as given.
 */
package app.model2;

//书籍章节信息状态
public class NovelChapterStatus {
    private long chapId;
    private long novelId;
    private long priority;
    private int status;
    private int categoryId;

    /**
     * Argument order is chapId, novelId, priority, status, categoryId. The three longs share a
     * type, as do the two ints, so the compiler cannot catch a swap within either group.
     */
    public NovelChapterStatus(long chapId, long novelId, long priority, int status, int categoryId) {
        this.chapId = chapId;
        this.novelId = novelId;
        this.priority = priority;
        this.status = status;
        this.categoryId = categoryId;
    }
    public NovelChapterStatus() {
    }

    public int getCategoryId() {
        return categoryId;
    }

    public long getChapId() {
        return chapId;
    }

    public long getNovelId() {
        return novelId;
    }

    public long getPriority() {
        return priority;
    }

    public int getStatus() {
        return status;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setChapId(long chapId) {
        this.chapId = chapId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
