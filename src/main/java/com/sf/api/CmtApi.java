/*
 * Declares, for Retrofit to implement, the calls that act on one cmt or lcmt by id: stick and
 * unstick, detail, deletion, favs, novel replies, paged reply lists, and per-novel counts. Each
 * method returns a cold Observable, so no request goes out until it is subscribed, and every new
 * subscription sends the request again. HTTP error codes arrive inside the Response rather than as
 * an error signal.
 */
package com.sf.api;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every call returns the body as a raw string inside the Response; callers parse it through ApiHelper.
 * Paths are listed in ENDPOINTS.md.
 */
public interface CmtApi {
    /**
     * putStick and deleteStick share the path stick/{commentId}. Only the HTTP method, PUT here
     * and DELETE below, tells the two apart.
     */
    @PUT("stick/{commentId}")
    Observable<Response<String>> putStick(@Path("commentId") long commentId);

    @GET("cmt/{commentId}/detail")
    Observable<Response<String>> getCmtDetail(@Path("commentId") long commentId);

    @GET("long/{commentId}/cmt/detail")
    Observable<Response<String>> getLongCmtDetail(@Path("commentId") long commentId);

    @DELETE("cmt/{commentId}")
    Observable<Response<String>> deleteCmt(@Path("commentId") long commentId);

    @DELETE("stick/{commentId}")
    Observable<Response<String>> deleteStick(@Path("commentId") long commentId);

    @POST("cmt/{commentId}/fav")
    Observable<Response<String>> addCmtFav(@Path("commentId") long commentId);

    @POST("lcmt/{lcmtId}/fav")
    Observable<Response<String>> addLcmtFav(@Path("lcmtId") long lcmtId);

    @POST("novel/{commentId}/cmt/reply")
    Observable<Response<String>> addNovelCmtReply(@Path("commentId") long commentId, @Body Map<String, Object> params);

    @POST("novel/{commentId}/lcmt/reply")
    Observable<Response<String>> addNovelLcmtReply(@Path("commentId") long commentId, @Body Map<String, Object> params);

    /**
     * Paging uses the query key pagesize. For example, commentId 5, page 0 and pagesize 20 give
     * cmts/5/replys?page=0&pagesize=20 relative to the base URL.
     */
    @GET("cmts/{commentId}/replys")
    Observable<Response<String>> getCmtsReplys(@Path("commentId") long commentId, @Query("page") int page, @Query("pagesize") int pagesize);

    @GET("long/{commentId}/cmts/replys")
    Observable<Response<String>> getLongCmtsReplys(@Path("commentId") long commentId, @Query("page") int page, @Query("pagesize") int pagesize);

    @GET("novel/{novelId}/comment/count")
    Observable<Response<String>> getNovelCommentCount(@Path("novelId") long novelId);

    @GET("novel/{novelId}/long/cmts/count")
    Observable<Response<String>> getNovelLongCmtsCount(@Path("novelId") long novelId);
}
