/*
 * Holds the views of one long-comment list item as final fields: two ImageViews and nine
 * TextViews, three of them reply-content views. Static factories either inflate
 * sf_fragment_novel_long_comment_item or wrap a view already inflated from it. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or bind and cast the result.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfFragmentNovelLongCommentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgLevel;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLikeNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvReplyContent;
    @NonNull
    public final TextView tvReplyContent2;
    @NonNull
    public final TextView tvReplyContent3;
    /**
     * Stores the eleven views in parameter order, so the subclass must pass them already cast to
     * ImageView or TextView.
     */
    public SfFragmentNovelLongCommentItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgAvatar, ImageView imgLevel, TextView tvCommentCount,
        TextView tvContent, TextView tvDate, TextView tvLikeNum, TextView tvName, TextView tvReply,
        TextView tvReplyContent, TextView tvReplyContent2, TextView tvReplyContent3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgLevel = imgLevel;
        this.tvCommentCount = tvCommentCount;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvLikeNum = tvLikeNum;
        this.tvName = tvName;
        this.tvReply = tvReply;
        this.tvReplyContent = tvReplyContent;
        this.tvReplyContent2 = tvReplyContent2;
        this.tvReplyContent3 = tvReplyContent3;
    }

    @NonNull
    public static SfFragmentNovelLongCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot set to false, by way of the two-argument
        // overload.
        return SfFragmentNovelLongCommentItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfFragmentNovelLongCommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // For an item placed in a RecyclerView, passing the parent with attachToRoot false gives
        // the item the parent's layout params without adding it now.
        return SfFragmentNovelLongCommentItemBinding.inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfFragmentNovelLongCommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding class chosen by the layout id, which is then narrowed
        // to this type.
        return (SfFragmentNovelLongCommentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_novel_long_comment_item,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SfFragmentNovelLongCommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Without a parent, the caller adds the returned root to a hierarchy itself.
        return (SfFragmentNovelLongCommentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_novel_long_comment_item,
            null, false, bindingComponent);
    }

    public static SfFragmentNovelLongCommentItemBinding bind(@NonNull View view) {
        // Wraps an existing item view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfFragmentNovelLongCommentItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passing the layout id lets bind build the matching binding for the view.
        return (SfFragmentNovelLongCommentItemBinding)bind(bindingComponent, view, R.layout.sf_fragment_novel_long_comment_item);
    }
}
