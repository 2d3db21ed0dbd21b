package com.sf.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.calvitra.braberio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;

/** Job 63, a chat novel's info: the author renames the novel, confirms, and the server keeps the new name. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class RenameNovelJobTest {

    @Test
    public void confirmedNameIsSaved() throws Exception {
        long me = SocialSteps.login();
        long novelId = StartHost.server().store().addAuthorNovel(me, "夜航船", "第一章 启程");

        ChangeNovelNameActivity screen = SocialSteps.open(ChangeNovelNameActivity.class, context -> AppNavigator.openChangeNovelName(context, novelId, 0));
        ((TextView) screen.findViewById(R.id.edTitle)).setText(" 雾港夜航 ");
        screen.findViewById(R.id.tvSubmit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.sf.service.R.id.tvConfirm).performClick();

        assertTrue(SocialSteps.await(screen::isFinishing));
        assertEquals("雾港夜航", StartHost.server().store().novelRecord(novelId).optString("novelName"));
    }
}
