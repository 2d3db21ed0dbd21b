/*
 * Binds the views of a tag-selection screen to a MyNovelSelectedTagsViewModel through the AndroidX
 * data binding library. setViewModel and the change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock, re-reads just
 * the observables those bits cover, and writes visibility, an icon drawable and input text to the
 * views. Each observable read during a pass is registered in its own local field slot, 0 to 3,
 * with the view model in slot 4, so a later change to it lands in onFieldChange and marks the
 * matching bit for the next pass.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityApplyBrabeRioSelectedTagsBindingImpl extends SfActivityApplyBrabeRioSelectedTagsBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array that mapBindings fills; only slots 6
     * to 27 are listed, so slots 0 to 5 are not found through this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 6);
        sViewsWithIds.put(R.id.mystatebar, 7);
        sViewsWithIds.put(R.id.back_img, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.right_img, 10);
        sViewsWithIds.put(R.id.create_content, 11);
        sViewsWithIds.put(R.id.selected_tags_all_layout, 12);
        sViewsWithIds.put(R.id.search_tag_img, 13);
        sViewsWithIds.put(R.id.selectTagsListView, 14);
        sViewsWithIds.put(R.id.ip_all_layout, 15);
        sViewsWithIds.put(R.id.tv_more_ip, 16);
        sViewsWithIds.put(R.id.ipListView, 17);
        sViewsWithIds.put(R.id.expand_tag_layout, 18);
        sViewsWithIds.put(R.id.systags_all_layout, 19);
        sViewsWithIds.put(R.id.rlt_systags, 20);
        sViewsWithIds.put(R.id.second_tags_btn, 21);
        sViewsWithIds.put(R.id.tvRuleTips, 22);
        sViewsWithIds.put(R.id.llt_dialog, 23);
        sViewsWithIds.put(R.id.et_input, 24);
        sViewsWithIds.put(R.id.tv_empty_tips, 25);
        sViewsWithIds.put(R.id.btn_request_custom_tag, 26);
        sViewsWithIds.put(R.id.close_dialog, 27);
    }
    // views
    @NonNull
    private final com.sf.view.activity.braberio.widget.SoftInputRelativeLayout mboundView0;
    /**
     * Slot 3 of the bindings array; executeBindings toggles its visibility from the view model's
     * showLoading flag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    /**
     * Asks mapBindings for 28 slots, indices 0 to 27, filled by walking the view tree under root;
     * the private constructor then casts each slot to its view type.
     */
    public SfActivityApplyBrabeRioSelectedTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, matching the observable slots 0 to 4 that onFieldChange
     * handles; each argument is cast from a fixed slot, so a slot holding a view of another type
     * fails here with a ClassCastException.
     */
    private SfActivityApplyBrabeRioSelectedTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.calvitra.ui.IconTextView) bindings[8]
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (com.nex3z.flowlayout.FlowLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (com.nex3z.flowlayout.FlowLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the binding tags on these bound views; setRootTag then links the root view to
        // this binding, and invalidateAll schedules the first pass.
        this.ivIpIcon.setTag(null);
        this.mboundView0 = (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.expandTagLayout.setTag(null);
        this.systagsAllLayout.setTag(null);
        this.etInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: 0x20 alone falls inside each of the 0x31, 0x32, 0x34 and
     * 0x38 masks, so the next pass redoes every expression, and requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; with no included layouts there is no nested binding
     * whose pending state also needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 6 and routes it to setViewModel with an unchecked cast, so an
     * object of another type throws ClassCastException; any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.view.activity.braberio.viewmodel.MyNovelSelectedTagsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model in slot 4 before storing it, so changes it reports reach
     * onChangeViewModel. Bit 0x10 is in every group mask, so a new or null view model makes the
     * next pass re-read all four observables and re-register them; notifyPropertyChanged(6) tells
     * listeners of this binding that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable com.sf.view.activity.braberio.viewmodel.MyNovelSelectedTagsViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot number given to updateRegistration: 0 showLoading, 1 ipTips, 2
     * showAllIpTags, 3 listState, 4 the view model. A true result tells the library to schedule a
     * rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsShowSearchTagDialog((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIpTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIsShowIP((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShowViewStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModel((com.sf.view.activity.braberio.viewmodel.MyNovelSelectedTagsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1; any other id returns false and causes no rebind. The four
     * handlers below follow the same rule for bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeIsShowSearchTagDialog(androidx.databinding.ObservableBoolean ViewModelIsShowSearchTagDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIpTips(androidx.databinding.ObservableField<java.lang.String> ViewModelIsShowIPTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowIP(androidx.databinding.ObservableBoolean ViewModelIsShowIP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowViewStatus(androidx.databinding.ObservableInt ViewModelShowViewStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.view.activity.braberio.viewmodel.MyNovelSelectedTagsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags in one synchronized step, so a change that arrives while
     * views are being written sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model or an observable is null:
        // false, 0 and null text, giving GONE for every visibility, the icon_tag_expand drawable
        // and empty input text.
        java.lang.String ViewModelIpTipsGet = null;
        com.sf.view.activity.braberio.viewmodel.MyNovelSelectedTagsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelIsShowSearchTagDialog = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIpTips = null;
        int viewModelSecondTagsListViewVISIBLEViewModelSysTagsViewVISIBLEGONE = 0;
        int viewModelSecondTagsListViewVISIBLE = 0;
        int viewModelIsShowSearchTagDialogViewVISIBLE = 0;
        int viewModelShowViewStatusEquals1ViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowViewStatusGet = 0;
        androidx.databinding.ObservableBoolean ViewModelIsShowIP = null;
        androidx.databinding.ObservableInt ViewModelShowViewStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowSearchTagDialogGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowIPGet = false;
        android.graphics.drawable.Drawable ivExpandAndroidDrawableIconTagExpandedAndroidDrawableIconTagExpand = null;
        boolean viewModelShowViewStatusEquals2 = false;
        boolean viewModelShowViewStatusEquals1 = false;

        // 0x3f covers bits 0 to 5; each inner block runs when its own observable bit, the view
        // model bit 0x10 or the full-refresh bit 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is bit 0x1 plus 0x10 and 0x20. The registration call runs even when the
            // view model is null, passing null, which drops the listener left on any earlier
            // observable in slot 0.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowSearchTagDialog
                            ViewModelIsShowSearchTagDialog = viewModel.showLoading;
                        }
                        updateRegistration(0, ViewModelIsShowSearchTagDialog);


                        if (ViewModelIsShowSearchTagDialog != null) {
                            // read viewModel.isShowSearchTagDialog.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowSearchTagDialogGet = ViewModelIsShowSearchTagDialog.get();
                        }
                if((dirtyFlags & 0x31L) != 0) {
                    // Records which branch was taken in the local flag copy only; these bits are
                    // never written back to mDirtyFlags.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowSearchTagDialogGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                        // read viewModel.isShowSearchTagDialog.get() ? View.VISIBLE : View.GONE
                        viewModelIsShowSearchTagDialogViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowSearchTagDialogGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x32: the input field's text comes from ipTips, and a null holder or null value
            // leaves the text null.
            if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowIPTips
                            ViewModelIpTips = viewModel.ipTips;
                        }
                        updateRegistration(1, ViewModelIpTips);


                        if (ViewModelIpTips != null) {
                            // read viewModel.isShowIPTips.get()
                            ViewModelIpTipsGet = ViewModelIpTips.get();
                        }
            }
            // Mask 0x34: loads the drawable through AppCompatResources with the icon view's own
            // context; true gives icon_tag_expanded, false or a null holder gives icon_tag_expand.
            if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowIP
                            ViewModelIsShowIP = viewModel.showAllIpTags;
                        }
                        updateRegistration(2, ViewModelIsShowIP);


                        if (ViewModelIsShowIP != null) {
                            // read viewModel.isShowIP.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowIPGet = ViewModelIsShowIP.get();
                        }
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowIPGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                        // read viewModel.isShowIP.get() ? R.drawable.icon_tag_expanded : R.drawable.icon_tag_expand
                        ivExpandAndroidDrawableIconTagExpandedAndroidDrawableIconTagExpand = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowIPGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIpIcon.getContext(), R.drawable.icon_tag_expanded)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIpIcon.getContext(), R.drawable.icon_tag_expand)));
            }
            // Mask 0x38 reads listState as an int, with 0 used when the view model or the holder
            // is null.
            if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showViewStatus
                            ViewModelShowViewStatus = viewModel.listState;
                        }
                        updateRegistration(3, ViewModelShowViewStatus);


                        if (ViewModelShowViewStatus != null) {
                            // read viewModel.showViewStatus.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelShowViewStatusGet = ViewModelShowViewStatus.get();
                        }


                        // read viewModel.showViewStatus.get() == 2
                        viewModelShowViewStatusEquals2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowViewStatusGet == 2);
                // Status 2 sets 0x200 and 0x800; any other status sets 0x100 and 0x400, and 0x400
                // is what lets the status 1 check below run.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShowViewStatusEquals2) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read viewModel.showViewStatus.get() == 2 ? View.VISIBLE : View.GONE
                        viewModelSecondTagsListViewVISIBLE = ((viewModelShowViewStatusEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only when the status was not 2 in this pass; for status 2 the status 1 result is
        // not needed because systagsAllLayout is hidden outright.
        if ((dirtyFlags & 0x400L) != 0) {
            // read viewModel.showViewStatus.get() == 1
            viewModelShowViewStatusEquals1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowViewStatusGet == 1);
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelShowViewStatusEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read viewModel.showViewStatus.get() == 1 ? View.VISIBLE : View.GONE
            viewModelShowViewStatusEquals1ViewVISIBLE = ((viewModelShowViewStatusEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked cases: status 2 shows expandTagLayout and hides systagsAllLayout; status 1 hides
        // expandTagLayout and shows systagsAllLayout; 0 or any other value hides both.
        if ((dirtyFlags & 0x38L) != 0) {
            // status 2 hides the system tags; otherwise they show only for status 1
            viewModelSecondTagsListViewVISIBLEViewModelSysTagsViewVISIBLEGONE = ((viewModelShowViewStatusEquals2) ? (android.view.View.GONE) : (viewModelShowViewStatusEquals1ViewVISIBLE));
        }

        // Views are written only for groups whose bits were set, so an ipTips change alone touches
        // just etInput and leaves the other views as they were.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIpIcon, ivExpandAndroidDrawableIconTagExpandedAndroidDrawableIconTagExpand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setVisibility(viewModelIsShowSearchTagDialogViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.expandTagLayout.setVisibility(viewModelSecondTagsListViewVISIBLE);
            this.systagsAllLayout.setVisibility(viewModelSecondTagsListViewVISIBLEViewModelSysTagsViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter skips the write when the new text matches what the field
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, ViewModelIpTipsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowSearchTagDialog
        flag 1 (0x2L): viewModel.isShowIPTips
        flag 2 (0x4L): viewModel.isShowIP
        flag 3 (0x8L): viewModel.showViewStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showViewStatus.get() == 1 is false
        flag 7 (0x80L): viewModel.showViewStatus.get() == 1 is true
        flag 8 (0x100L): viewModel.showViewStatus.get() == 2 is false
        flag 9 (0x200L): viewModel.showViewStatus.get() == 2 is true
        flag 10 (0x400L): viewModel.showViewStatus.get() == 2 is false
        flag 11 (0x800L): viewModel.showViewStatus.get() == 2 is true
        flag 12 (0x1000L): viewModel.isShowSearchTagDialog.get() is false
        flag 13 (0x2000L): viewModel.isShowSearchTagDialog.get() is true
        flag 14 (0x4000L): viewModel.isShowIP.get() is false
        flag 15 (0x8000L): viewModel.isShowIP.get() is true
    flag mapping end*/
}
