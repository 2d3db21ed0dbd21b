/*
 * Shows a payment screen with a user-name input and a two-column grid of pay products, and hands
 * product loading, name checking and payment to a view model that is built around the same
 * adapter. onCreate sets up the binding and listeners, reads the "payMethod" intent extra and then
 * calls viewModel.init with it. It also subscribes to the view model's load-signal stream, whose
 * integer states drive the wait dialog, keyboard hiding, a pay-success analytics event and a tips
 * dialog. The subscription is disposed in onDestroy, and the adapter reads the pay method back
 * through getPayMethod.
 */
package com.sf.ui.pay.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.my.record.ConsFeeActivity;
import com.sf.view.activity.WebViewActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.PayProductCommonBinding;

import java.util.Locale;

import app.reader.AppConfigManager2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import app.ui2.LoadSignal;
import app.ui2.DialogManager;
import app.ui2.DialogActions;

import app.util3.StringUtils;
import app.util3.CommonUtils;
import app.util3.AppNavigator;
import app.util3.AnalyticsUtils;

public class PayProductCommonActivity extends BaseFragmentActivity {
    private PayProductCommonBinding   binding;
    private PayProductCommonViewModel viewModel;
    /**
     * Defaults to 0 and is replaced by the intent extra in readPayMethod; the adapter treats 0 as
     * the case that may need a permission request before paying.
     */
    private int                       payMethod = 0;
    private PayProductCommonAdapter   adapter;
    private EditText                  userNameEdit;
    private RecyclerView              productRecyclerView;
    /**
     * Kept so onDestroy can dispose the load-signal subscription and stop signals from reaching a
     * destroyed activity.
     */
    private Disposable                loadSignalDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_pay_product_common);
        adapter = new PayProductCommonAdapter(this);
        viewModel = new PayProductCommonViewModel(adapter, this);
        hideTopStatusBar();
        binding.setViewModel(viewModel);
        userNameEdit = binding.etInputUserName;
        // On Enter the current text is copied into the view model and checked; returning false
        // still lets the EditText handle the key itself.
        userNameEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Testing for ACTION_DOWN runs the check once per press, because Enter also sends
                // an ACTION_UP event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (null != viewModel) {
                        String userName = userNameEdit.getText().toString();
                        viewModel.userName.set(userName);
                        viewModel.checkNickName(userName);
                    }
                }
                return false;
            }
        });
        // Keeps viewModel.userName in step with every edit, so the value is current even if Enter
        // is never pressed; only Enter calls checkNickName.
        userNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != viewModel) {
                    String userName = s.toString();
                    viewModel.userName.set(userName);
                }

            }
        });
        // Signals are observed on the main thread because the handler touches dialogs and the
        // keyboard; errors are only printed.
        loadSignalDisposable = viewModel.loadSignal().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLoadSignal, Throwable::printStackTrace, () -> {
        });
        binding.backImg.setOnClickListener(this::onBackClick);
        binding.rlltConfirmLayout.setOnClickListener(this::onEditUserNameClick);

        productRecyclerView = binding.rvPayProductList;
        productRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        productRecyclerView.setAdapter(viewModel.getAdapter());

        binding.payVipTip.setOnClickListener(this::onVipClick);
        // Must come before init so the view model starts with the intent's pay method: an extra of
        // 1 gives init(1), and a missing extra gives init(0).
        readPayMethod();
        viewModel.init(payMethod);
        // Fills the tips format string with the app name.
        binding.tvTips.setText(String.format(Locale.getDefault(), getString(com.calvitra.base.R.string.pay_tips_alipay), getString(com.qq.e.R.string.app_name)));

    }

    @Override
    public void onDestroy() {
        if (loadSignalDisposable != null) {
            loadSignalDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        // The same page name string is passed to the pause/end calls and to the resume/start
        // calls, so analytics can pair them.
        AnalyticsUtils.onPauseWithPage(this, "\u666e\u901a\u652f\u4ed8\u4ea7\u54c1\u754c\u9762");
        AnalyticsUtils.onPageEnd("\u666e\u901a\u652f\u4ed8\u4ea7\u54c1\u754c\u9762");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "\u666e\u901a\u652f\u4ed8\u4ea7\u54c1\u754c\u9762");
        AnalyticsUtils.onPageStart("\u666e\u901a\u652f\u4ed8\u4ea7\u54c1\u754c\u9762");
    }

    public int getPayMethod() {
        return payMethod;
    }

    private void readPayMethod() {
        payMethod = this.getIntent().getIntExtra("payMethod", 0);
    }

    /**
     * State 1 shows a wait dialog, 2 dismisses it and 3 hides the keyboard. State 4 dismisses the
     * dialog, hides the keyboard and records the pay-success event. State 5 shows the message only
     * when it is non-empty, and any other state does nothing.
     */
    private void onLoadSignal(LoadSignal loadSignal) throws Exception {
        switch (loadSignal.getState()) {
            case 1:
                showWaitDialog(R.string.loading_text, true);
                break;
            case 2:
                dismissWaitDialog();
                break;
            case 3:
                CommonUtils.hideKeyboard(this);
                break;
            case 4:
                dismissWaitDialog();
                CommonUtils.hideKeyboard(this);
                AnalyticsUtils.onEventWithStat(this, "count_mymoneybag_pay_sucess");
                break;
            case 5:
                if (!TextUtils.isEmpty(loadSignal.getMessage())) {
                    showTips(loadSignal.getMessage());
                }
                break;
        }
    }

    private void onBackClick(View v) {
        this.finish();
    }

    private void onEditUserNameClick(View v) {
        // Clears the valid flag and moves focus to the input so the user can enter the name again.
        viewModel.isUserNameValid.set(false);
        userNameEdit.requestFocus();
    }


    private void onVipClick(View v) {
        openWebPage(AppConfigManager2.getInstance().getVipUrl(), StringUtils.getStringById(com.calvitra.base.R.string.my_vip));
    }

    /**
     * Both confirm callbacks open ConsFeeActivity, whichever one the dialog invokes.
     */
    private void showTipsDialog(String tips) {
        DialogManager.getInstance().showDialog(tips, new DialogActions.DialogCallback() {
            @Override
            public void onConfirm(boolean cancelable) {
                AppNavigator.openActivityClass(PayProductCommonActivity.this, ConsFeeActivity.class);
            }

            @Override
            public void onConfirmWithData(boolean cancelable, Object data) {
                AppNavigator.openActivityClass(PayProductCommonActivity.this, ConsFeeActivity.class);
            }
        }, this);
    }

    /**
     * Routes through StringUtils.runOnMainThread so the dialog is shown on the main thread no
     * matter which thread calls this.
     */
    private void showTips(final String message) {
        StringUtils.runOnMainThread(() -> {
            showTipsDialog(message);
        });
    }

    /**
     * Passes the link and title as the "linkStr" and "webTitle" extras and starts WebViewActivity
     * with request code 0.
     */
    private void openWebPage(String url, String title) {
        Intent intent = new Intent();
        intent.putExtra("linkStr", url);
        intent.putExtra("webTitle", title);
        intent.setClass(this, WebViewActivity.class
        );
        CommonUtils.startActivityForResultCompat(this, WebViewActivity.class, intent, 0);
    }
}
