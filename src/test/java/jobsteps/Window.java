package jobsteps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen laid out at a phone's bounded size (1080x2400), as pager and grid screens need, and read or tapped
 * through its shown views.
 */
public final class Window {

    private Window() {
    }

    /** Lays the activity's window out at 1080x2400 after the main looper has run its posted work. */
    public static View layout(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return root;
    }

    /** The texts of the shown TextViews within the window (not a pager's pages beside the current one), in the order of the view tree. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(layout(activity), texts);
        return texts;
    }

    /**
     * The texts of the shown TextViews inside one view (a pager's current page, a dialog's content), the window
     * laid out first at unbounded height as start.Screens does, so every row of a list is there.
     */
    public static List<String> textsIn(Activity activity, View view) {
        start.Screens.shows(activity, "");
        return textsUnder(view);
    }

    /** The texts of the shown TextViews inside the view as it is laid out now (after layout(activity) for a pager screen). */
    public static List<String> textsUnder(View view) {
        List<String> texts = new ArrayList<>();
        all(view, texts);
        return texts;
    }

    private static void all(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Taps the first shown view holding exactly the text that a user can tap (it or a parent takes clicks), the
     * window laid out at unbounded height as start.Screens does.
     */
    public static void tapText(Activity activity, String text) {
        start.Screens.shows(activity, "");
        List<View> views = new ArrayList<>();
        every(activity.getWindow().getDecorView(), views);
        for (View view : views) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                View target = view;
                while (target != null && !target.isClickable()) {
                    target = target.getParent() instanceof View ? (View) target.getParent() : null;
                }
                if (target != null) {
                    target.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("nothing to tap shows " + text);
    }

    /**
     * Taps the item that shows the text: the nearest view around the text (its own row, card or cell) that a
     * user can tap, such as an icon button above a label; the window laid out at unbounded height as start.Screens does, else at 1080x2400 (where pagers get their height).
     */
    public static void tapItem(Activity activity, String text) {
        start.Screens.shows(activity, "");
        if (!tapItemAsLaidOut(activity, text)) {
            layout(activity);
            if (!tapItemAsLaidOut(activity, text)) {
                throw new AssertionError("nothing to tap shows " + text);
            }
        }
    }

    private static boolean tapItemAsLaidOut(Activity activity, String text) {
        List<View> views = new ArrayList<>();
        every(activity.getWindow().getDecorView(), views);
        for (View view : views) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                for (View around = view; around != null; around = around.getParent() instanceof View ? (View) around.getParent() : null) {
                    List<View> inside = new ArrayList<>();
                    every(around, inside);
                    for (View target : inside) {
                        if (target.hasOnClickListeners()) {
                            target.performClick();
                            shadowOf(Looper.getMainLooper()).idle();
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private static void every(View view, List<View> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                every(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Whether a shown TextView of the laid-out window holds the text. */
    public static boolean shows(Activity activity, String text) {
        for (String shown : texts(activity)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the shown view holding exactly the text (or its nearest clickable parent). */
    public static void click(Activity activity, String text) {
        View view = find(layout(activity), text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap shows " + text + " in " + texts(activity));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view of the laid-out window with this id, tapped as a user taps it. */
    public static void tap(Activity activity, int id) {
        layout(activity);
        View view = shownById(activity.getWindow().getDecorView(), id);
        if (view == null) {
            throw new AssertionError("no shown view with id " + id);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Touches the shown view labelled so (its text or its description) on the window laid out at 1080x2400, as a finger
     * does at the label's centre: the view under it that takes touches gets the tap (a label laid on a button taps the
     * button). Fails when no shown view of a size carries the label.
     */
    public static void touch(Activity activity, String label) {
        View root = layout(activity);
        View labelled = null;
        for (View view : shownViews(root)) {
            if (view.getWidth() > 0 && view.getHeight() > 0 && (label.contentEquals(String.valueOf(view.getContentDescription()))
                    || view instanceof TextView && ((TextView) view).getText().toString().equals(label))) {
                labelled = view;
                break;
            }
        }
        if (labelled == null) {
            throw new AssertionError("no shown view labelled " + label + " in " + texts(activity));
        }
        int[] at = new int[2];
        labelled.getLocationInWindow(at);
        float x = at[0] + labelled.getWidth() / 2f;
        float y = at[1] + labelled.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view with this id, or null. */
    public static View shownById(View root, int id) {
        for (View view : shownViews(root)) {
            if (view.getId() == id) {
                return view;
            }
        }
        return null;
    }

    /** The shown views within the window, clipped by their parents (a pager's other pages and scrolled-away rows fall out). */
    private static void walk(View view, int x, int y, Rect clip, List<View> into) {
        Rect box = new Rect(x + view.getLeft(), y + view.getTop(), x + view.getRight(), y + view.getBottom());
        if (view.getVisibility() != View.VISIBLE || !box.intersect(clip)) {
            return;
        }
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), x + view.getLeft() - view.getScrollX(), y + view.getTop() - view.getScrollY(), box, into);
            }
        }
    }

    private static List<View> shownViews(View root) {
        List<View> views = new ArrayList<>();
        walk(root, 0, 0, new Rect(0, 0, 1080, 2400), views);
        return views;
    }

    private static void collect(View root, List<String> texts) {
        for (View view : shownViews(root)) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
    }

    private static View find(View root, String text) {
        for (View view : shownViews(root)) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }
}
