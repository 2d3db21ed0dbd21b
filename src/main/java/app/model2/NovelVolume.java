/*
 * Describes one volume of a novel by id, title, sequence number and owning novel id. It also holds
 * a string-to-string map of drafts that callers edit in place through the getter. Getters and
 * setters are plain, and getVolumeName is an alias for the title.
 */
package app.model2;

import java.util.HashMap;

public class NovelVolume {

    private long volumeId;
    private String title;
    /**
     * Held as a double, so ordering values can fall between whole numbers. ComicVolume's sno is a
     * long.
     */
    private double sno;
    private long novelId;
    /**
     * Initialised at declaration, so both constructors start with an empty, non-null map.
     */
    private HashMap<String,String> draftList = new HashMap<>();

    public NovelVolume(long volumeId, String title, double sno, long novelId) {
        this.volumeId = volumeId;
        this.title = title;
        this.sno = sno;
        this.novelId = novelId;
    }

    /**
     * Returns the live map rather than a copy, so entries a caller adds or removes change this
     * volume directly.
     */
    public HashMap<String, String> getDraftList() {
        return draftList;
    }

    public long getNovelId() {
        return novelId;
    }

    public double getSno() {
        return sno;
    }

    public String getTitle() {
        return title;
    }

    public long getVolumeId() {
        return volumeId;
    }

    /**
     * Replaces the map reference outright. Passing null leaves getDraftList returning null
     * afterwards.
     */
    public void setDraftList(HashMap<String, String> draftList) {
        this.draftList = draftList;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setSno(double sno) {
        this.sno = sno;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolumeId(long volumeId) {
        this.volumeId = volumeId;
    }

    public NovelVolume() {
    }

    /**
     * Alias of getTitle. Both read the same title field.
     */
    public String getVolumeName() {
        return title;
    }
}
