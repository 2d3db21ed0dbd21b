/*
 * Holds one system message as plain fields: sender and recipient ids and nicknames, text, creation
 * time, a related user's avatar, an unread flag and a new-message count, each behind a getter and
 * setter. Extra data sits in the nested ExtendInfoBean, which callers reach directly through the
 * public extendInfo field, next to the public hasExtend flag.
 */
package com.sf.bean.message;

import com.sf.bean.INotProguard;

import app.model2.Novel;

public class SysMessageItem implements INotProguard {

    private long msgId;
    private long fromAccountid;
    private long toAccountid;
    private String fromNickname;
    private String content;
    /**
     * Public with no accessor, so callers read and write it directly; it is null until something
     * assigns it.
     */
    public ExtendInfoBean extendInfo;
    private String createTime;
    private String relateUserAvatar;
    private boolean isNew;
    /**
     * Stored apart from isNew; nothing in this class keeps the count and the flag consistent with
     * each other.
     */
    private int newMgsCount;
    /**
     * Kept apart from extendInfo; nothing here derives one from the other, so a caller may need to
     * check both.
     */
    public boolean hasExtend;

    public static class ExtendInfoBean implements INotProguard {

        public String type;
        public String image;
        /**
         * Typed as Object, so its shape is not fixed here and a reader must inspect or cast it.
         */
        public Object expand;
        public String link;
        public String title;
        public Novel novel;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getFromAccountid() {
        return fromAccountid;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getRelateUserAvatar() {
        return relateUserAvatar;
    }

    public long getToAccountid() {
        return toAccountid;
    }

    public String getToNickname() {
        return toNickname;
    }

    public boolean isNew() {
        return isNew;
    }

    public int getNewMgsCount() {
        return newMgsCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFromAccountid(long fromAccountid) {
        this.fromAccountid = fromAccountid;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setRelateUserAvatar(String relateUserAvatar) {
        this.relateUserAvatar = relateUserAvatar;
    }

    public void setToAccountid(long toAccountid) {
        this.toAccountid = toAccountid;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setNewMgsCount(int newMgsCount) {
        this.newMgsCount = newMgsCount;
    }

    /**
     * Declared after the methods, yet it is an ordinary field behind getToNickname and
     * setToNickname; its position does not change how it behaves.
     */
    private String toNickname;
}
