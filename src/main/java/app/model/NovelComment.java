/*
 * Holds a user comment on a novel, with the author's display data, counts and an optional embedded
 * Novel. fromJson reads the flat fields first, then looks for expand.novel and hands that object
 * to Novel.fromJson. A null input gives an empty comment rather than an exception.
 */
package app.model;

import app.model2.Novel;

import org.json.JSONObject;

/**
 * 用户评论实体
 */
public class NovelComment {
    /**
     * commentId is an int read with optInt, unlike novelId, accountId and entityId, which are
     * longs read with optLong.
     */
    private int commentId;
    private String title;
    private long novelId;
    private String avatar;
    private String displayName;
    private int vipLevel;
    private String content;
    private int replyNum;
    private int favCount;
    private int point;
    private String createTime;
    private String roleName;
    /**
     * commentCount is never read by fromJson. It stays 0 until setCommentCount is called.
     */
    private int commentCount;
    private long accountId;
    private long entityId;
    /**
     * Stays null unless the payload carries expand.novel as a JSON object.
     */
    private Novel novel;
    public static NovelComment fromJson(JSONObject data){
        NovelComment comment = new NovelComment();
        // With null data, every string field stays null and every number stays 0, because no
        // defaults are assigned before this check.
        if (data != null) {
            // Each key below is case sensitive and written in lower camel case, such as
            // "commentId" and "favCount". An absent key gives 0 or an empty string instead of
            // throwing.
            comment.setCommentId(data.optInt("commentId"));
            comment.setTitle(data.optString("title"));
            comment.setAvatar(data.optString("avatar"));
            comment.setDisplayName(data.optString("displayName"));
            comment.setContent(data.optString("content"));
            comment.setCreateTime(data.optString("createTime"));
            comment.setReplyNum(data.optInt("replyNum"));
            comment.setRoleName(data.optString("roleName"));
            comment.setPoint(data.optInt("point"));
            comment.setVipLevel(data.optInt("vipLevel"));
            comment.setFavCount(data.optInt("favCount"));
            comment.setAccountId(data.optLong("accountId"));
            comment.setEntityId(data.optLong("entityId"));
            comment.setNovelId(data.optLong("novelId"));
            // optJSONObject returns null both when "expand" is absent and when it holds a value
            // that is not an object, so either case leaves novel unset without throwing. The same
            // holds for the inner "novel" key.
            JSONObject expand = data.optJSONObject("expand");
            if (expand != null) {
                JSONObject novelJson = expand.optJSONObject("novel");
                if (novelJson != null) {
                    Novel novel = Novel.fromJson(novelJson);
                    comment.setNovel(novel);
                }
            }
        }
        return comment;
    }
    public Novel getNovel() {
        return this.novel;
    }

    public int getPoint() {
        return this.point;
    }

    public int getReplyNum() {
        return this.replyNum;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public String getTitle() {
        return this.title;
    }

    public int getVipLevel() {
        return this.vipLevel;
    }

    public void setNovel(Novel novel) {
        this.novel = novel;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }


    public long getAccountId() {
        return this.accountId;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    public int getCommentId() {
        return this.commentId;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public long getEntityId() {
        return this.entityId;
    }

    public int getFavCount() {
        return this.favCount;
    }

    public long getNovelId() {
        return this.novelId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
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

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

}
