/*
 * Records one queued chapter download keyed by comicId and pathName, with seq, status and sno kept
 * as separate numbers; every method only reads or writes a field.
 */
package app.model2;

public class DownloadTask {
    private String id;
    /**
     * 漫画ID
     */
    private long comicId;

    /**
     * 章节存储路径
     */
    private String pathName;

    /**
     * 序号
     */
    private long seq;

    /**
     * 下载状态
     */
    private int status;

    /**
     * 此章序号。
     */
    private long sno;

    /**
     * Assigns all six fields as given. status is a raw int whose codes are not defined in this
     * class, and seq and sno are distinct values even though both are sequence numbers.
     */
    public DownloadTask(String id, long comicId, String pathName,
                        long seq, int status, long sno) {
        this.id = id;
        this.comicId = comicId;
        this.pathName = pathName;
        this.seq = seq;
        this.status = status;
        this.sno = sno;
    }

    public long getComicId() {
        return comicId;
    }

    public String getId() {
        return id;
    }

    public String getPathName() {
        return pathName;
    }

    public long getSeq() {
        return seq;
    }

    public long getSno() {
        return sno;
    }

    public int getStatus() {
        return status;
    }

    public void setComicId(long comicId) {
        this.comicId = comicId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public void setSno(long sno) {
        this.sno = sno;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DownloadTask() {
    }
}
