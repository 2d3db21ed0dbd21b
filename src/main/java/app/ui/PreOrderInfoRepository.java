/*
 * Supplies pre-order data as PreOrderInfoBean, either rebuilt from a JSON string in the common
 * cache or fetched through AccountManager.getPreOrderInfo. The load methods read the cache under a
 * global key or a per-account key. When that entry is empty or the text null, they fall through to
 * the matching fetch method. Those fetch methods store the raw response data under the same key
 * for getCacheDuration and then convert it, so a later load can rebuild the bean from the string.
 * fetchPreOrderInfoWithFallback asks for an extra field, repeats the request without it on a 404,
 * and writes no cache.
 */
package app.ui;

import io.reactivex.Observable;

import android.text.TextUtils;

import com.sf.bean.PreOrderInfoBean;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import app.cache.CacheManager;
import app.model2.Novel;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.NovelCacheManager;
import app.util3.DateUtils;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * 预定信息加载：
 * 1. 先读本地缓存；
 * 2. 优先尝试包含 preOrderInfo 的新接口；
 * 3. 遇到 404 自动降级为老接口；
 * 4. 将返回的 JSON 转换为 PreOrderInfoBean，并更新缓存。
 */
public class PreOrderInfoRepository {

    public static final String USER_PRE_ORDER_KEY_PREFIX = "userPreOrderInfo_";
    public static final String PRE_ORDER_KEY = "preOrderInfo";
    private static PreOrderInfoRepository instance;

    /**
     * Lazily created singleton; synchronized so that concurrent first calls create only one
     * instance.
     */
    public synchronized static PreOrderInfoRepository getInstance() {
        if (instance == null) {
            instance = new PreOrderInfoRepository();
        }
        return instance;
    }

    /**
     * Parses the string with DateUtils and adds one calendar day, so the last day of a month rolls
     * into the first day of the next.
     */
    public Date nextDay(String date) {
        Calendar calendar = new GregorianCalendar();
        Date from = DateUtils.parseDate(date);
        calendar.setTime(from);
        calendar.add(Calendar.DATE, 1);// 把日期往后增加一天.整数往后推,负数往前移动
        return calendar.getTime();
    }

