package com.sf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.calvitra.base.databinding.SfActivityModifyNicknameBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.reader.AccountManager;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;

/** Job 15, edit profile: a new nickname, confirmed in the dialog, is stored on the server and handed back. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class EditNicknameJobTest {

    @Test
    public void confirmedNicknameIsSaved() throws Exception {
        JobSteps.phoneUser("13900000015", "rename15", "旧名字");
        assertTrue(JobSteps.signsIn("13900000015", "rename15"));
        UserInfoModifyNicknameActivity screen = Robolectric.buildActivity(UserInfoModifyNicknameActivity.class, new Intent()).setup().get();

        SfActivityModifyNicknameBinding page = JobSteps.binding(screen);
        page.etnick.setText("新名字");
        page.saveTv.performClick();
        assertTrue(JobSteps.await(() -> ShadowDialog.getLatestDialog() != null));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.calvitra.base.R.id.sureBtn).performClick();

        assertTrue(JobSteps.await(screen::isFinishing));
        assertEquals("新名字", shadowOf(screen).getResultIntent().getStringExtra("newNickName"));
        JSONObject user = (JSONObject) AccountManager.getInstance().getUserWithFields("").blockingLast().getData();
        assertEquals("新名字", user.optString("nickName"));
    }
}
