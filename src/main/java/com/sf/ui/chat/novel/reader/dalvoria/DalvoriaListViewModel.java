/*
 * Backs a paged list of comments attached to one row of a chapter, with a header made of the
 * quoted content line and a sort tab. bind starts the first load, which reads the cached JSON page
 * for the chosen sort and falls back to a network request. Results arrive on an io thread, are
 * parsed into pageComments and turned into item view models. The adapter is then updated through
 * runOnUiThread. The loading, hasReachedEnd and currentPage fields gate paging, and EventBus
 * events can trigger a refresh or report a posted comment.
 */
package com.sf.ui.chat.novel.reader.dalvoria;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.chat.novel.reader.BrabeRioReaderContentItemViewModel;
import com.sf.ui.novel.reader.helper.PagerContent;
import com.calvitra.SfReaderApplication;
import com.calvitra.ui.EmptyLayout;

import app.model.DalvoriaItem;
import app.model.UserProfile;

import dalvoria.DalvoriaListApplyFunction;

import app.tts.TextSelector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import app.cache.CacheManager;
import app.cache.CacheStore;

import app.event.model.NumericValue;
import app.event.model.PayloadValue;

import app.model2.ChapterDetail2;
import app.model2.ChatLine;
import app.model2.Chapter;
import app.model2.Novel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.json.JSONArray;

import app.reader.AccountManager;
import app.reader.AppConfigManager;
import app.reader.AppSettingManager;
import app.reader.NovelCacheManager;
import app.reader.DalvoriaRepository;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.support.ReaderStyleSettings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.image.FileCache;

import app.reader.style.ReaderStyle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.net.ApiResult;

public class DalvoriaListViewModel extends BaseViewModel {
	
	/**
	 * Starts at SORT_HOT, and is overwritten by loadPage, updateSortText and changeSort before any
	 * request is built.
	 */
	@SortType
	private int sortType = 1;


	
	@IntDef(value = {
			SortType.SORT_DATE, SortType.SORT_HOT
	})
	@Retention(RetentionPolicy.SOURCE)
	public @interface SortType {
		int SORT_DATE = 0;
		int SORT_HOT = 1;
	}
	
	public final ObservableField<String> novelTitle= new ObservableField<>();
	public final ObservableField<String> sortText;
	public final ObservableBoolean nightMode;
	public final ObservableBoolean showEmpty;
	public final ObservableField<Drawable> emojiIcon;
	public final ObservableField<Drawable> inputBackground;
	public final ObservableField<Drawable> dalvoriaIcon;
	public final ObservableBoolean brabeRioMode;
	

	public final DalvoriaListMenuTabViewModel menuTab;
	
	public View.OnClickListener clickListener;
	public SwipeRefreshLayout.OnRefreshListener refreshListener;
	
	
	private static final int PAGE_SIZE = 20;
	public static final String CHAPTER_CACHE_PREFIX = "dalvoria.chapter.";
	public static final String HOT_CHAPTER_CACHE_PREFIX = "dalvoria.hot.chapter.";

	private long chapterId;
	private int row;
	private PagerContent pagerContent;
	

	
	private boolean loading = false;
	private boolean hasReachedEnd = false;
	private int currentPage = 0;
	
	private  Type listType;
	private CompositeDisposable  disposable = new CompositeDisposable();
	private List<DalvoriaItem>pageComments = new ArrayList<>();
	public  BrabeRioReaderContentItemViewModel readerContentItem;
	private DalvoriaListAdapter adapter;

