package com.sf.ui.chat.novel.reader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvitra.braberio.R;
import com.sf.ui.chat.novel.detail.BrabeRioDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.model2.Chapter;
import app.reader.NovelCacheManager;
import app.util3.AppNavigator;
import start.Screens;
import start.SocialSteps;
import start.StartRunner;

/** Steps the reader's job tests share: the reader opened at a chapter after the novel's detail page, tapping its lines, the reward box. */
public final class ReaderSteps {

    private ReaderSteps() {
    }

    /**
     * Opens the novel's detail page, which loads the novel's chapter list, and the reader at the chapter
     * with the title. A chat novel's detail page lists no chapters: its catalogue row opens the Flutter
     * /dirList page, where no Dart runs here, so the chapter is opened as that page's pick opens it
     * (AppNavigator.openBrabeRioReader, as the chapter rows and links do).
     */
    public static BrabeRioReaderActivity openChapter(long novelId, String chapterTitle) throws InterruptedException {
        BrabeRioDetailActivity detail = SocialSteps.open(BrabeRioDetailActivity.class,
                context -> AppNavigator.openBrabeRioDetail(context, novelId));
        long[] chapterId = new long[1];
        assertTrue(SocialSteps.await(() -> (chapterId[0] = chapterId(novelId, chapterTitle)) > 0));
        AppNavigator.openBrabeRioReader(detail, novelId, chapterId[0]);
        Intent reader = shadowOf(detail).getNextStartedActivity();
        return StartRunner.start(reader, BrabeRioReaderActivity.class);
    }

    /** The id of the novel's chapter with the title, in the chapter list the app has loaded (0 when none). */
    private static long chapterId(long novelId, String title) {
        List<Chapter> chapters = NovelCacheManager.getInstance().getChapterList(novelId);
        for (int i = 0; chapters != null && i < chapters.size(); i++) {
            if (title.equals(chapters.get(i).getTitle())) {
                return chapters.get(i).getChapterId();
            }
        }
        return 0;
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
