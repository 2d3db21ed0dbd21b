/*
 * Resets a forgotten password from a logged-out start. The Mine tab's login entry opens login,
 * whose forgot-password link opens the find page. There, the phone and the code read from the stub
 * store lead to the completion page. A mismatched confirmation is refused before the matching one
 * is sent. Sign-in checks then show the new password works and the old one no longer does.
 */
package com.sf.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.calvitra.base.databinding.SfActivityCompletefindpswBinding;
import com.calvitra.base.databinding.SfActivityFindpswBinding;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;

/** Find password: from the login screen the Mine tab opens, a code sent to the phone, then a new password the account signs in with. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class FindPasswordJobTest {

    @Test
    public void smsCodeLetsTheUserSetANewPassword() throws Exception {
        String phone = "13900000012";
        JobSteps.phoneUser(phone, "forgot12", "忘记密码的人");
        // Clears any sign-in left over from an earlier test, so the Mine tab shows its login
        // entry.
        JobSteps.loggedOut();
        Activity main = MineSteps.main();
        MineSteps.mine(main).topMenuLoginLayout.performClick(); // the Mine tab's login entry
        Activity login = JobSteps.next(main, BrabeRioLoginActivity.class);
        jobsteps.Window.click(login, "忘记密码");
        Activity find = JobSteps.next(login, FindPswActivity.class);

        SfActivityFindpswBinding page = JobSteps.binding(find);
        page.etPhone.setText(phone);
        jobsteps.Window.click(find, "获取验证码");
        // The view model's step turns to 1 once the code request has answered; the code field is
        // filled only after that.
        assertTrue(JobSteps.await(() -> page.getViewModel().step.get() == 1));
        ((EditText) page.verifyCodeView.findViewById(R.id.edit_text_view)).setText(StartHost.server().store().smsCode(phone));
        jobsteps.Window.click(find, "确定");
        // next waits for the find page to start the completion page and checks its class.
        Activity complete = JobSteps.next(find, CompleteFindPswActivity.class);

        SfActivityCompletefindpswBinding form = JobSteps.binding(complete);
        form.etPassword.setText("found123");
        form.etSurePassword.setText("found124");
        Screens.click(complete, "确定"); // the confirmation differs: the page stays, nothing is sent
        assertFalse(complete.isFinishing());
        form.etSurePassword.setText("found123");
        Screens.click(complete, "确定");

        // The page closes only after the reset request succeeds.
        assertTrue(JobSteps.await(complete::isFinishing));
        // signsIn asks the server directly, so these checks do not depend on any screen.
        assertTrue(JobSteps.signsIn(phone, "found123"));
        assertFalse(JobSteps.signsIn(phone, "forgot12"));
    }
}
