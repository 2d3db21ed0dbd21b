/*
 * Mutable holder for a feed entry: its text, an expand payload, favourite and reply counts, a row
 * value, an id and its author profile. Besides the getters and setters, copy builds a new item
 * with the same field values.
 */
package app.model;

import com.sf.bean.DalvoriaExpand;

public class DalvoriaItem {
    private String content;
    private DalvoriaExpand expand;
    /**
     * A plain int, so changing it on one item does not affect any copy made earlier.
     */
    private int favNum;
    /**
     * Kept as the raw string and never parsed here.
     */
    private String postDate;
    private int replyNum;
    /**
     * Stored as given; nothing in this class relates it to a list position or checks its range.
     */
    private int row;
    private long dalvoriaId;
    private UserProfile dalvoriaUser;

    /**
     * Shallow copy: expand and dalvoriaUser are the same objects as in other, so mutating them
     * through either item affects both. other must not be null.
     */
    public static DalvoriaItem copy(DalvoriaItem other) {
        // All eight fields are copied. A new field needs its own line here, or copies will keep
        // that field's default value.
        DalvoriaItem item = new DalvoriaItem();
        item.setExpand(other.expand);
        item.setContent(other.content);
        item.setFavNum(other.favNum);
        item.setPostDate(other.postDate);
        item.setReplyNum(other.replyNum);
        item.setRow(other.row);
        item.setDalvoriaId(other.dalvoriaId);
        item.setDalvoriaUser(other.dalvoriaUser);
        return item;
    }

    public String getContent() {
        return this.content;
    }

    public DalvoriaExpand getExpand() {
        return this.expand;
    }

    public int getFavNum() {
        return this.favNum;
    }

    public String getPostDate() {
        return this.postDate;
    }

    public int getReplyNum() {
        return this.replyNum;
    }

    public int getRow() {
        return this.row;
    }

    public long getDalvoriaId() {
        return this.dalvoriaId;
    }

    public UserProfile getDalvoriaUser() {
        return this.dalvoriaUser;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpand(DalvoriaExpand expand) {
        this.expand = expand;
    }

    public void setFavNum(int favNum) {
        this.favNum = favNum;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setDalvoriaId(long dalvoriaId) {
        this.dalvoriaId = dalvoriaId;
    }

    public void setDalvoriaUser(UserProfile dalvoriaUser) {
        this.dalvoriaUser = dalvoriaUser;
    }
}
