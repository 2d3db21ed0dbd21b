package com.sf.api;

import aq.Body;
import aq.GET;
import aq.Path;
import aq.POST;
import aq.PUT;
import aq.Query;

import java.util.Map;

import ok.Observable2;

import xp.ApiResponse;

/**
 * Draw records share "/RealTimeLuckyDraw/Record": POST draws, GET without an id pages the list,
 * and GET or PUT with an id reads or updates one record.
 */
public interface SignApi {
    @GET("/RealTimeLuckyDraw/Prize")
    Observable2<ApiResponse<String>> getPrizeDrawRewardItem();

    @POST("/RealTimeLuckyDraw/Record")
    Observable2<ApiResponse<String>> doPrizeDraw(@Body Map<String, Object> parame);

    @GET("/RealTimeLuckyDraw/Record")
    Observable2<ApiResponse<String>> getPrizeDrawRewardRecord(@Query("page") int page, @Query("size") int size);

    @PUT("/RealTimeLuckyDraw/Record/{id}")
    Observable2<ApiResponse<String>> commitPrizeDrawItemRecord(@Path("id") long recordid, @Body() Map<String, Object> parame);

    @GET("/RealTimeLuckyDraw/Record/{id}")
    Observable2<ApiResponse<String>> getPrizeRecordInfo(@Path("id") long recordid);

    @GET("/comic/signItem")
    Observable2<ApiResponse<String>> getUserSignItem();

    @GET("/comic/signInfo")
    Observable2<ApiResponse<String>> getUserSignInfo();

    /**
     * Signing in is a PUT with no body on the same path getUserSignInfo reads.
     */
    @PUT("/comic/signInfo")
    Observable2<ApiResponse<String>> doUserSign();
}
