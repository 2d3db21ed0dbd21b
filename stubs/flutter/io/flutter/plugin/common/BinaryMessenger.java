// Stand-in for the Flutter engine's io.flutter.plugin.common.BinaryMessenger (engine not served).
// No Dart runs and nothing is encoded: the messenger carries decoded MethodCalls between whoever
// sends on a channel (the Dart side's place, e.g. a test) and the native handler set for it.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** Sets (or, with null, clears) the native handler of a channel. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Delivers a call to the channel's native handler; its answer comes back on callback. */
    void send(String channel, MethodCall call, MethodChannel.Result callback);
}
