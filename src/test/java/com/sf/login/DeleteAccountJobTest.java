/*
 * Deletes an account through its screens. A registered, signed-in reader goes from settings to the
 * account page's cancellation row, then through the tip, password check, phone verification and
 * confirm screens, each started from the last by JobSteps.next. The steps that are refused (no
 * agreement, empty password) are checked before the accepted ones. At the end, the stub store no
 * longer knows the phone and the account manager reports no sign-in.
 */
package com.sf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.calvitra.base.databinding.SfActivityDelaccCheckpswBinding;
import com.calvitra.base.databinding.SfActivityDelaccConfirmBinding;
import com.calvitra.base.databinding.SfActivityDelaccVerifyPhoneBinding;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.reader.AccountManager;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import stubserver.Store;

/**
 * Delete account: from the Mine tab's settings and the account page's row, agreement, password, the phone's code and the last confirm remove the account.
 * Each page is driven through the views it shows.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class DeleteAccountJobTest {

    @Test
    public void confirmedDeletionRemovesTheAccount() throws Exception {
        // The stub server's store, read at the end to see whether the account still exists.
        Store store = StartHost.server().store();
        String phone = "13900000016";
        JobSteps.phoneUser(phone, "delete16", "要走的人");
        // The same password is typed again on the password check page.
        assertTrue(JobSteps.signsIn(phone, "delete16"));

        Activity settings = MineSteps.settings();
        settings.findViewById(R.id.personal_account_layout).performClick();
        // next fails unless the intent the settings page started names SystemAccountActivity.
        Activity account = JobSteps.next(settings, SystemAccountActivity.class);
        account.findViewById(R.id.layoutCancellation).performClick(); // the account page's 注销账号 row
        Activity tip = JobSteps.next(account, DelAccTipActivity.class);
        Screens.click(tip, "确认注销"); // not yet agreed: nothing happens
        // getNextStartedActivity consumes the queue, so a null here means this tap started no
        // screen, and the later next call only sees later starts.
        assertNull(shadowOf(tip).getNextStartedActivity());
        Screens.click(tip, "我已阅读并同意");
        // Only after the agreement is ticked does the same confirm tap start the password page.
        Screens.click(tip, "确认注销");

        Activity check = JobSteps.next(tip, DelAccCheckPswActivity.class);
        SfActivityDelaccCheckpswBinding password = JobSteps.binding(check);
        Screens.click(check, "提交"); // no password yet: the page says so
        // The expected text comes from the app's own string resource, so the check follows any
        // change to that wording.
        assertTrue(JobSteps.await(() -> Screens.shows(check, check.getString(com.calvitra.base.R.string.password_is_null))));
        password.etPassword.setText("delete16");
        Screens.click(check, "提交");

        Activity verify = JobSteps.next(check, DelAccVerifyPhoneActivity.class);
        SfActivityDelaccVerifyPhoneBinding code = JobSteps.binding(verify);
        // The countdown view doubles as the code button; codeSent taps it and returns the code the
        // store holds for the phone.
        String sms = JobSteps.codeSent(code.timeView::performClick, phone);
        assertFalse(code.timeView.isEnabled()); // the 60 s cooldown holds: no second code at once
        ((EditText) code.verifyCodeView.findViewById(R.id.edit_text_view)).setText(sms);

        // No confirm tap follows the code: entering it is what leads to the confirm page, which
        // next waits for.
        Activity confirm = JobSteps.next(verify, DelAccConfirmActivity.class);
        // The explicit type argument is needed because the binding's type cannot be inferred from
        // a field access.
        JobSteps.<SfActivityDelaccConfirmBinding>binding(confirm).tvConfirm.performClick();

        JobSteps.next(confirm, DelAccFinishActivity.class);
        // Zero is the id the store gives a phone it has no account for, as the e-mail registration
        // test relies on before signing up.
        assertEquals(0, store.accountId(phone));
        // The app has dropped its own sign-in as well as the server's account.
        assertFalse(AccountManager.getInstance().isLogin());
    }
}
