/*
 * Shows the confirmation screen after a successful withdrawal, binding a new
 * AuthorCashResultViewModel that fills in the payout details. The back icon and the back text both
 * just finish the activity.
 */
package com.sf.ui.my.novel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityAuthorGetCashResultBinding;

public class AuthorCashResultActivity extends BaseFragmentActivity {
    private SfActivityAuthorGetCashResultBinding binding;

    private AuthorCashResultViewModel viewModel;

    private void onCloseClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_author_get_cash_result);

        setupStatusBar();
        // The view model starts loading as soon as it is constructed, and it is bound only after
        // the layout is set.
        viewModel = new AuthorCashResultViewModel();
        binding.setViewModel(viewModel);
        binding.backImg.setOnClickListener(view -> onCloseClick(view));
        binding.backText.setOnClickListener(view -> onBackClick(view));
    }
}
