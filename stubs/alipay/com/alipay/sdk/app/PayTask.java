// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (not served): there is no Alipay to pay
// with, so every payment ends unpaid (resultStatus 6001, cancelled). Only a test's own
// setTestResultStatus call makes it answer another status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus later payments answer (null: unpaid again). */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = testResultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status != null ? status : "6001");
        result.put("result", "");
        result.put("memo", status != null ? "" : "Alipay not available");
        return result;
    }
}
