/*
 * Screen showing the author announcement list on the shared base list activity, backed by
 * AuthorNoticeListViewModel. initData hands the binding's refresh layout, list, error view and
 * title views to the base list and sets white backgrounds. initViewModel creates and binds the
 * view model, then listens to its load signals and finishes the activity on signal type 0.
 * onDestroy closes the view model before the base teardown.
 */
package com.sf.ui.my.novel;

import android.content.Context;
import android.graphics.Color;

import app.ui2.LoadSignal;
import app.util3.StringUtils;

import com.sf.ui.base.BaseListActivity;
import com.sf.ui.base.BaseListViewModel;
import com.calvitra.braberio.databinding.SfBaseListActivityBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class AuthorNoticeListActivity extends BaseListActivity<BaseListViewModel, SfBaseListActivityBinding> {

    @Override
    public String getTitleText() {
        return StringUtils.translate("公告通知");
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout, binding.baseListView, binding.errorLayout,
                binding.backImg, binding.titleTv, binding.mystatebar);
        binding.baseListActivityBgLayout.setBackgroundColor(Color.WHITE);
        binding.baseListView.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void initViewModel(Context context) {
        viewModel = new AuthorNoticeListViewModel(this);
        // The cast is needed because the binding's setter takes the concrete notice view model,
        // not the base type.
        binding.setViewModel((AuthorNoticeListViewModel)viewModel);
        // Signals are handled on the main thread because onLoadSignal may call finish; errors are
        // only printed.
        viewModel.loadSignal().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadSignal,
                        e->e.printStackTrace(),
                        ()->{});
    }

    private void onLoadSignal(LoadSignal s)throws Exception {
        if(s.getType() == 0) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // viewModel stays null if initViewModel never ran, so the close is guarded.
        if (viewModel != null) {
            viewModel.close();
        }
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        super.onMobPause();
    }

    @Override
    public void onMobResume() {
        super.onMobResume();
    }
}
