/*
 * Keeps the detail menu views in step with one view model through a twelve-bit dirty mask held in
 * mDirtyFlags. setViewModel, invalidateAll and the field listeners only set bits and ask for a
 * rebind. executeBindings later takes the mask under the object lock and re-registers listeners on
 * whichever observables the set bits cover. It then derives colours, drawables, typefaces and
 * visibilities and writes only the views those bits govern. The setters and listeners only ever
 * set bits 0x1 to 0x800. Higher bits are added by executeBindings to its local copy to record
 * which branch a value took, so a later step knows which night-mode variant it still has to
 * resolve.
 */
package com.calvitra.braberio.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.base.BaseViewModel;

/**
 * Binds a BrabeRioDetailMenuItemViewModel to the chat novel detail menu: the counts, click
 * listeners, tab selection, night-mode theming and the favourite and store icons. Each observable
 * on the model owns one dirty bit, and executeBindings updates only the views whose bits are set.
 */
public class SfBrabeRioDetailMenuLayoutBindingImpl extends SfBrabeRioDetailMenuLayoutBinding  {

    /**
     * Always null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings can still place them
     * in the bindings array at a fixed slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The hot layout lands in slot 23, the last of the 24 slots and the first view handed to
        // the superclass constructor.
        sViewsWithIds.put(com.calvitra.braberio.R.id.bookdetail_hot_layout, 23);
    }
    /**
     * The private final views below are held only by this class. The other bound views are
     * superclass fields filled through the super call.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout rewardLayout;
    @NonNull
    private final android.widget.TextView rewardCountText;
    @NonNull
    private final android.widget.RelativeLayout ticketLayout;
    @NonNull
    private final android.widget.TextView ticketCountText;
    @NonNull
    private final android.widget.LinearLayout hotLayout;
    /**
     * Shown only while isTableTabSelected is true; its background follows night mode.
     */
    @NonNull
    private final android.view.View tabSlideView;
    @NonNull
    private final android.widget.ImageView hotIcon;
    /**
     * Visible only while isTableTabSelected is false, so exactly one of tabSlideView and
     * tabIndicator shows after a bind that includes bit 0x20.
     */
    @NonNull
    private final android.view.View tabIndicator;
    /**
     * Shows the stored drawable when hasCollected is true, otherwise a night or day store
     * drawable.
     */
    @NonNull
    private final android.widget.ImageView storeIcon;
    /**
     * Shows the faved drawable when hasFaved is true, otherwise a night or day favourite drawable.
     */
    @NonNull
    private final android.widget.ImageView favIcon;

