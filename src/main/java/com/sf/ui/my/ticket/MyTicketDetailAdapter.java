/*
 * Maps the ticket list's three row kinds to layouts and bindings. getItemViewType picks a type
 * from the row view model's class, getLayoutId turns that type into a layout, and bindItem hands
 * each binding its matching view model. A missing row, or a row of any other class, falls back to
 * the default-tip type.
 */
package com.sf.ui.my.ticket;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.MyTicketDefaultItemBinding;
import com.calvitra.braberio.databinding.MyTicketDetailTopItemBinding;
import com.calvitra.braberio.databinding.MyTicketItemBinding;

public class MyTicketDetailAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {
    public static final int TYPE_DEFAULT_TIP = 2;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_TOP = 0;

    public MyTicketDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list, or a position past the end of items, yields the tip type instead of
        // calling getItem out of range.
        if (getItemCount() == 0 || position >= items.size()) {
            return TYPE_DEFAULT_TIP;
        }
        BaseViewModel itemViewModel = getItem(position);
        if (itemViewModel == null) {
            return TYPE_DEFAULT_TIP;
        }
        if (itemViewModel instanceof MyTicketDetailTopItemViewModel) {
            return TYPE_TOP;
        }
        if (itemViewModel instanceof MyTicketItemViewModel) {
            return TYPE_ITEM;
        }
        if (itemViewModel instanceof MyTicketDefaultItemViewModel) {
            return TYPE_DEFAULT_TIP;
        }
        // Any other BaseViewModel subclass is shown as the tip row.
        return TYPE_DEFAULT_TIP;
    }

    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel itemViewModel, int position) {
        // A binding gets a view model only when both classes match, so a mismatched pair is left
        // unbound instead of throwing ClassCastException.
        if ((binding instanceof MyTicketItemBinding) && (itemViewModel instanceof MyTicketItemViewModel)) {
            ((MyTicketItemBinding) binding).setViewModel((MyTicketItemViewModel) itemViewModel);
        }
        if ((binding instanceof MyTicketDefaultItemBinding) && (itemViewModel instanceof MyTicketDefaultItemViewModel)) {
            ((MyTicketDefaultItemBinding) binding).setViewModel((MyTicketDefaultItemViewModel) itemViewModel);
        }
        if ((binding instanceof MyTicketDetailTopItemBinding) && (itemViewModel instanceof MyTicketDetailTopItemViewModel)) {
            ((MyTicketDetailTopItemBinding) binding).setViewModel((MyTicketDetailTopItemViewModel) itemViewModel);
        }
    }

    @Override
    public int getLayoutId(int itemType) {
        if (itemType == TYPE_TOP) {
            return R.layout.sf_my_ticket_detail_top_item;
        }
        if (itemType == TYPE_ITEM) {
            return R.layout.sf_my_ticket_item;
        }
        if (itemType == TYPE_DEFAULT_TIP) {
            return R.layout.sf_my_ticket_default_tip_item;
        }
        // None of the three types reaches this line; any other type gets the plain item layout.
        return R.layout.sf_my_ticket_item;
    }
}
