/*
 * Two walks from the main screen's Mine tab through the login page to the register page. The first
 * fills phone and password, sends a code and types the code that the server store holds for that
 * phone. It then picks a nickname on CompleteRegActivity and waits until the store and
 * AccountManager agree on the new account. The second only taps the password eye and checks the
 * password field's transformation after each tap.
 */
package com.sf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.sf.login.databinding.SfLoginActivityCompleteregBinding;
import com.sf.login.databinding.SfLoginBrabeRioActivityRegisterBinding;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.reader.AccountManager;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import stubserver.Store;

/** Register by phone: SMS code, then a nickname; the new account exists and is signed in. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class PhoneRegisterJobTest {

    @Test
    public void phoneCodeAndNicknameCreateTheAccount() throws Exception {
        Store store = StartHost.server().store();
        // The new account is looked up in the store by this number afterwards.
        String phone = "13900000008";
        JobSteps.loggedOut();
        Activity main = MineSteps.main();
        MineSteps.mine(main).topMenuLoginLayout.performClick(); // the Mine tab's login entry
        Activity login = JobSteps.next(main, BrabeRioLoginActivity.class);
        jobsteps.Window.click(login, "注册");
        Activity register = JobSteps.next(login, BrabeRioRegisterActivity.class);

        SfLoginBrabeRioActivityRegisterBinding page = JobSteps.binding(register);
        page.editTextSecond.setText(phone);
        // editTextFirst is the password field that the eye in the second test masks.
        page.editTextFirst.setText("phone123");
        page.checkBox.setChecked(true);
        jobsteps.Window.click(register, "发送验证码");
        // After the send-code tap the view model's step becomes 1; the code is typed only once it
        // has.
        assertTrue(JobSteps.await(() -> page.getViewModel().step.get() == 1));
        ((EditText) page.brabeRioVerifyCodeView.findViewById(R.id.edit_text_view)).setText(store.smsCode(phone));
        jobsteps.Window.click(register, "确定");
        Activity complete = JobSteps.next(register, CompleteRegActivity.class);

        SfLoginActivityCompleteregBinding names = JobSteps.binding(complete);
        names.inputField.setText("新读者");
        // The nickname page's first button submits the name.
        JobSteps.button(names.getRoot(), 0).performClick();

        // Waits until the store has an account for the phone and AccountManager is signed in to
        // that same id.
        assertTrue(JobSteps.await(() -> store.accountId(phone) != 0
                && AccountManager.getInstance().getAccountId() == store.accountId(phone)));
        assertEquals("新读者", AccountManager.getInstance().getAccount().getNickName());
    }

    /** The eye beside the password hides the typed password, and shows it again. */
    @Test
    public void passwordEyeHidesAndShowsThePassword() throws Exception {
        JobSteps.loggedOut();
        Activity main = MineSteps.main();
        MineSteps.mine(main).topMenuLoginLayout.performClick();
        Activity login = JobSteps.next(main, BrabeRioLoginActivity.class);
        jobsteps.Window.click(login, "注册");
        SfLoginBrabeRioActivityRegisterBinding page = JobSteps.binding(JobSteps.next(login, BrabeRioRegisterActivity.class));
        page.editTextFirst.setText("phone123");
        page.imageViewSecond.performClick(); // shown
        // Two taps from the start leave the password hidden; a third shows it again.
        page.imageViewSecond.performClick(); // hidden
        // Polled with await because the transformation may change after the click returns.
        assertTrue(JobSteps.await(() -> page.editTextFirst.getTransformationMethod() instanceof PasswordTransformationMethod));
        page.imageViewSecond.performClick(); // shown again
        assertTrue(JobSteps.await(() -> !(page.editTextFirst.getTransformationMethod() instanceof PasswordTransformationMethod)));
    }
}
