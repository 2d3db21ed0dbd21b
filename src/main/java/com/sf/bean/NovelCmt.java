/*
 * Turns one comment record from org.json data into a NovelCmt in two steps. parseJson fills the
 * scalar fields and the optional linked Novel. parseReplyInfo, called afterwards on the same JSON,
 * fills the nested replies through Gson. Some fields, such as the pin and favourite flags, book
 * title, entity id and verify type, are set by neither parser and change only through their
 * setters.
 */
package com.sf.bean;

import com.google.gson.reflect.TypeToken;

import app.gson.GsonFactory;

import java.util.List;

import app.model2.Novel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NovelCmt implements com.sf.model.INotProguard{
    private long accountId;
    private int commentId;
    private String avatar;
    private String displayName;
    private String roleName;
    private String createTime;
    private com.sf.bean.NovelCmt.ReplyInfoBean replyInfo;
    private List<com.sf.bean.NovelCmt.ReplyInfoBean> replyInfos;
    private int replyNum;
    /**
     * Both flags start false, and neither parser sets them, so they stay false until a caller uses
     * setZhiDing or setFav.
     */
    private boolean isZhiDing = false;
    private boolean isFav = false;
    private String bookTitle;
    private int vipLevel;
    private String content;
    private int extType;
    private long entityId;
    private int verifyType;
    private int favCount;
    /**
     * Stays null unless the JSON passed to parseJson has an "expand" object.
     */
    private Novel novel;




    /**
     * Each opt* call falls back to 0 or an empty string when its key is missing, so a sparse
     * object still gives a usable instance and never throws for an absent key. Replies are not
     * read here; call parseReplyInfo on the same object afterwards.
     */
    public static com.sf.bean.NovelCmt parseJson(JSONObject aData) {
        com.sf.bean.NovelCmt cmt = new com.sf.bean.NovelCmt();
        cmt.setAccountId(aData.optLong("accountId"));
        cmt.setCommentId(aData.optInt("commentId"));
        cmt.setAvatar(aData.optString("avatar"));
        cmt.setDisplayName(aData.optString("displayName"));
        cmt.setContent(aData.optString("content"));
        cmt.setCreateTime(aData.optString("createTime"));
        cmt.setReplyNum(aData.optInt("replyNum"));
        cmt.setRoleName(aData.optString("roleName"));
        cmt.setVipLevel(aData.optInt("vipLevel"));
        cmt.setExtType(aData.optInt("extType"));
        cmt.setFavCount(aData.optInt("favCount"));
        // The novel comes from the nested "expand" object, not the top level; with no "expand",
        // novel is left null.
        JSONObject object = aData.optJSONObject("expand");
        if (object != null) {
            cmt.setNovel(Novel.parse(object.optJSONObject("novel")));
        }
        return cmt;
    }

    /**
     * Re-serializes the nested JSON to text and hands it to the Gson from GsonFactory, which maps
     * it onto ReplyInfoBean's public fields. A missing "replyInfo" leaves replyInfo unchanged.
     */
    public void parseReplyInfo(JSONObject aData) {
        JSONObject object = aData.optJSONObject("replyInfo");
        JSONArray jsonArray = aData.optJSONArray("replyInfos");
        if (object != null) {
            setReplyInfo(GsonFactory.createGson().fromJson(object.toString(), com.sf.bean.NovelCmt.ReplyInfoBean.class));
        }
        // A missing or empty "replyInfos" array is skipped, so replyInfos keeps its old value,
        // which is null on a fresh instance rather than an empty list.
        if (jsonArray != null && jsonArray.length() > 0) {
            // The anonymous TypeToken subclass keeps the generic List<ReplyInfoBean> type at
            // runtime, so Gson builds ReplyInfoBean elements.
            setReplyInfos(GsonFactory.createGson().fromJson(jsonArray.toString(), new TypeToken<List<com.sf.bean.NovelCmt.ReplyInfoBean>>() {
            }.getType()));
        }
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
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

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public com.sf.bean.NovelCmt.ReplyInfoBean getReplyInfo() {
        return replyInfo;
    }

    public void setReplyInfo(com.sf.bean.NovelCmt.ReplyInfoBean replyInfo) {
        this.replyInfo = replyInfo;
    }

    public List<com.sf.bean.NovelCmt.ReplyInfoBean> getReplyInfos() {
        return replyInfos;
    }

    public void setReplyInfos(List<com.sf.bean.NovelCmt.ReplyInfoBean> replyInfos) {
        this.replyInfos = replyInfos;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }

    public boolean isZhiDing() {
        return isZhiDing;
    }

    public void setZhiDing(boolean zhiDing) {
        isZhiDing = zhiDing;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getExtType() {
        return extType;
    }

    public void setExtType(int extType) {
        this.extType = extType;
    }

    public Novel getNovel() {
        return novel;
    }

    public void setNovel(Novel novel) {
        this.novel = novel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getEntityId() {
        return entityId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public int getFavCount() {
        return favCount;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    /**
     * Gson fills these public fields by reflection from the reply JSON, so renaming a field
     * changes which key it reads. Note that accountId is int here but long in NovelCmt.
     */
    public static class ReplyInfoBean  implements com.sf.model.INotProguard {

        public int commentId;
        public int replyId;
        public String content;
        public int accountId;
        public String displayName;
        public String avatar;
        public String createTime;
        public String roleName;
        public int vipLevel;
    }
}
