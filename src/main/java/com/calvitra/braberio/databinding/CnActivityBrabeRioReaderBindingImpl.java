/*
 * Turns changes in twenty observable fields of one BrabeRioReaderViewModel into view updates
 * through a dirty mask: each observable owns one bit, setViewModel sets bit 20 and invalidateAll
 * bit 21, and both sit in every mask, so either one rewrites everything. executeBindings snapshots
 * and clears the mask under the lock, re-reads and re-registers only the observables whose mask
 * matches, then writes only the matching views. Views come from one 56-slot array built by
 * mapBindings: slots 1 to 39 go to the base class, while the root and slots 40 to 55 stay here.
 * Click listeners are plain fields, read only under bits 20 or 21.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Binds cn_activity_chat_novel_reader: the top bar and the add-to-shelf alert go to the view
 * model's toolbarClickListener (it tells them apart by id), the reward button opens the reward box,
 * the order panel shows for subscribeMode 1 (one chapter) and 2 (bulk) with the balance, prices
 * and buy buttons (the bulk options with their discounted prices), the coupon and auto-order boxes
 * follow useCoupons and autoSubscribe; the top bar shows the novel's and the chapter's title.
 */
public class CnActivityBrabeRioReaderBindingImpl extends CnActivityBrabeRioReaderBinding {

