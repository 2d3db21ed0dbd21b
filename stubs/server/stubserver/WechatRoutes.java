// Stand-in for WeChat's login API (api.weixin.qq.com, sns/*), which the app's WXEntryActivity calls through
// com.sf.api.WeixinApi: a code that WeChat handed the app (Store.wechatCode) becomes an access token and the
// user's openid, and the token gives the user's profile. Plain JSON replies, as WeChat answers, errors as errcode.
package stubserver;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

final class WechatRoutes {

    private WechatRoutes() {
    }

    /** WeChat's answers are plain JSON: sent as they are, without the envelope. */
    private static Object raw(StandInServer.Request r, JSONObject answer) {
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    static void register(StandInServer s, Store st) {
        s.route("GET", "sns/oauth2/access_token", r -> {
            // A code is good once.
            JSONObject grant = st.wechatGrants.remove(r.query("code", ""));
            if (grant == null || !"authorization_code".equals(r.query("grant_type", ""))) {
                return raw(r, Store.obj("errcode", 40029, "errmsg", "invalid code"));
            }
            String token = "wxtoken" + st.nextId();
            st.wechatGrants.put(token, grant);
            return raw(r, Store.obj("access_token", token, "expires_in", 7200, "refresh_token", "re" + token,
                    "openid", grant.optString("openid"), "scope", "snsapi_userinfo", "unionid", grant.optString("unionid")));
        });
        s.route("GET", "sns/userinfo", r -> {
            JSONObject grant = st.wechatGrants.get(r.query("access_token", ""));
            if (grant == null || !grant.optString("openid").equals(r.query("openid", ""))) {
                return raw(r, Store.obj("errcode", 40001, "errmsg", "invalid credential, access_token is invalid"));
            }
            return raw(r, Store.obj("openid", grant.optString("openid"), "nickname", grant.optString("nickname"),
                    "sex", 0, "headimgurl", grant.optString("headimgurl"), "unionid", grant.optString("unionid")));
        });
    }
}
