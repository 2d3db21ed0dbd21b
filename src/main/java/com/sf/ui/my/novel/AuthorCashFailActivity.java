/*
 * Shows a withdrawal-failure screen whose message comes from the "errorTips" intent extra, falling
 * back to a localized default when that extra is absent or empty; the back icon and the relabelled
 * bottom button both just finish the activity.
 */
package com.sf.ui.my.novel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityMyCashFailBinding;

import app.util3.StringUtils;

public class AuthorCashFailActivity extends BaseFragmentActivity {
    private SfActivityMyCashFailBinding binding;

    private void onCloseClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_my_cash_fail);
        String errorTips = getIntent().getStringExtra("errorTips");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so either case
        // shows the default tip.
        if (TextUtils.isEmpty(errorTips)) {
            errorTips = StringUtils.getString(com.calvitra.base.R.string.cash_fail_error_tips);
        }
        binding.setErrorTips(errorTips);

        setupStatusBar();
        binding.backImg.setOnClickListener(view -> onCloseClick(view));
        binding.tvMoneyBag.setText(com.sf.login.R.string.button_back);
        binding.tvMoneyBag.setOnClickListener(view -> onBackClick(view));
    }
}
