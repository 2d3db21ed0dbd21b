/*
 * Maps the comment-detail view models to four row kinds (main comment, tab bar, forward and reply)
 * and binds each one. getItemViewType picks a type from the class of the item's view model,
 * getLayoutId turns that type into a layout, and bindItem sets the view model on the matching
 * binding. For reply and forward rows, bindItem also runs their own bind steps and sets the
 * empty-state icon. refreshReplyItems walks every item so that reply rows reload their like state.
 */
package com.sf.ui.comment.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.CommentDetailMainItemBinding;
import com.calvitra.braberio.databinding.CommentDetailReplyItemBinding;
import com.calvitra.braberio.databinding.CommentDetailTabTypeItemBinding;
import com.calvitra.braberio.databinding.SfFeedForwardItemBinding;

import app.util3.StringUtils;

public class CommentDetailAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {

    /**
     * These values are view types and also the keys getLayoutId checks, so they must stay
     * distinct.
     */
    public static final int VIEW_TYPE_MAIN = 0;
    public static final int VIEW_TYPE_TAB = 1;
    public static final int VIEW_TYPE_FORWARD = 2;
    public static final int VIEW_TYPE_REPLY = 3;

    public CommentDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Guards getItem on an empty list; a view model of any other class also falls back to the
        // main row.
        if (getItemCount() == 0) return VIEW_TYPE_MAIN;
        BaseViewModel viewModel = getItem(position);

        if (viewModel instanceof CommentDetailMainItemViewModel) return VIEW_TYPE_MAIN;
        if (viewModel instanceof CommentDetailTabTypeItemViewModel) return VIEW_TYPE_TAB;
        if (viewModel instanceof CommentDetailReplyItemViewModel) return VIEW_TYPE_REPLY;
        if (viewModel instanceof DynamicForwardItemViewModel) return VIEW_TYPE_FORWARD;

        return VIEW_TYPE_MAIN;
    }

    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel viewModel, int posiition) {
        // Each branch needs both the binding and the view model to match, so a mismatched pair is
        // left unbound instead of causing a failed cast.
        if (binding instanceof  CommentDetailMainItemBinding && viewModel instanceof  CommentDetailMainItemViewModel) {
            CommentDetailMainItemBinding b = (CommentDetailMainItemBinding) binding;
            CommentDetailMainItemViewModel vv = (CommentDetailMainItemViewModel) viewModel;
            b.setViewModel(vv);
        }
        if (binding instanceof  CommentDetailTabTypeItemBinding && viewModel instanceof  CommentDetailTabTypeItemViewModel) {
            CommentDetailTabTypeItemBinding b = (CommentDetailTabTypeItemBinding) binding;
            CommentDetailTabTypeItemViewModel vv = (CommentDetailTabTypeItemViewModel) viewModel;
            b.setViewModel(vv);
        }
        if (binding instanceof  CommentDetailReplyItemBinding && viewModel instanceof  CommentDetailReplyItemViewModel) {
            CommentDetailReplyItemBinding b = (CommentDetailReplyItemBinding) binding;
            CommentDetailReplyItemViewModel vv = (CommentDetailReplyItemViewModel) viewModel;
            b.setViewModel(vv);
            // After the view model is set, the content and the avatar are bound directly from the
            // reply view model.
            vv.bindContent(b);
            vv.bindAvatar(b);
            // Each bind loads ic_comment_empty again and puts it in the top slot of noDataTip with
            // an sf_px_16 gap; the forward branch repeats this.
            final Drawable d = StringUtils.getDrawable(R.drawable.ic_comment_empty);
            d.setBounds(0, 0, StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_240), StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_240));
            b.noDataTip.setCompoundDrawablePadding(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_16));
            b.noDataTip.setCompoundDrawablesRelativeWithIntrinsicBounds(null, d, null, null);
        }
        if (binding instanceof  SfFeedForwardItemBinding && viewModel instanceof  DynamicForwardItemViewModel) {
            SfFeedForwardItemBinding b = (SfFeedForwardItemBinding) binding;
            DynamicForwardItemViewModel vv = (DynamicForwardItemViewModel) viewModel;
            b.setViewModel(vv);
            // Forward rows bind their text and image the same way before the same empty-state icon
            // setup.
            vv.bindText(b);
            vv.bindImage(b);

            final Drawable d = StringUtils.getDrawable(R.drawable.ic_comment_empty);
            d.setBounds(0, 0, StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_240), StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_240));
            b.noDataTip.setCompoundDrawablePadding(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_16));
            b.noDataTip.setCompoundDrawablesRelativeWithIntrinsicBounds(null, d, null, null);

        }
    }

    @Override
    public int getLayoutId(int position) {
        // Despite the parameter name, the argument is compared with the view-type constants; any
        // other value returns 0.
        if (position == VIEW_TYPE_MAIN) {
            return R.layout.sf_comment_detail_main_item;
        } else if (position == VIEW_TYPE_TAB) {
            return R.layout.sf_comment_detail_tab_type_item;
        } else if (position == VIEW_TYPE_FORWARD) {
            return R.layout.sf_feed_forward_item;
        } else if (position == VIEW_TYPE_REPLY) {
            return R.layout.sf_comment_detail_reply_item;
        }
        return 0;
    }

    public void refreshReplyItems() {
        // Walks every item by index, skips null entries and non-reply rows, and has each reply row
        // reload its like state; the adapter itself is not notified here.
        for (int i = 0; i < getItemCount(); ++i) {
            BaseViewModel vv = getItem(i);
            if (vv != null && vv instanceof CommentDetailReplyItemViewModel) {
                CommentDetailReplyItemViewModel replyVV = (CommentDetailReplyItemViewModel) vv;
                replyVV.loadLikeState();
            }
        }
    }

}
