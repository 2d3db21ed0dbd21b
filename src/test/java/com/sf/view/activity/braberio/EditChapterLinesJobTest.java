package com.sf.view.activity.braberio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ActivityBrabeRioPublishLayoutBinding;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 64, editing a chapter's chat lines: the edited lines are published to the chapter, which goes back under review, and the author is told so. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class EditChapterLinesJobTest {

    @Test
    public void editedLinesArePublished() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long novelId = store.addAuthorNovel(me, "夜航船", "第一章 启程");
        long chapId = store.chapterIds(novelId).get(0);
        ArrayList<CreateBrabeRioMainViewModel> lines = new ArrayList<>(); // what the chapter editor hands over
        lines.add(new CreateBrabeRioMainViewModel(1, "船要开了。", "", "船长", "", 1));
        lines.add(new CreateBrabeRioMainViewModel(2, "等等我！", "", "阿遥", "", 1));

        BrabeRioPublishActivity screen = SocialSteps.open(BrabeRioPublishActivity.class,
                context -> AppNavigator.openBrabeRioPublish(context, chapId, lines, true));
        SocialSteps.<ActivityBrabeRioPublishLayoutBinding>binding(screen).publishNow.performClick();

        assertTrue(SocialSteps.await(() -> store.chatLines(chapId).length() == 2));
        JSONArray saved = store.chatLines(chapId);
        assertEquals("阿遥", saved.optJSONObject(1).optString("charName"));
        assertEquals("等等我！", saved.optJSONObject(1).optString("content"));
        assertTrue(SocialSteps.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sf_dialog_main_button) != null));
        Dialog review = ShadowDialog.getLatestDialog(); // "章节审核中，请耐心等待"
        review.findViewById(R.id.sf_dialog_main_button).performClick();
        assertTrue(screen.isFinishing());
    }
}
