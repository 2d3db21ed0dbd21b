/*
 * Holds one prize from a draw response, built from JSON with fallbacks for missing keys; equality
 * and hashing use the prize name alone.
 */
package com.sf.ui.main.mine.welfare;

import androidx.annotation.Nullable;

import com.sf.model.INotProguard;

import org.json.JSONObject;

public class PrizeDrawItemBean implements INotProguard {
    private long prizeID; // 奖励ID
    private String prizeName; // 奖励名称
    private int prizeType; // 奖励类型
    private String prizeImgUrl; // 奖励图标

    /**
     * Missing keys fall back to ID 0, an empty name, type -1 and an empty image URL, which is read
     * from the "image" key. Null JSON gives a bean whose fields keep their Java defaults, so
     * prizeName is null.
     */
    public static PrizeDrawItemBean build(JSONObject jsonObject) {
        if (jsonObject != null) {
            PrizeDrawItemBean item = new PrizeDrawItemBean();
            item.setPrizeID(jsonObject.optLong("prizeID", 0));
            item.setPrizeName(jsonObject.optString("prizeName", ""));
            item.setPrizeType(jsonObject.optInt("prizeType", -1));
            item.setPrizeImgUrl(jsonObject.optString("image", ""));
            return item;
        } else {
            return new PrizeDrawItemBean();
        }
    }

    /**
     * Two beans with the same name are equal even if their IDs or types differ, which matches
     * hashCode below.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof PrizeDrawItemBean) {
            PrizeDrawItemBean item = (PrizeDrawItemBean) obj;
            return prizeName.equals(item.getPrizeName());
        }
        return false;
    }

    public long getPrizeID() {
        return prizeID;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeType() {
        return prizeType;
    }

    @Override
    public int hashCode() {
        return prizeName.hashCode();
    }

    public void setPrizeID(long prizeID) {
        this.prizeID = prizeID;
    }

    public void setPrizeImgUrl(String prizeImgUrl) {
        this.prizeImgUrl = prizeImgUrl;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }
}
