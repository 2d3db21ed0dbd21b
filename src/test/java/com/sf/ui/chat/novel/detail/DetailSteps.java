package com.sf.ui.chat.novel.detail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.databinding.SfBrabeRioDetailMenuLayoutBinding;

import app.util3.AppNavigator;
import start.Screens;
import start.SocialSteps;

/** Steps on a novel's detail page that the job tests opening it share: open it, scroll its list to a row. */
public final class DetailSteps {

    private DetailSteps() {
    }

    /** The detail page of the novel, opened as a novel row opens it, once it shows the novel's name. */
    public static BrabeRioDetailActivity open(long novelId, String name) throws InterruptedException {
        BrabeRioDetailActivity screen = SocialSteps.open(BrabeRioDetailActivity.class,
                context -> AppNavigator.openBrabeRioDetail(context, novelId));
        if (!SocialSteps.await(() -> Screens.shows(screen, name))) {
            throw new AssertionError("the detail page does not show " + name);
        }
        return screen;
    }

    /**
     * Scrolls the page's list from the top, as a user's swipe does, until a laid-out row is bound with the type;
     * null when no row is.
     */
    public static <B extends ViewDataBinding> B row(Activity screen, Class<B> type) {
        RecyclerView list = list(screen.getWindow().getDecorView());
        list.scrollToPosition(0);
        for (int step = 0; step < 40; step++) {
            Screens.shows(screen, "");
            for (int i = 0; i < list.getChildCount(); i++) {
                ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
                if (type.isInstance(binding)) {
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
