/*
 * Detail screen for one author feedback issue, built on BaseListActivity, which calls getLayoutId,
 * initViewModel and initData. The issue arrives as JSON in the "strJson" extra, and is parsed
 * again whenever a new intent arrives. Replies are typed into etContent and sent with the send
 * button, and images can be attached through the crop dialog and uploadImage. The view model
 * reports progress with LoadSignal codes handled on the main thread. After the first resume, each
 * later resume reloads the list from cache.
 */
package com.sf.ui.my.help.author;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pridevik.L;
import com.sf.ui.base.BaseListActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ActivityAuthorFeedbackDetailListBinding;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.feedback.FeedBackItem;

import app.ui2.LoadSignal;

import app.util3.StringUtils;
import app.util3.ToastUtil;

public class AuthorFeedBackDetailListActivity extends BaseListActivity<AuthorFeedBackDetailViewModel, ActivityAuthorFeedbackDetailListBinding> {
    /**
     * 是否第一次进入Activity
     */
    private boolean firstResume = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_author_feedback_detail_list;
    }


    private void onBackClick(View view) {
        // Wired to the send button: it validates the typed reply and posts it, and does not leave
        // the screen.
        String content = binding.etContent.getText().toString();
        if (StringUtils.isEmpty(content)) {
            ToastUtil.showError(StringUtils.localize("输入内容不能为空"));
            return;
        }
        if (viewModel != null) {
            viewModel.postContent(content);
        }
    }

    private void onRetryClick(View view) {
        // Opens the image crop picker for one image; chosen files come back through uploadImage.
        showChooseCropImageDialog(1);
    }

    private String detailJson;

    private void onReplySent(String params) throws Exception {
        // 定位到最底部
        if (viewModel != null && viewModel.adapter.getItemCount() > 0) {
            binding.baseListView.smoothScrollToPosition(viewModel.adapter.getItemCount() - 1);
            binding.etContent.setText("");
            binding.etContent.clearFocus();
            dismissWaitDialog();
        }
    }

    @Override
    public void onMobPause() {

    }

    @Override
    public void onMobResume() {

    }

    private void handleSignal(LoadSignal signal) throws Exception {
        switch (signal.getCode()) {
            case 2:
                dismissWaitDialog();
                break;
            case 3:
                binding.etContent.setText("");
                binding.etContent.clearFocus();
                break;
            case 1:
                showWaitDialog(R.string.loading_text, true);
                break;
            case 5:
                // The 500 ms delay gives the list time to add the new reply before scrolling to
                // it, and errors from that step are ignored.
                Observable.just("")
                        .delay(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> onReplySent(s), error -> {
                        }, () -> {
                        });
                break;
            case 0:
                finish();
                break;
        }
    }

    private void loadDetailFromIntent() {
        Intent intent = getIntent();
        // A missing or malformed extra throws inside the try and is only logged, leaving the issue
        // unset.
        detailJson = intent.getStringExtra("strJson");
        if (viewModel == null) {
            return;
        }
        try {
            FeedBackItem issue = FeedBackItem.fromJson(new JSONObject(detailJson));
            viewModel.setIssue(issue);
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void initViewModel(Context context) {
        // Created before loadDetailFromIntent, which returns early when viewModel is null.
        viewModel = new AuthorFeedBackDetailViewModel(context);
        binding.setViewModel(viewModel);
        loadDetailFromIntent();

        // Signals arrive on the main thread because handleSignal shows dialogs and edits views.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((LoadSignal signal) -> {
                    handleSignal(signal);
                }, Throwable::printStackTrace, () -> {
                });
    }


    @Override
    public String getTitleText() {
        return StringUtils.localize("问题详情");
    }

    @Override
    public void initData() {
        setupList(binding.swiperefreshlayout, binding.baseListView, binding.errorLayout, binding.backImg, binding.titleTv, binding.mystatebar);

        binding.errorLayout.setErrorMessage(StringUtils.localize("暂时没有回复"));
        binding.errorLayout.setEmptyImageTop(StringUtils.getDimension(com.sf.login.R.dimen.sf_px_90));
        // 发送按钮点击事件
        binding.btnSend.setOnClickListener(v -> onBackClick(v));
        binding.ivAddImage.setOnClickListener(v -> onRetryClick(v));
    }

    @Override
    public void onDestroy() {
        // Closes the view model before the base teardown.
        viewModel.close();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so loadDetailFromIntent reads the new issue instead of the
        // one this activity started with.
        setIntent(intent);

        loadDetailFromIntent();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!firstResume) {
            // Later resumes reload from cache, for example after the create screen clears its
            // cached list.
            viewModel.refreshFromCache();
        }

        firstResume = false;
    }

    @Override
    public void uploadImage(List<String> fileNameList) {
        // Base handling runs first, then the picked paths are handed to the view model for upload.
        super.uploadImage(fileNameList);

        if (viewModel != null) {
            viewModel.uploadImages(fileNameList);
        }
    }
}
