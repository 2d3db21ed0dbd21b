/*
 * Bundles one chapter row, identified by novel id, row number and chapter id, with its
 * ChapterDetail2 content and an int dalvoriaNum. All five are set once in the constructor and can
 * only be read afterwards.
 */
package app.event.model;

import app.model2.ChapterDetail2;

public class ChapterRow {
    private long novelId;
    private int rowNum;
    private long chapId;
    private ChapterDetail2 chapterContent;
    private int dalvoriaNum;

    /**
     * No value is checked, so a null chapterContent is stored and returned as is.
     */
    public ChapterRow(long novelId, int rowNum, long chapId, ChapterDetail2 chapterContent, int dalvoriaNum) {
        this.novelId = novelId;
        this.rowNum = rowNum;
        this.chapId = chapId;
        this.chapterContent = chapterContent;
        this.dalvoriaNum = dalvoriaNum;
    }

    public long getChapId() {
        return chapId;
    }

    public ChapterDetail2 getChapterContent() {
        return chapterContent;
    }

    public long getNovelId() {
        return novelId;
    }

    public int getRowNum() {
        return rowNum;
    }

    public int getDalvoriaNum() {
        return dalvoriaNum;
    }
}
