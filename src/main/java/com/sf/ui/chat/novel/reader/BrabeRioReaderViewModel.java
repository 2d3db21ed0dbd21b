/*
 * Drives a chat-style novel reader: loads a novel, its branch flag and catalog, restores the saved
 * chapter and line, and reveals chat lines by tap, timed auto-read or long press. Prepared lines
 * sit in contentItems while contentAdapter shows a prefix with footerViewModel kept last, so the
 * item at getItemCount() - 2 is the last shown line. For branch novels, buildBranchMap splits
 * lines into main and option-group blocks, and the adapter's choose map decides which branch lines
 * are appended and saved as "groupId_desc" keys. Paid chapters open a pricing panel with coupon,
 * single, bulk and full orders. Call loadNovel first; close releases everything.
 */
package com.sf.ui.chat.novel.reader;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.collection.LongSparseArray;
import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pridevik.L;
import com.sf.bean.PreOrderInfoBean;
import com.sf.model.Choose;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.chat.novel.detail.BrabeRioDetailViewModel;
import com.sf.ui.chat.novel.share.BrabeRioReaderShareFooterItemViewModel;
import com.sf.ui.personal.fans.PersonalFansListViewModel;
import com.sf.view.ui.CouponDialog;
import com.sf.view.ui.CouponModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.ui.NovelDanmakuRewardBox;

import app.model3.AuthorInfo;

import app.event.EventMessage;

import app.cache.CacheManager;

import app.chat.ConfirmOrderDialog;
import app.chat.CouponOrderDialog;

import app.model.ReadTicketConfig;

import app.ui2.DialogActions;
import app.ui2.DialogManager;

import app.event.model.TypedValue2;
import app.event.model.NovelIdHolder;
import app.event.model.PayloadValue;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.reader.AccountManager;
import app.reader.AppSettingManager;
import manager.AuthorManager;
import app.reader.DynamicsRepository;
import app.reader.NovelCacheManager;
import app.reader.PocketManager;
import app.reader.PocketManager;
import app.reader.VisitHistoryManager;
import app.reader.ReadProgressManager;
import app.reader.ReadingTimer;

import app.model2.AccountBalance;
import app.model2.Chapter;
import app.model2.ChapterDetail2;
import app.model2.ChatLine;
import app.model2.Novel;
import app.model2.ReadingSession;

import app.net.ApiResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import app.reader.style.ReaderStyle;

import app.support.ReaderStyleSettings;

import app.ui.NovelInfoMessage;
import app.ui.PreOrderInfoRepository;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.CommonUtils;
import app.util3.DateUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

/**
 * 对话体阅读器VM层
 */
