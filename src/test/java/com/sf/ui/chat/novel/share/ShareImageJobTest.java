package com.sf.ui.chat.novel.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvitra.braberio.R;
import com.sf.ui.chat.novel.detail.DetailSteps;
import com.sf.ui.chat.novel.reader.BrabeRioReaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import app.util3.AppNavigator;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Job 34, sharing a chapter as an image: the reader's share button opens the share screen, which previews
 * every chat line of the chapter down to its last; "save to phone" puts the picture in the gallery.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ShareImageJobTest {

    @Test
    public void chapterImageIsSavedToTheGallery() throws Exception {
        Store store = StartHost.server().store();
        long novelId = store.novelIds().get(0);
        DetailSteps.open(novelId, "星河回信"); // the detail page syncs the chapter list the reader reads
        BrabeRioReaderActivity reader = SocialSteps.open(BrabeRioReaderActivity.class,
                context -> AppNavigator.openBrabeRioReader(context, novelId, store.chapterIds(novelId).get(0)));
        assertTrue(SocialSteps.await(() -> Screens.shows(reader, "你收到那封信了吗？")));
        reader.findViewById(R.id.btn_top_share).performClick();
        Intent sharing = shadowOf(reader).getNextStartedActivity();
        assertEquals(BrabeRioShareActivity.class.getName(), sharing.getComponent().getClassName());

        BrabeRioShareActivity screen = StartRunner.start(sharing, BrabeRioShareActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "你收到那封信了吗？")));
        assertTrue(Screens.shows(screen, "收到了，可信上只有一行字。"));
        clickable(find(screen.getWindow().getDecorView(), "保存到手机")).performClick();

        ShadowContentResolver gallery = shadowOf(screen.getContentResolver());
        assertTrue(SocialSteps.await(() -> gallery.getInsertStatements().stream()
                .anyMatch(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI))));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The channel's tap target: a view of the same cell that takes clicks. */
    private static View clickable(View label) {
        ViewGroup cell = (ViewGroup) label.getParent();
        for (int i = 0; i < cell.getChildCount(); i++) {
            if (cell.getChildAt(i).hasOnClickListeners()) {
                return cell.getChildAt(i);
            }
        }
        throw new AssertionError("no tap target beside " + label);
    }
}
