package com.sf.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.calvitra.base.databinding.SfActivityBindingChangePwdBinding;
import com.calvitra.base.databinding.SfActivityBindingPhoneBinding;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import start.StartRunner;

/**
 * Change password: the Mine tab's settings, the profile's account-security row (the bound phone's page), the
 * code the phone receives, then the new password (typed twice) replaces the old.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ChangePasswordJobTest {

    @Test
    public void newPasswordReplacesTheOld() throws Exception {
        String phone = "13900000013";
        JobSteps.phoneUser(phone, "change13", "改密码的人");
        assertTrue(JobSteps.signsIn(phone, "change13"));

        Activity settings = MineSteps.settings(); // from the program's start: the Mine tab's settings row
        Screens.click(settings, "个人资料"); // the settings' profile row
        Activity profile = JobSteps.next(settings, UserInfoActivity.class);
        Intent[] opened = new Intent[1];
        assertTrue(JobSteps.await(() -> {
            Window.click(profile, "账号安全"); // ignored while the page refreshes the account
            return (opened[0] = shadowOf(profile).getNextStartedActivity()) != null;
        }));
        Activity bind = StartRunner.start(opened[0], BindingPhoneActivity.class);

        SfActivityBindingPhoneBinding check = JobSteps.binding(bind);
        ((EditText) check.verifyCodeView.findViewById(R.id.edit_text_view)).setText(JobSteps.codeSent(() -> Window.click(bind, "获取验证码"), phone));
        Activity change = JobSteps.next(bind, ChangePwdActivity.class);

        SfActivityBindingChangePwdBinding page = JobSteps.binding(change);
        page.etPassword.setText("changed13");
        page.etSurePassword.setText("changed31");
        page.tvConfirm.performClick(); // the two differ: the tip shows and nothing is sent
        assertTrue(Screens.shows(change, "两次输入的密码不一致") && !change.isFinishing());
        page.etSurePassword.setText("changed13");
        page.tvConfirm.performClick();

        assertTrue(JobSteps.await(change::isFinishing));
        assertTrue(JobSteps.signsIn(phone, "changed13"));
        assertFalse(JobSteps.signsIn(phone, "change13"));
    }
}
