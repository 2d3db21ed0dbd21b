/*
 * Adds a novel by a new author to the stub server, starts the app from the launcher and reads the
 * titles of the home's current content page. The first page must list the four titles in seed
 * order. The latest tab must list them newest first, and a second tap on it must keep the pager on
 * page 1. titles walks every fragment nested under the activity's fragments and picks the
 * IndexTypeContentFragment whose contentType argument equals the pager's current item. It keeps
 * only the four known titles, in their on-screen order.
 */
package com.sf.ui.main.latest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.calvitra.braberio.R;
import com.sf.ui.main.novel.talk.IndexTypeContentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import jobsteps.Window;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * The home feed: the main screen opens on the chat-novel home; its "超新对话" tab lists the novels newest
 * first, so a novel just published heads that page while the recommendations keep their order.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class LatestNovelsJobTest {

    private static final String NEW_NOVEL = "雨夜来电";

    @Test
    public void latestTabListsTheNewestFirst() throws Exception {
        Store store = StartHost.server().store();
        store.addAuthorNovel(store.addUser("writer20", "青衫"), NEW_NOVEL, "第一章 来电");
        List<Activity> path = StartRunner.follow(StartRunner.launcherIntent(), 2); // the program started as Android starts it
        Activity main = path.get(path.size() - 1);
        // Waiting for exactly four titles means the page has loaded every novel, the new one
        // included, before the order is compared.
        assertTrue(SocialSteps.await(() -> titles(main).size() == 4));
        assertEquals(List.of("星河回信", "夜航日记", "猫咪侦探社", NEW_NOVEL), titles(main));

        Window.layout(main);
        main.findViewById(R.id.tv_latest).performClick();
        assertTrue(SocialSteps.await(() -> titles(main).size() == 4));
        assertEquals(List.of(NEW_NOVEL, "猫咪侦探社", "夜航日记", "星河回信"), titles(main));

        // Tapping the tab that is already chosen keeps its page.
        main.findViewById(R.id.tv_latest).performClick();
        // Page 1 is the latest tab's page, the one titles reads through contentType 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_type_content)).getCurrentItem());
        assertEquals(NEW_NOVEL, titles(main).get(0));
    }

    /** The novel titles the home's current content page shows, top to bottom. */
    private static List<String> titles(Activity main) {
        ViewPager pager = main.findViewById(R.id.vp_type_content);
        List<String> titles = new ArrayList<>();
        // Before the home has inflated its pager the list is empty, so the size checks in the
        // awaits keep polling instead of failing.
        if (pager == null) {
            return titles;
        }
        for (Fragment home : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment child : childrenOf(home)) {
                // Only the fragment for the current page counts, so pages the ViewPager keeps
                // alive off screen don't mix their titles in.
                if (child instanceof IndexTypeContentFragment && child.getArguments().getInt("contentType") == pager.getCurrentItem()) {
                    View page = child.getView();
                    for (String text : page == null ? List.<String>of() : Window.textsIn(main, page)) {
                        // Other texts, such as tags, author names and tab labels, are dropped. A
                        // title shown twice is added twice, so the size-four wait would not pass.
                        if (List.of("星河回信", "夜航日记", "猫咪侦探社", NEW_NOVEL).contains(text)) {
                            titles.add(text);
                        }
                    }
                }
            }
        }
        return titles;
    }

    private static List<Fragment> childrenOf(Fragment fragment) {
        List<Fragment> all = new ArrayList<>();
        // A fragment that isn't added is skipped, because its child fragment manager can't be used
        // before it is attached to a host.
        if (fragment.isAdded()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                all.add(child);
                // Recursion also collects grandchildren, so content pages nested inside the home's
                // pager are reached at any depth.
                all.addAll(childrenOf(child));
            }
        }
        return all;
    }
}
