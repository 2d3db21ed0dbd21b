/*
 * Builds an EmptyLayout over a Robolectric activity after initialising AppConfig with a stub
 * config, and records every view passed to its click listener. Each test moves the layout into a
 * state with setErrorType. It then checks the visibility and text of the message and button views,
 * the state getters, and whether taps reach the listener.
 */
package com.calvitra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.calvitra.base.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.base.AppConfig;
import app.base.EnvFlavor;
import app.config.BaseEnvConfig;
import app.reader.ShadowSqlCipherDatabase;

/** EmptyLayout shows one of its states (error, loading, empty, gone) over a content area. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowSqlCipherDatabase.class,
        instrumentedPackages = "net.sqlcipher.database")
public class EmptyLayoutTest {

    private Application app;
    private EmptyLayout layout;
    /**
     * Each view passed to the layout's click listener. Its size counts the taps that got through.
     */
    private final List<View> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.init(app, null, EnvFlavor.TEST_1, new BaseEnvConfig() {
            public boolean isValid(int level) { return true; }
            public String getSecurityCode(String key) { return "s"; }
            public String getAuthToken() { return "t"; }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built in code with the activity as context and not attached to any parent.
        layout = new EmptyLayout(activity);
        // The method reference appends each view the listener receives.
        layout.setOnLayoutClickListener(clicks::add);
    }

    private TextView message() {
        return layout.findViewById(R.id.message_text_view);
    }

    @Test
    public void loadingIgnoresTaps() {
        layout.setErrorType(EmptyLayout.STATE_LOADING);
        // A tap while loading does not reach the listener.
        layout.performClick();

        assertTrue(layout.isLoading());
        // The message is hidden while loading.
        assertEquals(View.GONE, message().getVisibility());
        assertTrue(clicks.isEmpty());
    }

    @Test
    public void errorWithNetworkAsksToRetryTheLoad() {
        layout.setErrorType(EmptyLayout.STATE_ERROR);
        // In the error state the tap reaches the listener once. Robolectric's connectivity service
        // reports an active network by default, so the refresh text is shown.
        layout.performClick();

        assertTrue(layout.isError());
        assertEquals(app.getString(R.string.error_view_load_error_click_to_refresh), message().getText().toString());
        assertEquals(1, clicks.size());
    }

    @Test
    public void errorWithoutNetworkSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes the layout choose the network-error text instead.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        layout.setErrorType(EmptyLayout.STATE_ERROR);

        assertEquals(app.getString(R.string.error_view_network_error_click_to_refresh), message().getText().toString());
    }

    @Test
    public void emptyStateShowsTheButtonOnlyWithATitle() {
        // Looked up once; the same view is checked across both state changes.
        View button = layout.findViewById(R.id.empty_button_layout);

        layout.setErrorType(EmptyLayout.STATE_EMPTY);
        // With no button title set, the empty state keeps the button hidden.
        assertEquals(View.GONE, button.getVisibility());

        // The state is set again after the title, and the button is then shown.
        layout.setEmptyButtonTitle("去书城");
        layout.setErrorType(EmptyLayout.STATE_EMPTY);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(EmptyLayout.STATE_EMPTY, layout.getErrorState());
    }

    @Test
    public void hidingEndsTheErrorState() {
        layout.setErrorType(EmptyLayout.STATE_ERROR);
        // GONE hides the whole layout, and isError is false once the state has been replaced.
        layout.setErrorType(EmptyLayout.STATE_GONE);

        assertEquals(View.GONE, layout.getVisibility());
        assertFalse(layout.isError());
        assertEquals(EmptyLayout.STATE_GONE, layout.getErrorState());
    }
}
