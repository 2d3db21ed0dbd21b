/*
 * Holds one draft of a novel: a numeric id, the novel id, the text, a name and the last update
 * time. getTitle and setTitle are a second pair of accessors for the name.
 */
package app.model2;

import java.util.Date;

/**
 * 草稿箱
 */

public class Draft {
    private long id;
    private long novelId; // 小说id
    private String content; // 内容
    private String draftName;
    /**
     * The Date is stored by reference, so the caller and this draft share one object.
     */
    private Date updateTime; // 上次更新时间

    public Draft(long id, long novelId, String content, String draftName, Date updateTime) {
        this.id = id;
        this.novelId = novelId;
        this.content = content;
        this.draftName = draftName;
        this.updateTime = updateTime;
    }

    public Draft() {
    }

    public String getContent() {
        return content;
    }

    public String getDraftName() {
        return draftName;
    }

    public long getId() {
        return id;
    }

    public long getNovelId() {
        return novelId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDraftName(String draftName) {
        this.draftName = draftName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Title and draftName are one value. This getter reads draftName, and setTitle overwrites it.
     */
    public String getTitle() {
        return draftName;
    }

    public void setTitle(String title) {
        this.draftName = title;
    }
}
