/*
 * Turns DelAccNoPowerItemViewModel items into RecyclerView rows without the base class's layout-id
 * binding. onCreateViewHolder inflates the row layout itself and wraps it in DelAccNoPowerHolder.
 * onBindViewHolder hands each item view model to that holder's data binding. bindItem does nothing
 * and getLayoutId returns 0.
 */
package com.sf.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.BaseViewModel;
import com.calvitra.base.databinding.SfListDelaccNoPowerItemBinding;

public class DelAccNoPowerAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding>
{
    public DelAccNoPowerAdapter(Context context)
    {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Both casts assume holders come from onCreateViewHolder and every item is a
        // DelAccNoPowerItemViewModel; any other item type throws ClassCastException. A null item
        // is skipped, so the row keeps whatever it last showed.
        DelAccNoPowerHolder myHolder = (DelAccNoPowerHolder) holder;
        DelAccNoPowerItemViewModel model = (DelAccNoPowerItemViewModel) getItem(position);
        if (myHolder != null && model != null)
            myHolder.bind(model);
    }

    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel item, int position)
    {
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type)
    {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.calvitra.base.R.layout.sf_list_delacc_no_power_item, viewGroup, false);
        return new DelAccNoPowerHolder(view);
    }

    @Override
    public int getLayoutId(int viewType)
    {
        return 0;
    }

    public static class DelAccNoPowerHolder extends RecyclerView.ViewHolder
    {
        private SfListDelaccNoPowerItemBinding binding;

        private DelAccNoPowerHolder(View itemView)
        {
            super(itemView);
            // Binds the already inflated row to its generated binding class, which bind later uses
            // to set the view model.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull DelAccNoPowerItemViewModel item)
        {
            binding.setViewModel(item);
        }
    }

}
