// Stand-in for the QQ wallet SDK's com.tencent.mobileqq.openpay.api.OpenApiFactory (not served):
// there is no mobile QQ to pay with. Its IOpenApi says QQ is not installed, sends no request, and
// answers every intent handed to it as unpaid (retCode -1, cancelled); only a test's own
// setTestRetCode call makes it answer another code.
package com.tencent.mobileqq.openpay.api;

import android.content.Context;
import android.content.Intent;

import com.tencent.mobileqq.openpay.data.pay.PayApi;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;

public class OpenApiFactory {
    private static volatile Integer testRetCode;

    /** For tests only: the retCode later answers carry (null: unpaid again). */
    public static void setTestRetCode(Integer retCode) {
        testRetCode = retCode;
    }

    public static IOpenApi getInstance(Context context, String appId) {
        return new IOpenApi() {
            public boolean isMobileQQInstalled() {
                return false;
            }

            public boolean isMobileQQSupportApi(String api) {
                return false;
            }

            public boolean execApi(PayApi api) {
                return false;
            }

            public boolean handleIntent(Intent intent, IOpenApiListener listener) {
                Integer code = testRetCode;
                PayResponse response = new PayResponse();
                response.retCode = code != null ? code : -1;
                response.retMsg = code != null ? "" : "QQ wallet not available";
                listener.onOpenResponse(response);
                return true;
            }
        };
    }
}
