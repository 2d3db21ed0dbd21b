/*
 * Wires the help-feedback layout to its view model, whose click listener is the only value pushed
 * onto a view, the feedback text. setViewModel and change notifications set bits in mDirtyFlags
 * under this object's lock. executeBindings snapshots and clears those bits, then reads the
 * listener and applies it only when a relevant bit was set.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityHelpFeedbackBindingImpl extends SfActivityHelpFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is absent because the feedback text is located by its binding tag rather than by
        // id; slots 2 to 6 hold the views found by id.
        sViewsWithIds.put(R.id.top_status_bar, 2);
        sViewsWithIds.put(R.id.pager_title_layout, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.edit_title, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfActivityHelpFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SfActivityHelpFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calvitra.ui.IconTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapping used to locate the root and the feedback view.
        this.tvFeedback.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.help.HelpFeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.help.HelpFeedBackViewModel ViewModel) {
        // Registering under local id 0 moves the change listener from any previous view model to
        // the new one, or drops it when given null, so onFieldChange hears only the current model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 6 to observers of this binding; the requested rebind then applies
        // the new model's click listener.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sf.ui.my.help.HelpFeedBackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.help.HelpFeedBackViewModel ViewModel, int fieldId) {
        // A whole-object change, field id 0, sets bit 0x1 so the listener is read again; other
        // field ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock means that a change arriving while views are being
            // updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.ui.my.help.HelpFeedBackViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickListenerAndroidViewViewOnClickListener = null;
        // Mask 0x3 covers both the view-model bit and the full-rebind bit; for example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, and the listener is re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListenerAndroidViewViewOnClickListener = viewModel.clickListener;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the listener null, which removes any listener set earlier.
            this.tvFeedback.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
