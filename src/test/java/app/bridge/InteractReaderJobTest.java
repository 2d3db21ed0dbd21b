package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfSheetStoreItemBinding;
import com.idlefish.flutterboost.FlutterBoost;
import com.utils.flutter_chanel.CustomFlutterBoostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * The Flutter interactive reader (app side up to the engine stand-in): tapping an interactive
 * novel on the shelf starts the Flutter container on the transfer page carrying the reader route for
 * that novel, and the page's channels answer: the account service the signed-in user, the native
 * utils the API host and headers the page calls with.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class InteractReaderJobTest {

    @Test
    public void shelvedInteractiveNovelOpensInTheFlutterReader() throws Exception {
        Store store = StartHost.server().store();
        long first = store.novelIds().get(0);
        long second = store.novelIds().get(1);
        // The reader's shelf holds both before the sign-in, whose shelf sync may answer before the shelf tab asks.
        store.addToPocket(store.accountId(Store.SEED_USER), 2, first);
        store.addToPocket(store.accountId(Store.SEED_USER), 2, second);
        long me = SocialSteps.login();
        List<Activity> path = StartRunner.follow(StartRunner.launcherIntent(), 2);
        Activity main = path.get(path.size() - 1);
        main.findViewById(R.id.main_tab_container1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SocialSteps.await(() -> Screens.shows(main, "星河回信") && Screens.shows(main, "夜航日记")));

        cover(main.getWindow().getDecorView(), "夜航日记").performClick(); // a shelf row is opened by its cover

        CustomFlutterBoostActivity page = StartRunner.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), CustomFlutterBoostActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/transferPage", page.getUrl());
        Map<String, Object> params = page.getUrlParams();
        assertEquals("/interactReader", params.get("realPagePath"));
        assertEquals((int) second, params.get("novelId"));
        assertEquals(me, ((Map<?, ?>) call("sf_account_service", "userInfo")).get("accountId"));
        assertEquals(StartHost.server().baseUrl(), ((Map<?, ?>) call("sf_native_utils", "networkConfig")).get("host"));
    }

    /** The cover of the shown shelf row titled name. */
    private static View cover(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                if (DataBindingUtil.getBinding(up) instanceof SfSheetStoreItemBinding) {
                    return ((SfSheetStoreItemBinding) DataBindingUtil.getBinding(up)).itemImage;
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cover(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the page's Dart side gets back from a channel method of the app. */
    private static Object call(String channel, String method) {
        AtomicReference<Object> answer = new AtomicReference<>();
        FlutterBoost.instance().getEngine().getDartExecutor().send(channel, new MethodCall(method, null), new MethodChannel.Result() {
            public void success(Object result) {
                answer.set(result);
            }

            public void error(String code, String message, Object details) {
                answer.set(message);
            }

            public void notImplemented() {
                answer.set("notImplemented");
            }
        });
        return answer.get();
    }
}
