/*
 * Holds one audio chapter record in seventeen fields: ids linking it to album, volume, season and
 * novel chapter; visit, size and duration counters; file name, title, cover and intro strings; a
 * vip flag and two amounts. The class offers two constructors plus a getter and setter per field.
 * Values are stored as given with no checks, so sizes, durations and amounts may be zero or
 * negative and strings may be null.
 */
package app.model2;

/** Entity of AudioDao: one field per column. */
public class Audio {

    private long chapterId;
    private long albumId;
    private long volumeId;
    private long seasonId;
    private long novelChapterId;
    private long visitTimes;
    /**
     * fileSize and duration are plain longs with no unit fixed by this class. No conversion
     * happens here, so every reader must agree on the unit the writer used.
     */
    private long fileSize;
    private long duration;
    private String fileName;
    private String chapterTitle;
    private String cover;
    /**
     * lastUpdateTime is a String in this class, while DiscountNovel keeps a field of the same name
     * as a Date. Copying between them needs an explicit conversion.
     */
    private String lastUpdateTime;
    private long sno;
    private String intro;
    /**
     * The accessors for this flag are isVip() and setVip, not setIsVip.
     */
    private boolean isVip;
    /**
     * needFireMoney and originNeedFireMoney are separate fields. Nothing here derives one from the
     * other or keeps an order between them, so showing a difference means comparing the two
     * getters.
     */
    private long needFireMoney;
    private long originNeedFireMoney;

    /**
     * Leaves all numeric fields at 0, the flag false and every String null.
     */
    public Audio() {
    }

    /**
     * The first eight parameters are all long, from chapterId through duration. Passing them in a
     * different order compiles and stores ids or counters in the wrong fields.
     */
    public Audio(long chapterId, long albumId, long volumeId, long seasonId, long novelChapterId, long visitTimes, long fileSize, long duration, String fileName, String chapterTitle, String cover, String lastUpdateTime, long sno, String intro, boolean isVip, long needFireMoney, long originNeedFireMoney) {
        this.chapterId = chapterId;
        this.albumId = albumId;
        this.volumeId = volumeId;
        this.seasonId = seasonId;
        this.novelChapterId = novelChapterId;
        this.visitTimes = visitTimes;
        this.fileSize = fileSize;
        this.duration = duration;
        this.fileName = fileName;
        this.chapterTitle = chapterTitle;
        this.cover = cover;
        this.lastUpdateTime = lastUpdateTime;
        this.sno = sno;
        this.intro = intro;
        this.isVip = isVip;
        this.needFireMoney = needFireMoney;
        this.originNeedFireMoney = originNeedFireMoney;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public long getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(long volumeId) {
        this.volumeId = volumeId;
    }

    public long getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(long seasonId) {
        this.seasonId = seasonId;
    }

    public long getNovelChapterId() {
        return novelChapterId;
    }

    public void setNovelChapterId(long novelChapterId) {
        this.novelChapterId = novelChapterId;
    }

    public long getVisitTimes() {
        return visitTimes;
    }

    public void setVisitTimes(long visitTimes) {
        this.visitTimes = visitTimes;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public long getSno() {
        return sno;
    }

    public void setSno(long sno) {
        this.sno = sno;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    public long getNeedFireMoney() {
        return needFireMoney;
    }

    public void setNeedFireMoney(long needFireMoney) {
        this.needFireMoney = needFireMoney;
    }

    public long getOriginNeedFireMoney() {
        return originNeedFireMoney;
    }

    public void setOriginNeedFireMoney(long originNeedFireMoney) {
        this.originNeedFireMoney = originNeedFireMoney;
    }

}
