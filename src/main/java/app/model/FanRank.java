/*
 * Holds a user's fan rank, fan points and the points still needed to reach the top 100, parsed
 * from JSON by fromJson.
 */
package app.model;

import org.json.JSONObject;

public class FanRank {
    private long fansPoint;
    private long needPointForTop100;
    private long rank;

    /**
     * 从 JSON 对象解析粉丝排名
     *
     * @param json JSON 对象
     * @return 解析后的 FanRank
     */
    public static FanRank fromJson(JSONObject json){
        FanRank fanRank = new FanRank();
        // A null json is accepted and yields an object whose rank, fansPoint and
        // needPointForTop100 are all 0. Missing keys likewise default to 0 through optLong.
        if(json != null) {
            long rank = json.optLong("rank");
            long fansPoint = json.optLong("fansPoint");
            long needPoint = json.optLong("needPointForTop100");
            fanRank.setRank(rank);
            fanRank.setFansPoint(fansPoint);
            fanRank.setNeedPointForTop100(needPoint);
        }
        return fanRank;
    }
    public long getFansPoint() {
        return this.fansPoint;
    }

    public long getNeedPointForTop100() {
        return this.needPointForTop100;
    }

    public long getRank() {
        return this.rank;
    }

    public void setFansPoint(long fansPoint) {
        this.fansPoint = fansPoint;
    }

    public void setNeedPointForTop100(long needPointForTop100) {
        this.needPointForTop100 = needPointForTop100;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }
}
