package app.reader;

import app.net.ApiResult;

import wk.o_2;

/**
 * Calls applyConfigSafely for its side effect and passes the same result on unchanged.
 */
public final class CmtCacheUpdater implements o_2 {

    public final AppConfigManager owner;

    public CmtCacheUpdater(AppConfigManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        ApiResult result = (ApiResult) o;
        owner.applyConfigSafely(result);
        return result;
    }

}
