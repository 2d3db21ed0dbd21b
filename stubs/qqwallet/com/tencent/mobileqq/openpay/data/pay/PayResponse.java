// Stand-in for the QQ wallet SDK's com.tencent.mobileqq.openpay.data.pay.PayResponse (not served):
// the answer to a payment (retCode 0: paid).
package com.tencent.mobileqq.openpay.data.pay;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

public class PayResponse extends BaseResponse {
}
