/*
 * Holds one bookmark: its own id, the novel and chapter it points into, a reading position given
 * as a double progress and an int pos, a flag, the volume and chapter titles, an excerpt and a
 * creation time string. It has a full constructor and an empty one, plus getters and setters for
 * every field. No validation is done, so any values passed in are stored as given.
 */
package com.sf.model;

public class BookMark implements INotProguard {
    private long novelId;
    private long bookMarkInfoId;
    private long chapterId;
    private String chapterTitle;
    private double progress;
    private String volumeTitle;
    private String content;
    private String createDateTime;
    private boolean isOldCate;
    private int pos;


    /**
     * Parameter order differs from field order: the bookmark id comes before the novel id and
     * progress before pos. Arguments are positional, so new BookMark(5, 9, ...) gives
     * bookMarkInfoId 5 and novelId 9, and swapping two longs compiles silently.
     */
    public BookMark(long bookMarkInfoId ,long novelId, long chapterId, double progress, int pos, boolean isOldCate, String volumeTitle, String chapterTitle, String content, String createDateTime) {
        this.bookMarkInfoId = bookMarkInfoId;
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.progress = progress;
        this.pos = pos;
        this.isOldCate = isOldCate;
        this.volumeTitle=volumeTitle;
        this.chapterTitle = chapterTitle;
        this.content = content;
        this.createDateTime = createDateTime;
    }

    public long getBookMarkInfoId() {
        return bookMarkInfoId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    /**
     * Accessor named getIsOldCate, paired with setIsOldCate, for the boolean isOldCate field.
     */
    public boolean getIsOldCate() {
        return isOldCate;
    }

    public long getNovelId() {
        return novelId;
    }

    public int getPos() {
        return pos;
    }

    /**
     * Returned as given, with no range check.
     */
    public double getProgress() {
        return progress;
    }

    public void setBookMarkInfoId(long bookMarkInfoId) {
        this.bookMarkInfoId = bookMarkInfoId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setIsOldCate(boolean isOldCate) {
        this.isOldCate = isOldCate;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public String getVolumeTitle() {
        return volumeTitle;
    }

    public void setVolumeTitle(String volumeTitle) {
        this.volumeTitle = volumeTitle;
    }

    /**
     * Leaves every field at its default: ids and pos 0, progress 0.0, the flag false and all
     * strings null.
     */
    public BookMark() {
    }
}
