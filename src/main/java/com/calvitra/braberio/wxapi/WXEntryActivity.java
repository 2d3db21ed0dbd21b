/*
 * Receives WeChat's callbacks through the IWXAPI held by ShareManager and then closes itself. A
 * successful login response starts a chain off the main thread: the code is exchanged for a token,
 * the token fetches the profile, and the combined answer reaches AuthCallback.onAuthSwitch on the
 * main thread.
 */
package com.calvitra.braberio.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridevik.L;
import com.sf.api.WeixinApi;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.base.AppConfig;
import app.reader.AppSettingManager;
import app.reader.AuthCallback;
import app.reader.BaseApiService;
import app.reader.ShareManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * WeChat's answers to this app's requests. A granted login's code is turned into the user's openid and
 * profile through WeixinApi, and handed to the login waiting on ShareManager (uid is the openid).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = ShareManager.getWxApi(ShareManager.getInstance());
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent current when the running activity is reused for a
        // later callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful SendAuth answer is processed; cancelled or denied logins and every
        // other response type go straight to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WeixinApi weixin = BaseApiService.createServiceSimple(WeixinApi.class);
            // The app id comes from AppConfig and the secret from the saved wxAppSecret setting;
            // both requests run on the io scheduler, and the answer is delivered on the main
            // thread.
            weixin.getAccessToken(AppConfig.getInstance().getWxAppId(), AppSettingManager.getInstance().getString("wxAppSecret", ""),
                            ((SendAuth.Resp) resp).code, "authorization_code")
                    .flatMap(token -> {
                        // getString throws when access_token or openid is missing, so such an
                        // answer goes to the error consumer and onAuthSwitch is not called.
                        JSONObject grant = new JSONObject(token.body());
                        return weixin.getUserInfo(grant.getString("access_token"), grant.getString("openid"))
                                .map(info -> loginAnswer(grant, new JSONObject(info.body())));
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(answer -> new AuthCallback(ShareManager.getInstance()).onAuthSwitch(answer), L::e);
        }
        // Runs right after subscribing, so the requests finish after the activity is gone; the
        // result goes to an AuthCallback built on ShareManager's instance, not to this activity.
        finish();
    }

    /** The keys the login page reads from a WeChat answer. */
    private static JSONObject loginAnswer(JSONObject grant, JSONObject user) throws Exception {
        // optString turns missing keys into empty strings instead of throwing; unionId takes the
        // profile's unionid and falls back to the one in the token answer.
        return new JSONObject().put("uid", grant.optString("openid")).put("accessToken", grant.optString("access_token"))
                .put("name", user.optString("nickname")).put("iconurl", user.optString("headimgurl"))
                .put("unionId", user.optString("unionid", grant.optString("unionid")));
    }
}