	/**
	 * The three drawables are chosen once from the night-mode flag read here. Registering with
	 * EventBus here must be balanced by close, which unregisters.
	 */
	public DalvoriaListViewModel() {
		String defultText = StringUtils.getFormattedString(com.calvitra.base.R.string.sort_type, StringUtils.localize("时间"));
		sortText = new ObservableField<>(defultText);

		ReaderStyle.getInstance();
		nightMode = new ObservableBoolean(ReaderStyleSettings.isNightMode());
		showEmpty = new ObservableBoolean(false);
		Drawable iconDrawable = StringUtils.getDrawable(nightMode.get() ? com.calvitra.braberio.R.drawable.sf_cn_reader_tsukkomin_emoji_icon_night : com.calvitra.braberio.R.drawable.sf_cn_reader_tsukkomin_emoji_icon);
		emojiIcon = new ObservableField<>(iconDrawable);
		Drawable backgroundDrawable = StringUtils.getDrawable(nightMode.get() ? com.calvitra.braberio.R.drawable.shape_2c2c2e_round_30 : com.calvitra.braberio.R.drawable.shape_f2f5f9_round_30);
		inputBackground = new ObservableField<>(backgroundDrawable);
		Drawable dalvoriaDrawable = StringUtils.getDrawable(nightMode.get() ?  com.calvitra.braberio.R.drawable.icon_dalvoria_night : com.calvitra.braberio.R.drawable.icon_dalvoria_light);
		dalvoriaIcon = new ObservableField<>(dalvoriaDrawable);
		brabeRioMode = new ObservableBoolean(false);
		menuTab = new DalvoriaListMenuTabViewModel();


		clickListener = this::onRetryClick;
		refreshListener = this::onRefresh;

		// 确保订阅事件
		EventBus.getDefault().register(this);
	}



	private List<DalvoriaListItemViewModel> buildItemViewModels(List<DalvoriaItem> comments) {
		List<DalvoriaListItemViewModel> viewModelList = new ArrayList<>();
		String accountIds = "";
		for (DalvoriaItem item : comments) {
			DalvoriaListItemViewModel viewModel = createItemViewModel(item);
			UserProfile userAccountInfoDto = item.getDalvoriaUser();
			if (userAccountInfoDto != null) {
				long accountId = userAccountInfoDto.getAccountId();
				// Only users whose view model reports refreshUserInfo() are sent for the follow-up lookup. Ids
				// are comma-joined, for example 12 and 34 give "12,34" once the trailing comma is
				// cut. Comments without a dalvoria user are dropped from the list entirely.
				if (viewModel.refreshUserInfo()) {
					accountIds += accountId;
					accountIds += ",";
				}
				viewModelList.add(viewModel);
			}
		}
		if (accountIds.length() > 0) {
			accountIds = accountIds.substring(0, accountIds.length() - 1);
			// Runs only when at least one id was collected. The lookup is subscribed without
			// schedulers, and a successful result makes the adapter refresh its like status.
			// Errors are only printed.
			AccountManager.getInstance()
					.getBatchUserOpenInfo(accountIds)
					.subscribe(this::refreshAdapterIfOk, Throwable::printStackTrace, () -> {

					});
		}

		return viewModelList;
	}


	
	@NonNull
	private DalvoriaListItemViewModel createItemViewModel(DalvoriaItem item) {
		DalvoriaListItemViewModel viewModel = new DalvoriaListItemViewModel(item);
		viewModel.setId(id);
		return viewModel;
	}



	@NonNull
	private List<BaseViewModel> buildHeaderItems() {
		List<BaseViewModel> headerItems = new ArrayList<>();
		if (readerContentItem == null && pagerContent != null) {
			ChapterDetail2 chapterDetail = pagerContent.getChapterContent();
			if (chapterDetail != null) {

				List<ChatLine> contents = chapterDetail.parseChats();
				if (row < contents.size()) {
					ChatLine content = contents.get(row);
					readerContentItem = new BrabeRioReaderContentItemViewModel(content, chapterDetail);
					readerContentItem.showLikeButton.set(false);
					readerContentItem.showReplyButton.set(false);
				}
			}
		}
		if (readerContentItem != null) {
			headerItems.add(readerContentItem);
		}
		headerItems.add(menuTab);
		return headerItems;
	}

	/**
	 * Uses currentPage, not a page argument, so it must run after handleResult has set currentPage
	 * to the page that came back empty. A ConcurrentModificationException from the store is
	 * swallowed.
	 */
	private void removeCachedPage(int sortType) {
		try {
			CacheStore cacheStore = CacheManager.getInstance();
			if (sortType == SortType.SORT_HOT) {
				cacheStore.remove(hotChapterCacheKey(currentPage));
			} else {
				cacheStore.remove(chapterCacheKey(currentPage));
			}
		} catch (ConcurrentModificationException ignored) {
		}
	}

