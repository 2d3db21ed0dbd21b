/*
 * Holds one store item parsed from JSON, with two static parsers that copy named keys into public
 * fields. Both parsers return null for missing input and otherwise a new object filled through
 * org.json's opt getters, so an absent key gives 0 for an int field or an empty string for a
 * String field instead of an error. The JSONObject form also reads entityCategory, userLimitType
 * and userLimitCount, which the String form leaves at their defaults. Neither parser sets
 * mBeginSecond or mEndSecond.
 */
package com.sf.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class WelfareStoreitems implements INotProguard {
    /**
     * These five constants are not read by either parser in this class.
     */
    public static final int LIMIT = 1;
    public static final int CONDITIONS = 2;
    public static final int MALL = -1;
    public static final int MALL_SIZE = 30;
    public static final int LIMIT_SIZE = 20;
    public int storeItemID;
    public String name;
    public String imageUrl;
    public int needGold;
    public int type;
    public String typeDescription;
    /**
     * Date-times are kept as the raw strings from the JSON and are not parsed here.
     */
    public String beginDateTime;
    public String endDateTime;
    public String description;
    public int requirement;
    public String requirementDescription;
    public int totalCount;
    public int isLimitCount;
    public String cycleDateRangeStr;
    public String serverDateTime;
    public String createDateTime;
    /**
     * Neither parser assigns these two fields, so they stay 0 unless other code sets them.
     */
    public long mBeginSecond;
    public long mEndSecond;
    public int entityCategory;
    public int userLimitType;
    public int userLimitCount;

    public static WelfareStoreitems parseWelfareStoreitems(String json) {
        WelfareStoreitems result = null;
        // A null or empty json string returns null without any parsing.
        if (!TextUtils.isEmpty(json)) {
            // The object exists before parsing starts, so malformed JSON, which makes the
            // JSONObject constructor throw, is caught and still returns a non-null object with
            // every field at its default.
            result = new WelfareStoreitems();
            try {
                JSONObject jsonObj = new JSONObject(json);
                // optInt returns 0 for a missing key and converts a numeric string, so "12"
                // becomes 12.
                result.storeItemID = jsonObj.optInt("storeItemID");
                // optString gives an empty string rather than null when the key is missing.
                result.name = jsonObj.optString("name");
                result.imageUrl = jsonObj.optString("imageUrl");
                result.needGold = jsonObj.optInt("needGold");
                result.type = jsonObj.optInt("type");
                result.typeDescription = jsonObj.optString("typeDescription");
                result.beginDateTime = jsonObj.optString("beginDateTime");
                result.endDateTime = jsonObj.optString("endDateTime");
                result.description = jsonObj.optString("description");
                result.requirement = jsonObj.optInt("requirement");
                result.requirementDescription = jsonObj.optString("requirementDescription");
                result.totalCount = jsonObj.optInt("totalCount");
                result.isLimitCount = jsonObj.optInt("isLimitCount");
                result.cycleDateRangeStr = jsonObj.optString("cycleDateRangeStr");
                result.serverDateTime = jsonObj.optString("serverDateTime");
                result.createDateTime = jsonObj.optString("createDateTime");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * A null obj returns null. No try block is needed here because the opt getters return defaults
     * instead of throwing.
     */
    public static WelfareStoreitems parseWelfareStoreitems(JSONObject obj) {
        WelfareStoreitems result = null;
        if (obj != null) {
            result = new WelfareStoreitems();
            result.storeItemID = obj.optInt("storeItemID");
            result.name = obj.optString("name");
            result.imageUrl = obj.optString("imageUrl");
            result.needGold = obj.optInt("needGold");
            result.type = obj.optInt("type");
            result.typeDescription = obj.optString("typeDescription");
            result.beginDateTime = obj.optString("beginDateTime");
            result.endDateTime = obj.optString("endDateTime");
            result.description = obj.optString("description");
            result.requirement = obj.optInt("requirement");
            result.requirementDescription = obj.optString("requirementDescription");
            result.totalCount = obj.optInt("totalCount");
            result.isLimitCount = obj.optInt("isLimitCount");
            result.cycleDateRangeStr = obj.optString("cycleDateRangeStr");
            result.serverDateTime = obj.optString("serverDateTime");
            result.createDateTime = obj.optString("createDateTime");
            // These three keys are read only by this overload.
            result.entityCategory = obj.optInt("entityCategory");
            result.userLimitType = obj.optInt("userLimitType");
            result.userLimitCount = obj.optInt("userLimitCount");
        }
        return result;
    }
}
