/*
 * Gives typed access to the nine id-bearing views of the sf_login_preference_choose layout: a
 * status bar view, a title bar with a right-side text view, two titles, a tag RecyclerView and two
 * save buttons. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id. SfLoginPreferenceChooseBindingImpl passes the
 * mapped views in through the constructor. The fields are final, so the view references cannot
 * change once the binding exists.
 */
package com.sf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.login.R;

public abstract class SfLoginPreferenceChooseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout choosePageContent;
    @NonNull
    public final TextView choosePageTitle;
    @NonNull
    public final TextView choosePageTitle2;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView rightImage;
    @NonNull
    public final RecyclerView tagsList;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final TextView saveButtonGray;
    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Stores each view as passed; _localFieldCount is the number of observable fields the subclass
     * watches, and SfLoginPreferenceChooseBindingImpl passes 0.
     */
    public SfLoginPreferenceChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout choosePageContent, TextView choosePageTitle, TextView choosePageTitle2,
            View statusBar, TextView rightImage, RecyclerView tagsList, TextView saveButton,
            TextView saveButtonGray, RelativeLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choosePageContent = choosePageContent;
        this.choosePageTitle = choosePageTitle;
        this.choosePageTitle2 = choosePageTitle2;
        this.statusBar = statusBar;
        this.rightImage = rightImage;
        this.tagsList = tagsList;
        this.saveButton = saveButton;
        this.saveButtonGray = saveButtonGray;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static SfLoginPreferenceChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfLoginPreferenceChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the root view's layout params are not
        // resolved against any parent, and the caller must add the view itself.
        return ViewDataBinding.<SfLoginPreferenceChooseBinding>inflateInternal(inflater, R.layout.sf_login_preference_choose, null, false, component);
    }

    @NonNull
    public static SfLoginPreferenceChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfLoginPreferenceChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated layout is added to root only when attachToRoot is true and root is not
        // null.
        return ViewDataBinding.<SfLoginPreferenceChooseBinding>inflateInternal(inflater, R.layout.sf_login_preference_choose, root, attachToRoot, component);
    }

    public static SfLoginPreferenceChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfLoginPreferenceChooseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of an sf_login_preference_choose layout, since
        // bind looks the binding up by that layout id.
        return (SfLoginPreferenceChooseBinding)bind(component, view, R.layout.sf_login_preference_choose);
    }
}
