// Stand-in for Alipay ZIM face verification's com.alipay.face.api.ZIMFacade (not served): there is
// no camera check behind it, so every verification answers "not available" (code 1001, which is
// neither a pass nor a pending result); the device meta info is empty.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacade {

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        return "";
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = 1001;
        response.reason = "face verification not available";
        response.msg = response.reason;
        callback.response(response);
    }
}