    /**
     * Public entry point. mapBindings walks the inflated tree and fills a 24-slot array: tagged
     * views by their tag number, and the hot layout by sViewsWithIds.
     */
    public SfBrabeRioDetailMenuLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type. The slot indices here must match the layout's view
     * tags, or a cast fails or the wrong view gets bound.
     */
    private SfBrabeRioDetailMenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable local field ids this binding tracks, 0 to 10, one per
        // case in onFieldChange. The cast views must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (com.calvitra.ui.SFTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (com.calvitra.ui.SFTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.calvitra.ui.SFTextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Each bound view's layout tag is cleared once the view is located, so the root tag set
        // below is the one this binding relies on.
        this.bookdetailShoucangLayout.setTag(null);
        this.bookdetailZanCount.setTag(null);
        this.bookdetailZanLayout.setTag(null);
        this.detailTv.setTag(null);
        this.hotCount.setTag(null);
        this.lltInfoHeadActionLayout.setTag(null);
        this.lltMenutTab.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardLayout = (android.widget.RelativeLayout) bindings[12];
        this.rewardLayout.setTag(null);
        this.rewardCountText = (android.widget.TextView) bindings[13];
        this.rewardCountText.setTag(null);
        this.ticketLayout = (android.widget.RelativeLayout) bindings[14];
        this.ticketLayout.setTag(null);
        this.ticketCountText = (android.widget.TextView) bindings[15];
        this.ticketCountText.setTag(null);
        this.hotLayout = (android.widget.LinearLayout) bindings[16];
        this.hotLayout.setTag(null);
        this.tabSlideView = (android.view.View) bindings[19];
        this.tabSlideView.setTag(null);
        this.hotIcon = (android.widget.ImageView) bindings[2];
        this.hotIcon.setTag(null);
        this.tabIndicator = (android.view.View) bindings[22];
        this.tabIndicator.setTag(null);
        this.storeIcon = (android.widget.ImageView) bindings[5];
        this.storeIcon.setTag(null);
        this.favIcon = (android.widget.ImageView) bindings[8];
        this.favIcon.setTag(null);
        this.muluTv.setTag(null);
        this.rltDetail.setTag(null);
        this.rltMuLu.setTag(null);
        this.shoucangCount.setTag(null);
        this.splitView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, no view shows model data.
        invalidateAll();
    }

    /**
     * Forces every view to be recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x800 is part of every group mask in
                // executeBindings and so already covers any pending bits it replaces.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings, which zeroes the mask when it
     * starts.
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
     * Accepts only variable id 6, the same id setViewModel announces through
     * notifyPropertyChanged. Any other id returns false and leaves the binding untouched, so
     * callers can tell the variable belongs elsewhere.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailMenuItemViewModel ViewModel) {
        // Registration comes first so the listener in slot 10 moves from the old model to the new
        // one. Afterwards a whole-object change on the new model reaches onViewModelChanged.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every group mask, so a model swap refreshes all views and
            // re-registers every field listener against the new model's fields.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 6 changed.
        notifyPropertyChanged(6);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to its handler by the slot it was registered
     * under with updateRegistration. A true result makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFavCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onRewardCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onHotCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTicketCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onMarkCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onIsMuluChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onIsNightModeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onShowMenuChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onHasStoryChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onHasFavedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onViewModelChanged((com.sf.ui.chat.novel.detail.BrabeRioDetailMenuItemViewModel) object, fieldId);
        }
        // Slot ids outside 0 to 10 are ignored and trigger no rebind.
        return false;
    }
    /**
     * Each handler below follows one pattern. A notification with field id 0 sets the slot's own
     * dirty bit under the lock and returns true. Any other field id returns false, so no rebind is
     * scheduled.
     */
    private boolean onFavCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFavCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRewardCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRewardCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered on the model's viewCount field, which supplies the hotCount text.
     */
    private boolean onHotCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelHotCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTicketCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTicketCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onMarkCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered on isTableTabSelected, which drives tab typefaces, tab visibilities and part of
     * the tab text colours.
     */
    private boolean onIsMuluChanged(androidx.databinding.ObservableBoolean ViewModelIsMulu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsNightModeChanged(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowMenuChanged(androidx.databinding.ObservableBoolean ViewModelShowMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered on hasCollected, which decides whether the store icon shows its stored drawable.
     */
    private boolean onHasStoryChanged(androidx.databinding.ObservableBoolean ViewModelHasStory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasFavedChanged(androidx.databinding.ObservableBoolean ViewModelHasFaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for a whole-object change on the view model itself and sets the same bit as
     * setViewModel, refreshing every group.
     */
    private boolean onViewModelChanged(com.sf.ui.chat.novel.detail.BrabeRioDetailMenuItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass. For each group whose mask hits the dirty copy, it reads the model,
     * stores the derived values in locals and then writes only the matching views. Locals of
     * groups that are not dirty get null, false or 0, but those defaults are never applied,
     * because each write uses the same mask as its computation.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that arrives during the pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local read of the model, so a concurrent setViewModel cannot change it partway
        // through this pass.
        com.sf.ui.chat.novel.detail.BrabeRioDetailMenuItemViewModel viewModel = mViewModel;
        Drawable favIconDrawable = null;
        boolean viewModelIsMuluGet;
        Drawable hotIconDrawable;
        Drawable lltMenutTabBackground;
        int hotLayoutBackgroundColor;
        int splitViewBackgroundColor;
        boolean viewModelIsNightModeGet;
        boolean viewModelHasStoryGet;
        int tabIndicatorVisibility;
        Drawable tabIndicatorBackground;
        Drawable ticketLayoutBackground;
        int hotCountTextColor;
        int shoucangCountTextColor;
        Drawable tabSlideViewBackground;
        Drawable rewardLayoutBackground;
        String muluTvTypeface;
        String viewModelFavCountGet;
        View.OnClickListener viewModelTableTabClick;
        int bookdetailZanCountTextColor;
        boolean viewModelHasFavedGet;
        String detailTvTypeface;
        String viewModelTicketCountGet;
        int hotLayoutVisibility;
        int tabSlideViewVisibility;
        String viewModelRewardCountGet;
        View.OnClickListener viewModelTicketClick;
        View.OnClickListener viewModelRewardClick;
        View.OnClickListener viewModelDetailTabClick;
        View.OnClickListener viewModelCollectClick;
        View.OnClickListener viewModelLikeClick;
        String viewModelMarkCountGet;
        boolean notMulu;
        String viewModelHotCountGet;
        ObservableBoolean viewModelIsNightMode;
        Drawable lltInfoHeadActionLayoutBackground;

        // 0xfff covers all twelve stored bits. If none is set, every derived local takes its
        // default in the else branch below.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Listeners are re-read only on a model swap or a full invalidate, since they are
            // plain fields with no observable of their own. With a null model all six become null,
            // which removes the click handlers when they are applied.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                // read the click listeners
                viewModelLikeClick = viewModel.likeClick;
                viewModelTableTabClick = viewModel.tableTabClick;
                viewModelRewardClick = viewModel.rewardClick;
                viewModelDetailTabClick = viewModel.detailTabClick;
                viewModelTicketClick = viewModel.ticketClick;
                viewModelCollectClick = viewModel.collectClick;
            } else {
                viewModelLikeClick = null;
                viewModelTableTabClick = null;
                viewModelDetailTabClick = null;
                viewModelTicketClick = null;
                viewModelCollectClick = null;
                viewModelRewardClick = null;
            }
            // Each mask pairs a field's own bit with 0x400 and 0x800. For example,
            // favCount.set("12") sets only 0x1, so this block and the bookdetailZanCount text
            // update run, and the other counts are skipped.
            if ((dirtyFlags & 0xc01L) != 0L) {
                ObservableField<String> viewModelFavCount;
                if (viewModel != null) {
                    // read viewModel.favCount
                    viewModelFavCount = viewModel.favCount;
                } else {
                    viewModelFavCount = null;
                }
                // Re-points listener slot 0 at the field the model holds now; a null field clears
                // the slot. A null field or null model yields null text.
                updateRegistration(0, viewModelFavCount);
                if (viewModelFavCount != null) {
                    viewModelFavCountGet = viewModelFavCount.get();
                } else {
                    viewModelFavCountGet = null;
                }
            } else {
                viewModelFavCountGet = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableField<String> viewModelRewardCount;
                if (viewModel != null) {
                    // read viewModel.rewardCount
                    viewModelRewardCount = viewModel.rewardCount;
                } else {
                    viewModelRewardCount = null;
                }
                updateRegistration(1, viewModelRewardCount);
                if (viewModelRewardCount != null) {
                    viewModelRewardCountGet = viewModelRewardCount.get();
                } else {
                    viewModelRewardCountGet = null;
                }
            } else {
                viewModelRewardCountGet = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField<String> viewModelHotCount;
                if (viewModel != null) {
                    // read viewModel.hotCount
                    viewModelHotCount = viewModel.viewCount;
                } else {
                    viewModelHotCount = null;
                }
                updateRegistration(2, viewModelHotCount);
                if (viewModelHotCount != null) {
                    viewModelHotCountGet = viewModelHotCount.get();
                } else {
                    viewModelHotCountGet = null;
                }
            } else {
                viewModelHotCountGet = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableField<String> viewModelTicketCount;
                if (viewModel != null) {
                    // read viewModel.ticketCount
                    viewModelTicketCount = viewModel.ticketCount;
                } else {
                    viewModelTicketCount = null;
                }
                updateRegistration(3, viewModelTicketCount);
                if (viewModelTicketCount != null) {
                    viewModelTicketCountGet = viewModelTicketCount.get();
                } else {
                    viewModelTicketCountGet = null;
                }
            } else {
                viewModelTicketCountGet = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField<String> viewModelMarkCount;
                if (viewModel != null) {
                    // read viewModel.markCount
                    viewModelMarkCount = viewModel.markCount;
                } else {
                    viewModelMarkCount = null;
                }
                updateRegistration(4, viewModelMarkCount);
                if (viewModelMarkCount != null) {
                    viewModelMarkCountGet = viewModelMarkCount.get();
                } else {
                    viewModelMarkCountGet = null;
                }
            } else {
                viewModelMarkCountGet = null;
            }
            // The mask 0xc60 also includes the night-mode bit 0x40, because the tab text colours
            // later depend on both the tab selection and night mode.
            if ((dirtyFlags & 0xc60L) != 0L) {
                ObservableBoolean viewModelIsMulu;
                if (viewModel != null) {
                    // read viewModel.isMulu
                    viewModelIsMulu = viewModel.isTableTabSelected;
                } else {
                    viewModelIsMulu = null;
                }
                updateRegistration(5, viewModelIsMulu);
                // A missing field reads as false, which means the detail tab counts as selected.
                if (viewModelIsMulu != null) {
                    viewModelIsMuluGet = viewModelIsMulu.get();
                } else {
                    viewModelIsMuluGet = false;
                }
                if ((dirtyFlags & 0xc20L) != 0L) {
                    if (viewModelIsMuluGet) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                    }
                }
                // Bit 0x80000000000 marks that the table tab's night-dependent text colour must be
                // resolved, which happens only when isTableTabSelected is true.
                if ((dirtyFlags & 0xc60L) != 0L) {
                    if (viewModelIsMuluGet) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                // Typefaces and tab visibilities use only the tab bit, the model bit and the full
                // bit, so a night-mode change alone leaves them untouched.
                long muluTypefaceFlags = dirtyFlags & 0xc20L;
                if (muluTypefaceFlags != 0L) {
                    // Example: when the table tab is selected, detailTv gets "normal" and
                    // tabSlideView becomes VISIBLE. When it is not selected, detailTv gets "bold"
                    // and tabSlideView becomes GONE.
                    if (viewModelIsMuluGet) {
                        detailTvTypeface = "normal";
                    } else {
                        detailTvTypeface = "bold";
                    }
                    if (!viewModelIsMuluGet) {
                        tabSlideViewVisibility = View.GONE;
                    } else {
                        tabSlideViewVisibility = View.VISIBLE;
                    }
                } else {
                    detailTvTypeface = null;
                    tabSlideViewVisibility = 0;
                }
                // The negation drives the muluTv side, which mirrors the detail side: "bold" and
                // tabIndicator GONE while the table tab is selected.
                notMulu = !viewModelIsMuluGet;
                if (muluTypefaceFlags != 0L) {
                    if (notMulu) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x8000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x4000000000L;
                    }
                }
                // Bit 0x2000000000 marks that the detail tab's night-dependent text colour must be
                // resolved, which happens when the table tab is not selected.
                if ((dirtyFlags & 0xc60L) != 0L) {
                    if (notMulu) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0L) {
                    if (notMulu) {
                        muluTvTypeface = "normal";
                    } else {
                        muluTvTypeface = "bold";
                    }
                    if (!notMulu) {
                        tabIndicatorVisibility = View.GONE;
                    } else {
                        tabIndicatorVisibility = View.VISIBLE;
                    }
                } else {
                    muluTvTypeface = null;
                    tabIndicatorVisibility = 0;
                }
            } else {
                // Defaults for a pass where neither the tab, night-mode, model nor full bit is
                // set.
                muluTvTypeface = null;
                detailTvTypeface = null;
                viewModelIsMuluGet = false;
                tabSlideViewVisibility = 0;
                notMulu = false;
                tabIndicatorVisibility = 0;
            }
            // This block resolves every day/night choice that depends on night mode alone. A
            // missing model or field counts as day mode.
            long nightModeFlags = dirtyFlags & 0xc40L;
            if (nightModeFlags != 0L) {
                if (viewModel != null) {
                    // read viewModel.isNightMode
                    viewModelIsNightMode = viewModel.isNightMode;
                } else {
                    viewModelIsNightMode = null;
                }
                updateRegistration(6, viewModelIsNightMode);
                if (viewModelIsNightMode != null) {
                    viewModelIsNightModeGet = viewModelIsNightMode.get();
                } else {
                    viewModelIsNightModeGet = false;
                }
                if (nightModeFlags != 0L) {
                    if (viewModelIsNightModeGet) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000L | 0x200000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L
                                | 0x20000000000L | 0x800000000000L | 0x8000000000000L | 0x200000000000000L | 0x800000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L | 0x100000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L
                                | 0x10000000000L | 0x400000000000L | 0x4000000000000L | 0x100000000000000L | 0x400000000000000L;
                    }
                }
                // These lookups pick the night or day variant for branches already marked. The
                // store and favourite markers are added only in the blocks further down, which is
                // why this work is repeated after all blocks.
                if ((dirtyFlags & 0x80000000000L) != 0L) {
                    dirtyFlags |= viewModelIsNightModeGet ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                    dirtyFlags |= viewModelIsNightModeGet ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x2000000000L) != 0L) {
                    dirtyFlags |= viewModelIsNightModeGet ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags & 0x10000000000000L) != 0L) {
                    dirtyFlags |= viewModelIsNightModeGet ? 0x80000000000000L : 0x40000000000000L;
                }
                // The info head layout and the tab bar use shapes rounded on opposite edges
                // (bottom and top), each in a dark or light fill.
                lltInfoHeadActionLayoutBackground = AppCompatResources.getDrawable(this.lltInfoHeadActionLayout.getContext(),
                        viewModelIsNightModeGet ? com.calvitra.braberio.R.drawable.shape_000000_bottom_round_30
                        : com.calvitra.braberio.R.drawable.shape_ffffff_bottom_round_30);
                if (viewModelIsNightModeGet) {
                    hotIconDrawable = AppCompatResources.getDrawable(this.hotIcon.getContext(),
                            com.calvitra.braberio.R.drawable.sf_braberio_detail_ic_hot_night);
                } else {
                    hotIconDrawable = AppCompatResources.getDrawable(this.hotIcon.getContext(),
                            com.calvitra.braberio.R.drawable.sf_braberio_detail_ic_hot);
                }
                if (viewModelIsNightModeGet) {
                    tabIndicatorBackground = AppCompatResources.getDrawable(this.tabIndicator.getContext(),
                            com.calvitra.braberio.R.drawable.shape_chat_novel_detail_tab_slide_night);
                } else {
                    tabIndicatorBackground = AppCompatResources.getDrawable(this.tabIndicator.getContext(),
                            com.calvitra.braberio.R.drawable.shape_chat_novel_detail_tab_slide_day);
                }
                if (viewModelIsNightModeGet) {
                    lltMenutTabBackground = AppCompatResources.getDrawable(this.lltMenutTab.getContext(),
                            com.calvitra.braberio.R.drawable.shape_000000_top_round_30);
                } else {
                    lltMenutTabBackground = AppCompatResources.getDrawable(this.lltMenutTab.getContext(),
                            com.calvitra.braberio.R.drawable.shape_ffffff_top_round_30);
                }
                if (viewModelIsNightModeGet) {
                    ticketLayoutBackground = AppCompatResources.getDrawable(this.ticketLayout.getContext(),
                            com.calvitra.braberio.R.drawable.icon_detail_page_ticket_background_night);
                } else {
                    ticketLayoutBackground = AppCompatResources.getDrawable(this.ticketLayout.getContext(),
                            com.calvitra.braberio.R.drawable.icon_detail_page_ticket_background);
                }
                if (viewModelIsNightModeGet) {
                    hotCountTextColor = ViewDataBinding.getColorFromResource(this.hotCount,
                            com.calvitra.braberio.R.color.color_F5F6F5);
                } else {
                    hotCountTextColor = ViewDataBinding.getColorFromResource(this.hotCount,
                            com.calvitra.braberio.R.color.color_333333);
                }
                // The hot layout colour is resolved from a colour resource and applied later as a
                // drawable background.
                LinearLayout hotLayoutView;
                int hotLayoutColorRes;
                if (viewModelIsNightModeGet) {
                    hotLayoutView = this.hotLayout;
                    hotLayoutColorRes = com.calvitra.braberio.R.color.color_0C0C0C;
                } else {
                    hotLayoutView = this.hotLayout;
                    hotLayoutColorRes = com.calvitra.braberio.R.color.white;
                }
                hotLayoutBackgroundColor = ViewDataBinding.getColorFromResource(hotLayoutView, hotLayoutColorRes);
                if (viewModelIsNightModeGet) {
                    shoucangCountTextColor = ViewDataBinding.getColorFromResource(this.shoucangCount,
                            com.calvitra.braberio.R.color.color_F5F6F5);
                } else {
                    shoucangCountTextColor = ViewDataBinding.getColorFromResource(this.shoucangCount,
                            com.calvitra.braberio.R.color.color_333333);
                }
                // tabSlideView and tabIndicator share the same pair of slide shapes. Only their
                // visibility, set by the tab selection, differs.
                Context tabSlideViewContext;
                int tabSlideViewDrawableRes;
                if (viewModelIsNightModeGet) {
                    tabSlideViewContext = this.tabSlideView.getContext();
                    tabSlideViewDrawableRes = com.calvitra.braberio.R.drawable.shape_chat_novel_detail_tab_slide_night;
                } else {
                    tabSlideViewContext = this.tabSlideView.getContext();
                    tabSlideViewDrawableRes = com.calvitra.braberio.R.drawable.shape_chat_novel_detail_tab_slide_day;
                }
                tabSlideViewBackground = AppCompatResources.getDrawable(tabSlideViewContext, tabSlideViewDrawableRes);
                if (viewModelIsNightModeGet) {
                    bookdetailZanCountTextColor = ViewDataBinding.getColorFromResource(this.bookdetailZanCount,
                            com.calvitra.braberio.R.color.color_F5F6F5);
                } else {
                    bookdetailZanCountTextColor = ViewDataBinding.getColorFromResource(this.bookdetailZanCount,
                            com.calvitra.braberio.R.color.color_333333);
                }
                // The split line uses its own colour pair instead of the count text colours.
                if (viewModelIsNightModeGet) {
                    splitViewBackgroundColor = ViewDataBinding.getColorFromResource(this.splitView,
                            com.calvitra.braberio.R.color.color_2C2C2E);
                } else {
                    splitViewBackgroundColor = ViewDataBinding.getColorFromResource(this.splitView,
                            com.calvitra.braberio.R.color.book1_bg_color);
                }
                if (viewModelIsNightModeGet) {
                    rewardLayoutBackground = AppCompatResources.getDrawable(this.rewardLayout.getContext(),
                            com.calvitra.braberio.R.drawable.icon_detail_page_reward_background_night);
                } else {
                    rewardLayoutBackground = AppCompatResources.getDrawable(this.rewardLayout.getContext(),
                            com.calvitra.braberio.R.drawable.icon_detail_page_reward_background);
                }
            } else {
                // When night mode, the model and the full-refresh bit are all clean, these
                // defaults stay unused because the themed writes are guarded by the same 0xc40
                // mask.
                rewardLayoutBackground = null;
                viewModelIsNightMode = null;
                lltInfoHeadActionLayoutBackground = null;
                hotIconDrawable = null;
                tabIndicatorBackground = null;
                lltMenutTabBackground = null;
                ticketLayoutBackground = null;
                tabSlideViewBackground = null;
                viewModelIsNightModeGet = false;
                bookdetailZanCountTextColor = 0;
                splitViewBackgroundColor = 0;
                hotCountTextColor = 0;
                hotLayoutBackgroundColor = 0;
                shoucangCountTextColor = 0;
            }
            // Controls only the hot layout's visibility. A missing field reads as false and hides
            // the layout.
            long showMenuFlags = dirtyFlags & 0xc80L;
            if (showMenuFlags != 0L) {
                ObservableBoolean viewModelShowMenu;
                if (viewModel != null) {
                    // read viewModel.showMenu
                    viewModelShowMenu = viewModel.showMenu;
                } else {
                    viewModelShowMenu = null;
                }
                updateRegistration(7, viewModelShowMenu);
                boolean viewModelShowMenuGet;
                if (viewModelShowMenu != null) {
                    viewModelShowMenuGet = viewModelShowMenu.get();
                } else {
                    viewModelShowMenuGet = false;
                }
                if (showMenuFlags != 0L) {
                    dirtyFlags |= viewModelShowMenuGet ? 0x200000000000L : 0x100000000000L;
                }
                if (!viewModelShowMenuGet) {
                    hotLayoutVisibility = View.GONE;
                } else {
                    hotLayoutVisibility = View.VISIBLE;
                }
            } else {
                hotLayoutVisibility = 0;
            }
            // The mask 0xd40 includes night mode because the not-stored store drawable has night
            // and day variants.
            long hasStoryFlags = dirtyFlags & 0xd40L;
            if (hasStoryFlags != 0L) {
                ObservableBoolean viewModelHasStory;
                if (viewModel != null) {
                    // read viewModel.hasStory
                    viewModelHasStory = viewModel.hasCollected;
                } else {
                    viewModelHasStory = null;
                }
                updateRegistration(8, viewModelHasStory);
                if (viewModelHasStory != null) {
                    viewModelHasStoryGet = viewModelHasStory.get();
                } else {
                    viewModelHasStoryGet = false;
                }
                // Bit 0x10000000000000 marks that the not-stored store drawable must be chosen by
                // night mode further down.
                if (hasStoryFlags != 0L) {
                    if (viewModelHasStoryGet) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            } else {
                viewModelHasStoryGet = false;
            }
            // The mask 0xe40 includes night mode because the not-faved favourite drawable has
            // night and day variants.
            long hasFavedFlags = dirtyFlags & 0xe40L;
            if (hasFavedFlags != 0L) {
                ObservableBoolean viewModelHasFaved;
                if (viewModel != null) {
                    // read viewModel.hasFaved
                    viewModelHasFaved = viewModel.hasFaved;
                } else {
                    viewModelHasFaved = null;
                }
                updateRegistration(9, viewModelHasFaved);
                if (viewModelHasFaved != null) {
                    viewModelHasFavedGet = viewModelHasFaved.get();
                } else {
                    viewModelHasFavedGet = false;
                }
                // Bit 0x1000000000000000 marks that the not-faved favourite drawable must be
                // chosen by night mode further down.
                if (hasFavedFlags != 0L) {
                    if (viewModelHasFavedGet) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
            } else {
                viewModelHasFavedGet = false;
            }
        } else {
            // None of the twelve stored bits is set, so every value keeps a default that no
            // guarded write will apply.
            lltInfoHeadActionLayoutBackground = null;
            viewModelRewardClick = null;
            viewModelLikeClick = null;
            viewModelTableTabClick = null;
            viewModelDetailTabClick = null;
            viewModelTicketClick = null;
            viewModelCollectClick = null;
            viewModelFavCountGet = null;
            viewModelMarkCountGet = null;
            viewModelTicketCountGet = null;
            viewModelRewardCountGet = null;
            viewModelHotCountGet = null;
            muluTvTypeface = null;
            detailTvTypeface = null;
            hotIconDrawable = null;
            rewardLayoutBackground = null;
            lltMenutTabBackground = null;
            viewModelIsNightMode = null;
            tabIndicatorBackground = null;
            ticketLayoutBackground = null;
            tabSlideViewBackground = null;
            viewModelHasStoryGet = false;
            hotCountTextColor = 0;
            bookdetailZanCountTextColor = 0;
            viewModelHasFavedGet = false;
            hotLayoutVisibility = 0;
            viewModelIsMuluGet = false;
            notMulu = false;
            viewModelIsNightModeGet = false;
            tabSlideViewVisibility = 0;
            splitViewBackgroundColor = 0;
            hotLayoutBackgroundColor = 0;
            tabIndicatorVisibility = 0;
            shoucangCountTextColor = 0;
        }
        // night-mode values that depend on flags set by the other observables
        int muluTvNightColor;
        Drawable favIconNormalDrawable;
        int detailTvNightColor;
        Drawable storeIconDrawable;
        // The mask is the union of the four branch markers: table tab colour, detail tab colour,
        // store icon and favourite icon. Example: hasFaved false and hasCollected true set only
        // the favourite marker, so only the favourite drawable is resolved here.
        if ((dirtyFlags & 0x1010082000000000L) != 0L) {
            // Reads isNightMode again because the night block may have been skipped. With a null
            // model, the value from that block, or false, stays in place.
            if (viewModel != null) {
                viewModelIsNightMode = viewModel.isNightMode;
            }
            // Keeps listener slot 6 on the current night-mode field, so a later toggle still
            // reaches onIsNightModeChanged.
            updateRegistration(6, viewModelIsNightMode);
            if (viewModelIsNightMode != null) {
                viewModelIsNightModeGet = viewModelIsNightMode.get();
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                if (viewModelIsNightModeGet) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x20000L | 0x200000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L
                            | 0x20000000000L | 0x800000000000L | 0x8000000000000L | 0x200000000000000L | 0x800000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x10000L | 0x100000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L
                            | 0x10000000000L | 0x400000000000L | 0x4000000000000L | 0x100000000000000L | 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                dirtyFlags |= viewModelIsNightModeGet ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                dirtyFlags |= viewModelIsNightModeGet ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                dirtyFlags |= viewModelIsNightModeGet ? 0x2000000000000L : 0x1000000000000L;
            }
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
                dirtyFlags |= viewModelIsNightModeGet ? 0x80000000000000L : 0x40000000000000L;
            }
            // The table tab colour is resolved only when its marker is set, meaning the table tab
            // is selected.
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                muluTvNightColor = ViewDataBinding.getColorFromResource(this.muluTv,
                        viewModelIsNightModeGet ? com.calvitra.braberio.R.color.color_DDDCDC : com.calvitra.braberio.R.color.color_181818);
            } else {
                muluTvNightColor = 0;
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                if (viewModelIsNightModeGet) {
                    favIconNormalDrawable = AppCompatResources.getDrawable(this.favIcon.getContext(),
                            com.calvitra.braberio.R.drawable.sf_braberio_detail_ic_fav_night);
                } else {
                    favIconNormalDrawable = AppCompatResources.getDrawable(this.favIcon.getContext(),
                            com.calvitra.braberio.R.drawable.sf_braberio_detail_ic_fav);
                }
            } else {
                favIconNormalDrawable = null;
            }
            // The detail tab colour is resolved only when the table tab is not selected.
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                if (viewModelIsNightModeGet) {
                    detailTvNightColor = ViewDataBinding.getColorFromResource(this.detailTv,
                            com.calvitra.braberio.R.color.color_DDDCDC);
                } else {
                    detailTvNightColor = ViewDataBinding.getColorFromResource(this.detailTv,
                            com.calvitra.braberio.R.color.color_181818);
                }
            } else {
                detailTvNightColor = 0;
            }
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
                if (viewModelIsNightModeGet) {
                    storeIconDrawable = AppCompatResources.getDrawable(this.storeIcon.getContext(),
                            com.calvitra.braberio.R.drawable.sf_braberio_detail_ic_store_night);
                } else {
                    storeIconDrawable = AppCompatResources.getDrawable(this.storeIcon.getContext(),
                            com.calvitra.braberio.R.drawable.sf_braberio_detail_ic_store);
                }
            } else {
                storeIconDrawable = null;
            }
        } else {
            // No branch needs a night-mode lookup, so these stay at their defaults.
            storeIconDrawable = null;
            favIconNormalDrawable = null;
            detailTvNightColor = 0;
            muluTvNightColor = 0;
        }
        // Example: table tab selected at night gives detailTv color_search_title and muluTv
        // color_DDDCDC. The detail tab selected in day mode gives detailTv color_181818 and muluTv
        // color_search_title.
        long tabTextColorFlags = dirtyFlags & 0xc60L;
        int muluTvTextColor;
        int detailTvTextColor;
        if (tabTextColorFlags != 0L) {
            // The tab that is not selected keeps color_search_title. The selected tab takes the
            // night or day colour resolved in the block above.
            detailTvTextColor = !notMulu ? ViewDataBinding.getColorFromResource(this.detailTv, com.calvitra.braberio.R.color.color_search_title)
                    : detailTvNightColor;
            muluTvTextColor = viewModelIsMuluGet ? muluTvNightColor
                    : ViewDataBinding.getColorFromResource(this.muluTv, com.calvitra.braberio.R.color.color_search_title);
        } else {
            detailTvTextColor = 0;
            muluTvTextColor = 0;
        }
        // When hasCollected is true, the stored drawable replaces the store drawable chosen above.
        // Otherwise the night or day store drawable from the second block is kept.
        long storeIconFlags = dirtyFlags & 0xd40L;
        if (storeIconFlags != 0L) {
            if (viewModelHasStoryGet) {
                storeIconDrawable = AppCompatResources.getDrawable(this.storeIcon.getContext(),
                        com.calvitra.braberio.R.drawable.sf_braberio_detail_ic_stored);
            }
        } else {
            storeIconDrawable = null;
        }
        // When hasFaved is true the faved drawable is used; otherwise the night or day drawable
        // from the second block. When the mask is clear, favIconDrawable stays null but is never
        // applied.
        long favIconFlags = dirtyFlags & 0xe40L;
        if (favIconFlags != 0L) {
            if (viewModelHasFavedGet) {
                favIconDrawable = AppCompatResources.getDrawable(this.favIcon.getContext(),
                        com.calvitra.braberio.R.drawable.sf_braberio_detail_ic_faved);
            } else {
                favIconDrawable = favIconNormalDrawable;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.bookdetailShoucangLayout.setOnClickListener(viewModelCollectClick);
            this.bookdetailZanLayout.setOnClickListener(viewModelLikeClick);
            this.rewardLayout.setOnClickListener(viewModelRewardClick);
            this.ticketLayout.setOnClickListener(viewModelTicketClick);
            this.rltDetail.setOnClickListener(viewModelDetailTabClick);
            this.rltMuLu.setOnClickListener(viewModelTableTabClick);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            // A null count, from a missing model or field, is passed as null text.
            TextViewBindingAdapter.setText(this.bookdetailZanCount, viewModelFavCountGet);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.bookdetailZanCount.setTextColor(bookdetailZanCountTextColor);
            this.hotCount.setTextColor(hotCountTextColor);
            ViewBindingAdapter.setBackground(this.lltInfoHeadActionLayout, lltInfoHeadActionLayoutBackground);
            ViewBindingAdapter.setBackground(this.lltMenutTab, lltMenutTabBackground);
            ViewBindingAdapter.setBackground(this.rewardLayout, rewardLayoutBackground);
            ViewBindingAdapter.setBackground(this.ticketLayout, ticketLayoutBackground);
            // The resolved colour int is wrapped as a drawable, because the background setter
            // takes a drawable.
            ViewBindingAdapter.setBackground(this.hotLayout, Converters.convertColorToDrawable(hotLayoutBackgroundColor));
            ViewBindingAdapter.setBackground(this.tabSlideView, tabSlideViewBackground);
            ImageViewBindingAdapter.setImageDrawable(this.hotIcon, hotIconDrawable);
            ViewBindingAdapter.setBackground(this.tabIndicator, tabIndicatorBackground);
            this.shoucangCount.setTextColor(shoucangCountTextColor);
            ViewBindingAdapter.setBackground(this.splitView, Converters.convertColorToDrawable(splitViewBackgroundColor));
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // The typeface is applied through the base view model's helper using the "normal" or
            // "bold" string chosen above.
            BaseViewModel.setTypeface(this.detailTv, detailTvTypeface);
            this.tabSlideView.setVisibility(tabSlideViewVisibility);
            this.tabIndicator.setVisibility(tabIndicatorVisibility);
            BaseViewModel.setTypeface(this.muluTv, muluTvTypeface);
        }
        // Uses the mask captured above, so it covers both tab selection changes and night-mode
        // changes.
        if (tabTextColorFlags != 0L) {
            this.detailTv.setTextColor(detailTvTextColor);
            this.muluTv.setTextColor(muluTvTextColor);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(this.hotCount, viewModelHotCountGet);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.rewardCountText, viewModelRewardCountGet);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(this.ticketCountText, viewModelTicketCountGet);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            // Example: showMenu false gives GONE, which hides the hot layout and its count.
            this.hotLayout.setVisibility(hotLayoutVisibility);
        }
        if (storeIconFlags != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.storeIcon, storeIconDrawable);
        }
        if (favIconFlags != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.favIcon, favIconDrawable);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(this.shoucangCount, viewModelMarkCountGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
