/*
 * Form screen for editing an author's contact and bank details, driven by FixAuthorInfoViewModel.
 * onCreate binds the layout, subscribes to the view model's load signals on the main thread and
 * lets handleResultEvent map each signal type to an action such as closing, showing a dialog or
 * starting verification. The view model reads the form through collectAuthorInfo, passed in as a
 * callback, and scrolling or focusing most fields hides its picker. The real-name value comes back
 * through onResume and updateVerifyResultSucc, which reload the cached name into the view model.
 */
package com.sf.ui.my.novel;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityFixAuthorInfoBinding;
import com.calvitra.ui.BankNoAlertBox;

import app.chat.ui.LoadingDialog;
import dialog.TipPopup;

import app.model2.AuthorProfile;
import app.model2.UserInfo;

import app.reader.AccountManager;
import app.reader.AppSettingManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import io.reactivex.disposables.Disposable;

import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

public class FixAuthorInfoActivity extends BaseFragmentActivity {

    private SfActivityFixAuthorInfoBinding binding;
    private FixAuthorInfoViewModel viewModel;
    private LoadingDialog loadingDialog;
    private BankNoAlertBox bankNoAlertBox;
    private TipPopup popupWindow;

    /**
     * Sets the status bar and title bar to the yellow shape; onCreate runs it after
     * applyTopBarBackground, so these backgrounds replace the gradient.
     */
    private void applyTextColors() {
        binding.titleTextView.setTextColor(StringUtils.getColor(R.color.color_333333));
        binding.backImage.setTextColor(StringUtils.getColor(R.color.color_333333));
        binding.statusBar.setBackground(StringUtils.getDrawable(R.drawable.shape_yellow_top_bg));
        binding.pagerTitleLayout.setBackground(StringUtils.getDrawable(R.drawable.shape_yellow_top_bg));
        binding.rightImage.setTextColor(StringUtils.getColor(R.color.color_333333));
    }

    @Override
    public void changeNightModel(int model) {
        super.changeNightModel(model);
        //日夜模式切换
        if (viewModel != null) {
            viewModel.changeNightMode();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_fix_author_info);
        setupStatusBar();
        viewModel = new FixAuthorInfoViewModel();
        binding.setViewModel(viewModel);
        popupWindow = new TipPopup(this);
        loadingDialog = new LoadingDialog(this);
        //在主线程接收加载信号
        Disposable disposable = viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadSignal -> handleResultEvent(loadSignal),
                        throwable -> throwable.printStackTrace(),
                        () -> {
                        });
        // The subscription is stored in the view model's disposable list rather than in the
        // activity. An exception from handleResultEvent goes to the error callback, which only
        // prints it, and RxJava then ends the subscription, so later signals are not handled.
        viewModel.getDisposableArrayList().add(disposable);

