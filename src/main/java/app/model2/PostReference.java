/*
 * Pairs a Post with the ReplyTarget it points to. Both start null and are set only through the
 * setters.
 */
package app.model2;

public class PostReference {

    private Post post;

    private ReplyTarget source;

    public Post getPost () {
        return post;
    }

    public ReplyTarget getSource () {
        return source;
    }

    public void setPost ( Post post ) {
        this.post = post;
    }

    public void setSource ( ReplyTarget source ) {
        this.source = source;
    }

}
