/*
 * Lets Flutter read and write native app settings through AppSettingManager on the
 * "sf_setting_service" channel. Arguments come in as a map with "key" and, for setters, "value".
 * Setters reply with a formatted confirmation string, getters with the stored value or a default.
 * Any thrown exception becomes a result.error naming the method.
 */
package app.bridge;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import boost.FlutterBoostManager;
import app.reader.AppSettingManager;

public class SettingChannelHandler implements ChannelHandler {

    public MethodChannel channel;

    public SettingChannelHandler() {
        init();
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        try {
            Object argumentsData = methodCall.arguments;
            Map<String, Object> params = new HashMap<>();
            if (argumentsData instanceof Map) {
                // Arguments that are not a map leave params empty, so every method then fails
                // requireNonNull on "key" and replies with an error.
                params.putAll((Map<String, Object>) argumentsData);
            }
            switch (methodCall.method) {
                case "setString": {
                    String key = Objects.requireNonNull(params.get("key")).toString();
                    // toString accepts any value type, so a number sent to setString is stored as
                    // its text, for example 5 becomes "5".
                    String value = Objects.requireNonNull(params.get("value")).toString();
                    AppSettingManager.getInstance().putString(key, value);
                    result.success(String.format("Setting Service setString success key:%s - value:%s", key, value));
                    break;
                }
                case "getString": {
                    String key = Objects.requireNonNull(params.get("key")).toString();
                    // A key never set reads back as the empty string, which looks the same as a
                    // stored empty string.
                    result.success(AppSettingManager.getInstance().getString(key, ""));
                    break;
                }
                case "setInt": {
                    String key = Objects.requireNonNull(params.get("key")).toString();
                    // The value must be an Integer. A Long or Double throws ClassCastException
                    // here and is caught below as an error reply.
                    int value = (int) Objects.requireNonNull(params.get("value"));
                    AppSettingManager.getInstance().putInt(key, value);
                    result.success(String.format("Setting Service setInt success key:%s - value:%d", key, value));
                    break;
                }
                case "getInt": {
                    String key = Objects.requireNonNull(params.get("key")).toString();
                    // Absent keys return -1, so a stored -1 cannot be told apart from a missing
                    // key.
                    result.success(AppSettingManager.getInstance().getInt(key, -1));
                    break;
                }
                case "remove": {
                    String key = Objects.requireNonNull(params.get("key")).toString();
                    AppSettingManager.getInstance().remove(key);
                    result.success(String.format("Setting Service remove success key:%s ", key));
                    break;
                }
                // Unknown methods reach here and reply neither success nor error.
                default:
                    break;
            }
        } catch (Exception e) {
            // The error code carries the method name, for example "SettingMethodChanel method
            // getInt error".
            result.error(String.format("SettingMethodChanel method %s error", methodCall.method), e.getMessage(), e);
        }

    }

    @Override
    public void registerHandler() {
        if (channel != null) {
            channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
                @Override
                public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
                    SettingChannelHandler.this.onMethodCall(methodCall, result);
                }
            });
        }
    }

    @Override
    public void unregisterHandler() {
        // Removes the handler from the channel, then clears the field.
        if (channel != null) {
            channel.setMethodCallHandler(null);
        }
        channel = null;
    }

    @Override
    public MethodChannel init() {
        channel = new MethodChannel(FlutterBoostManager.getInstance().getPluginBinding().getBinaryMessenger(), getChannelName());
        registerHandler();
        return channel;
    }

    @Override
    public String getChannelName() {
        return "sf_setting_service";
    }
}
