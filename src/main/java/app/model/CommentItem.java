/*
 * Describes one comment entry. fromJson builds it from a JSON object, and the remaining fields are
 * set separately through setters. Parsing is lenient: an absent key leaves a default instead of
 * throwing.
 */
package app.model;

import org.json.JSONObject;

public class CommentItem {
    private String avatar;
    private int bgRes;
    private String content;
    private String nickName;
    private long commentId;
    private String desc;
    private String verDesc;
    private int num;
    private int type;
    private long userId;
    private String avatarFrame;
    private String createDate;
    /**
     * Like bgRes, imageRes and animRes hold int values that only their setters supply. fromJson
     * leaves them at 0.
     */
    private int imageRes;
    private int animRes;
    /**
     * 从 JSON 对象解析评论条目
     *
     * @param jsonObject JSON 对象
     * @return 解析后的 CommentItem
     */
    public static CommentItem fromJson(JSONObject jsonObject){
        // jsonObject must be non-null. Each opt call falls back when its key is absent: 0 for
        // optInt and optLong, an empty string for optString. desc, verDesc, bgRes, imageRes and
        // animRes are not read here, so they stay null or 0 until their setters are called.
        CommentItem commentItem = new CommentItem();
        // The key is "commentID" with capital letters, while the user id below is read from
        // "userId". Lookups are case sensitive, so each spelling must match the payload exactly or
        // the id silently becomes 0.
        commentItem.setCommentId(jsonObject.optLong("commentID"));
        commentItem.setContent(jsonObject.optString("content"));
        commentItem.setCreateDate(jsonObject.optString("createDate"));
        commentItem.setNickName(jsonObject.optString("nickName"));
        commentItem.setNum(jsonObject.optInt("num"));
        commentItem.setType(jsonObject.optInt("type"));
        commentItem.setUserId(jsonObject.optLong("userId"));
        commentItem.setAvatar(jsonObject.optString("avatar"));
        commentItem.setAvatarFrame(jsonObject.optString("avatarFrame"));
        return commentItem;
    }
    public void setType(int type){
        this.type = type;
    }
    public void setUserId(long id){
        this.userId = id;
    }
    public void setVerDesc(String desc){
        this.verDesc = desc;
    }
    public int getAnimRes() {
        return this.animRes;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getAvatarFrame() {
        return this.avatarFrame;
    }

    public int getBgRes() {
        return this.bgRes;
    }

    public long getCommentId() {
        return this.commentId;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getImageRes() {
        return this.imageRes;
    }

    public String getNickName() {
        return this.nickName;
    }

    public int getNum() {
        return this.num;
    }

    public int getType(){
        return type;
    }
    public long getUserId(){
        return userId;
    }
    public String getVerDesc(){
        return verDesc;
    }
    public void setAnimRes(int animRes) {
        this.animRes = animRes;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public void setCommentId(long id) {
        this.commentId = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
