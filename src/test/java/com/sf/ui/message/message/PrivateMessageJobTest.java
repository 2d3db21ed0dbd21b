package com.sf.ui.message.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.calvitra.braberio.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 48, private messages: a message written to a user by nickname reaches them and opens the dialog with them. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class PrivateMessageJobTest {

    @Test
    public void writtenMessageIsSentAndOpensTheDialog() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long other = store.addUser("pen-pal", "笔友小周");

        CreateMyMessageActivity screen = SocialSteps.open(CreateMyMessageActivity.class, AppNavigator::openCreateMyMessage);
        ((TextView) screen.findViewById(R.id.tv_to_user_name)).setText("笔友小周");
        ((TextView) screen.findViewById(R.id.etContent)).setText("你好，周末一起读书吗？");
        screen.findViewById(R.id.tvSend).performClick();

        assertTrue(SocialSteps.await(screen::isFinishing));
        List<JSONObject> sent = store.messages(other);
        assertEquals(1, sent.size());
        assertEquals(me, sent.get(0).optLong("fromAccountId"));
        assertEquals("你好，周末一起读书吗？", sent.get(0).optString("content"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyMessageDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(other, next.getLongExtra("relateAccountId", 0));
    }
}
