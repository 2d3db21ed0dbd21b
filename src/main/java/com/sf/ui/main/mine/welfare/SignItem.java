/*
 * Holds one day of the sign-in calendar parsed from JSON: its day number, whether it is already
 * signed, and its rewards. The static build method reads the day and sign flag, then hands each
 * entry of the reward array to SignReward.build.
 */
package com.sf.ui.main.mine.welfare;

import com.sf.bean.INotProguard;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignItem implements INotProguard {
  private boolean isSignIn;
  private int day;

  public ArrayList<SignReward> rewards;

  /**
   * Missing keys fall back to the org.json opt defaults, so an absent day becomes 0 and an absent
   * isSignIn becomes false.
   */
  public static SignItem build(JSONObject ops) {
    SignItem item = new SignItem();
    item.setDay(ops.optInt("day"));
    item.setSignIn(ops.optBoolean("isSignIn"));
    item.setRewards(buildRewards(ops.optJSONArray("reward")));
    return item;
  }

  private static ArrayList<SignReward> buildRewards(JSONArray ops) {
    ArrayList<SignReward> rewards = new ArrayList<>();
    // The null check sits in the loop condition, so a missing reward array runs zero times and
    // returns an empty list rather than null. An entry that is not an object comes back from
    // optJSONObject as null and is passed to SignReward.build as is.
    for (int i = 0; ops != null && i < ops.length(); i++) {
      JSONObject object = ops.optJSONObject(i);
      SignReward reward = SignReward.build(object);
      rewards.add(reward);
    }

    return rewards;
  }

  public int getDay() {
    return day;
  }

  public ArrayList<SignReward> getRewards() {
    return rewards;
  }

  public boolean isSignIn() {
    return isSignIn;
  }

  public void setDay(int day) {
    this.day = day;
  }

  public void setRewards(ArrayList<SignReward> rewards) {
    this.rewards = rewards;
  }

  public void setSignIn(boolean signIn) {
    isSignIn = signIn;
  }
}
