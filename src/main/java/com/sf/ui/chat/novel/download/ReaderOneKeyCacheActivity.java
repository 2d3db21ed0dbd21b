/*
 * Hosts the one-key caching screen for one novel and starts up the same way as the download
 * screen. A positive "novelId" extra is required; otherwise an error toast is shown and the
 * activity finishes. A OneKeyCacheFragment is then loaded, or reused after a restore, as the root
 * fragment. The top status bar view is looked up once and recoloured after creation and whenever
 * the mask is shown or hidden: night mode gets a solid dark colour, day mode a gradient drawable.
 * New intents pass the new ID to the existing fragment.
 */
package com.sf.ui.chat.novel.download;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sf.ui.base.activity.BaseActivity;
import com.calvitra.braberio.R;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AnalyticsUtils;

import app.support.ReaderStyleSettings;

public class ReaderOneKeyCacheActivity extends BaseActivity {

    public long novelId; //!< 小说ID

    private OneKeyCacheFragment oneKeyCacheFragment;

    /**
     * Looked up in onCreate; updateStatusBarColor does nothing while it is null.
     */
    private View topStatusBar;

    @Override
    public void hideMast() {
        // The base hide logic runs first, and the bar colour is reapplied after it.
        super.hideMast();
        updateStatusBarColor();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 必须调用，否则报错
        setContentView(R.layout.blb_activity_base);
        topStatusBar=findTheViewById(R.id.top_status_bar);
        hideTopStatusBar();
        /*****************************
         * 1. 获取小说ID             *
         *****************************/
        novelId = getIntent().getLongExtra("novelId", 0);
        // A missing extra reads as 0, so both absent and non-positive IDs end the activity before
        // any fragment exists.
        if (novelId <= 0) {
            ToastUtil.showError(getString(com.calvitra.base.R.string.error_param_exit));
            finish();
            return;
        }

        // Finding an existing fragment first keeps a restored activity from adding a second root
        // fragment.
        oneKeyCacheFragment = findFragment(OneKeyCacheFragment.class);
        if (oneKeyCacheFragment == null) {
            oneKeyCacheFragment = OneKeyCacheFragment.newInstance(novelId);
            loadRootFragment(com.calvitra.base.R.id.fl_container, oneKeyCacheFragment);
        }
        updateStatusBarColor();

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent makes the getIntent call below return the relaunch extras.
        setIntent(intent);
        novelId = getIntent().getLongExtra("novelId", 0);
        if (novelId <= 0) {
            ToastUtil.showError(getString(com.calvitra.base.R.string.error_param_exit));
            finish();
            return;
        }
        // Only an already created fragment is updated; it keeps its state and receives the new ID.
        if (oneKeyCacheFragment != null)
            oneKeyCacheFragment.setNovelId(novelId);
    }

    @Override
    public void showMast() {
        // Unlike the download screen, showing the mask recolours the top bar here too.
        updateStatusBarColor();
    }

    public void updateStatusBarColor() {
        if (topStatusBar!=null){
            if (ReaderStyleSettings.isNightMode()) {
                topStatusBar.setBackgroundColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            } else {
                // Day mode sets a drawable rather than a colour, replacing the solid background
                // the night branch may have set earlier.
                topStatusBar.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_top_menu_bg_gradient));
            }
        }

    }

    @Override
    public void onMobPause() {
        // Both pause and resume use the same page name, so the analytics page start and end match.
        AnalyticsUtils.onPauseWithPage(ReaderOneKeyCacheActivity.this, "小说一键缓存界面");
        AnalyticsUtils.onPageEnd("小说一键缓存界面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(ReaderOneKeyCacheActivity.this, "小说一键缓存界面");
        AnalyticsUtils.onPageStart("小说一键缓存界面");
    }
}
