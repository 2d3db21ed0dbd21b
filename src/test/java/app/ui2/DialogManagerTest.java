/*
 * Shows DialogManager's dialogs over a Robolectric activity and clicks their buttons through ids
 * from the shared dialog layout. What the callback receives is recorded in events as strings.
 * DialogManager is a singleton shared across tests, so tearDown closes whatever it still holds.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.calvitra.base.R;

import org.junit.After;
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

/** DialogManager shows its dialogs over an activity, reports the buttons and closes what it opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowSqlCipherDatabase.class,
        instrumentedPackages = "net.sqlcipher.database")
public class DialogManagerTest {

    private Activity activity;
    /**
     * A new list per test, since JUnit creates a new instance for each test method. Assertions
     * compare the exact sequence of events.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * The checked flag is ignored. Only which method was called, plus the data for
     * onConfirmWithData, is recorded.
     */
    private final DialogActions.DialogCallback callback = new DialogActions.DialogCallback() {
        @Override
        public void onConfirm(boolean checked) {
            events.add("confirm");
        }

        @Override
        public void onConfirmWithData(boolean checked, Object data) {
            events.add("confirm:" + data);
        }

        @Override
        public void onCancel(boolean checked) {
            events.add("cancel");
        }
    };

    @Before
    public void setUp() {
        // Each test re-initialises AppConfig with the TEST_1 flavor, no environment provider and a
        // stub config. The stub passes every validation level and returns fixed strings.
        AppConfig.init(RuntimeEnvironment.getApplication(), null, EnvFlavor.TEST_1, new BaseEnvConfig() {
            public boolean isValid(int level) { return true; }
            public String getSecurityCode(String key) { return "s"; }
            public String getAuthToken() { return "t"; }
        });
        // setup() takes the activity through create, start and resume, so dialogs have a window to
        // attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Dialogs left open would remain in the singleton's list and carry over into the next
        // test.
        DialogManager.getInstance().dismissAll();
    }

    @Test
    public void confirmReportsTheDataAndClosesTheDialog() {
        // With "pocket" given as data, the main button reports through onConfirmWithData, giving
        // "confirm:pocket" rather than "confirm".
        DialogActions actions = DialogManager.getInstance().showConfirmDialog("删除?", "pocket", callback, activity);
        assertTrue(actions.isShowing());

        actions.getDialog().findViewById(R.id.sf_dialog_main_button).performClick();

        // One click both closes the dialog and calls back exactly once.
        assertFalse(actions.isShowing());
        assertEquals(List.of("confirm:pocket"), events);
    }

    @Test
    public void secondButtonCancels() {
        DialogActions actions = DialogManager.getInstance().showConfirm("解绑?", callback, activity);

        // The second button reports onCancel, recorded as "cancel".
        actions.getDialog().findViewById(R.id.sf_dialog_second_button).performClick();

        assertEquals(List.of("cancel"), events);
    }

    @Test
    public void messageDialogHasOneButton() {
        DialogActions actions = DialogManager.getInstance().showDialog("充值成功！", callback, activity);

        TextView second = actions.getDialog().findViewById(R.id.sf_dialog_second_button);
        // The second button is GONE rather than INVISIBLE, so it takes no space. The main button
        // reports a plain "confirm" because no data was given.
        assertEquals(android.view.View.GONE, second.getVisibility());
        actions.getDialog().findViewById(R.id.sf_dialog_main_button).performClick();
        assertEquals(List.of("confirm"), events);
    }

    @Test
    public void dismissClosesOnlyTheLatest() {
        DialogActions first = DialogManager.getInstance().showTip("first", callback, activity);
        DialogActions second = DialogManager.getInstance().showTip("second", callback, activity);

        // Only the most recent dialog closes, and closing this way calls no callback, as the empty
        // events list shows.
        DialogManager.getInstance().dismiss();

        assertTrue(first.isShowing());
        assertFalse(second.isShowing());
        assertTrue(events.isEmpty());
    }

    @Test
    public void dismissAllClosesEveryDialog() {
        DialogActions first = DialogManager.getInstance().showTip("first", callback, activity);
        // Two different dialog kinds are mixed to show that dismissAll closes them regardless of
        // type.
        DialogActions second = DialogManager.getInstance().showVersionDialog("1.2", "http://127.0.0.1/app.apk", callback, activity);

        DialogManager.getInstance().dismissAll();

        assertFalse(first.isShowing());
        assertFalse(second.isShowing());
    }

    @Test
    public void versionDialogHandsBackTheDownloadUrl() {
        // The version dialog passes its download URL as the confirm data.
        DialogActions actions = DialogManager.getInstance().showVersionDialog("1.2", "http://127.0.0.1/app.apk", callback, activity);

        actions.getDialog().findViewById(R.id.sf_dialog_main_button).performClick();

        assertEquals(List.of("confirm:http://127.0.0.1/app.apk"), events);
    }
}
