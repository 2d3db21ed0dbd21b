/*
 * Holds typed references to the views of R.layout.sf_chat_novel_detail_fans_layout, arranged as
 * five numbered rows plus a few standalone views, together with the bindable fans item view model.
 * Its static inflate and bind methods create or attach that layout through ViewDataBinding and
 * return the concrete binding as this abstract type. A subclass hands every view to the
 * constructor in a fixed order and also implements setViewModel. This class only exposes the model
 * through getFansItemViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.detail.BrabeRioDetailFansItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public abstract class SfBrabeRioDetailFansLayoutBinding extends ViewDataBinding {
    /**
     * Nine view groups share one numbering from 1 to 5: avatarIcon, fanItem, fansPoint, ivIndex,
     * ivLevelName, levelName, nickname, rl and vipTip. The only exception is the first fansPoint,
     * which has no digit.
     */
    @NonNull
    public final VerifyImageView avatarIcon1;
    @NonNull
    public final VerifyImageView avatarIcon2;
    @NonNull
    public final VerifyImageView avatarIcon3;
    @NonNull
    public final VerifyImageView avatarIcon4;
    @NonNull
    public final VerifyImageView avatarIcon5;
    /**
     * emptyFansListLayout, fanText, lltFansContaierLayout and lookMoreFans are single views
     * outside the numbered rows. This class only stores them and changes none of them.
     */
    @NonNull
    public final LinearLayout emptyFansListLayout;
    @NonNull
    public final RelativeLayout fanItem1;
    @NonNull
    public final RelativeLayout fanItem2;
    @NonNull
    public final RelativeLayout fanItem3;
    @NonNull
    public final RelativeLayout fanItem4;
    @NonNull
    public final RelativeLayout fanItem5;
    @NonNull
    public final TextView fanText;
    @NonNull
    public final TextView fansPoint;
    @NonNull
    public final TextView fansPoint2;
    @NonNull
    public final TextView fansPoint3;
    @NonNull
    public final TextView fansPoint4;
    @NonNull
    public final TextView fansPoint5;
    @NonNull
    public final ImageView ivIndex1;
    @NonNull
    public final ImageView ivIndex2;
    @NonNull
    public final ImageView ivIndex3;
    @NonNull
    public final ImageView ivIndex4;
    @NonNull
    public final ImageView ivIndex5;
    @NonNull
    public final ImageView ivLevelName1;
    @NonNull
    public final ImageView ivLevelName2;
    @NonNull
    public final ImageView ivLevelName3;
    @NonNull
    public final ImageView ivLevelName4;
    @NonNull
    public final ImageView ivLevelName5;
    @NonNull
    public final TextView levelName1;
    @NonNull
    public final TextView levelName2;
    @NonNull
    public final TextView levelName3;
    @NonNull
    public final TextView levelName4;
    @NonNull
    public final TextView levelName5;
    @NonNull
    public final LinearLayout lltFansContaierLayout;
    @NonNull
    public final TextView lookMoreFans;
    @NonNull
    public final TextView nickname1;
    @NonNull
    public final TextView nickname2;
    @NonNull
    public final TextView nickname3;
    @NonNull
    public final TextView nickname4;
    @NonNull
    public final TextView nickname5;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout rl2;
    @NonNull
    public final RelativeLayout rl3;
    @NonNull
    public final RelativeLayout rl4;
    @NonNull
    public final RelativeLayout rl5;
    /**
     * vipTip fields use SFTextView from com.calvitra.ui and avatarIcon fields use VerifyImageView,
     * so code that reads them gets those types rather than plain TextView or ImageView.
     */
    @NonNull
    public final SFTextView vipTip1;
    @NonNull
    public final SFTextView vipTip2;
    @NonNull
    public final SFTextView vipTip3;
    @NonNull
    public final SFTextView vipTip4;
    @NonNull
    public final SFTextView vipTip5;
    /**
     * Written through setViewModel. It stays null until a view model is set.
     */
    @Bindable
    public BrabeRioDetailFansItemViewModel mFansItemViewModel;

    /**
     * A subclass must pass the views in exactly this order; each argument is stored as given.
     */
    public SfBrabeRioDetailFansLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VerifyImageView avatarIcon1
        , VerifyImageView avatarIcon2
        , VerifyImageView avatarIcon3
        , VerifyImageView avatarIcon4
        , VerifyImageView avatarIcon5
        , LinearLayout emptyFansListLayout
        , RelativeLayout fanItem1
        , RelativeLayout fanItem2
        , RelativeLayout fanItem3
        , RelativeLayout fanItem4
        , RelativeLayout fanItem5
        , TextView fanText
        , TextView fansPoint
        , TextView fansPoint2
        , TextView fansPoint3
        , TextView fansPoint4
        , TextView fansPoint5
        , ImageView ivIndex1
        , ImageView ivIndex2
        , ImageView ivIndex3
        , ImageView ivIndex4
        , ImageView ivIndex5
        , ImageView ivLevelName1
        , ImageView ivLevelName2
        , ImageView ivLevelName3
        , ImageView ivLevelName4
        , ImageView ivLevelName5
        , TextView levelName1
        , TextView levelName2
        , TextView levelName3
        , TextView levelName4
        , TextView levelName5
        , LinearLayout lltFansContaierLayout
        , TextView lookMoreFans
        , TextView nickname1
        , TextView nickname2
        , TextView nickname3
        , TextView nickname4
        , TextView nickname5
        , RelativeLayout rl1
        , RelativeLayout rl2
        , RelativeLayout rl3
        , RelativeLayout rl4
        , RelativeLayout rl5
        , SFTextView vipTip1
        , SFTextView vipTip2
        , SFTextView vipTip3
        , SFTextView vipTip4
        , SFTextView vipTip5
    ) {
        // _localFieldCount tells the base class how many observable slots this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIcon1 = avatarIcon1;
        this.avatarIcon2 = avatarIcon2;
        this.avatarIcon3 = avatarIcon3;
        this.avatarIcon4 = avatarIcon4;
        this.avatarIcon5 = avatarIcon5;
        this.emptyFansListLayout = emptyFansListLayout;
        this.fanItem1 = fanItem1;
        this.fanItem2 = fanItem2;
        this.fanItem3 = fanItem3;
        this.fanItem4 = fanItem4;
        this.fanItem5 = fanItem5;
        this.fanText = fanText;
        this.fansPoint = fansPoint;
        this.fansPoint2 = fansPoint2;
        this.fansPoint3 = fansPoint3;
        this.fansPoint4 = fansPoint4;
        this.fansPoint5 = fansPoint5;
        this.ivIndex1 = ivIndex1;
        this.ivIndex2 = ivIndex2;
        this.ivIndex3 = ivIndex3;
        this.ivIndex4 = ivIndex4;
        this.ivIndex5 = ivIndex5;
        this.ivLevelName1 = ivLevelName1;
        this.ivLevelName2 = ivLevelName2;
        this.ivLevelName3 = ivLevelName3;
        this.ivLevelName4 = ivLevelName4;
        this.ivLevelName5 = ivLevelName5;
        this.levelName1 = levelName1;
        this.levelName2 = levelName2;
        this.levelName3 = levelName3;
        this.levelName4 = levelName4;
        this.levelName5 = levelName5;
        this.lltFansContaierLayout = lltFansContaierLayout;
        this.lookMoreFans = lookMoreFans;
        this.nickname1 = nickname1;
        this.nickname2 = nickname2;
        this.nickname3 = nickname3;
        this.nickname4 = nickname4;
        this.nickname5 = nickname5;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.vipTip1 = vipTip1;
        this.vipTip2 = vipTip2;
        this.vipTip3 = vipTip3;
        this.vipTip4 = vipTip4;
        this.vipTip5 = vipTip5;
    }

    /**
     * Left to the concrete subclass; this class only offers the getter below.
     */
    public abstract void setViewModel(@Nullable BrabeRioDetailFansItemViewModel fansItemViewModel);
    @Nullable
    public BrabeRioDetailFansItemViewModel getFansItemViewModel() {
        // Returns the field as it stands, without locking, so it is null until a model has been
        // stored.
        return mFansItemViewModel;
    }

    @NonNull
    public static SfBrabeRioDetailFansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default component; the overload it calls creates the views with no
        // parent and does not attach them.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfBrabeRioDetailFansLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters and the caller
        // must add the returned root itself; when it is true, the root is added to the parent at
        // once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfBrabeRioDetailFansLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this call or the one below, and both load the fans
        // layout, so that layout must declare all the views this class expects.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_fans_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SfBrabeRioDetailFansLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout as above, with a null parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_fans_layout, null, false, component);
    }

    public static SfBrabeRioDetailFansLayoutBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfBrabeRioDetailFansLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the fans layout id so the library builds the binding for that layout, then casts
        // the result to this type.
        return (SfBrabeRioDetailFansLayoutBinding)bind(component, view, R.layout.sf_chat_novel_detail_fans_layout);
    }
}
