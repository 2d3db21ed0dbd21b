package com.sf.ui.chat.novel.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.os.Looper;

import com.calvitra.braberio.databinding.CnActivityBrabeRioDetailBinding;
import com.sf.ui.chat.novel.more.BrabeRioReaderMoreActivity;
import com.sf.ui.chat.novel.reader.BrabeRioReaderActivity;
import com.sf.ui.chat.novel.reader.ReaderSteps;
import com.sf.ui.report.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/** The chapter catalogue: the detail page's catalogue button opens the Flutter /dirList page for the novel. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ChapterCatalogJobTest {

    @Test
    public void catalogueOpensTheDirListPage() throws Exception {
        long novelId = StartHost.server().store().novelIds().get(2);
        BrabeRioDetailActivity screen = DetailSteps.open(novelId, "猫咪侦探社"); // its home row, from the program's start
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

    /**
     * The reader's more list: from the reader's menu, "更多" opens the list; its rows read 自动播放 and
     * 举报, and 举报 opens the report page for the chapter.
     */
    @Test
    public void readerMoreListOpensTheReport() throws Exception {
        SocialSteps.login();
        long novelId = StartHost.server().store().novelIds().get(3); // the plain chat novel
        BrabeRioReaderActivity reader = ReaderSteps.openChapter(novelId, "第二章 来电");
        assertTrue(SocialSteps.await(() -> Screens.shows(reader, "下一位听众，请讲。")));
        reader.findViewById(com.calvitra.braberio.R.id.btn_more_operation).performClick();
        assertTrue(SocialSteps.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(com.calvitra.braberio.R.id.pop_menu_more).performClick();
        Intent more = shadowOf(reader).getNextStartedActivity();
        BrabeRioReaderMoreActivity list = StartRunner.start(more, BrabeRioReaderMoreActivity.class);

        assertTrue(SocialSteps.await(() -> Screens.shows(list, "自动播放") && Screens.shows(list, "举报")));
        Screens.click(list, "举报");
        Intent report = shadowOf(list).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
    }
}
