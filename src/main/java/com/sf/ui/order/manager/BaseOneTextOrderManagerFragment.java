/*
 * Hosts the single-book auto-order screens: it creates its view model, listens for its load
 * signals on the main thread and swaps one child fragment into the container. The child for type 0
 * is shown first; a type 0 signal then switches to the child chosen by the signal's count, where
 * 0, 1 and 2 each select a different order-manager fragment and any other value falls back to the
 * one for 0.
 */
package com.sf.ui.order.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.BaseOneTextOrderManagerBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

public class BaseOneTextOrderManagerFragment extends BaseFragment {
    private BaseOneTextOrderManagerBinding binding;
    private BaseOneTextOrderManagerViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sf_base_fragment_one_order_manager,container,false);
        viewModel = new BaseOneTextOrderManagerViewModel();
        binding.setViewModel(viewModel);
        // Handler exceptions are caught inside the lambda, so a failing signal is printed without
        // ending the subscription.
        viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(loadSignal -> {
            try {
                this.handleSignal(loadSignal);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, throwable -> throwable.printStackTrace(), () -> {});
        // Puts the default child in place during creation, before any signal arrives.
        showChildFragment(0);
        return binding.getRoot();
    }

    @Override
    public void onVisible() {}

    @Override
    public void onInvisible() {}

    /**
     * Only type 0 is acted on; its count field carries the child type, not a number of items.
     */
    private void handleSignal(LoadSignal loadSignal) throws Exception{
        switch (loadSignal.getType()){
            case 0:{
                showChildFragment(loadSignal.getCount());
            }
            break;
        }
    }

    /**
     * Any value other than 1 or 2, including 0, gives the default child.
     */
    private void showChildFragment(int orderType){
        BaseFragment baseFragment ;
        switch (orderType){
            case 0:
                baseFragment = new OneTextNovelOrderManagerFragment();
                break;
            case 1:
                baseFragment = new OneTextAlbumOrderManagerFragment();
                break;
            case 2:
                baseFragment = new OneTextComicOrderManagerFragment();
                break;
            default:
                baseFragment = new OneTextNovelOrderManagerFragment();
                break;

        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever child is already in the container, so only one child shows at a
        // time; commit schedules the change rather than running it immediately.
        fragmentTransaction.replace(R.id.container_layout , baseFragment);
        fragmentTransaction.commit();
    }
}
