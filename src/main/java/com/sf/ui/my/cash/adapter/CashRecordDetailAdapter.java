/*
 * Binds each cash withdrawal record to a row of the cash record item layout. For every position it
 * builds the title, negative amount, formatted date and state label from the item's fields, and
 * sets whether the state view is enabled.
 */
package com.sf.ui.my.cash.adapter;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.my.cash.viewmodel.CashRecordItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfCashRecordItemBinding;

import app.util3.DateUtils;
import app.util3.StringUtils;

public class CashRecordDetailAdapter extends BaseBindingRecyclerViewAdapter<CashRecordItemViewModel, SfCashRecordItemBinding> {
    public CashRecordDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(SfCashRecordItemBinding binding, CashRecordItemViewModel item, int position) {
        binding.setViewModel(item);
        // Only platform 0 puts a service name into the title; any other value leaves that slot
        // blank.
        String title = "申请提现到" + ((item.platform == 0 ? "支付宝" : "")) + "账号";
        boolean enabled = true;
        String state = "";
        // Status 0 shows the in-review label and keeps the state view enabled. Status 1 shows the
        // completed label and disables it. Any other status leaves the label empty and enabled.
        switch (item.status) {
            case 0:
                state = "审核中";
                break;
            case 1:
                enabled = false;
                state = "已完成";
                break;
        }
        binding.titleText.setText(StringUtils.nullToEmpty(title));
        // The amount is shown as a deduction, e.g. money 50 reads "- ¥50".
        binding.valueText.setText("- ¥" + item.money);
        binding.dateText.setText(DateUtils.formatDate(item.applyDate));
        binding.stateText.setText(StringUtils.nullToEmpty(state));
        binding.stateText.setEnabled(enabled);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_cash_record_item;
    }
}
