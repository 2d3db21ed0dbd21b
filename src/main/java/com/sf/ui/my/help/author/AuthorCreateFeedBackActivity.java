/*
 * Form screen where an author files a feedback issue with a title, content, category and up to
 * four images. The view model raises numbered LoadSignals, which are observed on the main thread
 * and handled in handleSignal. Code 0 opens the image picker; chosen files come back through
 * uploadImage and go to viewModel.uploadImages. Codes 1 and 2 show and dismiss the wait dialog.
 * Code 5 makes the activity read the form and call viewModel.submit. Code 3, sent after a
 * successful submit, closes the screen.
 */
package com.sf.ui.my.help.author;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityAuthorFeedbackBinding;

import java.util.HashMap;
import java.util.List;

import app.reader.DeviceInfoService;

import app.ui2.LoadSignal;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util3.StringUtils;
import app.util3.ToastUtil;

public class AuthorCreateFeedBackActivity extends BaseActivity {

    private AuthorCreateFeedBackViewModel viewModel;

    private SfActivityAuthorFeedbackBinding binding;

    public AuthorCreateFeedBackActivity() {
    }

    /**
     * 提交反馈
     *
     */
    private void submitFeedback() {
        // Reads directly from the EditText views rather than from the view model's titleText and
        // contentText fields.
        String title = binding.etTitle.getText().toString();
        String content = binding.etContent.getText().toString();
        if (StringUtils.isEmpty(title) || StringUtils.isEmpty(content)) {
            ToastUtil.showError(StringUtils.localize("请完善问题信息哦~"));
            return;
        }

        // With no radio button checked the id matches no case, so the type sent stays 0.
        int checkId = binding.radioGroup.getCheckedRadioButtonId();
        int type = 0;
        switch (checkId) {
            case R.id.radio_pay:
                type = 1;
                break;
            case R.id.radio_create:
                type = 2;
                break;
            case R.id.radio_check:
                type = 5;
                break;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("title", title);
        params.put("content", content);
        // Device details are attached so the submitted issue records the client it came from.
        String clientInfo = DeviceInfoService.getInstance().getDeviceInfo();
        params.put("clientInfo", clientInfo);

        // The view model is normally set in onCreate; the guard keeps a late signal from throwing.
        if (viewModel != null) {
            viewModel.submit(params);
        }
    }


    private void onBackClick(View view) {
        finish();
    }

    private void handleSignal(LoadSignal signal) throws Exception {
        int id = signal.getCode();
        switch (id) {
            // 上传图片
            case 0: {
                // Caps the total at four. For example, with one image stored the picker is asked
                // for at most 4 - 1 = 3 more.
                int count = viewModel.imageList.size();
                // 最多只可上传 4 张图片
                if (count >= 4) {
                    ToastUtil.showError(StringUtils.localize("当前只可上传4张图片"));
                    return;
                }
                showChooseImageDialog(1, 1, 4 - count);
                break;
            }
            // 加载中
            case 1: {
                showWaitDialog(R.string.loading_text, true);
                break;
            }
            case 2: {
                dismissWaitDialog();
                break;
            }
            // 提交结果
            case 3: {
                finish();
                break;
            }
            // 确认上传
            case 5: {
                submitFeedback();
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding field must be assigned before the listeners and submitFeedback below, which
        // all read it.
        binding =
                DataBindingUtil.setContentView(this, R.layout.sf_activity_author_feedback);
        hideTopStatusBar();

        viewModel = new AuthorCreateFeedBackViewModel();
        binding.setViewModel(viewModel);
        binding.backImg.setOnClickListener((View view) -> {
            onBackClick(view);
        });
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Live character counter for the title shown against 20; this watcher only
                // displays the count and does not limit input.
                binding.rightNumTip.setText(s.length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same counter for the body, shown against 200.
                binding.contentNumTip.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Signals are delivered on the main thread because handleSignal shows dialogs and finishes
        // the activity; errors from the handler are only logged.
        viewModel.loadSignal()
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe((LoadSignal signal) -> {
                     handleSignal(signal);
                 }, (Throwable throwable) -> {
                     L.e(throwable);
                 });

    }

    @Override
    public void uploadImage(List<String> fileNameList) {
        // Base handling runs first, then the paths are handed to the view model for upload.
        super.uploadImage(fileNameList);

        if (viewModel != null) {
            viewModel.uploadImages(fileNameList);
        }
    }


}
