/*
 * Keeps four album values, an id, two independent cover strings and a name, with a getter and
 * setter for each and no checks on null or empty strings.
 */
package app.model2;

/** Entity of CachedAlbumDao: one field per column. */
public class CachedAlbum {

    private long albumId;
    private String albumCover;
    private String albumSmallCover;
    private String albumName;

    /**
     * Leaves albumId at 0 and the three strings null.
     */
    public CachedAlbum() {
    }

    /**
     * The two covers are stored separately; the same string may be passed for both.
     */
    public CachedAlbum(long albumId, String albumCover, String albumSmallCover, String albumName) {
        this.albumId = albumId;
        this.albumCover = albumCover;
        this.albumSmallCover = albumSmallCover;
        this.albumName = albumName;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public String getAlbumCover() {
        return albumCover;
    }

    public void setAlbumCover(String albumCover) {
        this.albumCover = albumCover;
    }

    public String getAlbumSmallCover() {
        return albumSmallCover;
    }

    public void setAlbumSmallCover(String albumSmallCover) {
        this.albumSmallCover = albumSmallCover;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

}
