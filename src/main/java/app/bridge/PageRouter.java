/*
 * Routes page requests between native Android screens and Flutter pages hosted by FlutterBoost.
 * openNative and navigateTo map a path to a native screen. openFlutter and openTransferPage start
 * a CustomFlutterBoostActivity on the cached engine. The singleton's firstLaunch flag changes the
 * first Flutter launch: it goes to "/transferPage" under a fixed unique id and carries the
 * requested path as "realPagePath". After that, launches use the route's own path and id. Opening
 * "/interactReader" again also closes the activities stacked above the last custom container, and
 * the old reader.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;

import app.base.AppConfig;
import app.reader.AccountManager;
import app.util3.AppNavigator;
import app.util3.ToastUtil;
import app.util3.UiUtils;

import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.pridevik.L;
import com.calvitra.SfReaderApplication;
import com.utils.flutter_chanel.CustomFlutterBoostActivity;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import boost.FlutterBoostManager;
import boost.RouteOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import container.FlutterContainer;

/**
 * Desc flutter页面跳转
 */
public class PageRouter {

    /**
     * Lazily created in getInstance; all non-static state, namely firstLaunch, lives on this one
     * object.
     */
    private static PageRouter instance;

    /**
     * Stays true until the first openTransferPage call has started its activity.
     */
    private boolean firstLaunch = true;


    private static final String TRANSFER_PAGE_PATH = "/transferPage";

    private PageRouter() {
    }

    /**
     * Double-checked locking, so only the first calls pay for the synchronized block.
     */
    public static PageRouter getInstance() {
        if (instance == null) {
            synchronized (PageRouter.class) {
                if (instance == null) {
                    instance = new PageRouter();
                }
            }
        }
        return instance;
    }

    private boolean isInteractReaderPage(String pagePath) {
        return pagePath.equalsIgnoreCase("/interactReader");
    }

    /**
     * Walks the whole list and keeps overwriting the index, so it returns the last match. For
     * [Main, Custom, Web, Custom] it returns 3; with no match, or a null or empty list, it returns
     * -1.
     */
    private int findCustomActivityIndex() {
        ArrayList<Activity> activities = AppConfig.getInstance().getActivities();
        int customActivityIndex = -1;
        if (activities != null && !activities.isEmpty()) {
            for (int i = 0; i < activities.size(); i++) {
                Activity activity = activities.get(i);
                if (activity instanceof CustomFlutterBoostActivity) {
                    customActivityIndex = i;
                }
            }
        }
        return customActivityIndex;
    }

    /**
     * The API answered 502: the server is unavailable, and the user is told so.
     */
    public static void showServerError(Activity activity) {
        // The activity is only checked for null; the toast itself does not use it.
        if (activity != null) {
            ToastUtil.showError(UiUtils.convertText("服务器开小差了，请稍后再试"));
        }
    }

