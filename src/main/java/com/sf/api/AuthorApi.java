/*
 * Declares Retrofit endpoints for author profile data, author novels, feedback issues and their
 * replies, and FAQ lookups. Each method returns an RxJava Observable that emits the raw Response,
 * so callers check status and headers and parse the String body themselves. Paths starting with
 * "/" resolve from the host root, while the others resolve relative to the base URL's path.
 */
package com.sf.api;

import androidx.annotation.NonNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.Map;
import io.reactivex.Observable;
import retrofit2.Response;



public interface AuthorApi {
    @POST("/user/authorInfo")
    Observable<Response<String>> addAuthorInfo(@Body Map<String, String> authorInfo);

    @GET("/feedback/issue")
    Observable<Response<String>> getAuthorFeedBackIssue(@Query("page") int page, @Query("size") int size);

    @GET("/feedback/issueReplay")
    Observable<Response<String>> getAuthorFeedBackIssueReplay(@Query("issueID") long issueId, @Query("page") int page, @Query("size") int size, @Query("expand") String expand);

    @GET("/user/authorInfo")
    Observable<Response<String>> getAuthorInfo();

    /**
     * Overloads the no-argument getAuthorInfo: this one calls the relative "authors" path and
     * selects the author by query parameter rather than by the current user.
     */
    @GET("authors")
    Observable<Response<String>> getAuthorInfo(@Query("authorId") long authorId, @Query("expand") String expand);

    @GET("authors/{authorId}/novels")
    Observable<Response<String>> getAuthorNovels(@Path("authorId") @NonNull long authorId);

    @GET("feedback/fqa")
    Observable<Response<String>> getFQA(@QueryMap Map<String, Object> params);

    @POST("/feedback/issue")
    Observable<Response<String>> postAuthorFeedBackIssue(@Body Map<String, Object> params);

    @POST("/feedback/issueReplay")
    Observable<Response<String>> postAuthorFeedBackIssueReplay(@Body Map<String, Object> params);

    @PUT("/feedback/issue/{id}")
    Observable<Response<String>> putAuthorFeedBackIssue(@Path("id") long id);

    /**
     * HEAD responses carry no body, so the result type is Void and only the status and headers are
     * available to the caller.
     */
    @HEAD("feedback/issue")
    Observable<Response<Void>> unReadFeedNum();

    @PUT("/user/authorInfo")
    Observable<Response<String>> updateAuthorInfo(@Body Map<String, String> authorInfo);
}
