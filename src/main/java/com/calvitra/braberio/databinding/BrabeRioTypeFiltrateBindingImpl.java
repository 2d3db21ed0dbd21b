/*
 * Keeps a filter panel's tag highlights, click handlers and one panel's visibility in step with a
 * view model that holds six observable values and nine click listeners. Each observable is
 * registered under its own local field id, and a change sets one bit in mDirtyFlags under this
 * object's lock before a rebind is requested. executeBindings then takes and clears those bits,
 * recomputes only the groups whose bits are set, and writes the results to the views. Every
 * group's mask also includes the view-model bit 0x8 and the full-refresh bit 0x80, so replacing
 * the view model or calling invalidateAll redraws every group.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calvitra.braberio.BR;
import com.calvitra.braberio.R;

/**
 * Binds the chat-novel filter layout to a BrabeRioTypeFiltrateViewModel. Each observable
 * selection value highlights exactly one tag in its row, or none if the value is outside the row's
 * range. The footer buttons, the close area and every option row forward clicks to listeners taken
 * from the view model.
 */
public class BrabeRioTypeFiltrateBindingImpl extends BrabeRioTypeFiltrateBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for include information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array. Slots 47 to 60 are found by id, and each
     * slot number must match the cast applied to that index in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 46 are not listed here, so mapBindings must fill them from the views' binding
        // tags. The constructor clears those tags afterwards with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 47);
        sViewsWithIds.put(R.id.llt_novel_status, 48);
        sViewsWithIds.put(R.id.space_line2, 49);
        sViewsWithIds.put(R.id.llt_novel_attribute, 50);
        sViewsWithIds.put(R.id.space_line3, 51);
        sViewsWithIds.put(R.id.llt_novel_sort_type, 52);
        sViewsWithIds.put(R.id.space_line4, 53);
        sViewsWithIds.put(R.id.llt_novel_update_time, 54);
        sViewsWithIds.put(R.id.space_line5, 55);
        sViewsWithIds.put(R.id.llt_novel_char_count, 56);
        sViewsWithIds.put(R.id.space_line6, 57);
        sViewsWithIds.put(R.id.llt_novel_tags, 58);
        // Slot 59 is cast to SFMultiSelectView in the constructor, so the view with this id must
        // be of that type or the cast fails at construction.
        sViewsWithIds.put(R.id.autofitTagView, 59);
        sViewsWithIds.put(R.id.llt_bottom_btn, 60);
    }
    /**
     * Bits 0x1 sortType, 0x2 attribute, 0x4 status, 0x8 view model, 0x10 expanded, 0x20
     * updateTime, 0x40 charCount and 0x80 full refresh. The starting value of -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * The shown methods only ever set this second word to zero, but hasPendingBindings still
     * treats any nonzero value as pending work.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The three statusTag views are coloured by the view model's attribute value, not by status. A
     * value of 1 highlights this one.
     */
    @NonNull
    private final android.widget.TextView statusTagSecond;
    @NonNull
    private final android.widget.TextView statusTagFirst;
    /**
     * The three sortTag views follow sortType in order: 0 highlights the first, 1 the second and 2
     * the third.
     */
    @NonNull
    private final android.widget.TextView sortTagFirst;
    @NonNull
    private final android.widget.TextView sortTagSecond;
    @NonNull
    private final android.widget.TextView sortTagThird;
    /**
     * The updateTime tags run in reverse: 0 highlights this third view and 2 highlights the first.
     */
    @NonNull
    private final android.widget.TextView updateTimeTagThird;
    @NonNull
    private final android.widget.TextView updateTimeTagSecond;
    @NonNull
    private final android.widget.TextView updateTimeTagFirst;
    /**
     * The nine tagText views are driven by charCount, with values 0 to 8 mapped to H, C, E, B, I,
     * F, G, D, A in that order.
     */
    @NonNull
    private final android.widget.TextView tagTextH;
    @NonNull
    private final android.widget.TextView tagTextC;
    /**
     * The three charCountTag views are coloured by the view model's status value: 0 highlights
     * this first one, 1 the second and 2 the third.
     */
    @NonNull
    private final android.widget.TextView charCountTagFirst;
    @NonNull
    private final android.widget.TextView tagTextE;
    @NonNull
    private final android.widget.TextView tagTextB;
    @NonNull
    private final android.widget.TextView tagTextI;
    @NonNull
    private final android.widget.TextView tagTextF;
    @NonNull
    private final android.widget.TextView tagTextG;
    @NonNull
    private final android.widget.TextView tagTextD;
    @NonNull
    private final android.widget.TextView tagTextA;
    /**
     * Visible only while expanded is true. A click goes to moreTagsClickListener.
     */
    @NonNull
    private final android.widget.LinearLayout moreTipsLayout;
    /**
     * Clicks go to the view model's resetClickListener.
     */
    @NonNull
    private final android.widget.TextView actionTextView1;
    /**
     * Clicks go to the view model's sureClickListener.
     */
    @NonNull
    private final android.widget.TextView actionTextView2;
    @NonNull
    private final android.widget.TextView charCountTagSecond;
    @NonNull
    private final android.widget.TextView charCountTagThird;
    /**
     * Highlighted when attribute equals 0.
     */
    @NonNull
    private final android.widget.TextView statusTagThird;

    /**
     * Sizes the bindings array at 61 so that every slot index used in the private constructor,
     * from 0 to 60, exists.
     */
    public BrabeRioTypeFiltrateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable local field ids, 0 to 6, that
     * updateRegistration and onFieldChange use. The super call receives the views the superclass
     * keeps as fields, such as the option rows, spacers and status bar.
     */
    private BrabeRioTypeFiltrateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.calvitra.ui.SFMultiSelectView) bindings[59]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[54]
            , (android.view.View) bindings[47]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[57]
            );
        // leftLayout comes from slot 1 through the super call. Its binding tag is cleared here
        // like the others.
        this.leftLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusTagSecond = (android.widget.TextView) bindings[11];
        this.statusTagSecond.setTag(null);
        this.statusTagFirst = (android.widget.TextView) bindings[13];
        this.statusTagFirst.setTag(null);
        this.sortTagFirst = (android.widget.TextView) bindings[15];
        this.sortTagFirst.setTag(null);
        this.sortTagSecond = (android.widget.TextView) bindings[17];
        this.sortTagSecond.setTag(null);
        this.sortTagThird = (android.widget.TextView) bindings[19];
        this.sortTagThird.setTag(null);
        this.updateTimeTagThird = (android.widget.TextView) bindings[21];
        this.updateTimeTagThird.setTag(null);
        this.updateTimeTagSecond = (android.widget.TextView) bindings[23];
        this.updateTimeTagSecond.setTag(null);
        this.updateTimeTagFirst = (android.widget.TextView) bindings[25];
        this.updateTimeTagFirst.setTag(null);
        this.tagTextH = (android.widget.TextView) bindings[27];
        this.tagTextH.setTag(null);
        this.tagTextC = (android.widget.TextView) bindings[29];
        this.tagTextC.setTag(null);
        this.charCountTagFirst = (android.widget.TextView) bindings[3];
        this.charCountTagFirst.setTag(null);
        this.tagTextE = (android.widget.TextView) bindings[31];
        this.tagTextE.setTag(null);
        this.tagTextB = (android.widget.TextView) bindings[33];
        this.tagTextB.setTag(null);
        this.tagTextI = (android.widget.TextView) bindings[35];
        this.tagTextI.setTag(null);
        this.tagTextF = (android.widget.TextView) bindings[37];
        this.tagTextF.setTag(null);
        this.tagTextG = (android.widget.TextView) bindings[39];
        this.tagTextG.setTag(null);
        this.tagTextD = (android.widget.TextView) bindings[41];
        this.tagTextD.setTag(null);
        this.tagTextA = (android.widget.TextView) bindings[43];
        this.tagTextA.setTag(null);
        this.moreTipsLayout = (android.widget.LinearLayout) bindings[44];
        this.moreTipsLayout.setTag(null);
        this.actionTextView1 = (android.widget.TextView) bindings[45];
        this.actionTextView1.setTag(null);
        this.actionTextView2 = (android.widget.TextView) bindings[46];
        this.actionTextView2.setTag(null);
        this.charCountTagSecond = (android.widget.TextView) bindings[5];
        this.charCountTagSecond.setTag(null);
        this.charCountTagThird = (android.widget.TextView) bindings[7];
        this.charCountTagThird.setTag(null);
        this.statusTagThird = (android.widget.TextView) bindings[9];
        this.statusTagThird.setTag(null);
        // The option rows are fields of the superclass. Their binding tags are cleared so the
        // views no longer carry the tags that were used to locate them.
        this.rltAttributeAll.setTag(null);
        this.rltAttributeFree.setTag(null);
        this.rltAttributeVip.setTag(null);
        this.rltCharCount100200wan.setTag(null);
        this.rltCharCount100up.setTag(null);
        this.rltCharCount200up.setTag(null);
        this.rltCharCount2050wan.setTag(null);
        this.rltCharCount20down.setTag(null);
        this.rltCharCount20wan.setTag(null);
        this.rltCharCount50100wan.setTag(null);
        this.rltCharCount50wan.setTag(null);
        this.rltCharCountAll.setTag(null);
        this.rltSortTypeHot.setTag(null);
        this.rltSortTypeStory.setTag(null);
        this.rltSortTypeUpdate.setTag(null);
        this.rltStatusAll.setTag(null);
        this.rltStatusOnline.setTag(null);
        this.rltStatusOver.setTag(null);
        this.rltUpdateTime30days.setTag(null);
        this.rltUpdateTime7days.setTag(null);
        this.rltUpdateTimeAll.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets listeners and highlight
        // states even if no view model has been assigned yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules an executeBindings pass; the bits are already set under the lock before the
        // request is made.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.talk.BrabeRioTypeFiltrateViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.talk.BrabeRioTypeFiltrateViewModel ViewModel) {
        // Observes the view model object itself under local field id 3. A whole-object change
        // later arrives in onFieldChange case 3.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every group mask, so a new view model re-reads all six
            // observables and all listeners.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable id 6 changed, then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAttribute((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((com.sf.ui.main.novel.talk.BrabeRioTypeFiltrateViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelUpdateTime((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelCharCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks sortType dirty (bit 0x1). This is the notification an
     * ObservableInt sends when set, and any other field id is ignored with false.
     */
    private boolean onChangeViewModelSortType(androidx.databinding.ObservableInt ViewModelSortSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for an attribute change. That bit leads to the statusTag views being
     * recoloured.
     */
    private boolean onChangeViewModelAttribute(androidx.databinding.ObservableInt ViewModelAttributeSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for a status change. That bit leads to the charCountTag views being
     * recoloured.
     */
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatusSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 when the whole view model reports a change, which makes every group re-read.
     */
    private boolean onChangeViewModel(com.sf.ui.main.novel.talk.BrabeRioTypeFiltrateViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for expanded, which only affects moreTipsLayout visibility.
     */
    private boolean onChangeViewModelExpanded(androidx.databinding.ObservableBoolean ViewModelShowMoreTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for updateTime.
     */
    private boolean onChangeViewModelUpdateTime(androidx.databinding.ObservableInt ViewModelUpdateTimeSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for charCount, which recolours all nine tagText views.
     */
    private boolean onChangeViewModelCharCount(androidx.databinding.ObservableInt ViewModelCharCountSelected, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes and clears the flags in one locked step. A change that arrives while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once so the whole pass works against one view model even if setViewModel runs again
        // meanwhile.
        com.sf.ui.main.novel.talk.BrabeRioTypeFiltrateViewModel viewModel = mViewModel;
        // These stay null when the view model is null, and the later setOnClickListener calls then
        // clear any listener set earlier.
        View.OnClickListener viewModelAttributeClickListener = null;
        View.OnClickListener viewModelStatusClickListener = null;
        View.OnClickListener viewModelResetClickListener = null;
        View.OnClickListener viewModelMoreTagsClickListener = null;
        View.OnClickListener viewModelUpdateTimeClickListener = null;
        View.OnClickListener viewModelSureClickListener = null;
        View.OnClickListener viewModelCharCountClickListener = null;
        View.OnClickListener viewModelCloseClickListener = null;
        View.OnClickListener viewModelSortClickListener = null;
        Drawable sortTagFirstDrawable = null;
        Drawable sortTagSecondDrawable = null;
        Drawable sortTagThirdDrawable = null;
        int sortTagFirstTextColor = 0;
        int sortTagSecondTextColor = 0;
        int sortTagThirdTextColor = 0;
        Drawable statusTagFirstDrawable = null;
        Drawable statusTagSecondDrawable = null;
        Drawable statusTagThirdDrawable = null;
        int statusTagFirstTextColor = 0;
        int statusTagSecondTextColor = 0;
        int statusTagThirdTextColor = 0;
        Drawable charCountTagFirstDrawable = null;
        Drawable charCountTagSecondDrawable = null;
        Drawable charCountTagThirdDrawable = null;
        int charCountTagFirstTextColor = 0;
        int charCountTagSecondTextColor = 0;
        int charCountTagThirdTextColor = 0;
        int viewModelExpandedVisibility = 0;
        Drawable updateTimeTagFirstDrawable = null;
        Drawable updateTimeTagSecondDrawable = null;
        Drawable updateTimeTagThirdDrawable = null;
        int updateTimeTagFirstTextColor = 0;
        int updateTimeTagSecondTextColor = 0;
        int updateTimeTagThirdTextColor = 0;
        Drawable tagTextADrawable = null;
        Drawable tagTextBDrawable = null;
        Drawable tagTextCDrawable = null;
        Drawable tagTextDDrawable = null;
        Drawable tagTextEDrawable = null;
        Drawable tagTextFDrawable = null;
        Drawable tagTextGDrawable = null;
        Drawable tagTextHDrawable = null;
        Drawable tagTextIDrawable = null;
        int tagTextATextColor = 0;
        int tagTextBTextColor = 0;
        int tagTextCTextColor = 0;
        int tagTextDTextColor = 0;
        int tagTextETextColor = 0;
        int tagTextFTextColor = 0;
        int tagTextGTextColor = 0;
        int tagTextHTextColor = 0;
        int tagTextITextColor = 0;

        // Skips all computation when none of the eight known bits is set. Every group mask below
        // lies within 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners are read only when the view model bit or the full-refresh bit is set.
            // Their fields are not observable, so changing a listener field on the view model
            // shows up only after setViewModel or invalidateAll.
            if (((dirtyFlags & 0x88L) != 0) && viewModel != null) {
                // read viewModel.attributeClickListener
                viewModelAttributeClickListener = viewModel.attributeClickListener;
                // read viewModel.statusClickListener
                viewModelStatusClickListener = viewModel.statusClickListener;
                // read viewModel.resetClickListener
                viewModelResetClickListener = viewModel.resetClickListener;
                // read viewModel.moreTagsClickListener
                viewModelMoreTagsClickListener = viewModel.moreTagsClickListener;
                // read viewModel.updateTimeClickListener
                viewModelUpdateTimeClickListener = viewModel.updateTimeClickListener;
                // read viewModel.sureClickListener
                viewModelSureClickListener = viewModel.sureClickListener;
                // read viewModel.charCountClickListener
                viewModelCharCountClickListener = viewModel.charCountClickListener;
                // read viewModel.closeClickListener
                viewModelCloseClickListener = viewModel.closeClickListener;
                // read viewModel.sortClickListener
                viewModelSortClickListener = viewModel.sortClickListener;
            }
            // Mask 0x89 is the sortType bit plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x89L) != 0) {
                ObservableInt viewModelSortType = null;
                if (viewModel != null) {
                    // read viewModel.sortType
                    viewModelSortType = viewModel.sortType;
                }
                // Re-registers slot 0 with the current observable. Passing a different observable,
                // or null when there is no view model, moves the listener so that changes on an
                // old observable stop reaching this binding.
                updateRegistration(0, viewModelSortType);
                // With no view model or no observable the value stays 0, so the first sort tag is
                // shown as selected. For example, setViewModel(null) leaves sortTagFirst
                // highlighted.
                int viewModelSortTypeGet = 0;
                if (viewModelSortType != null) {
                    // read viewModel.sortType.get()
                    viewModelSortTypeGet = viewModelSortType.get();
                }
                boolean viewModelSortTypeInt2 = viewModelSortTypeGet == 2;
                boolean viewModelSortTypeInt1 = viewModelSortTypeGet == 1;
                boolean viewModelSortTypeInt0 = viewModelSortTypeGet == 0;
                // These bits are set only on the local copy, and all of them lie above 0xff, so
                // none of the mask checks later in this method reacts to them.
                if((dirtyFlags & 0x89L) != 0) {
                    if(viewModelSortTypeInt1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(viewModelSortTypeInt0) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }


                // Each tag compares the value with its own index, so at most one tag in the row is
                // highlighted. A value of 5 matches none and all three show the normal drawable
                // with index_novel_type_text_color.
                sortTagThirdDrawable = (viewModelSortTypeInt2) ?
                    (AppCompatResources.getDrawable(sortTagThird.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(sortTagThird.getContext(), R.drawable.shape_novel_type_tag_normal));
                sortTagThirdTextColor = (viewModelSortTypeInt2) ?
                    (getColorFromResource(sortTagThird, R.color.white)) :
                    (getColorFromResource(sortTagThird, R.color.index_novel_type_text_color));
                sortTagSecondTextColor = (viewModelSortTypeInt1) ?
                    (getColorFromResource(sortTagSecond, R.color.white)) :
                    (getColorFromResource(sortTagSecond, R.color.index_novel_type_text_color));
                sortTagSecondDrawable = (viewModelSortTypeInt1) ?
                    (AppCompatResources.getDrawable(sortTagSecond.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(sortTagSecond.getContext(), R.drawable.shape_novel_type_tag_normal));
                sortTagFirstDrawable = (viewModelSortTypeInt0) ?
                    (AppCompatResources.getDrawable(sortTagFirst.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(sortTagFirst.getContext(), R.drawable.shape_novel_type_tag_normal));
                sortTagFirstTextColor = (viewModelSortTypeInt0) ?
                    (getColorFromResource(sortTagFirst, R.color.white)) :
                    (getColorFromResource(sortTagFirst, R.color.index_novel_type_text_color));
            }
            // Mask 0x8a covers attribute. Its results go to the statusTag views.
            if ((dirtyFlags & 0x8aL) != 0) {
                ObservableInt viewModelAttribute = null;
                if (viewModel != null) {
                    // read viewModel.attribute
                    viewModelAttribute = viewModel.attribute;
                }
                // Slot 1 is re-pointed to the current attribute observable, or cleared when it is
                // null.
                updateRegistration(1, viewModelAttribute);
                int viewModelAttributeGet = 0;
                if (viewModelAttribute != null) {
                    // read viewModel.attribute.get()
                    viewModelAttributeGet = viewModelAttribute.get();
                }
                boolean viewModelAttributeInt2 = viewModelAttributeGet == 2;
                boolean viewModelAttributeInt1 = viewModelAttributeGet == 1;
                boolean viewModelAttributeInt0 = viewModelAttributeGet == 0;
                if((dirtyFlags & 0x8aL) != 0) {
                    if(viewModelAttributeInt1) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(viewModelAttributeInt0) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                // Reversed order: an attribute of 2 highlights statusTagFirst, 1 highlights
                // statusTagSecond and 0 highlights statusTagThird.
                statusTagFirstDrawable = (viewModelAttributeInt2) ?
                    (AppCompatResources.getDrawable(statusTagFirst.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(statusTagFirst.getContext(), R.drawable.shape_novel_type_tag_normal));
                statusTagFirstTextColor = (viewModelAttributeInt2) ?
                    (getColorFromResource(statusTagFirst, R.color.white)) :
                    (getColorFromResource(statusTagFirst, R.color.index_novel_type_text_color));
                statusTagSecondTextColor = (viewModelAttributeInt1) ?
                    (getColorFromResource(statusTagSecond, R.color.white)) :
                    (getColorFromResource(statusTagSecond, R.color.index_novel_type_text_color));
                statusTagSecondDrawable = (viewModelAttributeInt1) ?
                    (AppCompatResources.getDrawable(statusTagSecond.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(statusTagSecond.getContext(), R.drawable.shape_novel_type_tag_normal));
                statusTagThirdDrawable = (viewModelAttributeInt0) ?
                    (AppCompatResources.getDrawable(statusTagThird.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(statusTagThird.getContext(), R.drawable.shape_novel_type_tag_normal));
                statusTagThirdTextColor = (viewModelAttributeInt0) ?
                    (getColorFromResource(statusTagThird, R.color.white)) :
                    (getColorFromResource(statusTagThird, R.color.index_novel_type_text_color));
            }
            // Mask 0x8c covers status. Its results go to the three charCountTag views.
            if ((dirtyFlags & 0x8cL) != 0) {
                ObservableInt viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }
                // Slot 2 tracks the current status observable.
                updateRegistration(2, viewModelStatus);
                int viewModelStatusGet = 0;
                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
                boolean viewModelStatusInt0 = viewModelStatusGet == 0;
                boolean viewModelStatusInt1 = viewModelStatusGet == 1;
                boolean viewModelStatusInt2 = viewModelStatusGet == 2;
                // Local-only bits, above 0xff like the others, so they do not affect which groups
                // are applied below.
                if((dirtyFlags & 0x8cL) != 0) {
                    if(viewModelStatusInt0) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x8cL) != 0) {
                    if(viewModelStatusInt1) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
                if((dirtyFlags & 0x8cL) != 0) {
                    if(viewModelStatusInt2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // Direct order: a status of 0 highlights charCountTagFirst, 1 the second and 2 the
                // third. A missing view model gives 0, so the first one is highlighted.
                charCountTagFirstTextColor = (viewModelStatusInt0) ?
                    (getColorFromResource(charCountTagFirst, R.color.white)) :
                    (getColorFromResource(charCountTagFirst, R.color.index_novel_type_text_color));
                charCountTagFirstDrawable = (viewModelStatusInt0) ?
                    (AppCompatResources.getDrawable(charCountTagFirst.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(charCountTagFirst.getContext(), R.drawable.shape_novel_type_tag_normal));
                charCountTagSecondDrawable = (viewModelStatusInt1) ?
                    (AppCompatResources.getDrawable(charCountTagSecond.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(charCountTagSecond.getContext(), R.drawable.shape_novel_type_tag_normal));
                charCountTagSecondTextColor = (viewModelStatusInt1) ?
                    (getColorFromResource(charCountTagSecond, R.color.white)) :
                    (getColorFromResource(charCountTagSecond, R.color.index_novel_type_text_color));
                charCountTagThirdDrawable = (viewModelStatusInt2) ?
                    (AppCompatResources.getDrawable(charCountTagThird.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(charCountTagThird.getContext(), R.drawable.shape_novel_type_tag_normal));
                charCountTagThirdTextColor = (viewModelStatusInt2) ?
                    (getColorFromResource(charCountTagThird, R.color.white)) :
                    (getColorFromResource(charCountTagThird, R.color.index_novel_type_text_color));
            }
            // Mask 0x98 covers expanded. Only visibility is derived here.
            if ((dirtyFlags & 0x98L) != 0) {
                ObservableBoolean viewModelExpanded = null;
                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.expanded;
                }
                // Slot 4 tracks the expanded ObservableBoolean.
                updateRegistration(4, viewModelExpanded);
                // Defaults to false, so without a view model moreTipsLayout becomes GONE rather
                // than INVISIBLE and takes no space.
                boolean viewModelExpandedGet = false;
                if (viewModelExpanded != null) {
                    // read viewModel.expanded.get()
                    viewModelExpandedGet = viewModelExpanded.get();
                }
                if((dirtyFlags & 0x98L) != 0) {
                    if(viewModelExpandedGet) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }


                // read viewModel.expanded.get() ? View.VISIBLE : View.GONE
                viewModelExpandedVisibility = (viewModelExpandedGet) ? (View.VISIBLE) : (View.GONE);
            }
            // Mask 0xa8 covers updateTime.
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableInt viewModelUpdateTime = null;
                if (viewModel != null) {
                    // read viewModel.updateTime
                    viewModelUpdateTime = viewModel.updateTime;
                }
                // Slot 5 tracks the current updateTime observable.
                updateRegistration(5, viewModelUpdateTime);
                int viewModelUpdateTimeGet = 0;
                if (viewModelUpdateTime != null) {
                    // read viewModel.updateTime.get()
                    viewModelUpdateTimeGet = viewModelUpdateTime.get();
                }
                boolean viewModelUpdateTimeInt2 = viewModelUpdateTimeGet == 2;
                boolean viewModelUpdateTimeInt1 = viewModelUpdateTimeGet == 1;
                boolean viewModelUpdateTimeInt0 = viewModelUpdateTimeGet == 0;
                if((dirtyFlags & 0xa8L) != 0) {
                    if(viewModelUpdateTimeInt2) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(viewModelUpdateTimeInt1) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(viewModelUpdateTimeInt0) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }


                // Reversed order: an updateTime of 2 highlights updateTimeTagFirst and 0
                // highlights updateTimeTagThird. Without a view model the value is 0, so the third
                // tag is highlighted.
                updateTimeTagFirstTextColor = (viewModelUpdateTimeInt2) ?
                    (getColorFromResource(updateTimeTagFirst, R.color.white)) :
                    (getColorFromResource(updateTimeTagFirst, R.color.index_novel_type_text_color));
                updateTimeTagFirstDrawable = (viewModelUpdateTimeInt2) ?
                    (AppCompatResources.getDrawable(updateTimeTagFirst.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(updateTimeTagFirst.getContext(), R.drawable.shape_novel_type_tag_normal));
                updateTimeTagSecondTextColor = (viewModelUpdateTimeInt1) ?
                    (getColorFromResource(updateTimeTagSecond, R.color.white)) :
                    (getColorFromResource(updateTimeTagSecond, R.color.index_novel_type_text_color));
                updateTimeTagSecondDrawable = (viewModelUpdateTimeInt1) ?
                    (AppCompatResources.getDrawable(updateTimeTagSecond.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(updateTimeTagSecond.getContext(), R.drawable.shape_novel_type_tag_normal));
                updateTimeTagThirdDrawable = (viewModelUpdateTimeInt0) ?
                    (AppCompatResources.getDrawable(updateTimeTagThird.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(updateTimeTagThird.getContext(), R.drawable.shape_novel_type_tag_normal));
                updateTimeTagThirdTextColor = (viewModelUpdateTimeInt0) ?
                    (getColorFromResource(updateTimeTagThird, R.color.white)) :
                    (getColorFromResource(updateTimeTagThird, R.color.index_novel_type_text_color));
            }
            // Mask 0xc8 covers charCount, which spans values 0 to 8 across the nine tagText views.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableInt viewModelCharCount = null;
                if (viewModel != null) {
                    // read viewModel.charCount
                    viewModelCharCount = viewModel.charCount;
                }
                // Slot 6 tracks the current charCount observable.
                updateRegistration(6, viewModelCharCount);
                int viewModelCharCountGet = 0;
                if (viewModelCharCount != null) {
                    // read viewModel.charCount.get()
                    viewModelCharCountGet = viewModelCharCount.get();
                }
                // Each flag tests one value, so at most one is true. For example, charCount 4
                // makes only the value-4 flag true, and only tagTextI is highlighted further down.
                boolean viewModelCharCountInt8 = viewModelCharCountGet == 8;
                boolean viewModelCharCountInt3 = viewModelCharCountGet == 3;
                boolean viewModelCharCountInt1 = viewModelCharCountGet == 1;
                boolean viewModelCharCountInt7 = viewModelCharCountGet == 7;
                boolean viewModelCharCountInt2 = viewModelCharCountGet == 2;
                boolean viewModelCharCountInt5 = viewModelCharCountGet == 5;
                boolean viewModelCharCountInt0 = viewModelCharCountGet == 0;
                boolean viewModelCharCountInt6 = viewModelCharCountGet == 6;
                boolean viewModelCharCountInt4 = viewModelCharCountGet == 4;
                // Local-only bits, again above 0xff, so they play no part in the later group
                // checks.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelCharCountInt8) {
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelCharCountInt3) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelCharCountInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelCharCountInt7) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelCharCountInt2) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelCharCountInt5) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelCharCountInt0) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelCharCountInt6) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelCharCountInt4) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                // A value of 8 selects tagTextA and 3 selects tagTextB. Any value outside 0 to 8
                // leaves all nine tags in the normal style.
                tagTextADrawable = (viewModelCharCountInt8) ?
                    (AppCompatResources.getDrawable(tagTextA.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(tagTextA.getContext(), R.drawable.shape_novel_type_tag_normal));
                tagTextATextColor = (viewModelCharCountInt8) ?
                    (getColorFromResource(tagTextA, R.color.white)) :
                    (getColorFromResource(tagTextA, R.color.index_novel_type_text_color));
                tagTextBTextColor = (viewModelCharCountInt3) ?
                    (getColorFromResource(tagTextB, R.color.white)) :
                    (getColorFromResource(tagTextB, R.color.index_novel_type_text_color));
                tagTextBDrawable = (viewModelCharCountInt3) ?
                    (AppCompatResources.getDrawable(tagTextB.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(tagTextB.getContext(), R.drawable.shape_novel_type_tag_normal));
                tagTextCDrawable = (viewModelCharCountInt1) ?
                    (AppCompatResources.getDrawable(tagTextC.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(tagTextC.getContext(), R.drawable.shape_novel_type_tag_normal));
                tagTextCTextColor = (viewModelCharCountInt1) ?
                    (getColorFromResource(tagTextC, R.color.white)) :
                    (getColorFromResource(tagTextC, R.color.index_novel_type_text_color));
                tagTextDTextColor = (viewModelCharCountInt7) ?
                    (getColorFromResource(tagTextD, R.color.white)) :
                    (getColorFromResource(tagTextD, R.color.index_novel_type_text_color));
                tagTextDDrawable = (viewModelCharCountInt7) ?
                    (AppCompatResources.getDrawable(tagTextD.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(tagTextD.getContext(), R.drawable.shape_novel_type_tag_normal));
                tagTextEDrawable = (viewModelCharCountInt2) ?
                    (AppCompatResources.getDrawable(tagTextE.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(tagTextE.getContext(), R.drawable.shape_novel_type_tag_normal));
                tagTextETextColor = (viewModelCharCountInt2) ?
                    (getColorFromResource(tagTextE, R.color.white)) :
                    (getColorFromResource(tagTextE, R.color.index_novel_type_text_color));
                tagTextFDrawable = (viewModelCharCountInt5) ?
                    (AppCompatResources.getDrawable(tagTextF.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(tagTextF.getContext(), R.drawable.shape_novel_type_tag_normal));
                tagTextFTextColor = (viewModelCharCountInt5) ?
                    (getColorFromResource(tagTextF, R.color.white)) :
                    (getColorFromResource(tagTextF, R.color.index_novel_type_text_color));
                // A value of 0 selects tagTextH, which is also the result when the view model is
                // null.
                tagTextHDrawable = (viewModelCharCountInt0) ?
                    (AppCompatResources.getDrawable(tagTextH.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(tagTextH.getContext(), R.drawable.shape_novel_type_tag_normal));
                tagTextHTextColor = (viewModelCharCountInt0) ?
                    (getColorFromResource(tagTextH, R.color.white)) :
                    (getColorFromResource(tagTextH, R.color.index_novel_type_text_color));
                tagTextGDrawable = (viewModelCharCountInt6) ?
                    (AppCompatResources.getDrawable(tagTextG.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(tagTextG.getContext(), R.drawable.shape_novel_type_tag_normal));
                tagTextGTextColor = (viewModelCharCountInt6) ?
                    (getColorFromResource(tagTextG, R.color.white)) :
                    (getColorFromResource(tagTextG, R.color.index_novel_type_text_color));
                tagTextIDrawable = (viewModelCharCountInt4) ?
                    (AppCompatResources.getDrawable(tagTextI.getContext(), R.drawable.shape_novel_type_tag_seleted)) :
                    (AppCompatResources.getDrawable(tagTextI.getContext(), R.drawable.shape_novel_type_tag_normal));
                tagTextITextColor = (viewModelCharCountInt4) ?
                    (getColorFromResource(tagTextI, R.color.white)) :
                    (getColorFromResource(tagTextI, R.color.index_novel_type_text_color));
            }
        }
        // Applies all listeners together whenever the view model or a full refresh is dirty. Each
        // option row within a filter group shares one listener, so that listener must tell the
        // rows apart by the clicked view.
        if ((dirtyFlags & 0x88L) != 0) {
            this.leftLayout.setOnClickListener(viewModelCloseClickListener);
            this.moreTipsLayout.setOnClickListener(viewModelMoreTagsClickListener);
            this.actionTextView1.setOnClickListener(viewModelResetClickListener);
            this.actionTextView2.setOnClickListener(viewModelSureClickListener);
            this.rltAttributeAll.setOnClickListener(viewModelAttributeClickListener);
            this.rltAttributeFree.setOnClickListener(viewModelAttributeClickListener);
            this.rltAttributeVip.setOnClickListener(viewModelAttributeClickListener);
            this.rltCharCount100200wan.setOnClickListener(viewModelCharCountClickListener);
            this.rltCharCount100up.setOnClickListener(viewModelCharCountClickListener);
            this.rltCharCount200up.setOnClickListener(viewModelCharCountClickListener);
            this.rltCharCount2050wan.setOnClickListener(viewModelCharCountClickListener);
            this.rltCharCount20down.setOnClickListener(viewModelCharCountClickListener);
            this.rltCharCount20wan.setOnClickListener(viewModelCharCountClickListener);
            this.rltCharCount50100wan.setOnClickListener(viewModelCharCountClickListener);
            this.rltCharCount50wan.setOnClickListener(viewModelCharCountClickListener);
            this.rltCharCountAll.setOnClickListener(viewModelCharCountClickListener);
            this.rltSortTypeHot.setOnClickListener(viewModelSortClickListener);
            this.rltSortTypeStory.setOnClickListener(viewModelSortClickListener);
            this.rltSortTypeUpdate.setOnClickListener(viewModelSortClickListener);
            this.rltStatusAll.setOnClickListener(viewModelStatusClickListener);
            this.rltStatusOnline.setOnClickListener(viewModelStatusClickListener);
            this.rltStatusOver.setOnClickListener(viewModelStatusClickListener);
            this.rltUpdateTime30days.setOnClickListener(viewModelUpdateTimeClickListener);
            this.rltUpdateTime7days.setOnClickListener(viewModelUpdateTimeClickListener);
            this.rltUpdateTimeAll.setOnClickListener(viewModelUpdateTimeClickListener);
        }
        // Applies the attribute-derived styles to the statusTag views, each as a text colour and a
        // background.
        if ((dirtyFlags & 0x8aL) != 0) {
            this.statusTagSecond.setTextColor(statusTagSecondTextColor);
            ViewBindingAdapter.setBackground(this.statusTagSecond, statusTagSecondDrawable);
            this.statusTagFirst.setTextColor(statusTagFirstTextColor);
            ViewBindingAdapter.setBackground(this.statusTagFirst, statusTagFirstDrawable);
            this.statusTagThird.setTextColor(statusTagThirdTextColor);
            ViewBindingAdapter.setBackground(this.statusTagThird, statusTagThirdDrawable);
        }
        // Applies the sortType-derived styles.
        if ((dirtyFlags & 0x89L) != 0) {
            this.sortTagFirst.setTextColor(sortTagFirstTextColor);
            ViewBindingAdapter.setBackground(this.sortTagFirst, sortTagFirstDrawable);
            this.sortTagSecond.setTextColor(sortTagSecondTextColor);
            ViewBindingAdapter.setBackground(this.sortTagSecond, sortTagSecondDrawable);
            this.sortTagThird.setTextColor(sortTagThirdTextColor);
            ViewBindingAdapter.setBackground(this.sortTagThird, sortTagThirdDrawable);
        }
        // Applies the updateTime-derived styles, which run in reverse order.
        if ((dirtyFlags & 0xa8L) != 0) {
            this.updateTimeTagThird.setTextColor(updateTimeTagThirdTextColor);
            ViewBindingAdapter.setBackground(this.updateTimeTagThird, updateTimeTagThirdDrawable);
            this.updateTimeTagSecond.setTextColor(updateTimeTagSecondTextColor);
            ViewBindingAdapter.setBackground(this.updateTimeTagSecond, updateTimeTagSecondDrawable);
            this.updateTimeTagFirst.setTextColor(updateTimeTagFirstTextColor);
            ViewBindingAdapter.setBackground(this.updateTimeTagFirst, updateTimeTagFirstDrawable);
        }
        // Applies the charCount-derived styles to all nine tagText views.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.tagTextH.setTextColor(tagTextHTextColor);
            ViewBindingAdapter.setBackground(this.tagTextH, tagTextHDrawable);
            this.tagTextC.setTextColor(tagTextCTextColor);
            ViewBindingAdapter.setBackground(this.tagTextC, tagTextCDrawable);
            this.tagTextE.setTextColor(tagTextETextColor);
            ViewBindingAdapter.setBackground(this.tagTextE, tagTextEDrawable);
            this.tagTextB.setTextColor(tagTextBTextColor);
            ViewBindingAdapter.setBackground(this.tagTextB, tagTextBDrawable);
            this.tagTextI.setTextColor(tagTextITextColor);
            ViewBindingAdapter.setBackground(this.tagTextI, tagTextIDrawable);
            this.tagTextF.setTextColor(tagTextFTextColor);
            ViewBindingAdapter.setBackground(this.tagTextF, tagTextFDrawable);
            this.tagTextG.setTextColor(tagTextGTextColor);
            ViewBindingAdapter.setBackground(this.tagTextG, tagTextGDrawable);
            this.tagTextD.setTextColor(tagTextDTextColor);
            ViewBindingAdapter.setBackground(this.tagTextD, tagTextDDrawable);
            this.tagTextA.setTextColor(tagTextATextColor);
            ViewBindingAdapter.setBackground(this.tagTextA, tagTextADrawable);
        }
        // Applies the status-derived styles to the charCountTag views.
        if ((dirtyFlags & 0x8cL) != 0) {
            this.charCountTagFirst.setTextColor(charCountTagFirstTextColor);
            ViewBindingAdapter.setBackground(this.charCountTagFirst, charCountTagFirstDrawable);
            this.charCountTagSecond.setTextColor(charCountTagSecondTextColor);
            ViewBindingAdapter.setBackground(this.charCountTagSecond, charCountTagSecondDrawable);
            this.charCountTagThird.setTextColor(charCountTagThirdTextColor);
            ViewBindingAdapter.setBackground(this.charCountTagThird, charCountTagThirdDrawable);
        }
        // Applies visibility only when expanded or the view model changed.
        if ((dirtyFlags & 0x98L) != 0) {
            this.moreTipsLayout.setVisibility(viewModelExpandedVisibility);
        }
    }
}
