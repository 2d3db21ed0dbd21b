/*
 * Declares the typed view handles for the index menu layout and one bindable view model. The
 * handles are five RelativeLayout entries, five icons, five titles and the LinearLayout menuGroup.
 * Callers get an instance only through the static inflate or bind methods, which all pass
 * R.layout.layout_index_menu to the data binding library. Since the class is abstract, any
 * instance is a concrete subclass, and that subclass implements setIndexHotChildViewModel to store
 * the model and schedule a view update. The view fields are final and set once in the constructor,
 * so they stay fixed for the life of the binding.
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

import com.sf.ui.main.index.IndexHotChildViewModel;
import com.calvitra.braberio.R;

public abstract class LayoutIndexMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView branchBrabeRioIcon;

    @NonNull
    public final TextView branchBrabeRioTitle;

    @NonNull
    public final ImageView finishedNovelIcon;

    @NonNull
    public final TextView finishedNovelTitle;

    @NonNull
    public final RelativeLayout menuBranchBrabeRio;

    @NonNull
    public final RelativeLayout menuFinishedNovel;

    @NonNull
    public final LinearLayout menuGroup;

    @NonNull
    public final RelativeLayout menuNewBrabeRio;

    @NonNull
    public final RelativeLayout menuRank;

    @NonNull
    public final RelativeLayout menuTag;

    @NonNull
    public final ImageView newNovelIcon;

    @NonNull
    public final TextView newNovelTitle;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final TextView rankTitle;

    @NonNull
    public final ImageView tagIcon;

    @NonNull
    public final TextView tagTitle;

    /**
     * Writing this field directly schedules no view update; in the subclass only
     * setIndexHotChildViewModel marks the binding dirty and requests a rebind.
     */
    @Bindable
    public IndexHotChildViewModel mIndexHotChildViewModel;

    /**
     * Receives views already located in the inflated tree, in this exact parameter order.
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     */
    public LayoutIndexMenuBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView branchBrabeRioIcon,
            TextView branchBrabeRioTitle, ImageView finishedNovelIcon,
            TextView finishedNovelTitle, RelativeLayout menuBranchBrabeRio,
            RelativeLayout menuFinishedNovel, LinearLayout menuGroup,
            RelativeLayout menuNewBrabeRio, RelativeLayout menuRank,
            RelativeLayout menuTag, ImageView newNovelIcon, TextView newNovelTitle,
            ImageView rankIcon, TextView rankTitle, ImageView tagIcon,
            TextView tagTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.branchBrabeRioIcon = branchBrabeRioIcon;
        this.branchBrabeRioTitle = branchBrabeRioTitle;
        this.finishedNovelIcon = finishedNovelIcon;
        this.finishedNovelTitle = finishedNovelTitle;
        this.menuBranchBrabeRio = menuBranchBrabeRio;
        this.menuFinishedNovel = menuFinishedNovel;
        this.menuGroup = menuGroup;
        this.menuNewBrabeRio = menuNewBrabeRio;
        this.menuRank = menuRank;
        this.menuTag = menuTag;
        this.newNovelIcon = newNovelIcon;
        this.newNovelTitle = newNovelTitle;
        this.rankIcon = rankIcon;
        this.rankTitle = rankTitle;
        this.tagIcon = tagIcon;
        this.tagTitle = tagTitle;
    }

    /**
     * The subclass also registers the model for change callbacks and requests a rebind. Null is
     * accepted, and on the next pass it leaves menuBranchBrabeRio with no click listener.
     */
    public abstract void setIndexHotChildViewModel(@Nullable IndexHotChildViewModel indexHotChildViewModel);

    /**
     * Returns whatever was last stored in the field, or null if nothing has been set yet.
     */
    @Nullable
    public IndexHotChildViewModel getIndexHotChildViewModel() {
        return mIndexHotChildViewModel;
    }

    /**
     * Uses the default binding component and inflates with no parent and without attaching.
     */
    @NonNull
    public static LayoutIndexMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tree is added to root only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static LayoutIndexMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIndexMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Every inflate overload ends in this call or the next one. The layout id decides which
        // binding the library creates, and the cast holds only if that layout maps to this type.
        return ViewDataBinding.<LayoutIndexMenuBinding>inflateInternal(inflater, R.layout.layout_index_menu, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutIndexMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the overload above, with a null parent and attachToRoot false.
        return ViewDataBinding.<LayoutIndexMenuBinding>inflateInternal(inflater, R.layout.layout_index_menu, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from layout_index_menu; if the library maps the view to another
     * binding type, the cast below throws ClassCastException.
     */
    public static LayoutIndexMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIndexMenuBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LayoutIndexMenuBinding)bind(bindingComponent, view, R.layout.layout_index_menu);
    }
}
