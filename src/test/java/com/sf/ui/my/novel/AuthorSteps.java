package com.sf.ui.my.novel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentMineBinding;

import org.robolectric.Robolectric;

import start.SocialSteps;
import start.StartRunner;

/** Steps the authoring job tests share: from the main screen's Mine tab into the author centre. */
public final class AuthorSteps {

    private AuthorSteps() {
    }

    /** Starts the main screen, taps the Mine tab and its creative-centre entry; the author centre it opens. */
    public static MyNovelIndexActivity openAuthorCentre() throws Exception {
        Class<? extends Activity> type = Class.forName("com.sf.ui.main.MainActivity").asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(type, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.main_tab_container5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("1006");
        SfFragmentMineBinding page = DataBindingUtil.getBinding(mine.getView());
        page.mineCreativeCenterButton.performClick();
        return StartRunner.start(next(main), MyNovelIndexActivity.class);
    }

    /** The activity the screen asked to start (waiting for it up to ~15 s). */
    public static Intent next(Activity screen) throws InterruptedException {
        if (!SocialSteps.await(() -> shadowOf(screen).peekNextStartedActivity() != null)) {
            throw new AssertionError(screen.getClass().getSimpleName() + " started nothing");
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Whether the toast shown last (a toast with a laid-out view) says the text. */
    public static boolean toastSays(String text) {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast != null && toast.getView() != null && start.Screens.shows(toast.getView(), text);
    }

    /** Lays the view's window out as a 1080x2400 phone screen; whether the view shows the text. */
    public static boolean shows(View view, String text) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return start.Screens.shows(view, text);
    }

    /** Taps the shown view inside the given one that holds exactly the text (or its nearest clickable parent). */
    public static void click(View view, String text) {
        shows(view, text);
        View found = find(view, text);
        while (found != null && !found.isClickable()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        if (found == null) {
            throw new AssertionError("nothing to tap shows " + text);
        }
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A bound view the binding keeps to itself (its generated layout gives these rows no id): the
     * view a user taps, as shown on the screen.
     */
    public static View bound(ViewDataBinding binding, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field view = binding.getClass().getDeclaredField(field);
        view.setAccessible(true);
        return (View) view.get(binding);
    }
}
