/*
 * Keeps the views of sf_item_focus_recommend in step with a FocusRecommendItemViewModel through a
 * bitmask of dirty flags. setViewModel and the observable callbacks routed through onFieldChange
 * only set bits under the object lock and request a rebind. executeBindings later takes a snapshot
 * of the bits, clears them, re-reads only the model fields those bits cover and pushes the values
 * into the views. The bit layout is listed in the flag mapping at the end of the class, and each
 * view update is guarded by a mask built from those bits.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.ui.my.register.FocusRecommendItemViewModel;
import com.calvitra.braberio.R;

public class SfItemFocusRecommendBindingImpl extends SfItemFocusRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 5 and 6 in the bindings
        // array, after the four tagged views in slots 1 to 4 and the root in slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_head_layout, 5);
        sViewsWithIds.put(R.id.user_head, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.view.View selectedView;

    public SfItemFocusRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves seven slots (0 to 6) from the inflated tree, which the private constructor then
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SfItemFocusRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observable slots (0 to 3) that onFieldChange handles:
        // verifyInfo, selected, the view model and nickName.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the binding tags on the tagged views once they have been resolved, then tags the
        // root so that a later bind call on this view finds this binding.
        this.instro.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedView = (android.view.View) bindings[1];
        this.selectedView.setTag(null);
        this.nickname.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views show the model's state, or null and GONE values,
        // before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4. Every update mask in executeBindings includes 0x10 (0x15,
                // 0x16, 0x14 and 0x1c), so this one bit makes every view update run.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and the binding is left
        // unchanged.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.register.FocusRecommendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FocusRecommendItemViewModel ViewModel) {
        // Slot 2 moves the change listener from the previous model to the new one; with a null
        // model, slot 2 ends up with nothing registered.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot to its dirty bit. Only fieldId 0 marks a change; any other
        // fieldId returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onVerifyInfoChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSelectedChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelChange((com.sf.ui.my.register.FocusRecommendItemViewModel) object, fieldId);
            case 3 :
                return onNicknameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVerifyInfoChange(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChange(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.my.register.FocusRecommendItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNicknameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the bits and resets them in one locked step, so a change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyInfoGet = null;
        boolean viewModelIsSelectedGet = false;
        int selectedVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        com.sf.ui.my.register.FocusRecommendItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyInfo = null;
        java.lang.String viewModelNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;


        // 0x1f covers flags 0 to 4, so the reads below are skipped only when none of the input
        // flags is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 means verifyInfo, the model or a full refresh changed.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyInfo
                        viewModelVerifyInfo = viewModel.verifyInfo;
                    }
                    // Registration runs even when the field is null, so a listener on a field from
                    // an older model is dropped.
                    updateRegistration(0, viewModelVerifyInfo);


                    if (viewModelVerifyInfo != null) {
                        // read viewModel.verifyInfo.get()
                        viewModelVerifyInfoGet = viewModelVerifyInfo.get();
                    }
            }
            // The same pattern for the selected flag, under mask 0x16.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelIsSelected = viewModel.selected;
                    }
                    updateRegistration(1, viewModelIsSelected);


                    if (viewModelIsSelected != null) {
                        // read viewModel.selected.get()
                        viewModelIsSelectedGet = viewModelIsSelected.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelIsSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.selected.get() ? View.VISIBLE : View.GONE
                    selectedVisibility = ((viewModelIsSelectedGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The click listener is a plain field, not an observable, so it is only re-read when
            // the model itself changes (0x4) or on a full refresh (0x10).
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.onClickListener;
                    }
            }
            // The same pattern for nickName, under mask 0x1c and slot 3.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickname = viewModel.nickName;
                    }
                    updateRegistration(3, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickName.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
        }

        // Example: a nickName change sets only 0x8. Since 0x8 & 0x15, 0x8 & 0x14 and 0x8 & 0x16
        // are all zero and 0x8 & 0x1c is nonzero, only the nickname text is rewritten below.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instro, viewModelVerifyInfoGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.rootLayout.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // selectedView and relativeLayout always share the one visibility taken from selected.
            this.selectedView.setVisibility(selectedVisibility);
            this.relativeLayout.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model or field writes null text into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, viewModelNicknameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyInfo
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.nickName
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selected.get() is false
        flag 6 (0x40L): viewModel.selected.get() is true
    flag mapping end*/
}
