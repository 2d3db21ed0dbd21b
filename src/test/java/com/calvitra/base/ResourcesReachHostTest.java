/*
 * Inflates the library's dialog layout from the application context. It checks that the title
 * defaults to the app_name string and that both button ids, which DialogManagerTest clicks,
 * resolve to TextViews. A failure here points at resource linking rather than at dialog code.
 */
package com.calvitra.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The linked resources reach Robolectric: a layout of the app's own inflates through the generated R. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesReachHostTest {

    @Test
    public void confirmDialogLayoutInflatesWithItsViews() {
        Application app = RuntimeEnvironment.getApplication();
        // A null parent inflates the layout detached, so no container is needed.
        View root = LayoutInflater.from(app).inflate(R.layout.sf_dialog, null);

        TextView title = root.findViewById(R.id.sf_dialog_title);
        // The title comes straight from the layout, with nothing set in code.
        assertEquals(app.getString(R.string.app_name), title.getText().toString());
        assertTrue(root.findViewById(R.id.sf_dialog_main_button) instanceof TextView);
        assertTrue(root.findViewById(R.id.sf_dialog_second_button) instanceof TextView);
    }
}
