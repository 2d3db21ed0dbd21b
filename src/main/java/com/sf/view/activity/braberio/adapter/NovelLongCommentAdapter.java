/*
 * Binds one long-comment row per BookComment: avatar, name, VIP badge, date, emoji-converted body,
 * reply count, like state and count, and up to three author replies. Like state comes from the
 * NovelCommentModel under its long-comment key, so setCommentModel must run before rows bind. The
 * reply and like controls report to the ItemEventListener and a whole-row tap reports to the
 * ItemTapListener, each with the comment id. Handlers look up the listener when the tap happens.
 */
package com.sf.view.activity.braberio.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.reader.AccountManager;
import app.util3.EmojiHelper;
import app.util3.DateUtils;
import app.util3.StringUtils;

import com.sf.login.R;
import com.sf.model.BookComment;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.view.activity.braberio.model.NovelCommentModel;
import com.calvitra.braberio.databinding.SfFragmentNovelLongCommentItemBinding;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import widget.ItemEventListener;
import widget.ItemTapListener;

public class NovelLongCommentAdapter extends BaseBindingRecyclerViewAdapter<BookComment, SfFragmentNovelLongCommentItemBinding> {

    private ItemTapListener itemClickListener;
    private ItemEventListener clickActionListener;
    private NovelCommentModel commentModel;
    /**
     * Put in front of every reply body inside bindReplyInfo. Its five characters match the 0 to 5
     * span in applyAuthorReplyStyle.
     */
    private static final String AUTHOR_REPLY_PREFIX = "作者回复：";

    public NovelLongCommentAdapter(Context context) {
        super(context);
    }

    // Colors the leading author-reply prefix
    private SpannableStringBuilder applyAuthorReplyStyle(CharSequence displayText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(displayText);
        // The 0 to 5 range colors only the prefix while the text still begins with it.
        // INCLUSIVE_EXCLUSIVE extends the color to text inserted at the start and not at the end.
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#439AE0")),
                0,
                5,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        return spannableStringBuilder;
    }

    private void bindReplyInfo(
            TextView tvReplyContent,
            BookComment.ReplyInfoBean replyInfoBean
    ) {
        // A null reply hides its slot so the slot never keeps stale text.
        if (replyInfoBean == null) {
            tvReplyContent.setVisibility(View.GONE);
            return;
        }
        String replyText = AUTHOR_REPLY_PREFIX + replyInfoBean.content;
        String contentStr = StringUtils.toDisplayText(replyText);
        CharSequence contents = EmojiHelper.convertEmoji(
                context,
                tvReplyContent,
                contentStr,
                StringUtils.getDimen(R.dimen.sf_px_40)
        );
        // The span is applied after emoji conversion, so the 0 to 5 range is measured on the
        // converted text.
        SpannableStringBuilder result = applyAuthorReplyStyle(contents);
        tvReplyContent.setText(result);
        // The slot has to be shown again here because bindItem hid all three slots before calling
        // this method.
        tvReplyContent.setVisibility(View.VISIBLE);
    }

