/*
 * Fragment-based counterpart of the reward overlay activity. It shows a floating reward overlay
 * while in the foreground and opens a RewardDialog when the overlay is tapped. Unlike the plain
 * version, the overlay is kept off in multi-window mode, and the reward dialog is closed on
 * destroy. Extra helpers let subclasses ask for the exact-alarm permission, check whether the main
 * screen's task is running, and reach a lazily created FragmentCache. Resources are pinned to font
 * scale 1 and a Taiwan or PRC locale in the same way.
 */
package com.sf.ui.base.activity;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import org.greenrobot.eventbus.Subscribe;

import app.reader.AppConfigManager2;

import com.sf.ui.base.SfBaseFragmentActivity;
import com.sf.ui.base.fragment.BaseFragment;
import com.sf.ui.main.MainActivity;
import com.sf.ui.rewards.SFRewardFireMoneyView;
import com.calvitra.braberio.R;

import java.util.List;
import java.util.Locale;

import app.braberio.dialog.AlarmPermissionDialog;

import privacy.FragmentCache;

import app.reward2.RewardDialog;
import app.reward2.RewardFireMoneyModel;
import app.reward2.RewardHolder;

import app.util3.StringUtils;

public class BaseFragmentActivity extends SfBaseFragmentActivity {

    /**
     * Non-null between getRewardView and removeRewardView; addRewardView only adds when it is
     * null.
     */
    public SFRewardFireMoneyView rewardView;
    /**
     * Cached after the first getOverlayParams call.
     */
    public WindowManager.LayoutParams overlayParams;

    private RewardDialog rewardDialog;
    /**
     * Created only through getFragmentCache, so isFragmentCached reports false until that has been
     * called.
     */
    private FragmentCache fragmentCache;

    /**
     * Reused across calls; listeners are set again each time the dialog is shown.
     */
    private AlarmPermissionDialog exactAlarmPermissionDialog;


    private void onRewardClick(View view) {
        RewardFireMoneyModel rewardFireMoneyModel = (RewardFireMoneyModel) view.getTag();
        if (rewardFireMoneyModel != null) {
            showRewardDialog(rewardFireMoneyModel);
        }
    }

