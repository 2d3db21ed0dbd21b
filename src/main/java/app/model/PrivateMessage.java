/*
 * Holds one private message between two accounts: sender and receiver ids and nicknames, content,
 * creation time, a related user's avatar, a new flag and a count of new messages. It is filled
 * through setters only.
 */
package app.model;

public class PrivateMessage {
    private String content;
    private String createTime;
    private long fromAccountId;
    private String fromNickname;
    /**
     * The boolean field is named isNew, so its getter is isNew() and its setter is setNew().
     */
    private boolean isNew;
    private long msgId;
    private String relateUserAvatar;
    private long toAccountId;
    private String toNickname;
    /**
     * newMsgCount and isNew are independent; nothing here keeps the flag in line with the count.
     */
    private int newMsgCount;

    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public long getFromAccountId(){
        return this.fromAccountId;
    }
    public String getFromNickname() {
        return this.fromNickname;
    }

    public long getMsgId() {
        return this.msgId;
    }

    public int getNewMsgCount() {
        return this.newMsgCount;
    }

    public String getRelateUserAvatar() {
        return this.relateUserAvatar;
    }

    public long getToAccountId() {
        return this.toAccountId;
    }

    public String getToNickname() {
        return this.toNickname;
    }

    public boolean isNew() {
        return this.isNew;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFromAccountId(long id) {
        this.fromAccountId = id;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    /**
     * setMsgId takes an int and widens it into the long field. Values set here are limited to the
     * int range even though getMsgId returns a long.
     */
    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setNewMsgCount(int newMsgCount) {
        this.newMsgCount = newMsgCount;
    }

    public void setRelateUserAvatar(String relateUserAvatar) {
        this.relateUserAvatar = relateUserAvatar;
    }

    public void setToAccountId(long id) {
        this.toAccountId = id;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }
}
