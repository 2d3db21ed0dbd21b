// Stand-in for the Flutter engine's io.flutter.embedding.android.FlutterActivityLaunchConfigs
// (engine not served): the background modes a Flutter container activity is launched with.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
