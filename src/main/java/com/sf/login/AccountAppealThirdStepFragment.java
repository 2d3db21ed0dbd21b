/*
 * Shows the final step of an account appeal: once the shared appeal ViewModel publishes a new
 * appeal id, the fragment asks it to load that appeal record and fills the date, new phone and
 * description fields from the result. It also mirrors the load's loading flag as a progress
 * overlay and lets the user close the hosting activity. The ViewModel must be obtained in onAttach
 * before onViewCreated wires the observers, because the observers read it.
 */
package com.sf.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sf.bean.AppealPhoneBean;
import com.sf.ui.base.BaseFragment;
import com.calvitra.base.databinding.FragmentAccountAppealThirdStepBinding;

import app.util3.StringUtils;

public class AccountAppealThirdStepFragment extends BaseFragment {
    private AccountAppealViewModel viewModel;
    private FragmentAccountAppealThirdStepBinding binding;
    public final static String TAG = AccountAppealThirdStepFragment.class.getSimpleName();

    private void closeActivity(View view) {
        Activity aty = getActivity();
        if (null != aty) {
            aty.finish();
        }
    }

    /**
     * Called whenever the appeal id LiveData changes; the load it starts publishes its result
     * through getAppealPhoneState, which showAppealPhone observes.
     */
    private void onAppealIdReceived(Integer appealId) {
        viewModel.loadAppealPhone(appealId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The ViewModel is scoped to the activity rather than the fragment, so this step sees the
        // appeal id and form state written while the earlier steps were shown.
        viewModel = new ViewModelProvider(requireActivity()).get(AccountAppealViewModel.class);
    }

    /**
     * Runs on each value the load publishes; the new phone is converted with String.valueOf before
     * display, while the content goes through localization.
     */
    private void showAppealPhone(AppealPhoneBean bean) {
        binding.appealDateText.setText(bean.getCreateDateTime());
        binding.phoneNumText.setText(String.valueOf(bean.getAppealPhone().getNewPhone()));
        binding.appealDescText.setText(StringUtils.localize(bean.getContent()));
    }

    /**
     * Receives the loading flag of the appeal record load, which is true while the request runs
     * and false once it ends.
     */
    private void updateLoading(Boolean show) {
        if (show) {
            showLoadingOnUi(com.calvitra.base.R.string.loading_text, false);
        } else {
            hideLoading();
        }
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    /**
     * The arguments bundle is empty, and onCreate reads it without using the result.
     */
    public static AccountAppealThirdStepFragment newInstance() {
        AccountAppealThirdStepFragment fragment = new AccountAppealThirdStepFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Observers are bound to the view lifecycle, so they are removed when the view is destroyed
     * and attached again on the next onViewCreated. Because LiveData delivers its latest value to
     * a new active observer, an appeal id set before this view existed still triggers a load.
     */
    private void observeViewModel() {
        binding.nextText.setOnClickListener(this::closeActivity);
        // 观察appealId变化
        viewModel.getAppealIdLiveData().observe(getViewLifecycleOwner(), this::onAppealIdReceived);
        // 观察手机显示
        viewModel.getAppealPhoneState().getData().observe(getViewLifecycleOwner(), this::showAppealPhone);
        // 观察加载状态
        viewModel.getAppealPhoneState().getLoading().observe(getViewLifecycleOwner(), this::updateLoading);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 数据绑定
        binding = DataBindingUtil.inflate(inflater, com.calvitra.base.R.layout.fragment_account_appeal_third_step,
                container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must already be inflated in onCreateView; the labels are set in code so each
        // passes through StringUtils.localize.
        binding.setViewModel(viewModel);
        binding.finishTipsText.setText(StringUtils.localize("完成申诉提交，正在审核中..."));
        binding.finishTips2Text.setText(StringUtils.localize("审核完成后，将用系统消息进行通知\n可在我的-我的消息-示例小屋中查看"));
        binding.appealDateTipsText.setText(StringUtils.localize("申诉时间"));
        binding.phoneNumTipsText.setText(StringUtils.localize("新绑手机"));
        binding.appealDescTipsText.setText(StringUtils.localize("申诉描述"));
        // Must run after the binding exists, since observeViewModel sets a click listener on the
        // binding's next button.
        observeViewModel();
    }


}
