/*
 * Holds one reading record with only getters and setters: string ids for the record, novel and
 * chapter, a path, a reading time, a title, and a long start and end position.
 */
package app.model2;

import java.util.Date;

public class ReadingRecord3 {
    private String id;
    private String novelId;
    private String path;
    private Date readingTime;
    private String title;
    private String chapterId;

    /**
     * Both positions are stored as given. Nothing here orders them or keeps them in range.
     */
    private long startPosition;
    private long endPosition;

    /**
     * Stores each argument unchanged in the field of the same name. No argument is checked for
     * null.
     */
    public ReadingRecord3(String id, String novelId, String path, Date readingTime, String title, String chapterId, long startPosition, long endPosition) {
        this.id = id;
        this.novelId = novelId;
        this.path = path;
        this.readingTime = readingTime;
        this.title = title;
        this.chapterId = chapterId;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    /**
     * Leaves every string and the date null and both positions at zero until the setters run.
     */
    public ReadingRecord3() {
    }

    public String getChapterId() {
        return chapterId;
    }

    public long getEndPosition() {
        return endPosition;
    }

    public String getId() {
        return id;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getPath() {
        return path;
    }

    public Date getReadingTime() {
        return readingTime;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public String getTitle() {
        return title;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setEndPosition(long endPosition) {
        this.endPosition = endPosition;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setReadingTime(Date readingTime) {
        this.readingTime = readingTime;
    }

    public void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