public class BrabeRioReaderViewModel extends BrabeRioReaderBaseViewModel
        implements BrabeRioReaderContentItemViewModel.OnBlankClickListener {
    /**
     * Prefix for the per-novel key built by getBranchTipKey; the novel id is appended directly, so
     * novel 42 gets the prefix followed by 42.
     */
    private static final String BRANCH_SELECTED_TIP_PREFIX = "SHOW_BRANCH_SELECTED_TIP_";
    /**
     * Prefix for the per-novel guide flag, read with default true in loadNovel and
     * loadChapterCatalog and written as false by saveGuideShown, so the guide shows until the
     * first tap or long press on that novel.
     */
    private static final String GUIDE_KEY_PREFIX = "show_guide_key_";
    /**
     * Key under which each block of branchMap stores lines that belong to no option group; blocks
     * built by buildBranchMap hold either this key alone or only "groupId_groupName" keys, never
     * both.
     */
    public static final String MAIN_BRANCH = "MainBranch";
    /**
     * Prefix of the cache key under which saveBranchFlag stores the branch flag as the text "true"
     * or "false"; loadNovel reads it back with Boolean.parseBoolean when offline, so a missing
     * entry counts as false.
     */
    private static final String BRANCH_NOVEL_KEY_PREFIX = "sf_isbranch_braberio_";
    /**
     * Saved session for this novel; null until restoreReadProgress finds one or saveReadProgress
     * creates one, and reset to null by loadNovel so a newly opened novel starts from its stored
     * session.
     */
    private ReadingSession readProgress;
    /**
     * Pending delayed tick of the auto-read chain; autoReadNext disposes the previous one before
     * scheduling the next, and stopAutoRead disposes it to end the chain.
     */
    private Disposable autoReadDisposable;
    public Disposable loadDisposable;
    private Chapter currentChapter;
    /**
     * Parsed lines of the current chapter, set by showChapter and showFreeChapter;
     * buildChapterItems walks this field, so it must be filled before that call.
     */
    private List<ChatLine> chapterLines;
    /**
     * Content of the chapter being shown; branch block lines appended later are wrapped into item
     * view models against this object.
     */
    public ChapterDetail2 chapterContent;
    /**
     * Chooses between the branch path (showChapter, autoReadBranch) and the linear path
     * (showFreeChapter, onContentClick); set by saveBranchFlag, setBranchNovel or the offline
     * cache read in loadNovel.
     */
    private boolean isBranchNovel;
    public Disposable contentDisposable;
    private ConfirmOrderDialog orderDialog;
    /**
     * Line-count load state per chapter id: absent or 0 means not loaded or failed, 1 in flight, 2
     * loaded; prefetchChapterOnce starts a load only for absent or 0. loadNovel clears it only
     * when the novel id changes.
     */
    public LongSparseArray<Integer> chapterLoadStates = new LongSparseArray<>();
    public final ObservableField<String> novelTitle = new ObservableField<>();
    public final ObservableField<String> chapterTitle = new ObservableField<>();
    public ObservableBoolean isAutoReading = new ObservableBoolean(false);
    public ObservableBoolean showGuide = new ObservableBoolean(false);
    public ObservableBoolean footerVisible = new ObservableBoolean(false);
    public ObservableBoolean isLoadingChapter = new ObservableBoolean(false);
    /**
     * Pricing panel mode: refreshPriceInfo does nothing at 0; onSingleModeClick and
     * showVipPayPrompt set 1, onBulkSubscribeClick sets 2, and successful orders, restartChapter
     * and loadNovel set it back to 0.
     */
    public final ObservableInt subscribeMode = new ObservableInt(0);
    public ObservableField<Spanned> balanceText = new ObservableField<>();
    public ObservableField<Spanned> singleChapterPriceText = new ObservableField<>();
    public ObservableField<Spanned> allChaptersPriceText = new ObservableField<>();
    public ObservableField<String> buyChapterText = new ObservableField<>();
    public ObservableField<String> buyAllText = new ObservableField<>();
    public ObservableField<String> couponName = new ObservableField<>();
    public ObservableField<Spanned> discountFirstPriceText = new ObservableField<>();
    public ObservableField<Spanned> discountSecondPriceText = new ObservableField<>();
    public ObservableField<Spanned> discountSubsequentPriceText = new ObservableField<>();
    public ObservableField<String> discountPriceText = new ObservableField<>();
    public ObservableBoolean useCoupons = new ObservableBoolean(true);
    public ObservableBoolean autoSubscribe = new ObservableBoolean(true);
    public ObservableBoolean isDiscountVisible = new ObservableBoolean(false);
    public ObservableBoolean isVipDiscount = new ObservableBoolean(false);
    public ObservableBoolean balanceInsufficient = new ObservableBoolean(false);
    /**
     * The bulk walks in onBulkOrderClick, discountValue and markBulkOrdered stop at bulkLimit20
     * for type 0 and bulkLimit100 for type 1, and run to the catalog end for type 2.
     */
    public ObservableInt bulkSubscribeType = new ObservableInt(2); // 0 20章，1 100章， 2 后续所有章节
    public ObservableInt subscribableCount = new ObservableInt(); // 可订阅的数量
    /**
     * Chapter id to a chapter carrying its coupon price, replaced wholesale by onCouponLoaded;
     * while useCoupons is on, price walks take prices from here and treat ids without an entry as
     * 0.
     */
    private HashMap<Long, Chapter> discountedChapters = new HashMap<>();
    /**
     * Chapter caps for the first two bulk options, kept observable for binding; the matching click
     * handlers refuse a cap larger than subscribableCount.
     */
    public ObservableInt bulkLimit20 = new ObservableInt(20);
    public ObservableInt bulkLimit100 = new ObservableInt(100);
    public ObservableBoolean hasLoadError = new ObservableBoolean(false);
    public final ObservableField<String> loadErrorMessage = new ObservableField<>();
    public ObservableBoolean isContentReady = new ObservableBoolean(true);
    public ObservableBoolean isShowingNextPage = new ObservableBoolean(false);
    public final ObservableInt readProgressPercent = new ObservableInt(1);
    public BrabeRioReaderShareFooterItemViewModel shareFooterViewModel = new BrabeRioReaderShareFooterItemViewModel("");
    /**
     * Catalog in reading order; initChapters and reloadChapterList put the cached head chapter at
     * index 0 when there is one, so indexes here match chapterIndexMap.
     */
    private List<Chapter> novelChapters = new ArrayList<>();
    /**
     * Chapter id to its index in novelChapters, rebuilt whenever novelChapters is replaced;
     * lookups that miss fall back to index 0 in restoreReadProgress, goNextChapter and
     * isLastChapter.
     */
    private LongSparseArray<Integer> chapterIndexMap = new LongSparseArray<>();
    /**
     * Chapter id to whether a content load was already requested; enqueueChapterLoad skips ids
     * mapped to TRUE, initChapters resets all to FALSE and onLoadChapterError resets a failed id
     * so it can be requested again.
     */
    private LongSparseArray<Boolean> chapterOrdering = new LongSparseArray<>();
    /**
     * Index in contentItems of the last revealed line. Between restoreReadProgress and showChapter
     * it briefly holds the saved line number instead, which showChapter turns into a list index
     * through findShowIndex.
     */
    private int showLineIndex = 0;
    /**
     * Key in branchMap of the block holding the last prepared line, as found by findBranchByLine;
     * findBranchLinesByGroup, hasNextMainBranch, hasBranchAfterNext and isBranchEmpty read blocks
     * relative to it.
     */
    private int branchIndex = 0;
    /**
     * Block index to a map of branch key to lines, filled by buildBranchMap in line order; block
     * keys run 0, 1, 2 and so on, and each inner LinkedHashMap keeps groups in the order first
     * seen.
     */
    private LinkedHashMap<Integer, LinkedHashMap<String, List<ChatLine>>> branchMap = new LinkedHashMap<>();
    /**
     * "groupId_desc" keys restored from the saved progress JSON; showChapter replays these picks,
     * and refreshChoices drops keys whose option no longer exists in the chapter.
     */
    private List<String> userChooseKeys = new ArrayList<>();
    /**
     * Every option found on main-line lines of the current chapter, filled by collectChooses and
     * shared with the adapter; findChoose looks picks up here by "groupId_desc".
     */
    private List<Choose> chooseList = new ArrayList<>();
    /**
     * VIP flag of the shown chapter's content; onBlankLongClick and onLongClickTimer treat
     * chapters where it is false as fully readable by long press.
     */
    private boolean isPaidNovel = false;
    /**
     * Count of revealed lines in this chapter; every 50th reveal reports the chapter read again,
     * and goNextChapter and restartChapter reset it.
     */
    public int readCount = 0;
    /**
     * Set when a long press revealed all of a non-VIP chapter; onBlankClick then skips its signal,
     * and goNextChapter clears it.
     */
    private boolean hasLoadedMore = false;
    /**
     * Record id of the coupon picked for orders, 0 for none; setSelectedCoupon also recomputes
     * useCoupons from it.
     */
    private long selectedCouponId = 0L;
    public View.OnClickListener emptyClickListener = view -> {};
    public View.OnClickListener singleModeClickListener = view -> onSingleModeClick(view);
    public View.OnClickListener subscribeChaptersClickListener = view -> onSubscribeChapterClick(view);
    public View.OnClickListener subscribeAllClickListener = view -> onSubscribeAllClick(view);
    public View.OnClickListener bulkSubscribeClickListener = view -> onBulkSubscribeClick(view);
    public View.OnClickListener bulk20ClickListener = view -> onBulk20Click(view);
    public View.OnClickListener bulk100ClickListener = view -> onBulk100Click(view);
    public View.OnClickListener bulkSubsequentClickListener = view -> onBulkSubsequentClick(view);
    public View.OnClickListener vipClickListener = view -> AppNavigator.openRecharge(view.getContext());
    public View.OnClickListener chapterListClickListener = view -> onChapterListClick(view);
    public View.OnClickListener customizeClickListener = view -> onCustomizeClick(view);
    public View.OnClickListener bulkOrderClickListener = view -> onBulkOrderClick(view);
    /**
     * Set by onBlankLongClick when it appended the next main-line block and no block follows that
     * one; onLongClickTimer then shows the footer even for VIP chapters.
     */
    public boolean hasMoreAfterBranch = false;
    public View.OnLongClickListener contentLongClickListener = view -> onContentLongClick(view);
    public View.OnClickListener toolbarClickListener = view -> onToolbarClick(view);
    /**
     * Opens the ticket and gift box for logged-in users only; the box is built anew on each click
     * and nothing opens while novelId is 0.
     */
    public View.OnClickListener rewardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AnalyticsUtils.onEvent(view.getContext(), "count_chat_fiction_reader_page_reward_click");
            if (!AccountManager.getInstance().isLogin()) {
                AppNavigator.openLogin(view.getContext());
                return;
            }
            if (novelId != 0L) {
                danmakuRewardBox = new NovelDanmakuRewardBox(view.getContext(), novelId, 1, false);
                danmakuRewardBox.setInputHint(StringUtils.localize("好看！月票支持一下！"));
                danmakuRewardBox.setListener(new NovelDanmakuRewardBox.RewardListener() {
                    @Override
                    public void onTicketSelected(int tickets) {
                        // Both send paths check the network at the moment of choosing and show a
                        // retry toast instead of sending when it is down.
                        if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                            String text = danmakuRewardBox.getInputText();
                            sendTicket(view, novelId, tickets, text);
                        } else {
                            ToastUtil.show(StringUtils.getString(R.string.newwork_load_failed_again));
                        }
                    }

                    @Override
                    public void onRewardSelected(int reward) {
                        if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                            sendGift(view, novelId, reward);
                        } else {
                            ToastUtil.show(StringUtils.getString(R.string.newwork_load_failed_again));
                        }
                    }

                    @Override
                    public void onCancel() {
                        danmakuRewardBox.dismissBox();
                    }
                });
                danmakuRewardBox.setCanceledOnTouchOutside(true);
                danmakuRewardBox.show();
            }
        }
    };
    /**
     * FIFO queue of chapters with their auto-order flag; loadNextPendingChapter takes one item at
     * a time, and both that method and enqueueChapterLoad's add run under this object's monitor.
     */
    private List<Pair<Chapter, Boolean>> pendingChapters = new ArrayList<>();
    /**
     * True while one queued chapter load is in flight; onPendingChapterLoaded or
     * onLoadChapterError clears it and then starts the next queued item.
     */
    private AtomicBoolean pendingLoadRunning = new AtomicBoolean(false);
    /**
     * Bag for most request subscriptions; disposeAllBag sets it to null and getDisposables makes a
     * new bag on demand, since a disposed CompositeDisposable disposes anything added to it at
     * once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Last chapter reported from saveReadProgress, so saving many times in one chapter reports it
     * only once.
     */
    private long lastSavedChapterId = 0L;
    /**
     * Set when auto-read starts so the first auto-read step shows the auto-read toast exactly
     * once.
     */
    private boolean autoReadTipPending = false;
    public final View.OnClickListener stopAutoReadClickListener = view -> onStopAutoReadClick(view);
    /**
     * True during the 1.5 second page jump in autoReadBranch; further branch taps are ignored
     * until the delayed rebuild finishes.
     */
    public boolean isPageJumping = false;
    public BrabeRioReaderContentAdapter contentAdapter;
    /**
     * All prepared lines of the chapter, shown or not; the adapter holds the first showLineIndex +
     * 1 of them plus the footer.
     */
    private List<BrabeRioReaderContentItemViewModel> contentItems;
    public BrabeRioReaderReaderFooterItemViewModel footerViewModel;
    /**
     * Cached chapter stored under novelIdHash(novelId); when present it is placed before the
     * catalog, and lines built for it are flagged with setMock(true).
     */
    private Chapter novelHeadChapterItem;
    private CouponOrderDialog<Chapter> chapterOrderDialog;
    private CouponModel couponModel;
    private CouponDialog couponDialog;

    public BrabeRioReaderViewModel(Context context, long novelId) {
        super(context, novelId);
        this.context = context;
        contentAdapter = new BrabeRioReaderContentAdapter(context);
        contentItems = new ArrayList<>();
        footerViewModel = new BrabeRioReaderReaderFooterItemViewModel();
        // Copies the stored night mode setting into isNightMode before any item is built, and
        // re-runs onNightModeChanged whenever the flag flips.
        ObservableBoolean nightMode = this.isNightMode;
        ReaderStyle.getInstance();
        nightMode.set(ReaderStyleSettings.isNightMode());
        this.isNightMode.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                onNightModeChanged();
            }
        });
        onNightModeChanged();
        // Looked up before any catalog load so that initChapters can prepend it.
        novelHeadChapterItem = NovelCacheManager.getInstance().getChapter(NovelInfoMessage.novelIdHash(novelId));
        // A non-positive id shows the parameter error, but construction still finishes, including
        // dialogs and bus registration.
        if (this.novelId <= 0L) {
            showError(StringUtils.getString(com.calvitra.base.R.string.error_param_exit));
        }
        // Confirming this dialog orders only the chapter it was opened with, using the chosen
        // coupon and auto-order flag, never the whole novel.
        chapterOrderDialog = new CouponOrderDialog<>(context);
        chapterOrderDialog.setOrderListener(new CouponOrderDialog.CouponOrderListener<Chapter>() {
            @Override
            public void onConfirm(View v, long couponsId, boolean isAutoOrder, Chapter chapter) {
                orderChapters(chapter.getNovelId(), chapter.getChapterId(), couponsId, false, isAutoOrder);
            }

            @Override
            public void onCancel(View v) {}
        });
        couponModel = new CouponModel();
        couponDialog = new CouponDialog();
        couponDialog.setCouponParams(true, CouponModel.CouponType.NOVEL_COUPON.getType(), novelId);
        // Picking a coupon updates its shown name and useCoupons, then requests coupon prices for
        // that record so onCouponLoaded can redraw the panel.
        couponDialog.setOnClickListener(new CouponDialog.OnCouponClickListener() {
            @Override
            public void onItemClick(View view, int position, ReadTicketConfig bean) {
                couponName.set(StringUtils.localize(bean.name));
                setSelectedCoupon(bean.recordId);
                applyCouponRecordId(bean.recordId);
            }
        });
        // Checks whether the novel needs coupon pricing and, if so, preloads coupons; the returned
        // Disposable is not kept.
        loadNovelDetail(novelId);
        footerViewModel.setClickCallback(toolbarClickListener);
        footerViewModel.setLongClickCallback(contentLongClickListener);
        // Registered on two buses; close unregisters from both.
        EventBus.getDefault().register(this);
        app.event.EventBus.getBus().register(this);
    }

    /**
     * Returns the contentItems index whose line id equals lineNum, or 0 when nothing matches or
     * the list is null; for ids [5, 6, 7], lineNum 7 gives 2 and lineNum 9 gives 0, so callers
     * then show only the first line.
     */
    private int findIndex(List<BrabeRioReaderContentItemViewModel> dataList, int lineNum) {
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if ((int) dataList.get(i).getLineId() == lineNum) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Completion of a follow request re-opens the post lock that followAuthor closed.
     */
    private void onFollowComplete() throws Exception {
        setPostLock(true);
    }

    private void onBulkSubscribeClick(View view) {
        subscribeMode.set(2);
        AnalyticsUtils.onEventWithLabel(view.getContext(), "count_chat_fiction_reader_bulk_subscribe_click", "页面-批量订阅");
    }

    /**
     * A failed call or missing data counts as not favorited; otherwise the hasFaved field of the
     * JSON object is used, defaulting to false.
     */
    private void onFavStateResult(ApiResult result) throws Exception {
        boolean success = result.isSuccess();
        boolean hasFaved = false;
        if (success) {
            Object data = result.getData();
            if (data != null) {
                hasFaved = ((JSONObject) data).optBoolean("hasFaved", false);
            }
        }
        onFavorited(hasFaved);
    }

    /**
     * Adapter position, counting the footer and other non-line items, of the line whose id equals
     * targetLineNum, or -1; tells whether a branch's target line is already on screen.
     */
    private int findContentItemPosition(int targetLineNum) {
        BaseBindingRecyclerViewAdapter adapter = contentAdapter;
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                BaseViewModel viewModel = contentAdapter.getItem(i);
                if (viewModel instanceof BrabeRioReaderContentItemViewModel
                        && (int) ((BrabeRioReaderContentItemViewModel) viewModel).getLineId() == targetLineNum) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void onAutoReadTick(Integer delay) throws Exception {
        autoReadNext();
    }

    /**
     * Ignored when fewer chapters can be bought than the 20 cap, so 12 subscribable chapters leave
     * the type unchanged; otherwise the discounted total is recomputed for the new cap.
     */
    private void onBulk20Click(View view) {
        if (subscribableCount.get() < bulkLimit20.get()) {
            return;
        }
        bulkSubscribeType.set(0);
        discountPriceText.set(String.format(StringUtils.localize("折后价 %d火券"), Integer.valueOf(discountValue())));
        AnalyticsUtils.onEventWithLabel(view.getContext(), "count_chat_fiction_reader_bulk_subscribe_subscribe_20chapter_click",
                "页面-批量订阅-订阅20章");
    }

    /**
     * Logged-out users get no coupon pricing. With an available coupon the first one is selected,
     * named and listed, and the coupon price request is chained so onCouponLoaded gets per-chapter
     * prices. Otherwise the selection is cleared and the original result passed on, which
     * onCouponLoaded treats as no prices because its data is not a HashMap.
     */
    private void requestCouponPrice(final long novelId) {
        if (AccountManager.getInstance().isLogin()) {
            subscribeCouponPrice(couponModel.fetchCoupons(CouponModel.CouponType.NOVEL_COUPON.getType(), novelId, "not", "not", 200)
                    .flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                        @Override
                        public Observable<ApiResult> apply(ApiResult result) throws Exception {
                            if (result.isSuccess() && result.getData() != null
                                    && result.getData() instanceof CouponModel.WrapperBean) {
                                CouponModel.WrapperBean bean = (CouponModel.WrapperBean) result.getData();
                                if (bean.haveAvailableCoupon) {
                                    ReadTicketConfig coupon = bean.couponsList.get(0);
                                    setSelectedCoupon(coupon.recordId);
                                    couponName.set(StringUtils.localize(coupon.name));
                                    couponDialog.setCouponList(bean.couponsList);
                                    return requestCouponOrder(novelId, coupon.recordId);
                                }
                                setSelectedCoupon(0L);
                                return Observable.just(result);
                            }
                            return Observable.just(result);
                        }
                    }));
        }
    }

    /**
     * Same rule with the 100 cap: 60 subscribable chapters leave the type unchanged.
     */
    private void onBulk100Click(View view) {
        if (subscribableCount.get() < bulkLimit100.get()) {
            return;
        }
        bulkSubscribeType.set(1);
        discountPriceText.set(String.format(StringUtils.localize("折后价 %d火券"), Integer.valueOf(discountValue())));
        AnalyticsUtils.onEventWithLabel(view.getContext(), "count_chat_fiction_reader_bulk_subscribe_subscribe_100chapter_click",
                "页面-批量订阅-订阅100章");
    }

    /**
     * Requests each chapter at most once per catalog load. A free chapter whose content is already
     * cached is only marked and gets its line counts; a priced chapter, or a free one without
     * cached text, is queued.
     */
    private void enqueueChapterLoad(Chapter chapter, boolean autoOrder) {
        if (chapter == null) {
            return;
        }
        long chapterId = chapter.getChapterId();
        Boolean requested = chapterOrdering.get(chapterId);
        boolean needLoad = false;
        // An id already marked TRUE is left as it is and nothing is loaded.
        if (requested != null && requested) {
            chapterOrdering.put(chapterId, Boolean.TRUE);
        } else {
            if (chapter.getPrice() <= 0L) {
                ChapterDetail2 content = NovelCacheManager.getInstance().getChapterContent(chapter.getChapterId());
                if (content != null && content.getContent() != null && content.getContent().length() != 0) {
                    chapterOrdering.put(chapterId, Boolean.TRUE);
                    prefetchChapterOnce(chapterId);
                } else {
                    needLoad = true;
                }
            } else {
                needLoad = true;
            }
            if (needLoad) {
                // Adding under the monitor keeps the add from interleaving with
                // loadNextPendingChapter, which is synchronized on the same object.
                synchronized (this) {
                    chapterOrdering.put(chapterId, Boolean.TRUE);
                    Pair<Chapter, Boolean> task = new Pair<>(chapter, autoOrder);
                    pendingChapters.add(task);
                    loadNextPendingChapter();
                }
            }
        }
    }

    /**
     * Marks the line counts loaded and, for the chapter on screen, pushes them into the visible
     * rows; a failed result leaves the state at 1, so prefetchChapterOnce will not try that
     * chapter again.
     */
    private void onPrefetchResult(long chapterId, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            chapterLoadStates.put(chapterId, 2);
            if (chapterId == currentChapter.getChapterId()) {
                refreshLineCounts();
            }
        }
    }

    /**
     * The subsequent option needs at least one subscribable chapter.
     */
    private void onBulkSubsequentClick(View view) {
        if (subscribableCount.get() <= 0) {
            return;
        }
        bulkSubscribeType.set(2);
        discountPriceText.set(String.format(StringUtils.localize("折后价 %d火券"), Integer.valueOf(discountValue())));
        AnalyticsUtils.onEventWithLabel(view.getContext(), "count_chat_fiction_reader_bulk_subscribe_subscribe_subsequent_chapter_click",
                "页面-批量订阅-订阅后续所有章节");
    }

    /**
     * Resetting the state to 0 lets the next prefetchChapterOnce call for this chapter try again.
     */
    private void onPrefetchError(long chapterId, Throwable err) throws Exception {
        chapterLoadStates.put(chapterId, 0);
        err.printStackTrace();
        L.e(err.getLocalizedMessage());
    }

    private void onChapterListClick(View view) {
        sendSignal(15);
    }

    /**
     * Needs currentChapter set; prices for the chosen coupon arrive through subscribeCouponPrice
     * into onCouponLoaded.
     */
    private void applyCouponRecordId(long couponRecordId) {
        subscribeCouponPrice(requestCouponOrder(currentChapter.getNovelId(), couponRecordId));
    }

    /**
     * Picks the chapter and position to open. No saved session, a session without a chapter id, or
     * a saved chapter missing from the cache all fall back to the first catalog chapter at
     * position 0.
     */
    private void restoreReadProgress() {
        ReadingSession progress = ReadProgressManager.getInstance().getProgress(String.valueOf(novelId));
        readProgress = progress;
        if (progress == null) {
            if (!novelChapters.isEmpty()) {
                currentChapter = novelChapters.get(0);
                showLineIndex = 0;
            }
        } else if (progress.getChapterId() == 0L) {
            if (!novelChapters.isEmpty()) {
                currentChapter = novelChapters.get(0);
                showLineIndex = 0;
            }
        } else if (NovelCacheManager.getInstance().getChapter(readProgress.getChapterId()) == null) {
            if (!novelChapters.isEmpty()) {
                currentChapter = novelChapters.get(0);
                showLineIndex = 0;
            }
        } else {
            // A chapter id missing from the index map falls back to index 0.
            Integer index = chapterIndexMap.get(readProgress.getChapterId());
            int chapterIndex;
            if (index == null) {
                chapterIndex = 0;
            } else {
                chapterIndex = index;
            }
            if (chapterIndex < novelChapters.size()) {
                currentChapter = novelChapters.get(chapterIndex);
                // Keeps the saved position, a line number; showChapter converts it to a list
                // index, while showFreeChapter uses it as an index directly.
                showLineIndex = (int) readProgress.getReadPosition();
                String branchJson = readProgress.getJsonUserBranch();
                // Old picks are dropped before the saved ones are read, so showChapter rebuilds
                // the adapter's picks from userChooseKeys alone.
                userChooseKeys.clear();
                BrabeRioReaderContentAdapter adapter = contentAdapter;
                if (adapter != null) {
                    adapter.getChooseMap().clear();
                }
                if (!CommonUtils.isEmptyString(branchJson)) {
                    try {
                        // The saved JSON is an array of "groupId_desc" strings written by
                        // buildUserChoiceJson; malformed JSON fails in the constructor, so no keys
                        // are added and the chapter opens without picks.
                        JSONArray array = new JSONArray(branchJson);
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                userChooseKeys.add(array.optString(i));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // An index beyond the catalog opens the first chapter from the start with no
                // picks.
                currentChapter = novelChapters.get(0);
                showLineIndex = 0;
                userChooseKeys = new ArrayList<>();
            }
        }
    }

    /**
     * Runs on the main thread through prefetchChapter; a chapter not in the index map prefetches
     * nothing, and the emitter completes either way. Index 4 with step -1 prefetches index 3.
     */
    private void onPrefetchStep(long chapterId, int step, ObservableEmitter<Object> emitter) throws Exception {
        Integer index = chapterIndexMap.get(chapterId);
        if (index != null) {
            prefetchAt(index.intValue() + step, false);
        }
        emitter.onComplete();
    }

    private void onCustomizeClick(View view) {
        AppNavigator.openReaderDownloadChat(view.getContext(), getNovelId(), true);
        AnalyticsUtils.onEventWithLabel(view.getContext(), "count_chat_fiction_reader_bulk_subscribe_customize_click",
                "页面-批量订阅-自定义");
    }

    /**
     * Recreates the bag after disposeAllBag so later requests are still tracked.
     */
    private CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Refreshes the head chapter field from the cache and returns it; null when no head chapter is
     * cached.
     */
    private Chapter loadHeadChapter() {
        return novelHeadChapterItem = NovelCacheManager.getInstance().getChapter(NovelInfoMessage.novelIdHash(novelId));
    }

    /**
     * Orders priced chapters from the current one onward in catalog order, skipping free ones and
     * stopping at the cap of the chosen bulk type. With 25 priced chapters from the current one,
     * type 0 orders the first 20 and type 2 all 25.
     */
    private void onBulkOrderClick(View view) {
        if (currentChapter == null) {
            return;
        }
        if (!AccountManager.getInstance().isLogin()) {
            AppNavigator.openLogin(view.getContext());
            return;
        }
        List<Long> chapIds = new ArrayList<>();
        if (novelChapters != null) {
            boolean started = false;
            int count20 = 0;
            int count100 = 0;
            long couponId = 0L;
            for (int i = 0; i < novelChapters.size(); i++) {
                Chapter chapter = novelChapters.get(i);
                if (chapter != null) {
                    if (!started && chapter.getChapterId() == currentChapter.getChapterId()) {
                        started = true;
                    }
                    if (started && chapter.getPrice() != 0L
                            && (count20 < bulkLimit20.get() || bulkSubscribeType.get() != 0)
                            && (count100 < bulkLimit100.get() || bulkSubscribeType.get() != 1)) {
                        chapIds.add(Long.valueOf(chapter.getChapterId()));
                        count100++;
                        count20++;
                    }
                }
            }
            // With no priced chapter nothing is sent. A coupon goes out only when no VIP or novel
            // discount applies, coupons are on and one is selected.
            if (chapIds.size() > 0) {
                if (!isDiscountApplicable() && useCoupons.get()) {
                    boolean novelDiscount = hasNovelDiscount();
                    long selected = this.selectedCouponId;
                    if (selected > 0L && !novelDiscount) {
                        couponId = selected;
                    }
                }
                subscribeChapters(currentChapter.getNovelId(), currentChapter.getChapterId(), couponId, chapIds);
            }
        }
    }

    /**
     * Follows the author shown in the footer. The post lock is a one-at-a-time gate: it must be
     * true to start, is set false for the request and reset by onFollowComplete or onFollowError,
     * so repeated taps send one request.
     */
    private void followAuthor() {
        if (!AccountManager.getInstance().isLogin()) {
            AppNavigator.showLoginRequired(context);
            return;
        }
        if (!footerViewModel.isYouFollow.get()) {
            BrabeRioReaderReaderFooterItemViewModel footer = footerViewModel;
            if (footer.getAuthorInfo() != null) {
                long accountId = footer.getAuthorInfo().getAccountId();
                if (!isPostLock()) {
                    return;
                }
                setPostLock(false);
                DynamicsRepository.getInstance().addFollow(accountId).observeOn(Schedulers.io())
                        .subscribe(result -> onFollowResult(accountId, result), e -> onFollowError(e), () -> onFollowComplete());
            }
        }
    }

    /**
     * Only the chat area footer reacts; in branch novels the long press still reveals content but
     * emits no signal 5, and the event is always consumed.
     */
    private boolean onContentLongClick(View view) {
        if (view.getId() == R.id.content_footer) {
            onBlankLongClick(view);
            if (isBranchMode()) {
                return true;
            }
            sendSignal(5);
        }
        return true;
    }

    /**
     * Clears both the saved pick keys and the adapter's live picks, so a restarted chapter shows
     * no choices.
     */
    private void clearUserChoices() {
        userChooseKeys.clear();
        BrabeRioReaderContentAdapter adapter = contentAdapter;
        if (adapter != null) {
            LinkedHashMap<String, Choose> chooses = adapter.getChooseMap();
            if (chooses != null) {
                chooses.clear();
            }
        }
    }

    /**
     * Adapter picks are keyed by group id; each is turned into "groupId_desc" and compared with
     * the block key "groupId_groupName". With picks {"g1": option with desc "A"} and key "g1_A",
     * the branch lines are wrapped with that option, appended to contentItems and true is
     * returned; no match appends nothing.
     */
    private boolean appendBranch(String key, List<ChatLine> value) {
        for (Map.Entry<String, Choose> entry : contentAdapter.getChooseMap().entrySet()) {
            Choose tempChoose = entry.getValue();
            String itemValue;
            if (tempChoose != null) {
                String userGroup = tempChoose.getDesc();
                itemValue = entry.getKey() + "_" + userGroup;
            } else {
                itemValue = "";
            }
            if (key.equals(itemValue)) {
                Choose choose = findChoose(itemValue);
                List<BrabeRioReaderContentItemViewModel> list = buildChapterModels(value, chapterContent, choose);
                contentItems.addAll(list);
                return true;
            }
        }
        return false;
    }

    /**
     * The load result is not inspected; clearing the running flag before loadNextPendingChapter
     * lets the next queued chapter start.
     */
    private void onPendingChapterLoaded(ApiResult result) throws Exception {
        pendingLoadRunning.set(false);
        loadNextPendingChapter();
    }

    /**
     * Emits signal 6 before subscribing, while onCouponLoaded and onCouponError both emit 7, so
     * each coupon price request is bracketed by the pair. The subscription is kept in
     * couponModel's list rather than in disposables.
     */
    private void subscribeCouponPrice(Observable<ApiResult> observable) {
        sendSignal(6);
        Disposable disposable = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onCouponLoaded(result), e -> onCouponError(e), () -> {});
        couponModel.getDisposableArrayList().add(disposable);
    }

    public static String getBranchNovelKey(long novelId) {
        return BRANCH_NOVEL_KEY_PREFIX + novelId;
    }

    private void onToolbarClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.alert_btn_close_layout:
                sendSignal(1);
                break;
            case R.id.alert_btn_story_layout:
                if (!AccountManager.getInstance().isLogin()) {
                    AppNavigator.openLogin(view.getContext());
                    break;
                }
                addFavorite();
                sendSignal(1);
                break;
            case R.id.author_avatar:
            case R.id.author_icon:
            case R.id.author_name:
                if (footerViewModel.getAuthorInfo() != null) {
                    AppNavigator.openPersonalHomePage(view.getContext(), footerViewModel.getAuthorInfo().getUserId());
                }
                break;
            case R.id.back_img:
                L.v("退出");
                // Back press recomputes favorited from login and shelf state; a shelved novel
                // emits signal 1, otherwise signals 8 and 13 are sent.
                favorited.set(AccountManager.getInstance().isLogin()
                        && NovelCacheManager.getInstance().getShelfNovel(novelId) != null);
                if (favorited.get()) {
                    sendSignal(1);
                    break;
                }
                sendSignal(8);
                sendSignal(13);
                break;
            case R.id.bonus_container:
                showRewardDialog(view);
                break;
            case R.id.btn_more_operation:
                L.v("更多 2");
                sendSignal(2, isBranchMode() ? 1 : 0, view);
                break;
            case R.id.btn_read_next_chapter:
                sendSignal(10);
                goNextChapter();
                break;
            case R.id.btn_top_share:
            case R.id.share_container:
                L.v("分享");
                // Shares using the first catalog chapter's id when the catalog is cached, not the
                // current chapter's id.
                if (currentChapter != null) {
                    List<Chapter> chapters = NovelCacheManager.getInstance().getChapterList(getNovelId());
                    long chapterId = chapters != null && !chapters.isEmpty() ? chapters.get(0).getChapterId()
                            : currentChapter.getChapterId();
                    AppNavigator.openBrabeRioShare(view.getContext(), getNovelId(), chapterId);
                    doUmStat("count_chat_fiction_reader_share_click");
                }
                break;
            // A click on the chat footer is a tap with fromTouchListener false, while rltBg taps
            // go through onContentTap with true, which changes the end-of-chapter signals in
            // onContentClick.
            case R.id.content_footer:
                onContentClick(isBranchMode(), false);
                break;
            case R.id.fav_container:
                addFavorite();
                break;
            case R.id.follow_author_button:
                followAuthor();
                break;
            case R.id.reader_content_list:
                L.v("更多 1");
                sendSignal(2, isBranchMode() ? 1 : 0, view);
                break;
            case R.id.rltBg:
                onContentTap();
                break;
            case R.id.ticket_container:
                showTicketDialog(view);
                break;
            default:
                break;
        }
    }

    /**
     * One auto-read step: reveals the next prepared line, saves progress and schedules the next
     * step after the delay from calcLineCount. Past the last line it shows the footer, saves
     * progress, sets 100 percent and ends the chain.
     */
    private void autoReadNext() {
        if (contentItems.isEmpty()) {
            return;
        }
        showLineIndex++;
        // readCount is pre-incremented, so the 50th, 100th and later reveals report the chapter
        // read again.
        if (++readCount % 50 == 0) {
            NovelCacheManager.getInstance().reportReadChapter(novelId, currentChapter.getChapterId());
        }
        if (showLineIndex >= contentItems.size()) {
            setFooterVisible(true);
            if (currentChapter != null) {
                BrabeRioReaderContentAdapter adapter = contentAdapter;
                if (adapter != null) {
                    String json = buildUserChoiceJson(adapter.getChooseMap()).toString();
                    saveReadProgress(currentChapter.getChapterId(), currentChapter.getTitle(), getLastLineNumber(), json);
                }
            }
            readProgressPercent.set(100);
            sendSignal(3, 1, 0);
            sendSignal(5);
            stopAutoRead();
            return;
        }
        if (autoReadTipPending) {
            autoReadTipPending = false;
            ToastUtil.show(StringUtils.localize("开启自动阅读期间将不计入当天阅读时长"));
        }
        BrabeRioReaderContentItemViewModel viewModel = contentItems.get(showLineIndex);
        viewModel.setFontSizeLevel(ReaderStyle.getInstance().getFontSize());
        int nextDelay = calcLineCount(viewModel);
        updateProgress();
        viewModel.refreshNightMode();
        BaseBindingRecyclerViewAdapter adapter = contentAdapter;
        // Inserted just before the footer so the footer stays last.
        adapter.addItemAt(adapter.getItemCount() - 1, viewModel);
        if (currentChapter != null) {
            String json = buildUserChoiceJson(contentAdapter.getChooseMap()).toString();
            saveReadProgress(currentChapter.getChapterId(), currentChapter.getTitle(), getLastLineNumber(), json);
        }
        sendSignal(3, 1, 0);
        // Each step replaces the previous timer so only one chain runs; a delay of 0 still passes
        // through the scheduler and lands on the main thread.
        Disposable disposable = autoReadDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        autoReadDisposable = Observable.just(nextDelay).observeOn(Schedulers.io()).delay(nextDelay, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(delay -> onAutoReadTick(delay), e -> {}, () -> {});
    }

    /**
     * Main-line lines of the block after branchIndex; callers first confirm with hasNextMainBranch
     * that such lines exist.
     */
    private List<ChatLine> nextBranchMainLines() {
        int nextBranchId = branchIndex + 1;
        return branchMap.get(nextBranchId).get(MAIN_BRANCH);
    }

    /**
     * Marks the chapter as not requested so enqueueChapterLoad may queue it again, then moves the
     * queue on.
     */
    private void onLoadChapterError(long chapterId, Throwable err) throws Exception {
        err.printStackTrace();
        L.e(err.getLocalizedMessage());
        chapterOrdering.put(chapterId, Boolean.FALSE);
        pendingLoadRunning.set(false);
        loadNextPendingChapter();
    }

    /**
     * Loads the novel, passes it to checkNeedCoupon and preloads coupon prices only when that
     * returns true; errors are printed and end the chain.
     */
    private Disposable loadNovelDetail(final long novelId) {
        return NovelCacheManager.getInstance().loadNovel(novelId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Novel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> apply(Novel novel) throws Exception {
                        return checkNeedCoupon(novel);
                    }
                }).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean needCoupon) throws Exception {
                        if (needCoupon) {
                            requestCouponPrice(novelId);
                        }
                    }
                }, Throwable::printStackTrace, () -> {});
    }

    private void onStopAutoReadClick(View view) {
        stopAutoRead();
    }

    private void refreshBranchTabs(int displayLineNumber) {
        List<String> clearUserChoices = new ArrayList<>();
        Iterator<Map.Entry<Integer, LinkedHashMap<String, List<ChatLine>>>> iter = branchMap.entrySet().iterator();
        while (iter.hasNext()) {
            for (Map.Entry<String, List<ChatLine>> entity : iter.next().getValue().entrySet()) {
                String key = entity.getKey();
                for (ChatLine line : entity.getValue()) {
                    if ((int) line.getLineNum() >= displayLineNumber) {
                        clearUserChoices.add(key);
                        break;
                    }
                }
            }
        }
        if (!clearUserChoices.isEmpty()) {
            for (String tempKey : clearUserChoices) {
                if (tempKey.lastIndexOf("_") > -1) {
                    String[] groupIds = tempKey.split("_");
                    if (groupIds.length > 0) {
                        String groupId = groupIds[0];
                        contentAdapter.removeChoose(groupId);
                    }
                }
            }
        }
    }

    /**
     * Builds a sample chat JSON with one opening line plus 30 more and hands the text to L.e.
     * Every ninth loop step uses charId 0, other even steps 1922 and odd steps charIds[1]; every
     * seventh step carries an image instead of text, and text is cut to a random length below 95.
     */
    private void buildDebugJson() throws JSONException {
        new ArrayList<>();
        Random random = new Random(System.nanoTime());
        int[] charIds = {1923, 1924};
        long key = System.nanoTime();
        JSONStringer topObject = new JSONStringer();
        topObject.object();
        topObject.key("chatLines");
        topObject.array();
        topObject.object();
        topObject.key("charId").value(0L);
        topObject.key("lineNum").value(0L);
        topObject.key("content")
                .value(("[-1]"
                        + "使用说明:请输入你想要的转换的简体字,然后点击\"繁体字\"按钮,即可将中文简体字转换翻译为繁体字或QQ非主流繁体字;建议将本站添加到收藏夹,方便以后需要在线简体字转换中文繁体字时随时使用本转换器")
                        .substring(0, random.nextInt(95)));
        topObject.endObject();
        int lineNum = 0;
        while (lineNum < 30) {
            topObject.object();
            if (lineNum % 9 == 0) {
                topObject.key("charId").value(0L);
            } else {
                JSONStringer charIdKey = topObject.key("charId");
                int parity = lineNum % 2;
                charIdKey.value(parity == 0 ? (long) 1922 : charIds[parity]);
            }
            if (lineNum % 7 == 0) {
                topObject.key("image")
                        .value("http://rss.reader.example/web/novel/images/NovelCover/Big/2019/04/089a43f1-151d-430e-87b1-44d6d08ad3e8.jpg");
            } else {
                topObject.key("content")
                        .value(("[" + lineNum + "][" + key + "]"
                                + "使用说明:请输入你想要的转换的简体字,然后点击\"繁体字\"按钮,即可将中文简体字转换翻译为繁体字或QQ非主流繁体字;建议将本站添加到收藏夹,方便以后需要在线简体字转换中文繁体字时随时使用本转换器")
                                .substring(0, random.nextInt(95)));
            }
            JSONStringer lineNumKey = topObject.key("lineNum");
            // lineNum is incremented before it is written, so loop step 0 writes 1 and step 29
            // writes 30.
            lineNum++;
            lineNumKey.value(lineNum);
            topObject.endObject();
        }
        topObject.endArray();
        topObject.endObject();
        L.e("=======>>> " + topObject.toString());
    }

    /**
     * Sums what the chosen bulk option would charge from the current chapter onward, with the same
     * caps as onBulkOrderClick. With coupons on, prices come from discountedChapters and chapters
     * without an entry count as 0; a 0 price neither adds nor uses a cap slot. Type 0 over 25
     * chapters at 3 each gives 60.
     */
    private int discountValue() {
        List<Chapter> chapters = novelChapters;
        if (chapters != null) {
            int discountCount = 0;
            boolean start = false;
            int count20 = 0;
            int count100 = 0;
            for (int i = 0; i < novelChapters.size(); i++) {
                Chapter tempChapter = novelChapters.get(i);
                if (tempChapter != null) {
                    if (!start && tempChapter.getChapterId() == currentChapter.getChapterId()) {
                        start = true;
                    }
                    if (start && (count20 < bulkLimit20.get() || bulkSubscribeType.get() != 0)
                            && (count100 < bulkLimit100.get() || bulkSubscribeType.get() != 1)) {
                        long tempValue;
                        if (useCoupons.get()) {
                            Chapter item = discountedChapters.get(tempChapter.getChapterId());
                            if (item != null) {
                                tempValue = item.getPrice();
                            } else {
                                tempValue = 0L;
                            }
                        } else {
                            tempValue = tempChapter.getPrice();
                        }
                        if (tempValue != 0L) {
                            discountCount = (int) (discountCount + tempValue);
                            count20++;
                            count100++;
                        }
                    }
                }
            }
            return discountCount;
        }
        return 0;
    }

    /**
     * A refresh counts as done on success, or on HTTP 401/403 with error 643 or 644, where
     * progress is saved with override true; both restart the chapter. Other failures show the
     * server message, or a default text when it is empty.
     */
    private void onReloadChapterResult(long chapterId, boolean override, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            ReadProgressManager.getInstance().saveProgressOverride(novelId, chapterId, override);
            ToastUtil.show(StringUtils.getString(com.sf.login.R.string.refresh_success));
            restartChapter();
        } else {
            if ((result.getHttpCode() == 403 || result.getHttpCode() == 401)
                    && (result.getErrorCode() == 643 || result.getErrorCode() == 644)) {
                ReadProgressManager.getInstance().saveProgressOverride(novelId, chapterId, true);
                ToastUtil.show(StringUtils.getString(com.sf.login.R.string.refresh_success));
                restartChapter();
                return;
            }
            if (TextUtils.isEmpty(result.getMessage())) {
                ToastUtil.show(StringUtils.localize(SfReaderApplication.getInstance()
                        .getString(com.calvitra.base.R.string.getchap_error_and_refresh)));
            } else {
                ToastUtil.showResult(result, ToastUtil.Type.ERROR);
            }
        }
    }

    /**
     * Body for a one-chapter order: its id is always the only entry of chapIds, also with orderAll
     * set, and the coupon record id is added only when positive.
     */
    private HashMap<String, Object> buildOrderParams(long chapterId, long couponRecordId, boolean orderAll, boolean autoOrder) {
        HashMap<String, Object> params = new HashMap<>();
        List<Long> chapIds = new ArrayList<>();
        chapIds.add(Long.valueOf(chapterId));
        params.put("chapIds", chapIds);
        params.put("orderAll", orderAll);
        params.put("autoOrder", autoOrder);
        params.put("orderType", "readOrder");
        if (couponRecordId > 0L) {
            params.put("generalCouponRecordId", couponRecordId);
        }
        return params;
    }

    /**
     * Runs one second after a long press. Non-branch novels and non-VIP branch chapters get the
     * footer and the swipe hint; a VIP branch chapter shows the footer only when
     * hasMoreAfterBranch is set. Signal 7 is always sent.
     */
    private void onLongClickTimer(Long tick) throws Exception {
        if (!isBranchMode()) {
            setFooterVisible(true);
            ToastUtil.showLong(StringUtils.localize("滑动屏幕即可看全文"));
        } else if (!isPaidNovel) {
            setFooterVisible(true);
            ToastUtil.showLong(StringUtils.localize("滑动屏幕即可看全文"));
        } else if (hasMoreAfterBranch) {
            setFooterVisible(true);
        }
        sendSignal(7);
    }

    public static String getBranchTipKey(long novelId) {
        return BRANCH_SELECTED_TIP_PREFIX + novelId;
    }

    /**
     * Points branchIndex at the block holding the last prepared line; -1 when that line is in no
     * block.
     */
    private void updateBranchIndex() {
        List<BrabeRioReaderContentItemViewModel> items = contentItems;
        if (items != null && !items.isEmpty()) {
            BrabeRioReaderContentItemViewModel vm = contentItems.get(contentItems.size() - 1);
            if (vm != null) {
                branchIndex = findBranchByLine(vm.getLineId());
            }
        }
    }

    public static String getGuideKey(long novelId) {
        return GUIDE_KEY_PREFIX + novelId;
    }

    /**
     * Rebuilds contentItems from block 0 through the block holding lineNum: main lines are always
     * added, and a branch block adds only the branch the user picked, stopping at the first match.
     * An unknown lineNum leaves contentItems empty. Afterwards options are marked and picks for
     * later branches cleared.
     */
    private void retryBranchLines(int lineNum) {
        int index = findBranchIndexByLine(lineNum);
        contentItems.clear();
        if (index > -1) {
            for (int i = 0; i <= index; i++) {
                LinkedHashMap<String, List<ChatLine>> group = branchMap.get(i);
                if (group != null) {
                    for (Map.Entry<String, List<ChatLine>> entry : group.entrySet()) {
                        String key = entry.getKey();
                        List<ChatLine> branchLines = entry.getValue();
                        if (MAIN_BRANCH.equals(key)) {
                            contentItems.addAll(buildChapterModels(branchLines, chapterContent, null));
                            continue;
                        }
                        if (appendBranch(key, branchLines)) {
                            break;
                        }
                    }
                }
            }
        }
        markSelectedChoices(contentItems);
        if (!contentItems.isEmpty()) {
            refreshBranchTabs((int) contentItems.get(contentItems.size() - 1).getLineId());
        }
    }

    /**
     * Splits a price between coupons and fire money, coupons first. Price 50 with 30 coupons left
     * gives 20 fire money plus 30 coupons; price 20 with 30 left gives 0 fire money plus 20
     * coupons. fireMoney is never negative here, so the fire part is always present; price 0 shows
     * a dash.
     */
    private String formatPriceHtml(long money) {
        if (money == 0L) {
            return StringUtils.localize("<big>-</big><small>火券</small>");
        }
        long couponsRemain = AccountManager.getInstance().getCouponsRemain();
        long fireMoney = money - couponsRemain;
        if (fireMoney <= 0L) {
            fireMoney = 0L;
        } else {
            money = couponsRemain;
        }
        String result = "";
        String fireText;
        if (fireMoney >= 0L) {
            fireText = StringUtils.localize(String.format("<big>%d</big><small>火券</small>", Long.valueOf(fireMoney)));
        } else {
            fireText = "";
        }
        String couponText;
        if (money > 0L) {
            couponText = StringUtils.localize(String.format("<big>%d</big><small>代券</small>", Long.valueOf(money)));
        } else {
            couponText = "";
        }
        if (!StringUtils.isBlank(fireText) && !StringUtils.isBlank(couponText)) {
            result = fireText + " + " + couponText;
        } else if (!StringUtils.isBlank(fireText)) {
            result = fireText;
        } else if (!StringUtils.isBlank(couponText)) {
            result = couponText;
        }
        return result;
    }

    /**
     * A true flag from the background catalog sync triggers a network reload that ends in
     * reloadChapterList rather than initChapters, so the reader keeps its place.
     */
    private void onAutoFetchResult(Boolean changed) throws Exception {
        if (changed) {
            loadChapterListFromNet(false);
        }
    }

    /**
     * Reading time is paused while auto-read runs and stopAutoRead resumes it; the first line is
     * revealed at once.
     */
    private void onAutoReadEvent() {
        autoReadTipPending = true;
        isAutoReading.set(true);
        showGuide.set(false);
        ReadingTimer.getInstance().stopTiming();
        autoReadNext();
    }

    /**
     * Also emits signal 4 with 1 or 0; showing the footer marks content ready, hiding it leaves
     * isContentReady as it was.
     */
    private void setFooterVisible(boolean show) {
        footerVisible.set(show);
        footerViewModel.showEndTips.set(show);
        sendSignal(4, show ? 1 : 0, 0);
        if (show) {
            isContentReady.set(true);
        }
    }

    /**
     * Plain-text twin of formatPriceHtml with the same split, used for the bulk option prices.
     */
    private String formatPriceText(long money) {
        if (money == 0L) {
            return StringUtils.localize("-火券");
        }
        long couponsRemain = AccountManager.getInstance().getCouponsRemain();
        long fireMoney = money - couponsRemain;
        if (fireMoney <= 0L) {
            fireMoney = 0L;
        } else {
            money = couponsRemain;
        }
        String result = "";
        String fireText;
        if (fireMoney >= 0L) {
            fireText = StringUtils.localize(String.format("%d火券", Long.valueOf(fireMoney)));
        } else {
            fireText = "";
        }
        String couponText;
        if (money > 0L) {
            couponText = StringUtils.localize(String.format("%d代券", Long.valueOf(money)));
        } else {
            couponText = "";
        }
        if (!StringUtils.isBlank(fireText) && !StringUtils.isBlank(couponText)) {
            result = fireText + " + " + couponText;
        } else if (!StringUtils.isBlank(fireText)) {
            result = fireText;
        } else if (!StringUtils.isBlank(couponText)) {
            result = couponText;
        }
        return result;
    }

    /**
     * Storing false under the guide key keeps the guide hidden for this novel from now on.
     */
    private void saveGuideShown() {
        showGuide.set(false);
        AppSettingManager.getInstance().putBoolean(getGuideKey(novelId), false);
    }

    /**
     * Replaces rather than merges the coupon price table; a result without HashMap data leaves it
     * empty, so coupon totals read 0 until a later call succeeds. The panel is then redrawn and
     * signal 7 emitted.
     */
    private void onCouponLoaded(ApiResult result) throws Exception {
        discountedChapters.clear();
        if (result.isSuccess() && result.getData() instanceof HashMap) {
            discountedChapters.putAll((HashMap) result.getData());
        }
        refreshPriceInfo();
        sendSignal(7);
    }

    private void onNovelLoaded(Novel novel) throws Exception {
        setNovel(novel);
    }

    private void onCouponError(Throwable throwable) throws Exception {
        L.e(throwable);
        sendSignal(7);
    }

    /**
     * 移除已不在当前章节选项中的用户选择
     */
    private void refreshChoices() {
        // Option keys use "groupId_desc". A saved key such as "g3_B" with no matching option
        // removes the adapter pick for "g3" and is dropped from userChooseKeys through the
        // iterator.
        Iterator<String> iter = userChooseKeys.iterator();
        List<String> expectKeys = new ArrayList<>();
        for (int i = 0; i < chooseList.size(); i++) {
            Choose choose = chooseList.get(i);
            expectKeys.add(choose.getGroupID() + "_" + choose.getDesc());
        }
        while (iter.hasNext()) {
            String tempKey = iter.next();
            if (!expectKeys.contains(tempKey)) {
                String[] ids = tempKey.split("_");
                if (ids.length > 0) {
                    String groupKey = ids[0];
                    contentAdapter.removeChoose(groupKey);
                }
                iter.remove();
            }
        }
    }

    /**
     * True only when the next block exists and has main lines. Otherwise it ends the chapter
     * itself: footer, saved progress, 100 percent and signal 3; it is last in onBlankLongClick's
     * condition, so these effects happen only after the other two checks pass.
     */
    private boolean hasNextMainBranch() {
        LinkedHashMap<String, List<ChatLine>> nextBranchMap = branchMap.get(branchIndex + 1);
        if (nextBranchMap == null) {
            setFooterVisible(true);
            if (currentChapter != null) {
                BrabeRioReaderContentAdapter adapter = contentAdapter;
                if (adapter != null) {
                    String json = buildUserChoiceJson(adapter.getChooseMap()).toString();
                    saveReadProgress(currentChapter.getChapterId(), currentChapter.getTitle(), getLastLineNumber(), json);
                }
                readProgressPercent.set(100);
                sendSignal(3, 1, 0);
            }
            return false;
        }
        List<ChatLine> branchList = nextBranchMap.get(MAIN_BRANCH);
        if (branchList != null && !branchList.isEmpty()) {
            return true;
        }
        setFooterVisible(true);
        if (currentChapter != null) {
            BrabeRioReaderContentAdapter adapter = contentAdapter;
            if (adapter != null) {
                String json = buildUserChoiceJson(adapter.getChooseMap()).toString();
                saveReadProgress(currentChapter.getChapterId(), currentChapter.getTitle(), getLastLineNumber(), json);
            }
            readProgressPercent.set(100);
            sendSignal(3, 1, 0);
        }
        return false;
    }

    /**
     * Runs when loadNovelData's novel load completes; opens the catalog at chapterId.
     */
    private void loadNovelAfter(long chapterId) throws Exception {
        loadChapterCatalog(chapterId);
    }

    /**
     * True when a non-empty block exists two steps past branchIndex; onBlankLongClick uses it to
     * tell whether more follows the appended main block.
     */
    private boolean hasBranchAfterNext() {
        LinkedHashMap<String, List<ChatLine>> nextBranch = branchMap.get(branchIndex + 2);
        return nextBranch != null && !nextBranch.isEmpty();
    }

    /**
     * Disposes all tracked requests and drops the bag so a later getDisposables call creates a
     * fresh one.
     */
    private void disposeAllBag() {
        CompositeDisposable bag = disposables;
        if (bag != null) {
            bag.dispose();
            disposables = null;
        }
    }

    /**
     * Replaces novel with the parsed data on success; failures only show a toast.
     */
    private void onNovelInfoLoaded(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            novel = Novel.parse((JSONObject) result.getData());
        } else {
            ToastUtil.showResult(result, ToastUtil.Type.ERROR);
        }
    }

    /**
     * Map step of loadNovelBranchInfo: updates the in-memory flag, persists it as text under the
     * per-novel key and passes the value on unchanged.
     */
    public Boolean saveBranchFlag(long novelId, Boolean branchNovel) throws Exception {
        isBranchNovel = branchNovel;
        String key = getBranchNovelKey(novelId);
        CacheManager.getInstance().putString(key, String.valueOf(isBranchNovel));
        return branchNovel;
    }

    /**
     * 自动阅读时当前行的停留秒数
     */
    private int calcLineCount(BrabeRioReaderContentItemViewModel itemViewModel) {
        // Returns 0 for no item and a fixed 3 when hasAuthorName is set. Otherwise one second per
        // started five characters of authorName: length 12 gives 2 + 1 = 3, length 10 gives 2.
        if (itemViewModel == null) {
            return 0;
        }
        if (itemViewModel.hasAuthorName.get()) {
            return 3;
        }
        int length = itemViewModel.authorName.get().length();
        return length / 5 + (length % 5 > 0 ? 1 : 0);
    }

    private void onContentClick(boolean isBranchBrabeRio, boolean fromTouchListener) {
        // One tap on the reader. Nothing happens until the novel is loaded; the guide is dismissed
        // on the first tap. Branch novels go to autoReadBranch, and linear ones reveal the next
        // prepared line unless auto-read is on.
        if (novel == null) {
            ToastUtil.show("正在加载数据，请稍后");
            return;
        }
        if (showGuide.get()) {
            saveGuideShown();
        }
        if (isBranchBrabeRio) {
            autoReadBranch(fromTouchListener);
            return;
        }
        if (isAutoReading.get()) {
            return;
        }
        if (contentItems.isEmpty()) {
            return;
        }
        showLineIndex++;
        if (++readCount % 50 == 0) {
            NovelCacheManager.getInstance().reportReadChapter(novelId, currentChapter.getChapterId());
        }
        // Past the last line the footer shows and progress is saved; taps from the touch listener
        // skip signal 3 and the 100 percent mark, while signal 5 is sent either way. With 10
        // prepared lines, the tap moving the index from 9 to 10 ends here.
        if (showLineIndex >= contentItems.size()) {
            setFooterVisible(true);
            if (currentChapter != null) {
                BrabeRioReaderContentAdapter adapter = contentAdapter;
                if (adapter != null) {
                    String json = buildUserChoiceJson(adapter.getChooseMap()).toString();
                    saveReadProgress(currentChapter.getChapterId(), currentChapter.getTitle(), getLastLineNumber(), json);
                }
            }
            if (!fromTouchListener) {
                sendSignal(3, 1, 0);
                readProgressPercent.set(100);
            }
            sendSignal(5);
            return;
        }
        BrabeRioReaderContentItemViewModel viewModel = contentItems.get(showLineIndex);
        viewModel.setFontSizeLevel(ReaderStyle.getInstance().getFontSize());
        viewModel.refreshNightMode();
        BaseBindingRecyclerViewAdapter adapter = contentAdapter;
        // The line goes in just before the footer, so getLastLineNumber then returns its id for
        // the saved progress.
        adapter.addItemAt(adapter.getItemCount() - 1, viewModel);
        updateProgress();
        if (currentChapter != null) {
            String json = buildUserChoiceJson(contentAdapter.getChooseMap()).toString();
            saveReadProgress(currentChapter.getChapterId(), currentChapter.getTitle(), getLastLineNumber(), json);
        }
        sendSignal(3, 1, 0);
    }

    private boolean isLastBranchEnd() {
        // True when the last prepared line closes a branch whose option has next id "-1".
        // contentItems must not be empty; onBlankLongClick returns earlier when it is.
        BrabeRioReaderContentItemViewModel vm = contentItems.get(contentItems.size() - 1);
        Choose choose = vm.getCurrentGroup();
        if (choose != null) {
            return Integer.valueOf(choose.getNextID()).equals(-1);
        }
        return false;
    }

    /**
     * 按主线/分支把行切分成连续的块
     */
    private void buildBranchMap(List<ChatLine> lineList) {
        // Lines m1, m2, a1 (group g1, name A), b1 (group g1, name B), m3 give block 0 {MainBranch:
        // [m1, m2]}, block 1 {g1_A: [a1], g1_B: [b1]}, block 2 {MainBranch: [m3]}. A line is a
        // branch line only when group id and name are both non-empty; null lines are skipped. The
        // old map is cleared only at the first line, so an empty list leaves it unchanged.
        branchIndex = 0;
        int blockIndex = 0;
        boolean lastWasBranch = false;
        boolean lastWasMain = false;
        for (int i = 0; i < lineList.size(); i++) {
            if (i == 0) {
                LinkedHashMap<Integer, LinkedHashMap<String, List<ChatLine>>> map = this.branchMap;
                if (map == null) {
                    this.branchMap = new LinkedHashMap<>();
                } else {
                    map.clear();
                }
            }
            ChatLine line = lineList.get(i);
            if (line != null) {
                String groupId = line.getGroupId();
                String groupName = line.getGroupName();
                if (!CommonUtils.isEmptyString(groupId) && !CommonUtils.isEmptyString(groupName)) {
                    if (lastWasMain) {
                        blockIndex++;
                        lastWasMain = false;
                    }
                    LinkedHashMap<String, List<ChatLine>> blockGroup = this.branchMap.get(blockIndex);
                    String branchKey = groupId + "_" + line.getGroupName();
                    List<ChatLine> branchLines = new ArrayList<>();
                    if (blockGroup != null && !blockGroup.isEmpty()) {
                        List<ChatLine> existing = blockGroup.get(branchKey);
                        if (existing != null && !existing.isEmpty()) {
                            branchLines = existing;
                        }
                        branchLines.add(line);
                    } else {
                        blockGroup = new LinkedHashMap<>();
                        branchLines.add(line);
                    }
                    blockGroup.put(branchKey, branchLines);
                    this.branchMap.put(blockIndex, blockGroup);
                    lastWasBranch = true;
                } else {
                    if (lastWasBranch) {
                        blockIndex++;
                        lastWasBranch = false;
                    }
                    LinkedHashMap<String, List<ChatLine>> blockGroup = this.branchMap.get(blockIndex);
                    List<ChatLine> mainLines = new ArrayList<>();
                    if (blockGroup != null && !blockGroup.isEmpty()) {
                        List<ChatLine> existing = blockGroup.get(MAIN_BRANCH);
                        if (existing != null && !existing.isEmpty()) {
                            mainLines = existing;
                        }
                        mainLines.add(line);
                    } else {
                        blockGroup = new LinkedHashMap<>();
                        mainLines.add(line);
                    }
                    blockGroup.put(MAIN_BRANCH, mainLines);
                    this.branchMap.put(blockIndex, blockGroup);
                    lastWasMain = true;
                }
            }
        }
    }

    private void onAuthorInfo(AuthorInfo authorInfo) throws Exception {
        setAuthorInfo(authorInfo);
    }

    /**
     * With a target chapter, progress is first set to its start so restoreReadProgress picks it.
     * If the cached catalog lacks the target, or no catalog is cached, the list is fetched and
     * initChapters runs when it arrives; otherwise the cached list is used at once while a
     * background sync checks for changes.
     */
    private void loadChapterCatalog(long targetChapterId) {
        List<Chapter> chapters = NovelCacheManager.getInstance().getChapterList(novelId);
        showGuide.set(AppSettingManager.getInstance().getBoolean(getGuideKey(novelId), true));
        if (chapters != null && !chapters.isEmpty()) {
            if (targetChapterId > 0L) {
                ReadProgressManager.getInstance().saveProgressFromStart(novelId, targetChapterId);
                boolean found = false;
                for (Chapter chapter : chapters) {
                    if (chapter != null && chapter.getChapterId() == targetChapterId) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    showError(StringUtils.localize("正在加载目录..."));
                    L.e("=======>>>  正在加载目录...  ");
                    loadChapterListFromNet(true);
                    return;
                }
            }
            Disposable disposable = NovelCacheManager.getInstance().syncChapterList(novelId).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe(changed -> onAutoFetchResult(changed), throwable -> {
                        throwable.printStackTrace();
                        L.e(Log.getStackTraceString(throwable));
                    });
            getDisposables().add(disposable);
            initChapters();
            return;
        }
        showError(StringUtils.localize("正在加载目录..."));
        L.e("=======>>>  正在加载目录...  ");
        loadChapterListFromNet(true);
    }

    /**
     * Marks the load as failed and sets the message; initChapters, showChapter and showFreeChapter
     * clear the flag.
     */
    private void showError(String msg) {
        hasLoadError.set(true);
        loadErrorMessage.set(msg);
    }

    private void autoReadBranch(boolean fromTouchListener) {
        // One tap in a branch novel. Ignored during a page jump, during auto-read or with nothing
        // prepared. If the last shown line offers options, a pick for its group is required before
        // anything moves.
        if (isBranchMode()) {
            if (isPageJumping) {
                return;
            }
            if (isAutoReading.get()) {
                return;
            }
            if (contentItems.isEmpty()) {
                return;
            }
            saveGuideShown();
            String useBranchKey;
            if (hasBranchChoices()) {
                useBranchKey = getSelectedBranchKey();
                if (!contentAdapter.containsChoose(useBranchKey)) {
                    return;
                }
            } else {
                useBranchKey = "";
            }
            BaseBindingRecyclerViewAdapter adapter = contentAdapter;
            if (adapter != null) {
                showLineIndex++;
                adapter.getItemCount();
                // At the end of the prepared lines, a finished branch whose option jumps to a line
                // (next type 0) starts a page jump; otherwise the picked branch's lines are
                // appended.
                if (showLineIndex >= contentItems.size()) {
                    int nextLine = nextBranchIdOf();
                    if (nextLine != -1) {
                        isShowingNextPage.set(true);
                        isPageJumping = true;
                        // After 1.5 seconds the lines are rebuilt up to the target line's block
                        // and everything up to that line is shown; if the line is not found,
                        // findIndex gives 0 and only the first line is shown.
                        StringUtils.postDelayed(1500, new Runnable() {
                            @Override
                            public void run() {
                                isShowingNextPage.set(false);
                                retryBranchLines(nextLine);
                                int index = findIndex(contentItems, nextLine);
                                List<BrabeRioReaderContentItemViewModel> tempItems = contentItems.subList(0, index + 1);
                                showLineIndex = index;
                                contentAdapter.clear();
                                contentAdapter.addAll(tempItems);
                                footerViewModel.setClickCallback(toolbarClickListener);
                                contentAdapter.addItem(footerViewModel);
                                isContentReady.set(true);
                                if (currentChapter != null) {
                                    BrabeRioReaderContentAdapter chooseAdapter = contentAdapter;
                                    if (chooseAdapter != null) {
                                        String json = buildUserChoiceJson(chooseAdapter.getChooseMap()).toString();
                                        saveReadProgress(currentChapter.getChapterId(), currentChapter.getTitle(), nextLine, json);
                                    }
                                }
                                updateProgress();
                                sendSignal(3, 0, null);
                                updateBranchIndex();
                                isPageJumping = false;
                            }
                        });
                        return;
                    }
                    List<ChatLine> chatLines = findBranchLinesByGroup(useBranchKey);
                    // No further lines for the pick ends the chapter the same way the linear path
                    // does.
                    if (chatLines == null || chatLines.isEmpty()) {
                        setFooterVisible(true);
                        if (currentChapter != null) {
                            BrabeRioReaderContentAdapter chooseAdapter = contentAdapter;
                            if (chooseAdapter != null) {
                                String json = buildUserChoiceJson(chooseAdapter.getChooseMap()).toString();
                                saveReadProgress(currentChapter.getChapterId(), currentChapter.getTitle(), getLastLineNumber(), json);
                            }
                        }
                        if (!fromTouchListener) {
                            sendSignal(3, 1, 0);
                            readProgressPercent.set(100);
                        }
                        return;
                    }
                    List<BrabeRioReaderContentItemViewModel> tempItems = new ArrayList<>();
                    for (int i = 0; i < chatLines.size(); i++) {
                        ChatLine tempLine = chatLines.get(i);
                        BrabeRioReaderContentItemViewModel lineModel = new BrabeRioReaderContentItemViewModel(tempLine, chapterContent);
                        lineModel.setBlankClickListener(this);
                        // Only the last appended line carries the pick, which nextBranchIdOf and
                        // findBranchLinesByGroup read once it is the last shown line.
                        if (i == chatLines.size() - 1) {
                            lineModel.setCurrentGroup(contentAdapter.getChoose(useBranchKey));
                        }
                        tempItems.add(lineModel);
                    }
                    contentItems.addAll(tempItems);
                    updateBranchIndex();
                }
                L.d("===>dataList的size:" + contentItems.size() + ",showLineIndex：" + showLineIndex);
                // Keeps the index inside contentItems before it is read.
                if (showLineIndex >= contentItems.size()) {
                    showLineIndex = contentItems.size() - 1;
                }
                BrabeRioReaderContentItemViewModel viewModel = contentItems.get(showLineIndex);
                viewModel.setFontSizeLevel(ReaderStyle.getInstance().getFontSize());
                viewModel.refreshNightMode();
                if (contentAdapter.getItemCount() > 0) {
                    BaseBindingRecyclerViewAdapter itemAdapter = contentAdapter;
                    itemAdapter.addItemAt(itemAdapter.getItemCount() - 1, viewModel);
                }
                updateProgress();
                if (currentChapter != null) {
                    String json = buildUserChoiceJson(contentAdapter.getChooseMap()).toString();
                    saveReadProgress(currentChapter.getChapterId(), currentChapter.getTitle(), (int) viewModel.getLineId(), json);
                }
                sendSignal(3, 1, 0);
            }
        }
    }

    private void collectChooses() {
        // Gathers options from main-line lines only, gives the list to the adapter, then prunes
        // saved picks that no longer match; must run after buildBranchMap since it reads
        // branchMap.
        List<Choose> chooses = new ArrayList<>();
        Iterator<Map.Entry<Integer, LinkedHashMap<String, List<ChatLine>>>> iter = branchMap.entrySet().iterator();
        while (iter.hasNext()) {
            for (Map.Entry<String, List<ChatLine>> entry : iter.next().getValue().entrySet()) {
                String key = entry.getKey();
                List<ChatLine> lines = entry.getValue();
                if (MAIN_BRANCH.equals(key)) {
                    for (int i = 0; i < lines.size(); i++) {
                        List<Choose> lineChooses = lines.get(i).getChooseList();
                        if (lineChooses != null && !lineChooses.isEmpty()) {
                            for (int j = 0; j < lineChooses.size(); j++) {
                                chooses.add(lineChooses.get(j));
                            }
                        }
                    }
                }
            }
        }
        chooseList.clear();
        chooseList.addAll(chooses);
        BrabeRioReaderContentAdapter adapter = contentAdapter;
        if (adapter != null) {
            adapter.setCurrentChapterChooseList(chooseList);
        }
        refreshChoices();
    }

    private void onSubscribeChapterResult(Chapter chapter, ApiResult response) throws Exception {
        // Result of loading the current chapter. On success the content is read back from
        // NovelCacheManager and shown, or a load error appears when it is absent. HTTP 401/403
        // with error 643 or 644 on a priced chapter, or error 667, opens the VIP pay prompt; other
        // failures show the server message or a default.
        sendSignal(7);
        if (response.isSuccess()) {
            if (autoSubscribe.get()) {
                Context context = this.context;
                if (context != null) {
                    AnalyticsUtils.onEventWithLabel(context, "count_chat_fiction_reader_automatically_subscribe_reading_click",
                            "页面-阅读时自动订阅");
                }
            }
            ChapterDetail2 content = NovelCacheManager.getInstance().getChapterContent(chapter.getChapterId());
            if (content == null) {
                showError(StringUtils.localize("加载《" + chapter.getTitle() + "》出错，退出再试"));
            } else {
                isPaidNovel = content.isVip();
                showChapterContent(content);
            }
        } else {
            if ((response.getHttpCode() == 403 || response.getHttpCode() == 401)
                    && (response.getErrorCode() == 643 || response.getErrorCode() == 644) && currentChapter.getPrice() > 0L) {
                showVipPayPrompt();
                return;
            }
            if (response.getErrorCode() == 667) {
                showVipPayPrompt();
                ToastUtil.show(response.getMessage());
                return;
            }
            String localizedMessage = response.getMessage();
            showError(StringUtils.isEmpty(localizedMessage)
                    ? StringUtils.localize("加载《" + chapter.getTitle() + "》出错，退出再试") : localizedMessage);
        }
    }

    private void onBranchInfoLoaded(long chapterId) throws Exception {
        loadNovelData(chapterId);
    }

    private void prefetchChapter(long chapterId, int step) {
        // Prefetches the chapter step places away from chapterId; nothing is scheduled when the
        // catalog is empty.
        List<Chapter> chapters = novelChapters;
        if (chapters != null && chapters.size() != 0) {
            if (chapterIndexMap == null) {
                return;
            }
            try {
                Disposable disposable = Observable.create(emitter -> onPrefetchStep(chapterId, step, emitter))
                        .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {}, throwable -> {
                            throwable.printStackTrace();
                            L.e(throwable.getLocalizedMessage());
                        }, () -> {});
                getDisposables().add(disposable);
            } catch (OutOfMemoryError oe) {
                oe.printStackTrace();
                L.e(oe);
            }
        }
    }

    private void onChapterError(Throwable throwable) throws Exception {
        // Any error while loading chapter content emits signal 7 and shows the not-found message.
        throwable.printStackTrace();
        sendSignal(7);
        throwable.getLocalizedMessage();
        showError(StringUtils.localize("该作品找不到了！看看别的吧~ "));
    }

    public void onOrderResult(long price, long chapterId, boolean orderAll, boolean autoOrder, long novelId,
            ApiResult result) throws Exception {
        // On success the price captured by orderChapters is deducted locally before balances
        // refresh, a cached list entry is removed, ordered chapters are marked free and the novel
        // is added to the pocket if missing. Error 667 opens the balance dialog and 671 restarts
        // the chapter.
        if (result.isSuccess()) {
            ToastUtil.show(StringUtils.getString(com.sf.login.R.string.order_success));
            AccountManager.getInstance().consumeBalance(price);
            AccountManager.getInstance().refreshBalance();
            AccountManager.getInstance().refreshUserInfo();
            BaseListViewModel.removeCache("conslist_cons_subscription_detailnovel_detail");
            markOrdered(chapterId, orderAll, autoOrder);
            if (!PocketManager.getInstance().contains(novelId)) {
                PocketManager.getInstance().addNovelToPocket(-1, novelId, PocketManager.TYPE_CHAT_NOVEL).observeOn(AndroidSchedulers.mainThread()).subscribe();
            }
        } else if (result.getErrorCode() == 667) {
            showNoMoneyDialog();
        } else if (result.getErrorCode() == 671) {
            restartChapter();
        } else {
            ToastUtil.showResult(result, ToastUtil.Type.ERROR);
        }
    }

    private void subscribeChapters(final long novelId, final long chapterId, long couponRecordId, List<Long> chapIds) {
        // Bulk order for an explicit id list with orderAll and autoOrder false; the post lock
        // allows one order at a time and onBulkOrderComplete or onBulkOrderError releases it.
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        HashMap<String, Object> params = new HashMap<>();
        if (chapIds.size() > 0) {
            params.put("chapIds", chapIds);
            Boolean no = Boolean.FALSE;
            params.put("orderAll", no);
            params.put("autoOrder", no);
            params.put("novelId", novelId);
            params.put("orderType", "readOrder");
            if (couponRecordId > 0L) {
                params.put("generalCouponRecordId", couponRecordId);
            }
        }
        sendSignal(6);
        Disposable disposable = NovelCacheManager.getInstance().orderChapters(novelId, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onBulkOrderResult(chapterId, novelId, result), e -> onBulkOrderError(e),
                        () -> onBulkOrderComplete());
        getDisposables().add(disposable);
    }

    private void orderChapters(final long novelId, final long chapterId, final long couponRecordId, final boolean orderAll,
            final boolean autoOrder) {
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        // Price is read before the request so onOrderResult can deduct it: the novel's full price
        // for orderAll, else the cached chapter price, or 0 when the chapter is not cached.
        long price = 0L;
        if (orderAll) {
            price = NovelCacheManager.getInstance().getAllPrice(novelId);
        } else {
            Chapter item = NovelCacheManager.getInstance().getChapter(chapterId);
            if (item != null) {
                price = item.getPrice();
            }
        }
        final long finalPrice = price;
        sendSignal(6);
        Disposable disposable = NovelCacheManager.getInstance()
                .orderChapters(novelId, buildOrderParams(chapterId, couponRecordId, orderAll, autoOrder))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onOrderResult(finalPrice, chapterId, orderAll, autoOrder, novelId, result),
                        e -> onOrderError(e), () -> onOrderComplete());
        getDisposables().add(disposable);
    }

    private synchronized void loadNextPendingChapter() {
        // Starts the next queued load only when none is running; the flag stays set until
        // onPendingChapterLoaded or onLoadChapterError clears it.
        if (pendingLoadRunning.get()) {
            return;
        }
        if (pendingChapters.isEmpty()) {
            return;
        }
        pendingLoadRunning.set(true);
        Pair<Chapter, Boolean> item = pendingChapters.remove(0);
        Chapter chapter = item.first;
        boolean autoOrder = item.second;
        long chapterId = chapter.getChapterId();
        L.e("-------->>>>>>  load chapter: [" + chapter.getChapterId() + "]" + chapter.getTitle());
        Disposable disposable = NovelCacheManager.getInstance().loadChapterContent(novelId, chapterId, autoOrder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onPendingChapterLoaded(result), throwable -> onLoadChapterError(chapterId, throwable));
        getDisposables().add(disposable);
    }

    private void refreshPriceInfo() {
        // Redraws the pricing panel; nothing happens while it is hidden, and a free current
        // chapter closes it. Logged-out users see "-" for both balances.
        if (subscribeMode.get() == 0) {
            return;
        }
        Chapter chapter = currentChapter;
        if (chapter == null) {
            return;
        }
        if (chapter.getPrice() == 0L) {
            subscribeMode.set(0);
            return;
        }
        double discountRate = getDiscountRate();
        boolean discount = isDiscountApplicable();
        boolean hasCoupon = this.selectedCouponId > 0L;
        long fireMoney = getFireMoneyBalance();
        long coupons = getCouponBalance();
        if (!AccountManager.getInstance().isLogin()) {
            fireMoney = -1L;
            coupons = -1L;
        }
        String rateText = "-";
        String fireText = fireMoney < 0L ? "-" : "" + fireMoney;
        String couponText = coupons < 0L ? "-" : "" + coupons;
        balanceText.set(Html.fromHtml(StringUtils.localize("<font color='#666666'>账户余额：</font>" + fireText
                + "<font color='#666666'> 火券 | </font>" + couponText + "<font color='#666666'> 代券</font>")));
        // Discount rows show when a discount applies or no coupon is picked.
        isDiscountVisible.set(discount || !hasCoupon);
        isVipDiscount.set(discount);
        long allPrice;
        long chapterPrice;
        if (discount) {
            // The rate is shown in tenths: 0.85 becomes 8.5 and 0.8 becomes 8, written into
            // couponName.
            double rate = java.math.BigDecimal.valueOf(discountRate).movePointRight(1).doubleValue();
            int intRate = (int) rate;
            if (rate == intRate) {
                rateText = String.valueOf(intRate);
            } else if (!(rate < 0.0)) {
                rateText = String.valueOf(rate);
            }
            String unit = StringUtils.localize("折");
            couponName.set(rateText + unit);
            allPrice = getAllChapterPrice();
            chapterPrice = getCurrentChapterPrice();
        } else if (useCoupons.get()) {
            allPrice = getAllCouponPrice();
            chapterPrice = getChapterCouponPrice();
        } else {
            allPrice = getAllChapterPrice();
            chapterPrice = getCurrentChapterPrice();
        }
        // A 0 price means prices are not loaded yet, so a wait toast appears.
        if (chapterPrice == 0L || allPrice == 0L) {
            ToastUtil.show("信息获取中，请稍后再试");
        }
        singleChapterPriceText.set(Html.fromHtml(formatPriceHtml(chapterPrice)));
        allChaptersPriceText.set(Html.fromHtml(formatPriceHtml(allPrice)));
        if (chapterPrice == 0L) {
            buyChapterText.set(StringUtils.localize("订阅本话仅需 -火券"));
        } else {
            buyChapterText.set(String.format(StringUtils.localize("订阅本话仅需 %d火券"), Long.valueOf(chapterPrice)));
        }
        if (allPrice == 0L) {
            buyAllText.set(StringUtils.localize("订阅全部仅需 -火券"));
        } else {
            buyAllText.set(String.format(StringUtils.localize("订阅全部仅需 %d火券"), Long.valueOf(allPrice)));
        }
        long allTotal;
        long total20;
        int count;
        long total100;
        // From the current chapter on, each non-zero price adds to allTotal and, while fewer than
        // 20 or 100 priced chapters were counted, to total20 or total100. For 30 chapters at 10:
        // total20 200, total100 300, allTotal 300, count 30.
        if (novelChapters != null) {
            allTotal = 0L;
            total20 = 0L;
            total100 = 0L;
            count = 0;
            boolean started = false;
            int count20 = 0;
            int count100 = 0;
            for (int i = 0; i < novelChapters.size(); i++) {
                Chapter item = novelChapters.get(i);
                if (item != null) {
                    if (!started && item.getChapterId() == currentChapter.getChapterId()) {
                        started = true;
                    }
                    if (started) {
                        long price;
                        if (useCoupons.get()) {
                            Chapter discounted = discountedChapters.get(item.getChapterId());
                            if (discounted != null) {
                                price = discounted.getPrice();
                            } else {
                                price = 0L;
                            }
                        } else {
                            price = item.getPrice();
                        }
                        if (price != 0L) {
                            if (count20 < bulkLimit20.get()) {
                                total20 += price;
                            }
                            if (count100 < bulkLimit100.get()) {
                                total100 += price;
                            }
                            allTotal += price;
                            count20++;
                            count100++;
                            count++;
                        }
                    }
                }
            }
        } else {
            count = 0;
            total100 = 0L;
            allTotal = 0L;
            total20 = 0L;
        }
        // Short when logged in and both balances together fall below the smaller of total20 and
        // allTotal; the -1 used for logged-out users keeps it false.
        balanceInsufficient.set(fireMoney != -1L && fireMoney + coupons < Math.min(total20, allTotal));
        subscribableCount.set(count);
        discountFirstPriceText.set(Html.fromHtml(formatPriceText(total20)));
        discountSecondPriceText.set(Html.fromHtml(formatPriceText(total100)));
        discountSubsequentPriceText.set(Html.fromHtml(formatPriceText(allTotal)));
        String priceText = StringUtils.localize("折后价 -火券");
        if (bulkSubscribeType.get() == 0) {
            if (total20 > 0L) {
                priceText = String.format(StringUtils.localize("折后价 %d火券"), Long.valueOf(total20));
            }
        } else if (bulkSubscribeType.get() == 1) {
            if (total100 > 0L) {
                priceText = String.format(StringUtils.localize("折后价 %d火券"), Long.valueOf(total100));
            }
        } else if (bulkSubscribeType.get() == 2 && allTotal > 0L) {
            priceText = String.format(StringUtils.localize("折后价 %d火券"), Long.valueOf(allTotal));
        }
        discountPriceText.set(priceText);
    }

    private void onChapterListResult(boolean first, ApiResult result) throws Exception {
        // Posts the novel id on success; the first load sets up chapters, later loads only rebuild
        // catalog and index. Failures go to onChapterListError.
        if (result.isSuccess()) {
            EventBus.getDefault().post(new NovelIdHolder(novelId));
            if (first) {
                initChapters();
            } else {
                reloadChapterList();
            }
        }
    }

    private void onOrderError(Throwable e) throws Exception {
        e.printStackTrace();
        setPostLock(true);
        sendSignal(7);
    }

    private void orderChapter(boolean buyAll) {
        orderSingleChapter(buyAll, autoSubscribe.get());
    }

    private void updateChapterHeader() {
        // Records the visit and builds the title: the title alone when the subtitle equals it,
        // else title, two spaces and subtitle. Cached content with lines for a free chapter is
        // shown directly and its price set to 0; anything else is requested with the
        // auto-subscribe flag.
        if (currentChapter != null) {
            if (novel != null) {
                VisitHistoryManager.getInstance().recordVisitWithChapter(novel, currentChapter);
            }
            boolean sameTitle = TextUtils.equals(currentChapter.getTitle(), currentChapter.getSubTitle());
            String empty = "";
            String title;
            if (sameTitle) {
                title = currentChapter.getTitle();
            } else {
                title = new StringBuilder().append(currentChapter.getTitle()).append("  ")
                        .append(TextUtils.isEmpty(currentChapter.getSubTitle()) ? "" : currentChapter.getSubTitle())
                        .toString();
            }
            chapterTitle.set(!TextUtils.isEmpty(title) ? StringUtils.localize(title) : empty);
            if (currentChapter.getChapterId() == NovelInfoMessage.novelIdHash(novelId)) {
                doUmStat("count_chat_fiction_reader_detial_chapter");
            }
            ChapterDetail2 content = NovelCacheManager.getInstance().getChapterContent(currentChapter.getChapterId());
            if (content != null && !content.getChatLines().isEmpty() && currentChapter.getPrice() <= 0L) {
                currentChapter.setPrice(0L);
                isPaidNovel = content.isVip();
                showChapterContent(content);
            } else {
                requestOrderChapter(currentChapter);
            }
        }
    }

    private void orderSingleChapter(boolean buyAll, boolean isAutoOrder) {
        // The coupon rule matches onBulkOrderClick. Buying everything opens a new confirmation
        // dialog, closing any earlier one. For one chapter with a coupon and enough balance, such
        // as 10 fire money plus 5 coupons against price 12, the coupon order dialog opens;
        // otherwise the order is sent at once.
        if (currentChapter == null) {
            return;
        }
        if (AccountManager.getInstance().isLogin()) {
            long couponId;
            if (!isDiscountApplicable() && useCoupons.get()) {
                boolean novelDiscount = hasNovelDiscount();
                long selected = this.selectedCouponId;
                couponId = selected <= 0L || novelDiscount ? 0L : selected;
            } else {
                couponId = 0L;
            }
            if (buyAll) {
                Dialog dialog = orderDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (context != null) {
                    long finalCouponId = couponId;
                    (orderDialog = new ConfirmOrderDialog(context))
                            .setOnConfirmListener(view -> onOrderConfirmed(finalCouponId, buyAll, view));
                    orderDialog.show();
                }
            } else {
                Chapter item = NovelCacheManager.getInstance().getChapter(currentChapter.getChapterId());
                long price = item != null ? item.getPrice() : 0L;
                long balance = AccountManager.getInstance().getFireMoney() + AccountManager.getInstance().getCouponsRemain();
                if (couponId > 0L && balance >= price) {
                    showOrderDialog(couponId, isAutoOrder, currentChapter);
                } else {
                    orderChapters(currentChapter.getNovelId(), currentChapter.getChapterId(), couponId, buyAll, isAutoOrder);
                }
            }
        } else {
            AppNavigator.openLogin(context);
        }
    }

    private void onChapterListError(boolean first, Throwable throwable) throws Exception {
        // Only the first catalog load shows an error; background reloads fail quietly.
        throwable.printStackTrace();
        if (first) {
            showError(StringUtils.localize("加载目录出错，退出再试：" + throwable.getLocalizedMessage()));
        }
    }

    private void onOrderComplete() throws Exception {
        setPostLock(true);
        sendSignal(7);
    }

    private void onBulkOrderResult(long chapterId, long novelId, ApiResult result) throws Exception {
        // Mirrors onOrderResult except that nothing is deducted locally; marks the same chapter
        // range as bought and logs the bulk type.
        if (result.isSuccess()) {
            ToastUtil.show(StringUtils.getString(com.sf.login.R.string.order_success));
            AccountManager.getInstance().refreshBalance();
            AccountManager.getInstance().refreshUserInfo();
            BaseListViewModel.removeCache("conslist_cons_subscription_detailnovel_detail");
            markBulkOrdered(chapterId);
            if (context != null) {
                if (bulkSubscribeType.get() == 0) {
                    AnalyticsUtils.onEventWithLabel(context, "count_chat_fiction_reader_bulk_subscribe_subscribe_20chapter_success",
                            "页面-批量订阅-订阅20章成功");
                }
                if (bulkSubscribeType.get() == 1) {
                    AnalyticsUtils.onEventWithLabel(context, "count_chat_fiction_reader_bulk_subscribe_subscribe_100chapter_success",
                            "页面-批量订阅-订阅100章成功");
                }
                if (bulkSubscribeType.get() == 2) {
                    AnalyticsUtils.onEventWithLabel(context,
                            "count_chat_fiction_reader_bulk_subscribe_subscribe_subsequent_chapter_success",
                            "页面-批量订阅-订阅后续所有章节成功");
                }
            }
            if (!PocketManager.getInstance().contains(novelId)) {
                PocketManager.getInstance().addNovelToPocket(-1, novelId, PocketManager.TYPE_CHAT_NOVEL).observeOn(AndroidSchedulers.mainThread()).subscribe();
            }
        } else if (result.getErrorCode() == 667) {
            showNoMoneyDialog();
        } else if (result.getErrorCode() == 671) {
            restartChapter();
        } else {
            ToastUtil.showResult(result, ToastUtil.Type.ERROR);
        }
    }

    private void refreshLineCounts() {
        // Copies per-line counts from the cached content into visible rows by line id; lines
        // without a count get 0.
        ChapterDetail2 content = NovelCacheManager.getInstance().getChapterContent(currentChapter.getChapterId());
        if (content != null) {
            LongSparseArray<Integer> counts = content.getDalvoriaCounts();
            for (int i = 0; i < contentAdapter.getItemCount(); i++) {
                BaseViewModel item = contentAdapter.getItem(i);
                if (item instanceof BrabeRioReaderContentItemViewModel) {
                    BrabeRioReaderContentItemViewModel viewModel = (BrabeRioReaderContentItemViewModel) item;
                    Integer count = counts.get(viewModel.getLineId());
                    viewModel.setNumber(count == null ? 0 : count.intValue());
                }
            }
        }
    }

    private boolean isHeadChapter() {
        // The head chapter is the one whose id equals novelIdHash(novelId); currentChapter must be
        // set.
        return currentChapter.getChapterId() == NovelInfoMessage.novelIdHash(novelId);
    }

    private void onSingleModeClick(View view) {
        subscribeMode.set(1);
    }

    private void onBulkOrderError(Throwable e) throws Exception {
        e.printStackTrace();
        setPostLock(true);
        sendSignal(7);
    }

    private void runJsonDebug() {
        // Runs buildDebugJson twice; JSON errors are printed.
        try {
            buildDebugJson();
            buildDebugJson();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void markSelectedChoices(List<BrabeRioReaderContentItemViewModel> dataList) {
        // Collects the option attached to each item, set only on the last line of a branch, then
        // for each line offering options selects the first option whose "groupId_desc" equals one
        // of them and moves on through the labelled continue.
        List<Choose> currentChooses = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            currentChooses.add(dataList.get(i).getCurrentGroup());
        }
        outer:
        for (BrabeRioReaderContentItemViewModel viewModel : dataList) {
            ChatLine tempLine = viewModel.getLine();
            if (tempLine != null) {
                List<Choose> lineChooses = tempLine.getChooseList();
                if (lineChooses != null && lineChooses.size() > 0) {
                    for (int chooseIndex = 0; chooseIndex < lineChooses.size(); chooseIndex++) {
                        Choose currentChoose = lineChooses.get(chooseIndex);
                        if (currentChoose != null) {
                            String desc = currentChoose.getDesc();
                            String groupKey = currentChoose.getGroupID() + "_" + desc;
                            for (int selectedIndex = 0; selectedIndex < currentChooses.size(); selectedIndex++) {
                                Choose current = currentChooses.get(selectedIndex);
                                if (current != null && (current.getGroupID() + "_" + current.getDesc()).equals(groupKey)) {
                                    viewModel.selectedIndex.set(chooseIndex);
                                    continue outer;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void prefetchAt(int index, boolean autoOrder) {
        // Indexes outside the catalog, such as -1 before the first chapter, are ignored.
        if (index < novelChapters.size() && index >= 0) {
            enqueueChapterLoad(novelChapters.get(index), autoOrder);
        }
    }

    private void onFollowResult(long accountId, ApiResult response) throws Exception {
        // On success marks the author followed, posts event 29 with the account id, drops the
        // cached author info for this novel and flags the fans list for refresh. Failures toast
        // only when there is a message.
        String msg = response.getMessage();
        if (response.isSuccess()) {
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showResult(response, ToastUtil.Type.SUCCESS);
            } else {
                ToastUtil.show(StringUtils.getString(com.calvitra.base.R.string.focus_succ));
            }
            footerViewModel.isYouFollow.set(true);
            app.event.EventBus.post(new EventMessage(29, Long.valueOf(accountId)));
            String cacheKey = "novel_detail_view_" + novelId + "_novelAuthorInfo";
            CacheManager.getInstance().remove(cacheKey);
            PersonalFansListViewModel.setRefreshFlag();
        } else if (!StringUtils.isEmpty(msg)) {
            ToastUtil.showResult(response, ToastUtil.Type.ERROR);
        }
    }

    private void onSubscribeChapterClick(View view) {
        orderChapter(false);
        AnalyticsUtils.onEventWithLabel(view.getContext(), "count_chat_fiction_reader_subscribe_chapters_click", "页面-订阅本章");
    }

    private void onBulkOrderComplete() throws Exception {
        setPostLock(true);
        sendSignal(7);
    }

    private void prefetchNextChapter(long currentChapterId) {
        prefetchChapter(currentChapterId, 1);
    }

    private void prefetchPrevChapter(long currentChapterId) {
        prefetchChapter(currentChapterId, -1);
    }

    private void onFollowError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        setPostLock(true);
    }

    private void onSubscribeAllClick(View view) {
        orderChapter(true);
        AnalyticsUtils.onEventWithLabel(view.getContext(), "count_chat_fiction_reader_subscribe_all_click", "页面-订阅全部");
    }

    private void onOrderConfirmed(long couponId, boolean orderAll, View view) {
        // Reads the auto-subscribe switch when confirming, not when the dialog opened.
        Chapter chapter = currentChapter;
        if (chapter != null) {
            orderChapters(chapter.getNovelId(), currentChapter.getChapterId(), couponId, orderAll, autoSubscribe.get());
        }
    }

    private Choose findChoose(String useBranchKey) {
        // Linear lookup by "groupId_desc"; null when no option matches.
        for (int i = 0; i < chooseList.size(); i++) {
            Choose choose = chooseList.get(i);
            if ((choose.getGroupID() + "_" + choose.getDesc()).equals(useBranchKey)) {
                return choose;
            }
        }
        return null;
    }

    @Override
    public void setNovel(Novel novel) {
        // Besides the base behaviour, loads author info, title and share footer text; favourite
        // state is loaded only for logged-in users.
        super.setNovel(novel);
        if (novel != null) {
            loadAuthorInfo(novel);
            novelTitle.set(StringUtils.localize(novel.getNovelName()));
            shareFooterViewModel.buildFooterText(novel.getNovelName());
        }
        if (novel != null && AccountManager.getInstance().isLogin()) {
            NovelCacheManager.getInstance().loadFavState(novel.getNovelId()).observeOn(Schedulers.io())
                    .subscribe(result -> onFavStateResult(result), Throwable::printStackTrace, () -> {});
        }
    }

    public JSONArray buildUserChoiceJson(LinkedHashMap<String, Choose> userChooseBranch) {
        // Writes each pick with a non-empty description as "groupId_desc" in pick order, so {"g1":
        // option "A"} gives ["g1_A"]; restoreReadProgress reads this format back.
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, Choose> entry : userChooseBranch.entrySet()) {
            String key = entry.getKey();
            Choose choose = entry.getValue();
            if (choose != null && !CommonUtils.isEmptyString(choose.getDesc())) {
                jsonArray.put(key + "_" + choose.getDesc());
            }
        }
        return jsonArray;
    }

    public List<ChatLine> findBranchLinesByGroup(String chooseGroupId) {
        // Decides which lines follow the last shown line. If it ends a branch whose option has
        // next type 0, the next id is a line number: when that line is already on screen, main
        // lines of the block before branchIndex are returned (block 0 at the lowest), otherwise
        // those of the block after it. A non-numeric id gives null.
        BaseBindingRecyclerViewAdapter adapter = contentAdapter;
        if (adapter != null && adapter.getItemCount() > 1) {
            BaseBindingRecyclerViewAdapter itemAdapter = contentAdapter;
            BaseViewModel viewModel = (BaseViewModel) itemAdapter.getItem(itemAdapter.getItemCount() - 2);
            if (viewModel instanceof BrabeRioReaderContentItemViewModel) {
                Choose choose = ((BrabeRioReaderContentItemViewModel) viewModel).getCurrentGroup();
                if (choose != null) {
                    int nextType = choose.getNextType();
                    String nextID = choose.getNextID();
                    if (nextType == 0) {
                        try {
                            int realIndex = findContentItemPosition(Integer.parseInt(nextID));
                            if (realIndex != -1 && realIndex <= contentAdapter.getItemCount() - 1) {
                                int prevBranchId = branchIndex - 1;
                                int targetBranchId = prevBranchId >= 0 ? prevBranchId : 0;
                                LinkedHashMap<String, List<ChatLine>> branch = branchMap.get(targetBranchId);
                                if (branch == null) {
                                    return null;
                                }
                                return branch.get(MAIN_BRANCH);
                            }
                            if (realIndex == -1) {
                                int nextBranchId = branchIndex + 1;
                                int targetBranchId = nextBranchId >= 0 ? nextBranchId : 0;
                                LinkedHashMap<String, List<ChatLine>> branch = branchMap.get(targetBranchId);
                                if (branch == null) {
                                    return null;
                                }
                                return branch.get(MAIN_BRANCH);
                            }
                            int nextBranchId = branchIndex + 1;
                            int targetBranchId = nextBranchId >= 0 ? nextBranchId : 0;
                            LinkedHashMap<String, List<ChatLine>> branch = branchMap.get(targetBranchId);
                            if (branch == null) {
                                return null;
                            }
                            return branch.get(MAIN_BRANCH);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                } else if (!CommonUtils.isEmptyString(chooseGroupId)) {
                    // Without an attached option, the group's pick becomes "groupId_desc" and the
                    // first block holding that key supplies the lines.
                    Choose newChoose = contentAdapter.getChoose(chooseGroupId);
                    String key = newChoose.getGroupID() + "_" + newChoose.getDesc();
                    Iterator<Map.Entry<Integer, LinkedHashMap<String, List<ChatLine>>>> iter = branchMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        for (Map.Entry<String, List<ChatLine>> entry : iter.next().getValue().entrySet()) {
                            if (entry.getKey().equals(key)) {
                                return entry.getValue();
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public int nextBranchIdOf() {
        // Line number an ended branch jumps to, read from the option on the last shown line when
        // its next type is 0; -1 otherwise, including for a non-numeric id.
        BaseBindingRecyclerViewAdapter adapter = contentAdapter;
        if (adapter != null && adapter.getItemCount() > 1) {
            BaseBindingRecyclerViewAdapter itemAdapter = contentAdapter;
            BaseViewModel viewModel = (BaseViewModel) itemAdapter.getItem(itemAdapter.getItemCount() - 2);
            if (viewModel instanceof BrabeRioReaderContentItemViewModel) {
                Choose choose = ((BrabeRioReaderContentItemViewModel) viewModel).getCurrentGroup();
                if (choose != null) {
                    int nextType = choose.getNextType();
                    String nextID = choose.getNextID();
                    if (nextType == 0) {
                        try {
                            return Integer.parseInt(nextID);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return -1;
                        }
                    }
                }
            }
        }
        return -1;
    }

    public int getLastLineNumber() {
        // Line id of the item just before the footer; 0 when only the footer or nothing is shown,
        // or that item is not a line.
        BaseBindingRecyclerViewAdapter adapter = contentAdapter;
        if (adapter != null && adapter.getItemCount() > 1) {
            BaseBindingRecyclerViewAdapter itemAdapter = contentAdapter;
            BaseViewModel viewModel = (BaseViewModel) itemAdapter.getItem(itemAdapter.getItemCount() - 2);
            if (viewModel instanceof BrabeRioReaderContentItemViewModel) {
                return (int) ((BrabeRioReaderContentItemViewModel) viewModel).getLineId();
            }
        }
        return 0;
    }

    public void loadAuthorInfo(Novel novel) {
        if (novel != null) {
            // Author info reaches the footer through onAuthorInfo; errors are printed.
            AuthorManager.getInstance().loadAuthorInfo(novel.getAuthorId(), novel.getNovelId())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(authorInfo -> onAuthorInfo(authorInfo), Throwable::printStackTrace);
        }
    }

    public long getNovelChapterCount() {
        return NovelCacheManager.getInstance().getChapterCount(currentChapter.getNovelId());
    }

    public int findBranchIndexByLine(int lineNum) {
        // Key of the first block containing lineNum, or -1; showChapter and retryBranchLines rely
        // on -1 to mean not found.
        for (Map.Entry<Integer, LinkedHashMap<String, List<ChatLine>>> entry : branchMap.entrySet()) {
            LinkedHashMap<String, List<ChatLine>> group = entry.getValue();
            int key = entry.getKey().intValue();
            for (Map.Entry<String, List<ChatLine>> entry1 : group.entrySet()) {
                Iterator<ChatLine> iterator = entry1.getValue().iterator();
                while (iterator.hasNext()) {
                    if (lineNum == iterator.next().getLineNum()) {
                        return key;
                    }
                }
            }
        }
        return -1;
    }

    public void requestOrderChapter(Chapter chapter) {
        // Emits signal 6 and loads the chapter with the auto-subscribe flag;
        // onSubscribeChapterResult or onChapterError then emits 7.
        sendSignal(6);
        NovelCacheManager.getInstance().loadChapterContent(chapter.getNovelId(), chapter.getChapterId(), autoSubscribe.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSubscribeChapterResult(chapter, result), throwable -> onChapterError(throwable));
    }

    @Override
    public void onFavorited(boolean hasFavSuccessed) {
        // Shows the favourite count of the loaded novel with the given state; ignored until the
        // novel is loaded.
        Novel current = novel;
        if (current == null) {
            return;
        }
        long favCount = current.getFavCount();
        footerViewModel.favCount.set(String.valueOf(favCount));
        footerViewModel.hasFaved.set(hasFavSuccessed);
    }

    public int findBranchByLine(long lineNumber) {
        // Same search as findBranchIndexByLine for a long line id; used to set branchIndex.
        for (Map.Entry<Integer, LinkedHashMap<String, List<ChatLine>>> entry : branchMap.entrySet()) {
            int key = entry.getKey().intValue();
            for (Map.Entry<String, List<ChatLine>> entry1 : entry.getValue().entrySet()) {
                List<ChatLine> lines = entry1.getValue();
                for (int i = 0; i < lines.size(); i++) {
                    if (lineNumber == lines.get(i).getLineNum()) {
                        return key;
                    }
                }
            }
        }
        return -1;
    }

    public void loadChapterListFromNet(boolean first) {
        // Offline, only the first load shows an error; the list result goes to onChapterListResult
        // with the same first flag.
        if (!AppUtils.isNetworkAvailable()) {
            if (first) {
                showError(StringUtils.localize("没有网络，请开启网络，然后退出再试"));
            }
            return;
        }
        NovelCacheManager.getInstance().fetchChapterList(novelId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onChapterListResult(first, result), throwable -> onChapterListError(first, throwable),
                        () -> {});
    }

    public long getAllChapterPrice() {
        // Like the other price getters here, reads currentChapter, so a chapter must be chosen
        // first.
        return NovelCacheManager.getInstance().getAllPrice(currentChapter.getNovelId());
    }

    public Observable<ApiResult> requestCouponOrder(long novelId, long couponRecordId) {
        return NovelCacheManager.getInstance().loadCouponPrices(novelId, couponRecordId)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public long getAllCouponPrice() {
        return NovelCacheManager.getInstance().getAllCouponPrice(currentChapter.getNovelId());
    }

    public long getCouponPrice() {
        return NovelCacheManager.getInstance().getCouponPrice(currentChapter.getNovelId());
    }

    public String getSelectedBranchKey() {
        // Group id of the last shown line, or MAIN_BRANCH when it has none; the result is the key
        // into the adapter's picks.
        BaseBindingRecyclerViewAdapter adapter = contentAdapter;
        String key = MAIN_BRANCH;
        if (adapter != null && adapter.getItemCount() > 1) {
            BaseBindingRecyclerViewAdapter itemAdapter = contentAdapter;
            BaseViewModel viewModel = (BaseViewModel) itemAdapter.getItem(itemAdapter.getItemCount() - 2);
            if (viewModel instanceof BrabeRioReaderContentItemViewModel) {
                ChatLine line = ((BrabeRioReaderContentItemViewModel) viewModel).getLine();
                if (line != null) {
                    String groupId = line.getGroupId();
                    if (!CommonUtils.isEmptyString(groupId)) {
                        key = groupId;
                    }
                }
            }
        }
        return key;
    }

    public void updateProgress() {
        // Percent from the 0-based index, so the last of 20 lines gives 19 * 100 / 20 = 95; end
        // paths set 100 themselves.
        int readingPercent = contentItems.size() > 0 ? showLineIndex * 100 / contentItems.size() : 0;
        readProgressPercent.set(readingPercent);
    }

    public Chapter getCurrentChapter() {
        return currentChapter;
    }

    public void goNextChapter() {
        // Moves to the next catalog chapter, or opens the last page when the current one is last:
        // with 10 chapters, index 9 opens the last page. Before switching it syncs likes and emits
        // signal 12 with the old chapter; updateChapterHeader then shows or requests the new one.
        List<Chapter> chapters = novelChapters;
        if (chapters != null && !chapters.isEmpty()) {
            Chapter chapter = currentChapter;
            if (chapter != null) {
                LongSparseArray<Integer> indexMap = chapterIndexMap;
                if (indexMap != null) {
                    Integer index = indexMap.get(chapter.getChapterId());
                    int nextIndex;
                    if (index == null) {
                        nextIndex = 0;
                    } else {
                        nextIndex = index;
                    }
                    if (novelChapters.size() == ++nextIndex) {
                        AppNavigator.openBrabeRioLastPage(context, novelId, currentChapter.getChapterId());
                        return;
                    }
                    pushUnlockedChapter();
                    sendSignal(12, 0, currentChapter);
                    currentChapter = novelChapters.get(nextIndex);
                    showLineIndex = 0;
                    updateProgress();
                    updateChapterHeader();
                    readCount = 0;
                    hasLoadedMore = false;
                    NovelCacheManager.getInstance().reportReadChapter(novelId, currentChapter.getChapterId());
                }
            }
        }
    }

    public long getCurrentChapterPrice() {
        return currentChapter.getPrice();
    }

    public void updateFooterItems() {
        // Undoes refreshFooter: like buttons return on the first 50 items and the share footer is
        // removed.
        int count = Math.min(contentAdapter.getItemCount(), 50);
        for (int i = 0; i < count; i++) {
            BaseViewModel viewModel = contentAdapter.getItem(i);
            if (viewModel != null && viewModel instanceof BrabeRioReaderContentItemViewModel) {
                ((BrabeRioReaderContentItemViewModel) viewModel).showLikeButton.set(true);
            }
        }
        contentAdapter.removeItem(shareFooterViewModel);
    }

    public long getChapterCouponPrice() {
        return NovelCacheManager.getInstance().getChapterCouponPrice(currentChapter.getChapterId());
    }

    public double getDiscountRate() {
        // The VIP rate wins when strictly between 0 and 1, such as 0.8; otherwise the novel rate
        // is used.
        double rate = getVipDiscountRate();
        return rate >= 1.0 || rate <= 0.0 ? getNovelDiscountRate() : rate;
    }

    public void refreshAfterOrder() {
        // The current chapter is reloaded with override set; the head chapter restarts instead.
        // The catalog is then refreshed in the background.
        sendSignal(9);
        Chapter chapter = currentChapter;
        if (chapter != null && chapter.getChapterId() != NovelInfoMessage.novelIdHash(novelId)) {
            reloadChapter(currentChapter, false, true);
        } else {
            restartChapter();
        }
        loadChapterListFromNet(false);
    }

    public long getNovelId() {
        return novelId;
    }

    /** All prepared lines, shown or not yet shown. */
    public List<BrabeRioReaderContentItemViewModel> getContentItems() {
        return contentItems;
    }

    /** The chapter-end share image needs a chapter with lines to capture. */
    public boolean canShare() {
        return currentChapter != null && contentItems != null && !contentItems.isEmpty();
    }

    public Observable<Boolean> loadNovelBranchInfo(final long novelId) {
        // Stores the branch flag as a side effect of the map step.
        return NovelCacheManager.getInstance().loadBranchInfo(novelId).map(branchNovel -> saveBranchFlag(novelId, branchNovel));
    }

    public double getVipDiscountRate() {
        return NovelCacheManager.getInstance().getVipDiscount(currentChapter.getNovelId());
    }

    public void loadNovel(long novelId, final long chapterId) {
        // Resets all per-novel state before loading; line-count states survive only when the same
        // novel is reopened. Online, loading continues only when branch info completes, so an
        // error there stops it; offline the cached flag is used.
        if (novelId <= 0L) {
            showError(StringUtils.getString(com.calvitra.base.R.string.error_param_exit));
            return;
        }
        subscribeMode.set(0);
        readProgress = null;
        if (this.novelId != novelId) {
            chapterLoadStates.clear();
        }
        showGuide.set(AppSettingManager.getInstance().getBoolean(getGuideKey(novelId), true));
        this.novelId = novelId;
        stopAutoRead();
        clearContent();
        chapterIndexMap = new LongSparseArray<>();
        chapterOrdering = new LongSparseArray<>();
        currentChapter = null;
        showLineIndex = 0;
        contentItems = new ArrayList<>();
        contentAdapter.clear();
        chooseList = new ArrayList<>();
        contentAdapter.setCurrentChapterChooseList(chooseList);
        userChooseKeys = new ArrayList<>();
        branchIndex = 0;
        branchMap = new LinkedHashMap<>();
        chapterLines = null;
        if (SfReaderApplication.getInstance().isNetworkAvailable()) {
            Disposable disposable = loadNovelBranchInfo(novelId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(branchNovel -> {}, throwable -> throwable.printStackTrace(),
                            () -> onBranchInfoLoaded(chapterId));
            getDisposableArrayList().add(disposable);
        } else {
            String key = getBranchNovelKey(novelId);
            isBranchNovel = Boolean.parseBoolean(CacheManager.getInstance().getString(key));
            loadNovelData(chapterId);
        }
    }

    public void markBulkOrdered(long chapterId) {
        // Marks as bought exactly the chapters onBulkOrderClick ordered, with the same start and
        // caps, so the two walks must change together; the start chapter's novel id is used to
        // reload the detail. Type 0 from chapter 5 zeroes the next 20 priced chapters.
        List<Chapter> chapters = novelChapters;
        long novelIdToReload = 0L;
        if (chapters != null) {
            boolean start = false;
            int count20 = 0;
            int count100 = 0;
            for (int i = 0; i < novelChapters.size(); i++) {
                Chapter currentOptions = novelChapters.get(i);
                if (currentOptions != null) {
                    if (!start && currentOptions.getChapterId() == chapterId) {
                        novelIdToReload = currentOptions.getNovelId();
                        start = true;
                    }
                    if (start && currentOptions.getPrice() != 0L
                            && (count20 < bulkLimit20.get() || bulkSubscribeType.get() != 0)
                            && (count100 < bulkLimit100.get() || bulkSubscribeType.get() != 1)) {
                        currentOptions.setPrice(0L);
                        currentOptions.setOriginalPrice(0L);
                        count20++;
                        count100++;
                    }
                }
            }
        }
        subscribeMode.set(0);
        refreshAfterOrder();
        if (novelIdToReload > 0L) {
            loadNovelDetail(novelIdToReload);
        }
    }

    public void markOrdered(long chapterId, boolean orderAll, boolean autoOrder) {
        // orderAll zeroes every chapter's price; otherwise only the matching chapter, which must
        // be in the catalog because its novel id is read afterwards.
        Chapter chapterFiltered = null;
        for (Chapter currentOptions : novelChapters) {
            if (orderAll) {
                currentOptions.setPrice(0L);
                currentOptions.setOriginalPrice(0L);
                if (currentOptions.getChapterId() == chapterId) {
                    chapterFiltered = currentOptions;
                }
                continue;
            }
            if (currentOptions.getChapterId() == chapterId) {
                currentOptions.setPrice(0L);
                currentOptions.setOriginalPrice(0L);
                chapterFiltered = currentOptions;
                break;
            }
        }
        subscribeMode.set(0);
        refreshAfterOrder();
        if (!orderAll) {
            loadNovelDetail(chapterFiltered.getNovelId());
        }
    }

    public Observable<Boolean> checkNeedCoupon(Novel novel) {
        // Coupons are needed only when the novel has no discount setting, is not all free and has
        // no valid VIP discount in the pre-order data.
        return PreOrderInfoRepository.getInstance().loadPreOrderInfo().map(new Function<PreOrderInfoBean, Boolean>() {
            @Override
            public Boolean apply(PreOrderInfoBean bean) throws Exception {
                HashMap<Long, Novel> novelMap = PreOrderInfoRepository.getInstance().mapNovelsById(bean);
                String vipDate = novel.getVipDiscountDate();
                double vipDiscount = novel.getVipDiscount();
                Novel preOrderNovel = novelMap.get(novel.getNovelId());
                if (!hasNovelDiscountSetting(novel) && !novel.isAllFree() && !isVipDiscountValid(vipDate, vipDiscount, preOrderNovel)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        });
    }

    public void saveReadProgress(long chapterId, String title, int lineNumber, String userBranchList) {
        // Negative line numbers start at 0 while the end keeps the raw value. A new session gets
        // open and reading times; the same chapter updates reading time and positions only; a
        // different chapter also resets open time. Chapter id and picks JSON are always written.
        L.e("[new]->  chapterId " + chapterId + " title=" + title + "  lineNumber=" + lineNumber + ",userBranchList:"
                + userBranchList);
        int startPos;
        if (lineNumber < 0) {
            startPos = 0;
        } else {
            startPos = lineNumber;
        }
        ReadingSession progress = readProgress;
        boolean isChapterChanged = true;
        if (progress == null) {
            ReadingSession item = readProgress = new ReadingSession();
            if (title != null) {
                item.setTitle(title);
            }
            readProgress.setId(String.valueOf(novelId));
            readProgress.setNovelId(novelId);
            Date date = new Date();
            readProgress.setOpenTime(date);
            readProgress.setReadingTime(date);
            readProgress.setChapterId(chapterId);
            readProgress.setStartPosition(startPos);
            readProgress.setEndPosition(lineNumber);
            readProgress.setJsonUserBranch(userBranchList);
            L.e("[new]->  saveProgress " + title + " chapterId=" + chapterId + "  startPos=" + startPos + "  endPos="
                    + lineNumber + " userBranchList=" + userBranchList);
            ReadProgressManager.getInstance().updateProgress(readProgress);
        } else {
            if (title != null) {
                progress.setTitle(title);
            }
            if (readProgress.getChapterId() == chapterId) {
                Date date = new Date();
                readProgress.setReadingTime(date);
                readProgress.setStartPosition(startPos);
                readProgress.setEndPosition(lineNumber);
                isChapterChanged = false;
            } else {
                Date date = new Date();
                readProgress.setOpenTime(date);
                readProgress.setReadingTime(date);
                readProgress.setStartPosition(startPos);
                readProgress.setEndPosition(lineNumber);
            }
            readProgress.setId(String.valueOf(novelId));
            readProgress.setNovelId(novelId);
            readProgress.setChapterId(chapterId);
            readProgress.setJsonUserBranch(userBranchList);
            L.e("[old]->  saveProgress " + title + " chapterId=" + chapterId + "  startPos=" + startPos + "  endPos="
                    + lineNumber);
            ReadProgressManager.getInstance().updateProgress(readProgress);
        }
        // The first save in a chapter reports it read and lastSavedChapterId stops repeats; a save
        // within an unchanged chapter never reports.
        if (isChapterChanged) {
            if (lastSavedChapterId == chapterId) {
                return;
            }
            lastSavedChapterId = chapterId;
            NovelCacheManager.getInstance().reportReadChapter(novelId, chapterId);
        }
    }

    public void prefetchChapterOnce(final long chapterId) {
        // Chapter id 0 is ignored; state 1 or 2 means counts are loading or loaded, so only absent
        // or 0 starts a load.
        if (chapterId == 0L) {
            return;
        }
        Integer state = chapterLoadStates.get(chapterId);
        if (state == null || state.intValue() == 0) {
            chapterLoadStates.put(chapterId, 1);
            Disposable disposable = NovelCacheManager.getInstance().loadLineCounts(chapterId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onPrefetchResult(chapterId, result), throwable -> onPrefetchError(chapterId, throwable),
                            () -> {});
            getDisposables().add(disposable);
        }
    }

    public long getCouponBalance() {
        // 0 when logged out or the balance is not loaded; refreshPriceInfo replaces it with -1 for
        // logged-out users.
        boolean login = AccountManager.getInstance().isLogin();
        long balance = 0L;
        if (login) {
            AccountBalance accountBalance = AccountManager.getInstance().getAccountBalance();
            if (accountBalance != null) {
                balance = accountBalance.getCouponsRemain();
            }
        }
        return balance;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        footerViewModel.setAuthorInfo(authorInfo);
    }

    public void pushUnlockedChapter() {
        // Syncs likes only when some prepared line reports isClicked; the result is not observed.
        if (contentItems != null) {
            boolean hasUnlocked = false;
            for (int i = 0; i < contentItems.size(); i++) {
                if (contentItems.get(i).isClicked()) {
                    hasUnlocked = true;
                    break;
                }
            }
            if (hasUnlocked) {
                Chapter chapter = currentChapter;
                if (chapter != null) {
                    long chapterNovelId = chapter.getNovelId();
                    long chapterId = currentChapter.getChapterId();
                    NovelCacheManager.getInstance().syncChapterLikes(chapterNovelId, chapterId).subscribe();
                }
            }
        }
    }

    public long getFireMoneyBalance() {
        boolean login = AccountManager.getInstance().isLogin();
        long balance = 0L;
        if (login) {
            AccountBalance accountBalance = AccountManager.getInstance().getAccountBalance();
            if (accountBalance != null) {
                balance = accountBalance.getFireMoneyRemain();
            }
        }
        return balance;
    }

    public void setBranchNovel(boolean branchBrabeRio) {
        isBranchNovel = branchBrabeRio;
    }

    public boolean isLastChapter() {
        // The index falls back to 0, so a chapter not in the map counts as last only in a
        // one-chapter catalog.
        List<Chapter> chapters = novelChapters;
        boolean last = false;
        if (chapters != null && !chapters.isEmpty()) {
            Integer index = chapterIndexMap.get(currentChapter.getChapterId());
            int chapterIndex = index == null ? 0 : index.intValue();
            if (novelChapters.size() == chapterIndex + 1) {
                last = true;
            }
        }
        return last;
    }

    public double getNovelDiscountRate() {
        return NovelCacheManager.getInstance().getNovelDiscount(currentChapter.getNovelId());
    }

    public void setAutoSubscribe(boolean checked) {
        autoSubscribe.set(checked);
    }

    @Override
    public void close() {
        // Releases in order: base close, tracked requests, auto-read (which resumes the reading
        // timer), both bus registrations, content and picks, the chapter cache and open dialogs;
        // the coupon fragment is dismissed allowing state loss only while its dialog is showing.
        super.close();
        disposeAllBag();
        stopAutoRead();
        EventBus.getDefault().unregister(this);
        app.event.EventBus.getBus().unregister(this);
        clearContent();
        NovelCacheManager.getInstance().clearCache();
        Dialog couponOrder = this.chapterOrderDialog;
        if (couponOrder != null) {
            couponOrder.dismiss();
        }
        Dialog confirm = orderDialog;
        if (confirm != null) {
            confirm.dismiss();
        }
        DialogFragment fragment = couponDialog;
        if (fragment != null && fragment.getDialog() != null && couponDialog.getDialog().isShowing()) {
            couponDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onBlankClick(View view) {
        // A blank tap dismisses the guide and, unless a long press already revealed the whole
        // chapter, emits signal 3.
        saveGuideShown();
        if (hasLoadedMore) {
            return;
        }
        sendSignal(3, 1, 0);
    }

    public boolean isDiscountApplicable() {
        // A VIP discount counts only if the current chapter's price differs from its original or
        // is not positive; rate 0.8 with price and original both 100 is ignored, and the novel
        // discount then decides.
        boolean discounted = hasVipDiscount();
        if (discounted && currentChapter.getPrice() == currentChapter.getOriginalPrice() && currentChapter.getPrice() > 0L) {
            discounted = false;
        }
        return !discounted ? hasNovelDiscount() : discounted;
    }

    public void setUseCoupons(boolean checkedCoupons) {
        // Toggling coupons redraws the panel at once.
        useCoupons.set(checkedCoupons);
        refreshPriceInfo();
    }

    public void clearContent() {
        BrabeRioReaderContentAdapter adapter = contentAdapter;
        if (adapter != null && adapter.getChooseMap() != null) {
            contentAdapter.getChooseMap().clear();
        }
        List<BrabeRioReaderContentItemViewModel> items = contentItems;
        if (items != null) {
            items.clear();
        }
    }

    public void setSelectedCoupon(long couponRecordId) {
        // Coupons are used only when one is picked and no discount applies.
        selectedCouponId = couponRecordId;
        useCoupons.set(!isDiscountApplicable() && couponRecordId > 0L);
    }

    public void stopAutoRead() {
        // Also runs when auto-read is off, and still resumes the reading timer.
        Disposable disposable = autoReadDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        isAutoReading.set(false);
        ReadingTimer.getInstance().resume();
    }

    public void showCouponDialog(FragmentManager fragmentManager) {
        CouponDialog dialog = couponDialog;
        if (dialog != null) {
            dialog.show(fragmentManager, "couponDialog");
        }
    }

    public boolean hasVipDiscount() {
        double rate = getVipDiscountRate();
        return rate < 1.0 && rate > 0.0;
    }

    public void buildChapterItems(ChapterDetail2 chapter, List<BrabeRioReaderContentItemViewModel> tempItems) {
        // Prepares lines up to and including the first that offers options, so a fresh branch
        // chapter stops at its first choice. Reads chapterLines, which must be set first, and
        // resets both indexes.
        for (ChatLine tempLine : chapterLines) {
            BrabeRioReaderContentItemViewModel viewModel = new BrabeRioReaderContentItemViewModel(tempLine, chapter);
            viewModel.setBlankClickListener(this);
            if (isHeadChapter()) {
                viewModel.setMock(true);
            }
            List<Choose> lineChooses = tempLine.getChooseList();
            if (lineChooses != null && lineChooses.size() > 0) {
                tempItems.add(viewModel);
                break;
            }
            tempItems.add(viewModel);
        }
        showLineIndex = 0;
        branchIndex = 0;
    }

    public boolean hasNovelDiscount() {
        double rate = getNovelDiscountRate();
        return rate < 1.0 && rate > 0.0;
    }

    public void showNoMoneyDialog() {
        // On confirm, logged-out users go to login and others to recharge; nothing happens without
        // a context.
        DialogManager.getInstance().showConfirm(StringUtils.getString(com.calvitra.base.R.string.vip_order_nomoney),
                new DialogActions.Callback() {
                    @Override
                    public void onConfirm(boolean isChecked, Object data) {
                        if (BrabeRioReaderViewModel.this.context == null) {
                            return;
                        }
                        if (!AccountManager.getInstance().isLogin()) {
                            AppNavigator.openLogin(BrabeRioReaderViewModel.this.context);
                            return;
                        }
                        AnalyticsUtils.onEvent(BrabeRioReaderViewModel.this.context, "count_novel_not_enough_to_pay");
                        AppNavigator.openRecharge(BrabeRioReaderViewModel.this.context);
                    }

                    @Override
                    public void onCancel(boolean isChecked) {}
                }, context);
    }

    public void showChapter(ChapterDetail2 chapter) {
        // Branch-mode display: lines are split into blocks and options collected, while
        // showLineIndex still holds the saved line number.
        chapterContent = chapter;
        hasLoadError.set(false);
        setFooterVisible(false);
        isContentReady.set(true);
        chapterLines = chapter.parseChats();
        L.e("=======>>>  总行数 =  " + chapterLines.size());
        ArrayList<BrabeRioReaderContentItemViewModel> footerList = new ArrayList<>();
        buildBranchMap(chapterLines);
        collectChooses();
        // If the saved line is in a block, blocks up to it are rebuilt, replaying saved picks into
        // the adapter and stopping each block at its first picked branch; otherwise the chapter
        // starts fresh up to its first choice.
        int startIndex = findBranchIndexByLine(showLineIndex);
        contentItems.clear();
        contentAdapter.clear();
        if (startIndex > -1) {
            for (int i = 0; i <= startIndex; i++) {
                for (Map.Entry<String, List<ChatLine>> nextBranch : branchMap.get(i).entrySet()) {
                    String key = nextBranch.getKey();
                    List<ChatLine> lines = nextBranch.getValue();
                    if (MAIN_BRANCH.equals(key)) {
                        contentItems.addAll(buildChapterModels(lines, chapter, null));
                        continue;
                    }
                    boolean ret = false;
                    for (int cacheIndex = 0; cacheIndex < userChooseKeys.size(); cacheIndex++) {
                        String tempValue = userChooseKeys.get(cacheIndex);
                        if (key.equals(tempValue)) {
                            Choose choose = findChoose(tempValue);
                            String[] values = tempValue.split("_");
                            if (values != null && values.length > 0) {
                                String groupId = values[0];
                                contentAdapter.getChooseMap().put(groupId, choose); // 记住用户的选择
                            }
                            contentItems.addAll(buildChapterModels(lines, chapter, choose));
                            ret = true;
                            break;
                        }
                    }
                    if (ret) {
                        break;
                    }
                }
            }
            // findShowIndex turns the saved line number into a list index; branchIndex becomes the
            // block of the last prepared line, or 0 when none.
            markChoicesSelected(contentItems);
            long lineNumber = 0L;
            if (contentItems.size() > 0) {
                lineNumber = contentItems.get(contentItems.size() - 1).getLineId();
                findShowIndex();
            }
            if ((branchIndex = findBranchByLine(lineNumber)) < 0) {
                branchIndex = 0;
            }
        } else {
            buildChapterItems(chapter, footerList);
        }
        contentItems.addAll(footerList);
        if (showLineIndex >= contentItems.size()) {
            showLineIndex = contentItems.size() - 1;
        }
        if (showLineIndex < 0) {
            showLineIndex = 0;
        }
        List<BrabeRioReaderContentItemViewModel> contentList = contentItems.subList(0, showLineIndex + 1);
        for (BrabeRioReaderContentItemViewModel viewModel : contentList) {
            viewModel.refreshNightMode();
        }
        if (contentList.isEmpty()) {
            showLineIndex = 0;
            contentAdapter.addItem(contentItems.get(0));
        } else {
            contentAdapter.addAll(contentList);
        }
        updateProgress();
        contentAdapter.addItem(footerViewModel);
        sendSignal(3, 0, 0);
        // Loads this chapter's line counts if they are not loaded yet.
        prefetchChapterOnce(currentChapter.getChapterId());
    }

    public void showBranchLongPressTip(boolean isAddNewList) {
        // Toasts that long press is unavailable when the list was just extended and its last line
        // offers options.
        List<BrabeRioReaderContentItemViewModel> items = contentItems;
        if (items != null && !items.isEmpty() && isAddNewList) {
            BrabeRioReaderContentItemViewModel viewModel = contentItems.get(contentItems.size() - 1);
            if (viewModel != null) {
                ChatLine line = viewModel.getLine();
                if (line != null) {
                    List<Choose> lineChooses = line.getChooseList();
                    if (lineChooses != null && !lineChooses.isEmpty()) {
                        ToastUtil.show(StringUtils.localize("处于分支剧情，不支持长按显示全部哦~"));
                    }
                }
            }
        }
    }

    public void onContentTap() {
        // Taps from the touch listener set fromTouchListener, which skips signal 3 and the 100
        // percent mark at chapter end.
        onContentClick(isBranchMode(), true);
    }

    public void loadNovelData(final long chapterId) {
        // The catalog load waits for the novel load to complete; on error only a message appears.
        fetchNovel().observeOn(AndroidSchedulers.mainThread())
                .subscribe(novel -> onNovelLoaded(novel), throwable -> {
                    throwable.printStackTrace();
                    showError(StringUtils.localize("加载目录出错，退出再试：" + throwable.getLocalizedMessage()));
                }, () -> loadNovelAfter(chapterId));
    }

    public void showVipPayPrompt() {
        // Clears the chat and opens the pricing panel in mode 1 with the all-subsequent bulk
        // option, recomputes coupon use, emits signal 16 and redraws prices.
        contentItems.clear();
        contentAdapter.clear();
        isAutoReading.set(false);
        isContentReady.set(true);
        footerVisible.set(false);
        useCoupons.set(!isDiscountApplicable() && selectedCouponId > 0L);
        subscribeMode.set(1);
        bulkSubscribeType.set(2);
        sendSignal(16);
        refreshPriceInfo();
        AnalyticsUtils.onEventWithLabel(context, "count_chat_fiction_vippay", "进入对话VIP章节订阅页");
    }

    public void initChapters() {
        // Builds the catalog from the cache, prepends the head chapter, indexes it and resets
        // request marks. Without a current chapter the first is used, then saved progress may
        // override it and updateChapterHeader shows or requests it. Needs a non-empty cached list,
        // which callers check or load first.
        List<Chapter> chapters = NovelCacheManager.getInstance().getChapterList(novelId);
        setFooterVisible(false);
        hasLoadError.set(false);
        novelChapters = chapters;
        if (loadHeadChapter() != null) {
            novelChapters.add(0, novelHeadChapterItem);
        }
        chapterIndexMap.clear();
        for (int i = 0; i < novelChapters.size(); i++) {
            Chapter chapter = novelChapters.get(i);
            chapterIndexMap.append(chapter.getChapterId(), i);
            chapterOrdering.put(novelChapters.get(i).getChapterId(), Boolean.FALSE);
        }
        if (currentChapter == null) {
            showLineIndex = 0;
            currentChapter = novelChapters.get(0);
        }
        restoreReadProgress();
        updateChapterHeader();
    }

    public void showFreeChapter(ChapterDetail2 chapter) {
        hasLoadError.set(false);
        setFooterVisible(false);
        isContentReady.set(true);
        chapterLines = chapter.parseChats();
        List<BrabeRioReaderContentItemViewModel> tempItems = new ArrayList<>();
        for (ChatLine tempLine : chapterLines) {
            BrabeRioReaderContentItemViewModel viewModel = new BrabeRioReaderContentItemViewModel(tempLine, chapter);
            viewModel.setBlankClickListener(this);
            if (isHeadChapter()) {
                viewModel.setMock(true);
            }
            tempItems.add(viewModel);
        }
        contentItems.clear();
        contentItems.addAll(tempItems);
        contentAdapter.clear();
        Chapter current = currentChapter;
        if (current != null) {
            prefetchNextChapter(current.getChapterId());
            prefetchPrevChapter(currentChapter.getChapterId());
        }
        if (showLineIndex >= contentItems.size()) {
            showLineIndex = contentItems.size() - 1;
        }
        if (showLineIndex < 0) {
            showLineIndex = 0;
        }
        List<BrabeRioReaderContentItemViewModel> contentList = contentItems.subList(0, showLineIndex + 1);
        for (BrabeRioReaderContentItemViewModel itemModel : contentList) {
            itemModel.refreshNightMode();
        }
        if (contentList.isEmpty()) {
            showLineIndex = 0;
            contentAdapter.addItem(contentItems.get(0));
        } else {
            contentAdapter.addAll(contentList);
        }
        updateProgress();
        contentAdapter.addItem(footerViewModel);
        sendSignal(3, 0, 0);
        sendSignal(11, 0, chapter);
        Chapter loaded = currentChapter;
        if (loaded != null) {
            prefetchChapterOnce(loaded.getChapterId());
        }
    }

    public void showChapterContent(final ChapterDetail2 content) {
        // After display, makes sure novel holds this novel: online it is fetched, replacing any
        // earlier fetch; offline the cached base info JSON is parsed and failures are ignored.
        if (isBranchMode()) {
            showChapter(content);
        } else {
            showFreeChapter(content);
        }
        Novel current = novel;
        if (current == null || current.getNovelId() != novelId) {
            if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                Disposable disposable = this.contentDisposable;
                if (disposable != null) {
                    disposable.dispose();
                    this.contentDisposable = null;
                }
                this.contentDisposable = NovelCacheManager.getInstance().fetchNovel(currentChapter.getNovelId())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> onNovelInfoLoaded(result));
                getDisposables().add(this.contentDisposable);
            } else {
                String json = CacheManager.getInstance()
                        .getString(BrabeRioDetailViewModel.getBaseInfoKey(currentChapter.getNovelId()));
                try {
                    novel = Novel.parse(new JSONObject(json));
                } catch (Exception e) {
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountEvent(TypedValue2 event) {
        // Type 0 restarts the current chapter; other types are ignored.
        if (event.getType() != 0) {
            return;
        }
        restartChapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEventBusEvent(EventMessage event) {
        // Code 8 starts auto-read on the UI thread. Code 36 carries a group id as a String, looked
        // up among the adapter's picks in branch novels.
        if (event.getCode() == 8) {
            StringUtils.runOnUiThread(() -> onAutoReadEvent());
        } else if (event.getCode() == 36) {
            Object data = event.getData();
            String selectGroupId;
            if (data instanceof String) {
                selectGroupId = (String) data;
            } else {
                selectGroupId = "";
            }
            if (isBranchMode()) {
                Choose newChoose = contentAdapter.getChooseMap().get(selectGroupId);
                if (newChoose != null) {
                    String desc = newChoose.getDesc();
                    if (!CommonUtils.isEmptyString(desc) && !CommonUtils.isEmptyString(selectGroupId)) {
                        String selectKey = selectGroupId + "_" + desc;
                        outer:
                        for (Map.Entry<Integer, LinkedHashMap<String, List<ChatLine>>> entry : branchMap.entrySet()) {
                            Iterator<Map.Entry<String, List<ChatLine>>> groupIter = entry.getValue().entrySet().iterator();
                            while (true) {
                                if (!groupIter.hasNext()) {
                                    continue outer;
                                }
                                Map.Entry<String, List<ChatLine>> group = groupIter.next();
                                String groupKey = group.getKey();
                                List<ChatLine> lines = group.getValue();
                                if (selectKey.equals(groupKey)) {
                                    branchIndex = entry.getKey().intValue();
                                    List<BrabeRioReaderContentItemViewModel> tempItems = new ArrayList<>();
                                    int size = lines.size();
                                    if (size > 0) {
                                        ChatLine dataObject = lines.get(0);
                                        BrabeRioReaderContentItemViewModel viewModel =
                                                new BrabeRioReaderContentItemViewModel(dataObject, chapterContent);
                                        viewModel.setBlankClickListener(this);
                                        if (size - 1 == 0) {
                                            viewModel.setCurrentGroup(newChoose);
                                            if (newChoose.nextType == 0
                                                    && findContentItemPosition(Integer.parseInt(newChoose.nextID)) == -1) {
                                                int nextBranchId = branchIndex + 1;
                                                LinkedHashMap<String, List<ChatLine>> nextGroup = branchMap.get(nextBranchId);
                                                List<ChatLine> nextBranch = nextGroup == null ? null : nextGroup.get(MAIN_BRANCH);
                                                if (nextBranch != null && !nextBranch.isEmpty()) {
                                                    contentAdapter.getItemCount();
                                                } else {
                                                    setFooterVisible(true);
                                                    if (currentChapter != null) {
                                                        BrabeRioReaderContentAdapter adapter = contentAdapter;
                                                        if (adapter != null) {
                                                            String json = buildUserChoiceJson(adapter.getChooseMap()).toString();
                                                            saveReadProgress(currentChapter.getChapterId(),
                                                                    currentChapter.getTitle(), getLastLineNumber(), json);
                                                        }
                                                        readProgressPercent.set(100);
                                                        sendSignal(3, 1, 0);
                                                    }
                                                }
                                            }
                                            tempItems.add(viewModel);
                                        }
                                        contentItems.addAll(tempItems);
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                        autoReadBranch(false);
                        return;
                    }
                }
            }
        }
    }

    @Subscribe
    public void onRefreshDalvoriaEvent(PayloadValue event) {
        // Type 21 bumps the count on the given adapter row; type 30 closes the pricing panel and
        // reloads after an order.
        if (event != null) {
            if (event.getType() == 21) {
                int lineIndex = event.getValue();
                if (lineIndex >= 0) {
                    refreshRow(lineIndex);
                }
            }
            if (event.getType() == 30) {
                subscribeMode.set(0);
                refreshAfterOrder();
            }
        }
    }

    public void longClickContent(View view) {
        onBlankLongClick(view);
    }

    public void restartChapter() {
        if (currentChapter == null) {
            return;
        }
        clearUserChoices();
        subscribeMode.set(0);
        showLineIndex = 0;
        updateChapterHeader();
        readCount = 0;
        saveReadProgress(currentChapter.getChapterId(), currentChapter.getTitle(), 0, "");
        NovelCacheManager.getInstance().reportReadChapter(novelId, currentChapter.getChapterId());
    }

    public boolean isBranchMode() {
        return isBranchNovel;
    }

    public void findShowIndex() {
        // Turns showLineIndex from a line id into the index of the first item with that id;
        // unchanged when nothing matches.
        for (int i = 0; i < contentItems.size(); i++) {
            BrabeRioReaderContentItemViewModel vm = contentItems.get(i);
            if (vm != null && (int) vm.getLineId() == showLineIndex) {
                showLineIndex = i;
                break;
            }
        }
    }

    public void reloadChapter(Chapter chapter, boolean autoOrder, final boolean override) {
        // Loads the chapter with the given auto-order flag; the result goes to
        // onReloadChapterResult with override.
        long chapterId = chapter.getChapterId();
        NovelCacheManager.getInstance().loadChapterContent(novelId, chapterId, autoOrder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onReloadChapterResult(chapterId, override, result), throwable -> {
                    throwable.printStackTrace();
                    L.e(throwable.getLocalizedMessage());
                }, () -> {});
    }

    public boolean isBranchEmpty() {
        // True when the current block has no main lines, which makes it a branch block; false when
        // there are no blocks or the current block is missing.
        LinkedHashMap<Integer, LinkedHashMap<String, List<ChatLine>>> map = this.branchMap;
        boolean empty = false;
        if (map != null && !map.isEmpty()) {
            LinkedHashMap<String, List<ChatLine>> groups = this.branchMap.get(branchIndex);
            if (groups == null) {
                return false;
            }
            List<ChatLine> items = groups.get(MAIN_BRANCH);
            if (items == null || items.isEmpty()) {
                empty = true;
            }
        }
        return empty;
    }

    public List<BrabeRioReaderContentItemViewModel> buildChapterModels(List<ChatLine> list, ChapterDetail2 chapter,
            Choose choose) {
        // Head chapter items are marked mock. With a pick, lines offering options preselect the
        // option whose description equals the pick's. The last item carries the pick, null for
        // main lines, which marks a branch end for later lookups.
        List<BrabeRioReaderContentItemViewModel> models = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ChatLine line = list.get(i);
            BrabeRioReaderContentItemViewModel viewModel = new BrabeRioReaderContentItemViewModel(line, chapter);
            viewModel.setBlankClickListener(this);
            if (isHeadChapter()) {
                viewModel.setMock(true);
            }
            if (choose != null) {
                List<Choose> lineChooses = line.getChooseList();
                if (lineChooses != null && lineChooses.size() > 0) {
                    String desc = choose.getDesc();
                    for (int j = 0; j < lineChooses.size(); j++) {
                        if (lineChooses.get(j).getDesc().equals(desc)) {
                            viewModel.selectedIndex.set(j);
                            break;
                        }
                    }
                }
            }
            if (i == list.size() - 1) {
                viewModel.setCurrentGroup(choose);
            }
            models.add(viewModel);
        }
        return models;
    }

    public void refreshFooter() {
        // Hides like buttons on up to 50 items and puts the share footer after them: with 30 items
        // it lands at position 30, with 80 at 50.
        boolean branchMode = isBranchMode();
        int count = 50;
        if (branchMode) {
            count = Math.min(contentAdapter.getItemCount(), 50);
        }
        int viewPosition = 0;
        for (int i = 0; i < count && i < contentAdapter.getItemCount(); i++) {
            BaseViewModel viewModel = contentAdapter.getItem(i);
            if (viewModel != null && viewModel instanceof BrabeRioReaderContentItemViewModel) {
                ((BrabeRioReaderContentItemViewModel) viewModel).showLikeButton.set(false);
            }
            viewPosition++;
        }
        updateShareFooter(viewPosition);
    }

    public boolean hasNovelDiscountSetting(Novel novel) {
        // -1 is the value meaning no discount setting.
        return -1.0 != novel.getDiscount();
    }

    public void updateShareFooter(int viewPosition) {
        // Adds the share footer at viewPosition unless the last item already is one.
        int count = contentAdapter.getItemCount();
        if (count > 0) {
            BaseBindingRecyclerViewAdapter adapter = contentAdapter;
            count--;
            if (!((BaseViewModel) adapter.getItem(count) instanceof BrabeRioReaderShareFooterItemViewModel)) {
                contentAdapter.addItemAt(viewPosition, shareFooterViewModel);
            }
        } else {
            contentAdapter.addItemAt(viewPosition, shareFooterViewModel);
        }
    }

    public void refreshNightMode() {
        // Re-reads the night mode setting and refreshes every shown line.
        ObservableBoolean nightMode = this.isNightMode;
        ReaderStyle.getInstance();
        nightMode.set(ReaderStyleSettings.isNightMode());
        refreshAllItems();
    }

    public void showOrderDialog(long couponRecordId, boolean autoOrder, Chapter chapter) {
        CouponOrderDialog<Chapter> dialog = this.chapterOrderDialog;
        if (dialog != null) {
            dialog.setOrderArgs(couponRecordId, autoOrder, chapter);
            this.chapterOrderDialog.show();
        }
    }

    public boolean isVipDiscountValid(String vipDate, double vipDiscount, Novel tmpNovel) {
        // Valid only with a non-empty date, a pre-order entry for the novel, a rate strictly
        // between 0 and 1, now before the date, and the day after the date before now.
        return !TextUtils.isEmpty(vipDate) && tmpNovel != null && DateUtils.isBefore(DateUtils.getNow(), vipDate)
                && DateUtils.isBefore(DateUtils.format(PreOrderInfoRepository.getInstance().nextDay(vipDate), DateUtils.SERVER_PATTERN),
                        DateUtils.getNow())
                && vipDiscount < 1.0 && vipDiscount > 0.0;
    }

    public void reloadChapterList() {
        // Unlike initChapters, keeps the current chapter and request marks and only rebuilds
        // catalog and index; an empty cached list changes nothing.
        List<Chapter> chapters = NovelCacheManager.getInstance().getChapterList(novelId);
        if (chapters != null && !chapters.isEmpty()) {
            novelChapters = chapters;
            Chapter headChapter = loadHeadChapter();
            if (headChapter != null) {
                novelChapters.add(0, novelHeadChapterItem);
            }
            chapterIndexMap.clear();
            for (int i = 0; i < novelChapters.size(); i++) {
                Chapter chapter = novelChapters.get(i);
                chapterIndexMap.append(chapter.getChapterId(), i);
            }
        }
    }

    @Override
    public void onBlankLongClick(View view) {
        // Reveals everything prepared after the current line. Ignored before the novel loads,
        // during auto-read or with nothing prepared; a pending choice must be made first.
        if (this.novel == null) {
            return;
        }
        if (isAutoReading.get()) {
            return;
        }
        if (contentItems.isEmpty()) {
            return;
        }
        saveGuideShown();
        if (showLineIndex >= contentItems.size()) {
            return;
        }
        if (hasBranchChoices()) {
            String groupKey = getSelectedBranchKey();
            if (!contentAdapter.containsChoose(groupKey)) {
                ToastUtil.show("需要选择一个分支才能继续进行哦");
                return;
            }
        }
        if (isBranchMode()) {
            int id = this.branchIndex;
            if (id > -1 && branchMap.get(id) == null) {
                L.d("===>长按，是分支小说，groupList == null");
                return;
            }
        }
        sendSignal(6);
        showLineIndex++;
        L.d("===>长按，从showLineIndex开始：" + showLineIndex);
        hasMoreAfterBranch = false;
        // When the current block is a branch whose last line ends with next id -1 and a main block
        // follows, that block is appended; hasMoreAfterBranch records that nothing follows it.
        if (isBranchEmpty() && isLastBranchEnd() && hasNextMainBranch()) {
            if (hasBranchAfterNext()) {
                List<BrabeRioReaderContentItemViewModel> itemList = buildChapterModels(nextBranchMainLines(), chapterContent, null);
                contentItems.addAll(itemList);
            } else {
                List<BrabeRioReaderContentItemViewModel> itemList = buildChapterModels(nextBranchMainLines(), chapterContent, null);
                contentItems.addAll(itemList);
                hasMoreAfterBranch = true;
            }
        }
        List<BrabeRioReaderContentItemViewModel> items = contentItems;
        // Items from the new index on go in before the footer, and showLineIndex moves to the last
        // one.
        List<BrabeRioReaderContentItemViewModel> contentItemsList = items.subList(showLineIndex, items.size());
        for (BrabeRioReaderContentItemViewModel viewModel : contentItemsList) {
            viewModel.setFontSizeLevel(ReaderStyle.getInstance().getFontSize());
            viewModel.refreshNightMode();
        }
        showLineIndex = contentItems.size() - 1;
        BaseBindingRecyclerViewAdapter adapter = contentAdapter;
        adapter.addAllAt(adapter.getItemCount() - 1, contentItemsList);
        // Non-VIP chapters mark the chapter fully revealed and emit 8; VIP ones emit 8 only when
        // more follows, otherwise only progress updates.
        if (!isPaidNovel) {
            this.hasLoadedMore = true;
            sendSignal(8);
        } else if (hasMoreAfterBranch) {
            sendSignal(8);
        } else {
            updateProgress();
        }
        if (currentChapter != null) {
            BrabeRioReaderContentAdapter chooseAdapter = contentAdapter;
            if (chooseAdapter != null) {
                String json = buildUserChoiceJson(chooseAdapter.getChooseMap()).toString();
                saveReadProgress(currentChapter.getChapterId(), currentChapter.getTitle(), getLastLineNumber(), json);
            }
        }
        Observable.timer(1L, TimeUnit.SECONDS).subscribe(tick -> onLongClickTimer(tick), Throwable::printStackTrace, () -> {});
    }

    public boolean hasBranchChoices() {
        // True when the last shown line offers options.
        BaseBindingRecyclerViewAdapter adapter = contentAdapter;
        boolean hasChoices = false;
        if (adapter != null && adapter.getItemCount() > 1) {
            BaseBindingRecyclerViewAdapter itemAdapter = contentAdapter;
            BaseViewModel viewModel = (BaseViewModel) itemAdapter.getItem(itemAdapter.getItemCount() - 2);
            if (viewModel instanceof BrabeRioReaderContentItemViewModel) {
                List<Choose> lineChooses = ((BrabeRioReaderContentItemViewModel) viewModel).getLine().getChooseList();
                if (lineChooses != null && !lineChooses.isEmpty()) {
                    hasChoices = true;
                }
            }
        }
        return hasChoices;
    }

    public void refreshAllItems() {
        if (contentAdapter != null) {
            for (int i = 0; i < contentAdapter.getItemCount(); i++) {
                BaseViewModel viewModel = contentAdapter.getItem(i);
                if (viewModel instanceof BrabeRioReaderContentItemViewModel) {
                    ((BrabeRioReaderContentItemViewModel) viewModel).refreshNightMode();
                }
            }
        }
    }

    public void markChoicesSelected(List<BrabeRioReaderContentItemViewModel> dataList) {
        // Hands saved keys to the adapter, then for each line selects the first option whose
        // "groupId_desc" is saved and records it as that group's pick.
        BrabeRioReaderContentAdapter adapter = contentAdapter;
        if (adapter != null) {
            adapter.setSelectedBranchKeys(userChooseKeys);
        }
        for (int i = 0; i < dataList.size(); i++) {
            BrabeRioReaderContentItemViewModel lineViewModel = dataList.get(i);
            List<Choose> lineChooses = lineViewModel.getLine().getChooseList();
            for (int chooseIndex = 0; chooseIndex < lineChooses.size(); chooseIndex++) {
                Choose choose = lineChooses.get(chooseIndex);
                if (choose != null) {
                    String key = choose.getGroupID() + "_" + choose.getDesc();
                    if (!userChooseKeys.contains(key)) {
                        continue;
                    }
                    L.e("===>进来设置" + key + ",位置：" + chooseIndex);
                    lineViewModel.selectedIndex.set(chooseIndex);
                    BrabeRioReaderContentAdapter chooseAdapter = contentAdapter;
                    if (chooseAdapter != null) {
                        chooseAdapter.getChooseMap().put(choose.getGroupID(), choose);
                    }
                    break;
                }
            }
        }
    }

    public void onNightModeChanged() {
        isNightMode.get();
    }

    public void refreshRow(int row) {
        // Rows past the adapter end or rows that are not lines are ignored.
        if (row < contentAdapter.getItemCount()) {
            BaseViewModel viewModel = contentAdapter.getItem(row);
            if (viewModel instanceof BrabeRioReaderContentItemViewModel) {
                ((BrabeRioReaderContentItemViewModel) viewModel).increaseNumber();
            }
        }
    }
}
