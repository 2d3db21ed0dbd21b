package com.sf.ui.chat.novel.reader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sf.ui.chat.novel.detail.BrabeRioDetailActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import app.util3.AppNavigator;
import start.SocialSteps;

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
        return Robolectric.buildActivity(BrabeRioReaderActivity.class, reader).setup().get();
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
