/*
 * Shows the welfare exchange tab: two vertical lists of exchangeable items, a primary list and a
 * limited list, fed by load signals from a WelfareExchangeViewModel. Each list's container is
 * collapsed to zero height when it has no items and restored to its inflated height when items
 * arrive. An initial load runs once the view is created, and reload requests from the host
 * activity refresh both the item data and the prize draw view. Event bus codes 43 and 45 hide the
 * prize draw view or redraw the lists, and tapping exchange on any row opens a confirmation
 * dialog.
 */
package com.sf.ui.main.mine.welfare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.model.WelfareStoreitems;
import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.FragmentWelfareExchangeBinding;

import app.event.EventBus;
import app.event.EventMessage;

import app.reward.ExchangeConfirmDialog;
import app.reward.MyRewardDialog;

import app.util3.AnalyticsUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;

/**
 * 福利兑换标签页
 */
public class WelfareExchangeFragment extends BaseFragment implements ExchangeWelfareAdapter.ExchangeListener {

    private FragmentWelfareExchangeBinding binding;
    private WelfareExchangeViewModel viewModel;
    private ExchangeWelfareAdapter primaryAdapter;
    private ExchangeWelfareAdapter secondaryAdapter;
    private Disposable signalDisposable;
    /**
     * Heights declared in the layout, saved at inflation so a LOADED signal can restore a
     * container that an EMPTY signal had set to zero.
     */
    private int normalLayoutHeight;
    private int limitLayoutHeight;


    /**
     * 创建新对象
     */
    public static WelfareExchangeFragment newInstance(){
        return new WelfareExchangeFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.fragment_welfare_exchange,container,false);
        normalLayoutHeight = binding.normalLayout.getLayoutParams().height;
        limitLayoutHeight = binding.limitLayout.getLayoutParams().height;
        // If the view is inflated again for the same fragment instance, the previous view model
        // and subscription are released before new ones replace them.
        if(viewModel!=null)viewModel.close();
        if(signalDisposable != null && !signalDisposable.isDisposed()) signalDisposable.dispose();
        viewModel = new WelfareExchangeViewModel();
        // Subscribing here happens before onViewCreated calls loadItems, so the first batch of
        // signals finds the adapters and binding in place.
        subscribeSignals();
        initAdapters();
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.loadItems();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The activity's pull-to-refresh calls this with null; both the item lists and the prize
        // draw view reload.
        viewModel.refresh();
        binding.prizeDrawView.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(viewModel!=null)viewModel.close();
        if(signalDisposable != null && !signalDisposable.isDisposed()) signalDisposable.dispose();

        EventBus.unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime and unregistered in onDestroy, not tied to
        // the view.
        EventBus.register(this);
    }

    private void initAdapters(){
        primaryAdapter = new ExchangeWelfareAdapter(getContext());
        secondaryAdapter = new ExchangeWelfareAdapter(getContext());
        // Each RecyclerView needs its own LayoutManager, because one instance cannot be attached
        // to two RecyclerViews.
        LinearLayoutManager layoutManager_1 = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        LinearLayoutManager layoutManager_2 = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        binding.exchangeRecyclerView.setLayoutManager(layoutManager_1);
        binding.limitExchangeRecyclerView.setLayoutManager(layoutManager_2);
        binding.exchangeRecyclerView.setAdapter(primaryAdapter);
        binding.limitExchangeRecyclerView.setAdapter(secondaryAdapter);
    }


    private void subscribeSignals(){
        signalDisposable = viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LoadSignal>() {
            @Override
            public void accept(LoadSignal signalMessage) throws Exception {
                switch (signalMessage.getSignal()){
                    case WelfareExchangeViewModel.SIGNAL_PRIMARY_LOADED:
                        // The payload is type-checked before the unchecked cast; a payload that is
                        // not a list leaves the adapter and height unchanged.
                        if(signalMessage.getData() instanceof  ArrayList){
                            ArrayList<ExchangeWelfareItemViewModel> viewModels = (ArrayList<ExchangeWelfareItemViewModel>)signalMessage.getData();
                            // Clearing before addAll makes each reload replace the rows instead of
                            // appending to them.
                            primaryAdapter.clear();
                            primaryAdapter.addAll(viewModels);
                            binding.normalLayout.getLayoutParams().height = normalLayoutHeight;
                            // requestLayout is needed because changing LayoutParams.height alone
                            // does not trigger a new layout pass.
                            binding.normalLayout.requestLayout();
                        }
                        break;
                    case WelfareExchangeViewModel.SIGNAL_PRIMARY_EMPTY:
                        binding.normalLayout.getLayoutParams().height = 0;
                        break;
                    case WelfareExchangeViewModel.SIGNAL_SECONDARY_LOADED:
                        if(signalMessage.getData() instanceof  ArrayList){
                            ArrayList<ExchangeWelfareItemViewModel> viewModels = (ArrayList<ExchangeWelfareItemViewModel>)signalMessage.getData();
                            secondaryAdapter.clear();
                            secondaryAdapter.addAll(viewModels);
                            binding.limitLayout.getLayoutParams().height = limitLayoutHeight;
                            binding.limitLayout.requestLayout();
                        }
                        break;
                    case WelfareExchangeViewModel.SIGNAL_SECONDARY_EMPTY:
                        binding.limitLayout.getLayoutParams().height = 0;
                        break;
                    // Sent when the response array is null or empty, so both containers are
                    // collapsed together.
                    case WelfareExchangeViewModel.SIGNAL_NO_DATA:
                        binding.normalLayout.getLayoutParams().height = 0;
                        binding.limitLayout.getLayoutParams().height = 0;
                        break;
                    default:
                        break;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Stream errors are only logged; the lists keep whatever they last showed.
                L.e(throwable.getMessage());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideEvent(EventMessage event){
        if(event!=null ){
            if(event.getCode() == 43){
                // Code 43 collapses the prize draw view by setting its height to 0.
                binding.prizeDrawView.getLayoutParams().height = 0;
            }else if(event.getCode() == 45) {
                // Code 45 arrives after the activity writes new asset totals, and every row of
                // both lists is rebound.
                secondaryAdapter.notifyDataSetChanged();
                primaryAdapter.notifyDataSetChanged();
            }
        }
    }

    private void bindListeners(){
        // Rows in both lists report exchange taps back to onExchange below.
        primaryAdapter.setListener(this);
        secondaryAdapter.setListener(this);
        binding.myExchangeReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyRewardDialog myRewardDialog = new MyRewardDialog(v.getContext(),"我的周边",1);
                myRewardDialog.show();
                AnalyticsUtils.onEventWithStat(v.getContext(),"count_welfare_center_welfare_exchange_myprize_click");
            }
        });
    }

    /**
     * 兑换福利
     * @param id 福利编号
     * @param welfareStoreitems 福利对象
     */
    @Override
    public void onExchange(long id, WelfareStoreitems welfareStoreitems) {
        // Passes the item's required gold, name and image, plus the id supplied by the adapter, to
        // the confirmation dialog.
        ExchangeConfirmDialog confirmDialog = new ExchangeConfirmDialog(getContext());
        confirmDialog.show();
        confirmDialog.bindData(welfareStoreitems.needGold,welfareStoreitems.name,welfareStoreitems.imageUrl,id);
    }
}