	/**
	 * Nulling the field lets getDisposable create a fresh composite for the next request. RxJava
	 * disposes anything added to an already disposed CompositeDisposable. Clearing loading here
	 * lets the following loadPage call get past its guard.
	 */
	private void disposeRequest() {
		if(disposable!=null){
			disposable.dispose();
			disposable=null;
			loading=false;
		}
	}

	/**
	 * Sends signal 10 through the base view model and then posts the editor event.
	 */
	private void onRetryClick(View view) {
		sendSignal(10);
		openEditor();
	}



	/**
	 * A count above two means rows exist beyond the header built by buildHeaderItems, which adds
	 * at most two.
	 */
	private void finishRefresh() {
		if (adapter.getItemCount() > 2) {
			adapter.postRemoveEmptyItem();
		}
		isRefreshing.set(false);
	}
	private void  onRefresh(){
		//下拉刷新
		refresh();
	}



	/**
	 * sortType is stored even when the call is dropped because a request is in flight. With
	 * cacheFirst, the refresh indicator is cleared right after the cache read, even if that read
	 * went on to start a network request.
	 */
	private void loadPage(boolean cacheFirst, final int page, @SortType int sortType) {
		this.sortType = sortType;
		if (loading)
			return;

		if (cacheFirst) {
			loadFromCache(page, sortType);
			finishRefresh();
		} else {
			loadFromNetwork(page, sortType);
		}
	}

	private void showEmptyState() {
		if (pageComments != null && pageComments.isEmpty()) {
			adapter.showEmpty();
		}
	}

	/**
	 * When the list holds only header rows, the empty state replaces the toast. Otherwise the
	 * toast prefers the server message and falls back to errorMsg.
	 */
	private void showErrorState(ApiResult apiResult, String errorMsg) {
		if (adapter.getItemCount() <= 2) {
			postShowEmpty();
		} else {
			if (apiResult != null && !StringUtils.isEmpty(apiResult.getMessage())) {
				ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
			} else {
				ToastUtil.showError(errorMsg);
			}
		}
	}
	private String chapterCacheKey(int page) {
		// Example key: "dalvoria.chapter.123.row.4.list0". There is no separator between "list"
		// and the page number.
		return CHAPTER_CACHE_PREFIX + chapterId + ".row." + row + ".list" + page;
	}

	/**
	 * Same layout as chapterCacheKey with its own prefix, so date and hot pages of the same
	 * chapter row never share a cache entry.
	 */
	private String hotChapterCacheKey(int page) {
		return HOT_CHAPTER_CACHE_PREFIX + chapterId + ".row." + row + ".list" + page;
	}

	/**
	 * Runs on the UI thread through postItems. With clear set, the header rows posted earlier are
	 * replaced by the full list.
	 */
	private void applyItems(boolean clear, List items) {
		if (clear) {
			adapter.clear();
		}
		adapter.addAll(items);
		isRefreshing.set(false);
		if (adapter.getItemCount() > 0) {
			adapter.postRemoveEmptyItem();

		}
	}

	/**
	 * The novel is loaded on the io scheduler and delivered on the main thread. Failures are only
	 * printed.
	 */
	private void loadNovelInfo(long novelId) {
		NovelCacheManager.getInstance().loadNovel(novelId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onNovelLoaded, Throwable::printStackTrace, () -> {
				});
	}

	/**
	 * Unlike applyItems, this hides the base view model's error layout instead of asking the
	 * adapter to drop its empty item.
	 */
	private void appendItems(List items) {
		adapter.addAll(items);
		isRefreshing.set(false);
		if (adapter.getItemCount() > 0) {

			errorType.set(EmptyLayout.STATE_GONE);
		}
	}

