/*
 * Screen listing help topics plus a feedback entry point. It reads the "hasReply" extra from the
 * launching intent and passes it into a new HelpFeedBackViewModel. That view model fills the
 * HelpAdapter with topic items, and the adapter is shown in a three-column grid. Pause and resume
 * events are reported to analytics under PAGE_NAME, so page-start and page-end calls stay paired.
 */
package com.sf.ui.my.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.base.activity.BaseActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityHelpFeedbackBinding;

import app.util3.AnalyticsUtils;

public class HelpFeedBackActivity extends BaseActivity {
    public final static String PAGE_NAME = "帮助/反馈界面";

    /**
     * Defaults to false when no intent or no extra is present, and it is handed on to the feedback
     * screen.
     */
    private boolean hasReply = false;


    /**
     * 获取是否有反馈回复
     */
    private void readHasReply() {
        Intent intent = getIntent();
        if (intent != null) {
            hasReply = intent.getBooleanExtra("hasReply", false);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SfActivityHelpFeedbackBinding binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_help_feedback);
        hideTopStatusBar();

        // Must run before the view model is built, because the flag is passed by value and later
        // changes would not reach it.
        readHasReply();
        HelpAdapter adapter = new HelpAdapter(this);
        HelpFeedBackViewModel viewModel = new HelpFeedBackViewModel(adapter, this, hasReply);
        binding.setViewModel(viewModel);
        RecyclerView rv = binding.rv;
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // Uses the view model's adapter field, which is the same instance created above.
        rv.setAdapter(viewModel.adapter);

        binding.backImg.setOnClickListener((View view) -> {
            onBackClick(view);
        });
    }

    @Override
    public void onMobPause() {
        // Pause ends the page with the same name used to start it on resume.
        AnalyticsUtils.onPauseWithPage(this, PAGE_NAME);
        AnalyticsUtils.onPageEnd(PAGE_NAME);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, PAGE_NAME);
        AnalyticsUtils.onPageStart(PAGE_NAME);
    }
}
