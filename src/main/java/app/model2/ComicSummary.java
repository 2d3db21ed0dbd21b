/*
 * A small view of a comic, holding its id, name and cover. It is built from the values given, or
 * copied out of a ComicInfo.
 */
package app.model2;

public class ComicSummary {

    private long comicId;

    private String comicName;

    private String comicCover;

    public ComicSummary(long comicId, String comicName, String comicCover) {
        this.comicId = comicId;
        this.comicName = comicName;
        this.comicCover = comicCover;
    }

    public String getComicCover () {
        return comicCover;
    }

    public long getComicId () {
        return comicId;
    }

    public String getComicName () {
        return comicName;
    }

    public void setComicCover ( String comicCover ) {
        this.comicCover = comicCover;
    }

    public void setComicId ( long comicId ) {
        this.comicId = comicId;
    }

    public void setComicName ( String comicName ) {
        this.comicName = comicName;
    }

    public ComicSummary () {
    }

    /**
     * Reads the three values from comic once, at construction. Later changes to that ComicInfo do
     * not reach this summary. A null comic throws NullPointerException on the first getter call.
     */
    public ComicSummary(ComicInfo comic) {
        comicId = comic.getComicId();
        comicName = comic.getComicName();
        comicCover = comic.getComicCover();
    }
}
