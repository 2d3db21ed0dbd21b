/*
 * Declares typed view references and inflate/bind entry points for the
 * sf_chat_novel_detail_top_layout layout, plus a bindable BrabeRioDetailNoBgItemViewModel that a
 * concrete subclass applies through setViewModel. The subclass passes the views it found to the
 * constructor, which stores each one in a public final field. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with that layout id, and uses DataBindingUtil's
 * default component when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.sf.ui.chat.novel.detail.BrabeRioDetailNoBgItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class SfBrabeRioDetailTopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final VerifyImageView authorHead;
    @NonNull
    public final RelativeLayout authorHeadLayout;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final LinearLayout bookAuthorFontcounVisited;
    @NonNull
    public final RelativeLayout bookInfoLayout;
    @NonNull
    public final TextView bookdetailBookname;
    @NonNull
    public final TagSimpleDraweeView coverImageBg;
    @NonNull
    public final FlexboxLayout detailTagContents;
    @NonNull
    public final ImageView feedbackIcon;
    @NonNull
    public final ImageView iconVip;
    @NonNull
    public final RelativeLayout infoHeadLayout;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final TagSimpleDraweeView novelsCover;
    @NonNull
    public final RelativeLayout pagerTitleLayout;
    @NonNull
    public final RelativeLayout shareLayout;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final RelativeLayout backImgLayout;
    @NonNull
    public final RelativeLayout brabeRioDescLayout;
    @NonNull
    public final RelativeLayout feedbackLayout;
    @NonNull
    public final RelativeLayout moreInfoLayout;
    @NonNull
    public final TextView descLessText;
    @NonNull
    public final TextView descMoreText;
    @NonNull
    public final ImageView shareIcon;

    /**
     * Stays null until the subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    public BrabeRioDetailNoBgItemViewModel mViewModel;

    /**
     * Parameter order differs from field order, and several names differ: ivFeedback goes to
     * feedbackIcon, ivShare to shareIcon, mystatebar1 to statusBarView and rltShare to
     * shareLayout. iconVip, ivFeedback and ivShare are all ImageView, so a caller that swaps them
     * still compiles but fills the wrong fields.
     */
    public SfBrabeRioDetailTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VerifyImageView autherHead, RelativeLayout authorHeadLayout, ImageView backImg,
        LinearLayout bookAuthorFontcounVisited, RelativeLayout bookInfoLayout, TextView bookdetailBookname,
        TagSimpleDraweeView coverImageBg, FlexboxLayout detailTagContents, ImageView iconVip, ImageView ivFeedback,
        ImageView ivShare, RelativeLayout leftLayout, View mystatebar1, TagSimpleDraweeView novelsCover,
        RelativeLayout pagerTitleLayout, RelativeLayout rltBackImg, RelativeLayout rltBrabeRioDesc,
        RelativeLayout rltFeedback, RelativeLayout rltInfoHeadLayout, RelativeLayout rltMoreInfo,
        RelativeLayout rltShare, TextView tvDescLess, TextView tvDescMore) {
        // _localFieldCount sets how many observable slots the superclass reserves for the
        // subclass's updateRegistration calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorHead = autherHead;
        this.authorHeadLayout = authorHeadLayout;
        this.backImg = backImg;
        this.bookAuthorFontcounVisited = bookAuthorFontcounVisited;
        this.bookInfoLayout = bookInfoLayout;
        this.bookdetailBookname = bookdetailBookname;
        this.coverImageBg = coverImageBg;
        this.detailTagContents = detailTagContents;
        this.feedbackIcon = ivFeedback;
        this.iconVip = iconVip;
        this.infoHeadLayout = rltInfoHeadLayout;
        this.leftLayout = leftLayout;
        this.novelsCover = novelsCover;
        this.pagerTitleLayout = pagerTitleLayout;
        this.shareLayout = rltShare;
        this.statusBarView = mystatebar1;
        this.backImgLayout = rltBackImg;
        this.brabeRioDescLayout = rltBrabeRioDesc;
        this.feedbackLayout = rltFeedback;
        this.moreInfoLayout = rltMoreInfo;
        this.descLessText = tvDescLess;
        this.descMoreText = tvDescMore;
        this.shareIcon = ivShare;
    }
    /**
     * The subclass must store the value in mViewModel and schedule a rebind; this class only
     * declares the contract.
     */
    public abstract void setViewModel(@Nullable BrabeRioDetailNoBgItemViewModel viewModel);
    @Nullable
    public BrabeRioDetailNoBgItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SfBrabeRioDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SfBrabeRioDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is only used for layout parameters unless attachToRoot is true, in which case
        // the inflated root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SfBrabeRioDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object here, and null is allowed; the layout id is fixed, so this
        // overload always builds this binding type.
        return ViewDataBinding.<SfBrabeRioDetailTopLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_detail_top_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SfBrabeRioDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.<SfBrabeRioDetailTopLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_detail_top_layout, null, false, component);
    }
    /**
     * For a view that is already inflated; the default component is filled in.
     */
    public static SfBrabeRioDetailTopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfBrabeRioDetailTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout id, which is passed along so the
        // matching binding class is built.
        return (SfBrabeRioDetailTopLayoutBinding)bind(component, view, R.layout.sf_chat_novel_detail_top_layout);
    }
}
