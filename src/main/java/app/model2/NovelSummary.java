/*
 * A small view of a novel, holding its id, name, cover and category id. It is built from the
 * values given, or copied out of a Novel.
 */
package app.model2;

public class NovelSummary {

    private int categoryId;

    private long novelId;

    private String novelName;

    private String novelCover;

    /**
     * categoryId comes last in the argument list, even though it is declared first among the
     * fields.
     */
    public NovelSummary(long novelId, String novelName, String novelCover, int categoryId) {
        this.novelId = novelId;
        this.novelName = novelName;
        this.novelCover = novelCover;
        this.categoryId = categoryId;
    }

    public int getCategoryId () {
        return categoryId;
    }

    public String getNovelCover () {
        return novelCover;
    }

    public long getNovelId () {
        return novelId;
    }

    public String getNovelName () {
        return novelName;
    }

    public void setCategoryId ( int categoryId ) {
        this.categoryId = categoryId;
    }

    public void setNovelCover ( String novelCover ) {
        this.novelCover = novelCover;
    }

    public void setNovelId ( long novelId ) {
        this.novelId = novelId;
    }

    public void setNovelName ( String novelName ) {
        this.novelName = novelName;
    }

    public NovelSummary () {
    }

    /**
     * Copies the four values from novel once. Later changes to that Novel are not seen here. A
     * null novel throws NullPointerException on the first getter call.
     */
    public NovelSummary(Novel novel) {
        novelId = novel.getNovelId();
        novelName = novel.getNovelName();
        novelCover = novel.getNovelCover();
        categoryId = novel.getCategoryId();
    }

}
