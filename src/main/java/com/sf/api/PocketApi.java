/*
 * Declares the Retrofit calls for a user's pockets: list, create, update and delete a pocket, and
 * add, move or remove the entities inside one pocket or across all of them. Each method returns a
 * cold Observable, so the HTTP request runs when it is subscribed to. Because the value is a
 * Response rather than a bare body, the RxJava adapter emits it for any HTTP status and signals an
 * error only when the call itself fails, so callers must check the status code.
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
public interface PocketApi {
    /**
     * Retrofit leaves a null expand out of the query string.
     */
    @GET("user/pockets")
    Observable<Response<String>> getUserPockets(@Query("expand") String expand);

    @POST("user/pockets")
    Observable<Response<String>> createPocket(@Body Map<String, Object> body);

    @PUT("user/pockets/{pocketId}")
    Observable<Response<String>> updatePocket(@Path("pocketId") long pocketId, @Body Map<String, Object> body);

    @DELETE("user/pockets/{pocketId}")
    Observable<Response<String>> deletePocket(@Path("pocketId") long pocketId);

    @POST("user/pockets/{pocketId}/entities")
    Observable<Response<String>> addEntities(@Path("pocketId") long pocketId, @Body Map<String, Object> body);

    @PUT("user/pockets/{pocketId}/entities")
    Observable<Response<String>> moveEntities(@Path("pocketId") long pocketId, @Body Map<String, Object> body);

    @HTTP(method = "DELETE", path = "user/pockets/{pocketId}/entities", hasBody = true)
    Observable<Response<String>> removeEntities(@Path("pocketId") long pocketId, @Body Map<String, Object> body);

    @HTTP(method = "DELETE", path = "user/pockets/entities", hasBody = true)
    Observable<Response<String>> removeEntitiesFromAll(@Body Map<String, Object> body);
}
