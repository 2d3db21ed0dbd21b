package com.sf.ui.my.badge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 61, avatar frames: the dress-up page lists the frames, and tapping an owned one puts it on. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class AvatarFrameJobTest {

    @Test
    public void tappingAnOwnedFrameWearsIt() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        JSONObject owned = new JSONObject().put("widgetId", 1).put("collectDate", "2026-12-01 10:00:00").put("isActived", false);
        store.grant(me, "widget", owned);

        MyDressUpActivity screen = SocialSteps.open(MyDressUpActivity.class, context -> AppNavigator.openDressUp(context, 1));
        RecyclerView frames = screen.findViewById(R.id.recyclerView);
        assertTrue(SocialSteps.await(() -> frames.getAdapter() != null && frames.getAdapter().getItemCount() == 2));
        frames.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        frames.layout(0, 0, 1080, 1920);
        frames.getChildAt(0).performClick();

        assertTrue(SocialSteps.await(() -> store.records("widget").get(store.records("widget").size() - 1).optJSONObject("body").optBoolean("isActived")));
        assertEquals(1, store.records("widget").get(store.records("widget").size() - 1).optJSONObject("body").optInt("widgetId"));
    }
}
