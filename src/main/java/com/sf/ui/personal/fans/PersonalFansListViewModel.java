/*
 * Loads one account's fans in pages of 20 and parses each JSON page into FollowInfo objects. It
 * keeps these in the fans list and feeds item view models to the adapter on the UI thread. setup
 * must run first: it stores the account id and loads page 0 from the cache or the server.
 * loadNextPage and refresh then request further pages or reload page 0, and the loading flag keeps
 * page requests one at a time. Successful pages are cached for ten minutes under keys built from
 * the account id and page index. A follow tap goes through follow, which uses the post lock to
 * block repeat taps and sets a shared refresh flag on success.
 */
package com.sf.ui.personal.fans;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.personal.PersonalFocusFansItemViewModel;
import com.calvitra.base.R;
import com.calvitra.ui.EmptyLayout;

import app.cache.CacheManager;
import app.event.EventMessage;
import app.model.FollowInfo;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.DynamicsRepository;
import app.reader.PrefsHolder;

import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;


import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * 用户粉丝列表界面类：异步加载分页显示粉丝列表以及关注用户动作
 */
public class PersonalFansListViewModel extends BaseViewModel {
	
	/**
     * 缓存键名前缀
     */
    public static final String CACHE_PREFIX = "personal.fans.list.";

	/**
	 * Page size sent with every request; page indexes start at 0.
	 */
	private static final int PAGE_SIZE = 20;

	/**
	 * loading is set when a page request starts and cleared in handlePageResult or onRequestError;
	 * loadData and loadNextPage return early while it is true. noMoreData becomes true when a page
	 * comes back empty and is reset only by a successful page 0.
	 */
	private boolean loading = false;
	private boolean noMoreData = false;
	
	/**
	 * 用户账号ID
	 */
	private long accountId;

	/**
	 * 当前加载的页码
	 */
	private int currentPage = 0;
	
	/**
	 * 粉丝列表
	 */
	private List<FollowInfo> fans = new ArrayList<>();

	/**
	 * 粉丝列表控件组件适配器
	 */
	public PersonalFansListAdapter adapter;

	public PersonalFansListViewModel(Context context) {
		adapter = new PersonalFansListAdapter(context);
	}

	/**
	 * 处理列表控件的刷新事件
	 */
	public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
		// Pull-to-refresh removes cached pages when online and reloads page 0 from the server.
		refresh();

