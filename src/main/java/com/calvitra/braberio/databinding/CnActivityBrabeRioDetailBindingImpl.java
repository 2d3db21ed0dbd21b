/*
 * Keeps a screen's views in step with the observable fields of one view model: day or night
 * colours and icons, two tab states, an error layout, pull-to-refresh state, a read button, a
 * store icon, several visibilities and the click listeners. setViewModel stores the model and
 * listens to it. Each pass of executeBindings then reads every dirty observable and registers it
 * under its local id, so a later set() on it reaches onFieldChange. The matching handler marks a
 * bit, and the framework then schedules another pass. mViewModel and the two dirty words are the
 * state shared across threads, and the words are only touched inside synchronized(this). Each pass
 * first computes values for dirty sections only, and then writes to the views whose masks are
 * dirty.
 */
package com.calvitra.braberio.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.base.BaseViewModel;
import com.sf.ui.chat.novel.detail.BrabeRioDetailViewModel;
import com.sf.view.ui.custom.pullrecycle.PullZoomRecyclerView;
import com.calvitra.ui.EmptyLayout;

/**
 * Binds the chat novel detail layout to a BrabeRioDetailViewModel. Each observable the layout
 * reads has a local field id from 0 to 15, and a change to it sets dirty bit 1 << id. Ids 0-14 are
 * the view model's observables in the order onFieldChange lists them, 15 is the view model itself,
 * and bit 16 (0x10000) means "rebind everything". Every section mask in executeBindings includes
 * 0x18000, so a new view model or a full invalidation refreshes every view. For example, the
 * isMulu section mask is 0x18800 = bit 11 | 0x18000.
 */
