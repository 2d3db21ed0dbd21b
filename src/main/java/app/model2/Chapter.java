/*
 * Describes one chapter of a novel: its ids, its serial numbers within volume and book, its title
 * and normalized title, its prices, a character count, position data, times and a set of flags.
 * Beside the plain accessors it has alias methods that read or write the same fields under other
 * names, for example getPrice and getNeedFireMoney, or isDownloaded and isDownload. A value set
 * through one name is therefore seen through the other. No method checks or derives anything.
 */
package app.model2;

import java.util.Date;

public class Chapter {

    private Date addTime;

    private boolean canUnlockWithAd;

    private long chapId;

    /**
     * A field of its own, apart from originNeedFireMoney. getOriginalPrice and setOriginalPrice
     * use originNeedFireMoney and never touch this field.
     */
    private long chapterOriginFireMoney;

    private long charCount;

    /**
     * Serial numbers are doubles, so a chapter can sit between two whole numbers, such as 3.5
     * between 3 and 4. Nothing here rounds them.
     */
    private double chapterSerialNo;

    private boolean download;

    private boolean rubbish;

    private boolean vip;

    private boolean locale;

    private long needFireMoney;

    private long novelId;

    private String normalizedTitle;

    private long originNeedFireMoney;

    private long position;

    private long rowNumber;

    private String title;

    private Date updateTime;

    private long volumeId;

    private double volumeSerialNo;

    /**
     * Maps the parameters isDownload, isVip and isRubbish onto the fields download, vip and
     * rubbish. The two Date arguments are kept by reference, so if the caller later changes those
     * Date objects, this chapter's times change too.
     */
    public Chapter (long chapId, long novelId, long volumeId, double chapterSerialNo, double volumeSerialNo, String title, boolean isDownload,
                    long needFireMoney, long charCount, boolean isVip, boolean locale, long position, long rowNumber, Date addTime, Date updateTime,
                    long originNeedFireMoney, boolean canUnlockWithAd, String normalizedTitle, boolean isRubbish, long chapterOriginFireMoney) {
        this.chapId = chapId;
        this.novelId = novelId;
        this.volumeId = volumeId;
        this.chapterSerialNo = chapterSerialNo;
        this.volumeSerialNo = volumeSerialNo;
        this.title = title;
        this.download = isDownload;
        this.needFireMoney = needFireMoney;
        this.charCount = charCount;
        this.vip = isVip;
        this.locale = locale;
        this.position = position;
        this.rowNumber = rowNumber;
        this.addTime = addTime;
        this.updateTime = updateTime;
        this.originNeedFireMoney = originNeedFireMoney;
        this.canUnlockWithAd = canUnlockWithAd;
        this.normalizedTitle = normalizedTitle;
        this.rubbish = isRubbish;
        this.chapterOriginFireMoney = chapterOriginFireMoney;
    }

    public void setCharCount( long charCount ) {
        this.charCount = charCount;
    }

    public void setChapterSerialNo ( double chapterSerialNo ) {
        this.chapterSerialNo = chapterSerialNo;
    }

    public void setDownload ( boolean download ) {
        this.download = download;
    }

    public void setRubbish ( boolean rubbish ) {
        this.rubbish = rubbish;
    }

    public void setVip ( boolean vip ) {
        this.vip = vip;
    }

    public void setLocale ( boolean locale ) {
        this.locale = locale;
    }

    public void setNeedFireMoney ( long needFireMoney ) {
        this.needFireMoney = needFireMoney;
    }

    public void setNovelId ( long novelId ) {
        this.novelId = novelId;
    }

    public void setNormalizedTitle ( String normalizedTitle ) {
        this.normalizedTitle = normalizedTitle;
    }

    public void setOriginNeedFireMoney ( long originNeedFireMoney ) {
        this.originNeedFireMoney = originNeedFireMoney;
    }

    public void setPosition ( long position ) {
        this.position = position;
    }

    public void setRowNumber ( long rowNumber ) {
        this.rowNumber = rowNumber;
    }

    public void setTitle ( String title ) {
        this.title = title;
    }

    public void setUpdateTime ( Date updateTime ) {
        this.updateTime = updateTime;
    }

    public void setVolumeId ( long volumeId ) {
        this.volumeId = volumeId;
    }

    public void setVolumeSerialNo ( double volumeSerialNo ) {
        this.volumeSerialNo = volumeSerialNo;
    }

    public Date getAddTime () {
        return addTime;
    }

    public boolean isCanUnlockWithAd () {
        return canUnlockWithAd;
    }

    public long getChapId () {
        return chapId;
    }

    public long getChapterOriginFireMoney () {
        return chapterOriginFireMoney;
    }

    public long getCharCount () {
        return charCount;
    }

    public double getChapterSerialNo () {
        return chapterSerialNo;
    }

    public boolean isDownload () {
        return download;
    }

    public boolean isRubbish () {
        return rubbish;
    }

    public boolean isVip () {
        return vip;
    }

    public boolean isLocale () {
        return locale;
    }

    public long getNeedFireMoney () {
        return needFireMoney;
    }

    public long getNovelId () {
        return novelId;
    }

    public String getNormalizedTitle () {
        return normalizedTitle;
    }

    public long getOriginNeedFireMoney () {
        return originNeedFireMoney;
    }

    public long getPosition () {
        return position;
    }

    public long getRowNumber () {
        return rowNumber;
    }

    public String getTitle () {
        return title;
    }

    public Date getUpdateTime () {
        return updateTime;
    }

    public long getVolumeId () {
        return volumeId;
    }

    public double getVolumeSerialNo () {
        return volumeSerialNo;
    }

    /**
     * Returns the same field as isDownload. Both names stay in step because they share download.
     */
    public boolean isDownloaded () {
        return download;
    }

    /**
     * Reads the same vip field as isVip.
     */
    public boolean isVipChapter () {
        return vip;
    }

    public void setAddTime ( Date addTime ) {
        this.addTime = addTime;
    }

    public void setCanUnlockWithAd ( boolean canUnlockWithAd ) {
        this.canUnlockWithAd = canUnlockWithAd;
    }

    public void setChapId ( long chapId ) {
        this.chapId = chapId;
    }

    public void setChapterOriginFireMoney ( long chapterOriginFireMoney ) {
        this.chapterOriginFireMoney = chapterOriginFireMoney;
    }

    /**
     * Dates, title and normalizedTitle start null, numbers start at zero and flags start false.
     */
    public Chapter () {
    }

    /**
     * Another name for getChapId. Both return chapId.
     */
    public long getChapterId() {
        return chapId;
    }

    /**
     * Reads needFireMoney. setPrice and setNeedFireMoney write that same field, so whichever is
     * called last decides the value.
     */
    public long getPrice() {
        return needFireMoney;
    }

    public void setPrice(long price) {
        this.needFireMoney = price;
    }

    /**
     * Reads originNeedFireMoney, not chapterOriginFireMoney.
     */
    public long getOriginalPrice() {
        return originNeedFireMoney;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originNeedFireMoney = originalPrice;
    }

    /**
     * Returns normalizedTitle, not title. getSubTitle below returns the same field.
     */
    public String getSubtitle() {
        return normalizedTitle;
    }

    public String getSubTitle() {
        return normalizedTitle;
    }
}
