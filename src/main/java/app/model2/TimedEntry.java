/*
 * Models a feed or message entry that holds a post reference (the post plus the source it replies
 * to or forwards), a comment, or both, together with flags and a creation time. Accessors such as
 * getId, getAccountId and getContent prefer the post and fall back to the comment, then to 0 or
 * null. withPost builds a new entry for another post and leaves this one unchanged. Several getter
 * and setter pairs are aliases of one field, such as setCreateTime, setPostDate and setTime.
 */
package app.model2;

import java.util.Date;

/**
 * One dated entry of a feed or message list: a post (with what it replies to or forwards) or a
 * comment. Lists are ordered by getDate, newest first.
 */
public class TimedEntry {
    private String type;
    private String cmtType;
    private Date createTime;
    private boolean followed;
    private boolean replyReply;
    private boolean read;
    private boolean fav;
    private long favDate;
    private boolean marked;
    private int actionSubType;
    /**
     * May be null; each method that reads through it checks for null first, but getPostHolder and
     * getPostInfo return it as is.
     */
    private PostReference postReference;
    private Comment comment;

    /** A copy of this entry that shows the given post instead of its own. */
    public TimedEntry withPost(Post post) {
        // Scalar fields and the comment reference are copied across, so both entries share one
        // Comment object.
        TimedEntry copy = new TimedEntry();
        copy.type = type;
        copy.cmtType = cmtType;
        copy.createTime = createTime;
        copy.followed = followed;
        copy.replyReply = replyReply;
        copy.read = read;
        copy.fav = fav;
        copy.favDate = favDate;
        copy.marked = marked;
        copy.actionSubType = actionSubType;
        copy.comment = comment;
        // A fresh PostReference leaves the original's reference untouched; only the source object
        // ends up shared between the two.
        copy.postReference = new PostReference();
        copy.postReference.setPost(post);
        // When this entry has no reference, the copy holds the new post with no source set.
        if (postReference != null) {
            copy.postReference.setSource(postReference.getSource());
        }
        return copy;
    }

    /** The post's id, or the comment's when the entry holds no post. */
    public long getId() {
        // Post wins over comment: with post 10 and comment 20 this returns 10.
        Post post = getPostItem();
        if (post != null) {
            return post.getPostId();
        }
        return comment != null ? comment.getCommentId() : 0;
    }

    public long getAccountId() {
        Post post = getPostItem();
        if (post != null) {
            return post.getAccountId();
        }
        return comment != null ? comment.getAccountId() : 0;
    }

    public String getContent() {
        Post post = getPostItem();
        if (post != null) {
            return post.getContent();
        }
        return comment != null ? comment.getContent() : null;
    }

    public long getCommentId() {
        // Comment wins here: with post 10 and comment 20 this returns 20; without a comment it
        // falls back to getId, giving the post's id or 0.
        return comment != null ? comment.getCommentId() : getId();
    }

    public boolean isLongComment() {
        return comment != null && comment.isLongCmt();
    }

    public ReplyTarget getReplyTarget() {
        return postReference != null ? postReference.getSource() : null;
    }

    /** Name of the author being replied to, or null. */
    public String getReplyTo() {
        // Reads this entry's own post, not the reply target's.
        Post post = getPostItem();
        return post != null ? post.getNickName() : null;
    }

    /** Id of what this entry replies to: the target comment, else the target post, else 0. */
    public long getTargetId() {
        // A target comment takes precedence over a target post; 0 means no reference, no source,
        // or a source holding neither.
        ReplyTarget target = getReplyTarget();
        if (target == null) {
            return 0;
        }
        if (target.getComment() != null) {
            return target.getComment().getCommentId();
        }
        return target.getPost() != null ? target.getPost().getPostId() : 0;
    }

    public String getTopic() {
        Post post = getPostItem();
        return post != null ? post.getName() : null;
    }

    public Post getPostItem() {
        return postReference != null ? postReference.getPost() : null;
    }

    /**
     * Returns the same object as getPostInfo.
     */
    public PostReference getPostHolder() {
        return postReference;
    }

    public PostReference getPostInfo() {
        return postReference;
    }

    public void setPostReference(PostReference postReference) {
        this.postReference = postReference;
    }

    /**
     * Alias of setPostReference.
     */
    public void setReference(PostReference reference) {
        this.postReference = reference;
    }

    public Comment getComment() {
        return comment;
    }

    /**
     * Same field as getComment.
     */
    public Comment getCommentInfo() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public Date getDate() {
        return createTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * setCreateTime, setPostDate and setTime all write createTime, which both getDate and
     * getCreateTime return.
     */
    public void setPostDate(Date postDate) {
        this.createTime = postDate;
    }

    public void setTime(Date time) {
        this.createTime = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCmtType() {
        return cmtType;
    }

    public void setCmtType(String cmtType) {
        this.cmtType = cmtType;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    /**
     * Alias of setFollowed.
     */
    public void setHasFollowed(boolean hasFollowed) {
        this.followed = hasFollowed;
    }

    public boolean isReplyReply() {
        return replyReply;
    }

    public void setReplyReply(boolean replyReply) {
        this.replyReply = replyReply;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public long getFavDate() {
        return favDate;
    }

    public void setFavDate(long favDate) {
        this.favDate = favDate;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public int getActionSubType() {
        return actionSubType;
    }

    public void setActionSubType(int actionSubType) {
        this.actionSubType = actionSubType;
    }
}
