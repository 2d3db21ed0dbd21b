/*
 * RxJava map step that passes each ApiResult to NovelCacheManager.handleResult, then returns that
 * same object so the stream continues unchanged.
 */
package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

public final class ChannelSaveMapper implements Function {
    public final  NovelCacheManager channelStore;

    public ChannelSaveMapper(NovelCacheManager noveCacheManager) {
        this.channelStore=noveCacheManager;
    }

    @Override
    public final Object apply(Object result) {
        NovelCacheManager store=this.channelStore;
        // The cast fails with ClassCastException on other types.
        ApiResult result2 = (ApiResult)result;
        store.handleResult(result2);
        return result2;
    }
}
