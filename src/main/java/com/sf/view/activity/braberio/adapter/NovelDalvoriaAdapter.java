/*
 * Binds one row per TsukkomisAll: poster avatar, nickname, VIP badge, date, emoji-converted body,
 * reply count, like state and count, a source-chapter line and up to three author replies. Poster
 * details come from item.postUser, and avatar and VIP level are read only when postUser.expand is
 * present. Like state comes from the NovelCommentModel under its dalvoria key, so setCommentModel
 * must run before rows bind. The reply, delete and like controls report to the ItemEventListener
 * and a whole-row tap reports to the ItemTapListener, each with the dalvoria id. Handlers look up
 * the listener at tap time.
 */
package com.sf.view.activity.braberio.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.reader.AccountManager;
import app.ui.DalvoriaRecordHelper;
import app.util3.EmojiHelper;
import app.util3.DateUtils;
import app.util3.StringUtils;

import com.sf.login.R;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.view.activity.braberio.entity.TsukkomisAll;
import com.sf.view.activity.braberio.model.NovelCommentModel;
import com.calvitra.braberio.databinding.SfFragmentNovelDalvoriaCommentItemBinding;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import widget.ItemEventListener;
import widget.ItemTapListener;

public class NovelDalvoriaAdapter extends BaseBindingRecyclerViewAdapter<TsukkomisAll, SfFragmentNovelDalvoriaCommentItemBinding> {

    private ItemTapListener itemClickListener;
    private ItemEventListener clickActionListener;
    private NovelCommentModel commentModel;

    /**
     * Put in front of every reply body inside bindReplyInfo. Its five characters match the 0 to 5
     * span in applyAuthorReplyStyle.
     */
    private static final String AUTHOR_REPLY_PREFIX = "作者回复：";

    /**
     * The uppercase %S conversion in String.format upper-cases its argument, so a chapter title
     * "abc" is displayed as "——来自 ABC 的吐槽".
     */
    private static final String DALVORIA_SOURCE_FORMAT = "——来自 %S 的吐槽";


    public NovelDalvoriaAdapter(Context context) {
        super(context);
    }

    // Colors the leading author-reply prefix
    private SpannableStringBuilder applyAuthorReplyStyle(CharSequence displayText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(displayText);
        // The span covers characters 0 to 5, exactly the prefix length. Text inserted at the start
        // takes the color and text inserted at the end does not.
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
            TsukkomisAll.ReplyInfoBean replyInfoBean
    ) {
        // A null reply hides its slot, so the slot never shows text from an earlier bind.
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
        // Styling is applied after emoji conversion, so the colored range is measured on the
        // converted text.
        SpannableStringBuilder result = applyAuthorReplyStyle(contents);
        tvReplyContent.setText(result);
        // The slot has to be shown again here because bindItem hid all three reply slots before
        // calling this method.
        tvReplyContent.setVisibility(View.VISIBLE);
    }

    /**
     * Static accessor that the anonymous handlers in bindItem use to read the action listener at
     * tap time.
     */
    public static ItemEventListener getClickActionListener(NovelDalvoriaAdapter adapter) {
        return adapter.clickActionListener;
    }

    public static ItemTapListener getItemClickListener(NovelDalvoriaAdapter adapter) {
        return adapter.itemClickListener;
    }