    public static void openInteractReader(long novelId, int novelType) {
        // Without an account the user is sent to login and no Flutter page opens.
        if (!AccountManager.getInstance().hasAccount()) {
            AppNavigator.showLoginRequired(AppConfig.getInstance().getTopActivity());
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The long id is narrowed to int, so ids above Integer.MAX_VALUE wrap; openDirList below
        // passes the long unchanged.
        params.put("novelId", (int) novelId);
        params.put("novelType", novelType);
        RouteOptions routeOptions = new RouteOptions.Builder()
                .path("/interactReader")
                .params(params)
                .build();
        FlutterBoostManager.getInstance().open(routeOptions);
    }

    public static void openDirList(long novelId, int novelType) {
        Map<String, Object> params = new HashMap<>();
        params.put("novelId", novelId);
        params.put("novelType", novelType);
        RouteOptions routeOptions = new RouteOptions.Builder()
                .path("/dirList")
                .params(params)
                .build();
        FlutterBoostManager.getInstance().open(routeOptions);
    }

    /**
     * Single entry point for starting a Flutter page in a new CustomFlutterBoostActivity.
     */
    public void openTransferPage(RouteOptions routeOptions) {
        try {
            if (firstLaunch) {
                // Writes into the route's own params map, so the caller's RouteOptions is changed
                // and the map must be mutable.
                routeOptions.getParams().put("realPagePath", routeOptions.getPath());
            }
            // Applies only to the interactive reader after the first launch. Example: stack [Main,
            // Custom, A, B] gives index 1, so A and B are finished before the new reader starts.
            if (isInteractReaderPage(routeOptions.getPath()) && !firstLaunch) {
                int customActivityIndex = findCustomActivityIndex();
                if (customActivityIndex != -1) {
                    ArrayList<Activity> activities = AppConfig.getInstance().getActivities();
                    if (activities != null && !activities.isEmpty()) {
                        for (int i = customActivityIndex + 1; i < activities.size(); i++) {
                            Activity activity = activities.get(i);
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    }
                    FlutterContainer currentContainer = FlutterBoostManager.getInstance().getCurrentContainer();
                    if (currentContainer != null) {
                        // If the top container still shows a reader, its arguments are cleared and
                        // its activity finished, so the new reader replaces it instead of stacking
                        // on it.
                        if (currentContainer.getUrl().contains("/interactReader")) {
                            currentContainer.setArguments(null);
                            Activity activity = currentContainer.getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    }
                }
            }
            // A transparent background and destroyEngineWithActivity(false) keep the cached,
            // shared engine alive when this activity closes.
            Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(CustomFlutterBoostActivity.class)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                    .destroyEngineWithActivity(false)
                    .uniqueId(firstLaunch ? "unique_id_transfer_page_2024_01_24" : routeOptions.getUniqueId())
                    .url(firstLaunch ? TRANSFER_PAGE_PATH : routeOptions.getPath())
                    .urlParams(routeOptions.getParams())
                    .build(FlutterBoostManager.getInstance().getCurrentActivity());
            FlutterBoostManager.getInstance().getCurrentActivity().startActivity(intent);
            // The flag flips only after startActivity returns, so a failure earlier in this call
            // leaves the next call still treated as the first.
            if (firstLaunch) {
                firstLaunch = false;
            }
        } catch (Exception e) {
            // Exceptions are only logged; the caller gets no signal that the page did not open.
            L.e(e.getMessage());
        }
    }

    /**
     * FlutterBoost asks for a native page.
     */
    public static void openNative(FlutterBoostRouteOptions page) {
        navigateTo(RouteOptions.from(page));
    }

    /**
     * FlutterBoost asks for a Flutter page; it opens in the app's container.
     */
    public void openFlutter(FlutterBoostRouteOptions page) {
        openTransferPage(RouteOptions.from(page));
    }

    /**
     * Paths with no case are ignored. A null path throws, since switching on a null String throws
     * NullPointerException.
     */
    public static void navigateTo(RouteOptions options) {
        Map<String, Object> arguments = options.getParams();
        switch (options.getPath()) {
            case "/login": {
                AppNavigator.showLoginRequired(SfReaderApplication.getInstance().getCurrentActivity());
                break;
            }
            case "/welfare": {
                AppNavigator.openWelfareCenter(SfReaderApplication.getInstance().getCurrentActivity());
                break;
            }
            case "/novelDetail": {
                // The cast needs an Integer; a missing key throws NullPointerException, and a Long
                // throws ClassCastException.
                int novelId = (int) arguments.get("novelId");
                AppNavigator.openBrabeRioDetailFromFlutter(SfReaderApplication.getInstance().getCurrentActivity(), novelId);
                break;
            }
            case "/recharge": {
                AppNavigator.openMoneyBagPage(SfReaderApplication.getInstance().getCurrentActivity(), 0);
                break;
            }
            case "/report": {
                int novelId = (int) arguments.get("novelId");
                String novelName = (String) arguments.get("novelName");
                AppNavigator.openReport(SfReaderApplication.getInstance().getCurrentActivity(), 8, novelId, novelName, "");
                break;
            }
            default:
                break;
        }
    }

}
