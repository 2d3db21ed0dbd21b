package app.reader;

import app.net.ApiResult;

import wk.o_2;

/**
 * Saves the chapter from the result, then passes the ApiResult on unchanged.
 */
public final class CommentCacher implements o_2 {
    public final NovelRepository novelRepository;

    public CommentCacher(NovelRepository novelRepository) {
        this.novelRepository = novelRepository;
    }

    @Override
    public final Object apply(Object obj) {
        NovelRepository novelRepository = this.novelRepository;
        ApiResult apiResult = (ApiResult) obj;
        novelRepository.saveChapterSafely(apiResult);
        return apiResult;
    }
}
