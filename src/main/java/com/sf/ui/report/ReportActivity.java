/*
 * Runs the report screen. It reads the reported object's type, id, name and content from the
 * launching intent and passes them to a ReportViewModel bound to the layout, whose option list
 * fills a vertical RecyclerView. The view model drives the screen through LoadSignal values, which
 * handleSignal turns into an error toast, closing, submitting the typed reason, or a dialog that
 * closes the screen on confirm. A separate plagiarism entry opens ReportDetailActivity with the
 * same type and id, and onDestroy closes the view model.
 */
package com.sf.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.DialogActions;
import app.ui2.DialogManager;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.sf.ui.base.activity.BaseActivity;
import com.sf.view.ui.NoAlphaItemAnimator;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ReportBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 举报
 **/
public class ReportActivity extends BaseActivity {
    /**
     * Created in onCreate, so it stays null until then; onDestroy checks for that.
     */
    private ReportViewModel viewModel;

    /**
     * Taken from the binding; it is read only when the view model emits signal type 2.
     */
    private EditText inputEditText;

    /**
     * Shows a dialog through DialogManager. Both confirm callbacks finish the activity and ignore
     * their boolean and data arguments.
     */
    private void registerFinishCallback() {
        DialogManager.getInstance().show(new DialogActions.DialogCallback() {
            @Override
            public void onConfirm(boolean b) {

                finish();
            }

            @Override
            public void onConfirmWithData(boolean b, Object data) {
                finish();
            }
        }, this);
    }


    /**
     * Sends null when the field was never bound, otherwise the raw text, untrimmed and possibly
     * empty. The analytics event fires right after submit is called.
     */
    private void submitOtherReport() {
        String reason = null;
        if (inputEditText!=null){
            reason = inputEditText.getText().toString();
        }
        viewModel.submit(reason);
        AnalyticsUtils.onEventWithStat(this, "count_other_report_submit");
    }

    /**
     * Signal types are 0 for error toast, 1 for close, 2 for submit the free-text reason and 3 for
     * the closing dialog; any other value is ignored. The throws clause lets this method serve
     * directly as the RxJava onNext consumer.
     */
    private void handleSignal(LoadSignal signal) throws Exception {
        switch (signal.getType()) {
            case 0:
                String message = signal.getMessage();
                // Empty or null messages produce no toast; others go through StringUtils.getString
                // before display.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showError(StringUtils.getString(message));
                }
                break;
            case 1:
                finish();
                break;
            case 2:
                submitOtherReport();
                break;
            case 3:
                registerFinishCallback();
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ReportBinding binding = DataBindingUtil.setContentView(this, R.layout.blb_report_activity);
        // Missing extras fall back to 0 for type and objId and to null for name and content.
        int type = getIntent().getIntExtra("type", 0);
        long objId = getIntent().getLongExtra("objId", 0);
        String name = getIntent().getStringExtra("name");
        String content = getIntent().getStringExtra("content");
        viewModel = new ReportViewModel(this, type, objId, name,content);
        binding.setViewModel(viewModel);
        hideTopStatusBar();
        inputEditText = binding.reportContent;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView baseListView = binding.baseListView;
        baseListView.setLayoutManager(layoutManager);
        baseListView.setAdapter(viewModel.optionAdapter);
        baseListView.setItemAnimator(new NoAlphaItemAnimator());
        // Work is subscribed on the io scheduler but observed on the main thread, because
        // handleSignal touches views and finishes the activity. An error only prints its stack
        // trace and ends the stream, and completion does nothing.
        viewModel.loadSignal().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signal -> handleSignal(signal),
                        throwable ->  throwable.printStackTrace(),
                        () -> {

                        });

        //监听抄袭搬运
        binding.tvPlagiarism.setText(StringUtils.getString("抄袭搬运"));
        // Re-reads type and objId from the intent with the same defaults; name and content are not
        // forwarded.
        binding.tvPlagiarism.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(),ReportDetailActivity.class);
                int type = getIntent().getIntExtra("type", 0);
                long objId = getIntent().getLongExtra("objId", 0);
                intent.putExtra("type", type);
                intent.putExtra("objId", objId);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if onCreate did not get far enough to build the view model.
        if (viewModel != null) {
            viewModel.close();
        }
    }

    @Override
    public void onMobPause() {
        // The paired page-name calls run in mirror order: end then pause here, resume then start
        // in onMobResume.
        AnalyticsUtils.onPageEnd("举报页面");
        AnalyticsUtils.onPauseWithPage(this, "举报页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "举报页面");
        AnalyticsUtils.onPageStart("举报页面");
    }

}
