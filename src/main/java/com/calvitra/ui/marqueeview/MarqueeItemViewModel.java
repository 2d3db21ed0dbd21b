package com.calvitra.ui.marqueeview;

import org.json.JSONObject;

/**
 * One line of the prize draw marquee, read from a draw record: who won what.
 */
public class MarqueeItemViewModel {

    private final String headImg;
    private final String userName;
    private final String rewardText;

    public MarqueeItemViewModel(JSONObject record) {
        headImg = record.optString("avatar");
        userName = record.optString("nickName");
        rewardText = "抽中了" + record.optString("prizeName");
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getRewardText() {
        return rewardText;
    }
}
