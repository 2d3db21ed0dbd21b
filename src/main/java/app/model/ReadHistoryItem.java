/*
 * Wraps a book in the reading history list with a selection flag and a story flag. Most accessors
 * forward to the BookInfo only when type is 0 and a book is set; otherwise they return an empty
 * string or null.
 */
package app.model;

import java.util.Date;

import app.model2.BookInfo;

/**
 * 阅读历史项
 */
public class ReadHistoryItem{
    private boolean hasStory = false;
    private boolean select;
    private BookInfo novelHistory;
    private int type;

    public String getNovelName() {
        if (type == 0 && novelHistory != null) {
            return novelHistory.getNovelName();
        }
        return "";
    }
    /**
     * Unlike the other accessors, this one ignores type and forwards whenever a book is set. It
     * returns 0 only when no book is set.
     */
    public int getChapterCount(){
        if (novelHistory != null) {
            return novelHistory.getChapterCount();
        }
        return 0;
    }
    public String getNovelCover() {
        if (type == 0 && novelHistory != null) {
            return novelHistory.getNovelCover();
        }
        return "";
    }

    public String getLastChapterName() {
        if (type == 0 && novelHistory != null) {
            return novelHistory.getLastChapterName();
        }
        return "";
    }

    public String getLastChapterTitle() {
        if (type == 0 && novelHistory != null) {
            return novelHistory.getLastChapterTitle();
        }
        return "";
    }
    public BookInfo getNovelHistory() {
        return novelHistory;
    }

    /**
     * Returns null, not an empty value, when type is not 0 or no book is set, so callers must
     * check before formatting.
     */
    public Date getLastReadTime(){
        if (type == 0 && novelHistory != null) {
            return novelHistory.getLastReadTime();
        }
        return null;
    }

    public int getType() {
        return type;
    }

    public String getLastChapterUrl(){
        if (type == 0 && novelHistory != null) {
            return novelHistory.getLastChapterUrl();
        }
        return "";
    }

    public boolean isHasStory() {
        return hasStory;
    }

    public boolean isSelect() {
        return select;
    }

    public void setHasStory(boolean hasStory) {
        this.hasStory = hasStory;
    }

    /**
     * Resets type to 0 on every call. A different type must be set after the book, not before, or
     * it is overwritten.
     */
    public void setNovelHistory(BookInfo bookInfo) {
        this.novelHistory = bookInfo;
        setType(0);
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(int type) {
        this.type = type;
    }


}
