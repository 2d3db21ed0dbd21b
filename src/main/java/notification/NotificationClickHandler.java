/*
 * Handles taps and dismissals of push notifications from the Umeng message SDK. Every click path
 * runs the base class's launchApp, passes the message to ShareManager, and then records one
 * "click_notification" event twice: once through AppConfigManager2 with Properties and once
 * through AnalyticsUtils with a map. The "action" value tells the four click paths apart.
 * Dismissal only runs the base dismiss and records "dismiss_notification".
 */
package notification;

import android.content.Context;

import com.pridevik.L;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import app.reader.AppConfigManager2;
import app.reader.ShareManager;

import app.util3.AnalyticsUtils;

public class NotificationClickHandler extends UmengNotificationClickHandler {

    private static final String TAG = "nc.w";

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        L.d(TAG, "dealWithCustomAction");
        // Calls the superclass launchApp rather than this class's override, so the "launch_app"
        // event is not recorded in addition to "custom_action".
        super.launchApp(context, msg);
        ShareManager.getInstance().handleNotificationClick(context, msg);

        // Both analytics sinks get the same event name and action value, so the two reports can be
        // matched per click path.
        Properties properties = new Properties();
        properties.setProperty("action", "custom_action");
        AppConfigManager2.getInstance().trackEvent(context, "click_notification", properties);

        Map<String, String> map = new HashMap<>();
        map.put("action", "custom_action");
        AnalyticsUtils.onEventWithParams(context, "click_notification", map);
    }

    @Override
    public void dismissNotification(Context context, UMessage msg) {
        L.d(TAG, "dismissNotification");
        // The base class's dismiss handling runs before the event is recorded.
        super.dismissNotification(context, msg);
        AnalyticsUtils.onEvent(context, "dismiss_notification");
    }

    @Override
    public void launchApp(Context context, UMessage msg) {
        L.d(TAG, "launchApp");
        // This is the only path that uses the base launchApp under its own name; the other paths
        // call it directly and tag their own action instead.
        super.launchApp(context, msg);
        ShareManager.getInstance().handleNotificationClick(context, msg);

        Properties properties = new Properties();
        properties.setProperty("action", "launch_app");
        AppConfigManager2.getInstance().trackEvent(context, "click_notification", properties);

        Map<String, String> map = new HashMap<>();
        map.put("action", "launch_app");
        AnalyticsUtils.onEventWithParams(context, "click_notification", map);
    }

    @Override
    public void openActivity(Context context, UMessage msg) {
        L.d(TAG, "openActivity");
        // Like openUrl and dealWithCustomAction, this runs the base launchApp, not the base
        // openActivity.
        super.launchApp(context, msg);
        ShareManager.getInstance().handleNotificationClick(context, msg);

        Properties properties = new Properties();
        properties.setProperty("action", "open_activity");
        AppConfigManager2.getInstance().trackEvent(context, "click_notification", properties);

        Map<String, String> map = new HashMap<>();
        map.put("action", "open_activity");
        AnalyticsUtils.onEventWithParams(context, "click_notification", map);
    }

    @Override
    public void openUrl(Context context, UMessage msg) {
        L.d(TAG, "openUrl");
        // Runs the base launchApp, not the base openUrl, then records "open_url".
        super.launchApp(context, msg);
        ShareManager.getInstance().handleNotificationClick(context, msg);

        Properties properties = new Properties();
        properties.setProperty("action", "open_url");
        AppConfigManager2.getInstance().trackEvent(context, "click_notification", properties);

        Map<String, String> map = new HashMap<>();
        map.put("action", "open_url");
        AnalyticsUtils.onEventWithParams(context, "click_notification", map);
    }

}
