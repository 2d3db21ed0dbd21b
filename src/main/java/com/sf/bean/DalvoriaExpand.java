/*
 * Plain data holder for an avatar, a chapter title and content, and a VIP level, read and written
 * through getters and setters with no parsing or logic of its own.
 */
package com.sf.bean;

public class DalvoriaExpand implements com.sf.model.INotProguard {

    /**
     * avatar and vipLevel are public, so code may write them directly and skip the setters; the
     * two chapter fields can only change through their setters.
     */
    public String avatar;
    private String chapterContent;
    private String chapterTitle;
    public int vipLevel;


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }


    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }


}
