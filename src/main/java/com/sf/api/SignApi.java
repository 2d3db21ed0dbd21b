/*
 * Declares Retrofit endpoints for a real-time lucky draw (listing prizes, drawing, paging and
 * reading records, updating a record by id) and for sign-in items, sign-in status and the sign
 * action itself.
 */
package com.sf.api;


import java.util.Map;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;



/**
 * Every path here starts with a slash, so Retrofit resolves it against the host root and ignores
 * any path in the base URL.
 */
public interface SignApi {
    @GET("/RealTimeLuckyDraw/Prize")
    Observable<Response<String>> getPrizeDrawRewardItem();

    @POST("/RealTimeLuckyDraw/Record")
    Observable<Response<String>> doPrizeDraw(@Body Map<String, Object> parame);

    @GET("/RealTimeLuckyDraw/Record")
    Observable<Response<String>> getPrizeDrawRewardRecord(@Query("page") int page, @Query("size") int size);

    @PUT("/RealTimeLuckyDraw/Record/{id}")
    Observable<Response<String>> commitPrizeDrawItemRecord(@Path("id") long recordid, @Body() Map<String, Object> parame);

    @GET("/RealTimeLuckyDraw/Record/{id}")
    Observable<Response<String>> getPrizeRecordInfo(@Path("id") long recordid);

    @GET("/comic/signItem")
    Observable<Response<String>> getUserSignItem();

    @GET("/comic/signInfo")
    Observable<Response<String>> getUserSignInfo();

    /**
     * Takes no parameters, so Retrofit sends this PUT with an empty body.
     */
    @PUT("/comic/signInfo")
    Observable<Response<String>> doUserSign();
}
