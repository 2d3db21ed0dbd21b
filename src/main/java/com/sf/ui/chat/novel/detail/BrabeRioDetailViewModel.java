/*
 * Runs a novel detail screen as a data-binding view model. loadNovel fills the page from cached
 * JSON where it can, or asks the network, and reloadAll fetches every section again at once. Each
 * section request parses its response in a map step, stores the raw JSON under a per-novel cache
 * key and binds the matching item view models. Comments, long comments and chapters then rebuild
 * the adapter list through buildItemList, which hands the list to the main thread. Boolean loading
 * flags stop a section from being requested twice. verifyTypes collects the account ids shown on
 * the page so their verify types are fetched in one batch. Click listeners and overridden
 * callbacks turn taps into navigation, requests or integer signals for the host.
 */
package com.sf.ui.chat.novel.detail;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model3.AuthorInfo;
import app.model3.FanUser;

import app.bridge.PageRouter;

import app.util.widget.FeatureFlags;

import app.event.EventMessage;

import app.cache.CacheManager;

import app.card.CardInfo;

import com.pridevik.L;
import com.net.model.HomePush;
import com.sf.bean.GameCards;
import com.sf.bean.NovelCmt;
import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.ui.EmptyLayout;

import app.model.NovelComment;

import app.event.model.NovelHolder;
import app.event.model.PayloadValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.detail.SwitchInterface;
import app.detail.TopMenuListener;

import app.model2.Chapter;
import app.model2.Novel;

import app.net.ApiResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AppConfigManager;
import app.reader.AppSettingManager;
import repository.AuthorRepository;
import app.reader.BarrageManager;
import app.reader.CardRepository;
import app.reader.CmtRepository;
import repository.DanmakuResultListener;
import app.reader.NovelCacheManager;
import app.reader.PocketManager;
import app.reader.VisitHistoryManager;

import setting.CacheTimeKeys;

import io.reactivex.disposables.Disposable;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements SwitchInterface and TopMenuListener, so the comment, menu and header items it builds
 * are handed this instance and call back into it for likes, tab switches, sharing and writing.
 */
public class BrabeRioDetailViewModel extends BaseViewModel implements SwitchInterface, TopMenuListener {
    /**
     * Per-novel cache keys start with this prefix, then the novel id, then a section name. For
     * novel 42 the comments key is novel_detail_view_42_novelCmts. The public static key helpers
     * build the same strings without needing an instance.
     */
    public static final String CACHE_PREFIX = "novel_detail_view";
    /**
     * User info keys are per account, not per novel. Account 7 maps to novel.detail.user.info_7.
     */
    public static final String USER_INFO_PREFIX = "novel.detail.user.info";
    //item
    public BrabeRioDetailMenuItemViewModel menuItemViewModel;
    /**
     * Created lazily by ensureFansItem, so it stays null until a fans load path or the offline
     * branch of loadNovel has run.
     */
    public BrabeRioDetailFansItemViewModel fansItemViewModel;
    public BrabeRioDetailLikeNovelItemViewModel likeNovelItemViewModel;
    public BrabeRioDetailAuthorItemViewModel authorItemViewModel;
    public BrabeRioDetailNoBgItemViewModel noBgItemViewModel;
    /**
     * Header variant built with the true flag. buildItemList picks it instead of noBgItemViewModel
     * only for interact novels whose novelType is 2.
     */
    public BrabeRioDetailNoBgItemViewModel noBgTopItemViewModel;
    // request-in-flight flags
    private boolean baseInfoLoading;
    /**
     * setAllLoading leaves this flag alone, so a reloadAll in flight does not block the
     * recommendation request.
     */
    private boolean likeLoading;
    /**
     * Narrowed from the novel's type id in loadLikeNovelsLocal and read by getRecomRequest. A
     * negative value means no recommendation request is made.
     */
    private int recomTypeId;
    private boolean infoLoading;
    /**
     * Copied from the current novel before any author request, because getInfoRequest and
     * getAuthorNovelsRequest read this field rather than the novel.
     */
    private long authorId;
    private boolean fansLoading;
    private AuthorInfo authorInfo;
    private boolean authorNovelsLoading;
    private List<Novel> authorNovelList;
    private boolean cmtLoading;
    private boolean lcmtLoading;
    private boolean cardsLoading;
    private boolean chaptersLoading;
    private HomePush floatPush;
    /**
     * Holds either the merged request from reloadAll or the chapter fetch from loadMuluItems. Each
     * of them disposes whatever the other left here before storing its own.
     */
    public Disposable muluDisposable;
    private OnNovelTypeChangeListener typeCallback;
    /**
     * Account whose user info parseUserInfo caches and reads back, through getUserInfoKey.
     */
    private long userInfoAccountId;
    /**
     * Shared by likeCmt and likeLcmt, so starting either like disposes a like still in flight.
     */
    private Disposable postDisposable;
    public long novelId;
    private Novel novel;
    /**
     * Kept so a new verify code lookup can dispose the previous one, leaving only the latest code
     * able to show its card.
     */
    private Disposable codeDisposable;
    public final ObservableField<String> nameText = new ObservableField<>();
    public final ObservableBoolean followed = new ObservableBoolean(false);
    public final ObservableBoolean isVisible = new ObservableBoolean(true);
    public final ObservableBoolean isExpanded = new ObservableBoolean(false);
    public final ObservableField<String> statusText = new ObservableField<>();
    public final ObservableBoolean isHidden = new ObservableBoolean(false);
    public final ObservableBoolean showDetail = new ObservableBoolean(false);
    public final ObservableBoolean showMenu = new ObservableBoolean(false);
    public final ObservableBoolean showAuthor = new ObservableBoolean(false);
    public final ObservableBoolean showFans = new ObservableBoolean(false);
    public final ObservableBoolean showCmtTop = new ObservableBoolean(false);
    public final ObservableField<String> novelTitle = new ObservableField<>();
    /**
     * Mirrors the selected page. onPageSelected sets it to true for page 0 and false otherwise,
     * and refreshNovelType clears it for entity type 4. The two tab handlers read it to ignore
     * taps on the page already shown.
     */
    public final ObservableBoolean isDanmakuOff = new ObservableBoolean(true);
    public final ObservableBoolean canJumpToBottom = new ObservableBoolean(true);
    public final ObservableBoolean inShelf = new ObservableBoolean(false);
    //数据
    private List<FanUser> fanList = new ArrayList<>();
    private List<Novel> likeNovelList = new ArrayList<>();
    private List<NovelCmt> cmtList = new ArrayList<>();
    private List<NovelComment> lcmtList = new ArrayList<>();
    /**
     * 0 shows the chapter list. Any other value shows the comment page. buildItemList forces it to
     * 1 for interact novels.
     */
    private int pageIndex = 0;
    /**
     * Chooses between normal comments (true) and long comments (false) on the comment page.
     * onCmtToggle changes it.
     */
    private boolean isCmtSelected = true;
    public BrabeRioDetailMuluTopViewModel muluTopItemViewModel = new BrabeRioDetailMuluTopViewModel();
    public BrabeRioDetailInteractMuluViewModel interactMuluViewModel = new BrabeRioDetailInteractMuluViewModel();
    public BrabeRioDetailDanmakuItemViewModel danmakuItemViewModel = new BrabeRioDetailDanmakuItemViewModel(this);
    public BrabeRioDetailDiscountItemViewModel discountItemViewModel = new BrabeRioDetailDiscountItemViewModel();
    public final ObservableBoolean isCompleted = new ObservableBoolean(false);
    private boolean fromFlutterPage = false;
    /**
     * 0 until refreshNovelType sees entity type 4, which sets it to 1 or 2. Any positive value
     * makes isInteractType true.
     */
    public int novelType = 0;
    public View.OnClickListener readClickListener = view -> onReadClick(view);
    /**
     * Gate for refreshUserInfos. It becomes 0 while a verify type request is in flight and goes
     * back to 1 in refreshAuthorBadges.
     */
    public int needsRefresh = 1;
    /**
     * Maps account id to the verify type value shown for that account. Entries come from comments,
     * long comments, fans and the author. The ConcurrentHashMap lets map callbacks on io threads
     * put entries while another thread iterates the keys.
     */
    private Map<Long, Integer> verifyTypes = new ConcurrentHashMap<>();
    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> onRefresh();
    /**
     * Refreshes the adapter's header items about once a second. While infoMissing is false it
     * reposts itself with a 1000 ms delay on uiHandler and posts the header refresh to the main
     * thread. The loop ends once infoMissing turns true, or when uiHandler is null and it is not
     * reposted.
     */
    private Runnable updateRunnable = new Runnable() {
        private void refreshAdapter() {
            BrabeRioDetailAdapter adapter = BrabeRioDetailViewModel.this.adapter;
            if (adapter != null) {
                adapter.refreshHeaderItems();
            }
        }

        @Override
        public void run() {
            if (!BrabeRioDetailViewModel.isInfoMissing(BrabeRioDetailViewModel.this)) {
                Handler uiHandler = BrabeRioDetailViewModel.this.uiHandler;
                if (uiHandler != null) {
                    uiHandler.postDelayed(this, 1000L);
                }
                StringUtils.postToMain(() -> refreshAdapter());
            }
        }
    };
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the view
     * model, so construction must happen on a looper thread. close sets this to null, which stops
     * updateRunnable from rescheduling.
     */
    public Handler uiHandler = new Handler() {
    };
    /**
     * Set by bindNovelInfo when there is no novel to bind. Once true, updateRunnable stops
     * refreshing the header.
     */
    private boolean infoMissing = false;
    public View.OnClickListener floatGuideClickListener = view -> onFloatGuideClick(view);
    public View.OnClickListener directoryClickListener = view -> onDirectoryClick(view);
    public final ObservableBoolean collectEnabled = new ObservableBoolean(false);
    public View.OnClickListener collectClickListener = view -> onCollectClick(view);
    public View.OnClickListener muluTabClickListener = view -> onMuluTabClick(view);
    public View.OnClickListener cmtTabClickListener = view -> onCmtTabClick(view);
    public View.OnClickListener locateClickListener = view -> onLocateClick(view);
    public View.OnClickListener jumpClickListener = view -> onJumpClick(view);
    public final ObservableBoolean codeVisible = new ObservableBoolean(false);
    public final ObservableBoolean pieceVisible = new ObservableBoolean(true);
    public final ObservableField<String> cardNameText = new ObservableField<>();
    public final ObservableField<String> cardImage = new ObservableField<>();
    // Screen state the activity sets while the page scrolls, refreshes and shows popups.
    public final ObservableField<String> refreshText = new ObservableField<>("");
    public final ObservableBoolean scrolling = new ObservableBoolean(false);
    public final ObservableBoolean scrollingDown = new ObservableBoolean(false);
    public final ObservableBoolean titleBarVisible = new ObservableBoolean(false);
    public final ObservableBoolean titleVisible = new ObservableBoolean(false);
    public final ObservableBoolean popupShowing = new ObservableBoolean(false);
    public final ObservableBoolean popupFromUrl = new ObservableBoolean(false);
    public final ObservableBoolean sharePosterShowing = new ObservableBoolean(false);
    public final ObservableBoolean lowSdk = new ObservableBoolean(false);
    /**
     * Code received through onCodeReceived. An empty value makes loadCodeInfo return without a
     * request, and onCloseCodeClick resets it to empty.
     */
    public String verifyCode = "";
    public View.OnClickListener closeCodeClickListener = view -> onCloseCodeClick(view);
    public View.OnClickListener emptyClickListener = view -> {};
    /**
     * Context handed to the no-background header items when ensureAuthorItems or ensureMenuItems
     * creates them.
     */
    private Context hostContext;
    public BrabeRioDetailAdapter adapter;
    /**
     * Chapter order flag for buildItemList. The constructor sets it to true and the code 14 event
     * message switches it.
     */
    private boolean isAscending;

