// Stand-in for the QQ wallet SDK's com.tencent.mobileqq.openpay.data.base.BaseResponse (not
// served): the result code and message of an answer from QQ.
package com.tencent.mobileqq.openpay.data.base;

public class BaseResponse {
    public int retCode;
    public String retMsg;
}
