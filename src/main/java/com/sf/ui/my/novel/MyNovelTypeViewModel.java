/*
 * Loads novel types for a category, from the common cache when present and otherwise from
 * NovelCacheManager. A valid network result is written back to the cache for two minutes. Types
 * become item view models, and the one whose id equals the preselected id is marked and kept as
 * selectedType. selectType updates the flags after a click and posts the chosen type with event
 * code 22, which the activity uses to close.
 */
package com.sf.ui.my.novel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;
import app.event.EventBus;
import app.event.EventMessage;
import app.reader.NovelCacheManager;
import app.model2.TypeInfo2;
import app.net.ApiResult;
import app.util3.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public class MyNovelTypeViewModel extends BaseViewModel {

    public static final String CACHE_KEY_PREFIX = "cache_novel_types_";
    public TypeInfo2 selectedType;
    /**
     * Preselected id from the activity. With -1, no type is marked unless a type's id is also -1.
     */
    private long typeId = -1;
    private int categoryId = 0;
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        isRefreshing.set(true);
        loadTypes(categoryId);
    };
    private MyNovelTypeAdapter adapter;

    public MyNovelTypeViewModel(long typeId, MyNovelTypeAdapter adapter, int categoryId) {
        this.typeId = typeId;
        this.adapter = adapter;
        this.categoryId = categoryId;
        // Loading starts during construction, so the adapter passed in must already exist.
        loadTypes(categoryId);
    }

    @NonNull
    private List<TypeInfo2> parseTypes(String responseTypes) throws JSONException {
        List<TypeInfo2> types = new ArrayList<>();

        // Malformed text throws JSONException, which loadTypes catches to fall back to a network
        // request. Entries that are not objects, or that TypeInfo2.fromJson turns into null, are
        // skipped.
        JSONArray jsonArray = new JSONArray(responseTypes);
        if (jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject o = jsonArray.optJSONObject(i);
                if (o != null) {
                    TypeInfo2 newChannel = TypeInfo2.fromJson(o);
                    if (newChannel != null) {
                        types.add(newChannel);
                    }
                }
            }
        }
        return types;
    }

    private Disposable requestTypes(int categoryId) {

        return NovelCacheManager.getInstance().fetchNovelTypes(-1, String.valueOf(categoryId))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> onTypesResponse(categoryId, response), e -> onRequestError(e), () -> onRequestComplete(), new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                });
    }

    private void onTypesResponse(int categoryId, ApiResult result) throws Exception {

        // Only a successful JSONArray payload is cached and bound. Anything else shows the
        // result's message as an error toast, and the refresh indicator is cleared in both cases.
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof JSONArray) {
            String jsonString = result.getData().toString();
            // The key includes the category, for example category 3 gives "cache_novel_types_3".
            CacheManager.getCommonCache().put(CACHE_KEY_PREFIX + categoryId, jsonString, getCacheExpireSeconds());
            bindTypes(parseTypes(jsonString));
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
        isRefreshing.set(false);
    }

    private void onRequestError(Throwable e) throws Exception {

        isRefreshing.set(false);
        e.printStackTrace();
    }

    private void onRequestComplete() throws Exception {
        isRefreshing.set(false);
    }

    public void loadTypes(int categoryId) {

        // 优先使用缓存，缓存为空或解析失败时请求远程数据
        String cacheData = CacheManager.getCommonCache().getString(CACHE_KEY_PREFIX + categoryId);
        if (!TextUtils.isEmpty(cacheData)) {
            try {
                bindTypes(parseTypes(cacheData));
                // Clears the refresh indicator here because the cache path sends no request that
                // would clear it later.
                isRefreshing.set(false);
            } catch (Exception e) {
                e.printStackTrace();
                requestTypes(categoryId);
            }
        } else {
            requestTypes(categoryId);
        }
    }

    /**
     * Marks items whose id equals the clicked id and clears the rest. Example: for id 7 the item
     * with id 7 is selected and its type becomes selectedType. If no item matches, selectedType
     * keeps its earlier value, which may be null, and that value is still posted.
     */
    public void selectType(long typeId) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            MyNovelTypeItemViewModel item = adapter.getItem(i);
            if (item != null) {
                if (item.getTypeId() == typeId) {
                    item.selected.set(true);
                    TypeInfo2 type = item.getNovelType();
                    if (type != null) {
                        selectedType = type;
                    }
                } else {
                    item.selected.set(false);
                }
            }
        }

        // 发送选择的分类
        EventBus.post(new EventMessage(22, selectedType));
    }

    public void bindTypes(List<TypeInfo2> types) {
        if (types != null) {
            List<MyNovelTypeItemViewModel> items = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                TypeInfo2 type = types.get(i);
                if (type != null) {
                    MyNovelTypeItemViewModel item = new MyNovelTypeItemViewModel();
                    item.setNovelType(type);
                    // Example: with typeId 5, only the type with id 5 is marked and stored as
                    // selectedType.
                    if (type.getTypeId() == typeId) {
                        selectedType = type;
                        item.selected.set(true);
                    }
                    items.add(item);
                }
            }
            adapter.setItems(items);
        }
    }

    public long getCacheExpireSeconds() {
        // Two minutes, in seconds.
        return 60 * 2;
    }
}
