/*
 * Runs the author revenue-sharing screen: it binds a RevenueSharingViewModel to the layout, styles
 * the title bar and reacts to the view model's load signals. A convert click in the view model
 * sends state 1 with the remaining income, which opens IncomeDialog. The dialog's convert button
 * calls back into viewModel.convert(), whose state 2 and 3 signals show and hide the wait dialog.
 * onDestroy dismisses the dialog and closes the view model.
 */
package com.sf.ui.my.novel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityRevenueSharingBinding;

import dialog.IncomeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import app.util3.ResourceUtils;

public class RevenueSharingIndexActivity extends BaseActivity {

    private SfActivityRevenueSharingBinding binding;
    private IncomeDialog incomeDialog;
    private RevenueSharingViewModel viewModel;

    /**
     * Dispatches on the signal state: 2 shows the loading dialog, 3 hides it, 0 finishes the
     * activity and 1 opens the income dialog; any other state is ignored.
     */
    private void handleViewState(LoadSignal loadSignal) throws Exception {
        switch (loadSignal.getState()) {
            case 2:
                showWaitDialog(R.string.loading_text, true);
                break;
            case 3:
                dismissWaitDialog();
                break;
            case 0:
                finish();
                break;
            case 1:
                // The isShowing check stops a repeated state-1 signal from reopening an open
                // dialog; the data must be a Double here for the cast to succeed.
                if (incomeDialog != null && !incomeDialog.isShowing()) {
                    double income = (double) loadSignal.getData();
                    incomeDialog.setIncome(income);
                    incomeDialog.show();
                }
                break;
        }
    }

    /**
     * 标题栏使用黄色背景和深色文字
     */
    private void applyTopStyles() {
        binding.titleLayout.titleText.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        binding.titleLayout.backImage.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        binding.titleLayout.getRoot().setBackground(ResourceUtils.getDrawable(R.drawable.shape_yellow_top_bg));
        binding.titleLayout.pagerTitleLayout.setBackground(ResourceUtils.getDrawable(R.drawable.shape_yellow_top_bg));
        binding.titleLayout.rightImage.setTextColor(ResourceUtils.getColor(R.color.color_333333));
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onConvertClick(View view) {
        if (viewModel != null) viewModel.convert();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_revenue_sharing);
        hideTopStatusBar();

        // Constructing the view model already starts the balance request and its EventBus
        // registration; close() in onDestroy undoes both.
        viewModel = new RevenueSharingViewModel();
        binding.setViewModel(viewModel);
        binding.titleLayout.titleText.setText(ResourceUtils.getStringText("作者收入分成"));
        binding.titleLayout.backImage.setOnClickListener(this::onCloseClick);
        binding.titleLayout.rightImage.setVisibility(View.GONE);

        incomeDialog = new IncomeDialog(this);
        incomeDialog.setOnConvertClickListener(this::onConvertClick);

        // Signals are handled on the main thread because handleViewState touches dialogs and
        // finishes the activity; an error prints its trace and ends the subscription.
        viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleViewState,
                        error -> error.printStackTrace(),
                        () -> {}
                );
        applyTopStyles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing keeps a still-shown dialog window from outliving the activity; close()
        // disposes the view model's requests and unregisters it from EventBus.
        if (incomeDialog != null) incomeDialog.dismiss();
        if (viewModel != null) viewModel.close();
    }
}
