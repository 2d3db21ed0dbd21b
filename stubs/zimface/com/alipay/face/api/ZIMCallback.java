// Stand-in for Alipay ZIM face verification's com.alipay.face.api.ZIMCallback (not served).
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
