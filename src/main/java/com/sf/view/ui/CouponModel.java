/*
 * Fetches the user's coupons through AccountManager, caches the raw JSON array under CACHE_KEY,
 * and turns it into a WrapperBean whose list is ordered for display: coupons matching the
 * requested level and chapter first, then a placeholder entry, then the rest. fetchCoupons parses
 * inside an Rx map, so parsing finishes before results are observed on the main thread.
 * loadCachedCoupons runs the same parse on JSON the caller supplies. redeemCoupon buys a novel
 * coupon and posts an EventBus message on success.
 */
package com.sf.view.ui;

import android.text.TextUtils;

import com.sf.model.INotProguard;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model.ReadTicketConfig;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;

import app.cache.CacheManager;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.NovelCacheManager;

import app.util3.DateUtils;

import io.reactivex.functions.Function;

import app.net.ApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import app.event.model.ObjectMessageValue;

public class CouponModel extends BaseViewModel {

    /**
     * fetchCoupons writes the raw JSON array text under this key, and isCacheEmpty reads it.
     */
    public static final String CACHE_KEY = "coupon_cache";

    /**
     * 获取优惠券列表
     */
    public Observable<ApiResult> loadCoupons(final int type, final long chapterId, String partition, String partitionNot) {
        // Always asks for page 0 with 200 entries, so only the first 200 coupons are ever parsed.
        return fetchCoupons(type, chapterId, partition, partitionNot, 200);
    }

    public Observable<ApiResult> fetchCoupons(final int type, final long chapterId, String partition, String partitionNot, int pageSize) {
        // Only a successful result whose data is a JSONArray is cached and replaced by a
        // WrapperBean; failures and other data shapes pass through unchanged, so subscribers must
        // check the data type before casting.
        return AccountManager.getInstance().getGeneralCoupons(0, pageSize, partition, partitionNot)
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            if (apiResult.getData() instanceof JSONArray) {
                                // 缓存数据
                                CacheManager.getInstance().putString(CACHE_KEY, apiResult.getData().toString());
                                apiResult.setData(parseCoupons(type, chapterId, apiResult.getData().toString()));
                            }
                        }
                        return apiResult;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 解析传入的优惠券数据（缓存内容会被读取但未使用）
     */
    public WrapperBean loadCachedCoupons(int type, long chapterId, String couponsJSON) {
        CacheManager.getInstance().getString(CACHE_KEY);
        return parseCoupons(type, chapterId, couponsJSON);
    }

