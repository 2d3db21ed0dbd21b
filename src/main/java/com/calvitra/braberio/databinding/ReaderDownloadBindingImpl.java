/*
 * Binds a download screen's views to a DownloadViewModel. The model's observable fields supply
 * texts, visibilities, night-mode colors and click or refresh listeners, and the included coupon
 * layout gets the same model. Each observable read during a bind is registered under a local slot
 * number. A later change arrives in onFieldChange, whose handler sets that slot's bit in
 * mDirtyFlags and returns true, and the resulting rebind runs executeBindings. That method
 * snapshots and clears the bits, recomputes only the values whose masks match, then writes them to
 * the views. Until setDownloadViewModel supplies a model, every value binds from null to its
 * default.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.chat.novel.download.DownloadViewModel;
import com.sf.ui.widget.DownloadChargeTipsView;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

/**
 * Adds to the parent binding type the eight bound views it does not expose, plus two dirty-flag
 * words. All view references are fixed in the private constructor. After construction, bound
 * values reach the views only through executeBindings.
 */
public class ReaderDownloadBindingImpl extends ReaderDownloadBinding  {

    /**
     * Include table read by mapBindings, so that the coupon layout is inflated as its own binding
     * object in a slot rather than treated as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 31 to 39. None of the views in those slots receives a value in
     * executeBindings, so mapBindings locates them by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Forty slots in all: slots 0 to 29 hold tagged views, slot 30 holds the included coupon
        // binding, and slots 31 to 39 hold the views found by id. This count must equal the 40
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Index 13 is the slot of the view that contains the include; the coupon binding itself is
        // stored in slot 30.
        sIncludes.setIncludes(13, 
            new String[] {"layout_coupon_download"},
            new int[] {30},
            new int[] {com.calvitra.braberio.R.layout.layout_coupon_download});
        // Each put pairs a resource id with the slot that the private constructor later casts.
        // Changing a slot number here without changing the cast index there would hand the wrong
        // view to the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.rl, 31);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 32);
        sViewsWithIds.put(com.calvitra.braberio.R.id.download_fragment_content, 33);
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutBottom, 34);
        sViewsWithIds.put(com.calvitra.braberio.R.id.imgEdit, 35);
        sViewsWithIds.put(com.calvitra.braberio.R.id.downloadLeft, 36);
        sViewsWithIds.put(com.calvitra.braberio.R.id.img_del, 37);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tv_delete, 38);
        sViewsWithIds.put(com.calvitra.braberio.R.id.action_layout, 39);
    }
    // views
    @NonNull
    private final android.widget.TextView downloadButton;
    /**
     * Shows viewModel.onekeyDownloadText and carries the click listener taken from
     * viewModel.onDownloadClickListener.
     */
    @NonNull
    private final android.widget.TextView tipsText;
    /**
     * Receives only a background color, which switches with night mode between color_181818 and
     * color_DFDFDF.
     */
    @NonNull
    private final android.view.View dividerView;
    /**
     * Receives only a background color, which switches with night mode between color_181818 and
     * catory_color.
     */
    @NonNull
    private final android.view.View separatorView;
    /**
     * Shows the SpannableString from viewModel.priceHint, with a text color that follows night
     * mode.
     */
    @NonNull
    private final android.widget.TextView huojuanNumText;
    /**
     * Only its background color changes, following night mode just as separatorView does.
     */
    @NonNull
    private final android.view.View bottomLayoutView;
    /**
     * Visible only when the view type is 1. Its text switches on couponChecked, and its click goes
     * to viewModel.onCouponClickListener.
     */
    @NonNull
    private final com.calvitra.ui.SFTextView lookCachedText;
    /**
     * Only its text color is bound, switching between color_F5F6F5 at night and color_171717 by
     * day.
     */
    @NonNull
    private final android.widget.TextView actionText;

