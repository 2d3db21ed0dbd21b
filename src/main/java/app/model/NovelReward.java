/*
 * Holds one reward record for a novel: its id, name, chapter count and amount, parsed from JSON by
 * fromJson.
 */
package app.model;

import org.json.JSONObject;

/**
 * 书籍打赏记录
 */
public class NovelReward {
    private int chapterNum;
    /**
     * money is a double, so sums over many rewards can carry binary rounding error.
     */
    private double money;
    private long novelId;
    private String novelName;

    /**
     * 从 JSON 对象解析书籍打赏记录
     *
     * @param jsonObj JSON 对象
     * @return 解析后的 NovelReward
     */
    public static NovelReward fromJson(JSONObject jsonObj) {
        // jsonObj must be non-null. Missing numeric keys give 0, except money, which optDouble
        // turns into NaN. A missing novelName becomes an empty string.
        NovelReward reward = new NovelReward();
        reward.setNovelId(jsonObj.optLong("novelId"));
        reward.setChapterNum(jsonObj.optInt("chapterNum"));
        reward.setMoney(jsonObj.optDouble("money"));
        reward.setNovelName(jsonObj.optString("novelName"));
        return reward;
    }

    public int getChapterNum() {
        return this.chapterNum;
    }

    public double getMoney() {
        return this.money;
    }

    public long getNovelId() {
        return this.novelId;
    }

    public String getNovelName() {
        return this.novelName;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setNovelName(String novelName) {
        this.novelName = novelName;
    }
}
