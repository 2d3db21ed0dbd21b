package com.sf.view.activity.braberio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioBinding;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioInfoBinding;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainBinding;
import com.calvitra.braberio.databinding.SfCreateCharacterItemBinding;
import com.calvitra.braberio.databinding.SfCreateCharacterNewItemBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.reader.AuthorFeedbackManager;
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
 * Creating a chat novel: from the author centre's create entry the author makes a character
 * on each side (an avatar from the gallery, a name, a gender), reads the tips, writes the first
 * chapter's lines in the editor and submits them, then picks a cover from the gallery, names the
 * novel, writes the intro, picks the type and the tags on their screens and saves; the novel is
 * created with the uploaded cover and its first chapter. Submitting fewer than 500 words, and
 * saving before a cover is chosen, only say what is missing.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class CreateNovelJobTest {

    @Test
    public void novelIsCreatedWithItsCover() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        AuthorFeedbackManager.getInstance().addAuthorInfo("王小明", "", "", "10001", "", "13800000000", "男").blockingLast(); // became an author
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.reader.NovelCacheManager.getInstance().createCustomTag("航海", "", "", 0, 1).blockingLast(); // an IP tag of the site
        com.sf.login.JobSteps.installPicturePicker(); // the phone's gallery answers GET_CONTENT

        com.sf.ui.my.novel.MyNovelIndexActivity centre = AuthorSteps.openAuthorCentre();
        com.calvitra.braberio.databinding.SfActivityMyNovelIndexBinding index = SocialSteps.binding(centre);
        assertTrue(SocialSteps.await(() -> index.btnCreateProduct.isShown()));
        index.btnCreateProduct.performClick(); // 创建作品
        CreateBrabeRioCharacterActivity cast = StartRunner.start(AuthorSteps.next(centre), CreateBrabeRioCharacterActivity.class);
        SfActivityCreateBrabeRioBinding castPage = SocialSteps.binding(cast);
        assertTrue(SocialSteps.await(() -> AuthorSteps.shows(castPage.leftList, "") && castPage.leftList.getChildCount() == 2)); // a blank character a side, then the add cells
        character(cast, castPage, true, "船长", true, picture("captain.png", 0xff335577));
        character(cast, castPage, false, "阿遥", false, null); // a ready-made avatar
        castPage.layoutSimpleTitle.rightImage.performClick(); // 下一步
        BrabeRioNewTipsActivity tips = StartRunner.start(AuthorSteps.next(cast), BrabeRioNewTipsActivity.class);
        for (int i = 0; i < 10 && !tips.isFinishing(); i++) {
            SocialSteps.<com.calvitra.braberio.databinding.SfActivityBrabeRioNewTipsBinding>binding(tips).nextButton.performClick(); // 好哒 ... 我知道了
        }
        CreateBrabeRioMainActivity editor = StartRunner.start(AuthorSteps.next(tips), CreateBrabeRioMainActivity.class);
        SfActivityCreateBrabeRioMainBinding lines = SocialSteps.binding(editor);
        androidx.recyclerview.widget.RecyclerView castBar = androidx.databinding.DataBindingUtil.<com.calvitra.braberio.databinding.LayoutBrabeRioBranchCharacterViewBinding>getBinding(lines.newCharacterView.getChildAt(0)).characterContentRv;
        assertTrue(SocialSteps.await(() -> !AuthorSteps.shows(castBar, "\u0000") && castBar.getChildCount() == 3)); // laid out: the narrator and the two characters
        say(lines, castBar, "船长", "船要开了。");
        say(lines, castBar, "阿遥", "等等我！");
        Window.click(editor, "提交");
        assertTrue(SocialSteps.await(() -> AuthorSteps.toastSays("对话小说每一话至少需要满500字才可提交")));
        say(lines, castBar, "船长", "海风吹过甲板，".repeat(80));
        Window.click(editor, "提交");
        assertTrue(SocialSteps.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        android.view.ViewGroup shown = ShadowDialog.getLatestDialog().findViewById(android.R.id.content); // "submit this chapter?"
        androidx.databinding.DataBindingUtil.<com.calvitra.braberio.databinding.LayoutBrabeRioConfirmPushSubmitDialogBinding>getBinding(shown.getChildAt(0)).tvSure.performClick();
        CreateBrabeRioInfoActivity info = StartRunner.start(AuthorSteps.next(editor), CreateBrabeRioInfoActivity.class);
        SfActivityCreateBrabeRioInfoBinding form = SocialSteps.binding(info);
        form.titleEditText.setText("雾港夜航");
        form.descEditText.setText("一艘夜船上的群聊。");
        form.titleLayout.rightImage.performClick();
        assertTrue(SocialSteps.await(() -> AuthorSteps.toastSays("请上传封面!")));

        form.coverLayout.performClick();
        Intent picker = AuthorSteps.next(info); // the gallery
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("cover.png", 0xff3366cc))));
        assertTrue(SocialSteps.await(() -> form.changeCoverText.getVisibility() == android.view.View.VISIBLE && !info.isFinishing()));

        Screens.click(info, "分类"); // the type row, by its label
        com.sf.ui.my.novel.MyNovelTypeActivity types = StartRunner.start(AuthorSteps.next(info), com.sf.ui.my.novel.MyNovelTypeActivity.class);
        assertTrue(SocialSteps.await(() -> Window.shows(types, "悬疑"))); // the lists at a phone's size
        Window.click(types, "悬疑");
        assertTrue(SocialSteps.await(types::isFinishing));
        assertTrue(Screens.shows(info, "悬疑"));

        Window.click(info, "添加IP标签"); // the IP tag row, by its label
        MyNovelSelectedTagsActivity ipTags = StartRunner.start(AuthorSteps.next(info), MyNovelSelectedTagsActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(ipTags, "航海")));
        // A tap needs the site's whole IP tag list too (markTagSelected), which loads behind the screen: its worker
        // caches the answer, then keeps the list.
        assertTrue(SocialSteps.await(() -> !android.text.TextUtils.isEmpty(app.cache.CacheManager.getCommonCache().getString(
                com.sf.view.activity.braberio.viewmodel.MyNovelSelectedTagsViewModel.ALL_IP_TAGS_CACHE_KEY + 1))));
        Thread.sleep(100);
        Screens.click(ipTags, "航海");
        Screens.click(ipTags, "提交保存");
        assertTrue(ipTags.isFinishing());
        assertTrue(SocialSteps.await(() -> Screens.shows(form.ipTagContainer, "航海")));

        Window.click(info, "添加标签");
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
            org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(picture("cover.png", 0xff3366cc).toPath()), cover.readAllBytes());
        }
        assertEquals("悬疑", novel.optJSONObject("expand").optString("typeName"));
        assertTrue(novel.optJSONObject("expand").optJSONArray("sysTags").toString().contains("轻小说"));
        long chapId = store.chapterIds(novelId).get(0);
        assertEquals("等等我！", store.chatLines(chapId).optJSONObject(1).optString("content"));
        BrabeRioInformActivity page = StartRunner.start(inform, BrabeRioInformActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(page, "雾港夜航"))); // the new novel's page

    }

    /** Gives the character of one side (the first row) an avatar from the gallery (none: a ready-made one), a name and a gender; waits until it is saved. */
    private static void character(CreateBrabeRioCharacterActivity screen, SfActivityCreateBrabeRioBinding page, boolean left, String name, boolean male, File picture) throws Exception {
        side(page, left).layoutImg.performClick(); // the avatar
        Intent select = AuthorSteps.next(screen);
        BrabeRioSelectCharacterActivity avatars = StartRunner.start(select, BrabeRioSelectCharacterActivity.class);
        if (picture == null) { // the ready-made avatar 少女, tapped in the grid the stand-in fills
            assertTrue(SocialSteps.await(() -> Window.shows(avatars, "少女")));
            Window.touch(avatars, "少女"); // the grid clicks the cell once its pressed look ends
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration() + 50));
        } else {
            SocialSteps.<com.calvitra.braberio.databinding.SfActivityBrabeRioSelectCharaterBinding>binding(avatars).tvPicture.performClick(); // 相册
            Intent picker = AuthorSteps.next(avatars);
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            shadowOf(avatars).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        }
        assertTrue(SocialSteps.await(avatars::isFinishing));
        shadowOf(screen).receiveResult(select, shadowOf(avatars).getResultCode(), shadowOf(avatars).getResultIntent());
        assertTrue(SocialSteps.await(() -> side(page, left).layoutUpdate.isShown())); // the avatar uploaded and shown
        SfCreateCharacterItemBinding row = side(page, left);
        row.edNickName.requestFocus();
        row.edNickName.setText(name);
        (male ? row.rbMale : row.rbFemale).performClick();
        assertTrue(SocialSteps.await(() -> side(page, left).viewSwitcher.getDisplayedChild() == 1 && name.equals(side(page, left).tvNameUnEdit.getText().toString())));
    }

    /** The character of one side in the first row, as laid out now. */
    private static SfCreateCharacterItemBinding side(SfActivityCreateBrabeRioBinding page, boolean left) {
        AuthorSteps.shows(page.leftList, "");
        SfCreateCharacterNewItemBinding row = androidx.databinding.DataBindingUtil.getBinding(page.leftList.getChildAt(0));
        return left ? row.layoutLeftCharacter : row.layoutRightCharacter;
    }

    /** Picks the speaker in the editor's cast bar (avatars only: the box's hint names the one tapped) and sends the line. */
    private static void say(SfActivityCreateBrabeRioMainBinding page, androidx.recyclerview.widget.RecyclerView castBar, String name, String line) throws Exception {
        for (int i = 0; i < castBar.getChildCount() && !(name + ":").equals(String.valueOf(page.edContent.getHint())); i++) {
            AuthorSteps.shows(castBar, "");
            castBar.getChildAt(i).findViewById(com.calvitra.braberio.R.id.character_head_img).performClick();
        }
        assertEquals(name + ":", page.edContent.getHint().toString());
        page.edContent.setText(line);
        page.tvSend.performClick();
        assertTrue(SocialSteps.await(() -> AuthorSteps.shows(page.recyclerView, line.length() > 20 ? line.substring(0, 20) : line)));
    }

    /** A small PNG in the gallery. */
    private static File picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(92, 115, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
