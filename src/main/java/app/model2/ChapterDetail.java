/*
 * Carries one novel chapter's text, ordering, purchase and status data as a mutable bean. Values
 * arrive through the 22-argument constructor, or through the no-argument constructor plus setters.
 * No method computes anything, and getChapterId, getStatus and isRubbishStatus are second names
 * for chapId, auditStatus and isRubbish. Ordering is held as two double keys, csno for the chapter
 * and vsno for the volume, next to the int fields chapOrder and rowNum.
 */
package app.model2;

import java.util.Date;

public class ChapterDetail {

    /** 章节编号 **/
    private long chapId;

    /** 小说id **/
    private long novelId;

    /** 分卷编号 **/
    private long volumeId;

    /** 章节顺序 **/
    private double csno;

    /**
     * 分卷顺序
     */
    private double vsno;

    /** 章节标题 **/
    private String title;

    /** 章节内容 **/
    private String content;

    /** 是否已下载 **/
    private boolean isDownload;

    /** 解锁本章所需点数 **/
    private long needFireMoney;

    /** 章节字数 **/
    private long charCount;

    /** 是否Vip章节 **/
    private boolean isVip;

    /** 是否草稿 **/
    private boolean isDraft;

    /** 是否本地 **/
    private boolean locale;

    /** 章节起始位置。 **/
    private long pos;

    /** 更新日期 **/
    private Date updateTime;

    /**
     * 添加日期.
     */
    private Date addTime;

    /**
     * 行号
     */
    private int rowNum;

    /**
     * 章节序号
     */
    private int chapOrder;

    /**
     * 标题
     */
    private String ntitle;

    /**
     * 是否分支
     */
    private boolean isBranch;

    /**
     * 审核状态
     */
    private int auditStatus;

    /**
     * 垃圾数据
     */
    private boolean isRubbish;

    /**
     * Assigns every field in parameter order. Callers must match this order exactly, because
     * neighbouring parameters share types and a swap still compiles: csno and vsno are adjacent
     * doubles, and isVip, isDraft and locale are adjacent booleans between charCount and pos.
     */
    public ChapterDetail(long chapId, long novelId, long volumeId, double csno, double vsno,
                         String title, String content, boolean isDownload, long needFireMoney,
                         long charCount, boolean isVip, boolean isDraft,
                         boolean locale, long pos, Date updateTime,
                         Date addTime, int rowNum, int chapOrder,
                         String ntitle, boolean isBranch, int auditStatus,
                         boolean isRubbish) {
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
        this.locale = locale;
        this.pos = pos;
        this.updateTime = updateTime;
        this.addTime = addTime;
        this.rowNum = rowNum;
        this.chapOrder = chapOrder;
        this.ntitle = ntitle;
        this.isBranch = isBranch;
        this.auditStatus = auditStatus;
        this.isRubbish = isRubbish;
    }

    public void setChapOrder(int chapOrder) {
        this.chapOrder = chapOrder;
    }

    public void setCharCount(long charCount) {
        this.charCount = charCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCsno(double csno) {
        this.csno = csno;
    }

    /**
     * setBranch, setDownload, setDraft, setRubbish and setVip drop the "is" prefix of their
     * fields, following the JavaBean boolean naming that pairs them with isBranch, isDownload and
     * so on.
     */
    public void setBranch(boolean branch) {
        isBranch = branch;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    public void setRubbish(boolean rubbish) {
        isRubbish = rubbish;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setLocale(boolean locale) {
        this.locale = locale;
    }

    public void setNeedFireMoney(long needFireMoney) {
        this.needFireMoney = needFireMoney;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setNtitle(String ntitle) {
        this.ntitle = ntitle;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    /**
     * Writes the same isRubbish field as setRubbish, so either setter changes what both isRubbish
     * and isRubbishStatus return.
     */
    public void setRubbishStatus(boolean rubbish) {
        isRubbish = rubbish;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setVolumeId(long volumeId) {
        this.volumeId = volumeId;
    }

    public void setVsno(double vsno) {
        this.vsno = vsno;
    }

    /**
     * addTime and updateTime are returned as the stored Date objects, so mutating a returned Date
     * changes the value held here.
     */
    public Date getAddTime() {
        return addTime;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public long getChapId() {
        return chapId;
    }

    public int getChapOrder() {
        return chapOrder;
    }

    public long getCharCount() {
        return charCount;
    }

    public String getContent() {
        return content;
    }

    public double getCsno() {
        return csno;
    }

    public boolean isBranch() {
        return isBranch;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public boolean isRubbish() {
        return isRubbish;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * locale is the one boolean field without an "is" prefix, so its accessors are isLocale and
     * setLocale.
     */
    public boolean isLocale() {
        return locale;
    }

    public long getNeedFireMoney() {
        return needFireMoney;
    }

    public long getNovelId() {
        return novelId;
    }

    public String getNtitle() {
        return ntitle;
    }

    public long getPos() {
        return this.pos;
    }

    public int getRowNum() {
        return rowNum;
    }

    public String getTitle() {
        return title;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public long getVolumeId() {
        return volumeId;
    }

    public double getVsno() {
        return vsno;
    }

    public boolean isRubbishStatus() {
        return isRubbish;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setChapId(long chapId) {
        this.chapId = chapId;
    }

    /**
     * The no-argument constructor leaves object fields null, numbers zero and flags false until
     * setters run.
     */
    public ChapterDetail() {
    }

    /**
     * Returns chapId, the same value as getChapId.
     */
    public long getChapterId() {
        return chapId;
    }

    /**
     * Returns auditStatus, matching getAuditStatus; the meaning of each status number is not
     * defined in this class.
     */
    public int getStatus() {
        return auditStatus;
    }
}
