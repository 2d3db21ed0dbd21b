/*
 * Declares the typed view handles and the FeedbackViewModel slot for the sf_fragment_feedback
 * layout, leaving setViewModel to a subclass that applies the model to the views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind casts the result
 * of ViewDataBinding.bind for a view that already exists. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views it
 * receives, so their order must match the arguments a subclass builds.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.viewmodel.FeedbackViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFEditText;

public abstract class SfFragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout botInputView;
    @NonNull
    public final View botLine;
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final SFEditText emailInput;
    @NonNull
    public final EditText feedbackInput;
    @NonNull
    public final View keyboardView;
    @NonNull
    public final SFEditText phoneInput;
    @NonNull
    public final SFEditText qqInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView sendText;
    /**
     * Read by getViewModel and written by the subclass's setViewModel; it stays null until a model
     * is set.
     */
    @Bindable
    public FeedbackViewModel mViewModel;

    /**
     * Parameter names differ from the fields: content, email, phone, qq, rvContent, submit,
     * swiperefreshlayout and tvSend are stored as contentInput, emailInput, phoneInput, qqInput,
     * recyclerView, submitButton, refreshLayout and sendText. _localFieldCount is passed to the
     * base class, which uses it to size its observable slots.
     */
    public SfFragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout botInputView, View botLine, EditText content, SFEditText email
        , EditText feedbackInput, View keyboardView, SFEditText phone, SFEditText qq
        , RecyclerView rvContent, TextView submit, SwipeRefreshLayout swiperefreshlayout
        , TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.botInputView = botInputView;
        this.botLine = botLine;
        this.contentInput = content;
        this.emailInput = email;
        this.feedbackInput = feedbackInput;
        this.keyboardView = keyboardView;
        this.phoneInput = phone;
        this.qqInput = qq;
        this.recyclerView = rvContent;
        this.submitButton = submit;
        this.refreshLayout = swiperefreshlayout;
        this.sendText = tvSend;
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_feedback, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SfFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_feedback, null,
                false, bindingComponent);
    }

    /**
     * The cast in the two-argument overload assumes the view was inflated from
     * sf_fragment_feedback.
     */
    public static SfFragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfFragmentFeedbackBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (SfFragmentFeedbackBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.sf_fragment_feedback);
    }
}
