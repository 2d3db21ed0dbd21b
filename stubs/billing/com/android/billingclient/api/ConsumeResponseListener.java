// Stand-in for Google Play Billing's com.android.billingclient.api.ConsumeResponseListener (not served).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
