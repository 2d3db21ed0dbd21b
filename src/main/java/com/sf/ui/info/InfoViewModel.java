/*
 * Builds the rows of the info screen and handles its address bar. refresh restores the last opened
 * URL from the common cache and calls loadDeviceInfo. That method puts the saved URL history
 * first, then device, screen, notch, storage, database and device-ID rows, and replaces the
 * adapter's contents. Opening a valid address records it in a ten-entry history, stores it as the
 * last URL and refreshes the list. The reset listener sends signal 0, which the fragment turns
 * into closing the screen.
 */
package com.sf.ui.info;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;

import app.base.AppConfig;

import app.gson.GsonFactory;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.CacheManager;

import app.cookie.SfCookieJar;

import okhttp3.Cookie;

import app.util3.ScreenUtils;
import app.util3.NotchHelper;
import app.util3.ToastUtil;
import app.util3.AppNavigator;
import app.util3.DeviceIdUtils;
import app.util3.NotchUtils;

public class InfoViewModel extends BaseViewModel {

    /**
     * Address text for the input; refresh overwrites it only when a cached last URL exists.
     */
    public final ObservableField<String> url = new ObservableField<>();

    public InfoAdapter adapter;

    /**
     * Holds the last opened URL as a plain string.
     */
    private static final String urlCacheKey = "open.url.cache.address";
    /**
     * Holds a JSON array of at most ten URLs, newest first.
     */
    private static final String urlListCacheKey = "open.url.cache.address.list";

    private Context context;


    public InfoViewModel(Context context) {
        this.adapter = new InfoAdapter(context);
        this.context = context;
        // Runs synchronously, so the adapter already holds all rows when the fragment attaches it
        // to the list.
        refresh();
    }

