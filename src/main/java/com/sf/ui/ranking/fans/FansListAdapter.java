/*
 * Feeds a RecyclerView of fans-ranking rows from BaseViewModel items, choosing one of two row
 * layouts per item and filling the bound views. getItemViewType maps each model to a view type,
 * getLayoutId maps that type to a layout, and bindItem casts the binding and the model to matching
 * pairs before it sets the avatar and rank images. bindRankBadge draws rank numbers as digit
 * images through getRankIcon. refreshStats re-reads per-account stats into every model in place.
 */
package com.sf.ui.ranking.fans;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.FansListItemBinding;
import com.calvitra.braberio.databinding.FansListTopOneItemBinding;

import app.util3.StringUtils;

/**
 * 功能说明：数据列表适配器
 */
public class FansListAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {
    /**
     * View type for a FansListTopOneItemViewModel; every other item, including null and unknown
     * models, uses VIEW_TYPE_ITEM.
     */
    public static final int VIEW_TYPE_TOP_ONE = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    public FansListAdapter(Context context) {
        super(context);
    }


    @Override
    public int getItemViewType(int position) {
        // A position outside the item list, or a model of neither known class, falls through to
        // VIEW_TYPE_ITEM, so getLayoutId always has a layout to return.
        if (getItemCount() != 0) {
            if (position < items.size()) {
                BaseViewModel baseViewModel = getItem(position);

                if (baseViewModel == null) {
                    return VIEW_TYPE_ITEM;
                }

                if (baseViewModel instanceof FansListTopOneItemViewModel) {
                    return VIEW_TYPE_TOP_ONE;
                }

                if (baseViewModel instanceof FansListItemViewModel) {
                    return VIEW_TYPE_ITEM;
                }
            }
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * 以数字图片显示名次，名次超过99时全部隐藏
     */
    public void bindRankBadge(int position, ImageView firstNumberImage, ImageView secondNumberImage, ImageView rankFlagImage) {
        // Ranks above 99 hide all three images; for example position 99 gives rank 100 and shows
        // no badge. Every branch sets visibility explicitly because recycled rows keep the state
        // of their earlier binding.
        if ((position + 1) > 99) {
            firstNumberImage.setVisibility(View.GONE);
            secondNumberImage.setVisibility(View.GONE);
            rankFlagImage.setVisibility(View.GONE);
            return;
        }

        rankFlagImage.setVisibility(View.VISIBLE);

        int displayRank = position + 1;

        // One-digit ranks use only the first image: rank 1 gets the top icon and the focus flag,
        // and rank 5 (position 4) gets icon_rank_5 and the unfocus flag.
        if ((displayRank > 0) && (displayRank < 10)) {
            firstNumberImage.setVisibility(View.VISIBLE);
            secondNumberImage.setVisibility(View.GONE);

            if (displayRank == 1) {
                firstNumberImage.setImageBitmap(StringUtils.getBitmap(R.drawable.icon_top_1));
                rankFlagImage.setImageBitmap(StringUtils.getBitmap(R.drawable.icon_focus));
            } else {
                firstNumberImage.setImageBitmap(StringUtils.getBitmap(getRankIcon(displayRank)));
                rankFlagImage.setImageBitmap(StringUtils.getBitmap(R.drawable.icon_unfocus));
            }
        } else {
            // Two-digit ranks split into tens and units: rank 37 shows getRankIcon(3) then
            // getRankIcon(7), and rank 20 shows getRankIcon(2) then the zero icon.
            firstNumberImage.setVisibility(View.VISIBLE);
            secondNumberImage.setVisibility(View.VISIBLE);
            firstNumberImage.setImageBitmap(StringUtils.getBitmap(getRankIcon(displayRank / 10)));
            secondNumberImage.setImageBitmap(StringUtils.getBitmap(getRankIcon(displayRank % 10)));
            rankFlagImage.setImageBitmap(StringUtils.getBitmap(R.drawable.icon_unfocus));
        }
    }

    /**
     * 绑定数据操作
     *
     * @param viewHolder 绑定对象
     * @param model      数据管理
     * @param position   当前位置
     */
    @Override
    public void bindItem(ViewDataBinding viewHolder, BaseViewModel model, int position) {
        if (viewHolder instanceof FansListItemBinding) {
            if (model instanceof FansListItemViewModel) {
                FansListItemBinding binding = ((FansListItemBinding) viewHolder);
                FansListItemViewModel itemViewModel = (FansListItemViewModel) model;
                binding.setViewModel(itemViewModel);
                binding.ivbCover.setImageURI(itemViewModel.avatarUrl.get());
                // Sets the unfocus flag as a default; bindRankBadge replaces it for ranks up to 99
                // and hides it for higher ranks.
                binding.ivIcFocus.setImageBitmap(StringUtils.getBitmap(R.drawable.icon_unfocus));
                bindRankBadge(position, binding.ivFirst, binding.ivSecond, binding.ivIcFocus);
            }
        }

        // Checked separately from the branch above; a binding and model that do not match bind
        // nothing.
        if (viewHolder instanceof FansListTopOneItemBinding) {
            if (model instanceof FansListTopOneItemViewModel) {
                FansListTopOneItemBinding binding = ((FansListTopOneItemBinding) viewHolder);
                FansListTopOneItemViewModel itemViewModel = (FansListTopOneItemViewModel) model;
                binding.setViewModel(itemViewModel);
                binding.ivCover.setImageURI(itemViewModel.avatarUrl.get());
                // The top-one row always shows the first-place icon and does not go through
                // bindRankBadge.
                binding.ivFirst.setImageBitmap(StringUtils.getBitmap(R.drawable.icon_top_1));
            }
        }
    }

    /**
     * Calls loadStats on each known model so that the observable rank and fansText fields update
     * bound rows without rebinding; null entries are skipped and the boolean from loadStats is not
     * used.
     */
    public void refreshStats() {
        for (int i = 0; i < getItemCount(); i++) {
            BaseViewModel baseViewModel = getItem(i);
            if (baseViewModel != null) {
                if (baseViewModel instanceof FansListTopOneItemViewModel) {
                    ((FansListTopOneItemViewModel) baseViewModel).loadStats();
                } else if (baseViewModel instanceof FansListItemViewModel) {
                    ((FansListItemViewModel) baseViewModel).loadStats();
                }
            }
        }
    }

    /**
     * 得到布局id
     *
     * @param viewType 视图类型
     * @return 返回对应布局的资源id
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == VIEW_TYPE_TOP_ONE) {
            return R.layout.sf_item_fans_rank_topone_layout;
        } else {
            return R.layout.sf_item_fans_rank_layout;
        }
    }

    /**
     * Maps digits 1 to 9 to their icons; any other value, including 0 and numbers above 9, returns
     * the zero icon, which the units digit of 10, 20 and so on relies on.
     */
    public int getRankIcon(int rank) {
        switch (rank) {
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
            default:
                break;
        }

        return R.drawable.icon_rank_0;
    }
}
