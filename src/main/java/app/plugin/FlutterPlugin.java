/*
 * Declares a plugin lifecycle and the binding a plugin receives while attached to a Flutter
 * engine. onAttachedToEngine hands a plugin its FlutterPluginBinding; onDetachedFromEngine gives
 * the same binding back when it is removed. The binding only bundles handles to the engine's
 * context, messenger, texture and platform-view registries, asset lookup and optional engine
 * group.
 */
package app.plugin;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineGroup;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.TextureRegistry;

public interface FlutterPlugin {

  /**
   * Called with the binding a plugin should keep, for example to create channels on its messenger.
   */
  void onAttachedToEngine(@NonNull FlutterPluginBinding binding);

  /**
   * Receives the binding again, so a plugin can drop channels it made from it.
   */
  void onDetachedFromEngine(@NonNull FlutterPluginBinding binding);

  /**
   * Turns asset names, optionally scoped to a package, into keys; the implementation comes from
   * whoever builds the binding.
   */
  interface AssetLookup {
    String getAssetKey(@NonNull String asset);

    String getAssetKeyForPath(@NonNull String asset);

    String getPackageAssetKey(@NonNull String asset, @NonNull String packageName);

    String getPackageAssetKeyForPath(@NonNull String asset, @NonNull String packageName);
  }

  /**
   * Immutable holder: every field is final and set once in the constructor, and the getters return
   * the same references.
   */
  class FlutterPluginBinding {
    private final Context context;
    private final FlutterEngine engine;
    private final BinaryMessenger binaryMessenger;
    private final TextureRegistry textureRegistry;
    private final PlatformViewRegistry platformViewRegistry;
    private final AssetLookup assetLookup;
    private final FlutterEngineGroup engineGroup;

    public FlutterPluginBinding(
            @NonNull Context applicationContext,
            @NonNull FlutterEngine flutterEngine,
            @NonNull BinaryMessenger binaryMessenger,
            @NonNull TextureRegistry textureRegistry,
            @NonNull PlatformViewRegistry platformViewRegistry,
            @NonNull AssetLookup assetLookup,
            @Nullable FlutterEngineGroup engineGroup) {
      this.context = applicationContext;
      this.engine = flutterEngine;
      this.binaryMessenger = binaryMessenger;
      this.textureRegistry = textureRegistry;
      this.platformViewRegistry = platformViewRegistry;
      this.assetLookup = assetLookup;
      this.engineGroup = engineGroup;
    }

    @NonNull
    public Context getApplicationContext() {
      return context;
    }

    @NonNull
    public BinaryMessenger getBinaryMessenger() {
      return binaryMessenger;
    }

    @NonNull
    public TextureRegistry getTextureRegistry() {
      return textureRegistry;
    }

    @NonNull
    public AssetLookup getAssetLookup() {
      return assetLookup;
    }

    /**
     * Marked deprecated, so new code should use the narrower getters such as getBinaryMessenger.
     */
    @Deprecated
    @NonNull
    public FlutterEngine getFlutterEngine() {
      return engine;
    }

    @Nullable
    public FlutterEngineGroup getEngineGroup() {
      return engineGroup;
    }

    @NonNull
    public PlatformViewRegistry getPlatformViewRegistry() {
      return platformViewRegistry;
    }
  }
}
