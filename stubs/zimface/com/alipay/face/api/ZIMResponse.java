// Stand-in for Alipay ZIM face verification's com.alipay.face.api.ZIMResponse (not served): the
// result code, reason and message of one verification.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;
}
