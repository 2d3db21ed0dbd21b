/*
 * Describes one cached audio task: a long audio id, an int task id, a path and a URL string, a
 * name, an album id, an int status, and progress and size counters. Two constructors and one
 * getter and setter per field make up the class. No value is checked or derived.
 */
package app.model2;

/** Entity of CachedAudioTaskDao: one field per column. */
public class CachedAudioTask {

    private long audioId;
    /**
     * taskId is an int while audioId and albumId are longs, so a caller holding a long task id
     * must narrow it before calling setTaskId.
     */
    private int taskId;
    private String songPath;
    private String songUrl;
    private String name;
    private long albumId;
    /**
     * status is a bare int. This class defines no constants for it and accepts any value.
     */
    private int status;
    /**
     * progress and size are set independently, and no ratio is computed here. A caller wanting a
     * percentage computes progress * 100 / size, so 512 of 2048 gives 25, and must handle size 0
     * to avoid dividing by zero.
     */
    private long progress;
    private long size;

    /**
     * Leaves the ids, status, progress and size at 0 and the strings null.
     */
    public CachedAudioTask() {
    }

    public CachedAudioTask(long audioId, int taskId, String songPath, String songUrl, String name, long albumId, int status, long progress, long size) {
        this.audioId = audioId;
        this.taskId = taskId;
        this.songPath = songPath;
        this.songUrl = songUrl;
        this.name = name;
        this.albumId = albumId;
        this.status = status;
        this.progress = progress;
        this.size = size;
    }

    public long getAudioId() {
        return audioId;
    }

    public void setAudioId(long audioId) {
        this.audioId = audioId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getSongPath() {
        return songPath;
    }

    public void setSongPath(String songPath) {
        this.songPath = songPath;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

}
