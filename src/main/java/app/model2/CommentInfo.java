/*
 * Holds one comment with only getters and setters: comment and account ids, the author's display
 * name, avatar and VIP level, the text, a creation time, like and reply counts, a reply id and an
 * extension type. There is no explicit constructor, so numbers start at 0 and references at null
 * until the setters run.
 */
package app.model2;

import java.util.Date;

/**
 * 评论内容
 */

public class CommentInfo {

    private long commentId;
    private long accountId;
    private String displayName;
    private String avatar;
    private int vipLevel;
    private String content;
    /**
     * The Date is stored by reference. The getter and setter pass the same object, so changing it
     * elsewhere changes this comment's time.
     */
    private Date createTime;
    private int favCount; // 点赞数
    private int replyNum; // 回复数
    private long replyId;
    /**
     * An int code that is stored and returned unchanged. Its values are not checked here.
     */
    private int extType; // 扩展类型

    public long getAccountId() {
        return accountId;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getExtType() {
        return extType;
    }

    public int getFavCount() {
        return favCount;
    }

    public long getReplyId() {
        return replyId;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setExtType(int extType) {
        this.extType = extType;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
