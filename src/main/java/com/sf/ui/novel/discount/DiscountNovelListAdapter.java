/*
 * Shows each NovelListItemViewModel from an observable list as one row of the novel list item
 * layout. The list is held by reference, so whoever changes it must send the adapter's notify
 * calls, and both the item count and each bind read it live.
 */
package com.sf.ui.novel.discount;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.viewmodel.NovelListItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfNovelListItemBinding;

public class DiscountNovelListAdapter extends RecyclerView.Adapter<DiscountNovelListAdapter.DiscountNovelHolder> {
    @NonNull
    private ObservableList<NovelListItemViewModel> datas;

    public DiscountNovelListAdapter(@NonNull ObservableList<NovelListItemViewModel> datas) {
        this.datas = datas;
    }

    @Override
    public void onBindViewHolder(DiscountNovelHolder holder, int position) {
        // position indexes the same list that getItemCount sizes, so the list must not change
        // without a matching notify.
        holder.bind(datas.get(position));
    }

    @Override
    @NonNull
    public DiscountNovelHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.sf_novel_list_item, viewGroup, false);
        return new DiscountNovelHolder(view);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public static class DiscountNovelHolder extends RecyclerView.ViewHolder {
        private SfNovelListItemBinding binding;

        public DiscountNovelHolder(View itemView) {
            super(itemView);
            // The binding comes from the inflated row view, and bind relies on it being set here.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull NovelListItemViewModel viewModel) {
            binding.setViewModel(viewModel);
            // This is set on every bind because holders are recycled; OR-ing keeps the existing
            // paint flags, and repeating it changes nothing further.
            binding.originNeedMoney.setPaintFlags(binding.originNeedMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.cover.setImageURI(viewModel.coverUrl.get());
        }
    }
}
