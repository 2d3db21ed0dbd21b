/*
 * Declares the typed views of the detail top item layout and the view-model variable that a
 * concrete binding fills in, plus static factories that create the binding by inflating the layout
 * or by binding an existing view. The non-deprecated factories add the default binding component
 * from DataBindingUtil and forward to the deprecated overloads, which hand the layout id
 * blb_reader_fragment_talkinput_detail_top_item_layout to the base class's inflateInternal or
 * bind. Subclasses implement setViewModel and store the model in mViewModel, which getViewModel
 * reads back.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaDetailTopItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.WequalHImageView;

/**
 * Abstract, so callers only get instances from inflate or bind, which build the concrete subclass
 * for this layout.
 */
public abstract class ReaderTalkInputDetailTopItemBinding extends ViewDataBinding {

    @NonNull
    public final IconTextView topBookIcon;

    @NonNull
    public final WequalHImageView whivImage;

    @NonNull
    public final LinearLayout layoutRight;

    @NonNull
    public final LinearLayout originContent;

    @NonNull
    public final TextView oneFav;

    @NonNull
    public final TextView oneReply;

    @NonNull
    public final LinearLayout replayLayout;

    @NonNull
    public final TextView publishTime;

    @NonNull
    public final TextView userComment;

    @NonNull
    public final TextView userName;

    @NonNull
    public final VerifyImageView userIcon;

    @Bindable
    public DalvoriaDetailTopItemViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in its final field; _localFieldCount tells the base
     * class how many observable slots the subclass tracks.
     */
    public ReaderTalkInputDetailTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, IconTextView topBookIcon, WequalHImageView whivImage, LinearLayout layoutRight, LinearLayout originContent, TextView oneFav, TextView oneReply, LinearLayout replayLayout, TextView publishTime, TextView userComment, TextView userName, VerifyImageView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBookIcon = topBookIcon;
        this.whivImage = whivImage;
        this.layoutRight = layoutRight;
        this.originContent = originContent;
        this.oneFav = oneFav;
        this.oneReply = oneReply;
        this.replayLayout = replayLayout;
        this.publishTime = publishTime;
        this.userComment = userComment;
        this.userName = userName;
        this.userIcon = userIcon;
    }

    /**
     * Accepts null, which an implementation must handle by binding every view with empty or
     * default values.
     */
    public abstract void setViewModel(@Nullable DalvoriaDetailTopItemViewModel viewModel);

    @Nullable
    public DalvoriaDetailTopItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReaderTalkInputDetailTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent this cannot attach, so the caller must add the returned binding's root
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderTalkInputDetailTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderTalkInputDetailTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, com.calvitra.braberio.R.layout.blb_reader_fragment_talkinput_detail_top_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ReaderTalkInputDetailTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so layout params from a parent are not applied.
        return inflateInternal(inflater, com.calvitra.braberio.R.layout.blb_reader_fragment_talkinput_detail_top_item_layout, null, false, bindingComponent);
    }

    public static ReaderTalkInputDetailTopItemBinding bind(@NonNull View view) {
        // The view must be the root of this layout, since the lookup is keyed on this layout's id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderTalkInputDetailTopItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind returns a generic binding, cast here to this type.
        return (ReaderTalkInputDetailTopItemBinding)bind(bindingComponent, view, com.calvitra.braberio.R.layout.blb_reader_fragment_talkinput_detail_top_item_layout);
    }
}
