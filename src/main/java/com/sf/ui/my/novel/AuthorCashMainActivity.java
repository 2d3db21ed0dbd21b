/*
 * Hosts the author withdrawal screen. It binds a new AuthorCashMainViewModel to the layout and
 * turns that view model's load signals into UI actions. A withdraw request first emits 10 to show
 * a blocking wait dialog. It then emits 0 to open the result screen, 1 to open the failure screen,
 * or 11 to just close the dialog.
 */
package com.sf.ui.my.novel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityAuthorGetCashMainBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import app.util3.AppNavigator;

import io.reactivex.schedulers.Schedulers;

public class AuthorCashMainActivity extends BaseFragmentActivity {
    private SfActivityAuthorGetCashMainBinding binding;

    private AuthorCashMainViewModel viewModel;

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Codes must match those sent by AuthorCashMainViewModel; any other code is ignored. For 0 and
     * 1 the next screen is opened before the wait dialog is dismissed.
     */
    private void onLoadStateChanged(LoadSignal signal) throws Exception {
        switch (signal.getType()) {
            case 0:
                AppNavigator.openAuthorCashResult(this);
                dismissWaitDialog();
                break;
            case 1:
                AppNavigator.openAuthorCashFail(this);
                dismissWaitDialog();
                break;
            case 10:
                showWaitDialog(R.string.loading_text, true);
                break;
            case 11:
                dismissWaitDialog();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_author_get_cash_main);
        setupStatusBar();

        viewModel = new AuthorCashMainViewModel();
        binding.setViewModel(viewModel);
        binding.backImg.setOnClickListener(view -> onCloseClick(view));

        // Signals are delivered on the main thread because the handler shows dialogs and starts
        // activities.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signal -> onLoadStateChanged(signal),
                        e -> e.printStackTrace(),
                        () -> {
                        });
    }
}