    /**
     * Opens the system exact-alarm settings for this package, then finishes the activity.
     */
    private void openExactAlarmSettings(View view) {
        Uri uri = Uri.parse("package:" + getPackageName());
        startActivity(new Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, uri));
        finish();
    }

    /**
     * Cancel also finishes the activity, so the activity closes whichever choice the user makes.
     */
    private void closeActivity(View view) {
        finish();
    }

    /**
     * The overlay is removed right after the dialog appears and only returns on the next onResume.
     */
    private void showRewardDialog(RewardFireMoneyModel rewardFireMoneyModel) {
        rewardDialog = new RewardDialog(this, rewardFireMoneyModel);
        rewardDialog.setListener(new RewardDialog.RewardDialogListener() {
            @Override
            public void onResult(Object object) {
                if (!isHasNetwork()) {
                    toastMessage(BaseFragmentActivity.this, StringUtils.getString(R.string.newwork_load_failed_again));
                }
            }

            @Override
            public void onCancel() {
                // Dismisses whatever dialog the field holds when cancel fires.
                getRewardDialog(BaseFragmentActivity.this).dismissIfShowing();
            }
        });
        rewardDialog.show();
        removeRewardView();
        doUmStat("count_novel_detail_reward_click");
    }

    /**
     * Static helper so the anonymous listener can toast through this activity.
     */
    public static void toastMessage(BaseFragmentActivity activity, String message) {
        activity.sfToast(message);
    }

    public static RewardDialog getRewardDialog(BaseFragmentActivity activity) {
        return activity.rewardDialog;
    }

    public WindowManager.LayoutParams getOverlayParams() {
        if (overlayParams == null) {
            overlayParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.UNKNOWN);
            overlayParams.gravity = Gravity.TOP;
            overlayParams.x = 0;
            int y = topStatusBar == null ? 0 : (topStatusBar.getMeasuredHeight() + 10);
            // Offset is the status bar height plus 10, never less than 120. A 40-pixel bar gives
            // 50, raised to 120; a 200-pixel bar gives 210.
            overlayParams.y = y > 120 ? y : 120;
            overlayParams.format = PixelFormat.RGBA_8888;
            overlayParams.alpha = 0.8f;
        }
        return overlayParams;
    }

    public SFRewardFireMoneyView getRewardView() {
        if (rewardView == null) {
            rewardView = new SFRewardFireMoneyView(this);
        }
        return rewardView;
    }

    /**
     * @return 检查精确闹钟是否可设置
     */
    public boolean canScheduleExactAlarms2() {
        // Before Android S no permission is needed, so the result is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            return alarmManager.canScheduleExactAlarms();
        }
        return true;
    }

    public void removeRewardView() {
        if (rewardView == null) {
            return;
        }
        try {
            rewardView.stopAll();
            mastWindowManager.removeViewImmediate(rewardView);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        rewardView = null;
    }

    public void addRewardView() {
        // On N and later, multi-window mode removes any overlay and skips adding one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode()) {
            removeRewardView();
            return;
        }
        if (rewardView == null) {
            try {
                // getRewardView sets rewardView here, so the click handler below has a view to
                // attach to.
                mastWindowManager.addView(getRewardView(), getOverlayParams());
                rewardView.setContentClick(this::onRewardClick);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断Fragment是否被缓存
     */
    public boolean isFragmentCached(BaseFragment fragment) {
        if (fragmentCache != null) {
            // The lookup key is the fragment's type, not the instance, so any fragment of a cached
            // type counts as cached.
            Object cachedFragment = fragmentCache.get(fragment.getFragmentType());
            if (cachedFragment != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断主界面是否在运行中的任务里
     */
    public boolean isAppTaskRunning() {
        // Resolves this package's main activity component. If it cannot be resolved, the result is
        // false.
        final Intent HomeIntent = new Intent(this, MainActivity.class);
        ComponentName homeName = HomeIntent.resolveActivity(getPackageManager());
        if (homeName != null) {
            final ActivityManager activityManager = (ActivityManager) (getSystemService(Context.ACTIVITY_SERVICE));
            // Only the first 10 running tasks are checked; a match is a task whose base activity
            // is the main activity.
            final List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfos) {
                //找到当前主界面
                if (taskInfo.baseActivity.equals(homeName)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public void showExactAlarmPermissionDialog() {
        // Does nothing on Android S and later while exact alarms are allowed, and nothing before
        // S. If the dialog is already up it is dismissed first, so it is shown once more with
        // fresh listeners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !canScheduleExactAlarms2()) {
            if (exactAlarmPermissionDialog == null) {
                exactAlarmPermissionDialog = new AlarmPermissionDialog(this);
            }
            if (exactAlarmPermissionDialog.isShowing()) {
                exactAlarmPermissionDialog.dismiss();
            }
            exactAlarmPermissionDialog.setConfirmListener(this::openExactAlarmSettings);
            exactAlarmPermissionDialog.setCancelLis(this::closeActivity);
            exactAlarmPermissionDialog.show();
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // With a font scale other than 1, the configuration is reset to defaults, so the scale
        // returns to 1 and the locale is pinned to Taiwan or PRC from the traditional-Chinese
        // setting. Because Resources is updated in place, later calls skip this block.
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
                // On N and later this also changes the process-wide default locale list.
                LocaleList.setDefault(localeList);
                config.setLocales(localeList);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                config.setLocale(currentLocale);
            }

            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardHolder.getManager().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown removes the overlay and dismisses the inherited dialog and the reward dialog
        // before unregistering.
        removeRewardView();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (rewardDialog != null) {
            rewardDialog.dismissIfShowing();
        }
        RewardHolder.getManager().unregister(this);
    }

    @Subscribe
    public void onGlobalRewardFireMoenyEvent(RewardHolder event) {
        // Only events of type 0 remove the overlay.
        if (event.getType() == 0) {
            removeRewardView();
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        // Entering multi-window mode removes the overlay. Leaving it does not add it back; that
        // waits for the next onResume.
        if (isInMultiWindowMode) {
            removeRewardView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Overlay removal on pause pairs with addRewardView in onResume.
        removeRewardView();
    }

    @Override
    public void onResume() {
        super.onResume();
        addRewardView();
    }

    public FragmentCache getFragmentCache() {
        // Created on first request and kept for the activity's lifetime.
        if (fragmentCache == null) {
            fragmentCache = new FragmentCache(this);
        }
        return fragmentCache;
    }
}
