// Stand-in for the AnyThink/TopOn ads SDK's com.anythink.core.api.ATAdInfo (not served): which
// network and ad source served an ad.
package com.anythink.core.api;

public class ATAdInfo {
    private final int networkFirmId;
    private final String adsourceId;

    public ATAdInfo(int networkFirmId, String adsourceId) {
        this.networkFirmId = networkFirmId;
        this.adsourceId = adsourceId;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{networkFirmId=" + networkFirmId + ", adsourceId=" + adsourceId + "}";
    }
}
