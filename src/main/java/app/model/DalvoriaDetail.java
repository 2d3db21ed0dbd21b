/*
 * Builds a detail record from JSON and can attach one linked novel, album or comic found under an
 * expand object. fromJson reads the top-level fields, then checks the children of expand in a
 * fixed order and hands the first one present to that type's own parser. Callers then learn which
 * kind was attached by seeing which of the three getters returns non-null.
 */
package app.model;

import app.model2.Album2;
import app.model2.ComicInfo;
import app.model2.Novel;

import org.json.JSONObject;

public class DalvoriaDetail {
    private String content;
    private long dalvoriaId;

    private int extType;
    private Novel novel;
    private Album2 album;
    private ComicInfo comic;
    private String displayName;

    /**
     * A null data gives back an empty detail rather than null, so callers never receive null but
     * must cope with null text fields and zero ids.
     */
    public static DalvoriaDetail fromJson(JSONObject data) {
        DalvoriaDetail detail = new DalvoriaDetail();
        if (data != null) {
            String displayName = data.optString("displayName");
            String content = data.optString("content");
            long dalvoriaId = data.optLong("dalvoriaId");
            int extType =  data.optInt("extType");
            JSONObject expand = data.optJSONObject("expand");
            // Only one linked item is kept: novel wins over album, and album over comic. For
            // example, an expand holding both album and comic sets only album and leaves comic
            // null.
            if (expand != null) {
                JSONObject novel = expand.optJSONObject("novel");
                if (novel != null) {
                    detail.setNovel(Novel.fromJson(novel));
                } else {
                    JSONObject album = expand.optJSONObject("album");
                    if (album != null) {
                        detail.setAlbum(Album2.fromJson(album));
                    } else {
                        JSONObject comic = expand.optJSONObject("comic");
                        if (comic != null) {
                            detail.setComic(ComicInfo.fromJson(comic));
                        }
                    }
                }
            }
            // The scalar fields are set after the linked item; missing keys leave 0 for the
            // numbers and an empty string for the text.
            detail.setExtType(extType);
            detail.setDisplayName(displayName);
            detail.setContent(content);
            detail.setDalvoriaId(dalvoriaId);
        }
        return detail;
    }

    public Album2 getAlbum() {
        return album;
    }

    public ComicInfo getComic() {
        return comic;
    }

    public String getContent() {
        return content;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getExtType() {
        return extType;
    }

    public Novel getNovel() {
        return novel;
    }

    public long getDalvoriaId() {
        return dalvoriaId;
    }

    public void setAlbum(Album2 album) {
        this.album = album;
    }

    public void setComic(ComicInfo comic) {
        this.comic = comic;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setExtType(int extType) {
        this.extType = extType;
    }

    public void setNovel(Novel novel) {
        this.novel = novel;
    }

    public void setDalvoriaId(long dalvoriaId) {
        this.dalvoriaId = dalvoriaId;
    }
}
