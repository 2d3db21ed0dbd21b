/*
 * Loads contest tags for one contest type, caches the raw JSON array, and turns the tags into
 * checkable item view models in the adapter. loadCachedContests reads the cached string for the
 * type and only falls back to a network request when that string is empty. A successful network
 * response is cached and then shown. showContests always appends a "no contest" entry with id 0
 * and checks whichever entry matches the preselected contestId, recording it as selectedTag.
 * selectContest updates the check marks in place, and the confirm listener posts selectedTag with
 * code 16.
 */
package com.sf.ui.my.novel;

import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.model.SysTag;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.event.EventMessage;

import app.image.FileCache;

import app.net.ApiResult;

import app.reader.NovelCacheManager;
import app.reader.PrefsHolder;

import app.cache.CacheManager;
import app.cache.CacheStore;

import app.util3.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyNovelContestOptionViewModel extends BaseViewModel {

    /**
     * Only a success with a non-null array updates the cache and the list. Failures and null data
     * leave the list untouched, but the spinner is cleared in both cases.
     */
    private void handleContestResponse(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            JSONArray contests = (JSONArray) apiResult.getData();
            if (contests != null) {
                List<SysTag> sysTags = parseSysTags(contests);
                if (contestType == ContestType.NOVEL) {
                    // Stores the raw array text rather than the parsed tags, so loadCachedContests
                    // can rebuild the list through the same parseSysTags path.
                    CacheManager.getCommonCache().put(NOVEL_CACHE_KEY, contests.toString(), getCacheDuration());
                } else {
                    CacheManager.getCommonCache().put(CHAT_NOVEL_CACHE_KEY, contests.toString(), getCacheDuration());
                }

                showContests(sysTags);
            }
        }
        isRefreshing.set(false);
    }

    /**
     * The spinner stops and the current rows stay as they are; nothing is retried.
     */
    private void handleContestError(Throwable throwable) throws Exception {
        isRefreshing.set(false);
        throwable.printStackTrace();
    }

    /**
     * selectedTag can still be null here if no row matched contestId and selectContest never found
     * a match.
     */
    private void onConfirmClick(View view) {
        app.event.EventBus.post(new EventMessage(16, selectedTag));
    }

    public static enum ContestType {
        NOVEL,
        CHAT_NOVEL
    }

    /**
     * Separate keys keep the novel and chat novel lists from overwriting each other in the shared
     * common cache.
     */
    public static final String NOVEL_CACHE_KEY = "CACHEKEY_CREATE_NOVEL_CONTEST_0";
    public static final String CHAT_NOVEL_CACHE_KEY = "CACHEKEY_CREATE_CHAT_NOVEL_CONTEST_0";

    /**
     * Returns the pref value in minutes multiplied by 60. The default of 60 minutes gives 3600.
     */
    public static long getCacheDuration() {
        int minutes = PrefsHolder.getInstance().getSfClientPrefs()
                .getInt(FileCache.novelsByTypeCacheMinsKey, 60);
        return 60 * minutes;
    }

    public View.OnClickListener onItemClickListener = this::onConfirmClick;

    /**
     * -1 means no row is preselected.
     */
    private long contestId = -1;

    private MyNovelContestOptionAdapter adapter;

    private ContestType contestType;

    public MyNovelContestOptionViewModel(long contestId,
                                         MyNovelContestOptionAdapter adapter,
                                         ContestType contestType) {
        this.contestId = contestId;
        this.adapter = adapter;
        this.contestType = contestType;
    }

    private void onRefresh() {
        isRefreshing.set(true);
        requestContests();
    }

    public SysTag selectedTag;

    /**
     * A null or empty array gives an empty list. Entries that are not JSON objects are skipped, so
     * the result can be shorter than the input.
     */
    private List<SysTag> parseSysTags(JSONArray tags) {
        List<SysTag> ret = new ArrayList<>();
        if (null == tags || tags.length() == 0) {
            return ret;
        }
        for (int i = 0; i < tags.length(); i++) {
            JSONObject tag = tags.optJSONObject(i);
            if (tag != null) {
                ret.add(SysTag.build(tag));
            }
        }
        return ret;
    }

    /**
     * The tag type string follows contestType. Results are observed on the main thread because the
     * handlers touch isRefreshing and the adapter. The subscription is not kept.
     */
    public void requestContests() {
        NovelCacheManager.getInstance()
                .getSysTags(0l,
                        contestType == ContestType.NOVEL ? "contest" : "chatcontest")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleContestResponse, this::handleContestError, () -> {
                });
    }

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = this::onRefresh;

    /**
     * Scans every row, checking the match and unchecking all others. With duplicate ids, several
     * rows end up checked and selectedTag holds the last one. With no match, all rows are
     * unchecked and selectedTag is left unchanged. The rebuilt SysTag carries only the id and
     * name.
     */
    public void selectContest(long sysTagId) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ContestOptionItemViewModel itemViewModel = adapter.getItem(i);
            if (itemViewModel != null) {
                if (itemViewModel.getTagId() == sysTagId) {
                    itemViewModel.checked.set(true);

                    selectedTag = new SysTag(itemViewModel.getTagId(), 0, itemViewModel.tagName.get(), "", 0, false);
                } else {
                    itemViewModel.checked.set(false);
                }
            }
        }
    }

    /**
     * Example: with contestId 7 and tags with ids 5 and 7, the rows are 5, 7 and "no contest", and
     * only 7 is checked. With contestId 0, the "no contest" row is checked and becomes
     * selectedTag.
     */
    public void showContests(List<SysTag> sysTags) {
        List<ContestOptionItemViewModel> contestOptions = new ArrayList<>();
        if (sysTags != null) {
            for (int i = 0; i < sysTags.size(); i++) {
                SysTag sysTag = sysTags.get(i);
                if (sysTag != null) {
                    ContestOptionItemViewModel itemViewModel = new ContestOptionItemViewModel();
                    itemViewModel.bindSysTag(sysTag);
                    itemViewModel.setTagId(sysTag.getSysTagId());
                    if (sysTag.getSysTagId() == this.contestId) {
                        this.selectedTag = sysTag;
                        itemViewModel.checked.set(true);
                    }
                    contestOptions.add(itemViewModel);
                }
            }
        }
        // add no contest option
        ContestOptionItemViewModel itemViewModel = new ContestOptionItemViewModel();
        SysTag sysTag = new SysTag(0l, 0l, StringUtils.localize("不参加征文"), "", 0, false);
        itemViewModel.bindSysTag(sysTag);
        itemViewModel.setTagId(sysTag.getSysTagId());
        if (sysTag.getSysTagId() == this.contestId) {
            this.selectedTag = sysTag;
            itemViewModel.checked.set(true);
        }
        contestOptions.add(itemViewModel);

        // Clearing before adding replaces the whole list, so a cached list followed by a refresh
        // never shows duplicates.
        adapter.clear();
        adapter.addAll(contestOptions);
    }

    /**
     * A parse failure is only logged. The list stays empty and no network request is made, until
     * the user pulls to refresh.
     */
    public void loadCachedContests() {
        CacheStore cache = CacheManager.getCommonCache();
        String content;
        if (contestType == ContestType.NOVEL) {
            content = cache.getString(NOVEL_CACHE_KEY);
        } else {
            content = cache.getString(CHAT_NOVEL_CACHE_KEY);
        }

        if (!TextUtils.isEmpty(content)) {
            try {
                JSONArray contests = new JSONArray(content);
                List<SysTag> sysTags = parseSysTags(contests);
                showContests(sysTags);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            requestContests();
        }
    }
}
