/*
 * Shows the migration notice and a progress bar while MyNovelMigrationViewModel moves local drafts
 * to the server. onCreate binds the views and view model, then subscribes to the view model's load
 * signals, which onLoadSignal handles on the main thread. When progress reaches 100, the
 * completion texts replace the progress text. After a one-second delay the novel index opens and
 * this screen finishes. Other signal states show the base class's dialog or toggle a wait dialog.
 */
package com.sf.ui.my.novel;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityMyNovelDataMigrationBinding;
import com.calvitra.ui.AutoMoveTxtProgressBar;

import java.util.concurrent.TimeUnit;

import app.ui2.LoadSignal;
import app.util3.AppNavigator;
import app.util3.StringUtils;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class MyNovelMigrationActivity extends BaseActivity {

    private MyNovelMigrationViewModel viewModel;

    private TextView progressText;
    private TextView completeText;
    private TextView completeHintText;
    private AutoMoveTxtProgressBar progressBar;

    /**
     * HTML notice with bold dark spans and blank-line breaks. It passes through
     * StringUtils.getString and is rendered with Html.fromHtml in onCreate.
     */
    private final String migrationNoticeHtml =
            "使用新版前，我们需要<font color='#181818'><b>先进行数据迁移</b></font>，以兼容新版本的使用，迁移完成后，才能正常使用新版创作者中心。" +
                    "<br><br>" +
                    "1、数据迁移<font color='#181818'><b>十分安全，不会出现数据丢失</b></font>的情况；" +
                    "<br><br>" +
                    "2、迁移后，<font color='#181818'><b>未申请审核的作品</b></font>存在<font color='#181818'><b>多个草稿章节</b></font>" +
                    "的情况，暂时只可编辑最新的草稿，其他草稿章节提交<font color='#181818'><b>审核后</b></font>可以再进行编辑/修改。" +
                    "<br><br>" +
                    "3、迁移后，<font color='#181818'><b>未申请审核的作品</b></font>存在多个草稿章节的，提交发布的时候，" +
                    "<font color='#181818'><b>所有草稿也会被一起提交，审核后</b></font>可以再进行编辑/修改。";

    // state 0 carries the migration progress, states 1-3 drive the dialogs
    private void onLoadSignal(LoadSignal loadSignal) throws Exception {
        switch (loadSignal.getState()) {
            case 0:
                progressBar.setProgress(loadSignal.getProgress());
                // Progress is an integer percent. Reaching or passing 100 is the only path that
                // leaves this screen on its own. For example, 66 keeps the progress text, and 100
                // swaps in the completion texts and starts the delayed exit.
                if (loadSignal.getProgress() >= 100) {
                    progressText.setVisibility(View.GONE);
                    completeText.setVisibility(View.VISIBLE);
                    completeHintText.setVisibility(View.VISIBLE);
                    finishAfterDelay();
                } else {
                    progressText.setVisibility(View.VISIBLE);
                    completeText.setVisibility(View.GONE);
                    completeHintText.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Copies the base class's dialog into a local for the checks. It is shown only
                // when it exists and is not already showing.
                Dialog dialog = this.dialog;
                if (dialog != null && !dialog.isShowing()) {
                    this.dialog.show();
                }
                break;
            case 2:
                showWaitDialog("请求中..,", true);
                break;
            case 3:
                dismissWaitDialog();
                break;
        }
    }

    private void onDelayFinished(Integer integer) throws Exception {
        AppNavigator.openMyNovelIndex(MyNovelMigrationActivity.this);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SfActivityMyNovelDataMigrationBinding binding = DataBindingUtil.setContentView(MyNovelMigrationActivity.this, R.layout.sf_activity_my_novel_data_migration);
        hideTopStatusBar();

        progressText = binding.progressTvTip;
        completeText = binding.finishTvTip;
        completeHintText = binding.finishTvTip2;
        progressBar = binding.progressBar;
        // Starts in the in-progress layout, the same one a progress below 100 produces.
        progressText.setVisibility(View.VISIBLE);
        completeText.setVisibility(View.GONE);
        completeHintText.setVisibility(View.GONE);

        viewModel = new MyNovelMigrationViewModel();
        binding.setViewModel(viewModel);

        binding.dataMigrationHtmlTip.setText(Html.fromHtml(StringUtils.getString(migrationNoticeHtml)));

        // Signals are produced on the io scheduler and handled on the main thread, because
        // onLoadSignal touches views. Errors are printed and otherwise ignored.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loadSignal -> onLoadSignal(loadSignal),
                        throwable -> throwable.printStackTrace(),
                        () -> {}
                );
    }

    /**
     * Emits one value after one second, then opens the novel index and finishes on the main
     * thread. Errors are swallowed, so a failure leaves the completion texts on screen.
     */
    public void finishAfterDelay() {
        Observable.just(0)
                .delay(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        integer -> onDelayFinished(integer),
                        throwable -> {},
                        () -> {}
                );
    }

}
