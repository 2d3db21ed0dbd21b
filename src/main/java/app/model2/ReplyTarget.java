/*
 * Gathers what a reply can point at: a comment, a post, a source post and a source comment reply.
 * Each is set on its own and may be null, and nothing here says which ones must be present.
 */
package app.model2;

public class ReplyTarget {

    private Comment comment;

    private Post post;

    private Post sourcePost;

    private CommentReply sourceReply;

    public Comment getComment () {
        return comment;
    }

    public Post getPost () {
        return post;
    }

    public Post getSourcePost () {
        return sourcePost;
    }

    public CommentReply getSourceReply () {
        return sourceReply;
    }

    public void setComment ( Comment comment ) {
        this.comment = comment;
    }

    public void setPost ( Post post ) {
        this.post = post;
    }

    public void setSourcePost ( Post sourcePost ) {
        this.sourcePost = sourcePost;
    }

    public void setSourceReply ( CommentReply sourceReply ) {
        this.sourceReply = sourceReply;
    }
}
