/*
 * Holds four chapter counts read from a JSON object: chapters, characters, rows and chapters
 * without a draft. build creates the bean, and the getters and setters read and write the fields
 * directly.
 */
package com.sf.view.activity.braberio.entity;

import com.sf.bean.INotProguard;

import org.json.JSONObject;

/**
 * 主要是表征章节信息的实体类
 */
public class ChapsCountInfoBean implements INotProguard {

    // 章节总数
    private int chapTotalCount;
    // 文字总数
    private int charCount;
    // 语句总数
    private int rowTotalCount;
    // 不存在草稿章节的章节总数
    private int chapWithoutDraftTotalCount;

    /**
     * Returns null for a null object rather than an empty bean; a missing key, or a value optInt
     * cannot read as a number, becomes 0, e.g. {"charCount":12} gives charCount 12 and 0 for the
     * other three.
     */
    public static ChapsCountInfoBean build(JSONObject dataJSONObject) {
        ChapsCountInfoBean chapsCountInfoBean = null;
        if (dataJSONObject != null) {
            chapsCountInfoBean = new ChapsCountInfoBean();
            chapsCountInfoBean.setChapTotalCount(dataJSONObject.optInt("chapTotalCount"));
            chapsCountInfoBean.setCharCount(dataJSONObject.optInt("charCount"));
            chapsCountInfoBean.setRowTotalCount(dataJSONObject.optInt("rowTotalCount"));
            chapsCountInfoBean.setChapWithoutDraftTotalCount(dataJSONObject.optInt("chapWithoutDraftTotalCount"));
        }
        return chapsCountInfoBean;
    }

    public int getChapTotalCount() {
        return chapTotalCount;
    }

    public int getChapWithoutDraftTotalCount() {
        return chapWithoutDraftTotalCount;
    }

    public int getCharCount() {
        return charCount;
    }

    public int getRowTotalCount() {
        return rowTotalCount;
    }

    public void setChapTotalCount(int ChapTotalCount) {
        this.chapTotalCount = ChapTotalCount;
    }

    public void setChapWithoutDraftTotalCount(int chapWithoutDraftTotalCount) {
        this.chapWithoutDraftTotalCount = chapWithoutDraftTotalCount;
    }

    public void setCharCount(int CharCount) {
        this.charCount = CharCount;
    }

    public void setRowTotalCount(int RowTotalCount) {
        this.rowTotalCount = RowTotalCount;
    }
}
