/*
 * Hosts a three-tab pager, each tab a CashRecordFragment given a tab name from tabTypes and its
 * index. The starting tab comes from the "recordType" extra, which defaults to 0. onAction passes
 * the callback on to the fragment on the current page if that fragment implements Callback.
 */
package com.sf.ui.my.cash;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.adapter.ViewPageFragmentAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfCashRecordListActivityBinding;

import ui.pay.Callback;

//提现记录界面
public class CashRecordActivity extends BaseFragmentActivity implements Callback {
    private SfCashRecordListActivityBinding binding;
    private ViewPageFragmentAdapter pagerAdapter;
    /**
     * Tab positions 0, 1 and 2 map to "-1", "0" and "1", the same type values CashRecordFragment
     * derives from the index.
     */
    private String[] tabTypes = {"-1", "0","1",};
    private int recordType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordType = getIntent().getIntExtra("recordType", 0);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_cash_record_list_activity);
        setupStatusBar();
        // A limit of 3 is more than the other two pages, so all three tab fragments are kept alive
        // while switching.
        binding.pager.setOffscreenPageLimit(3);
        pagerAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), binding.pagerTabstrip, binding.pager);
        String[] titleTypes = getResources().getStringArray(R.array.cash_record_viewpage_arrays);
       //3个tab的数据填充
        pagerAdapter.addTabWithResource(titleTypes[0], tabTypes[0], CashRecordFragment.class
                , createTabArgs(0), R.layout.blb_category_viewpage_fragment_tab_item);
        pagerAdapter.addTabWithResource(titleTypes[1], tabTypes[1], CashRecordFragment.class
                , createTabArgs(1), R.layout.blb_category_viewpage_fragment_tab_item);
        pagerAdapter.addTabWithResource(titleTypes[2], tabTypes[2], CashRecordFragment.class
                , createTabArgs(2), R.layout.blb_category_viewpage_fragment_tab_item);
        //根据类型选择默认的tab项，从intent中获取
        pagerAdapter.selectTab(recordType);
        binding.backImg.setOnClickListener(view -> {
            onBackClick(view);

        });

    }

    private Bundle createTabArgs(int catalog) {
        Bundle args = new Bundle();
        args.putString("tabName", tabTypes[catalog]);
        // "linkStr" carries the integer tab index 0 to 2 rather than a string.
        args.putInt("linkStr", catalog);
        return args;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onMobResume() {

    }

    @Override
    public void onMobPause() {

    }

    @Override
    public void onAction() {
        try {
            int current = binding.pager.getCurrentItem();
            // The fragment is looked up by pager position in the fragment manager's list, which
            // relies on that list's order matching the tab order.
            Fragment currentFragment = getSupportFragmentManager().getFragments().get(current);
            if (currentFragment instanceof Callback) {
                Callback callback = (Callback) currentFragment;
                callback.onAction();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
