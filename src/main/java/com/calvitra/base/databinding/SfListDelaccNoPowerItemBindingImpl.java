/*
 * Shows one row from a DelAccNoPowerItemViewModel: five observables feed four tagged views, and
 * the action listener comes from a plain field. Each observable owns one dirty bit, while the view
 * model bit 0x20 and the invalidate bit 0x40 sit in every mask. executeBindings snapshots and
 * clears the mask under the lock, then re-reads and rewrites only the parts whose mask matches the
 * snapshot.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

/**
 * Binds sf_list_delacc_no_power_item: one unmet condition with its title, its subtitle while
 * subtitleVisible, and the action button while actionVisible.
 */
public class SfListDelaccNoPowerItemBindingImpl extends SfListDelaccNoPowerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Empty: no view is looked up by id, so mapBindings finds all four by their binding tags,
        // root in slot 0, the two texts in 1 and 2, the button in 3.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public SfListDelaccNoPowerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SfListDelaccNoPowerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five watched observables, local fields 0 to 4 in the order onFieldChange handles them.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 is set; every mask in executeBindings contains 0x40, so the next
                // pass rewrites all four views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is viewModel; any other id returns false.
        if (6 == variableId) {
            setViewModel((com.sf.login.DelAccNoPowerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.login.DelAccNoPowerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells callbacks registered on this binding, which is itself observable, that variable 6
        // changed; the view rebind is scheduled separately below.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so the case
        // order must match those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelActionLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelActionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 4 asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // 0 is the field id ObservableField and ObservableBoolean send from set(); any other id
        // returns false and no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the title; unless other bits are set, the next pass reads and
                    // writes the title text alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleVisible(androidx.databinding.ObservableBoolean ViewModelSubtitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelActionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionVisible(androidx.databinding.ObservableBoolean ViewModelActionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock: a change landing during this pass sets a fresh
            // bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.login.DelAccNoPowerItemViewModel viewModel = this.mViewModel;
        // Locals stay null or 0 when the view model or an observable is null; 0 equals
        // View.VISIBLE, so a missing visibility flag leaves its view shown.
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableBoolean viewModelSubtitleVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionLabel = null;
        androidx.databinding.ObservableBoolean viewModelActionVisible = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelSubtitleText = null;
        int viewModelSubtitleVisibleVisible = 0;
        java.lang.String viewModelActionLabelText = null;
        int viewModelActionVisibleVisible = 0;
        android.view.View.OnClickListener viewModelActionClickListener = null;

        // 0x61 is title 0x1 plus view model 0x20 plus invalidate 0x40. Example: only the title
        // changed, so dirtyFlags = 0x1; 0x1 & 0x61 is nonzero and this block runs, while 0x1 &
        // 0x62 is 0 and the subtitle block is skipped.
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Re-registering moves the listener from a previous view model's observable to
                // this one, or drops it when null.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleText = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleText = viewModelSubtitle.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitleVisible
                    viewModelSubtitleVisible = viewModel.subtitleVisible;
                }
                updateRegistration(2, viewModelSubtitleVisible);
                if (viewModelSubtitleVisible != null) {
                    // true gives VISIBLE, false gives GONE, so a hidden subtitle takes no space in
                    // the row.
                    viewModelSubtitleVisibleVisible = viewModelSubtitleVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionLabel
                    viewModelActionLabel = viewModel.actionLabel;
                }
                updateRegistration(3, viewModelActionLabel);
                if (viewModelActionLabel != null) {
                    viewModelActionLabelText = viewModelActionLabel.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionVisible
                    viewModelActionVisible = viewModel.actionVisible;
                }
                updateRegistration(4, viewModelActionVisible);
                if (viewModelActionVisible != null) {
                    viewModelActionVisibleVisible = viewModelActionVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // actionClickListener is a plain field, not an observable: it is read only when the view
        // model is set or everything is invalidated, so replacing it on the same view model has no
        // effect until one of those happens.
        if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionClickListener
                    viewModelActionClickListener = viewModel.actionClickListener;
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The subtitle view takes both text and visibility, each under its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitleText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView2.setVisibility(viewModelSubtitleVisibleVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The button gets label, visibility and listener from three separate masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelActionLabelText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView3.setVisibility(viewModelActionVisibleVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null view model passes null here, removing any earlier listener.
            this.mboundView3.setOnClickListener(viewModelActionClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.subtitleVisible
        flag 3 (0x8L): viewModel.actionLabel
        flag 4 (0x10L): viewModel.actionVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
