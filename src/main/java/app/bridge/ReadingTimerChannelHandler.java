/*
 * Connects a Flutter reading screen to the native ReadingTimer over the "sf_reading_timer_service"
 * channel. Start, keepalive and stop calls from Dart map to startReading, resume and stopTiming on
 * the shared timer singleton, and each replies with the method's name.
 */
package app.bridge;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import boost.FlutterBoostManager;
import app.reader.ReadingTimer;

public class ReadingTimerChannelHandler implements ChannelHandler {

    public MethodChannel channel;

    public ReadingTimerChannelHandler() {
        init();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        Object argumentsData = methodCall.arguments;
        Map<String, Object> params = new HashMap<>();
        // Non-map arguments leave params empty, which makes the casts below fail for
        // "startWithEntityId".
        if (argumentsData instanceof Map) {
            params.putAll((Map<String, Object>) argumentsData);
        }
        switch (methodCall.method) {
            case "startWithEntityId": {
                // Both ids must arrive as Integer; a missing key fails unboxing with
                // NullPointerException.
                int entityId = (int) params.get("entityId");
                int chapterId = (int) params.get("chapterId");
                // The timer always starts with false and the chat-novel type for calls from this
                // channel.
                ReadingTimer.getInstance().startReading(false, ReadingTimer.TimerType.TYPE_CHAT_NOVEL, entityId, chapterId);
                result.success("startReadingNovel");
                break;
            }
            case "keepalive": {
                ReadingTimer.getInstance().resume();
                result.success("keepalive");
                break;
            }
            case "stop": {
                ReadingTimer.getInstance().stopTiming();
                result.success("stop");
                break;
            }
            // Unknown methods get no reply.
            default:
                break;
        }
    }

    @Override
    public void registerHandler() {
        if (channel != null) {
            channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
                @Override
                public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
                    ReadingTimerChannelHandler.this.onMethodCall(methodCall, result);
                }
            });
        }
    }

    @Override
    public void unregisterHandler() {
        // Detaches the handler from the channel, then clears the field.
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
        return "sf_reading_timer_service";
    }
}
