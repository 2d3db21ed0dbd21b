/*
 * Binds an AuthorCreateFeedBackViewModel to the author feedback screen: title and content edit
 * texts, four picture slots with their remove buttons, four add-picture buttons and a submit
 * button. setViewModel and the onField callbacks register observables under local field ids (0
 * tipText, 1 titleText, 2 imageList, 3 contentText, 4 the view model), set the matching bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * rereads only the parts of the view model the bits cover, and pushes text, click listeners,
 * visibility and image URLs to the views. The size of imageList decides which slots, remove
 * buttons and add button are shown, and slots past the end of the list are handed tipText instead
 * of a URL.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfActivityAuthorFeedbackBindingImpl extends SfActivityAuthorFeedbackBinding {

    /**
     * Always null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed indexes 16 to 26 of the bindings array; indexes 0 to 15 hold the root
     * and the views that executeBindings updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Remove button of slot 1: its click goes to removeFirstClick and its visibility follows
     * feedbackImage1. The image buttons below are named out of order, so check executeBindings for
     * the slot each one serves.
     */
    @NonNull
    private final android.widget.ImageView imageFifth;
    @NonNull
    private final android.widget.ImageView imageFirst;
    @NonNull
    private final android.widget.ImageView imageFourth;
    @NonNull
    private final android.widget.ImageView imageSecond;
    @NonNull
    private final android.widget.ImageView imageSeventh;
    @NonNull
    private final android.widget.ImageView imageSixth;
    @NonNull
    private final android.widget.ImageView imageThird;
    @NonNull
    private final android.widget.ImageView imageEighth;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
            sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.top_status_bar, 16);
        sViewsWithIds.put(com.calvitra.braberio.R.id.pager_title_layout, 17);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 18);
        sViewsWithIds.put(com.calvitra.braberio.R.id.edit_title, 19);
        sViewsWithIds.put(com.calvitra.braberio.R.id.mRadioGroup, 20);
        sViewsWithIds.put(com.calvitra.braberio.R.id.radio_product, 21);
        sViewsWithIds.put(com.calvitra.braberio.R.id.radio_pay, 22);
        sViewsWithIds.put(com.calvitra.braberio.R.id.radio_create, 23);
        sViewsWithIds.put(com.calvitra.braberio.R.id.radio_check, 24);
        sViewsWithIds.put(com.calvitra.braberio.R.id.rightNumTip, 25);
        sViewsWithIds.put(com.calvitra.braberio.R.id.contentNumTip, 26);
    }

    public SfActivityAuthorFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 27 slots, one per index up to 26, and fills them from the view tree before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SfActivityAuthorFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable ids (0 to 4) that onFieldChange dispatches on; each
        // cast must match the index that view was given in the layout or in sViewsWithIds.
        super(bindingComponent, root, 5
                , (com.calvitra.ui.IconTextView) bindings[18]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[19]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (com.sf.view.ui.TagSimpleDraweeView) bindings[4]
                , (com.sf.view.ui.TagSimpleDraweeView) bindings[7]
                , (com.sf.view.ui.TagSimpleDraweeView) bindings[10]
                , (com.sf.view.ui.TagSimpleDraweeView) bindings[13]
                , (com.sf.ui.widget.MultiLineRadioGroup) bindings[20]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RadioButton) bindings[24]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.RadioButton) bindings[22]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.TextView) bindings[25]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[1]
                );
        this.etContent.setTag(null);
        this.etTitle.setTag(null);
        this.feedbackImage1.setTag(null);
        this.feedbackImage2.setTag(null);
        this.feedbackImage3.setTag(null);
        this.feedbackImage4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageFifth = (android.widget.ImageView) bindings[5];
        this.imageFifth.setTag(null);
        this.imageFirst = (android.widget.ImageView) bindings[11];
        this.imageFirst.setTag(null);
        this.imageFourth = (android.widget.ImageView) bindings[15];
        this.imageFourth.setTag(null);
        this.imageSecond = (android.widget.ImageView) bindings[12];
        this.imageSecond.setTag(null);
        this.imageSeventh = (android.widget.ImageView) bindings[8];
        this.imageSeventh.setTag(null);
        this.imageSixth = (android.widget.ImageView) bindings[6];
        this.imageSixth.setTag(null);
        this.imageThird = (android.widget.ImageView) bindings[14];
        this.imageThird.setTag(null);
        this.imageEighth = (android.widget.ImageView) bindings[9];
        this.imageEighth.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and every mask tested on the stored flags includes
                // it, so plain assignment, which drops any smaller pending bits, loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an observable changed or a rebind was requested since executeBindings
            // last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of viewModel; any other id is not handled and false is returned.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.help.author.AuthorCreateFeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.help.author.AuthorCreateFeedBackViewModel ViewModel) {
        // Registers the view model itself as local field 4 so its own change notifications come
        // back through onViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every branch mask of executeBindings, so the whole view model is
            // reread on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that variable 6 changed, before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the number passed to updateRegistration for that observable; unknown ids
        // are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelImageList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModel((com.sf.ui.my.help.author.AuthorCreateFeedBackViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its value changes, marks tipText
     * dirty with bit 0x1; other ids return false and leave the flags alone.
     */
    private boolean onViewModelTipText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for titleText, with bit 0x2.
     */
    private boolean onViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for imageList, with bit 0x4.
     */
    private boolean onViewModelImageList(androidx.databinding.ObservableList<java.lang.String> ViewModelImageUrls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for contentText, with bit 0x8.
     */
    private boolean onViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the view model itself, with bit 0x10.
     */
    private boolean onViewModel(com.sf.ui.my.help.author.AuthorCreateFeedBackViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under one lock means a change that arrives while this
        // pass runs sets fresh bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        java.lang.String viewModelTipTextGet = null;
        androidx.databinding.ObservableList<java.lang.String> viewModelImageList = null;
        boolean viewModelImageListSizeGreaterThan0 = false;
        boolean viewModelImageListSizeGreaterThan1 = false;
        boolean viewModelImageListSizeGreaterThan2 = false;
        boolean viewModelImageListSizeGreaterThan3 = false;
        // visibility of each picture slot and its remove button
        int slotFirstVisibility = 0;
        int slotSecondVisibility = 0;
        int slotThirdVisibility = 0;
        int slotFourthVisibility = 0;
        // visibility of the add button, shown only on the next free slot
        int addFirstVisibility = 0;
        int addSecondVisibility = 0;
        int addThirdVisibility = 0;
        int addFourthVisibility = 0;
        java.lang.String viewModelImageListGet0 = null;
        java.lang.String viewModelImageListGet1 = null;
        java.lang.String viewModelImageListGet2 = null;
        java.lang.String viewModelImageListGet3 = null;
        java.lang.String firstImageUrl = null;
        java.lang.String secondImageUrl = null;
        java.lang.String thirdImageUrl = null;
        java.lang.String fourthImageUrl = null;
        android.view.View.OnClickListener viewModelPreviewThirdClick = null;
        android.view.View.OnClickListener ViewModelPreviewFirstClick = null;
        android.view.View.OnClickListener ViewModelRemoveSecondClick = null;
        android.view.View.OnClickListener viewModelSubmitClick = null;
        android.view.View.OnClickListener ViewModelPreviewFourthClick = null;
        com.sf.ui.my.help.author.AuthorCreateFeedBackViewModel viewModel = mViewModel;
        android.view.View.OnClickListener ViewModelPickImageClick = null;
        android.view.View.OnClickListener ViewModelPreviewSecondClick = null;
        android.view.View.OnClickListener ViewModelRemoveThirdClick = null;
        android.view.View.OnClickListener ViewModelRemoveFourthClick = null;
        android.view.View.OnClickListener ViewModelRemoveFirstClick = null;

        // Low bits: 0x1 tipText, 0x2 titleText, 0x4 imageList, 0x8 contentText, 0x10 view model,
        // 0x20 full rebind; 0x3f matches any of them.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The click listeners are plain fields of the view model, not observables, so they are
            // reread only when the view model or everything changes (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    // With no view model every listener stays null, and the views below get their
                    // click listeners cleared.
                    if (viewModel != null) {
                        // read viewModel::previewFirstClick
                        ViewModelPreviewFirstClick = viewModel.previewFirstClick;
                        // read viewModel::previewThirdClick
                        viewModelPreviewThirdClick = viewModel.previewThirdClick;
                        // read viewModel::pickImageClick
                        ViewModelPickImageClick = viewModel.pickImageClick;
                        // read viewModel::removeSecondClick
                        ViewModelRemoveSecondClick = viewModel.removeSecondClick;
                        // read viewModel::removeFourthClick
                        ViewModelRemoveFourthClick = viewModel.removeFourthClick;
                        // read viewModel::previewSecondClick
                        ViewModelPreviewSecondClick = viewModel.previewSecondClick;
                        // read viewModel::previewFourthClick
                        ViewModelPreviewFourthClick = viewModel.previewFourthClick;
                        // read viewModel::removeFirstClick
                        ViewModelRemoveFirstClick = viewModel.removeFirstClick;
                        // read viewModel::removeThirdClick
                        ViewModelRemoveThirdClick = viewModel.removeThirdClick;
                        // read viewModel::submitClick
                        viewModelSubmitClick = viewModel.submitClick;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                // Moves field id 1 to the current titleText so its later changes reach
                // onViewModelTitleText.
                updateRegistration(1, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            // 0x35 adds the tipText bit to the imageList, view model and full-rebind bits, because
            // the image URLs fall back to tipText and must be recomputed when it changes.
            if ((dirtyFlags & 0x35L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageList
                    viewModelImageList = viewModel.imageList;
                }
                updateRegistration(2, viewModelImageList);

                // A null list counts as size 0, which shows only the first add button and no
                // slots.
                int viewModelImageListSize = 0;
                if (viewModelImageList != null) {
                    // read viewModel.imageList.size()
                    viewModelImageListSize = viewModelImageList.size();
                }
                viewModelImageListSizeGreaterThan0 = viewModelImageListSize > 0;
                viewModelImageListSizeGreaterThan1 = viewModelImageListSize > 1;
                viewModelImageListSizeGreaterThan2 = viewModelImageListSize > 2;
                viewModelImageListSizeGreaterThan3 = viewModelImageListSize > 3;

                // These high bits live only in the local copy and record which way each size test
                // went, so the later get(i) calls run only for indexes below the size.
                dirtyFlags |= viewModelImageListSizeGreaterThan1 ? 0x20000L : 0x10000L;
                dirtyFlags |= viewModelImageListSizeGreaterThan0 ? 0x8000000L : 0x4000000L;
                dirtyFlags |= viewModelImageListSizeGreaterThan3 ? 0x200L : 0x100L;
                dirtyFlags |= viewModelImageListSizeGreaterThan2 ? 0x20000000L : 0x10000000L;

                // 0x34 leaves out the tipText bit, since tipText does not change which views are
                // shown.
                if ((dirtyFlags & 0x34L) != 0) {
                    boolean viewModelImageListSizeEquals0 = viewModelImageListSize == 0;
                    boolean viewModelImageListSizeEquals1 = viewModelImageListSize == 1;
                    boolean viewModelImageListSizeEquals2 = viewModelImageListSize == 2;
                    boolean viewModelImageListSizeEquals3 = viewModelImageListSize == 3;

                    dirtyFlags |= viewModelImageListSizeEquals1 ? 0x200000L : 0x100000L;
                    dirtyFlags |= viewModelImageListSizeEquals0 ? 0x8000L : 0x4000L;
                    dirtyFlags |= viewModelImageListSizeEquals3 ? 0x2000000L : 0x1000000L;
                    dirtyFlags |= viewModelImageListSizeEquals2 ? 0x800000L : 0x400000L;
                    dirtyFlags |= viewModelImageListSizeGreaterThan1 ? 0x80000L : 0x40000L;
                    dirtyFlags |= viewModelImageListSizeGreaterThan0 ? 0x80L : 0x40L;
                    dirtyFlags |= viewModelImageListSizeGreaterThan3 ? 0x800L : 0x400L;
                    dirtyFlags |= viewModelImageListSizeGreaterThan2 ? 0x2000L : 0x1000L;

                    // Each add button matches one exact size, so at most one is visible: size 2
                    // shows only the third add button, and size 4 or more shows none.
                    addFirstVisibility = viewModelImageListSizeEquals0 ? View.VISIBLE : View.GONE;
                    addSecondVisibility = viewModelImageListSizeEquals1 ? View.VISIBLE : View.GONE;
                    addThirdVisibility = viewModelImageListSizeEquals2 ? View.VISIBLE : View.GONE;
                    addFourthVisibility = viewModelImageListSizeEquals3 ? View.VISIBLE : View.GONE;
                    // Slot n and its remove button are shown when size is at least n; e.g. size 2
                    // shows slots 1 and 2 and hides 3 and 4.
                    slotFirstVisibility = viewModelImageListSizeGreaterThan0 ? View.VISIBLE : View.GONE;
                    slotSecondVisibility = viewModelImageListSizeGreaterThan1 ? View.VISIBLE : View.GONE;
                    slotThirdVisibility = viewModelImageListSizeGreaterThan2 ? View.VISIBLE : View.GONE;
                    slotFourthVisibility = viewModelImageListSizeGreaterThan3 ? View.VISIBLE : View.GONE;
                }
            }
            // 0x38 covers contentText, the view model or a full rebind; contentText is registered
            // as field id 3.
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
                if (viewModel != null) {
                    // read viewModel.contentText
                    viewModelContentText = viewModel.contentText;
                }
                updateRegistration(3, viewModelContentText);

                if (viewModelContentText != null) {
                    // read viewModel.contentText.get()
                    viewModelContentTextGet = viewModelContentText.get();
                }
            }
        }
        // tipText is only needed while at least one slot has no picture
        if ((dirtyFlags & 0x14010100L) != 0) {
            // Mask 0x14010100 is the four "not greater than" bits, one per slot, set when size is
            // at most 0, 1, 2 or 3; with size 4 or more none is set, so tipText is not read and
            // field id 0 is not re-registered.
            androidx.databinding.ObservableField<java.lang.String> viewModelTipText = null;
            if (viewModel != null) {
                // read viewModel.tipText
                viewModelTipText = viewModel.tipText;
            }
            updateRegistration(0, viewModelTipText);

            if (viewModelTipText != null) {
                // read viewModel.tipText.get()
                viewModelTipTextGet = viewModelTipText.get();
            }
        }
        // Each get(i) runs only when the size > i bit was set above; size 2 reads indexes 0 and 1
        // but not 2 or 3.
        if ((dirtyFlags & 0x20000L) != 0 && viewModelImageList != null) {
            viewModelImageListGet1 = viewModelImageList.get(1);
        }
        if ((dirtyFlags & 0x8000000L) != 0 && viewModelImageList != null) {
            viewModelImageListGet0 = viewModelImageList.get(0);
        }
        if ((dirtyFlags & 0x20000000L) != 0 && viewModelImageList != null) {
            viewModelImageListGet2 = viewModelImageList.get(2);
        }
        if ((dirtyFlags & 0x200L) != 0 && viewModelImageList != null) {
            viewModelImageListGet3 = viewModelImageList.get(3);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // A slot past the end of the list gets tipText instead of a URL; with size 2, slots 3
            // and 4 get tipText, and they are the slots the visibility step hides.
            firstImageUrl = viewModelImageListSizeGreaterThan0 ? viewModelImageListGet0 : viewModelTipTextGet;
            secondImageUrl = viewModelImageListSizeGreaterThan1 ? viewModelImageListGet1 : viewModelTipTextGet;
            thirdImageUrl = viewModelImageListSizeGreaterThan2 ? viewModelImageListGet2 : viewModelTipTextGet;
            fourthImageUrl = viewModelImageListSizeGreaterThan3 ? viewModelImageListGet3 : viewModelTipTextGet;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelTitleTextGet);
        }
        // The four add buttons (imageSixth, imageEighth, imageSecond, imageFourth) share
        // pickImageClick, tapping a picture previews it, and the remove buttons for slots 1 to 4
        // are imageFifth, imageSeventh, imageFirst and imageThird.
        if ((dirtyFlags & 0x30L) != 0) {
            this.feedbackImage1.setOnClickListener(ViewModelPreviewFirstClick);
            this.feedbackImage2.setOnClickListener(ViewModelPreviewSecondClick);
            this.feedbackImage3.setOnClickListener(viewModelPreviewThirdClick);
            this.feedbackImage4.setOnClickListener(ViewModelPreviewFourthClick);
            this.imageFifth.setOnClickListener(ViewModelRemoveFirstClick);
            this.imageFirst.setOnClickListener(ViewModelRemoveThirdClick);
            this.imageFourth.setOnClickListener(ViewModelPickImageClick);
            this.imageSecond.setOnClickListener(ViewModelPickImageClick);
            this.imageSeventh.setOnClickListener(ViewModelRemoveSecondClick);
            this.imageSixth.setOnClickListener(ViewModelPickImageClick);
            this.imageThird.setOnClickListener(ViewModelRemoveFourthClick);
            this.imageEighth.setOnClickListener(ViewModelPickImageClick);
            this.tvSubmit.setOnClickListener(viewModelSubmitClick);
        }
        // Visibility is pushed only when it was recomputed (0x34), so a change to tipText alone
        // leaves the slots as they were.
        if ((dirtyFlags & 0x34L) != 0) {
            this.feedbackImage1.setVisibility(slotFirstVisibility);
            this.feedbackImage2.setVisibility(slotSecondVisibility);
            this.feedbackImage3.setVisibility(slotThirdVisibility);
            this.feedbackImage4.setVisibility(slotFourthVisibility);
            this.imageFifth.setVisibility(slotFirstVisibility);
            this.imageFirst.setVisibility(slotThirdVisibility);
            this.imageFourth.setVisibility(addFourthVisibility);
            this.imageSecond.setVisibility(addThirdVisibility);
            this.imageSeventh.setVisibility(slotSecondVisibility);
            this.imageSixth.setVisibility(addFirstVisibility);
            this.imageThird.setVisibility(slotFourthVisibility);
            this.imageEighth.setVisibility(addSecondVisibility);
        }
        // Runs under the same 0x35 mask as the URL choice, so all four pictures reload whenever
        // imageList, tipText or the view model changes.
        if ((dirtyFlags & 0x35L) != 0) {
            com.sf.login.UserInfoViewModel.loadFrescoUrl(this.feedbackImage1, firstImageUrl);
            com.sf.login.UserInfoViewModel.loadFrescoUrl(this.feedbackImage2, secondImageUrl);
            com.sf.login.UserInfoViewModel.loadFrescoUrl(this.feedbackImage3, thirdImageUrl);
            com.sf.login.UserInfoViewModel.loadFrescoUrl(this.feedbackImage4, fourthImageUrl);
        }
    }
}
