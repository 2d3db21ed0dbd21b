/*
 * Holds reading seconds for one date, for comics, novels and braberio, together with a separate
 * submitted-seconds counter for each kind and a numeric id. It has only getters and setters, so no
 * method relates a total to its submitted counter.
 */
package app.model2;

public class ReadingTimeStat {

    private long id;
    private long comicSeconds;
    private long novelSeconds;
    private long braberioSeconds;
    /**
     * Stored as text. No date format is enforced.
     */
    private String date;
    /**
     * Each submit counter is its own field. Changing a seconds field does not update the matching
     * counter, so callers must keep the pair consistent themselves.
     */
    private long comicSubmitSeconds;
    private long novelSubmitSeconds;
    private long braberioSubmitSeconds;

    /**
     * Arguments go into the fields of the same name: the three totals first, then the date, then
     * the three submit counters.
     */
    public ReadingTimeStat(long id, long comicSeconds, long novelSeconds, long braberioSeconds,
                           String date, long comicSubmitSeconds, long novelSubmitSeconds, long braberioSubmitSeconds) {
        this.id = id;
        this.comicSeconds = comicSeconds;
        this.novelSeconds = novelSeconds;
        this.braberioSeconds = braberioSeconds;
        this.date = date;
        this.comicSubmitSeconds = comicSubmitSeconds;
        this.novelSubmitSeconds = novelSubmitSeconds;
        this.braberioSubmitSeconds = braberioSubmitSeconds;
    }

    /**
     * Leaves the date null and every counter at zero.
     */
    public ReadingTimeStat() {
    }

    public long getBraberioSeconds() {
        return braberioSeconds;
    }

    public long getBraberioSubmitSeconds() {
        return braberioSubmitSeconds;
    }

    public long getComicSeconds() {
        return comicSeconds;
    }

    public long getComicSubmitSeconds() {
        return comicSubmitSeconds;
    }

    public String getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public long getNovelSeconds() {
        return novelSeconds;
    }

    public long getNovelSubmitSeconds() {
        return novelSubmitSeconds;
    }

    public void setBraberioSeconds(long braberioSeconds) {
        this.braberioSeconds = braberioSeconds;
    }

    public void setBraberioSubmitSeconds(long braberioSubmitSeconds) {
        this.braberioSubmitSeconds = braberioSubmitSeconds;
    }

    public void setComicSeconds(long comicSeconds) {
        this.comicSeconds = comicSeconds;
    }

    public void setComicSubmitSeconds(long comicSubmitSeconds) {
        this.comicSubmitSeconds = comicSubmitSeconds;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNovelSeconds(long novelSeconds) {
        this.novelSeconds = novelSeconds;
    }

    public void setNovelSubmitSeconds(long novelSubmitSeconds) {
        this.novelSubmitSeconds = novelSubmitSeconds;
    }

}
