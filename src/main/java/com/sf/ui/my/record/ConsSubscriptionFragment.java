/*
 * Subscription-record tab page for one content catalog. initWithArguments builds and binds the
 * list model and stores the catalog, which picks the page title used for analytics. Each time the
 * tab becomes visible, the page start and a catalog-specific stat event are reported. Becoming
 * invisible ends the page.
 */
package com.sf.ui.my.record;

import android.content.Context;

import com.sf.ui.base.BaseListFragment;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfRecordSubscriptionBinding;

import app.util3.StringUtils;
import app.util3.AnalyticsUtils;

public class ConsSubscriptionFragment extends BaseListFragment<ConsSubscriptionViewModel, SfRecordSubscriptionBinding> {
    /**
     * Defaults to the novel title; initWithArguments changes it only for catalogs 1, 2 and 3.
     */
    private String title = "订阅记录－小说";
    private String countEventKey = "count_mymoneybag_bought_novel_list";
    private int catalog;

    @Override
    public void onInvisible() {

        AnalyticsUtils.onPauseWithPage(getContext(), title);
        AnalyticsUtils.onPageEnd(title);
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onResumeWithPage(getContext(), title);
        AnalyticsUtils.onPageStart(title);

        // Catalogs 0 to 3 map to their own event keys; any other value falls back to the novel
        // key.
        switch (catalog) {
            case 0:
                countEventKey = "count_mymoneybag_bought_novel_list";
                break;
            case 1:
                countEventKey = "count_mymoneybag_bought_comic_list";
                break;
            case 2:
                countEventKey = "count_mymoneybag_bought_album_list";
                break;
            case 3:
                countEventKey = "count_mymoneybag_bought_chat_list";
                break;
            default:
                countEventKey = "count_mymoneybag_bought_novel_list";
                break;
        }
        // The stat uses the application context rather than the fragment's context.
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), countEventKey);
    }

    @Override
    public void initWithArguments(Context context, String name, int catalog) {
        // The model receives the raw catalog and name, and the swipe layout's background is set
        // before the list is set up in initData.
        viewModel = new ConsSubscriptionViewModel(context, name, catalog);
        binding.setViewModel(viewModel);
        binding.swipeRefreshLayout.setBackgroundColor(StringUtils.getColor(R.color.novel_detail_bg));
        // 订阅记录，0: 小说，1: 漫画，2:  有声， 3: 对话
        this.catalog = catalog;
        // Catalog 0 and values outside 1 to 3 keep the novel title.
        if (catalog == 1) {
            title = "订阅记录－漫画";
        }
        if (catalog == 2) {
            title = "订阅记录－有声";
        }
        if (catalog == 3) {
            title = "订阅记录－对话";
        }
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout, binding.recyclerView, binding.errorLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sf_record_subscription;
    }
}