	/**
	 * Anything other than a DalvoriaItem in data fails the cast. A null data still sends the
	 * signal.
	 */
	private void onCommentPosted( Object data, long novelId) {
		if (data != null) {
			DalvoriaItem commentItem = (DalvoriaItem) data;
			DalvoriaRepository.getInstance().setDalvoria(commentItem);
		}
		String selectText;
		// In chat-novel mode the text comes from the pager's line. Otherwise it comes from
		// the chapter detail, or from the chapter title when the shared row is 0.
		if (brabeRioMode.get()) {
			selectText = pagerContent != null && pagerContent.getPageLine() != null ? pagerContent.getPageLine().getContent() : "";
		} else {
			selectText = pagerContent != null && pagerContent.getChapterContent() != null ? pagerContent.getChapterContent().getContent() : "";
			if (pagerContent != null && TextSelector.getInstance().getShareChapterRow() == 0) {
				Chapter chapterDetail = pagerContent.getChapter();
				if (chapterDetail != null)
					selectText = chapterDetail.getTitle();
			}
		}
		setId(novelId);
		sendSignal(0, selectText);
	}



	/**
	 * Both cache reads and handleResult update pageComments while locked on this, because network
	 * results arrive on an io thread.
	 */
	private void loadFromCache(int page, @SortType int sortType) {
		CacheStore cacheStore = CacheManager.getInstance();
		String cmtString;
		if (sortType == SortType.SORT_HOT) {
			cmtString = cacheStore.getString(hotChapterCacheKey(page));
		} else {
			cmtString = cacheStore.getString(chapterCacheKey(page));
		}
		// On a cache miss the adapter shows the network error when SfReaderApplication.getInstance().isNetworkAvailable() is
		// false, and the loading state otherwise. A network request follows in both cases.
		if (cmtString == null) {
			if (!SfReaderApplication.getInstance().isNetworkAvailable()) {
				adapter.showNetworkError();
			} else {
				adapter.showLoading();
			}

			loadFromNetwork(page, sortType);
			return;
		}

		// currentPage is updated before parsing. A parse failure is printed and the page is then
		// requested from the network.
		try {
			currentPage = page;
			List<DalvoriaItem> comments = DalvoriaRepository.getInstance().parseDalvoriaList(new JSONArray(cmtString));
			if (comments != null && !comments.isEmpty()) {
				synchronized (this) {
					if (page == 0) {
						pageComments.clear();
					}
					pageComments.addAll(comments);
					showCachedItems();
				}
			} else {
				loadFromNetwork(page, sortType);
			}
		} catch (Exception ignored) {
			ignored.printStackTrace();
			loadFromNetwork(page, sortType);
		}
	}

