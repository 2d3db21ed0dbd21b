/*
 * Shows the cash recharge page. onCreateView inflates the bound layout and creates a fresh
 * PayMainAdapter and PayMainViewModel, and each time the fragment becomes visible, the view model
 * reloads recharge info.
 */
package com.sf.ui.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.BaseFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentCashBinding;

public class CashMoneyFragment extends BaseFragment {
    private PayMainViewModel viewModel;
    private PayMainAdapter adapter;

    @Override
    public void onVisible() {
        // viewModel stays null until onCreateView runs, so a visibility callback before that does
        // nothing.
        if (viewModel != null) {
            viewModel.loadRechargeInfo();
        }
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SfFragmentCashBinding binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_cash, container, false);
        adapter = new PayMainAdapter(getActivity());
        viewModel = new PayMainViewModel(adapter);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
