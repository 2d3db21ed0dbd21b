/*
 * Binds one short-comment row per NovelCmt: avatar, name, VIP badge, date, emoji-converted body,
 * pin state, reply count, like state and up to three author replies. Like state comes from the
 * NovelCommentModel passed to setCommentModel. bindItem uses that model without a null check, so
 * it must be set before any row binds. The adapter forwards taps and does not handle them itself:
 * the reply, delete, pin and like controls report to the ItemEventListener, and a tap on the whole
 * row reports to the ItemTapListener, each with the row position and comment id. Handlers look up
 * the listener when the tap happens, so a listener set after binding still takes effect.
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

import com.sf.bean.NovelCmt;
import com.sf.login.R;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.view.activity.braberio.model.NovelCommentModel;
import com.calvitra.braberio.databinding.SfFragmentNovelCommentItemBinding;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import widget.ItemEventListener;
import widget.ItemTapListener;

public class NovelCommentAdapter extends BaseBindingRecyclerViewAdapter<NovelCmt, SfFragmentNovelCommentItemBinding> {

    private ItemTapListener itemClickListener;
    private ItemEventListener clickActionListener;
    private NovelCommentModel commentModel;
    /**
     * Put in front of every reply body inside bindReplyInfo, so the prefix goes through
     * toDisplayText and emoji conversion together with the reply text.
     */
    private static final String AUTHOR_REPLY_PREFIX = "作者回复：";

    public NovelCommentAdapter(Context context) {
        super(context);
    }

    // Colors the leading author-reply prefix
    private SpannableStringBuilder applyAuthorReplyStyle(CharSequence displayText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(displayText);
        // The span runs from 0 to 5, which is the length of AUTHOR_REPLY_PREFIX, so it colors only
        // the prefix as long as the text still starts with it. SPAN_INCLUSIVE_EXCLUSIVE gives the
        // color to text inserted at the start and not to text inserted at the end.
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
            NovelCmt.ReplyInfoBean replyInfoBean
    ) {
        // A null reply hides its slot, so the slot never shows text left over from an earlier
        // bind.
        if (replyInfoBean == null) {
            tvReplyContent.setVisibility(View.GONE);
            return;
        }
        String replyText = AUTHOR_REPLY_PREFIX + replyInfoBean.content;
        String contentStr = StringUtils.toDisplayText(replyText);
        // Replies use the same sf_px_40 emoji size as the main comment body.
        CharSequence contents = EmojiHelper.convertEmoji(
                context,
                tvReplyContent,
                contentStr,
                StringUtils.getDimen(R.dimen.sf_px_40)
        );
        // Styling is applied after emoji conversion, so the 0 to 5 range is measured on the
        // converted text.
        SpannableStringBuilder result = applyAuthorReplyStyle(contents);
        tvReplyContent.setText(result);
        // The slot has to be shown again here because bindItem hid all three slots before calling
        // this method.
        tvReplyContent.setVisibility(View.VISIBLE);
    }

    /**
     * Static accessor that the anonymous click handlers in bindItem use to read the listener
     * current at tap time.
     */
    public static ItemTapListener getItemClickListener(NovelCommentAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static ItemEventListener getClickActionListener(NovelCommentAdapter adapter) {
        return adapter.clickActionListener;
    }

    /**
     * Reply-button handler. It reports the position, comment id and the commenter's display name
     * through onItemInput, and does nothing while no action listener is set.
     */
    private void dispatchClickAction(int position, NovelCmt item, View view) {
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
        return com.calvitra.braberio.R.layout.sf_fragment_novel_comment_item;
    }

    @Override
    public void bindItem(SfFragmentNovelCommentItemBinding binding, NovelCmt item, int position) {
        // The avatar is circle-cropped, and the default logo shows until the image loads.
        Glide.with(context)
                .load(item.getAvatar())
                .placeholder(com.calvitra.base.R.drawable.deflogo)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.imgAvatar);
        binding.tvName.setText(StringUtils.toDisplayText(item.getDisplayName()));
        // getVipResId maps the level to a drawable. When it returns the empty shape, the badge
        // view is hidden and no empty image is drawn. Otherwise the mapped drawable is shown.
        if (AccountManager.getVipResId(item.getVipLevel()) == com.calvitra.braberio.R.drawable.shape_vip_empty) {
            binding.imgLevel.setVisibility(View.GONE);
        } else {
            binding.imgLevel.setImageDrawable(StringUtils.getDrawable(AccountManager.getVipResId(item.getVipLevel())));
            binding.imgLevel.setVisibility(View.VISIBLE);
        }
        binding.tvDate.setText(DateUtils.formatTime(item.getCreateTime()));
        int extType = item.getExtType();
        String contentStr = StringUtils.toDisplayText(item.getContent());
        // Unlike the reply lines, the body goes through convertEmojiWithExt with the item's
        // extType.
        CharSequence contents = EmojiHelper.convertEmojiWithExt(context, binding.tvContent, contentStr, StringUtils.getDimen(R.dimen.sf_px_40), extType);
        binding.tvContent.setText(contents);
        // The lambda captures the position given to this bind, so it reports the row's position as
        // it was at bind time.
        binding.tvReply.setOnClickListener(view -> dispatchClickAction(position, item, view));
        // The pin icon, the checkbox state and the checkbox label all follow isZhiDing, so all
        // three switch together whenever the row is rebound.
        binding.imgTop.setVisibility(item.isZhiDing() ? View.VISIBLE : View.GONE);
        binding.cbTop.setChecked(item.isZhiDing());
        binding.cbTop.setText(StringUtils.toDisplayText(item.isZhiDing() ? "取消置顶" : "置顶"));
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getClickActionListener(NovelCommentAdapter.this) != null) {
                    // The delete control reports through onItemLongClick with the comment id.
                    getClickActionListener(NovelCommentAdapter.this).onItemLongClick(view, position, item.getCommentId());
                }
            }
        });

        binding.cbTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getClickActionListener(NovelCommentAdapter.this) != null) {
                    // The pin checkbox reports through onItemSwipe. Its checked state and label
                    // are set only from the item at bind time, not by this handler.
                    getClickActionListener(NovelCommentAdapter.this).onItemSwipe(view, position, item.getCommentId());
                }
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getItemClickListener(NovelCommentAdapter.this) != null) {
                    getItemClickListener(NovelCommentAdapter.this).onItemTap(view, position, item.getCommentId());
                }
            }
        });
        binding.tvCommentCount.setText(String.valueOf(item.getReplyNum()));
        // Favorite state is read from commentModel under the comment key and written back into the
        // item, so the like handler below tests the value read at this bind.
        item.setFav(commentModel.isFavorited(commentModel.commentFavKey(item.getCommentId())));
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
            public void onClick(View v) {
                // Only an item that is not yet liked forwards onItemClick. Once isFav is true,
                // taps on the like count do nothing until a rebind reads a different state.
                if (getClickActionListener(NovelCommentAdapter.this) != null && !item.isFav()) {
                    getClickActionListener(NovelCommentAdapter.this).onItemClick(v, position, item.getCommentId());
                }
            }
        });

        List<NovelCmt.ReplyInfoBean> replyInfos = item.getReplyInfos();
        // All three reply slots are hidden first in both branches, because a reused row may still
        // show replies from the item it held before.
        if (replyInfos == null || replyInfos.isEmpty()) {
            binding.tvReplyContent.setVisibility(View.GONE);
            binding.tvReplyContent2.setVisibility(View.GONE);
            binding.tvReplyContent3.setVisibility(View.GONE);
        } else {
            binding.tvReplyContent.setVisibility(View.GONE);
            binding.tvReplyContent2.setVisibility(View.GONE);
            binding.tvReplyContent3.setVisibility(View.GONE);
            // At most three replies are shown. Sizes 1 and 2 fill that many slots, and any larger
            // list fills all three and ignores the rest: five replies show only indices 0 to 2.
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
     * icons reflect it.
     */
    public void setCommentModel(NovelCommentModel modelProvider) {
        this.commentModel = modelProvider;
        notifyDataSetChanged();
    }

    /**
     * Receives the reply, delete, pin and like callbacks. While it is null, those taps are
     * ignored.
     */
    public void setClickActionListener(ItemEventListener onClickActionListener) {
        this.clickActionListener = onClickActionListener;
    }
}
