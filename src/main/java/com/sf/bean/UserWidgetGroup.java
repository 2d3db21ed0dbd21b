/*
 * Parses a widget group from JSON into a Serializable bean. parse copies the group's ids, texts,
 * sort, category and activation flag, reads the skin type and skin id from a nested "appskin"
 * object, and turns each "items" element into a UserWidget through AccountManager.parseUserWidget.
 * Getters and setters expose the result; nothing else runs here.
 */
package com.sf.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;

public class UserWidgetGroup implements com.sf.model.INotProguard, Serializable {


    private long groupID;

    /**
     * recordID is read from its own key and kept apart from groupID.
     */
    private long recordID;

    private String kvImg;
    private String name;
    private String thumbnail;
    private int sort;
    private int category;
    /**
     * type and appSkinID come from the nested "appskin" object, not the group's top level, and
     * stay 0 when it is absent.
     */
    private int type;
    private long appSkinID;
    private String desc;
    private boolean isActivate;
    /**
     * Starts as an empty list; parse always replaces it with a new list, possibly empty.
     */
    private List<UserWidget> items = new ArrayList<>();

    /**
     * Returns null for null input. Otherwise it always returns a bean, with missing numeric keys
     * as 0 and a missing flag as false.
     */
    public static UserWidgetGroup parse(JSONObject object) {
        if (object != null) {
            UserWidgetGroup bean = new UserWidgetGroup();
            bean.setGroupID(object.optLong("groupID"));
            bean.setRecordID(object.optLong("recordID"));
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // stores an empty string, not whatever optString gives for a null value.
            bean.setName(object.isNull("name") ? "" : object.optString("name"));
            bean.setDesc(object.isNull("desc") ? "" : object.optString("desc"));
            bean.setKvImg(object.isNull("kvImg") ? "" : object.optString("kvImg"));
            bean.setThumbnail(object.isNull("thumbnail") ? "" : object.optString("thumbnail"));
            bean.setSort(object.optInt("sort"));
            bean.setCategory(object.optInt("category"));
            // The flag is read from the "isActivate" key; if the key is missing or not a boolean
            // it becomes false.
            bean.setActivate(object.optBoolean("isActivate"));

            JSONObject jsonObject = object.optJSONObject("appskin");
            if (jsonObject != null){
                bean.setType(jsonObject.optInt("type"));
                bean.setAppSkinID(jsonObject.optLong("appSkinId"));
            }

            // A new list is built so that a parse never appends to an earlier bean's items.
            List<UserWidget> items = new ArrayList<>();
            JSONArray itemsArr = object.optJSONArray("items");
            if (itemsArr != null) {
                int length = itemsArr.length();
                for (int i = 0; i < length; i++) {
                    // Elements that are not JSON objects are skipped, as are those for which
                    // parseUserWidget returns null, so the list can be shorter than the array.
                    JSONObject json = itemsArr.optJSONObject(i);
                    if (json != null) {
                        UserWidget itemBean = AccountManager.parseUserWidget(json);
                        if (itemBean != null) {
                            items.add(itemBean);
                        }
                    }
                }
            }
            // Set even when the list is empty, so a parsed group's items is never null.
            bean.setItems(items);
            return bean;
        }
        return null;
    }


    public long getGroupID() {
        return groupID;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public long getRecordID() {
        return recordID;
    }

    public void setRecordID(long recordID) {
        this.recordID = recordID;
    }

    public String getKvImg() {
        return kvImg;
    }

    public void setKvImg(String kvImg) {
        this.kvImg = kvImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getAppSkinID() {
        return appSkinID;
    }

    public void setAppSkinID(long appSkinID) {
        this.appSkinID = appSkinID;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isActivate() {
        return isActivate;
    }

    public void setActivate(boolean activate) {
        isActivate = activate;
    }

    public List<UserWidget> getItems() {
        return items;
    }

    public void setItems(List<UserWidget> items) {
        this.items = items;
    }

}
