/*
 * Runnable that loads the plugin's PO factory through the manager's module controller and then
 * flags that manager's factory as loaded.
 */
package com.qq.e.comm.managers;

import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.util.GDTLogger;

public class POFactoryInitTask implements Runnable {

  public final PluginManager manager;
  public final boolean forceRefresh;

  public POFactoryInitTask(PluginManager manager, boolean forceRefresh) {
    this.manager = manager;
    this.forceRefresh = forceRefresh;
  }

  // Loads the PO factory and marks it as loaded; failures are only logged.
  @Override
  public void run() {
    try {
      // setPOFactoryLoaded is reached only if this call returns without throwing, so the flag is
      // never set after a failed load.
      PluginManager.getPluginModuleController(manager).getPOFactory(forceRefresh, true);
      PluginManager.setPOFactoryLoaded(manager, true);
    } catch (PluginException e) {
      GDTLogger.e(e.getMessage(), e);
    }
  }
}
