/*
 * Keeps the pay-product card layout in step with a PayProductCardViewModel. The constructor maps
 * the inflated view tree into slots. A call to setViewModel, or a change on one of the model's
 * four observable fields, sets a bit in mDirtyFlags. executeBindings later takes and clears those
 * bits and writes only the affected values to the views. Each observable is registered under a
 * local field id from 0 to 4, and onFieldChange turns that id back into its dirty bit. The 0x20
 * bit from invalidateAll is in every mask in executeBindings, so a full rebind refreshes every
 * bound view.
 */
package com.calvitra.braberio.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.pay.card.PayProductCardViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * Slots 0 to 6 of the bindings array hold the root and the views whose properties executeBindings
 * writes. Slots 7 to 24 hold views that are only looked up by id.
 */
public class PayProductCardBindingImpl extends PayProductCardBinding {

    /**
     * There are no included layouts, so mapBindings resolves views only through the id table
     * below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout id to its slot in the 25-element array from mapBindings. For example, the view
     * with id et_ka_num lands in bindings[19] and is passed to the base constructor as an
     * EditText.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_status_bar, 7);
        sViewsWithIds.put(R.id.pager_title_layout, 8);
        sViewsWithIds.put(R.id.back_img, 9);
        sViewsWithIds.put(R.id.edit_title, 10);
        sViewsWithIds.put(R.id.rlt_list_layout, 11);
        sViewsWithIds.put(R.id.rlt_ueser_info_top, 12);
        sViewsWithIds.put(R.id.iv_avater, 13);
        sViewsWithIds.put(R.id.space_line, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.llt_input_num_password, 16);
        sViewsWithIds.put(R.id.rlt_showproduct, 17);
        sViewsWithIds.put(R.id.iv_icon_ka_num, 18);
        sViewsWithIds.put(R.id.et_ka_num, 19);
        sViewsWithIds.put(R.id.iv_icon_ka_password, 20);
        sViewsWithIds.put(R.id.et_ka_password, 21);
        sViewsWithIds.put(R.id.rlt_chongzhi_now, 22);
        sViewsWithIds.put(R.id.tvTips, 23);
        sViewsWithIds.put(R.id.pay_vip_tip, 24);
    }

    /**
     * Root RelativeLayout from bindings[0], held only so its tag can be cleared.
     */
    private final android.widget.RelativeLayout mRoot;
    /**
     * TextView from bindings[4]; its text comes from the model's payTypeHint.
     */
    private final android.widget.TextView mNameText;
    /**
     * View from bindings[6], shown or hidden together with payProductList according to
     * hasProducts.
     */
    private final android.view.View mVipView;
    // dirty bits: 0x1 showProductList, 0x2 productName, 0x4 showConfirmUserName,
    // 0x8 viewModel, 0x10 currentUserName, 0x20 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Resolves the 25 view slots under root, then delegates to the private constructor.
     */
    public PayProductCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * The 5 passed to the base is the number of observable registration slots, ids 0 to 4 in
     * onFieldChange. Each cast must match the view type in the layout, or this throws
     * ClassCastException.
     */
    private PayProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (IconTextView) bindings[9]
                , (TextView) bindings[10]
                , (EditText) bindings[1]
                , (EditText) bindings[19]
                , (EditText) bindings[21]
                , (ImageView) bindings[13]
                , (ImageView) bindings[18]
                , (ImageView) bindings[20]
                , (LinearLayout) bindings[16]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[24]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[12]
                , (RecyclerView) bindings[5]
                , (ScrollView) bindings[15]
                , (View) bindings[14]
                , (View) bindings[7]
                , (TextView) bindings[23]
                , (TextView) bindings[3]
        );
        // Clears the tag that mapBindings read from each bound view.
        this.inputUserName.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mNameText = (android.widget.TextView) bindings[4];
        this.mNameText.setTag(null);
        this.mVipView = (android.view.View) bindings[6];
        this.mVipView.setTag(null);
        this.confirmLayout.setTag(null);
        this.payProductList.setTag(null);
        this.userNameText.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 rather than OR-ing them. Because 0x20 is in all four masks in
     * executeBindings, every view is recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any setter or field change until executeBindings takes the flags.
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
     * Handles only variable id 6; any other id returns false and the value is ignored. Passing an
     * object that is not a PayProductCardViewModel with id 6 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((PayProductCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model itself as local field 3, so a later whole-object change on it (fieldId
     * 0) comes back through onChangeViewModel. Bit 0x8 is in every mask, so a new model, or null,
     * refreshes all views. With null, every view falls back to its default; for example, both
     * views driven by hasProducts become GONE.
     */
    @Override
    public void setViewModel(@Nullable PayProductCardViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes a change by the local field id its observable was registered under in executeBindings
     * or setViewModel. Returning true means a dirty bit was set; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowProductList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShowConfirmUserName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((PayProductCardViewModel) object, fieldId);
            case 4 :
                return onChangeCurrentUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole ObservableBoolean value, sets bit 0x1; any other id
     * returns false without marking anything.
     */
    private boolean onChangeShowProductList(androidx.databinding.ObservableBoolean ShowProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read only by mask 0x2a, so this refreshes just the payTypeHint text.
     */
    private boolean onChangeProductName(androidx.databinding.ObservableField<java.lang.String> ProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is picked up by mask 0x2c for the two visibility toggles driven by nickValid.
     */
    private boolean onChangeShowConfirmUserName(androidx.databinding.ObservableBoolean ShowConfirmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in every mask, so a change reported for the model refreshes everything.
     */
    private boolean onChangeViewModel(PayProductCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is read only by mask 0x38, which writes userNameText.
     */
    private boolean onChangeCurrentUserName(androidx.databinding.ObservableField<java.lang.String> CurrentUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive during this pass set
     * fresh bits for the next pass. Each block below runs when its own bit, or 0x8, or 0x20 is
     * set. For example, after only a nickName change the flags are 0x10. 0x10 & 0x38 is non-zero,
     * but 0x10 & 0x29, 0x2a and 0x2c are all zero, so only userNameText is written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameTextAndroidXDatabindingViewAdaptersTextViewSetTextValue = null;
        androidx.databinding.ObservableBoolean ShowProductList = null;
        boolean ShowProductListGet = false;
        int VMShowProductListViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ProductName = null;
        androidx.databinding.ObservableBoolean ShowConfirmUserName = null;
        boolean ShowConfirmUserNameGet = false;
        int showConfirmUserViewGONEViewVISIBLE = 0;
        int showConfirmUserViewVISIBLEViewGONE = 0;
        PayProductCardViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> CurrentUserName = null;
        java.lang.String CurrentUserNameGet = null;

        // Mask 0x29 combines hasProducts' bit 0x1, the model bit 0x8 and the full bit 0x20.
        if ((dirtyFlags & 0x29L) != 0) {

                if (ViewModel != null) {
                    // read VM.ShowProductList
                    ShowProductList = ViewModel.hasProducts;
                }
                // Registers slot 0 with whatever field was just read (null when there is no
                // model), so changes to that ObservableBoolean reach onChangeShowProductList.
                updateRegistration(0, ShowProductList);


                // With no model or no field the value stays false, which makes both views GONE.
                if (ShowProductList != null) {
                    // read VM.ShowProductList.get()
                    ShowProductListGet = ShowProductList.get();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(ShowProductListGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read VM.ShowProductList.get() ? View.VISIBLE : View.GONE
                VMShowProductListViewVISIBLEViewGONE = ShowProductListGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x2a combines payTypeHint's bit 0x2 with the model and full bits. A missing model
        // or field leaves the text null.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (ViewModel != null) {
                    // read VM.ProductName
                    ProductName = ViewModel.payTypeHint;
                }
                updateRegistration(1, ProductName);


                if (ProductName != null) {
                    // read VM.ProductName.get()
                    nameTextAndroidXDatabindingViewAdaptersTextViewSetTextValue = ProductName.get();
                }
        }
        // Mask 0x2c combines nickValid's bit 0x4 with the model and full bits. If nickValid is
        // true, inputUserName becomes GONE and confirmLayout VISIBLE; a missing model or field
        // counts as false and gives the reverse.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (ViewModel != null) {
                    // read VM.ShowConfirmUserName
                    ShowConfirmUserName = ViewModel.nickValid;
                }
                updateRegistration(2, ShowConfirmUserName);


                if (ShowConfirmUserName != null) {
                    // read VM.ShowConfirmUserName.get()
                    ShowConfirmUserNameGet = ShowConfirmUserName.get();
                }
            if((dirtyFlags & 0x2cL) != 0) {
                if(ShowConfirmUserNameGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read VM.ShowConfirmUserName.get() ? View.GONE : View.VISIBLE
                showConfirmUserViewVISIBLEViewGONE = ((ShowConfirmUserNameGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read VM.ShowConfirmUserName.get() ? View.VISIBLE : View.GONE
                showConfirmUserViewGONEViewVISIBLE = ((ShowConfirmUserNameGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x38 combines nickName's bit 0x10 with the model and full bits. Slot 4 is
        // re-registered so the current field's changes reach onChangeCurrentUserName.
        if ((dirtyFlags & 0x38L) != 0) {

                if (ViewModel != null) {
                    // read VM.CurrentUserName
                    CurrentUserName = ViewModel.nickName;
                }
                updateRegistration(4, CurrentUserName);


                if (CurrentUserName != null) {
                    // read VM.CurrentUserName.get()
                    CurrentUserNameGet = CurrentUserName.get();
                }
        }
        // All reads happen before any writes. Each write is guarded by the same mask that computed
        // its value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.inputUserName.setVisibility(showConfirmUserViewVISIBLEViewGONE);
            this.confirmLayout.setVisibility(showConfirmUserViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, nameTextAndroidXDatabindingViewAdaptersTextViewSetTextValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // One value drives both views, so they always show or hide together.
            this.mVipView.setVisibility(VMShowProductListViewVISIBLEViewGONE);
            this.payProductList.setVisibility(VMShowProductListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, CurrentUserNameGet);
        }
    }
}
