/*
 * Connects a novel-type filter screen's view model to its views. There are four groups of
 * selectable option rows (attribute, status, update time, character count), a "more tips" view
 * whose visibility can change, a swipe-to-refresh layout, and the click and refresh listeners. The
 * constructor collects every view into a 48-slot array through mapBindings, hands most of them to
 * the superclass and keeps the plain text views itself, then calls invalidateAll so the first pass
 * draws everything. setViewModel and the per-observable change handlers only set bits in
 * mDirtyFlags under the instance lock. executeBindings later takes those bits, reads the view
 * model again, and repaints only the groups whose bits are set. Each group's selected row gets
 * white text and the selected drawable, and every other row gets the normal colour and drawable.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Concrete binding for the filter layout. It stores the views that the superclass does not expose
 * and turns view-model state into text colours, backgrounds, visibility, refresh state and
 * listeners. All mutable state is the pair of dirty-flag words, and every read or write of them
 * happens inside synchronized(this).
 */
public class NovelTypeFiltrateBindingImpl extends NovelTypeFiltrateBinding  {

    /**
     * Null tells mapBindings that this layout includes no other binding layouts, so no slots are
     * reserved for included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to fixed slots in the bindings
     * array. mapBindings uses it to place those views at indices 36 to 47, after the 36 slots (0
     * to 35) filled from the layout's own tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigned once in the static block and shared by every instance, so all instances map
        // views to the same slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with its slot. For example, autofitTagView lands in slot 38,
        // which the private constructor casts to SFMultiSelectView. Changing a slot number here
        // without changing the matching bindings[...] index there would cast the wrong view.
        sViewsWithIds.put(com.calvitra.braberio.R.id.top_status_bar, 36);
        sViewsWithIds.put(com.calvitra.braberio.R.id.llt_novel_tags, 37);
        sViewsWithIds.put(com.calvitra.braberio.R.id.autofitTagView, 38);
        sViewsWithIds.put(com.calvitra.braberio.R.id.space_line1, 39);
        sViewsWithIds.put(com.calvitra.braberio.R.id.llt_novel_status, 40);
        sViewsWithIds.put(com.calvitra.braberio.R.id.space_line2, 41);
        sViewsWithIds.put(com.calvitra.braberio.R.id.llt_novel_attribute, 42);
        sViewsWithIds.put(com.calvitra.braberio.R.id.space_line3, 43);
        sViewsWithIds.put(com.calvitra.braberio.R.id.llt_novel_update_time, 44);
        sViewsWithIds.put(com.calvitra.braberio.R.id.space_line4, 45);
        sViewsWithIds.put(com.calvitra.braberio.R.id.llt_novel_char_count, 46);
        sViewsWithIds.put(com.calvitra.braberio.R.id.llt_bottom_btn, 47);
    }
    // views
    @NonNull
    private final android.widget.TextView attributeText0;
    /**
     * The attribute texts are indexed by the value they stand for. attributeTextN is styled as
     * selected exactly when viewModel.attribute holds N, for N from 0 to 2.
     */
    @NonNull
    private final android.widget.TextView attributeText1;
    @NonNull
    private final android.widget.TextView attributeText2;
    /**
     * The five character-count texts follow the same rule for viewModel.charCount with values 0 to
     * 4. charCountText4, for example, is highlighted only when the value is 4.
     */
    @NonNull
    private final android.widget.TextView charCountText0;
    @NonNull
    private final android.widget.TextView charCountText1;
    @NonNull
    private final android.widget.TextView charCountText2;
    @NonNull
    private final android.widget.TextView charCountText3;
    @NonNull
    private final android.widget.TextView charCountText4;
    /**
     * Its visibility follows viewModel.showAllTags, and its click listener is the view model's
     * onMoreTagsClick. Both are set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView moreTipsView;
    /**
     * Slot 0 of the bindings array, the outermost view of the layout. Its tag is cleared like
     * every other bound view's.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Receives onResetClick whenever the view model is set or the binding is invalidated. It
     * becomes unclickable through the binding if the view model is null.
     */
    @NonNull
    private final android.widget.TextView resetButton;
    /**
     * Receives onSureClick under the same rule as resetButton.
     */
    @NonNull
    private final android.widget.TextView confirmButton;
    /**
     * Status texts 0 to 2 are highlighted when viewModel.status equals their index.
     */
    @NonNull
    private final android.widget.TextView statusText0;
    @NonNull
    private final android.widget.TextView statusText1;
    @NonNull
    private final android.widget.TextView statusText2;
    /**
     * Update-time texts 0 to 3 are highlighted when viewModel.updateTime equals their index.
     */
    @NonNull
    private final android.widget.TextView updateTimeText0;
    @NonNull
    private final android.widget.TextView updateTimeText1;
    @NonNull
    private final android.widget.TextView updateTimeText2;
    @NonNull
    private final android.widget.TextView updateTimeText3;

