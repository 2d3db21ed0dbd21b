/*
 * Binds MyNovelDetailEditViewModel to the novel-detail editing layout through a word of dirty
 * bits. Each observable the model exposes is registered in one of eight local slots; when one
 * reports a change, onFieldChange routes it to a handler that sets that slot's bit in mDirtyFlags,
 * and the base class schedules a rebind. executeBindings later takes and clears those bits under
 * the lock, re-reads only the model fields whose bit, or the view-model or full-refresh bit, is
 * set, and writes only the affected views. setViewModel, invalidateAll and the constructor all
 * mark work in the same flag word.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.ui.my.novel.manage.MyNovelDetailEditViewModel;
import com.calvitra.braberio.R;

public class SfFragmentNoveldetailEditBindingImpl extends SfFragmentNoveldetailEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 22 of the bindings array, so views that have only an id and
        // no bound expression are still found; slots 0 to 10 hold the root and the views that
        // carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.catory_top, 11);
        sViewsWithIds.put(R.id.create_content, 12);
        sViewsWithIds.put(R.id.create_name_layout, 13);
        sViewsWithIds.put(R.id.catory_fenlei, 14);
        sViewsWithIds.put(R.id.create_fenlei_layout, 15);
        sViewsWithIds.put(R.id.left_txt, 16);
        sViewsWithIds.put(R.id.catory_detail, 17);
        sViewsWithIds.put(R.id.create_cover_layout, 18);
        sViewsWithIds.put(R.id.left_cover_txt, 19);
        sViewsWithIds.put(R.id.catory_cover, 20);
        sViewsWithIds.put(R.id.left_detail_txt, 21);
        sViewsWithIds.put(R.id.right_detail_txt, 22);
    }
    /**
     * Bit layout: 0x1 showEditorPanel, 0x2 keyboardShown, 0x4 novelSummary, 0x8 novelTags, 0x10
     * novelName, 0x20 novelIntro, 0x40 the view model itself, 0x80 novelCover, 0x100 full refresh.
     * The starting value of -1 marks everything dirty until the constructor's invalidateAll
     * replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * This view and clickTxtSecond, like rootLayout, are bound here but not exposed as public
     * fields; executeBindings attaches the confirm and cancel listeners to them.
     */
    @NonNull
    private final android.widget.TextView clickTxtFirst;
    @NonNull
    private final android.widget.TextView clickTxtSecond;

    public SfFragmentNoveldetailEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array: the root at 0, bound views at 1 to 10, and id-only
        // views at 11 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each bindings slot to its field type, for example slot 6 to alertInputLayout and slot
     * 8 to alertTitle, so a view of the wrong type fails here at construction. The count of 8
     * covers observable slots 0 to 7 used by updateRegistration.
     */
    @SuppressWarnings("unchecked")
    private SfFragmentNoveldetailEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (com.calvitra.ui.IconTextView) bindings[22]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then tags the
        // root so DataBindingUtil.getBinding can find this binding from it.
        this.alertInputLayout.setTag(null);
        this.alertTitle.setTag(null);
        this.contentDetailTxt.setTag(null);
        this.contentTxt.setTag(null);
        this.coverImage.setTag(null);
        this.createDetailLayout.setTag(null);
        this.keyboardView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickTxtFirst = (android.widget.TextView) bindings[10];
        this.clickTxtFirst.setTag(null);
        this.clickTxtSecond = (android.widget.TextView) bindings[9];
        this.clickTxtSecond.setTag(null);
        this.novelName.setTag(null);
        setRootTag(root);
        // Schedules the first pass with a full refresh, so the views are written even if no model
        // is ever set.
        invalidateAll();
    }

    /**
     * Overwriting the flags with 0x100 instead of OR-ing is enough: every mask tested in
     * executeBindings includes 0x100, so a full refresh rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any change is marked and not yet applied; only executeBindings clears the word.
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
     * 6 is the only variable id this binding accepts, and it is routed to setViewModel; any other
     * id returns false, so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((MyNovelDetailEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration first moves the slot-6 listener to the new model, then the field is
     * stored and bit 0x40 set. Every mask in executeBindings includes 0x40, so all fields are
     * re-read from the new model. notifyPropertyChanged informs callbacks registered on this
     * binding, and requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable MyNovelDetailEditViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes a change from slot localFieldId to its handler; each cast matches what
     * executeBindings registered in that slot, for example slot 3 holds novelTags. An unknown slot
     * returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowAlertChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onEnableKeyboardChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onAlertTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onDetailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onViewModelChanged((MyNovelDetailEditViewModel) object, fieldId);
            case 7 :
                return onTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the whole-value change that ObservableBoolean
     * and ObservableField report on set. It ORs in its own bit, from 0x1 here up to 0x80 for
     * novelCover, and returning true asks the base class for a rebind.
     */
    private boolean onShowAlertChanged(androidx.databinding.ObservableBoolean ViewModelIsShowAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnableKeyboardChanged(androidx.databinding.ObservableBoolean ViewModelIsEnableKeyboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlertTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAlertTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the model itself, so this runs only when the model reports a change with id 0;
     * setting 0x40 then re-reads every field.
     */
    private boolean onViewModelChanged(MyNovelDetailEditViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlertTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlertTitle = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsShowAlert = null;
        android.view.View.OnClickListener viewModelIntroClickListener = null;
        android.view.View.OnClickListener viewModelConfirmClickListener = null;
        java.lang.String viewModelDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetail = null;
        int viewModelIsShowAlertViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelCancelClickListener = null;
        java.lang.String viewModelTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelType = null;
        // With a null model each field stays null, so the pass writes null texts, no click
        // listeners and GONE for both visibilities.
        MyNovelDetailEditViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEnableKeyboard = null;
        int keyboardViewVisibility = 0;

        // 0x1ff covers all nine bits, so any marked change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x141 is full refresh, model and showEditorPanel. For example, if only novelName
            // changed the flags are 0x10, and 0x10 & 0x141 is 0, so this read and the
            // alertInputLayout write are both skipped.
            if ((dirtyFlags & 0x141L) != 0) {
                    boolean viewModelIsShowAlertGet = false;

                    if (viewModel != null) {
                        // read viewModel.showEditorPanel
                        viewModelIsShowAlert = viewModel.showEditorPanel;
                    }
                    // Registers even when the field is null, so the slot always follows the field
                    // held by the current model; a later set() on that field reaches
                    // onShowAlertChanged.
                    updateRegistration(0, viewModelIsShowAlert);

                    if (viewModelIsShowAlert != null) {
                        // read viewModel.showEditorPanel.get()
                        viewModelIsShowAlertGet = viewModelIsShowAlert.get();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelIsShowAlertGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showEditorPanel.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowAlertViewVISIBLEViewGONE = ((viewModelIsShowAlertGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x142 adds isEnableKeyboard (0x2). The flag is registered, so its changes schedule a
            // pass, and it sets the visibility written for keyboardView.
            if ((dirtyFlags & 0x142L) != 0) {
                    boolean viewModelIsEnableKeyboardGet = false;

                    if (viewModel != null) {
                        // read viewModel.keyboardShown
                        viewModelIsEnableKeyboard = viewModel.keyboardShown;
                    }
                    updateRegistration(1, viewModelIsEnableKeyboard);

                    if (viewModelIsEnableKeyboard != null) {
                        // read viewModel.keyboardShown.get()
                        viewModelIsEnableKeyboardGet = viewModelIsEnableKeyboard.get();
                    }
                if((dirtyFlags & 0x142L) != 0) {
                    if(viewModelIsEnableKeyboardGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.keyboardShown.get() ? View.VISIBLE : View.GONE
                    keyboardViewVisibility = ((viewModelIsEnableKeyboardGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The listeners are plain fields, not observables, so they are re-read only on a full
            // refresh or a new model (0x140); replacing one on the same model takes effect only
            // after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.introClickListener
                        viewModelIntroClickListener = viewModel.introClickListener;
                        // read viewModel.confirmClickListener
                        viewModelConfirmClickListener = viewModel.confirmClickListener;
                        // read viewModel.cancelClickListener
                        viewModelCancelClickListener = viewModel.cancelClickListener;
                    }
            }
            // Slot 2 follows novelSummary, whose text goes to the alertTitle EditText.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.novelSummary
                        viewModelAlertTitle = viewModel.novelSummary;
                    }
                    updateRegistration(2, viewModelAlertTitle);


                    if (viewModelAlertTitle != null) {
                        // read viewModel.novelSummary.get()
                        viewModelAlertTitleGet = viewModelAlertTitle.get();
                    }
            }
            // Slot 3 follows novelTags; its value is the one handed to coverImage through bindUrl.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.novelTags
                        viewModelImageUrl = viewModel.novelTags;
                    }
                    updateRegistration(3, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.novelTags.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // Slot 4 follows the model's novelName field, shown in the novelName view.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.novelName
                        viewModelTitle = viewModel.novelName;
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.novelName.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Slot 5 follows novelIntro, whose text goes to contentDetailTxt.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.novelIntro
                        viewModelDetail = viewModel.novelIntro;
                    }
                    updateRegistration(5, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.novelIntro.get()
                        viewModelDetailGet = viewModelDetail.get();
                    }
            }
            // Slot 7 follows novelCover; 0x1c0 is 0x100, 0x40 and 0x80 together, and the text goes
            // to contentTxt.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.novelCover
                        viewModelType = viewModel.novelCover;
                    }
                    updateRegistration(7, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.novelCover.get()
                        viewModelTypeGet = viewModelType.get();
                    }
            }
        }
        // The write phase repeats each read mask, so a view is touched only when its source was
        // re-read; the values from blocks that did not run are still null defaults and must not be
        // written.
        if ((dirtyFlags & 0x141L) != 0) {

            this.alertInputLayout.setVisibility(viewModelIsShowAlertViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind does not reset the EditText's cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertTitle, viewModelAlertTitleGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDetailTxt, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTxt, viewModelTypeGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // bindUrl receives null when the model or novelTags is null.
            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.coverImage, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // All three listeners come from the same model read, so they change together, and a
            // null model clears all three.
            this.createDetailLayout.setOnClickListener(viewModelIntroClickListener);
            this.clickTxtFirst.setOnClickListener(viewModelConfirmClickListener);
            this.clickTxtSecond.setOnClickListener(viewModelCancelClickListener);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.keyboardView.setVisibility(keyboardViewVisibility);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.novelName, viewModelTitleGet);
        }
    }
}
