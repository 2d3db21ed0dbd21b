/*
 * Carries one feed post as a mutable bean: the author's details, the content, images, counters,
 * flags, type codes and links. It can also reference an album, a comic and a novel. It may hold
 * another Post as its source. Alias methods share fields with their longer names: getId reads
 * postId, and setImages writes imageList.
 */
package app.model2;

import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so new Post() starts with zero ids and counts, false flags, and null
 * strings, lists and references.
 */
public class Post {

    private long accountId;

    private Album2 album;

    private String avatar;

    private ComicInfo comic;

    private String content;

    /**
     * Typed as Post, so a source post can carry its own source post. Nothing here limits how long
     * that chain gets.
     */
    private Post sourcePost;

    private boolean canDelete;

    private boolean delete;

    private int extType;

    private int favNum;

    /**
     * Stored by reference through setImageList or setImages. The caller's list is the same object
     * this post holds, so changes to it show here.
     */
    private List< ImageInfo2 > imageList;
    // Where a forwarded post comes from: its type, name and link.
    private String fromType;
    private String fromName;
    private String fromLink;

    private String link;

    private String name;

    private String nickName;

    private Novel novel;

    private long postId;

    /**
     * postType is an int, while type further down is a String. The two are set separately, and
     * nothing keeps them in agreement.
     */
    private int postType;

    private Date postDate;

    private int replyNum;

    private int repostNum;

    private String type;

    private int vipLevel;

    public void setComic ( ComicInfo comic ) {
        this.comic = comic;
    }

    public void setContent ( String content ) {
        this.content = content;
    }

    public void setDelete ( boolean delete ) {
        this.delete = delete;
    }

    public void setExtType ( int extType ) {
        this.extType = extType;
    }

    public void setFavNum ( int favNum ) {
        this.favNum = favNum;
    }

    public void setImageList ( List< ImageInfo2 > imageList ) {
        this.imageList = imageList;
    }

    public void setLink ( String link ) {
        this.link = link;
    }

    public void setName ( String name ) {
        this.name = name;
    }

    public void setNickName ( String nickName ) {
        this.nickName = nickName;
    }

    public void setNovel ( Novel novel ) {
        this.novel = novel;
    }

    public void setSourcePost ( Post sourcePost ) {
        this.sourcePost = sourcePost;
    }

    public void setPostDate ( Date postDate ) {
        this.postDate = postDate;
    }

    public void setPostId ( long postId ) {
        this.postId = postId;
    }

    public void setPostType ( int postType ) {
        this.postType = postType;
    }

    public void setReplyNum ( int replyNum ) {
        this.replyNum = replyNum;
    }

    public void setRepostNum ( int repostNum ) {
        this.repostNum = repostNum;
    }

    public void setType ( String type ) {
        this.type = type;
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

    public ComicInfo getComic () {
        return comic;
    }

    public String getContent () {
        return content;
    }

    public int getExtType () {
        return extType;
    }

    public int getFavNum () {
        return favNum;
    }

    public List<ImageInfo2> getImageList () {
        return imageList;
    }

    public String getLink () {
        return link;
    }

    public String getName () {
        return name;
    }

    public String getNickName () {
        return nickName;
    }

    public Novel getNovel () {
        return novel;
    }

    public Post getSourcePost () {
        return sourcePost;
    }

    public Date getPostDate () {
        return postDate;
    }

    public long getPostId () {
        return postId;
    }

    public int getPostType () {
        return postType;
    }

    public int getReplyNum () {
        return replyNum;
    }

    public int getRepostNum () {
        return repostNum;
    }

    public String getType () {
        return type;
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

    /**
     * Another name for getPostId.
     */
    public long getId () {
        return postId;
    }

    /**
     * Writes the same field as setImageList, keeping the caller's list rather than a copy.
     */
    public void setImages ( List< ImageInfo2 > images ) {
        this.imageList = images;
    }

    public String getFromType () {
        return fromType;
    }

    public void setFromType ( String fromType ) {
        this.fromType = fromType;
    }

    public String getFromName () {
        return fromName;
    }

    public void setFromName ( String fromName ) {
        this.fromName = fromName;
    }

    public String getFromLink () {
        return fromLink;
    }

    public void setFromLink ( String fromLink ) {
        this.fromLink = fromLink;
    }
}
