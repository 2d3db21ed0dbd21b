package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import com.calvitra.braberio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import jobsteps.Window;

/**
 * The walk from the start on a phone of 360x740 dp: each screen and dialog near the start is laid out by its
 * window at that size, and every shown control the code uses (a view that takes clicks, a text, an edit box)
 * has a size, lies on the screen or in a list that scrolls, and is the view a touch at its centre reaches.
 * The walk goes on by touch only.
 */
@RunWith(StartHost.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class SmallPhoneWalkTest {

    @Test
    public void screensNearTheStartAreUsableByTouch() throws Exception {
        List<Activity> path = StartRunner.follow(StartRunner.launcherIntent(), 2);
        Activity main = path.get(path.size() - 1);
        assertEquals("com.sf.ui.main.MainActivity", main.getClass().getName());
        View decor = main.getWindow().getDecorView();
        settle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        usable(privacy.getWindow().getDecorView());
        touch(privacy.findViewById(R.id.tvAgree));
        assertFalse(privacy.isShowing());

        usable(decor);
        opens(main, Window.shownById(decor, R.id.search_layout));
        opens(main, Window.shownById(decor, R.id.reader_history_icon));
        opens(main, Screens.find(decor, "都市"));
        opens(main, Screens.find(decor, "更多"));
        // A swipe up folds the banner, types and ranks away; the grid's first novel opens its page.
        ((AppBarLayout) main.findViewById(R.id.app_bar)).setExpanded(false, false);
        settle();
        usable(decor);
        opens(main, Window.shownById(decor, R.id.coverImage));
        touch(main.findViewById(R.id.main_tab_container1));
        settle();
        // The shelf's guide lies over the screen till a touch takes each page away.
        while (((ViewGroup) decor).getChildAt(((ViewGroup) decor).getChildCount() - 1).getClass().getName().contains("GuideLayout")) {
            touch(((ViewGroup) decor).getChildAt(((ViewGroup) decor).getChildCount() - 1));
        }
        usable(decor);
        opens(main, main.findViewById(R.id.shelf_button_icon_download));
        touch(main.findViewById(R.id.main_tab_container5));
        settle();
        usable(decor);
        opens(main, Screens.find(decor, "设置"));
        opens(main, Screens.find(decor, "点击登录"));
    }

    /** Touches the view, then checks the screen it opens as the walk's next step, and goes back. */
    private static void opens(Activity from, View view) throws Exception {
        touch(view);
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        assertNotNull("a touch on " + name(view) + " opens a screen", next);
        Activity screen = StartRunner.start(next);
        settle();
        usable(screen.getWindow().getDecorView());
        screen.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Touches the window at the view's centre, as a finger does; fails when the touch would go to another view. */
    private static void touch(View view) {
        assertNotNull(view);
        View root = view.getRootView();
        shadowOf(Looper.getMainLooper()).idle();
        int x = box(view).centerX();
        int y = box(view).centerY();
        View hit = hit(root, x, y, 0, 0);
        assertTrue("a touch on " + name(view) + " reaches " + (hit == null ? "nothing" : name(hit)),
                view.getWidth() > 0 && view.getHeight() > 0 && hit != null && (within(hit, view) || within(view, hit)));
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fails on the shown controls of the window that are 0 px, clipped off the screen, or covered at their centre. */
    private static void usable(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> faults = new ArrayList<>();
        scan(root, root, 0, 0, new Rect(0, 0, root.getWidth(), root.getHeight()), false, faults);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static void scan(View root, View view, int x, int y, Rect clip, boolean scrolled, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect box = new Rect(x + view.getLeft(), y + view.getTop(), x + view.getRight(), y + view.getBottom());
        Rect seen = new Rect(box);
        boolean inside = seen.intersect(clip);
        if (view.hasOnClickListeners() || view instanceof EditText || view instanceof TextView && ((TextView) view).getText().length() > 0) {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add("0 px: " + name(view));
            } else if (!inside && !scrolled) {
                faults.add("off the screen: " + name(view) + " at " + box.toShortString());
            } else if (inside && view.hasOnClickListeners()) {
                View hit = hit(root, seen.centerX(), seen.centerY(), 0, 0);
                if (hit != null && !within(hit, view) && !within(view, hit) && !hidesWholeLayer(hit, view)) {
                    faults.add("covered: " + name(view) + " by " + name(hit));
                }
            }
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = scrolled || inside && !seen.isEmpty() && (view instanceof ScrollView || view instanceof HorizontalScrollView
                    || view instanceof NestedScrollView || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager
                    || view instanceof AppBarLayout);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scan(root, ((ViewGroup) view).getChildAt(i), box.left - view.getScrollX(), box.top - view.getScrollY(),
                        inside ? seen : new Rect(), scrolls, faults);
            }
        }
    }

    /** The view a touch at the point goes to first: the last-drawn shown view under it that takes clicks. */
    private static View hit(View view, int px, int py, int x, int y) {
        Rect box = new Rect(x + view.getLeft(), y + view.getTop(), x + view.getRight(), y + view.getBottom());
        if (view.getVisibility() != View.VISIBLE || !box.contains(px, py)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = hit(((ViewGroup) view).getChildAt(i), px, py, box.left - view.getScrollX(), box.top - view.getScrollY());
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    /**
     * Whether the covering view lies over the whole branch that holds the covered one (a layer the code shows over
     * a page, such as search history over the results), not over part of it (views lying on top of each other).
     */
    private static boolean hidesWholeLayer(View cover, View covered) {
        View branch = covered;
        while (branch.getParent() instanceof View && !within(cover, (View) branch.getParent())) {
            branch = (View) branch.getParent();
        }
        return box(cover).contains(box(branch));
    }

    private static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static boolean within(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }
}
