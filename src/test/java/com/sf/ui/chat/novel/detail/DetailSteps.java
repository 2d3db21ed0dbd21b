package com.sf.ui.chat.novel.detail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfBrabeRioDetailMenuLayoutBinding;
import com.sf.ui.chat.novel.reader.BrabeRioReaderActivity;
import com.sf.ui.chat.novel.reader.ReaderSteps;
import com.sf.view.activity.MineSteps;

import org.robolectric.RuntimeEnvironment;

import start.Screens;
import start.SocialSteps;
import start.StartRunner;

/** Steps on a novel's detail page that the job tests opening it share: reach it from the program's start, scroll its list to a row. */
public final class DetailSteps {

    private DetailSteps() {
    }

    /**
     * The detail page of the novel, reached from the program's start as a reader does: the main screen's home row
     * showing the name is tapped; a chat novel's row opens its detail page, a plain chat novel's row opens its reader,
     * whose menu's 目录 opens the page. Returns the page, created as Android would, once it shows the name.
     */
    public static BrabeRioDetailActivity open(long novelId, String name) throws InterruptedException {
        Activity main = MineSteps.main(); // the program started from the launcher
        if (!SocialSteps.await(() -> Screens.shows(main, name) && homeRow(main.getWindow().getDecorView(), name) != null)) {
            throw new AssertionError("the home tab lists no novel " + name);
        }
        homeRow(main.getWindow().getDecorView(), name).findViewById(R.id.coverImage).performClick();
        Intent next = started(main);
        leave(main);
        if (BrabeRioReaderActivity.class.getName().equals(next.getComponent().getClassName())) {
            BrabeRioReaderActivity reader = StartRunner.start(next, BrabeRioReaderActivity.class);
            ReaderSteps.tapMenu(reader, "目录");
            next = started(reader);
            leave(reader);
        }
        if (next.getLongExtra("novelId", -1) != novelId) {
            throw new AssertionError("the row of " + name + " opened " + next);
        }
        BrabeRioDetailActivity screen = StartRunner.start(next, BrabeRioDetailActivity.class);
        if (!SocialSteps.await(() -> Screens.shows(screen, name))) {
            throw new AssertionError("the detail page does not show " + name);
        }
        return screen;
    }

    /** Pauses and stops the screen another one covers, as Android does with the screen a user leaves. */
    private static void leave(Activity screen) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen);
    }

    /** The intent the screen (or, for a row's application context, the application) asked to start. */
    private static Intent started(Activity screen) throws InterruptedException {
        SocialSteps.await(() -> shadowOf(screen).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The shown view holding a cover and a text that is exactly the name (a home row), or null. */
    public static View homeRow(View view, String name) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = homeRow(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        View cover = view.findViewById(R.id.coverImage);
        return cover != null && cover.isShown() && named(view, name) ? view : null;
    }

    private static boolean named(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && name.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (named(((ViewGroup) view).getChildAt(i), name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scrolls the page's list from the top, as a user's swipe does, until a laid-out row is bound with the type;
     * null when no row is.
     */
    public static <B extends ViewDataBinding> B row(Activity screen, Class<B> type) {
        return rowShowing(screen, type, null);
    }

    /**
     * Scrolls the page's list from the top until a laid-out row bound with the type shows the text (any row of the
     * type for null); null when none does.
     */
    public static <B extends ViewDataBinding> B rowShowing(Activity screen, Class<B> type, String text) {
        RecyclerView list = list(screen.getWindow().getDecorView());
        list.scrollToPosition(0);
        for (int step = 0; step < 40; step++) {
            Screens.shows(screen, "");
            for (int i = 0; i < list.getChildCount(); i++) {
                ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
                if (type.isInstance(binding) && (text == null || Screens.shows(binding.getRoot(), text))) {
                    binding.executePendingBindings(); // a row just scrolled in is bound by the next frame, before a tap
                    return type.cast(binding);
                }
            }
            if (!list.canScrollVertically(1)) {
                return null;
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        return null;
    }

    /** Whether a row of the page's list shows the text (scrolling through it). */
    public static boolean lists(Activity screen, String text) {
        RecyclerView list = list(screen.getWindow().getDecorView());
        list.scrollToPosition(0);
        for (int step = 0; step < 40; step++) {
            Screens.shows(screen, "");
            if (Screens.shows(list, text)) {
                return true;
            }
            if (!list.canScrollVertically(1)) {
                return false;
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        return false;
    }

    /** Taps the menu row's button described so ("打赏", "月票"). */
    public static void tapMenu(Activity screen, String description) {
        View button = described(row(screen, SfBrabeRioDetailMenuLayoutBinding.class).getRoot(), description);
        if (button == null || !button.isShown()) {
            throw new AssertionError("no menu button " + description);
        }
        button.performClick();
    }

    private static View described(View view, String description) {
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = described(((ViewGroup) view).getChildAt(i), description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the screen, laid out at a phone's bounded size (pager screens need one), shows the text. */
    public static boolean showsBounded(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return Screens.shows(root, text);
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
