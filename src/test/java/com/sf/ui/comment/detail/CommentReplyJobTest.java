package com.sf.ui.comment.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.databinding.CommentDetailBinding;
import com.calvitra.braberio.databinding.CommentDetailMainItemBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailCmtItemLayoutBinding;
import com.sf.ui.chat.novel.detail.BrabeRioDetailActivity;
import com.sf.ui.chat.novel.detail.DetailSteps;
import com.calvitra.ui.ChatPanel;
import com.sf.ui.my.novel.AuthorSteps;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.cache.CacheManager;
import app.reader.AppSettingManager;
import app.util3.EmojiHelper;
import jobsteps.Window;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Comment detail: a novel comment opens with its text, a reply typed in the panel is posted to
 * it and listed under it, and its like counts one per user (a second tap of the same reader adds nothing).
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class CommentReplyJobTest {

    @Test
    public void replyIsPostedToTheComment() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long commentId = store.comments(store.novelIds().get(0)).get(0).optLong("commentId");
        int before = store.replies(commentId).size();

        CommentDetailActivity screen = openComment(store, commentId);
        CommentDetailBinding binding = SocialSteps.binding(screen);
        assertTrue(SocialSteps.await(() -> binding.recyclerView.getAdapter().getItemCount() > 0));

        ChatPanel panel = binding.emojiChatpanel;
        panel.getEditText().setText("同感，期待回信！");
        panel.findViewById(com.calvitra.chatpanel.R.id.titleText).performClick();

        assertTrue(SocialSteps.await(() -> store.replies(commentId).size() == before + 1));
        List<JSONObject> replies = store.replies(commentId);
        assertEquals("同感，期待回信！", replies.get(before).optString("content"));
        assertEquals(me, replies.get(before).optLong("accountId"));
        // The list is fetched again and shows the reply (its rows refresh on the main thread once their authors' widgets are in).
        assertTrue(SocialSteps.await(() -> Window.layout(screen) != null && Window.textsUnder(binding.recyclerView).contains("同感，期待回信！")));
    }

    @Test
    public void likeCountsOncePerReader() throws Exception {
        Store store = StartHost.server().store();
        long commentId = store.comments(store.novelIds().get(0)).get(0).optLong("commentId");
        store.addUser("liker-a", "点赞的人甲");
        store.addUser("liker-b", "点赞的人乙");
        SocialSteps.login("liker-a", "secret123");
        CommentDetailMainItemBinding row = openMainRow(store, commentId);
        int before = Integer.parseInt(row.zanCount.getText().toString());

        tap(row.zanCount); // the count, inside the like button
        assertTrue(SocialSteps.await(() -> String.valueOf(before + 1).equals(row.zanCount.getText().toString())));
        ShadowToast.reset();
        row.lltBottomZan.performClick(); // the same reader again: the server refuses, the app says so
        assertTrue(SocialSteps.await(() -> ShadowToast.getLatestToast() != null));
        assertEquals(before + 1, favCount(store, commentId));
        assertEquals(String.valueOf(before + 1), row.zanCount.getText().toString());

        SocialSteps.login("liker-b", "secret123");
        CommentDetailMainItemBinding other = openMainRow(store, commentId);
        assertTrue(SocialSteps.await(() -> String.valueOf(before + 1).equals(other.zanCount.getText().toString())));
        other.lltBottomZan.performClick();
        assertTrue(SocialSteps.await(() -> String.valueOf(before + 2).equals(other.zanCount.getText().toString())));
        assertEquals(before + 2, favCount(store, commentId));
    }

    @Test
    public void emojiTabShowsTheDefaultEmojisToAReaderWithoutEmojiGroups() throws Exception {
        Store store = StartHost.server().store();
        SocialSteps.login();
        // The emoji list as the app kept it from its last fetch; the reader has no emoji groups of their own.
        String emotions = new JSONArray(List.of("http://127.0.0.1/emoji1.png", "http://127.0.0.1/emoji2.png")).toString();
        AppSettingManager.getInstance().putString("res.json.stringemotions", emotions);
        CacheManager.getCommonCache().putString("res.json.stringemotions", emotions);
        long commentId = store.comments(store.novelIds().get(0)).get(0).optLong("commentId");

        CommentDetailActivity screen = openComment(store, commentId);
        CommentDetailBinding binding = SocialSteps.binding(screen);
        ChatPanel panel = binding.emojiChatpanel;
        RecyclerView emojis = panel.getBinding().firstRecyclerView;
        // The only tab, the default emoji set, is selected and shows both emojis.
        assertTrue(SocialSteps.await(() -> panel.getBinding().tabLayout.getTabCount() == 1
                && emojis.getAdapter() != null && emojis.getAdapter().getItemCount() == 2));
    }

    @Test
    public void commentWithAnEmojiWhoseAddressNamesNoFileTypeShowsOnTheNovelsPage() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        // The emoji list as the app kept it from its last fetch: the emoji's address ends without a file type.
        String emotions = new JSONArray(List.of("http://127.0.0.1/emoji/smile")).toString();
        AppSettingManager.getInstance().putString("res.json.stringemotions", emotions);
        CacheManager.getCommonCache().putString("res.json.stringemotions", emotions);
        EmojiHelper.setEmojiList(List.of("http://127.0.0.1/emoji/smile"));
        long novelId = store.novelIds().get(2); // a novel whose page this class opens only here, so its comments are not kept from an earlier test
        store.postComment(novelId, me, "[em:sfgirl:001]读完还想再读一遍");

        BrabeRioDetailActivity page = DetailSteps.open(novelId, "猫咪侦探社");
        assertTrue(SocialSteps.await(() -> DetailSteps.rowShowing(page, SfBrabeRioDetailCmtItemLayoutBinding.class, "读完还想再读一遍") != null));
    }

    /** From the program's start, the novel's detail page; the tap on the comment's row opens its detail screen. */
    private static CommentDetailActivity openComment(Store store, long commentId) throws InterruptedException {
        String text = store.comments(store.novelIds().get(0)).stream().filter(c -> c.optLong("commentId") == commentId)
                .findFirst().get().optString("content");
        BrabeRioDetailActivity page = DetailSteps.open(store.novelIds().get(0), "星河回信");
        assertTrue(SocialSteps.await(() -> DetailSteps.rowShowing(page, SfBrabeRioDetailCmtItemLayoutBinding.class, text) != null));
        DetailSteps.rowShowing(page, SfBrabeRioDetailCmtItemLayoutBinding.class, text).ctmsItemOne.performClick();
        Intent next = AuthorSteps.next(page);
        assertEquals(commentId, next.getLongExtra("commentId", -1));
        return StartRunner.start(next, CommentDetailActivity.class);
    }

    private static CommentDetailMainItemBinding openMainRow(Store store, long commentId) throws InterruptedException {
        CommentDetailActivity screen = openComment(store, commentId);
        CommentDetailBinding binding = SocialSteps.binding(screen);
        assertTrue(SocialSteps.await(() -> Window.layout(screen) != null && binding.recyclerView.getChildCount() > 0
                && DataBindingUtil.getBinding(binding.recyclerView.getChildAt(0)) instanceof CommentDetailMainItemBinding));
        return DataBindingUtil.getBinding(binding.recyclerView.getChildAt(0));
    }

    private static int favCount(Store store, long commentId) {
        for (long novelId : store.novelIds()) {
            for (JSONObject cmt : store.comments(novelId)) {
                if (cmt.optLong("commentId") == commentId) {
                    return cmt.optInt("favCount");
                }
            }
        }
        return -1;
    }

    /** Taps the view as a finger does: the nearest clickable view around it takes the tap. */
    private static void tap(android.view.View view) {
        while (!view.isClickable()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
    }
}
