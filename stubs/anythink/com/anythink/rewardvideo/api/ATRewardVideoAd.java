// Stand-in for the AnyThink/TopOn ads SDK's com.anythink.rewardvideo.api.ATRewardVideoAd (not
// served): no ad network answers, so load() reports no fill and show() plays nothing and grants no
// reward. Only a test's own setTestFill call makes loads succeed; show() then plays that ad and
// rewards it (start, reward, end, close).
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private static volatile ATAdInfo testFill;
    private final String placementId;
    private ATRewardVideoListener listener;
    private ATAdInfo loaded;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** For tests only: the ad every later load gets (null: no fill again). */
    public static void setTestFill(ATAdInfo ad) {
        testFill = ad;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return loaded != null;
    }

    public void load() {
        loaded = testFill;
        if (listener == null) {
            return;
        }
        if (loaded != null) {
            listener.onRewardedVideoAdLoaded();
        } else {
            listener.onRewardedVideoAdFailed(new AdError("4001", "no fill for placement " + placementId));
        }
    }

    public void show(Activity activity) {
        ATAdInfo ad = loaded;
        loaded = null;
        if (ad == null || listener == null) {
            return;
        }
        listener.onRewardedVideoAdPlayStart(ad);
        listener.onReward(ad);
        listener.onRewardedVideoAdPlayEnd(ad);
        listener.onRewardedVideoAdClosed(ad);
    }
}
