/*
 * Deprecated holder for one chapter within a novel volume. It keeps the volume and novel ids as
 * Strings, along with a title, a path, a double sequence number and a long position, and all its
 * methods are plain accessors.
 */
package app.model2;

@Deprecated
public class NovelVolumeChapter {

    /**
     * 卷编号
     */
    private String volumeId;

    /**
     * 小说编号
     */
    private String novelId;

    /**
     * 章标题
     */
    private String title;

    /**
     * 章路径
     */
    private String path;

    /**
     * 章序号
     */
    private double sno;

    /**
     * 章位置
     */
    private long pos;

    /**
     * Stores the arguments as given; because sno is a double, fractional values such as 2.5 are
     * kept rather than truncated.
     */
    public NovelVolumeChapter(String volumeId, String novelId, String title, String path,
                              double sno, long pos) {
        this.volumeId = volumeId;
        this.novelId = novelId;
        this.title = title;
        this.path = path;
        this.sno = sno;
        this.pos = pos;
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

    public double getSno() {
        return sno;
    }

    public String getTitle() {
        return title;
    }

    public String getVolumeId() {
        return volumeId;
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

    /**
     * 章序号
     */
    public void setSno(double sno) {
        this.sno = sno;
    }

    /**
     * 章节标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public NovelVolumeChapter() {
    }
}
