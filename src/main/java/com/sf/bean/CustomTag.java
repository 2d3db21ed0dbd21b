/*
 * A serializable tag model, usually built from JSON. build fills the tag and, when present, a
 * one-level parent tag. buildCustomTagList maps a JSON array through build. The category name is
 * not stored from JSON: getCategoryName works it out from the numeric category on every call.
 * isSecondTag decides whether the tag is second level from either the parentID field or the parent
 * object's id.
 */
package com.sf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util3.StringUtils;

public class CustomTag implements com.sf.model.INotProguard, Serializable {
    private int customTagID;// 标签ID
    private String tagName;// 标签名称
    /**
     * setStandard and setIsStandard both write this one field, and isStandard and getIsStandard
     * both read it.
     */
    private boolean IsStandard;// 是否标准类型
    // 类别：1 人物，99 其它
    private int category;
    private String categoryName;
    private int totalCount;

    //parentId,parent传的是二级标签的一级标签，如果该标签是一级标签，这两个字段分别是0和null。
    private int parentID;// 父标签 ID
    private CustomTag parentTag;

    private int relateId; // 相关ID
    private String imageUrl;

    /**
     * obj must not be null, since the first optInt call on it would throw NullPointerException.
     * Missing keys become 0, false or "" through the opt methods; relateId passes its default of 0
     * explicitly. The JSON key is "isStandard" even though the field is named IsStandard.
     */
    public static CustomTag build(JSONObject obj) {
        CustomTag tag = new CustomTag();
        tag.setCustomTagID(obj.optInt("customTagID"));
        tag.setStandard(obj.optBoolean("isStandard"));
        tag.setTagName(obj.optString("tagName"));
        tag.setParentID(obj.optInt("parentID"));
        tag.setCategory(obj.optInt("category"));
        tag.setTotalCount(obj.optInt("totalCount"));
        tag.setRelateId(obj.optInt("relateId", 0));
        tag.setImageUrl(obj.optString("imageUrl"));
        // optJSONObject gives null for a missing key or JSON null, and then parentTag stays null.
        // A parent gets only its own fields copied; its parentID stays 0 and its parentTag stays
        // null, so nesting stops at one level.
        JSONObject parent = obj.optJSONObject("parent");
        if (parent != null && !parent.equals("null")) {
            CustomTag ptag = new CustomTag();
            ptag.setCustomTagID(parent.optInt("customTagID"));
            ptag.setStandard(parent.optBoolean("isStandard"));
            ptag.setTagName(parent.optString("tagName"));
            ptag.setImageUrl(parent.optString("imageUrl"));
            ptag.setCategory(parent.optInt("category"));
            ptag.setTotalCount(parent.optInt("totalCount"));
            ptag.setRelateId(parent.optInt("relateId", 0));
            tag.setParentTag(ptag);
        }
        return tag;
    }

    /**
     * A null array gives an empty list. Entries that are not objects are skipped, so the list can
     * be shorter than the array.
     */
    public static List<CustomTag> buildCustomTagList(JSONArray datas) {
        List<CustomTag> lsttag = new ArrayList<>();
        if (datas != null) {
            for (int i = 0; i < datas.length(); i++) {
                JSONObject obj = datas.optJSONObject(i);
                if (obj != null) {
                    lsttag.add(CustomTag.build(obj));
                }
            }
        }
        return lsttag;
    }

    /**
     * Private, so code outside this class creates tags through build or the three-argument
     * constructor.
     */
    private CustomTag() {
    }

    public CustomTag(int id, String tagName, boolean isStandard) {
        super();
        this.customTagID = id;
        this.tagName = tagName;
        IsStandard = isStandard;
    }

    public int getCategory() {
        return category;
    }

    /**
     * Recomputed and stored back into the field on every call, so the result always follows the
     * current category. Example: 1 gives the translated "人物", 99 gives the translated "其他", and
     * any other value such as 2 gives "".
     */
    public String getCategoryName() {
        switch (category) {
            case 1:
                categoryName = StringUtils.translate("人物");
                break;
            case 99:
                categoryName = StringUtils.translate("其他");
                break;
            default:
                categoryName = "";

        }
        return categoryName;
    }

    public int getCustomTagID() {
        return customTagID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getIsStandard() {
        return IsStandard;
    }

    public int getParentID() {
        return parentID;
    }

    public CustomTag getParentTag() {
        return parentTag;
    }

    public int getRelateId() {
        return relateId;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Either test is enough. Example: parentID 0 with a parent tag whose id is 5 gives true;
     * parentID 0 with no parent tag gives false.
     */
    public boolean isSecondTag() {
        boolean ret = parentTag != null && parentTag.getCustomTagID() > 0;
        ret = ret || this.parentID > 0;
        return ret;
    }

    public boolean isStandard() {
        return IsStandard;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCustomTagID(int customTagID) {
        this.customTagID = customTagID;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsStandard(boolean isStandard) {
        IsStandard = isStandard;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }

    public void setParentTag(CustomTag parentTag) {
        this.parentTag = parentTag;
    }

    public void setRelateId(int relateId) {
        this.relateId = relateId;
    }

    public void setStandard(boolean isStandard) {
        IsStandard = isStandard;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
