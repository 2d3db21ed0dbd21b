/*
 * Binds the reader's last-page layout to a LastPagerViewModel. The constructor maps fifty views
 * from the inflated root. After that, a change to the view model or to any of its eight observable
 * fields sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object's lock, re-reads only the observables whose bits are set, and
 * re-registers listeners on them. Finally it pushes text, image URLs, visibilities and one shared
 * click listener onto the views. setViewModel, onFieldChange and invalidateAll only mark state,
 * and views change only inside executeBindings.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding whose superclass holds the public view fields and mViewModel; this class fills
 * them and keeps them in step with the view model.
 */
public class ReaderLastPagerBindingImpl extends ReaderLastPagerBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slots in the bindings array, so mapBindings can place these
     * views at indices 29 to 49 by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.single_pager_return, 29);
        sViewsWithIds.put(com.calvitra.braberio.R.id.single_pager_chapter_title, 30);
        sViewsWithIds.put(com.calvitra.braberio.R.id.iv_mulu, 31);
        sViewsWithIds.put(com.calvitra.braberio.R.id.mulu_list, 32);
        sViewsWithIds.put(com.calvitra.braberio.R.id.author_new_novel_label, 33);
        sViewsWithIds.put(com.calvitra.braberio.R.id.last_page_tips_image2, 34);
        sViewsWithIds.put(com.calvitra.braberio.R.id.reader_share_tips, 35);
        sViewsWithIds.put(com.calvitra.braberio.R.id.social_recycler, 36);
        sViewsWithIds.put(com.calvitra.braberio.R.id.guess_you_like_icon, 37);
        sViewsWithIds.put(com.calvitra.braberio.R.id.guess_you_like, 38);
        sViewsWithIds.put(com.calvitra.braberio.R.id.baseListView, 39);
        sViewsWithIds.put(com.calvitra.braberio.R.id.last_page_tips_image2_2, 40);
        sViewsWithIds.put(com.calvitra.braberio.R.id.reader_share_tips_2, 41);
        sViewsWithIds.put(com.calvitra.braberio.R.id.social_recycler_2, 42);
        sViewsWithIds.put(com.calvitra.braberio.R.id.guess_you_like_icon2, 43);
        sViewsWithIds.put(com.calvitra.braberio.R.id.guess_you_like2, 44);
        sViewsWithIds.put(com.calvitra.braberio.R.id.baseListView2, 45);
        sViewsWithIds.put(com.calvitra.braberio.R.id.top_line_view, 46);
        sViewsWithIds.put(com.calvitra.braberio.R.id.left_margin_view, 47);
        sViewsWithIds.put(com.calvitra.braberio.R.id.battery, 48);
        sViewsWithIds.put(com.calvitra.braberio.R.id.battery_background, 49);
    }
    /**
     * Bits 0x1 to 0x80 mark the observable fields registered under local ids 0 to 7, 0x100 marks
     * the view model itself, and 0x200 marks a full invalidation. It starts as -1 (every bit set)
     * until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.sf.view.ui.TagSimpleDraweeView coverImage;
    /**
     * This view and coverImage are the only ones kept by this class instead of being passed to the
     * superclass. They are read from slots 6 and 11 in the constructor, and executeBindings gives
     * both the same URL.
     */
    @NonNull
    private final com.sf.view.ui.TagSimpleDraweeView blurredCoverImage;

    /**
     * mapBindings walks the root and fills a 50-slot array (indices 0 to 49), which the private
     * constructor then unpacks into typed view fields.
     */
    public ReaderLastPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ReaderLastPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, matching ids 0 to 8 handled in
        // onFieldChange. Each cast picks a fixed array slot, so a view of another type at that
        // slot throws ClassCastException here.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.view.View) bindings[49]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (com.calvitra.ui.IconTextView) bindings[37]
            , (com.calvitra.ui.IconTextView) bindings[43]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.calvitra.ui.SFTextView) bindings[9]
            , (com.calvitra.ui.SFTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.calvitra.ui.IconTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.view.View) bindings[46]
            );
        // Removes the tags the layout used to locate these bound views once they have been mapped.
        this.cmtBtn.setTag(null);
        this.cmtBtn2.setTag(null);
        this.freshNewList.setTag(null);
        this.freshNewList2.setTag(null);
        this.lastPageViewTopNav.setTag(null);
        this.layoutPageViewBottomTips.setTag(null);
        this.coverImage = (com.sf.view.ui.TagSimpleDraweeView) bindings[11];
        this.coverImage.setTag(null);
        this.blurredCoverImage = (com.sf.view.ui.TagSimpleDraweeView) bindings[6];
        this.blurredCoverImage.setTag(null);
        this.novelIntroLabel.setTag(null);
        this.novelIntroLabel2.setTag(null);
        this.novelNameLabel.setTag(null);
        this.novelNameLabel2.setTag(null);
        this.payBtn.setTag(null);
        this.readerShareTips.setTag(null);
        this.readNewNovel.setTag(null);
        this.readNewNovel2.setTag(null);
        this.readerFlowPageContainer.setTag(null);
        this.readerLastPageNewNovel.setTag(null);
        this.readerLastPageNewNovel2.setTag(null);
        this.readerLastPageNewNovelScroll.setTag(null);
        this.readerLastPageShare.setTag(null);
        this.readerLastPageShare2.setTag(null);
        this.readerLastPageShareScroll.setTag(null);
        this.shelfP.setTag(null);
        this.singlePagerCurrentPosition.setTag(null);
        this.singlePagerCurrentTime.setTag(null);
        this.singlePagerReturnP.setTag(null);
        this.ticketBtn.setTag(null);
        this.ticketBtn2.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, which is harmless: 0x200 falls inside every section mask in
        // executeBindings, so any field bits it overwrites are rebound anyway.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so any nonzero flag means executeBindings
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and the value is ignored, and a
        // non-LastPagerViewModel object at id 6 throws ClassCastException.
        if (6 == variableId) {
            setViewModel((com.sf.ui.novel.reader.reading.layout.last.LastPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.novel.reader.reading.layout.last.LastPagerViewModel ViewModel) {
        // Slot 8 listens to the view model object itself, so its own change notifications reach
        // onChangeViewModel; passing null drops the old listener.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 lies in every section mask, so a new view model makes executeBindings re-read
            // all fields and reset every bound view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of binding now, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        // Returning true tells the framework a dirty bit was set and a rebind is needed, while an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewNovelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVerticalScreenMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNewNovelIntro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHiddenHeadFooter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeHasNewNovel((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeCurrentNovelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCurrentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeNewNovelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModel((com.sf.ui.novel.reader.reading.layout.last.LastPagerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewNovelCover(androidx.databinding.ObservableField<java.lang.String> NewNovelCover, int fieldId) {
        // Field id 0 is the id data binding uses when the whole observable value changes. Other
        // property ids are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerticalScreenMode(androidx.databinding.ObservableBoolean VerticalScreenMode, int fieldId) {
        // Bit 0x2 drives the four vertical/horizontal visibility calls near the end of
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewNovelIntro(androidx.databinding.ObservableField<java.lang.String> NewNovelIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHiddenHeadFooter(androidx.databinding.ObservableBoolean HiddenHeadFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives which of the two scroll containers is visible.
     */
    private boolean onChangeHasNewNovel(androidx.databinding.ObservableInt HasNewNovel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentNovelName(androidx.databinding.ObservableField<java.lang.String> CurrentNovelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentTime(androidx.databinding.ObservableField<java.lang.String> CurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewNovelName(androidx.databinding.ObservableField<java.lang.String> NewNovelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same 0x100 bit as setViewModel, so a notification from the view model rebinds
     * everything.
     */
    private boolean onChangeViewModel(com.sf.ui.novel.reader.reading.layout.last.LastPagerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives mid-bind sets fresh bits and
        // triggers another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newNovelName = null;
        java.lang.String newNovelCover = null;
        android.view.View.OnClickListener onClickListener = null;
        java.lang.String newNovelIntro = null;
        androidx.databinding.ObservableField<java.lang.String> currentNovelNameField = null;
        int verticalModeVisibility = 0;
        androidx.databinding.ObservableBoolean verticalScreenModeField = null;
        java.lang.String currentNovelName = null;
        androidx.databinding.ObservableField<java.lang.String> newNovelCoverField = null;
        int newNovelScrollVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> currentTimeField = null;
        com.sf.ui.novel.reader.reading.layout.last.LastPagerViewModel viewModel = this.mViewModel;
        boolean verticalScreenMode = false;
        androidx.databinding.ObservableBoolean hiddenHeadFooterField = null;
        int horizontalModeVisibility = 0;
        int headFooterVisibility = 0;
        boolean hiddenHeadFooter = false;
        int shareScrollVisibility = 0;
        androidx.databinding.ObservableInt hasNewNovelField = null;
        int hasNewNovel = 0;
        boolean newNovelScrollShown = false;
        boolean shareScrollShown = false;
        androidx.databinding.ObservableField<java.lang.String> newNovelIntroField = null;
        java.lang.String currentTime = null;
        androidx.databinding.ObservableField<java.lang.String> newNovelNameField = null;

        // 0x3ff covers all ten flag bits. When none are set, every read section is skipped and the
        // setter sections below also find nothing to do.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section's mask is its own field bit plus 0x300, so it runs when that observable
            // changed, the view model was replaced, or invalidateAll ran. For example, if only the
            // cover changed, dirtyFlags is 0x1: 0x1 & 0x301 is nonzero so this section runs, while
            // 0x1 & 0x302 is 0 so the visibility section is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    // With a null view model the field stays null. Slot 0 is then registered to
                    // null, which drops the old listener, and the cover views receive a null URL.
                    if (viewModel != null) {
                        // read viewModel.newNovelCover
                        newNovelCoverField = viewModel.coverUrl;
                    }
                    // Re-registers slot 0 on whatever field object the view model holds now, so a
                    // replaced ObservableField still reports its changes.
                    updateRegistration(0, newNovelCoverField);
                if (newNovelCoverField != null) {
                    // read viewModel.newNovelCover.get()
                    newNovelCover = newNovelCoverField.get();
                }
            }
            // The boolean from isSerial picks one layout variant. When true, the unsuffixed
            // containers become VISIBLE and the "2" containers GONE, and when false (including a
            // null field) it is the reverse.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verticalScreenMode
                        verticalScreenModeField = viewModel.isSerial;
                    }
                    updateRegistration(1, verticalScreenModeField);
                if (verticalScreenModeField != null) {
                    // read viewModel.verticalScreenMode.get()
                    verticalScreenMode = verticalScreenModeField.get();
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(verticalScreenMode) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read verticalScreenMode ? View.VISIBLE : View.GONE
                    verticalModeVisibility = ((verticalScreenMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read verticalScreenMode ? View.GONE : View.VISIBLE
                    horizontalModeVisibility = ((verticalScreenMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The click listener is a plain field, not an observable, so it is refreshed only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        onClickListener = viewModel.clickListener;
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newNovelIntro
                        newNovelIntroField = viewModel.newNovelIntro;
                    }
                    updateRegistration(2, newNovelIntroField);
                if (newNovelIntroField != null) {
                    // read viewModel.newNovelIntro.get()
                    newNovelIntro = newNovelIntroField.get();
                }
            }
            // When flagA is true, the top nav and bottom tips become GONE; a null field reads as
            // false, which leaves both VISIBLE.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hiddenHeadFooter
                        hiddenHeadFooterField = viewModel.flagA;
                    }
                    updateRegistration(3, hiddenHeadFooterField);
                if (hiddenHeadFooterField != null) {
                    // read viewModel.hiddenHeadFooter.get()
                    hiddenHeadFooter = hiddenHeadFooterField.get();
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(hiddenHeadFooter) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.hiddenHeadFooter.get() ? View.GONE : View.VISIBLE
                    headFooterVisibility = ((hiddenHeadFooter) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // displayMode selects the scroll container: 2 shows the share scroll, 1 shows the
            // new-novel scroll, and any other value (0 when the field is null) hides both. For
            // example, 1 gives newNovelScrollVisibility VISIBLE and shareScrollVisibility GONE.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNewNovel
                        hasNewNovelField = viewModel.displayMode;
                    }
                    updateRegistration(4, hasNewNovelField);
                if (hasNewNovelField != null) {
                    // read viewModel.hasNewNovel.get()
                    hasNewNovel = hasNewNovelField.get();
                }

                    // read viewModel.hasNewNovel == 2
                    shareScrollShown = (hasNewNovel) == (2);
                    // read viewModel.hasNewNovel == 1
                    newNovelScrollShown = (hasNewNovel) == (1);
                if((dirtyFlags & 0x310L) != 0) {
                    if(shareScrollShown) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x310L) != 0) {
                    if(newNovelScrollShown) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.hasNewNovel == 2 ? View.VISIBLE : View.GONE
                    shareScrollVisibility = ((shareScrollShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasNewNovel == 1 ? View.VISIBLE : View.GONE
                    newNovelScrollVisibility = ((newNovelScrollShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title field's text goes to singlePagerCurrentPosition.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentNovelName
                        currentNovelNameField = viewModel.title;
                    }
                    updateRegistration(5, currentNovelNameField);
                if (currentNovelNameField != null) {
                    // read viewModel.currentNovelName.get()
                    currentNovelName = currentNovelNameField.get();
                }
            }
            // The tipText field's text goes to singlePagerCurrentTime.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTime
                        currentTimeField = viewModel.tipText;
                    }
                    updateRegistration(6, currentTimeField);
                if (currentTimeField != null) {
                    // read viewModel.currentTime.get()
                    currentTime = currentTimeField.get();
                }
            }
            // The singleTitle field's text goes to both novelNameLabel views.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newNovelName
                        newNovelNameField = viewModel.singleTitle;
                    }
                    updateRegistration(7, newNovelNameField);
                if (newNovelNameField != null) {
                    // read viewModel.newNovelName.get()
                    newNovelName = newNovelNameField.get();
                }
            }
        }
        // All thirteen views share one listener, so it must tell them apart itself. A null view
        // model sets a null listener on every one of them.
        if ((dirtyFlags & 0x300L) != 0) {

            this.cmtBtn.setOnClickListener(onClickListener);
            this.cmtBtn2.setOnClickListener(onClickListener);
            this.freshNewList.setOnClickListener(onClickListener);
            this.freshNewList2.setOnClickListener(onClickListener);
            this.payBtn.setOnClickListener(onClickListener);
            this.readerShareTips.setOnClickListener(onClickListener);
            this.readNewNovel.setOnClickListener(onClickListener);
            this.readNewNovel2.setOnClickListener(onClickListener);
            this.readerFlowPageContainer.setOnClickListener(onClickListener);
            this.shelfP.setOnClickListener(onClickListener);
            this.singlePagerReturnP.setOnClickListener(onClickListener);
            this.ticketBtn.setOnClickListener(onClickListener);
            this.ticketBtn2.setOnClickListener(onClickListener);
        }
        // Top nav and bottom tips always share one visibility.
        if ((dirtyFlags & 0x308L) != 0) {

            this.lastPageViewTopNav.setVisibility(headFooterVisibility);
            this.layoutPageViewBottomTips.setVisibility(headFooterVisibility);
        }
        // bindUrl is given the same URL for the sharp cover and its blurred copy.
        if ((dirtyFlags & 0x301L) != 0) {

            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.coverImage, newNovelCover);
            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.blurredCoverImage, newNovelCover);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the same intro costs no layout pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.novelIntroLabel, newNovelIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.novelIntroLabel2, newNovelIntro);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.novelNameLabel, newNovelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.novelNameLabel2, newNovelName);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Unsuffixed views take the vertical visibility and "2" views the horizontal one, so
            // in each pair exactly one is VISIBLE and the other GONE.
            this.readerLastPageNewNovel.setVisibility(verticalModeVisibility);
            this.readerLastPageNewNovel2.setVisibility(horizontalModeVisibility);
            this.readerLastPageShare.setVisibility(verticalModeVisibility);
            this.readerLastPageShare2.setVisibility(horizontalModeVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // At most one of these two scroll containers is VISIBLE, since displayMode cannot
            // equal both 1 and 2.
            this.readerLastPageNewNovelScroll.setVisibility(newNovelScrollVisibility);
            this.readerLastPageShareScroll.setVisibility(shareScrollVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singlePagerCurrentPosition, currentNovelName);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singlePagerCurrentTime, currentTime);
        }
    }
}
