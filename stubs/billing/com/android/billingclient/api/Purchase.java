// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase (not served): a purchase read from its
// JSON (purchaseToken, purchaseState, productId ...).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken", json.optString("token"));
    }

    /** 1 purchased, 2 pending, 0 unspecified, as the JSON's purchaseState says. */
    public int getPurchaseState() {
        return json.optInt("purchaseState", 0);
    }
}
