/*
 * Declares the abstract binding for the talk-input layout. Nine views are exposed as public final
 * fields, filled once by the constructor, next to a bindable publish view model whose setter a
 * concrete subclass supplies. Every static inflate and bind factory resolves to the same layout
 * resource, using either the default binding component or one passed in explicitly.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaPublishViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.DynamicsPanel;
import com.calvitra.ui.IconTextView;

public abstract class ReaderMenuTalkInputPageBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView backImg;
    @NonNull
    public final DynamicsPanel emojiChatpanel;
    @NonNull
    public final View keyboardView;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView rightImg;
    @NonNull
    public final EditText talkContent;
    @NonNull
    public final LinearLayout talkKeyboardView;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final RelativeLayout topMenuLayout;
    /**
     * Read by getViewModel and stays null until a subclass's setViewModel stores a value.
     */
    @Bindable
    public DalvoriaPublishViewModel mViewModel;

    /**
     * The mystatebar argument is stored as statusBar. All other arguments go to fields of the same
     * name.
     */
    public ReaderMenuTalkInputPageBinding(Object _bindingComponent, View _root, int _localFieldCount, IconTextView backImg, DynamicsPanel emojiChatpanel, View keyboardView, View mystatebar, TextView rightImg, EditText talkContent, LinearLayout talkKeyboardView, TextView titleTv, RelativeLayout topMenuLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.emojiChatpanel = emojiChatpanel;
        this.keyboardView = keyboardView;
        this.statusBar = mystatebar;
        this.rightImg = rightImg;
        this.talkContent = talkContent;
        this.talkKeyboardView = talkKeyboardView;
        this.titleTv = titleTv;
        this.topMenuLayout = topMenuLayout;
    }

    /**
     * A subclass stores the view model and queues a rebind; nothing in this class reacts to a
     * change by itself.
     */
    public abstract void setViewModel(@Nullable DalvoriaPublishViewModel viewModel);

    @Nullable
    public DalvoriaPublishViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReaderMenuTalkInputPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderMenuTalkInputPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReaderMenuTalkInputPageBinding>inflateInternal(inflater, R.layout.blb_reader_fragment_menu_talkinput, root, attachToRoot, component);
    }

    @NonNull
    public static ReaderMenuTalkInputPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderMenuTalkInputPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReaderMenuTalkInputPageBinding>inflateInternal(inflater, R.layout.blb_reader_fragment_menu_talkinput, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component; the view is expected to be the
     * root of this layout.
     */
    public static ReaderMenuTalkInputPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuTalkInputPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReaderMenuTalkInputPageBinding)bind(component, view, R.layout.blb_reader_fragment_menu_talkinput);
    }
}
