package app.reader;

import wk.o_2;

import app.net.ApiResult;

public final class SingletonChapterCallback implements o_2 {
    /**
     * Keeps no state, so one shared instance serves all calls.
     */
    public final static SingletonChapterCallback INSTANCE = new SingletonChapterCallback();

    @Override
    public final Object apply(
            Object obj) throws Exception {
        NovelCacheManager.checkResult((ApiResult) obj);
        return obj;
    }
}
