/*
 * Runs the second appeal step: a required description plus one of two proofs in a ViewSwitcher.
 * Child 0 is phone identity (name and ID number); child 1 is recharge details (pay channel, date
 * from a picker, merchant order number and an uploaded screenshot). Tapping the image asks the
 * host activity for the image chooser by setting the appeal form's error code. The uploaded URL
 * comes back through the upload state's data and drives the preview. Submitting validates the
 * fields of the shown child and passes every value to submitAppeal.
 */
package com.sf.login;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pridevik.L;
import com.sf.ui.base.BaseFragment;
import com.calvitra.base.R;
import com.calvitra.base.databinding.FragmentAccountAppealSecondStepBinding;

import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.Date;

import app.reader.AppConfigManager2;
import app.support.ReaderStyleSettings;
import app.util3.DateUtils;
import app.util3.StringUtils;
import app.util3.ToastUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 账号申诉：申诉流程第二步界面
 */
public class AccountAppealSecondStepFragment extends BaseFragment {

    public static final String TAG = AccountAppealSecondStepFragment.class.getSimpleName();

    /**
     * Kept from onAttach; styleRadioButton needs it to resolve the text color list.
     */
    private Context context;
    private AccountAppealViewModel viewModel;
    private FragmentAccountAppealSecondStepBinding binding;

    public static AccountAppealSecondStepFragment newInstance() {
        Bundle args = new Bundle();
        AccountAppealSecondStepFragment fragment = new AccountAppealSecondStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        viewModel = new ViewModelProvider(requireActivity()).get(AccountAppealViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_appeal_second_step, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);

        binding.descTipText.setText("申诉描述");
        binding.descEdit.setHint(StringUtils.localize("请输入申诉描述，150字内"));
        binding.phoneTipsText.setText(StringUtils.localize("验证方式一：手机号身份验证"));
        binding.phoneInfoText.setText(StringUtils.localize("手机号身份信息"));
        binding.idTypeText.setText(StringUtils.localize("证件类型"));
        binding.idText.setText(StringUtils.localize("身份证"));
        binding.realNameText.setText(StringUtils.localize("真实姓名"));
        binding.realNameEdit.setHint(StringUtils.localize("请输入新旧手机号登记人姓名"));
        binding.idNumTipsText.setText(StringUtils.localize("证件号码"));
        binding.idCardNumEdit.setHint(StringUtils.localize("请输入新旧手机号登记人证件号码"));
        binding.phoneTips2Text.setText(StringUtils.localize("请确保，新旧手机号的身份登记人为同一个登记人\n否则只能使用下方验证方式二提供证据验证"));
        binding.rechargeTipsText.setText(StringUtils.localize("验证方式二：充值信息验证"));
        binding.rechargeWayText.setText(StringUtils.localize("充值渠道"));
        binding.aliRadio.setText(StringUtils.localize("支付宝"));
        binding.weChatRadio.setText(StringUtils.localize("微信"));
        binding.qqRadio.setText(StringUtils.localize("QQ钱包"));
        binding.rechargeDateTipsText.setText(StringUtils.localize("充值时间"));
        binding.rechargeDateText.setHint(StringUtils.localize("点击选择时间"));
        binding.orderNumTipsText.setText(StringUtils.localize("商户订单号"));
        binding.orderNumEdit.setHint(StringUtils.localize("请输入正确的商户订单号"));
        binding.orderNumTips2Text.setText(StringUtils.localize("如何查找商户订单号？"));
        binding.otherText.setText(StringUtils.localize("其他申诉方式"));
        binding.otherText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Each radio gets the pay-way background selector, a transparent button drawable that
        // hides the default circle, and a color list for its checked state.
        styleRadioButton(binding.aliRadio);
        styleRadioButton(binding.weChatRadio);
        styleRadioButton(binding.qqRadio);
        bindListeners();

    }

