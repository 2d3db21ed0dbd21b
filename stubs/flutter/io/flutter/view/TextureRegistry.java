// Stand-in for the Flutter engine's io.flutter.view.TextureRegistry (engine not served): the type a
// plugin binding carries; the app registers no textures.
package io.flutter.view;

public interface TextureRegistry {
}
