package com.sf.ui.my.badge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.sf.ui.main.mine.MoneySteps;
import com.sf.view.activity.MineSteps;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import jobsteps.Window;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/**
 * Avatar frames: the dress-up page the Mine tab opens lists the frames; tapping one not yet got changes nothing, and tapping
 * an owned one puts it on (the server stores it, the row shows it checked).
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class AvatarFrameJobTest {

    @Test
    public void tappingAnOwnedFrameWearsIt() throws Exception {
        Store store = StartHost.server().store();
        store.addUser("reader61", "戴头像框");
        long me = SocialSteps.login("reader61", "secret123");
        String expires = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date(System.currentTimeMillis() + 3 * 86400000L));
        JSONObject owned = new JSONObject().put("widgetId", 1).put("collectDate", "2026-12-01 10:00:00").put("isActived", false).put("expireDate", expires);
        store.grant(me, "widget", owned);

        MyDressUpActivity screen = MoneySteps.dressUp(MineSteps.main()); // the Mine tab's dress-up row, from the program's start
        RecyclerView frames = screen.findViewById(R.id.recyclerView);
        assertTrue(SocialSteps.await(() -> frames.getAdapter() != null && frames.getAdapter().getItemCount() == 2));
        // at a phone's size the owned frame shows the time it has left, the other one that it is not got
        assertEquals(List.of("失效", "未获得"), Window.texts(screen).stream().filter(t -> t.equals("失效") || t.equals("未获得")).collect(Collectors.toList()));
        assertTrue(Window.texts(screen).stream().anyMatch(t -> t.matches("7[01]:\\d\\d:\\d\\d")));
        assertTrue(SocialSteps.await(() -> Window.layout(screen) != null && IntStream.range(0, 2) // each frame shows its picture
                .mapToObj(i -> frames.getChildAt(i).<ImageView>findViewById(R.id.draweeView)).allMatch(p -> p.getHeight() > 0 && p.getDrawable() != null)));

        Window.touch(screen, "未获得"); // the frame not yet got
        SocialSteps.await(() -> owned(store, me).optBoolean("isActived"));
        assertFalse(owned(store, me).optBoolean("isActived"));

        Window.touch(screen, "失效"); // the owned frame
        assertTrue(SocialSteps.await(() -> owned(store, me).optBoolean("isActived")));
        assertTrue(SocialSteps.await(() -> { // the row is the checkable frame, checked once the answer is in
            Window.layout(screen);
            return ((Checkable) frames.getChildAt(0)).isChecked();
        }));
        assertFalse(((Checkable) frames.getChildAt(1)).isChecked());
    }

    /** The reader's owned frame as the server keeps it. */
    private static JSONObject owned(Store store, long me) {
        for (JSONObject record : store.records("widget")) {
            if (record.optLong("accountId") == me) {
                return record.optJSONObject("body");
            }
        }
        return new JSONObject();
    }
}
