/*
 * Declares the view fields and the two bindable view-model variables of the talk-input list page,
 * plus factory methods that inflate or bind the blb_reader_fragment_menu_talkinput_list layout
 * into a binding of this type. A subclass supplies the two setters and the binding logic; this
 * class only stores what its constructor receives and returns the two variables from its getters.
 * The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListMenuTabViewModel;
import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListViewModel;
import com.calvitra.braberio.R;

public abstract class ReaderMenuTalkInputListPageBinding extends ViewDataBinding {
    @NonNull
    public final com.calvitra.ui.IconTextView backImg;
    @NonNull
    public final android.widget.TextView editTitle;
    @NonNull
    public final android.widget.RelativeLayout emojiLayout;
    @NonNull
    public final android.widget.TextView etInput;
    @NonNull
    public final android.widget.ImageView ivBottomShadow;
    @NonNull
    public final com.calvitra.ui.CircleImageView ivEmoji;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.LinearLayout llMainBar;
    @NonNull
    public final android.widget.RelativeLayout pagerTitleLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.calvitra.ui.IconTextView rightImg;
    @NonNull
    public final android.widget.RelativeLayout rlInputLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefreshlayout;
    /**
     * Held as the SfCnReaderDalvoriaListMenuTabItemBinding of that included layout rather than as
     * a plain view.
     */
    @NonNull
    public final com.calvitra.braberio.databinding.SfCnReaderDalvoriaListMenuTabItemBinding topSortTitleControl;
    @NonNull
    public final android.widget.LinearLayout tranLayout;
    /**
     * Public and written by the subclass setters; the getters return the last stored value, which
     * may be null.
     */
    @Bindable
    public DalvoriaListMenuTabViewModel mMenuTabViewModel;
    @Bindable
    public DalvoriaListViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size the slots for observed fields; the views
     * are assigned exactly as passed, so the caller's argument order decides which view each field
     * holds.
     */
    public ReaderMenuTalkInputListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.calvitra.ui.IconTextView backImg, android.widget.TextView editTitle,
        android.widget.RelativeLayout emojiLayout, android.widget.TextView etInput,
        android.widget.ImageView ivBottomShadow, com.calvitra.ui.CircleImageView ivEmoji,
        android.widget.LinearLayout layoutRoot, android.widget.LinearLayout llMainBar,
        android.widget.RelativeLayout pagerTitleLayout, androidx.recyclerview.widget.RecyclerView recycleView,
        com.calvitra.ui.IconTextView rightImg, android.widget.RelativeLayout rlInputLayout,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefreshlayout,
        com.calvitra.braberio.databinding.SfCnReaderDalvoriaListMenuTabItemBinding topSortTitleControl,
        android.widget.LinearLayout tranLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.editTitle = editTitle;
        this.emojiLayout = emojiLayout;
        this.etInput = etInput;
        this.ivBottomShadow = ivBottomShadow;
        this.ivEmoji = ivEmoji;
        this.layoutRoot = layoutRoot;
        this.llMainBar = llMainBar;
        this.pagerTitleLayout = pagerTitleLayout;
        this.recycleView = recycleView;
        this.rightImg = rightImg;
        this.rlInputLayout = rlInputLayout;
        this.swiperefreshlayout = swiperefreshlayout;
        this.topSortTitleControl = topSortTitleControl;
        this.tranLayout = tranLayout;
    }
    public abstract void setMenuTabViewModel(@Nullable DalvoriaListMenuTabViewModel menuTabViewModel);
    @Nullable
    public DalvoriaListMenuTabViewModel getMenuTabViewModel() {
        return mMenuTabViewModel;
    }
    public abstract void setViewModel(@Nullable DalvoriaListViewModel viewModel);
    @Nullable
    public DalvoriaListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates without a parent, so the returned root gets no layout params from a container.
     */
    @NonNull
    public static ReaderMenuTalkInputListPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params and, when attachToRoot is true, also receives the inflated view.
     */
    @NonNull
    public static ReaderMenuTalkInputListPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates this page's fixed layout resource through inflateInternal with the given component.
     */
    @Deprecated
    @NonNull
    public static ReaderMenuTalkInputListPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ReaderMenuTalkInputListPageBinding>inflateInternal(inflater, R.layout.blb_reader_fragment_menu_talkinput_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ReaderMenuTalkInputListPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, the same inflation the single-argument overload ends in.
        return androidx.databinding.ViewDataBinding.<ReaderMenuTalkInputListPageBinding>inflateInternal(inflater, R.layout.blb_reader_fragment_menu_talkinput_list, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static ReaderMenuTalkInputListPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderMenuTalkInputListPageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Asks ViewDataBinding.bind for the binding of this layout id on view and casts the result
        // to this type.
        return (ReaderMenuTalkInputListPageBinding)bind(component, view, R.layout.blb_reader_fragment_menu_talkinput_list);
    }
}
