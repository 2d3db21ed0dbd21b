/*
 * Shows the device-information list of an InfoViewModel inside a pull-to-refresh layout with an
 * error view. onCreateView builds the view model, subscribes to its load signal, binds it and
 * wires up the list. A signal with code 0 either posts a TypeHolder(1) to the EventBus or pops
 * this fragment, depending on the flag the host sets before the fragment is shown.
 */
package com.sf.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.base.BaseFragment;
import com.sf.view.ui.NoAlphaItemAnimator;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfInfoFragmentBinding;
import com.calvitra.ui.EmptyLayout;

import app.event.model.TypeHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.ui2.LoadSignal;

import app.util3.NotchHelper;

import org.greenrobot.eventbus.EventBus;

public class InfoFragment extends BaseFragment {
    private SfInfoFragmentBinding binding;
    private InfoViewModel viewModel;
    private LinearLayoutManager layoutManager;
    /**
     * False by default, so a standalone fragment pops itself; InfoActivity sets it to true so that
     * it is closed through the EventBus instead.
     */
    private boolean registerEventBus = false;

    private void observeSignal() {
        // The signal is subscribed on the io scheduler but delivered on the main thread, because
        // onLoadResult pops fragments or posts UI events; errors are only printed.
        viewModel.loadSignal().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadResult, e -> e.printStackTrace(), () -> {

                });
    }

    private void onLoadResult(LoadSignal loadSignal) throws Exception {
        // Only code 0 is acted on; InfoViewModel's reset handler sends this code, and other codes
        // are ignored.
        if (loadSignal.getCode() == 0) {
            if (registerEventBus) {
                EventBus.getDefault().post(new TypeHolder(1));
            } else {
                pop();
            }
        }
    }

    private void onErrorRetry(View v) {
        // Tapping the error layout reloads the whole list through the view model.
        viewModel.refresh();
    }

    public static InfoFragment newInstance() {
        Bundle args = new Bundle();
        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sf_info_fragment, container, false);
        // The view model must exist before binding and initViews, which read its adapter and touch
        // listener; its constructor already fills the adapter.
        this.viewModel = new InfoViewModel(getContext());
        observeSignal();
        binding.setViewModel(this.viewModel);
        initViews(binding.refreshLayout, binding.listView, binding.errorLayout);
        NotchHelper.fitStatusBar(binding.topStatusBar);
        return binding.getRoot();
    }


    public void initViews(SwipeRefreshLayout swiperefreshlayout, RecyclerView baseListView, EmptyLayout errorLayout) {
        swiperefreshlayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);

        errorLayout.setOnLayoutClickListener(v -> onErrorRetry(v));

        this.layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        baseListView.setLayoutManager(this.layoutManager);
        baseListView.setAdapter(this.viewModel.adapter);
        baseListView.setItemAnimator(new NoAlphaItemAnimator());
        // The touch listener returns the refreshing flag, so touches are consumed while a refresh
        // is in progress.
        baseListView.setOnTouchListener(viewModel.touchListener);
        baseListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void setRegisterEventBus(boolean registerEventBus) {
        this.registerEventBus = registerEventBus;
    }
}
