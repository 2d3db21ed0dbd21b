package com.sf.ui.main.mine.welfare;

import com.sf.bean.INotProguard;

import org.json.JSONObject;

/**
 * One reward of a sign-in day: its name, amount and icon.
 */
public class SignReward implements INotProguard {
    private String name;
    private int num;
    private String imgUrl;

    /**
     * Missing keys give an empty name and icon and 0; null JSON gives a reward with null strings.
     */
    public static SignReward build(JSONObject ops) {
        SignReward reward = new SignReward();
        if (ops != null) {
            reward.setName(ops.optString("name"));
            reward.setNum(ops.optInt("num"));
            reward.setImgUrl(ops.optString("imgUrl"));
        }
        return reward;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
