/*
 * Declares the views of one comment row and the factory methods that produce a binding for it.
 * Each inflate variant and each bind call goes through ViewDataBinding with this row's layout id.
 * The subclass constructor fills every view field in one call.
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

/**
 * Views of one comment row in sf_fragment_novel_dalvoria_comment_item. Every field is set once in
 * the constructor and never replaced.
 */
public abstract class SfFragmentNovelDalvoriaCommentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView from;
    @NonNull
    public final ImageView imgLevel;
    @NonNull
    public final TextView likeNum;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView reply;
    @NonNull
    public final TextView replyContent;
    @NonNull
    public final TextView replyContent2;
    @NonNull
    public final TextView replyContent3;
    @NonNull
    public final ImageView imgAvatar;

    /**
     * Parameters arrive avatar first, then the tv-prefixed views, and each lands in the field
     * without the prefix. A subclass must pass views in exactly this order, or text is shown in
     * the wrong view.
     */
    public SfFragmentNovelDalvoriaCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAvatar
        , ImageView imgLevel
        , TextView tvCommentCount
        , TextView tvContent
        , TextView tvDate
        , TextView tvDelete
        , TextView tvFrom
        , TextView tvLikeNum
        , TextView tvName
        , TextView tvReply
        , TextView tvReplyContent
        , TextView tvReplyContent2
        , TextView tvReplyContent3
    ) {
        // _localFieldCount sizes the superclass table of observable listeners; the row subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgLevel = imgLevel;
        this.commentCount = tvCommentCount;
        this.content = tvContent;
        this.date = tvDate;
        this.delete = tvDelete;
        this.from = tvFrom;
        this.likeNum = tvLikeNum;
        this.name = tvName;
        this.reply = tvReply;
        this.replyContent = tvReplyContent;
        this.replyContent2 = tvReplyContent2;
        this.replyContent3 = tvReplyContent3;
    }
    /**
     * Uses the app-wide default DataBindingComponent, which is null unless one was set through
     * DataBindingUtil.
     */
    @NonNull
    public static SfFragmentNovelDalvoriaCommentItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfFragmentNovelDalvoriaCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row comes back detached. LayoutInflater
        // then does not turn the root's layout_ attributes into LayoutParams.
        return (SfFragmentNovelDalvoriaCommentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_novel_dalvoria_comment_item, null, false, component);
    }

    @NonNull
    public static SfFragmentNovelDalvoriaCommentItemBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given, the root's layout_ attributes become LayoutParams for that parent;
        // attachToRoot true also adds the row to it.
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfFragmentNovelDalvoriaCommentItemBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SfFragmentNovelDalvoriaCommentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_novel_dalvoria_comment_item, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this row layout instead of inflating a new one.
     */
    public static SfFragmentNovelDalvoriaCommentItemBinding bindView(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfFragmentNovelDalvoriaCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library's mapper pick the binding class for this row.
        return (SfFragmentNovelDalvoriaCommentItemBinding)ViewDataBinding.bind(component, view, R.layout.sf_fragment_novel_dalvoria_comment_item);
    }
}
