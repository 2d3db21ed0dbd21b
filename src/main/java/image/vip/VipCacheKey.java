/*
 * Simple cache key over a URI string that also carries a VIP flag fixed at construction.
 */
package image.vip;

import com.facebook.cache.common.SimpleCacheKey;

public class VipCacheKey extends SimpleCacheKey {

    private boolean vip = false;

    public VipCacheKey(String uriString, boolean vip) {
        super(uriString);
        this.vip = vip;
    }

    public boolean getVip() {
        return vip;
    }
}
