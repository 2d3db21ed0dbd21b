/*
 * Mutable holder for one reply: its text, date string, id and author profile, each read and
 * written only through its getter and setter.
 */
package app.model;

/**
 * replyDate is kept as the raw string and never parsed. dalvoriaUser is stored by reference, not
 * copied.
 */
public class DalvoriaReply {
    /**
     * Null until set; no length or emptiness check happens here.
     */
    private String content;
    private String replyDate;
    /**
     * A long id that stays 0 until setReplyId is called.
     */
    private long replyId;
    private UserProfile dalvoriaUser;

    public String getContent() {
        return this.content;
    }

    public String getReplyDate() {
        return this.replyDate;
    }

    public long getReplyId() {
        return this.replyId;
    }

    public UserProfile getDalvoriaUser() {
        return this.dalvoriaUser;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReplyDate(String replyDate) {
        this.replyDate = replyDate;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public void setDalvoriaUser(UserProfile dalvoriaUser) {
        this.dalvoriaUser = dalvoriaUser;
    }
}
