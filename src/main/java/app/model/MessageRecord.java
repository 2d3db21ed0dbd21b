/*
 * Holds one message in a thread: its time, avatar, text, attached images kept as a single string,
 * and two flags. There is no parsing; callers fill it through setters.
 */
package app.model;

import java.util.Date;

public class MessageRecord {
    /**
     * setAddDate stores the given Date object itself. Changing that Date after the call also
     * changes this record.
     */
    private Date addDate;
    private String avatar;
    private String content;
    private String images;
    private boolean showLogTips;
    private boolean sysReply;

    public Date getAddDate() {
        return this.addDate;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getContent() {
        return this.content;
    }

    public boolean isShowLogTips() {
        return this.showLogTips;
    }

    public boolean isSysReply() {
        return this.sysReply;
    }

    public void setAddDate(Date addDate) {
        this.addDate = addDate;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getImages() {
        return this.images;
    }

    public void setShowLogTips(boolean showLogTips) {
        this.showLogTips = showLogTips;
    }

    public void setSysReply(boolean sysReply) {
        this.sysReply = sysReply;
    }
}
