/*
 * Keeps the publish screen's views in step with a BrabeRioPublishViewModel. setViewModel stores
 * the model and listens to it, and each pass also listens to the six observable fields read from
 * it, so any change there sets one bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under a lock. For each group of bits it reads the current values and
 * writes text, visibility or the click listener to the matching view. invalidateAll and
 * setViewModel set bits that appear in every group, so the next pass rewrites everything; all flag
 * access is guarded by synchronized(this).
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Pushes a BrabeRioPublishViewModel into the publish screen's views. Each observable field of the
 * model owns one dirty bit (0x1 to 0x20), the model itself owns 0x40, and 0x80 forces a full
 * rebind.
 */
public class ActivityBrabeRioPublishLayoutBindingImpl extends ActivityBrabeRioPublishLayoutBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings gets no include data.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 18 of the array mapBindings fills. Slots 0 to 7 hold the
        // root and the views this class writes to, giving the 19 slots passed to mapBindings
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.info_layout, 8);
        sViewsWithIds.put(com.calvitra.braberio.R.id.layout_title, 9);
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar, 10);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 11);
        sViewsWithIds.put(com.calvitra.braberio.R.id.publish_page_title, 12);
        sViewsWithIds.put(com.calvitra.braberio.R.id.info_card_layout, 13);
        sViewsWithIds.put(com.calvitra.braberio.R.id.text_num_layout, 14);
        sViewsWithIds.put(com.calvitra.braberio.R.id.publish_tips, 15);
        sViewsWithIds.put(com.calvitra.braberio.R.id.publish_tips_text, 16);
        sViewsWithIds.put(com.calvitra.braberio.R.id.cbTiming, 17);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvPlanTime, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    /**
     * mapBindings walks root and returns the 19-slot view array, which the private constructor
     * unpacks into the parent's fields and this class's two extra views.
     */
    public ActivityBrabeRioPublishLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed on is the number of observable slots, one for each id 0 to 6 used with
     * updateRegistration and dispatched in onFieldChange.
     */
    private ActivityBrabeRioPublishLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.calvitra.ui.IconTextView) bindings[11]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        // The views written in executeBindings have their marker tag cleared to null once
        // mapBindings has located them.
        this.layoutPlanTime.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[5];
        this.containerLayout.setTag(null);
        this.publishNovelName.setTag(null);
        this.publishNow.setTag(null);
        this.publishTextNum.setTag(null);
        this.publishTitle.setTag(null);
        this.publishTypeText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80 and requests the first pass, so the views
        // are bound once even before any model is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than OR-ing them. 0x80 is part of every mask tested in
     * executeBindings, so the next pass rewrites all seven bound view properties.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any change notification, setViewModel or invalidateAll until executeBindings
     * zeroes the flags.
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
     * Only id 6 is accepted and is passed to setViewModel, where the cast fails if the object is
     * not a BrabeRioPublishViewModel. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (6 == variableId) {
            setViewModel((com.sf.view.activity.braberio.viewmodel.BrabeRioPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.view.activity.braberio.viewmodel.BrabeRioPublishViewModel ViewModel) {
        // Moves the listener from any previous model to this one, so the model's own notifications
        // come back through onFieldChange as local field 6.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask, so all values are re-read from the new model, including field
            // objects that differ from the old model's.
            mDirtyFlags |= 0x40L;
        }
        // Tells anything observing this binding that its model variable changed, before the rebind
        // is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The local ids are the slots given to updateRegistration: 0 chapterNumber, 1 checked, 2
     * vipLabel, 3 title, 4 publishable, 5 chapterInfo, 6 the model itself. Returning true reports
     * that a rebind is needed; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChapterTextNumChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onShowTimeChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChapterTypeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onNovelNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onShowTimingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChapterNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onViewModelChange((com.sf.view.activity.braberio.viewmodel.BrabeRioPublishViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the bit only for fieldId 0, the id an ObservableField or ObservableBoolean reports when
     * its whole value changes. Any other id returns false and leaves the flags alone; the other
     * field handlers below follow the same rule.
     */
    private boolean onChapterTextNumChange(androidx.databinding.ObservableField<java.lang.String> ViewModelChapterTextNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowTimeChange(androidx.databinding.ObservableBoolean ViewModelIsShowTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChapterTypeChange(androidx.databinding.ObservableField<java.lang.String> ViewModelChapterType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNovelNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowTimingChange(androidx.databinding.ObservableBoolean ViewModelIsShowTiming, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChapterNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelChapterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notification (fieldId 0) sets 0x40 and so re-reads every value. A notification
     * for one property id of the model is ignored here.
     */
    private boolean onViewModelChange(com.sf.view.activity.braberio.viewmodel.BrabeRioPublishViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and zeroes them in one locked step. A change arriving while views are
        // being written then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets written when the model or a field is null: texts set to
        // null, both panels GONE and no click listener on publishNow.
        androidx.databinding.ObservableField<java.lang.String> viewModelChapterTextNum = null;
        java.lang.String viewModelChapterNameGet = null;
        int viewModelIsShowTimeViewVISIBLEViewGONE = 0;
        com.sf.view.activity.braberio.viewmodel.BrabeRioPublishViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelPublishClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsShowTiming = null;
        boolean viewModelIsShowTimeGet = false;
        java.lang.String viewModelChapterTextNumGet = null;
        java.lang.String viewModelNovelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChapterName = null;
        int viewModelIsShowTimingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelName = null;
        androidx.databinding.ObservableBoolean viewModelIsShowTime = null;
        boolean viewModelIsShowTimingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelChapterType = null;
        java.lang.String viewModelChapterTypeGet = null;

        // 0xff covers all eight bits that notifications, setViewModel and invalidateAll can set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x40 and 0x80, here 0xc1 = 0x80 | 0x40 | 0x1.
            // For example, if only chapterInfo changed, the flags are 0x20; of all the masks only
            // 0xe0 contains that bit, so only publishTitle is rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.chapterTextNum
                        viewModelChapterTextNum = viewModel.chapterNumber;
                    }
                    // Re-registers slot 0 on whatever field object the model holds now. If
                    // setViewModel brought a different instance, the listener follows it;
                    // otherwise later changes to the new field would go unseen.
                    updateRegistration(0, viewModelChapterTextNum);
                if (viewModelChapterTextNum != null) {
                    // read viewModel.chapterTextNum.get()
                    viewModelChapterTextNumGet = viewModelChapterTextNum.get();
                }
            }
            // checked drives layoutPlanTime: true gives VISIBLE, while false or a null field gives
            // GONE.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowTime
                        viewModelIsShowTime = viewModel.checked;
                    }
                    updateRegistration(1, viewModelIsShowTime);
                if (viewModelIsShowTime != null) {
                    // read viewModel.isShowTime.get()
                    viewModelIsShowTimeGet = viewModelIsShowTime.get();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsShowTimeGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isShowTime.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowTimeViewVISIBLEViewGONE = ((viewModelIsShowTimeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.chapterType
                        viewModelChapterType = viewModel.vipLabel;
                    }
                    updateRegistration(2, viewModelChapterType);
                if (viewModelChapterType != null) {
                    // read viewModel.chapterType.get()
                    viewModelChapterTypeGet = viewModelChapterType.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.novelName
                        viewModelNovelName = viewModel.title;
                    }
                    updateRegistration(3, viewModelNovelName);
                if (viewModelNovelName != null) {
                    // read viewModel.novelName.get()
                    viewModelNovelNameGet = viewModelNovelName.get();
                }
            }
            // publishable drives containerLayout the same way: true gives VISIBLE, false or a null
            // field gives GONE.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowTiming
                        viewModelIsShowTiming = viewModel.publishable;
                    }
                    updateRegistration(4, viewModelIsShowTiming);
                if (viewModelIsShowTiming != null) {
                    // read viewModel.isShowTiming.get()
                    viewModelIsShowTimingGet = viewModelIsShowTiming.get();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsShowTimingGet) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isShowTiming.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowTimingViewVISIBLEViewGONE = ((viewModelIsShowTimingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // publishClickListener is a plain field with no observable slot. A new listener
            // therefore reaches publishNow only when 0x40 or 0x80 is set, by setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publishClickListener
                        viewModelPublishClickListener = viewModel.publishClickListener;
                    }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20, the bit for chapterInfo, which feeds publishTitle.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.chapterName
                        viewModelChapterName = viewModel.chapterInfo;
                    }
                    updateRegistration(5, viewModelChapterName);
                if (viewModelChapterName != null) {
                    // read viewModel.chapterName.get()
                    viewModelChapterNameGet = viewModelChapterName.get();
                }
            }
        }
        // Writes test the same masks as the reads above. A view is touched only when its value was
        // just read, and views whose bits are clear keep what they show.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.layoutPlanTime.setVisibility(viewModelIsShowTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.containerLayout.setVisibility(viewModelIsShowTimingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishNovelName, viewModelNovelNameGet);
        }
        // With a null model this sets a null listener, which removes any earlier one from
        // publishNow.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.publishNow.setOnClickListener(viewModelPublishClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTextNum, viewModelChapterTextNumGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTitle, viewModelChapterNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTypeText, viewModelChapterTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chapterTextNum
        flag 1 (0x2L): viewModel.isShowTime
        flag 2 (0x4L): viewModel.chapterType
        flag 3 (0x8L): viewModel.novelName
        flag 4 (0x10L): viewModel.isShowTiming
        flag 5 (0x20L): viewModel.chapterName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isShowTiming.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isShowTiming.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isShowTime.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isShowTime.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
