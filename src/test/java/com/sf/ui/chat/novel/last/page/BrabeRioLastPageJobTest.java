package com.sf.ui.chat.novel.last.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sf.ui.chat.novel.reader.BrabeRioReaderActivity;
import com.sf.ui.chat.novel.reader.ReaderSteps;
import com.sf.ui.chat.novel.share.BrabeRioShareActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * The last page after the final chapter: it recommends the other chat novels, and through its
 * buttons the reader votes monthly tickets, rewards the author with a gift and shares the novel.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class BrabeRioLastPageJobTest {

    @Test
    public void lastPageRecommendsVotesRewardsAndShares() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        store.grant(me, "ticket", new JSONObject().put("num", 3).put("source", "充值赠送").put("expireDate", "2099-12-31"));
        store.setFireMoney(me, 1000);
        long novelId = store.novelIds().get(3); // the plain chat novel

        // The reader, at the novel's last chapter (VIP: with enough fire money the reader buys it as it opens),
        // read to its end: its next-chapter button opens the last page.
        BrabeRioReaderActivity reader = ReaderSteps.openChapter(novelId, "第三章 重逢");
        assertTrue(SocialSteps.await(() -> Screens.shows(reader, "原来是你。")));
        long balance = store.fireMoney(me);
        assertTrue(SocialSteps.await(() -> {
            ReaderSteps.tapBelowTheLines(reader);
            return Window.shows(reader, "下一章");
        }));
        Window.touch(reader, "下一章");
        BrabeRioLastPageActivity screen = StartRunner.start(shadowOf(reader).getNextStartedActivity(),
                BrabeRioLastPageActivity.class);
        RecyclerView recommended = screen.findViewById(R.id.recommendNovelListView);
        // Its row of recommended novels (one a page wide), swiped through in a phone's window.
        assertTrue(SocialSteps.await(() -> recommended(screen, recommended).containsAll(List.of("星河回信", "猫咪侦探社"))));
        assertFalse(recommended(screen, recommended).contains("晚风电台"));
        // A recommended row's cover is asked for at its novel's cover address (the stand-in's novels have an empty one).
        View row = recommended.getChildAt(0);
        String shown = ((TextView) row.findViewById(R.id.tvbBookTitle)).getText().toString();
        String cover = store.novelIds().stream().map(store::novelRecord)
                .filter(n -> shown.equals(n.optString("novelName"))).findFirst().get().optString("novelCover");
        assertTrue(((PipelineDraweeController) ((SimpleDraweeView) row.findViewById(R.id.ivbCover)).getController())
                .isSameImageRequest(Fresco.newDraweeControllerBuilder().setUri(Uri.parse(cover)).build()));

        // The reward button opens the box on its gift tab: the 500 fire money "菠萝包" leaves the balance.
        Screens.click(screen, "打赏"); // the reward button, by its label
        assertTrue(SocialSteps.await(() -> ReaderSteps.shownDialog() != null && ReaderSteps.shownDialog().isShowing()
                && boxShows("菠萝包")));
        assertTrue(boxShows("赠送") && !boxShows("投月票"));
        ReaderSteps.tapInDialog("菠萝包");
        ReaderSteps.tapInDialog("赠送");
        assertTrue(SocialSteps.await(() -> store.fireMoney(me) == balance - 500));

        // On its ticket tab, 5 tickets are more than the 3 held (refused), then 1 is voted.
        ReaderSteps.tapInDialog("月票");
        ReaderSteps.tapInDialog("5 张");
        ReaderSteps.tapInDialog("投月票");
        SocialSteps.await(() -> false == store.records("vote").isEmpty());
        assertTrue(store.records("vote").isEmpty());
        ReaderSteps.tapInDialog("1 张");
        ShadowToast.reset();
        ReaderSteps.tapInDialog("投月票");
        // voted, and the page says so (the box takes the next request only once the vote's answer is in)
        assertTrue(SocialSteps.await(() -> store.records("vote").size() == 1 && ShadowToast.getLatestToast() != null));
        JSONObject vote = store.records("vote").get(0).getJSONObject("body");
        assertEquals(novelId, vote.getLong("novelId"));
        assertEquals(1, vote.getLong("num"));

        // Share opens the share page for the novel.
        ReaderSteps.shownDialog().dismiss();
        screen.findViewById(R.id.btn_top_share).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrabeRioShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(novelId, share.getLongExtra("novelId", 0));
    }

    /** Whether the shown reward box shows the text (on its open tab). */
    private static boolean boxShows(String text) {
        return Screens.shows(ReaderSteps.shownDialog().getWindow().getDecorView(), text);
    }

    /** The texts of the recommended row, scrolled through from its first item as a swipe does. */
    private static List<String> recommended(BrabeRioLastPageActivity screen, RecyclerView row) {
        List<String> texts = new ArrayList<>();
        row.scrollToPosition(0);
        for (int step = 0; step < 10; step++) {
            Window.layout(screen);
            texts.addAll(Window.textsUnder(row));
            if (!row.canScrollHorizontally(1)) {
                break;
            }
            row.scrollBy(row.getWidth(), 0);
        }
        return texts;
    }
}