	/**
	 * The request and every handler below run on the io scheduler set in requestChapterPage. Any
	 * sort value other than SORT_HOT is requested as "date".
	 */
	private void loadFromNetwork(final int page, @SortType int sortType) {
		loading = true;
		Observable<ApiResult> apiObservable;
		if (sortType == SortType.SORT_DATE) {
			apiObservable = requestChapterPage(page, "date");
		} else if (sortType == SortType.SORT_HOT) {
			apiObservable = requestChapterPage(page, "hot");
		} else {
			apiObservable = requestChapterPage(page, "date");
		}

		Disposable disposables;
		// Page 0 starts from a placeholder value so the header rows are posted first.
		// DalvoriaListApplyFunction then switches to the API request. Later pages subscribe to the
		// request directly.
		if (page == 0) {
			disposables = Observable.just("")
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())
					.map(sourceList -> loadFirstPageItems(sourceList))
					.flatMap(new DalvoriaListApplyFunction(apiObservable))
					.subscribe((ApiResult t) ->
									onFirstPageSuccess(page, sortType, t),
							(Throwable e) -> onFirstPageError(page, e), () -> onFirstPageComplete(page));
		} else {
			disposables = apiObservable.subscribe((ApiResult t) ->
							onPageSuccess(page, sortType, t),
					(Throwable e) -> onPageError(page, e), () -> onPageComplete(page));
		}
		// getDisposable is used instead of the field because disposeRequest may have nulled it.
		getDisposable().add(disposables);
	}

	/**
	 * The first-page and later-page handlers all go through the same handleResult, showLoadError
	 * and onLoadComplete.
	 */
	private void onFirstPageSuccess(int page, int sortType, ApiResult t) throws Exception {
		handleResult(page, t, sortType);
	}

	private void onFirstPageError(int page, Throwable e) throws Exception {
		showLoadError(page, e);
	}

	private void onFirstPageComplete(int page) throws Exception {
		onLoadComplete(page);
	}

	private void onPageSuccess(int page, int sortType, ApiResult t) throws Exception {
		handleResult(page, t, sortType);
	}

	private void onPageError(int page, Throwable e) throws Exception {
		showLoadError(page, e);
	}

	private void onPageComplete(int page) throws Exception {
		onLoadComplete(page);
	}

	/**
	 * Applies the same more-than-two-rows rule as finishRefresh.
	 */
	private void onItemRangeInserted(int start, int len) {
		if (adapter.getItemCount() > 2) {
			adapter.postRemoveEmptyItem();
		}
	}

	private void onLoadComplete(int page) {

		finishRefresh();
	}

	private void updateSortText(@SortType int sortType) {
		this.sortType = sortType;
		switch (sortType) {
			case SortType.SORT_DATE:
				sortText.set(StringUtils.getFormattedString(com.calvitra.base.R.string.sort_type, StringUtils.localize("时间")));
				break;
			case SortType.SORT_HOT:
				sortText.set(StringUtils.getFormattedString(com.calvitra.base.R.string.sort_type, StringUtils.localize("热度")));
				break;
		}
	}

	/**
	 * Any stream error clears loading so paging can resume, and shows a generic load-failed
	 * message through showError.
	 */
	private void showLoadError(int page, Throwable e) {
		e.printStackTrace();
		loading = false;

		showError(null, StringUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
		finishRefresh();
	}

	private void refreshAdapterIfOk(ApiResult response) throws Exception {
		if (response.isSuccess() && adapter != null) {
			adapter.refreshLikeStatus();
		}
	}

	/**
	 * Synchronized with the cache path and with resetList. On success, currentPage is set before
	 * caching, so cacheResult and removeCachedPage write the key of the page just received. An
	 * empty or missing array marks the end, and on page 0 it also wipes the cached first page.
	 * Page 0 rebuilds the whole list with its header, and later pages append only their new rows.
	 * For example, a page of 20 on page 2 adds 20 rows and stores the raw array under the key for
	 * page 2.
	 */
	private synchronized void handleResult(int page, ApiResult apiResult, int sortType) {
		if (apiResult.isSuccess()) {
			currentPage = page;
			if (page == 0) {
				hasReachedEnd = false;
			}
			JSONArray jsonArray = (JSONArray) apiResult.getData();
			if (jsonArray == null || jsonArray.length() == 0) {
				hasReachedEnd = true;
				if (page == 0) {
					pageComments.clear();
					removeCachedPage(sortType);
					adapter.postRemoveEmptyItem();
				}
			} else {
				List<DalvoriaItem> comments = DalvoriaRepository.getInstance().parseDalvoriaList(jsonArray);
				if (page == 0) {
					pageComments.clear();
					pageComments.addAll(comments);
					showCachedItems();
				} else {
					pageComments.addAll(comments);
					List<DalvoriaListItemViewModel> itemViewModels = buildItemViewModels(comments);
					postAppendItems(itemViewModels);
				}
				cacheResult(sortType, jsonArray.toString());
			}
			// The empty view is posted only when the end is reached and either nothing beyond the
			// header is shown or the empty page was the first one.
			if (hasReachedEnd && (adapter.getItemCount() <= 2 || page == 0)) {
				postShowEmpty();
			}

		} else {
			// A null server message falls back to a localized default. Rows already shown stay,
			// otherwise the empty state is posted.
			String msg = apiResult.getMessage();
			showError(apiResult, msg != null ? msg : StringUtils.localize("请求数据出错"));
			if (adapter.getItemCount() > 2) {
				adapter.postRemoveEmptyItem();
			} else {
				postShowEmpty();
			}
		}
		loading = false;
	}

	/**
	 * pageComments always holds every page loaded so far, so this rebuilds all rows, and postItems
	 * replaces the adapter contents.
	 */
	private void showCachedItems() {
		List<BaseViewModel> data = buildHeaderItems();
		List<DalvoriaListItemViewModel> commentItems = buildItemViewModels(pageComments);
		data.addAll(commentItems);
		postItems(data,true);
	}



	/**
	 * Requests PAGE_SIZE items for the page with the given sort. Both subscribeOn and observeOn
	 * are io, so results never arrive on the main thread by themselves.
	 */
	private Observable<ApiResult> requestChapterPage(int page, String sort) {

		return DalvoriaRepository.getInstance().getDalvoriaListByChap2(0L,chapterId, sort, page, PAGE_SIZE, row, "vipLevel,avatar,roleName")
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io());
	}

	/**
	 * A name such as Abc becomes "《Abc》", and an empty name gives an empty title. The menu tab
	 * receives the bare name.
	 */
	private void onNovelLoaded(Novel novel) throws Exception {
		if (novel != null) {
			String novelName = novel.getNovelName();
			novelTitle.set(!TextUtils.isEmpty(novelName) ? "《" + novelName + "》" : "");
			menuTab.setNovelTitle(novelName);
		}
	}

	private void postShowEmpty() {
		StringUtils.runOnUiThread(this::showEmptyState);
	}

	private void showError(final ApiResult apiResult, final String msg) {
		StringUtils.runOnUiThread(() -> showErrorState(apiResult, msg));
	}

	/**
	 * The list is handed to the UI thread as is, so callers must not change it afterwards.
	 */
	private synchronized void postItems(List<BaseViewModel> items,boolean clear) {
		StringUtils.runOnUiThread(() -> applyItems(clear,items));
	}

	private synchronized void postAppendItems(List<DalvoriaListItemViewModel> items) {
		StringUtils.runOnUiThread(() -> appendItems(items));
	}

	/**
	 * An empty string is never cached. The key uses currentPage, so this must follow the
	 * assignment in handleResult.
	 */
	private void cacheResult(int sortType, String cmtString) {
		if (StringUtils.isEmpty(cmtString))
			return;
		try {
			CacheStore cacheStore = CacheManager.getInstance();
			if (sortType == SortType.SORT_HOT) {
				cacheStore.put(hotChapterCacheKey(currentPage), cmtString, getCacheDuration());
			} else {
				cacheStore.put(chapterCacheKey(currentPage), cmtString, getCacheDuration());
			}
		} catch (ConcurrentModificationException ignored) {
		}
	}

	public static ObservableSource passThrough(Observable x, List y) throws Exception {
		return x;
	}
	
	/**
	 * The placeholder value is ignored. Only the header rows are posted, clearing whatever the
	 * adapter held.
	 */
	private List loadFirstPageItems(String sourceList) throws Exception {
		List<BaseViewModel> data = buildHeaderItems();
		postItems(data,true);
		return data;
	}
	/**
	 * Builds the same content item as buildHeaderItems when it does not exist yet, but leaves its
	 * like and reply buttons unchanged. Both methods share the same instance afterwards.
	 */
	public BrabeRioReaderContentItemViewModel getReaderContentItem() {
		if (readerContentItem == null && pagerContent != null) {
			ChapterDetail2 chapterDetail = pagerContent.getChapterContent();
			if (chapterDetail != null) {
				List<ChatLine> contents = chapterDetail.parseChats();
				if (row < contents.size()) {
					ChatLine content = contents.get(row);
					readerContentItem = new BrabeRioReaderContentItemViewModel(content, chapterDetail);
				}
			}
		}
		return readerContentItem;
	}
	/**
	 * Reads a minute count from app config and multiplies it by 60. The default of 30 gives 1800.
	 */
	public long getCacheDuration() {
		return AppConfigManager.getInstance().getInt(FileCache.commentCacheMinsKey, 30) * 60;
	}

	public CompositeDisposable getDisposable() {
		if(disposable==null){
			 disposable = new CompositeDisposable();
		}
		return disposable;
	}

	public @SortType int getSortType() {
		return sortType;
	}

	/**
	 * setAdapter must run first, since the cache-first load and finishRefresh call into the
	 * adapter. The tab listener routes taps to changeSort, which reloads from page 0.
	 */
	public void bind(long chapId, int row, PagerContent pagerContent,
			@SortType int sortType, long novelId,boolean isBrabeRioDalvoria) {
		this.chapterId = chapId;
		this.row = row;
		this.pagerContent = pagerContent;
		this.id = novelId;
		this.brabeRioMode.set(isBrabeRioDalvoria);
		menuTab.setOnTabClickListener(new DalvoriaListMenuTabViewModel.OnTabClickListener() {

			@Override
			public void onTabSelected(@SortType int tab) {
				L.d("===>点击ttab"+tab);
				changeSort(tab);
			}
		});

		loadNovelInfo(novelId);
		isRefreshing.set(true);
		updateSortText(sortType);
		loadPage(true, 0, sortType);
	}



	/**
	 * Always goes to the network. For example, with pages 0 and 1 loaded, currentPage is 1 and
	 * page 2 is requested. Nothing happens while a request runs or after an empty page.
	 */
	public void loadNextPage() {
		if (loading || hasReachedEnd) {
			return;
		}
		int nextPage = currentPage + 1;
		loadPage(false, nextPage, sortType);
	}

	/**
	 * Balances the EventBus registration made in the constructor.
	 */
	@Override
	public void close() {
		super.close();
		EventBus.getDefault().unregister(this);
	}
	
	/** 重新加载数据 */
	public void refresh() {
		// Skips the cache and reloads page 0. If a request is already running, loadPage drops the
		// call and the refresh indicator stays on until that request ends.
		isRefreshing.set(true);
		loadPage(false, 0, sortType);
	}

	/**
	 * Zeroing currentPage and hasReachedEnd lets paging start again from page 0 after a sort
	 * change.
	 */
	public synchronized void resetList() {
		currentPage = 0;
		hasReachedEnd = false;
		pageComments.clear();
		adapter.clear();
	}

	public void openEditor() {
		EventBus eventBus = EventBus.getDefault();
		ReaderStyle.getInstance();
		eventBus.post(new PayloadValue(6, ReaderStyleSettings.getLightValue(), null));
	}

	public void setAdapter(DalvoriaListAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Changes only the values used in request parameters and cache keys. No reload is started.
	 */
	public void setChapter(long chapId, int row) {
		this.chapterId = chapId;
		this.row = row;
	}

	
	/**
	 * Type 4 carries a posted comment with the novel id as its number, and type 5 triggers a
	 * refresh. Other types are ignored.
	 */
	@Subscribe
	public void onEvenBusMsgCallBack(NumericValue event) {

		switch (event.getType()) {
			// 发送吐槽回调
			case 4:
				long novelId = event.getNumber();
				Object data = event.getObject();
				onCommentPosted( data, novelId);
				break;
			case 5:
				refresh();
				break;
		}
	}
	/**
	 * The order matters. The list is reset and the in-flight request is disposed, which clears
	 * loading, before loadPage, or its guard would drop the new request. The chosen sort is saved
	 * per id under "dalvoriaListSort_" plus the id. The new sort then loads from its own cache
	 * first.
	 */
	public void changeSort(@SortType int sortType) {
		this.sortType = sortType;
		switch (sortType) {
			case SortType.SORT_DATE:
				sortText.set(StringUtils.getFormattedString(com.calvitra.base.R.string.sort_type, StringUtils.localize("时间")));
				break;
			case SortType.SORT_HOT:
				sortText.set(StringUtils.getFormattedString(com.calvitra.base.R.string.sort_type, StringUtils.localize("热度")));
				break;
		}
		long id = getId();
		resetList();
		//保存排序
		AppSettingManager.getInstance().putInt("dalvoriaListSort_" + id, sortType);
		disposeRequest();
		loadPage(true, 0, sortType);
	}
}
