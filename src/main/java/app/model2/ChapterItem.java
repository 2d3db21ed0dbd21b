/*
 * Holds one comic chapter's list entry: title, ordering numbers, ids, unlock prices and cover,
 * plus a cache directory derived from comicId, pathName and isVip. Apart from makeKey and
 * getCachePath, its methods only read or write fields. getCachePath resolves the directory through
 * FileUtils and keeps it in cachePath for later calls.
 */
package app.model2;

import app.util3.FileUtils;

import java.io.File;

public class ChapterItem {
    private String id;
    /**
     * 漫画ID
     */
    private long comicId;

    /**
     * 章节标题
     */
    private String chapterTitle;

    /**
     * 章节存储路径。
     */
    private String pathName;

    private long serialId;

    /**
     * 章节排序
     */
    private long sno;
    /**
     * 章节ID
     */
    private long chapterId;

    /**
     * 是否VIP
     */
    private boolean isVip;

    /**
     * 解锁当前章节所需要的点数
     */
    private long needFireMoney;

    /**
     * 日期
     */
    private String addDate;

    /**
     * 解锁章节所需的原始点数
     */
    private long originNeedFireMoney;

    /**
     * 章节封面
     */
    private String chapCover;

    /**
     * 缓存目录
     */
    private String cachePath;

    /**
     * Sets every field except cachePath, which stays null until getCachePath first runs.
     * needFireMoney and originNeedFireMoney are stored independently, as given.
     */
    public ChapterItem(String id, long comicId, String chapterTitle,
                       String pathName, long serialId, long sno, long chapterId, boolean isVip,
                       long needFireMoney, String addDate, long originNeedFireMoney,
                       String chapCover) {
        this.id = id;
        this.comicId = comicId;
        this.chapterTitle = chapterTitle;
        this.pathName = pathName;
        this.serialId = serialId;
        this.sno = sno;
        this.chapterId = chapterId;
        this.isVip = isVip;
        this.needFireMoney = needFireMoney;
        this.addDate = addDate;
        this.originNeedFireMoney = originNeedFireMoney;
        this.chapCover = chapCover;
    }

    /**
     * Uses the same "comicId_pathName" format as ChapterImages.makeKey, so comic 12 and path "c1"
     * give "12_c1" in both classes. A null pathName becomes "12_null" through string
     * concatenation.
     */
    public static String makeKey(long comicId, String pathName) {
        return comicId + "_" + pathName;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getChapCover() {
        return chapCover;
    }

    public long getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public long getComicId() {
        return comicId;
    }

    public String getId() {
        return id;
    }

    public boolean isVip() {
        return isVip;
    }

    public long getNeedFireMoney() {
        return needFireMoney;
    }

    public long getOriginNeedFireMoney() {
        return originNeedFireMoney;
    }

    /**
     * Returns null without touching cachePath when pathName is null. Otherwise the first call
     * stores the FileUtils result. Later calls rebuild it only when the stored path no longer ends
     * with the separator-wrapped comicId and pathName, such as "/12/c1/" for comic 12 and path
     * "c1", which is how changes made through setComicId or setPathName are picked up.
     */
    public String getCachePath() {
        if (this.pathName == null) {
            return null;
        }

        if (this.cachePath == null) {
            this.cachePath = FileUtils.getChapterCacheDir(comicId, pathName, this.isVip);
        } else {
            StringBuffer sb = new StringBuffer();
            sb.append(File.separator).append(comicId).append(File.separator).append(this.pathName).append(File.separator);

            // 缓存路径与当前章节不符时重新取目录
            if (!this.cachePath.endsWith(sb.toString())) {
                this.cachePath = FileUtils.getChapterCacheDir(comicId, pathName, this.isVip);
            }
        }

        return this.cachePath;
    }

    public String getPathName() {
        return pathName;
    }

    public long getSerialId() {
        return serialId;
    }

    public long getSno() {
        return sno;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public void setChapCover(String chapCover) {
        this.chapCover = chapCover;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setComicId(long comicId) {
        this.comicId = comicId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    public void setNeedFireMoney(long needFireMoney) {
        this.needFireMoney = needFireMoney;
    }

    public void setOriginNeedFireMoney(long originNeedFireMoney) {
        this.originNeedFireMoney = originNeedFireMoney;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public void setSerialId(long serialId) {
        this.serialId = serialId;
    }

    public void setSno(long sno) {
        this.sno = sno;
    }

    public ChapterItem() {
    }
}
