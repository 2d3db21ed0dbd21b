/*
 * Keeps a reader menu row in step with its view model: the title text goes to the TextView,
 * showAcross controls the visibility of the View under it, and clickListener goes to the row. The
 * two observed fields own bits 0x1 and 0x2, replacing the view model sets 0x4, and invalidateAll
 * sets 0x8. executeBindings snapshots the bits under the lock and reruns only the reads and writes
 * whose masks those bits hit.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Binds sf_chat_novel_reader_more_item_layout: one menu row with its title, the divider while
 * showAcross, and the row's clickListener.
 */
public class SfBrabeRioReaderMoreItemLayoutBindingImpl extends SfBrabeRioReaderMoreItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is empty, so all three views are found by their binding tags instead of by id,
        // and the base class exposes none of them.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public SfBrabeRioReaderMoreItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0, the title TextView at 1 and the divider View
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SfBrabeRioReaderMoreItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: slot 0 is title and slot 1 is showAcross.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Lowers the all-ones start value to 0x8, which every mask in executeBindings contains, so
        // the first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Variable id 6 is this layout's viewModel; any other id is left untouched and returns
        // false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.more.BrabeRioReaderMoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.more.BrabeRioReaderMoreItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xd, 0xe and 0xc, so a new view model refreshes the title,
            // re-reads showAcross and replaces the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAcross((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-value change the observable reports when set; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAcross(androidx.databinding.ObservableBoolean ViewModelShowAcross, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing together under the lock means a change that arrives
            // mid-pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.sf.ui.chat.novel.more.BrabeRioReaderMoreItemViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelShowAcross = null;
        java.lang.String viewModelTitleText = null;
        // Starts at 0, which is View.VISIBLE, so with no view model or no showAcross field the
        // divider stays visible rather than gone. Example: true gives VISIBLE, false gives GONE,
        // and null keeps 0.
        int viewModelShowAcrossVisible = 0;
        android.view.View.OnClickListener viewModelClickListener = null;

        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleText = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showAcross
                    viewModelShowAcross = viewModel.showAcross;
                }
                // Re-registers slot 1 to the current field even when it is null, so the old
                // boolean of a replaced view model stops triggering rebinds.
                updateRegistration(1, viewModelShowAcross);
                if (viewModelShowAcross != null) {
                    viewModelShowAcrossVisible = viewModelShowAcross.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // There is no field bit here because clickListener is a plain field; it is read again only
        // when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelShowAcrossVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.showAcross
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
