/*
 * Plain data holder for one fan entry: account, names, avatar, fan points and levels. Its fields
 * are public, so callers can also set them directly. Only setIndexId has a side effect, updating
 * the inherited model id.
 */
package app.model3;

import app.base.BaseModel;

public class FanUser extends BaseModel {

    public FanUser() {
        super();
    }

    public long getAccountId() {
        return this.accountId;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public int getFansPoint() {
        return this.fansPoint;
    }

    public int getIndexId() {
        return this.indexId;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getUserName() {
        return this.userName;
    }

    public int getVerifyType() {
        return this.verifyType;
    }

    public int getVipLevel() {
        return this.vipLevel;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFansPoint(int fansPoint) {
        this.fansPoint = fansPoint;
    }

    public void setIndexId(int indexId) {
        // The index id doubles as the inherited model id; setIndexId(3) stores 3 in both, while
        // assigning indexId directly leaves the inherited id unchanged.
        this.indexId = indexId;
        this.setId(indexId);
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * These public fields are the same values the getters return, and direct writes skip the
     * setters, which matters only for indexId.
     */
    public long accountId;
    public String avatar;
    public int fansPoint;
    public int indexId;
    public String levelName;
    public String nickName;
    public String userName;
    public int verifyType;
    public int vipLevel;
}