    /**
     * 绑定监听
     */
    public void bindListeners() {

        //点击切换到其他申诉方式
        binding.otherText.setOnClickListener(v -> onClearDescriptionClick(v));

        //选择充值时间
        binding.rechargeDateText.setOnClickListener(v -> onDateClick(v));

        //商户订单链接
        binding.orderNumTips2Text.setOnClickListener(v -> AppConfigManager2.getInstance()
                .openWebPage(v.getContext(), AppConfigManager2.getInstance().getOrderDescriptionUrl(),
                        StringUtils.localize("订单号说明")));

        //提交申诉
        binding.nextText.setOnClickListener(v -> onSubmitClick(v));

        //点击取消上传
        binding.deleteImage.setOnClickListener(v -> onClearUploadClick(v));

        //点击图片选择上传截图
        binding.uploadImage.setOnClickListener(v -> switchToRechargeMode(v));

        //当前url
        viewModel.getUploadState().getData().observe(getViewLifecycleOwner(), url -> loadUploadedImage(url));
        // Either LiveData toggles the same loading dialog, since both handlers show or hide it
        // identically; the last value emitted from either source decides.
        viewModel.getUploadState().getLoading().observe(getViewLifecycleOwner(), loading -> onSubmitLoadingChanged(loading));
        viewModel.getAppealForm().getLoading().observe(getViewLifecycleOwner(), loading -> onUploadLoadingChanged(loading));
    }


    /**
     * Depends on the context field, so it must run after onAttach.
     */
    public void styleRadioButton(RadioButton radioButton) {
        radioButton.setBackground(
                StringUtils.getDrawable(R.drawable.selector_pay_way_bg));
        radioButton.setButtonDrawable(android.R.color.transparent);
        radioButton.setTextColor(
                AppCompatResources.getColorStateList(context, R.color.selector_text_color_white_181818));
    }

    //切换到充值信息验证，并清空手机号身份信息
    private void onClearDescriptionClick(View view) {
        // Hides the link and shows child 1. Nothing in this class sets child 0 again, so the
        // switch is one-way here. It clears appealDesc and realName, the two fields the submit
        // handler checks in the child 0 branch.
        binding.otherText.setVisibility(View.GONE);
        binding.viewSwitcher.setDisplayedChild(1);
        viewModel.getAppealForm().getAppealDesc().set("");
        viewModel.getAppealForm().getRealName().set("");
    }

    private void onDateClick(View view) {
        showDatePicker();
    }

    //提交申述内容
    private void onSubmitClick(View view) {
        // Values are read exactly as paired here: realName from appealDesc, idCardNum from
        // realName, the recharge date from imagePath and the order number from idNumber. The input
        // that feeds each form field is set by the layout bindings.
        final String reason      = viewModel.getAppealForm().getAppealReason().get();
        String       realName    = viewModel.getAppealForm().getAppealDesc()
                                            .get();
        String       idCardNum   = viewModel.getAppealForm().getRealName()
                                            .get();
        // A return of -1 is treated below as "no channel chosen".
        final int    payChannel  = viewModel.getPayChannel(binding.radioGroup.getCheckedRadioButtonId());
        String       rechargeDateStr  = viewModel.getAppealForm().getImagePath()
                                                                     .get();
        final String orderNumber = viewModel.getAppealForm().getIdNumber().get();

        // Becomes an empty string after onClearUploadClick, which fails the screenshot check
        // below.
        final String imageUrl = viewModel.getUploadState().getData().getValue();
        final int    viewSwitcherDisplayedChild   = binding.viewSwitcher.getDisplayedChild();
        // The description is required in both modes and is checked before the mode-specific
        // fields.
        if (!viewModel.isReasonValid(reason)) {
            ToastUtils.showError(StringUtils.localize("请填写申诉描述"));
            return;
        }
        // 手机号身份验证
        if (0 == viewSwitcherDisplayedChild) {
            if (TextUtils.isEmpty(realName)) {
                ToastUtils.showToast(StringUtils.localize("请输入新旧手机号登记人姓名"), ToastUtils.ToastType.ERROR);
                return;
            }
            if (TextUtils.isEmpty(idCardNum)) {
                ToastUtils.showToast(StringUtils.localize("请输入新旧手机号登记人证件号码"), ToastUtils.ToastType.ERROR);
                return;
            }
        } else if (1 == viewSwitcherDisplayedChild) {
            if (-1 == payChannel) {
                ToastUtils.showToast(StringUtils.localize("请选中充值渠道"), ToastUtils.ToastType.ERROR);
                return;
            }

            if (TextUtils.isEmpty(rechargeDateStr)) {
                ToastUtils.showToast(StringUtils.localize("请输入充值时间"), ToastUtils.ToastType.ERROR);
                return;
            }
            if (TextUtils.isEmpty(orderNumber)) {
                ToastUtils.showToast(StringUtils.localize("请输入商户订单号"), ToastUtils.ToastType.ERROR);
                return;
            }
            if (TextUtils.isEmpty(imageUrl)) {
                ToastUtils.showToast(StringUtils.localize("请上传充值截图"), ToastUtils.ToastType.ERROR);
                return;
            }
        }

        // Every value is passed whichever child is shown, including those of the hidden mode.
        viewModel.submitAppeal(reason, realName, idCardNum, payChannel, rechargeDateStr, orderNumber,
                               imageUrl);
    }

