package com.sf.ui.main.novel.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding;
import com.sf.ui.my.novel.AuthorSteps;
import com.sf.view.activity.MineSteps;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.reader.NovelCacheManager;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Rankings: the hot tab orders the chat novels by their views, the ticket tab by the monthly
 * tickets voted, each row numbered with the book's title, author and type.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class BrabeRioRankJobTest {

    @Test
    public void rankTabsOrderByViewsAndByTickets() throws Exception {
        Store store = StartHost.server().store();
        long read = store.novelIds().get(1);   // 夜航日记
        long voted = store.novelIds().get(2);  // 猫咪侦探社
        // Someone reads chapters of the second novel until it has the most views (other tests read the others).
        long most = 0;
        for (long other : store.novelIds()) {
            most = other == read ? most : Math.max(most, store.viewTimes(other));
        }
        while (store.viewTimes(read) <= most) {
            NovelCacheManager.getInstance().loadChapterContent(read, store.chapterIds(read).get(0), false).blockingLast();
        }
        // A reader with 3 tickets votes 2 for the third novel; 5 more than held are refused.
        long fan = SocialSteps.login();
        store.grant(fan, "ticket", new JSONObject().put("num", 3).put("source", "充值赠送").put("expireDate", "2099-12-31"));
        assertFalse(NovelCacheManager.getInstance().voteTicket(voted, 5, "").blockingLast().isSuccess());
        assertTrue(NovelCacheManager.getInstance().voteTicket(voted, 2, "支持").blockingLast().isSuccess());

        // From the program's start, the home tab's rank part's "more" button opens the rank screen.
        Activity main = MineSteps.main();
        assertTrue(SocialSteps.await(() -> homePage(main.getWindow().getDecorView()) != null));
        View more = homePage(main.getWindow().getDecorView()).actImageList;
        assertTrue(more.isShown());
        more.performClick();
        BrabeRioRankActivity screen = StartRunner.start(AuthorSteps.next(main), BrabeRioRankActivity.class);
        assertTrue(SocialSteps.await(() -> titles(screen).size() >= 4)); // the seeded four, and those other tests added
        assertEquals("夜航日记", titles(screen).get(0));
        View top = shownList(screen).getChildAt(0);
        assertTrue(Screens.shows(top, "墨川") && Screens.shows(top, "悬疑") && Screens.shows(top, "1"));

        tap(screen, "畅聊月票榜");
        assertTrue(SocialSteps.await(() -> titles(screen).size() >= 4 && "猫咪侦探社".equals(titles(screen).get(0))));
    }

    /** The binding of the home tab's page, or null. */
    private static SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding homePage(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding) {
            return (SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding) binding;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding found = homePage(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The titles of the rows the shown ranking list lays out, top first (the window laid out at 1080x2400). */
    private static List<String> titles(BrabeRioRankActivity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        List<String> titles = new ArrayList<>();
        RecyclerView list = shownList(screen);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvbBookTitle);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** The ranking list of the page the pager shows. */
    private static RecyclerView shownList(BrabeRioRankActivity screen) {
        ViewPager pager = screen.findViewById(R.id.vp_rank_content);
        return listIn(screen.getSupportFragmentManager().getFragments().get(pager.getCurrentItem()).getView());
    }

    private static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = listIn(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** Taps the tab with the text, as a finger on the laid-out strip would. */
    private static void tap(Activity screen, String text) {
        titles((BrabeRioRankActivity) screen);
        View view = find(screen.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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
