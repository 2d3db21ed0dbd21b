/*
 * Shows ranked novels in a RecyclerView. Each row inflates sf_index_chat_rank_item and binds an
 * IndexChatRankItemViewModel through IndexChatRankHolder, which also loads the cover with Glide.
 */
package com.sf.ui.main.novel.talk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.reader2.RoundedCornersTransform;
import app.util3.StringUtils;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfIndexChatRankItemBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;


public class IndexChatRankAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {

    public IndexChatRankAdapter(Context context) {
        super(context);
    }

    /**
     * View creation and binding are done by the overrides below, so these base hooks return 0 and
     * do nothing.
     */
    @Override
    public int getLayoutId(int viewType) {
        return 0;
    }

    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel item, int position) {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_index_chat_rank_item, parent, false);
        return new IndexChatRankHolder(rootView);
    }

    /**
     * getItem's result is cast to IndexChatRankItemViewModel, so every item in this adapter must
     * be of that type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IndexChatRankHolder) {
            IndexChatRankHolder chatRankHolder = (IndexChatRankHolder) holder;
            final IndexChatRankItemViewModel itemViewModel = (IndexChatRankItemViewModel) getItem(position);
            if (chatRankHolder != null && itemViewModel != null) {
                chatRankHolder.bind(itemViewModel);
            }
        }
    }

    public static class IndexChatRankHolder extends RecyclerView.ViewHolder {
        private SfIndexChatRankItemBinding binding;

        public IndexChatRankHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Sets the item on the generated binding, then loads coverUrl into coverImage with all
         * four corners rounded by the sf_px_10 dimension. The default cover shows while loading
         * and on error, and DiskCacheStrategy.ALL keeps both source and transformed images on
         * disk.
         */
        public void bind(@io.reactivex.annotations.NonNull IndexChatRankItemViewModel chatRankItemViewModel) {
            binding.setViewModel(chatRankItemViewModel);
            RoundedCornersTransform cornersTransform = new RoundedCornersTransform(binding.getRoot().getContext(), StringUtils.getDimensionPx(com.sf.login.R.dimen.sf_px_10));
            cornersTransform.setCorners(true, true, true, true);
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.default_main_cover).transform(cornersTransform);
            Glide.with(binding.getRoot().getContext())
                    .load(chatRankItemViewModel.coverUrl.get())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(requestOptions)
                    .error(R.drawable.default_main_cover)
                    .into(binding.coverImage);

        }
    }
}
