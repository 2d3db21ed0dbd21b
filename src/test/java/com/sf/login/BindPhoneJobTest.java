package com.sf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calvitra.base.databinding.SfActivityBindingBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.reader.AccountManager;
import app.util3.AppUtils;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;

/** Job 14, bind phone: a code sent to the new number, then "next", binds that number to the account. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class BindPhoneJobTest {

    @Test
    public void codeAndNextBindTheNewNumber() throws Exception {
        String phone = "13900000014";
        String newPhone = "13900000114";
        JobSteps.phoneUser(phone, "bind1414", "换号的人");
        assertTrue(JobSteps.signsIn(phone, "bind1414"));
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.openBindingWithPhone(account, 0, phone);
        Activity bind = JobSteps.next(account, BindingActivity.class);

        SfActivityBindingBinding page = JobSteps.binding(bind);
        page.etPhone.setText(newPhone);
        page.tvValitecodebtn.performClick();
        assertTrue(JobSteps.await(() -> StartHost.server().store().smsCode(newPhone) != null));
        page.etValiteCode.setText(StartHost.server().store().smsCode(newPhone));
        JobSteps.button(page.getRoot(), 0).performClick();

        assertTrue(JobSteps.await(bind::isFinishing));
        JSONObject user = (JSONObject) AccountManager.getInstance().getUserWithFields("").blockingLast().getData();
        assertEquals(newPhone, user.optString("phoneNum"));
    }
}
