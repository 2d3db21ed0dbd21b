/*
 * Declares the abstract binding for the activity_share_big_image layout. It holds twenty-three
 * non-null view references, assigned once in the constructor, plus a bindable view-model field
 * that a subclass fills through setViewModel. Every inflate and bind factory ends in
 * ViewDataBinding with the same layout id and casts the result to this type. Callers who need data
 * shown set a model after inflating, because getViewModel only returns the stored field.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.SFBadgeLayout;
import com.sf.view.activity.ShareImageViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class ActivityShareBigImageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView dialogCloseImage;

    @NonNull
    public final RelativeLayout flReaderActionContainer;

    @NonNull
    public final ImageView img;

    @NonNull
    public final SFBadgeLayout infoLayout;

    @NonNull
    public final ImageView ivNovelCover;

    @NonNull
    public final ImageView ivNovelCoverReward;

    @NonNull
    public final RelativeLayout layoutContainer;

    @NonNull
    public final LinearLayout layoutReward;

    @NonNull
    public final View positionView;

    @NonNull
    public final LinearLayout readerBottomShareLayout;

    @NonNull
    public final TextView shareCerTip3;

    @NonNull
    public final ImageView shareCodeImage;

    @NonNull
    public final RelativeLayout shareCodeLayout;

    @NonNull
    public final ScrollView shareScrollView;

    @NonNull
    public final RecyclerView socialRecycler;

    @NonNull
    public final LinearLayout tipLayout;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFireMoney;

    @NonNull
    public final TextView tvFireMoneyReward;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final VerifyImageView userHead;

    @Bindable
    public ShareImageViewModel mViewModel;

    /**
     * _localFieldCount tells the parent how many observable slots the subclass will register.
     * Views arrive in the same order the fields are declared, and the parameter shareScrolllView
     * is stored into shareScrollView.
     */
    public ActivityShareBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentLayout, ImageView dialogCloseImage, RelativeLayout flReaderActionContainer,
        ImageView img, SFBadgeLayout infoLayout, ImageView ivNovelCover, ImageView ivNovelCoverReward,
        RelativeLayout layoutContainer, LinearLayout layoutReward, View positionView,
        LinearLayout readerBottomShareLayout, TextView shareCerTip3, ImageView shareCodeImage,
        RelativeLayout shareCodeLayout, ScrollView shareScrolllView, RecyclerView socialRecycler,
        LinearLayout tipLayout, ImageView topBg, TextView tvDesc, TextView tvFireMoney,
        TextView tvFireMoneyReward, TextView tvName, VerifyImageView userHead) {
        // The parent must be set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.dialogCloseImage = dialogCloseImage;
        this.flReaderActionContainer = flReaderActionContainer;
        this.img = img;
        this.infoLayout = infoLayout;
        this.ivNovelCover = ivNovelCover;
        this.ivNovelCoverReward = ivNovelCoverReward;
        this.layoutContainer = layoutContainer;
        this.layoutReward = layoutReward;
        this.positionView = positionView;
        this.readerBottomShareLayout = readerBottomShareLayout;
        this.shareCerTip3 = shareCerTip3;
        this.shareCodeImage = shareCodeImage;
        this.shareCodeLayout = shareCodeLayout;
        this.shareScrollView = shareScrolllView;
        this.socialRecycler = socialRecycler;
        this.tipLayout = tipLayout;
        this.topBg = topBg;
        this.tvDesc = tvDesc;
        this.tvFireMoney = tvFireMoney;
        this.tvFireMoneyReward = tvFireMoneyReward;
        this.tvName = tvName;
        this.userHead = userHead;
    }

    /**
     * Abstract, so the concrete binding decides how a new model is stored, observed and rebound.
     */
    public abstract void setViewModel(@Nullable ShareImageViewModel viewModel);

    @Nullable
    public ShareImageViewModel getViewModel() {
        // Returns the stored field as it is, with no lookup; this is null before any model is set.
        return mViewModel;
    }

    @NonNull
    public static ActivityShareBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and attaches to no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareBigImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; when attachToRoot is true, the inflated views are also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareBigImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, and the object that inflateInternal returns is cast to
        // this type.
        return (ActivityShareBigImageBinding)ViewDataBinding.inflateInternal(inflater,
          R.layout.activity_share_big_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityShareBigImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned binding's root is not attached
        // anywhere.
        return (ActivityShareBigImageBinding)ViewDataBinding.inflateInternal(inflater,
          R.layout.activity_share_big_image, null, false, component);
    }

    public static ActivityShareBigImageBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from activity_share_big_image, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareBigImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the runtime check that the view belongs to this layout before the
        // cast.
        return (ActivityShareBigImageBinding)ViewDataBinding.bind(component, view, R.layout.activity_share_big_image);
    }
}
