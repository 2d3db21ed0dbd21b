package com.sf.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calvitra.base.databinding.SfActivityBindingChangePwdBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.reader.AccountManager;
import app.util3.AppUtils;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;

/** Job 13, change password: after the bound phone's code is checked, the new password replaces the old. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ChangePasswordJobTest {

    @Test
    public void newPasswordReplacesTheOld() throws Exception {
        String phone = "13900000013";
        JobSteps.phoneUser(phone, "change13", "改密码的人");
        assertTrue(JobSteps.signsIn(phone, "change13"));
        AccountManager.getInstance().sendSms(phone, "86").blockingLast();
        // The phone-check page opens this one when the code is right.
        Activity check = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.openChangePwd(check, phone, StartHost.server().store().smsCode(phone), "86");
        Activity change = JobSteps.next(check, ChangePwdActivity.class);

        SfActivityBindingChangePwdBinding page = JobSteps.binding(change);
        page.etPassword.setText("changed13");
        page.etSurePassword.setText("changed13");
        page.tvConfirm.performClick();

        assertTrue(JobSteps.await(change::isFinishing));
        assertTrue(JobSteps.signsIn(phone, "changed13"));
        assertFalse(JobSteps.signsIn(phone, "change13"));
    }
}
