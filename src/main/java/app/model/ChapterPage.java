/*
 * Holds one page of a chapter's text along with its position and flags. It is a mutable bean
 * filled through setters, with no parsing or logic of its own.
 */
package app.model;

/**
 * 章节分页数据模型
 */
public class ChapterPage {
    private long bufferLen;
    private String content;
    private int endPos;
    private boolean firstPage;
    private boolean lastPage;
    private int powerLevel;
    /**
     * startPos and endPos are plain ints, while bufferLen is a long. Nothing here checks that
     * startPos is at most endPos, so callers must keep that order.
     */
    private int startPos;
    private String title;
    private boolean vip;

    /**
     * Title and content start as empty strings rather than null, so they can be read before any
     * setter runs. Every number starts at 0 and every flag at false.
     */
    public ChapterPage() {
        this.title = "";
        this.content = "";
    }

    public long getBufferLen() {
        return this.bufferLen;
    }

    public String getContent() {
        return this.content;
    }

    public int getEndPos() {
        return this.endPos;
    }

    public int getPowerLevel() {
        return this.powerLevel;
    }

    public int getStartPos() {
        return this.startPos;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isFirstPage() {
        return this.firstPage;
    }

    public boolean isLastPage() {
        return this.lastPage;
    }

    public boolean isVip() {
        return this.vip;
    }

    public void setBufferLen(long bufferLen) {
        this.bufferLen = bufferLen;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setPowerLevel(int powerLevel) {
        this.powerLevel = powerLevel;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
