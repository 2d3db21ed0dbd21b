/*
 * Binds the novel card of a feed item to a DynamicsItemViewModel, filling a title shown in one of
 * two views, point and tag texts, a click listener and a background on the root. setViewModel and
 * changes in the model's observable fields each set a dirty bit, and invalidateAll sets 0x40,
 * which every mask includes. executeBindings snapshots and clears the bits, rereads each affected
 * field and moves its listener onto the current observable. It then derives a visibility from
 * contentType and a background from typeRecommend, and writes only the views whose bits were set.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfFeedNovelItemBindingImpl extends SfFeedNovelItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the untagged novleCover and novelTagIcon views to slots 5 and 6; this layout has no
     * includes, so includedLayouts is null.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40; it is
     * read and written only inside synchronized(this).
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.calvitra.braberio.R.id.novleCover, 5);
        viewIdMap.put(com.calvitra.braberio.R.id.novelTagIcon, 6);
    }


    public SfFeedNovelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root, slots 1 to 4 are the tagged text views, and slots 5 and
        // 6 are the two image views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private SfFeedNovelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observer slots, matching cases 0 to 5 of onFieldChange.
        super(bindingComponent, root, 6
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root and the four text views carry binding tags, so only theirs are cleared;
        // the image views were found by id.
        this.rootLayout.setTag(null);
        this.bookTitle.setTag(null);
        this.bookTitleAlbum.setTag(null);
        this.point.setTag(null);
        this.tags.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every bound view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask of executeBindings (0x51, 0x52, 0x54, 0x58, 0x50,
                // 0x70), so a full refresh rereads and rewrites everything.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since the layout has no includes.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable accepted; other ids return false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.dynamics.DynamicsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.dynamics.DynamicsItemViewModel _viewModel) {
        // Moves the slot-4 listener from any previous model onto this one, so its property changes
        // reach onChangeViewModel.
        updateRegistration(4, _viewModel);
        this.viewModel = _viewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new model refreshes every bound view.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5 are registered in executeBindings for typeSubtitle, typeExtra, typeTitle,
        // contentType, the model and typeRecommend, each marking its own bit from 0x1 to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeProductPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProductTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCmtType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModel((com.sf.ui.my.dynamics.DynamicsItemViewModel) object, fieldId);
            case 5 :
                return onChangeSourceType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductPoint(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only fieldId 0, the id for a change of the whole value, marks the bit; other ids return
        // false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductTag(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductName(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCmtType(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.dynamics.DynamicsItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSourceType(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change made during this pass set fresh
            // bits and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelCmtType = null;
        androidx.databinding.ObservableInt viewModelSourceType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductTag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductPoint = null;
        android.view.View.OnClickListener viewModelSkipClickListener = null;
        com.sf.ui.my.dynamics.DynamicsItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelProductPointGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductName = null;
        java.lang.String viewModelProductNameGet = null;
        java.lang.String viewModelProductTagGet = null;
        int viewModelCmtTypeGet = 0;
        boolean cmtTypeGetViewVISIBLE = false;
        boolean cmtTypeGetViewGONE = false;
        int cmtTypeGetViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableShapeDynBookRootLayoutAndroidDrawableShapeDynBookAppCompatResourcesGetDrawableRootLayoutGetContextCmtTypeGetViewVISIBLE = null;
        int viewModelSourceTypeGet = 0;
        int cmtTypeGetViewGONEViewVISIBLE = 0;
        boolean viewModelSourceTypeGetInt0 = false;
        int viewModelSourceTypeGetInt0DrawableShapeDynBookGrayDrawableShapeDynBookWhite = 0;

        // 0x7f covers bits 0x1 to 0x40, meaning any field, the model or a full refresh, so nothing
        // is read when none of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Point text section, run for 0x1, 0x10 or 0x40; it reads typeSubtitle and moves the
            // slot-0 listener onto it.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productPoint
                        viewModelProductPoint = viewModel.typeSubtitle;
                    }
                    updateRegistration(0, viewModelProductPoint);


                    if (viewModelProductPoint != null) {
                        // read viewModel.productPoint.get()
                        viewModelProductPointGet = viewModelProductPoint.get();
                    }
            }
            // Tag text section, run for 0x2, 0x10 or 0x40; it reads typeExtra.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productTag
                        viewModelProductTag = viewModel.typeExtra;
                    }
                    updateRegistration(1, viewModelProductTag);


                    if (viewModelProductTag != null) {
                        // read viewModel.productTag.get()
                        viewModelProductTagGet = viewModelProductTag.get();
                    }
            }
            // Title section, run for 0x4, 0x10 or 0x40; it reads typeTitle, which is later written
            // to both title views.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelProductName = viewModel.typeTitle;
                    }
                    updateRegistration(2, viewModelProductName);


                    if (viewModelProductName != null) {
                        // read viewModel.productName.get()
                        viewModelProductNameGet = viewModelProductName.get();
                    }
            }
            // Visibility section, run for 0x8, 0x10 or 0x40; with a null model or a null
            // contentType, viewModelCmtTypeGet stays 0.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cmtType
                        viewModelCmtType = viewModel.contentType;
                    }
                    updateRegistration(3, viewModelCmtType);


                    if (viewModelCmtType != null) {
                        // read viewModel.cmtType.get()
                        viewModelCmtTypeGet = viewModelCmtType.get();
                    }


                    // read viewModel.cmtType.get() == 3
                    cmtTypeGetViewVISIBLE = (viewModelCmtTypeGet) == (3);
                    // read viewModel.cmtType.get() != 3
                    cmtTypeGetViewGONE = (viewModelCmtTypeGet) != (3);
                // These bits go into the local copy only and record which branch each condition
                // took; the field was already cleared above.
                if((dirtyFlags & 0x58L) != 0) {
                    if(cmtTypeGetViewVISIBLE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x58L) != 0) {
                    if(cmtTypeGetViewGONE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read cmtType.get() == 3 ? View.VISIBLE : View.GONE
                    cmtTypeGetViewVISIBLEViewGONE = ((cmtTypeGetViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read cmtType.get() != 3 ? View.VISIBLE : View.GONE
                    cmtTypeGetViewGONEViewVISIBLE = ((cmtTypeGetViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs only for 0x10 or 0x40, because skipClickListener is a plain field with no
            // listener: replacing it on the same model shows only after setViewModel, a model
            // change notice or invalidateAll.
            if ((dirtyFlags & 0x50L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.skipClickListener
                        viewModelSkipClickListener = viewModel.skipClickListener;
                    }
            }
            // Background section, run for 0x20, 0x10 or 0x40; it reads typeRecommend.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sourceType
                        viewModelSourceType = viewModel.typeRecommend;
                    }
                    updateRegistration(5, viewModelSourceType);


                    if (viewModelSourceType != null) {
                        // read viewModel.sourceType.get()
                        viewModelSourceTypeGet = viewModelSourceType.get();
                    }


                    // read viewModel.sourceType.get() == 0
                    viewModelSourceTypeGetInt0 = (viewModelSourceTypeGet) == (0);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelSourceTypeGetInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.sourceType.get() == 0 ? R.drawable.shape_dyn_book_gray : R.drawable.shape_dyn_book_white
                    viewModelSourceTypeGetInt0DrawableShapeDynBookGrayDrawableShapeDynBookWhite = ((viewModelSourceTypeGetInt0) ? (com.calvitra.braberio.R.drawable.shape_dyn_book_gray) : (com.calvitra.braberio.R.drawable.shape_dyn_book_white));

                    // typeRecommend 0 picks shape_dyn_book_gray and any other value picks
                    // shape_dyn_book_white; a null model or field leaves 0, which gives gray. The
                    // drawable is loaded through the root's own context.
                    rootLayoutAndroidDrawableShapeDynBookRootLayoutAndroidDrawableShapeDynBookAppCompatResourcesGetDrawableRootLayoutGetContextCmtTypeGetViewVISIBLE = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), viewModelSourceTypeGetInt0DrawableShapeDynBookGrayDrawableShapeDynBookWhite);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableShapeDynBookRootLayoutAndroidDrawableShapeDynBookAppCompatResourcesGetDrawableRootLayoutGetContextCmtTypeGetViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // A null model passes a null listener, which removes any listener set for an earlier
            // model.
            this.rootLayout.setOnClickListener(viewModelSkipClickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Both title views get the same typeTitle text, and the visibility below decides which
            // one shows, so they stay in step when contentType changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, viewModelProductNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitleAlbum, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // contentType 3 shows bookTitleAlbum and hides bookTitle; any other value, including
            // the 0 left by a null model, does the reverse, and GONE views take no space.
            this.bookTitle.setVisibility(cmtTypeGetViewGONEViewVISIBLE);
            this.bookTitleAlbum.setVisibility(cmtTypeGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The point view shows typeSubtitle, and the tags view below shows typeExtra.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.point, viewModelProductPointGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tags, viewModelProductTagGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): productPoint
        flag 1 (0x2L): productTag
        flag 2 (0x4L): productName
        flag 3 (0x8L): cmtType
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): sourceType
        flag 6 (0x40L): null
        flag 7 (0x80L): cmtType.get() == 3 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): cmtType.get() == 3 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): cmtType.get() == 3 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): cmtType.get() == 3 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.sourceType.get() == 0 ? R.drawable.shape_dyn_book_gray : R.drawable.shape_dyn_book_white
        flag 12 (0x1000L): viewModel.sourceType.get() == 0 ? R.drawable.shape_dyn_book_gray : R.drawable.shape_dyn_book_white
    flag mapping end*/
}
