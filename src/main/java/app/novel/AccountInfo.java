/*
 * Holds a user account's details and builds them from a JSON object. Missing JSON keys fall back
 * to the opt defaults: 0 for the numbers and an empty string for the text fields. The favDate text
 * is turned into a Date by DateUtils.
 */
package app.novel;

import androidx.annotation.NonNull;

import java.util.Date;

import org.json.JSONObject;

import app.util3.DateUtils;

/**
 * 账号信息
 *
 */

public class AccountInfo {
    @NonNull
    public static AccountInfo fromJson(JSONObject aData) {
        // A null input still returns a new object, with zero numbers and null strings and date.
        AccountInfo res = new AccountInfo();

        if (aData != null) {
            long accountId = aData.optLong("accountId");
            String avatar = aData.optString("avatar");
            int vipLevel = aData.optInt("vipLevel");
            String date = aData.optString("favDate");
            // An absent favDate key is read as an empty string before it is parsed.
            Date favDate = DateUtils.parseDate(date);
            String nickName = aData.optString("nickName");

            res.setAvatar(avatar);
            res.setAccountId(accountId);
            res.setVipLevel(vipLevel);
            res.setFavDate(favDate);
            res.setNickName(nickName);
        }

        return res;
    }

    private long accountId;
    private int vipLevel;
    private String avatar;
    private String nickName;
    private Date favDate;

    public AccountInfo() {
    }

    public long getAccountId() {
        return accountId;
    }

    public String getAvatar() {
        return avatar;
    }

    public Date getFavDate() {
        return favDate;
    }

    public String getNickName() {
        return nickName;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setAccountId(long aValue) {
        accountId = aValue;
    }

    public void setAvatar(String aValue) {
        avatar = aValue;
    }

    public void setFavDate(Date aValue) {
        favDate = aValue;
    }

    public void setNickName(String aValue) {
        nickName = aValue;
    }

    public void setVipLevel(int aValue) {
        vipLevel = aValue;
    }
}
