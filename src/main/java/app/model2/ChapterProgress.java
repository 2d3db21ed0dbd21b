/*
 * Holds a saved reading position inside one chapter, with only getters and setters. It stores
 * string ids, an int begin and end pair, volume and chapter titles, a content excerpt, and time
 * and progress kept as plain strings.
 */
package app.model2;

public class ChapterProgress {
    private String id;
    private String novelId;
    private String chapterId;
    /**
     * begin and end are stored as given. The class does not require begin to be at most end, so
     * callers that rely on that order must keep it themselves.
     */
    private int begin;
    private int end;
    private String volTitle;
    private String chapterTitle;
    private String content;
    /**
     * Kept as text. No parsing or format check happens here.
     */
    private String time;
    private String progress;

    /**
     * The last argument, jindu, is stored in the progress field and read back through getProgress.
     */
    public ChapterProgress(String id, String novelId, String chapterId, int begin, int end, String volTitle, String chapterTitle, String content, String time, String jindu) {
        this.id = id;
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.begin = begin;
        this.end = end;
        this.volTitle = volTitle;
        this.chapterTitle = chapterTitle;
        this.content = content;
        this.time = time;
        this.progress = jindu;
    }

    /**
     * Leaves all strings null and begin and end at zero.
     */
    public ChapterProgress() {
    }

    public int getBegin() {
        return begin;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getContent() {
        return content;
    }

    public int getEnd() {
        return end;
    }

    public String getId() {
        return id;
    }

    public String getProgress() {
        return progress;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getTime() {
        return time;
    }

    public String getVolTitle() {
        return volTitle;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProgress(String jindu) {
        this.progress = jindu;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVolTitle(String volTitle) {
        this.volTitle = volTitle;
    }


}
