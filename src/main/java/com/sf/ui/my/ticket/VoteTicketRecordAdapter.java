/*
 * Binds each ticket-log row view model into the single sf_my_ticket_item layout, which getLayoutId
 * returns for every view type.
 */
package com.sf.ui.my.ticket;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.MyTicketItemBinding;

public class VoteTicketRecordAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {

    public VoteTicketRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(final ViewDataBinding binding, BaseViewModel itemViewModel, int position) {
        // Rows whose binding or view model is of another type are left unbound rather than failing
        // on a cast.
        if(binding instanceof MyTicketItemBinding && itemViewModel instanceof MyTicketItemViewModel) {
            ((MyTicketItemBinding)binding).setViewModel((MyTicketItemViewModel)itemViewModel);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_my_ticket_item;
    }

}
