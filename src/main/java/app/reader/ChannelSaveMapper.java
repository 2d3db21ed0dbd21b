package app.reader;

import wk.o_2;

import app.net.ApiResult;

public final class ChannelSaveMapper implements o_2 {
    public final  NovelCacheManager channelStore;

    public ChannelSaveMapper(NovelCacheManager noveCacheManager) {
        this.channelStore=noveCacheManager;
    }

    /**
     * Passes the result to handleResult on the stored NovelCacheManager and returns it unchanged.
     * Input must be an ApiResult.
     */
    @Override
    public final Object apply(Object result) {
        NovelCacheManager store=this.channelStore;
        ApiResult result2 = (ApiResult)result;
        store.handleResult(result2);
        return result2;
    }
}
