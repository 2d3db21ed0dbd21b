/*
 * Holds one draft chapter row as a mutable bean, with one field per column and a full constructor
 * that takes them in declaration order. Three extra accessors (getDraftId, getDraftChapterId and
 * setChapterId) work on chapId, so the draft id and the chapter id are always the same stored
 * value.
 */
package app.model2;

/** Entity of MyDraftChapterDao: one field per column. */
public class MyDraftChapter {

    private long chapId;
    private long novelId;
    private long volumeId;
    /**
     * csno and vsno are doubles, so positions that fall between whole numbers, such as 1.5, can be
     * held as well as whole ones.
     */
    private double csno;
    private double vsno;
    private String title;
    private String content;
    /**
     * The getter is isDownload and the setter is setDownload, so bean-style tools see a property
     * named download rather than isDownload; isVip/setVip and isDraft/setDraft follow the same
     * pattern.
     */
    private boolean isDownload;
    private long needFireMoney;
    private long charCount;
    private boolean isVip;
    private boolean isDraft;

    public MyDraftChapter() {
    }

    /**
     * Arguments follow field order. Adjacent parameters of the same type (chapId, novelId and
     * volumeId; csno and vsno; title and content; needFireMoney and charCount; isVip and isDraft)
     * still compile when swapped, so a swap silently lands in the wrong field.
     */
    public MyDraftChapter(long chapId, long novelId, long volumeId, double csno, double vsno, String title, String content, boolean isDownload, long needFireMoney, long charCount, boolean isVip, boolean isDraft) {
        this.chapId = chapId;
        this.novelId = novelId;
        this.volumeId = volumeId;
        this.csno = csno;
        this.vsno = vsno;
        this.title = title;
        this.content = content;
        this.isDownload = isDownload;
        this.needFireMoney = needFireMoney;
        this.charCount = charCount;
        this.isVip = isVip;
        this.isDraft = isDraft;
    }

    public long getChapId() {
        return chapId;
    }

    public void setChapId(long chapId) {
        this.chapId = chapId;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public long getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(long volumeId) {
        this.volumeId = volumeId;
    }

    public double getCsno() {
        return csno;
    }

    public void setCsno(double csno) {
        this.csno = csno;
    }

    public double getVsno() {
        return vsno;
    }

    public void setVsno(double vsno) {
        this.vsno = vsno;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public long getNeedFireMoney() {
        return needFireMoney;
    }

    public void setNeedFireMoney(long needFireMoney) {
        this.needFireMoney = needFireMoney;
    }

    public long getCharCount() {
        return charCount;
    }

    public void setCharCount(long charCount) {
        this.charCount = charCount;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public void setDraft(boolean isDraft) {
        this.isDraft = isDraft;
    }

    /**
     * Returns chapId, the same value as getChapId and getDraftChapterId.
     */
    public long getDraftId() {
        return chapId;
    }

    public long getDraftChapterId() {
        return chapId;
    }

    /**
     * Writes chapId exactly as setChapId does, so calling either one replaces the id that all
     * three getters read.
     */
    public void setChapterId(long chapterId) {
        this.chapId = chapterId;
    }
}