    /**
     * Public entry point. mapBindings walks the root's view tree and returns an array of 48
     * entries: 36 slots for the layout's own views plus the 12 id-mapped slots from sViewsWithIds.
     * That array is then handed to the private constructor, which casts each slot to its view
     * type.
     */
    public NovelTypeFiltrateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the superclass constructor's parameter list, and each slot
     * must hold a view of the cast type. A mismatched slot fails at runtime with
     * ClassCastException.
     */
    private NovelTypeFiltrateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observable local field ids this binding uses, 0 to 6,
        // which are the ids routed by onFieldChange.
        super(bindingComponent, root, 7
            , (com.calvitra.ui.SFMultiSelectView) bindings[38]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[45]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.view.View) bindings[36]
            );
        // Clears the tag the layout used to mark this view for mapBindings, leaving the view's tag
        // free for other uses. The same is done for every bound view below.
        this.lltLeftLayout.setTag(null);
        // The root is cast from slot 0, so slot 0 must hold a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attributeText0 = (android.widget.TextView) bindings[11];
        this.attributeText0.setTag(null);
        this.attributeText1 = (android.widget.TextView) bindings[13];
        this.attributeText1.setTag(null);
        this.attributeText2 = (android.widget.TextView) bindings[15];
        this.attributeText2.setTag(null);
        this.charCountText0 = (android.widget.TextView) bindings[25];
        this.charCountText0.setTag(null);
        this.charCountText1 = (android.widget.TextView) bindings[27];
        this.charCountText1.setTag(null);
        this.charCountText2 = (android.widget.TextView) bindings[29];
        this.charCountText2.setTag(null);
        this.charCountText3 = (android.widget.TextView) bindings[31];
        this.charCountText3.setTag(null);
        this.charCountText4 = (android.widget.TextView) bindings[33];
        this.charCountText4.setTag(null);
        this.moreTipsView = (android.widget.TextView) bindings[3];
        this.moreTipsView.setTag(null);
        this.resetButton = (android.widget.TextView) bindings[34];
        this.resetButton.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[35];
        this.confirmButton.setTag(null);
        this.updateTimeText0 = (android.widget.TextView) bindings[17];
        this.updateTimeText0.setTag(null);
        this.updateTimeText1 = (android.widget.TextView) bindings[19];
        this.updateTimeText1.setTag(null);
        this.updateTimeText2 = (android.widget.TextView) bindings[21];
        this.updateTimeText2.setTag(null);
        this.updateTimeText3 = (android.widget.TextView) bindings[23];
        this.updateTimeText3.setTag(null);
        this.statusText0 = (android.widget.TextView) bindings[5];
        this.statusText0.setTag(null);
        this.statusText1 = (android.widget.TextView) bindings[7];
        this.statusText1.setTag(null);
        this.statusText2 = (android.widget.TextView) bindings[9];
        this.statusText2.setTag(null);
        // These rows belong to the superclass. Their tags are cleared here because the superclass
        // constructor only stores them.
        this.rltAttributeAll.setTag(null);
        this.rltAttributeFree.setTag(null);
        this.rltAttributeVip.setTag(null);
        this.rltCharCount100wan.setTag(null);
        this.rltCharCount200up.setTag(null);
        this.rltCharCount200wan.setTag(null);
        this.rltCharCount50wan.setTag(null);
        this.rltCharCountAll.setTag(null);
        this.rltStatusAll.setTag(null);
        this.rltStatusOnline.setTag(null);
        this.rltStatusOver.setTag(null);
        this.rltUpdateTime1day.setTag(null);
        this.rltUpdateTime30days.setTag(null);
        this.rltUpdateTime7days.setTag(null);
        this.rltUpdateTimeAll.setTag(null);
        // Cleared like the other views before the listeners and refresh state are attached in
        // executeBindings.
        this.swiperefreshlayout.setTag(null);
        // Ties this binding object to the root view so the library can find the binding again from
        // that view.
        setRootTag(root);
        // Must come last, after every field is assigned. It marks all groups dirty and schedules
        // the first executeBindings, which reads the fields.
        invalidateAll();
    }

    /**
     * Forces a full repaint. Bit 0x80 is set by no change handler, but every section mask in
     * executeBindings (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains it, so all sections run.
     * For example, 0x80 & 0xd0 = 0x80, which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are replaced. Nothing is
                // lost, because 0x80 alone already selects every section.
                mDirtyFlags = 0x80L;
                mDirtyFlagsExtra = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports whether a rebind is owed, by testing both flag words under the same lock the writers
     * use. Because both fields start as all ones, this is true even before invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding library. Only variable id 6 is accepted, and it is
     * forwarded to setViewModel. Any other id changes nothing and returns false. A value of the
     * wrong type for id 6 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.type.filtrate.NovelTypeFiltrateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and repaints everything that depends on it. Passing null is
     * allowed: later passes then fall back to null listeners, false and 0 values.
     */
    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.type.filtrate.NovelTypeFiltrateViewModel viewModel) {
        // Registers the new view model under local id 6, which onFieldChange routes to
        // onViewModelChange. The same call drops the listener on any view model registered there
        // before.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is part of every section mask, so replacing the view model refreshes
            // listeners, visibility, refresh state and all four option groups.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 6 changed. Then it asks for a rebind,
        // which runs executeBindings later.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. The local id picks
     * the handler: 0 showAllTags, 1 isRefreshing, 2 attribute, 3 updateTime, 4 charCount, 5
     * status, 6 the view model itself. Returning true signals that a bit was set and a rebind is
     * needed, while an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowMoreTipsChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onIsRefreshingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onAttributeSelectedChange((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onUpdateTimeSelectedChange((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onCharCountSelectedChange((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onStatusSelectedChange((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onViewModelChange((com.sf.ui.main.novel.type.filtrate.NovelTypeFiltrateViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 selects only the section under mask 0xc1, so a change of showAllTags repaints just
     * the more-tips visibility. Only fieldId 0, the whole-value change that ObservableBoolean.set
     * reports, marks the bit. Any other field id returns false.
     */
    private boolean onShowMoreTipsChange(androidx.databinding.ObservableBoolean ViewModelShowMoreTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0xc2 section, which only updates the refreshing state of the swipe
     * layout.
     */
    private boolean onIsRefreshingChange(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0xc4 section, which recolours the three attribute texts and leaves the
     * other groups untouched.
     */
    private boolean onAttributeSelectedChange(androidx.databinding.ObservableInt ViewModelAttributeSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0xc8 section for the four update-time texts.
     */
    private boolean onUpdateTimeSelectedChange(androidx.databinding.ObservableInt ViewModelUpdateTimeSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0xd0 section for the five character-count texts.
     */
    private boolean onCharCountSelectedChange(androidx.databinding.ObservableInt ViewModelCharCountSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the 0xe0 section for the three status texts.
     */
    private boolean onStatusSelectedChange(androidx.databinding.ObservableInt ViewModelStatusSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification from the view model (fieldId 0) sets 0x40, the same bit as
     * setViewModel, so every section is repainted. Notifications carrying a specific property id
     * are ignored here.
     */
    private boolean onViewModelChange(com.sf.ui.main.novel.type.filtrate.NovelTypeFiltrateViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It copies and clears the flags under the lock, so a
     * change that arrives mid-pass sets fresh bits and triggers another pass instead of being
     * lost. It then computes values only for the sections whose mask matches, and only afterwards
     * touches the views.
     */
    @Override
    public void executeBindings() {
        // Local copy of the flags. Everything after the synchronized block tests this copy and
        // never the fields, so the pass works on one consistent snapshot.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtra = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null.
        // Visibility 0 is View.VISIBLE, colours are 0, drawables and listeners are null, and
        // refreshing is false.
        int viewModelShowMoreTipsViewVISIBLEGONE = 0;
        int attributeTextColor0 = 0;
        int attributeTextColor1 = 0;
        int attributeTextColor2 = 0;
        boolean viewModelIsRefreshingGet = false;
        android.graphics.drawable.Drawable attributeTextBackgroundColor0 = null;
        android.graphics.drawable.Drawable attributeTextBackgroundColor1 = null;
        android.graphics.drawable.Drawable attributeTextBackgroundColor2 = null;
        int charCountTextColor0 = 0;
        int charCountTextColor1 = 0;
        int charCountTextColor2 = 0;
        int charCountTextColor3 = 0;
        int charCountTextColor4 = 0;
        android.graphics.drawable.Drawable charCountTextBackgroundColor0 = null;
        android.graphics.drawable.Drawable charCountTextBackgroundColor1 = null;
        android.graphics.drawable.Drawable charCountTextBackgroundColor2 = null;
        android.graphics.drawable.Drawable charCountTextBackgroundColor3 = null;
        android.graphics.drawable.Drawable charCountTextBackgroundColor4 = null;
        int statusTextColor0 = 0;
        int statusTextColor1 = 0;
        int statusTextColor2 = 0;
        android.graphics.drawable.Drawable statusTextBackgroundColor0 = null;
        android.graphics.drawable.Drawable statusTextBackgroundColor1 = null;
        android.graphics.drawable.Drawable statusTextBackgroundColor2 = null;
        int updateTimeTextColor0 = 0;
        int updateTimeTextColor1 = 0;
        int updateTimeTextColor2 = 0;
        int updateTimeTextColor3 = 0;
        android.graphics.drawable.Drawable updateTimeTextBackgroundColor0 = null;
        android.graphics.drawable.Drawable updateTimeTextBackgroundColor1 = null;
        android.graphics.drawable.Drawable updateTimeTextBackgroundColor2 = null;
        android.graphics.drawable.Drawable updateTimeTextBackgroundColor3 = null;
        // Read once, so a setViewModel racing with this pass cannot change which view model the
        // rest of this pass uses.
        com.sf.ui.main.novel.type.filtrate.NovelTypeFiltrateViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelSureOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCharCountOnClickAndroidViewViewOnClickListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListenerAndroidxSwiperefreshlayoutWi = null;
        android.view.View.OnClickListener viewModelBackOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAttributeOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelStatusOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelResetOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelShowMoreTagsOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelUpdateTimeOnClickAndroidViewViewOnClickListener = null;

        // Skips all value computation when none of bits 0 to 7 is set. The apply blocks below then
        // also do nothing, because each of their masks lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners are read only when the view model itself was replaced or invalidated (0x40
            // or 0x80). A change to one of the observables alone does not re-read them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null view model every listener stays null. The apply step then sets
                    // null listeners, which removes click and refresh handling from those views.
                    if (viewModel != null) {
                        // read viewModel.sure
                        viewModelSureOnClickAndroidViewViewOnClickListener = viewModel.onSureClick;
                        // read viewModel.charCount
                        viewModelCharCountOnClickAndroidViewViewOnClickListener = viewModel.onCharCountClick;
                        // read viewModel.refreshListener
                        viewModelRefreshListenerAndroidxSwiperefreshlayoutWi = viewModel.onRefreshListener;
                        // read viewModel.back
                        viewModelBackOnClickAndroidViewViewOnClickListener = viewModel.onBackClick;
                        // read viewModel.attribute
                        viewModelAttributeOnClickAndroidViewViewOnClickListener = viewModel.onAttributeClick;
                        // read viewModel.status
                        viewModelStatusOnClickAndroidViewViewOnClickListener = viewModel.onStatusClick;
                        // read viewModel.reset
                        viewModelResetOnClickAndroidViewViewOnClickListener = viewModel.onResetClick;
                        // read viewModel.showMoreTags
                        viewModelShowMoreTagsOnClickAndroidViewViewOnClickListener = viewModel.onMoreTagsClick;
                        // read viewModel.updateTime
                        viewModelUpdateTimeOnClickAndroidViewViewOnClickListener = viewModel.onUpdateTimeClick;
                    }
            }

                // Runs on a showAllTags change, a new view model, or a full invalidate.
                if ((dirtyFlags & 0xc1L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelShowMoreTips = null;
                        boolean viewModelShowMoreTipsGet = false;

                        if (viewModel != null) {
                            // read viewModel.showMoreTips
                            viewModelShowMoreTips = viewModel.showAllTags;
                        }
                        // Re-registers slot 0 against whatever observable the view model currently
                        // holds. A replaced ObservableBoolean is therefore followed from now on,
                        // and a null one leaves nothing registered in that slot.
                        updateRegistration(0, viewModelShowMoreTips);


                        // A null observable leaves the value false, so the more-tips view ends up
                        // GONE.
                        if (viewModelShowMoreTips != null) {
                            // read viewModel.showMoreTips.get()
                            viewModelShowMoreTipsGet = viewModelShowMoreTips.get();
                        }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelShowMoreTipsGet) {
                                dirtyFlags |= 0x800000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000000L;
                        }
                    }

                        // read viewModelShowMoreTips.get() ? View.VISIBLE : View.GONE
                        viewModelShowMoreTipsViewVISIBLEGONE = ((viewModelShowMoreTipsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs on an isRefreshing change, a new view model, or a full invalidate.
                if ((dirtyFlags & 0xc2L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;

                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                        // Keeps slot 1 pointed at the current isRefreshing observable, so later
                        // set calls on it reach onIsRefreshingChange.
                        updateRegistration(1, viewModelIsRefreshing);


                        // If the observable is null the value stays false, which stops any refresh
                        // animation when applied.
                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.get()
                            viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                        }
                }
                // Attribute group: the selected index is read once and compared against each row's
                // index.
                if ((dirtyFlags & 0xc4L) != 0) {
                        androidx.databinding.ObservableInt viewModelAttributeSelected = null;
                        int viewModelAttributeSelectedGet = 0;

                        if (viewModel != null) {
                            // read viewModel.attributeSelected
                            viewModelAttributeSelected = viewModel.attribute;
                        }
                        // Keeps slot 2 pointed at the current attribute observable, so later set
                        // calls on it reach onAttributeSelectedChange.
                        updateRegistration(2, viewModelAttributeSelected);


                        // A null observable leaves the index at 0, which highlights
                        // attributeText0.
                        if (viewModelAttributeSelected != null) {
                            // read viewModel.attributeSelected.get()
                            viewModelAttributeSelectedGet = viewModelAttributeSelected.get();
                        }


                        // At most one of these three can be true. A value outside 0 to 2, such as
                        // -1, makes all three false, and every attribute row shows the normal
                        // style.
                        boolean viewModelAttributeSelectedGetInt2 = (viewModelAttributeSelectedGet) == (2);
                        boolean viewModelAttributeSelectedGetInt1 = (viewModelAttributeSelectedGet) == (1);
                        boolean viewModelAttributeSelectedGetInt0 = (viewModelAttributeSelectedGet) == (0);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelAttributeSelectedGetInt2) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x40000000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelAttributeSelectedGetInt1) {
                                dirtyFlags |= 0x2000000000L;
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelAttributeSelectedGetInt0) {
                                dirtyFlags |= 0x8000000000000L;
                                dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                                dirtyFlags |= 0x100000000000000L;
                        }
                    }

                        // Worked case: attribute value 2. attributeText2 gets white text and
                        // shape_novel_type_tag_seleted. attributeText1 and attributeText0 get
                        // index_novel_type_text_color and shape_novel_type_tag_normal. Each colour
                        // and drawable is resolved through the view's own context.
                        attributeTextColor2 = ((viewModelAttributeSelectedGetInt2) ? (getColorFromResource(attributeText2, com.calvitra.braberio.R.color.white)) : (getColorFromResource(attributeText2, com.calvitra.braberio.R.color.index_novel_type_text_color)));
                        attributeTextBackgroundColor2 = ((viewModelAttributeSelectedGetInt2) ? (AppCompatResources.getDrawable(attributeText2.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted)) : (AppCompatResources.getDrawable(attributeText2.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal)));
                        attributeTextColor1 = ((viewModelAttributeSelectedGetInt1) ? (getColorFromResource(attributeText1, com.calvitra.braberio.R.color.white)) : (getColorFromResource(attributeText1, com.calvitra.braberio.R.color.index_novel_type_text_color)));
                        attributeTextBackgroundColor1 = ((viewModelAttributeSelectedGetInt1) ? (AppCompatResources.getDrawable(attributeText1.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted)) : (AppCompatResources.getDrawable(attributeText1.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal)));
                        attributeTextColor0 = ((viewModelAttributeSelectedGetInt0) ? (getColorFromResource(attributeText0, com.calvitra.braberio.R.color.white)) : (getColorFromResource(attributeText0, com.calvitra.braberio.R.color.index_novel_type_text_color)));
                        attributeTextBackgroundColor0 = ((viewModelAttributeSelectedGetInt0) ? (AppCompatResources.getDrawable(attributeText0.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted)) : (AppCompatResources.getDrawable(attributeText0.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal)));
                }
                // Update-time group, the same pattern over four rows with indices 0 to 3.
                if ((dirtyFlags & 0xc8L) != 0) {
                        androidx.databinding.ObservableInt viewModelUpdateTimeSelected = null;
                        int viewModelUpdateTimeSelectedGet = 0;

                        if (viewModel != null) {
                            // read viewModel.updateTimeSelected
                            viewModelUpdateTimeSelected = viewModel.updateTime;
                        }
                        // Keeps slot 3 registered against the current updateTime observable.
                        updateRegistration(3, viewModelUpdateTimeSelected);


                        // A null observable leaves the index at 0, so the first update-time row is
                        // highlighted.
                        if (viewModelUpdateTimeSelected != null) {
                            // read viewModel.updateTimeSelected.get()
                            viewModelUpdateTimeSelectedGet = viewModelUpdateTimeSelected.get();
                        }


                        // Only the comparison matching the current value is true. For example, a
                        // value of 3 makes only the Int3 flag true, and a value above 3 makes none
                        // true.
                        boolean viewModelUpdateTimeSelectedGetInt0 = (viewModelUpdateTimeSelectedGet) == (0);
                        boolean viewModelUpdateTimeSelectedGetInt3 = (viewModelUpdateTimeSelectedGet) == (3);
                        boolean viewModelUpdateTimeSelectedGetInt2 = (viewModelUpdateTimeSelectedGet) == (2);
                        boolean viewModelUpdateTimeSelectedGetInt1 = (viewModelUpdateTimeSelectedGet) == (1);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelUpdateTimeSelectedGetInt0) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelUpdateTimeSelectedGetInt3) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelUpdateTimeSelectedGetInt2) {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelUpdateTimeSelectedGetInt1) {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }

                        // Worked case: update-time value 1. updateTimeText1 gets white text and
                        // the selected drawable, while rows 0, 2 and 3 get the normal colour and
                        // drawable.
                        updateTimeTextBackgroundColor0 = ((viewModelUpdateTimeSelectedGetInt0) ? (AppCompatResources.getDrawable(updateTimeText0.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted)) : (AppCompatResources.getDrawable(updateTimeText0.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal)));
                        updateTimeTextColor0 = ((viewModelUpdateTimeSelectedGetInt0) ? (getColorFromResource(updateTimeText0, com.calvitra.braberio.R.color.white)) : (getColorFromResource(updateTimeText0, com.calvitra.braberio.R.color.index_novel_type_text_color)));
                        updateTimeTextBackgroundColor3 = ((viewModelUpdateTimeSelectedGetInt3) ? (AppCompatResources.getDrawable(updateTimeText3.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted)) : (AppCompatResources.getDrawable(updateTimeText3.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal)));
                        updateTimeTextColor3 = ((viewModelUpdateTimeSelectedGetInt3) ? (getColorFromResource(updateTimeText3, com.calvitra.braberio.R.color.white)) : (getColorFromResource(updateTimeText3, com.calvitra.braberio.R.color.index_novel_type_text_color)));
                        updateTimeTextBackgroundColor2 = ((viewModelUpdateTimeSelectedGetInt2) ? (AppCompatResources.getDrawable(updateTimeText2.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted)) : (AppCompatResources.getDrawable(updateTimeText2.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal)));
                        updateTimeTextColor2 = ((viewModelUpdateTimeSelectedGetInt2) ? (getColorFromResource(updateTimeText2, com.calvitra.braberio.R.color.white)) : (getColorFromResource(updateTimeText2, com.calvitra.braberio.R.color.index_novel_type_text_color)));
                        updateTimeTextBackgroundColor1 = ((viewModelUpdateTimeSelectedGetInt1) ? (AppCompatResources.getDrawable(updateTimeText1.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted)) : (AppCompatResources.getDrawable(updateTimeText1.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal)));
                        updateTimeTextColor1 = ((viewModelUpdateTimeSelectedGetInt1) ? (getColorFromResource(updateTimeText1, com.calvitra.braberio.R.color.white)) : (getColorFromResource(updateTimeText1, com.calvitra.braberio.R.color.index_novel_type_text_color)));
                }
                // Character-count group over five rows with indices 0 to 4. The mask 0xd0 is 0x10
                // from its own observable plus the shared 0x40 and 0x80 bits.
                if ((dirtyFlags & 0xd0L) != 0) {
                        androidx.databinding.ObservableInt viewModelCharCountSelected = null;
                        int viewModelCharCountSelectedGet = 0;

                        if (viewModel != null) {
                            // read viewModel.charCountSelected
                            viewModelCharCountSelected = viewModel.charCount;
                        }
                        // Keeps slot 4 registered against the current charCount observable.
                        updateRegistration(4, viewModelCharCountSelected);


                        // A null observable leaves the index at 0, so charCountText0 is
                        // highlighted.
                        if (viewModelCharCountSelected != null) {
                            // read viewModel.charCountSelected.get()
                            viewModelCharCountSelectedGet = viewModelCharCountSelected.get();
                        }


                        // At most one of these five is true. A value outside 0 to 4 highlights
                        // none of the character-count rows.
                        boolean viewModelCharCountSelectedGetInt0 = (viewModelCharCountSelectedGet) == (0);
                        boolean viewModelCharCountSelectedGetInt3 = (viewModelCharCountSelectedGet) == (3);
                        boolean viewModelCharCountSelectedGetInt1 = (viewModelCharCountSelectedGet) == (1);
                        boolean viewModelCharCountSelectedGetInt4 = (viewModelCharCountSelectedGet) == (4);
                        boolean viewModelCharCountSelectedGetInt2 = (viewModelCharCountSelectedGet) == (2);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelCharCountSelectedGetInt0) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelCharCountSelectedGetInt3) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelCharCountSelectedGetInt1) {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelCharCountSelectedGetInt4) {
                                dirtyFlags |= 0x2000000000000000L;
                                dirtyFlags |= 0x8000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000000L;
                                dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelCharCountSelectedGetInt2) {
                                dirtyFlags |= 0x80000000000L;
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                                dirtyFlags |= 0x400000000000L;
                        }
                    }

                        // Worked case: character-count value 4. Only charCountText4 gets white
                        // text and the selected drawable, and rows 0 to 3 get the normal style.
                        charCountTextBackgroundColor0 = ((viewModelCharCountSelectedGetInt0) ? (AppCompatResources.getDrawable(charCountText0.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted)) : (AppCompatResources.getDrawable(charCountText0.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal)));
                        charCountTextColor0 = ((viewModelCharCountSelectedGetInt0) ? (getColorFromResource(charCountText0, com.calvitra.braberio.R.color.white)) : (getColorFromResource(charCountText0, com.calvitra.braberio.R.color.index_novel_type_text_color)));
                        charCountTextColor3 = ((viewModelCharCountSelectedGetInt3) ? (getColorFromResource(charCountText3, com.calvitra.braberio.R.color.white)) : (getColorFromResource(charCountText3, com.calvitra.braberio.R.color.index_novel_type_text_color)));
                        charCountTextBackgroundColor3 = ((viewModelCharCountSelectedGetInt3) ? (AppCompatResources.getDrawable(charCountText3.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted)) : (AppCompatResources.getDrawable(charCountText3.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal)));
                        charCountTextColor1 = ((viewModelCharCountSelectedGetInt1) ? (getColorFromResource(charCountText1, com.calvitra.braberio.R.color.white)) : (getColorFromResource(charCountText1, com.calvitra.braberio.R.color.index_novel_type_text_color)));
                        charCountTextBackgroundColor1 = ((viewModelCharCountSelectedGetInt1) ? (AppCompatResources.getDrawable(charCountText1.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted)) : (AppCompatResources.getDrawable(charCountText1.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal)));
                        charCountTextColor4 = ((viewModelCharCountSelectedGetInt4) ? (getColorFromResource(charCountText4, com.calvitra.braberio.R.color.white)) : (getColorFromResource(charCountText4, com.calvitra.braberio.R.color.index_novel_type_text_color)));
                        charCountTextBackgroundColor4 = ((viewModelCharCountSelectedGetInt4) ? (AppCompatResources.getDrawable(charCountText4.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted)) : (AppCompatResources.getDrawable(charCountText4.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal)));
                        charCountTextColor2 = ((viewModelCharCountSelectedGetInt2) ? (getColorFromResource(charCountText2, com.calvitra.braberio.R.color.white)) : (getColorFromResource(charCountText2, com.calvitra.braberio.R.color.index_novel_type_text_color)));
                        charCountTextBackgroundColor2 = ((viewModelCharCountSelectedGetInt2) ? (AppCompatResources.getDrawable(charCountText2.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted)) : (AppCompatResources.getDrawable(charCountText2.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal)));
                }
                // Status group over three rows with indices 0 to 2, selected by bits 0x20, 0x40 or
                // 0x80.
                if ((dirtyFlags & 0xe0L) != 0) {
                        androidx.databinding.ObservableInt viewModelStatusSelected = null;
                        int viewModelStatusSelectedGet = 0;

                        if (viewModel != null) {
                            // read viewModel.statusSelected
                            viewModelStatusSelected = viewModel.status;
                        }
                        // Keeps slot 5 registered against the current status observable.
                        updateRegistration(5, viewModelStatusSelected);


                        // A null observable leaves the index at 0, which highlights statusText0.
                        if (viewModelStatusSelected != null) {
                            // read viewModel.statusSelected.get()
                            viewModelStatusSelectedGet = viewModelStatusSelected.get();
                        }


                        // At most one of these is true. A status outside 0 to 2 leaves every
                        // status row in the normal style.
                        boolean viewModelStatusSelectedGetInt0 = (viewModelStatusSelectedGet) == (0);
                        boolean viewModelStatusSelectedGetInt1 = (viewModelStatusSelectedGet) == (1);
                        boolean viewModelStatusSelectedGetInt2 = (viewModelStatusSelectedGet) == (2);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelStatusSelectedGetInt0) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelStatusSelectedGetInt1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelStatusSelectedGetInt2) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        // Worked case: status value 0. statusText0 gets white text and the
                        // selected drawable, and statusText1 and statusText2 get the normal colour
                        // and drawable.
                        statusTextBackgroundColor0 = ((viewModelStatusSelectedGetInt0) ? (AppCompatResources.getDrawable(statusText0.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted)) : (AppCompatResources.getDrawable(statusText0.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal)));
                        statusTextColor0 = ((viewModelStatusSelectedGetInt0) ? (getColorFromResource(statusText0, com.calvitra.braberio.R.color.white)) : (getColorFromResource(statusText0, com.calvitra.braberio.R.color.index_novel_type_text_color)));
                        statusTextColor1 = ((viewModelStatusSelectedGetInt1) ? (getColorFromResource(statusText1, com.calvitra.braberio.R.color.white)) : (getColorFromResource(statusText1, com.calvitra.braberio.R.color.index_novel_type_text_color)));
                        statusTextBackgroundColor1 = ((viewModelStatusSelectedGetInt1) ? (AppCompatResources.getDrawable(statusText1.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted)) : (AppCompatResources.getDrawable(statusText1.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal)));
                        statusTextBackgroundColor2 = ((viewModelStatusSelectedGetInt2) ? (AppCompatResources.getDrawable(statusText2.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted)) : (AppCompatResources.getDrawable(statusText2.getContext(), com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal)));
                        statusTextColor2 = ((viewModelStatusSelectedGetInt2) ? (getColorFromResource(statusText2, com.calvitra.braberio.R.color.white)) : (getColorFromResource(statusText2, com.calvitra.braberio.R.color.index_novel_type_text_color)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Listeners are applied only when the view model changed or the binding was
            // invalidated. One listener instance per group is attached to every row of that group:
            // three attribute rows, five character-count rows, three status rows and four
            // update-time rows.
            this.lltLeftLayout.setOnClickListener(viewModelBackOnClickAndroidViewViewOnClickListener);
            this.moreTipsView.setOnClickListener(viewModelShowMoreTagsOnClickAndroidViewViewOnClickListener);
            this.resetButton.setOnClickListener(viewModelResetOnClickAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(viewModelSureOnClickAndroidViewViewOnClickListener);
            this.rltAttributeAll.setOnClickListener(viewModelAttributeOnClickAndroidViewViewOnClickListener);
            this.rltAttributeFree.setOnClickListener(viewModelAttributeOnClickAndroidViewViewOnClickListener);
            this.rltAttributeVip.setOnClickListener(viewModelAttributeOnClickAndroidViewViewOnClickListener);
            this.rltCharCount100wan.setOnClickListener(viewModelCharCountOnClickAndroidViewViewOnClickListener);
            this.rltCharCount200up.setOnClickListener(viewModelCharCountOnClickAndroidViewViewOnClickListener);
            this.rltCharCount200wan.setOnClickListener(viewModelCharCountOnClickAndroidViewViewOnClickListener);
            this.rltCharCount50wan.setOnClickListener(viewModelCharCountOnClickAndroidViewViewOnClickListener);
            this.rltCharCountAll.setOnClickListener(viewModelCharCountOnClickAndroidViewViewOnClickListener);
            this.rltStatusAll.setOnClickListener(viewModelStatusOnClickAndroidViewViewOnClickListener);
            this.rltStatusOnline.setOnClickListener(viewModelStatusOnClickAndroidViewViewOnClickListener);
            this.rltStatusOver.setOnClickListener(viewModelStatusOnClickAndroidViewViewOnClickListener);
            this.rltUpdateTime1day.setOnClickListener(viewModelUpdateTimeOnClickAndroidViewViewOnClickListener);
            this.rltUpdateTime30days.setOnClickListener(viewModelUpdateTimeOnClickAndroidViewViewOnClickListener);
            this.rltUpdateTime7days.setOnClickListener(viewModelUpdateTimeOnClickAndroidViewViewOnClickListener);
            this.rltUpdateTimeAll.setOnClickListener(viewModelUpdateTimeOnClickAndroidViewViewOnClickListener);
            // Receives null when the view model is null, which leaves the swipe layout with no
            // refresh listener.
            this.swiperefreshlayout.setOnRefreshListener(viewModelRefreshListenerAndroidxSwiperefreshlayoutWi);
        }
        // Writes the attribute colours and backgrounds computed above. The section guard uses the
        // same mask as the computing block, so values are never applied without having been
        // computed in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.attributeText0.setTextColor(attributeTextColor0);
            // The background goes through ViewBindingAdapter.setBackground with the drawable
            // resolved earlier, either the selected or the normal shape.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attributeText0, attributeTextBackgroundColor0);
            this.attributeText1.setTextColor(attributeTextColor1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attributeText1, attributeTextBackgroundColor1);
            this.attributeText2.setTextColor(attributeTextColor2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attributeText2, attributeTextBackgroundColor2);
        }
        // Writes the four update-time colours and backgrounds under the same 0xc8 mask used to
        // compute them.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.updateTimeText0.setTextColor(updateTimeTextColor0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.updateTimeText0, updateTimeTextBackgroundColor0);
            this.updateTimeText1.setTextColor(updateTimeTextColor1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.updateTimeText1, updateTimeTextBackgroundColor1);
            this.updateTimeText2.setTextColor(updateTimeTextColor2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.updateTimeText2, updateTimeTextBackgroundColor2);
            this.updateTimeText3.setTextColor(updateTimeTextColor3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.updateTimeText3, updateTimeTextBackgroundColor3);
        }
        // Writes the five character-count colours and backgrounds under the 0xd0 mask.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.charCountText0.setTextColor(charCountTextColor0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.charCountText0, charCountTextBackgroundColor0);
            this.charCountText1.setTextColor(charCountTextColor1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.charCountText1, charCountTextBackgroundColor1);
            this.charCountText2.setTextColor(charCountTextColor2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.charCountText2, charCountTextBackgroundColor2);
            this.charCountText3.setTextColor(charCountTextColor3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.charCountText3, charCountTextBackgroundColor3);
            this.charCountText4.setTextColor(charCountTextColor4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.charCountText4, charCountTextBackgroundColor4);
        }
        // Shows or hides the more-tips view. The value is VISIBLE only when showAllTags read true
        // and GONE otherwise, including when the observable or view model is null.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.moreTipsView.setVisibility(viewModelShowMoreTipsViewVISIBLEGONE);
        }
        // Writes the three status colours and backgrounds under the 0xe0 mask.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.statusText0.setTextColor(statusTextColor0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText0, statusTextBackgroundColor0);
            this.statusText1.setTextColor(statusTextColor1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText1, statusTextBackgroundColor1);
            this.statusText2.setTextColor(statusTextColor2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText2, statusTextBackgroundColor2);
        }
        // Starts or stops the swipe layout's refresh indicator according to isRefreshing. The
        // value is false when that observable or the view model is null.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.swiperefreshlayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Companion flag word. In this class it is only reset, by invalidateAll and executeBindings,
     * and tested by hasPendingBindings. Like mDirtyFlags it starts as all ones, so the binding
     * reports pending work until the first reset.
     */
    private long mDirtyFlagsExtra = 0xffffffffffffffffL;
}
