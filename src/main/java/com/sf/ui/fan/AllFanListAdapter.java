/*
 * Binds the rows of a novel's fan ranking to a single row layout, one AllFanNormalItemViewModel
 * per row. For each row that has fan data, bindItem wires a tap to the fan's personal home page,
 * picks either a badge image or a level text from the fan's level name, and draws the row's rank
 * as one to three image views derived from its position. getDigitDrawable supplies the digit
 * images used for ranks 4 to 99, and refreshAllItems asks every item to refresh its follow state.
 */
package com.sf.ui.fan;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.FanNormalItemBinding;

import app.model2.UserInfo2;

import app.util3.StringUtils;
import app.util3.AppNavigator;

public class AllFanListAdapter extends BaseBindingRecyclerViewAdapter<AllFanNormalItemViewModel, FanNormalItemBinding> {

    public AllFanListAdapter(Context context) {
        super(context);

    }

    /**
     * Rank is position plus one, and how many of the three image views are visible follows the
     * number of digits drawn.
     */
    public void setRankImages(int position, ImageView fanRankImv1, ImageView fanRankImv2, ImageView fanRankImv3) {
        int rank = position + 1;
        if (rank > 0 && rank < 10) {
            fanRankImv1.setVisibility(View.VISIBLE);
            fanRankImv2.setVisibility(View.GONE);
            fanRankImv3.setVisibility(View.GONE);
            // Ranks 1 to 3 get their own top icons; ranks 4 to 9 use a single digit image.
            if (rank == 1) {
                fanRankImv1.setImageBitmap(StringUtils.getBitmap(R.drawable.icon_fan_top_1));
            } else if (rank == 2) {
                fanRankImv1.setImageBitmap(StringUtils.getBitmap(R.drawable.icon_fan_top_2));
            } else if (rank == 3) {
                fanRankImv1.setImageBitmap(StringUtils.getBitmap(R.drawable.icon_fan_top_3));
            } else {
                fanRankImv1.setImageBitmap(StringUtils.getBitmap(getDigitDrawable(rank)));
            }
        } else if (rank >= 10 && rank < 100) {
            fanRankImv1.setVisibility(View.VISIBLE);
            fanRankImv2.setVisibility(View.VISIBLE);
            fanRankImv3.setVisibility(View.GONE);
            // Example: position 41 gives rank 42, so the first view shows digit 4 (42 / 10) and
            // the second shows digit 2 (42 % 10).
            fanRankImv1.setImageBitmap(StringUtils.getBitmap(getDigitDrawable(rank / 10)));
            fanRankImv2.setImageBitmap(StringUtils.getBitmap(getDigitDrawable(rank % 10)));
        } else {
            // Ranks of 100 and beyond are all shown as "100"
            fanRankImv1.setVisibility(View.VISIBLE);
            // A position below 0 gives a rank of 0 or less and also lands in this branch.
            fanRankImv2.setVisibility(View.VISIBLE);
            fanRankImv3.setVisibility(View.VISIBLE);
            fanRankImv1.setImageBitmap(StringUtils.getBitmap(R.drawable.icon_fan_1));
            fanRankImv2.setImageBitmap(StringUtils.getBitmap(R.drawable.icon_fan_0));
            fanRankImv3.setImageBitmap(StringUtils.getBitmap(R.drawable.icon_fan_0));
        }
    }

    @Override
    public void bindItem(FanNormalItemBinding binding, AllFanNormalItemViewModel item, int position) {
        binding.setViewModel(item);
        UserInfo2 info = item.getFanData();
        // Rows without fan data keep only the view model binding; no click listener, badge or rank
        // images are set for them.
        if (null != info) {
            binding.rl.setOnClickListener(view -> {
                long userId = info.getUserId();
                // A user id of 0 makes the tap do nothing.
                if (userId != 0) {
                    AppNavigator.openPersonalHomePage(view.getContext(), userId);
                }
            });
            String levelName = info.getLevelName();
            // Every branch sets followed, so a recycled row never keeps the value left by its
            // previous item; the two named levels get a badge image, and any other level is
            // converted to text.
            if ("盘古".equals(levelName)) {
                item.followed.set(true);
                binding.ivLevelName.setImageBitmap(StringUtils.getBitmap(R.drawable.fan_top_frist));
            } else if ("女娲".equals(levelName)) {
                item.followed.set(true);
                binding.ivLevelName.setImageBitmap(StringUtils.getBitmap(R.drawable.fan_top_second));
            } else {
                item.followed.set(false);
                item.fanRankText.set(StringUtils.convertFanLevel(levelName));
            }
            setRankImages(position, binding.ivFirst, binding.ivSecond, binding.ivThird);
        }
    }

    public void refreshAllItems() {
        // Only item state changes here; no notify call is made on the adapter.
        for (int i = 0; i < getItemCount(); i++) {
            AllFanNormalItemViewModel item = getItem(i);
            if (null != item) {
                item.refreshFollowState();
            }
        }
    }

    @Override
    public int getLayoutId(int Id) {
        // Every row uses the same layout, whatever the argument.
        return R.layout.sf_item_this_book_fan_normal;
    }

    public int getDigitDrawable(int digit) {
        // Any value outside 0 to 9, such as 12 or -1, falls through to the default and yields the
        // zero image.
        int digitDrawable = R.drawable.icon_fan_0;
        switch (digit) {
            case 0:
                digitDrawable = R.drawable.icon_fan_0;
                break;
            case 1:
                digitDrawable = R.drawable.icon_fan_1;
                break;
            case 2:
                digitDrawable = R.drawable.icon_fan_2;
                break;
            case 3:
                digitDrawable = R.drawable.icon_fan_3;
                break;
            case 4:
                digitDrawable = R.drawable.icon_fan_4;
                break;
            case 5:
                digitDrawable = R.drawable.icon_fan_5;
                break;
            case 6:
                digitDrawable = R.drawable.icon_fan_6;
                break;
            case 7:
                digitDrawable = R.drawable.icon_fan_7;
                break;
            case 8:
                digitDrawable = R.drawable.icon_fan_8;
                break;
            case 9:
                digitDrawable = R.drawable.icon_fan_9;
                break;
            default:
                break;
        }
        return digitDrawable;
    }
}
