// Stand-in for the GDT ads SDK's com.qq.e.comm.managers.PluginManager (not served): there is no ad
// plugin to load, so asking for the PO factory fails with PluginException and nothing is marked
// loaded.
package com.qq.e.comm.managers;

import com.qq.e.comm.managers.plugin.PluginException;

public class PluginManager {
    private final ModuleController controller = new ModuleController();
    private volatile boolean poFactoryLoaded;

    public static ModuleController getPluginModuleController(PluginManager manager) {
        return manager.controller;
    }

    public static void setPOFactoryLoaded(PluginManager manager, boolean loaded) {
        manager.poFactoryLoaded = loaded;
    }

    public static class ModuleController {
        public Object getPOFactory(boolean forceRefresh, boolean wait) throws PluginException {
            throw new PluginException("GDT ad plugin not available");
        }
    }
}
