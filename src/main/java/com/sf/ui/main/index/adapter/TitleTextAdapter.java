/*
 * Shows a one-row section header with a title text and an optional "see more" button. The row
 * exists only while the title is non-empty. Visibility of the button follows canShowMore, and
 * clicks on it go to a listener that can be set at any time.
 */
package com.sf.ui.main.index.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutIndexTitleBinding;

public class TitleTextAdapter extends RecyclerView.Adapter<TitleTextAdapter.TitleViewHolder> {

    private String title;

    private View.OnClickListener moreListener;

    private boolean canShowMore = false;

    /**
     * Reads moreListener when the click happens, so a listener set after binding takes effect
     * without a rebind; with no listener the click does nothing.
     */
    private void onMoreClicked(View v) {
        if (null != moreListener) moreListener.onClick(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        LayoutIndexTitleBinding titleBinding = holder.binding;
        titleBinding.tvTitle.setText(title);
        titleBinding.seeMoreRecommendBrabeRio.setVisibility(canShowMore ? View.VISIBLE : View.GONE);
        titleBinding.seeMoreRecommendBrabeRio.setOnClickListener(v -> onMoreClicked(v));
    }

    @Override
    public int getItemCount() {
        // A null or empty title gives 0 rows, which hides the header together with its "see more"
        // button.
        return TextUtils.isEmpty(title) ? 0 : 1;
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_index_title, parent, false);
        return new TitleViewHolder(view);
    }

    public void setCanShowMore(boolean isShowMore) {
        canShowMore = isShowMore;
        notifyDataSetChanged();
    }

    public void setOnMoreClickListener(View.OnClickListener onClickMoreListener) {
        // No refresh is needed here because onMoreClicked looks the listener up at click time.
        this.moreListener = onClickMoreListener;
    }

    public void setTitle(String data) {
        // Setting a null or empty title removes the row through getItemCount; a non-empty title
        // adds it back.
        title = data;
        notifyDataSetChanged();
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        public LayoutIndexTitleBinding binding;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutIndexTitleBinding.bind(itemView);
        }
    }
}
