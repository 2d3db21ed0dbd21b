package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.idlefish.flutterboost.FlutterBoost;
import com.utils.flutter_chanel.CustomFlutterBoostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;

/**
 * Job 5, the Flutter interactive reader (app side up to the engine stand-in): opening the reader starts the
 * Flutter container on the transfer page carrying the reader route, and the page's account channel answers
 * the signed-in user.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class InteractReaderJobTest {

    @Test
    public void readerOpensInTheFlutterContainer() {
        long me = SocialSteps.login();
        long novelId = StartHost.server().store().novelIds().get(0);
        Robolectric.buildActivity(Activity.class).setup(); // the screen the reader is opened from

        PageRouter.openInteractReader(novelId, 1);

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CustomFlutterBoostActivity page = Robolectric.buildActivity(CustomFlutterBoostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/transferPage", page.getUrl());
        Map<String, Object> params = page.getUrlParams();
        assertEquals("/interactReader", params.get("realPagePath"));
        assertEquals((int) novelId, params.get("novelId"));

        AtomicReference<Object> answer = new AtomicReference<>();
        FlutterBoost.instance().getEngine().getDartExecutor().send("sf_account_service", new MethodCall("userInfo", null), new MethodChannel.Result() {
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
        assertEquals(me, ((Map<?, ?>) answer.get()).get("accountId"));
    }
}
