/*
 * Declares the view fields and model slot of the top-one fan row binding, plus static entry points
 * that inflate sf_item_fans_rank_topone_layout or bind an existing view. A concrete subclass fills
 * the fields through the constructor and implements setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.ranking.fans.FansListTopOneItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public abstract class FansListTopOneItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final VerifyImageView ivCover;
    @NonNull
    public final RelativeLayout lltNumLayout;
    @NonNull
    public final TextView tvCostFireMoney;
    @NonNull
    public final TextView tvFireMoneyCount;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final SFTextView vipTip;
    /**
     * Holds the model last passed to setViewModel. getViewModel returns it as is, and it may be
     * null.
     */
    @Bindable
    public FansListTopOneItemViewModel mViewModel;

    /**
     * The avatar argument named ivbCover is stored in the field ivCover. _localFieldCount is the
     * number of observable ids the subclass registers.
     */
    public FansListTopOneItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFirst
        , VerifyImageView ivbCover
        , RelativeLayout lltNumLayout
        , TextView tvCostFireMoney
        , TextView tvFireMoneyCount
        , TextView tvNickname
        , TextView tvRank
        , SFTextView vipTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivCover = ivbCover;
        this.lltNumLayout = lltNumLayout;
        this.tvCostFireMoney = tvCostFireMoney;
        this.tvFireMoneyCount = tvFireMoneyCount;
        this.tvNickname = tvNickname;
        this.tvRank = tvRank;
        this.vipTip = vipTip;
    }
    public abstract void setViewModel(@Nullable FansListTopOneItemViewModel viewModel);
    @Nullable
    public FansListTopOneItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FansListTopOneItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FansListTopOneItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FansListTopOneItemBinding>inflateInternal(inflater, R.layout.sf_item_fans_rank_topone_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FansListTopOneItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FansListTopOneItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FansListTopOneItemBinding>inflateInternal(inflater, R.layout.sf_item_fans_rank_topone_layout, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static FansListTopOneItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FansListTopOneItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FansListTopOneItemBinding)bind(component, view, R.layout.sf_item_fans_rank_topone_layout);
    }
}
