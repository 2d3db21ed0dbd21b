/*
 * Keeps the create-novel screen's views in step with a CreateNovelViewModel. It fills three text
 * views, shows or hides the tips text and the contest-option rows, and wires three click
 * listeners. The view model and six of its observables are registered under local field ids 0 to
 * 6. A change to any of them sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock, re-reads only the values whose masks
 * match, and writes them to the views. setViewModel, invalidateAll and the onChange handlers all
 * feed that one flag word, and each write to it after its initial value is synchronized.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfActivityCreatenovelBindingImpl extends SfActivityCreatenovelBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 31 of the bindings array. Slots 0 to 8 hold the root and the
     * eight views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar, 9);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 10);
        sViewsWithIds.put(com.calvitra.braberio.R.id.title_tv, 11);
        sViewsWithIds.put(com.calvitra.braberio.R.id.right_img, 12);
        sViewsWithIds.put(com.calvitra.braberio.R.id.create_content, 13);
        sViewsWithIds.put(com.calvitra.braberio.R.id.create_name_layout, 14);
        sViewsWithIds.put(com.calvitra.braberio.R.id.novel_name, 15);
        sViewsWithIds.put(com.calvitra.braberio.R.id.catory_fenlei, 16);
        sViewsWithIds.put(com.calvitra.braberio.R.id.left_txt, 17);
        sViewsWithIds.put(com.calvitra.braberio.R.id.right_txt, 18);
        sViewsWithIds.put(com.calvitra.braberio.R.id.catory_detail, 19);
        sViewsWithIds.put(com.calvitra.braberio.R.id.left_tags_txt, 20);
        sViewsWithIds.put(com.calvitra.braberio.R.id.right_tags_txt, 21);
        sViewsWithIds.put(com.calvitra.braberio.R.id.catory_tags_detail, 22);
        sViewsWithIds.put(com.calvitra.braberio.R.id.left_tags_option_txt, 23);
        sViewsWithIds.put(com.calvitra.braberio.R.id.right_tags_option_txt, 24);
        sViewsWithIds.put(com.calvitra.braberio.R.id.create_cover_layout, 25);
        sViewsWithIds.put(com.calvitra.braberio.R.id.left_cover_txt, 26);
        sViewsWithIds.put(com.calvitra.braberio.R.id.coverImage, 27);
        sViewsWithIds.put(com.calvitra.braberio.R.id.catory_cover, 28);
        sViewsWithIds.put(com.calvitra.braberio.R.id.create_detail_layout, 29);
        sViewsWithIds.put(com.calvitra.braberio.R.id.novel_detail, 30);
        sViewsWithIds.put(com.calvitra.braberio.R.id.catory_inform, 31);
    }
    // views
    @NonNull
    private final com.sf.view.activity.braberio.widget.SoftInputRelativeLayout softInputLayout;

    /**
     * Allocates 32 slots, one for each index 0 to 31 used by the private constructor, and lets
     * mapBindings walk root to fill them before each slot is cast to its field.
     */
    public SfActivityCreatenovelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * 7 is the local field count, one listener slot for each registration id 0 to 6 used by
     * updateRegistration below.
     */
    private SfActivityCreatenovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.calvitra.ui.IconTextView) bindings[10]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.calvitra.ui.IconTextView) bindings[24]
            , (com.calvitra.ui.IconTextView) bindings[21]
            , (com.calvitra.ui.IconTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each view that executeBindings writes to, after mapBindings has
        // already used it to place the view in the array.
        this.catoryTagsOptionDetail.setTag(null);
        this.contentTagsOptionTxt.setTag(null);
        this.contentTagsTxt.setTag(null);
        this.contentTxt.setTag(null);
        this.createFenleiLayout.setTag(null);
        this.createTagsLayout.setTag(null);
        // Slot 0 is the root layout, kept in this class rather than passed to the base
        // constructor.
        this.softInputLayout = (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0];
        this.softInputLayout.setTag(null);
        this.tagsOptionLayout.setTag(null);
        this.tvTips.setTag(null);
        // Stores this binding on root so a later bind on the same view returns this instance.
        setRootTag(root);
        // Sets only bit 0x80, which every mask in executeBindings includes, so the first pass
        // reads and writes every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 already forces a full pass and any earlier
                // bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or setViewModel until the next executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id this binding takes for its view model. Any other id returns false so the
        // caller knows the value was not applied.
        if (6 == variableId) {
            setViewModel((com.sf.viewmodel.CreateNovelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.viewmodel.CreateNovelViewModel ViewModel) {
        // Moves the listener in slot 5 from the old view model to the new one, so only the current
        // model's notifications reach onChangeViewModel. A null argument only drops the old
        // listener.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new view model re-reads
            // every observable and listener.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its view model property, id 6, changed.
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts the object
        // back to the type registered in that slot. The cases must match the ids used in
        // executeBindings. Returning true lets the library schedule a rebind. An unknown id
        // returns false and does nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSysTags((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTvTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContestOption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowContestOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.sf.viewmodel.CreateNovelViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowTips((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. That is the whole-value change an ObservableField reports when
     * set. Any other id is ignored and returns false.
     */
    private boolean onChangeViewModelSysTags(androidx.databinding.ObservableField<java.lang.String> ViewModelSysTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2, which only the 0xa2 mask reads, writing novelTypeName into
     * contentTxt.
     */
    private boolean onChangeViewModelTypeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read only through mask 0xa4, which writes errorText into tvTips.
     */
    private boolean onChangeViewModelTvTips(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is read only through mask 0xa8, which writes selectedTagName into
     * contentTagsOptionTxt.
     */
    private boolean onChangeViewModelContestOption(androidx.databinding.ObservableField<java.lang.String> ViewModelContestOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is read only through mask 0xb0, which sets the visibility of catoryTagsOptionDetail
     * and tagsOptionLayout.
     */
    private boolean onChangeViewModelIsShowContestOption(androidx.databinding.ObservableBoolean ViewModelIsShowContestOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, only a whole-object notification (field 0) sets 0x20 and re-reads
     * everything. Notifications for single properties return false and change no view.
     */
    private boolean onChangeViewModel(com.sf.viewmodel.CreateNovelViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is read only through mask 0xe0, which sets the visibility of tvTips.
     */
    private boolean onChangeViewModelIsShowTips(androidx.databinding.ObservableBoolean ViewModelIsShowTips, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives while views are being
        // written then sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContestOptionGet = null;
        java.lang.String viewModelSysTagsGet = null;
        androidx.databinding.ObservableBoolean viewModelIsShowContestOption = null;
        java.lang.String viewModelTypeTitleGet = null;
        int viewModelIsShowTipsViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener typeListenter = null;
        android.view.View.OnClickListener viewModelTagsListenter = null;
        androidx.databinding.ObservableBoolean viewModelIsShowTips = null;
        java.lang.String viewModelTvTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContestOption = null;
        android.view.View.OnClickListener viewModelContestListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSysTags = null;
        boolean viewModelIsShowTipsGet = false;
        int viewModelIsShowContestOptionGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeTitle = null;
        boolean viewModelIsShowContestOptionGet = false;
        // Read once into a local so that every value in this pass comes from the same view model.
        com.sf.viewmodel.CreateNovelViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvTips = null;

        // 0xff covers all eight bits that callers set. With nothing dirty nothing is read, and the
        // writes below, using the same masks, are skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x20 and 0x80. For example, a tagsText change
            // leaves dirtyFlags at 0x1, which passes 0xa1 but fails 0xa2, 0xa4 and the rest, so
            // only contentTagsTxt is rewritten.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sysTags
                        viewModelSysTags = viewModel.tagsText;
                    }
                    // Runs even when the field is null, so the listener on the previous model's
                    // tagsText is dropped and the text becomes null.
                    updateRegistration(0, viewModelSysTags);


                    if (viewModelSysTags != null) {
                        // read viewModel.sysTags.get()
                        viewModelSysTagsGet = viewModelSysTags.get();
                    }
            }
            // The three listeners are plain fields, not observables, so they have no bit of their
            // own. They are refreshed only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xa0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contestListener
                        viewModelContestListener = viewModel.contestClickListener;
                        // read viewModel.tagNodeSelectListener
                        viewModelTagsListenter = viewModel.tagClickListener;
                        // read viewModel.onCategoryClick
                        typeListenter = viewModel.typeClickListener;
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeTitle
                        viewModelTypeTitle = viewModel.novelTypeName;
                    }
                    updateRegistration(1, viewModelTypeTitle);


                    if (viewModelTypeTitle != null) {
                        // read viewModel.typeTitle.get()
                        viewModelTypeTitleGet = viewModelTypeTitle.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvTips
                        viewModelTvTips = viewModel.errorText;
                    }
                    updateRegistration(2, viewModelTvTips);


                    if (viewModelTvTips != null) {
                        // read viewModel.tvTips.get()
                        viewModelTvTipsGet = viewModelTvTips.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contestOption
                        viewModelContestOption = viewModel.selectedTagName;
                    }
                    updateRegistration(3, viewModelContestOption);


                    if (viewModelContestOption != null) {
                        // read viewModel.contestOption.get()
                        viewModelContestOptionGet = viewModelContestOption.get();
                    }
            }
            // With hasContestTags false, or no view model, both catoryTagsOptionDetail and
            // tagsOptionLayout become GONE. With true they become VISIBLE.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowContestOption
                        viewModelIsShowContestOption = viewModel.hasContestTags;
                    }
                    updateRegistration(4, viewModelIsShowContestOption);


                    if (viewModelIsShowContestOption != null) {
                        // read viewModel.isShowContestOption.get()
                        viewModelIsShowContestOptionGet = viewModelIsShowContestOption.get();
                    }
                if((dirtyFlags & 0xb0L) != 0) {
                    if(viewModelIsShowContestOptionGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isShowContestOption.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowContestOptionGetViewVISIBLEViewGONE = ((viewModelIsShowContestOptionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 is 0x80, 0x40 and 0x20 together. A null showError leaves the boolean false, so
            // tvTips is hidden.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowTips
                        viewModelIsShowTips = viewModel.showError;
                    }
                    updateRegistration(6, viewModelIsShowTips);


                    if (viewModelIsShowTips != null) {
                        // read viewModel.isShowTips.get()
                        viewModelIsShowTipsGet = viewModelIsShowTips.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsShowTipsGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isShowTips.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowTipsViewVISIBLEViewGONE = ((viewModelIsShowTipsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when its value was
        // just recomputed. Otherwise the null and false defaults above would overwrite it.
        if ((dirtyFlags & 0xb0L) != 0) {

            this.catoryTagsOptionDetail.setVisibility(viewModelIsShowContestOptionGetViewVISIBLEViewGONE);
            this.tagsOptionLayout.setVisibility(viewModelIsShowContestOptionGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTagsOptionTxt, viewModelContestOptionGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTagsTxt, viewModelSysTagsGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTxt, viewModelTypeTitleGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // With no view model these are null, which removes click handling from all three
            // views.
            this.createFenleiLayout.setOnClickListener(typeListenter);
            this.createTagsLayout.setOnClickListener(viewModelTagsListenter);
            this.tagsOptionLayout.setOnClickListener(viewModelContestListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, viewModelTvTipsGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The text and the visibility of tvTips come from separate bits, so a change to
            // showError alone leaves the text as it is.
            this.tvTips.setVisibility(viewModelIsShowTipsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
