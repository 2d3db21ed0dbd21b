/*
 * Base activity that floats a reward overlay over its window while it is in the foreground, pins
 * resources to a fixed font scale and Chinese locale, and gives subclasses status-bar,
 * immersive-mode and image-pick helpers. onResume adds the overlay through the inherited window
 * manager. onPause, onDestroy, a RewardHolder event of type 0 and opening the reward dialog each
 * remove it. Tapping the overlay reads a RewardFireMoneyModel from the tapped view's tag and opens
 * a RewardDialog. The overlay's layout params are built once, from the status bar view that
 * hideTopStatusBar stores.
 */
package com.sf.ui.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import org.greenrobot.eventbus.Subscribe;

import app.reader.AppConfigManager2;

import com.pridevik.L;
import com.sf.ui.base.SfBaseActivity;
import com.sf.ui.rewards.SFRewardFireMoneyView;
import com.calvitra.braberio.R;

import java.util.List;
import java.util.Locale;

import com.zhihu.matisse.Matisse;

import app.reward2.RewardDialog;
import app.reward2.RewardFireMoneyModel;
import app.reward2.RewardHolder;

import app.reader.style.ReaderStyle;

import app.support.LocaleContextWrapper;
import app.support.ReaderStyleSettings;

import app.util3.NotchHelper;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class BaseActivity extends SfBaseActivity {
    /**
     * Built on first use by getOverlayParams and then reused, so a later change in status bar
     * height does not move the overlay.
     */
    public WindowManager.LayoutParams overlayParams;

    /**
     * Set by getRewardView and cleared by removeRewardView; addRewardView checks it so the overlay
     * is not added twice.
     */
    public SFRewardFireMoneyView rewardView;

    /**
     * Holds the most recent dialog opened from the overlay; each tap replaces it.
     */
    private RewardDialog rewardDialog;

    /**
     * Static accessor that lets the anonymous dialog listener reach whatever dialog the field
     * holds at the time it runs.
     */
    public static RewardDialog getRewardDialog(BaseActivity activity) {
        return activity.rewardDialog;
    }

    /**
     * Installed as the overlay's click handler; a view with no tag is ignored.
     */
    private void onRewardClick(View view) {
        RewardFireMoneyModel rewardFireMoneyModel = (RewardFireMoneyModel) view.getTag();
        if (rewardFireMoneyModel != null) {
            showRewardDialog(rewardFireMoneyModel);
        }
    }

    /**
     * After the dialog is shown the overlay is removed, and it only comes back when addRewardView
     * runs again from onResume.
     */
    private void showRewardDialog(RewardFireMoneyModel rewardFireMoneyModel) {
        rewardDialog = new RewardDialog(this, rewardFireMoneyModel);
        rewardDialog.setListener(new RewardDialog.RewardDialogListener() {
            @Override
            public void onResult(Object object) {
                // With a network nothing else happens here; without one the user only gets a retry
                // toast.
                if (!isHasNetwork()) {
                    sfToast(StringUtils.getString(R.string.newwork_load_failed_again));
                }
            }

            @Override
            public void onCancel() {
                getRewardDialog(BaseActivity.this).dismissIfShowing();
            }
        });
        rewardDialog.show();
        removeRewardView();
        doUmStat("count_novel_detail_reward_click");
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.applyLocale(newBase));
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Runs only when the font scale is not 1. A default configuration resets the font scale to
        // 1, and the locale is pinned to Taiwan when traditional Chinese is set, otherwise to PRC.
        // When the scale is already 1 the resources are returned untouched and the locale is not
        // pinned here.
        if (resources != null && resources.getConfiguration().fontScale != 1) {
            Configuration config = new Configuration();
            config.setToDefaults();
            // 不跟随系统
            Locale currentLocale;
            if (AppConfigManager2.getInstance().isTraditionalChinese()) {
                currentLocale = Locale.TAIWAN;
            } else {
                currentLocale = Locale.PRC;
            }
            config.locale = currentLocale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocale(currentLocale);
                LocaleList localeList = new LocaleList(currentLocale);
                // On N and later this also replaces the process-wide default locale list.
                LocaleList.setDefault(localeList);
                config.setLocales(localeList);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                config.setLocale(currentLocale);
            }

            // This updates the Resources object itself, so later calls find a font scale of 1 and
            // skip the block.
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful image-pick result is handled. Paths come from Matisse and are passed
        // to uploadImage, which is empty here and must be overridden by subclasses to do anything.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_IMAGE) {
                List<String> images = Matisse.obtainPathResult(data);
                L.d("onActivityResult" + " " + images);
                if (images != null && !images.isEmpty()) {
                    uploadImage(images);
                } else {
                    ToastUtil.show(StringUtils.getString(R.string.callback_error));
                }
            }
        }
    }

    /**
     * 沉浸状态栏-实现状态栏隐藏和显示
     */
    @Override
    public void hideTopStatusBar() {
        try {
            // Stores the view in the inherited topStatusBar field, which getOverlayParams later
            // reads for the overlay's vertical offset.
            topStatusBar = findTheViewById(R.id.top_status_bar);
            NotchHelper.fitStatusBar(topStatusBar);
            View topBar1 = findViewById(R.id.mystatebar);
            NotchHelper.fitStatusBar(topBar1);
            // Below KitKat both bars are hidden instead of being kept as padding.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                if (topStatusBar != null) {
                    topStatusBar.setVisibility(View.GONE);
                }
                if (topBar1 != null) {
                    topBar1.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any failure here is only logged, so a layout without these views still opens.
            e.printStackTrace();
        }
    }

    public WindowManager.LayoutParams getOverlayParams() {
        if (overlayParams == null) {
            overlayParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.UNKNOWN);
            overlayParams.gravity = Gravity.TOP;
            overlayParams.x = 0;
            // The offset is the status bar's measured height plus 10, with a floor of 120. A
            // height of 60 gives 70, raised to 120; a height of 150 gives 160. A missing or not
            // yet measured bar gives 0, so 120.
            int y = topStatusBar == null ? 0 : (topStatusBar.getMeasuredHeight() + 10);
            overlayParams.y = y > 120 ? y : 120;
            overlayParams.format = PixelFormat.RGBA_8888;
            overlayParams.alpha = 0.8f;
        }
        return overlayParams;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        RewardHolder.getManager().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown removes the overlay and dismisses the inherited dialog if it is showing.
        removeRewardView();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        RewardHolder.getManager().unregister(this);
    }

    @Subscribe
    public void onGlobalRewardFireMoenyEvent(RewardHolder event) {
        // Only type 0 removes the overlay; other event types are ignored.
        if (event.getType() == 0) {
            removeRewardView();
        }
    }

    @Override
    public void onMobPause() {

    }

    @Override
    public void onMobResume() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the overlay on pause and adding it on resume keeps it visible only while this
        // activity is in the foreground.
        removeRewardView();
    }

    @Override
    public void onResume() {
        super.onResume();
        addRewardView();
    }


    @Override
    public void uploadImage(List<String> imagePaths) {
    }

    public SFRewardFireMoneyView getRewardView() {
        if (rewardView == null) {
            rewardView = new SFRewardFireMoneyView(this);
        }
        return rewardView;
    }

    //沉浸全屏
    public void applyFullscreenFlags() {
        // From API 12 to 18 the navigation and status bars are hidden; on API 11 and lower nothing
        // changes.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // 5.0+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ReaderStyle.getInstance();
                // On Lollipop and later the navigation bar colour follows night mode: white by
                // day, black at night.
                if (!ReaderStyleSettings.isNightMode()) {
                    getWindow().setNavigationBarColor(getResources().getColor(com.sf.sfutil.R.color.white));
                } else {
                    getWindow().setNavigationBarColor(getResources().getColor(android.R.color.black));
                }
            }
            // Sticky immersive mode is added so the bars hide again on their own after the user
            // swipes them into view.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    public void removeRewardView() {
        if (rewardView == null) {
            return;
        }
        try {
            // The view is stopped before it is detached. A NullPointerException from either call
            // is logged and the field is still cleared, so the next addRewardView builds a fresh
            // view.
            rewardView.stopAll();
            mastWindowManager.removeViewImmediate(rewardView);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        rewardView = null;
    }

    public void addRewardView() {
        if (rewardView == null) {
            try {
                // getRewardView assigns rewardView, so rewardView is non-null on the following
                // line.
                mastWindowManager.addView(getRewardView(), getOverlayParams());
                rewardView.setContentClick(this::onRewardClick);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sfToast(String content) {
        ToastUtil.show(content);
    }
}
