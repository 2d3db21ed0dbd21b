/*
 * Keeps the common pay-product layout in step with a PayProductCommonViewModel. The model and two
 * of its observable fields are registered under local ids 0 to 2, and a change to any of them sets
 * a bit in mDirtyFlags. executeBindings takes and clears the bits under the lock, rereads
 * isUserNameValid and userName from the model, and writes only the views whose inputs changed. The
 * 0x8 bit from invalidateAll, which the constructor also calls, forces every view to be refreshed.
 */
package com.calvitra.braberio.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.pay.common.PayProductCommonViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * Only slots 0 to 3 hold bound views; slots 4 to 15 are found through sViewsWithIds.
 */
public class PayProductCommonBindingImpl extends PayProductCommonBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the 16-element bindings array. For example, rv_pay_product_list
     * goes to slot 13 and is passed on as rvPayProductList.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_status_bar, 4);
        sViewsWithIds.put(R.id.pager_title_layout, 5);
        sViewsWithIds.put(R.id.back_img, 6);
        sViewsWithIds.put(R.id.edit_title, 7);
        sViewsWithIds.put(R.id.rlt_list_layout, 8);
        sViewsWithIds.put(R.id.rlt_ueser_info_top, 9);
        sViewsWithIds.put(R.id.iv_avater, 10);
        sViewsWithIds.put(R.id.space_line, 11);
        sViewsWithIds.put(R.id.rlt_unallowed_layout, 12);
        sViewsWithIds.put(R.id.rv_pay_product_list, 13);
        sViewsWithIds.put(R.id.tvTips, 14);
        sViewsWithIds.put(R.id.pay_vip_tip, 15);
    }

    /**
     * Root from bindings[0], held only so its tag can be cleared.
     */
    private final android.widget.RelativeLayout mRoot;
    // dirty bits: 0x1 showConfirmUserName, 0x2 viewModel, 0x4 currentUserName, 0x8 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Resolves the 16 slots under root and hands them to the private constructor.
     */
    public PayProductCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The 3 observable slots are isUserNameValid (0), the model (1) and userName (2). Each view
     * cast must match the layout, or this throws ClassCastException.
     */
    private PayProductCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (IconTextView) bindings[6]
                , (TextView) bindings[7]
                , (EditText) bindings[1]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[15]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[12]
                , (RecyclerView) bindings[13]
                , (View) bindings[11]
                , (View) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
        );
        // Clears the tags mapBindings read from the bound views, then stores this binding on root
        // and schedules the first full bind.
        this.etInputUserName.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.rlltConfirmLayout.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8, which lies in both masks, 0xb and 0xe.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or field change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 6; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((PayProductCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model as local field 1 and sets 0x2, which both masks include, so a new or
     * null model refreshes every view. With null, etInputUserName becomes VISIBLE,
     * rlltConfirmLayout becomes GONE and tvUserName gets null text.
     */
    @Override
    public void setViewModel(@Nullable PayProductCommonViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Returns true when the change set a dirty bit; unknown local ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowConfirmUserName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((PayProductCommonViewModel) object, fieldId);
            case 2 :
                return onChangeCurrentUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other field id is ignored.
     */
    private boolean onChangeShowConfirmUserName(androidx.databinding.ObservableBoolean ShowConfirmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in both masks, so any change reported for the model refreshes everything.
     */
    private boolean onChangeViewModel(PayProductCommonViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read only by mask 0xe, which writes tvUserName.
     */
    private boolean onChangeCurrentUserName(androidx.databinding.ObservableField<java.lang.String> CurrentUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so changes made during the pass are kept for
     * the next one. For example, after only isUserNameValid changes the flags are 0x1. 0x1 & 0xb
     * is non-zero but 0x1 & 0xe is zero, so only the two visibilities are recomputed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvUserNameAndroidXDatabindingViewAdaptersTextViewSetTextValue = null;
        int showConfirmUserViewVISIBLEViewGONE = 0;
        int viewModelShowConfirmUserViewGONEViewVISIBLEViewGONE = 0;
        boolean ShowConfirmUserNameGet = false;
        androidx.databinding.ObservableBoolean ShowConfirmUserName = null;
        PayProductCommonViewModel ViewModel = viewModel;
        androidx.databinding.ObservableField<java.lang.String> CurrentUserName = null;
        java.lang.String CurrentUserNameGet = null;

        // Mask 0xb combines isUserNameValid's bit 0x1, the model bit 0x2 and the full bit 0x8.
        if ((dirtyFlags & 0xbL) != 0) {

                if (ViewModel != null) {
                    // read VM.ShowConfirmUserName
                    ShowConfirmUserName = ViewModel.isUserNameValid;
                }
                // Registering slot 0 with the field just read ties later changes of that
                // ObservableBoolean to onChangeShowConfirmUserName.
                updateRegistration(0, ShowConfirmUserName);


                // A missing model or field leaves the flag false, so etInputUserName shows and
                // rlltConfirmLayout hides.
                if (ShowConfirmUserName != null) {
                    // read VM.ShowConfirmUserName.get()
                    ShowConfirmUserNameGet = ShowConfirmUserName.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(ShowConfirmUserNameGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read VM.ShowConfirmUserName.get() ? View.GONE : View.VISIBLE
                showConfirmUserViewVISIBLEViewGONE = ((ShowConfirmUserNameGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read VM.ShowConfirmUserName.get() ? View.VISIBLE : View.GONE
                viewModelShowConfirmUserViewGONEViewVISIBLEViewGONE = ((ShowConfirmUserNameGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xe combines the model bit 0x2, userName's bit 0x4 and the full bit 0x8; slot 2 is
        // re-registered against the current field.
        if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read VM.CurrentUserName
                    CurrentUserName = ViewModel.userName;
                }
                updateRegistration(2, CurrentUserName);


                if (CurrentUserName != null) {
                    // read VM.CurrentUserName.get()
                    CurrentUserNameGet = CurrentUserName.get();
                }


                // read VM.CurrentUserName.get()
                tvUserNameAndroidXDatabindingViewAdaptersTextViewSetTextValue = CurrentUserNameGet;
        }
        // The two views take opposite values from the same flag, so exactly one is VISIBLE. When
        // the flag is true, the input is GONE and the confirm layout is VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.etInputUserName.setVisibility(showConfirmUserViewVISIBLEViewGONE);
            this.rlltConfirmLayout.setVisibility(viewModelShowConfirmUserViewGONEViewVISIBLEViewGONE);
        }
        // When the model or the field is missing, tvUserName receives null text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameAndroidXDatabindingViewAdaptersTextViewSetTextValue);
        }
    }
}
