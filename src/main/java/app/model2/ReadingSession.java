/*
 * Holds one reading session: a string id, numeric novel and chapter ids, a path, the reading and
 * open times, a title, start and end positions, a scroll offset and a user-branch JSON string.
 * toString turns the whole object into JSON through GsonFactory. getReadPosition and getReadTime
 * are second names for startPosition and readingTime.
 */
package app.model2;

import androidx.annotation.NonNull;

import java.util.Date;

import app.gson.GsonFactory;

public class ReadingSession {
    private String id;
    private long novelId;
    private long chapterId;

    private String path;
    private Date readingTime;
    /**
     * Stored separately from readingTime, and nothing in this class relates the two times.
     */
    private Date openTime;
    private String title;

    private long startPosition;
    private long endPosition;
    private int scrollDy;
    /**
     * Kept as raw JSON text. This class never parses it, and toString emits it as a string field.
     */
    private String jsonUserBranch;

    /**
     * The argument order differs from the field order: chapterId comes after title, followed by
     * the two positions, scrollDy and jsonUserBranch. Each value is stored unchanged.
     */
    public ReadingSession(String id, long novelId, String path, Date readingTime,
                          Date openTime, String title, long chapterId,
                          long startPosition, long endPosition, int scrollDy,
                          String jsonUserBranch) {
        this.id = id;
        this.novelId = novelId;
        this.path = path;
        this.readingTime = readingTime;
        this.openTime = openTime;
        this.title = title;
        this.chapterId = chapterId;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.scrollDy = scrollDy;
        this.jsonUserBranch = jsonUserBranch;
    }

    /**
     * Leaves every reference null and every number zero until the setters run.
     */
    public ReadingSession() {
    }

    public long getChapterId() {
        return chapterId;
    }

    public long getEndPosition() {
        return endPosition;
    }

    public String getId() {
        return id;
    }

    public String getJsonUserBranch() {
        return jsonUserBranch;
    }

    public long getNovelId() {
        return novelId;
    }

    public Date getOpenTime() {
        return openTime;
    }

    public String getPath() {
        return path;
    }

    public Date getReadingTime() {
        return readingTime;
    }

    public int getScrollDy() {
        return scrollDy;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public String getTitle() {
        return title;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public void setEndPosition(long endPosition) {
        this.endPosition = endPosition;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonUserBranch(String jsonUserBranch) {
        this.jsonUserBranch = jsonUserBranch;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setOpenTime(Date openTime) {
        this.openTime = openTime;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setReadingTime(Date readingTime) {
        this.readingTime = readingTime;
    }

    public void setScrollDy(int scrollDy) {
        this.scrollDy = scrollDy;
    }

    @NonNull
    @Override
    public String toString() {
        // A new factory object is created on every toString call. The @NonNull result relies on toJson
        // never returning null.
        return GsonFactory.createGson().toJson(this, ReadingSession.class);
    }

    public void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns startPosition. endPosition is not part of this value.
     */
    public long getReadPosition() {
        return startPosition;
    }

    /**
     * Returns readingTime, not openTime.
     */
    public Date getReadTime() {
        return readingTime;
    }
}
