/*
 * Holds final references to the novel-name change screen's views, filled in by a concrete subclass
 * through the constructor. These are an EditText, three TextViews and the binding of an included
 * title layout, taken from the layout sf_activity_change_novel_name. Static factories fill in
 * DataBindingUtil's default component when none is given and delegate to
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfActivityChangeNovelNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText edTitle;
    /**
     * layoutTitle is a child binding of type SfLayoutSimpleTitleBinding, the same type the
     * block-list screen includes. Its views are reached through its own fields.
     */
    @NonNull
    public final SfLayoutSimpleTitleBinding layoutTitle;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTips;
    /**
     * The constructor only stores references; the subclass feeds them from mapped slots in this
     * parameter order.
     */
    public SfActivityChangeNovelNameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText edTitle, SfLayoutSimpleTitleBinding layoutTitle,
            TextView tvError, TextView tvSubmit, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edTitle = edTitle;
        this.layoutTitle = layoutTitle;
        this.tvError = tvError;
        this.tvSubmit = tvSubmit;
        this.tvTips = tvTips;
    }
    @NonNull
    public static SfActivityChangeNovelNameBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates without a parent, via the component-taking overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SfActivityChangeNovelNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfActivityChangeNovelNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id here must match the one in bind, or the cast result would be of another
        // binding type.
        return ViewDataBinding.<SfActivityChangeNovelNameBinding>inflateInternal(inflater, R.layout.sf_activity_change_novel_name, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SfActivityChangeNovelNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag mean no parent layout params are applied.
        return ViewDataBinding.<SfActivityChangeNovelNameBinding>inflateInternal(inflater, R.layout.sf_activity_change_novel_name, null, false, component);
    }
    public static SfActivityChangeNovelNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfActivityChangeNovelNameBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from sf_activity_change_novel_name.
        return (SfActivityChangeNovelNameBinding)bind(component, view, R.layout.sf_activity_change_novel_name);
    }
}
