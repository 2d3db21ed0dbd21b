/*
 * Declares the data binding type for one comment row: six row views as public final fields, the
 * bindable view model, and static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with the same layout resource, and bind casts what the base class bind returns
 * for that layout. Storing the model and scheduling a rebind are left to the implementing class
 * through setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaDetailCommonItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class ReaderTalkInputDetailCommonItemBinding extends ViewDataBinding {

    @Bindable
    public DalvoriaDetailCommonItemViewModel mViewModel;

    public abstract void setViewModel(@Nullable DalvoriaDetailCommonItemViewModel ViewModel);

    @Nullable
    public DalvoriaDetailCommonItemViewModel getViewModel() {
        // Returns the field as it stands, null before any model is assigned.
        return mViewModel;
    }

    @NonNull
    public final TextView nickNameView;

    @NonNull
    public final TextView publishTimeView;

    @NonNull
    public final TextView roleNameView;

    @NonNull
    public final TextView userCommentView;

    @NonNull
    public final ImageView vipTipView;

    @NonNull
    public final VerifyImageView userIconView;

    public ReaderTalkInputDetailCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView tvTopNickName, TextView tvTopPublishTime, TextView tvTopUserRoleName, TextView tvUserComment,
          ImageView vipTip, VerifyImageView vivTopUserIcon
    ) {
        // Forwards the count of observable slots to the base class; the six views arrive already
        // found and cast by the implementing class from its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
    this.nickNameView = tvTopNickName;
    this.publishTimeView = tvTopPublishTime;
    this.roleNameView = tvTopUserRoleName;
    this.userCommentView = tvUserComment;
    this.vipTipView = vipTip;
    this.userIconView = vivTopUserIcon;
    }

    @NonNull
    public static ReaderTalkInputDetailCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component while keeping the caller's parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderTalkInputDetailCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderTalkInputDetailCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not added to any
        // view group.
        return ViewDataBinding.<ReaderTalkInputDetailCommonItemBinding>inflateInternal(inflater,
                R.layout.blb_reader_fragment_talkinput_detail_common_item_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ReaderTalkInputDetailCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                 @Nullable Object component) {
        return ViewDataBinding.<ReaderTalkInputDetailCommonItemBinding>inflateInternal(inflater,
                R.layout.blb_reader_fragment_talkinput_detail_common_item_layout, root, attachToRoot, component);
    }

    public static ReaderTalkInputDetailCommonItemBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderTalkInputDetailCommonItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReaderTalkInputDetailCommonItemBinding)bind(component, view, R.layout.blb_reader_fragment_talkinput_detail_common_item_layout);
    }
}
