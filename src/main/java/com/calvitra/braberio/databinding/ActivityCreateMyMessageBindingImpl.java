/*
 * Connects the create-message layout to CreateMyMessageViewModel. The constructor maps the
 * layout's views into an array, hands them to the base class and schedules a first bind.
 * setViewModel and the model's change callback set bits in mDirtyFlags under the object's lock.
 * executeBindings takes and clears those bits, then copies the model's sendClickListener onto
 * sendText. The send view's click listener is the only binding applied; the other views are just
 * exposed.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.message.message.CreateMyMessageViewModel;
import com.calvitra.braberio.R;

public class ActivityCreateMyMessageBindingImpl extends ActivityCreateMyMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the table maps each view id to its slot in the bindings array.
        // Slots 0 (root) and 1 (sendText) have no id entry here, and the constructor clears their
        // tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 2);
        sViewsWithIds.put(R.id.rl, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.right_text, 6);
        sViewsWithIds.put(R.id.receive_layout, 7);
        sViewsWithIds.put(R.id.tv_userName1, 8);
        sViewsWithIds.put(R.id.tv_to_user_name, 9);
        sViewsWithIds.put(R.id.emoji_layout, 10);
        sViewsWithIds.put(R.id.etContent, 11);
        sViewsWithIds.put(R.id.bot_line, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCreateMyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, for slots 0 to 12, the highest index in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only one observable slot is used: slot 0, the view
        // model.
        super(bindingComponent, root, 1
            , (com.calvitra.ui.IconTextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.calvitra.ui.SFTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.calvitra.ui.SFTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendText.setTag(null);
        setRootTag(root);
        // The first bind then applies the current model, which is null until setViewModel runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". executeBindings tests mask 0x3, so right
                // after construction (flags 0x2) the listener on sendText is still set, to null.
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
        // 6 is the id this binding uses for viewModel (the same id is notified in setViewModel).
        // Any other id returns false, so the caller knows the variable was not consumed.
        if (6 == variableId) {
            setViewModel((CreateMyMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateMyMessageViewModel ViewModel) {
        // Slot 0 moves from the previous model to this one, so change callbacks from the new model
        // arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CreateMyMessageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the model dirty; any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModel(CreateMyMessageViewModel ViewModel, int fieldId) {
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
            // Flags are copied and reset together under the lock, and the rest of the method works
            // on the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateMyMessageViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelSendClickListenerAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers a model change (0x1) and a full invalidation (0x2). With a null model
        // the listener stays null, which clears any earlier listener on sendText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendClickListener
                    viewModelSendClickListenerAndroidViewViewOnClickListener = viewModel.sendClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.sendText.setOnClickListener(viewModelSendClickListenerAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
