/*
 * Shows the app's about screen. After the layout is set, init looks up the views, fills in the
 * version, build and environment text, and wires four document rows to open web pages;
 * bindClickListeners then attaches the back button. Tapping the version text reveals the extra
 * build information layout. onMobResume and onMobPause report page start and end to analytics
 * under one page name.
 */
package com.sf.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.SfReaderApplication;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;

import app.base.AppConfig;

import app.reader.ChannelManager;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.PackageUtils;
import app.util3.StringUtils;

public class AboutActivity extends BaseFragmentActivity implements View.OnClickListener {

  private TextView titleView, versionView, gitHashView, environmentView;
  private LinearLayout versionInfoLayout;
  private IconTextView backButton;
  private RelativeLayout userAgreementLayout, privacyPolicyLayout, disclaimerLayout, copyrightLayout;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.calvitra.braberio.R.layout.activity_about);
    // init must follow setContentView because it looks views up in that layout, and
    // bindClickListeners must follow init because it uses the backButton field that init assigns.
    setupStatusBar();
    init();
    bindClickListeners();
  }

  /**
   * Only makes the build information visible; nothing in this class hides it again.
   */
  private void showVersionInfo(View v) {
    versionInfoLayout.setVisibility(View.VISIBLE);
  }

  private void init() {
    titleView = findViewById(com.calvitra.braberio.R.id.title_tv);
    titleView.setText(com.calvitra.base.R.string.about_us);

    backButton = findViewById(com.calvitra.braberio.R.id.back_img);
    backButton.setVisibility(View.VISIBLE);

    versionView = (TextView) findTheViewById(com.calvitra.braberio.R.id.app_version);
    versionInfoLayout = (LinearLayout) findTheViewById(com.calvitra.braberio.R.id.app_version_info);

    environmentView = (TextView) findTheViewById(com.calvitra.braberio.R.id.apiEnv);
    gitHashView = (TextView) findTheViewById(com.calvitra.braberio.R.id.gitHash);

    userAgreementLayout =
      (RelativeLayout) findTheViewById(com.calvitra.braberio.R.id.app_user_agreement);
    privacyPolicyLayout =
      (RelativeLayout) findTheViewById(com.calvitra.braberio.R.id.app_privacy_policy);

    disclaimerLayout =
        (RelativeLayout) findTheViewById(com.calvitra.braberio.R.id.app_disclaimer);

    copyrightLayout =
        (RelativeLayout) findTheViewById(com.calvitra.braberio.R.id.app_copyright_privacy);

    // 获取package信息
    String vname = PackageUtils.getVersionName(SfReaderApplication.getInstance());
    // A null version name, build time or hash becomes an empty string so the concatenations below
    // never show the text null.
    vname = vname != null ? vname : "";
    int vcode = PackageUtils.getVersionCode(SfReaderApplication.getInstance());

    // For version name 2.3.1 and code 45 this gives "V2.3.1 (45)".
    String versionText = "V" + vname + " (" + vcode + ")";

    // Channel id followed by the channel, or its default, in parentheses: id abc with channel def
    // gives "abc(def)".
    String channelName=ChannelManager.getInstance().getChannelId()+"("+ChannelManager.getInstance().getChannelOrDefault()+")";


    String updateTime = PackageUtils.getBuildTime(SfReaderApplication.getInstance());
    updateTime = updateTime != null ? updateTime : "";
    String gitHash = PackageUtils.getGitHash(SfReaderApplication.getInstance());
    gitHash = gitHash != null ? gitHash : "";

    // Environment codes 2, 0 and 1 map to the three labels below, each ending with the channel
    // text; any other value leaves env empty, so the view shows only "@".
    int isRelease = AppConfig.getInstance().getEnvironment();

    String env = "";

    if(isRelease == 2){
      env = "release正式环境"+channelName;
    }
    if(isRelease == 0){
      env = "release.测试环境."+channelName;
    }
    if(isRelease == 1){
      env = "release.预发环境."+channelName;
    }
    versionView.setText(versionText);
    environmentView.setText("@" + env);
    // Git hash and build time share one line, separated by a space.
    gitHashView.setText(gitHash+" " + updateTime );
    versionView.setOnClickListener(this::showVersionInfo);
    // Each document row opens a web page whose address and title both come from string resources.
    userAgreementLayout.setOnClickListener(v -> {
      AppNavigator.openWebLink(v.getContext(), StringUtils.getString(R.string.license_addr),
          StringUtils.getString(R.string.app_user_agreement));
    });

    privacyPolicyLayout.setOnClickListener(v -> {
      AppNavigator.openWebLink(v.getContext(), StringUtils.getString(R.string.privacy_addr),
          StringUtils.getString(R.string.app_privacy_policy));
    });

    disclaimerLayout.setOnClickListener(v -> {
      AppNavigator.openWebLink(v.getContext(), StringUtils.getString(com.sf.login.R.string.disclaimer_addr),
          StringUtils.getString(R.string.app_disclaimer));
    });

    copyrightLayout.setOnClickListener(v -> {
      AppNavigator.openWebLink(v.getContext(), StringUtils.getString(com.sf.login.R.string.copyright_addr),
          StringUtils.getString(R.string.app_copyright_privacy));
    });

  }

  private void bindClickListeners() {
    backButton.setOnClickListener(this);
  }

  /**
   * Only the back button is registered with this listener, and a tap on it closes the activity.
   */
  @Override public void onClick(View v) {
    int id = v.getId();
    if (id == com.calvitra.braberio.R.id.back_img) {
      finish();
    }
  }

  /**
   * Pause and resume use the same page name so the analytics start and end calls pair up.
   */
  @Override public void onMobPause() {
    AnalyticsUtils.onPauseWithPage(this,"关于页面");
    AnalyticsUtils.onPageEnd("关于页面");
  }

  @Override public void onMobResume() {
    AnalyticsUtils.onResumeWithPage(this,"关于页面");
    AnalyticsUtils.onPageStart("关于页面");

  }
}
