/*
 * Shows a paged list of the user's reward records in a dialog, fetching prize-draw records or
 * store item records depending on the type passed in. The constructor inflates the layout and
 * wires the RecyclerView and click handlers. onCreate registers with EventBus and requests page 0,
 * and the scroll listener requests later pages as the list nears its end. requestData, bindRewards
 * and getRefreshEvent share the loading, noMore and page fields so that only one request runs at a
 * time and requests stop after an empty page. dismiss disposes pending requests and unregisters
 * from EventBus.
 */
package app.reward;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.ui.main.mine.welfare.MyRewardAdapter;
import com.sf.ui.main.mine.welfare.MyRewardItemViewModel;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.DialogMyRewardListLayoutBinding;

import app.event.EventBus;
import app.event.EventMessage;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.support.ReaderStyleAlertDialog;
import app.util3.ToastUtil;
import app.util3.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class MyRewardDialog extends ReaderStyleAlertDialog {
    private DialogMyRewardListLayoutBinding binding;
    /**
     * Each request's Disposable is added here in onSubscribe, and dismiss and the refresh handler
     * dispose them. Entries are never removed, so the list gains one entry per request made.
     */
    private ArrayList<Disposable> subscriptions;

    private MyRewardAdapter adapter;
    /**
     * Set from onSubscribe until onComplete or onError. requestData returns early while it is
     * true, so scroll events during a fetch do not start a second request for the same page.
     */
    private boolean loading = false;

    /**
     * Selects the endpoint requestData calls and the filtering bindRewards applies. Any value
     * other than TYPE_MY_REWARD takes the store-records path.
     */
    public static final int TYPE_MY_REWARD = 0;
    public static final int TYPE_MY_PERIPHERAL = 1;

    public static final String TITLE_MY_REWARD = "我的奖品";
    public static final String TITLE_MY_PERIPHERAL = "我的周边";

    /**
     * Read by the scroll listener to get the item count and the last visible position.
     */
    public LinearLayoutManager layoutManager;

    private final String title;
    private final int type;

    public MyRewardDialog(@NonNull Context context, String title, int type) {
        super(context, R.style.New_NoActionBar);
        UiUtils.init(context);
        this.title = title;
        this.type = type;
        initView();
    }

    /**
     * Set once a page comes back empty, or empty after filtering. It blocks further requests until
     * the refresh event resets it.
     */
    private boolean noMore = false;
    /**
     * Zero-based index of the next page to request. bindRewards increments it after every non-null
     * page it receives.
     */
    private int page = 0;

    private void initView() {
        // A semi-transparent window background dims the screen behind the list.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding = DataBindingUtil.inflate(getLayoutInflater(), com.calvitra.braberio.R.layout.dialog_my_reward_list_layout, null, false);
        setContentView(binding.getRoot());
        binding.myRewardListTitle.setText(title);
        subscriptions = new ArrayList<>();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // initRecyclerView must run before initListeners, because initListeners sets a listener on
        // the adapter that initRecyclerView creates.
        initRecyclerView();
        initListeners();
    }

    private void initListeners() {
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter.setListener(new MyRewardAdapter.RewardClickListener() {
            @Override
            public void onRewardClick(int status, int rewardId, int rewardType, MyRewardItemViewModel viewModel) {
                //填收货地址
                if (status == 1) {
                    // Status 1 opens the address form for that reward and type. Every other status
                    // opens the delivery detail instead.
                    FillAddressDialog dialog = new FillAddressDialog(getContext(), rewardId, rewardType);
                    dialog.show();
                } else {
                    //快递单号
                    showDetail(viewModel);
                }
            }
        });
    }

    private void initRecyclerView() {
        adapter = new MyRewardAdapter(getContext());
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.myRewardListRv.setLayoutManager(layoutManager);
        binding.myRewardListRv.setAdapter(adapter);

        binding.myRewardListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Prefetch example: with 5 children on screen, 40 items and the last visible at
                // position 22, 5*4=20 is at least 40-22=18, so a downward scroll (dy>0) calls
                // requestData. requestData itself drops the call while loading or after noMore.
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisiblesItems = layoutManager.findLastVisibleItemPosition();
                // load the next page when scrolling down close to the end of the list
                if (visibleItemCount * 4 >= (totalItemCount - pastVisiblesItems)) {
                    if (dy > 0) {
                        requestData();
                    }
                }
            }
        });
    }

    private void requestData() {
        if (loading) {
            return;
        }

        if (noMore) {
            return;
        }
        // Prize-draw records arrive as an object holding an "items" array. Store records, in the
        // else branch, arrive as a bare array and are requested 20 per page.
        if (type == TYPE_MY_REWARD) {
            AccountManager.getInstance()
                    .getPrizeDrawRewardRecord2(page)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Runs synchronously during subscribe, so the flag is already set by
                            // the time requestData returns.
                            loading = true;
                            subscriptions.add(d);
                        }

                        @Override
                        public void onNext(ApiResult o) {
                            if (o.isSuccess()) {
                                if (o.getData() instanceof JSONObject) {
                                    JSONObject data = (JSONObject) o.getData();
                                    if (data != null) {
                                        JSONArray items = data.optJSONArray("items");
                                        // An empty first page shows the empty placeholder. An
                                        // empty page at any position marks the end, so further
                                        // scrolling stops requesting.
                                        if (items == null || items.length() == 0) {
                                            if (page == 0) {
                                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                            }
                                            noMore = true;
                                        } else {
                                            bindRewards(items);
                                        }
                                    }
                                }
                            } else {
                                // A failed result shows the server message as an error toast.
                                // loading is cleared only by onComplete or onError.
                                ToastUtil.showMessageInfo(o, ToastUtil.ToastType.ERROR);
                            }
                        }

                        @Override
                        public void onComplete() {
                            loading = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            loading = false;
                        }
                    });
        } else {
            AccountManager.getInstance()
                    .getUserStoreItemRecords2(page, 20)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            loading = true;
                            subscriptions.add(d);
                        }

                        @Override
                        public void onNext(ApiResult o) {
                            if (o.isSuccess()) {
                                // Data that is not a JSONArray is ignored without setting noMore
                                // or advancing page, so a later scroll asks for the same page
                                // again.
                                if (o.getData() instanceof JSONArray) {
                                    JSONArray items = (JSONArray) o.getData();
                                    if (items == null || items.length() == 0) {
                                        if (page == 0) {
                                            binding.emptyLayout.setVisibility(View.VISIBLE);
                                        }
                                        noMore = true;
                                    } else {
                                        bindRewards(items);
                                    }
                                }
                            } else {
                                ToastUtil.showMessageInfo(o, ToastUtil.ToastType.ERROR);
                            }
                        }

                        @Override
                        public void onComplete() {
                            loading = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            loading = false;
                            L.e(e.getMessage());
                        }
                    });
        }
    }

    /**
     * Turns each JSON item into a view model and appends the batch to the adapter. For
     * TYPE_MY_PERIPHERAL, only models whose isPrize() is true are kept, and if none remain the
     * page counts as the last one. Example: page 0 returns 20 items with no prizes, so the empty
     * layout shows, noMore becomes true and page still moves to 1.
     */
    private void bindRewards(JSONArray items) {
        if (items != null) {
            ArrayList<MyRewardItemViewModel> data = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject itemObj = items.optJSONObject(i);
                MyRewardItemViewModel model = new MyRewardItemViewModel(itemObj, type);
                if (type == TYPE_MY_PERIPHERAL) {
                    if(model.isPrize()){
                      data.add(model);
                    }
                } else {
                    data.add(model);
                }
            }
            if(data.size()<=0){
                if (page == 0) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
                noMore = true;
            }
            // Incremented even when filtering kept nothing, because the server page has been
            // consumed either way.
            page += 1;
            adapter.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (subscriptions != null) {
            for (Disposable disposable : subscriptions) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
        // 解注册EventBus
        EventBus.unregister(this);
    }

    /**
     * Only messages with code 46 trigger a reload: pending requests are disposed, the paging state
     * and placeholder are reset, the adapter is cleared and page 0 is requested again. loading
     * must be cleared here, because a disposed request never calls onComplete or onError and
     * requestData would stay blocked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefreshEvent(EventMessage refreshEvent) {
        if (refreshEvent != null && refreshEvent.getCode() == 46) {
            for (Disposable disposable : subscriptions) {
                disposable.dispose();
            }
            loading = false;
            page = 0;
            noMore = false;
            binding.emptyLayout.setVisibility(View.GONE);
            adapter.clear();
            requestData();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Opens a separate detail dialog with the item's sent flag and tracking number.
     * RewardDetailDialog.showDeliveryNumber chooses the status text from these.
     */
    public void showDetail(MyRewardItemViewModel itemViewModel) {
        RewardDetailDialog dialog = new RewardDetailDialog(getContext());
        dialog.show();
        dialog.showDeliveryNumber(itemViewModel.isSent(), itemViewModel.getTrackingNumber());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers for refresh events and requests the first page when the dialog is created.
        // dismiss undoes the registration.
        super.onCreate(savedInstanceState);

        // 注册EventBus
        EventBus.register(this);
        requestData();
    }


}
