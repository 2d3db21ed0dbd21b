/*
 * Carries the text of one chapter keyed by chapId, together with the time it was last updated, as
 * a mutable bean whose no-argument constructor leaves chapId at 0 and both references null.
 */
package app.model2;

import java.util.Date;

/** Entity of MyChapterContentDao: the text of one of the author's own chapters. */
public class MyChapterContent {

    private long chapId;
    private String content;
    private Date updateTime;

    public MyChapterContent() {
    }

    /**
     * Stores the arguments as given; the Date is kept by reference, so later changes to that Date
     * object show through getUpdateTime.
     */
    public MyChapterContent(long chapId, String content, Date updateTime) {
        this.chapId = chapId;
        this.content = content;
        this.updateTime = updateTime;
    }

    public long getChapId() {
        return chapId;
    }

    public void setChapId(long chapId) {
        this.chapId = chapId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
