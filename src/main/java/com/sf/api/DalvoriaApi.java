/*
 * Declares the tsukkomis and dalvoria calls for Retrofit to implement. Each is keyed by a numeric
 * type or entityType in the path together with a chapter, item or account id. The calls cover
 * listing, detail, adding by chapter, fav, reply, deletion, a reply list, and a count fetched with
 * a HEAD request.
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
import retrofit2.http.HEAD;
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
public interface DalvoriaApi {
    /**
     * The three path ids are filled in the order type, chapId, accountId, and then page, size and
     * expand are appended. For example, 1, 2, 3, page 0, size 20 and a null expand give
     * tsukkomis/1/all/2/3?page=0&size=20.
     */
    @GET("tsukkomis/{type}/all/{chapId}/{accountId}")
    Observable<Response<String>> tsukkomisAll(@Path("type") long type, @Path("chapId") long chapId, @Path("accountId") long accountId, @Query("page") int page, @Query("size") int size, @Query("expand") String expand);

    @GET("tsukkomis/{type}/detail/{selectedTskId}")
    Observable<Response<String>> tsukkomisDetail(@Path("type") long type, @Path("selectedTskId") long selectedTskId, @Query("expand") String expand);

    @POST("dalvoria/{entityType}/by/{chapId}/chap")
    Observable<Response<String>> addDalvoriaByChap(@Path("entityType") long entityType, @Path("chapId") long chapId, @Body Map<String, Object> paramsMap);

    @POST("dalvoria/{entityType}/fav/{dalvoriaId}")
    Observable<Response<String>> addDalvoriaFav(@Path("entityType") long entityType, @Path("dalvoriaId") long dalvoriaId);

    @POST("dalvoria/{entityType}/reply/{dalvoriaId}")
    Observable<Response<String>> addDalvoriaReply(@Path("entityType") long entityType, @Path("dalvoriaId") long dalvoriaId, @Body Map<String, Object> params);

    @GET("brabe/rio/commonly/use")
    Observable<Response<String>> brabeRioCommonlyUse();

    @DELETE("tsukkomis/{type}/{selectedId}")
    Observable<Response<String>> deleteTsukkomis(@Path("type") long type, @Path("selectedId") long selectedId);

    /**
     * row is one more int query key, sent after page and size. Being primitives, none of the three
     * int keys can be omitted.
     */
    @GET("dalvoria/{type}/list/{chapId}/by/chap")
    Observable<Response<String>> getDalvoriaListByChap(@Path("type") long type, @Path("chapId") long chapId, @Query("expand") String expand, @Query("sortByWhat") String sortByWhat, @Query("page") int page, @Query("size") int size, @Query("row") int row);

    /**
     * A HEAD request has no response body, so Retrofit requires Response<Void> here. The caller
     * can read only the status code and the headers.
     */
    @HEAD("dalvoria/{type}/list/{chapId}/count/by/chap")
    Observable<Response<Void>> getDalvoriaListCountByChap(@Path("type") long type, @Path("chapId") long chapId);

    @GET("dalvoria/{type}/reply/{selectedId}/list")
    Observable<Response<String>> getDalvoriaReplyList(@Path("type") long type, @Path("selectedId") long selectedId, @Query("page") int page, @Query("size") int size, @Query("expand") String expand);
}
