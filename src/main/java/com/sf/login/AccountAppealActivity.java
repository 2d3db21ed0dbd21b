/*
 * Hosts a three-step account appeal. The activity creates an AccountAppealViewModel scoped to
 * itself, and each step fragment fetches the same instance through requireActivity(), so the
 * activity and the fragments share one form state. All three fragments go into one container with
 * only the first shown. After that the view model drives the screen: a tag on its fragment target
 * switches steps, and a positive error code opens the image chooser. Country picker results and
 * chosen image paths come back here and are pushed into the view model.
 */
package com.sf.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.pridevik.L;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.R;
import com.calvitra.base.databinding.SfActivityAccountAppealBinding;
import com.utils.KeyboardUtils;

import java.util.List;

import app.util3.NotchHelper;
import app.util3.StringUtils;

/**
 * 账号申诉
 */
public class AccountAppealActivity extends SfBaseFragmentActivity {

    private SfActivityAccountAppealBinding binding;
    private AccountAppealViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_account_appeal);
        // Scoped to the activity, so the step fragments get this same instance and see the same
        // LiveData.
        viewModel = new ViewModelProvider(this).get(AccountAppealViewModel.class);
        binding.setViewModel(viewModel);

        NotchHelper.fitStatusBar(binding.statusBarView);

        binding.titleText.setText(StringUtils.localize("账号申诉"));

        addStepFragments();

        bindListeners();

    }

    private void bindListeners() {

        //选择图片
        viewModel.getAppealForm().getErrorCode().observe(this, code -> {
            // The error code is used here as an image-chooser request: null, zero or negative
            // values are ignored. The second step sets it to 1 to ask for a screenshot.
            if (null != code && 0 < code) {
                showChooseImageDialog(code, null);
            }
        });

        //切换到指定步骤的fragment
        viewModel.getFragmentTarget().observe(this, tag -> {
            // The keyboard is hidden before the visible step changes, so it does not stay open
            // over the next step.
            KeyboardUtils.hideSoftInput(this);
            showStepFragment(tag);
        });

        //标题栏返回，关闭页面
        binding.backButton.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Walks every fragment held by the manager, shows the one whose tag matches and hides the rest
     * in one transaction. The step indicator takes the target's position in that list. With the
     * list [first, second, third] and the second step's tag, i is 1 and setStep(1) is called. An
     * unknown tag does nothing, and any other fragment added to this manager would shift the
     * index.
     */
    public void showStepFragment(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragmentList     = fragmentManager.getFragments();
        Fragment       target           = fragmentManager.findFragmentByTag(tag);
        if (target != null) {
            FragmentTransaction beginData = fragmentManager.beginTransaction();
            for (int i = 0, length = fragmentList.size(); i < length; i++) {
                Fragment fragment = fragmentList.get(i);
                if (fragment == target) {
                    beginData.show(fragment);
                    binding.stepView.setStep(i);
                    continue;
                }
                beginData.hide(fragment);
            }
            beginData.commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果码一致,并且返回结果不空
        if (resultCode == CountryCodesActivity.countryRequestCode && data != null) {
            int code = data.getIntExtra("code", 0);
            String name = data.getStringExtra("name");
            L.e("==========>> resultCode = " + resultCode);
            L.e("==========>> code = " + code);
            viewModel.getAppealForm().getJumpIntent().setValue(data);
        }
    }

    @Override
    public void showMast() {

    }

    //选择图片或者拍照
    @Override
    public void uploadImage(List<String> paths) {
        // Only the first path is uploaded; a null or empty list is ignored.
        super.uploadImage(paths);
        if (null != paths && !paths.isEmpty()) {
            String path = paths.get(0);
            viewModel.uploadImage(path);
        }
    }

    /**
     * Starts from an empty container by removing every fragment the manager already holds, for
     * example after recreation, in the same transaction that adds fresh instances. The order of
     * the add calls fixes the step indices that showStepFragment later passes to the step
     * indicator.
     */
    public void addStepFragments() {
        FragmentManager     fragmentManager = getSupportFragmentManager();
        FragmentTransaction trans           = fragmentManager.beginTransaction();

        List<Fragment> fragmentList = fragmentManager.getFragments();
        for (Fragment fragment : fragmentList) {
            trans.remove(fragment);
        }

        AccountAppealFirstStepFragment    accountAppealFirstStepFragment    = AccountAppealFirstStepFragment.newInstance();
        AccountAppealSecondStepFragment   accountAppealSecondStepFragment   = AccountAppealSecondStepFragment.newInstance();
        AccountAppealThirdStepFragment  accountAppealThirdStepFragment = AccountAppealThirdStepFragment.newInstance();

        // The instance is newly created, so isAdded() is false and the add always runs.
        if (!accountAppealFirstStepFragment.isAdded()) {
            trans.add(R.id.layoutContainer, accountAppealFirstStepFragment,
                    AccountAppealFirstStepFragment.TAG);
        }

        if (!accountAppealSecondStepFragment.isAdded()) {
            trans.add(R.id.layoutContainer, accountAppealSecondStepFragment,
                    AccountAppealSecondStepFragment.TAG);
            // Later steps are added hidden so that only the first step is visible when the
            // transaction commits.
            trans.hide(accountAppealSecondStepFragment);
        }

        if (!accountAppealThirdStepFragment.isAdded()) {
            trans.add(R.id.layoutContainer, accountAppealThirdStepFragment,
                    AccountAppealThirdStepFragment.TAG);
            trans.hide(accountAppealThirdStepFragment);
        }

        trans.show(accountAppealFirstStepFragment);
        trans.commit();
    }
}
