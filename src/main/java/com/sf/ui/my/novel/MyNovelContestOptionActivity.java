/*
 * Shows a pull-to-refresh vertical list of contest options for either a novel or a chat novel and
 * lets the user pick one. onCreate reads the preselected tag id and the type from the intent,
 * builds the adapter and view model, attaches both to the layout binding, and then asks the view
 * model to fill the list from cache or from the network. Event bus codes drive the rest: code 17
 * selects a tag and clicks the right text view, and code 16 closes the screen.
 */
package com.sf.ui.my.novel;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.model.SysTag;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityContestOptionBinding;

import app.event.EventMessage;

import app.util3.AnalyticsUtils;

public class MyNovelContestOptionActivity extends BaseFragmentActivity {

    private MyNovelContestOptionViewModel viewModel;

    private MyNovelContestOptionAdapter adapter;

    private SfActivityContestOptionBinding binding;

    /**
     * Mapped at construction time: 0 becomes NOVEL and any other value becomes CHAT_NOVEL, so an
     * unexpected type still opens the chat novel list.
     */
    private int contestType = 0;

    private void onBackClick(View v) {
        finish();
    }

    private void loadCachedOptions() {
        if (viewModel != null) {
            viewModel.loadCachedContests();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the default of -1, no row starts checked unless a tag carries that id; the built-in
        // "no contest" row has id 0, so it is not preselected either.
        long seletedId = getIntent().getLongExtra("seletedSysTagId", -1);
        contestType = getIntent().getIntExtra("type", 0);
        // The binding must exist before setupStatusBar and the view setup below, because every
        // later step reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_contest_option);
        setupStatusBar();
        adapter = new MyNovelContestOptionAdapter(this);
        viewModel = new MyNovelContestOptionViewModel(
                seletedId, adapter,
                contestType == 0 ? MyNovelContestOptionViewModel.ContestType.NOVEL
                        : MyNovelContestOptionViewModel.ContestType.CHAT_NOVEL);
        binding.setViewModel(viewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        binding.backImg.setOnClickListener(this::onBackClick);
        // Runs last because showContests writes into the adapter, which must already be attached
        // to the RecyclerView for the rows to appear.
        loadCachedOptions();
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPause(this, "征文选项页面");
        AnalyticsUtils.onPageEnd("征文选项页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResume(this, "征文选项页面");
        AnalyticsUtils.onPageStart("征文选项页面");
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage msg) {
        super.onReceiveEventBusEvent(msg);
        switch (msg.getCode()) {
            // The payload is cast straight to SysTag, so any other payload type throws. The right
            // text view is clicked even when the message carries no data.
            case 17:
                if (viewModel != null) {
                    Object data = msg.getData();
                    if (data != null) {
                        SysTag sysTag = (SysTag) data;
                        viewModel.selectContest(sysTag.getSysTagId());
                    }
                }
                binding.rightText.performClick();
                break;
            case 16:
                finish();
                break;
        }
    }

    /**
     * Adds a gap of space below every item and to its left, except items whose position is a
     * multiple of spanCount. For example, with space 10 and spanCount 3, positions 0, 3 and 6 get
     * left 0, while 1, 2 and 4 get left 10. spanCount must be nonzero, or the modulo throws.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private int spanCount;

        public SpaceItemDecoration(int space, int spanCount) {
            this.space = space;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The chained assignment sets both bottom and left to space before the first-column
            // check resets left.
            outRect.bottom = outRect.left = space;
            if ((parent.getChildLayoutPosition(view) % spanCount == 0)) {
                outRect.left = 0;
            }
        }
    }

}