public class CnActivityBrabeRioDetailBindingImpl extends CnActivityBrabeRioDetailBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // The projection view goes to slot 33 of the bindings array. It has no bound expression,
        // so the constructor never clears a tag on it.
        sViewsWithIds.put(com.calvitra.braberio.R.id.projection, 33);
    }
    // dirty bits; mDirtyFlags2 extends the flag space beyond 64 bits
    private long mDirtyFlags = -1L;
    /**
     * Both words start with every bit set, but the constructor ends with invalidateAll, which
     * replaces them with 0x10000 and 0 before any pass runs.
     */
    private long mDirtyFlags2 = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rightActionLayout;
    /**
     * These views are held as private fields of this class and assigned in the constructor from
     * fixed slots of the bindings array; every other bound view is reached through an inherited
     * field.
     */
    @NonNull
    private final android.widget.RelativeLayout leftActionLayout;
    /**
     * Slot 22. Its visibility follows the isDanmakuOff state, and its click listener comes from
     * the view model's locateClickListener.
     */
    @NonNull
    private final android.widget.ImageView backButton;
    /**
     * Slot 4. The night-mode section sets its background colour, and titleBarVisible sets its
     * visibility.
     */
    @NonNull
    private final android.view.View dividerView;
    /**
     * Slot 9. Three separate sections bind to it: its text from novelTitle, its colour from night
     * mode and its visibility from titleVisible.
     */
    @NonNull
    private final android.widget.TextView novelNameText;

    /**
     * mapBindings walks the root view and collects 34 views into an array indexed by binding slot,
     * using sViewsWithIds for the one view that has only an id.
     */
    public CnActivityBrabeRioDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped array. The 16 passed to super is the number of local observable ids, 0 to
     * 15, that updateRegistration may use here.
     */
    private CnActivityBrabeRioDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slot order in this argument list must match the parameter order of the base
        // constructor. A wrong slot would fail its cast with a ClassCastException, or would bind
        // an expression to the wrong view.
        super(bindingComponent, root, 16
            , (com.calvitra.ui.IconTextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (com.calvitra.ui.EmptyLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[21]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[33]
            , (com.sf.view.ui.custom.pullrecycle.PullZoomRecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.view.View) bindings[20]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[19]
            );
        // Clears the binding marker tag that the layout put on each bound view, so that tag is
        // free again; views without bindings were never given one.
        this.backImage.setTag(null);
        this.detailText.setTag(null);
        this.detailTextSlide.setTag(null);
        this.errorLayout.setTag(null);
        this.popViewLayout.setTag(null);
        this.interactSpace.setTag(null);
        this.reportIcon.setTag(null);
        this.catalogIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.storeIcon.setTag(null);
        this.catalogLayout.setTag(null);
        this.storeLayout.setTag(null);
        this.topFloatLayout.setTag(null);
        this.mainView.setTag(null);
        // The views owned by this class are cast here from slots 13, 16, 22, 4 and 9, and their
        // tags are cleared in the same way as the inherited ones.
        this.rightActionLayout = (android.widget.RelativeLayout) bindings[13];
        this.rightActionLayout.setTag(null);
        this.leftActionLayout = (android.widget.RelativeLayout) bindings[16];
        this.leftActionLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[22];
        this.backButton.setTag(null);
        this.dividerView = (android.view.View) bindings[4];
        this.dividerView.setTag(null);
        this.novelNameText = (android.widget.TextView) bindings[9];
        this.novelNameText.setTag(null);
        this.catalogText.setTag(null);
        this.catalogTextSlide.setTag(null);
        this.statusBar.setTag(null);
        this.pagerTitleLayout.setTag(null);
        this.detailRecycler.setTag(null);
        this.bottomMenuLayout.setTag(null);
        this.shadowView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.switchPageLayout.setTag(null);
        this.switchScrollButton.setTag(null);
        this.catalogTitle.setTag(null);
        this.readText.setTag(null);
        this.storeText.setTag(null);
        this.webFlower.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        // Schedules the first full pass. Without it, the views would keep their layout defaults
        // until some observable changed.
        invalidateAll();
    }

    /**
     * Sets only bit 16, which is in every section mask, so the next pass recomputes and writes
     * every value. The second word is cleared because it only holds bits derived during a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
                mDirtyFlags2 = 0x0L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several
        // invalidations before the next frame fold into one pass.
        requestRebind();
    }

    /**
     * True from the moment any handler, setViewModel or invalidateAll sets a bit until
     * executeBindings takes its snapshot and zeroes both words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the framework. Id 6 is the same id that setViewModel reports through
     * notifyPropertyChanged. Any other id returns false, meaning this layout has no such variable.
     * A value of the wrong type for id 6 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailViewModel ViewModel) {
        // Drops the listener on the previous view model and listens on the new one under id 15, so
        // a notifyChange on it reaches onChangeViewModel. Passing null only removes the old
        // listener.
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 is in every section mask, so a new view model makes the next pass re-read
            // every observable and also the plain listener fields.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies anything observing this binding that variable 6 changed, before the rebind is
        // queued.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The framework calls this when a registered observable notifies. localFieldId picks the
     * handler, and each cast matches the type that executeBindings registered under that id. An
     * unknown id returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeShowInteract((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShowPopLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeNovelNameStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHasReadRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeIsScrollDown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeIsFloatWindowsClosed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeIsHadFloatWindowPush((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeOnScrollShowTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeIsShareTopWhiteStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeIsMulu((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeHasStory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0, the ObservableInt errorType. Its set() notifies with fieldId 0, the whole-object id,
     * so only that case sets bit 0 and returns true. The framework then requests a rebind; any
     * other fieldId returns false and nothing is redrawn.
     */
    private boolean onChangeErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, showMenu. It toggles interactSpace and bottomMenuLayout against switchPageLayout.
     */
    private boolean onChangeShowInteract(androidx.databinding.ObservableBoolean ViewModelShowInteract, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, isRefreshing. It is forwarded to swipeRefreshLayout.setRefreshing.
     */
    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, popupShowing. It drives the visibility of both popViewLayout and shadowView.
     */
    private boolean onChangeShowPopLayout(androidx.databinding.ObservableBoolean ViewModelShowPopLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, novelTitle. It becomes the text of novelNameText.
     */
    private boolean onChangeNovelNameStr(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelNameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, inShelf. It chooses both the text and the background of readText.
     */
    private boolean onChangeHasReadRecord(androidx.databinding.ObservableBoolean ViewModelHasReadRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, scrollingDown. It chooses the drawable shown on switchScrollButton.
     */
    private boolean onChangeIsScrollDown(androidx.databinding.ObservableBoolean ViewModelIsScrollDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, isHidden. Together with id 8, it decides whether webFlower shows.
     */
    private boolean onChangeIsFloatWindowsClosed(androidx.databinding.ObservableBoolean ViewModelIsFloatWindowsClosed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, popupFromUrl. It is only read and registered while isHidden is false, so it affects
     * webFlower only in that state.
     */
    private boolean onChangeIsHadFloatWindowPush(androidx.databinding.ObservableBoolean ViewModelIsHadFloatWindowPush, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, titleVisible. It drives the visibility of topFloatLayout and novelNameText.
     */
    private boolean onChangeOnScrollShowTitle(androidx.databinding.ObservableBoolean ViewModelOnScrollShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, titleBarVisible. It drives the visibility of dividerView.
     */
    private boolean onChangeIsShareTopWhiteStatus(androidx.databinding.ObservableBoolean ViewModelIsShareTopWhiteStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, isDanmakuOff. It switches typefaces, slide indicators, tab text colours and three
     * other visibilities.
     */
    private boolean onChangeIsMulu(androidx.databinding.ObservableBoolean ViewModelIsMulu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, isNightMode. It feeds every colour and themed drawable, so its bit also appears in
     * the isDanmakuOff and collectEnabled masks.
     */
    private boolean onChangeIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, collectEnabled. It picks between the stored icon and the day or night unstored icon.
     */
    private boolean onChangeHasStory(androidx.databinding.ObservableBoolean ViewModelHasStory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, errorMessage. It is passed to EmptyLayout.bindErrorMessage for errorLayout.
     */
    private boolean onChangeErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notifyChange with fieldId 0 marks the view model dirty.
     * notifyPropertyChanged with a specific property id returns false and causes no rebind, so
     * plain fields such as the listeners are re-read only through this path or through
     * setViewModel.
     */
    private boolean onChangeViewModel(com.sf.ui.chat.novel.detail.BrabeRioDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Takes a snapshot of both words and clears them under the lock. A change that arrives
        // while views are being written then sets fresh bits and triggers another pass, instead of
        // being erased at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Copied once so the whole pass reads from a single view model, even if setViewModel runs
        // on another thread meanwhile.
        BrabeRioDetailViewModel viewModel = mViewModel;
        Drawable storeDrawable = null;
        // Every local is assigned on every path. Defaults given to clean sections are never
        // written, because the apply stage tests the same masks that chose whether a value was
        // computed.
        boolean floatWindowsClosed;
        boolean isMulu;
        int recyclerBgColor;
        int bottomMenuBgColor;
        int statusBarColor;
        int pagerTitleBgColor;
        boolean nightMode;
        int dividerColor;
        boolean hasStory;
        View.OnClickListener webFlowerClickListener;
        View.OnClickListener backClickListener;
        View.OnClickListener rightActionClickListener;
        String readButtonText;
        int storeTextColor;
        int novelNameTextColor;
        View.OnClickListener leftActionClickListener;
        View.OnClickListener readClickListener;
        boolean notMulu;
        String catalogTypeface;
        int switchPageBgColor;
        int backImageColor;
        View.OnClickListener catalogClickListener;
        boolean refreshing;
        Drawable readButtonBackground;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        Drawable catalogIconDrawable;
        Drawable reportIconDrawable;
        String errorMessageValue;
        View.OnClickListener storeClickListener;
        Drawable catalogSlideDrawable;
        int errorTypeValue;
        Drawable detailSlideDrawable;
        View.OnClickListener switchScrollClickListener;
        Drawable switchScrollDrawable;
        int switchPageVisibility;
        int titleTextColor;
        Drawable shareIconDrawable;
        String novelName;
        int dividerVisibility;
        int detailSlideVisibility;
        String detailTypeface;
        ObservableBoolean isNightMode;
        int muluVisibility;
        int popLayoutVisibility;
        int interactVisibility;
        int topFloatVisibility;
        // 0x1ffff covers ids 0 to 16. If none is set nothing changed, every local takes its
        // default in the final else, and no section below writes to a view.
        if ((dirtyFlags & 0x1ffffL) != 0L) {
            // The listeners are plain fields, read only when the view model is new or everything
            // is invalidated. When the view model is null, all nine become null and are applied,
            // which removes the click and refresh handlers.
            if ((dirtyFlags & 0x18000L) != 0L && viewModel != null) {
                readClickListener = viewModel.readClickListener;
                refreshListener = viewModel.refreshListener;
                backClickListener = viewModel.locateClickListener;
                rightActionClickListener = viewModel.cmtTabClickListener;
                leftActionClickListener = viewModel.muluTabClickListener;
                webFlowerClickListener = viewModel.floatGuideClickListener;
                catalogClickListener = viewModel.directoryClickListener;
                switchScrollClickListener = viewModel.jumpClickListener;
                storeClickListener = viewModel.collectClickListener;
            } else {
                catalogClickListener = null;
                switchScrollClickListener = null;
                readClickListener = null;
                refreshListener = null;
                leftActionClickListener = null;
                webFlowerClickListener = null;
                storeClickListener = null;
                backClickListener = null;
                rightActionClickListener = null;
            }
            // Registering on every pass keeps the listener attached to whatever ObservableInt the
            // current model holds. A null model or field yields 0.
            if ((dirtyFlags & 0x18001L) != 0L) {
                ObservableInt errorType;
                if (viewModel != null) {
                    errorType = viewModel.errorType;
                } else {
                    errorType = null;
                }
                updateRegistration(0, errorType);
                if (errorType != null) {
                    errorTypeValue = errorType.get();
                } else {
                    errorTypeValue = 0;
                }
            } else {
                errorTypeValue = 0;
            }
            // The mask is kept in a local because the branch-recording step below tests it again.
            long showInteractDirty = dirtyFlags & 0x18002L;
            if (showInteractDirty != 0L) {
                ObservableBoolean showInteractField;
                if (viewModel != null) {
                    showInteractField = viewModel.showMenu;
                } else {
                    showInteractField = null;
                }
                updateRegistration(1, showInteractField);
                boolean showInteract;
                if (showInteractField != null) {
                    showInteract = showInteractField.get();
                } else {
                    showInteract = false;
                }
                if (showInteractDirty != 0L) {
                    long extraFlags;
                    if (showInteract) {
                        // The bits set here above 16 only record which branch was taken. The view
                        // writes below depend on the field-id masks.
                        dirtyFlags |= 0x1000000L;
                        extraFlags = 4096L;
                    } else {
                        dirtyFlags |= 0x800000L;
                        extraFlags = 2048L;
                    }
                    dirtyFlags2 |= extraFlags;
                }
                // Example: with showMenu true, interactSpace and bottomMenuLayout become VISIBLE
                // and switchPageLayout becomes GONE; with false it is the reverse, so exactly one
                // group is shown.
                if (showInteract) {
                    switchPageVisibility = View.GONE;
                } else {
                    switchPageVisibility = View.VISIBLE;
                }
                interactVisibility = showInteract ? View.VISIBLE : View.GONE;
            } else {
                // Zero equals View.VISIBLE, but these defaults are never applied, because the
                // write at the end uses the same 0x18002 mask.
                interactVisibility = 0;
                switchPageVisibility = 0;
            }
            // A null model or field gives false, which stops any refresh animation once it is
            // applied.
            if ((dirtyFlags & 0x18004L) != 0L) {
                ObservableBoolean isRefreshing;
                if (viewModel != null) {
                    isRefreshing = viewModel.isRefreshing;
                } else {
                    isRefreshing = null;
                }
                updateRegistration(2, isRefreshing);
                if (isRefreshing != null) {
                    refreshing = isRefreshing.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
            // popupShowing drives two views. A null model hides both because the value falls back
            // to false.
            long popLayoutDirty = dirtyFlags & 0x18008L;
            if (popLayoutDirty != 0L) {
                ObservableBoolean showPopLayoutField;
                if (viewModel != null) {
                    showPopLayoutField = viewModel.popupShowing;
                } else {
                    showPopLayoutField = null;
                }
                updateRegistration(3, showPopLayoutField);
                boolean showPopLayout;
                if (showPopLayoutField != null) {
                    showPopLayout = showPopLayoutField.get();
                } else {
                    showPopLayout = false;
                }
                if (popLayoutDirty != 0L) {
                    dirtyFlags |= showPopLayout ? 72057594037927936L : 36028797018963968L;
                }
                if (!showPopLayout) {
                    popLayoutVisibility = View.GONE;
                } else {
                    popLayoutVisibility = View.VISIBLE;
                }
            } else {
                popLayoutVisibility = 0;
            }
            // A null model or field leaves the name null, and that null is still passed to setText
            // when this section is dirty.
            if ((dirtyFlags & 0x18010L) != 0L) {
                ObservableField<String> novelNameField;
                if (viewModel != null) {
                    novelNameField = viewModel.novelTitle;
                } else {
                    novelNameField = null;
                }
                updateRegistration(4, novelNameField);
                if (novelNameField != null) {
                    novelName = novelNameField.get();
                } else {
                    novelName = null;
                }
            } else {
                novelName = null;
            }
            // inShelf controls both the label and the background of readText, so the two always
            // change together.
            long readRecordDirty = dirtyFlags & 0x18020L;
            if (readRecordDirty != 0L) {
                ObservableBoolean hasReadRecordField;
                if (viewModel != null) {
                    hasReadRecordField = viewModel.inShelf;
                } else {
                    hasReadRecordField = null;
                }
                updateRegistration(5, hasReadRecordField);
                boolean hasReadRecord;
                if (hasReadRecordField != null) {
                    hasReadRecord = hasReadRecordField.get();
                } else {
                    hasReadRecord = false;
                }
                if (readRecordDirty != 0L) {
                    long withStateFlag;
                    long extraFlags;
                    if (hasReadRecord) {
                        withStateFlag = dirtyFlags2 | 0x400L;
                        extraFlags = 1048576L;
                    } else {
                        withStateFlag = dirtyFlags2 | 0x200L;
                        extraFlags = 524288L;
                    }
                    dirtyFlags2 = withStateFlag | extraFlags;
                }
                // Example: inShelf true gives continue_read_tips with the 169dfe gradient, and
                // false gives start_read_tips with the ffba26 gradient. Both are resolved through
                // readText, so they follow that view's context and configuration.
                readButtonText = readText.getResources()
                        .getString(hasReadRecord ? com.calvitra.braberio.R.string.continue_read_tips
                        : com.calvitra.braberio.R.string.start_read_tips);
                Context context;
                int drawableId;
                if (hasReadRecord) {
                    context = readText.getContext();
                    drawableId = com.calvitra.braberio.R.drawable.shape_gradient_169dfe_4cb4ff_round_100;
                } else {
                    context = readText.getContext();
                    drawableId = com.calvitra.braberio.R.drawable.shape_gradient_ffba26_ffcb5a_round_100;
                }
                readButtonBackground = AppCompatResources.getDrawable(context, drawableId);
            } else {
                readButtonBackground = null;
                readButtonText = null;
            }
            // scrollingDown true gives icon_detail_down_bottom, and false or null gives
            // icon_detail_uptop on switchScrollButton.
            long scrollDownDirty = dirtyFlags & 0x18040L;
            if (scrollDownDirty != 0L) {
                ObservableBoolean isScrollDownField;
                if (viewModel != null) {
                    isScrollDownField = viewModel.scrollingDown;
                } else {
                    isScrollDownField = null;
                }
                updateRegistration(6, isScrollDownField);
                boolean scrollDown;
                if (isScrollDownField != null) {
                    scrollDown = isScrollDownField.get();
                } else {
                    scrollDown = false;
                }
                if (scrollDownDirty != 0L) {
                    dirtyFlags2 |= scrollDown ? 262144L : 131072L;
                }
                Context context;
                int drawableId;
                if (scrollDown) {
                    context = switchScrollButton.getContext();
                    drawableId = com.calvitra.braberio.R.drawable.icon_detail_down_bottom;
                } else {
                    context = switchScrollButton.getContext();
                    drawableId = com.calvitra.braberio.R.drawable.icon_detail_uptop;
                }
                switchScrollDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                switchScrollDrawable = null;
            }
            // The mask takes both bit 7 and bit 8, because webFlower's visibility depends on
            // isHidden and popupFromUrl together.
            long floatClosedDirty = dirtyFlags & 0x18180L;
            if (floatClosedDirty != 0L) {
                ObservableBoolean floatWindowsClosedField;
                if (viewModel != null) {
                    floatWindowsClosedField = viewModel.isHidden;
                } else {
                    floatWindowsClosedField = null;
                }
                updateRegistration(7, floatWindowsClosedField);
                if (floatWindowsClosedField != null) {
                    floatWindowsClosed = floatWindowsClosedField.get();
                } else {
                    floatWindowsClosed = false;
                }
                // Bit 0x200000000 is set only when isHidden is false. The step after this large
                // block reads popupFromUrl only when that bit is present.
                if (floatClosedDirty != 0L) {
                    if (floatWindowsClosed) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                floatWindowsClosed = false;
            }
            // titleVisible false or null makes both topFloatLayout and novelNameText GONE.
            long showTitleDirty = dirtyFlags & 0x18200L;
            if (showTitleDirty != 0L) {
                ObservableBoolean showTitleField;
                if (viewModel != null) {
                    showTitleField = viewModel.titleVisible;
                } else {
                    showTitleField = null;
                }
                updateRegistration(9, showTitleField);
                boolean showTitle;
                if (showTitleField != null) {
                    showTitle = showTitleField.get();
                } else {
                    showTitle = false;
                }
                if (showTitleDirty != 0L) {
                    dirtyFlags |= showTitle ? 274877906944L : 137438953472L;
                }
                if (!showTitle) {
                    topFloatVisibility = View.GONE;
                } else {
                    topFloatVisibility = View.VISIBLE;
                }
            } else {
                topFloatVisibility = 0;
            }
            // titleBarVisible true shows dividerView, and false or null hides it.
            long shareTopWhiteDirty = dirtyFlags & 0x18400L;
            if (shareTopWhiteDirty != 0L) {
                ObservableBoolean shareTopWhiteField;
                if (viewModel != null) {
                    shareTopWhiteField = viewModel.titleBarVisible;
                } else {
                    shareTopWhiteField = null;
                }
                updateRegistration(10, shareTopWhiteField);
                boolean shareTopWhite;
                if (shareTopWhiteField != null) {
                    shareTopWhite = shareTopWhiteField.get();
                } else {
                    shareTopWhite = false;
                }
                if (shareTopWhiteDirty != 0L) {
                    dirtyFlags |= shareTopWhite ? 1048576L : 524288L;
                }
                if (!shareTopWhite) {
                    dividerVisibility = View.GONE;
                } else {
                    dividerVisibility = View.VISIBLE;
                }
            } else {
                dividerVisibility = 0;
            }
            // The value comes from isDanmakuOff under id 11. The mask also takes bit 12, so a
            // night-mode change re-reads it and recolours the tabs without touching typefaces or
            // visibilities.
            if ((dirtyFlags & 0x19800L) != 0L) {
                ObservableBoolean isMuluField;
                if (viewModel != null) {
                    isMuluField = viewModel.isDanmakuOff;
                } else {
                    isMuluField = null;
                }
                updateRegistration(11, isMuluField);
                if (isMuluField != null) {
                    isMulu = isMuluField.get();
                } else {
                    isMulu = false;
                }
                if ((dirtyFlags & 0x18800L) != 0L) {
                    long withStateFlag;
                    long extraFlags;
                    if (isMulu) {
                        withStateFlag = dirtyFlags | 0x40000L;
                        extraFlags = 67108864L;
                    } else {
                        withStateFlag = dirtyFlags | 0x20000L;
                        extraFlags = 33554432L;
                    }
                    dirtyFlags = withStateFlag | extraFlags;
                }
                // True sets bit 1 of the second word, which later gives catalogText its day or
                // night colour. False sets the sign bit instead.
                if ((dirtyFlags & 0x19800L) != 0L) {
                    if (isMulu) {
                        dirtyFlags2 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // Example: with isDanmakuOff true, detailText gets "normal", muluVisibility is
                // VISIBLE and the detail slide is GONE. With false, detailText gets "bold",
                // muluVisibility is GONE and the detail slide is VISIBLE.
                long muluDirty = dirtyFlags & 0x18800L;
                if (muluDirty != 0L) {
                    if (isMulu) {
                        detailTypeface = "normal";
                    } else {
                        detailTypeface = "bold";
                    }
                    if (!isMulu) {
                        muluVisibility = View.GONE;
                    } else {
                        muluVisibility = View.VISIBLE;
                    }
                } else {
                    detailTypeface = null;
                    muluVisibility = 0;
                }
                // notMulu is the inverse of isMulu and decides the catalog side, so the two tabs
                // always take opposite states.
                notMulu = !isMulu;
                if (muluDirty != 0L) {
                    long withStateFlag;
                    long extraFlags;
                    if (notMulu) {
                        withStateFlag = dirtyFlags | 0x40000000L;
                        extraFlags = 4611686018427387904L;
                    } else {
                        withStateFlag = dirtyFlags | 0x20000000L;
                        extraFlags = 2305843009213693952L;
                    }
                    dirtyFlags = withStateFlag | extraFlags;
                }
                // When notMulu is true, bit 0x10000000000000 makes the later step compute a day or
                // night colour for detailText.
                if ((dirtyFlags & 0x19800L) != 0L) {
                    if (notMulu) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                // Catalog typeface mirrors the detail one. isDanmakuOff true gives catalogText
                // "bold" and false gives "normal".
                if ((dirtyFlags & 0x18800L) != 0L) {
                    if (notMulu) {
                        catalogTypeface = "normal";
                    } else {
                        catalogTypeface = "bold";
                    }
                    if (!notMulu) {
                        detailSlideVisibility = View.GONE;
                    } else {
                        detailSlideVisibility = View.VISIBLE;
                    }
                } else {
                    catalogTypeface = null;
                    detailSlideVisibility = 0;
                }
            } else {
                // Neither isDanmakuOff nor night mode is dirty, so none of these values is written
                // below.
                catalogTypeface = null;
                detailTypeface = null;
                isMulu = false;
                muluVisibility = 0;
                notMulu = false;
                detailSlideVisibility = 0;
            }
            // The mask covers bits 12, 15 and 16, so themed colours and drawables are recomputed
            // when night mode flips, the model changes or everything is invalidated.
            long nightModeDirty = dirtyFlags & 0x19000L;
            if (nightModeDirty != 0L) {
                if (viewModel != null) {
                    isNightMode = viewModel.isNightMode;
                } else {
                    isNightMode = null;
                }
                updateRegistration(12, isNightMode);
                if (isNightMode != null) {
                    nightMode = isNightMode.get();
                } else {
                    nightMode = false;
                }
                // These bits only record which theme branch was taken.
                if (nightModeDirty != 0L) {
                    if (nightMode) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x100000000L | 0x10000000000L | 0x100000000000L | 0x4000000000000L
                                | 0x40000000000000L | 0x400000000000000L | 0x1000000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x10L | 0x40L | 0x4000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x80000000L | 0x8000000000L | 0x80000000000L | 0x2000000000000L
                                | 0x20000000000000L | 0x200000000000000L | 0x800000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 8L | 0x20L | 0x2000L | 0x200000L;
                    }
                }
                // Bit 1 of the second word is present only when isDanmakuOff was true. The night
                // state is then recorded for the catalog colour.
                if ((dirtyFlags2 & 1L) != 0L) {
                    dirtyFlags |= nightMode ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags2 & 0x8000L) != 0L) {
                    dirtyFlags |= nightMode ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x10000000000000L) != 0L) {
                    dirtyFlags2 |= nightMode ? 256L : 128L;
                }
                // The catalog title gets color_F5F6F5 at night and color_333333 by day, resolved
                // against catalogTitle's context.
                TextView titleView;
                int titleColorId;
                if (nightMode) {
                    titleView = catalogTitle;
                    titleColorId = com.calvitra.braberio.R.color.color_F5F6F5;
                } else {
                    titleView = catalogTitle;
                    titleColorId = com.calvitra.braberio.R.color.color_333333;
                }
                titleTextColor = ViewDataBinding.getColorFromResource(titleView, titleColorId);
                // Derived once so the day-first branches below read the same value as the
                // night-first ones above.
                boolean dayMode = !nightMode;
                PullZoomRecyclerView recyclerView;
                int recyclerColorId;
                if (nightMode) {
                    recyclerView = detailRecycler;
                    recyclerColorId = com.calvitra.braberio.R.color.color_2C2C2E;
                } else {
                    recyclerView = detailRecycler;
                    recyclerColorId = com.calvitra.braberio.R.color.book1_bg_color;
                }
                recyclerBgColor = ViewDataBinding.getColorFromResource(recyclerView, recyclerColorId);
                // Each themed drawable is loaded through AppCompatResources from its own view's
                // context, so vector drawables load on older platform versions.
                if (nightMode) {
                    shareIconDrawable = AppCompatResources.getDrawable(shareIcon.getContext(),
                            com.calvitra.braberio.R.drawable.icon_reader_tool_bar_share_night);
                } else {
                    shareIconDrawable = AppCompatResources.getDrawable(shareIcon.getContext(),
                            com.calvitra.braberio.R.drawable.icon_reader_tool_bar_share);
                }
                if (nightMode) {
                    bottomMenuBgColor = ViewDataBinding.getColorFromResource(bottomMenuLayout,
                            com.calvitra.braberio.R.color.novel_detail_normal_text_color);
                } else {
                    bottomMenuBgColor = ViewDataBinding.getColorFromResource(bottomMenuLayout,
                            com.calvitra.braberio.R.color.title_text_color);
                }
                if (nightMode) {
                    statusBarColor = ViewDataBinding.getColorFromResource(statusBar,
                            com.calvitra.braberio.R.color.color_0C0C0C);
                } else {
                    statusBarColor = ViewDataBinding.getColorFromResource(statusBar, com.calvitra.braberio.R.color.white);
                }
                TextView storeView;
                int storeColorId;
                if (nightMode) {
                    storeView = storeText;
                    storeColorId = com.calvitra.braberio.R.color.color_F5F6F5;
                } else {
                    storeView = storeText;
                    storeColorId = com.calvitra.braberio.R.color.color_333333;
                }
                storeTextColor = ViewDataBinding.getColorFromResource(storeView, storeColorId);
                if (nightMode) {
                    detailSlideDrawable = AppCompatResources.getDrawable(detailTextSlide.getContext(),
                            com.calvitra.braberio.R.drawable.shape_chat_novel_detail_tab_slide_night);
                } else {
                    detailSlideDrawable = AppCompatResources.getDrawable(detailTextSlide.getContext(),
                            com.calvitra.braberio.R.drawable.shape_chat_novel_detail_tab_slide_day);
                }
                if (nightMode) {
                    catalogSlideDrawable = AppCompatResources.getDrawable(catalogTextSlide.getContext(),
                            com.calvitra.braberio.R.drawable.shape_chat_novel_detail_tab_slide_night);
                } else {
                    catalogSlideDrawable = AppCompatResources.getDrawable(catalogTextSlide.getContext(),
                            com.calvitra.braberio.R.drawable.shape_chat_novel_detail_tab_slide_day);
                }
                if (nightMode) {
                    pagerTitleBgColor = ViewDataBinding.getColorFromResource(pagerTitleLayout,
                            com.calvitra.braberio.R.color.color_0C0C0C);
                } else {
                    pagerTitleBgColor = ViewDataBinding.getColorFromResource(pagerTitleLayout, com.calvitra.braberio.R.color.white);
                }
                Context catalogContext;
                int catalogIconId;
                if (nightMode) {
                    catalogContext = this.catalogIcon.getContext();
                    catalogIconId = com.calvitra.braberio.R.drawable.icon_chat_novel_mulu_night;
                } else {
                    catalogContext = this.catalogIcon.getContext();
                    catalogIconId = com.calvitra.braberio.R.drawable.icon_chat_novel_mulu;
                }
                catalogIconDrawable = AppCompatResources.getDrawable(catalogContext, catalogIconId);
                if (nightMode) {
                    dividerColor = ViewDataBinding.getColorFromResource(dividerView,
                            com.calvitra.braberio.R.color.color_0C0C0C);
                } else {
                    dividerColor = ViewDataBinding.getColorFromResource(dividerView, com.calvitra.braberio.R.color.white);
                }
                if (nightMode) {
                    switchPageBgColor = ViewDataBinding.getColorFromResource(switchPageLayout,
                            com.calvitra.braberio.R.color.color_0C0C0C);
                } else {
                    switchPageBgColor = ViewDataBinding.getColorFromResource(switchPageLayout, com.calvitra.braberio.R.color.white);
                }
                // Always true inside this block, since it is gated by the same 0x19000 mask. It
                // records the day or night branch.
                if ((dirtyFlags & 0x19000L) != 0L) {
                    long extraFlags;
                    if (dayMode) {
                        dirtyFlags = dirtyFlags | 0x1000000000L | 0x40000000000L;
                        extraFlags = 4L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000000L | 0x20000000000L;
                        extraFlags = 2L;
                    }
                    dirtyFlags2 |= extraFlags;
                }
                // The report icon is icon_jubao_detail by day and icon_detail_jubao_night at
                // night.
                if (dayMode) {
                    reportIconDrawable = AppCompatResources.getDrawable(reportIcon.getContext(),
                            com.calvitra.braberio.R.drawable.icon_jubao_detail);
                } else {
                    reportIconDrawable = AppCompatResources.getDrawable(reportIcon.getContext(),
                            com.calvitra.braberio.R.drawable.icon_detail_jubao_night);
                }
                // novelNameText and backImage share a palette: color_181818 by day and
                // color_DDDCDC at night.
                novelNameTextColor = dayMode ? ViewDataBinding.getColorFromResource(novelNameText, com.calvitra.braberio.R.color.color_181818)
                        : ViewDataBinding.getColorFromResource(novelNameText, com.calvitra.braberio.R.color.color_DDDCDC);
                backImageColor = dayMode ? ViewDataBinding.getColorFromResource(backImage, com.calvitra.braberio.R.color.color_181818)
                        : ViewDataBinding.getColorFromResource(backImage, com.calvitra.braberio.R.color.color_DDDCDC);
            } else {
                // Night mode is clean, so its values keep defaults. isNightMode stays null, which
                // the tab-colour step handles by re-reading the field.
                reportIconDrawable = null;
                isNightMode = null;
                shareIconDrawable = null;
                detailSlideDrawable = null;
                catalogSlideDrawable = null;
                catalogIconDrawable = null;
                novelNameTextColor = 0;
                switchPageBgColor = 0;
                backImageColor = 0;
                titleTextColor = 0;
                recyclerBgColor = 0;
                dividerColor = 0;
                nightMode = false;
                bottomMenuBgColor = 0;
                statusBarColor = 0;
                storeTextColor = 0;
                pagerTitleBgColor = 0;
            }
            // The mask covers bits 12, 13, 15 and 16. The unstored icon depends on night mode, so
            // a theme change also refreshes the store icon.
            long hasStoryDirty = dirtyFlags & 0x1b000L;
            if (hasStoryDirty != 0L) {
                ObservableBoolean hasStoryField;
                if (viewModel != null) {
                    hasStoryField = viewModel.collectEnabled;
                } else {
                    hasStoryField = null;
                }
                updateRegistration(13, hasStoryField);
                if (hasStoryField != null) {
                    hasStory = hasStoryField.get();
                } else {
                    hasStory = false;
                }
                // When collectEnabled is false, bit 0x8000 of the second word asks the later step
                // to load the day or night unstored icon.
                if (hasStoryDirty != 0L) {
                    if (hasStory) {
                        dirtyFlags2 |= 0x10000L;
                    } else {
                        dirtyFlags2 |= 0x8000L;
                    }
                }
            } else {
                hasStory = false;
            }
            // The mask covers bits 14, 15 and 16. A null model or field passes a null message on
            // to the error layout.
            if ((dirtyFlags & 0x1c000L) != 0L) {
                ObservableField<String> errorMessage;
                if (viewModel != null) {
                    errorMessage = viewModel.errorMessage;
                } else {
                    errorMessage = null;
                }
                updateRegistration(14, errorMessage);
                if (errorMessage != null) {
                    errorMessageValue = errorMessage.get();
                } else {
                    errorMessageValue = null;
                }
            } else {
                errorMessageValue = null;
            }
        } else {
            // No field or view model bit is set, so all values default, and no write step below
            // runs because each one tests a clean mask.
            reportIconDrawable = null;
            shareIconDrawable = null;
            catalogIconDrawable = null;
            detailTypeface = null;
            catalogSlideDrawable = null;
            detailSlideDrawable = null;
            readButtonBackground = null;
            switchScrollDrawable = null;
            novelName = null;
            readClickListener = null;
            switchScrollClickListener = null;
            refreshListener = null;
            leftActionClickListener = null;
            storeClickListener = null;
            catalogClickListener = null;
            isNightMode = null;
            errorMessageValue = null;
            catalogTypeface = null;
            readButtonText = null;
            webFlowerClickListener = null;
            backClickListener = null;
            rightActionClickListener = null;
            storeTextColor = 0;
            hasStory = false;
            titleTextColor = 0;
            backImageColor = 0;
            detailSlideVisibility = 0;
            novelNameTextColor = 0;
            refreshing = false;
            switchPageBgColor = 0;
            dividerVisibility = 0;
            topFloatVisibility = 0;
            floatWindowsClosed = false;
            notMulu = false;
            switchPageVisibility = 0;
            isMulu = false;
            interactVisibility = 0;
            popLayoutVisibility = 0;
            recyclerBgColor = 0;
            errorTypeValue = 0;
            dividerColor = 0;
            nightMode = false;
            bottomMenuBgColor = 0;
            statusBarColor = 0;
            muluVisibility = 0;
            pagerTitleBgColor = 0;
        }
        boolean hideWebFlower;
        boolean noFloatWindowPush;
        // popupFromUrl is read and observed only in the branch where isHidden was false.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            ObservableBoolean floatWindowPushField;
            if (viewModel != null) {
                floatWindowPushField = viewModel.popupFromUrl;
            } else {
                floatWindowPushField = null;
            }
            updateRegistration(8, floatWindowPushField);
            // A null field counts as false, so noFloatWindowPush becomes true.
            boolean hadFloatWindowPush = floatWindowPushField != null ? floatWindowPushField.get() : false;
            // Starts true in both branches. Only the step that computes webFlower's visibility can
            // clear it, and only while isHidden is false.
            hideWebFlower = true;
            noFloatWindowPush = !hadFloatWindowPush;
        } else {
            hideWebFlower = true;
            noFloatWindowPush = false;
        }
        Drawable storeIconDrawable;
        int catalogTextColor;
        int detailTextColor;
        // Continues only if detailText needs its day or night colour, catalogText needs its
        // colour, or the unstored icon is needed.
        if ((dirtyFlags & 0x10000000000000L) == 0L && (dirtyFlags2 & 0x8001L) == 0L) {
            storeIconDrawable = null;
            detailTextColor = 0;
            catalogTextColor = 0;
        } else {
            // Night mode is re-read because this step can be reached when only isDanmakuOff or
            // collectEnabled changed. In that case the night section was skipped and left
            // nightMode false and isNightMode null.
            if (viewModel != null) {
                isNightMode = viewModel.isNightMode;
            }
            // Registering the same observable again under id 12 leaves its existing listener in
            // place.
            updateRegistration(12, isNightMode);
            if (isNightMode != null) {
                nightMode = isNightMode.get();
            }
            // Repeats the theme bookkeeping only when the night section also ran in this pass.
            if ((dirtyFlags & 0x19000L) != 0L) {
                if (nightMode) {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x100000000L | 0x10000000000L | 0x100000000000L | 0x4000000000000L
                            | 0x40000000000000L | 0x400000000000000L | 0x1000000000000000L;
                    dirtyFlags2 = dirtyFlags2 | 0x10L | 0x40L | 0x4000L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x80000000L | 0x8000000000L | 0x80000000000L | 0x2000000000000L
                            | 0x20000000000000L | 0x200000000000000L | 0x800000000000000L;
                    dirtyFlags2 = dirtyFlags2 | 8L | 0x20L | 0x2000L | 0x200000L;
                }
            }
            if ((dirtyFlags2 & 1L) != 0L) {
                dirtyFlags |= nightMode ? 70368744177664L : 35184372088832L;
            }
            if ((dirtyFlags2 & 0x8000L) != 0L) {
                dirtyFlags |= nightMode ? 281474976710656L : 140737488355328L;
            }
            long detailColorDirty = dirtyFlags & 0x10000000000000L;
            if (detailColorDirty != 0L) {
                dirtyFlags2 |= nightMode ? 256L : 128L;
            }
            // Set only when isDanmakuOff is true: catalogText becomes color_DDDCDC at night and
            // color_181818 by day.
            if ((dirtyFlags2 & 1L) != 0L) {
                if (nightMode) {
                    catalogTextColor = ViewDataBinding.getColorFromResource(catalogText, com.calvitra.braberio.R.color.color_DDDCDC);
                } else {
                    catalogTextColor = ViewDataBinding.getColorFromResource(catalogText, com.calvitra.braberio.R.color.color_181818);
                }
            } else {
                catalogTextColor = 0;
            }
            // Needed only when collectEnabled is false. The unstored icon has a night and a day
            // variant.
            if ((dirtyFlags2 & 0x8000L) != 0L) {
                storeIconDrawable = AppCompatResources.getDrawable(storeIcon.getContext(),
                        nightMode ? com.calvitra.braberio.R.drawable.icon_chat_novel_store_night
                        : com.calvitra.braberio.R.drawable.icon_chat_novel_store);
            } else {
                storeIconDrawable = null;
            }
            // Set only when notMulu is true: detailText becomes color_DDDCDC at night and
            // color_181818 by day.
            if (detailColorDirty != 0L) {
                detailTextColor = ViewDataBinding.getColorFromResource(detailText,
                        nightMode ? com.calvitra.braberio.R.color.color_DDDCDC : com.calvitra.braberio.R.color.color_181818);
            } else {
                detailTextColor = 0;
            }
        }
        // Example: isHidden false with popupFromUrl true gives noFloatWindowPush false, so
        // webFlower is VISIBLE. isHidden true keeps hideWebFlower true, so webFlower is GONE
        // whatever popupFromUrl holds.
        long floatWindowDirty = dirtyFlags & 0x18180L;
        int webFlowerVisibility;
        if (floatWindowDirty != 0L) {
            if (!floatWindowsClosed) {
                hideWebFlower = noFloatWindowPush;
            }
            if (floatWindowDirty != 0L) {
                dirtyFlags |= hideWebFlower ? 268435456L : 134217728L;
            }
            webFlowerVisibility = hideWebFlower ? View.GONE : View.VISIBLE;
        } else {
            webFlowerVisibility = 0;
        }
        long tabTextDirty = dirtyFlags & 0x19800L;
        if (tabTextDirty != 0L) {
            // the unselected tab uses the search title color
            if (!notMulu) {
                // Overwrites any day or night colour computed above for the tab that is not
                // selected.
                detailTextColor = ViewDataBinding.getColorFromResource(detailText, com.calvitra.braberio.R.color.color_search_title);
            }
            if (!isMulu) {
                catalogTextColor = ViewDataBinding.getColorFromResource(catalogText, com.calvitra.braberio.R.color.color_search_title);
            }
        } else {
            catalogTextColor = 0;
            detailTextColor = 0;
        }
        // Example: collectEnabled true always shows icon_chat_novel_stored. False with night mode
        // shows icon_chat_novel_store_night, and false by day shows icon_chat_novel_store.
        long storeDirty = dirtyFlags & 0x1b000L;
        if (storeDirty != 0L) {
            if (hasStory) {
                storeDrawable = AppCompatResources.getDrawable(storeIcon.getContext(),
                        com.calvitra.braberio.R.drawable.icon_chat_novel_stored);
            } else {
                storeDrawable = storeIconDrawable;
            }
        }
        // Theme values are written only when night mode, the view model or a full invalidation is
        // dirty, so a pass that only changes a label leaves the colours alone.
        if ((dirtyFlags & 0x19000L) != 0L) {
            backImage.setTextColor(backImageColor);
            ViewBindingAdapter.setBackground(detailTextSlide, detailSlideDrawable);
            ImageViewBindingAdapter.setImageDrawable(reportIcon, reportIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.catalogIcon, catalogIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(shareIcon, shareIconDrawable);
            // Plain colour ints are wrapped into drawables by Converters.convertColorToDrawable,
            // because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(dividerView, Converters.convertColorToDrawable(dividerColor));
            novelNameText.setTextColor(novelNameTextColor);
            ViewBindingAdapter.setBackground(catalogTextSlide, catalogSlideDrawable);
            ViewBindingAdapter.setBackground(statusBar, Converters.convertColorToDrawable(statusBarColor));
            ViewBindingAdapter.setBackground(pagerTitleLayout, Converters.convertColorToDrawable(pagerTitleBgColor));
            ViewBindingAdapter.setBackground(detailRecycler, Converters.convertColorToDrawable(recyclerBgColor));
            ViewBindingAdapter.setBackground(bottomMenuLayout, Converters.convertColorToDrawable(bottomMenuBgColor));
            ViewBindingAdapter.setBackground(switchPageLayout, Converters.convertColorToDrawable(switchPageBgColor));
            catalogTitle.setTextColor(titleTextColor);
            storeText.setTextColor(storeTextColor);
        }
        // backButton, catalogTextSlide and switchScrollButton share muluVisibility, and
        // detailTextSlide takes the opposite visibility.
        if ((dirtyFlags & 0x18800L) != 0L) {
            BaseViewModel.setTypeface(detailText, detailTypeface);
            detailTextSlide.setVisibility(detailSlideVisibility);
            backButton.setVisibility(muluVisibility);
            BaseViewModel.setTypeface(catalogText, catalogTypeface);
            catalogTextSlide.setVisibility(muluVisibility);
            switchScrollButton.setVisibility(muluVisibility);
        }
        // Written whenever isDanmakuOff or night mode changed, because each tab's colour depends
        // on both.
        if (tabTextDirty != 0L) {
            detailText.setTextColor(detailTextColor);
            catalogText.setTextColor(catalogTextColor);
        }
        // The int is handed to EmptyLayout.bindErrorType. With no view model it is 0.
        if ((0x18001L & dirtyFlags) != 0L) {
            EmptyLayout.bindErrorType(errorLayout, errorTypeValue);
        }
        if ((0x1c000L & dirtyFlags) != 0L) {
            EmptyLayout.bindErrorMessage(errorLayout, errorMessageValue);
        }
        // popViewLayout and shadowView always get the same visibility.
        if ((0x18008L & dirtyFlags) != 0L) {
            popViewLayout.setVisibility(popLayoutVisibility);
            shadowView.setVisibility(popLayoutVisibility);
        }
        if ((0x18002L & dirtyFlags) != 0L) {
            interactSpace.setVisibility(interactVisibility);
            bottomMenuLayout.setVisibility(interactVisibility);
            switchPageLayout.setVisibility(switchPageVisibility);
        }
        // The store icon is written only when collectEnabled, night mode, the view model or a full
        // invalidation is dirty.
        if (storeDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(storeIcon, storeDrawable);
        }
        // Listeners are written only for a new view model or a full invalidation. Null values
        // detach the previous handlers.
        if ((0x18000L & dirtyFlags) != 0L) {
            catalogLayout.setOnClickListener(catalogClickListener);
            storeLayout.setOnClickListener(storeClickListener);
            rightActionLayout.setOnClickListener(rightActionClickListener);
            leftActionLayout.setOnClickListener(leftActionClickListener);
            backButton.setOnClickListener(backClickListener);
            swipeRefreshLayout.setOnRefreshListener(refreshListener);
            switchScrollButton.setOnClickListener(switchScrollClickListener);
            readText.setOnClickListener(readClickListener);
            webFlower.setOnClickListener(webFlowerClickListener);
        }
        // topFloatLayout and novelNameText share one visibility, taken from titleVisible.
        if ((0x18200L & dirtyFlags) != 0L) {
            topFloatLayout.setVisibility(topFloatVisibility);
            novelNameText.setVisibility(topFloatVisibility);
        }
        if ((0x18400L & dirtyFlags) != 0L) {
            dividerView.setVisibility(dividerVisibility);
        }
        // Only the name text is written here; novelNameText's colour and visibility come from
        // their own sections.
        if ((0x18010L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(novelNameText, novelName);
        }
        // Passes the observed boolean straight to the refresh layout.
        if ((0x18004L & dirtyFlags) != 0L) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
        if ((0x18040L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(switchScrollButton, switchScrollDrawable);
        }
        // Label and background are written together, so readText never shows one state's text on
        // the other state's gradient.
        if ((0x18020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(readText, readButtonText);
            ViewBindingAdapter.setBackground(readText, readButtonBackground);
        }
        // Same mask as the visibility computation, so webFlower updates whenever isHidden,
        // popupFromUrl or the view model changes.
        if ((dirtyFlags & 0x18180L) != 0L) {
            webFlower.setVisibility(webFlowerVisibility);
        }
    }
}
