// Stand-in for the QQ wallet SDK's com.tencent.mobileqq.openpay.api.IOpenApiListener (not served):
// receives QQ's answer.
package com.tencent.mobileqq.openpay.api;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

public interface IOpenApiListener {
    void onOpenResponse(BaseResponse response);
}
