/*
 * Keeps the pay phone card views in step with a PayProductPhoneCardViewModel: nickValid chooses
 * whether etInputUserName or rlltConfirmLayout is shown, and nick becomes the text of tvUserName.
 * The constructor maps the 23 view slots, clears the tags of the views it binds and calls
 * invalidateAll. State lives in the mDirtyFlags bitmask, guarded by synchronized(this).
 * setViewModel and the observable callbacks OR bits into it and request a rebind. executeBindings
 * then takes and clears the mask and reapplies only the outputs whose masks overlap it. Observable
 * slots are 0 for nickValid, 1 for the view model and 2 for nick.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.pay.phone.PayProductPhoneCardViewModel;
import com.calvitra.braberio.R;

public class PayProductPhoneCardBindingImpl extends PayProductPhoneCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view's resource id to its index in the bindings array, covering indices 4 to 22;
     * indices 0 to 3 are the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.top_status_bar, 4);
        viewIdMap.put(R.id.pager_title_layout, 5);
        viewIdMap.put(R.id.back_img, 6);
        viewIdMap.put(R.id.edit_title, 7);
        viewIdMap.put(R.id.rlt_list_layout, 8);
        viewIdMap.put(R.id.rlt_ueser_info_top, 9);
        viewIdMap.put(R.id.iv_avater, 10);
        viewIdMap.put(R.id.space_line, 11);
        viewIdMap.put(R.id.scroll_view, 12);
        viewIdMap.put(R.id.rlt_unallowed_layout, 13);
        viewIdMap.put(R.id.tv_instro_tips, 14);
        viewIdMap.put(R.id.rv_pay_type, 15);
        viewIdMap.put(R.id.rv_pay_product_list, 16);
        viewIdMap.put(R.id.llt_input_num_password, 17);
        viewIdMap.put(R.id.iv_icon_ka_num, 18);
        viewIdMap.put(R.id.et_ka_num, 19);
        viewIdMap.put(R.id.iv_icon_ka_password, 20);
        viewIdMap.put(R.id.et_ka_password, 21);
        viewIdMap.put(R.id.rlt_chongzhi_now, 22);
    }
    /**
     * Top view of the layout, taken from bindings[0]; the base class has no field for it.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public PayProductPhoneCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 23 entries, one for each index 0 to 22 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }
    private PayProductPhoneCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.calvitra.ui.IconTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the views that expressions write to, then records this binding on the
        // root; invalidateAll schedules the first full pass so the views show the view model state
        // from the start.
        this.etInputUserName.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlltConfirmLayout.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other bits; that is enough because 0x8 lies in
                // both the 0xb and 0xe masks, so the next pass recomputes every output.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this binding accepts; any other id returns false and leaves
        // state unchanged.
        if (6 == variableId) {
            setViewModel((PayProductPhoneCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayProductPhoneCardViewModel viewModel) {
        // Moves slot 1's listener to the new view model, so changes on the old one stop marking
        // this binding dirty; then 0x2, present in both masks, forces nickValid and nick to be
        // reread.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that bindable property 6 changed, then schedules the
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowConfirmUserName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.pay.phone.PayProductPhoneCardViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowConfirmUserName(androidx.databinding.ObservableBoolean ViewModelShowConfirmUserName, int fieldId) {
        // Only fieldId 0 marks the binding dirty, here and in the two handlers below; any other
        // field id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PayProductPhoneCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowConfirmUserNameViewGONEViewVISIBLE = 0;
        int viewModelShowConfirmUserNameViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowConfirmUserName = null;
        boolean viewModelShowConfirmUserNameGet = false;
        java.lang.String viewModelCurrentUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentUserName = null;
        com.sf.ui.pay.phone.PayProductPhoneCardViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is nickValid (0x1), view model (0x2) and invalidate-all (0x8); a change to nick
            // alone, 0x4, skips this block.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickValid
                        viewModelShowConfirmUserName = viewModel.nickValid;
                    }
                    // Registers before reading; with a null view model the field is null and slot
                    // 0 is simply cleared.
                    updateRegistration(0, viewModelShowConfirmUserName);


                    // With no view model or no nickValid the flag stays false, so the pass shows
                    // etInputUserName and hides rlltConfirmLayout.
                    if (viewModelShowConfirmUserName != null) {
                        // read viewModel.nickValid.get()
                        viewModelShowConfirmUserNameGet = viewModelShowConfirmUserName.get();
                    }
                // Records the branch taken in the local copy, 0x20 and 0x80 for true, 0x10 and
                // 0x40 for false, matching the mapping below.
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelShowConfirmUserNameGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.nickValid.get() ? View.VISIBLE : View.GONE
                    viewModelShowConfirmUserNameViewVISIBLEViewGONE = ((viewModelShowConfirmUserNameGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.nickValid.get() ? View.GONE : View.VISIBLE
                    viewModelShowConfirmUserNameViewGONEViewVISIBLE = ((viewModelShowConfirmUserNameGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0xe is nick (0x4), view model (0x2) and invalidate-all (0x8); a change to nickValid
            // alone skips this block.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nick
                        viewModelCurrentUserName = viewModel.nick;
                    }
                    updateRegistration(2, viewModelCurrentUserName);


                    // A missing view model or nick leaves the text null.
                    if (viewModelCurrentUserName != null) {
                        // read viewModel.nick.get()
                        viewModelCurrentUserNameGet = viewModelCurrentUserName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The two visibilities are complementary: for nickValid true, etInputUserName becomes
            // GONE and rlltConfirmLayout VISIBLE, and false gives the reverse.
            this.etInputUserName.setVisibility(viewModelShowConfirmUserNameViewGONEViewVISIBLE);
            this.rlltConfirmLayout.setVisibility(viewModelShowConfirmUserNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Through TextViewBindingAdapter.setText, a null name leaves tvUserName empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelCurrentUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickValid
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.nick
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): viewModel.nickValid is false
        flag 5 (0x20L), flag 7 (0x80L): viewModel.nickValid is true
    flag mapping end*/
}
