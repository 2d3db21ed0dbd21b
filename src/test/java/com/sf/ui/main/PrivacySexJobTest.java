/*
 * Starts the app from the launcher under the test host in two runs. The first checks that the
 * privacy dialog shows, that its agree button closes it, and that consent reads back as agreed
 * after being loaded again. The second signs in first, taps the boy option of the dialog that
 * shows, and waits until the stub server's stored user has sex 1 in its expand object. Each run
 * idles the main looper before reading the latest dialog, so a dialog posted during start already
 * exists.
 */
package com.sf.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.calvitra.braberio.R;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.base.AppConfig;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;

/** A new user is asked for privacy consent; a signed-in user without a sex preference picks one and it reaches the account. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class PrivacySexJobTest {

    @Test
    public void agreeingToPrivacyIsKept() {
        MineSteps.main(); // the program started from the launcher
        shadowOf(Looper.getMainLooper()).idle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(privacy.isShowing());
        // The consent is loaded again before the read, so the check covers the value that was kept
        // and not only a flag set by the click.
        AppConfig.getInstance().loadPrivacy();
        assertTrue(AppConfig.getInstance().isAgreePrivacy());
    }

    @Test
    public void chosenSexReachesTheAccount() throws Exception {
        long me = SocialSteps.login();
        MineSteps.main(); // the program started from the launcher
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sex = ShadowDialog.getLatestDialog();

        // No looper idle follows this click; the await below polls the stub server until the
        // user's expand.sex reads 1.
        sex.findViewById(R.id.rltBoy).performClick();

        assertTrue(SocialSteps.await(() -> StartHost.server().store().user(me).optJSONObject("expand").optInt("sex") == 1));
    }
}
