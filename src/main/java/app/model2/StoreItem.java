/*
 * Holds one store item with public fields filled by fromJson from an org.json object. These fields
 * are the name, image URL, total count, gold needed and creation time.
 */
package app.model2;

import org.json.JSONObject;

public class StoreItem {

    public int storeItemRecordId;

    public String name;

    public String imageUrl;

    public int totalCount;

    public int needGold;

    public String createDateTime;

    /**
     * Returns null for a null json. Otherwise missing numeric keys read as 0, and missing text
     * keys read as empty strings rather than null. The record id comes from the key
     * "storeItemRecordID", which is capitalised differently from the field.
     */
    public static StoreItem fromJson(JSONObject json) {
        StoreItem item = null;
        if (json != null) {
            item = new StoreItem();
            item.storeItemRecordId = json.optInt("storeItemRecordID");
            item.name = json.optString("name");
            item.imageUrl = json.optString("imageUrl");
            item.totalCount = json.optInt("totalCount");
            item.needGold = json.optInt("needGold");
            item.createDateTime = json.optString("createDateTime");
        }
        return item;
    }
}
