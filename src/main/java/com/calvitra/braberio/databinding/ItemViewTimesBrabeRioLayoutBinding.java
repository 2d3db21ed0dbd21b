/*
 * Abstract binding for the item_view_times_chat_novel_layout layout. It holds fourteen view
 * references and the bound IndexChatFlashItemViewModel. Each static inflate and bind entry point
 * sends the layout id to ViewDataBinding, which builds the concrete binding. A subclass must
 * supply setViewModel, which both stores the model in mViewModel and schedules the rebind.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.R;

public abstract class ItemViewTimesBrabeRioLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView blurClickCountBgImg;
    @NonNull
    public final TextView brabeRioAuthorName;
    @NonNull
    public final TextView brabeRioClickNum;
    @NonNull
    public final RelativeLayout brabeRioInfoLayout;
    @NonNull
    public final TextView brabeRioIntro;
    @NonNull
    public final TextView brabeRioName;
    @NonNull
    public final TextView brabeRioTagAndStatus;
    @NonNull
    public final LinearLayout brabeRioTagLayout;
    @NonNull
    public final ImageView hasFavBrabeRio;
    @NonNull
    public final ImageView ivRankingTop;
    @NonNull
    public final RelativeLayout novelNameTitleLayout;
    @NonNull
    public final TextView tvIsBranchBrabeRio;
    @NonNull
    public final FrameLayout viewTimeNovelCoverLayout;
    @NonNull
    public final ImageView viewTimesBrabeRioCover;

    /**
     * Set only by a subclass's setViewModel; getViewModel just returns it, null if none has been
     * set.
     */
    @Bindable
    public IndexChatFlashItemViewModel mViewModel;


    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments must come in exactly this order.
     */
    public ItemViewTimesBrabeRioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView blurClickCountBgImg
        , TextView brabeRioAuthorName
        , TextView brabeRioClickNum
        , RelativeLayout brabeRioInfoLayout
        , TextView brabeRioIntro
        , TextView brabeRioName
        , TextView brabeRioTagAndStatus
        , LinearLayout brabeRioTagLayout
        , ImageView hasFavBrabeRio
        , ImageView ivRankingTop
        , RelativeLayout novelNameTitleLayout
        , TextView tvIsBranchBrabeRio
        , FrameLayout viewTimeNovelCoverLayout
        , ImageView viewTimesBrabeRioCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurClickCountBgImg = blurClickCountBgImg;
        this.brabeRioAuthorName = brabeRioAuthorName;
        this.brabeRioClickNum = brabeRioClickNum;
        this.brabeRioInfoLayout = brabeRioInfoLayout;
        this.brabeRioIntro = brabeRioIntro;
        this.brabeRioName = brabeRioName;
        this.brabeRioTagAndStatus = brabeRioTagAndStatus;
        this.brabeRioTagLayout = brabeRioTagLayout;
        this.hasFavBrabeRio = hasFavBrabeRio;
        this.ivRankingTop = ivRankingTop;
        this.novelNameTitleLayout = novelNameTitleLayout;
        this.tvIsBranchBrabeRio = tvIsBranchBrabeRio;
        this.viewTimeNovelCoverLayout = viewTimeNovelCoverLayout;
        this.viewTimesBrabeRioCover = viewTimesBrabeRioCover;
    }

    /**
     * Implementations store the model and request a rebind. Null is allowed.
     */
    public abstract void setViewModel(@Nullable IndexChatFlashItemViewModel viewModel);

    @Nullable
    public IndexChatFlashItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemViewTimesBrabeRioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the global default binding component, without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewTimesBrabeRioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewTimesBrabeRioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here. As with LayoutInflater, attachToRoot adds the new view
        // to root when true.
        return ViewDataBinding.<ItemViewTimesBrabeRioLayoutBinding>inflateInternal(inflater, R.layout.item_view_times_chat_novel_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemViewTimesBrabeRioLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, so its root layout params are not
        // resolved against any container.
        return ViewDataBinding.<ItemViewTimesBrabeRioLayoutBinding>inflateInternal(inflater, R.layout.item_view_times_chat_novel_layout, null, false, component);
    }

    public static ItemViewTimesBrabeRioLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewTimesBrabeRioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout. The cast assumes the binding found for
        // that layout id is of this type.
        return (ItemViewTimesBrabeRioLayoutBinding)bind(component, view, R.layout.item_view_times_chat_novel_layout);
    }
}