    /**
     * mapBindings walks the inflated tree once and fills a 40-element array, using the include
     * table and the id map. The private constructor then only casts entries of that array.
     */
    public ReaderDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array and assigns every field. The array order is fixed by the tables
     * above, so each cast index must match the slot of the view it names.
     */
    private ReaderDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of local observable slots, 0 through 17. These are the same ids
        // that updateRegistration uses and that onFieldChange switches on.
        super(bindingComponent, root, 18
            , (android.widget.LinearLayout) bindings[39]
            , (com.calvitra.ui.IconTextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.sf.ui.widget.DownloadChargeTipsView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (com.calvitra.ui.EmptyLayout) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.FrameLayout) bindings[34]
            , (LayoutCouponDownloadBinding) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.calvitra.ui.SFTextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.calvitra.ui.SFTextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the binding tag each view carried in the inflated layout, once mapBindings has
        // used it to find the view. Slots 0 to 29 are all cleared here or in the assignments
        // below.
        this.bookOnekeyLayout.setTag(null);
        this.chargeTipsView.setTag(null);
        this.downloadBot.setTag(null);
        this.downloadFragment.setTag(null);
        this.downloadRecycler.setTag(null);
        this.editBot.setTag(null);
        this.editBtn.setTag(null);
        this.errorLayout.setTag(null);
        this.gotoBottom.setTag(null);
        this.gotoTop.setTag(null);
        this.imgChoice.setTag(null);
        this.imgChoice2.setTag(null);
        this.imgDown.setTag(null);
        // Makes this binding the container of the included coupon binding, so that a rebind
        // requested by the coupon binding is routed through this binding.
        setContainedBinding(this.layoutCoupon);
        // The private view fields are taken from their slots here, because the parent constructor
        // does not receive them.
        this.downloadButton = (android.widget.TextView) bindings[10];
        this.downloadButton.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[11];
        this.tipsText.setTag(null);
        this.dividerView = (android.view.View) bindings[12];
        this.dividerView.setTag(null);
        this.separatorView = (android.view.View) bindings[14];
        this.separatorView.setTag(null);
        this.huojuanNumText = (android.widget.TextView) bindings[17];
        this.huojuanNumText.setTag(null);
        this.bottomLayoutView = (android.view.View) bindings[24];
        this.bottomLayoutView.setTag(null);
        this.lookCachedText = (com.calvitra.ui.SFTextView) bindings[3];
        this.lookCachedText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[9];
        this.actionText.setTag(null);
        this.positionImage.setTag(null);
        this.selectedAll.setTag(null);
        this.swipeRefresh.setTag(null);
        this.titleTv.setTag(null);
        this.tvAccount.setTag(null);
        this.tvDownload.setTag(null);
        this.tvSelect.setTag(null);
        this.tvSelect2.setTag(null);
        this.tvTips.setTag(null);
        // Tags the root with this binding, so that a lookup of the binding from its root view
        // finds this object.
        setRootTag(root);
        // Ends construction with a full rebind pending. The first frame therefore shows either the
        // null-model defaults or, if a model was set before the rebind ran, its values.
        invalidateAll();
    }