    public BrabeRioDetailViewModel(BaseFragmentActivity activity) {
        // Registers before anything else so the @Subscribe handlers can receive code and order
        // events. close is the matching unregister.
        app.event.EventBus.getBus().register(this);
        hostContext = activity;
        adapter = new BrabeRioDetailAdapter(activity);
        isAscending = true;
        // The danmaku item reports through this listener when it has no data. The danmaku item is
        // then removed from the adapter, and for non-interact novels the menu is shown again in
        // its place.
        danmakuItemViewModel.setResultListener(new DanmakuResultListener() {
            private void removeDanmakuItem() {
                BrabeRioDetailViewModel model = BrabeRioDetailViewModel.this;
                BrabeRioDetailAdapter adapter = model.adapter;
                if (adapter != null) {
                    adapter.removeItem(model.danmakuItemViewModel);
                    if (BrabeRioDetailViewModel.this.isInteractType()) {
                        return;
                    }
                    BrabeRioDetailViewModel.this.menuItemViewModel.showMenu.set(true);
                }
            }

            @Override
            public void onNoDataResult() {
                L.d("===>onNoDataResult弹幕没有数据");
                // Posted to the main thread because removeDanmakuItem changes the adapter's items.
                StringUtils.postToMain(() -> removeDanmakuItem());
            }
        });
    }

    /**
     * Makes sure the like item exists before handing it the current likeNovelList, so it works
     * whether the list came from cache or network.
     */
    private void bindLikeItem() {
        ensureLikeItem();
        likeNovelItemViewModel.setLikeNovels(likeNovelList);
    }

    /**
     * Card parsing and caching already ran in fetchCards' map step. This only rebuilds the item
     * list.
     */
    private void onCardsLoaded(ApiResult response) throws Exception {
        loadMuluItems();
    }

    /**
     * When the request fails or returns an empty array, the previous fanList and its cache entry
     * stay as they are. The item is still bound and verify types are refreshed. A non-empty array
     * replaces the list and is cached for getFansCacheSeconds.
     */
    private ApiResult parseFansResult(ApiResult response) throws Exception {
        if (response.isSuccess()) {
            JSONArray array = (JSONArray) response.getData();
            if (array != null && array.length() > 0) {
                fanList = parseFans(array);
                CacheManager.getInstance().put(getFansKey(), array.toString(), getFansCacheSeconds());
            }
        }
        ensureFansItem();
        fansItemViewModel.setFans(fanList);
        refreshFansUsers();
        return response;
    }

    /**
     * The false argument lets loadLikeNovelsLocal read the cache first.
     */
    private void loadLikeSection(boolean isRefresh) {
        ensureLikeItem();
        loadLikeNovelsLocal(isRefresh);
    }

    /**
     * Reopens the post lock so another like can start, and sends signal 7, the same signal the
     * result handler sends, so the host sees a closing signal on failure too.
     */
    private void onLikeCmtFailed(Throwable throwable) throws Exception {
        ToastUtil.showMessage(StringUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
        setPostLock(true);
        sendSignal(7);
        throwable.printStackTrace();
    }

    /**
     * Lifetime for the author info and author novels entries: the configured AUTHOR_INFO value
     * times 60. The default of 720 gives 43200.
     */
    private long getDetailCacheSeconds() {
        return AppConfigManager.getInstance().getCacheTime(CacheTimeKeys.AUTHOR_INFO, 720) * 60;
    }

    /**
     * A non-empty array replaces lcmtList, collects its authors' verify types and is cached. The
     * item list is rebuilt in every case, so a failed or empty response still redraws with the
     * previous long comments.
     */
    private ApiResult parseLcmtsResult(ApiResult response) throws Exception {
        if (response.isSuccess()) {
            JSONArray array = (JSONArray) response.getData();
            if (array != null && array.length() > 0) {
                lcmtList = parseLcmts(array);
                refreshLcmtUsers();
                CacheManager.getInstance().put(getLcmtKey(), array.toString(), getCmtsCacheSeconds());
            }
        }
        loadMuluItems();
        return response;
    }

    /**
     * Static accessor so the anonymous updateRunnable can read the private flag through the outer
     * instance.
     */
    public static boolean isInfoMissing(BrabeRioDetailViewModel model) {
        return model.infoMissing;
    }

    private String getAuthorInfoKey() {
        return CACHE_PREFIX + "_" + novelId + "_" + "novelAuthorInfo";
    }

    /**
     * Completion callback for likeCmt. With onLikeCmtFailed it makes sure the post lock reopens on
     * both outcomes.
     */
    private void unlockPostCmt() throws Exception {
        setPostLock(true);
    }

    private String getAuthorNovelsKey() {
        return CACHE_PREFIX + "_" + novelId + "_" + "novelAuthorNovels";
    }

    /**
     * Parsing and binding of author info already happened in getInfoRequest's map step. Only the
     * in-flight flag is cleared here.
     */
    private void onAuthorInfoLoaded(ApiResult response) throws Exception {
        infoLoading = false;
    }

    /**
     * Caches only a non-empty array, for getLikeCacheSeconds. bindLikeItem runs on every outcome,
     * so a failure rebinds the last list.
     */
    private ApiResult parseLikeNovelsResult(ApiResult response) throws Exception {
        if (response.isSuccess()) {
            JSONArray array = (JSONArray) response.getData();
            L.e("你喜欢的小说》》" + array);
            if (array != null && array.length() > 0) {
                likeNovelList = parseNovelList(array);
                CacheManager.getInstance().put(getLikeNovelsKey(), array.toString(), getLikeCacheSeconds());
            }
        }
        bindLikeItem();
        return response;
    }

    /**
     * On success, shows the server message or a default text and then reloads the long comments.
     * On failure, shows an error toast only when there is a message. Signal 7 is sent on either
     * path.
     */
    private void onLikeLcmtResult(ApiResult response) throws Exception {
        String msg = response.getMessage();
        if (response.isSuccess()) {
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showSuccess(StringUtils.formatText(msg));
            } else {
                ToastUtil.showSuccess(StringUtils.formatText("点赞成功！"));
            }
            loadLcmtList();
        } else if (!StringUtils.isEmpty(msg)) {
            ToastUtil.showMessageInfo(response, ToastUtil.ToastType.ERROR);
        }
        sendSignal(7);
    }

    /**
     * Unlike the other section keys, this one also holds the logged-in account id. Novel 42 with
     * account 7 gives novel_detail_view_42_7_novelCards, so each account has its own card cache.
     */
    private String getNovelCardsKey() {
        return CACHE_PREFIX + "_" + novelId + "_" + AccountManager.getInstance().getAccountId() + "_" + "novelCards";
    }

    private void onAuthorInfoFailed(Throwable throwable) throws Exception {
        infoLoading = false;
    }

