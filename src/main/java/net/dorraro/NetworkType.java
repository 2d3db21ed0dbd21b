/*
 * Network kinds with a short type label. Each constant also carries a mutable extra info and
 * operator name, and since enum constants are single shared instances, every user of a constant
 * sees the same values.
 */
package net.dorraro;

/**
 * 网络类型
 *
 */
public enum NetworkType {
    WIFI("wifi"),
    NET_2G("2g"),
    /**
     * Shares the "2g" label with NET_2G, so getTypeName cannot tell the two apart.
     */
    NET_2G_WAP("2g"),
    NET_3G("3g"),
    NET_4G("4g"),
    UNAVAILABLE("unavailable");
    private String typeName;
    private String extraInfo;

    private String operatorName;

    NetworkType(String type) {
        this.typeName = type;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public boolean isCellular() {
        // Both 2G variants count as cellular; WIFI and UNAVAILABLE do not.
        return NET_4G == this || NET_3G == this || NET_2G == this || NET_2G_WAP == this;
    }

    public void setExtraInfo(String info) {
        this.extraInfo = info;
    }

    public void setOperatorName(String name) {
        this.operatorName = name;
    }
}
