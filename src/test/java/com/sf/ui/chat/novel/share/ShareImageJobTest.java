/*
 * Walks the share-as-image flow. It fakes an installed WeChat, opens a chapter, and starts the
 * share screen from the reader's share button. It then checks that the preview list holds the
 * first and the last chat line exactly once each, saves the image to the gallery and sends it to
 * WeChat. find locates a label by its text, and clickable climbs from that label to the view
 * holding the click listener. installWechat runs first, so the WeChat package and signature are in
 * place before the WeChat channel is tapped.
 */
package com.sf.ui.chat.novel.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvitra.braberio.R;
import com.sf.ui.chat.novel.reader.BrabeRioReaderActivity;
import com.sf.ui.chat.novel.reader.ReaderSteps;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Collections;
import java.util.List;

import app.reader.AppSettingManager;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/**
 * Sharing a chapter as an image: the reader's share button opens the share screen, which previews
 * every chat line of the chapter down to its last, each once; "save to phone" puts the picture in the gallery,
 * and WeChat gets the picture itself.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ShareImageJobTest {

    @Test
    public void chapterImageIsSavedToTheGallery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installWechat(app);
        BrabeRioReaderActivity reader = ReaderSteps.openChapter(StartHost.server().store().novelIds().get(3), "第一章 开播");
        assertTrue(SocialSteps.await(() -> Screens.shows(reader, "晚上好，这里是晚风电台。")));
        reader.findViewById(R.id.btn_top_share).performClick();
        Intent sharing = shadowOf(reader).getNextStartedActivity();
        assertEquals(BrabeRioShareActivity.class.getName(), sharing.getComponent().getClassName());

        BrabeRioShareActivity screen = StartRunner.start(sharing, BrabeRioShareActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "晚上好，这里是晚风电台。")));
        // Texts are collected only inside the content list, so the same line shown elsewhere on
        // the screen is not counted; a frequency of 1 for the first and the last line checks that
        // both ends appear and neither repeats.
        List<String> picture = Window.textsIn(screen, screen.findViewById(R.id.reader_content_list));
        assertEquals(1, Collections.frequency(picture, "晚上好，这里是晚风电台。"));
        assertEquals(1, Collections.frequency(picture, "我想点一首歌。"));
        clickable(find(screen.getWindow().getDecorView(), "保存到手机")).performClick();

        // The save shows only as an insert recorded by the shadow resolver, matched on the
        // external images URI.
        ShadowContentResolver gallery = shadowOf(screen.getContentResolver());
        assertTrue(SocialSteps.await(() -> gallery.getInsertStatements().stream()
                .anyMatch(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI))));

        // WeChat is started with the picture, as its SDK hands a message over.
        clickable(find(screen.getWindow().getDecorView(), "微信")).performClick();
        // A one-element array lets the lambda keep the intent it found, since a captured local
        // must be effectively final; the poll reads started activities until one arrives.
        Intent[] wechat = new Intent[1];
        assertTrue(SocialSteps.await(() -> (wechat[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals("com.tencent.mm", wechat[0].getComponent().getPackageName());
        // Rebuilding the request from the intent's extras reads back what the SDK packed, which
        // proves that an image object with bytes was sent.
        SendMessageToWX.Req sent = new SendMessageToWX.Req(wechat[0].getExtras());
        assertTrue(sent.message.mediaObject instanceof WXImageObject);
        assertNotNull(((WXImageObject) sent.message.mediaObject).imageData);
    }

    /** The app's WeChat settings made and WeChat installed on the phone (signed as its SDK checks, with its entry screen). */
    private static void installWechat(Application app) throws Exception {
        AppSettingManager.getInstance().putString("wxAppId", "wx-app-34");
        // The signature the SDK expects is read by reflection from its private static field and
        // put on the fake package, so the SDK's signature check on the package passes.
        java.lang.reflect.Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[] {new Signature((String) signature.get(null))};
        ActivityInfo entry = new ActivityInfo();
        entry.packageName = wechat.packageName;
        // An exported entry activity is registered under the package so that the SDK's launch of
        // that component resolves.
        entry.name = "com.tencent.mm.plugin.base.stub.WXEntryActivity";
        entry.exported = true;
        wechat.activities = new ActivityInfo[] {entry};
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    private static View find(View view, String text) {
        // contentEquals compares the CharSequence directly, so styled text matches without a
        // toString.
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

    /** The channel's tap target: the label's cell, or a view of the same cell, that takes clicks. */
    private static View clickable(View label) {
        // Climbs from the label. Only at the first level (view == label) are the label's siblings
        // searched for a click listener; at every level the parent cell itself is then tried. A
        // view that is only marked clickable, with no listener, is passed over.
        for (View view = label; view.getParent() instanceof ViewGroup; view = (View) view.getParent()) {
            ViewGroup cell = (ViewGroup) view.getParent();
            for (int i = 0; view == label && i < cell.getChildCount(); i++) {
                if (cell.getChildAt(i).hasOnClickListeners()) {
                    return cell.getChildAt(i);
                }
            }
            if (cell.hasOnClickListeners()) {
                return cell;
            }
        }
        // Reached when the climb hits a parent that is not a ViewGroup and no listener was found
        // on the way.
        throw new AssertionError("no tap target beside " + label);
    }
}