        binding.backImage.setOnClickListener(view -> onBackClick(view));
        // Any scroll of the form hides the view model's picker.
        binding.contentScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (viewModel != null) {
                    viewModel.pickerVisible.set(false);
                }
            }
        });
        binding.editQq.setOnFocusChangeListener(focusListener);
        binding.editIntro.setOnFocusChangeListener(focusListener);
        binding.editAddress.setOnFocusChangeListener(focusListener);
        binding.editPhone.setOnFocusChangeListener(focusListener);
        binding.editBankAccount.setOnFocusChangeListener(focusListener);
        binding.editBankAddress.setOnFocusChangeListener(focusListener);
        binding.editBankBranch.setOnFocusChangeListener(focusListener);
        binding.editBankName.setOnFocusChangeListener(focusListener);
        binding.editBankUserName.setOnFocusChangeListener(focusListener);

        // The view model pulls the current form contents through this callback whenever it needs
        // them.
        viewModel.setAuthorInfoSupplier(() -> collectAuthorInfo());

        applyTopBarBackground();

        applyTextColors();
        // Runs on every creation of the screen: the flag is reset to false and the update time is
        // saved.
        AppSettingManager.getInstance().putBoolean("haveNeedSignInfoFinish", false);

        AccountManager.getInstance().saveLastUpdateTime();
    }

    /**
     * Shared by the edit fields above; it fires on both gaining and losing focus because the flag
     * argument is ignored.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (viewModel != null) {
                viewModel.pickerVisible.set(false);
            }
        }
    };

    private void handleResultEvent(LoadSignal signal) throws Exception {
        // Maps each signal type to one UI action; types without a case are ignored.
        switch (signal.getType()) {
            case 0:
                // 退出页面
                finish();
                break;
            case 10:
                // Any earlier box is dismissed before a new one is shown, so at most one is open;
                // types 10 and 11 differ only in the fragment tag.
                if (bankNoAlertBox != null) bankNoAlertBox.dismiss();
                bankNoAlertBox = new BankNoAlertBox();
                bankNoAlertBox.show(getSupportFragmentManager(), "BankNoAlertBox");
                break;
            case 2:
                showWaitDialog(R.string.loading_text, true);
                break;
            case 3:
                dismissWaitDialog();
                break;
            case 999:
                // Starts real-name verification through the inherited doRPVerify.
                doRPVerify(this);
                break;
            case 1:// 展示dialog
                // Shown only when it is not already showing, so repeated signals do not stack
                // dialogs.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                break;
            case 998:// 弹出提示
                // The negative offsets shift the popup left and up from the tips icon's lower-left
                // corner.
                popupWindow.showAsDropDown(binding.ivPayAccountTips, -StringUtils.getDimension(com.sf.service.R.dimen.sf_px_100),
                        -StringUtils.getDimension(com.sf.login.R.dimen.sf_px_130));
                break;
            case 11:
                if (bankNoAlertBox != null) bankNoAlertBox.dismiss();
                bankNoAlertBox = new BankNoAlertBox();
                bankNoAlertBox.show(getSupportFragmentManager(), "BankBranchAlertBox");
        }
    }

    /**
     * 点击事件响应
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 收集修改后的作者信息
     */
    private AuthorProfile collectAuthorInfo() {
        // With no stored author info the result is an empty profile with no fields set.
        AuthorProfile authorInfo = AccountManager.getInstance().getAuthorInfo();
        AuthorProfile changeAuthorInfo = new AuthorProfile();
        if (authorInfo != null) {
            // Id, real name and gender come from the stored profile; contact and bank fields come
            // from the edit texts; the bank region comes from the view model.
            changeAuthorInfo.setAuthorId(authorInfo.getAuthorId());
            changeAuthorInfo.setRealName(authorInfo.getRealName());

            changeAuthorInfo.setPhoneNum(binding.editPhone.getText().toString());
            changeAuthorInfo.setIntro(binding.editIntro.getText().toString());
            changeAuthorInfo.setEmail(binding.editEmail.getText().toString());

            changeAuthorInfo.setImQQ(binding.editQq.getText().toString());
            changeAuthorInfo.setContactInfo(binding.editAddress.getText().toString());

            changeAuthorInfo.setGender(authorInfo.getGender());
            // 银行卡
            changeAuthorInfo.setPayChannel(binding.editBankName.getText().toString());
            changeAuthorInfo.setBranchPayBankName(binding.editBankBranch.getText().toString());
            changeAuthorInfo.setAccountName(binding.editBankUserName.getText().toString());
            changeAuthorInfo.setAccountNumber(binding.editBankAccount.getText().toString());
            // 地址
            if (viewModel != null) {
                changeAuthorInfo.setPayBankProvince(viewModel.payBankProvince.get());
                changeAuthorInfo.setPayBankCity(viewModel.payBankCity.get());
                changeAuthorInfo.setPayBankDistrict(viewModel.payBankDistrict.get());
            }
        }
        return changeAuthorInfo;
    }

    public void applyTopBarBackground() {
        if (binding != null) {
            binding.statusBar.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_top_menu_bg_gradient));
            binding.pagerTitleLayout.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_top_menu_bg_gradient));
        }
    }

    @Override
    public void onMobPause() {
        // The same page name is used in the pause and resume pairs so the analytics start and end
        // match.
        AnalyticsUtils.onPauseWithPage(this, "更新作者信息页面");
        AnalyticsUtils.onPageEnd("更新作者信息页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "更新作者信息页面");
        AnalyticsUtils.onPageStart("更新作者信息页面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each window this screen opened is dismissed, and the view model is closed last.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (bankNoAlertBox != null) {
            bankNoAlertBox.dismiss();
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (viewModel != null) {
            viewModel.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // Reloads on every resume, so a name cached while away, for example by verification,
            // is shown.
            viewModel.loadRealNameCache();
        }
    }

    @Override
    public void showMast() {
        super.showMast();
    }

    @Override
    public void updateVerifyResultSucc(String realName) {
        super.updateVerifyResultSucc(realName);
        // An empty name does nothing beyond super. The cache is written before the account check,
        // but the view model reload, the auth flag and the user info refresh happen only when an
        // account exists.
        if (!StringUtils.isEmpty(realName)) {
            AppSettingManager.getInstance().putString("authorRealNameCache", realName);
            UserInfo userInfo = AccountManager.getInstance().getAccount();
            if (userInfo != null) {
                if (viewModel != null) {
                    viewModel.loadRealNameCache();
                }
                userInfo.setRealNameAuth(true);
                AccountManager.getInstance().refreshUserInfo();
            }
        }
    }
}
