/*
 * Hosts a WebCommonFragment in the fragment_layout_about container and wraps it in a title bar
 * with back, close and right-hand icon buttons. initFragment reads the intent extras, passes the
 * link and referer to the fragment as arguments, and either keeps a fixed title or follows the
 * fragment's pageTitle through a property callback. The right button opens a VIP help dialog when
 * the link equals the configured VIP URL; otherwise it asks the fragment for share content and
 * opens a share dialog. onCreate must call init before bindClickListeners and initFragment, and
 * onDestroy detaches the title callback and releases the web view.
 */
package com.sf.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.fragment.WebCommonFragment;
import com.calvitra.ui.IconTextView;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.CardInfo;
import app.reader.ShareManager;

import app.share.ShareDialogBuilder;

import app.ui2.DialogActions;
import app.ui2.DialogManager;

import app.util3.StringUtils;
import app.util3.AnalyticsUtils;

public class WebViewActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Assigned in initFragment, either found in the container by id or newly created; its
     * pageTitle, webView and share config drive the title, the back button and the share action.
     */
    private WebCommonFragment webFragment;
    private TextView mTitle;
    /**
     * Title from the webTitle extra; while it is empty the bar shows the fragment's page title.
     * shareCurrentPage fills it with the app name when empty, so later displayTile calls then show
     * that name instead of the page title.
     */
    private String mTitleString;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private String mUrl;
    /**
     * When empty the right button is hidden, except on the VIP URL, where it becomes a notice
     * icon.
     */
    private String mIconUrl;
    private String summary;
    private Activity activity;
    private IconTextView mClose;
    private IconTextView mBack;
    private IconTextView mRight;
    /**
     * Kept in a field so onDestroy can remove the same instance from pageTitle.
     */
    private Observable.OnPropertyChangedCallback propertyChangedCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setupStatusBar();
        activity = this;
        // init must come first because bindClickListeners and initFragment both use the views it
        // looks up.
        init();
        bindClickListeners();
        initFragment();
        // Set only after initFragment, which is where webFragment is assigned. Entering full
        // screen hides the status bar strip and the title bar; leaving forces portrait and shows
        // both again, while entering does not change orientation here.
        webFragment.setFullScreenListener(isfull -> {
            if (isfull)  {
                findViewById(R.id.mystatebar).setVisibility(View.GONE);
                findViewById(R.id.rl).setVisibility(View.GONE);
            }else  {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                findViewById(R.id.mystatebar).setVisibility(View.VISIBLE);
                findViewById(R.id.rl).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * bind all click listener
     */
    private void bindClickListeners() {
        mBack.setOnClickListener(this);
        mClose.setOnClickListener(this);
        mRight.setOnClickListener(this);
    }

    /**
     * Runs on every pageTitle change; a non-empty fixed title always wins over the page title, and
     * the layout is recomputed afterwards.
     */
    private void displayTile() {
        if (TextUtils.isEmpty(mTitleString)) {
            mTitle.setText(StringUtils.toDisplayText(webFragment.pageTitle.get()));
        } else {
            mTitle.setText(StringUtils.toDisplayText(mTitleString));
        }
        updateTitleLayout();
    }

    /**
     * 根据关闭按钮和右侧按钮的显示状态 来动态调整标题布局参数
     */
    private void updateTitleLayout() {
        // Places the title between whichever side buttons are visible. For example, close shown
        // and right hidden gives a full-width, left-aligned title to the right of close; both
        // hidden centres it in the parent. isShown also needs every ancestor to be visible.
        if (mClose.isShown() && mRight.isShown()) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.right_img);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.close_img);
            // -1 is RelativeLayout.TRUE, which switches on a rule that has no anchor view.
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            mTitle.setLayoutParams(layoutParams);
            mTitle.setGravity(Gravity.LEFT);
        } else if (mClose.isShown() && !mRight.isShown()) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.close_img);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            mTitle.setLayoutParams(layoutParams);
            mTitle.setGravity(Gravity.LEFT);
        } else if (!mClose.isShown() && mRight.isShown()) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.back_img);
            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.right_img);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            mTitle.setLayoutParams(layoutParams);
            mTitle.setGravity(Gravity.CENTER);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            mTitle.setLayoutParams(layoutParams);
            mTitle.setGravity(Gravity.CENTER);
        }
    }

    private void initFragment() {
        // 开启事务，fragment的控制是由事务来实现的
        fragmentManager = getSupportFragmentManager();
        // A new transaction is started on each call; it is committed at the end of this method.
        fragmentTransaction = fragmentManager.beginTransaction();
        // An existing fragment, or the one restored after a recreation, is reused instead of being created again.
        if (null == webFragment) {
            webFragment = (WebCommonFragment) fragmentManager.findFragmentById(R.id.fragment_layout_about);
        }
        if (null == webFragment) {
            webFragment = new WebCommonFragment();
        }
        Intent intent = getIntent();
        // Read before the callback is registered, so the first displayTile call already knows
        // whether a fixed title exists.
        mTitleString = intent.getStringExtra("webTitle");
        propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                displayTile();
            }
        };
        webFragment.pageTitle.addOnPropertyChangedCallback(propertyChangedCallback);
        String referer = intent.getStringExtra("referer");
        mUrl = intent.getStringExtra("linkStr");
        mIconUrl = intent.getStringExtra("iconUrl");
        summary = intent.getStringExtra("desc");
        // Provisional hiding; the VIP check after the commit can show the button again.
        if (TextUtils.isEmpty(mIconUrl)) {
            mRight.setVisibility(View.GONE);
        }
        Bundle args = new Bundle();
        args.putString("linkStr", mUrl);
        args.putString("referer", referer);
        // A new fragment receives its arguments before it is added. An already added one has the
        // new values merged into its existing arguments bundle and is shown again.
        if (!webFragment.isAdded()) {
            webFragment.setArguments(args);
            fragmentTransaction.add(R.id.fragment_layout_about, webFragment);
        } else {
            webFragment.getArguments().putAll(args);
            fragmentTransaction.show(webFragment);
        }
        // commitAllowingStateLoss does not throw when the activity state has already been saved,
        // but the change can then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
        // Example: iconUrl empty and linkStr equal to getVipUrl() gives a visible right button
        // with the notice icon, and clicking it opens showVipDialog.
        if (TextUtils.isEmpty(mIconUrl) && TextUtils.equals(mUrl, AppConfigManager2.getInstance().getVipUrl())) {
            mRight.setVisibility(View.VISIBLE);
            mRight.setText(StringUtils.getString(com.calvitra.base.R.string.icon_notice));
        } else if (TextUtils.isEmpty(mIconUrl)) {
            mRight.setVisibility(View.GONE);
        }
    }

    /**
     * init subviews
     */
    private void init() {
        mTitle = findViewById(R.id.title_tv);
        mBack = (IconTextView) findViewById(R.id.back_img);
        mClose = (IconTextView) findViewById(R.id.close_img);
        mRight = (IconTextView) findViewById(R.id.right_img);
        mBack.setVisibility(View.VISIBLE);
        // Shown by default; initFragment may hide it again based on iconUrl and the URL.
        mRight.setVisibility(View.VISIBLE);
    }

    /**
     * 当展示vip 通告时候 显示vip 帮助弹窗
     */
    public void showVipDialog() {
        // The dialog text depends only on the real-name status; both buttons simply dismiss the
        // dialog.
        boolean isAuthRealName = AccountManager.getInstance().isRealNameAuthed();
        String context;
        if (isAuthRealName) {
            context = "充值消费火劵后便成为VIP用户，充值的金额会兑换成火券，使用火券可以订阅VIP章节，充值消费的火劵越多VIP等级越高（具体详情以VIP页面为准）";
        } else {
            context = "充值火券后便成为VIP用户，充值的金额会兑换成火券，使用火券可以订阅VIP章节，充值的金额越高VIP等级越高，订阅的折扣越高可以获得的月票也越多。";
        }
        DialogManager.getInstance().showDialog(StringUtils.toDisplayText("什么是VIP"), StringUtils.toDisplayText(context), new DialogActions.DialogCallback() {

            @Override
            public void onCancel(boolean isCancelable) {
                DialogManager.getInstance().dismiss();
            }

            @Override
            public void onConfirm(boolean isCancelable, Object object) {
                DialogManager.getInstance().dismiss();
            }
        }, this);
    }

    /**
     * 分享当前页面
     */
    public void shareCurrentPage() {
        // Fallback share card built from the intent extras, used when the page supplies no share
        // content.
        CardInfo card = new CardInfo();
        if(TextUtils.isEmpty(mTitleString)) {
            mTitleString = getString(com.qq.e.R.string.app_name);
        }
        card.setTitle(StringUtils.toDisplayText(mTitleString));
        card.setSubtitle(mIconUrl);
        card.setCardUrl(StringUtils.toDisplayText(summary));
        card.setDescription(mUrl);
        // A chosen platform item and its position go to ShareManager through
        // shareDefaultToPlatform.
        new ShareDialogBuilder(this).setPlatforms(ShareManager.WECHAT, ShareManager.QQ, ShareManager.QZONE, ShareManager.SINA, ShareManager.WECHAT_MOMENTS, ShareManager.COPY_LINK, ShareManager.FACEBOOK, ShareManager.WECHAT_FAVORITE)
                .setShareTarget(card)
                .setItemClickListener((card1, position) -> shareDefaultToPlatform(card1, position)).show();
    }
    /**
     * Same platform list as shareCurrentPage, but shares a card supplied by the page.
     */
    public void showShareDialog(CardInfo cardInfo) {
        new ShareDialogBuilder(this).setPlatforms(ShareManager.WECHAT, ShareManager.QQ, ShareManager.QZONE, ShareManager.SINA, ShareManager.WECHAT_MOMENTS, ShareManager.COPY_LINK, ShareManager.FACEBOOK, ShareManager.WECHAT_FAVORITE)
                .setShareTarget(cardInfo).setItemClickListener((setItemClickListener, position) -> shareToPlatform(setItemClickListener, position)).show();
    }

    private void shareToPlatform(CardInfo cardInfo, int position) {
        ShareManager.getInstance().share(this, cardInfo, position);
    }
    private void onShareContentReady(CardInfo card) {
        // A null card from the fragment means the page gave no share content, so the fallback card
        // is used.
        if (card == null) {
            shareCurrentPage();
        } else {
            showShareDialog(card);
        }
    }

    private void shareDefaultToPlatform(CardInfo cardInfo, int position) {
        ShareManager.getInstance().share(this, cardInfo, position);
    }

    /**
     * 根据能否返回 显示或隐藏关闭按钮
     */
    public void setBackButtonVisible(boolean isBack) {
        // The title layout is recomputed because the title is positioned relative to close_img
        // when close is shown.
        mClose.setVisibility(isBack ? View.VISIBLE : View.GONE);
        updateTitleLayout();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_img) {
            // 当没有上一页时，关闭当前Activity
            if (webFragment == null || !webFragment.webView.canGoBack()) {
                finish();
            } else {
                // With history available, back navigates inside the web view instead of closing.
                webFragment.webView
                        .goBack();
            }

        } else if (id == R.id.close_img) {
            finish();

        } else if (id == R.id.right_img) {
            // The VIP URL check wins over share handling whatever iconUrl holds.
            if (TextUtils.equals(mUrl, AppConfigManager2.getInstance()
                    .getVipUrl())) {
                showVipDialog();
            } else {
                if(webFragment != null){
                    // The fragment fetches the share config and then calls back with a card, or
                    // with null.
                    webFragment.getAppShareConfig2(card -> onShareContentReady(card));
                }else {
                    shareCurrentPage();
                }
            }
        }
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPause(this,"浏览器页面");
        AnalyticsUtils.onPageEnd("浏览器页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResume(this,"浏览器页面");
        AnalyticsUtils.onPageStart("浏览器页面");
        // Compares against the current mTitleString, which shareCurrentPage may have replaced with
        // the app name.
        if(!TextUtils.isEmpty(mTitleString) && mTitleString.equals(StringUtils.getString(com.calvitra.base.R.string.my_vip))) {
            AnalyticsUtils.onEvent(this, "count_mine_main_vip_click");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callback stops pageTitle from keeping a reference to this activity; the web
        // view is then released.
        if (webFragment != null) {
            if (propertyChangedCallback != null) {
                webFragment.pageTitle.removeOnPropertyChangedCallback(propertyChangedCallback);
            }
            webFragment.releaseWebView();
        }
        // Closes any VIP dialog still open through the shared DialogManager.
        DialogManager.getInstance().dismiss();
    }
}
