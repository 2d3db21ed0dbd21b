/*
 * Hosts a web page in a WebView placed inside a pull-to-refresh layout, with a loading or error
 * overlay, full-screen video support and a panel for sharing images. onCreate keeps the activity,
 * and onCreateView inflates the layout and calls initWebView, which builds the WebView, its
 * settings, its clients and the JavaScript bridge, then wires up the share panel. It also
 * registers with EventBus and ShareManager, and onDestroy undoes all three. currentUrl is the page
 * that the refresh and login-change paths load, and isImageShare, set by loadShareImages, decides
 * which panel view onTxtShareEvent captures. The share panel views only exist after onCreateView,
 * so loadShareImages and the share event must come after it.
 */
package com.calvitra.fragment;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.AppConfig;
import app.reader.AppConfigManager2;
import app.reader.BaseApiService;
import app.reader.CardInfo;
import app.reader.SdkVersions;
import app.reader.ShareManager;
import app.event.MessageEvent;
import app.ui2.PermissionHelper;
import app.event.model.StatusValue;
import app.util3.AppUtils;
import app.util3.BitmapUtils;
import app.util3.StringUtils;

import com.pridevik.L;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.fragment.BaseFragment;
import com.sf.ui.novel.reader.reading.txtshare.SocialShareAdapter;
import com.sf.ui.novel.reader.reading.txtshare.SocialShareItemViewModel;
import com.sf.view.activity.WebViewActivity;
import com.calvitra.SfReaderApplication;
import com.calvitra.ui.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述：webView fragment 的基类
 */
@SuppressLint("NewApi")
public class BaseWebFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ShareManager.ShareCallback {
    /**
     * Page address that onRefresh loads when the WebView has not loaded anything yet, and that a
     * login-change event reloads; it stays empty until setCurrentUrl is called.
     */
    private String currentUrl = "";
    private String lastUpdateTime = "";
    private int chapterCount = 0;
    /**
     * Taken from getActivity in onCreate; toVmp and onConfigurationChanged change orientation and
     * window flags through it, so they rely on onCreate having run.
     */
    public Activity activity;
    /**
     * 播放全屏视频，视频容器
     */
    private FrameLayout videoContainer;
    /**
     * Holds the callback from onShowCustomView while a full-screen video is shown;
     * onHideCustomView sets it back to null.
     */
    private WebChromeClient.CustomViewCallback mCallback;
    public Context context;
    public Intent shareIntent;
    public Handler handler;
    /**
     * Rebuilt by initWebView and set to null by releaseWebView; onRefresh and the login event
     * check it for null because of this.
     */
    public WebView webView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View rootView3;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public String channelId;
    /**
     * Updated from onReceivedTitle so that bound views can follow the current page's title.
     */
    public ObservableField<String> pageTitle = new ObservableField<String>("");
    /**
     * Passed as the card URL in shareImage; nothing in this class assigns it beyond the empty
     * default.
     */
    public String shareLink = "";
    /**
     * True when the share panel shows a single image, false for the horizontal strip;
     * captureShareContent uses it to choose which view to snapshot.
     */
    private boolean isImageShare = true;
    private FullScreenListener mFullScreenListener;
    private LayoutListener layoutListener;
    private EmptyLayout mEmptyLayout;
    private RelativeLayout kartLayout;
    /**
     * Created when the field is initialised, so it posts to the looper of the thread that builds
     * the fragment; loadShareImages uses it to defer scrollKartToCenter.
     */
    private Handler handler2 = new Handler();
    private RelativeLayout moreShareKartFl;
    private RecyclerView socialShareRecyclerview;
    private LinearLayoutManager linearLayoutManager;
    private HorizontalScrollView horizontalScrollView;
    private ImageView kartA;
    private ImageView kartB;
    private ImageView kartC;
    private ImageView kartD;
    private ImageView kartE;
    private ImageView kartF;
    private ImageView kartG;
    private ImageView kartH;
    private ImageView kartI;
    private ImageView kartJ;
    private ScrollView singleShareKart;
    private ImageView singleImageView;

