/*
 * Carries one user comment as a mutable bean: the author's account, avatar, display name and vip
 * level, the comment text and title, type codes, counters and flags. It can also reference an
 * Album2, a ComicInfo and a Novel. All values arrive through setters, and no method derives or
 * checks any of them.
 */
package app.model2;

/**
 * No constructor is declared, so new Comment() starts with zero ids and counts, false flags, and
 * null strings and references.
 */
public class Comment {

    private long accountId;

    /**
     * album, comic and novel are independent references. Any of them may be null, and nothing here
     * requires that exactly one is set, so readers must check each.
     */
    private Album2 album;

    private String avatar;

    /**
     * canDelete and delete are separate flags, and no method keeps them consistent with each
     * other.
     */
    private boolean canDelete;

    private ComicInfo comic;

    /**
     * The comment type is held as a String, while extType is an int. Neither is checked against a
     * fixed set of values.
     */
    private String cmtType;

    private String content;

    private String displayName;

    private boolean delete;

    private long commentId;

    private int extType;

    /**
     * Counters are plain ints set from outside. Nothing here increments them or stops negative
     * values.
     */
    private int favNum;

    private boolean longCmt;

    private Novel novel;

    private int point;

    private int replyNum;

    private int repostNum;

    private String title;

    private int vipLevel;

    public void setContent ( String content ) {
        this.content = content;
    }

    public void setDelete ( boolean delete ) {
        this.delete = delete;
    }

    public void setDisplayName ( String displayName ) {
        this.displayName = displayName;
    }

    public void setExtType ( int extType ) {
        this.extType = extType;
    }

    public void setFavNum ( int favNum ) {
        this.favNum = favNum;
    }

    public void setLongCmt ( boolean longCmt ) {
        this.longCmt = longCmt;
    }

    public void setNovel ( Novel novel ) {
        this.novel = novel;
    }

    public void setPoint ( int point ) {
        this.point = point;
    }

    public void setReplyNum ( int replyNum ) {
        this.replyNum = replyNum;
    }

    public void setRepostNum ( int repostNum ) {
        this.repostNum = repostNum;
    }

    public void setTitle ( String title ) {
        this.title = title;
    }

    public void setVipLevel ( int vipLevel ) {
        this.vipLevel = vipLevel;
    }

    public long getAccountId () {
        return accountId;
    }

    public Album2 getAlbum () {
        return album;
    }

    public String getAvatar () {
        return avatar;
    }

    public String getCmtType () {
        return cmtType;
    }

    public ComicInfo getComic () {
        return comic;
    }

    public long getCommentId () {
        return commentId;
    }

    public String getContent () {
        return content;
    }

    public String getDisplayName () {
        return displayName;
    }

    public int getExtType () {
        return extType;
    }

    public int getFavNum () {
        return favNum;
    }

    public Novel getNovel () {
        return novel;
    }

    public int getPoint () {
        return point;
    }

    public int getReplyNum () {
        return replyNum;
    }

    public int getRepostNum () {
        return repostNum;
    }

    public String getTitle () {
        return title;
    }

    public int getVipLevel () {
        return vipLevel;
    }

    public boolean isCanDelete () {
        return canDelete;
    }

    public boolean isDelete () {
        return delete;
    }

    public boolean isLongCmt () {
        return longCmt;
    }

    public void setAccountId ( long accountId ) {
        this.accountId = accountId;
    }

    public void setAlbum ( Album2 album ) {
        this.album = album;
    }

    public void setAvatar ( String avatar ) {
        this.avatar = avatar;
    }

    public void setCanDelete ( boolean canDelete ) {
        this.canDelete = canDelete;
    }

    public void setCmtType ( String cmtType ) {
        this.cmtType = cmtType;
    }

    public void setComic ( ComicInfo comic ) {
        this.comic = comic;
    }

    public void setCommentId ( long commentId ) {
        this.commentId = commentId;
    }

}
