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

import ok.Observable2;

import xp.ApiResponse;

public interface AuthorApi {
    /**
     * Paths with a leading slash resolve against the host root in Retrofit, dropping any path on
     * the base URL.
     */
    @POST("/user/authorInfo")
    Observable2<ApiResponse<String>> addAuthorInfo(@Body Map<String, String> authorInfo);

    @GET("/feedback/issue")
    Observable2<ApiResponse<String>> getAuthorFeedBackIssue(@Query("page") int page, @Query("size") int size);

    @GET("/feedback/issueReplay")
    Observable2<ApiResponse<String>> getAuthorFeedBackIssueReplay(@Query("issueID") long issueId, @Query("page") int page, @Query("size") int size, @Query("expand") String expand);

    @GET("/user/authorInfo")
    Observable2<ApiResponse<String>> getAuthorInfo();

    /**
     * This path has no leading slash, unlike the one above, so it is resolved relative to the base
     * URL's path.
     */
    @GET("authors")
    Observable2<ApiResponse<String>> getAuthorInfo(@Query("authorId") long authorId, @Query("expand") String expand);

    @GET("authors/{authorId}/novels")
    Observable2<ApiResponse<String>> getAuthorNovels(@Path("authorId") @NonNull long authorId);

    @GET("feedback/fqa")
    Observable2<ApiResponse<String>> getFQA(@QueryMap Map<String, Object> params);

    @POST("/feedback/issue")
    Observable2<ApiResponse<String>> postAuthorFeedBackIssue(@Body Map<String, Object> params);

    @POST("/feedback/issueReplay")
    Observable2<ApiResponse<String>> postAuthorFeedBackIssueReplay(@Body Map<String, Object> params);

    @PUT("/feedback/issue/{id}")
    Observable2<ApiResponse<String>> putAuthorFeedBackIssue(@Path("id") long id);

    /**
     * Retrofit requires Void as the body type for HEAD, since a HEAD response carries no body.
     */
    @HEAD("feedback/issue")
    Observable2<ApiResponse<Void>> unReadFeedNum();

    @PUT("/user/authorInfo")
    Observable2<ApiResponse<String>> updateAuthorInfo(@Body Map<String, String> authorInfo);
}
