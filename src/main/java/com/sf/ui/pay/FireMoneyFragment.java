/*
 * Shows the coupon page. onCreateView inflates the bound layout, creates a fresh PayMainAdapter
 * and PayMainViewModel, puts the view model's adapter in a four-column vertical grid and gives the
 * top money panel a shadowed white background. Each time the fragment becomes visible, the view
 * model reloads coupon info.
 */
package com.sf.ui.pay;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.ui.base.BaseFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentFiremoneyBinding;

import app.ui.image.ShadowDrawable;

import app.util3.StringUtils;

public class FireMoneyFragment extends BaseFragment {
    private PayMainViewModel viewModel;
    private PayMainAdapter adapter;

    @Override
    public void onVisible() {
        // Before onCreateView has built the view model, a visibility callback is ignored.
        if (viewModel != null) {
            viewModel.loadCouponInfo();
        }
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SfFragmentFiremoneyBinding binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_firemoney, container, false);
        adapter = new PayMainAdapter(getActivity());
        viewModel = new PayMainViewModel(adapter);
        binding.setViewModel(viewModel);
        // Four items per row, with rows filling from top to bottom.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.payRecyclerView.setLayoutManager(layoutManager);
        // The list takes the adapter the view model exposes, not the local field directly.
        binding.payRecyclerView.setAdapter(viewModel.getAdapter());
        // Passes a white fill, two dimension resources, a translucent colour and two trailing
        // zeros to the shadow helper.
        ShadowDrawable.applyBackgroundShadow(binding.topMoneyLayout, StringUtils.getColor(com.sf.sfutil.R.color.white), StringUtils.getDimen(com.sf.login.R.dimen.sf_px_30),
                Color.parseColor("#66FFBA26"), StringUtils.getDimen(com.sf.login.R.dimen.sf_px_20), 0, 0);
        return binding.getRoot();
    }
}