    /**
     * 切换设备方向
     */
    private void toVmp() {
        // Requests the opposite of the current orientation. It is called both when a video enters
        // full screen and when it leaves, so the two calls cancel out: portrait goes to landscape
        // on show and back to portrait on hide. Any value other than portrait leads to portrait.
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("ToVmp", "横屏");
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp", "竖屏");
        }
    }

    /**
     * 全屏接口
     */
    public interface FullScreenListener {
        /**
         * Receives true from onShowCustomView and false from onHideCustomView.
         */
        void fullScreen(boolean enable);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Turns on remote debugging of web contents only for the first app variant and only on
        // KitKat or later, because the static method first appeared in API 19.
        if (AppConfig.getInstance().isFirstVariant() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            WebView.setWebContentsDebuggingEnabled(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the container's layout params are not applied to the
        // root view.
        View view = inflater.inflate(com.calvitra.braberio.R.layout.fragment_web, null);
        videoContainer = view.findViewById(com.calvitra.braberio.R.id.flVideoContainer);
        swipeRefreshLayout = view.findViewById(com.calvitra.base.R.id.swiperefreshlayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(com.calvitra.braberio.R.color.swiperefresh_color1,
                com.calvitra.braberio.R.color.swiperefresh_color2, com.calvitra.braberio.R.color.swiperefresh_color3,
                com.calvitra.braberio.R.color.swiperefresh_color4);
        // Must be assigned before initWebView, which finds the progress bar and the share panel
        // views through rootView3.
        rootView3 = view;
        channelId = AppConfigManager2.getInstance().getH5BaseUrl();
        // Depends on swipeRefreshLayout and rootView3 set above; the WebView is added as a child
        // of the refresh layout.
        initWebView();
        // Makes this fragment receive share outcomes (onCancel, onComplete, onError); onDestroy
        // clears the callback to null.
        ShareManager.getInstance().setShareCallback(this);
        //注册消息接收通道
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Only acts if setLayoutListener was called before the view was created, since this is the
        // sole place setForbidRefresh is invoked.
        if (null != layoutListener) {
            layoutListener.setForbidRefresh();
        }
        mEmptyLayout = view.findViewById(com.calvitra.braberio.R.id.error_layout);
        // Sets the starting overlay: loading when online, network error when offline.
        // onPageFinished or onReceivedError hides it later.
        if (AppUtils.isNetworkAvailable()) {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            mEmptyLayout.setErrorMessage(StringUtils.getString(com.calvitra.braberio.R.string.loading_text));
        } else {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_ERROR);
            mEmptyLayout.setErrorMessage(StringUtils.getString(com.calvitra.braberio.R.string.net_error_tip));
        }
        //错误界面点击事件监听
        mEmptyLayout.setOnLayoutClickListener(this::onErrorLayoutClick);
        return rootView3;
    }

    public void initWebView() {
        // Tears down any earlier WebView first, so calling this again replaces the old view in the
        // refresh layout instead of stacking a second one.
        releaseWebView();
        handler = new Handler();
        fragmentManager = getFragmentManager();
        context = getActivity();
        progressBar = rootView3.findViewById(com.calvitra.braberio.R.id.progressBar1);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setMax(100);
        //使用applicationContext动态生成webview
        webView = new WebView(SfReaderApplication.getInstance().getApplicationContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.addView(webView);
        webView.setClickable(true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false);
        // setSupportZoom(false) above still turns zooming off, whatever this built-in controls
        // flag says.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUserAgentString(BaseApiService.getUserAgent());

        // setMixedContentMode exists from API 21 onward. Compatibility mode lets an https page
        // load some http content. A NoSuchMethodError is caught and ignored so that setup keeps
        // going on WebView builds without the method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许加载混合内容
            try {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            } catch (NoSuchMethodError localNoSuchMethodException) {

            }
        }
        webView.requestFocus();
        webView.requestFocusFromTouch();
        // Exposes JsBridge to page scripts as window.jsinterface; scripts can call only its
        // @JavascriptInterface method, errorReload.
        webView.addJavascriptInterface(new JsBridge(), "jsinterface");
        // Runs after the base settings and the bridge but before both clients are installed, so a
        // subclass can change settings here. Any client it sets here is replaced by the two set
        // just below.
        configureWebView();

        webView.setWebChromeClient(new WebChromeClient() {
                                       @Override
                                       public void onHideCustomView() {
                                           Log.i("ToVmp", "onHideCustomView");
                                           toVmp();
                                           swipeRefreshLayout.setVisibility(View.VISIBLE);
                                           videoContainer.setVisibility(View.GONE);
                                           videoContainer.removeAllViews();
                                           setCustomViewCallback(null);
                                           if (mFullScreenListener != null)
                                               mFullScreenListener.fullScreen(false);
                                           super.onHideCustomView();
                                       }

                                       @Override
                                       public void onProgressChanged(WebView view, int newProgress) {
                                           // The bar is hidden at 100 and is made visible again
                                           // only in initWebView, so later reloads advance the
                                           // progress without showing the bar.
                                           if (progressBar != null) {
                                               progressBar.setProgress(newProgress);
                                               if (newProgress == 100) {
                                                   progressBar.setVisibility(View.GONE);
                                               }
                                           }
                                           super.onProgressChanged(view, newProgress);
                                       }

                                       @Override
                                       public void onReceivedTitle(WebView view, String title) {
                                           pageTitle.set(title);
                                       }

                                       @Override
                                       public void onShowCustomView(View view, CustomViewCallback callback) {
                                           Log.i("ToVmp", "onShowCustomView");
                                           toVmp();
                                           swipeRefreshLayout.setVisibility(View.GONE);
                                           videoContainer.setVisibility(View.VISIBLE);
                                           videoContainer.addView(view);
                                           setCustomViewCallback(callback);
                                           if (mFullScreenListener != null)
                                               mFullScreenListener.fullScreen(true);
                                           super.onShowCustomView(view, callback);
                                       }
                                   }
        );

        webView.setWebViewClient(new CustomWebViewClient());
        // Runs on every initWebView call, so each rebuild creates a new share adapter and looks up
        // the panel views again.
        initShareKart();
    }

    /**
     * 供子类扩展 WebView 配置
     */
    public void configureWebView() {

    }

    /**
     * Has an effect only if called before onCreateView, which is the only place the listener is
     * used.
     */
    public void setLayoutListener(LayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    public interface LayoutListener {
        void setForbidRefresh();
    }

    /**
     * The listener is told true on entering full-screen video and false on leaving it.
     */
    public void setFullScreenListener(FullScreenListener mFullScreenListener) {
        this.mFullScreenListener = mFullScreenListener;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape swaps the force-not-fullscreen flag for fullscreen, portrait does the reverse,
        // and any other orientation leaves the flags as they are. Together with toVmp this hides
        // the status bar while a video plays sideways.
        switch (newConfig.orientation) {
            // 横屏
            case Configuration.ORIENTATION_LANDSCAPE:
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            // 竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the WebView, detaches the share callback and leaves EventBus, undoing what
        // onCreateView set up.
        releaseWebView();
        ShareManager.getInstance().setShareCallback(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Refreshes only when a WebView exists and the network is up; otherwise it just stops the
        // spinner. With no URL loaded yet it loads currentUrl. Otherwise reload() reloads whatever
        // page is showing, which after link navigation can differ from currentUrl.
        if (webView != null && SfReaderApplication.getInstance().isNetworkAvailable()) {
            showRefreshing();
            if (TextUtils.isEmpty(webView.getUrl())) {
                webView.loadUrl(currentUrl);
                L.d("[WebView]======>> load url:" + currentUrl);
            } else {
                L.d("[WebView]======>> refresh url:" + currentUrl);
                webView.reload();
            }
        } else
            hideRefreshing();
    }

    public void disableRefresh() {
        // Null-guarded because these helpers can be called before onCreateView has created the
        // layout.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    public void hideRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Subscribe
    public void onReceiveMessage(MessageEvent messageEvent) {
        // A login-type change loads currentUrl again rather than calling reload(), so the view
        // returns to the stored page even after navigating away. Every other event type is
        // ignored.
        switch (messageEvent.type) {
            case LOGIN_TYPE_CHANGE:
                if (null != webView) {
                    webView.loadUrl(currentUrl);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Cancel, complete and error from ShareManager all end the same way: the loading dialog from
     * onTxtShareEvent is hidden and the share panel is closed. The int argument is not used.
     */
    @Override
    public void onCancel(int i) {
        hideLoading();
        if (null != kartLayout)
            kartLayout.setVisibility(View.GONE);
    }

    @Override
    public void onComplete(int i) {
        hideLoading();
        if (null != kartLayout)
            kartLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(int i) {
        hideLoading();
        if (null != kartLayout)
            kartLayout.setVisibility(View.GONE);
    }

    /**
     * 释放webView资源
     */
    public void releaseWebView() {
        // Detaches the view from the refresh layout before destroying it, then sets the field to
        // null, so a second call does nothing.
        if (webView != null) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.removeView(webView);
            }
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    public void setCustomViewCallback(WebChromeClient.CustomViewCallback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Keeps navigation inside this WebView and updates the refresh spinner, the overlay and the
     * host's back button as pages load.
     */
    public class CustomWebViewClient extends WebViewClient {

        private CustomWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every URL that reaches this callback is loaded into the same view, and returning
            // true keeps the system from handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Stops the spinner and hides the overlay. When hosted in WebViewActivity it also
            // shows the back button only if this WebView has history to go back to.
            hideRefreshing();
            mEmptyLayout.setErrorType(EmptyLayout.STATE_GONE);
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null && fragmentActivity instanceof WebViewActivity) {
                ((WebViewActivity) fragmentActivity).setBackButtonVisible(webView.canGoBack());
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            L.e("errorCode = " + errorCode + "  description = " + description + " failingUrl =" + failingUrl);
            // The spinner is stopped only when the network is available. The overlay is hidden in
            // every case, so the WebView's own error page stays visible; such a page can call
            // jsinterface.errorReload to retry.
            if (SfReaderApplication.getInstance().isNetworkAvailable())
                hideRefreshing();
            mEmptyLayout.setErrorType(EmptyLayout.STATE_GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            L.e("error url:" + view.getUrl());
            L.e("error url:" + view.getOriginalUrl());
            L.e("error toString:" + error.toString());
            L.e("error getPrimaryError:" + error.getPrimaryError());
            L.e("sslCertificate %s", error.getCertificate().toString());
            int type = error.getPrimaryError();
            switch (type) {
                case SslError.SSL_DATE_INVALID://证书日期无效
                    L.e("SslError:4 ssl date invalid");
                    break;
                case SslError.SSL_EXPIRED://证书过期
                    L.e("SslError:1 cert has expired");
                    break;
                case SslError.SSL_IDMISMATCH://证书ip不匹配域名
                    L.e("SslError:2 hostname dismatch");
                    break;
                case SslError.SSL_INVALID://证书错误
                    L.e("SslError:5 cert is invalid");
                    break;
                case SslError.SSL_NOTYETVALID://证书未启用
                    L.e("SslError:0 cert is not yet valid");
                    break;
                case SslError.SSL_UNTRUSTED://证书未被信任
                    L.e("SslError:3 cert is not trusted");
                    break;
            }
            handler.cancel();
            hideRefreshing();
        }
    }

    public class JsBridge {
        @JavascriptInterface
        public void errorReload() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    /**
     * Tapping the overlay either shows the network error again when offline, or switches to
     * loading and calls onRefresh.
     */
    private void onErrorLayoutClick(View view) {
        if (!AppUtils.isNetworkAvailable()) {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_ERROR);
            mEmptyLayout.setErrorMessage(StringUtils.getString(com.calvitra.braberio.R.string.net_error_tip));
        } else {
            mEmptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            mEmptyLayout.setErrorMessage(StringUtils.getString(com.calvitra.braberio.R.string.loading_text));
            onRefresh();
        }
    }

    /**
     * 视图初始化
     */
    private void initShareKart() {
        // Builds the list of share platforms for the horizontal recycler. It first collects the
        // entries whose platform ShareManager reports as unavailable, then removes them in one
        // call. Removing them afterwards avoids changing the list while the loop iterates over it.
        BaseBindingRecyclerViewAdapter baseBindingRecyclerViewAdapter = new SocialShareAdapter(rootView3.getContext());
        List<SocialShareItemViewModel> items = new ArrayList<>();
        items.add(new SocialShareItemViewModel(8, 2));
        items.add(new SocialShareItemViewModel(2, 2));
        items.add(new SocialShareItemViewModel(4, 2));
        items.add(new SocialShareItemViewModel(1, 2));
        items.add(new SocialShareItemViewModel(5, 2));
        items.add(new SocialShareItemViewModel(6, 2));
        items.add(new SocialShareItemViewModel(3, 2));
        List<SocialShareItemViewModel> delItems = new ArrayList<>();
        for (SocialShareItemViewModel it : items) {
            if (!ShareManager.getInstance().isPlatformAvailable(SfReaderApplication.getInstance(), it.getShareType())) {
                delItems.add(it);
            }
        }
        items.removeAll(delItems);
        baseBindingRecyclerViewAdapter.addAll(items);
        // Tapping Cancel hides the whole share panel through hideShareKart.
        Button btnCancel = rootView3.findViewById(com.calvitra.base.R.id.btnCancel);
        linearLayoutManager = new LinearLayoutManager(rootView3.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        socialShareRecyclerview = rootView3.findViewById(com.calvitra.braberio.R.id.social_recycler);
        socialShareRecyclerview.setLayoutManager(linearLayoutManager);
        socialShareRecyclerview.setAdapter(baseBindingRecyclerViewAdapter);

        kartLayout = rootView3.findViewById(com.calvitra.braberio.R.id.kart_action_container);
        horizontalScrollView = rootView3.findViewById(com.calvitra.braberio.R.id.share_kart_scroll_view);
        moreShareKartFl = rootView3.findViewById(com.calvitra.braberio.R.id.more_kart_layout);
        singleShareKart = rootView3.findViewById(com.calvitra.braberio.R.id.singleShareKart);
        singleImageView = rootView3.findViewById(com.calvitra.braberio.R.id.singleImageView);

        kartA = rootView3.findViewById(com.calvitra.braberio.R.id.kart_1);
        kartB = rootView3.findViewById(com.calvitra.braberio.R.id.kart_2);
        kartC = rootView3.findViewById(com.calvitra.braberio.R.id.kart_3);
        kartD = rootView3.findViewById(com.calvitra.braberio.R.id.kart_4);
        kartE = rootView3.findViewById(com.calvitra.braberio.R.id.kart_5);
        kartF = rootView3.findViewById(com.calvitra.braberio.R.id.kart_6);
        kartG = rootView3.findViewById(com.calvitra.braberio.R.id.kart_7);
        kartH = rootView3.findViewById(com.calvitra.braberio.R.id.kart_8);
        kartI = rootView3.findViewById(com.calvitra.braberio.R.id.kart_9);
        kartJ = rootView3.findViewById(com.calvitra.braberio.R.id.kart_10);

        btnCancel.setOnClickListener(this::hideShareKart);
    }

    /**
     * 权限处理回调
     */
    private void handlePermissionResult(JSONArray urls, Boolean b) throws Exception {
        // If storage permission is granted, the images load; if not, PermissionHelper is asked to
        // request it and nothing is shown.
        if (b) {
            loadShareImages(urls);
        } else {
            PermissionHelper.requestStoragePermission(getActivity());
        }
    }

    private void hideShareKart(View view) {
        kartLayout.setVisibility(View.GONE);
    }

    public void loadImagesOrRequestPermission(final JSONArray urls) {
        // On Android 13 and later WRITE_EXTERNAL_STORAGE no longer grants storage access, so the
        // request is skipped. Earlier versions ask first, print any error, and do nothing on
        // completion.
        if (SdkVersions.isAndroid13OrLater()) {
            loadShareImages(urls);
        } else {
            new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> handlePermissionResult(urls, b), Throwable::printStackTrace, () -> {

                    });
        }
    }

    /**
     * Opens the share panel. One URL fills the single vertical image view. Any other count,
     * including zero, uses the horizontal strip, which has ten slots, kartA to kartJ. For three
     * URLs, kartA to kartC are loaded and kartD to kartJ keep whatever they held before; URLs past
     * the tenth are not shown.
     */
    public void loadShareImages(JSONArray urls) {
        int length = urls.length();
        if (null != kartLayout)
            kartLayout.setVisibility(View.VISIBLE);
        // This single-image path also needs rootView3, because Glide takes its context from it.
        if (length == 1 && rootView3 != null) {
            isImageShare = true;
            Glide.with(rootView3.getContext())
                    .asBitmap().load(urls.optString(0))
                    .into(singleImageView);
            if (null != singleShareKart)
                singleShareKart.setVisibility(View.VISIBLE);
            if (null != horizontalScrollView)
                horizontalScrollView.setVisibility(View.GONE);
        } else {
            isImageShare = false;
            if (null != singleShareKart)
                singleShareKart.setVisibility(View.GONE);
            if (null != horizontalScrollView) {
                horizontalScrollView.setVisibility(View.VISIBLE);
                // Posted to a later main-loop message so the width is read after the strip has
                // been made visible, not straight away.
                handler2.post(() -> scrollKartToCenter());
            }
            if (length > 0)
                Glide.with(rootView3.getContext())
                        .asBitmap().load(urls.optString(0))
                        .into(kartA);
            if (length > 1)
                Glide.with(rootView3.getContext())
                        .asBitmap().load(urls.optString(1))
                        .into(kartB);
            if (length > 2)
                Glide.with(rootView3.getContext())
                        .asBitmap().load(urls.optString(2))
                        .into(kartC);
            if (length > 3)
                Glide.with(rootView3.getContext())
                        .asBitmap().load(urls.optString(3))
                        .into(kartD);
            if (length > 4)
                Glide.with(rootView3.getContext())
                        .asBitmap().load(urls.optString(4))
                        .into(kartE);
            if (length > 5)
                Glide.with(rootView3.getContext())
                        .asBitmap().load(urls.optString(5))
                        .into(kartF);
            if (length > 6)
                Glide.with(rootView3.getContext())
                        .asBitmap().load(urls.optString(6))
                        .into(kartG);
            if (length > 7)
                Glide.with(rootView3.getContext())
                        .asBitmap().load(urls.optString(7))
                        .into(kartH);
            if (length > 8)
                Glide.with(rootView3.getContext())
                        .asBitmap().load(urls.optString(8))
                        .into(kartI);
            if (length > 9)
                Glide.with(rootView3.getContext())
                        .asBitmap().load(urls.optString(9))
                        .into(kartJ);
        }
    }

    /**
     * 分享入口事件
     *
     * @param value
     */
    @Subscribe
    public void onTxtShareEvent(StatusValue value) {
        // Only status type 1 starts a share; its value is passed through unchanged as the
        // ShareManager share type.
        if (value.getType() != 1)
            return;
        final int val2 = value.getValue();
        //显示加载动画
        showLoadingOnUi(com.calvitra.braberio.R.string.loading_text, true);
        // The map step runs on the main thread because it draws views into a bitmap, and the
        // subscriber then runs on an io thread. On success the loading dialog is hidden later by
        // the ShareManager callbacks; on failure onShareError hides it.
        Observable.just(val2)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(integer -> {
                    //截屏处理
                    return captureShareContent(integer);
                })
                .observeOn(Schedulers.io())
                .subscribe(s ->
                                shareImageReady(val2, s)
                        , this::onShareError);

    }

    /**
     * 执行截屏
     *
     * @param integer
     * @return
     * @throws Exception
     */
    private String captureShareContent(Integer integer) throws Exception {
        // Snapshots the single-image scroll view or the horizontal strip, chosen by isImageShare,
        // and returns the bitmap as a Base64 string rather than a file path.
        Bitmap bitmap;
        if (isImageShare) {
            bitmap = BitmapUtils.captureScrollView(singleShareKart);
        } else {
            bitmap = BitmapUtils.captureHorizontalScrollView(horizontalScrollView);
        }
        return StringUtils.encodeBase64(bitmap);
    }

    /**
     * 截屏完成后的回调
     *
     * @param val2
     * @param imagePath
     * @throws Exception
     */
    private void shareImageReady(int val2, String imagePath) throws Exception {
        // The imagePath argument holds the Base64 text from captureShareContent, and the call runs
        // on the io thread chosen in onTxtShareEvent.
        shareImage(val2, imagePath);
    }

    private void onShareError(Throwable throwable) throws Exception {
        L.e(Log.getStackTraceString(throwable));
        hideLoading();
    }

    /**
     * 分享图片
     *
     * @param shareType
     * @param shareImg
     */
    public void shareImage(int shareType, String shareImg) {
        // Returns quietly if the fragment is no longer attached. The Base64 image goes into both
        // the subtitle and the description, with a localised title and shareLink as the card URL.
        if (getActivity() == null) return;
        String title = StringUtils.getText("分享图片");
        CardInfo cardInfo = new CardInfo();
        cardInfo.setTitle(title);
        cardInfo.setSubtitle(shareImg);
        cardInfo.setDescription(shareImg);
        cardInfo.setCardUrl(shareLink);
        cardInfo.setSelected(true);
        cardInfo.setEnabled(true);
        ShareManager.getInstance().shareCard(getActivity(), cardInfo, shareType);
    }

    /**
     * 自动滚动到居中位置
     */
    private void scrollKartToCenter() {
        // Centres a panel that is wider or narrower than SfReaderApplication.shortSide. With width
        // 1400 and shortSide 1080, needScroll is 160 and the strip scrolls 160 px right. With
        // width 900, needScroll is -90, so the view is moved 90 px right through setX(90). Integer
        // division truncates an odd difference toward zero.
        if (null == moreShareKartFl || null == horizontalScrollView) return;
        int width = moreShareKartFl.getWidth();
        int shortSide = SfReaderApplication.shortSide;
        int needScroll = (width - shortSide) / 2;
        if (width > shortSide) {
            horizontalScrollView.scrollTo(needScroll, 0);
        } else {
            horizontalScrollView.setX(-needScroll);
        }
    }
}
