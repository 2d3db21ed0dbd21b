/*
 * Shows a brief full-screen splash layout and fits its status-bar placeholder to the device. After
 * 500 ms it opens LauncherActivity and finishes itself with a fade.
 */
package com.sf.ui.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

import app.util3.DeviceProfile;
import app.util3.NotchHelper;
import app.util3.NotchUtils;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;

public class SplashSecondActivity extends Activity {
    /**
     * Finishing right after startActivity keeps this screen out of the back stack behind the
     * launcher.
     */
    private void navigateToLauncher() {
        Intent intent = new Intent();
        intent.setClass(this, LauncherActivity.class);
        // 跳转到后，自己就结束
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.close_alpha_in, R.anim.close_alpha_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Keeps the display awake while this screen is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //这几行代码就是去掉标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        NotchUtils.setLayoutInDisplayCutout(getWindow());

        super.onCreate(savedInstanceState);

        StatusBarUtil.setNavigationBarColor2(this, StringUtils.getColor(com.sf.sfutil.R.color.white));
        setContentView(R.layout.sf_activity_second_splash);
        View statusbar = null;
        // Failures in finding or fitting the placeholder are swallowed so the splash still
        // proceeds. statusbar stays null only if the lookup itself threw.
        try {
            statusbar = findViewById(R.id.mystatebar);
            NotchHelper.fitStatusBar(statusbar);
        } catch (Exception e) {
        }

        // Android 4.4 以下或特定设备时隐藏状态栏占位
        if (statusbar != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || DeviceProfile.isStatusBarHidden())) {
            statusbar.setVisibility(View.GONE);
        }

        // Posts the hand-off with a half-second delay; LauncherActivity then runs the real launch
        // checks.
        StringUtils.postDelayed(500, this::navigateToLauncher);
    }
}
