package com.sf.ui.chat.novel.detail;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.databinding.SfBrabeRioDetailMenuLayoutBinding;

import app.util3.AppNavigator;
import start.SocialSteps;

/** Steps the detail page's job tests share: the page laid out at 1080x2400 and its rows read from the list. */
public final class DetailSteps {

    private DetailSteps() {
    }

    public static BrabeRioDetailActivity open(long novelId) {
        return SocialSteps.open(BrabeRioDetailActivity.class, context -> AppNavigator.openBrabeRioDetail(context, novelId));
    }

    /** The detail page's menu row (collect, like, reward, ticket), as laid out on screen. */
    public static SfBrabeRioDetailMenuLayoutBinding menu(BrabeRioDetailActivity screen) throws InterruptedException {
        SfBrabeRioDetailMenuLayoutBinding[] menu = new SfBrabeRioDetailMenuLayoutBinding[1];
        assertTrue(SocialSteps.await(() -> (menu[0] = row(screen, SfBrabeRioDetailMenuLayoutBinding.class)) != null));
        return menu[0];
    }

    /** Taps the detail page's menu button described so ("打赏", "月票"). */
    public static void tapMenu(BrabeRioDetailActivity screen, String description) throws InterruptedException {
        View button = described(menu(screen).getRoot(), description);
        assertTrue("no menu button " + description, button != null && button.isShown());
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

    /** The first laid-out row of the page's list bound by the given binding class, or null. */
    public static <B extends ViewDataBinding> B row(BrabeRioDetailActivity screen, Class<B> type) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        RecyclerView list = listIn(root);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (type.isInstance(binding)) {
                return type.cast(binding);
            }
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
}
