/*
 * Holds one saved playback point. It has the same values as AudioProgress plus a season id and a
 * separate last view time. The class only stores what it is given, with no checks or conversion.
 * Any link between position and duration, or between the two time strings, is left to the code
 * that fills it.
 */
package app.model2;

public class PlayProgress {

    private long albumId;

    private long audioId;

    /**
     * An extra id beside albumId and audioId. Nothing here ties the three ids together or checks
     * that they match.
     */
    private long seasonId;

    private int playerState;

    /**
     * Position and duration are plain longs with no unit or range check. A position larger than
     * the duration is kept as given.
     */
    private long currentPosition;

    private long duration;

    private String loginId;

    private String title;

    private String intro;

    private String albumPic;

    /**
     * lastViewTime and lastListenTime are separate unparsed strings. Setting one leaves the other
     * unchanged.
     */
    private String lastViewTime;

    private String lastListenTime;

    /**
     * Argument order is albumId, audioId, seasonId, playerState, currentPosition, duration,
     * loginId, title, intro, albumPic, lastViewTime, lastListenTime. The adjacent longs and
     * Strings are easy to swap unnoticed.
     */
    public PlayProgress(long albumId, long audioId, long seasonId, int playerState, long currentPosition, long duration, String loginId, String title, String intro, String albumPic, String lastViewTime, String lastListenTime) {
        this.albumId = albumId;
        this.audioId = audioId;
        this.seasonId = seasonId;
        this.playerState = playerState;
        this.currentPosition = currentPosition;
        this.duration = duration;
        this.loginId = loginId;
        this.title = title;
        this.intro = intro;
        this.albumPic = albumPic;
        this.lastViewTime = lastViewTime;
        this.lastListenTime = lastListenTime;
    }

    public long getAlbumId () {
        return albumId;
    }

    public String getAlbumPic () {
        return albumPic;
    }

    public long getAudioId () {
        return audioId;
    }

    public long getCurrentPosition () {
        return currentPosition;
    }

    public long getDuration () {
        return duration;
    }

    public String getIntro () {
        return intro;
    }

    public String getLastListenTime () {
        return lastListenTime;
    }

    public String getLastViewTime () {
        return lastViewTime;
    }

    public String getLoginId () {
        return loginId;
    }

    public int getPlayerState () {
        return playerState;
    }

    public long getSeasonId () {
        return seasonId;
    }

    public String getTitle () {
        return title;
    }

    public void setAlbumId ( long albumId ) {
        this.albumId = albumId;
    }

    public void setAlbumPic ( String albumPic ) {
        this.albumPic = albumPic;
    }

    public void setAudioId ( long audioId ) {
        this.audioId = audioId;
    }

    public void setCurrentPosition ( long currentPosition ) {
        this.currentPosition = currentPosition;
    }

    public void setDuration ( long duration ) {
        this.duration = duration;
    }

    public void setIntro ( String intro ) {
        this.intro = intro;
    }

    public void setLastListenTime ( String lastListenTime ) {
        this.lastListenTime = lastListenTime;
    }

    public void setLastViewTime ( String lastViewTime ) {
        this.lastViewTime = lastViewTime;
    }

    public void setLoginId ( String loginId ) {
        this.loginId = loginId;
    }

    public void setPlayerState ( int playerState ) {
        this.playerState = playerState;
    }

    public void setSeasonId ( long seasonId ) {
        this.seasonId = seasonId;
    }

    public void setTitle ( String title ) {
        this.title = title;
    }

    /**
     * Leaves the ids, state and lengths at zero and every string null.
     */
    public PlayProgress () {
    }
}
