/*
 * Opens the download screen for the novel named by the "novelId" extra, in a DownloadFragment set
 * to mode 2, and closes with an error toast when that id is missing or not positive. onNewIntent
 * reads the extras again and passes a new id to the fragment already shown. The top status bar
 * view is tinted for night or day mode on create and whenever hideMast or showMast runs. onDestroy
 * clears the NovelCacheManager cache.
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

import app.reader.NovelCacheManager;

import app.util3.ResourceUtils;
import app.util3.ToastUtil;

import app.support.ReaderStyleSettings;

/**
 * Hosts DownloadFragment for one novel, taken from the "novelId" and "isBrabeRio" intent extras.
 */
public class DelNovelDownloadActivity extends BaseActivity {
	public long novelId;
	public boolean isBrabeRio;
	private DownloadFragment downloadFragment;

	@Override
	public void hideMast() {
		super.hideMast();
		refreshTopStatusBar();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.blb_activity_base);
		// This must be found before refreshTopStatusBar runs, since that method does nothing while
		// the view is null.
		topStatusBar = findTheViewById(R.id.top_status_bar);
		hideTopStatusBar();

		novelId = getIntent().getLongExtra("novelId", 0L);
		isBrabeRio = getIntent().getBooleanExtra("isBrabeRio", false);
		// A missing extra reads as the 0 default, so both an absent id and a negative one end the
		// activity here.
		if (novelId <= 0) {
			ToastUtil.showError(getString(com.calvitra.base.R.string.error_param_exit));
			finish();
			return;
		}
		// Reuses a DownloadFragment already attached to this activity, so a second root fragment
		// is not loaded over it; mode is set only on a new instance.
		downloadFragment = findFragment(DownloadFragment.class);
		if (downloadFragment == null) {
			downloadFragment = DownloadFragment.newInstance(novelId);
			downloadFragment.mode = 2;
			loadRootFragment(com.calvitra.base.R.id.fl_container, downloadFragment);
		}
		refreshTopStatusBar();
	}

	@Override
	public FragmentAnimator onCreateFragmentAnimator() {
		return new DefaultNoAnimator();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs on every destroy, including a configuration-change recreation, so the shared cache
		// is emptied each time.
		NovelCacheManager.getInstance().clearCache();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without setIntent, the getIntent calls below would still read the old extras.
		setIntent(intent);
		novelId = getIntent().getLongExtra("novelId", 0L);
		isBrabeRio = getIntent().getBooleanExtra("isBrabeRio", false);
		if (novelId <= 0) {
			ToastUtil.showError(getString(com.calvitra.base.R.string.error_param_exit));
			finish();
			return;
		}
		if (downloadFragment != null) {
			downloadFragment.setNovelId(novelId);
		}
	}



	@Override
	public void resetNavigationBarColor() {
		if (ReaderStyleSettings.isNightMode()) {
			super.resetNavigationBarColor();
		} else {
			resetStatusBarWithBlackMode();
		}
	}

	@Override
	public void showMast() {
		refreshTopStatusBar();
	}

	private View topStatusBar;

	public void refreshTopStatusBar() {
		if (topStatusBar != null) {
			if (ReaderStyleSettings.isNightMode()) {
				topStatusBar.setBackgroundColor(ResourceUtils.getColor(com.sf.sfutil.R.color.color_181818));
			} else {
				topStatusBar.setBackground(ResourceUtils.getDrawable(com.calvitra.base.R.drawable.shape_top_menu_bg_gradient));
			}
		}
	}

}
