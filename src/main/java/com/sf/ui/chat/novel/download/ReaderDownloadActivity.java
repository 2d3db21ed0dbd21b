/*
 * Hosts the download screen for one novel. It reads a positive ID from the "novelId" extra, or
 * else shows an error toast and closes. The ID goes to a DownloadFragment, which becomes the root
 * fragment in the base container. A relaunch through onNewIntent re-reads the ID and hands it to
 * the fragment that already exists. Night mode decides how the status and navigation bars are
 * coloured, and destroying the screen clears the cache held by NovelCacheManager.
 */
package com.sf.ui.chat.novel.download;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sf.ui.base.activity.BaseActivity;
import com.calvitra.braberio.R;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import app.reader.NovelCacheManager;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AnalyticsUtils;

import app.support.ReaderStyleSettings;

public class ReaderDownloadActivity extends BaseActivity {

    /**
     * Set from the "novelId" extra; a missing extra reads as 0, which, like any negative value,
     * makes the activity finish.
     */
    public long novelId;

    private DownloadFragment downloadFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 必须调用，否则报错
        setContentView(R.layout.blb_activity_base);
        hideTopStatusBar();
        novelId = getIntent().getLongExtra("novelId", 0);  /** 获取小说ID */
        // Returning here keeps a fragment from ever being built with a zero or negative ID.
        if (novelId <= 0) {
            ToastUtil.showError(getString(com.calvitra.base.R.string.error_param_exit));
            finish();
            return;
        }

        // After a restore, the fragment manager may already hold this fragment; reusing it avoids
        // stacking a second root fragment.
        downloadFragment = findFragment(DownloadFragment.class);
        if (downloadFragment == null) {
            downloadFragment = DownloadFragment.newInstance(novelId);
            loadRootFragment(com.calvitra.base.R.id.fl_container, downloadFragment);
        }
        updateStatusBarColor();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared novel cache is cleared once this page is destroyed, so its contents do not
        // outlive the screen.
        NovelCacheManager.getInstance().clearCache();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so the ID read next comes from the
        // relaunch and not the first launch.
        setIntent(intent);
        novelId = getIntent().getLongExtra("novelId", 0);
        if (novelId <= 0) {
            ToastUtil.showError(getString(com.calvitra.base.R.string.error_param_exit));
            finish();
            return;
        }
        // The existing fragment keeps its instance and only receives the new ID.
        if (downloadFragment != null) {
            downloadFragment.setNovelId(novelId);
        }
    }

    @Override
    public void resetNavigationBarColor() {
        // Night mode keeps the base class colouring; day mode switches to
        // resetStatusBarWithBlackMode.
        if (ReaderStyleSettings.isNightMode()) {
            // 是否需要更改状态栏颜色
            super.resetNavigationBarColor();
        } else {
            resetStatusBarWithBlackMode();
        }
    }

    public void updateStatusBarColor() {

        if (ReaderStyleSettings.isNightMode()) {
            // Only night mode recolours the top bar; in day mode the layout's own background
            // stays.
            findViewById(R.id.top_status_bar).setBackgroundColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
        }
    }

    /**
     * Empty override, so showing the mask changes nothing on this screen.
     */
    @Override
    public void showMast() {
    }

    @Override
    public void onMobPause() {
        // Pause and resume report the same page name, so the analytics start and end events pair
        // up for this page.
        AnalyticsUtils.onPauseWithPage(ReaderDownloadActivity.this, "小说缓存界面");
        AnalyticsUtils.onPageEnd("小说缓存界面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(ReaderDownloadActivity.this, "小说缓存界面");
        AnalyticsUtils.onPageStart("小说缓存界面");
    }
}
