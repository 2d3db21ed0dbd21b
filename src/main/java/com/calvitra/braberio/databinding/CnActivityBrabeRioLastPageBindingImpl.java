/*
 * Keeps the views of a chat novel last page layout in step with a BrabeRioLastPageViewModel. The
 * constructor takes 34 views from the inflated tree and calls invalidateAll. After that,
 * setViewModel, or a change reported through onFieldChange by one of the view model's observables,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits
 * under the object lock, reads only the values the set bits cover, re-subscribes to each
 * observable it read, and writes text, colors, drawables, backgrounds and one shared click
 * listener onto the views. Night mode chooses between paired day and night resources, and the
 * favorite icon depends on both the faved state and night mode.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.chat.novel.last.page.BrabeRioLastPageViewModel;
import com.calvitra.ui.IconTextView;

/**
 * Binds the chat novel last page layout to a BrabeRioLastPageViewModel. Each observable the view
 * model exposes has its own dirty bit, so a change redraws only the views that read it. Bit 6
 * forces a full pass.
 */
public class CnActivityBrabeRioLastPageBindingImpl extends CnActivityBrabeRioLastPageBinding  {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to create for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id-only view a fixed slot from 22 to 33 in the array mapBindings fills. The
     * constructor casts these same slots to the view types the superclass expects, so a slot
     * number here and the index read there must match.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id reader_content_list lands in bindings[22], which the
        // constructor passes to the superclass as a RecyclerView.
        sViewsWithIds.put(com.calvitra.braberio.R.id.reader_content_list, 22);
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar, 23);
        sViewsWithIds.put(com.calvitra.braberio.R.id.reader_top_right_menu, 24);
        sViewsWithIds.put(com.calvitra.braberio.R.id.reader_last_page_share_scroll, 25);
        sViewsWithIds.put(com.calvitra.braberio.R.id.reader_last_page_share, 26);
        sViewsWithIds.put(com.calvitra.braberio.R.id.last_page_tips_image2_b, 27);
        sViewsWithIds.put(com.calvitra.braberio.R.id.iv_mulu2, 28);
        sViewsWithIds.put(com.calvitra.braberio.R.id.mulu_list2, 29);
        sViewsWithIds.put(com.calvitra.braberio.R.id.social_recycler, 30);
        sViewsWithIds.put(com.calvitra.braberio.R.id.reader_share_tips_c, 31);
        sViewsWithIds.put(com.calvitra.braberio.R.id.guess_you_like_icon, 32);
        sViewsWithIds.put(com.calvitra.braberio.R.id.recommendNovelListView, 33);
    }
    // views
    @NonNull
    private final View dividerView;
    /**
     * dividerView and the six views from here down are not passed to the superclass constructor.
     * The constructor reads them from slots 10, 13, 16, 19, 3, 5 and 7, and executeBindings writes
     * colors, text or drawables into them.
     */
    @NonNull
    private final TextView favCountText;
    @NonNull
    private final TextView ticketText;
    @NonNull
    private final TextView bonusText;
    @NonNull
    private final TextView chapterTitleText;
    @NonNull
    private final ImageView shareIcon;
    @NonNull
    private final ImageView moreIcon;

    /**
     * mapBindings walks root once and returns an array of 34 view slots, which goes to the private
     * constructor.
     */
    public CnActivityBrabeRioLastPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private CnActivityBrabeRioLastPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding can listen to, matching registration
        // slots 0 to 5 used by updateRegistration and onFieldChange. The casts follow the
        // superclass constructor's argument order, so a slot holding a different view type throws
        // ClassCastException here.
        super(bindingComponent, root, 6
            , (IconTextView) bindings[2]
            , (RelativeLayout) bindings[17]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (IconTextView) bindings[32]
            , (ImageView) bindings[28]
            , (ImageView) bindings[27]
            , (TextView) bindings[29]
            , (View) bindings[23]
            , (RecyclerView) bindings[22]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[26]
            , (ScrollView) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[31]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[24]
            , (RecyclerView) bindings[33]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[30]
            , (RelativeLayout) bindings[14]
            , (ImageView) bindings[15]
            );
        // Once mapBindings has used the views' tags to locate them, each bound view's tag is reset
        // to null so later getTag() calls see no binding data.
        this.backImage.setTag(null);
        this.bonusContainer.setTag(null);
        this.bonusIcon.setTag(null);
        this.moreOperationButton.setTag(null);
        this.topShareButton.setTag(null);
        this.favContainer.setTag(null);
        this.favIcon.setTag(null);
        this.freshNewText.setTag(null);
        this.guessYouLikeText.setTag(null);
        this.dividerView = (View) bindings[10];
        this.dividerView.setTag(null);
        this.favCountText = (TextView) bindings[13];
        this.favCountText.setTag(null);
        this.ticketText = (TextView) bindings[16];
        this.ticketText.setTag(null);
        this.bonusText = (TextView) bindings[19];
        this.bonusText.setTag(null);
        this.chapterTitleText = (TextView) bindings[3];
        this.chapterTitleText.setTag(null);
        this.shareIcon = (ImageView) bindings[5];
        this.shareIcon.setTag(null);
        this.moreIcon = (ImageView) bindings[7];
        this.moreIcon.setTag(null);
        this.readerFlowPageContainer.setTag(null);
        this.readerShareTipsOne.setTag(null);
        this.readerTopMenuLayout.setTag(null);
        this.shelfLayout.setTag(null);
        this.recommendNovelList.setTag(null);
        this.ticketIcon.setTag(null);
        // Links root to this binding so a later lookup from the root view returns this instance.
        setRootTag(root);
        // Sets only the invalidate-all bit and schedules the first pass, so every view gets a
        // value even before a view model is set. With no view model, text stays null, night mode
        // reads false and picks day resources, and click listeners are null.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in, dropping bits already pending. 0x40 is inside every
     * mask executeBindings tests (0x61, 0x60, 0x64, 0x68, 0x74, 0x62), so all values are
     * recomputed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next pass fold into one.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is waiting for executeBindings. Reading under the same lock
     * the writers use keeps the check consistent with them.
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
     * Setter used when only a variable id is known. Id 6 is the view model here, matching
     * notifyPropertyChanged(6) in setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((BrabeRioLastPageViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout has no such variable. A
            // value of the wrong class for id 6 instead throws ClassCastException from the cast
            // above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrabeRioLastPageViewModel ViewModel) {
        // Registration slot 5 makes this binding listen to the new view model and drops the
        // listener on the previous one. Passing null only unregisters.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask executeBindings tests, so a new view model re-reads all of
            // its fields, re-subscribes to their observables and resets the shared click listener.
            mDirtyFlags |= 0x20L;
        }
        // Tells anything observing this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot it was registered in, 0 to 5, and each slot only ever receives one
     * kind of object, so the casts hold. A true result leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentChapterTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFavCount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNightMode((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelActionIconBg((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelHasFaved((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((BrabeRioLastPageViewModel) object, fieldId);
        }
        // Unknown slots return false and schedule nothing.
        return false;
    }
    /**
     * Field id 0 is the whole-value change an ObservableField sends from set(); other ids are
     * ignored. Slot 0 maps to bit 0x1, which only mask 0x61 tests, so a title change updates
     * chapterTitleText and nothing else.
     */
    private boolean onChangeViewModelCurrentChapterTitle(ObservableField<String> ViewModelCurrentChapterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, tested only by mask 0x62, so a new count string updates favCountText
     * alone.
     */
    private boolean onChangeViewModelFavCount(ObservableField<String> ViewModelFavCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which masks 0x64 and 0x74 both test. A night mode switch recolors
     * the page and also re-chooses the favorite icon, whose not-faved image has day and night
     * versions.
     */
    private boolean onChangeViewModelIsNightMode(ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, tested by mask 0x68, which resets the backgrounds of bonusIcon,
     * favIcon and ticketIcon.
     */
    private boolean onChangeViewModelActionIconBg(ObservableField<Drawable> ViewModelActionIconBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10 in mask 0x74, so a flip of the faved state redraws favIcon only.
     */
    private boolean onChangeViewModelHasFaved(ObservableBoolean ViewModelHasFaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A view model change announced with a specific field id is ignored; only a whole-object
     * change (id 0) sets 0x20 and re-reads every value. Changes inside its observables arrive
     * separately through slots 0 to 4.
     */
    private boolean onChangeViewModel(BrabeRioLastPageViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change arriving while this
        // method runs sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at neutral defaults: null text and drawables, false booleans. When the view
        // model or one of its observables is null, the matching read is skipped and these defaults
        // are used, so a false night flag selects the day resources.
        String viewModelCurrentChapterTitleGet = null;
        ObservableField<String> viewModelCurrentChapterTitle = null;
        View.OnClickListener viewModelCallBack = null;
        String viewModelFavCountGet = null;
        ObservableField<String> viewModelFavCount = null;
        BrabeRioLastPageViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsNightMode = null;
        boolean viewModelIsNightModeGet = false;
        ObservableField<Drawable> viewModelActionIconBg = null;
        Drawable viewModelActionIconBgGet = null;
        ObservableBoolean viewModelHasFaved = null;
        boolean viewModelHasFavedGet = false;
        int backImageTextColor = 0;
        Drawable bonusIconDrawable = null;
        int guessYouLikeTextColor = 0;
        int dividerViewBackgroundColor = 0;
        int favCountTextColor = 0;
        int ticketTextColor = 0;
        int bonusTextColor = 0;
        int chapterTitleTextColor = 0;
        Drawable shareIconDrawable = null;
        Drawable moreIconDrawable = null;
        int readerFlowPageContainerBackgroundColor = 0;
        int readerShareTipsOneTextColor = 0;
        int readerTopMenuLayoutBackgroundColor = 0;
        Drawable ticketIconDrawable = null;
        Drawable favIconNightModeDrawable = null;
        Drawable favIconDrawable = null;

        // 0x7f covers bits 0 to 6, every bit that setViewModel, invalidateAll and the onChange
        // handlers set. The favorite-icon block further down sits outside this test because its
        // trigger bit is added to the local copy in here.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 means a title change, a new view model or invalidate all. Example:
            // titleText.set(...) sets 0x1, this block reads the new string, and only the last
            // block writes it to chapterTitleText.
            if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentChapterTitle
                            viewModelCurrentChapterTitle = viewModel.titleText;
                        }
                        // Re-registering on every pass moves the listener to whatever observable
                        // the current view model holds. A null view model or field passes null and
                        // leaves slot 0 unregistered.
                        updateRegistration(0, viewModelCurrentChapterTitle);


                        if (viewModelCurrentChapterTitle != null) {
                            // read viewModel.currentChapterTitle.get()
                            viewModelCurrentChapterTitleGet = viewModelCurrentChapterTitle.get();
                        }
            }
                // The click listener is a plain field with no observable to report changes, so it
                // is re-read only on a new view model or a full invalidate.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.callBack
                            viewModelCallBack = viewModel.clickListener;
                        }
                }

                    // Night mode feeds every color and day/night drawable below, so all fourteen
                    // resource lookups rerun whenever bit 0x4, 0x20 or 0x40 is set.
                    if ((dirtyFlags & 0x64L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.isNightMode
                                viewModelIsNightMode = viewModel.nightMode;
                            }
                            updateRegistration(2, viewModelIsNightMode);


                            if (viewModelIsNightMode != null) {
                                // read viewModel.isNightMode.get()
                                viewModelIsNightModeGet = viewModelIsNightMode.get();
                            }
                        // When the not-faved bit is already in the local copy, picks the bit for
                        // the night or day variant of that icon. The favorite-icon block below
                        // makes the same choice again.
                        if((dirtyFlags & 0x20000000L) != 0) {
                            if(viewModelIsNightModeGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // Records on the local copy which side of each of the fourteen night-mode
                        // choices applies: even bits from 0x400 up for night, odd bits from 0x200
                        // up for day. These bits live only in dirtyFlags and end when the method
                        // returns.
                        if((dirtyFlags & 0x64L) != 0) {
                            if(viewModelIsNightModeGet) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x4000000L;
                                    dirtyFlags |= 0x10000000L;
                                    dirtyFlags |= 0x100000000L;
                                    dirtyFlags |= 0x400000000L;
                                    dirtyFlags |= 0x1000000000L;
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x800000L;
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x8000000L;
                                    dirtyFlags |= 0x80000000L;
                                    dirtyFlags |= 0x200000000L;
                                    dirtyFlags |= 0x800000000L;
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }


                        // read isNightMode ? @color/color_DDDCDC : @color/home_page_list_item_text
                        guessYouLikeTextColor = viewModelIsNightModeGet? ViewDataBinding.getColorFromResource(guessYouLikeText, com.calvitra.braberio.R.color.color_DDDCDC) : ViewDataBinding.getColorFromResource(guessYouLikeText, com.calvitra.braberio.R.color.home_page_list_item_text);
                        // read isNightMode ? @drawable/cn_chat_novel_reader_bonus_night : @drawable/cn_chat_novel_reader_bonus_day
                        bonusIconDrawable = AppCompatResources.getDrawable(bonusIcon.getContext(), viewModelIsNightModeGet? com.calvitra.braberio.R.drawable.cn_chat_novel_reader_bonus_night : com.calvitra.braberio.R.drawable.cn_chat_novel_reader_bonus_day);
                        // read isNightMode ? @color/color_2C2C2E : @color/color_DEE4EB
                        dividerViewBackgroundColor = viewModelIsNightModeGet? ViewDataBinding.getColorFromResource(dividerView, com.calvitra.braberio.R.color.color_2C2C2E) : ViewDataBinding.getColorFromResource(dividerView, com.calvitra.braberio.R.color.color_DEE4EB);
                        // read isNightMode ? @drawable/cn_reader_menu_more_night : @drawable/cn_reader_menu_more
                        moreIconDrawable = viewModelIsNightModeGet? AppCompatResources.getDrawable(moreIcon.getContext(), com.calvitra.braberio.R.drawable.cn_reader_menu_more_night) : AppCompatResources.getDrawable(moreIcon.getContext(), com.calvitra.braberio.R.drawable.cn_reader_menu_more);
                        // read isNightMode ? @color/color_2C2C2E : @color/white
                        readerTopMenuLayoutBackgroundColor = viewModelIsNightModeGet? ViewDataBinding.getColorFromResource(readerTopMenuLayout, com.calvitra.braberio.R.color.color_2C2C2E) : ViewDataBinding.getColorFromResource(readerTopMenuLayout, com.calvitra.braberio.R.color.white);
                        // read isNightMode ? @color/color_DDDCDC : @color/color_363636
                        favCountTextColor = ViewDataBinding.getColorFromResource(favCountText, viewModelIsNightModeGet? com.calvitra.braberio.R.color.color_DDDCDC : com.calvitra.braberio.R.color.color_363636);
                        // read isNightMode ? @color/color_0C0C0C : @color/color_F2F5F9
                        readerFlowPageContainerBackgroundColor = viewModelIsNightModeGet? ViewDataBinding.getColorFromResource(readerFlowPageContainer, com.calvitra.braberio.R.color.color_0C0C0C) : ViewDataBinding.getColorFromResource(readerFlowPageContainer, com.calvitra.braberio.R.color.color_F2F5F9);
                        // read isNightMode ? @drawable/cn_chat_novel_reader_ticket_night : @drawable/cn_chat_novel_reader_ticket_day
                        ticketIconDrawable = AppCompatResources.getDrawable(ticketIcon.getContext(), viewModelIsNightModeGet? com.calvitra.braberio.R.drawable.cn_chat_novel_reader_ticket_night : com.calvitra.braberio.R.drawable.cn_chat_novel_reader_ticket_day);
                        // read isNightMode ? @color/color_DDDCDC : @color/color_363636
                        bonusTextColor = viewModelIsNightModeGet? ViewDataBinding.getColorFromResource(bonusText, com.calvitra.braberio.R.color.color_DDDCDC) : ViewDataBinding.getColorFromResource(bonusText, com.calvitra.braberio.R.color.color_363636);
                        // read isNightMode ? @color/white : @color/color_181818
                        backImageTextColor = viewModelIsNightModeGet? ViewDataBinding.getColorFromResource(this.backImage, com.calvitra.braberio.R.color.white) : ViewDataBinding.getColorFromResource(this.backImage, com.calvitra.braberio.R.color.color_181818);
                        // read isNightMode ? @color/color_DDDCDC : @color/color_363636
                        ticketTextColor = viewModelIsNightModeGet? ViewDataBinding.getColorFromResource(ticketText, com.calvitra.braberio.R.color.color_DDDCDC) : ViewDataBinding.getColorFromResource(ticketText, com.calvitra.braberio.R.color.color_363636);
                        // read isNightMode ? @color/white : @color/color_181818
                        chapterTitleTextColor = viewModelIsNightModeGet? ViewDataBinding.getColorFromResource(chapterTitleText, com.calvitra.braberio.R.color.white) : ViewDataBinding.getColorFromResource(chapterTitleText, com.calvitra.braberio.R.color.color_181818);
                        // read isNightMode ? @drawable/cn_reader_menu_share_night : @drawable/cn_reader_menu_share
                        shareIconDrawable = viewModelIsNightModeGet? AppCompatResources.getDrawable(shareIcon.getContext(), com.calvitra.braberio.R.drawable.cn_reader_menu_share_night) : AppCompatResources.getDrawable(shareIcon.getContext(), com.calvitra.braberio.R.drawable.cn_reader_menu_share);
                        // read isNightMode ? @color/color_DDDCDC : @color/color_BDC6D1
                        readerShareTipsOneTextColor = viewModelIsNightModeGet? ViewDataBinding.getColorFromResource(readerShareTipsOne, com.calvitra.braberio.R.color.color_DDDCDC) : ViewDataBinding.getColorFromResource(readerShareTipsOne, com.calvitra.braberio.R.color.color_BDC6D1);
                    }
                        // Mask 0x68: the action icon background is re-read on its own change, a
                        // new view model or a full invalidate, and re-registered in slot 3.
                        if ((dirtyFlags & 0x68L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.actionIconBg
                                    viewModelActionIconBg = viewModel.splitDrawable;
                                }
                                updateRegistration(3, viewModelActionIconBg);


                                if (viewModelActionIconBg != null) {
                                    // read viewModel.actionIconBg.get()
                                    viewModelActionIconBgGet = viewModelActionIconBg.get();
                                }
                        }
                        // Mask 0x74 includes the night mode bit because the not-faved icon also
                        // depends on night mode. hasFaved is then re-read even when it did not
                        // change.
                        if ((dirtyFlags & 0x74L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.hasFaved
                                    viewModelHasFaved = viewModel.hasFaved;
                                }
                                updateRegistration(4, viewModelHasFaved);


                                if (viewModelHasFaved != null) {
                                    // read viewModel.hasFaved.get()
                                    viewModelHasFavedGet = viewModelHasFaved.get();
                                }
                            // Turns the faved state into one of two local bits. Example: hasFaved
                            // false sets 0x20000000, which sends control into the block that loads
                            // the day or night not-faved icon; true sets 0x40000000 and that block
                            // is skipped.
                            if((dirtyFlags & 0x74L) != 0) {
                                if(viewModelHasFavedGet) {
                                        dirtyFlags |= 0x40000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000000L;
                                }
                            }
                        }
                        // Mask 0x62: reads the count string and re-registers slot 1. A null field
                        // leaves the text null, which the TextView shows as empty.
                        if ((dirtyFlags & 0x62L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.favCount
                                    viewModelFavCount = viewModel.favCountText;
                                }
                                updateRegistration(1, viewModelFavCount);


                                if (viewModelFavCount != null) {
                                    // read viewModel.favCount.get()
                                    viewModelFavCountGet = viewModelFavCount.get();
                                }
                        }
        }
        // the not-yet-faved icon depends on the night mode
        if ((dirtyFlags & 0x20000000L) != 0) {
                // Night mode is read again because this block can run when the 0x64 block did not.
                // Example: only hasFaved changed to false, so bit 0x10 is set, the 0x64 test
                // fails, 0x74 passes and 0x20000000 is added.
                if (viewModel != null) {
                    // read viewModel.isNightMode
                    viewModelIsNightMode = viewModel.nightMode;
                }
                updateRegistration(2, viewModelIsNightMode);


                if (viewModelIsNightMode != null) {
                    // read viewModel.isNightMode.get()
                    viewModelIsNightModeGet = viewModelIsNightMode.get();
                }
            // Repeats the night-mode bit bookkeeping so the local copy matches the value just
            // read.
            if((dirtyFlags & 0x20000000L) != 0) {
                if(viewModelIsNightModeGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelIsNightModeGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }


                // read isNightMode ? @drawable/cn_chat_novel_reader_fav_night : @drawable/cn_chat_novel_reader_fav_day
                favIconNightModeDrawable = AppCompatResources.getDrawable(this.favIcon.getContext(), viewModelIsNightModeGet? com.calvitra.braberio.R.drawable.cn_chat_novel_reader_fav_night : com.calvitra.braberio.R.drawable.cn_chat_novel_reader_fav_day);
        }
        // Example: hasFaved true gives the faved icon in either mode. hasFaved false with night
        // mode on gives the night not-faved icon loaded above. With no view model both flags read
        // false, so the day not-faved icon is used.
        if ((dirtyFlags & 0x74L) != 0) {

                // read hasFaved ? @drawable/cn_chat_novel_reader_has_faved : the night mode dependent fav icon
                favIconDrawable = viewModelHasFavedGet? AppCompatResources.getDrawable(this.favIcon.getContext(), com.calvitra.braberio.R.drawable.cn_chat_novel_reader_has_faved) : favIconNightModeDrawable;
        }
        // All writes come after all reads and use the same masks, so each view changes only when a
        // value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

                this.backImage.setTextColor(backImageTextColor);
                ImageViewBindingAdapter.setImageDrawable(this.bonusIcon, bonusIconDrawable);
                this.guessYouLikeText.setTextColor(guessYouLikeTextColor);
                // Background colors are wrapped in a ColorDrawable by
                // Converters.convertColorToDrawable, because setBackground takes a Drawable.
                ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(dividerViewBackgroundColor));
                this.favCountText.setTextColor(favCountTextColor);
                this.ticketText.setTextColor(ticketTextColor);
                this.bonusText.setTextColor(bonusTextColor);
                this.chapterTitleText.setTextColor(chapterTitleTextColor);
                ImageViewBindingAdapter.setImageDrawable(this.shareIcon, shareIconDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.moreIcon, moreIconDrawable);
                ViewBindingAdapter.setBackground(this.readerFlowPageContainer, Converters.convertColorToDrawable(readerFlowPageContainerBackgroundColor));
                this.readerShareTipsOne.setTextColor(readerShareTipsOneTextColor);
                ViewBindingAdapter.setBackground(this.readerTopMenuLayout, Converters.convertColorToDrawable(readerTopMenuLayoutBackgroundColor));
                ImageViewBindingAdapter.setImageDrawable(this.ticketIcon, ticketIconDrawable);
        }
        // One listener object goes to all eight clickable views, so it receives the clicked View
        // and must tell them apart itself. A null listener means clicks on these views run no
        // handler.
        if ((dirtyFlags & 0x60L) != 0) {

                this.backImage.setOnClickListener(viewModelCallBack);
                this.bonusContainer.setOnClickListener(viewModelCallBack);
                this.moreOperationButton.setOnClickListener(viewModelCallBack);
                this.topShareButton.setOnClickListener(viewModelCallBack);
                this.favContainer.setOnClickListener(viewModelCallBack);
                this.freshNewText.setOnClickListener(viewModelCallBack);
                this.shelfLayout.setOnClickListener(viewModelCallBack);
                this.recommendNovelList.setOnClickListener(viewModelCallBack);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // The single Drawable from the view model becomes the background of all three
                // action icons.
                ViewBindingAdapter.setBackground(this.bonusIcon, viewModelActionIconBgGet);
                ViewBindingAdapter.setBackground(this.favIcon, viewModelActionIconBgGet);
                ViewBindingAdapter.setBackground(this.ticketIcon, viewModelActionIconBgGet);
        }
        if ((dirtyFlags & 0x74L) != 0) {

                // favIconDrawable was chosen from both flags above, so this write follows
                // hasFaved, night mode, view model or full invalidate changes.
                ImageViewBindingAdapter.setImageDrawable(this.favIcon, favIconDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.favCountText, viewModelFavCountGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs only for bits 0x1, 0x20 or 0x40. A null title leaves chapterTitleText showing
            // empty text.
            TextViewBindingAdapter.setText(this.chapterTitleText, viewModelCurrentChapterTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentChapterTitle
        flag 1 (0x2L): viewModel.favCount
        flag 2 (0x4L): viewModel.isNightMode
        flag 3 (0x8L): viewModel.actionIconBg
        flag 4 (0x10L): viewModel.hasFaved
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 29 (0x20000000L): viewModel.hasFaved is false
        flag 30 (0x40000000L): viewModel.hasFaved is true
    flag mapping end*/
}
