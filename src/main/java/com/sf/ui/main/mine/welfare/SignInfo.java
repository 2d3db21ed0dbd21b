/*
 * Holds a user's continuous sign-in count together with the reward lists for today and for the
 * next day, all set once through the constructor.
 */
package com.sf.ui.main.mine.welfare;

import com.sf.model.INotProguard;

import java.util.ArrayList;

/**
 * 签到信息
 */
public class SignInfo implements INotProguard {
    /**
     * 连续签到天数
     */
    private final int continueDays;
    /**
     * 当日奖励
     */
    private final ArrayList<SignReward> currentReward;
    /**
     * 下一日奖励
     */
    private final ArrayList<SignReward> nextDayReward;

    /**
     * Stores the given lists as they are, without copying, so later changes to them show through
     * the getters.
     */
    public SignInfo(int continueDays, ArrayList<SignReward> currentReward,
            ArrayList<SignReward> nextDayReward) {
        this.continueDays = continueDays;
        this.currentReward = currentReward;
        this.nextDayReward = nextDayReward;
    }

    public int getContinueDays() {
        return continueDays;
    }

    public ArrayList<SignReward> getCurrentReward() {
        return currentReward;
    }

    public ArrayList<SignReward> getNextDayReward() {
        return nextDayReward;
    }
}
