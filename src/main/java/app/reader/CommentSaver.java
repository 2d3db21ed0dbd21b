/*
 * An RxJava map step bound at construction to a ComicRepository, a chapter id and a key. Each
 * ApiResult is passed with them to cacheChapPicsSafely, then sent downstream unchanged.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class CommentSaver implements Function {
    public final ComicRepository comicRepository;

    public final String key;

    public final long chapterId;

    public CommentSaver(ComicRepository comicRepository, long chapterId, String key) {
        this.comicRepository = comicRepository;
        this.chapterId = chapterId;
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) {
        ComicRepository comicRepository = this.comicRepository;
        long chapterId = this.chapterId;
        String key = this.key;
        ApiResult apiResult = (ApiResult) obj;
        comicRepository.cacheChapPicsSafely(chapterId, key, apiResult);
        return apiResult;
    }
}