    private void loadDeviceInfo() {
        Class<Build> buildClass = Build.class;
        // Every public field of Build is static, so the argument given to get is ignored; this
        // loop only prints each name and value to standard output.
        Field[] fields = buildClass.getFields();
        for (Field field : fields) {
            String name = field.getName();
            Object value = null;
            try {
                value = field.get(name);
                System.out.println("[" + name + "    =>    " + value + "]");
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        List<InfoItemViewModel> infos = new ArrayList<>();
        List<String> urlHistory = loadUrlHistory();
        // History rows come first and are built in URL mode, so tapping one opens it instead of
        // copying it.
        for (String s : urlHistory) {
            infos.add(new InfoItemViewModel("url", s, true));
        }
        infos.add(new InfoItemViewModel("指纹", Build.FINGERPRINT));
        infos.add(new InfoItemViewModel("手机制造商", Build.MANUFACTURER));
        infos.add(new InfoItemViewModel("手机品牌", Build.BRAND));
        infos.add(new InfoItemViewModel("手机型号", Build.MODEL));
        int sdk = Build.VERSION.SDK_INT;
        // BASE_OS exists only from API 23 (M); older systems show an empty value.
        infos.add(new InfoItemViewModel("操作系统", sdk >= Build.VERSION_CODES.M ? Build.VERSION.BASE_OS : ""));
        infos.add(new InfoItemViewModel("系统版本号", Build.VERSION.RELEASE));
        infos.add(new InfoItemViewModel("SDK", "" + sdk));
        infos.add(new InfoItemViewModel("宽", SfReaderApplication.shortSide + ""));
        infos.add(new InfoItemViewModel("高", SfReaderApplication.longSide + ""));
        infos.add(new InfoItemViewModel("高(虚拟键)", SfReaderApplication.realMaxSide + ""));
        infos.add(new InfoItemViewModel("是否刘海屏", NotchHelper.getInstance().hasNotch() + ""));
        infos.add(new InfoItemViewModel("刘海高", NotchHelper.getInstance().getNotchSize() + ""));
        infos.add(new InfoItemViewModel("游戏参数", buildGameParams() + ""));
        Pair<String, String> storageSize = ScreenUtils.getStorageSize(context);
        infos.add(new InfoItemViewModel("总空间", storageSize.first));
        infos.add(new InfoItemViewModel("可用空间", storageSize.second));
        infos.add(new InfoItemViewModel("sf.green.orm.db 大小", getDbSize("sf.green.orm.db")));
        infos.add(new InfoItemViewModel("sf.green.orm.e.db 大小", getDbSize("sf.green.orm.e.db")));
        String deviceId = DeviceIdUtils.getDeviceId(context);
        infos.add(new InfoItemViewModel("自定设备ID", deviceId));
        // Clearing before addAll replaces the list rather than appending to it, so repeated
        // refreshes never duplicate rows.
        adapter.clear();
        adapter.addAll(infos);
        // Ends the spinner that onRefresh starts.
        isRefreshing.set(false);
    }

    /**
     * Produces a query-style string with virtualnav fixed at 0; for example, a notch height of 80
     * and model X1 give cutout=80&virtualnav=0&model=X1.
     */
    private String buildGameParams() {
        StringBuffer sb = new StringBuffer("");
        sb.append("cutout=").append(NotchUtils.getNotchHeightWithFlag(true));
        sb.append("&virtualnav=").append(0);
        sb.append("&model=").append(Build.MODEL);
        return sb.toString();
    }

    private List<String> loadUrlHistory() {
        // A missing or empty entry yields an empty list; otherwise Gson parses the JSON array into
        // a list, which saveUrlHistory then prepends to.
        String urlHistory = CacheManager.getCommonCache().getString(urlListCacheKey);
        List<String> result = new ArrayList<>();
        if (!TextUtils.isEmpty(urlHistory)) {
            Gson gson = GsonFactory.createGson();
            result = gson.fromJson(urlHistory, new TypeToken<List<String>>() {
            }.getType());
        }
        return result;
    }

    private void onGoClick(View view) {
        logCookies();
        String url = this.url.get();
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showError("请输入网址");
        } else if (url.startsWith("https://") || url.startsWith("http://")) {
            saveUrlHistory(url);
            CacheManager.getCommonCache().putString(urlCacheKey, url);
            AppNavigator.openWebLink(context, url, "");
        } else {
            ToastUtil.showError("网址要以 http:// 或者  https:// 开头");
        }
    }

    private void onResetClick(View view) {
        // Code 0 is the value InfoFragment reacts to by closing the screen.
        sendSignal(0);
    }

    private boolean onTouchView(View view, MotionEvent event) {
        // Reports a click for each touch event, then consumes the event only while isRefreshing is
        // true.
        view.performClick();
        return isRefreshing.get();
    }

    private void saveUrlHistory(String url) {
        List<String> urlHistory = loadUrlHistory();
        // The map serves only as a membership check over the stored URLs.
        Map<String, String> urlMap = new HashMap<>();
        for (String s : urlHistory) {
            urlMap.put(s, s);
        }
        // An address already in the history stays where it is, and the list is neither saved nor
        // refreshed.
        if (urlMap.containsKey(url)) {

        } else {
            urlHistory.add(0, url);
            List<String> urlHistoryCut = urlHistory;
            // The cap keeps the newest ten: with ten stored, prepending makes eleven and
            // subList(0, 10) drops the oldest.
            if (urlHistory.size() > 10) {
                urlHistoryCut = urlHistory.subList(0, 10);
            }
            Gson gson = GsonFactory.createGson();
            String jsonList = gson.toJson(urlHistoryCut, new TypeToken<List<String>>() {
            }.getType());
            CacheManager.getCommonCache().putString(urlListCacheKey, jsonList);
            // Rebuilds the rows so the new URL appears at the top.
            refresh();
        }
    }

    private void logCookies() {
        L.e("=======>>>> load local cookie ");
        List<Cookie> storedCookies = SfCookieJar.getInstance(AppConfig.getApplication()).getStoredCookies();
        for (Cookie storedCooky : storedCookies) {
            // only name and domain, cookie values are session secrets
            L.e("=======>>>>" + storedCooky.name() + " @ " + storedCooky.domain());
        }
    }

    private void onRefresh() {
        isRefreshing.set(true);
        refresh();

    }

    public String getDbSize(String dbName) {
        File databasePath = context.getDatabasePath(dbName);
        // A missing file or a directory gives an empty string; otherwise the byte length is
        // formatted with a 1024 base.
        if (databasePath.exists() && databasePath.isFile()) {
            return ScreenUtils.formatSize(databasePath.length(), 1024f);
        }
        return "";
    }

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> onRefresh();

    public void refresh() {
        String urlCache = CacheManager.getCommonCache().getString(urlCacheKey);
        // An empty cache leaves the current text in place.
        if (!TextUtils.isEmpty(urlCache)) {
            this.url.set(urlCache);
        }
        loadDeviceInfo();
    }

    public View.OnClickListener goClickListener = view -> onGoClick(view);
    public View.OnClickListener emptyClickListener = view -> {
    };
    public View.OnClickListener resetClickListener = view -> onResetClick(view);
    public View.OnTouchListener touchListener = (view, event) -> onTouchView(view, event);
}
