/*
 * Shows a mixed list of ranking item view models in a RecyclerView that uses two row layouts: a
 * top-one row for RankNovelTopOneItemViewModel and a normal row for every other item.
 * getItemViewType picks the type from the item's class, and getLayoutId maps that type to a
 * layout. bindItem fills the matching binding, loads the cover and draws the rank badges.
 * setRankBadges turns a zero-based position into one or two digit images through getRankIconRes.
 */
package com.sf.ui.ranking;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.RankNovelItemBinding;
import com.calvitra.braberio.databinding.RankNovelTopOneItemBinding;

import app.util3.StringUtils;

public class RankNovelBaseListAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {
    public static final int TYPE_TOP_ONE = 0;
    public static final int TYPE_NORMAL = 1;

    public RankNovelBaseListAdapter(Context context) {
        super(context);
    }

    /**
     * Any item that is not a RankNovelTopOneItemViewModel gets TYPE_NORMAL, and so does a null
     * item or a position past the end of the list, so getLayoutId falls back to the normal row.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItemCount() != 0 && position < items.size()) {
            BaseViewModel item = getItem(position);
            if (item == null) {
                return TYPE_NORMAL;
            }
            if (item instanceof RankNovelTopOneItemViewModel) {
                return TYPE_TOP_ONE;
            }
            if (item instanceof RankNovelItemViewModel) {
                return TYPE_NORMAL;
            }
        }
        return TYPE_NORMAL;
    }

    /**
     * The rank is the adapter position plus one. Above 20 both badges are hidden. Ranks 1 to 9 use
     * only the first badge, and rank 1 is drawn with icon_top_1 instead of a digit icon.
     */
    public void setRankBadges(int position, ImageView firstBadge, ImageView secondBadge) {
        int rank = position + 1;

        if (rank > 20) {
            firstBadge.setVisibility(View.GONE);
            secondBadge.setVisibility(View.GONE);
            return;
        }

        if (rank > 0 && rank < 10) {
            firstBadge.setVisibility(View.VISIBLE);
            secondBadge.setVisibility(View.GONE);

            if (rank == 1) {
                firstBadge.setImageBitmap(StringUtils.getBitmap(R.drawable.icon_top_1));
            } else {
                firstBadge.setImageBitmap(StringUtils.getBitmap(getRankIconRes(rank)));
            }

            return;
        }

        // Two-digit ranks show the tens digit and the units digit as separate images
        firstBadge.setVisibility(View.VISIBLE);
        secondBadge.setVisibility(View.VISIBLE);

        // For position 14, rank 15 gives rank / 10 = 1 and rank % 10 = 5, so the badges show
        // icon_rank_1 then icon_rank_5. Rank 20 shows icon_rank_2 and icon_rank_0.
        firstBadge.setImageBitmap(StringUtils.getBitmap(getRankIconRes(rank / 10)));
        secondBadge.setImageBitmap(StringUtils.getBitmap(getRankIconRes(rank % 10)));
    }

    /**
     * Each branch runs only when the binding and the view model have matching types, so a
     * mismatched pair binds nothing. Both branches set the view model, push the cover URL into
     * ivbCover directly and then draw badges for the same position.
     */
    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel viewModel, int position) {
        if (binding instanceof RankNovelItemBinding && viewModel instanceof RankNovelItemViewModel) {
            RankNovelItemBinding binding1 = (RankNovelItemBinding) binding;
            RankNovelItemViewModel itemViewModel = (RankNovelItemViewModel) viewModel;
            binding1.setViewModel(itemViewModel);
            binding1.ivbCover.setImageURI(itemViewModel.coverUrl.get());
            int rank = position + 1;

            // ivIcFocus is cleared past rank 20 and shows icon_unfocus up to rank 20, while the
            // top-one branch below always shows icon_focus.
            if (rank > 20) {
                binding1.ivIcFocus.setImageBitmap(null);
            } else {
                binding1.ivIcFocus.setImageBitmap(StringUtils.getBitmap(R.drawable.icon_unfocus));
            }

            setRankBadges(position, binding1.ivFirst, binding1.ivSecond);
        }

        if (binding instanceof RankNovelTopOneItemBinding && viewModel instanceof RankNovelTopOneItemViewModel) {
            RankNovelTopOneItemBinding binding1 = (RankNovelTopOneItemBinding) binding;
            RankNovelTopOneItemViewModel itemViewModel = (RankNovelTopOneItemViewModel) viewModel;
            binding1.setViewModel(itemViewModel);
            binding1.ivbCover.setImageURI(itemViewModel.coverUrl.get());
            binding1.ivIcFocus.setImageBitmap(StringUtils.getBitmap(R.drawable.icon_focus));
            setRankBadges(position, binding1.ivFirst, binding1.ivSecond);
        }
    }

    /**
     * Every type other than TYPE_TOP_ONE, including TYPE_NORMAL, gets the normal ranking layout.
     */
    @Override
    public int getLayoutId(int itemType) {
        return itemType == TYPE_TOP_ONE ? R.layout.sf_item_ranking_novel_top_one_layout : R.layout.sf_item_ranking_novel_layout;
    }

    /**
     * Maps a single digit from 0 to 9 to its icon. Any other value, such as 10 or a negative
     * number, returns icon_rank_0.
     */
    public int getRankIconRes(int num) {
        switch (num) {
            case 1:
                return R.drawable.icon_rank_1;
            case 2:
                return R.drawable.icon_rank_2;
            case 3:
                return R.drawable.icon_rank_3;
            case 4:
                return R.drawable.icon_rank_4;
            case 5:
                return R.drawable.icon_rank_5;
            case 6:
                return R.drawable.icon_rank_6;
            case 7:
                return R.drawable.icon_rank_7;
            case 8:
                return R.drawable.icon_rank_8;
            case 9:
                return R.drawable.icon_rank_9;
            case 0:
            default:
                return R.drawable.icon_rank_0;
        }
    }
}
