package com.sf.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.calvitra.base.databinding.SfActivityModifyNicknameBinding;
import com.calvitra.base.databinding.SfActivityUserInfoEditIntroBinding;
import com.calvitra.base.databinding.SfActivityUserinfoBinding;
import com.sf.ui.my.novel.AuthorSteps;
import com.sf.view.activity.MineSteps;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.reader.AccountManager;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import start.StartRunner;

/**
 * Edit profile: from the Mine tab's settings, the profile's nickname row; a new nickname, confirmed in the dialog,
 * is stored on the server and shows on the profile. The profile's intro row (个人简介) opens the intro editor, whose intro
 * is stored.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class EditNicknameJobTest {

    @Test
    public void confirmedNicknameIsSaved() throws Exception {
        JobSteps.phoneUser("13900000015", "rename15", "旧名字");
        assertTrue(JobSteps.signsIn("13900000015", "rename15"));
        Activity settings = MineSteps.settings();
        Screens.click(settings, "个人资料"); // the settings' row, by its label
        Activity profile = JobSteps.next(settings, UserInfoActivity.class);
        SfActivityUserinfoBinding rows = JobSteps.binding(profile);
        Intent[] opened = new Intent[1];
        assertTrue(JobSteps.await(() -> {
            rows.layoutNickName.performClick(); // ignored while the page refreshes the account
            return (opened[0] = shadowOf(profile).getNextStartedActivity()) != null;
        }));
        UserInfoModifyNicknameActivity screen = StartRunner.start(opened[0], UserInfoModifyNicknameActivity.class);

        SfActivityModifyNicknameBinding page = JobSteps.binding(screen);
        page.etnick.setText("新"); // one character is too short: nothing is saved
        confirm(page);
        assertFalse(screen.isFinishing());
        page.etnick.setText("新名字");
        confirm(page);

        assertTrue(JobSteps.await(screen::isFinishing));
        shadowOf(profile).receiveResult(opened[0], shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(JobSteps.await(() -> Screens.shows(profile, "新名字")));
        JSONObject user = (JSONObject) AccountManager.getInstance().getUserWithFields("").blockingLast().getData();
        assertEquals("新名字", user.optString("nickName"));

        Intent[] editor = new Intent[1];
        assertTrue(JobSteps.await(() -> {
            Window.click(profile, "个人简介"); // the intro row, by its label
            return (editor[0] = shadowOf(profile).getNextStartedActivity()) != null;
        }));
        UserInfoEditIntroActivity intro = StartRunner.start(editor[0], UserInfoEditIntroActivity.class);
        JobSteps.<SfActivityUserInfoEditIntroBinding>binding(intro).contentEdit.setText("爱写故事的人");
        Window.click(intro, "确定");
        assertTrue(JobSteps.await(() -> intro.isFinishing() && "爱写故事的人".equals(user().optJSONObject("expand").optString("intro"))));
    }

    /**
     * The avatar and the background, each picked from the gallery the profile opens (a cancelled pick
     * changes nothing), reach the server as the pictures picked.
     */
    @Test
    public void pickedAvatarAndBackgroundAreUploaded() throws Exception {
        JobSteps.phoneUser("13900000215", "avatar15", "换头像的人");
        assertTrue(JobSteps.signsIn("13900000215", "avatar15"));
        JobSteps.installPicturePicker();
        Activity settings = MineSteps.settings();
        Screens.click(settings, "个人资料"); // the settings' row, by its label
        Activity profile = JobSteps.next(settings, UserInfoActivity.class);
        SfActivityUserinfoBinding rows = JobSteps.binding(profile);

        ShadowActivity.IntentForResult gallery = pick(profile, rows.userHead);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(profile).callOnActivityResult(gallery.requestCode, Activity.RESULT_CANCELED, null); // changed their mind
        assertEquals("", user().optString("avatar"));
        gallery = pick(profile, rows.userHead);
        File avatar = picture("avatar.png", 0xff3366cc);
        shadowOf(profile).callOnActivityResult(gallery.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(avatar)));
        assertTrue(JobSteps.await(() -> user().optString("avatar").contains("/uploads/")));
        assertArrayEquals(Files.readAllBytes(avatar.toPath()), fetched(user().optString("avatar")));

        gallery = pick(profile, AuthorSteps.bound(rows, "mLayoutNickname")); // the background row
        File background = picture("background.png", 0xffcc6633);
        shadowOf(profile).callOnActivityResult(gallery.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(background)));
        assertTrue(JobSteps.await(() -> user().optJSONObject("expand").optString("backgroundPic").contains("/uploads/")));
        assertArrayEquals(Files.readAllBytes(background.toPath()), fetched(user().optJSONObject("expand").optString("backgroundPic")));
        assertArrayEquals(Files.readAllBytes(avatar.toPath()), fetched(user().optString("avatar")));
    }

    /**
     * Taps the view once the profile has its account (taps are ignored while it refreshes, an upload
     * too); the gallery it opens, with the request code its answer comes back under (the two galleries'
     * intents are alike, so the answer is handed back by that code).
     */
    private static ShadowActivity.IntentForResult pick(Activity profile, View view) throws InterruptedException {
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        assertTrue(JobSteps.await(() -> {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the gallery this tap opens, if it was taken
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(profile).getNextStartedActivityForResult()) != null) {
                if (Intent.ACTION_GET_CONTENT.equals(next.intent.getAction())) {
                    opened[0] = next;
                }
            }
            return opened[0] != null;
        }));
        return opened[0];
    }

    private static JSONObject user() {
        return (JSONObject) AccountManager.getInstance().getUserWithFields("expand").blockingLast().getData();
    }

    private static byte[] fetched(String address) throws Exception {
        try (InputStream in = new URL(address).openStream()) {
            return in.readAllBytes();
        }
    }

    private static File picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void confirm(SfActivityModifyNicknameBinding page) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        page.saveTv.performClick();
        assertTrue(JobSteps.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before));
        ShadowDialog.getLatestDialog().findViewById(com.calvitra.base.R.id.sureBtn).performClick();
    }
}
