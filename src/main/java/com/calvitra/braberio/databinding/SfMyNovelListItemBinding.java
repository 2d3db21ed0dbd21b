/*
 * Declares the typed binding for one novel list row. It holds eleven final view references (four
 * images, five text views, and the hot and novel layouts) plus the bindable
 * MyNovelListItemViewModel. A subclass implements setViewModel. Rows are created through the
 * static inflate overloads or attached to an existing view with bind, all tied to the
 * sf_my_novel_list_item layout.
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

import com.sf.ui.my.novel.MyNovelListItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfMyNovelListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView createNewImg;
    @NonNull
    public final LinearLayout hotLayout;
    @NonNull
    public final RelativeLayout novelLayout;
    @NonNull
    public final TextView hotTip;
    @NonNull
    public final ImageView novelImage;
    @NonNull
    public final TextView signStatus;
    @NonNull
    public final TextView ticketTip;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView novelStatusImg;
    @NonNull
    public final ImageView signNoticeImg;
    @NonNull
    public final TextView novelTypeTv;
    /**
     * This holds the current row view model for getViewModel; it stays null until the subclass's
     * setViewModel stores one.
     */
    @Bindable
    public MyNovelListItemViewModel mViewModel;

    /**
     * Most parameter names differ from their fields: for example, myimageview fills novelImage,
     * mysignstatu fills signStatus, and signNoticeTip fills signNoticeImg. The order of the
     * arguments decides which view lands in which field.
     */
    public SfMyNovelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView createNew
        , LinearLayout layoutHot
        , RelativeLayout myNovelLayout
        , TextView myhottip
        , ImageView myimageview
        , TextView mysignstatu
        , TextView myticketTip
        , TextView mytitle
        , ImageView novelStatusImg
        , ImageView signNoticeTip
        , TextView tvNovelType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createNewImg = createNew;
        this.hotLayout = layoutHot;
        this.novelLayout = myNovelLayout;
        this.hotTip = myhottip;
        this.novelImage = myimageview;
        this.signStatus = mysignstatu;
        this.ticketTip = myticketTip;
        this.title = mytitle;
        this.novelStatusImg = novelStatusImg;
        this.signNoticeImg = signNoticeTip;
        this.novelTypeTv = tvNovelType;
    }
    public abstract void setViewModel(@Nullable MyNovelListItemViewModel ViewModel);
    @Nullable
    public MyNovelListItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SfMyNovelListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SfMyNovelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters and the row is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SfMyNovelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SfMyNovelListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sf_my_novel_list_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SfMyNovelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root's layout attributes from the XML are ignored
        // until the row is added to a container.
        return (SfMyNovelListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sf_my_novel_list_item, null, false, component);
    }
    public static SfMyNovelListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfMyNovelListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // This wraps a view already inflated from this layout; the cast assumes the layout id
        // resolves to this binding class.
        return (SfMyNovelListItemBinding)bind(component, view, R.layout.sf_my_novel_list_item);
    }
}
