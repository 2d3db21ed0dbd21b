/*
 * Backs a novel's comment list. It loads sticky and normal comments page by page, caches each
 * page's raw JSON, and feeds item view models to the adapter. loadNovel tries page 0 from the
 * cache and falls back to the network, refresh refetches page 0, and loadNextPage appends
 * currentPage + 1 until an empty page sets endReached. stickyCmts and cmtList together form what
 * rebuildList hands to the adapter, sticky entries first. Comment counts are fetched with page 0
 * and posted as NovelCounter events. The constructor registers with the default EventBus, so close
 * must be called to unregister.
 */
package com.sf.viewmodel;

import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.bean.NovelCmt;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.view.adapter.NovelCmtRecyclerViewAdapter;
import com.calvitra.base.R;
import com.calvitra.ui.EmptyLayout;

import app.cache.CacheManager;
import app.cache.CacheStore;
import app.event.MessageEvent;
import app.event.model.NovelCounter;
import app.image.FileCache;
import app.model3.BookComment2;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.AppConfigManager;
import app.reader.CmtRepository;
import app.reader.NovelCacheManager;
import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.json.JSONArray;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NovelCmtViewModel extends BaseViewModel {
	private static final String keyPrefix="novel.simple.cmt.";
	/**
	 * Sent as the page size for both the sticky and the normal comment requests.
	 */
	private static final int pageSize = 50;
	private long novelId;
	public SwipeRefreshLayout.OnRefreshListener onRefreshListener=()->NovelCmtViewModel.this.refresh();
	/**
	 * Set by fetchPage and cleared in onPageLoaded or onPageError; while it is true, loadCmts and
	 * loadNextPage return without doing anything.
	 */
	private boolean loading=false;
	/**
	 * Set once a server page comes back empty, which stops loadNextPage; only a successful page 0
	 * load clears it again.
	 */
	private boolean endReached=false;
	/**
	 * Last page taken from the cache or the server; loadNextPage asks for the one after it, and
	 * cachePageCmts uses it to pick the key.
	 */
	private int currentPage=0;
	/**
	 * Kept apart from cmtList so a page-0 reload can replace the normal comments while the sticky
	 * ones stay at the top.
	 */
	private List<NovelCmt> stickyCmts=new ArrayList<>();
	private List<NovelCmt> cmtList=new ArrayList<>();
	private NovelCmtItemViewModel.OnCommentSelectListener itemClickListener=(cmt)->NovelCmtViewModel.this.onItemClick(cmt);
	private NovelCmtItemViewModel.OnCommentActionListener itemActionListener=(cmt)->NovelCmtViewModel.this.onItemAction(cmt);
	private NovelCmtRecyclerViewAdapter adapter;
	
	/**
	 * Registers with EventBus at once so onAddNewCmt receives events; close is the matching
	 * unregister.
	 */
	public NovelCmtViewModel(NovelCmtRecyclerViewAdapter adapter) {
		this.adapter=adapter;
		EventBus.getDefault().register(this);
	}
	
	public static String getCurrentPageKey(long novelId) {
		// Novel 42 gives novel.simple.cmt.42.current.page.
		return keyPrefix + novelId + ".current.page";
	}

	/**
	 * The first page's list key, the entry the first load reads (getPageCacheKey(0) of that novel).
	 */
	public static String getCmtCacheKey(long novelId) {
		return keyPrefix + novelId + "." + 0 + ".cmt.list";
	}
	
	/**
	 * Sets the novel that every key and request below uses, then shows the refresh indicator and
	 * tries page 0 from the cache first.
	 */
	public void loadNovel(long novelId, String novelName) {
		this.novelId = novelId;
		isRefreshing.set(true);
		loadCmts(true,0);
	}
	
	private void onItemClick(NovelCmt cmt) {
		sendSignal(3, null, cmt);
	}
	
	private void onItemAction(NovelCmt cmt) {
		sendSignal(10, null, cmt);
	}
	
	/**
	 * With fromCache, loadFromCache may still fall through to fetchPage when the cache is missing
	 * or empty; resetLoadingState then stops the indicator.
	 */
	private void loadCmts(boolean fromCache, final int page) {
		if (loading) return;
		if (fromCache)
		{
			loadFromCache(page);
			resetLoadingState();
			return;
		}
		fetchPage(page);
	}
	
	/**
	 * Success callback of the batch account-info request made in toItemViewModels; on success it
	 * asks the adapter to redraw its rows.
	 */
	private void onFavCmtResult(ApiResult ar) throws Exception
	{
		if (ar.isSuccess())
		{
			NovelCmtRecyclerViewAdapter nra=adapter;
			if (nra != null) {
				nra.refreshItems();
			}
		}
	}

	/**
	 * isPostLock returning true means posting is allowed; it is set to false for the whole request
	 * and restored by the error or completion callback.
	 */
	public void postComment(String content,long entityId) {
		if (!isPostLock()) {
			return;
		}
		setPostLock(false);
		sendSignal(8);
		// The callbacks run on an io thread, not the main thread.
		CmtRepository.getInstance().addNovelCmt(entityId, content).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(this::onWriteCmtResult, this::onWriteCmtError, this::onWriteCmtFinally);
	}
	
	/**
	 * On success the comment counts and page 0 are reloaded, so the new comment shows up; a
	 * non-blank server message is toasted in place of the default text.
	 */
	private void onWriteCmtResult(ApiResult ar) throws Exception {
		final String msg=ar.getMessage();
		if (ar.isSuccess())
		{
			JSONObject cmtResult=((JSONObject) ar.getData());
			int cmtId=cmtResult.optInt("cmtId");
			if(!StringUtils.isBlank(msg)) {
				ToastUtil.showMessageInfo(ar, ToastUtil.ToastType.SUCCESS);
			}else{
				ToastUtil.showSuccess(StringUtils.getString(R.string.write_comment_success));
			}
			subscribeCounts();
			sendSignal(7);
			refresh();
		} else
		{
			ToastUtil.showMessageInfo(ar, ToastUtil.ToastType.ERROR);
		}
	}

	private void onWriteCmtError(Throwable e) throws Exception {
		ToastUtil.showError(StringUtils.getString(R.string.write_comment_failed));
		sendSignal(6);
		setPostLock(true);
		e.printStackTrace();
	}

	private void onWriteCmtFinally() throws Exception {
		sendSignal(6);
		setPostLock(true);
	}
	
	private String getLongCountKey() {
		// Novel 42 gives novel_long_cmt_count_42.
		return String.format("novel_long_cmt_count_%s", novelId);
	}
	
	/**
	 * A positive count is cached and posted with type 1; zero or less posts the cached value
	 * instead, or 0 if none is cached.
	 */
	private void onLongCmtCountLoaded(Long count) throws Exception {
		if (count > 0) {
			CacheManager.getApiCache().put(getLongCountKey(), String.valueOf(count), getCacheTtl());
			EventBus.getDefault().post(new NovelCounter(novelId, 1, count));
		} else {
			sendLongCountSignal();
		}
	}
	
	private String getShortCountKey() {
		return String.format("novel_short_cmt_count_%s", novelId);
	}
	
	/**
	 * Same as the long count but with type 0 and the short-count key.
	 */
	private void onShortCmtCountLoaded(Long count) throws Exception {
		if (count > 0) {
			EventBus.getDefault().post(new NovelCounter(novelId, 0, count));
			CacheManager.getApiCache().put(getShortCountKey(), String.valueOf(count), getCacheTtl());
		} else {
			sendShortCountSignal();
		}
	}
	
	public long getCacheTtl() {
		// The configured value times 60, so the default of 30 gives 1800.
		return AppConfigManager.getInstance().getCacheTime(FileCache.commentCacheMinsKey, 30) * 60;
	}
	
	/**
	 * Pages after the first always come from the server, never from the cache.
	 */
	public void loadNextPage() {
		if (loading) {
			return;
		}
		if (endReached) {
			return;
		}
		loadCmts(false, currentPage + 1);
	}
	
	@Override
	public void close() {
		super.close();
		EventBus.getDefault().unregister(this);
	}
	
	public void refresh() {
		isRefreshing.set(true);
		loadCmts(false, 0);
	}
	
	@Subscribe
	public synchronized void onAddNewCmt(MessageEvent msg) {
		if (msg.type == MessageEvent.BusEventType.SF_NOVEL_CMT_COMMENT_UPDATE) {
			BookComment2 bc = (BookComment2) msg.data;
			if (bc != null) {
				NovelCmt cmt=new NovelCmt();
				cmt.setCommentId(bc.getCommentId());
				cmt.setExtType(bc.getExtType());
				cmt.setAvatar(bc.getAvatar());
				cmt.setDisplayName(bc.getDisplayName());
				cmt.setContent(bc.getContent());
				cmt.setCreateTime(bc.getCreateTime());
				cmt.setReplyNum(bc.getReplyNum());
				cmt.setFavCount(bc.getFavCount());
				cmt.setRoleName(bc.getRoleName());
				cmt.setVipLevel(bc.getVipLevel());
				cmt.setZhiDing(bc.isZhiDing());
				cmt.setAccountId(bc.getAccountId());
				cmt.setEntityId(bc.getEntityId());
				// Index 0 puts the new comment above older ones but below the sticky entries,
				// because rebuildList adds stickyCmts first.
				cmtList.add(0, cmt);
				int fullSize = cmtList.size() + stickyCmts.size();
				updateEmptyState(0, fullSize);
				rebuildList();
				// With this key gone, the next loadFromCache finds no sticky JSON and leaves
				// stickyCmts as they are.
				CacheManager.getCommonCache().remove(getStickyCacheKey());
			}
		} else if (msg.type == MessageEvent.BusEventType.SF_NOVEL_FAV_FRESHE_UI) {
			if (msg.data != null) {
				// msg.data must be an Integer here; msg.id is used as the comment id.
				int isFolow = (Integer) msg.data;
				updateFavCount(msg.id, isFolow);
			}
		}
	}

	private String getStickyCacheKey() {
		return keyPrefix + novelId + ".zhiding.list";
	}

	private String getPageCacheKey(int page) {
		// Novel 42, page 3 gives novel.simple.cmt.42.3.cmt.list.
		return keyPrefix + novelId + "." + page + ".cmt.list";
	}

	private void updateFavCount(long cmtId, int isFolow) {
		adapter.updateFavCount(cmtId, isFolow);
	}
	
	/**
	 * Shows the cached page if there is one, otherwise sets the empty layout to an error or
	 * loading state and fetches the page from the server.
	 */
	private void loadFromCache(int page) {
		final CacheStore commonCache = CacheManager.getCommonCache();
		if (commonCache.getString(getPageCacheKey(page)) == null) {
			// With no network the error state is shown, but the fetch is still attempted.
			if (!AppUtils.isNetworkAvailable()) {
				errorType.set(EmptyLayout.STATE_ERROR);
				errorMessage.set(StringUtils.getString(com.calvitra.braberio.R.string.error_view_network_error_click_to_refresh));
			} else {
				errorType.set(EmptyLayout.STATE_LOADING);
			}
			fetchPage(page);
			return;
		}
		// Posts the cached counts (or 0) so the counters have values without waiting for the
		// network.
		loadCountsFromCache();
		try {
			currentPage = page;
			String zhiding = commonCache.getString(getStickyCacheKey());
			String cachedCmts = commonCache.getString(getPageCacheKey(page));
			List<NovelCmt> stickyCmts = zhiding == null ? null : CmtRepository.getInstance().parseNovelCmts(
					new JSONArray(zhiding), true);
			List<NovelCmt> newCmts = CmtRepository.getInstance().parseNovelCmts(new JSONArray(
																							  cachedCmts), false);
			// A cached page that parses to nothing is treated like a missing entry and fetched
			// from the server.
			if (newCmts == null || newCmts.isEmpty())
			{
				fetchPage(page);
				return;
			}
			// A missing sticky entry keeps the in-memory stickyCmts rather than clearing them.
			if (stickyCmts != null) {
				this.stickyCmts.clear();
				this.stickyCmts.addAll(stickyCmts);
			}
			if (page == 0) {
				cmtList.clear();
			}
			cmtList.addAll(newCmts);
			rebuildList();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void fetchPage(int page) {
		// Page 0 chains the sticky request before the normal page. A failed sticky request becomes
		// an empty ApiResult, so the first page is still requested; requestFirstPage ignores that
		// result.
		loading = true;
		if (page == 0) {
			// sticky comments first, then the first page of normal comments
			requestStickyCmts()
					.onErrorReturn((e) -> new ApiResult())
					.flatMap((ar) -> requestFirstPage(ar))
					.subscribe((ar) -> onFirstPageLoaded(page, ar),
							(e) -> onFirstPageError(page, e),
							() -> onFirstPageComplete(page));
			// Counts are refreshed only with page 0, not with later pages.
			subscribeCounts();
		} else {
			requestCmtPage(page)
					.subscribe((ar) -> onNextPageLoaded(page, ar),
							(e) -> onNextPageError(page, e),
							() -> onNextPageComplete(page));
		}
	}

	private void onFirstPageComplete(int page) throws Exception {
		onPageEnd(page);
	}

	private void onNextPageComplete(int page) throws Exception {
		onPageEnd(page);
	}

	private void onFirstPageError(int page, Throwable e) throws Exception {
		onPageError(page, e);
	}

	/**
	 * Clears loading so later loads can run; showErrorMessage then picks between the empty layout
	 * and a toast.
	 */
	private void onPageError(int page, Throwable e) {
		e.printStackTrace();
		loading = false;
		showError(e.getLocalizedMessage());
		resetLoadingState();
	}

	private void onNextPageError(int page, Throwable e) throws Exception {
		onPageError(page, e);
	}

	private void resetLoadingState() {
		// The error layout is hidden only when rows exist; with no rows it keeps whatever state
		// was set before.
		if (adapter.getItemCount() > 0) {
			errorType.set(EmptyLayout.STATE_GONE);
		}
		isRefreshing.set(false);
	}

	private void onPageEnd(int page) {
		resetLoadingState();
	}

	private void loadCountsFromCache() {
		sendShortCountSignal();
		sendLongCountSignal();
	}

	/**
	 * The two counts are requested independently on io threads, and their results are delivered on
	 * the main thread; failures are only printed.
	 */
	private void subscribeCounts() {
		CmtRepository
				.getInstance().getNovelCmtCount(novelId)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe((count) -> onShortCmtCountLoaded(count), (e) -> e.printStackTrace());
		CmtRepository
				.getInstance().getNovelLongCmtCount(novelId)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe((count) -> onLongCmtCountLoaded(count), (e) -> e.printStackTrace());
	}

	private void sendShortCountSignal() {
		// Falls back to 0 when nothing is cached or the cached text is not a number.
		long shortCount = 0;
		try {
			String shortCmtCount = CacheManager.getApiCache().getString(getShortCountKey());
			if (shortCmtCount != null) {
				shortCount = Long.parseLong(shortCmtCount);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		EventBus.getDefault().post(new NovelCounter(novelId, 0, shortCount));
	}

	private void sendLongCountSignal() {
		long longCount = 0;
		try {
			String longCmtCount = CacheManager.getApiCache().getString(getLongCountKey());
			if (longCmtCount != null) {
				longCount = Long.parseLong(longCmtCount);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		EventBus.getDefault().post(new NovelCounter(novelId, 1, longCount));
	}

	private void onFirstPageLoaded(int page, ApiResult ar) throws Exception {
		onPageLoaded(page, ar);
	}

	private void onNextPageLoaded(int page, ApiResult ar) throws Exception {
		onPageLoaded(page, ar);
	}

	private void updateEmptyState(int newCmtsSize, int fullSize) {
		if (adapter.getItemCount() > 0) {
			errorType.set(EmptyLayout.STATE_GONE);
		}
	}

	/**
	 * The sticky result was already applied by handleStickyResult in the map step, so only page 0
	 * is requested here.
	 */
	private ObservableSource<ApiResult> requestFirstPage(final ApiResult ar) throws Exception {
		return requestCmtPage(0);
	}

	private Observable<ApiResult> requestCmtPage(final int page) {
		// Normal comments use the "smart" order; requests and results both run on io threads.
		return NovelCacheManager.getInstance()
				.getNovelCmts(novelId, "normal", page, pageSize, "smart", 0L)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io());
	}

	private Observable<ApiResult> requestStickyCmts()
	{
		// handleStickyResult runs inside map on an io thread, so stickyCmts is filled before the
		// page-0 request starts.
		return NovelCacheManager.getInstance()
				.getNovelCmts(novelId, "stick", 0, pageSize, "timeline", 0L)
				.observeOn(io.reactivex.schedulers.Schedulers.io())
				.map((apiResult) -> handleStickyResult(apiResult))
				.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io());
	}

	private void showError(final String msg) {
		// The callers run on io threads, so the view state change is passed to
		// StringUtils.runOnUiThread.
		StringUtils.runOnUiThread(() -> {
			showErrorMessage(msg);
		});
	}

	/**
	 * Replaces every adapter row: sticky comments first, then cmtList in order.
	 */
	private void rebuildList() {
		List<NovelCmtItemViewModel> vms = toItemViewModels(stickyCmts);
		vms.addAll(toItemViewModels(cmtList));
		publishItems(vms, true);
	}

	/**
	 * Collects the account ids of items whose refreshAccountInfo returns true, e.g. 12 and 34
	 * become "12,34" once the trailing comma is cut, and requests their info in one batch.
	 */
	private List<NovelCmtItemViewModel> toItemViewModels(List<NovelCmt> cmts) {
		List<NovelCmtItemViewModel> vms = new ArrayList<>();
		String ids = "";
		for (NovelCmt cmt : cmts) {
			NovelCmtItemViewModel vm = createItemViewModel(cmt);
			if (vm.refreshAccountInfo()) {
				ids += cmt.getAccountId();
				ids += ",";
			}
			vms.add(vm);
		}
		if (ids.length() > 0) {
			ids = ids.substring(0, ids.length() - 1);
			AccountManager
					.getInstance()
					.getBatchUserOpenInfo2(ids)
					.subscribe(this::onFavCmtResult, Throwable::printStackTrace, () -> {
					});
		}
		return vms;
	}

	private NovelCmtItemViewModel createItemViewModel(NovelCmt cmt) {
		NovelCmtItemViewModel vm = new NovelCmtItemViewModel(novelId, cmt);
		vm.selectListener = itemClickListener;
		vm.actionListener = itemActionListener;
		return vm;
	}

	private void showErrorMessage(String msg) {
		// With no rows the message goes into the empty layout, otherwise it is toasted, and only
		// if it is not empty.
		if (adapter.getItemCount() == 0) {
			errorType.set(EmptyLayout.STATE_EMPTY);
			errorMessage.set(msg);
		} else {
			if (!TextUtils.isEmpty(msg)) {
				ToastUtil.showError(msg);
			}
		}
	}

	/**
	 * Page 0 replaces cmtList and rebuilds everything, while a later page is appended to the
	 * adapter without clearing it. Any empty or missing list sets endReached.
	 */
	private synchronized void onPageLoaded(int page, ApiResult ar) {
		if (ar.isSuccess()) {
			currentPage = page;
			if (page == 0) {
				endReached = false;
			}
			JSONArray list = (JSONArray) ar.getData();
			if (list == null || list.length() == 0) {
				endReached = true;
				// An empty page 0 still rebuilds, so the sticky comments remain visible on their
				// own.
				if (page == 0) {
					cmtList.clear();
					rebuildList();
				}
			} else {
				List<NovelCmt> newCmts = CmtRepository.getInstance().parseNovelCmts(list, false);
				if (page == 0) {
					cmtList.clear();
					cmtList.addAll(newCmts);
					rebuildList();
				} else {
					cmtList.addAll(newCmts);
					publishItems(toItemViewModels(newCmts), false);
				}
				// Only non-empty pages are cached, under the key for currentPage, which was just
				// set to this page.
				cachePageCmts(list.toString());
			}
			errorType.set(EmptyLayout.STATE_GONE);
			// The empty layout is shown only when the server is out of pages and the adapter has
			// no rows at all.
			if (endReached && adapter.getItemCount() == 0) {
				errorType.set(EmptyLayout.STATE_EMPTY);
			}
		} else {
			String message = ar.getMessage();
			// A null server message falls back to a fixed localized text.
			showError(message == null ? StringUtils.localize("请求数据出错") : message);
		}
		loading = false;
	}

	/**
	 * On success the sticky list is replaced and its JSON cached; the result is passed on
	 * unchanged either way, so the page-0 chain continues.
	 */
	private synchronized ApiResult handleStickyResult(ApiResult ar) throws Exception {
		if (ar.isSuccess()) {
			JSONArray data = (JSONArray) ar.getData();
			List<NovelCmt> cmts = CmtRepository.getInstance().parseNovelCmts(data, true);
			stickyCmts.clear();
			stickyCmts.addAll(cmts);
			if (data != null) {
				cacheStickyCmts(data.toString());
			}
		}
		return ar;
	}

	private void cachePageCmts(String cmts) {
		if (StringUtils.isEmpty(cmts)) {
			return;
		}
		try {
			// A ConcurrentModificationException from the put is ignored, so that page is simply
			// left uncached.
			CacheManager
					.getCommonCache().put(getPageCacheKey(currentPage), cmts, getCacheTtl());
		} catch (ConcurrentModificationException ignored) {
		}
	}

	private void cacheStickyCmts(String zhiding) {
		if (StringUtils.isEmpty(zhiding)) {
			return;
		}
		try {
			CacheManager
					.getCommonCache() .put(getStickyCacheKey(), zhiding, getCacheTtl());
		} catch (ConcurrentModificationException ignored) {
		}
	}

	/**
	 * The adapter update is posted through StringUtils.runOnUiThread, while the refresh indicator
	 * and error state are set on the calling thread.
	 */
	private synchronized void publishItems(final List<NovelCmtItemViewModel> items, final boolean rebuild) {
		StringUtils.runOnUiThread(() -> {
			updateAdapter(rebuild, items);
		});
		isRefreshing.set(false);
		if (adapter.getItemCount() > 0) {
			errorType.set(EmptyLayout.STATE_GONE);
		}
	}

	private void updateAdapter(boolean rebuild, List<NovelCmtItemViewModel> items) {
		// rebuild clears the old rows first; without it the items are appended after the existing
		// ones.
		if (rebuild) {
			adapter.clear();
		}
		adapter.addAll(items);
	}
}
