/*
 * Shows a web page fullscreen. onCreate reads the "linkStr" extra, adds screen parameters through
 * buildFullScreenUrl, and passes the result to a WebCommonFragment with pull-to-refresh turned
 * off. buildFullScreenUrl uses hasQueryString to choose the separator. applyFullscreenFlags then
 * hides the system bars, and onDestroy calls showSystemBars, which brings the navigation bar back
 * on KitKat and later. On Lollipop and later, both bar methods also color the navigation bar from
 * the reader's night-mode setting.
 */
package com.sf.ui.web;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sf.ui.base.activity.BaseActivity;
import com.calvitra.braberio.R;
import com.calvitra.fragment.WebCommonFragment;

import app.reader.style.ReaderStyle;

import app.util3.NotchUtils;

import app.support.ReaderStyleSettings;

/**
 * 全屏展示
 */
public class FullScreenActivity extends BaseActivity {

	private WebCommonFragment webFragment;

	/**
	 * Appends "?" when the link has no query yet and does not already end with "?", and "&" when it
	 * has a query. "a/b" becomes "a/b?cutout=<notch
	 * height>&virtualnav=0&model=<Build.MODEL>". The model string is appended as is, without URL
	 * encoding.
	 */
	private String buildFullScreenUrl(String linkStr) {
		// linkStr must be non-null, because hasQueryString trims it. For "a?b=1" the flag is true
		// and "&" is added. For "a?" the flag is false, and nothing is added because the link
		// already ends with "?".
		boolean flag = hasQueryString(linkStr);
		StringBuffer sb = new StringBuffer(linkStr);
		if (!flag) {
			if (!linkStr.endsWith("?")) {
				sb.append("?");
			}
		} else {
			sb.append("&");
		}
		sb.append("cutout=").append(NotchUtils.getNotchHeightWithFlag(true))
				.append("&virtualnav=").append("0")
				.append("&model=").append(Build.MODEL);
		return sb.toString();
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.blb_activity_full_screen);
		Intent intent = getIntent();
		String linkStr = intent.getStringExtra("linkStr");
        linkStr = buildFullScreenUrl(linkStr);
		Bundle bundle = new Bundle();
		bundle.putString("linkStr", linkStr);
		bundle.putBoolean("enablePullToRefresh",false);
		// The fragment is added only on first creation. On recreation the fragment manager
		// restores the earlier fragment, so webFragment stays null then.
		if (savedInstanceState == null) {
			webFragment = new WebCommonFragment();
			webFragment.setArguments(bundle);
			loadRootFragment(com.calvitra.base.R.id.fl_container, webFragment);
		}
		// Runs on every creation, including recreation, so the bars are hidden again each time.
		applyFullscreenFlags();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		showSystemBars();
	}

	@Override
	public void onMobPause() {
	}

	@Override
	public void onMobResume() {

	}

	@Override
	public void applyFullscreenFlags() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(8);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			View decorView = getWindow().getDecorView();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				ReaderStyle.getInstance();
				// Day mode gets a white navigation bar and night mode a black one.
				if (!ReaderStyleSettings.isNightMode()) {
					getWindow().setNavigationBarColor(getResources().getColor(com.sf.sfutil.R.color.white));
				} else {
					getWindow().setNavigationBarColor(getResources().getColor(android.R.color.black));
				}
			}
			// With IMMERSIVE_STICKY, an edge swipe shows the bars only briefly, and these flags
			// stay set.
			int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			decorView.setSystemUiVisibility(uiOptions);
		}
	}

	@Override
	public void resetNavigationBarColor() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	/**
	 * Splits the lowercased link on "?" and reports whether anything follows the first one. Java's
	 * split drops trailing empty strings, so "page?" gives one part and returns false, while
	 * "page?x=1" gives two parts and returns true.
	 */
	public boolean hasQueryString(String strURL) {
		String lowerURL = strURL.trim().toLowerCase();
		String[] tempStrs = lowerURL.split("[?]");
		if (lowerURL.length() > 0 && tempStrs.length > 1 && tempStrs[1] != null) {
			return true;
		}
		return false;
	}

	/**
	 * Mirrors applyFullscreenFlags. On KitKat and later it keeps SYSTEM_UI_FLAG_FULLSCREEN and
	 * drops only SYSTEM_UI_FLAG_HIDE_NAVIGATION, so the navigation bar reappears while the status
	 * bar stays hidden. Above Honeycomb and below KitKat it clears all flags.
	 */
	public void showSystemBars() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			View decorView = getWindow().getDecorView();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				ReaderStyle.getInstance();
				if (!ReaderStyleSettings.isNightMode()) {
					getWindow().setNavigationBarColor(getResources().getColor(com.sf.sfutil.R.color.white));
				} else {
					getWindow().setNavigationBarColor(getResources().getColor(android.R.color.black));
				}
			}
			int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			decorView.setSystemUiVisibility(uiOptions);

		}
	}

	@Override
	public @StringRes
	int getBackPressedAgainToExitTips() {
		return com.calvitra.base.R.string.press_again_exit_game;
	}

	@Override
	public boolean onBackPressedAgainToExit() {
		return true;
	}
}
