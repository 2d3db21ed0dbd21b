// Stand-in for FlutterBoost's com.idlefish.flutterboost.FlutterBoost (not served): setup makes the
// one engine (which runs no Dart), tracks the top activity and hands routes to the app's delegate:
// open() pushes a Flutter route; a "pushNativeRoute" or "pushFlutterRoute" call sent on the engine's
// "flutter_boost" channel (where the Dart side would ask) opens that route through the delegate.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private FlutterEngine engine;
    private FlutterBoostDelegate delegate;
    private Activity topActivity;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /** options: FlutterBoostSetupOptions in the library; the stand-in takes none. */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback, Object options) {
        this.delegate = delegate;
        engine = new FlutterEngine(application);
        new MethodChannel(engine.getDartExecutor(), "flutter_boost").setMethodCallHandler((call, result) -> {
            FlutterBoostRouteOptions route = new FlutterBoostRouteOptions.Builder()
                    .pageName(call.argument("pageName"))
                    .arguments(call.<Map<String, Object>>argument("arguments"))
                    .uniqueId(call.argument("uniqueId"))
                    .build();
            if ("pushNativeRoute".equals(call.method)) {
                delegate.pushNativeRoute(route);
            } else if ("pushFlutterRoute".equals(call.method)) {
                delegate.pushFlutterRoute(route);
            } else {
                result.notImplemented();
                return;
            }
            result.success(null);
        });
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                topActivity = activity;
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public Activity currentActivity() {
        return topActivity;
    }

    public void open(FlutterBoostRouteOptions options) {
        delegate.pushFlutterRoute(options);
    }

    public interface Callback {
        void onStart(FlutterEngine engine);
    }
}
