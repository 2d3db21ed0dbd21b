/*
 * Mutable wrapper around a NetworkMonitor.NetState value so that a network state can be posted as
 * one event object.
 */
package app.event.model;

import net.dorraro.NetworkMonitor;

public class NetStateHolder {

    private NetworkMonitor.NetState netState;

    public NetStateHolder(NetworkMonitor.NetState netState) {
        this.netState = netState;
    }

    public NetworkMonitor.NetState getNetState() {
        return netState;
    }

    public void setNetState(NetworkMonitor.NetState netState) {
        this.netState = netState;
    }
}
