/*
 * Declares how plugins are added, looked up and removed, keyed by plugin class, singly or in sets.
 */
package app.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public interface PluginRegistry {
  void registerPlugins(@NonNull Set<FlutterPlugin> plugins);

  void registerPlugin(@NonNull FlutterPlugin plugin);

  /**
   * Lookups use the plugin's class rather than an instance, so one entry per class is implied.
   */
  boolean hasPlugin(@NonNull Class<? extends FlutterPlugin> pluginClass);

  @Nullable
  FlutterPlugin getPlugin(@NonNull Class<? extends FlutterPlugin> pluginClass);

  void removePlugin(@NonNull Class<? extends FlutterPlugin> pluginClass);

  void removePlugins(@NonNull Set<Class<? extends FlutterPlugin>> pluginClasses);

  void removeAllPlugins();
}
