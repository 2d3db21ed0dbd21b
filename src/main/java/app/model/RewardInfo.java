/*
 * Holds one reward entry: its cost and an attached user's public info, parsed by fromJson.
 */
package app.model;

import com.sf.bean.UserOpenInfo;

import org.json.JSONObject;

import app.reader.AccountManager;

/**
 * 打赏信息
 */
public class RewardInfo {
    private int cost;
    private UserOpenInfo userOpenInfo;

    /**
     * 从 JSON 对象解析打赏信息
     *
     * @param json JSON 对象
     * @return 解析后的 RewardInfo
     */
    public static RewardInfo fromJson(JSONObject json) {
        RewardInfo info = new RewardInfo();
        info.setCost(json.optInt("cost"));
        // json must be non-null. userOpenInfo is parsed through AccountManager.parseUserOpenInfo
        // only when "userInfo" is a JSON object; otherwise it stays null, so callers must check
        // it.
        JSONObject userInfoJson = json.optJSONObject("userInfo");
        if (userInfoJson != null) {
            info.setUserOpenInfo(AccountManager.parseUserOpenInfo(userInfoJson));
        }
        return info;
    }

    public int getCost() {
        return this.cost;
    }

    public UserOpenInfo getUserOpenInfo() {
        return this.userOpenInfo;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setUserOpenInfo(UserOpenInfo userOpenInfo) {
        this.userOpenInfo = userOpenInfo;
    }
}
