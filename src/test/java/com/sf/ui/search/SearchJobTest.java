package com.sf.ui.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivitySearchListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;

/** Job 24, search: a keyword typed and sent from the keyboard lists the matching chat novels only. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class SearchJobTest {

    @Test
    public void keywordListsTheMatchingNovels() throws Exception {
        SearchActivity screen = SocialSteps.open(SearchActivity.class, context -> AppNavigator.openSearch(context, 0));
        SfActivitySearchListBinding binding = SocialSteps.binding(screen);

        binding.inputSearch.setText("夜航");
        binding.inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(SocialSteps.await(() -> titles(screen).contains("夜航日记")));
        assertFalse(titles(screen).contains("猫咪侦探社"));
    }

    /** The novel titles the chat-novel results list holds. */
    private static List<String> titles(SearchActivity screen) {
        RecyclerView results = screen.findViewById(R.id.chat_novel_contents);
        List<String> titles = new ArrayList<>();
        if (results != null && results.getAdapter() instanceof BaseBindingRecyclerViewAdapter) {
            for (Object item : ((BaseBindingRecyclerViewAdapter<?, ?>) results.getAdapter()).getItems()) {
                if (item instanceof SearchNovelContentsItemViewModel) {
                    titles.add(((SearchNovelContentsItemViewModel) item).title.get());
                }
            }
        }
        return titles;
    }
}
