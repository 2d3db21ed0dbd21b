/*
 * Lets the Flutter side write log lines through the native logger. The Dart side calls a method on
 * the "sf_logger_manager" channel with a "message" argument. onMethodCall picks the log level from
 * the method name and replies with a fixed success string. Construction runs init, which builds
 * the channel and then registers the handler; unregisterHandler reverses both steps.
 */
package app.bridge;

import androidx.annotation.NonNull;

import com.pridevik.L;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import boost.FlutterBoostManager;

public class LogChannelHandler implements ChannelHandler {

    public MethodChannel channel;

    /**
     * Calling init here means the channel is live as soon as the object exists; no separate start
     * call is needed.
     */
    public LogChannelHandler() {
        init();
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        try {
            Object argumentsData = methodCall.arguments;
            Map<String, Object> params = new HashMap<>();
            if (argumentsData instanceof Map) {
                params.putAll((Map<String, Object>) argumentsData);
            }
            // A missing or null "message" makes requireNonNull throw, which the catch below turns
            // into an error reply. The message is read before the method name is checked, so even
            // an unknown method needs it.
            String logMessage = Objects.requireNonNull(params.get("message")).toString();
            switch (methodCall.method) {
                case "logDebug": {
                    L.d(logMessage);
                    result.success("Log debug print Success");
                    break;
                }
                case "logInfo": {
                    L.i(logMessage);
                    result.success("Log info print Success");
                    break;
                }
                case "logWarn": {
                    L.w(logMessage);
                    result.success("Log warn print Success");
                    break;
                }
                case "logError": {
                    L.e(logMessage);
                    result.success("Log error print Success");
                    break;
                }
                // Unknown method names reach this branch and send neither success nor error back
                // to Flutter.
                default:
                    break;
            }
        } catch (Exception e) {
            // The error code includes the method name, for example "LogMethodChanel method logInfo
            // error", with the exception message as the detail.
            result.error(String.format("LogMethodChanel method %s error", methodCall.method), e.getMessage(), e);
        }

    }

    @Override
    public void registerHandler() {
        if (channel != null) {
            channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
                @Override
                public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
                    LogChannelHandler.this.onMethodCall(methodCall, result);
                }
            });
        }
    }

    @Override
    public void unregisterHandler() {
        // Removes the handler from the channel and clears the field, so registerHandler does
        // nothing until init runs again.
        if (channel != null) {
            channel.setMethodCallHandler(null);
        }
        channel = null;
    }

    @Override
    public MethodChannel init() {
        // Needs FlutterBoostManager's plugin binding to exist. Messages reach this handler only if
        // the Flutter side uses the same channel name on the same messenger.
        channel = new MethodChannel(FlutterBoostManager.getInstance().getPluginBinding().getBinaryMessenger(), getChannelName());
        registerHandler();
        return channel;
    }

    @Override
    public String getChannelName() {
        return "sf_logger_manager";
    }
}
