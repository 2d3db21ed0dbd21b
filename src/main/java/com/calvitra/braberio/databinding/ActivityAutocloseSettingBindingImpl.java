/*
 * Binds an auto-close settings screen to an AutoCloseViewModel: nine option rows get click
 * listeners from the view model, and each row's icon is shown or hidden by one ObservableBoolean.
 * Changes arrive through onFieldChange, which sets one bit in mDirtyFlags per local field.
 * requestRebind then leads to executeBindings, which snapshots and clears those bits and updates
 * only the views whose masks they hit. Bits 0x1 to 0x80 and 0x200 stand for the nine flags, 0x100
 * for the view model itself and 0x400 for a full refresh. A new view model or invalidateAll
 * therefore rewires every row, while one flag change refreshes a single icon.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.sf.viewmodel.AutoCloseViewModel;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public class ActivityAutocloseSettingBindingImpl extends ActivityAutocloseSettingBinding {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 19 to 22 of the bindings array; these views have ids but no
        // binding expressions and are handed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar, 19);
        sViewsWithIds.put(com.calvitra.braberio.R.id.rl, 20);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 21);
        sViewsWithIds.put(com.calvitra.braberio.R.id.title_tv, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Rows and icons come in nine pairs: each row receives a click listener, and the icon inside
     * it is made VISIBLE or GONE from the matching flag.
     */
    @NonNull
    private final RelativeLayout dontRow;
    @NonNull
    private final IconTextView dontIcon;
    @NonNull
    private final RelativeLayout curChapRow;
    @NonNull
    private final IconTextView curChapIcon;
    @NonNull
    private final RelativeLayout secChapRow;
    @NonNull
    private final IconTextView secChapIcon;
    @NonNull
    private final RelativeLayout threeChapRow;
    @NonNull
    private final IconTextView threeChapIcon;
    @NonNull
    private final RelativeLayout tenMinRow;
    @NonNull
    private final IconTextView tenMinIcon;
    @NonNull
    private final RelativeLayout secMinRow;
    @NonNull
    private final IconTextView secMinIcon;
    @NonNull
    private final RelativeLayout thrMinRow;
    @NonNull
    private final IconTextView thrMinIcon;
    @NonNull
    private final RelativeLayout sixMinRow;
    @NonNull
    private final IconTextView sixMinIcon;
    @NonNull
    private final RelativeLayout nightMinRow;
    @NonNull
    private final IconTextView nightMinIcon;

    /**
     * Bit set of pending updates, read and written only under synchronized(this). The starting -1
     * (all bits) is replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityAutocloseSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 23-slot array: slots 0 to 18 come from tagged
        // views, and slots 19 to 22 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAutocloseSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 10 observable local fields (ids 0 to 9), which are the ids that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 10
            , (IconTextView) bindings[21]
            , (View) bindings[19]
            , (RelativeLayout) bindings[20]
            , (SFTextView) bindings[22]
            );
        this.dontIcon = (IconTextView) bindings[2];
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.dontIcon.setTag(null);
        this.dontRow = (RelativeLayout) bindings[1];
        this.dontRow.setTag(null);
        this.curChapIcon = (IconTextView) bindings[4];
        this.curChapIcon.setTag(null);
        this.curChapRow = (RelativeLayout) bindings[3];
        this.curChapRow.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nightMinIcon = (IconTextView) bindings[18];
        this.nightMinIcon.setTag(null);
        this.nightMinRow = (RelativeLayout) bindings[17];
        this.nightMinRow.setTag(null);
        this.secChapIcon = (IconTextView) bindings[6];
        this.secChapIcon.setTag(null);
        this.secChapRow = (RelativeLayout) bindings[5];
        this.secChapRow.setTag(null);
        this.secMinIcon = (IconTextView) bindings[12];
        this.secMinIcon.setTag(null);
        this.secMinRow = (RelativeLayout) bindings[11];
        this.secMinRow.setTag(null);
        this.sixMinIcon = (IconTextView) bindings[16];
        this.sixMinIcon.setTag(null);
        this.sixMinRow = (RelativeLayout) bindings[15];
        this.sixMinRow.setTag(null);
        this.tenMinIcon = (IconTextView) bindings[10];
        this.tenMinIcon.setTag(null);
        this.tenMinRow = (RelativeLayout) bindings[9];
        this.tenMinRow.setTag(null);
        this.threeChapIcon = (IconTextView) bindings[8];
        this.threeChapIcon.setTag(null);
        this.threeChapRow = (RelativeLayout) bindings[7];
        this.threeChapRow.setTag(null);
        this.thrMinIcon = (IconTextView) bindings[14];
        this.thrMinIcon.setTag(null);
        this.thrMinRow = (RelativeLayout) bindings[13];
        this.thrMinRow.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind, so every row gets its listener and icon state before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x400 lies inside every mask tested in
                // executeBindings, so all views refresh whatever bits were pending.
                mDirtyFlags = 0x400L;
        }
        // Only requests a pass; the views change when executeBindings runs, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all, including the 0x400 full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 6 returns false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((AutoCloseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AutoCloseViewModel ViewModel) {
        // Moves the local-field-8 observer from the old view model to the new one; a null view
        // model just drops the registration.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every mask, for example 0x501 and 0x500, so the next pass re-reads
            // all nine flags and all nine listeners from the new model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means the change
        // needs a rebind; false means it is ignored.
        switch (localFieldId) {
            case 0 :
                return onTenMinFlagChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onCurChapFlagChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onNightMinFlagChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onSecMinFlagChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onSecChapFlagChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onThreeChapFlagChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onThrMinFlagChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onSixMinFlagChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onViewModelChanged((AutoCloseViewModel) object, fieldId);
            case 9 :
                return onDontFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onTenMinFlagChanged(ObservableBoolean ViewModelTenMinFlag, int fieldId) {
        // ObservableBoolean.set reports through notifyChange, which uses field id 0. Any other id
        // leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurChapFlagChanged(ObservableBoolean ViewModelCurChapFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNightMinFlagChanged(ObservableBoolean ViewModelNightMinFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecMinFlagChanged(ObservableBoolean ViewModelSecMinFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecChapFlagChanged(ObservableBoolean ViewModelSecChapFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onThreeChapFlagChanged(ObservableBoolean ViewModelThreeChapFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onThrMinFlagChanged(ObservableBoolean ViewModelThrMinFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSixMinFlagChanged(ObservableBoolean ViewModelSixMinFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A view model notification for one specific property id is ignored; only a whole-object
     * notification (id 0) marks everything for re-reading.
     */
    private boolean onViewModelChanged(AutoCloseViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onDontFlagChanged(ObservableBoolean ViewModelDontFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside one lock. A change that lands while views are being
        // updated sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoCloseViewModel viewModel = mViewModel;
        ObservableBoolean viewModelTenMinFlag = null;
        boolean viewModelTenMinFlagGet = false;
        int viewModelTenMinFlagViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelCurChapFlag = null;
        boolean viewModelCurChapFlagGet = false;
        int viewModelCurChapFlagViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelNightMinFlag = null;
        boolean viewModelNightMinFlagGet = false;
        int viewModelNightMinFlagViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelSecMinFlag = null;
        boolean viewModelSecMinFlagGet = false;
        int viewModelSecMinFlagViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelSecChapFlag = null;
        boolean viewModelSecChapFlagGet = false;
        int viewModelSecChapFlagViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelThreeChapFlag = null;
        boolean viewModelThreeChapFlagGet = false;
        int viewModelThreeChapFlagViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelThrMinFlag = null;
        boolean viewModelThrMinFlagGet = false;
        int viewModelThrMinFlagViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelSixMinFlag = null;
        boolean viewModelSixMinFlagGet = false;
        int viewModelSixMinFlagViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelDontFlag = null;
        boolean viewModelDontFlagGet = false;
        int viewModelDontFlagViewVISIBLEViewGONE = 0;
        View.OnClickListener viewModelDontClick = null;
        View.OnClickListener viewModelCurChapClick = null;
        View.OnClickListener viewModelSecChapClick = null;
        View.OnClickListener viewModelThreeChapClick = null;
        View.OnClickListener viewModelTenMinClick = null;
        View.OnClickListener viewModelSecMinClick = null;
        View.OnClickListener viewModelThrMinClick = null;
        View.OnClickListener viewModelSixMinClick = null;
        View.OnClickListener viewModelNightMinClick = null;

        // 0x7ff covers every dirty bit from 0x1 through 0x400, so with no bits set the method only
        // falls through to the checks below, which do nothing.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x501 is the close10Min bit plus the view-model and full-refresh bits. Example:
            // close10Min.set(true) sets 0x1, this block reads true, and tenMinIcon becomes
            // VISIBLE, while the other eight icons and all listeners stay as they were.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tenMinFlag
                        viewModelTenMinFlag = viewModel.close10Min;
                    }
                    // Re-registers on every pass so the observer follows whatever
                    // ObservableBoolean the current view model holds. With a null view model the
                    // registration is cleared, the value stays false and the icon becomes GONE.
                    updateRegistration(0, viewModelTenMinFlag);


                    if (viewModelTenMinFlag != null) {
                        // read viewModel.tenMinFlag.get()
                        viewModelTenMinFlagGet = viewModelTenMinFlag.get();
                    }
                if((dirtyFlags & 0x501L) != 0) {
                    if(viewModelTenMinFlagGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    viewModelTenMinFlagViewVISIBLEViewGONE = ((viewModelTenMinFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Listeners are re-read only when the view model was replaced or a full refresh was
            // asked for; single flag changes never reach this block.
            if ((dirtyFlags & 0x500L) != 0) {

                    if (viewModel != null) {
                        viewModelTenMinClick = viewModel.tenMinClickListener;
                        viewModelThrMinClick = viewModel.thirtyMinClickListener;
                        viewModelSecChapClick = viewModel.chapterClickListener;
                        viewModelSecMinClick = viewModel.twentyMinClickListener;
                        viewModelSixMinClick = viewModel.sixtyMinClickListener;
                        viewModelThreeChapClick = viewModel.volumeClickListener;
                        viewModelCurChapClick = viewModel.currentClickListener;
                        viewModelDontClick = viewModel.offClickListener;
                        viewModelNightMinClick = viewModel.ninetyMinClickListener;
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curChapFlag
                        viewModelCurChapFlag = viewModel.closeAfterCurrent;
                    }
                    // Same pattern as close10Min, using local field 1 and bit 0x2 for
                    // closeAfterCurrent, which drives the curChap row's icon.
                    updateRegistration(1, viewModelCurChapFlag);


                    if (viewModelCurChapFlag != null) {
                        // read viewModel.curChapFlag.get()
                        viewModelCurChapFlagGet = viewModelCurChapFlag.get();
                    }
                if((dirtyFlags & 0x502L) != 0) {
                    if(viewModelCurChapFlagGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    viewModelCurChapFlagViewVISIBLEViewGONE = ((viewModelCurChapFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nightMinFlag
                        viewModelNightMinFlag = viewModel.close90Min;
                    }
                    // Local field 2 and bit 0x4 track close90Min, which drives the nightMin icon.
                    updateRegistration(2, viewModelNightMinFlag);


                    if (viewModelNightMinFlag != null) {
                        // read viewModel.nightMinFlag.get()
                        viewModelNightMinFlagGet = viewModelNightMinFlag.get();
                    }
                if((dirtyFlags & 0x504L) != 0) {
                    if(viewModelNightMinFlagGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    viewModelNightMinFlagViewVISIBLEViewGONE = ((viewModelNightMinFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secMinFlag
                        viewModelSecMinFlag = viewModel.close20Min;
                    }
                    // Local field 3 and bit 0x8 track close20Min, which drives the secMin icon.
                    updateRegistration(3, viewModelSecMinFlag);


                    if (viewModelSecMinFlag != null) {
                        // read viewModel.secMinFlag.get()
                        viewModelSecMinFlagGet = viewModelSecMinFlag.get();
                    }
                if((dirtyFlags & 0x508L) != 0) {
                    if(viewModelSecMinFlagGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    viewModelSecMinFlagViewVISIBLEViewGONE = ((viewModelSecMinFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secChapFlag
                        viewModelSecChapFlag = viewModel.closeAfterChapter;
                    }
                    // Local field 4 and bit 0x10 track closeAfterChapter, which drives the secChap
                    // icon.
                    updateRegistration(4, viewModelSecChapFlag);


                    if (viewModelSecChapFlag != null) {
                        // read viewModel.secChapFlag.get()
                        viewModelSecChapFlagGet = viewModelSecChapFlag.get();
                    }
                if((dirtyFlags & 0x510L) != 0) {
                    if(viewModelSecChapFlagGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    viewModelSecChapFlagViewVISIBLEViewGONE = ((viewModelSecChapFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.threeChapFlag
                        viewModelThreeChapFlag = viewModel.closeAfterVolume;
                    }
                    // Local field 5 and bit 0x20 track closeAfterVolume, which drives the
                    // threeChap icon.
                    updateRegistration(5, viewModelThreeChapFlag);


                    if (viewModelThreeChapFlag != null) {
                        // read viewModel.threeChapFlag.get()
                        viewModelThreeChapFlagGet = viewModelThreeChapFlag.get();
                    }
                if((dirtyFlags & 0x520L) != 0) {
                    if(viewModelThreeChapFlagGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    viewModelThreeChapFlagViewVISIBLEViewGONE = ((viewModelThreeChapFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thrMinFlag
                        viewModelThrMinFlag = viewModel.close30Min;
                    }
                    // Local field 6 and bit 0x40 track close30Min, which drives the thrMin icon.
                    updateRegistration(6, viewModelThrMinFlag);


                    if (viewModelThrMinFlag != null) {
                        // read viewModel.thrMinFlag.get()
                        viewModelThrMinFlagGet = viewModelThrMinFlag.get();
                    }
                if((dirtyFlags & 0x540L) != 0) {
                    if(viewModelThrMinFlagGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    viewModelThrMinFlagViewVISIBLEViewGONE = ((viewModelThrMinFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sixMinFlag
                        viewModelSixMinFlag = viewModel.close60Min;
                    }
                    // Local field 7 and bit 0x80 track close60Min, which drives the sixMin icon.
                    updateRegistration(7, viewModelSixMinFlag);


                    if (viewModelSixMinFlag != null) {
                        // read viewModel.sixMinFlag.get()
                        viewModelSixMinFlagGet = viewModelSixMinFlag.get();
                    }
                if((dirtyFlags & 0x580L) != 0) {
                    if(viewModelSixMinFlagGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    viewModelSixMinFlagViewVISIBLEViewGONE = ((viewModelSixMinFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dontFlag
                        viewModelDontFlag = viewModel.closeOff;
                    }
                    // closeOff uses local field 9 and bit 0x200. Local field 8 already belongs to
                    // the view model, so this mask is 0x700 rather than following the 0x5xx
                    // pattern.
                    updateRegistration(9, viewModelDontFlag);


                    if (viewModelDontFlag != null) {
                        // read viewModel.dontFlag.get()
                        viewModelDontFlagGet = viewModelDontFlag.get();
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelDontFlagGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    viewModelDontFlagViewVISIBLEViewGONE = ((viewModelDontFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x500L) != 0) {

            // Runs under the same 0x500 test as the read above. If the view model is null, every
            // listener is null and each row loses its click handler.
            this.dontRow.setOnClickListener(viewModelDontClick);
            this.secMinRow.setOnClickListener(viewModelSecMinClick);
            this.thrMinRow.setOnClickListener(viewModelThrMinClick);
            this.sixMinRow.setOnClickListener(viewModelSixMinClick);
            this.nightMinRow.setOnClickListener(viewModelNightMinClick);
            this.curChapRow.setOnClickListener(viewModelCurChapClick);
            this.secChapRow.setOnClickListener(viewModelSecChapClick);
            this.threeChapRow.setOnClickListener(viewModelThreeChapClick);
            this.tenMinRow.setOnClickListener(viewModelTenMinClick);
        }
        // Each icon is updated only when its own bit, 0x100 or 0x400 is set. For example, a
        // close30Min change sets 0x40, which matches only the 0x540 test below and so touches only
        // thrMinIcon.
        if ((dirtyFlags & 0x501L) != 0) {

            this.tenMinIcon.setVisibility(viewModelTenMinFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.secMinIcon.setVisibility(viewModelSecMinFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            this.thrMinIcon.setVisibility(viewModelThrMinFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            this.sixMinIcon.setVisibility(viewModelSixMinFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.nightMinIcon.setVisibility(viewModelNightMinFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.dontIcon.setVisibility(viewModelDontFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.curChapIcon.setVisibility(viewModelCurChapFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            this.secChapIcon.setVisibility(viewModelSecChapFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.threeChapIcon.setVisibility(viewModelThreeChapFlagViewVISIBLEViewGONE);
        }
    }
}
