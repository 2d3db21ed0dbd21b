/*
 * Holds one page slice of a chapter: its start and end positions, text content, image length,
 * chapter length, chapter id and a ttsKey, each kept behind a plain getter and setter. Both
 * constructors start pageEnd at -1 to mark it as not yet set.
 */
package app.tts;

public class ChapterPage {

    private int strtPos;
    private int endPos;
    private String content;
    private int pageEnd;
    private long chapId;
    private int imageLen;

    public long getChapId() {
        return chapId;
    }

    public int getChapLen() {
        return chapLen;
    }

    private int chapLen;

    private int ttsKey;

    public int getTtsKey() {
        return ttsKey;
    }

    public void setTtsKey(int ttsKey) {
        this.ttsKey = ttsKey;
    }

    public void setChapId(long chapId) {
        this.chapId = chapId;
    }

    public void setChapLen(int chapLen) {
        this.chapLen = chapLen;
    }

    /**
     * Full constructor; chapId and ttsKey stay at 0 until their setters are called.
     */
    public ChapterPage(int startPos, int endPos, int imageLen, int chapLen, String content) {
        this.setStrtPos(startPos);
        this.setEndPos(endPos);
        this.setContent(content);
        this.setImageLen(imageLen);
        this.setChapLen(chapLen);
        this.setPageEnd(-1);
    }

    /**
     * Length-only constructor: positions stay 0 and content stays null until the setters fill
     * them, while imageLen is set to 0 and pageEnd to -1.
     */
    public ChapterPage( int chapLen) {
        this.setImageLen(0);
        this.setPageEnd(-1);
        this.setChapLen(chapLen);
    }

    public int getStrtPos() {
        return strtPos;
    }

    public void setStrtPos(int strtPos) {
        this.strtPos = strtPos;
    }

    public int getEndPos() {
        return endPos;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPageEnd() {
        return pageEnd;
    }

    public void setPageEnd(int pageEnd) {
        this.pageEnd = pageEnd;
    }

    public int getImageLen() {
        return imageLen;
    }

    public void setImageLen(int imageLen) {
        this.imageLen = imageLen;
    }

}
