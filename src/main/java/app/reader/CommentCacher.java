/*
 * An RxJava map step that hands each ApiResult to NovelRepository.saveChapterSafely for its side
 * effect, then passes the same result downstream unchanged.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class CommentCacher implements Function {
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
