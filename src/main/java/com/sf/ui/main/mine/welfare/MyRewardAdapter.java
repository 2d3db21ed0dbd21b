/*
 * Lists the user's won rewards in one layout. A tap on a row's action button becomes a
 * RewardClickListener call carrying an operation code, the record id, the record type and the
 * row's view model.
 */
package com.sf.ui.main.mine.welfare;

import android.content.Context;
import android.view.View;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ItemMyRewardLayoutBinding;

public class MyRewardAdapter extends BaseBindingRecyclerViewAdapter<MyRewardItemViewModel, ItemMyRewardLayoutBinding> {

    private RewardClickListener listener;

    /**
     * Record types passed to MyRewardItemViewModel, which reads different JSON keys for each.
     */
    public static final int TYPE_ENTITY = 1;
    public static final int TYPE_DRAW = 2;

    public MyRewardAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_my_reward_layout;
    }

    @Override
    public void bindItem(ItemMyRewardLayoutBinding binding, final MyRewardItemViewModel item,
            int position) {
        binding.setViewModel(item);
        binding.myRewardActionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // status is 0 only when the record is neither sent nor holds a full address,
                    // so that state sends operation 1. Every other status sends 2, including the
                    // -1 of a model built from null JSON.
                    int status = item.status.get();
                    /*
                     * 状态为 0 时传 1，否则传 2
                     */
                    if (status == 0) {
                        listener.onRewardClick(
                                1, item.getRecordId(), item.getType(), item);
                    } else {
                        listener.onRewardClick(
                                2, item.getRecordId(), item.getType(), item);
                    }

                }
            }
        });
    }

    public void setListener(RewardClickListener listener) {
        this.listener = listener;
    }

    public interface RewardClickListener {
        void onRewardClick(int operation, int recordId, int type, MyRewardItemViewModel item);
    }
}
