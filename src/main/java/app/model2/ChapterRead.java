/*
 * Holds one reading record of a chapter, marked deprecated. It keeps a string id, the novel and
 * chapter ids, begin and end offsets as ints, the volume and chapter titles, the text content, and
 * a time and a progress value, both as strings. It only stores values and checks nothing.
 */
package app.model2;

@Deprecated
public class ChapterRead {

    /**
     * begin and end are set independently. Nothing checks that begin is not past end, or that
     * either falls within content.
     */
    private int begin;

    private long chapterId;

    private String chapterTitle;

    private String content;

    private int end;

    /**
     * A textual id, separate from the numeric novelId and chapterId.
     */
    private String id;

    /**
     * Kept as text rather than a number, and never parsed here.
     */
    private String progress;

    private long novelId;

    private String time;

    private String volTitle;

    /**
     * Argument order is id, novelId, chapterId, begin, end, volTitle, chapterTitle, content, time,
     * progress. The several String parameters are easy to swap without a compile error.
     */
    public ChapterRead(String id, long novelId, long chapterId, int begin, int end, String volTitle, String chapterTitle, String content, String time, String progress) {
        this.id = id;
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.begin = begin;
        this.end = end;
        this.volTitle = volTitle;
        this.chapterTitle = chapterTitle;
        this.content = content;
        this.time = time;
        this.progress = progress;
    }

    public int getBegin () {
        return begin;
    }

    public long getChapterId () {
        return chapterId;
    }

    public String getChapterTitle () {
        return chapterTitle;
    }

    public String getContent () {
        return content;
    }

    public int getEnd () {
        return end;
    }

    public String getId () {
        return id;
    }

    public String getProgress () {
        return progress;
    }

    public long getNovelId () {
        return novelId;
    }

    public String getTime () {
        return time;
    }

    public String getVolTitle () {
        return volTitle;
    }

    public void setBegin ( int begin ) {
        this.begin = begin;
    }

    public void setChapterId ( long chapterId ) {
        this.chapterId = chapterId;
    }

    public void setChapterTitle ( String chapterTitle ) {
        this.chapterTitle = chapterTitle;
    }

    public void setContent ( String content ) {
        this.content = content;
    }

    public void setEnd ( int end ) {
        this.end = end;
    }

    public void setId ( String id ) {
        this.id = id;
    }

    public void setProgress ( String progress ) {
        this.progress = progress;
    }

    public void setNovelId ( long novelId ) {
        this.novelId = novelId;
    }

    public void setTime ( String time ) {
        this.time = time;
    }

    public void setVolTitle ( String volTitle ) {
        this.volTitle = volTitle;
    }

    /**
     * Leaves the ids and offsets at zero and every string null.
     */
    public ChapterRead () {
    }
}