    /**
     * 加载预定数据
     *
     * @return 用户预定信息
     */
    public Observable<PreOrderInfoBean> loadPreOrderInfo() {
        String cache = CacheManager.getCommonCache().getString(PRE_ORDER_KEY);
        // The literal text null also counts as empty, since storing JSONObject.NULL data with
        // toString would produce it.
        if (TextUtils.isEmpty(cache) || TextUtils.equals("null", cache)) {
            return fetchPreOrderInfo().map(new Function<ApiResult, PreOrderInfoBean>() {
                @Override
                public PreOrderInfoBean apply(ApiResult apiResult) throws Exception {

                    // A failed or non-bean result yields an empty PreOrderInfoBean instead of an
                    // error.
                    if (apiResult.isSuccess() && null != apiResult.getData() && apiResult.getData() instanceof PreOrderInfoBean) {
                        PreOrderInfoBean newUserPreOrderInfoBean = (PreOrderInfoBean) apiResult.getData();
                        return newUserPreOrderInfoBean;
                    }
                    return new PreOrderInfoBean();
                }
            });
        }
        return Observable.just(cache).map(new Function<String, PreOrderInfoBean>() {
            @Override
            public PreOrderInfoBean apply(String cache) throws Exception {
                // Malformed cached text makes the JSONObject constructor throw, which ends the
                // stream with an error instead of refetching.
                PreOrderInfoBean preOrderInfoBean = PreOrderInfoBean.build(new JSONObject(cache));
                return preOrderInfoBean;
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 加载用户预定数据
     * @return 用户预定信息
     */
    public Observable<PreOrderInfoBean> loadUserPreOrderInfo() {
        // The account ID is part of the key, so each account has its own entry;
        // getCachedUserPreOrderJson and fetchUserPreOrderInfo use the same key.
        String cache = CacheManager.getCommonCache().getString(USER_PRE_ORDER_KEY_PREFIX + AccountManager.getInstance().getAccountId());
        if(TextUtils.isEmpty(cache) || TextUtils.equals("null",cache)){
            return fetchUserPreOrderInfo(AccountManager.getInstance().getAccountId()).map(new Function<ApiResult, PreOrderInfoBean>() {
                @Override
                public PreOrderInfoBean apply(ApiResult apiResult) throws Exception {

                    if(apiResult.isSuccess() && null != apiResult.getData() && apiResult.getData() instanceof PreOrderInfoBean){
                        PreOrderInfoBean newUserPreOrderInfoBean = (PreOrderInfoBean)apiResult.getData();
                        return newUserPreOrderInfoBean;
                    }
                    return new PreOrderInfoBean();
                }
            });
        }
        return Observable.just(cache).map(new Function<String, PreOrderInfoBean>() {
            @Override
            public PreOrderInfoBean apply(String cache) throws Exception {
                PreOrderInfoBean preOrderInfoBean = PreOrderInfoBean.build(new JSONObject(cache));
                return preOrderInfoBean;
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    public String getCachedUserPreOrderJson() {
        return CacheManager.getCommonCache().getString(USER_PRE_ORDER_KEY_PREFIX + AccountManager.getInstance().getAccountId());
    }

    public HashMap<Long, Novel> mapNovelsById(PreOrderInfoBean preOrderInfoBean) {
        HashMap<Long, Novel> map = new HashMap<>();
        // Returns an empty map for a null bean or an empty novel list; when two novels share an
        // ID, the later one wins.
        if (null != preOrderInfoBean) {
            List<Novel> novels = preOrderInfoBean.novels;
            if (null != novels && !novels.isEmpty()) {
                for (Novel novel : preOrderInfoBean.novels) {
                    map.put(novel.getNovelId(), novel);
                }
            }
        }
        return map;
    }

    /**
     * 获取用户预定
     */
    public Observable<ApiResult> fetchPreOrderInfo() {
        return AccountManager.getInstance().getPreOrderInfo("intro,typeName,tags,sysTags")
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult result) throws Exception {
                        //缓存预定信息
                        if (result.getData() != null) {
                            // The raw data is cached before conversion, whether or not the call
                            // succeeded, so the cache holds JSON text that loadPreOrderInfo can
                            // rebuild.
                            CacheManager.getCommonCache().put(PRE_ORDER_KEY, result.getData().toString(), getCacheDuration());
                        } else {
                            // An empty string makes the next load fetch again.
                            CacheManager.getCommonCache().put(PRE_ORDER_KEY, "", getCacheDuration());
                        }
                        // Only a successful JSONObject is converted; anything else passes on
                        // unchanged, which is why the load methods check instanceof.
                        if (result.isSuccess() && null != result.getData() && result.getData() instanceof JSONObject) {
                            result.setData(PreOrderInfoBean.build((JSONObject) result.getData()));
                        }
                        return result;
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取用户预定，接口返回 404 时降级为老接口
     */
    public Observable<ApiResult> fetchPreOrderInfoWithFallback() {
        // The field list becomes intro,typeName,tags,sysTags,preOrderInfo.
        return AccountManager.getInstance()
                .getPreOrderInfo("intro,typeName,tags,sysTags" + "," + PRE_ORDER_KEY)
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult result) throws Exception {
                        if (result.isSuccess() && null != result.getData() && result.getData() instanceof JSONObject) {
                            result.setData(PreOrderInfoBean.build((JSONObject) result.getData()));
                        }
                        return result;
                    }
                })
                .flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                    @Override
                    public Observable<ApiResult> apply(ApiResult result) throws Exception {
                        // A 404 triggers a second request with the base field list; any other
                        // code, success or failure, passes the first result on.
                        if (404 == result.getCode()) {
                            return AccountManager.getInstance()
                                    .getPreOrderInfo("intro,typeName,tags,sysTags")
                                    .map(new Function<ApiResult, ApiResult>() {
                                        @Override
                                        public ApiResult apply(ApiResult result) throws Exception {
                                            // No null check is needed here, since instanceof is
                                            // false for null.
                                            if (result.isSuccess() && result.getData() instanceof JSONObject) {
                                                result.setData(PreOrderInfoBean.build((JSONObject) result.getData()));
                                            }
                                            return result;
                                        }
                                    });
                        }
                        return Observable.just(result);
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 从接口重新获取用户预定
     */
    public Observable<ApiResult> fetchUserPreOrderInfo(final long accountId) {
        // The account ID only selects the cache key; the request is the same one fetchPreOrderInfo
        // sends.
        return AccountManager.getInstance().getPreOrderInfo("intro,typeName,tags,sysTags")
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult result) throws Exception {
                        //缓存预定信息
                        if (result.getData() != null) {
                            CacheManager.getCommonCache().put(USER_PRE_ORDER_KEY_PREFIX + accountId, result.getData().toString(), getCacheDuration());
                        } else {
                            CacheManager.getCommonCache().put(USER_PRE_ORDER_KEY_PREFIX + accountId, "", getCacheDuration());
                        }
                        if (result.isSuccess() && null != result.getData() && result.getData() instanceof JSONObject) {
                            result.setData(PreOrderInfoBean.build((JSONObject) result.getData()));
                        }
                        return result;
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }


    public long getCacheDuration() {
        // 2*60 = 120, in whatever unit CacheManager.put expects; both the global and the
        // per-account entries use it.
        return 2 * 60;
    }
}
