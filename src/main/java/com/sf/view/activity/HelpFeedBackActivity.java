/*
 * Shows two tabs in a pager: a web help page and a feedback fragment. The feedback tab shows a
 * badge when the launching intent carries hasReply. onCreate reads the extras, builds the tab
 * strip, pager and adapter, then registers on the greenrobot EventBus. onNewIntent updates the
 * badge and the feedback fragment's arguments. An SF_FEEDBACK_DELETE_HASREPLY event with id 1
 * clears the reply flag on the server and, on success, posts EventMessage 15. onAction passes the
 * Callback on to the fragment at the current pager index.
 */
package com.sf.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.fragment.FeedbackFragment;
import com.calvitra.adapter.ViewPageFragmentAdapter;
import com.calvitra.braberio.R;
import com.calvitra.fragment.WebCommonFragment;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.PagerSlidingTabStrip;

import app.reader.AppConfigManager2;
import app.reader.PrefsHolder;
import app.reader.SupportApi;

import app.event.EventMessage;

import ui.pay.Callback;

import app.event.MessageEvent;

import io.reactivex.schedulers.Schedulers;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HelpFeedBackActivity extends BaseFragmentActivity implements View.OnClickListener , Callback {

    private ViewPageFragmentAdapter pagerAdapter;
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private IconTextView backButton;
    private TextView titleView;

    private boolean hasReply = false;

    /**
     * Array positions match pager positions, so index 1 is the feedback tab used by buildTabArgs
     * and setTabBadge.
     */
    private String[] tabNames = {"setting_help", "setting_feedback"};

    /**
     * Arguments are built once in init; onNewIntent updates "tabMes" in the existing feedback
     * arguments.
     */
    private Bundle buildTabArgs(int index) {
        Bundle arg = new Bundle();
        arg.putString("tabName", tabNames[index]);
        if (index == 0) {
            arg.putString("linkStr", AppConfigManager2.getInstance().getHelpUrl());
            arg.putString("webTitle", "");
        }
        if (index == 1) {
            arg.putBoolean("tabMes", hasReply);
        }
        return arg;
    }
    
    private void bindListeners() {
        backButton.setOnClickListener(this);
        // onDestroy calls EventBus.getDefault().unregister(this) on the same instance.
        EventBus.getDefault().register(this);
    }
    
    private void readIntentExtras() {
        hasReply = getIntent().getBooleanExtra("hasReply", false);
    }

    @Override
    public void onAction() {
        try {
            int index = viewPager.getCurrentItem();
            // Looks the fragment up by its position in the fragment manager's list, which only
            // works while that list matches pager order. A NullPointerException is swallowed, so
            // the action is simply dropped.
            Fragment fragment = getSupportFragmentManager().getFragments().get(index);
            if (fragment != null && fragment instanceof Callback) {
                ((Callback) fragment).onAction();
            }
        } catch (NullPointerException e) {
        }
    }

    public void setupTabs(ViewPageFragmentAdapter pagerAsusAdapter) {
        String[] pagerNames = getResources().getStringArray(R.array.help_feedback_viewpage_arrays);
        pagerAsusAdapter.addTab(pagerNames[0], tabNames[0], WebCommonFragment.class, buildTabArgs(0));
        pagerAsusAdapter.addTab(pagerNames[1], tabNames[1], FeedbackFragment.class, buildTabArgs(1));
    }
    
    public void setupViewPager() {
        // With two pages, a limit of 2 keeps both fragments alive, so onNewIntent can find the
        // FeedbackFragment even when the help tab is showing.
        viewPager.setOffscreenPageLimit(2);
    }
    
    public void init() {
        titleView = findViewById(R.id.title_tv);
        titleView.setText(com.calvitra.base.R.string.help_feedback);
        
        backButton = findViewById(R.id.back_img);
        backButton.setVisibility(View.VISIBLE);
        
        tabStrip = findViewById(R.id.pager_tabstrip);
        // Relies on hasReply having been read already by readIntentExtras.
        tabStrip.setTabBadge(1, hasReply);
        
        viewPager = findViewById(com.sf.login.R.id.pager);
        setupViewPager();
        
        pagerAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), tabStrip, viewPager);
        setupTabs(pagerAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_img) {
            finish();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_helpfeedback);
        super.onCreate(savedInstanceState);
        setupStatusBar();
        
        // readIntentExtras must run before init, because the badge and the tab arguments use
        // hasReply. bindListeners must come after init, because backButton is assigned there.
        readIntentExtras();
        init();
        bindListeners();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    public void onMobPause() {
        AnalyticsUtils.onPause(this, "帮助反馈页面");
        AnalyticsUtils.onPageEnd("帮助反馈页面");
    }
    
    @Override
    public void onMobResume() {
        AnalyticsUtils.onResume(this, "帮助反馈页面");
        AnalyticsUtils.onPageStart("帮助反馈页面");
        AnalyticsUtils.onEvent(this, "count_mine_main_help_suggest_click");
    }
    
    @Subscribe
    public void onMsgCallback(MessageEvent event) {
        switch (event.type) {
            case SF_FEEDBACK_DELETE_HASREPLY:
                // Events with any id other than 1 are ignored.
                if (event.id != 1)
                    return;
                if (AppUtils.isNetworkAvailable()) {
                    // The user id comes from client preferences and falls back to 0 when it is
                    // absent.
                    long userId = PrefsHolder.getInstance().getClientPrefs().getLong("feedbackUserId", 0);
                    // The request is subscribed and observed on the io scheduler, so EventMessage
                    // 15 is posted off the main thread. Failures are only printed.
                    SupportApi.getInstance().clearFeedbackReply(userId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                            .subscribe((result) -> {
                                        if (result.isSuccess()) {
                                            app.event.EventBus.post(new EventMessage(15));
                                        }
                                    },
                                    (e) -> e.printStackTrace(),
                                    () -> {
                                    });
                }
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // hasReply is refreshed from the new intent and pushed to the badge and feedback arguments.
        setIntent(newIntent);
        readIntentExtras();
        tabStrip.setTabBadge(1, hasReply);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // The arguments Bundle is changed in place, so the fragment sees the new tabMes value
            // the next time it reads its arguments.
            if (fragment instanceof FeedbackFragment && fragment.getArguments() != null) {
                fragment.getArguments().putBoolean("tabMes", hasReply);
            }
        }
    }

}
