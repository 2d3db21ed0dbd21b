/*
 * Hosts the country-code picker. onCreateView inflates the bound layout and builds a
 * CountryCodesViewModel, which starts loading codes from cache or network as soon as it is
 * constructed. It then gives the view model the user's country so the matching row is marked, and
 * wires the view model's adapter and touch listener into a vertical list. The view model must
 * exist before setDefaultCountry, loadCountryCodes and setupRecyclerView run, since each of them
 * reads it. Pull-to-refresh is switched off, so the swipe layout only wraps the list.
 */
package com.sf.login;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.login.databinding.SfLoginCountryCodesFragmentBinding;

import app.cache.CacheManager;

import app.util3.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class CountryCodesFragment extends Fragment {
    private SfLoginCountryCodesFragmentBinding binding;
    private CountryCodesViewModel viewModel;
    private LinearLayoutManager layoutManager;


    /**
     * Reads the saved country name from the common cache and falls back to a fixed default name
     * when it is empty. setUserCountry then rebuilds the rows with the new selection if codes are
     * already loaded.
     */
    private void setDefaultCountry() {
        String defaultCountry = CacheManager.getCommonCache().getString("userCountryName");
        if (StringUtils.isEmpty(defaultCountry)) {
            defaultCountry="中国大陆";
        }
        viewModel.setUserCountry(defaultCountry);
    }

    private void loadCountryCodes() {
        // Subscribes on the io scheduler and delivers to the main thread; errors from the stream
        // are printed.
        viewModel.getEventSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signal -> signal.getCode(), throwable -> throwable.printStackTrace(), () -> {
                });


    }

    public static CountryCodesFragment newInstance() {
        Bundle args = new Bundle();
        CountryCodesFragment fragment = new CountryCodesFragment();
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Needs viewModel to be set, because the adapter and touch listener come from it. That
     * listener returns true while a request is pending, which swallows touches on the list.
     */
    public void setupRecyclerView(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        layoutManager = new LinearLayoutManager(swipeRefreshLayout.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(viewModel.adapter);
        recyclerView.setOnTouchListener(viewModel.touchListener);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sf_login_country_codes_fragment, container, false);
        viewModel = new CountryCodesViewModel(container.getContext());
        setDefaultCountry();
        loadCountryCodes();
        binding.setViewModel(viewModel);
        setupRecyclerView(binding.swipeRefreshLayout, binding.recyclerView);
        // Disabling the swipe layout keeps the pull gesture from starting a refresh.
        binding.swipeRefreshLayout.setEnabled(false);

        return binding.getRoot();
    }
}
