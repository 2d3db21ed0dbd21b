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
        return Robolectric.buildActivity(MyNovelIndexActivity.class, next(main)).setup().get();
    }

    /** The activity the screen asked to start (waiting for it up to ~15 s). */
    public static Intent next(Activity screen) throws InterruptedException {
        if (!SocialSteps.await(() -> shadowOf(screen).peekNextStartedActivity() != null)) {
            throw new AssertionError(screen.getClass().getSimpleName() + " started nothing");
        }
        return shadowOf(screen).getNextStartedActivity();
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
