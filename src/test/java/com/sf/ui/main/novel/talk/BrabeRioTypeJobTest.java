package com.sf.ui.main.novel.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvitra.braberio.R;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.reader.NovelCacheManager;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/**
 * The library's types and filters: from the home's type strip the reader opens all chat novels, then
 * filters them; the list keeps only the finished novels, and then only the free finished one.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class BrabeRioTypeJobTest {

    @Test
    public void filtersNarrowTheList() throws Exception {
        Activity main = MineSteps.main(); // the program started from the launcher
        assertTrue(SocialSteps.await(() -> Screens.shows(main, "全部")));
        Window.tapText(main, "全部");
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BrabeRioTypeContainerActivity types = StartRunner.start(open, BrabeRioTypeContainerActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(types, "星河回信") && Screens.shows(types, "夜航日记") && Screens.shows(types, "猫咪侦探社")));

        filter(types, "完结");
        assertTrue(SocialSteps.await(() -> !Screens.shows(types, "夜航日记")));
        assertTrue(Screens.shows(types, "星河回信") && Screens.shows(types, "猫咪侦探社"));

        filter(types, "免费"); // still 完结: 星河回信 has a VIP chapter
        assertTrue(SocialSteps.await(() -> !Screens.shows(types, "星河回信")));
        assertTrue(Screens.shows(types, "猫咪侦探社"));
        assertFalse(Screens.shows(types, "夜航日记"));
    }

    /** A tag chosen on the type screen and cleared on the filter page narrows the list no longer. */
    @Test
    public void clearedTagNoLongerFilters() throws Exception {
        Activity main = MineSteps.main();
        assertTrue(SocialSteps.await(() -> Screens.shows(main, "全部")));
        Window.tapText(main, "全部");
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BrabeRioTypeContainerActivity types = StartRunner.start(open, BrabeRioTypeContainerActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(types, "星河回信") && Screens.shows(types, "夜航日记")));

        ViewGroup chips = types.findViewById(R.id.tag_content); // the tag row above the list
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (Screens.shows(chips.getChildAt(i), "悬疑")) {
                chips.getChildAt(i).performClick();
            }
        }
        assertTrue(SocialSteps.await(() -> !Screens.shows(types, "星河回信")));
        assertTrue(Screens.shows(types, "夜航日记"));

        filter(types, "悬疑"); // the filter page shows the tag chosen; tapping it clears it
        assertTrue(SocialSteps.await(() -> Screens.shows(types, "星河回信") && Screens.shows(types, "猫咪侦探社")));
    }

    /** A novel's card on the type screen shows the novel's cover, the picture its author uploaded. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the card's pixels are read
    public void cardShowsTheNovelsCover() throws Exception {
        long me = SocialSteps.login();
        long novelId = StartHost.server().store().addAuthorNovel(me, "雾港夜航", "第一话");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        Bitmap blue = Bitmap.createBitmap(92, 115, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        NovelCacheManager.getInstance().uploadCover(novelId, picture).blockingLast(); // the author's cover
        Activity main = MineSteps.main();
        assertTrue(SocialSteps.await(() -> Screens.shows(main, "全部")));
        Window.tapText(main, "全部");
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BrabeRioTypeContainerActivity types = StartRunner.start(open, BrabeRioTypeContainerActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(types, "雾港夜航") && coverColor(types.getWindow().getDecorView(), "雾港夜航") == 0xff3366cc));
    }

    /** The colour at the centre of the cover of the card (the innermost view with a cover) titled name, or 0 while it shows no picture. */
    private static int coverColor(View view, String name) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            int color = coverColor(((ViewGroup) view).getChildAt(i), name);
            if (color != 0) {
                return color;
            }
        }
        ImageView cover = view.findViewById(R.id.coverImage);
        if (cover != null && Screens.shows(view, name) && cover.getDrawable() instanceof BitmapDrawable) {
            Bitmap shown = ((BitmapDrawable) cover.getDrawable()).getBitmap();
            return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        }
        return 0;
    }

    /** Opens the filter page from the type screen, taps the choice (by its label) and "确定", and hands the result back as Android does. */
    private static void filter(BrabeRioTypeContainerActivity types, String choice) throws Exception {
        Window.click(types, "筛选"); // the filter button, by its label
        ShadowActivity.IntentForResult request = shadowOf(types).getNextStartedActivityForResult();
        BrabeRioTypeFiltrateActivity filtrate = StartRunner.start(request.intent, BrabeRioTypeFiltrateActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(filtrate, choice))); // the tags come from the backend
        Window.tapText(filtrate, choice);
        Window.tapText(filtrate, "确定");
        assertTrue(SocialSteps.await(filtrate::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(filtrate).getResultCode());
        shadowOf(types).receiveResult(request.intent, shadowOf(filtrate).getResultCode(), shadowOf(filtrate).getResultIntent());
    }
}
