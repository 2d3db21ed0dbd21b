/*
 * Shared, stateless RxJava Function that runs NovelCacheManager.checkResult on each ApiResult and
 * passes it on unchanged; if the check throws, the stream receives an error.
 */
package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

public final class SingletonChapterCallback implements Function {
    public final static SingletonChapterCallback INSTANCE = new SingletonChapterCallback();

    @Override
    public final Object apply(
            Object obj) throws Exception {
        NovelCacheManager.checkResult((ApiResult) obj);
        return obj;
    }
}
