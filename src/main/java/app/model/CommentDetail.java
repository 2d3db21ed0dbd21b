/*
 * Mutable bean for a comment record, with author details, the comment text, related cmt and lcmt
 * text, and details of a novel. Nothing here parses or checks values; every field is filled and
 * read only through its setter and getter, and fields never set stay null, 0 or 0.0.
 */
package app.model;

public class CommentDetail {
    private String avatar;
    private String bookTitle;
    /**
     * An int, unlike novelId, which is a long; an id above Integer.MAX_VALUE cannot be stored here
     * unless the caller narrows it first.
     */
    private int commentId;
    private String content;
    /**
     * Kept as the raw string; no date parsing happens in this class.
     */
    private String createTime;
    private String displayName;
    /**
     * A numeric code with no meaning fixed in this class; it stays 0 until setExtType is called.
     */
    private int extType;
    private String roleName;
    private int replyNum;
    private int vipLevel;
    /**
     * cmtContent and cmtName form one group and the three lcmt fields another; each is set on its
     * own, so any subset may be null.
     */
    private String cmtContent;
    private String cmtName;
    private String lcmtTitle;
    private String lcmtContent;
    private String lcmtName;
    private String novelCover;
    private long novelId;
    /**
     * Held as a String, separate from the numeric points field; the two are never converted into
     * each other here.
     */
    private String novelPoint;
    private String novelTag;
    /**
     * Stored as a double so fractional values are kept; it is 0.0 until set.
     */
    private double points;

    public String getAvatar() {
        return avatar;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public String getCmtContent() {
        return cmtContent;
    }

    public String getCmtName() {
        return cmtName;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getExtType() {
        return extType;
    }

    public String getLcmtContent() {
        return lcmtContent;
    }

    public String getLcmtName() {
        return lcmtName;
    }

    public String getLcmtTitle() {
        return lcmtTitle;
    }

    public String getNovelCover() {
        return novelCover;
    }

    public long getNovelId() {
        return novelId;
    }

    public String getNovelPoint() {
        return novelPoint;
    }

    public String getNovelTag() {
        return novelTag;
    }

    public double getPoints() {
        return points;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setCmtContent(String cmtContent) {
        this.cmtContent = cmtContent;
    }

    public void setCmtName(String cmtName) {
        this.cmtName = cmtName;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setExtType(int extType) {
        this.extType = extType;
    }

    public void setLcmtContent(String lcmtContent) {
        this.lcmtContent = lcmtContent;
    }

    public void setLcmtName(String lcmtName) {
        this.lcmtName = lcmtName;
    }

    public void setLcmtTitle(String lcmtTitle) {
        this.lcmtTitle = lcmtTitle;
    }

    public void setNovelCover(String novelCover) {
        this.novelCover = novelCover;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setNovelPoint(String novelPoint) {
        this.novelPoint = novelPoint;
    }

    public void setNovelTag(String novelTag) {
        this.novelTag = novelTag;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
