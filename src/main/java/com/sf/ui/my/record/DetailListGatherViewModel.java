/*
 * Supplies the history list and its header total for DetailListGatherActivity, choosing the source
 * by pageType: 0 requests welfare logs and any other value requests coupon usage logs, 20 per
 * page. loadData fills totalCount, either from the wallet cached in AccountManager after a welfare
 * income call succeeds or from the x-total-count response header; failures show "-". toJsonArray
 * reduces each page's JSON to an array, and appendData turns it into item view models and appends
 * them to the adapter. refresh reloads from the network when online; otherwise it reuses the
 * cached first page, whose key is specific to the page type and account.
 */
package com.sf.ui.my.record;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.base.BaseViewModel;

import app.model.CouponUsageLog;

import app.model2.WalletInfo;
import app.model2.WelfareLog;

import app.net.ApiResult;

import app.reader.AccountManager;

import app.util3.DateUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class DetailListGatherViewModel extends BaseListViewModel {
    public ObservableField<String> totalCount = new ObservableField<>("");
    public ObservableInt pageType;

    public DetailListGatherViewModel(Context context, String sourceTag, int pageType) {
        // pageType is assigned only after super returns, and loadData must follow that assignment
        // because it reads the field.
        super(context, sourceTag, pageType);
        this.pageType=new ObservableInt(0);
        this.pageType.set(pageType);
        loadData();
    }

    private void loadData() {
        if(pageType.get()==0){
            loadCountFromServer();
        }else{
            fetchTotalCount();
        }

    }


    /**
     * On success the response body is not read; the count comes from the wallet cached in
     * AccountManager.
     */
    private void onCountResult(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            loadCouponCount();
        } else {
            totalCount.set("-");
        }
    }

    private void onCountError(Throwable throwable) throws Exception {
        totalCount.set("-");
        throwable.printStackTrace();
    }

    private void fetchTotalCount() {
        AccountManager.getInstance().getUserGeneralReadTicketCount2()
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResult t) {
                        if (t.isSuccess()) {
                            // The total comes from the response header rather than from the body.
                            String totalCountValue = t.getHeaders().get("x-total-count");
                            totalCount.set(totalCountValue);
                        } else {
                            totalCount.set("-");
                            if (!StringUtils.isEmpty(t.getMessage())) {
                                // A toast is shown only when the failed result carries a message.
                                ToastUtil.showMessageInfo(t, ToastUtil.ToastType.ERROR);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                        totalCount.set("-");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    @Override
    public void initAdapter(Context context) {
        adapter = new DetailListGatherAdapter(context);
    }

    @Override
    public JSONArray toJsonArray(Object res) {
        // Accepts either a bare array or an object holding the array under "item"; optJSONArray
        // yields null when that key is missing, and appendData then adds an empty list.
        if (res instanceof JSONArray) {
            return (JSONArray) res;
        }
        return ((JSONObject) res).optJSONArray("item");
    }

    @Override
    public void appendData(JSONArray array) {
        // rs collects item view models in array order and is appended to the adapter once, after
        // either branch.
        List rs = new ArrayList<>();
        if (pageType.get() == 0) {
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    // Null entries are skipped; absent fields fall back to the org.json opt
                    // defaults.
                    if (obj != null) {
                        WelfareLog r = new WelfareLog();
                        r.setLogId(obj.optLong("logId"));
                        r.setWelfareType(obj.optInt("welfareType"));
                        r.setPointNum(obj.optDouble("pointNum"));
                        r.setLogName(obj.optString("logName"));
                        r.setLogDate(obj.optString("logDate"));
                        BaseViewModel vm = new DetailListGatherItemViewModel(r);
                        Date date = DateUtils.parseDate(r.getLogDate());
                        if (date != null) {
                            // The row id is the log date in epoch milliseconds when it parses;
                            // otherwise the view model keeps its default id.
                            vm.setId(date.getTime());
                        }
                        rs.add(vm);

                    }
                }
            }
        } else {

            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    //获取每一个JsonObject对象
                    JSONObject obj = array.optJSONObject(i);
                    CouponUsageLog r = CouponUsageLog.fromJson(obj);
                    BaseViewModel vm = new DetailListGatherItemViewModel(r);
                    // The same id rule applies, using the coupon log's add date.
                    Date date = DateUtils.parseDate(r.getAddDate());
                    if (date != null) {
                        vm.setId(date.getTime());
                    }
                    rs.add(vm);
                }
            }
        }

        adapter.addAll(rs);

    }


    @Override
    public int getPageSize() {
        return 20;
    }

    @Override
    public Observable<ApiResult> requestPage(int page) {
        if (pageType.get() == 0) {
            return AccountManager.getInstance().getUserWelfareLogs( 2,page, getPageSize());
        } else {
            return AccountManager.getInstance().getCouponUsageLogs( 9,page, getPageSize());

        }
    }

    @Override
    public void refresh(boolean isOnline) {
        // Clearing noMoreData first lets scrolling request pages again after a refresh.
        noMoreData = false;
        if (isOnline) {
            // An online refresh also reloads the header total before requesting page 0.
            loadData();
            loadPage(0);

        } else {
            // isLoading stays true while the cached page is applied and is cleared on both paths
            // out of this branch.
            isLoading = true;
            JSONArray array = loadCachedPage(0);
            // With no cached first page, this falls back to a network load of page 0.
            if (array == null) {
                isLoading = false;
                loadPage(0);
            } else {
                // The page counter is reset and the adapter cleared before the cached rows are
                // appended, so they replace the old rows instead of extending them.
                currentPage = 0;
                clearAdapter();
                onRefreshStart();
                appendData(array);
                isLoading = false;
                hideRefreshing();
            }
        }
    }

    @Override
    public String getCachePrefix() {
        // The key combines page type and account id; for example, pageType 1 gives
        // "cache_detail_list_1_" followed by the id, so the two lists and different accounts get
        // different cache keys.
        return "cache_detail_list_" + pageType.get()+ "_" + AccountManager.getInstance().getAccountId();
    }

    public boolean isReachedLimit(int limitCount) {
        // Example with page size 20 and limit 100: currentPage 3 gives 80 < 100 and falls through
        // to noMoreData, while currentPage 4 gives 100 and returns true.
        if ((currentPage + 1) * getPageSize() >= limitCount) {
            return true;
        }
        return noMoreData;

    }

    public void loadCouponCount() {
        // Reads the wallet already held by AccountManager instead of making a request; a null
        // wallet shows "-".
        WalletInfo accountCash = AccountManager.getInstance().getAccountCash();
        if (accountCash != null) {
            totalCount.set(String.valueOf(accountCash.getPearCoin()));
        } else {
            totalCount.set("-");
        }
    }

    public void loadCountFromServer() {

        // The later observeOn decides the thread, so both callbacks run on the main thread, where
        // totalCount is set.
        AccountManager.getInstance().getUserWelfareIncome2()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> onCountResult(apiResult), throwable -> onCountError(throwable));


    }
}
