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

import com.calvitra.braberio.R;
import com.sf.ui.chat.novel.detail.BrabeRioDetailActivity;
import com.sf.ui.chat.novel.detail.DetailSteps;
import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListActivity;
import com.sf.ui.my.novel.AuthorSteps;
import com.sf.view.activity.MineSteps;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/** Steps the reader's job tests share: the reader opened from a home row or a detail page's chapter row, its menu, tapping its lines, the reward box. */
public final class ReaderSteps {

    private ReaderSteps() {
    }

    /**
     * Reaches the novel's detail page from the program's start (DetailSteps.open: a plain chat novel's home row opens
     * its reader, whose menu's 目录 opens the page) and taps its chapter row with the title, as a reader does; the
     * reader the row starts is created as Android would.
     */
    public static BrabeRioReaderActivity openChapter(long novelId, String chapterTitle) throws InterruptedException {
        String name = StartHost.server().store().novelRecord(novelId).optString("novelName");
        BrabeRioDetailActivity detail = DetailSteps.open(novelId, name);
        assertTrue(SocialSteps.await(() -> Screens.shows(detail, "") && find(detail.getWindow().getDecorView(), chapterTitle) != null));
        Screens.click(detail, chapterTitle);
        Intent reader = shadowOf(detail).getNextStartedActivity();
        return StartRunner.start(reader, BrabeRioReaderActivity.class);
    }

    /** Taps the reader's menu button, then the row of the menu it pops up that shows the text ("目录", "下载"). */
    public static void tapMenu(BrabeRioReaderActivity reader, String text) throws InterruptedException {
        reader.findViewById(R.id.btn_more_operation).performClick();
        assertTrue(SocialSteps.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
        View row = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        while (row != null && !row.isClickable()) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        assertTrue("the reader's menu has no row " + text, row != null);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the main screen and taps the cover of its home row showing the title: a plain chat novel's row opens
     * the reader at the novel's first chapter. Returns the reader, created as Android would.
     */
    public static BrabeRioReaderActivity openFromHome(String title) throws Exception {
        Activity main = MineSteps.main(); // the program started from the launcher
        assertTrue(SocialSteps.await(() -> Screens.shows(main, title)));
        DetailSteps.homeRow(main.getWindow().getDecorView(), title).findViewById(R.id.coverImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent reader = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return StartRunner.start(reader != null ? reader : shadowOf(main).getNextStartedActivity(), BrabeRioReaderActivity.class);
    }

    /** Taps the bubble of the shown chat line with the text, as a reader does to open its line comments; the list it opens. */
    public static DalvoriaListActivity openLineComments(BrabeRioReaderActivity reader, String line) throws InterruptedException {
        assertTrue(SocialSteps.await(() -> Screens.shows(reader, line)));
        View row = find(reader.getWindow().getDecorView(), line);
        while (row != null && row.getId() != R.id.item_contain) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        assertTrue("no reader row shows " + line, row != null);
        View bubble = null;
        for (int id : new int[]{R.id.left_text_container, R.id.right_text_container, R.id.info_text_container}) {
            View container = row.findViewById(id);
            if (bubble == null && container != null && container.isShown()) {
                bubble = container;
            }
        }
        assertTrue("the row of " + line + " shows no bubble", bubble != null);
        bubble.performClick();
        return StartRunner.start(AuthorSteps.next(reader), DalvoriaListActivity.class);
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
