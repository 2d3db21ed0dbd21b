package com.sf.ui.my.novel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;
import com.sf.view.activity.MineSteps;

import start.SocialSteps;
import start.StartRunner;

/** Steps the authoring job tests share: from the program's start and the Mine tab into the author centre. */
public final class AuthorSteps {

    private AuthorSteps() {
    }

    /** Starts the program from the launcher, taps the Mine tab and its creative-centre entry; the author centre it opens. */
    public static MyNovelIndexActivity openAuthorCentre() throws Exception {
        Activity main = MineSteps.main();
        MineSteps.mine(main).mineCreativeCenterButton.performClick();
        return StartRunner.start(next(main), MyNovelIndexActivity.class);
    }

    /** From the author centre, taps works management (作品管理); the works list it opens. */
    public static MyNovelListNewActivity openWorksList() throws Exception {
        MyNovelIndexActivity centre = openAuthorCentre();
        com.calvitra.braberio.databinding.SfActivityMyNovelIndexBinding index = SocialSteps.binding(centre);
        if (!SocialSteps.await(() -> index.getViewModel().showList.get())) {
            throw new AssertionError("the centre shows no works area");
        }
        View manage = bound(index, "mboundView25");
        if (manage.getVisibility() != View.VISIBLE) {
            throw new AssertionError("works management is not shown");
        }
        manage.performClick();
        return StartRunner.start(next(centre), MyNovelListNewActivity.class);
    }

    /** Shows the works list's tab (0 ongoing, 1 all) on a phone-sized screen; its list once the named works show. */
    public static androidx.recyclerview.widget.RecyclerView shownWorks(MyNovelListNewActivity works, int tab, String... names) throws InterruptedException {
        androidx.viewpager.widget.ViewPager pager = works.findViewById(R.id.pager);
        pager.setCurrentItem(tab);
        androidx.recyclerview.widget.RecyclerView[] shown = new androidx.recyclerview.widget.RecyclerView[1];
        boolean found = SocialSteps.await(() -> {
            shows(pager, "");
            for (int i = 0; i < pager.getChildCount(); i++) { // the page on screen
                View page = pager.getChildAt(i);
                if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                    shown[0] = page.findViewById(R.id.recycelerMyNovel);
                }
            }
            for (String name : names) {
                if (shown[0] == null || !start.Screens.shows(shown[0], name)) {
                    return false;
                }
            }
            return shown[0] != null;
        });
        if (!found) {
            throw new AssertionError("the works list does not show " + java.util.Arrays.toString(names));
        }
        return shown[0];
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

    /** Taps the link (a clickable span) shown inside the view with the text, as a finger on that text does. */
    public static void tapLink(View view, String text) {
        shows(view, text);
        android.widget.TextView shown = findContaining(view, text);
        android.text.style.ClickableSpan[] links = shown == null || !(shown.getText() instanceof android.text.Spanned) ? new android.text.style.ClickableSpan[0]
                : ((android.text.Spanned) shown.getText()).getSpans(0, shown.getText().length(), android.text.style.ClickableSpan.class);
        for (android.text.style.ClickableSpan link : links) {
            android.text.Spanned spanned = (android.text.Spanned) shown.getText();
            if (spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString().equals(text)) {
                link.onClick(shown);
                return;
            }
        }
        throw new AssertionError("no link shows " + text);
    }

    private static android.widget.TextView findContaining(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = findContaining(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
