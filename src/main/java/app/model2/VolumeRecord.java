/*
 * Records one volume of a novel, with its title, sequence number, owning novel id, a position
 * value and a local flag. It is filled by the six-argument constructor or by setters. The local
 * flag has two getters over the same field.
 */
package app.model2;

/**
 * 卷记录
 */

public class VolumeRecord {

    private long volumeId;
    private String title;
    /**
     * A double, as in NovelVolume, so ordering values need not be whole numbers.
     */
    private double sno;
    private long novelId;
    private boolean local; // 对应的书籍是否是本地书籍
    /**
     * Stored as given. Nothing in this class bounds or interprets it.
     */
    private long pos;

    /**
     * The argument order is volumeId, title, sno, novelId, local, pos. Each value is stored
     * without checks.
     */
    public VolumeRecord(long volumeId, String title, double sno, long novelId, boolean local, long pos) {
        this.volumeId = volumeId;
        this.title = title;
        this.sno = sno;
        this.novelId = novelId;
        this.local = local;
        this.pos = pos;
    }

    public boolean isLocal() {
        return local;
    }

    public long getNovelId() {
        return novelId;
    }

    public long getPos() {
        return pos;
    }

    public double getSno() {
        return sno;
    }

    public String getTitle() {
        return title;
    }

    public long getVolumeId() {
        return volumeId;
    }

    /**
     * Returns the same flag as isLocal.
     */
    public boolean getIsLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public void setSno(double sno) {
        this.sno = sno;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolumeId(long volumeId) {
        this.volumeId = volumeId;
    }

    /**
     * Leaves numbers at 0, local false and title null.
     */
    public VolumeRecord() {
    }
}