		// 清除刷新标志
		clearRefreshFlag();
	};
	
	/**
	 * 列表项目中的点击处理方法
	 */
	public PersonalFocusFansItemViewModel.FocusClickListener itemClickListener = fansInfo -> onItemClicked(fansInfo);

	/**
	 * The callbacks run on an io thread because requestFansPage observes on Schedulers.io(). That
	 * is why list and message updates go through runOnUiThread in setItems and showError.
	 */
	private void requestPage(final int pageIndex) {
		// 标记正在发起请求数据
		loading = true;

		// 从服务器请求指定页数据
		requestFansPage(pageIndex).subscribe(res -> onPageSuccess(pageIndex, res), //
				error -> onPageError(pageIndex, error),//
				() -> onPageComplete(pageIndex));
	}

	/**
	 * Runs on completion, after the success handler, so the refresh spinner stops and the empty
	 * layout is hidden when rows exist.
	 */
	private void onEmptyPage(int pageIndex) {
		// 请求结束后更新空数据状态
		updateEmptyState();
	}

	/**
	 * Clears loading so a later scroll or refresh can retry the same page. With an empty adapter
	 * the message goes to the empty layout; otherwise it is shown as a toast.
	 */
	private void onRequestError(int pageIndex, Throwable throwable) {
		throwable.printStackTrace();
		loading = false;
		showErrorMessage(throwable.getLocalizedMessage());
		updateEmptyState();
	}

	/**
	 * Every row gets the shared item click listener, so a follow tap reaches onItemClicked.
	 */
	private PersonalFocusFansItemViewModel createItemViewModel(FollowInfo fansInfo) {
		PersonalFocusFansItemViewModel result = new PersonalFocusFansItemViewModel();
		result.bind(fansInfo, false, accountId);
		result.setClickListener(itemClickListener);
		return result;
	}

	/**
	 * currentPage advances only on success. If the request for page 3 fails, it stays at 2 and the
	 * next loadNextPage asks for page 3 again.
	 */
	private void handlePageResult(int pageIndex, ApiResult response) {
		if (response.isSuccess()) {
			// 设置当前页索引
			currentPage = pageIndex;

			// 记录是否还有更多内容可以加载
			if (pageIndex == 0) {
				noMoreData = false;
			}

			// 解析返回的JSON
			JSONArray obj = (JSONArray) response.getData();
			// A null or empty array ends paging: noMoreData is set, and for page 0 the list is
			// cleared so an account without fans shows the empty state.
			if (obj != null && obj.length() != 0) {
				List<FollowInfo> commentList = parseFans(obj);
				// Page 0 replaces all rows; later pages append only the new item view models.
				if (pageIndex == 0) {
					// 加载首页要清空现有列表数组
					fans.clear();

					// 将增量的数据放入当前数据列表数组
					fans.addAll(commentList);

					// 更新列表控件的数据
					replaceItems();

				} else {
					// 将增量的数据放入当前数据列表数组
					fans.addAll(commentList);

					List<PersonalFocusFansItemViewModel> list = toItemViewModels(commentList);
					setItems(list, false);
				}

				// 缓存本页返回的内容
				cacheFansJson(obj.toString());
				
			} else {
				// 没有内容可以加载
				noMoreData = true;
				if (pageIndex == 0) {
					fans.clear();
					replaceItems();
				}
			}

			// 处理列表的空数据情况
			errorType.set(EmptyLayout.STATE_GONE);
			// Type 4 is set whenever items are shown. Type 3 replaces it only when no more data
			// exists and the list is empty.
			if (noMoreData && fans.isEmpty()) {
				// 列表数组无数据,显示空界面
				errorType.set(EmptyLayout.STATE_EMPTY);
			}

		} else {
			// A failed response leaves currentPage and the list unchanged and falls back to a
			// default message when the server sends none.
			String message = response.getMessage();
			if (message == null) {
				message = StringUtils.translate("请求数据出错");
			}
			showError(message);
		}

		// 标记关闭读取数据事件
		loading = false;
	}

	private List<PersonalFocusFansItemViewModel> toItemViewModels(List<FollowInfo> fansList) {
		List<PersonalFocusFansItemViewModel> list = new ArrayList<>();
		for (FollowInfo entity : fansList) {
			list.add(createItemViewModel(entity));
		}
		return list;
	}

	/**
	 * Entries that are not objects are skipped. A missing userInfo leaves the FollowInfo without
	 * user info, and the adapter then loads no avatar for it.
	 */
	private List<FollowInfo> parseFans(JSONArray arr) {
		List<FollowInfo> list = new ArrayList<FollowInfo>();
		if (arr != null) {
			for (int i = 0; i < arr.length(); i++) {
				// 遍历所有的对象
				JSONObject obj = arr.optJSONObject(i);
				if (obj != null) {
					FollowInfo commentEntity = new FollowInfo();
					// 生成对象并加入列表对象
					commentEntity.setFollowDate(obj.optString("followDate"));
					commentEntity.setHasFollowed(obj.optBoolean("hasFollowed", false));
					JSONObject userInfoObj = obj.optJSONObject("userInfo");
					if (userInfoObj != null) {
						commentEntity.setUserOpenInfo(AccountManager.parseUserOpenInfo(userInfoObj));
					}
					list.add(commentEntity);
				}
			}
		}
		return list;
	}

	/**
	 * 更新界面的空数据情况
	 */
	private void updateEmptyState() {
		// Only hides the empty layout and never shows it; handlePageResult and showErrorMessage do
		// that.
		if (!fans.isEmpty()) {
			// 列表数组有数据,显示列表数据
			errorType.set(EmptyLayout.STATE_GONE);
		}
		isRefreshing.set(false);
	}

	private void loadData(boolean isLoadCache, final int pageIndex) {
		// A request already in flight makes this a no-op, refresh included.
		if (loading) {
			return;
		}

		if (isLoadCache) {
			// 从缓存读取第一页数据加载
			loadFromCache(pageIndex);

			// loadFromCache may have started a network request instead, but this still stops the
			// refresh spinner right away.
			updateEmptyState();

		} else {
			requestPage(pageIndex);
		}
	}

	private void replaceItems() {
		List<PersonalFocusFansItemViewModel> list = toItemViewModels(fans);
		setItems(list, true);
	}

	/**
	 * Both subscription and observation are on the io scheduler, so results arrive off the main
	 * thread.
	 */
	private Observable<ApiResult> requestFansPage(int page) {
		return DynamicsRepository.getInstance().getUserFans(this.accountId,
				"introduction,avatar,verifyType,avatarFrame,youfollow", page, PAGE_SIZE)
				.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
	}
	
	/**
	 * 静态方法：清除刷新请求标志
	 */
	public static void clearRefreshFlag() {
		// 设置SharedPreferences中的刷新标志
		SharedPreferences sp = PrefsHolder.getInstance().getPreferences();
		// commit writes synchronously, so the flag is stored before isRefreshFlagSet can read it.
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("refreshFansList", false);
		editor.commit();
	}
	
	/**
	 * 静态方法：获取SharedPreferences中的刷新标志
	 * 
	 * @return
	 */
	public static boolean isRefreshFlagSet() {
		// 读取SharedPreferences中的刷新标志
		SharedPreferences sp = PrefsHolder.getInstance().getPreferences();
		// Defaults to false when the key was never written.
		return sp.getBoolean("refreshFansList", false);
	}

	/**
	 * 缓存响应的粉丝列表JSON
	 * 
	 * @param json
	 */
	private void cacheFansJson(String json) {
		if (StringUtils.isBlank(json)) {
			return;
		}
		// 尝试将整页内容加入到缓存中
		try {
			// Stored under the currentPage just set in handlePageResult, with
			// getCacheExpireSeconds() = 600 seconds.
			CacheManager.getInstance().put(pageCacheKey(currentPage), json, getCacheExpireSeconds());
		} catch (ConcurrentModificationException e) {
			// 忽略多线程访问冲突
		}
	}

	/**
	 * 静态方法：设置SharedPreferences中的刷新标志
	 */
	public static void setRefreshFlag() {
		// 设置SharedPreferences中的刷新标志
		SharedPreferences sp = PrefsHolder.getInstance().getPreferences();
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("refreshFansList", true);
		editor.commit();
	}

	/**
	 * Example: account 123 gives personal.fans.list.123.current.page; here only removeCache uses
	 * this key.
	 */
	public static String buildCacheKey(long account) {
        return CACHE_PREFIX + account + ".current.page";
    }

	private void showError(final String message) {
		StringUtils.runOnUiThread(() -> { showErrorMessage(message); });
	}
	
	/**
	 * 设置粉丝列表的各页数据内容
	 * 
	 * @param list
	 */
	private synchronized void setItems(final List<PersonalFocusFansItemViewModel> list, final boolean needClear) {
		// The adapter change is posted to the UI thread because page results arrive on an io
		// thread.
		StringUtils.runOnUiThread(() -> { applyItems(needClear, list); });
		isRefreshing.set(false);

		// 设置错误类型为列表数据
		if (adapter.getItemCount() > 0) {
			errorType.set(EmptyLayout.STATE_GONE);
		}
	}
	
	/**
	 * 解锁点击关注按钮的事件处理锁
	 * @throws Exception
	 */
	private void unlockPost() throws Exception {
		// 允许用户再次点击关注用户按钮
		setPostLock(true);
	}
	
	/**
	 * On success it toasts the server message or a default, marks the matching row as followed and
	 * disables its button, sets the shared refresh flag, and posts event 29 with the account id.
	 */
	private void onFollowResult(final long accountId, ApiResult response) throws Exception {
		final String message = response.getMessage();
		if (response.isSuccess()) {
			if (!StringUtils.isEmpty(message)) {
				ToastUtil.showMessageInfo(response, ToastUtil.ToastType.SUCCESS);
			} else {
				ToastUtil.showSuccessRes(R.string.focus_succ);
			}
			StringUtils.runOnUiThread(new Runnable() {
				@Override
		        public void run() {
					// Stops at the first row whose account id matches; rows without user info are
					// skipped.
					for (int i = 0; i < adapter.getItemCount(); ++i) {
						PersonalFocusFansItemViewModel entity = adapter.getItems().get(i);
						if (entity.getUserInfo() == null
								|| entity.getUserInfo().getUserOpenInfo() == null
								|| entity.getUserInfo().getUserOpenInfo().getAccountId() != accountId) {
							continue;
						}
						adapter.getItems().get(i).focusButtonText.set(StringUtils.translate("已关注"));
						adapter.getItems().get(i).focusButtonEnabled.set(false);
						adapter.notifyItemChanged(i);
						break;
					}
			    }
		    });
			
			// 设置粉丝列表的刷新标志
			setRefreshFlag();
	    	// 发送添加关注的事件
	    	app.event.EventBus.post(new EventMessage(29, accountId));

		} else if (!StringUtils.isEmpty(message)){
			ToastUtil.showMessageInfo(response, ToastUtil.ToastType.ERROR);
		}

		isRefreshing.set(false);
	}
	
	/**
	 * Releases the post lock so the user can tap follow again after a failure.
	 */
	private void onFollowError(Throwable throwable) throws Exception {
		throwable.printStackTrace();
		isRefreshing.set(false);

		// 解锁点击关注按钮的事件处理锁
		setPostLock(true);
	}
	
	private void onPageSuccess(final int pageIndex, ApiResult res) throws Exception {
		// 缓存响应数据，并更新显示数据
		handlePageResult(pageIndex, res);
	}

	private void onPageError(final int pageIndex, Throwable throwable) throws Exception {
		onRequestError(pageIndex, throwable);
	}

	private void onPageComplete(int pageIndex) throws Exception {
		onEmptyPage(pageIndex);
	}
	
	/**
	 * 用户点击了某个项目的事件处理方法
	 * @param item
	 */
	private void onItemClicked(FollowInfo item) {
		if (item != null) {
			UserOpenInfo userOpenInfo = item.getUserOpenInfo();
			if (userOpenInfo != null) {
				long accountId = userOpenInfo.getAccountId();
				follow(accountId);
			}
		}
	}

	/**
	 * 清除粉丝列表的缓存数据
	 */
	private void removeCache() {
		// Removes the current-page key plus page keys 0 through currentPage; with currentPage 2
		// that is three page keys.
		CacheManager.getInstance().remove(buildCacheKey(accountId));
		int lastPage = currentPage;
		for (int i = 0; i <= lastPage; i++) {
			CacheManager.getInstance().remove(pageCacheKey(i));
		}
	}

	private void showErrorMessage(String message) {
		// An empty list shows the message in the empty layout, even a blank one; otherwise a
		// non-empty message is shown as a toast.
		if (adapter.getItemCount() == 0) {
			errorType.set(EmptyLayout.STATE_EMPTY);
			errorMessage.set(message);
		} else if (!TextUtils.isEmpty(message) ) {
			ToastUtil.showError(message);
		}
	}
	
	/**
	 * 需要在主线程才能调用，刷新控件组件中的内容
     *
     * @param needClear 是否需要清除
     * @param items     数据列表数组
     */
    private void applyItems(boolean needClear, List items) {
        if (needClear) {
            adapter.clear();
        }
        adapter.addAll(items);
    }

	/**
	 * 返回缓存键名
	 * 
	 * @param pageIndex
	 * @return
	 */
	private String pageCacheKey(int pageIndex) {
		// Example: account 123 and page 1 give personal.fans.list.123.1.list.
		return CACHE_PREFIX + accountId + "." + pageIndex + ".list";
	}

	private void loadFromCache(int pageIndex) {
		String json = CacheManager.getInstance().getString(pageCacheKey(pageIndex));
		// On a cache miss the empty layout shows a network error when offline or a loading state
		// when online, and the page is requested either way.
		if (json == null) {
			if (!AppUtils.isNetworkAvailable()) {
				errorType.set(EmptyLayout.STATE_ERROR);
				errorMessage.set(StringUtils.getString(com.calvitra.braberio.R.string.error_view_network_error_click_to_refresh));
			} else {
				errorType.set(EmptyLayout.STATE_LOADING);
			}
			requestPage(pageIndex);
			return;
		}
		try {
			// 设置当前页索引
			currentPage = pageIndex;

			// 将JSON解析为粉丝列表对象
			List<FollowInfo> commentList = parseFans(new JSONArray(json));
			// An empty cached array is treated like a miss, and the server is asked instead.
			if (commentList != null && !commentList.isEmpty()) {
				if (pageIndex == 0) {
					// 加载首页要清空现有列表数组
					fans.clear();
				}

				// 将增量的数据放入当前数据列表数组
				fans.addAll(commentList);

				// 用缓存的数据替换当前的各页数据
				replaceItems();
				
			} else {
				requestPage(pageIndex);
				return;
			}
		} catch (Exception e) {
			// A cached string that fails to parse is only logged; the list keeps its previous
			// rows.
			e.printStackTrace();
		}
	}

	/**
	 * 异步加载粉丝列表的下一页数据
	 */
	public void loadNextPage() {
		// Requests currentPage + 1, so after page 0 the next call asks for page 1.
		if (loading) {
			return;
		}
		
		if (noMoreData) {
			return;
		}

		// 加载下一页
		loadData(false, currentPage + 1);
	}
	
	/**
	 * 关注用户
	 * @param accountId
	 */
	public void follow(long accountId) {
		// A follow may start only when isPostLock() returns true. It is set false here and back to
		// true on completion or error.
		if (!isPostLock()) {
			// 目前已经处于发请求的锁定状态
			return;
		}
		
		// 锁定点击关注按钮的事件处理锁
		setPostLock(false);
		
		// 异步关注此用户
		DynamicsRepository.getInstance().addFollow(accountId).observeOn(Schedulers.io()).subscribe(
				res -> onFollowResult(accountId, res),
				throwable -> onFollowError(throwable),
				() -> unlockPost());
	}
	
	/**
	 * 清空缓存并从服务器加载第一页数据
	 */
	public void refresh() {
		isRefreshing.set(true);

		// 清除刷新标志
		clearRefreshFlag();
		
		// Cached pages are removed in the background only when online; offline the old cache
		// stays, and page 0 is requested anyway.
		if (AppUtils.isNetworkAvailable()) {
			StringUtils.runInBackground(() -> {
				removeCache();
			});
		}
		loadData(false, 0);
	}

	/**
	 * 设置粉丝列表界面
	 * @param accountId
	 */
	public void setup(long accountId, boolean refreshing) {
		// The account id must be set before loadData, because request parameters and cache keys
		// read it.
		isRefreshing.set(true);

		this.accountId = accountId;

		// 清除刷新标志
		clearRefreshFlag();
		
		// 需要刷新时从服务器加载，否则从缓存中加载数据
		if (refreshing) {
			loadData(false, 0);
		} else {
			loadData(true, 0);
		}
	}

	/**
	 * 返回缓存有效期
	 * 
	 * @return
	 */
	public long getCacheExpireSeconds() {
		// 缓存有效期：10分钟，单位：秒
		return 10 * 60;
	}
}
