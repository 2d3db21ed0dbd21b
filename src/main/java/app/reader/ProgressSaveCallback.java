package app.reader;

import wk.o_2;

import app.net.ApiResult;

public final class ProgressSaveCallback implements o_2 {

    public final NovelCacheManager owner;

    public ProgressSaveCallback(NovelCacheManager obj) {
        this.owner = obj;
    }

    /**
     * Forwards the result to the owner and returns it unchanged downstream.
     */
    @Override
    public final Object apply(Object obj) {
        this.owner.processResult((ApiResult) obj);
        return obj;
    }
}
