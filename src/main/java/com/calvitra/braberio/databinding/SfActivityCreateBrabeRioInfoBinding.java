/*
 * Declares the abstract binding for the sf_activity_create_chat_novel_info layout: the public view
 * fields, the view model slot and the static factories that create the binding. Both inflate paths
 * and both bind paths end in the data binding library with that layout id, which returns the
 * concrete subclass. That subclass supplies the views to the constructor and implements
 * setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioInfoViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityCreateBrabeRioInfoBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout createSysTagsLayout;

    @NonNull
    public final RelativeLayout createTagsLayout;

    @NonNull
    public final EditText descEditText;

    @NonNull
    public final EditText titleEditText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final FlowLayout ipTagContainer;

    @NonNull
    public final TextView ipTagsText;

    @NonNull
    public final ViewSwitcher ipViewSwitcher;

    @NonNull
    public final FrameLayout coverLayout;

    @NonNull
    public final FrameLayout coverEmptyLayout;

    @NonNull
    public final LinearLayout optionLayout;

    /**
     * Binding of an included layout rather than a view, so its own bindings run as part of this
     * one.
     */
    @NonNull
    public final SfLayoutSimpleTitleBinding titleLayout;

    @NonNull
    public final RelativeLayout topicLayout;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final TextView leftSysTagsText;

    @NonNull
    public final TextView leftTagsText;

    @NonNull
    public final IconTextView rightIpTagsText;

    @NonNull
    public final IconTextView rightSysTagsText;

    @NonNull
    public final FlowLayout sysTagContainer;

    @NonNull
    public final TextView sysTagsText;

    @NonNull
    public final ViewSwitcher sysViewSwitcher;

    @NonNull
    public final TextView topicLeftText;

    @NonNull
    public final IconTextView topicRightText;

    @NonNull
    public final TextView topicTypeText;

    @NonNull
    public final TextView topicTypeSelectedText;

    @NonNull
    public final TextView changeCoverText;

    @NonNull
    public final TextView classificationText;

    @NonNull
    public final TextView informText;

    @NonNull
    public final TextView optionText;

    /**
     * Set only through setViewModel; getViewModel returns it unchanged, and it is null until
     * something sets it.
     */
    @Bindable
    public CreateBrabeRioInfoViewModel mViewModel;

    /**
     * Parameter names follow the layout's view ids while the fields use other names. Each
     * parameter is stored in the field written at the same position, so edDesc becomes
     * descEditText and tvOption becomes optionText. A change to the parameter order must therefore
     * be matched by the subclass call that passes the views. _localFieldCount is the number of
     * observable slots the subclass watches.
     */
    public SfActivityCreateBrabeRioInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout createSysTagsLayout, RelativeLayout createTagsLayout, EditText edDesc
        , EditText edTitle, ImageView imgCover, FlowLayout ipLayoutTagContainer, TextView ipTvTags
        , ViewSwitcher ipViewSwitcher, FrameLayout layoutCover, FrameLayout layoutCoverEmpty
        , LinearLayout layoutOption, SfLayoutSimpleTitleBinding layoutTitle, RelativeLayout layoutTopic
        , LinearLayout layoutType, TextView leftSysTagsTxt, TextView leftTagsTxt, IconTextView rightIpTagsTxt
        , IconTextView rightSysTagsTxt, FlowLayout sysLayoutTagContainer, TextView sysTvTags
        , ViewSwitcher sysViewSwitcher, TextView topicLeftTxt, IconTextView topicRightTxt
        , TextView topicTvType, TextView topicTvTypeSelected, TextView tvChangeCover
        , TextView tvClassification, TextView tvInform, TextView tvOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createSysTagsLayout = createSysTagsLayout;
        this.createTagsLayout = createTagsLayout;
        this.descEditText = edDesc;
        this.titleEditText = edTitle;
        this.coverImage = imgCover;
        this.ipTagContainer = ipLayoutTagContainer;
        this.ipTagsText = ipTvTags;
        this.ipViewSwitcher = ipViewSwitcher;
        this.coverLayout = layoutCover;
        this.coverEmptyLayout = layoutCoverEmpty;
        this.optionLayout = layoutOption;
        this.titleLayout = layoutTitle;
        this.topicLayout = layoutTopic;
        this.typeLayout = layoutType;
        this.leftSysTagsText = leftSysTagsTxt;
        this.leftTagsText = leftTagsTxt;
        this.rightIpTagsText = rightIpTagsTxt;
        this.rightSysTagsText = rightSysTagsTxt;
        this.sysTagContainer = sysLayoutTagContainer;
        this.sysTagsText = sysTvTags;
        this.sysViewSwitcher = sysViewSwitcher;
        this.topicLeftText = topicLeftTxt;
        this.topicRightText = topicRightTxt;
        this.topicTypeText = topicTvType;
        this.topicTypeSelectedText = topicTvTypeSelected;
        this.changeCoverText = tvChangeCover;
        this.classificationText = tvClassification;
        this.informText = tvInform;
        this.optionText = tvOption;
    }

    /**
     * Abstract so the subclass decides what storing a view model does to its dirty state.
     */
    public abstract void setViewModel(@Nullable CreateBrabeRioInfoViewModel viewModel);

    @Nullable
    public CreateBrabeRioInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfActivityCreateBrabeRioInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default binding component and leads to the four-argument overload
        // with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfActivityCreateBrabeRioInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a root that is not yet attached to
        // any ViewGroup.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static SfActivityCreateBrabeRioInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfActivityCreateBrabeRioInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding in one call; the cast holds because the
        // library creates the binding class registered for this layout id.
        return (SfActivityCreateBrabeRioInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_create_chat_novel_info, root, attachToRoot, component);
    }

    public static SfActivityCreateBrabeRioInfoBinding bind(@NonNull View view) {
        // Binds a view tree that was inflated elsewhere, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfActivityCreateBrabeRioInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library check the view's layout and choose the matching binding
        // class.
        return (SfActivityCreateBrabeRioInfoBinding)bind(component, view, R.layout.sf_activity_create_chat_novel_info);
    }
}
