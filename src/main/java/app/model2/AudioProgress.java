/*
 * Holds one saved point of audio listening: the album and audio item it belongs to, a player
 * state, how far playback has got out of the total length, the login id it is tied to, the text
 * and picture shown for it, and when it was last listened to. The class only stores what it is
 * given. It does no checks or conversion, so any meaning of the numbers comes from the code that
 * fills it.
 */
package app.model2;

public class AudioProgress {

    private long albumId;

    private long audioId;

    /**
     * Kept as a raw int, and nothing here limits it to a fixed set of states.
     */
    private int playerState;

    /**
     * Position and duration are plain longs with no unit or range check, so a position past the
     * duration is stored exactly as given.
     */
    private long currentPosition;

    private long duration;

    private String loginId;

    private String title;

    private String intro;

    private String albumPic;

    /**
     * Held as a String rather than a date, and never parsed here.
     */
    private String lastListenTime;

    /**
     * Copies each argument straight into its field, in the order albumId, audioId, playerState,
     * currentPosition, duration, loginId, title, intro, albumPic, lastListenTime. Swapping two
     * long or two String arguments still compiles, so the order matters.
     */
    public AudioProgress(long albumId, long audioId, int playerState, long currentPosition, long duration, String loginId, String title, String intro, String albumPic, String lastListenTime) {
        this.albumId = albumId;
        this.audioId = audioId;
        this.playerState = playerState;
        this.currentPosition = currentPosition;
        this.duration = duration;
        this.loginId = loginId;
        this.title = title;
        this.intro = intro;
        this.albumPic = albumPic;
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

    public String getLoginId () {
        return loginId;
    }

    public int getPlayerState () {
        return playerState;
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

    public void setLoginId ( String loginId ) {
        this.loginId = loginId;
    }

    public void setPlayerState ( int playerState ) {
        this.playerState = playerState;
    }

    public void setTitle ( String title ) {
        this.title = title;
    }

    /**
     * Leaves the ids, state, position and duration at zero and every string null until the setters
     * fill them.
     */
    public AudioProgress () {
    }
}
