/*
 * Shows the message page: counters for comments, @ mentions, likes, fans and private messages,
 * plus a list of system notifications, all held by a MessageViewModel bound to the layout.
 * onCreate wires one adapter into both the RecyclerView and the view model before the first load.
 * Later resumes reload only when a cached part has expired, an event with code 33 forces a full
 * network reload, and analytics page timing follows the pause and resume hooks.
 */
package com.sf.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.MessageBaseBinding;

import app.event.EventMessage;

import app.util3.AnalyticsUtils;

public class MessageActivity extends BaseFragmentActivity {

    /**
     * Page name reported to analytics on every pause and resume.
     */
    public static final String PAGE_NAME = "消息通知页";
    private MessageBaseBinding binding;
    private LinearLayoutManager layoutManager;
    private SysMessageNotifyListAdapter adapter;
    private MessageViewModel viewModel;
    /**
     * Lets the first onResume skip reloading, because onCreate has just loaded.
     */
    private boolean firstResume = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_message);
        setupStatusBar();
        viewModel = new MessageViewModel();
        binding.setViewModel(viewModel);
        adapter = new SysMessageNotifyListAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Must come before refreshMessages, because the view model clears and refills this adapter
        // without a null check when the list arrives.
        viewModel.setAdapter(adapter);
        bindClickListeners();
        refreshMessages();
    }

    private void bindClickListeners() {
        binding.backImg.setOnClickListener(v -> onBackClick(v));
        // Sends 0 for all five counters; when the server accepts the update, the view model
        // refetches the counts and the list.
        binding.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 清空
                 */

                viewModel.updateRemoteCounts(0, 0, 0, 0, 0);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void refreshMessages() {
        if (viewModel != null) {
            viewModel.reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, PAGE_NAME);
        AnalyticsUtils.onPageEnd(PAGE_NAME);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, PAGE_NAME);
        AnalyticsUtils.onPageStart(PAGE_NAME);
        // This click event is logged on every resume, not only the first.
        AnalyticsUtils.onEventWithStat(this, "count_mine_main_mymessages_click");
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage eventMessage) {
        super.onReceiveEventBusEvent(eventMessage);
        if (eventMessage.getCode() == 33) {
            if (viewModel != null) {
                viewModel.reloadAll();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            return;
        }
        if (viewModel != null) {
            viewModel.reloadIfCached();
        }
    }

}
