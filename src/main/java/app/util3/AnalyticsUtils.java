/*
 * Gates every analytics, page-tracking and push call behind one static flag. Calls are forwarded
 * to Umeng's MobclickAgent or PushAgent, to AppConfigManager2, or to both. While the flag is
 * false, each sending method recomputes it, so tracking starts by itself once an account exists or
 * privacy consent is given; no method in this class sets it back to false. Page tracking works in
 * pairs: openPage on start or resume, recordPageView on end or pause, so callers must invoke the
 * matching half with the same pageId. The short overloads at the end only delegate to these gated
 * methods.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import app.base.AppConfig;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.ChannelManager;

/**
 * 分析 相关工具类
 */
public class AnalyticsUtils {
    /**
     * true 表示可上传数据到服务器
     */
    public static boolean enabled = isAnalyticsEnabled();




    /**
     * Recomputing on every call while the flag is false means the first event after login or
     * consent is already sent. Once the flag is true it is not checked again, so later losing the
     * account or consent does not stop sending within this process.
     */
    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            // Goes to MobclickAgent only; AppConfigManager2 never sees this event, unlike in
            // onEventWithStat and onEventWithSubKey.
            MobclickAgent.onEvent(context, eventId, map);
        }
    }

    /**
     * The int is sent as the event's numeric value next to the string attributes, for example 30
     * together with {"page":"home"}.
     */
    public static void onEventValue(Context context, String eventId,
                                    Map<String, String> map, int val) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            MobclickAgent.onEventValue(context, eventId, map, val);
        }
    }

    public static void reportError(Context context,
                                   Throwable e) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            // The error is reported to MobclickAgent and then to AppConfigManager2; while
            // analytics is off, the throwable is dropped without being logged anywhere.
            MobclickAgent.reportError(context, e);
            AppConfigManager2.getInstance().reportError(context, e);
        }
    }

    public static void onEventWithStat(Context context,
                                       String statKey) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            // The key is recorded in AppConfigManager2 first and then sent as a parameterless
            // Umeng event, so the same key name must suit both backends.
            AppConfigManager2.getInstance().recordStat(context, statKey);
            MobclickAgent.onEvent(context, statKey);
        }
    }

    public static void onEventWithLabel(Context context, String statKey,
                                        String statLabel) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            // The label goes to Umeng as its single string label, not as a key-value map.
            MobclickAgent.onEvent(context, statKey, statLabel);
        }
    }

    public static void onEventWithSubKey(Context context, String statKey,
                                         String statSubKey, String statSubValue) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            // The one sub-key pair is copied into a Properties for AppConfigManager2 and into a
            // HashMap for Umeng. For example, "read", "bookId", "42" becomes event "read" with
            // {"bookId":"42"} in both. Properties.setProperty throws NullPointerException when the
            // sub-key or the value is null.
            Properties properties = new Properties();
            properties.setProperty(statSubKey, statSubValue);
            AppConfigManager2.getInstance().recordStatWithProps(context,
                    statKey, properties);
            HashMap<String, String> umMap = new HashMap<String, String>();
            umMap.put(statSubKey, statSubValue);
            MobclickAgent.onEvent(context, statKey, umMap);
        }
    }

    /**
     * Either a signed-in account or accepted privacy terms is enough. This also runs when the flag
     * field is initialised, so both singletons are touched as soon as this class loads.
     */
    public static boolean isAnalyticsEnabled() {
        return AccountManager.getInstance().hasAccount() || AppConfig.getInstance().isAgreePrivacy();
    }

    public static void recordPageStart(Context context, String pageId) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            // Opens the page in AppConfigManager2 only; Umeng gets no page event from this pair,
            // and recordPageEnd with the same pageId closes it.
            AppConfigManager2.getInstance().openPage(context, pageId);
        }

    }

    public static void recordPageEnd(Context context, String pageId) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            AppConfigManager2.getInstance().recordPageView(context,
                    pageId);
        }

    }

    public static void pushAppStart(Activity activity) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            // Only OutOfMemoryError is swallowed; any other exception from onAppStart reaches the
            // caller.
            try {
            PushAgent.getInstance(activity)
                    .onAppStart();
            } catch (OutOfMemoryError e){
            }
        }
    }

    /**
     * 发送__login事件
     */
    public static void onLogin() {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            Map<String, String> map = new HashMap<String, String>();
            // The userid attribute joins the account id and the channel with an underscore, so
            // account 42 on channel "abc" gives "42_abc". The event is sent with the application
            // context, so no live Activity is needed.
            map.put("userid", AccountManager.getInstance()
                    .getAccountId()
                    + "_" + ChannelManager.getInstance().getChannelOrDefault());
            MobclickAgent.onEvent(AppConfig.getApplication(),
                    "__login", map);
        }
    }

    public static void onEventMap(Context context, String eventId, Map<String, String> values) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            MobclickAgent.onEvent(context, eventId, values);
        }
    }

    /**
     * Passes the page name to Umeng only; it should match the name given to onPageStart.
     */
    public static void onPageEnd(String name) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            MobclickAgent.onPageEnd(name);
        }
    }

    public static void onPageStart(String name) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            MobclickAgent.onPageStart(name);
        }
    }

    /**
     * Feeds only Umeng's session tracking; onPauseWithPage additionally closes the
     * AppConfigManager2 page.
     */
    public static void onPause(Context context) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            MobclickAgent.onPause(context);
        }
    }

    public static void onResume(Context context) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            MobclickAgent.onResume(context);
        }
    }

    public static void clearPushCallback(Activity context) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            // Clears PushAgent's callback by passing null; while analytics is off, nothing is
            // cleared.
            PushAgent.getInstance(context)
                    .setCallback(null);
        }
    }

    /**
     * 包含页面埋点信息
     */
    public static void onResumeWithPage(Context context, String pageId) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            // The page is opened before Umeng's onResume, mirroring onPauseWithPage, which records
            // the view before Umeng's onPause.
            AppConfigManager2.getInstance().openPage(context, pageId);
            MobclickAgent.onResume(context);
        }
    }

    public static void recordEvent(Context context, String event, Properties properties) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            // The properties go straight to AppConfigManager2, and nothing is sent to Umeng,
            // unlike in onEventWithSubKey.
            AppConfigManager2.getInstance().recordStatWithProps(context, event, properties);
        }
    }

    /**
     * 包含页面埋点信息
     */
    public static void onPauseWithPage(Context context, String pageId) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            AppConfigManager2.getInstance().recordPageView(context, pageId);
            MobclickAgent.onPause(context);
        }
    }

    /**
     * Lets callers of setPushEnabledWithCallback receive the toggle outcome without depending on
     * Umeng's IUmengCallback type.
     */
    public interface PushCallback {
        void onSuccess();

        void onFailure(String code, String msg);
    }

    public static void setPushEnabled(final Activity context, boolean enable) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            // Both Umeng callbacks are empty, and any Exception or Error is swallowed, so the
            // caller never learns whether the toggle worked; setPushEnabledWithCallback reports
            // the result instead.
            try {
                if (enable) {
                    PushAgent.getInstance(context)
                            .enable(new IUmengCallback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFailure(String code, String message) {

                                }
                            });
                } else {
                    PushAgent.getInstance(context)
                            .disable(new IUmengCallback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFailure(String code, String message) {

                                }
                            });
                }
            } catch (Exception | Error e) {
            }
        }
    }

    /**
     * There is no try/catch here, so PushAgent exceptions propagate. When analytics is off,
     * neither callback method ever runs, and a caller waiting for a result gets none. The callback
     * may be null.
     */
    public static void setPushEnabledWithCallback(final Activity context, boolean enable, PushCallback callback) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            if (enable) {
                PushAgent.getInstance(context)
                        .enable(new IUmengCallback() {
                            @Override
                            public void onSuccess() {
                                // The null check runs inside the SDK callback, so a null callback
                                // is accepted and the result is simply discarded.
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                            }

                            @Override
                            public void onFailure(String code, String message) {
                                if (callback != null) {
                                    callback.onFailure(code, message);
                                }
                            }
                        });
            } else {
                PushAgent.getInstance(context)
                        .disable(new IUmengCallback() {
                            @Override
                            public void onSuccess() {
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                            }

                            @Override
                            public void onFailure(String code, String message) {
                                if (callback != null) {
                                    callback.onFailure(code, message);
                                }
                            }
                        });
            }
        }
    }

    /** The event without parameters. */
    public static void onEvent(Context context, String eventId) {
        if (!enabled) {
            enabled = isAnalyticsEnabled();
        }

        if (enabled) {
            MobclickAgent.onEvent(context, eventId);
        }
    }

    /**
     * This overload, onEventWithValue and the four-argument trackEvent all end in
     * onEventWithSubKey, so each one also writes to AppConfigManager2.
     */
    public static void onEvent(Context context, String statKey, String statSubKey, String statSubValue) {
        onEventWithSubKey(context, statKey, statSubKey, statSubValue);
    }

    public static void onEventWithParams(Context context, String eventId, Map<String, String> map) {
        onEvent(context, eventId, map);
    }

    public static void onEventWithValue(Context context, String statKey, String statSubKey, String statSubValue) {
        onEventWithSubKey(context, statKey, statSubKey, statSubValue);
    }

    public static void trackEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void trackEvent(Context context, String statKey, String statSubKey, String statSubValue) {
        onEventWithSubKey(context, statKey, statSubKey, statSubValue);
    }

    public static void trackEventWithLabel(Context context, String statKey, String statLabel) {
        onEventWithLabel(context, statKey, statLabel);
    }

    /**
     * The remaining page overloads all reduce to onResumeWithPage or onPauseWithPage, so each one
     * records the page in both backends.
     */
    public static void onResume(Context context, String pageId) {
        onResumeWithPage(context, pageId);
    }

    public static void onPause(Context context, String pageId) {
        onPauseWithPage(context, pageId);
    }

    public static void onPageResume(Context context, String pageId) {
        onResumeWithPage(context, pageId);
    }

    public static void onPagePause(Context context, String pageId) {
        onPauseWithPage(context, pageId);
    }

    public static void onActivityResume(Context context, String pageId) {
        onResumeWithPage(context, pageId);
    }

    public static void onActivityPause(Context context, String pageId) {
        onPauseWithPage(context, pageId);
    }
}
