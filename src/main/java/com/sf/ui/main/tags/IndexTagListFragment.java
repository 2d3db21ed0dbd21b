/*
 * Shows two four-column tag grids, one for system tags and one for IP tags, with a loading
 * indicator over their first load. onCreateView builds the binding, both adapters and the view
 * model that fills them. It then observes the view model's load signal on the main thread, shows
 * the indicator, and asks the view model for cached tags, which falls back to a network fetch when
 * the cache is incomplete.
 */
package com.sf.ui.main.tags;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.ui.base.fragment.BaseFragment;
import com.sf.ui.main.index.IndexHotTagsAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentIndexTagListBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.ui2.LoadSignal;

import app.util3.StatusBarUtil;

public class IndexTagListFragment extends BaseFragment {
    private IndexTagListViewModel viewModel;
    private SfFragmentIndexTagListBinding binding;
    private IndexHotTagsAdapter ipAdapter, sysAdapter;

    /**
     * Each title gets an HTML-coloured "#" prefix: tvIpTitle ends up showing "# IP" and tvSysTitle
     * shows "# 属性".
     */
    private void setTagLabels() {
        Spanned sysSpanned = Html.fromHtml("<font color='#FFBA26'>#</font> IP");
        Spanned ipSpanned = Html.fromHtml("<font color='#FFBA26'>#</font> 属性");
        binding.tvIpTitle.setText(sysSpanned);
        binding.tvSysTitle.setText(ipSpanned);

    }

    /**
     * Only state 1 hides the indicator; the view model sends 1 after a cache restore, after
     * merging a network fetch, and on a fetch error.
     */
    private void onLoadSignal(LoadSignal signal) throws Exception {
        if (signal.getState() == 1) {
            hideLoading();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_index_tag_list, container, false);
        sysAdapter = new IndexHotTagsAdapter(getActivity(), 1);
        ipAdapter = new IndexHotTagsAdapter(getActivity(), 1);
        viewModel = new IndexTagListViewModel(sysAdapter, ipAdapter);
        binding.setViewModel(viewModel);
        LinearLayoutManager sysLayoutmanager = new GridLayoutManager(getActivity(), 4);
        sysLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvSysTags.setLayoutManager(sysLayoutmanager);
        binding.rvSysTags.setAdapter(sysAdapter);

        LinearLayoutManager ipLayoutmanager = new GridLayoutManager(getActivity(), 4);
        ipLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvIpTags.setLayoutManager(ipLayoutmanager);
        binding.rvIpTags.setAdapter(ipAdapter);
        // Observed on the main thread because onLoadSignal touches the UI; a stream error is only
        // printed and leaves the indicator showing.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        signal -> onLoadSignal(signal),
                        error -> error.printStackTrace(),
                        () -> {
                        }
                );
        showLoadingOnUi(R.string.loading_text, true);
        setTagLabels();
        viewModel.loadCachedTags();
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setDarkIconForM(getActivity(), true);
    }

}
