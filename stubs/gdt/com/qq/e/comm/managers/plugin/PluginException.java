// Stand-in for the GDT ads SDK's com.qq.e.comm.managers.plugin.PluginException (not served): the
// failure to load the ad plugin.
package com.qq.e.comm.managers.plugin;

public class PluginException extends Exception {
    public PluginException(String message) {
        super(message);
    }
}
