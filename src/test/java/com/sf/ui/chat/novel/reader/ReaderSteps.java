package com.sf.ui.chat.novel.reader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.sf.ui.chat.novel.detail.BrabeRioDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.util3.AppNavigator;
import start.Screens;
import start.SocialSteps;
import start.StartRunner;

/** Steps the reader's job tests share: the reader opened from a chapter row of the novel's detail page. */
public final class ReaderSteps {

    private ReaderSteps() {
    }

    /**
     * Opens the novel's detail page, scrolls its list (the window laid out at 1080x2400) to the chapter
     * row whose title begins with the text, taps it, and starts the reader it opens.
     */
    public static BrabeRioReaderActivity openChapter(long novelId, String chapterTitle) throws InterruptedException {
        BrabeRioDetailActivity detail = SocialSteps.open(BrabeRioDetailActivity.class,
                context -> AppNavigator.openBrabeRioDetail(context, novelId));
        View[] row = new View[1];
        assertTrue(SocialSteps.await(() -> (row[0] = scrollTo(detail, chapterTitle)) != null));
        while (!row[0].isClickable()) {
            row[0] = (View) row[0].getParent();
        }
        row[0].performClick();
        Intent reader = shadowOf(detail).getNextStartedActivity();
        return StartRunner.start(reader, BrabeRioReaderActivity.class);
    }

    /** Lays the window out at 1080x2400 and scrolls its list down, a third of a screen at a time, until a row shows the text. */
    private static View scrollTo(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        RecyclerView list = null;
        for (int i = 0; i < 30; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2400);
            View found = find(root, text);
            if (found != null) {
                return found;
            }
            list = list != null ? list : listIn(root);
            if (list == null || !list.canScrollVertically(1)) {
                return null;
            }
            list.scrollBy(0, 800);
        }
        return null;
    }

    private static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** Taps the blank reading area below the shown lines, as a reader does to reveal the next line. */
    public static void tapBelowTheLines(BrabeRioReaderActivity reader) {
        Screens.shows(reader, ""); // lays the window out
        View list = reader.findViewById(R.id.reader_content_list);
        long now = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 1;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest dialog (e.g. the reward box), laid out at 1080x2400. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            View root = dialog.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2400);
        }
        return dialog;
    }

    /** Taps the shown view of the latest dialog whose text begins with the text (or its nearest clickable parent). */
    public static void tapInDialog(String text) {
        View view = find(shownDialog().getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue("nothing in the dialog shows " + text, view != null);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
