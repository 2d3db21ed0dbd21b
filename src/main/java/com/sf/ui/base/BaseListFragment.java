/*
 * Abstract list fragment built on BaseFragment with a BaseListViewModel and a data-binding layout.
 * onCreateView inflates the binding, reads a tab name and an int from the arguments, and passes
 * them to initWithArguments before initData. The first cache load happens later, on lazy init.
 * setupList wires the RecyclerView to the view model and marks an error state when the device is
 * offline. onDestroyView runs onRelease and then closes the view model.
 */
package com.sf.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppUtils;

import com.sf.view.ui.NoAlphaItemAnimator;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class BaseListFragment<M extends BaseListViewModel, B extends ViewDataBinding> extends BaseFragment {

    /**
     * Argument keys. The value under LINK_STR_KEY is read with getInt and defaults to 0.
     */
    public static final String LINK_STR_KEY = "linkStr";
    public static final String TAB_NAME_KEY = "tabName";

    public B binding;
    private LinearLayoutManager layoutManager;
    public M viewModel;



    public abstract void initWithArguments(Context context, String tabName, int linkStr);

    public abstract void initData();

    /**
     * The first cache load happens in onLazyInitView, after the superclass. It is skipped while viewModel is
     * null.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (viewModel != null)
            viewModel.refreshFromCache();
    }

    /**
     * Empty hook, called from onViewCreated once the view exists.
     */
    public void onViewReady() {

    }

    public int getLayoutId() {
        return R.layout.sf_base_list_fragment;
    }


    /**
     * Needs viewModel set first, because it reads viewModel.adapter and viewModel.onTouchListener.
     */
    public void setupList(SFSmartRefreshLayout swiperefreshlayout, RecyclerView baseListView, EmptyLayout empty_layout) {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        baseListView.setLayoutManager(layoutManager);
        baseListView.setAdapter(viewModel.adapter);
        baseListView.setItemAnimator(new NoAlphaItemAnimator());


        baseListView.setOnTouchListener(viewModel.onTouchListener);
        baseListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                             @Override
                                             public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                                 super.onScrolled(recyclerView, dx, dy);
                                                 int visibleItemCount = recyclerView.getChildCount();
                                                 int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                                                 int totalItemCount = layoutManager.getItemCount();
                                                 int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                                                 // Sends the last visible position, visible child
                                                 // count, total item count and vertical delta to the
                                                 // view model.
                                                 viewModel.onScrolled(lastVisibleItem, visibleItemCount, totalItemCount,dy);

                                             }
                                         }
        );

        // If the device is offline at setup, errorType is set to STATE_ERROR before any load has
        // run.
        if (!AppUtils.isNetworkAvailable()) {
            viewModel.errorType.set(EmptyLayout.STATE_ERROR);
        }


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        Bundle bundle = getArguments();
        int type = 0;
        // Defaults used when there are no arguments. tabName can still be null if the bundle lacks
        // the key.
        String tabName = "";
        if (bundle != null) {
            type = bundle.getInt(LINK_STR_KEY, 0);
            tabName = bundle.getString(TAB_NAME_KEY);
        }

        // Runs while the view is being created, which is before onLazyInitView triggers the cache
        // load.
        initWithArguments(getContext(), tabName,type);
        initData();
        return binding.getRoot();
    }


    /**
     * Also called from BaseFragment.onDestroy, so with this class an override runs on view
     * destruction and again on destroy.
     */
    public void onRelease() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onRelease();
        // The view model is closed when the view goes, even though the fragment itself may live
        // on.
        if (viewModel != null)
            viewModel.close();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady();
    }


}
