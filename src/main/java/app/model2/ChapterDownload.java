/*
 * Holds one chapter's download entry with only getters and setters: string ids for chapter, novel
 * and volume, a file path, two double ordering values, a title, a character count, a long position
 * and a downloaded flag.
 */
package app.model2;

public class ChapterDownload {
    private String chapId;
    private String novelId;
    private String volumeId;
    private String path;
    private double csno;
    private double vsno;
    private String title;
    private long charCount;
    private long pos;
    private boolean download;

    /**
     * Stores each argument unchanged in the field of the same name, with isDownload going to
     * download. No argument is checked for null or range.
     */
    public ChapterDownload(String chapId, String novelId, String volumeId, String path, double csno, double vsno, String title, long charCount, long pos, boolean isDownload) {
        this.chapId = chapId;
        this.novelId = novelId;
        this.volumeId = volumeId;
        this.path = path;
        this.csno = csno;
        this.vsno = vsno;
        this.title = title;
        this.charCount = charCount;
        this.pos = pos;
        this.download = isDownload;
    }

    /**
     * Leaves the ids, path and title null, the numbers at zero and download false until the
     * setters run.
     */
    public ChapterDownload() {
    }

    public String getChapId() {
        return chapId;
    }

    public long getCharCount() {
        return charCount;
    }

    public double getCsno() {
        return csno;
    }

    public boolean isDownload() {
        return download;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getPath() {
        return path;
    }

    public long getPos() {
        return pos;
    }

    public String getTitle() {
        return title;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public double getVsno() {
        return vsno;
    }

    public void setChapId(String chapId) {
        this.chapId = chapId;
    }

    public void setCharCount(long charCount) {
        this.charCount = charCount;
    }

    public void setCsno(double csno) {
        this.csno = csno;
    }

    /**
     * The parameter isDownload feeds the download field, which isDownload() reads back.
     */
    public void setDownload(boolean isDownload) {
        this.download = isDownload;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public void setVsno(double vsno) {
        this.vsno = vsno;
    }

}