    private void dispatchClickAction(int position, TsukkomisAll item, View view) {
        if (clickActionListener != null) {
            // The reply tap reports the dalvoria id and the poster's nickname.
            clickActionListener.onItemInput(view, position, item.getDalvoriaId(), item.postUser.nickName);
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
        return com.calvitra.braberio.R.layout.sf_fragment_novel_dalvoria_comment_item;
    }

    @Override
    public void bindItem(SfFragmentNovelDalvoriaCommentItemBinding binding, TsukkomisAll item, int position) {
        // When postUser.expand is absent, Glide is given null as the image source. The avatar is
        // circle-cropped with the default logo as placeholder.
        Glide.with(context)
                .load(item.postUser.expand != null ? item.postUser.expand.avatar : null)
                .placeholder(com.calvitra.base.R.drawable.deflogo)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.imgAvatar);
        binding.name.setText(StringUtils.toDisplayText(item.postUser.nickName));


        // The badge is shown only when expand exists and getVipResId returns something other than
        // the empty shape. A missing expand and an empty-shape result both hide it.
        if (item.postUser.expand != null && AccountManager.getVipResId(item.postUser.expand.vipLevel) == com.calvitra.braberio.R.drawable.shape_vip_empty) {
            binding.imgLevel.setVisibility(View.GONE);
        } else if (item.postUser.expand != null) {
            binding.imgLevel.setImageDrawable(StringUtils.getDrawable(AccountManager.getVipResId(item.postUser.expand.vipLevel)));
            binding.imgLevel.setVisibility(View.VISIBLE);
        } else {
            binding.imgLevel.setVisibility(View.GONE);
        }

        binding.date.setText(DateUtils.formatTime(item.getPostDate()));
        String contentStr = StringUtils.toDisplayText(item.getContent());
        // Unlike the short-comment adapter, the body uses plain convertEmoji with no ext type.
        CharSequence contents = EmojiHelper.convertEmoji(context, binding.content, contentStr, StringUtils.getDimen(R.dimen.sf_px_40));
        binding.content.setText(contents);
        // The lambda captures the position from this bind, so a later reorder does not change the
        // position it reports.
        binding.reply.setOnClickListener(view -> dispatchClickAction(position, item, view));
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getClickActionListener(NovelDalvoriaAdapter.this) != null) {
                    // The delete control reports through onItemLongClick with the dalvoria id.
                    getClickActionListener(NovelDalvoriaAdapter.this).onItemLongClick(view, position, item.getDalvoriaId());
                }
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getItemClickListener(NovelDalvoriaAdapter.this) != null) {
                    // A whole-row tap reports through onItemTap with the dalvoria id.
                    getItemClickListener(NovelDalvoriaAdapter.this).onItemTap(view, position, item.getDalvoriaId());
                }
            }
        });
        binding.commentCount.setText(String.valueOf(item.getReplyNum()));
        // Favorite state is re-read from commentModel under the dalvoria key on every bind.
        item.isFav = commentModel.isFavorited(commentModel.dalvoriaFavKey(item.getDalvoriaId()));
        if (item.isFav) {
            binding.likeNum.setCompoundDrawablesWithIntrinsicBounds(
                    StringUtils.getDrawable(com.calvitra.braberio.R.drawable.icon_detail_zan_selceted),
                    null, null, null);
        } else {
            binding.likeNum.setCompoundDrawablesWithIntrinsicBounds(
                    StringUtils.getDrawable(com.calvitra.braberio.R.drawable.icon_detail_zan_normal),
                    null, null, null);
        }
        // The shown count adds one when hasRecentRecord returns true for this id. With getFavNum 7
        // the label reads 8, otherwise 7. The stored favNum is not changed.
        final int count = DalvoriaRecordHelper.hasRecentRecord(item.getDalvoriaId()) ? item.getFavNum() + 1 : item.getFavNum();
        binding.likeNum.setText(String.valueOf(count));

        binding.likeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an item not yet liked forwards onItemClick. The test uses isFav as read
                // from commentModel at the last bind.
                if (getClickActionListener(NovelDalvoriaAdapter.this) != null && !item.isFav) {
                    getClickActionListener(NovelDalvoriaAdapter.this).onItemClick(v, position, item.getDalvoriaId());
                }
            }
        });
        // The source line appears only when the chapter title is non-empty. Otherwise it is
        // hidden, so a reused row does not keep another item's source.
        if (!TextUtils.isEmpty(item.getExpand().getChapterTitle())) {
            binding.from.setVisibility(View.VISIBLE);
            binding.from.setText(StringUtils.toDisplayText(String.format(DALVORIA_SOURCE_FORMAT, item.getExpand().getChapterTitle())));
        } else {
            binding.from.setVisibility(View.GONE);
        }

        List<TsukkomisAll.ReplyInfoBean> replyInfos = item.replyInfos;
        // All three reply slots are hidden first in both branches, because a reused row may still
        // show replies from its previous item.
        if (replyInfos == null || replyInfos.isEmpty()) {
            binding.replyContent.setVisibility(View.GONE);
            binding.replyContent2.setVisibility(View.GONE);
            binding.replyContent3.setVisibility(View.GONE);
        } else {
            binding.replyContent.setVisibility(View.GONE);
            binding.replyContent2.setVisibility(View.GONE);
            binding.replyContent3.setVisibility(View.GONE);
            // Sizes 1 and 2 fill that many slots. Any larger list fills all three and ignores the
            // rest: four replies show indices 0 to 2.
            switch (replyInfos.size()) {
                case 1:
                    bindReplyInfo(binding.replyContent, replyInfos.get(0));
                    break;
                case 2:
                    bindReplyInfo(binding.replyContent, replyInfos.get(0));
                    bindReplyInfo(binding.replyContent2, replyInfos.get(1));
                    break;
                default:
                    if (replyInfos.size() >= 3) {
                        bindReplyInfo(binding.replyContent, replyInfos.get(0));
                        bindReplyInfo(binding.replyContent2, replyInfos.get(1));
                        bindReplyInfo(binding.replyContent3, replyInfos.get(2));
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
     * Receives the reply, delete and like callbacks. While it is null, those taps are ignored.
     */
    public void setClickActionListener(ItemEventListener onClickActionListener) {
        this.clickActionListener = onClickActionListener;
    }
}
