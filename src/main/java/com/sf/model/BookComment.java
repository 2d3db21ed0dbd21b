/*
 * Holds one comment on a book, with author details, counts, titles and the replies attached to it.
 * Most fields are plain values set and read through setters and getters. fillFromJson is the one
 * parsing step: it pulls the nested reply object and reply list out of a JSONObject and converts
 * them with Gson into ReplyInfoBean instances. It touches only the reply fields, so the other
 * values must be set separately.
 */
package com.sf.model;

import com.google.gson.reflect.TypeToken;

import app.gson.GsonFactory;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookComment {

    private int commentCount;
    private int pageSize;
    private ReplyInfoBean replyInfo;
    private List<ReplyInfoBean> replyInfos;
    private int replyNum;
    private long commentId;
    private long accountId;
    private String bookTitle;
    private long novelId;
    /**
     * Starts false and changes only through setFav.
     */
    private boolean isFav=false;
    private long entityId;
    private String title;
    private String avatar;
    private String displayName;
    private String content;
    private String createTime;
    private int vipLevel;
    private String roleName;
    private int point;
    private int favCount;

      /**
       * Gson fills these public fields from the replyInfo and replyInfos JSON in fillFromJson.
       */
      public static class ReplyInfoBean implements INotProguard{

        public int accountId;
        public String avatar;
        public int commentId;
        public String content;
        public String createTime;
        public String displayName;
        public int replyId;
        public String roleName;
        public int vipLevel;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }


    public int getVerifyType() {
        return verifyType;
    }


    /**
     * Declared after its getter; it is written only through setVerifyType and stays 0 until then.
     */
    private int verifyType;



    public int getPageSize() {
        return pageSize;
    }

    public ReplyInfoBean getReplyInfo() {
        return replyInfo;
    }

    public List<ReplyInfoBean> getReplyInfos() {
        return replyInfos;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public long getAccountId() {
        return accountId;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public boolean isFav() {
        return isFav;
    }

    public long getEntityId() {
        return entityId;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getPoint() {
        return point;
    }

    public int getFavCount() {
        return favCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public long getCommentId() {
        return commentId;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setCommentId(long commentId) {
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

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setReplyInfo(ReplyInfoBean replyInfo) {
        this.replyInfo = replyInfo;
    }

    public void setReplyInfos(List<ReplyInfoBean> replyInfos) {
        this.replyInfos = replyInfos;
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

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }


    /**
     * Calling this with a null jsonObject throws NullPointerException. Absent keys leave the
     * current reply fields unchanged, so this can fill an object that already holds values.
     */
    public void fillFromJson(JSONObject jsonObject){
        JSONObject replyInfo = jsonObject.optJSONObject("replyInfo");
        JSONArray replyInfos = jsonObject.optJSONArray("replyInfos");
        // optJSONObject returns null when the key is missing or not an object, so a bad or absent
        // replyInfo skips parsing instead of throwing; the object is turned back into a string for
        // Gson to read.
        if (replyInfo != null)this.setReplyInfo(GsonFactory.createGson().fromJson(replyInfo.toString(), ReplyInfoBean.class));
        // An empty array is skipped, leaving replyInfos as it was (null on a new object); the
        // anonymous TypeToken keeps the List<ReplyInfoBean> element type, which List.class alone
        // would lose.
        if(replyInfos!=null&&replyInfos.length()>0)this.setReplyInfos(GsonFactory.createGson().fromJson(replyInfos.toString(),new TypeToken<List<ReplyInfoBean>>() {}.getType()));
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
