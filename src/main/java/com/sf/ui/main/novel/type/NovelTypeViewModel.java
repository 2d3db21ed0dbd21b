/*
 * Supplies the category list for NovelTypeFragment's top grid. start reads the cached type array
 * and uses it when it parses; otherwise requestTypes fetches the list from NovelCacheManager and
 * handles the reply on the main thread. A successful reply is cached with a TTL of 600, and a
 * failed one falls back to the cache. applyTypes fills the adapter given through setAdapter, so
 * setAdapter must be called before start, and then sends signal 1 so the fragment resizes its
 * grid.
 */
package com.sf.ui.main.novel.type;

import android.text.TextUtils;

import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;

import app.model2.TypeInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader.NovelCacheManager;

import io.reactivex.disposables.Disposable;

import ui.novel.NovelTypeTopAdapter;

import app.util3.StringUtils;

import app.net.ApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * NovelTypeViewModel 小说分类首页
 */
public class NovelTypeViewModel extends BaseViewModel {
    /**
     * Guards loadTypes against overlapping loads; it is set by loadTypes or requestTypes and
     * cleared on a cache hit, on completion or on error.
     */
    private boolean loading = false;
    private NovelTypeTopAdapter adapter;
    /**
     * Handle for the in-flight type request, disposed by close.
     */
    private Disposable disposable;

    /**
     * With online false, the cache is tried first and the network is used only when no array
     * parses from it; with online true, the cache is skipped. A call made while loading is true
     * returns at once.
     */
    public void loadTypes(boolean online) {
        if (loading == true) {
            return;
        }
        loading = true;
        if (online) {
            requestTypes();
        } else {
            JSONArray cachedTypes = loadCachedTypes();
            if (cachedTypes == null) {
                requestTypes();
            } else {
                applyTypes(cachedTypes);
                loading = false;
            }
        }
    }

    @Override
    public void close() {
        super.close();
        cancelRequest();
    }

    public void start() {
        loadFromCache();
    }

    private String getCacheKey() {
        return "NOVEL_TYPE_CACHE";
    }

    private long getCacheTtl() {
        return 600L;
    }

    public JSONArray loadCachedTypes() {
        String s = CacheManager.getCommonCache().getString(getCacheKey());
        if (!TextUtils.isEmpty(s)) {
            try {
                return new JSONArray(s);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void setAdapter(NovelTypeTopAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Puts a synthetic entry first, with id 0 and the converted name "全部" and marked selected,
     * followed by the server types in response order; entries that are not objects are skipped.
     * The adapter's contents are replaced, not appended to.
     */
    private void applyTypes(JSONArray json) {
        if (json == null) {
            return;
        }
        List<NovelTypeTopItemViewModel> models = new ArrayList<>();
        NovelTypeTopItemViewModel topViewModel = new NovelTypeTopItemViewModel();
        TypeInfo novelType = new TypeInfo();
        novelType.setTypeId(0L);
        novelType.setTypeName(StringUtils.convertText("全部"));
        topViewModel.bindNovelType(novelType);
        topViewModel.selected.set(true);
        models.add(topViewModel);
        for (int i = 0; i < json.length(); i++) {
            JSONObject jObject = json.optJSONObject(i);
            if (jObject != null) {
                novelType = new TypeInfo();
                novelType.setTypeId(jObject.optLong("typeId"));
                novelType.setTypeName(jObject.optString("typeName"));
                NovelTypeTopItemViewModel model2 = new NovelTypeTopItemViewModel();
                model2.bindNovelType(novelType);
                models.add(model2);
            }
        }
        adapter.clear();
        adapter.addItems(models);
        notifyTypesUpdated();
    }

    private void cancelRequest() {
        if (this.disposable != null) {
            this.disposable.dispose();
            this.disposable = null;
        }
    }

    private void notifyTypesUpdated() {
        if (adapter != null) {
            sendSignal(1);
        }
    }

    public void loadFromCache() {
        loadTypes(false);
    }

    /**
     * Sets both flags before subscribing; the callbacks run on the main thread because applyTypes
     * changes the adapter.
     */
    public void requestTypes() {
        loading = true;
        isRefreshing.set(true);
        disposable = NovelCacheManager.getInstance().fetchNovelTypes(0, null).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            onTypesResponse(result);
        }, e -> {
            onTypesError(e);
        }, () -> {
            onTypesComplete();
        });
    }

    /**
     * An unsuccessful result redraws from the cached string when one exists; the flags are cleared
     * afterwards by onTypesComplete.
     */
    private void onTypesResponse(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            //保存到缓存
            JSONArray json = (JSONArray) result.getData();
            if (json != null) {
                applyTypes(json);
                CacheManager.getCommonCache().put(getCacheKey(), json.toString(), getCacheTtl());
            }
            notifyTypesUpdated();
        } else {
            //获取缓存,并且刷新ui
            String cache = CacheManager.getCommonCache().getString(getCacheKey());
            if (!TextUtils.isEmpty(cache)) {
                try {
                    applyTypes(new JSONArray(cache));
                    notifyTypesUpdated();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * A failed request also falls back to the cache, and both flags are cleared here because no
     * completion callback follows an error.
     */
    private void onTypesError(Throwable e) throws Exception {
        //获取缓存，刷新ui
        String cache = CacheManager.getCommonCache().getString(getCacheKey());
        if (!TextUtils.isEmpty(cache)) {
            try {
                applyTypes(new JSONArray(cache));
                notifyTypesUpdated();
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        loading = false;
        isRefreshing.set(false);
        e.printStackTrace();
    }

    private void onTypesComplete() throws Exception {
        loading = false;
        isRefreshing.set(false);
    }
}