    /**
     * No included layouts, so every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id instead of by binding tag; each number is the slot mapBindings stores that
     * view in.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_btn_close_layout, 1);
        sViewsWithIds.put(R.id.alert_btn_story_layout, 2);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.back_img, 5);
        sViewsWithIds.put(R.id.btn_more_operation, 7);
        sViewsWithIds.put(R.id.btn_top_share, 9);
        sViewsWithIds.put(R.id.reader_content_list, 23);
        sViewsWithIds.put(R.id.reader_top_right_menu, 25);
        sViewsWithIds.put(R.id.rltBg, 26);
        sViewsWithIds.put(R.id.rltGuide, 28);
        sViewsWithIds.put(R.id.smartRefreshLayout, 34);
        sViewsWithIds.put(R.id.top_status_bar, 36);
        sViewsWithIds.put(R.id.tvCoupon, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 40 to 55: text views with no field in the base class, reachable only here;
     * executeBindings writes their text, visibility or click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final android.widget.TextView mboundView48;
    @NonNull
    private final android.widget.TextView mboundView49;
    @NonNull
    private final android.widget.TextView mboundView50;
    @NonNull
    private final android.widget.TextView mboundView51;
    @NonNull
    private final android.widget.TextView mboundView52;
    @NonNull
    private final android.widget.TextView mboundView53;
    @NonNull
    private final android.widget.TextView mboundView54;
    @NonNull
    private final android.widget.TextView mboundView55;

    /**
     * 56 slots: root 0, base-class views 1 to 39, private text views 40 to 55.
     */
    public CnActivityBrabeRioReaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type for the base class; a layout whose slot holds another view
     * type fails here with ClassCastException.
     */
    private CnActivityBrabeRioReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twenty watched observables, local fields 0 to 19, matching the updateRegistration slots
        // in executeBindings.
        super(bindingComponent, root, 20
            , (android.widget.TextView) bindings[1]
            , (com.noober.background.view.BLRelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.calvitra.ui.IconTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            );
        // The 13 id-mapped views are left as they are; the root, the 16 private text views and 26
        // base-class fields each get setTag(null) here and below, and 13 + 1 + 16 + 26 = 56 slots.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Private text views kept only by this class.
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.TextView) bindings[55];
        this.mboundView55.setTag(null);
        // Same clearing for the base-class fields.
        this.alertLayout.setTag(null);
        this.backToPrevTipsImg.setTag(null);
        this.btnTopReward.setTag(null);
        this.cbAutoOrder.setTag(null);
        this.cbBanchCoupon.setTag(null);
        this.cbCoupon.setTag(null);
        this.collapseActionView.setTag(null);
        this.confirmOrderButton1.setTag(null);
        this.ivDaShangGuide.setTag(null);
        this.ivLongClickGuide.setTag(null);
        this.ivShareGuide.setTag(null);
        this.longClickView.setTag(null);
        this.mainView.setTag(null);
        this.orderLastLayout.setTag(null);
        this.orderLayout.setTag(null);
        this.readProgress.setTag(null);
        this.readerTopMenuLayout.setTag(null);
        this.rltDaShangGuide.setTag(null);
        this.rltLongClickGuide.setTag(null);
        this.rltShareGuide.setTag(null);
        this.selected100.setTag(null);
        this.selected20.setTag(null);
        this.selectedLastAll.setTag(null);
        this.tipsLayout.setTag(null);
        this.topStatusBarSpace.setTag(null);
        this.tvBanchCoupon.setTag(null);
        // Stores this binding on the root, where DataBindingUtil.getBinding reads it back.
        setRootTag(root);
        // Field initializers ran when super() returned, so this replaces the all-ones start value
        // with the single invalidate bit and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Marks and schedules a full pass; it does not run any binding itself.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 21 only; every mask in executeBindings includes 0x200000, so the next pass
                // re-reads every observable and listener and writes every view.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; only executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is viewModel; other ids return false and change nothing.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.reader.BrabeRioReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.reader.BrabeRioReaderViewModel ViewModel) {
        // A null view model is accepted; the next pass then unregisters all twenty observables and
        // writes null texts and listeners, false checks, progress 0 and visibility 0, which is
        // VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 20 sits in every mask, so the next pass handles all observables and listeners of
            // the new view model.
            mDirtyFlags |= 0x100000L;
        }
        // Notifies callbacks registered on this binding, which is itself observable, that variable
        // 6 changed.
        notifyPropertyChanged(6);
        // Requests made before the scheduled pass runs are merged into that one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case order must match the updateRegistration slots in executeBindings: slot n goes to
        // the handler that sets bit 1L << n, for example couponName in slot 13 sets 0x2000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingChapter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsAutoReading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubscribeMode((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBulkSubscribeType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelUseCoupons((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAutoSubscribe((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelReadProgressPercent((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelBuyChapterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNovelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBalanceText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 10 :
                return onChangeViewModelSingleChapterPriceText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 11 :
                return onChangeViewModelAllChaptersPriceText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 12 :
                return onChangeViewModelBuyAllText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCouponName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelChapterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelDiscountFirstPriceText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 16 :
                return onChangeViewModelDiscountSecondPriceText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 17 :
                return onChangeViewModelDiscountSubsequentPriceText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 18 :
                return onChangeViewModelIsDiscountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelDiscountPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 19 asks for no rebind.
        return false;
    }
    /**
     * Runs on the thread that called set() on the observable; the mask update is locked so it
     * cannot interleave with executeBindings' snapshot.
     */
    private boolean onChangeViewModelIsLoadingChapter(androidx.databinding.ObservableBoolean ViewModelIsLoadingChapter, int fieldId) {
        // Only field id 0, which ObservableBoolean, ObservableInt and ObservableField send from
        // set(), marks the bit; any other id returns false and no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only loading state is marked, so unless other bits are set the next pass
                    // touches alertLayout's visibility and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            // True makes the base class schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoReading(androidx.databinding.ObservableBoolean ViewModelIsAutoReading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // isAutoReading drives tipsLayout's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscribeMode(androidx.databinding.ObservableInt ViewModelSubscribeMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks subscribeMode; both order panels are recomputed from it in the next
                    // pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBulkSubscribeType(androidx.databinding.ObservableInt ViewModelBulkSubscribeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bulkSubscribeType; the three selection marks are recomputed from it in
                    // the next pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseCoupons(androidx.databinding.ObservableBoolean ViewModelUseCoupons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // useCoupons feeds two checkboxes, so this one bit updates both cbCoupon and
                    // cbBanchCoupon.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoSubscribe(androidx.databinding.ObservableBoolean ViewModelAutoSubscribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // autoSubscribe drives cbAutoOrder only.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadProgressPercent(androidx.databinding.ObservableInt ViewModelReadProgressPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks read progress only; with no other bit set the next pass just calls
                    // setProgress.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyChapterText(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyChapterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // buyChapterText becomes the label of confirmOrderButton1.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // novelTitle goes to private text view 40.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelBalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Balance and both price texts are Spanned observables and go to views 41, 42
                    // and 43.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSingleChapterPriceText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelSingleChapterPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllChaptersPriceText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelAllChaptersPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyAllText(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyAllText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // buyAllText goes to view 44, which also carries bulkOrderClickListener.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponName(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // couponName goes to tvCoupon.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChapterTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelChapterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // chapterTitle goes to private text view 51.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountFirstPriceText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelDiscountFirstPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Discount first, second and subsequent prices (bits 0x8000, 0x10000, 0x20000)
                    // go to views 52, 53 and 54.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountSecondPriceText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelDiscountSecondPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountSubsequentPriceText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelDiscountSubsequentPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDiscountVisible(androidx.databinding.ObservableBoolean ViewModelIsDiscountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the visibility of view 55, which discountPriceText also writes as
                    // text.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Shares view 55 with isDiscountVisible but has its own bit, so its text and
                    // its visibility update apart.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change landing during this pass sets a fresh
            // bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; every block below uses this local, so one pass sees a single view model even
        // if setViewModel runs meanwhile, and that call's bit 20 brings another pass.
        com.sf.ui.chat.novel.reader.BrabeRioReaderViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoadingChapter = null;
        androidx.databinding.ObservableBoolean viewModelIsAutoReading = null;
        androidx.databinding.ObservableInt viewModelSubscribeMode = null;
        androidx.databinding.ObservableInt viewModelBulkSubscribeType = null;
        androidx.databinding.ObservableBoolean viewModelUseCoupons = null;
        androidx.databinding.ObservableBoolean viewModelAutoSubscribe = null;
        androidx.databinding.ObservableInt viewModelReadProgressPercent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyChapterText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelTitle = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelBalanceText = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelSingleChapterPriceText = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelAllChaptersPriceText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyAllText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChapterTitle = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelDiscountFirstPriceText = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelDiscountSecondPriceText = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelDiscountSubsequentPriceText = null;
        androidx.databinding.ObservableBoolean viewModelIsDiscountVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountPriceText = null;
        // Defaults for a missing view model or observable: 0 is View.VISIBLE, so visibility locals
        // left at 0 show their views; checked stays false, progress 0, texts null.
        int viewModelIsLoadingChapterVisible = 0;
        int viewModelIsAutoReadingVisible = 0;
        int viewModelSubscribeModeEq1 = 0;
        int viewModelSubscribeModeEq2 = 0;
        int viewModelBulkSubscribeTypeEq0 = 0;
        int viewModelBulkSubscribeTypeEq1 = 0;
        int viewModelBulkSubscribeTypeEq2 = 0;
        boolean viewModelUseCouponsChecked = false;
        boolean viewModelAutoSubscribeChecked = false;
        int viewModelReadProgressPercentProgress = 0;
        java.lang.String viewModelBuyChapterTextText = null;
        java.lang.String viewModelNovelTitleText = null;
        android.text.Spanned viewModelBalanceTextSpanned = null;
        android.text.Spanned viewModelSingleChapterPriceTextSpanned = null;
        android.text.Spanned viewModelAllChaptersPriceTextSpanned = null;
        java.lang.String viewModelBuyAllTextText = null;
        java.lang.String viewModelCouponNameText = null;
        // All twelve listeners start null and stay null unless bit 20 or 21 is set and the view
        // model is non-null.
        android.view.View.OnClickListener viewModelToolbarClickListener = null;
        android.view.View.OnClickListener viewModelRewardClickListener = null;
        android.view.View.OnClickListener viewModelStopAutoReadClickListener = null;
        android.view.View.OnClickListener viewModelChapterListClickListener = null;
        android.view.View.OnClickListener viewModelSubscribeChaptersClickListener = null;
        android.view.View.OnClickListener viewModelBulkSubscribeClickListener = null;
        android.view.View.OnClickListener viewModelBulkOrderClickListener = null;
        android.view.View.OnClickListener viewModelBulk20ClickListener = null;
        android.view.View.OnClickListener viewModelBulk100ClickListener = null;
        android.view.View.OnClickListener viewModelBulkSubsequentClickListener = null;
        android.view.View.OnClickListener viewModelCustomizeClickListener = null;
        android.view.View.OnClickListener viewModelSingleModeClickListener = null;
        java.lang.String viewModelChapterTitleText = null;
        android.text.Spanned viewModelDiscountFirstPriceTextSpanned = null;
        android.text.Spanned viewModelDiscountSecondPriceTextSpanned = null;
        android.text.Spanned viewModelDiscountSubsequentPriceTextSpanned = null;
        int viewModelIsDiscountVisibleVisible = 0;
        java.lang.String viewModelDiscountPriceTextText = null;

        // Each mask is the observable's own bit plus 0x100000 (view model set) and 0x200000
        // (invalidateAll). Example: isLoadingChapter.set(true) gives dirtyFlags 0x1; 0x1 &
        // 0x300001 = 0x1 so this block runs, while 0x1 & 0x300002 = 0 skips the next one.
        if ((dirtyFlags & 0x300001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingChapter
                    viewModelIsLoadingChapter = viewModel.isLoadingChapter;
                }
                // Moves the slot-0 listener to the current observable or drops it when null, so an
                // old view model's fields stop triggering rebinds.
                updateRegistration(0, viewModelIsLoadingChapter);
                if (viewModelIsLoadingChapter != null) {
                    // true shows the view, false hides it with GONE so the layout gives up its
                    // space.
                    viewModelIsLoadingChapterVisible = viewModelIsLoadingChapter.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // isAutoReading drives tipsLayout, the same view that later gets
        // stopAutoReadClickListener.
        if ((dirtyFlags & 0x300002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAutoReading
                    viewModelIsAutoReading = viewModel.isAutoReading;
                }
                updateRegistration(1, viewModelIsAutoReading);
                if (viewModelIsAutoReading != null) {
                    viewModelIsAutoReadingVisible = viewModelIsAutoReading.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Example: right after setViewModel dirtyFlags holds 0x100000, which matches 0x300004, so
        // subscribeMode is read and registered even though its own bit 0x4 is clear.
        if ((dirtyFlags & 0x300004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subscribeMode
                    viewModelSubscribeMode = viewModel.subscribeMode;
                }
                updateRegistration(2, viewModelSubscribeMode);
                if (viewModelSubscribeMode != null) {
                    // Mode 1 shows only orderLayout and mode 2 only orderLastLayout; any other
                    // value, such as 0, hides both. Example: set(2) gives bit 0x4, this block
                    // runs, Eq1 = GONE and Eq2 = VISIBLE.
                    viewModelSubscribeModeEq1 = viewModelSubscribeMode.get() == 1 ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelSubscribeModeEq2 = viewModelSubscribeMode.get() == 2 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x300008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bulkSubscribeType
                    viewModelBulkSubscribeType = viewModel.bulkSubscribeType;
                }
                updateRegistration(3, viewModelBulkSubscribeType);
                if (viewModelBulkSubscribeType != null) {
                    // Types 0, 1 and 2 show selected20, selected100 and selectedLastAll in turn,
                    // one at a time; a value outside 0 to 2 hides all three.
                    viewModelBulkSubscribeTypeEq0 = viewModelBulkSubscribeType.get() == 0 ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelBulkSubscribeTypeEq1 = viewModelBulkSubscribeType.get() == 1 ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelBulkSubscribeTypeEq2 = viewModelBulkSubscribeType.get() == 2 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // useCoupons (slot 4) feeds both coupon checkboxes, so one observable change checks or
        // unchecks both.
        if ((dirtyFlags & 0x300010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.useCoupons
                    viewModelUseCoupons = viewModel.useCoupons;
                }
                updateRegistration(4, viewModelUseCoupons);
                if (viewModelUseCoupons != null) {
                    viewModelUseCouponsChecked = viewModelUseCoupons.get();
                }
        }
        if ((dirtyFlags & 0x300020L) != 0) {
                // autoSubscribe in slot 5 drives only cbAutoOrder; a null observable leaves the
                // box unchecked.
                if (viewModel != null) {
                    // read viewModel.autoSubscribe
                    viewModelAutoSubscribe = viewModel.autoSubscribe;
                }
                updateRegistration(5, viewModelAutoSubscribe);
                if (viewModelAutoSubscribe != null) {
                    viewModelAutoSubscribeChecked = viewModelAutoSubscribe.get();
                }
        }
        if ((dirtyFlags & 0x300040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.readProgressPercent
                    viewModelReadProgressPercent = viewModel.readProgressPercent;
                }
                updateRegistration(6, viewModelReadProgressPercent);
                if (viewModelReadProgressPercent != null) {
                    // Passed as-is to setProgress; no scaling happens here.
                    viewModelReadProgressPercentProgress = viewModelReadProgressPercent.get();
                }
        }
        // buyChapterText (slot 7) labels confirmOrderButton1.
        if ((dirtyFlags & 0x300080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buyChapterText
                    viewModelBuyChapterText = viewModel.buyChapterText;
                }
                updateRegistration(7, viewModelBuyChapterText);
                if (viewModelBuyChapterText != null) {
                    viewModelBuyChapterTextText = viewModelBuyChapterText.get();
                }
        }
        // novelTitle and chapterTitle (slots 8 and 14) feed the two title texts, views 40 and 51.
        if ((dirtyFlags & 0x300100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.novelTitle
                    viewModelNovelTitle = viewModel.novelTitle;
                }
                updateRegistration(8, viewModelNovelTitle);
                if (viewModelNovelTitle != null) {
                    viewModelNovelTitleText = viewModelNovelTitle.get();
                }
        }
        // Balance, single-chapter price and all-chapters price are Spanned observables in slots 9
        // to 11; each is read only when its own bit or bit 20 or 21 is set, and keeps its spans
        // when set as text.
        if ((dirtyFlags & 0x300200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.balanceText
                    viewModelBalanceText = viewModel.balanceText;
                }
                updateRegistration(9, viewModelBalanceText);
                if (viewModelBalanceText != null) {
                    viewModelBalanceTextSpanned = viewModelBalanceText.get();
                }
        }
        if ((dirtyFlags & 0x300400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.singleChapterPriceText
                    viewModelSingleChapterPriceText = viewModel.singleChapterPriceText;
                }
                updateRegistration(10, viewModelSingleChapterPriceText);
                if (viewModelSingleChapterPriceText != null) {
                    viewModelSingleChapterPriceTextSpanned = viewModelSingleChapterPriceText.get();
                }
        }
        if ((dirtyFlags & 0x300800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allChaptersPriceText
                    viewModelAllChaptersPriceText = viewModel.allChaptersPriceText;
                }
                updateRegistration(11, viewModelAllChaptersPriceText);
                if (viewModelAllChaptersPriceText != null) {
                    viewModelAllChaptersPriceTextSpanned = viewModelAllChaptersPriceText.get();
                }
        }
        // buyAllText in slot 12 is view 44's label; that view's listener is set elsewhere under
        // 0x300000 only.
        if ((dirtyFlags & 0x301000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buyAllText
                    viewModelBuyAllText = viewModel.buyAllText;
                }
                updateRegistration(12, viewModelBuyAllText);
                if (viewModelBuyAllText != null) {
                    viewModelBuyAllTextText = viewModelBuyAllText.get();
                }
        }
        // couponName in slot 13 is written to tvCoupon.
        if ((dirtyFlags & 0x302000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponName
                    viewModelCouponName = viewModel.couponName;
                }
                updateRegistration(13, viewModelCouponName);
                if (viewModelCouponName != null) {
                    viewModelCouponNameText = viewModelCouponName.get();
                }
        }
        if ((dirtyFlags & 0x304000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.chapterTitle
                    viewModelChapterTitle = viewModel.chapterTitle;
                }
                updateRegistration(14, viewModelChapterTitle);
                if (viewModelChapterTitle != null) {
                    viewModelChapterTitleText = viewModelChapterTitle.get();
                }
        }
        // The three discount price texts (slots 15 to 17) each have their own bit and their own
        // private text view, 52 to 54.
        if ((dirtyFlags & 0x308000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.discountFirstPriceText
                    viewModelDiscountFirstPriceText = viewModel.discountFirstPriceText;
                }
                updateRegistration(15, viewModelDiscountFirstPriceText);
                if (viewModelDiscountFirstPriceText != null) {
                    viewModelDiscountFirstPriceTextSpanned = viewModelDiscountFirstPriceText.get();
                }
        }
        if ((dirtyFlags & 0x310000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.discountSecondPriceText
                    viewModelDiscountSecondPriceText = viewModel.discountSecondPriceText;
                }
                updateRegistration(16, viewModelDiscountSecondPriceText);
                if (viewModelDiscountSecondPriceText != null) {
                    viewModelDiscountSecondPriceTextSpanned = viewModelDiscountSecondPriceText.get();
                }
        }
        if ((dirtyFlags & 0x320000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.discountSubsequentPriceText
                    viewModelDiscountSubsequentPriceText = viewModel.discountSubsequentPriceText;
                }
                updateRegistration(17, viewModelDiscountSubsequentPriceText);
                if (viewModelDiscountSubsequentPriceText != null) {
                    viewModelDiscountSubsequentPriceTextSpanned = viewModelDiscountSubsequentPriceText.get();
                }
        }
        if ((dirtyFlags & 0x340000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDiscountVisible
                    viewModelIsDiscountVisible = viewModel.isDiscountVisible;
                }
                updateRegistration(18, viewModelIsDiscountVisible);
                if (viewModelIsDiscountVisible != null) {
                    // true shows view 55, false gives GONE and hides the discount price text
                    // written into it further down.
                    viewModelIsDiscountVisibleVisible = viewModelIsDiscountVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Slot 19, the last watched field; its bit 0x80000 plus 0x300000 gives 0x380000.
        if ((dirtyFlags & 0x380000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.discountPriceText
                    viewModelDiscountPriceText = viewModel.discountPriceText;
                }
                updateRegistration(19, viewModelDiscountPriceText);
                if (viewModelDiscountPriceText != null) {
                    viewModelDiscountPriceTextText = viewModelDiscountPriceText.get();
                }
        }
        // Listeners are plain fields, not observables, so nothing is registered for them and they
        // are re-read only under 0x300000. Example: replacing toolbarClickListener on the current
        // view model and then changing novelTitle gives dirtyFlags 0x100, which misses 0x300000,
        // so the old listener stays on all five views.
        if ((dirtyFlags & 0x300000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarClickListener
                    viewModelToolbarClickListener = viewModel.toolbarClickListener;
                    // read viewModel.rewardClickListener
                    viewModelRewardClickListener = viewModel.rewardClickListener;
                    // read viewModel.stopAutoReadClickListener
                    viewModelStopAutoReadClickListener = viewModel.stopAutoReadClickListener;
                    // read viewModel.chapterListClickListener
                    viewModelChapterListClickListener = viewModel.chapterListClickListener;
                    // read viewModel.subscribeChaptersClickListener
                    viewModelSubscribeChaptersClickListener = viewModel.subscribeChaptersClickListener;
                    // read viewModel.bulkSubscribeClickListener
                    viewModelBulkSubscribeClickListener = viewModel.bulkSubscribeClickListener;
                    // read viewModel.bulkOrderClickListener
                    viewModelBulkOrderClickListener = viewModel.bulkOrderClickListener;
                    // read viewModel.bulk20ClickListener
                    viewModelBulk20ClickListener = viewModel.bulk20ClickListener;
                    // read viewModel.bulk100ClickListener
                    viewModelBulk100ClickListener = viewModel.bulk100ClickListener;
                    // read viewModel.bulkSubsequentClickListener
                    viewModelBulkSubsequentClickListener = viewModel.bulkSubsequentClickListener;
                    // read viewModel.customizeClickListener
                    viewModelCustomizeClickListener = viewModel.customizeClickListener;
                    // read viewModel.singleModeClickListener
                    viewModelSingleModeClickListener = viewModel.singleModeClickListener;
                }
        }
        // Writes start here, after all reads; each repeats its read block's mask, so a view whose
        // inputs did not change keeps its last value.
        if ((dirtyFlags & 0x300001L) != 0) {
            this.alertLayout.setVisibility(viewModelIsLoadingChapterVisible);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            this.tipsLayout.setVisibility(viewModelIsAutoReadingVisible);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            // orderLayout and orderLastLayout share mask 0x300004 but each takes its own result;
            // with a null observable both stay at 0, which is VISIBLE.
            this.orderLayout.setVisibility(viewModelSubscribeModeEq1);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            this.orderLastLayout.setVisibility(viewModelSubscribeModeEq2);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            this.selected20.setVisibility(viewModelBulkSubscribeTypeEq0);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            this.selected100.setVisibility(viewModelBulkSubscribeTypeEq1);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            // With a null bulkSubscribeType all three marks get 0 and are VISIBLE together.
            this.selectedLastAll.setVisibility(viewModelBulkSubscribeTypeEq2);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged value fires no checked-change listener; nothing here writes
            // a user's tap back into useCoupons.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCoupon, viewModelUseCouponsChecked);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBanchCoupon, viewModelUseCouponsChecked);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            // One-way as well: a tap on cbAutoOrder does not reach autoSubscribe through this
            // binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAutoOrder, viewModelAutoSubscribeChecked);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            // Progress is set only when readProgressPercent or the view model changed; for example
            // set(42) alone gives bit 0x40 and a single setProgress(42) in this pass.
            this.readProgress.setProgress(viewModelReadProgressPercentProgress);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // confirmOrderButton1 gets its label here and its listener further down under a
            // different mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmOrderButton1, viewModelBuyChapterTextText);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text has not changed; null
            // shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, viewModelNovelTitleText);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, viewModelBalanceTextSpanned);
        }
        // Single-chapter price goes to view 42 and all-chapters price to view 43, each keeping its
        // spans.
        if ((dirtyFlags & 0x300400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, viewModelSingleChapterPriceTextSpanned);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, viewModelAllChaptersPriceTextSpanned);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, viewModelBuyAllTextText);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            // tvCoupon gets couponName as text here and chapterListClickListener further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, viewModelCouponNameText);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // Five views share toolbarClickListener: backImg, btnMoreOperation, btnTopShare and
            // the two alert buttons; a null view model clears the listener on all five.
            this.backImg.setOnClickListener(viewModelToolbarClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            this.btnMoreOperation.setOnClickListener(viewModelToolbarClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            this.btnTopShare.setOnClickListener(viewModelToolbarClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            this.alertBtnCloseLayout.setOnClickListener(viewModelToolbarClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            this.alertBtnStoryLayout.setOnClickListener(viewModelToolbarClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            this.btnTopReward.setOnClickListener(viewModelRewardClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // tipsLayout also gets its visibility from isAutoReading above; here only its listener
            // is set.
            this.tipsLayout.setOnClickListener(viewModelStopAutoReadClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // tvCoupon and tvBanchCoupon both take chapterListClickListener.
            this.tvCoupon.setOnClickListener(viewModelChapterListClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            this.tvBanchCoupon.setOnClickListener(viewModelChapterListClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // Clicks on confirmOrderButton1 go to subscribeChaptersClickListener whatever
            // subscribeMode holds.
            this.confirmOrderButton1.setOnClickListener(viewModelSubscribeChaptersClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // The private views 44 to 50 each get one listener; 44 also shows buyAllText.
            this.mboundView45.setOnClickListener(viewModelBulkSubscribeClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            this.mboundView44.setOnClickListener(viewModelBulkOrderClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // Views 46, 47 and 48 take the bulk20, bulk100 and bulkSubsequent listeners; the marks
            // selected20, selected100 and selectedLastAll driven by bulkSubscribeType are other
            // views.
            this.mboundView46.setOnClickListener(viewModelBulk20ClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            this.mboundView47.setOnClickListener(viewModelBulk100ClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            this.mboundView48.setOnClickListener(viewModelBulkSubsequentClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            this.mboundView49.setOnClickListener(viewModelCustomizeClickListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            this.mboundView50.setOnClickListener(viewModelSingleModeClickListener);
        }
        // Chapter title for view 51; bit 0x4000 alone rewrites only this text.
        if ((dirtyFlags & 0x304000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView51, viewModelChapterTitleText);
        }
        // Views 52 to 54 each follow one discount price under its own mask, 0x308000, 0x310000 and
        // 0x320000.
        if ((dirtyFlags & 0x308000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView52, viewModelDiscountFirstPriceTextSpanned);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView53, viewModelDiscountSecondPriceTextSpanned);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView54, viewModelDiscountSubsequentPriceTextSpanned);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            this.mboundView55.setVisibility(viewModelIsDiscountVisibleVisible);
        }
        // Visibility and text of view 55 are written apart; the text is still set while the view
        // is GONE.
        if ((dirtyFlags & 0x380000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView55, viewModelDiscountPriceTextText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingChapter
        flag 1 (0x2L): viewModel.isAutoReading
        flag 2 (0x4L): viewModel.subscribeMode
        flag 3 (0x8L): viewModel.bulkSubscribeType
        flag 4 (0x10L): viewModel.useCoupons
        flag 5 (0x20L): viewModel.autoSubscribe
        flag 6 (0x40L): viewModel.readProgressPercent
        flag 7 (0x80L): viewModel.buyChapterText
        flag 8 (0x100L): viewModel.novelTitle
        flag 9 (0x200L): viewModel.balanceText
        flag 10 (0x400L): viewModel.singleChapterPriceText
        flag 11 (0x800L): viewModel.allChaptersPriceText
        flag 12 (0x1000L): viewModel.buyAllText
        flag 13 (0x2000L): viewModel.couponName
        flag 14 (0x4000L): viewModel.chapterTitle
        flag 15 (0x8000L): viewModel.discountFirstPriceText
        flag 16 (0x10000L): viewModel.discountSecondPriceText
        flag 17 (0x20000L): viewModel.discountSubsequentPriceText
        flag 18 (0x40000L): viewModel.isDiscountVisible
        flag 19 (0x80000L): viewModel.discountPriceText
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
