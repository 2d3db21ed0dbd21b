package com.sf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.calvitra.base.databinding.SfActivityBindingBinding;
import com.calvitra.base.databinding.SfActivityRebindingBinding;
import com.sf.ui.my.novel.AuthorSteps;
import com.sf.view.activity.MineSteps;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.reader.AccountManager;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Binding: from settings, the account page's account binding (账号绑定). The e-mail row binds an
 * address with the code sent to it; the phone row changes the number: the code the bound phone gets (not
 * typed at first: refused), then the new number with its own code. The binding page then shows both.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class BindPhoneJobTest {

    @Test
    public void emailBoundAndPhoneChangedFromTheBindingPage() throws Exception {
        String phone = "13900000014";
        String newPhone = "13900000114";
        String email = "bind14@reader.example";
        JobSteps.phoneUser(phone, "bind1414", "换号的人");
        assertTrue(JobSteps.signsIn(phone, "bind1414"));

        Activity settings = MineSteps.settings(); // from the program's start and the Mine tab
        settings.findViewById(R.id.personal_account_layout).performClick();
        Activity account = JobSteps.next(settings, SystemAccountActivity.class);
        Activity binds = bindingPage(account);
        assertTrue(Screens.shows(binds, "139****0014") && Screens.shows(binds, "未绑定"));

        Screens.click(binds, "邮箱");
        Activity bindEmail = JobSteps.next(binds, BindingActivity.class);
        SfActivityBindingBinding mail = JobSteps.binding(bindEmail);
        mail.etPhone.setText(email);
        mail.etValiteCode.setText(JobSteps.codeSent(() -> Screens.click(bindEmail, "获取验证码"), email));
        Screens.click(bindEmail, "确定");
        assertTrue(JobSteps.await(bindEmail::isFinishing));

        Screens.click(binds, "手机号");
        Activity rebind = JobSteps.next(binds, ReBindingActivity.class);
        SfActivityRebindingBinding old = JobSteps.binding(rebind);
        assertTrue(Screens.shows(rebind, "已绑定手机 139****0014")); // the tip page names the bound number
        jobsteps.Window.click(rebind, "更换绑定手机");
        old.etBindedTxt.setText(phone);
        Screens.click(rebind, "下一步"); // no code typed: refused on the spot
        assertTrue(JobSteps.await(() -> AuthorSteps.toastSays("请输入验证码")));
        assertNull(shadowOf(rebind).getNextStartedActivity());
        old.etVerifyCodeTxt.setText(JobSteps.codeSent(() -> Screens.click(rebind, "获取验证码"), phone));
        Screens.click(rebind, "下一步");
        Activity bindPhone = JobSteps.next(rebind, BindingActivity.class);
        SfActivityBindingBinding page = JobSteps.binding(bindPhone);
        page.etPhone.setText(newPhone);
        page.etValiteCode.setText(JobSteps.codeSent(() -> Screens.click(bindPhone, "获取验证码"), newPhone));
        Screens.click(bindPhone, "确定");
        assertTrue(JobSteps.await(bindPhone::isFinishing));

        JSONObject user = (JSONObject) AccountManager.getInstance().getUserWithFields("").blockingLast().getData();
        assertEquals(newPhone, user.optString("phoneNum"));
        assertEquals(email, user.optString("email"));
        Activity again = bindingPage(account);
        assertTrue(Screens.shows(again, "139****0114") && Screens.shows(again, "bin***@reader.example"));
        assertFalse(Screens.shows(again, "未绑定")); // the hidden platform rows hide their status too
    }

    @Test
    public void wechatAccountBoundFromTheBindingPage() throws Exception {
        Store store = StartHost.server().store();
        Application app = RuntimeEnvironment.getApplication();
        ThirdPartyLoginJobTest.installWechat(app);
        JobSteps.phoneUser("13900000214", "bind2414", "绑微信的人");
        assertTrue(JobSteps.signsIn("13900000214", "bind2414"));
        long me = AccountManager.getInstance().getAccountId();

        Activity settings = MineSteps.settings(); // from the program's start and the Mine tab
        settings.findViewById(R.id.personal_account_layout).performClick();
        Activity binds = bindingPage(JobSteps.next(settings, SystemAccountActivity.class));
        assertFalse(Screens.shows(binds, "已绑定"));
        Screens.click(binds, "微信");
        ThirdPartyLoginJobTest.answer(app, BaseResp.ErrCode.ERR_OK, store.wechatCode("wx-open-14", "微信丙"));

        assertTrue(JobSteps.await(() -> Screens.shows(binds, "已绑定")));
        assertEquals(me, store.accountIdOfSocial("4", "wx-open-14"));
    }

    /** The account page's account binding row, tapped once the page has its account; the binding page. */
    static Activity bindingPage(Activity account) throws InterruptedException {
        Intent[] opened = new Intent[1];
        assertTrue(JobSteps.await(() -> {
            Screens.click(account, "账号绑定"); // ignored while the page refreshes the account
            return (opened[0] = shadowOf(account).getNextStartedActivity()) != null;
        }));
        return StartRunner.start(opened[0], UserInfoBindActivity.class);
    }
}
