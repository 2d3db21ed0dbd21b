/*
 * Contract for one named Flutter method channel: creating it, attaching and detaching its handler,
 * and answering calls.
 */
package app.bridge;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public interface ChannelHandler {

    String getChannelName();
    MethodChannel init();
    void registerHandler();
    void unregisterHandler();
    void onMethodCall(MethodCall methodCall, MethodChannel.Result result);
}
