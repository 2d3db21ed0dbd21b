// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient (not served): there is no Play
// Store, so every call answers BILLING_UNAVAILABLE (3), the client never becomes ready and
// nothing is bought. Only a test's own setTestAnswer call sets another answer: with 0 (OK) the
// client connects, finds every product asked for, and purchase queries and billing flows report
// the test's purchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static volatile BillingResult testAnswer;
    private static volatile List<Purchase> testPurchases = Collections.emptyList();
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the response code and purchases later calls answer (null code: unavailable again). */
    public static void setTestAnswer(Integer responseCode, List<Purchase> purchases) {
        testAnswer = responseCode == null ? null : new BillingResult(responseCode, "test answer");
        testPurchases = purchases == null ? Collections.emptyList() : new ArrayList<>(purchases);
    }

    private static BillingResult answer() {
        BillingResult result = testAnswer;
        return result != null ? result : new BillingResult(3, "Google Play billing not available");
    }

    private static List<Purchase> purchases(BillingResult result) {
        return result.getResponseCode() == 0 ? new ArrayList<>(testPurchases) : new ArrayList<>();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        BillingResult result = answer();
        ready = result.getResponseCode() == 0;
        stateListener.onBillingSetupFinished(result);
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        BillingResult result = answer();
        responseListener.onQueryPurchasesResponse(result, purchases(result));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        BillingResult result = answer();
        List<ProductDetails> found = new ArrayList<>();
        if (result.getResponseCode() == 0 && params.products != null) {
            for (QueryProductDetailsParams.Product product : params.products) {
                found.add(new ProductDetails(product.productId, product.productType));
            }
        }
        responseListener.onProductDetailsResponse(result, found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = answer();
        if (result.getResponseCode() == 0 && listener != null) {
            listener.onPurchasesUpdated(result, purchases(result));
        }
        return result;
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        responseListener.onConsumeResponse(answer(), params.getPurchaseToken());
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
