package com.sf.ui.chat.novel.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calvitra.braberio.databinding.CnActivityBrabeRioDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Map;

import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;

/** Job 27, the chapter catalogue: the detail page's catalogue button opens the Flutter /dirList page for the novel. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ChapterCatalogJobTest {

    @Test
    public void catalogueOpensTheDirListPage() throws Exception {
        long novelId = StartHost.server().store().novelIds().get(2);
        BrabeRioDetailActivity screen = SocialSteps.open(BrabeRioDetailActivity.class,
                context -> AppNavigator.openBrabeRioDetail(context, novelId));
        BrabeRioDetailViewModel model = BrabeRioDetailActivity.getViewModel(screen);
        assertTrue(SocialSteps.await(() -> model.getNovel() != null));

        CnActivityBrabeRioDetailBinding binding = SocialSteps.binding(screen);
        binding.catalogLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The container opens the page itself, or (on the engine's first page) the transfer page naming it.
        Intent page = shadowOf(screen).getNextStartedActivity();
        Map<?, ?> params = (Map<?, ?>) page.getSerializableExtra("url_param");
        assertTrue("/dirList".equals(page.getStringExtra("url")) || "/dirList".equals(params.get("realPagePath")));
        assertEquals(novelId, ((Number) params.get("novelId")).longValue());
    }
}
