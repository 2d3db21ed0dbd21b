package com.sf.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivitySearchListBinding;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import jobsteps.Window;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Search: from the home's search box the reader types a keyword and sends it from the keyboard; the
 * results list the matching chat novels only, and a keyword nothing matches shows the empty row.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class SearchJobTest {

    @Test
    public void keywordListsTheMatchingNovels() throws Exception {
        Store store = StartHost.server().store();
        store.addAuthorNovel(store.addUser("writer24", "青衫"), "夜航归来", "第一章 降落");
        Activity main = MineSteps.main(); // the program started from the launcher
        assertTrue(SocialSteps.await(() -> searchBox(main.getWindow().getDecorView()) != null));
        searchBox(main.getWindow().getDecorView()).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        SearchActivity screen = StartRunner.start(next, SearchActivity.class);
        SfActivitySearchListBinding binding = SocialSteps.binding(screen);

        binding.inputSearch.setText("夜航");
        binding.inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(SocialSteps.await(() -> results(screen).containsAll(List.of("夜航日记", "夜航归来"))));
        assertFalse(results(screen).contains("猫咪侦探社"));
        assertFalse(results(screen).contains("星河回信"));

        binding.inputSearch.setText("无人写过");
        binding.inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(SocialSteps.await(() -> results(screen).equals(List.of("没有找到相关内容")))); // no hits: the empty row, not a blank page

        binding.inputSearch.setText(""); // the cleared box shows the history again
        Window.touch(screen, "夜航");
        assertTrue(SocialSteps.await(() -> results(screen).containsAll(List.of("夜航日记", "夜航归来"))));
    }

    @Test
    public void aKeywordThatEndsAnEarlierOneKeepsBothInTheHistory() throws Exception {
        Activity main = MineSteps.main(); // the program started from the launcher
        assertTrue(SocialSteps.await(() -> searchBox(main.getWindow().getDecorView()) != null));
        searchBox(main.getWindow().getDecorView()).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchActivity screen = StartRunner.start(next, SearchActivity.class);
        SfActivitySearchListBinding binding = SocialSteps.binding(screen);

        binding.inputSearch.setText("夜航归来");
        binding.inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        binding.inputSearch.setText("归来"); // the end of the first keyword
        binding.inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        binding.inputSearch.setText(""); // the cleared box shows the history
        List<String> history = Window.textsIn(screen, binding.listView);
        assertTrue(history.toString(), history.contains("归来"));
        assertTrue(history.toString(), history.contains("夜航归来")); // the earlier keyword stays whole
    }

    /** The texts the chat-novel results list shows. */
    private static List<String> results(SearchActivity screen) {
        View results = screen.findViewById(R.id.chat_novel_contents);
        Window.layout(screen); // the results stand in a pager: laid out at a phone's size
        return results == null ? List.of() : Window.textsUnder(results);
    }

    /** The home's search box: the shown view with the id search_layout that takes taps. */
    private static View searchBox(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == R.id.search_layout && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = searchBox(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
