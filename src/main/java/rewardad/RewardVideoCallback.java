/*
 * Events a rewarded-ad flow reports: finish, fetched chapter data, granted reward, unavailability,
 * dismissal and an Advertisement result.
 */
package rewardad;

import app.model.Advertisement;

import app.model2.Chapter;

public interface RewardVideoCallback {
    void onAdFinished();

    void onAdDataFetched(Chapter service);

    void onRewardGranted(int taskId, long commandId);

    void onAdUnavailable();

    void onRewardDismissed();

    void reportBean(Advertisement gameBean);
}
