/*
 * Plain value holder tying one danmaku text to a chapter and a row within it. It can be built
 * empty and filled through setters, or in one step through the three-argument constructor.
 */
package app.model;

import androidx.annotation.NonNull;

/**
 * 漫画图片弹幕信息
 */
    public class ComicImageDanmakuInfo {

    /**
     * 漫画章节ID
     */
    private long chapterId;

    /**
     * 章节中的行序号
     */
    private int rowIndex;

    /**
     * 弹幕文本
     */
    private String danmakuText;

    public ComicImageDanmakuInfo() {
    }

    public ComicImageDanmakuInfo(long chapterId, int rowIndex, String danmakuText) {
        this.chapterId = chapterId;
        this.rowIndex = rowIndex;
        this.danmakuText = danmakuText;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public String getDanmakuText() {
        return danmakuText;
    }

    public void setDanmakuText(String danmakuText) {
        this.danmakuText = danmakuText;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    /**
     * Builds a debug string with the three fields in order; the text is wrapped in single quotes,
     * and a null text prints as null.
     */
    @NonNull
    @Override
    public String toString() {
        return "ComicImageDanmakuInfo{" +
                "chapterId=" + chapterId +
                ", rowIndex=" + rowIndex +
                ", danmakuText='" + danmakuText + '\'' +
                '}';
    }
}