    /**
     * Requests a complete rebind of this binding and of the included coupon binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 is bit 18. Every mask in executeBindings contains 0x60000 (bits 17 and
                // 18), so this single bit makes the next pass recompute and reapply every value.
                // For example, 0x40000 & 0x60800 is 0x40000, which is nonzero, so the night-mode
                // colors are redone.
                mDirtyFlags = 0x40000L;
                mDirtyFlagsExtra = 0x0L;
        }
        // The coupon binding keeps its own flags, so a full invalidation has to reach it
        // explicitly.
        layoutCoupon.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work if either flag word has a bit set or the included coupon binding has
     * pending work of its own. The flags are read under the same lock that executeBindings uses to
     * clear them.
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
        if (layoutCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Only id 6 is accepted, and it is routed to
     * setDownloadViewModel; any other id returns false and changes nothing. A value of the wrong
     * type fails at the cast, while null is accepted and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setDownloadViewModel((com.sf.ui.chat.novel.download.DownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and schedules a full rebind.
     */
    @Override
    public void setDownloadViewModel(@Nullable com.sf.ui.chat.novel.download.DownloadViewModel ViewModel) {
        // Slot 17 watches the model object itself. Registering a new object drops the listener on
        // the previous one, and passing null leaves slot 17 with nothing to observe.
        updateRegistration(17, ViewModel);
        this.mDownloadViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 (0x20000) is part of every mask in executeBindings. A new model therefore
            // recomputes and reapplies everything, just as invalidateAll does.
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that variable 6 changed, before the rebind runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included coupon binding, so that both bindings observe with the
     * same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCoupon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, and fieldId is the property that changed. Returning true makes the
     * library request a rebind. An unknown slot returns false and is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowCoupon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAccountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOneKeyDownload((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDownloadTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSeletedAllTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorType((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelHuojuanNum((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 7 :
                return onChangeLayoutCoupon((LayoutCouponDownloadBinding) object, fieldId);
            case 8 :
                return onChangeViewModelShowDownloadTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsShowDownload((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelSeletedNum((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 13 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDownloadTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelShowViewType((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelIsShowOnlyCached((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModel((com.sf.ui.chat.novel.download.DownloadViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 tracks viewModel.downloadEnabled, which sets the visibility of the coupon layout's
     * root. As in every handler below, only fieldId 0 counts; that is the library's id for a
     * change of the whole observable. Any other id returns false and sets no bit.
     */
    private boolean onChangeViewModelIsShowCoupon(androidx.databinding.ObservableBoolean ViewModelIsShowCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 tracks viewModel.balanceText, which becomes the text of tvAccount.
     */
    private boolean onChangeViewModelAccountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 tracks viewModel.onekeyDownloadText, which becomes the text of tipsText.
     */
    private boolean onChangeViewModelOneKeyDownload(androidx.databinding.ObservableField<java.lang.String> ViewModelOneKeyDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 tracks viewModel.couponHintText, which becomes the text of tvTips.
     */
    private boolean onChangeViewModelDownloadTips(androidx.databinding.ObservableField<java.lang.String> ViewModelDownloadTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 tracks viewModel.selectAllText, which becomes the text of selectedAll.
     */
    private boolean onChangeViewModelSeletedAllTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelSeletedAllTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 tracks viewModel.errorType, which is passed to EmptyLayout.bindErrorType on
     * errorLayout.
     */
    private boolean onChangeViewModelErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 tracks viewModel.priceHint, which becomes the spannable text of huojuanNumText.
     */
    private boolean onChangeViewModelHuojuanNum(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelHuojuanNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 belongs to the included coupon binding. Bit 0x80 is excluded from every mask in
     * executeBindings, so this change causes no value to be recomputed here; only
     * executeBindingsOn at the end of executeBindings acts on it.
     */
    private boolean onChangeLayoutCoupon(LayoutCouponDownloadBinding LayoutCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 tracks viewModel.couponHintVisible, which sets the visibility of tvTips.
     */
    private boolean onChangeViewModelShowDownloadTips(androidx.databinding.ObservableBoolean ViewModelShowDownloadTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 tracks viewModel.isRefreshing, which drives the refresh indicator of swipeRefresh.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 tracks viewModel.coinAffordable. This one flag sets the visibility of imgDown,
     * tvAccount and chargeTipsView.
     */
    private boolean onChangeViewModelIsShowDownload(androidx.databinding.ObservableBoolean ViewModelIsShowDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 tracks viewModel.isNightMode. A change in it recolors every view listed in the
     * 0x60800 block of executeBindings.
     */
    private boolean onChangeViewModelIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 tracks viewModel.selectedCountText, which is shown in both tvSelect and tvSelect2.
     */
    private boolean onChangeViewModelSeletedNum(androidx.databinding.ObservableField<android.text.Spanned> ViewModelSeletedNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 tracks viewModel.errorMessage, which is passed to EmptyLayout.bindErrorMessage on
     * errorLayout.
     */
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 tracks viewModel.downloadButtonText, which becomes the text of tvDownload.
     */
    private boolean onChangeViewModelDownloadTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelDownloadTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 tracks viewModel.viewType. It picks which bottom bars, header texts and toggles are
     * visible, and the title string.
     */
    private boolean onChangeViewModelShowViewType(androidx.databinding.ObservableInt ViewModelShowViewType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 tracks viewModel.couponChecked, which switches the text of lookCachedText.
     */
    private boolean onChangeViewModelIsShowOnlyCached(androidx.databinding.ObservableBoolean ViewModelIsShowOnlyCached, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is the model object itself. Its listener fields are read as plain fields, so only a
     * whole-object change (fieldId 0) rebinds them. Notifying a single property id of the model
     * returns false and leaves the views as they are.
     */
    private boolean onChangeViewModel(com.sf.ui.chat.novel.download.DownloadViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases. The first computes values only for the slots whose bits
     * are set. The second writes those values to the views, each block guarded by the same mask.
     * Every mask includes 0x60000, so a new model or invalidateAll refreshes all blocks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtra = 0;
        }
        // The model is read once into a local, so that one pass uses the same model throughout
        // even if setDownloadViewModel runs meanwhile.
        com.sf.ui.chat.novel.download.DownloadViewModel viewModel = mDownloadViewModel;
        // These defaults are what the views get when the model or one of its fields is null. A
        // null model yields day colors, the coupon layout and tvTips gone, chargeTipsView visible,
        // view type 0, and null listeners.
        java.lang.String lookCachedTextValue = null;
        java.lang.String cacheActionTextValue = null;
        java.lang.String viewModelAccountStrGet = null;
        java.lang.String viewModelOneKeyDownloadGet = null;
        java.lang.String viewModelDownloadTipsGet = null;
        java.lang.String viewModelSeletedAllTxtGet = null;
        java.lang.String viewModelErrorMessageGet = null;
        java.lang.String viewModelDownloadTxtGet = null;
        android.text.SpannableString viewModelHuojuanNumGet = null;
        android.text.Spanned viewModelSeletedNumGet = null;
        int viewModelErrorTypeGet = 0;
        boolean viewModelIsRefreshingGet = false;
        android.view.View.OnClickListener viewModelOnScrollClickListener = null;
        android.view.View.OnClickListener viewModelOnRetryClickListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        android.view.View.OnClickListener viewModelOnOneKeyDownloadClickListener = null;
        android.view.View.OnClickListener viewModelOnEditClickListener = null;
        android.view.View.OnClickListener viewModelOnLookCachedClickListener = null;
        android.view.View.OnClickListener viewModelOnDownloadClickListener = null;
        int couponVisibility = 0;
        int tvTipsVisibility = 0;
        int chargeTipsViewVisibility = 0;
        int downloadVisibility = 0;
        int editBotVisibility = 0;
        int downloadBotVisibility = 0;
        int cacheTypeVisibility = 0;
        int selectedAllVisibility = 0;
        int bookOnekeyLayoutBgColor = 0;
        int downloadFragmentBgColor = 0;
        int downloadRecyclerBgColor = 0;
        int editBotBgColor = 0;
        int imgChoiceBgColor = 0;
        int imgChoice2BgColor = 0;
        int downloadButtonTextColor = 0;
        int dividerViewBgColor = 0;
        int separatorViewBgColor = 0;
        int huojuanNumTextColor = 0;
        int bottomLayoutViewBgColor = 0;
        int actionTextColor = 0;
        int tvSelectTextColor = 0;
        int tvSelect2TextColor = 0;
        android.graphics.drawable.Drawable downloadButtonBackground = null;
        android.graphics.drawable.Drawable downloadBotBackground = null;
            // 0x7ff7f covers bits 0 to 18 except bit 7 (0x80), the coupon binding's slot. When
            // only the coupon binding changed, no model value is read again.
            if ((dirtyFlags & 0x7ff7fL) != 0) {

                if ((dirtyFlags & 0x60001L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsShowCoupon = null;
                        if (viewModel != null) {
                            // read viewModel.isShowCoupon
                            viewModelIsShowCoupon = viewModel.downloadEnabled;
                        }
                        // Registration is renewed on every read. If the model now holds a
                        // different observable, the old one stops notifying this slot, and a null
                        // field unregisters it.
                        updateRegistration(0, viewModelIsShowCoupon);

                        boolean viewModelIsShowCouponGet = false;
                        if (viewModelIsShowCoupon != null) {
                            // read viewModel.isShowCoupon.get()
                            viewModelIsShowCouponGet = viewModelIsShowCoupon.get();
                        }
                    // Marks the chosen branch in high bits of the local dirtyFlags copy only.
                    // mDirtyFlags was already cleared, so these bits do not outlive this pass.
                    if((dirtyFlags & 0x60001L) != 0) {
                        if(viewModelIsShowCouponGet) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                        // true shows the coupon layout's root and false removes it from layout.
                        // Take downloadEnabled set to false: couponVisibility becomes GONE, and
                        // the 0x60001 block below hides the root.
                        couponVisibility = ((viewModelIsShowCouponGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x60002L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelAccountStr = null;
                        if (viewModel != null) {
                            // read viewModel.accountStr
                            viewModelAccountStr = viewModel.balanceText;
                        }
                        // A null balanceText leaves viewModelAccountStrGet null, so tvAccount is
                        // given null text.
                        updateRegistration(1, viewModelAccountStr);

                        if (viewModelAccountStr != null) {
                            // read viewModel.accountStr.get()
                            viewModelAccountStrGet = viewModelAccountStr.get();
                        }
                }
                // The listeners are refreshed only when the model itself changed or everything was
                // invalidated (bits 17 or 18), and only for a non-null model. With no model, all
                // of them stay null and the views' listeners are cleared below.
                if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
                            viewModelOnScrollClickListener = viewModel.onScrollClickListener;
                            viewModelOnRetryClickListener = viewModel.onRetryClickListener;
                            viewModelOnRefreshListener = viewModel.onRefreshListener;
                            // tipsText and downloadButton both receive
                            // viewModel.onDownloadClickListener, through these two separate
                            // locals.
                            viewModelOnOneKeyDownloadClickListener = viewModel.onDownloadClickListener;
                            // lookCachedText's click comes from onCouponClickListener.
                            viewModelOnLookCachedClickListener = viewModel.onCouponClickListener;
                            viewModelOnDownloadClickListener = viewModel.onDownloadClickListener;
                            viewModelOnEditClickListener = viewModel.onEditClickListener;
                }
                if ((dirtyFlags & 0x60004L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelOneKeyDownload = null;
                        if (viewModel != null) {
                            // read viewModel.oneKeyDownload
                            viewModelOneKeyDownload = viewModel.onekeyDownloadText;
                        }
                        updateRegistration(2, viewModelOneKeyDownload);

                        if (viewModelOneKeyDownload != null) {
                            // read viewModel.oneKeyDownload.get()
                            viewModelOneKeyDownloadGet = viewModelOneKeyDownload.get();
                        }
                }
                if ((dirtyFlags & 0x60008L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelDownloadTips = null;
                        if (viewModel != null) {
                            // read viewModel.downloadTips
                            viewModelDownloadTips = viewModel.couponHintText;
                        }
                        updateRegistration(3, viewModelDownloadTips);

                        if (viewModelDownloadTips != null) {
                            // read viewModel.downloadTips.get()
                            viewModelDownloadTipsGet = viewModelDownloadTips.get();
                        }
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelSeletedAllTxt = null;
                        if (viewModel != null) {
                            // read viewModel.seletedAllTxt
                            viewModelSeletedAllTxt = viewModel.selectAllText;
                        }
                        updateRegistration(4, viewModelSeletedAllTxt);

                        if (viewModelSeletedAllTxt != null) {
                            // read viewModel.seletedAllTxt.get()
                            viewModelSeletedAllTxtGet = viewModelSeletedAllTxt.get();
                        }
                }
                if ((dirtyFlags & 0x60020L) != 0) {
                        androidx.databinding.ObservableInt viewModelErrorType = null;
                        if (viewModel != null) {
                            // read viewModel.errorType
                            viewModelErrorType = viewModel.errorType;
                        }
                        updateRegistration(5, viewModelErrorType);

                        if (viewModelErrorType != null) {
                            // read viewModel.errorType.get()
                            viewModelErrorTypeGet = viewModelErrorType.get();
                        }
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                        androidx.databinding.ObservableField<android.text.SpannableString> viewModelHuojuanNum = null;
                        if (viewModel != null) {
                            // read viewModel.huojuanNum
                            viewModelHuojuanNum = viewModel.priceHint;
                        }
                        // priceHint is a SpannableString, so the spans reach huojuanNumText
                        // unchanged through TextViewBindingAdapter.setText.
                        updateRegistration(6, viewModelHuojuanNum);

                        if (viewModelHuojuanNum != null) {
                            // read viewModel.huojuanNum.get()
                            viewModelHuojuanNumGet = viewModelHuojuanNum.get();
                        }
                }
                if ((dirtyFlags & 0x60100L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelShowDownloadTips = null;
                        if (viewModel != null) {
                            // read viewModel.showDownloadTips
                            viewModelShowDownloadTips = viewModel.couponHintVisible;
                        }
                        updateRegistration(8, viewModelShowDownloadTips);

                        boolean viewModelShowDownloadTipsGet = false;
                        if (viewModelShowDownloadTips != null) {
                            // read viewModel.showDownloadTips.get()
                            viewModelShowDownloadTipsGet = viewModelShowDownloadTips.get();
                        }
                    if((dirtyFlags & 0x60100L) != 0) {
                        if(viewModelShowDownloadTipsGet) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                        // tvTips is shown only while couponHintVisible is true. Its text is bound
                        // separately from couponHintText, so it can hold text while hidden.
                        tvTipsVisibility = ((viewModelShowDownloadTipsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x60200L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                        updateRegistration(9, viewModelIsRefreshing);

                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.get()
                            viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                        }
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsShowDownload = null;
                        if (viewModel != null) {
                            // read viewModel.isShowDownload
                            viewModelIsShowDownload = viewModel.coinAffordable;
                        }
                        updateRegistration(10, viewModelIsShowDownload);

                        boolean viewModelIsShowDownloadGet = false;
                        if (viewModelIsShowDownload != null) {
                            // read viewModel.isShowDownload.get()
                            viewModelIsShowDownloadGet = viewModelIsShowDownload.get();
                        }
                    // Only the local copy is marked here; see the note on the coupon branch.
                    if((dirtyFlags & 0x60400L) != 0) {
                        if(viewModelIsShowDownloadGet) {
                                dirtyFlags |= 0x400000000000L;
                                dirtyFlags |= 0x4000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                                dirtyFlags |= 0x2000000000000000L;
                        }
                    }
                        // downloadVisibility and chargeTipsViewVisibility are always opposite.
                        // With coinAffordable true, imgDown and tvAccount are VISIBLE and
                        // chargeTipsView is GONE; with it false or null, the reverse.
                        downloadVisibility = ((viewModelIsShowDownloadGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        chargeTipsViewVisibility = ((viewModelIsShowDownloadGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x60800L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsNightMode = null;
                        if (viewModel != null) {
                            // read viewModel.isNightMode
                            viewModelIsNightMode = viewModel.isNightMode;
                        }
                        updateRegistration(11, viewModelIsNightMode);

                        boolean viewModelIsNightModeGet = false;
                        if (viewModelIsNightMode != null) {
                            // read viewModel.isNightMode.get()
                            viewModelIsNightModeGet = viewModelIsNightMode.get();
                        }
                    // The thirteen day and thirteen night bits mark the local copy only, one per
                    // resource choice below.
                    if((dirtyFlags & 0x60800L) != 0) {
                        if(viewModelIsNightModeGet) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x4000000000L;
                                dirtyFlags |= 0x10000000000L;
                                dirtyFlags |= 0x40000000000L;
                                dirtyFlags |= 0x100000000000L;
                                dirtyFlags |= 0x4000000000000L;
                                dirtyFlags |= 0x40000000000000L;
                                dirtyFlags |= 0x100000000000000L;
                                dirtyFlags |= 0x400000000000000L;
                                dirtyFlags |= 0x1000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x2000000000L;
                                dirtyFlags |= 0x8000000000L;
                                dirtyFlags |= 0x20000000000L;
                                dirtyFlags |= 0x80000000000L;
                                dirtyFlags |= 0x2000000000000L;
                                dirtyFlags |= 0x20000000000000L;
                                dirtyFlags |= 0x80000000000000L;
                                dirtyFlags |= 0x200000000000000L;
                                dirtyFlags |= 0x800000000000000L;
                                dirtyFlags |= 0x8000000000000000L;
                        }
                    }
                        // Each color is resolved through the target view's own resources, so it
                        // follows that view's configuration. Night mode mostly switches to
                        // color_181818 for backgrounds and color_F5F6F5 for text.
                        imgChoice2BgColor = getColorFromResource(imgChoice2, ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.color.color_181818) : (com.calvitra.braberio.R.color.white)));
                        bottomLayoutViewBgColor = getColorFromResource(bottomLayoutView, ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.color.color_181818) : (com.calvitra.braberio.R.color.catory_color)));
                        // AppCompatResources.getDrawable resolves the drawable against the
                        // button's context. The drawable then replaces the whole background, not
                        // just a tint.
                        downloadButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(downloadButton.getContext(), ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.drawable.shape_dowload_btn_white_status_night) : (com.calvitra.braberio.R.drawable.shape_dowload_btn_white_status)));
                        separatorViewBgColor = getColorFromResource(separatorView, ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.color.color_181818) : (com.calvitra.braberio.R.color.catory_color)));
                        tvSelect2TextColor = getColorFromResource(tvSelect2, ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.color.color_F5F6F5) : (com.calvitra.braberio.R.color.tag_txt_nomal)));
                        bookOnekeyLayoutBgColor = getColorFromResource(bookOnekeyLayout, ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.color.color_181818) : (com.calvitra.braberio.R.color.white)));
                        dividerViewBgColor = getColorFromResource(dividerView, ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.color.color_181818) : (com.calvitra.braberio.R.color.color_DFDFDF)));
                        huojuanNumTextColor = getColorFromResource(huojuanNumText, ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.color.color_F5F6F5) : (com.calvitra.braberio.R.color.color_333333)));
                        downloadRecyclerBgColor = getColorFromResource(downloadRecycler, ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.color.color_181818) : (com.calvitra.braberio.R.color.color_F5F6F5)));
                        downloadButtonTextColor = getColorFromResource(downloadButton, ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.color.color_F5F6F5) : (com.calvitra.braberio.R.color.color_FF403A)));
                        actionTextColor = getColorFromResource(actionText, ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.color.color_F5F6F5) : (com.calvitra.braberio.R.color.color_171717)));
                        editBotBgColor = getColorFromResource(editBot, ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.color.color_181818) : (com.calvitra.braberio.R.color.white)));
                        imgChoiceBgColor = getColorFromResource(imgChoice, ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.color.color_181818) : (com.calvitra.braberio.R.color.white)));
                        tvSelectTextColor = getColorFromResource(tvSelect, ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.color.color_F5F6F5) : (com.calvitra.braberio.R.color.color_333333)));
                        // downloadBot's background is a drawable rather than a plain color,
                        // swapped between a dark and a white shape resource.
                        downloadBotBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(downloadBot.getContext(), ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.drawable.shape_181818_top_round_30) : (com.calvitra.braberio.R.drawable.shape_ffffff_top_round_30)));
                        // The root view turns pure_black at night and color_F5F6F5 by day, unlike
                        // the color_181818 used for the inner panels.
                        downloadFragmentBgColor = getColorFromResource(downloadFragment, ((viewModelIsNightModeGet) ? (com.calvitra.braberio.R.color.pure_black) : (com.calvitra.braberio.R.color.color_F5F6F5)));
                }
                if ((dirtyFlags & 0x61000L) != 0) {
                        androidx.databinding.ObservableField<android.text.Spanned> viewModelSeletedNum = null;
                        if (viewModel != null) {
                            // read viewModel.seletedNum
                            viewModelSeletedNum = viewModel.selectedCountText;
                        }
                        updateRegistration(12, viewModelSeletedNum);

                        if (viewModelSeletedNum != null) {
                            // read viewModel.seletedNum.get()
                            viewModelSeletedNumGet = viewModelSeletedNum.get();
                        }
                }
                if ((dirtyFlags & 0x62000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.errorMessage;
                        }
                        updateRegistration(13, viewModelErrorMessage);

                        if (viewModelErrorMessage != null) {
                            // read viewModel.errorMessage.get()
                            viewModelErrorMessageGet = viewModelErrorMessage.get();
                        }
                }
                if ((dirtyFlags & 0x64000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelDownloadTxt = null;
                        if (viewModel != null) {
                            // read viewModel.downloadTxt
                            viewModelDownloadTxt = viewModel.downloadButtonText;
                        }
                        updateRegistration(14, viewModelDownloadTxt);

                        if (viewModelDownloadTxt != null) {
                            // read viewModel.downloadTxt.get()
                            viewModelDownloadTxtGet = viewModelDownloadTxt.get();
                        }
                }
                if ((dirtyFlags & 0x68000L) != 0) {
                        androidx.databinding.ObservableInt viewModelShowViewType = null;
                        if (viewModel != null) {
                            // read viewModel.showViewType
                            viewModelShowViewType = viewModel.viewType;
                        }
                        updateRegistration(15, viewModelShowViewType);

                        int viewModelShowViewTypeGet = 0;
                        if (viewModelShowViewType != null) {
                            // read viewModel.showViewType.get()
                            viewModelShowViewTypeGet = viewModelShowViewType.get();
                        }
                        // view types 0, 1 and 2 each show their own part of the layout
                        boolean isEditType = viewModelShowViewTypeGet == 2;
                        // A null viewType or a null model leaves the value at 0, which counts as
                        // the download type.
                        boolean isDownloadType = viewModelShowViewTypeGet == 0;
                        boolean isCacheType = viewModelShowViewTypeGet == 1;
                    // Only the local copy is marked in these three checks; see the note on the
                    // coupon branch.
                    if((dirtyFlags & 0x68000L) != 0) {
                        if(isEditType) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if((dirtyFlags & 0x68000L) != 0) {
                        if(isDownloadType) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x68000L) != 0) {
                        if(isCacheType) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                        // Only one of the three types can be true at a time. With viewType 1
                        // (cache), bookOnekeyLayout and lookCachedText are VISIBLE, selectedAll,
                        // editBot and downloadBot are GONE, and the title reads cache_download.
                        // With a value outside 0 to 2, such as 3, all three flags are false: both
                        // bottom bars and the cache views are GONE, selectedAll is VISIBLE, and
                        // the title is select_chapter.
                        editBotVisibility = ((isEditType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        downloadBotVisibility = ((isDownloadType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // The title string is loaded through titleTv's resources, so it follows
                        // that view's locale. Any type other than 1 falls back to select_chapter.
                        cacheActionTextValue = ((isCacheType) ? (titleTv.getResources().getString(com.calvitra.braberio.R.string.cache_download)) : (titleTv.getResources().getString(com.calvitra.braberio.R.string.select_chapter)));
                        cacheTypeVisibility = ((isCacheType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        selectedAllVisibility = ((isCacheType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x70000L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsShowOnlyCached = null;
                        if (viewModel != null) {
                            // read viewModel.isShowOnlyCached
                            viewModelIsShowOnlyCached = viewModel.couponChecked;
                        }
                        updateRegistration(16, viewModelIsShowOnlyCached);

                        boolean viewModelIsShowOnlyCachedGet = false;
                        if (viewModelIsShowOnlyCached != null) {
                            // read viewModel.isShowOnlyCached.get()
                            viewModelIsShowOnlyCachedGet = viewModelIsShowOnlyCached.get();
                        }
                    if((dirtyFlags & 0x70000L) != 0) {
                        if(viewModelIsShowOnlyCachedGet) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                        // couponChecked true shows see_all_content and false shows look_cached,
                        // both loaded through lookCachedText's resources. A null field counts as
                        // false.
                        lookCachedTextValue = ((viewModelIsShowOnlyCachedGet) ? (lookCachedText.getResources().getString(com.calvitra.braberio.R.string.see_all_content)) : (lookCachedText.getResources().getString(com.calvitra.braberio.R.string.look_cached)));
                }
            }
        // Apply phase: each block writes only the values computed above under the same mask.
        // Colors become drawables through Converters.convertColorToDrawable before being set as
        // backgrounds.
        if ((dirtyFlags & 0x60800L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bookOnekeyLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(bookOnekeyLayoutBgColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.downloadBot, downloadBotBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.downloadFragment, androidx.databinding.adapters.Converters.convertColorToDrawable(downloadFragmentBgColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.downloadRecycler, androidx.databinding.adapters.Converters.convertColorToDrawable(downloadRecyclerBgColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editBot, androidx.databinding.adapters.Converters.convertColorToDrawable(editBotBgColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgChoice, androidx.databinding.adapters.Converters.convertColorToDrawable(imgChoiceBgColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgChoice2, androidx.databinding.adapters.Converters.convertColorToDrawable(imgChoice2BgColor));
            // The text color and the background drawable of downloadButton both come from the
            // night-mode choice made above.
            this.downloadButton.setTextColor(downloadButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.downloadButton, downloadButtonBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerViewBgColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.separatorView, androidx.databinding.adapters.Converters.convertColorToDrawable(separatorViewBgColor));
            this.huojuanNumText.setTextColor(huojuanNumTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomLayoutView, androidx.databinding.adapters.Converters.convertColorToDrawable(bottomLayoutViewBgColor));
            this.actionText.setTextColor(actionTextColor);
            this.tvSelect.setTextColor(tvSelectTextColor);
            this.tvSelect2.setTextColor(tvSelect2TextColor);
        }
        // bookOnekeyLayout and lookCachedText share cacheTypeVisibility, so both appear only for
        // view type 1.
        if ((dirtyFlags & 0x68000L) != 0) {
            this.bookOnekeyLayout.setVisibility(cacheTypeVisibility);
            this.downloadBot.setVisibility(downloadBotVisibility);
            this.editBot.setVisibility(editBotVisibility);
            this.lookCachedText.setVisibility(cacheTypeVisibility);
            this.selectedAll.setVisibility(selectedAllVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, cacheActionTextValue);
        }
        // tvAccount's visibility comes from coinAffordable, while its text comes from balanceText
        // in a separate block.
        if ((dirtyFlags & 0x60400L) != 0) {
            this.chargeTipsView.setVisibility(chargeTipsViewVisibility);
            this.imgDown.setVisibility(downloadVisibility);
            this.tvAccount.setVisibility(downloadVisibility);
        }
        // Listeners are rewritten only when the model changed or all bindings were invalidated. A
        // null model sets every listener here to null.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.editBtn.setOnClickListener(viewModelOnEditClickListener);
            // errorLayout's retry click is attached through EmptyLayout's own static helper rather
            // than setOnClickListener.
            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelOnRetryClickListener);
            this.gotoBottom.setOnClickListener(viewModelOnScrollClickListener);
            this.gotoTop.setOnClickListener(viewModelOnScrollClickListener);
            // Hands the same model to the included coupon binding. This happens only on a model
            // change or a full invalidation, not on a change in any single field.
            this.layoutCoupon.setViewModel(viewModel);
            this.downloadButton.setOnClickListener(viewModelOnDownloadClickListener);
            this.tipsText.setOnClickListener(viewModelOnOneKeyDownloadClickListener);
            this.lookCachedText.setOnClickListener(viewModelOnLookCachedClickListener);
            this.positionImage.setOnClickListener(viewModelOnScrollClickListener);
            this.swipeRefresh.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // Error message and error type reach errorLayout through separate helpers with
            // separate masks, so one can change without resetting the other.
            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // Only the visibility of the included layout's root is set from this binding.
            // Everything inside it is bound by the coupon binding.
            this.layoutCoupon.getRoot().setVisibility(couponVisibility);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, viewModelOneKeyDownloadGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.huojuanNumText, viewModelHuojuanNumGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
                // The 0x70000 mask covers couponChecked (bit 16) plus the model and
                // full-invalidation bits.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lookCachedText, lookCachedTextValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedAll, viewModelSeletedAllTxtGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // Driven only by isRefreshing. The refresh gesture itself reports through
            // onRefreshListener, set in the listener block.
            this.swipeRefresh.setRefreshing(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, viewModelAccountStrGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownload, viewModelDownloadTxtGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
                // tvSelect and tvSelect2 show the same Spanned value but get separate night-mode
                // colors above.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, viewModelSeletedNumGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect2, viewModelSeletedNumGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, viewModelDownloadTipsGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // Set after tvTips' text, and from its own flag, so the text and visibility of tvTips
            // change independently.
            this.tvTips.setVisibility(tvTipsVisibility);
        }
        // Runs the coupon binding's own pending bindings last, after it has received its model at
        // the listener block. A change flagged only in slot 7 takes effect here.
        executeBindingsOn(layoutCoupon);
    }
    // dirty flags, one bit per observed field as set in onFieldChange
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Starts with every bit set. The constructor's invalidateAll resets it to 0, executeBindings
     * clears it on each pass, and only hasPendingBindings reads it.
     */
    private  long mDirtyFlagsExtra = 0xffffffffffffffffL;
}
