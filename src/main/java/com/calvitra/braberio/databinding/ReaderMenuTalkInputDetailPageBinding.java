/*
 * Declares the view references and factory methods for the layout
 * blb_reader_fragment_menu_talkinput_detail, together with a bindable DalvoriaDetailViewModel
 * slot. Every inflateLayout and bindLayout overload funnels into ViewDataBinding.inflateInternal
 * or bind with that layout id. The overloads without a component pass DataBindingUtil's default
 * one. The result is cast to this abstract type, whose concrete subclass supplies setViewModel and
 * fills the view fields through the constructor.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaDetailViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.CircleImageView;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;

public abstract class ReaderMenuTalkInputDetailPageBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView backImg;

    @NonNull
    public final TextView editTitle;

    @NonNull
    public final RelativeLayout emojiLayout;

    @NonNull
    public final EmptyLayout errorLayout;

    @NonNull
    public final TextView etInput;

    @NonNull
    public final CircleImageView ivEmoji;

    @NonNull
    public final View lineTopPart;

    @NonNull
    public final LinearLayout llMainBar;

    @NonNull
    public final RelativeLayout pagerTitleLayout;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final IconTextView rightImg;

    @NonNull
    public final RelativeLayout rlInputLayout;

    @NonNull
    public final LinearLayout spaceLine;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final IconTextView tvKeyboard;

    /**
     * Starts null, so getViewModel returns null until a model has been assigned.
     */
    @Bindable
    public DalvoriaDetailViewModel mViewModel;

    /**
     * Stores each view reference once; every field is final, so these views stay fixed for the
     * life of the binding. The parameters swiperefreshlayout and tvKeyborad fill
     * swipeRefreshLayout and tvKeyboard, and _localFieldCount goes straight to ViewDataBinding.
     */
    public ReaderMenuTalkInputDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconTextView backImg, TextView editTitle, RelativeLayout emojiLayout, EmptyLayout errorLayout,
        TextView etInput, CircleImageView ivEmoji, View lineTopPart, LinearLayout llMainBar,
        RelativeLayout pagerTitleLayout, RecyclerView recycleView, IconTextView rightImg,
        RelativeLayout rlInputLayout, LinearLayout spaceLine, SwipeRefreshLayout swiperefreshlayout,
        IconTextView tvKeyborad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.editTitle = editTitle;
        this.emojiLayout = emojiLayout;
        this.errorLayout = errorLayout;
        this.etInput = etInput;
        this.ivEmoji = ivEmoji;
        this.lineTopPart = lineTopPart;
        this.llMainBar = llMainBar;
        this.pagerTitleLayout = pagerTitleLayout;
        this.recycleView = recycleView;
        this.rightImg = rightImg;
        this.rlInputLayout = rlInputLayout;
        this.spaceLine = spaceLine;
        this.swipeRefreshLayout = swiperefreshlayout;
        this.tvKeyboard = tvKeyborad;
    }

    /**
     * Abstract, so a concrete subclass decides how a new model is stored and which views it
     * refreshes.
     */
    public abstract void setViewModel(@Nullable DalvoriaDetailViewModel viewModel);

    @Nullable
    public DalvoriaDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReaderMenuTalkInputDetailPageBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout is not attached and gets no layout params from a
        // parent.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderMenuTalkInputDetailPageBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers of this overload need no DataBindingComponent
        // of their own.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderMenuTalkInputDetailPageBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (ReaderMenuTalkInputDetailPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.blb_reader_fragment_menu_talkinput_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReaderMenuTalkInputDetailPageBinding inflateLayout(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ReaderMenuTalkInputDetailPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.blb_reader_fragment_menu_talkinput_detail, null, false, component);
    }

    /**
     * Binds a view of this layout that is already inflated instead of inflating a new one.
     */
    public static ReaderMenuTalkInputDetailPageBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuTalkInputDetailPageBinding bindLayout(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build for the view.
        return (ReaderMenuTalkInputDetailPageBinding)bind(component, view, R.layout.blb_reader_fragment_menu_talkinput_detail);
    }
}
