/*
 * Builds the comment publishing binding over an inflated view tree. The static table maps seven
 * view ids to array slots; mapBindings fills slots 0 to 8, reaching rightImg at slot 1 by its
 * binding tag rather than through the table. setViewModel registers the model in observable slot
 * 0, sets dirty bit 0x1 and requests a rebind. executeBindings later copies the model's
 * sendClickListener onto rightImg whenever bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfActivityPublishCmtsBindingImpl extends SfActivityPublishCmtsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 is absent from this table. rightImg carries a binding expression, so mapBindings
        // places it in slot 1 by its tag, which the constructor clears afterwards.
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.pager_title_layout, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.edit_title, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.et_txt_content, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.emoji_layout, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.emoji_chatpanel, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfActivityPublishCmtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, rightImg at 1 and the seven mapped ids at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfActivityPublishCmtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calvitra.ui.IconTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.calvitra.ui.DynamicsPanel) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used on the root and on rightImg, the two views found
        // by tag rather than by id.
        this.rightImg.setTag(null);
        setRootTag(root);
        // Flags become 0x2, so the first executeBindings passes the 0x3 test and assigns a
        // listener even before any model is set; that listener is null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces every bit, including the all-ones value from the field initializer.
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
        // Only variable id 6 is accepted. Other ids return false and leave the binding unchanged.
        if (6 == variableId) {
            setViewModel((com.sf.ui.novel.publish.PublishCmtViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.novel.publish.PublishCmtViewModel ViewModel) {
        // Listens on the new model through local slot 0 and drops the listener on the previous
        // model. Later property changes therefore arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 6 changed. requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.sf.ui.novel.publish.PublishCmtViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.novel.publish.PublishCmtViewModel ViewModel, int fieldId) {
        // Only field id 0, a change to all properties, marks the model dirty. A change to a single
        // property id returns false and triggers no rebind.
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
            // Reads and clears the flags under the lock. A change that arrives while views are
            // being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelSendClickListener = null;
        com.sf.ui.novel.publish.PublishCmtViewModel viewModel = mViewModel;

        // 0x3 covers both the model bit and the invalidate-all bit. For example, flags of 0x1
        // after setViewModel pass this test, and so do flags of 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the listener null, which removes any earlier click listener
                // from rightImg.
                if (viewModel != null) {
                    // read viewModel.sendClickListener
                    viewModelSendClickListener = viewModel.sendClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rightImg.setOnClickListener(viewModelSendClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
