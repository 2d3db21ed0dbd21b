/*
 * Loads the system tags for a category and turns each into an item view model, marked selected
 * when its id is in the incoming id list. Tags come from the common cache when a string is stored
 * there, otherwise from NovelCacheManager. A successful network result is written back to the
 * cache. Adapter items are set on the main thread, and a signal tells the activity to dismiss its
 * wait dialog. Confirmation recounts the selected items, publishes them on EventBus and signals
 * the activity to close. With zero or more than four selected it shows an error instead.
 */
package com.sf.ui.my.novel;

import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.model.SysTag;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.base.R;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;
import app.image.FileCache;
import app.event.EventBus;
import app.event.EventMessage;
import app.reader.AppConfigManager;
import app.reader.NovelCacheManager;
import app.net.ApiResult;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyNovelTagsViewModel extends BaseViewModel {

	/**
	 * The cache key is this prefix plus categoryId, which is never changed from 0 here, so the key
	 * is the prefix followed by "0".
	 */
	public static final String CACHE_KEY_PREFIX = "CREATE_NOVEL_SYS_TAGS_TYPEID_CATEGORYID_";
	private ArrayList<SysTag> sysTags = new ArrayList<>();
    private ArrayList<String> selectedTagIds;
    private MyNovelTagsAdapter adapter;
	private int categoryId = 0;

	public MyNovelTagsViewModel(ArrayList<String> selectedSysTagIds, MyNovelTagsAdapter adapter) {
		this.adapter = adapter;
		this.selectedTagIds = selectedSysTagIds;
	}

	/**
	 * Pull-to-refresh bypasses the cache and always fetches from the network.
	 */
	public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
		isRefreshing.set(true);
		requestTags();
	};

	/**
	 * Entries that are not JSON objects are skipped, and a null array yields an empty list.
	 */
	private List<SysTag> parseTags(JSONArray responseTags) {
		List<SysTag> sysTags = new ArrayList<>();

		if (responseTags != null) {
			for (int i = 0; i < responseTags.length(); i++) {
				JSONObject o = responseTags.optJSONObject(i);
				if (o != null) {
					SysTag newSysTag = SysTag.build(o);
					sysTags.add(newSysTag);
				}
			}
		}
		return sysTags;
	}

	private void requestTags() {
		NovelCacheManager.getInstance().fetchSysTags(0L, -1, String.valueOf(categoryId))
				.observeOn(io.reactivex.schedulers.Schedulers.io())
				.subscribe(response -> onTagsResponse(response), e -> onRequestError(e), () -> {});
	}

	public static long getCacheExpireSeconds() {
		int cacheMins = AppConfigManager.getInstance().getCacheTime(FileCache.novelsByTypeCacheMinsKey, 60);
		// Minutes come from app config with a default of 60, for example 60 * 60 = 3600 seconds.
		return cacheMins * 60;
	}

	private void onTagsResponse(ApiResult result) throws Exception {

		if (result.isSuccess()) {
			JSONArray responseData = (JSONArray) result.getData();
			if (responseData != null) {
				// The raw array text is cached before parsing, so loadTags can rebuild the same
				// list later.
				CacheManager.getCommonCache().put(CACHE_KEY_PREFIX+categoryId, responseData.toString(), getCacheExpireSeconds());
				bindTags(parseTags(responseData));
				isRefreshing.set(false);
				return;
			}
		}
		// A failed result or null data still sends the signal with the current item count, so the
		// activity's wait dialog closes.
		sendSignal(0, 0, adapter.getItemCount());
		isRefreshing.set(false);
	}

	private void onRequestError(Throwable e) throws Exception {
		sendSignal(0, 0, adapter.getItemCount());
		isRefreshing.set(false);
		e.printStackTrace();
	}

	private void showItems(List list) {
		this.adapter.setItems(list);
	}

	public View.OnClickListener onClickListener		= v->	onConfirmClick(v);
	private void onConfirmClick(View v) {
		// Both lists are rebuilt from scratch on every confirmation by scanning all adapter items
		// in order.
		sysTags.clear();
		this.selectedTagIds = new ArrayList<>();
		for (int i = 0; i < adapter.getItemCount(); i++) {
			MyNovelTagsItemViewModel itemViewModel = adapter.getItem(i);
			if (itemViewModel.selected.get()) {
				sysTags.add(itemViewModel.getSysTag());
				selectedTagIds.add(itemViewModel.getSysTag().getSysTagId() +"");
			} else {
				sysTags.remove(itemViewModel.getSysTag());
				selectedTagIds.remove(itemViewModel.getSysTag().getSysTagId() +"");
			}
		}

		// Example: two selected tags pass, so the count is stored, events are posted and state 1
		// closes the activity. With none selected, the tags-count error toast is shown and the
		// screen stays.
		if(sysTags.size() > 0 && sysTags.size() <= 4) {
			adapter.setSelectedCount(sysTags.size());
			publishSelectedTags(sysTags, selectedTagIds);
			sendSignal(1);
		} else {
			ToastUtil.showError(StringUtils.getString(R.string.text_tips_tags_count));
		}
	}

    /**
     * Posts event codes 21 and 6 with the SysTag list and code 19 with the id strings. Nothing is
     * posted for a null list or a size outside 1 to 4.
     */
    public void publishSelectedTags(List<SysTag> sysTags, ArrayList<String> selectedTagIds){
		if(sysTags == null) {
			return;
		}

		if(sysTags.size() > 0 && sysTags.size() <= 4) {
			// 发送选择的小说标签
			EventBus.post(new EventMessage(21, sysTags));
            EventBus.post(new EventMessage(19, selectedTagIds));
			EventBus.post(new EventMessage(6, sysTags));
		}
    }

	public void loadTags() {
		sysTags.clear();
		String cacheData = CacheManager.getCommonCache().getString(CACHE_KEY_PREFIX + categoryId);
		// A non-empty cached string is used without a network request, even if it is stale in
		// content.
		if (!TextUtils.isEmpty(cacheData)) {
			try {
				bindTags(parseTags(new JSONArray(cacheData)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			requestTags();
		}
	}

	public void bindTags(List<SysTag> sysTags) {
		if (sysTags != null) {
			List<MyNovelTagsItemViewModel> itemViewModels = new ArrayList<>();
			int selectedCount = 0;
			for (int i = 0; i < sysTags.size(); i++) {
				SysTag st = sysTags.get(i);
				if(st == null){
					continue;
				}

				MyNovelTagsItemViewModel item = new MyNovelTagsItemViewModel(st);
				item.setName(st.getTagName());
				item.setTagId(st.getSysTagId());
				// Ids are compared as strings, for example tag id 12 matches the entry "12".
				if (selectedTagIds.contains(item.getTagId() + "")) {
					item.selected.set(true);
					selectedCount++;
				}
				itemViewModels.add(item);
			}

			// The preselected count is stored before items appear, so the adapter's four-tag limit
			// accounts for them.
			adapter.setSelectedCount(selectedCount);

			// This call may run on an io thread after a network response, hence the switch to the
			// main thread for the adapter.
			StringUtils.runOnMainThread(()-> showItems(itemViewModels));
		}
		// Sends the bound list size, which the activity treats as its state 0 dismissal.
		sendSignal(0, 0, sysTags.size());
	}
}
