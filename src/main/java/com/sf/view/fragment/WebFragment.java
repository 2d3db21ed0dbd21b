/*
 * Shows one web page, set through setUrl, in a WebView placed inside a pull-to-refresh layout,
 * with an EmptyLayout overlay for loading and network-error states. onCreate registers with
 * EventBus and onDestroy destroys the WebView and unregisters, while onCreateView builds the view
 * tree and calls initWebView to create and configure the WebView. Pull-to-refresh, a tap on the
 * error overlay, the page-script bridge and a login-change event all lead back to loading url. The
 * page client hides the overlay and stops the spinner when a page finishes or fails.
 */
package com.sf.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

import app.base.AppConfig;
import app.reader.AppConfigManager2;
import app.reader.BaseApiService;
import app.util3.AppUtils;
import app.util3.StringUtils;

import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("NewApi")
public class WebFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    // Exposed to page scripts as "jsinterface"; reloads on the main thread.
    public class JsInterface {
        /**
         * JavascriptInterface methods run on a WebView background thread, so the refresh is posted
         * to the main looper, where WebView calls must happen.
         */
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

    private String url = "", lastUpdateTime = "";
    private int chapterCount = 0;

    public Activity activity;
    public Context context;
    public Intent intent;
    public View rootView2;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public Handler handler;
    public String baseUrl;
    public ProgressBar progressBar;

    //===================界面控件==================================
    public WebView webView;
    private EmptyLayout emptyLayout;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * Offline, the overlay only switches to the network-error message; online it shows loading and
     * starts onRefresh, whose page client later hides the overlay.
     */
    private void retryLoad(View view) {
        if (!AppUtils.isNetworkAvailable()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_ERROR);
            emptyLayout.setErrorMessage(StringUtils.getString(R.string.net_error_tip));
        }
        else {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            emptyLayout.setErrorMessage(StringUtils.getString(R.string.loading_text));
            onRefresh();
        }
    }

    public class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            stopRefreshing();
            emptyLayout.setErrorType(EmptyLayout.STATE_GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The spinner is stopped only when the app reports a network; the overlay is hidden in
            // both cases.
            if (SfReaderApplication.getInstance().isNetworkAvailable()) stopRefreshing();
            emptyLayout.setErrorType(EmptyLayout.STATE_GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            L.e("error url:" + view.getUrl());
            L.e("error url:" + view.getOriginalUrl());
            L.e("error toString:" + error.toString());
            L.e("error getPrimaryError:" + error.getPrimaryError());
            L.e("sslCertificate %s", error.getCertificate().toString());

            // Only logs which certificate problem occurred; any other code passes without a
            // message.
            switch (error.getPrimaryError()) {
                case 0:
                    L.e("SslError:0 cert is not yet valid");
                    break;
                case 1:
                    L.e("SslError:1 cert has expired");
                    break;
                case 2:
                    L.e("SslError:2 hostname dismatch");
                    break;
                case 3:
                    L.e("SslError:3 cert is not trusted");
                    break;
                case 4:
                    L.e("SslError:4 ssl date invalid");
                    break;
                case 5:
                    L.e("SslError:5 cert is invalid");
                    break;
            }
            // Cancelling refuses the certificate so the page does not load, and the spinner
            // started by onRefresh is cleared.
            handler.cancel();
            stopRefreshing();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link loads into this same WebView; returning true tells WebView the host
            // handled the navigation, so no other app is opened.
            view.loadUrl(url);
            return true;
        }
    }

    public void stopRefreshing() {
        if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
    }

    public void startRefreshing() {
        if (swipeRefresh != null) swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        if (webView != null && SfReaderApplication.getInstance().isNetworkAvailable()) {
            startRefreshing();
            // An empty WebView URL means nothing has loaded yet, so url is loaded; otherwise the
            // current page is reloaded, which may be one the user navigated to rather than url.
            if (TextUtils.isEmpty(webView.getUrl())) {
                webView.loadUrl(url);
                L.d("[WebView]======>> load url:" + url);
            } else {
                L.d("[WebView]======>> refresh url:" + url);
                webView.reload();
            }
        } else {
            // With no WebView or no network, the pull gesture ends at once instead of spinning.
            stopRefreshing();
        }
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        activity = getActivity();

        // Remote debugging of web content is turned on only for the first variant and on KitKat or
        // later, where this static method exists.
        if (AppConfig.getInstance().isFirstVariant() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        //注册消息
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView2 = inflater.inflate(R.layout.fragment_web, null);
        swipeRefresh = rootView2.findViewById(com.calvitra.base.R.id.swiperefreshlayout);
        swipeRefresh.setOnRefreshListener(this);
        // 设置下拉进度的主题颜色
        swipeRefresh.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);

        baseUrl = AppConfigManager2.getInstance().getH5BaseUrl();
        initWebView();

        emptyLayout = (EmptyLayout) rootView2.findViewById(R.id.error_layout);
        // The overlay's first state follows the network check alone: offline shows the network
        // error, online shows loading until a page finishes.
        if (!AppUtils.isNetworkAvailable()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_ERROR);
            emptyLayout.setErrorMessage(StringUtils.getString(R.string.net_error_tip));
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            emptyLayout.setErrorMessage(StringUtils.getString(R.string.loading_text));
        }
        emptyLayout.setOnLayoutClickListener(view -> retryLoad(view));

        return rootView2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyWebView();

        //反注册消息
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onReceiveMessage(MessageEvent event) {
        // Only a login-type change is handled; it loads url itself rather than reloading, so a
        // page reached by navigation is replaced.
        switch (event.type) {
            case LOGIN_TYPE_CHANGE:
                reload();
                break;
        }
    }

    private void reload() {
        if (webView != null) webView.loadUrl(this.url);
    }

    public void destroyWebView() {
        if (webView == null) return;

        // The WebView is removed from the refresh layout before destroy, and the field is cleared
        // so the null checks in onRefresh, reload and here turn later calls into no-ops.
        if (swipeRefresh != null) swipeRefresh.removeView(webView);
        webView.setVisibility(View.GONE);
        webView.removeAllViews();
        webView.destroy();
        webView = null;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onVisible() {
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setLastUpdateTime(String paramString) {
        this.lastUpdateTime = paramString;
    }

    /**
     * Only stores the address; the next first load in onRefresh or a reload uses it, and nothing
     * loads here.
     */
    public void setUrl(String paramString) {
        this.url = paramString;
    }

    public void initWebView() {
        // Any earlier WebView is destroyed first, so calling this again replaces the view inside
        // the refresh layout instead of adding a second one.
        destroyWebView();
        this.handler = new Handler();
        this.fragmentManager = getFragmentManager();
        this.context = getActivity();

        progressBar = (ProgressBar) rootView2.findViewById(R.id.progressBar1);
        // Only here is the progress bar made visible; after it hides at 100, later loads still set
        // its value but it stays gone.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setMax(100);

        this.webView = new WebView(SfReaderApplication.getInstance().getApplicationContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefresh.addView(webView);
        webView.setClickable(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUserAgentString(BaseApiService.getUserAgent());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The catch swallows NoSuchMethodError so a WebView build lacking setMixedContentMode
            // keeps its default mixed-content policy.
            try {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            } catch (NoSuchMethodError e) {
            }
        }

        webView.requestFocus();
        webView.requestFocusFromTouch();

        // Page scripts reach the bridge as window.jsinterface.errorReload().
        webView.addJavascriptInterface(new JsInterface(), "jsinterface");

        // The hook runs after settings and the bridge are in place but before both clients are
        // set, so a client set inside an override is replaced by the lines below.
        onWebViewCreated();

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                    if (progress == 100) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
                super.onProgressChanged(webView, progress);
            }
        });

        webView.setWebViewClient(new MyWebViewClient());
    }

    public void onWebViewCreated() {

    }
}