    /**
     * Fills the code card popup only when the response carries data. The title is the card name
     * plus a formatted suffix for pieces, and pieceVisible follows the same flag. The toast type
     * follows the response's success flag even when no data came back.
     */
    private void onCardInfoLoaded(ApiResult response) throws Exception {
        JSONObject data = (JSONObject) response.getData();
        if (data != null) {
            CardInfo card = CardInfo.fromJson(data);
            String title = card.getName() + (card.isPiece() ? StringUtils.formatText("碎片") : "");
            cardNameText.set(title);
            cardImage.set(card.getImage());
            codeVisible.set(true);
            pieceVisible.set(card.isPiece());
        }
        if (response.isSuccess()) {
            ToastUtil.showMessageInfo(response, ToastUtil.ToastType.SUCCESS);
        } else {
            ToastUtil.showMessageInfo(response, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Only the first menu item in the adapter is asked to recheck its favourite state. The loop
     * returns as soon as it finds one.
     */
    private void refreshMenuDanmaku() {
        BrabeRioDetailAdapter adapter = this.adapter;
        if (adapter != null) {
            List items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                BaseViewModel item = (BaseViewModel) items.get(i);
                if (item instanceof BrabeRioDetailMenuItemViewModel) {
                    ((BrabeRioDetailMenuItemViewModel) item).checkFavStatus();
                    return;
                }
            }
        }
    }

    private void onLikeLcmtFailed(Throwable throwable) throws Exception {
        ToastUtil.showMessage(StringUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
        setPostLock(true);
        sendSignal(7);
        throwable.printStackTrace();
    }

    /**
     * Requests author info through getInfoRequest. It returns at once while infoLoading is set,
     * which includes the whole span of a reloadAll, since that sets every such flag.
     */
    private void loadNovelInfo() {
        if (infoLoading) {
            return;
        }
        infoLoading = true;
        // The subscriber only clears the flag. Parsing, caching and binding run in the request's
        // own map step on the main thread.
        getInfoRequest().observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(response -> onAuthorInfoLoaded(response),
                throwable -> onAuthorInfoFailed(throwable),
                () -> {});
    }

    private String getCmtsKey() {
        return getCmtsKey(novelId);
    }

    /**
     * Static so the key can be built from a novel id alone. It produces the same string as the
     * instance getCmtsKey.
     */
    public static String getCmtsKey(long novelId) {
        return CACHE_PREFIX + "_" + novelId + "_" + "novelCmts";
    }

    private void onAuthorNovelsLoaded(ApiResult response) throws Exception {
        authorNovelsLoading = false;
    }

    private void unlockPostLcmt() throws Exception {
        setPostLock(true);
    }

    /**
     * Same pattern as loadNovelInfo. authorNovelsLoading blocks a second request, and the map step
     * in getAuthorNovelsRequest does the real work.
     */
    private void loadAuthorNovels() {
        if (authorNovelsLoading) {
            return;
        }
        authorNovelsLoading = true;
        getAuthorNovelsRequest().observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(response -> onAuthorNovelsLoaded(response),
                throwable -> onAuthorNovelsFailed(throwable),
                () -> {});
    }

    /**
     * The base info response is ignored. Used in flatMap so the card request starts only after
     * base info has emitted.
     */
    private ObservableSource<ApiResult> fetchCardsAfterInfo(ApiResult response) throws Exception {
        return fetchCards();
    }

    public static String getBaseInfoKey(long novelId) {
        return CACHE_PREFIX + "_" + novelId + "_" + "baseInfo";
    }

    private void onAuthorNovelsFailed(Throwable throwable) throws Exception {
        authorNovelsLoading = false;
    }

    /**
     * Replaces the adapter's whole list. The empty layout is hidden only when the list has items,
     * so an empty build leaves the current error state showing.
     */
    private void onItemsReady(List list) throws Exception {
        BrabeRioDetailAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setItems(list);
            if (list.size() > 0) {
                errorType.set(EmptyLayout.STATE_GONE);
            }
        }
    }

    /**
     * Requests the first page of normal comments unless one is already in flight. The map step in
     * getCmtsRequest parses, caches and rebuilds.
     */
    private void loadCmts() {
        if (cmtLoading) {
            return;
        }
        cmtLoading = true;
        getCmtsRequest().observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(response -> onCmtsLoaded(response),
                throwable -> onCmtLoadError(throwable),
                () -> {});
    }

    private String getFansKey() {
        return CACHE_PREFIX + "_" + novelId + "_" + "novelFans";
    }

    /**
     * A failed first load with no cache shows the empty state, not the error state that
     * onGlobalLoadError uses, and stops the refresh spinner.
     */
    private void onInitFailed(Throwable throwable) throws Exception {
        errorType.set(EmptyLayout.STATE_EMPTY);
        isRefreshing.set(false);
        throwable.printStackTrace();
    }

    private String getLcmtKey() {
        return getLcmtKey(novelId);
    }

    private void onCmtsLoaded(ApiResult response) throws Exception {
        cmtLoading = false;
    }

    /**
     * Guarded by fansLoading. getFansRequest's map step binds fans on the main thread before this
     * subscriber clears the flag.
     */
    private void loadFans() {
        if (fansLoading) {
            return;
        }
        fansLoading = true;
        getFansRequest().observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(
                response -> onFansLoaded(response),
                throwable -> onFansFailed(throwable),
                () -> {});
    }

    /**
     * Completion of the first network load in loadNovel. parseNovelInfo has already stored the
     * novel by then, so every section can read its cache or fetch.
     */
    private void onRefreshDone() throws Exception {
        loadAllSections();
        isRefreshing.set(false);
    }

    /**
     * When cards are disabled this returns an empty Observable, which completes at once. The merge
     * in reloadAll and the flatMap in loadNovel still complete. Otherwise it asks for the first 10
     * cards of this novel with the listed fields and parses them in map.
     */
    private Observable<ApiResult> fetchCards() {
        if (!FeatureFlags.cardsEnabled) {
            return Observable.empty();
        }
        return CardRepository.getInstance()
                .fetchWorkGameCards("novel", String.valueOf(novelId), 0, 10,
                "entityType,entityId,entityName,ownerNum,havecard,getdate,ispiece,ownedcardnum,curpiecenum")
                .map(response -> parseCardsResultSafe(response));
    }

    /**
     * Static counterpart of getLcmtKey, for building the long comment key from a novel id.
     */
    public static String getLcmtKey(long novelId) {
        return CACHE_PREFIX + "_" + novelId + "_" + "novelLcmt";
    }

    private void onCmtLoadError(Throwable throwable) throws Exception {
        cmtLoading = false;
    }

    /**
     * Requests long comments unless lcmtLoading is set. getLcmtRequest's map step parses, caches
     * and rebuilds the list.
     */
    private void loadLcmtList() {
        if (lcmtLoading) {
            return;
        }
        lcmtLoading = true;
        getLcmtRequest().observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(response -> onLcmtLoaded(response), throwable -> onLcmtFailed(throwable), () -> {});
    }

    /**
     * Only asks BarrageManager to load barrages for the current novelId. loadNovel runs it through
     * StringUtils.runAsync after setting the id.
     */
    private void loadDanmaku() {
        BarrageManager.getInstance().loadBarrages(novelId);
    }

    /**
     * On success, applies the user info and caches its JSON for getUserInfoCacheSeconds. On
     * failure, falls back to the cached JSON for userInfoAccountId, if any. A cache entry that
     * does not parse is logged and ignored.
     */
    private void parseUserInfo(ApiResult response) {
        if (response.isSuccess()) {
            JSONObject userInfo = (JSONObject) response.getData();
            applyUserInfo(AccountManager.parseUserOpenInfo(userInfo));
            if (!TextUtils.isEmpty(userInfo.toString())) {
                CacheManager.getInstance().put(getUserInfoKey(userInfoAccountId), userInfo.toString(), getUserInfoCacheSeconds());
            }
        } else {
            String userInfoCache = CacheManager.getInstance().getString(getUserInfoKey(userInfoAccountId));
            if (!TextUtils.isEmpty(userInfoCache)) {
                try {
                    applyUserInfo(AccountManager.parseUserOpenInfo(new JSONObject(userInfoCache.toString())));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private String getLikeNovelsKey() {
        return CACHE_PREFIX + "_" + novelId + "_" + "likeNovels";
    }

    /**
     * A null object gives an empty AuthorInfo. Missing fields take org.json's opt defaults, 0 for
     * numbers and an empty string for text. The nested userInfo is parsed only when present.
     */
    private AuthorInfo parseAuthorInfo(JSONObject novelObject) {
        AuthorInfo authorInfo = new AuthorInfo();
        if (novelObject != null) {
            int id = novelObject.optInt("authorId");
            String authorName = novelObject.optString("authorName");
            String introduce = novelObject.optString("introduce");
            String avatar = novelObject.optString("avatar");
            long accountId = novelObject.optLong("accountId");
            authorInfo.setAuthorId(id);
            authorInfo.setAuthorName(authorName);
            authorInfo.setAvatar(avatar);
            authorInfo.setIntroduce(introduce);
            authorInfo.setAccountId(accountId);
            JSONObject userInfo = novelObject.optJSONObject("userInfo");
            if (userInfo != null) {
                authorInfo.setUserOpenInfo(AccountManager.parseUserOpenInfo(userInfo));
            }
        }
        return authorInfo;
    }

    /**
     * Requests recommendations for recomTypeId unless likeLoading is set. getRecomRequest's map
     * step parses and binds.
     */
    private void loadLikeNovels() {
        if (likeLoading) {
            return;
        }
        likeLoading = true;
        getRecomRequest().observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(response -> onLikeNovelsLoaded(response),
                throwable -> onLikeFailed(throwable),
                () -> {});
    }

    private void onFansLoaded(ApiResult response) throws Exception {
        fansLoading = false;
    }

    // asks for fresh verify types of the collected accounts that need one
    private void refreshUserInfos() {
        // Returns while a previous batch request is still pending, so only one verify type request
        // runs at a time.
        if (needsRefresh == 0) {
            return;
        }
        // Builds a comma separated list of ids that AccountManager has no verify type for. Keys 5
        // and 9 with only 9 missing give "9," here, trimmed to "9" below.
        String ids = "";
        for (Long key : verifyTypes.keySet()) {
            if (key != null && !AccountManager.getInstance().hasVerifyType(key)) {
                ids += key + ",";
            }
        }
        // Badges are redrawn from the values already cached before any request. This call also
        // sets needsRefresh back to 1, so the 0 written below is what keeps later calls out until
        // the reply.
        refreshAuthorBadges();
        // With every id already known no request is made and needsRefresh stays 1.
        if (ids.length() > 0) {
            needsRefresh = 0;
            ids = ids.substring(0, ids.length() - 1);
            AccountManager.getInstance().fetchVerifyTypes(ids).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    response -> onVerifyTypesLoaded(response),
                    throwable -> onVerifyTypesFailed(throwable),
                    () -> {});
        }
    }

    /**
     * Looks up the card for the current verifyCode. The previous lookup is disposed first so a
     * slower earlier reply cannot overwrite the newer card.
     */
    private void loadCodeInfo() {
        if (TextUtils.isEmpty(verifyCode)) {
            return;
        }
        Disposable codeDisposable = this.codeDisposable;
        if (codeDisposable != null) {
            codeDisposable.dispose();
        }
        this.codeDisposable = CardRepository.getInstance().fetchCardPieces("novel", novelId, verifyCode)
                .subscribe(response -> onCardInfoLoaded(response),
                        throwable -> {
                            ToastUtil.showMessage(StringUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
                            throwable.printStackTrace();
                        }, () -> {});
    }

    private void onFansFailed(Throwable throwable) throws Exception {
        fansLoading = false;
    }

    /**
     * Reads the chapters from NovelCacheManager rather than from the response, which assumes
     * fetchChapters has filled that cache by the time it emits.
     */
    private void onChaptersLoaded(ApiResult response) throws Exception {
        buildItemList(NovelCacheManager.getInstance().getChapterList(novelId));
    }

    /**
     * Card cache lifetime: the configured NOVEL_CARDS value times 60. The default of 5 gives 300.
     */
    private long getCardCacheSeconds() {
        return AppConfigManager.getInstance().getCacheTime(CacheTimeKeys.NOVEL_CARDS, 5) * 60;
    }

    /**
     * Adds the author's account to verifyTypes with its current cached value and then batches any
     * missing verify types, like the comment and fan helpers do. authorInfo must be set first.
     */
    private void recordHistory() {
        long accountId = authorInfo.getAccountId();
        verifyTypes.put(accountId, AccountManager.getInstance().getVerifyTypeValue(accountId));
        refreshUserInfos();
    }

    /**
     * Lifetime for both comment caches: the NOVEL_CMTS value times 60. The default of 30 gives
     * 1800.
     */
    private long getCmtsCacheSeconds() {
        return AppConfigManager.getInstance().getCacheTime(CacheTimeKeys.NOVEL_CMTS, 30) * 60;
    }

    /**
     * Any non-null array is cached, including an empty one, so a novel with no cards is not
     * fetched again until the entry expires.
     */
    private ApiResult parseCardsResult(ApiResult response) throws Exception {
        JSONArray array = (JSONArray) response.getData();
        if (array != null) {
            parseGameCards(array);
            CacheManager.getInstance().put(getNovelCardsKey(), array.toString(), getCardCacheSeconds());
        }
        return response;
    }

    /**
     * Rereads every collected account's value from AccountManager. It runs after the batch request
     * whether it succeeded or failed.
     */
    private void refreshVerifyTypes() {
        for (Long key : verifyTypes.keySet()) {
            if (key != null) {
                verifyTypes.put(key, AccountManager.getInstance().getVerifyTypeValue(key));
            }
        }
    }

    /**
     * Fans cache lifetime: the NOVEL_FANS value times 60. The default of 60 gives 3600.
     */
    private long getFansCacheSeconds() {
        return AppConfigManager.getInstance().getCacheTime(CacheTimeKeys.NOVEL_FANS, 60) * 60;
    }

    private void onLcmtLoaded(ApiResult response) throws Exception {
        lcmtLoading = false;
    }

    /**
     * isPostLock() true means a post may start. It is set to false here and set back to true on
     * completion or failure. A like tapped while another is pending returns without doing
     * anything. Signal 6 is sent before the request and signal 7 after it.
     */
    private void likeCmt(long cmtId) {
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        Disposable postDisposable = this.postDisposable;
        if (postDisposable != null) {
            postDisposable.dispose();
        }
        sendSignal(6);
        this.postDisposable = CmtRepository.getInstance().addCmtFav(cmtId, novelId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> onLikeCmtResult(response), throwable -> onLikeCmtFailed(throwable), () -> unlockPostCmt());
    }

    /**
     * Records every comment author's current verify type value, then requests the ones still
     * unknown in one batch.
     */
    private void refreshCmtUsers() {
        for (NovelCmt cmt : cmtList) {
            long accountId = cmt.getAccountId();
            verifyTypes.put(accountId, AccountManager.getInstance().getVerifyTypeValue(accountId));
        }
        refreshUserInfos();
    }

    /**
     * Pull-to-refresh entry. It refetches every section through reloadAll, skipping the caches.
     */
    private void onRefresh() {
        reloadAll();
    }

    /**
     * Same lock and signal sequence as likeCmt, but for a long comment. Because postDisposable is
     * shared, starting one kind of like disposes the other.
     */
    private void likeLcmt(long lcmtId) {
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        Disposable postDisposable = this.postDisposable;
        if (postDisposable != null) {
            postDisposable.dispose();
        }
        sendSignal(6);
        this.postDisposable = CmtRepository.getInstance().addLcmtFav(lcmtId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> onLikeLcmtResult(response), throwable -> onLikeLcmtFailed(throwable), () -> unlockPostLcmt());
    }

    /**
     * Same as refreshCmtUsers, over the fan list.
     */
    private void refreshFansUsers() {
        for (FanUser fan : fanList) {
            long fanId = fan.getAccountId();
            verifyTypes.put(fanId, AccountManager.getInstance().getVerifyTypeValue(fanId));
        }
        refreshUserInfos();
    }

    private void onLcmtFailed(Throwable throwable) throws Exception {
        lcmtLoading = false;
    }

    /**
     * Ignored until setFloatPush has supplied a push. Signal 88 is sent only when one is present.
     */
    private void onFloatGuideClick(View view) {
        if (floatPush == null) {
            return;
        }
        sendSignal(88);
    }

    /**
     * Copies each account's cached verify type value and avatar frame into the author item and
     * both no-background items, skipping any that are null or have no author. It ends by reopening
     * the refreshUserInfos gate.
     */
    private void refreshAuthorBadges() {
        if (fansItemViewModel != null) {
            fansItemViewModel.applyFanScores(verifyTypes);
        }
        if (authorItemViewModel != null) {
            AuthorInfo info = authorItemViewModel.getAuthorInfo();
            if (info != null) {
                authorItemViewModel.followCount.set(AccountManager.getInstance().getVerifyTypeValue(info.getAccountId()));
                authorItemViewModel.accountText.set(AccountManager.getInstance().getAvatarFrameCache(info.getAccountId()));
            }
        }
        if (noBgItemViewModel != null) {
            AuthorInfo info = noBgItemViewModel.getAuthorInfo();
            if (info != null) {
                noBgItemViewModel.authorFollowers.set(AccountManager.getInstance().getVerifyTypeValue(info.getAccountId()));
                noBgItemViewModel.authorTitle.set(AccountManager.getInstance().getAvatarFrameCache(info.getAccountId()));
            }
        }
        if (noBgTopItemViewModel != null) {
            AuthorInfo info = noBgTopItemViewModel.getAuthorInfo();
            if (info != null) {
                noBgTopItemViewModel.authorFollowers.set(AccountManager.getInstance().getVerifyTypeValue(info.getAccountId()));
                noBgTopItemViewModel.authorTitle.set(AccountManager.getInstance().getAvatarFrameCache(info.getAccountId()));
            }
        }
        needsRefresh = 1;
    }

    /**
     * The key depends only on the account, so cached user info is shared across novels.
     */
    public static String getUserInfoKey(long accountId) {
        return USER_INFO_PREFIX + "_" + accountId;
    }

    /**
     * Callers often run on io threads, for example inside getCmtsRequest's map step. Both
     * schedulers are set to the main thread so onItemsReady always touches the adapter there.
     * Errors are only printed.
     */
    private void submitItems(List<BaseViewModel> list) {
        Observable.just(list).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(items -> onItemsReady(items), throwable -> throwable.printStackTrace(), () -> {});
    }

    /**
     * Does nothing without a novel. A refresh always asks the network. Otherwise the cached author
     * JSON is used when present. If the cached JSON fails to parse, the exception is swallowed and
     * no request follows.
     */
    private void loadAuthorInfoLocal(boolean isRefresh) {
        Novel novel = this.novel;
        if (novel == null) {
            return;
        }
        authorId = novel.getAuthorId();
        if (isRefresh) {
            loadNovelInfo();
            return;
        }
        String authorInfoCache = CacheManager.getInstance().getString(getAuthorInfoKey());
        if (TextUtils.isEmpty(authorInfoCache)) {
            loadNovelInfo();
        } else {
            try {
                authorInfo = parseAuthorInfo(new JSONObject(authorInfoCache));
                bindAuthorInfo();
            } catch (Exception e) {
            }
        }
    }

    private void onLikeNovelsLoaded(ApiResult response) throws Exception {
        likeLoading = false;
    }

    /**
     * Opens the directory for the loaded novel and logs an analytics event. Without a novel the
     * tap is ignored.
     */
    private void onDirectoryClick(View view) {
        Novel novel = this.novel;
        if (novel == null) {
            return;
        }
        PageRouter.openDirList(novel.getNovelId(), this.novel.getNovelType());
        AnalyticsUtils.onEvent(view.getContext(), "count_chat_fiction_detail_interaction_bottom_directory_click");
    }

    /**
     * Covers every section flag except likeLoading. reloadAll sets them all to true so the
     * individual loaders skip duplicates while the merged request runs. onAllLoaded and
     * onGlobalLoadError clear them.
     */
    private void setAllLoading(boolean value) {
        baseInfoLoading = value;
        infoLoading = value;
        fansLoading = value;
        authorNovelsLoading = value;
        cmtLoading = value;
        lcmtLoading = value;
        cardsLoading = value;
        chaptersLoading = value;
    }

    /**
     * Mirrors loadAuthorInfoLocal for the author's other novels. A cache entry that fails to parse
     * is logged and no request is made.
     */
    private void loadAuthorNovelsLocal(boolean isRefresh) {
        Novel novel = this.novel;
        if (novel == null) {
            return;
        }
        authorId = novel.getAuthorId();
        if (isRefresh) {
            loadAuthorNovels();
            return;
        }
        String authorNovelsCache = CacheManager.getInstance().getString(getAuthorNovelsKey());
        if (TextUtils.isEmpty(authorNovelsCache)) {
            loadAuthorNovels();
        } else {
            try {
                authorNovelList = parseNovelList(new JSONArray(authorNovelsCache));
                bindAuthorProducts();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as refreshCmtUsers, over the long comments.
     */
    private void refreshLcmtUsers() {
        for (NovelComment cmt : lcmtList) {
            long accountId = cmt.getAccountId();
            verifyTypes.put(accountId, AccountManager.getInstance().getVerifyTypeValue(accountId));
        }
        refreshUserInfos();
    }

    /**
     * Creates each author-related item only once, reusing existing ones. The no-background items
     * take the novel at creation, which may still be null on this path.
     */
    private void ensureAuthorItems() {
        if (authorItemViewModel == null) {
            authorItemViewModel = new BrabeRioDetailAuthorItemViewModel(novelId);
        }
        if (noBgItemViewModel == null) {
            noBgItemViewModel = new BrabeRioDetailNoBgItemViewModel(hostContext, novel, false);
        }
        if (noBgTopItemViewModel == null) {
            noBgTopItemViewModel = new BrabeRioDetailNoBgItemViewModel(hostContext, novel, true);
        }
    }

    private void onLikeFailed(Throwable throwable) throws Exception {
        likeLoading = false;
    }

    /**
     * Signal 7 is sent first on every outcome. A success raises the local mark count by one, e.g.
     * 10 becomes 11. A failure with code 505 is treated as collected but leaves the count alone.
     * Only a collected outcome turns on collectEnabled and updates the menu item.
     */
    private void onCollectResult(View view, ApiResult response) throws Exception {
        sendSignal(7);
        String msg = response.getMessage();
        int collected;
        if (response.isSuccess()) {
            novel.setMarkCount(novel.getMarkCount() + 1L);
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(response, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.shoucang_action_success));
            }
            collected = 1;
        } else {
            // 505 means the novel is already collected
            collected = response.getCode() == 505 ? 1 : 0;
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(response, ToastUtil.ToastType.ERROR);
            }
        }
        // The menu count is written from novel.getMarkCount(). After a 505 it shows the unchanged
        // count.
        if (collected != 0) {
            collectEnabled.set(true);
            BrabeRioDetailMenuItemViewModel model = menuItemViewModel;
            if (model != null) {
                model.hasCollected.set(true);
                menuItemViewModel.favCount.set("" + novel.getMarkCount());
                AnalyticsUtils.onEvent(view.getContext(), "count_chat_fiction_detail_interaction_bottom_collect_sucess");
            }
        }
    }

    private void onCollectFailed(Throwable throwable) throws Exception {
        sendSignal(7);
        L.e(throwable);
    }

    /**
     * Parsing in map runs on the main thread because of the observeOn before it, so
     * bindAuthorProducts touches the items there.
     */
    private Observable<ApiResult> getAuthorNovelsRequest() {
        return AuthorRepository.getInstance().fetchAuthorNovels(authorId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(response -> parseAuthorNovelsResultSafe(response));
    }

    /**
     * bindNovelInfo runs first because it creates the menu and header items that buildItemList
     * adds. loadMuluItems runs last so the list is built after the sections have bound whatever
     * they found in cache.
     */
    private void loadAllSections() {
        bindNovelInfo();
        loadLocalCmts();
        loadLocalLcmts();
        loadFansLocal();
        loadLikeSection(false);
        loadAuthorSection(false);
        loadMuluItems();
    }

    /**
     * Both this and the failure handler reread all verify types and redraw badges. A failed batch
     * still shows whatever values AccountManager already had.
     */
    private void onVerifyTypesLoaded(ApiResult response) throws Exception {
        refreshVerifyTypes();
        refreshAuthorBadges();
    }

    /**
     * The menu item is created once, but the click listener and switch listener are attached again
     * on each call, which replaces the earlier ones. The no-background items are created here too
     * if missing, because bindNovelInfo uses them right after.
     */
    private void ensureMenuItems() {
        if (menuItemViewModel == null) {
            menuItemViewModel = new BrabeRioDetailMenuItemViewModel(novel, novelId);
        }
        menuItemViewModel.setMenuClickListener(new BrabeRioDetailMenuItemViewModel.MenuClickInterface() {
            @Override
            public void onDialogShown() {
                BrabeRioDetailViewModel.this.sendSignal(111);
            }

            @Override
            public void onRewardStart() {
                BrabeRioDetailViewModel.this.sendSignal(222);
            }

            @Override
            public void onRewardDialogDismiss() {
                // Same removal as the danmaku no-data listener. The menu is shown again only for
                // non-interact novels.
                BrabeRioDetailViewModel model = BrabeRioDetailViewModel.this;
                BrabeRioDetailAdapter adapter = model.adapter;
                if (adapter != null) {
                    adapter.removeItem(model.danmakuItemViewModel);
                    if (BrabeRioDetailViewModel.this.isInteractType()) {
                        return;
                    }
                    BrabeRioDetailViewModel.this.menuItemViewModel.showMenu.set(true);
                }
            }

            @Override
            public void onRewardSuccess() {
                // Nothing happens when there are no barrages for this novel.
                if (!BarrageManager.getInstance().isBarrageEmpty(BrabeRioDetailViewModel.this.novelId)) {
                    BrabeRioDetailViewModel model = BrabeRioDetailViewModel.this;
                    BrabeRioDetailAdapter adapter = model.adapter;
                    // put the danmaku item right below the menu item
                    if (adapter != null && adapter.indexOf(model.danmakuItemViewModel) == -1) {
                        // With the menu at index 1, the danmaku item goes to index 2 and the menu
                        // hides its own panel.
                        int index = model.adapter.indexOf(model.menuItemViewModel);
                        model.adapter.insertItem(index + 1, model.danmakuItemViewModel);
                        model.menuItemViewModel.showMenu.set(false);
                        model.danmakuItemViewModel.showGuide.set(model.shouldShowGuide());
                    }
                }
            }

            @Override
            public void onCollectSuccess() {
                BrabeRioDetailViewModel.this.collectEnabled.set(true);
            }
        });
        menuItemViewModel.setDetailSwitchListener(this);
        if (discountItemViewModel == null) {
            discountItemViewModel = new BrabeRioDetailDiscountItemViewModel();
        }
        if (noBgItemViewModel == null) {
            noBgItemViewModel = new BrabeRioDetailNoBgItemViewModel(hostContext, novel, false);
        }
        noBgItemViewModel.setTopMenuListener(this);
        if (noBgTopItemViewModel == null) {
            noBgTopItemViewModel = new BrabeRioDetailNoBgItemViewModel(hostContext, novel, true);
        }
        noBgTopItemViewModel.setTopMenuListener(this);
    }

    /**
     * Fetches base info and runs parseNovelInfo on an io thread. That stores the novel and starts
     * the author and like refreshes.
     */
    private Observable<ApiResult> getBaseInfoRequest() {
        return NovelCacheManager.getInstance().fetchNovel(novelId)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(response -> parseNovelInfoSafe(response));
    }

    /**
     * Only the author item receives user info. Nothing happens before ensureAuthorItems has
     * created it.
     */
    private void applyUserInfo(UserOpenInfo userOpenInfo) {
        BrabeRioDetailAuthorItemViewModel model = authorItemViewModel;
        if (model != null) {
            model.setUserOpenInfo(userOpenInfo);
        }
    }

    private void onVerifyTypesFailed(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        refreshVerifyTypes();
        refreshAuthorBadges();
    }

    /**
     * Checks run in order: network, then login (which opens the login screen), then a loaded
     * novel. Signal 6 is sent before the pocket request, and onCollectResult or onCollectFailed
     * sends signal 7 after it.
     */
    private void onCollectClick(View view) {
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showMessage(StringUtils.getString(com.calvitra.braberio.R.string.net_error_tip));
            return;
        }
        if (!AccountManager.getInstance().isLogin()) {
            AppNavigator.openLogin(view.getContext());
            return;
        }
        if (novel == null) {
            return;
        }
        sendSignal(6);
        Disposable disposable = PocketManager.getInstance().addToPocket(-1L, novel.getNovelId(), PocketManager.TYPE_CHAT_NOVEL)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> onCollectResult(view, response), throwable -> onCollectFailed(throwable), () -> {});
        // Kept in the base class's disposable list instead of a field, so several collect taps can
        // be pending at once.
        getDisposableArrayList().add(disposable);
        AnalyticsUtils.onEvent(view.getContext(), "count_chat_fiction_detail_collect_sucess");
    }

    private void ensureFansItem() {
        if (fansItemViewModel == null) {
            fansItemViewModel = new BrabeRioDetailFansItemViewModel(novelId);
        }
    }

    /**
     * Only entity type 4 changes the mode. A novel type of 1 gives novelType 2, which selects the
     * top header, and any other value gives 1. Either way isInteractType becomes true and the
     * danmaku page flag is cleared. The shelf and collect flags are recomputed and the callback is
     * told the new type.
     */
    private void refreshNovelType() {
        Novel novel = this.novel;
        if (novel == null) {
            return;
        }
        if (novel.getEntityType() == 4) {
            isCompleted.set(true);
            novelType = this.novel.getNovelType() == 1 ? 2 : 1;
            isDanmakuOff.set(false);
        }
        inShelf.set(VisitHistoryManager.getInstance().findVisit(novelId) != null);
        collectEnabled.set(AccountManager.getInstance().isLogin() && PocketManager.getInstance().isInPocket(novelId));
        OnNovelTypeChangeListener typeCallback = this.typeCallback;
        if (typeCallback != null) {
            typeCallback.onChange(novelType);
        }
    }

    /**
     * Ignored when the chapter page is already selected. Otherwise both tab widgets are marked,
     * page 0 is selected and signal 33 is sent with 3.
     */
    private void onMuluTabClick(View view) {
        if (isDanmakuOff.get()) {
            return;
        }
        BrabeRioDetailDanmakuItemViewModel model = danmakuItemViewModel;
        if (model != null) {
            model.tableTabSelected.set(true);
        }
        BrabeRioDetailMenuItemViewModel menuModel = menuItemViewModel;
        if (menuModel != null) {
            menuModel.isTableTabSelected.set(true);
        }
        onPageSelected(0);
        sendSignal(33, 3, 0);
    }

    /**
     * The novel's type id is narrowed to int for the recommendation request. A negative result
     * skips recommendations, and a refresh skips the cache.
     */
    private void loadLikeNovelsLocal(boolean isRefresh) {
        Novel novel = this.novel;
        if (novel == null) {
            return;
        }
        recomTypeId = (int) novel.getTypeId();
        if (recomTypeId < 0) {
            return;
        }
        if (isRefresh) {
            loadLikeNovels();
            return;
        }
        String likeNovelsCache = CacheManager.getInstance().getString(getLikeNovelsKey());
        if (TextUtils.isEmpty(likeNovelsCache)) {
            loadLikeNovels();
        } else {
            try {
                likeNovelList = parseNovelList(new JSONArray(likeNovelsCache));
                bindLikeItem();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for the first 6 recommended novels of recomTypeId and parses them on the main thread,
     * so bindLikeItem runs there.
     */
    private Observable<ApiResult> getRecomRequest() {
        return NovelCacheManager.getInstance().fetchRecomNovels(0, 6, recomTypeId, 1, null, "recom", null)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(response -> parseLikeNovelsResultSafe(response));
    }

    private void ensureLikeItem() {
        if (likeNovelItemViewModel == null) {
            likeNovelItemViewModel = new BrabeRioDetailLikeNovelItemViewModel();
        }
    }

    /**
     * Any error in the merged reload ends up here once every source has finished, because
     * mergeArrayDelayError holds errors back. The error state is shown and all loading flags are
     * cleared, so onAllLoaded does not run.
     */
    private void onGlobalLoadError(Throwable throwable) throws Exception {
        isRefreshing.set(false);
        errorType.set(EmptyLayout.STATE_ERROR);
        setAllLoading(false);
    }

    /**
     * Counterpart of onMuluTabClick. It is ignored when the comment page is already selected, and
     * otherwise selects page 1.
     */
    private void onCmtTabClick(View view) {
        if (!isDanmakuOff.get()) {
            return;
        }
        BrabeRioDetailDanmakuItemViewModel model = danmakuItemViewModel;
        if (model != null) {
            model.tableTabSelected.set(false);
        }
        BrabeRioDetailMenuItemViewModel menuModel = menuItemViewModel;
        if (menuModel != null) {
            menuModel.isTableTabSelected.set(false);
        }
        onPageSelected(1);
        sendSignal(33, 3, 0);
    }

    /**
     * Creates the author items before loading, so cached data can bind at once.
     */
    private void loadAuthorSection(boolean isRefresh) {
        ensureAuthorItems();
        loadAuthorInfoLocal(isRefresh);
        loadAuthorNovelsLocal(isRefresh);
    }

    /**
     * Cached chapters are built into the list right away. Only when none are cached is a fetch
     * started, and its failure is ignored, which leaves the list as it was.
     */
    private void loadMuluItems() {
        List<Chapter> chapters = NovelCacheManager.getInstance().getChapterList(novelId);
        if (chapters.size() > 0) {
            buildItemList(chapters);
        } else {
            Disposable muluDisposable = this.muluDisposable;
            if (muluDisposable != null) {
                muluDisposable.dispose();
            }
            this.muluDisposable = NovelCacheManager.getInstance().fetchChapters(novelId)
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(response -> onChaptersLoaded(response), throwable -> {}, () -> {});
        }
    }

    /**
     * Binds the same AuthorInfo to all three author items and then records the author's account
     * for verify type lookup.
     */
    private void bindAuthorInfo() {
        ensureAuthorItems();
        authorItemViewModel.setAuthorInfo(authorInfo);
        noBgItemViewModel.setAuthorInfo(authorInfo);
        noBgTopItemViewModel.setAuthorInfo(authorInfo);
        recordHistory();
    }

    /**
     * Item order is fixed: header, the discount bar while on sale, menu, the optional danmaku item,
     * the interact catalogue, then either the chapter list (pageIndex 0) or the comment page.
     * onDanmakuOpened relies on the danmaku item sitting directly after the menu item.
     */
    private void buildItemList(List<Chapter> chapters) {
        List<BaseViewModel> items = new ArrayList<>();
        // Interact novels use the top or plain no-background header and a danmaku item without
        // background. Other novels always use the plain header with background on.
        boolean interactType = isInteractType();
        if (interactType) {
            if (usesTopNoBgItem()) {
                items.add(noBgTopItemViewModel);
            } else {
                items.add(noBgItemViewModel);
            }
            BrabeRioDetailDanmakuItemViewModel model = danmakuItemViewModel;
            if (model != null) {
                model.showBackground.set(false);
            }
        } else {
            items.add(noBgItemViewModel);
            BrabeRioDetailDanmakuItemViewModel model = danmakuItemViewModel;
            if (model != null) {
                model.showBackground.set(true);
            }
        }
        // The discount bar, only while the novel is on sale (its tap opens the discount list).
        if (discountItemViewModel != null && discountItemViewModel.hasDiscount.get()) {
            items.add(discountItemViewModel);
        }
        items.add(menuItemViewModel);
        BrabeRioDetailDanmakuItemViewModel danmakuModel = danmakuItemViewModel;
        // A danmaku item with data takes the menu's place in the list view, so the menu panel is
        // hidden.
        if (danmakuModel != null && !danmakuModel.hasNoData()) {
            items.add(danmakuItemViewModel);
            menuItemViewModel.showMenu.set(false);
            menuItemViewModel.isTableTabSelected.set(isDanmakuOff.get());
            danmakuItemViewModel.showGuide.set(shouldShowGuide());
        } else {
            if (isInteractType()) {
                menuItemViewModel.showMenu.set(false);
            } else {
                menuItemViewModel.showMenu.set(true);
            }
            menuItemViewModel.isTableTabSelected.set(isDanmakuOff.get());
        }
        // Interact novels always fall through to the comment branch, whatever page was selected
        // before.
        if (isInteractType()) {
            pageIndex = 1;
            items.add(interactMuluViewModel);
        }
        if (pageIndex == 0) {
            items.add(muluTopItemViewModel);
            if (chapters != null && chapters.size() > 0) {
                // When isAscending is true the cached list is walked backwards, so chapters [c1,
                // c2, c3] are added as c3, c2, c1. Otherwise they keep the cache order.
                if (isAscending) {
                    for (int i = chapters.size() - 1; i >= 0; i--) {
                        Chapter chapter = chapters.get(i);
                        items.add(new BrabeRioDetailMuluItemViewModel(chapter));
                    }
                } else {
                    for (int i = 0; i < chapters.size(); i++) {
                        Chapter chapter = chapters.get(i);
                        items.add(new BrabeRioDetailMuluItemViewModel(chapter));
                    }
                }
            }
        } else {
            // Each normal comment gets the verify type currently cached for its author before its
            // item is built. Either comment list ends with a bottom menu, or shows the no-comment
            // item when empty.
            items.add(new BrabeRioDetailCmtTopMenuViewModel(this, isCmtSelected));
            if (isCmtSelected) {
                if (cmtList.size() > 0) {
                    for (int i = 0; i < cmtList.size(); i++) {
                        NovelCmt cmt = cmtList.get(i);
                        cmt.setVerifyType(AccountManager.getInstance().getVerifyTypeValue(cmt.getAccountId()));
                        items.add(new BrabeRioDetailCmtItemViewModel(this, cmt));
                    }
                    items.add(new BrabeRioDetailCmtBotMenuViewModel(this));
                } else {
                    items.add(new BrabeRioDetailNoCmtViewModel(this));
                }
            } else if (lcmtList.size() > 0) {
                for (int i = 0; i < lcmtList.size(); i++) {
                    NovelComment lcmt = lcmtList.get(i);
                    items.add(new BrabeRioDetailLcmtItemViewModel(this, lcmt));
                }
                items.add(new BrabeRioDetailCmtBotMenuViewModel(this));
            } else {
                items.add(new BrabeRioDetailNoCmtViewModel(this));
            }
            // Fans, author and like items go only onto the comment page, after the comments.
            items.add(fansItemViewModel);
            items.add(authorItemViewModel);
            items.add(likeNovelItemViewModel);
        }
        submitItems(items);
    }

    /**
     * Runs once every merged source has completed without error. The chapter cache is filled by
     * then, so the list can be built from it.
     */
    private void onAllLoaded() throws Exception {
        errorType.set(EmptyLayout.STATE_GONE);
        isRefreshing.set(false);
        setAllLoading(false);
        loadMuluItems();
    }

    // scrolls to the chapter that is being read, or to the top
    private void onLocateClick(View view) {
        int position = 0;
        // Takes the first chapter item whose isLastView is set, and falls back to position 0 when
        // none is. For example, items [header, menu, top, c3, c2*, c1] give position 4.
        while (true) {
            if (position >= adapter.getItemCount()) {
                position = 0;
                break;
            }
            BaseViewModel model = adapter.getItems().get(position);
            if (model != null && model instanceof BrabeRioDetailMuluItemViewModel
                    && ((BrabeRioDetailMuluItemViewModel) model).isLastView.get()) {
                break;
            }
            position++;
        }
        // Signal 33 carries the found adapter position, the same form that onJumpClick and the tab
        // handlers use.
        sendSignal(33, position, 0);
    }

    /**
     * Binds the author's other novels to the author item, creating the items first if needed.
     */
    private void bindAuthorProducts() {
        ensureAuthorItems();
        authorItemViewModel.setAuthorProducts(authorNovelList);
    }

    /**
     * Uses the cached comments when present and asks the network only when the cache is empty. A
     * cache entry that fails to parse is swallowed and no request follows.
     */
    private void loadLocalCmts() {
        String cmtsCache = CacheManager.getInstance().getString(getCmtsKey());
        if (TextUtils.isEmpty(cmtsCache)) {
            loadCmts();
        } else {
            try {
                cmtList = parseCmts(new JSONArray(cmtsCache));
                refreshCmtUsers();
            } catch (Exception e) {
            }
        }
    }

    /**
     * A successful response with data replaces authorInfo and is cached. bindAuthorInfo runs on
     * every outcome, so a failure rebinds the previous AuthorInfo.
     */
    private ApiResult parseAuthorInfoResult(ApiResult response) throws Exception {
        if (response.isSuccess()) {
            JSONObject novelObject = (JSONObject) response.getData();
            if (novelObject != null) {
                authorInfo = parseAuthorInfo(novelObject);
                CacheManager.getInstance().put(getAuthorInfoKey(), novelObject.toString(), getDetailCacheSeconds());
            }
        }
        bindAuthorInfo();
        return response;
    }

    /**
     * Sends the last adapter position when jumping to the bottom is allowed, and position 0
     * otherwise.
     */
    private void onJumpClick(View view) {
        if (canJumpToBottom.get()) {
            sendSignal(33, adapter.getItemCount() - 1, 0);
        } else {
            sendSignal(33, 0, 0);
        }
    }

    /**
     * ensureMenuItems and refreshNovelType run first so the items exist and novelType is current
     * before anything is bound. A null novel still clears the title and binds null into the items,
     * and it marks infoMissing.
     */
    private void bindNovelInfo() {
        ensureMenuItems();
        refreshNovelType();
        Novel novel = this.novel;
        novelTitle.set(novel != null ? StringUtils.formatText(novel.getTitle()) : "");
        menuItemViewModel.setNovel(this.novel);
        discountItemViewModel.setNovel(this.novel);
        BrabeRioDetailDanmakuItemViewModel model = danmakuItemViewModel;
        if (model != null) {
            model.setNovelId(novelId);
        }
        noBgItemViewModel.setNovel(this.novel);
        noBgTopItemViewModel.setNovel(this.novel);
        if (this.novel != null) {
            muluTopItemViewModel.bindNovel(this.novel);
            interactMuluViewModel.setNovel(this.novel);
        } else {
            infoMissing = true;
        }
    }

    /**
     * The fans item is created before the cache check, so it exists even when a request is needed.
     */
    private void loadFansLocal() {
        ensureFansItem();
        String fansCache = CacheManager.getInstance().getString(getFansKey());
        if (TextUtils.isEmpty(fansCache)) {
            loadFans();
        } else {
            try {
                fanList = parseFans(new JSONArray(fansCache));
                fansItemViewModel.setFans(fanList);
                refreshFansUsers();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Caches only a non-empty array, under the detail lifetime. bindAuthorProducts runs on every
     * outcome.
     */
    private ApiResult parseAuthorNovelsResult(ApiResult response) throws Exception {
        if (response.isSuccess()) {
            JSONArray array = (JSONArray) response.getData();
            if (array != null && array.length() > 0) {
                authorNovelList = parseNovelList(array);
                CacheManager.getInstance().put(getAuthorNovelsKey(), array.toString(), getDetailCacheSeconds());
            }
        }
        bindAuthorProducts();
        return response;
    }

    /**
     * Only entity type 4 is handled. When the page came from Flutter, signal 999 is sent so the
     * host handles it. Otherwise the interact reader opens and an analytics event is logged.
     * Before the novel loads, a wait message is shown instead.
     */
    private void onReadClick(View view) {
        Novel novel = this.novel;
        if (novel == null) {
            ToastUtil.showMessage(StringUtils.formatText("数据加载中，请稍后"));
            return;
        }
        if (novel.getEntityType() == 4) {
            if (fromFlutterPage) {
                sendSignal(999);
            } else {
                PageRouter.openInteractReader(this.novel.getNovelId(), this.novel.getNovelType());
                AnalyticsUtils.onEvent(view.getContext(), "count_chat_fiction_detail_interaction_bottom_reader_click");
            }
        }
    }

    /**
     * Completion of the card fetch from loadMissingData. It only rebuilds the list.
     */
    private void onCardsReloaded(ApiResult response) throws Exception {
        loadMuluItems();
    }

    /**
     * A non-empty array replaces cmtList, records its authors' verify types and is cached. The
     * list is rebuilt on every outcome.
     */
    private ApiResult parseCmtsResult(ApiResult response) throws Exception {
        if (response.isSuccess()) {
            JSONArray array = (JSONArray) response.getData();
            if (array != null && array.length() > 0) {
                cmtList = parseCmts(array);
                refreshCmtUsers();
                CacheManager.getInstance().put(getCmtsKey(), array.toString(), getCmtsCacheSeconds());
            }
        }
        loadMuluItems();
        return response;
    }

    /**
     * Hides the code card and clears the code, so loadCodeInfo does nothing until a new code
     * arrives.
     */
    private void onCloseCodeClick(View view) {
        codeVisible.set(false);
        verifyCode = "";
    }

    /**
     * Same cache-first pattern as loadLocalCmts, for long comments.
     */
    private void loadLocalLcmts() {
        String lcmtCache = CacheManager.getInstance().getString(getLcmtKey());
        if (TextUtils.isEmpty(lcmtCache)) {
            loadLcmtList();
        } else {
            try {
                lcmtList = parseLcmts(new JSONArray(lcmtCache));
                refreshLcmtUsers();
            } catch (Exception e) {
            }
        }
    }

    /**
     * A successful response always replaces the novel. A visit is recorded only for non-interact
     * entity types. On failure the cached base info is used if present. In both cases the novel is
     * then bound and the author and like sections are refreshed from the network.
     */
    private ApiResult parseNovelInfo(ApiResult response) throws Exception {
        if (response.isSuccess()) {
            Novel newNovel = Novel.fromJson((JSONObject) response.getData());
            novel = newNovel;
            if (newNovel != null && newNovel.getEntityType() != 4) {
                VisitHistoryManager.getInstance().recordVisit(novel);
            }
        } else {
            String novelCache = CacheManager.getInstance().getString(getNovelBaseInfoKey());
            try {
                if (!TextUtils.isEmpty(novelCache)) {
                    novel = Novel.fromJson(new JSONObject(novelCache));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        bindNovelInfo();
        loadAuthorSection(true);
        loadLikeSection(true);
        return response;
    }

    /**
     * The success toast appears only when the response holds a positive commentId. The comments
     * are reloaded on any success, and signal 7 is sent on every outcome.
     */
    private void onLikeCmtResult(ApiResult response) throws Exception {
        String msg = response.getMessage();
        if (response.isSuccess()) {
            JSONObject data = (JSONObject) response.getData();
            if (data != null && data.optLong("commentId") > 0L) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtil.showMessageInfo(response, ToastUtil.ToastType.SUCCESS);
                } else {
                    ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.fav_action_success));
                }
            }
            loadCmts();
        } else if (!StringUtils.isEmpty(msg)) {
            ToastUtil.showMessageInfo(response, ToastUtil.ToastType.ERROR);
        }
        sendSignal(7);
    }

    @Override
    public void onLcmtLike(long lcmtId) {
        likeLcmt(lcmtId);
    }

    // requests every section whose cache has run out
    public void loadMissingData() {
        if (TextUtils.isEmpty(CacheManager.getInstance().getString(getNovelBaseInfoKey()))) {
            // The result is discarded. The request runs for the side effects of parseNovelInfo in
            // its map step.
            getBaseInfoRequest().observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(response -> {}, throwable -> throwable.printStackTrace(), () -> {});
        }
        if (TextUtils.isEmpty(CacheManager.getInstance().getString(getCmtsKey()))) {
            loadCmts();
        }
        if (TextUtils.isEmpty(CacheManager.getInstance().getString(getLcmtKey()))) {
            loadLcmtList();
        }
        if (TextUtils.isEmpty(CacheManager.getInstance().getString(getAuthorInfoKey()))) {
            loadNovelInfo();
        }
        if (TextUtils.isEmpty(CacheManager.getInstance().getString(getAuthorNovelsKey()))) {
            loadAuthorNovels();
        }
        if (TextUtils.isEmpty(CacheManager.getInstance().getString(getFansKey()))) {
            loadFans();
        }
        // The favourite state is rechecked every time, whether or not any cache had expired.
        refreshMenuDanmaku();
        if (TextUtils.isEmpty(CacheManager.getInstance().getString(getNovelCardsKey()))) {
            // Runs only while the per-account card cache is empty. With cards disabled fetchCards
            // completes at once and the handler never runs.
            fetchCards().subscribe(response -> onCardsReloaded(response), throwable -> {}, () -> {});
        }
    }

    /**
     * With a cached card list it only parses it again. Without one it fetches cards, which then
     * rebuilds the list.
     */
    public void loadCards() {
        if (!FeatureFlags.cardsEnabled) {
            return;
        }
        String cardsCache = CacheManager.getInstance().getString(getNovelCardsKey());
        if (TextUtils.isEmpty(cardsCache)) {
            fetchCards().subscribe(response -> onCardsLoaded(response), throwable -> {}, () -> {});
        } else {
            try {
                parseGameCards(new JSONArray(cardsCache));
            } catch (Exception e) {
            }
        }
    }

    public String getNovelBaseInfoKey() {
        return getBaseInfoKey(novelId);
    }

    /**
     * True until the guide setting has been stored as true.
     */
    public boolean shouldShowGuide() {
        return !AppSettingManager.getInstance().getBoolean("guide.brabeRio.detail", false);
    }

    /**
     * Does nothing while cards are disabled, and builds one GameCards per array element otherwise.
     * A null or empty array adds none.
     */
    public void parseGameCards(JSONArray array) {
        if (!FeatureFlags.cardsEnabled) {
            return;
        }
        List list = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                list.add(GameCards.build(array.optJSONObject(i)));
            }
        }
    }

    /**
     * Null elements are skipped and a null array gives an empty list.
     */
    public List<NovelCmt> parseCmts(JSONArray data) {
        List<NovelCmt> list = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.optJSONObject(i);
                if (object != null) {
                    list.add(NovelCmt.parseJson(object));
                }
            }
        }
        return list;
    }

    /**
     * data must be non-null. Index ids follow array positions, not list positions, so [fan, null,
     * fan] gives ids 1 and 3.
     */
    public List<FanUser> parseFans(JSONArray data) {
        List<FanUser> list = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            if (object != null) {
                FanUser fan = new FanUser();
                String nickName = object.optString("nickName");
                String userName = object.optString("userName");
                String levelName = object.optString("levelName");
                String avatar = object.optString("avatar");
                int fansPoint = object.optInt("fansPoint");
                long accountId = object.optLong("accountId");
                int vipLevel = object.optInt("vipLevel");
                fan.setIndexId(i + 1);
                fan.setNickName(nickName);
                fan.setUserName(userName);
                fan.setLevelName(levelName);
                fan.setAvatar(avatar);
                fan.setFansPoint(fansPoint);
                fan.setAccountId(accountId);
                fan.setVipLevel(vipLevel);
                list.add(fan);
            }
        }
        return list;
    }

    /**
     * Removes only the current account's card entry for this novel, because the key holds both
     * ids.
     */
    public void clearCardsCache() {
        CacheManager.getInstance().remove(getNovelCardsKey());
    }

    public List<NovelComment> parseLcmts(JSONArray data) {
        List<NovelComment> list = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.optJSONObject(i);
                if (object != null) {
                    list.add(NovelComment.fromJson(object));
                }
            }
        }
        return list;
    }

    /**
     * data must be non-null. Each element, including a non-object one that optJSONObject turns
     * into null, is passed to Novel.fromJson.
     */
    public List<Novel> parseNovelList(JSONArray data) {
        List<Novel> list = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            list.add(Novel.fromJson(data.optJSONObject(i)));
        }
        return list;
    }

    public HomePush getFloatPush() {
        return floatPush;
    }

    /**
     * Keeps isDanmakuOff in step with the page, which the tab handlers rely on, and rebuilds the
     * list for that page.
     */
    @Override
    public void onPageSelected(int page) {
        pageIndex = page;
        isDanmakuOff.set(page == 0);
        loadMuluItems();
    }

    /**
     * Recommendation cache lifetime: the value read for the NOVEL_CARDS key with a default of 360,
     * times 60, so 21600 by default.
     */
    public long getLikeCacheSeconds() {
        return AppConfigManager.getInstance().getCacheTime(CacheTimeKeys.NOVEL_CARDS, 360) * 60;
    }

    /**
     * Recomputes the shelf and collect flags without loading anything, the same way
     * refreshNovelType does.
     */
    public void refreshCollectState() {
        inShelf.set(VisitHistoryManager.getInstance().findVisit(novelId) != null);
        collectEnabled.set(AccountManager.getInstance().isLogin() && PocketManager.getInstance().isInPocket(novelId));
    }

    @Override
    public void onCmtLike(long cmtId) {
        likeCmt(cmtId);
    }

    public Novel getNovel() {
        return novel;
    }

    /**
     * Leaves the event bus and clears this novel's barrage state. Setting uiHandler to null stops
     * updateRunnable from rescheduling. Detaching the danmaku listener keeps later no-data
     * callbacks from reaching this instance.
     */
    @Override
    public void close() {
        super.close();
        app.event.EventBus.getBus().unregister(this);
        BarrageManager.getInstance().clearNovelState(novelId);
        if (uiHandler != null) {
            uiHandler = null;
        }
        if (updateRunnable != null) {
            updateRunnable = null;
        }
        BrabeRioDetailDanmakuItemViewModel model = danmakuItemViewModel;
        if (model != null) {
            model.setResultListener(null);
        }
    }

    @Override
    public void doShare(View view) {
        sendSignal(11);
    }

    @Override
    public void onMoreClick(View view) {
        sendSignal(12);
    }

    public void setFloatPush(HomePush floatWindowActionPush) {
        floatPush = floatWindowActionPush;
    }

    public void setFromFlutter(boolean fromFlutterPage) {
        this.fromFlutterPage = fromFlutterPage;
    }

    /**
     * The loading layout appears only when content is not already showing, so a pull-to-refresh
     * keeps the current page visible. Every section flag is set before the merge, and the merge
     * replaces any pending chapter fetch in muluDisposable.
     */
    public void reloadAll() {
        if (errorType.get() != EmptyLayout.STATE_GONE) {
            errorType.set(EmptyLayout.STATE_LOADING);
        }
        isRefreshing.set(true);
        Disposable muluDisposable = this.muluDisposable;
        if (muluDisposable != null) {
            muluDisposable.dispose();
        }
        setAllLoading(true);
        // The six sources run in parallel and each parses in its own map step. Nothing is done per
        // emission. Completion calls onAllLoaded, and any error, delivered only after all sources
        // end, calls onGlobalLoadError.
        this.muluDisposable = Observable.mergeArrayDelayError(
                        getBaseInfoRequest(),
                        NovelCacheManager.getInstance().fetchChapters(novelId),
                        getCmtsRequest(),
                        getLcmtRequest(),
                        getFansRequest(),
                        fetchCards())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(response -> {}, throwable -> onGlobalLoadError(throwable), () -> onAllLoaded());
    }

    /**
     * Stores the code before loading because loadCodeInfo reads it from the field.
     */
    public void onCodeReceived(String code) {
        this.verifyCode = code;
        loadCodeInfo();
    }

    public void setTypeCallback(OnNovelTypeChangeListener callback) {
        this.typeCallback = callback;
    }

    /**
     * Parses and binds on the main thread. authorId must already be set, which loadAuthorInfoLocal
     * does.
     */
    public Observable<ApiResult> getInfoRequest() {
        return AuthorRepository.getInstance()
                .fetchAuthorInfo(authorId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(response -> parseAuthorInfoResultSafe(response));
    }

    /**
     * novelId must be set first, because every cache key and request reads it. With cached base
     * info the page is built straight from cache. Without cache and without a network the error
     * state shows and nothing is requested. Otherwise base info and then cards are fetched, and
     * onRefreshDone builds the sections.
     */
    public void loadNovel(long novelId) {
        this.novelId = novelId;
        errorType.set(EmptyLayout.STATE_LOADING);
        isRefreshing.set(true);
        String novelCache = CacheManager.getInstance().getString(getNovelBaseInfoKey());
        if (TextUtils.isEmpty(novelCache)) {
            if (!AppUtils.isNetworkAvailable()) {
                errorType.set(EmptyLayout.STATE_ERROR);
                errorMessage.set(StringUtils.getString(com.calvitra.braberio.R.string.error_view_network_error_click_to_refresh));
                ensureFansItem();
                isRefreshing.set(false);
            } else {
                getBaseInfoRequest()
                        .flatMap(response -> fetchCardsAfterInfo(response))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(response -> {},
                                throwable -> onInitFailed(throwable),
                                () -> onRefreshDone());
            }
        } else {
            try {
                novel = Novel.fromJson(new JSONObject(novelCache));
                loadCards();
                loadAllSections();
            } catch (Exception e) {
                e.printStackTrace();
            }
            isRefreshing.set(false);
        }
        // These run on every path, including the offline error path: collect state, a chapter sync
        // and an async barrage load.
        collectEnabled.set(AccountManager.getInstance().isLogin() && PocketManager.getInstance().isInPocket(novelId));
        NovelCacheManager.getInstance().syncChapters(novelId, 0L, 1);
        StringUtils.runAsync(() -> loadDanmaku());
    }

    /**
     * Normal comments open the publish screen. Long comments send signal 3 with a NovelHolder.
     * Both need a loaded novel.
     */
    @Override
    public void onWriteCmtClick(Context context) {
        if (isCmtSelected) {
            Novel novel = this.novel;
            if (novel == null) {
                return;
            }
            AppNavigator.openPublishComment(context, novelId, novel.getTitle());
        } else {
            Novel novel = this.novel;
            if (novel == null) {
                return;
            }
            sendSignal(3, "", new NovelHolder(novel));
        }
    }

    /**
     * Asks for 3 normal comments ordered by timeline and parses them on an io thread. Rebuilds
     * from there go through submitItems to reach the main thread.
     */
    public Observable<ApiResult> getCmtsRequest() {
        return NovelCacheManager.getInstance().getNovelCmts(novelId, "nomrol", 0, 3, "timeline", 0L)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(response -> parseCmtsResultSafe(response));
    }

    /**
     * Fans are requested with the vipLevel argument and parsed on the main thread, where the fans
     * item is bound.
     */
    public Observable<ApiResult> getFansRequest() {
        return NovelCacheManager.getInstance().fetchFans(novelId, "vipLevel")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(response -> parseFansResultSafe(response));
    }

    /**
     * Asks for 2 long comments by add time and parses them on an io thread, like getCmtsRequest.
     */
    public Observable<ApiResult> getLcmtRequest() {
        return NovelCacheManager.getInstance().getLcmtList(novelId, "addtime", 0, 2, 140)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(response -> parseLcmtsResultSafe(response));
    }

    @Subscribe
    public void onNovelReaderEvent(PayloadValue event) {
        // Only type 29 events with value 1 and a non-empty code string start a card code lookup.
        // Other events are ignored.
        if (event.getType() == 29) {
            String code = (String) event.getObject();
            if (event.getValue() == 1 && !TextUtils.isEmpty(code)) {
                onCodeReceived(code);
            }
        }
    }

    @Subscribe
    public void onReceiveEventBusEvent(EventMessage event) {
        // Code 14 carries an Integer, and 1 means ascending. Any other value sets descending. The
        // list is rebuilt right away.
        if (event.getCode() == 14) {
            isAscending = ((Integer) event.getData()).intValue() == 1;
            loadMuluItems();
        }
    }

    /**
     * True for any novel refreshNovelType marked as entity type 4, since that sets both
     * isCompleted and a positive novelType.
     */
    public boolean isInteractType() {
        return isCompleted.get() || novelType > 0;
    }

    /**
     * Switches between normal and long comments and rebuilds the comment page from the lists
     * already loaded, without a request.
     */
    @Override
    public void onCmtToggle(boolean isCmt) {
        isCmtSelected = isCmt;
        loadMuluItems();
    }

    /**
     * True only when refreshNovelType derived novelType 2, that is, for a novel type of 1.
     */
    public boolean usesTopNoBgItem() {
        return novelType == 2;
    }

    @Override
    public void onCmtClick(Context context, long cmtId) {
        AppNavigator.openNovelCommentDetail(context, cmtId, novelId);
    }

    /**
     * Tab 0 opens the normal comment list and tab 1 the long comment list, each with its own
     * analytics event. Nothing happens before the novel loads.
     */
    @Override
    public void onAllCmtClick(Context contex) {
        if (novel != null) {
            if (isCmtSelected) {
                AnalyticsUtils.onEvent(contex, "count_novel_detail_allcmt_click");
                AppNavigator.openCommentGather(contex, novelId, novel.getTitle(), 0);
            } else {
                AnalyticsUtils.onEvent(contex, "count_novel_detail_all_lcmt_click");
                AppNavigator.openCommentGather(contex, novelId, novel.getTitle(), 1);
            }
        }
    }

    @Override
    public void onWriteClick(View view) {
        sendSignal(10);
    }

    /**
     * Fixed user info lifetime of 600, not taken from app config.
     */
    public static long getUserInfoCacheSeconds() {
        return 600L;
    }

    /**
     * Every Safe wrapper calls a parse method that declares throws Exception, so it can be used as
     * a plain Function in map. Any exception passes through rethrow$ unchanged, and the stream
     * delivers it to its error handler.
     */
    public ApiResult parseFansResultSafe(ApiResult response) {
        try {
            parseFansResult(response);
            return response;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ApiResult parseLcmtsResultSafe(ApiResult response) {
        try {
            parseLcmtsResult(response);
            return response;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ApiResult parseLikeNovelsResultSafe(ApiResult response) {
        try {
            parseLikeNovelsResult(response);
            return response;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ApiResult parseCardsResultSafe(ApiResult response) {
        try {
            parseCardsResult(response);
            return response;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ApiResult parseAuthorInfoResultSafe(ApiResult response) {
        try {
            parseAuthorInfoResult(response);
            return response;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ApiResult parseAuthorNovelsResultSafe(ApiResult response) {
        try {
            parseAuthorNovelsResult(response);
            return response;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ApiResult parseCmtsResultSafe(ApiResult response) {
        try {
            parseCmtsResult(response);
            return response;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ApiResult parseNovelInfoSafe(ApiResult response) {
        try {
            parseNovelInfo(response);
            return response;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Told the new novelType, 1 or 2, each time refreshNovelType runs for an interact novel, and
     * the current value otherwise.
     */
    public interface OnNovelTypeChangeListener {
        void onChange(int type);
    }
}
