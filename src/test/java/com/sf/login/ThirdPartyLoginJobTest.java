package com.sf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;

import com.calvitra.braberio.wxapi.WXEntryActivity;
import com.sf.login.databinding.SfLoginActivityBraberioLoginBinding;
import com.sf.login.databinding.SfLoginActivityCompleteregBinding;
import com.sf.view.activity.MineSteps;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.reader.AccountManager;
import app.reader.AppSettingManager;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * WeChat login: the login page's WeChat row asks WeChat, whose answer (a one-time code) reaches
 * WXEntryActivity as the SDK delivers it; the code becomes the user's openid on WeChat's API (the stand-in). A
 * first-time WeChat user picks a nickname and gets an account, another WeChat user another account, and a
 * returning one is signed in to the same account at once. A login cancelled in WeChat signs nobody in.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ThirdPartyLoginJobTest {

    @Test
    public void wechatUsersGetTheirOwnAccounts() throws Exception {
        Store store = StartHost.server().store();
        Application app = RuntimeEnvironment.getApplication();
        installWechat(app);

        Activity login = wechatRow();
        answer(app, BaseResp.ErrCode.ERR_USER_CANCEL, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AccountManager.getInstance().isLogin());
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        long first = firstLogin(app, store, "wx-open-a", "微信甲", "微信读者甲");
        long second = firstLogin(app, store, "wx-open-b", "微信乙", "微信读者乙");
        assertEquals(first, store.accountIdOfSocial("4", "wx-open-a"));
        assertEquals(second, store.accountIdOfSocial("4", "wx-open-b"));
        assertNotEquals(first, second);

        wechatRow();
        answer(app, BaseResp.ErrCode.ERR_OK, store.wechatCode("wx-open-a", "微信甲"));
        assertTrue(JobSteps.await(() -> AccountManager.getInstance().getAccountId() == first));
        assertEquals("微信读者甲", AccountManager.getInstance().getAccount().getNickName());
    }

    /** A code that WeChat's API refuses (one that has expired) signs nobody in: only the next good answer goes on. */
    @Test
    public void aRefusedWechatCodeGoesNoFurther() throws Exception {
        Store store = StartHost.server().store();
        Application app = RuntimeEnvironment.getApplication();
        installWechat(app);

        Activity login = wechatRow();
        answer(app, BaseResp.ErrCode.ERR_OK, "wxcode-expired");
        answer(app, BaseResp.ErrCode.ERR_OK, store.wechatCode("wx-open-c", "微信丙"));
        Activity complete = JobSteps.next(login, CompleteRegActivity.class);
        SfLoginActivityCompleteregBinding names = JobSteps.binding(complete);
        assertTrue(JobSteps.await(() -> "微信丙".contentEquals(names.inputField.getText())));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertFalse(AccountManager.getInstance().isLogin());
    }

    /**
     * A first WeChat login: the answer leads to the nickname page, which offers the WeChat name once checked;
     * the name typed over it is the new account's.
     */
    private static long firstLogin(Application app, Store store, String openId, String wechatName, String nickName)
            throws Exception {
        Activity login = wechatRow();
        answer(app, BaseResp.ErrCode.ERR_OK, store.wechatCode(openId, wechatName));
        Activity complete = JobSteps.next(login, CompleteRegActivity.class);
        SfLoginActivityCompleteregBinding names = JobSteps.binding(complete);
        assertTrue(JobSteps.await(() -> wechatName.contentEquals(names.inputField.getText())));
        names.inputField.setText(nickName);
        JobSteps.button(names.getRoot(), 0).performClick();
        assertTrue(JobSteps.await(() -> AccountManager.getInstance().isLogin()
                && nickName.equals(AccountManager.getInstance().getAccount().getNickName())));
        return AccountManager.getInstance().getAccountId();
    }

    /** Signed out, the login page with the agreement ticked and its WeChat row tapped. */
    private static Activity wechatRow() throws InterruptedException {
        JobSteps.loggedOut();
        Activity main = MineSteps.main();
        MineSteps.mine(main).topMenuLoginLayout.performClick(); // the Mine tab's login entry
        Activity login = JobSteps.next(main, BrabeRioLoginActivity.class);
        SfLoginActivityBraberioLoginBinding page = JobSteps.binding(login);
        page.protocolCheckBox.setChecked(true);
        // The WeChat row has no id: it is the view the binding gave the row's listener.
        Screens.withListener(page.getRoot(), page.getViewModel().onSelectStateTwo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** The app's WeChat settings made and WeChat installed on the phone, as the SDK checks before a login. */
    static void installWechat(Application app) {
        AppSettingManager.getInstance().putString("wxAppId", "wx-app-10");
        AppSettingManager.getInstance().putString("wxAppSecret", "wx-secret-10");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[] {new Signature("0a0b")};
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    /** WeChat answers the login request as its SDK delivers answers: an intent to the app's WXEntryActivity. */
    static void answer(Application app, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=wx-app-10";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        StartRunner.start(intent, WXEntryActivity.class);
    }
}
