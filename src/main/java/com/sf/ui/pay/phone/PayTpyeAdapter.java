/*
 * Adapter for a grid of phone-card carrier options in which one item is checked at a time. Tapping
 * an item's container checks that item and unchecks every other one. It also stores the item's
 * type name in carrierName and asks the parent view model, if one was given through
 * setParentViewModel, to reload its product list. getCardType then maps the stored name to a card
 * type code.
 */
package com.sf.ui.pay.phone;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.PayPhoneCardTypeItemBinding;

public class PayTpyeAdapter
        extends BaseBindingRecyclerViewAdapter<PayProductPhoneCardTypeItemViewModel, PayPhoneCardTypeItemBinding> {

    /**
     * Stays empty until the first tap, so before any selection getCardType falls back to its
     * default code.
     */
    public String carrierName = "";

    private void onItemClicked(PayProductPhoneCardTypeItemViewModel viewModel, View view) {
        // Items are compared by reference, so only the exact view model instance bound to the
        // tapped row is checked. The parent reload runs once per click, after carrierName has been
        // updated.
        for (int i = 0; i < getItemCount(); i++) {
            PayProductPhoneCardTypeItemViewModel item = getItem(i);
            if (item == viewModel) {
                item.checked.set(true);
                carrierName = item.getTypeName();
                if (parentViewModel != null) {
                    parentViewModel.loadPayProducts();
                }
            } else {
                item.checked.set(false);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Every position takes exactly one span, so each item fills a single grid cell whatever
        // span count the grid uses.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }
    }

    // 根据选中的运营商名称返回卡类型, 默认为移动卡
    public String getCardType() {
        if (TextUtils.equals(carrierName, "中国移动")) {
            return "cmccard";
        } else if (TextUtils.equals(carrierName, "中国联通")) {
            return "unicomcard";
        } else if (TextUtils.equals(carrierName, "中国电信")) {
            return "telcard";
        }
        return "cmccard";
    }

    private PayProductPhoneCardViewModel parentViewModel;

    public PayTpyeAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(PayPhoneCardTypeItemBinding binding, PayProductPhoneCardTypeItemViewModel item,
                              int position) {
        binding.setViewModel(item);
        // The listener is set again on every bind, so a recycled row always reports the item it
        // currently shows.
        binding.containerLayout.setOnClickListener(v -> onItemClicked(item, v));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_item_pay_phone_type;
    }

    public void setParentViewModel(PayProductPhoneCardViewModel parentViewModel) {
        this.parentViewModel = parentViewModel;
    }
}
