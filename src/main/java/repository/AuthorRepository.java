/*
 * Fetches an author's profile and novel list as ApiResult observables for the novel detail page,
 * through one lazily created shared instance. Each call builds an AuthorApi service with
 * createService, wraps the call in ApiHelper.request with a new PushLogForwarder as its response
 * callback, and subscribes on the io scheduler so the network work runs off the caller's thread.
 */
package repository;

import com.sf.api.AuthorApi;

import app.net.ApiHelper;
import app.net.ApiResult;
import app.reader.BaseApiService;
import app.reader.PushLogForwarder;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * An author's profile and novels, for the novel detail page.
 */
public class AuthorRepository extends BaseApiService {
    private static AuthorRepository instance;

    public static synchronized AuthorRepository getInstance() {
        if (instance == null) instance = new AuthorRepository();
        return instance;
    }

    /** The author's profile, with the fields the detail page shows. */
    public Observable<ApiResult> fetchAuthorInfo(long authorId) {
        // The field list asks the server to include avatar, introduce and userInfo in the same
        // profile reply.
        return ApiHelper.request(new PushLogForwarder(), createService(AuthorApi.class).getAuthorInfo(authorId, "avatar,introduce,userInfo"))
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> fetchAuthorNovels(long authorId) {
        return ApiHelper.request(new PushLogForwarder(), createService(AuthorApi.class).getAuthorNovels(authorId))
                .subscribeOn(Schedulers.io());
    }
}
