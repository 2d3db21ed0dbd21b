// Stand-in for the Flutter engine's io.flutter.plugin.platform.PlatformViewRegistry (engine not
// served): the type a plugin binding carries; the app registers no platform views.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
}
