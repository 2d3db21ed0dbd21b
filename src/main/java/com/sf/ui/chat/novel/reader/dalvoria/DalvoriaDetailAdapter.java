/*
 * Lists the dalvoria detail page: the top item view model gets the top layout and every other
 * item, null included, gets the common layout. Each layout is bound through a data-binding holder.
 * The base class's layout-id and bindItem hooks return no layout and bind nothing, because
 * onCreateViewHolder and onBindViewHolder are overridden to pick holders by view type.
 * getItemViewType and onBindViewHolder both decide by item class, so the cast in onBindViewHolder
 * matches the holder created for that position.
 */
package com.sf.ui.chat.novel.reader.dalvoria;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ReaderTalkInputDetailCommonItemBinding;
import com.calvitra.braberio.databinding.ReaderTalkInputDetailTopItemBinding;

public class DalvoriaDetailAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_COMMON = 1;

    @Override
    public int getLayoutId(int position) {
        return 0;
    }

    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel item, int position) {

    }

    public DalvoriaDetailAdapter(Context context) {
        super(context);
    }


    @Override
    public int getItemViewType(int position) {
        // Only a DalvoriaDetailTopItemViewModel gets the top layout. Null items and every other
        // type use the common layout.
        if (getItemCount() == 0)
            return TYPE_COMMON;
        //判断采用那种类型的viewholder
        BaseViewModel viewModel = getItem(position);
        // A null item falls back to the common layout; onBindViewHolder then leaves it unbound.
        if (viewModel == null) {
            return TYPE_COMMON;
        } else {
            if (viewModel instanceof DalvoriaDetailCommonItemViewModel) {
                return TYPE_COMMON;
            } else if (viewModel instanceof DalvoriaDetailTopItemViewModel) {
                return TYPE_TOP;
            } else {
                return TYPE_COMMON;
            }

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class follows from the item's view type, so each cast below matches its
        // holder; a null item is skipped.
        if (holder instanceof DetailTopHolder) {
            DetailTopHolder detailTopHolder = (DetailTopHolder) holder;
            DalvoriaDetailTopItemViewModel item = (DalvoriaDetailTopItemViewModel) getItem(position);
            if (detailTopHolder != null && item != null) {
                detailTopHolder.bind(item);
            }
        } else if (holder instanceof DetailCommonHolder) {
            DetailCommonHolder commonHolder = (DetailCommonHolder) holder;
            DalvoriaDetailCommonItemViewModel item = (DalvoriaDetailCommonItemViewModel) getItem(position);//转化为对应的viewmodel
            if (commonHolder != null && item != null) {
                commonHolder.bind(item);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View rootView = null;
        // Any view type other than TYPE_TOP or TYPE_COMMON leaves holder null.
        switch (viewType) {
            case TYPE_TOP: {
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.blb_reader_fragment_talkinput_detail_top_item_layout, parent, false);
                holder = new DetailTopHolder(rootView);
                break;
            }
            case TYPE_COMMON: {
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.blb_reader_fragment_talkinput_detail_common_item_layout, parent, false);
                holder = new DetailCommonHolder(rootView);
                break;
            }
        }
        return holder;
    }

    public static class DetailTopHolder extends RecyclerView.ViewHolder {
        private ReaderTalkInputDetailTopItemBinding binding;

        private DetailTopHolder(View view) {
            super(view);
            // The binding is taken from the inflated top-item view created in onCreateViewHolder.
            binding = DataBindingUtil.bind(view);
        }

        public void bind(@NonNull DalvoriaDetailTopItemViewModel item) {
            // The view model is set on the binding before the image is loaded with Glide.
            binding.setViewModel(item);
            // Shows the placeholder while loading; without a URL the view is cleared.
            if (item.getImageUrl() != null) {
                Glide.with(binding.getRoot().getContext())
                        .load(item.getImageUrl())
                        .placeholder(R.drawable.loading_holder)
                        .into(binding.whivImage);
            } else {
                Glide.with(binding.getRoot().getContext())
                        .load((String) null)
                        .into(binding.whivImage);
            }
        }

    }

    public static class DetailCommonHolder extends RecyclerView.ViewHolder {
        private ReaderTalkInputDetailCommonItemBinding binding;

        private DetailCommonHolder(View view) {
            super(view);
            // The binding is taken from the inflated common-item view; bind only sets its view
            // model.
            binding =  DataBindingUtil.bind(view);
        }

        public void bind(@NonNull DalvoriaDetailCommonItemViewModel item) {
            binding.setViewModel(item);
        }
    }

    /**
     * Calls isLiked() on every top and common item in list order; null items and other types are
     * skipped.
     */
    public void refreshItems(){
        for (int i = 0; i < getItemCount(); i++) {
            BaseViewModel viewModel = getItem(i);
            if (viewModel != null) {
                if (viewModel instanceof DalvoriaDetailTopItemViewModel) {
                    ((DalvoriaDetailTopItemViewModel) viewModel).isLiked();
                } else if (viewModel instanceof DalvoriaDetailCommonItemViewModel) {
                    ((DalvoriaDetailCommonItemViewModel) viewModel).isLiked();
                }
            }
        }
    }
}
