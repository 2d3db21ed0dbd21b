/*
 * Plain mutable holder for one reward record. RewardDialog.fillFields reads its object ID,
 * category ID, avatar URL, user ID, display name, fire-money count, cover URL and object name. The
 * add date, reward text, show seconds and reward ID are stored but not read by any shown method.
 * There is no validation: strings start as null and numbers as 0 until their setters run.
 */
package app.reward2;

public class RewardFireMoneyModel {

    /**
     * Passed to the view model's setNovelId in RewardDialog.
     */
    private long objectId;

    private int categoryId;

    /**
     * Copied into the view model's targetUserId field in RewardDialog.
     */
    private long userId;

    private String addDate;

    private String avatarUrl;

    private String displayName;

    private String rewardText;

    private String objectName;

    private String coverUrl;

    /**
     * An int count that RewardDialog shows as text.
     */
    private int fireMoney;

    private int showSeconds;

    private long rewardId;


    public String getAddDate() {
        return addDate;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getFireMoney() {
        return fireMoney;
    }

    public long getObjectId() {
        return objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public long getRewardId() {
        return rewardId;
    }

    public String getRewardText() {
        return rewardText;
    }

    public int getShowSeconds() {
        return showSeconds;
    }

    public long getUserId() {
        return userId;
    }


    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFireMoney(int fireMoney) {
        this.fireMoney = fireMoney;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }

    public void setShowSeconds(int showSeconds) {
        this.showSeconds = showSeconds;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
