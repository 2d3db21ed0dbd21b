/*
 * Holds one system tag's fields and builds them from JSON. build reads a single object with opt
 * getters, and buildSysTagList applies build to each object in an array.
 */
package com.sf.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * System tag of a novel, parsed from a JSON object and stored by SysTagDao.
 */
public class SysTag {
    private long sysTagId;
    /**
     * Filled from the JSON key "refferTimes" in build, so the key and the field are spelled
     * differently.
     */
    private long referTimes;
    private String tagName;
    private String imageUrl;
    private int novelCount;
    private boolean isDefault;

    public SysTag() {
    }

    public SysTag(long sysTagId, long referTimes, String tagName, String imageUrl, int novelCount, boolean isDefault) {
        this.sysTagId = sysTagId;
        this.referTimes = referTimes;
        this.tagName = tagName;
        this.imageUrl = imageUrl;
        this.novelCount = novelCount;
        this.isDefault = isDefault;
    }

    /**
     * json must be non-null. Missing keys give 0, false or an empty string.
     */
    public static SysTag build(JSONObject json) {
        // Arguments follow the constructor's order: id, the "refferTimes" value, name, image URL,
        // novel count, then the default flag. For {"tagName":"x"} this yields id 0, count 0 and
        // isDefault false.
        return new SysTag(json.optLong("sysTagId"), json.optLong("refferTimes"), json.optString("tagName"),
                json.optString("imageUrl"), json.optInt("novelCount"), json.optBoolean("isDefault"));
    }

    /** A null array gives an empty list; entries that are not objects are skipped. */
    public static List<SysTag> buildSysTagList(JSONArray array) {
        List<SysTag> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for an entry that is not an object, so [{"sysTagId":1},
                // 5] produces a one-element list.
                JSONObject obj = array.optJSONObject(i);
                if (obj != null) {
                    list.add(build(obj));
                }
            }
        }
        return list;
    }

    public long getSysTagId() {
        return sysTagId;
    }

    public void setSysTagId(long sysTagId) {
        this.sysTagId = sysTagId;
    }

    public long getReferTimes() {
        return referTimes;
    }

    public void setReferTimes(long referTimes) {
        this.referTimes = referTimes;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getNovelCount() {
        return novelCount;
    }

    public void setNovelCount(int novelCount) {
        this.novelCount = novelCount;
    }

    /**
     * Named getIsDefault to pair with setIsDefault and the field isDefault.
     */
    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
