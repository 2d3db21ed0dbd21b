/*
 * Describes one volume of an album by its id, owning album id, sequence number, type code and
 * title. It is filled through the five-argument constructor or through setters, and read through
 * getters. No logic sits beyond plain storage.
 */
package app.model2;

/**
 * 卷信息
 */

public class ComicVolume {

    private long volumeId;
    private long albumId;
    /**
     * Held as a long here, while NovelVolume and VolumeRecord keep their sequence number as a
     * double.
     */
    private long sno;
    private int volumeType;
    private String volumeTitle;

    /**
     * The argument order is volumeId, albumId, sno, volumeType, volumeTitle. Each value is stored
     * as given.
     */
    public ComicVolume(long volumeId, long albumId, long sno, int volumeType, String volumeTitle) {
        this.volumeId = volumeId;
        this.albumId = albumId;
        this.sno = sno;
        this.volumeType = volumeType;
        this.volumeTitle = volumeTitle;
    }

    public long getAlbumId() {
        return albumId;
    }

    public long getSno() {
        return sno;
    }

    public long getVolumeId() {
        return volumeId;
    }

    public String getVolumeTitle() {
        return volumeTitle;
    }

    public int getVolumeType() {
        return volumeType;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public void setSno(long sno) {
        this.sno = sno;
    }

    public void setVolumeId(long volumeId) {
        this.volumeId = volumeId;
    }

    public void setVolumeTitle(String volumeTitle) {
        this.volumeTitle = volumeTitle;
    }

    public void setVolumeType(int volumeType) {
        this.volumeType = volumeType;
    }

    /**
     * Starts with ids and sno at 0, volumeType 0 and a null title.
     */
    public ComicVolume() {
    }
}
