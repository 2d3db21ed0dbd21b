/*
 * Data holder for a tag read from JSON. fromJson builds one tag from one object, and listFromJson
 * builds a list of tags from an array. Keys that are missing get the org.json opt defaults: 0,
 * false, or an empty string. isDefault/isDefaultFlag and setDefault/setDefaultFlag read and write
 * the same field.
 */
package app.login.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NovelTag {
    private long sysTagId;
    private long referTimes;
    private String tagName;
    private String imageUrl;
    private int novelCount;
    private boolean isDefault;
    private String link;

    public static NovelTag fromJson(JSONObject json) {
        NovelTag tag = new NovelTag();
        tag.setSysTagId(json.optLong("sysTagId"));
        // The JSON key is spelled "refferTimes". The server payload must use that exact spelling,
        // or referTimes stays 0.
        tag.setReferTimes(json.optLong("refferTimes"));
        tag.setTagName(json.optString("tagName"));
        tag.setImageUrl(json.optString("imageUrl"));
        tag.setNovelCount(json.optInt("novelCount"));
        tag.setDefault(json.optBoolean("isDefault"));
        tag.setLink(json.optString("link"));
        return tag;
    }

    /**
     * Never returns null. A null array gives an empty list.
     */
    public static List<NovelTag> listFromJson(JSONArray json) {
        List<NovelTag> list = new ArrayList<>();
        if (json != null) {
            for (int i = 0; i < json.length(); i++) {
                JSONObject obj = json.optJSONObject(i);
                // Entries that are not objects are skipped, so [ {..}, 5, {..} ] yields two tags.
                if (obj != null) {
                    list.add(fromJson(obj));
                }
            }
        }
        return list;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getLink() {
        return link;
    }

    public int getNovelCount() {
        return novelCount;
    }

    public long getReferTimes() {
        return referTimes;
    }

    public long getSysTagId() {
        return sysTagId;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * Alias of isDefault. Both return the same field.
     */
    public boolean isDefaultFlag() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Writes the same field as setDefault.
     */
    public void setDefaultFlag(boolean defaultFlag) {
        isDefault = defaultFlag;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNovelCount(int novelCount) {
        this.novelCount = novelCount;
    }

    public void setReferTimes(long referTimes) {
        this.referTimes = referTimes;
    }

    public void setSysTagId(long sysTagId) {
        this.sysTagId = sysTagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
