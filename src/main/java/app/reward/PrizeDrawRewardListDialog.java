/*
 * Shows the catalogue of prize-draw rewards in a three-column grid inside a dialog. onCreate calls
 * loadData, which reads the reward JSON array from the common cache when the key is present.
 * Otherwise it fetches the array from AccountManager, caches its string form and renders it.
 * showRewards turns each entry into a RewardItemViewModel and replaces the adapter's contents, and
 * the inner adapter binds each model to the item layout. dismiss disposes a fetch that is still
 * pending.
 */
package app.reward;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.main.mine.welfare.RewardItemViewModel;
import com.sf.ui.main.mine.welfare.ZeroRightMarginItemDecoration;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.DialogPrizeDrawRewardListLayoutBinding;
import com.calvitra.braberio.databinding.ItemPrizeDrawRewardBinding;

import java.util.ArrayList;

import app.cache.CacheManager;
import app.net.ApiResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader.AccountManager;

import io.reactivex.disposables.Disposable;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.UiUtils;

import app.support.ReaderStyleAlertDialog;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PrizeDrawRewardListDialog extends ReaderStyleAlertDialog {
    /**
     * Key under which the raw items array is stored as a JSON string. Once the key exists,
     * loadData serves the list from it and makes no request.
     */
    public static final String CACHE_KEY_REWARD_LIST = "REWARD.LIST.DATA.CACHE.KEY";

    private PrizeRewardAdapter adapter;
    private DialogPrizeDrawRewardListLayoutBinding binding;
    /**
     * Assigned only on the network path. It stays null when the cache is used, which is why
     * dismiss checks it for null.
     */
    private Disposable disposable;

    public PrizeDrawRewardListDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        UiUtils.init(context);
        initView();
    }

    private void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_prize_draw_reward_list_layout, null, false);
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initRecyclerView();
        initListeners();
    }

    private void initListeners() {
        binding.closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initRecyclerView() {
        adapter = new PrizeRewardAdapter(getContext());
        // The item decoration below gets the same span count of 3, along with two spacing sizes
        // read from dimension resources.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        binding.rewardList.addItemDecoration(new ZeroRightMarginItemDecoration(
                3,
                StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_20),
                StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_35)
        ));
        binding.rewardList.setLayoutManager(layoutManager);
        // Clears any padding from the layout so that only the decoration spaces the items.
        binding.rewardList.setPadding(0, 0, 0, 0);
        binding.rewardList.setAdapter(adapter);
    }

    /**
     * The cache comes first: the stored string is parsed back into a JSONArray. If parsing fails,
     * the stack trace is printed, the grid stays empty and no request is made.
     */
    private void loadData() {
        if (hasCachedRewards()) {
            String data = CacheManager.getCommonCache().getString(CACHE_KEY_REWARD_LIST);
            try {
                JSONArray items = new JSONArray(data);
                showRewards(items);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            disposable = AccountManager.getInstance()
                    .getPrizeDrawRewardItems()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApiResult>() {
                        @Override
                        public void accept(ApiResult apiResult) throws Exception {
                            if (apiResult.isSuccess()) {
                                // The result data is cast to JSONObject, and its "items" array is
                                // cached before display. A successful result without "items"
                                // leaves both the cache and the grid untouched, so the next open
                                // requests again.
                                JSONObject data = (JSONObject) apiResult.getData();
                                if (data != null) {
                                    JSONArray items = data.optJSONArray("items");
                                    if (items != null) {
                                        CacheManager.getCommonCache().putString(CACHE_KEY_REWARD_LIST, items.toString());
                                        showRewards(items);
                                    }
                                }
                            } else {
                                // An unsuccessful result shows the server message as an error
                                // toast and caches nothing.
                                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are only logged, so the grid stays empty and nothing is
                            // cached.
                            L.e(throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Checks only that the key exists, not its content or age, so a cached list is reused on every
     * later open.
     */
    private boolean hasCachedRewards() {
        return CacheManager.getCommonCache().contains(CACHE_KEY_REWARD_LIST);
    }

    /**
     * Clears before adding, so a repeat call replaces the grid rather than appending to it. A null
     * array leaves the current items in place. Entries that are not objects reach
     * RewardItemViewModel as null, because optJSONObject returns null for them.
     */
    private void showRewards(JSONArray items) {
        if (items != null) {
            ArrayList<RewardItemViewModel> rewards = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject itemObj = items.optJSONObject(i);
                RewardItemViewModel itemViewModel = new RewardItemViewModel(itemObj);
                rewards.add(itemViewModel);
            }
            adapter.clear();
            adapter.addAll(rewards);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing stops a fetch that is still running from writing the cache or updating the
        // grid after close.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Data loading starts here, after the constructor has already built the grid and adapter.
        super.onCreate(savedInstanceState);
        loadData();
    }

    /**
     * Binds each RewardItemViewModel to the item layout through data binding. The clear and addAll
     * methods used above come from BaseBindingRecyclerViewAdapter.
     */
    public class PrizeRewardAdapter extends BaseBindingRecyclerViewAdapter<RewardItemViewModel, ItemPrizeDrawRewardBinding> {

        public PrizeRewardAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindItem(ItemPrizeDrawRewardBinding binding, RewardItemViewModel viewModel, int position) {
            binding.setViewModel(viewModel);
        }

        @Override
        public int getLayoutId(int viewType) {
            // Every position uses this one layout, whatever its view type.
            return R.layout.item_prize_draw_reward;
        }
    }
}
