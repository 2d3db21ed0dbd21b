/*
 * Paged model for one title's consumption records. Pages of 15 are requested for the stored entity
 * id. Each page's JSON array is turned into ConsumeRecord2 rows, with a date shown only where it
 * differs from the row above. The last row already in the adapter seeds that comparison, so the
 * grouping carries on across page boundaries. Cache keys combine tab name, entity id and account
 * id.
 */
package com.sf.ui.my.record;

import io.reactivex.Observable;
import android.content.Context;
import android.text.TextUtils;

import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model2.ConsumeRecord2;


import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;

import app.util3.DateUtils;

import app.net.ApiResult;

public class ConsSubscriptionDetailViewModel extends BaseListViewModel {

    private long entityId;
    private int categoryId;

    public ConsSubscriptionDetailViewModel(Context context, String tabName, int catalog, long entityId) {
        super(context, tabName, catalog);
        this.entityId = entityId;
        // The catalog goes to the base class and is also kept as categoryId, which every row model
        // receives for its click rule.
        categoryId = catalog;
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new ConsSubscriptionDetailAdapter(context);
    }

    @Override
    public void appendData(JSONArray array) {
        List<BaseViewModel> viewModels = new ArrayList<>();
        // 获取上一页最后一条记录的时间
        String lastConsumeTime = "";
        // Reading the adapter's last row before appending lets the first new record compare
        // against the previous page. For example, if page 1 ends on day D and page 2 starts on day
        // D, the first row of page 2 hides its date.
        int itemCount = adapter.getItemCount();
        if (itemCount > 0) {
            try {
                ConsSubscriptionDetailItemViewModel lastItem = (ConsSubscriptionDetailItemViewModel) adapter.getItem(adapter.getItemCount() - 1);
                if (!TextUtils.isEmpty(lastItem.getConsumeTime())) {
                    lastConsumeTime = DateUtils.formatDate(lastItem.getConsumeTime());
                }
            } catch (Exception ignored) {
            }
        }
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    ConsumeRecord2 item = new ConsumeRecord2();
                    item.setConsumeType(object.optString("consumeType"));
                    item.setConsumeTime(object.optString("consumeTime"));
                    item.setConsumeInfo(object.optString("consumeInfo"));
                    item.setConsumeFireMoney(object.optInt("consumeFireMoney"));
                    item.setEntityId(object.optLong("entityId"));
                    item.setDetailId(object.optLong("detailId"));
                    item.setRubbish(object.optBoolean("isRubbish"));
                    item.setConsumeCoupon(object.optInt("consumeCoupon"));

                    // 判断是否隐藏时间（与上一条记录的格式化时间比较）
                    String currentConsumeDate = DateUtils.formatDate(item.getConsumeTime());
                    // Dates are compared after formatting, so times on the same day match. For
                    // days D, D, E the rows show, hide, show.
                    if (!TextUtils.equals(lastConsumeTime, currentConsumeDate)) {
                        // 时间不同，显示时间并更新 lastConsumeTime
                        item.setHideTime(false);
                        // Only a shown date moves the marker forward; a hidden row keeps the same
                        // date to compare against.
                        lastConsumeTime = currentConsumeDate;
                    } else {
                        // 时间相同，隐藏时间
                        item.setHideTime(true);
                    }

                    ConsSubscriptionDetailItemViewModel baseViewModel = new ConsSubscriptionDetailItemViewModel(item, categoryId);
                    Date date = DateUtils.parseDate(item.getConsumeTime());
                    // If the time does not parse, the row keeps its default id.
                    if (date != null) {
                        baseViewModel.setId(date.getTime());
                    }
                    viewModels.add(baseViewModel);
                }
            }
        }
        // A null array still goes through addAll with an empty list.
        adapter.addAll(viewModels);
    }

    @Override
    public int getPageSize() {
        return 15;
    }

    @Override
    public Observable<ApiResult> requestPage(int pageNum) {
        // The "chaps" type and the stored entity id pick this title's records, using the same page
        // size as getPageSize.
        return AccountManager.getInstance().getUserConsumesDetail("chaps", entityId, pageNum, getPageSize());
    }

    @Override
    public String getCachePrefix() {
        // The entity id and account id are part of the key, so different titles and accounts get
        // separate caches.
        return "conslist_" + tabName + "novel_detail" + entityId + AccountManager.getInstance().getAccountId();
    }
}
