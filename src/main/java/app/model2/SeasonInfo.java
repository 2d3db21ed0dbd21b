/*
 * Pairs a season id and title with the album it belongs to. It is filled by the three-argument
 * constructor or by setters, and has no other logic.
 */
package app.model2;

public class SeasonInfo {
    private long seasonId;
    private long albumId;
    private String seasonTitle;

    /**
     * The parameter spelled seasonID is stored in seasonId unchanged.
     */
    public SeasonInfo(long seasonID, long albumId, String seasonTitle) {
        this.seasonId = seasonID;
        this.albumId = albumId;
        this.seasonTitle = seasonTitle;
    }

    public long getAlbumId() {
        return albumId;
    }

    public long getSeasonId() {
        return seasonId;
    }

    public String getSeasonTitle() {
        return seasonTitle;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public void setSeasonId(long seasonID) {
        this.seasonId = seasonID;
    }

    public void setSeasonTitle(String seasonTitle) {
        this.seasonTitle = seasonTitle;
    }

    public SeasonInfo() {
    }
}
