/*
 * A Flutter plugin that opens the "flutter_proxy_info" method channel when attached to an engine.
 * It answers three calls from Dart: the Android release version, and the current HTTPS and HTTP
 * proxy read from JVM system properties. Detaching removes the handler but keeps the channel
 * object.
 */
package app.solridor;

import android.os.Build;

import androidx.annotation.NonNull;

import app.plugin.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;


/**
 * flutter_proxy对外通道接口
 **/
public class SolriDorPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    /**
     * Created in onAttachedToEngine and kept so onDetachedFromEngine can unregister the handler.
     */
    private MethodChannel channel;

    /**
     * Joins host and port with a colon. When neither property is set, getProperty returns null and
     * the concatenation yields "null:null". The empty string is returned only if the lookup
     * throws.
     */
    private static String getHttpProxy() {
        String proxy = "";
        try {
            proxy = (System.getProperty("http.proxyHost") + ":" + System.getProperty("http.proxyPort"));
        } catch (Exception e) {
            System.out.println("获取HTTP代理出错: " + e.toString());
        }
        return proxy;
    }

    /**
     * Works like getHttpProxy but reads the https.* properties, so the two results can differ.
     */
    private static String getHttpsProxy() {
        String proxy = "";
        try {
            proxy = (System.getProperty("https.proxyHost") + ":" + System.getProperty("https.proxyPort"));
        } catch (Exception e) {
            System.out.println("获取HTTPS代理出错: " + e.toString());
        }
        return proxy;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Dispatches on call.method. Any name other than the three below is answered with result.notImplemented().
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if (call.method.equals("getCurrentHTTPSProxy")) {
            result.success(getHttpsProxy());
        } else if (call.method.equals("getCurrentHTTPProxy")) {
            result.success(getHttpProxy());
        } else {
            result.notImplemented();
        }
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        // channel is assigned only here, so onDetachedFromEngine running before onAttachedToEngine would
        // throw NullPointerException.
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_proxy_info");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Passes null to the same setMethodCallHandler that onAttachedToEngine called with this.
        channel.setMethodCallHandler(null);
    }
}