    /**
     * A ticket matches when its level equals type and its chapterId equals chapterId or is 0.
     * Example with type 4, chapterId 12 and tickets A(4,12), B(4,0), C(5,12): A is the first
     * match, so it is selected and locked; B is also locked; C is not. The list becomes A, B,
     * placeholder, C.
     */
    public WrapperBean parseCoupons(int type, long chapterId, String couponsJSON) {
        WrapperBean result = new WrapperBean();

        //数据来源原始数据
        ArrayList<ReadTicketConfig> sourceList = new ArrayList<>();

        //临时集合,所有有优惠券的bookId
        HashSet<Long> tempIdSet = new HashSet<>();

        //标蓝的优惠券
        ReadTicketConfig selectedEntity = null;

        // Only JSONException is caught, so a malformed array keeps the tickets parsed before the
        // failure and a list is still built from them.
        try {
            JSONArray tvlist = new JSONArray(couponsJSON);
            for (int i = 0; i < tvlist.length(); i++) {
                JSONObject item = tvlist.optJSONObject(i);
                ReadTicketConfig ticket = AccountManager.parseCoupon(item);
                ticket.expireDate = DateUtils.format(ticket.expireDate);
                sourceList.add(ticket);
            }

            for (ReadTicketConfig entry : sourceList) {
                // Selection takes the first match in server order, and an exact chapter match is
                // not preferred over chapterId 0. Because of the break, tempIdSet holds at most
                // one id.
                if (((type == entry.level && chapterId == entry.chapterId) || (type == entry.level && 0 == entry.chapterId))) {
                    selectedEntity = entry;
                    entry.selected = true;
                    entry.locked = true;
                    tempIdSet.add(entry.chapterId);
                    break;
                }
            }
            // This pass locks every match, not just the selected one, and locked is what routes a
            // ticket into the available group.
            for (ReadTicketConfig entry : sourceList) {
                if ((type == entry.level && chapterId == entry.chapterId) || (type == entry.level && 0 == entry.chapterId)) {
                    entry.locked = true;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        //优惠券适用类型整理
        int gewardCount = tempIdSet.size();
        if (0 < gewardCount) {
            result.haveAvailableCoupon = true;
        }
        //优惠券列表
        ArrayList<ReadTicketConfig> couponsList = new ArrayList<>();
        ArrayList<ReadTicketConfig> availableList = new ArrayList<>();
        ArrayList<ReadTicketConfig> unavailableList = new ArrayList<>();

        //新建一个无效优惠券
        ReadTicketConfig invalidEntry = new ReadTicketConfig();
        //先添加一张无效优惠券
        invalidEntry.enabled = true;

        //重新整理优惠券数据
        for (ReadTicketConfig entry : sourceList) {
            if (entry.locked) {
                availableList.add(entry);
            } else {
                unavailableList.add(entry);
            }
        }

        if (!availableList.isEmpty()) {
            // The comparator can throw IllegalArgumentException, which is not caught here. The
            // selected entry is then moved back to index 0, so it heads the list whatever its
            // date.
            Collections.sort(availableList, new CouponDateComparator());
            if (selectedEntity != null) {
                availableList.remove(selectedEntity);
                availableList.add(0, selectedEntity);
            }
            couponsList.addAll(availableList);
        }

        // The placeholder is always added between the two groups, even when both are empty.
        couponsList.add(invalidEntry);

        if (!unavailableList.isEmpty()) {
            Collections.sort(unavailableList, new CouponDateComparator());
            couponsList.addAll(unavailableList);
        }


        //优惠券列表
        result.couponsList = couponsList;
        return result;
    }

    /**
     * 获取优惠券列表
     */
    public Observable<ApiResult> loadCouponPage(int pageNo, int pageSize, String partition, String partitionNot) {
        return AccountManager.getInstance().getTicketCoupons(pageNo, pageSize, partition, partitionNot)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 判断缓存是否为空
     */
    public boolean isCacheEmpty(long bookId) {
        String couponsJSON = CacheManager.getInstance().getString(CACHE_KEY);
        return TextUtils.isEmpty(couponsJSON);
    }

    /***
     * 兑换优惠券
     */
    public Observable<ApiResult> redeemCoupon(final int type, long bookId, long id) {

        // Only NOVEL_COUPON is handled, and any other type returns null instead of an Observable,
        // so callers must check before subscribing.
        if (type == CouponType.NOVEL_COUPON.getType()) {

            return NovelCacheManager.getInstance().buyCoupon(bookId, id)
                    .observeOn(Schedulers.io())
                    .map(new Function<ApiResult, ApiResult>() {
                        @Override
                        public ApiResult apply(ApiResult apiResult) throws Exception {
                            // The event is posted on the io scheduler set just above, and the
                            // result also reaches subscribers on that thread, not the main thread.
                            if (apiResult.isSuccess()) {
                                EventBus.getDefault().post(new ObjectMessageValue(3, 0, null));
                            }
                            return apiResult;
                        }
                    });
        }
        return null;
    }

    /**
     * couponsList always holds at least the placeholder entry.
     */
    public static class WrapperBean implements INotProguard {
        public ArrayList<ReadTicketConfig> couponsList;
        public boolean haveAvailableCoupon;
    }

    public enum CouponType {
        NOVEL_COUPON(4),
        COMIC_COUPON(5),
        ALBUM_COUPON(6);

        private int type;

        CouponType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Sorts by the timestamp parsed from nickName with o2 and o1 swapped, so later times come
     * first. A value that does not parse aborts the whole sort. SimpleDateFormat keeps state, and
     * each sort in parseCoupons creates its own comparator and formatter.
     */
    public static class CouponDateComparator implements Comparator<ReadTicketConfig> {
        public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        @Override
        public int compare(ReadTicketConfig o1, ReadTicketConfig o2) {
            try {
                Date data1 = dateFormat.parse(o2.nickName);
                Date data2 = dateFormat.parse(o1.nickName);
                return data1.compareTo(data2);
            } catch (ParseException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

}
