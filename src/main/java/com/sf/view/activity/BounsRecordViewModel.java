/*
 * Loads the bonus records of one novel, page by page, into a list that never holds more than 100
 * entries. Each page is requested from NovelCacheManager with 20 records. Each JSON object in the
 * reply becomes a BounsRecordItemViewModel, which is added to the adapter built in initAdapter.
 * Once the adapter reaches maxItemCount, further pages are dropped and noMoreData is set.
 */
package com.sf.view.activity;

import android.content.Context;

import com.sf.ui.base.BaseListViewModel;

import app.reader.NovelCacheManager;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiResult;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

public class BounsRecordViewModel extends BaseListViewModel
{
    private long            novelId;
    
    /**
     * With a page size of 20, the fifth page fills the list, and the sixth append is rejected at
     * once.
     */
    private int             maxItemCount = 100;
    
    public BounsRecordViewModel(Context context, long novelId) {
        super(context, String.valueOf(novelId), 0);
        this.novelId = novelId;
    }
    
    @Override
    public int getPageSize() {
        return 20;
    }
    
    @Override
    public String getCachePrefix() {
        // Adds the class name and tabName to the prefix, so this list's cache keys do not overlap
        // those of other list types.
        return "cache_key_prefix_list_" + getClass().getName() + tabName;
    }
    
    @Override
    public void initAdapter(Context context) {
        adapter = new BounsRecordAdapter(context);
    }
    
    @Override
    public Observable<ApiResult> requestPage(int pageNumber) {
        return NovelCacheManager.getInstance().getBonusRecords(novelId, pageNumber, getPageSize(), -1, -1);
    }

    @Override
    public void refresh(boolean forceRefresh) {
        // Passes true whatever forceRefresh is, so every refresh is forced.
        super.refresh(true);
    }
    
    // The list never grows beyond maxItemCount records
    @Override
    public void appendData(final JSONArray data) {
        // Counts from the items already in the adapter, not from zero, so the cap covers all pages
        // together.
        int totalDataCount = adapter.getItemCount();
        if (totalDataCount >= maxItemCount) {
            noMoreData = true;
            return;
        }
        List<BounsRecordItemViewModel> dataList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.optJSONObject(i);
                // Example: with 90 items held and a page of 20, the first 10 objects are added,
                // the 11th sets noMoreData and the loop stops. Null entries are skipped and do not
                // count.
                if (totalDataCount >= maxItemCount) {
                    noMoreData = true;
                    break;
                }
                if (object != null) {
                    dataList.add(new BounsRecordItemViewModel(object));
                    totalDataCount++;
                }
            }
        }
        // When data is null, an empty list is added.
        adapter.addAll(dataList);
    }
}
