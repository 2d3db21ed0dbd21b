package app.reader;

import app.net.ApiResult;

import wk.o_2;

/**
 * Runs applyCmtFlags on the owner, then passes the same result downstream.
 */
public final class CmtFlagApplier implements o_2 {

    public final NovelCacheManager owner;

    public CmtFlagApplier(NovelCacheManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        ApiResult result = (ApiResult) o;
        owner.applyCmtFlags(result);
        return result;
    }

}
