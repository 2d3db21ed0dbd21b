package com.sf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.calvitra.base.databinding.SfActivityDelaccBinding;
import com.calvitra.base.databinding.SfActivityDelaccCheckpswBinding;
import com.calvitra.base.databinding.SfActivityDelaccConfirmBinding;
import com.calvitra.base.databinding.SfActivityDelaccVerifyPhoneBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.reader.AccountManager;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import stubserver.Store;

/**
 * Job 16, delete account: agreement, password, the phone's code and the last confirm remove the account.
 * The tip and password pages' buttons are not in the tree's bindings; they call the view models' listeners.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class DeleteAccountJobTest {

    @Test
    public void confirmedDeletionRemovesTheAccount() throws Exception {
        Store store = StartHost.server().store();
        String phone = "13900000016";
        JobSteps.phoneUser(phone, "delete16", "要走的人");
        assertTrue(JobSteps.signsIn(phone, "delete16"));

        Activity tip = Robolectric.buildActivity(DelAccTipActivity.class, new Intent()).setup().get();
        SfActivityDelaccBinding agreement = JobSteps.binding(tip);
        agreement.getViewModel().toggleClickListener.onClick(agreement.getRoot());
        agreement.getViewModel().confirmClickListener.onClick(agreement.getRoot());

        Activity check = JobSteps.next(tip, DelAccCheckPswActivity.class);
        SfActivityDelaccCheckpswBinding password = JobSteps.binding(check);
        password.etPassword.setText("delete16");
        password.getViewModel().submitListener.onClick(password.getRoot());

        Activity verify = JobSteps.next(check, DelAccVerifyPhoneActivity.class);
        SfActivityDelaccVerifyPhoneBinding code = JobSteps.binding(verify);
        code.timeView.performClick();
        assertTrue(JobSteps.await(() -> store.smsCode(phone) != null));
        ((EditText) code.verifyCodeView.findViewById(R.id.edit_text_view)).setText(store.smsCode(phone));

        Activity confirm = JobSteps.next(verify, DelAccConfirmActivity.class);
        JobSteps.<SfActivityDelaccConfirmBinding>binding(confirm).tvConfirm.performClick();

        JobSteps.next(confirm, DelAccFinishActivity.class);
        assertEquals(0, store.accountId(phone));
        assertFalse(AccountManager.getInstance().isLogin());
    }
}
