/*
 * Hosts the subscription management screen. onCreate inflates the layout, makes the back button
 * finish the activity, pads the title bar for the status bar, reads the launch extras and then
 * attaches one OneTextNovelOrderManagerFragment to the container. When a new intent arrives, the
 * extras are read again but the fragment is not re-added. Page start and end events go to
 * analytics on resume and pause.
 */
package com.sf.ui.order.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;

import app.util3.AnalyticsUtils;
import app.util3.DensityUtils;
import app.util3.NotchHelper;

/**
 * 订阅管理Activity
 */

public class OrderManagerActivity extends BaseFragmentActivity {

    private IconTextView backIcon;
    private TextView titleView;
    /**
     * Starts true and changes only when the intent carries the "dataPragram" bundle.
     */
    private boolean isFreshData = true;//是否刷新数据
    private int recordType;

    private void onBackClick(View v) {
        finish();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bundleExtra = intent.getBundleExtra("dataPragram");
        if (bundleExtra != null) {
            // If the bundle exists but lacks the key, the default here is false, not the field's
            // initial true.
            isFreshData = bundleExtra.getBoolean("isFreshData", false);
        }
        // Read from the top-level intent extras, not from the bundle; a missing extra gives 0.
        recordType = getIntent().getIntExtra("recordType",0);

    }

    public void init() {
        titleView = findViewById(com.calvitra.braberio.R.id.title_tv);
        titleView.setText(R.string.order_manager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Without this check, a recreated activity would stack a second fragment on top of the one
        // the fragment manager already restored.
        if (fragmentManager.findFragmentById(com.pridevik.R.id.container) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(com.pridevik.R.id.container, new OneTextNovelOrderManagerFragment());
            // Allowing state loss lets the add go through even after state was saved, but then the
            // transaction may not survive a restore.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.calvitra.braberio.R.layout.sf_activity_ordermanager);
        findViewById(com.calvitra.braberio.R.id.back_img).setOnClickListener(this::onBackClick);
        // The offset is 44dp converted to pixels for the current screen density.
        NotchHelper.fitStatusBarWithOffset(findViewById(com.calvitra.braberio.R.id.pager_title_layout), DensityUtils.dpToPxApp(44.0F));
        readIntentExtras();
        init();
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "订阅管理界面");
        AnalyticsUtils.onPageEnd("订阅管理界面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "订阅管理界面");
        AnalyticsUtils.onPageStart("订阅管理界面");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because readIntentExtras reads through getIntent and would
        // otherwise see the old extras.
        setIntent(intent);
        readIntentExtras();
    }
}