    //点击取消上传
    private void onClearUploadClick(View view) {
        binding.deleteImage.setVisibility(View.GONE);
        // Sets "" rather than null; the data observer then shows the placeholder through
        // loadUploadedImage.
        viewModel.getUploadState().getData().setValue("");
    }

    //请求选择图片
    private void switchToRechargeMode(View view) {
        // The host activity observes this code and opens the image chooser for any value above 0.
        // setValue notifies even when the value is unchanged, so each tap opens the chooser again.
        viewModel.getAppealForm().getErrorCode().setValue(1);
    }

    /**
     * A non-empty URL shows the delete button and loads the image at the 200×253 dimension sizes.
     * Null or empty loads the upload placeholder instead. This branch leaves the delete button as
     * it is, and onClearUploadClick hides it itself.
     */
    private void loadUploadedImage(String url) {
        L.d(String.format("receive url:%s", url));
        if (!TextUtils.isEmpty(url)) {
            binding.deleteImage.setVisibility(View.VISIBLE);
            Glide.with(binding.getRoot().getContext())
                       .load(url)
                       .override(StringUtils.getDimensionPixelSize(R.dimen.sf_px_200),
                                                           StringUtils.getDimensionPixelSize(R.dimen.sf_px_253))
                       .into(binding.uploadImage);
        } else {
            Glide.with(binding.getRoot().getContext())
                       .load(R.drawable.ic_upload_bg)
                       .override(StringUtils.getDimensionPixelSize(R.dimen.sf_px_200),
                                                           StringUtils.getDimensionPixelSize(R.dimen.sf_px_253))
                       .into(binding.uploadImage);
        }
    }

    /**
     * Called for the upload state's loading value.
     */
    private void onSubmitLoadingChanged(Boolean loading) {
        if (loading) {
            showLoadingOnUi(R.string.loading_text, false);
        } else {
            hideLoading();
        }
    }

    /**
     * Called for the appeal form's loading value.
     */
    private void onUploadLoadingChanged(Boolean loading) {
        if (loading) {
            showLoadingOnUi(R.string.loading_text, false);
        } else {
            hideLoading();
        }
    }

    /**
     * 显示日期选择器
     */
    public void showDatePicker() {

        //夜间模式
        final boolean b_night_model = ReaderStyleSettings.isNightMode();
        //可选日期范围
        Calendar startDate = Calendar.getInstance();
        // Both calendars start at the current time; only their dates are overwritten below.
        Calendar endDate   = Calendar.getInstance();

        // Calendar months count from zero, so (2000, 0, 1) is 1 January 2000.
        startDate.set(2000, 0, 1);
        // Month 11 is December, so the latest date is 31 December 2099.
        endDate.set(2099, 11, 31);
        //时间选择器
        TimePickerBuilder builder = new TimePickerBuilder(this.getContext(), new OnTimeSelectListener() {
            // The picker shows year, month, day, hour and minute but not seconds, with wheels that
            // wrap around. It starts at the current time and can be dismissed by tapping outside.
            // Its colors follow the night-mode flag read each time the picker opens.
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateStr = DateUtils.formatDate(date);
                // The chosen date is only written to the text view; this handler sets no form
                // field.
                binding.rechargeDateText.setText(dateStr);
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText(StringUtils.localize("取消"))//取消按钮文字
                .setSubmitText(StringUtils.localize("确定"))//确认按钮文字
                .setContentTextSize(30)
                .setTitleSize(18)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(b_night_model ? StringUtils.getColor(R.color.color_F5F6F5) : Color.BLACK)
                .setSubmitColor(StringUtils.getColor(R.color.color_FF403A))
                .setCancelColor(StringUtils.getColor(b_night_model ? R.color.color_F5F6F5 : R.color.color_181818))
                .setTitleBgColor(b_night_model ? StringUtils.getColor(R.color.color_353535) : Color.WHITE)
                .setBgColor(b_night_model ? StringUtils.getColor(R.color.color_353535) : Color.WHITE)
                .setTextColorCenter(StringUtils.getColor(b_night_model ? R.color.color_F5F6F5 : R.color.color_181818))
                .setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance())
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false);
        //创建并显示时间选择器
        builder.build().show();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

}
