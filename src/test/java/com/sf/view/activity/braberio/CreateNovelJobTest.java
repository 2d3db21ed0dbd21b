package com.sf.view.activity.braberio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioInfoBinding;
import com.sf.view.activity.braberio.viewmodel.ChatLines;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import app.reader.AuthorFeedbackManager;
import app.util3.AppNavigator;
import com.sf.ui.my.novel.AuthorSteps;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Job 63, creating a chat novel: after the chapter editor hands its lines over, the author picks a
 * cover from the gallery, names the novel, writes the intro, picks the type and the tags on their
 * screens and saves; the novel is created with the uploaded cover and its first chapter. Saving
 * before a cover is chosen only asks for one.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class CreateNovelJobTest {

    @Test
    public void novelIsCreatedWithItsCover() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        AuthorFeedbackManager.getInstance().addAuthorInfo("王小明", "", "", "10001", "", "13800000000", "男").blockingLast(); // became an author (job 18)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatLines lines = new ChatLines(); // what the chapter editor hands over on submitting
        lines.chatLines.add(new CreateBrabeRioMainViewModel(1, "船要开了。", "", "船长", "", 1));
        lines.chatLines.add(new CreateBrabeRioMainViewModel(2, "等等我！", "", "阿遥", "", 1));
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(lines);

        app.reader.NovelCacheManager.getInstance().createCustomTag("航海", "", "", 0, 1).blockingLast(); // an IP tag of the site
        CreateBrabeRioInfoActivity info = SocialSteps.open(CreateBrabeRioInfoActivity.class, context -> AppNavigator.openCreateBrabeRioInfo(context, -1L));
        SfActivityCreateBrabeRioInfoBinding form = SocialSteps.binding(info);
        form.titleEditText.setText("雾港夜航");
        form.descEditText.setText("一艘夜船上的群聊。");
        form.titleLayout.rightImage.performClick();
        assertTrue(SocialSteps.await(() -> AuthorSteps.toastSays("请上传封面!")));

        com.sf.login.JobSteps.installPicturePicker(); // the phone's gallery answers GET_CONTENT
        form.coverLayout.performClick();
        Intent picker = AuthorSteps.next(info); // the gallery
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        assertTrue(SocialSteps.await(() -> form.changeCoverText.getVisibility() == android.view.View.VISIBLE && !info.isFinishing()));

        Screens.click(info, "分类"); // the type row, by its label
        com.sf.ui.my.novel.MyNovelTypeActivity types = StartRunner.start(AuthorSteps.next(info), com.sf.ui.my.novel.MyNovelTypeActivity.class);
        assertTrue(SocialSteps.await(() -> Window.shows(types, "悬疑"))); // the lists at a phone's size
        Window.click(types, "悬疑");
        assertTrue(SocialSteps.await(types::isFinishing));
        assertTrue(Screens.shows(info, "悬疑"));

        form.ipViewSwitcher.performClick();
        MyNovelSelectedTagsActivity ipTags = StartRunner.start(AuthorSteps.next(info), MyNovelSelectedTagsActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(ipTags, "航海")));
        Screens.click(ipTags, "航海");
        Screens.click(ipTags, "提交保存");
        assertTrue(ipTags.isFinishing());
        assertTrue(SocialSteps.await(() -> Screens.shows(form.ipTagContainer, "航海")));

        form.sysViewSwitcher.performClick();
        com.sf.ui.my.novel.MyNovelTagsActivity sysTags = StartRunner.start(AuthorSteps.next(info), com.sf.ui.my.novel.MyNovelTagsActivity.class);
        assertTrue(SocialSteps.await(() -> Window.shows(sysTags, "悬疑")));
        Window.click(sysTags, "悬疑");
        Window.click(sysTags, "轻小说");
        SocialSteps.<com.calvitra.braberio.databinding.SfActivityNoveltagsBinding>binding(sysTags).rightImg.performClick(); // 确定
        assertTrue(SocialSteps.await(sysTags::isFinishing));
        assertTrue(SocialSteps.await(() -> Screens.shows(form.sysTagContainer, "轻小说")));

        form.titleLayout.rightImage.performClick(); // 保存
        Intent inform = AuthorSteps.next(info);
        assertEquals(BrabeRioInformActivity.class.getName(), inform.getComponent().getClassName());
        long novelId = inform.getLongExtra("novelId", 0);
        JSONObject novel = store.novelRecord(novelId);
        assertEquals("雾港夜航", novel.optString("novelName"));
        assertEquals(me, novel.optLong("authorId"));
        try (java.io.InputStream cover = new java.net.URL(novel.optString("novelCover")).openStream()) { // the picture picked
            org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(picture().toPath()), cover.readAllBytes());
        }
        assertEquals("悬疑", novel.optJSONObject("expand").optString("typeName"));
        assertTrue(novel.optJSONObject("expand").optJSONArray("sysTags").toString().contains("轻小说"));
        long chapId = store.chapterIds(novelId).get(0);
        assertEquals("等等我！", store.chatLines(chapId).optJSONObject(1).optString("content"));
        BrabeRioInformActivity page = StartRunner.start(inform, BrabeRioInformActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(page, "雾港夜航"))); // the new novel's page

    }

    /** A small PNG in the gallery. */
    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(92, 115, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