    /**
     * Static accessor that the anonymous handlers in bindItem use to read the listener at tap
     * time.
     */
    public static ItemTapListener getItemClickListener(NovelLongCommentAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static ItemEventListener getClickActionListener(NovelLongCommentAdapter adapter) {
        return adapter.clickActionListener;
    }

    /**
     * Reply-button handler. It reports the position, comment id and display name through
     * onItemInput, and does nothing without a listener.
     */
    private void dispatchClickAction(int position, BookComment item, View view) {
        if (clickActionListener != null) {
            clickActionListener.onItemInput(view, position, item.getCommentId(), item.getDisplayName());
        }
    }

    /**
     * Receives the whole-row tap callback. While it is null, row taps are ignored.
     */
    public void setItemClickListener(ItemTapListener onItemClickCmtDetailListener) {
        itemClickListener = onItemClickCmtDetailListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return com.calvitra.braberio.R.layout.sf_fragment_novel_long_comment_item;
    }

    @Override
    public void bindItem(SfFragmentNovelLongCommentItemBinding binding, BookComment item, int position) {
        Glide.with(context)
                .load(item.getAvatar())
                .placeholder(com.calvitra.base.R.drawable.deflogo)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.imgAvatar);
        binding.tvName.setText(StringUtils.toDisplayText(item.getDisplayName()));
        // The badge view is hidden when getVipResId returns the empty shape, and otherwise shows
        // the mapped drawable.
        if (AccountManager.getVipResId(item.getVipLevel()) == com.calvitra.braberio.R.drawable.shape_vip_empty) {
            binding.imgLevel.setVisibility(View.GONE);
        } else {
            binding.imgLevel.setImageDrawable(StringUtils.getDrawable(AccountManager.getVipResId(item.getVipLevel())));
            binding.imgLevel.setVisibility(View.VISIBLE);
        }
        binding.tvDate.setText(DateUtils.formatTime(item.getCreateTime()));
        String contentStr = StringUtils.toDisplayText(item.getContent());
        // The body uses plain convertEmoji at the sf_px_40 size, the same size as the reply lines.
        CharSequence contents = EmojiHelper.convertEmoji(context, binding.tvContent, contentStr, StringUtils.getDimen(R.dimen.sf_px_40));
        binding.tvContent.setText(contents);
        // The lambda captures this bind's position, which is the position it reports.
        binding.tvReply.setOnClickListener(view -> dispatchClickAction(position, item, view));

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getItemClickListener(NovelLongCommentAdapter.this) != null) {
                    getItemClickListener(NovelLongCommentAdapter.this).onItemTap(view, position, item.getCommentId());
                }
            }
        });
        binding.tvCommentCount.setText(String.valueOf(item.getReplyNum()));
        // Favorite state is read from commentModel under the long-comment key and stored on the
        // item, which the like handler below then tests.
        item.setFav(commentModel.isFavorited(commentModel.longCommentFavKey(item.getCommentId())));
        if (item.isFav()) {
            binding.tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(
                    StringUtils.getDrawable(com.calvitra.braberio.R.drawable.icon_detail_zan_selceted),
                    null, null, null);
        } else {
            binding.tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(
                    StringUtils.getDrawable(com.calvitra.braberio.R.drawable.icon_detail_zan_normal),
                    null, null, null);
        }
        binding.tvLikeNum.setText(String.valueOf(item.getFavCount()));
        binding.tvLikeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an item that is not yet liked forwards onItemClick. Repeated taps after a
                // like do nothing until a rebind reads a different state.
                if (getClickActionListener(NovelLongCommentAdapter.this) != null && !item.isFav()) {
                    getClickActionListener(NovelLongCommentAdapter.this).onItemClick(view, position, item.getCommentId());
                }
            }
        });

        List<BookComment.ReplyInfoBean> replyInfos = item.getReplyInfos();
        // All three reply slots are hidden first in both branches, because a reused row may still
        // show replies from its previous item.
        if (replyInfos == null || replyInfos.isEmpty()) {
            binding.tvReplyContent.setVisibility(View.GONE);
            binding.tvReplyContent2.setVisibility(View.GONE);
            binding.tvReplyContent3.setVisibility(View.GONE);
        } else {
            binding.tvReplyContent.setVisibility(View.GONE);
            binding.tvReplyContent2.setVisibility(View.GONE);
            binding.tvReplyContent3.setVisibility(View.GONE);
            // Sizes 1 and 2 fill that many slots. Any larger list fills all three and ignores the
            // rest: six replies show indices 0 to 2.
            switch (replyInfos.size()) {
                case 1:
                    bindReplyInfo(binding.tvReplyContent, replyInfos.get(0));
                    break;
                case 2:
                    bindReplyInfo(binding.tvReplyContent, replyInfos.get(0));
                    bindReplyInfo(binding.tvReplyContent2, replyInfos.get(1));
                    break;
                default:
                    if (replyInfos.size() >= 3) {
                        bindReplyInfo(binding.tvReplyContent, replyInfos.get(0));
                        bindReplyInfo(binding.tvReplyContent2, replyInfos.get(1));
                        bindReplyInfo(binding.tvReplyContent3, replyInfos.get(2));
                    }
                    break;
            }
        }
    }

    /**
     * Stores the model that bindItem reads favorite state from, then rebinds every row so the like
     * icons match it.
     */
    public void setCommentModel(NovelCommentModel modelProvider) {
        this.commentModel = modelProvider;
        notifyDataSetChanged();
    }

    /**
     * Receives the reply and like callbacks. While it is null, those taps are ignored.
     */
    public void setClickActionListener(ItemEventListener onClickActionListener) {
        this.clickActionListener = onClickActionListener;
    }
}
