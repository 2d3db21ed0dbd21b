/*
 * Binds a MyNovelNoApplyedItemViewModel to an item layout, where the view model's observables
 * (draft flag, color, viewType, first flag, title) and its click listener set the visibility,
 * text, text color and background of the layout's views. Each observable is registered in a
 * listener slot from 0 to 5. A reported change, a new view model or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock, rereads only the values whose bits are set, and writes the results to the views.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

/**
 * Concrete binding for this layout; the parent class holds the named views (myAddBtn, myChapter,
 * myTipContent, myTipTitle, myVolume and others) and the mViewModel field used below.
 */
public class SfNoapplyedItemBindingImpl extends SfNoapplyedItemBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets nothing to expand here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings stores first_top_line at index
     * 11 and right_txt at index 12, and the private constructor passes both to the parent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_top_line, 11);
        sViewsWithIds.put(R.id.right_txt, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visible only while the view model's isFirst value is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Visible only when viewType is 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Visible only when viewType is 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Visible only while the hasDraft value is true.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visible only when viewType is 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    /**
     * mapBindings walks the inflated tree and collects 13 views into an array indexed by their
     * binding tag or by their sViewsWithIds entry.
     */
    public SfNoapplyedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the parent is the number of listener slots, matching ids 0 to 5 in
     * onFieldChange; the other arguments are taken from fixed array indices, so they must match
     * the indices mapBindings assigns.
     */
    private SfNoapplyedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.calvitra.ui.IconTextView) bindings[12]
            );
        // Index 0 is the root view; executeBindings sets its click listener and background color.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so the view keeps no binding tag
        // after setup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.myAddBtn.setTag(null);
        this.myChapter.setTag(null);
        this.myTipContent.setTag(null);
        this.myTipTitle.setTag(null);
        this.myVolume.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Without this call the first pass would find no dirty bits and leave every view at its
        // inflated state.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so it forces every
                // value to be read and every view to be written. Assigning replaces the all-ones
                // start value of mDirtyFlags instead of adding to it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes from listener callbacks and from
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 6, the view model variable; any other id is rejected, so the caller
     * can see that this binding does not own it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.apply.MyNovelNoApplyedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.apply.MyNovelNoApplyedItemViewModel ViewModel) {
        // Registers the view model itself in slot 5, so a change it reports reaches
        // onChangeViewModel; calling this again moves the slot to the new model.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view model bit; together with 0x40 it lies in every mask, so a new model
            // rereads all values, including the plain onClickListener field.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that variable 6 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 hasDraft, 1 color, 2
        // viewType, 3 isFirst, 4 title, 5 the view model itself.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasDraft((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFeedbackColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelViewType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.sf.ui.my.novel.apply.MyNovelNoApplyedItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasDraft(androidx.databinding.ObservableBoolean ViewModelHasDraft, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the value dirty; any other field
        // id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackColor(androidx.databinding.ObservableInt ViewModelFeedbackColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewType(androidx.databinding.ObservableInt ViewModelViewType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirst(androidx.databinding.ObservableBoolean ViewModelIsFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.novel.apply.MyNovelNoApplyedItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the pending bits and resets them under the lock, so changes that
        // arrive while the views are updated start a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.sf.ui.my.novel.apply.MyNovelNoApplyedItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasDraft = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasDraft = false;
        int viewModelHasDraftViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFeedbackColor = 0;
        androidx.databinding.ObservableInt viewModelFeedbackColor = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        androidx.databinding.ObservableInt viewModelViewType = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelViewType = 0;
        boolean viewModelViewTypeEQ_0 = false;
        boolean viewModelViewTypeEQ_2 = false;
        boolean viewModelViewTypeEQ_4 = false;
        boolean viewModelViewTypeGT_2 = false;
        boolean viewModelViewTypeEQ_1 = false;
        boolean viewModelViewTypeEQ_3 = false;
        int viewModelViewTypeEQ_0ViewVISIBLEViewGONE = 0;
        int viewModelViewTypeEQ_2ViewVISIBLEViewGONE = 0;
        int viewModelViewTypeEQ_4ViewVISIBLEViewGONE = 0;
        int viewModelViewTypeGT_2ColorBook1BgColorColorWhite = 0;
        int viewModelViewTypeEQ_1ViewVISIBLEViewGONE = 0;
        int viewModelViewTypeEQ_3ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsFirst = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirst = false;
        int viewModelIsFirstMboundView1AndroidViewViewVISIBLEMboundView1AndroidViewViewGONE = 0;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;

        // 0x7f covers bits 0x1 to 0x40; when none are set, every value keeps its default and no
        // view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 selects the hasDraft bit, the view model bit and the invalidate-all bit;
                // the other masks below follow the same pattern with their own value bit.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasDraft
                            viewModelHasDraft = viewModel.draft;
                        }
                        // Points slot 0 at the current observable, which may be null when the view
                        // model is null, so that later onFieldChange events come from the right
                        // object.
                        updateRegistration(0, viewModelHasDraft);


                        // With no view model or observable, the value stays false, so mboundView6
                        // ends up GONE.
                        if (viewModelHasDraft != null) {
                            // read viewModel.hasDraft.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelHasDraft = viewModelHasDraft.get();
                        }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasDraft) {
                                // Records the chosen branch in the local dirtyFlags copy only;
                                // mDirtyFlags is not changed.
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read viewModel.hasDraft.get() ? View.VISIBLE : View.GONE
                        viewModelHasDraftViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasDraft) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        // The color comes from the view model's titleColor observable; it defaults
                        // to 0 when the view model or observable is null.
                        if (viewModel != null) {
                            // read viewModel.feedbackColor
                            viewModelFeedbackColor = viewModel.titleColor;
                        }
                        updateRegistration(1, viewModelFeedbackColor);


                        if (viewModelFeedbackColor != null) {
                            // read viewModel.feedbackColor.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelFeedbackColor = viewModelFeedbackColor.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.viewType
                            viewModelViewType = viewModel.viewType;
                        }
                        // viewType drives five visibilities and the root background at once, so
                        // one change to it rewrites all six.
                        updateRegistration(2, viewModelViewType);


                        // Example: viewType 3 makes only EQ_3 and GT_2 true, so myTipTitle is
                        // VISIBLE, mboundView2, mboundView4, mboundView7 and myTipContent are
                        // GONE, and the root takes book1_bg_color. With a null view model viewType
                        // reads as 0, which shows mboundView2 on a white background.
                        if (viewModelViewType != null) {
                            // read viewModel.viewType.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelViewType = viewModelViewType.get();
                        }


                        // read viewModel.viewType.get() == 0
                        viewModelViewTypeEQ_0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelViewType) == (0);
                        // read viewModel.viewType.get() == 2
                        viewModelViewTypeEQ_2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelViewType) == (2);
                        // read viewModel.viewType.get() == 4
                        viewModelViewTypeEQ_4 = (androidxDatabindingViewDataBindingSafeUnboxViewModelViewType) == (4);
                        // read viewModel.viewType.get() > 2
                        viewModelViewTypeGT_2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelViewType) > (2);
                        // read viewModel.viewType.get() == 1
                        viewModelViewTypeEQ_1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelViewType) == (1);
                        // read viewModel.viewType.get() == 3
                        viewModelViewTypeEQ_3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelViewType) == (3);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelViewTypeEQ_0) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelViewTypeEQ_2) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelViewTypeEQ_4) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelViewTypeGT_2) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelViewTypeEQ_1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelViewTypeEQ_3) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.viewType.get() == 0 ? View.VISIBLE : View.GONE
                        viewModelViewTypeEQ_0ViewVISIBLEViewGONE = ((viewModelViewTypeEQ_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.viewType.get() == 2 ? View.VISIBLE : View.GONE
                        viewModelViewTypeEQ_2ViewVISIBLEViewGONE = ((viewModelViewTypeEQ_2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.viewType.get() == 4 ? View.VISIBLE : View.GONE
                        viewModelViewTypeEQ_4ViewVISIBLEViewGONE = ((viewModelViewTypeEQ_4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.viewType.get() > 2 ? @color/book1_bg_color : @color/white
                        viewModelViewTypeGT_2ColorBook1BgColorColorWhite = ((viewModelViewTypeGT_2) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.book1_bg_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.white)));
                        // read viewModel.viewType.get() == 1 ? View.VISIBLE : View.GONE
                        viewModelViewTypeEQ_1ViewVISIBLEViewGONE = ((viewModelViewTypeEQ_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.viewType.get() == 3 ? View.VISIBLE : View.GONE
                        viewModelViewTypeEQ_3ViewVISIBLEViewGONE = ((viewModelViewTypeEQ_3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x68 is the isFirst bit plus the view model and invalidate-all bits.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isFirst
                            viewModelIsFirst = viewModel.first;
                        }
                        updateRegistration(3, viewModelIsFirst);


                        if (viewModelIsFirst != null) {
                            // read viewModel.isFirst.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirst = viewModelIsFirst.get();
                        }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirst) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read viewModel.isFirst.get() ? View.VISIBLE : View.GONE
                        viewModelIsFirstMboundView1AndroidViewViewVISIBLEMboundView1AndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null title observable or value leaves viewModelTitle null; the text adapter
                // then sets that null on the five text views.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle1 = viewModel.title;
                        }
                        updateRegistration(4, viewModelTitle1);


                        if (viewModelTitle1 != null) {
                            // read viewModel.title.get()
                            viewModelTitle = viewModelTitle1.get();
                        }
                }
                // onClickListener is a plain field rather than an observable, so only a new view
                // model or invalidateAll (0x60) rereads it; reassigning it on the same view model
                // is not picked up by itself.
                if ((dirtyFlags & 0x60L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.onClickListener
                            viewModelOnClickListener = viewModel.onClickListener;
                        }
                }
        }
        // A null view model clears the root's click listener.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Converts the resolved color int into a ColorDrawable for the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelViewTypeGT_2ColorBook1BgColorColorWhite));
            this.mboundView2.setVisibility(viewModelViewTypeEQ_0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelViewTypeEQ_1ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelViewTypeEQ_2ViewVISIBLEViewGONE);
            this.myTipContent.setVisibility(viewModelViewTypeEQ_4ViewVISIBLEViewGONE);
            this.myTipTitle.setVisibility(viewModelViewTypeEQ_3ViewVISIBLEViewGONE);
        }
        // Each write block below tests the same mask as the read block that filled its value, so a
        // view changes only when its source value was reread.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView1.setVisibility(viewModelIsFirstMboundView1AndroidViewViewVISIBLEMboundView1AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView6.setVisibility(viewModelHasDraftViewVISIBLEViewGONE);
        }
        // The same title string is written to all five text views.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myAddBtn, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myChapter, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myTipContent, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myTipTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myVolume, viewModelTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // With no view model the color is 0, which setTextColor takes as a fully transparent
            // color.
            this.myTipContent.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelFeedbackColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasDraft
        flag 1 (0x2L): viewModel.feedbackColor
        flag 2 (0x4L): viewModel.viewType
        flag 3 (0x8L): viewModel.isFirst
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.viewType.get() == 4 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.viewType.get() == 4 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.viewType.get() > 2 ? @color/book1_bg_color : @color/white
        flag 10 (0x400L): viewModel.viewType.get() > 2 ? @color/book1_bg_color : @color/white
        flag 11 (0x800L): viewModel.viewType.get() == 2 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.viewType.get() == 2 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.viewType.get() == 3 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.viewType.get() == 3 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.viewType.get() == 1 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.viewType.get() == 1 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.hasDraft.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.hasDraft.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isFirst.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.isFirst.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.viewType.get() == 0 ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.viewType.get() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
