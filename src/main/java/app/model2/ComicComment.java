/*
 * Holds one comic comment with the same fourteen fields as AlbumComment, plus plain accessors. The
 * order differs: the pinned flag comes last here in both the fields and the constructor. The class
 * adds setFavCount, a second setter for favNum with no matching getFavCount. Nothing is validated,
 * so counts can be negative and strings null.
 */
package app.model2;

/** Entity of ComicCmtDao: one field per column. */
public class ComicComment {

    private long commentId;
    private int replyNum;
    private int extType;
    private int vipLevel;
    private int favNum;
    private String avatar;
    private String displayName;
    private String content;
    private String createTime;
    private String roleName;
    private long accountId;
    private int verifyType;
    private long entityId;
    /**
     * Declared last, whereas AlbumComment puts the flag before accountId. A positional copy
     * between the two constructors needs the argument moved.
     */
    private boolean isZhiDing;

    /**
     * Leaves numeric fields 0, the flag false and strings null.
     */
    public ComicComment() {
    }

    /**
     * Parameters follow field order, with isZhiDing last. Adjacent int parameters such as
     * replyNum, extType, vipLevel and favNum can be swapped without a compile error.
     */
    public ComicComment(long commentId, int replyNum, int extType, int vipLevel, int favNum, String avatar, String displayName, String content, String createTime, String roleName, long accountId, int verifyType, long entityId, boolean isZhiDing) {
        this.commentId = commentId;
        this.replyNum = replyNum;
        this.extType = extType;
        this.vipLevel = vipLevel;
        this.favNum = favNum;
        this.avatar = avatar;
        this.displayName = displayName;
        this.content = content;
        this.createTime = createTime;
        this.roleName = roleName;
        this.accountId = accountId;
        this.verifyType = verifyType;
        this.entityId = entityId;
        this.isZhiDing = isZhiDing;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public int getExtType() {
        return extType;
    }

    public void setExtType(int extType) {
        this.extType = extType;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getFavNum() {
        return favNum;
    }

    public void setFavNum(int favNum) {
        this.favNum = favNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public long getEntityId() {
        return entityId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public boolean isZhiDing() {
        return isZhiDing;
    }

    /**
     * This setter is named setZhiDing here; AlbumComment's equivalent is setIsZhiDing.
     */
    public void setZhiDing(boolean isZhiDing) {
        this.isZhiDing = isZhiDing;
    }

    /**
     * Alias setter over favNum: setFavCount(5) makes getFavNum() return 5.
     */
    public void setFavCount(int favCount) {
        this.favNum = favCount;
    }
}
