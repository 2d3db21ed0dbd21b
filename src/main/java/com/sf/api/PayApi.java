package com.sf.api;

import aq.Body;
import aq.GET;
import aq.POST;
import aq.PUT;
import aq.Path;
import aq.Query;

import java.util.Map;

import ok.Observable2;

import xp.ApiResponse;

/**
 * Every call returns the body as a raw string inside ApiResponse. This interface fixes no keys for
 * the map bodies; the caller builds them.
 */
public interface PayApi {
    @GET("user/platforms/{platform}/orders")
    Observable2<ApiResponse<String>> getPayOrders(@Path("platform") String platform, @Query("page") int page, @Query("size") int size);

    /**
     * getPayProducts and createUserOrder share the "user/{payMethod}" prefix, so the same
     * payMethod value addresses both.
     */
    @GET("user/{payMethod}/Products")
    Observable2<ApiResponse<String>> getPayProducts(@Path("payMethod") String payMethod);

    @POST("user/{payMethod}/orders")
    Observable2<ApiResponse<String>> createUserOrder(@Path("payMethod") String payMethod, @Body Map<String, Object> body);

    @POST("secure/yeepay/card")
    Observable2<ApiResponse<String>> payWithYeepayCard(@Body Map<String, Object> body);

    @POST("secure/mycard/card")
    Observable2<ApiResponse<String>> payWithMyCard(@Body Map<String, Object> body);

    /**
     * The wxpay, alipay, qqpay and mmb sign calls each send the text to sign as a single content
     * query parameter; only their paths differ.
     */
    @GET("secure/wxpay/prepayinfo")
    Observable2<ApiResponse<String>> getWxpayRSASign(@Query("content") String content);

    @GET("secure/alipay/rsasign")
    Observable2<ApiResponse<String>> getAlipayRSASign(@Query("content") String content);

    @GET("secure/qqpay/prepayinfo")
    Observable2<ApiResponse<String>> getQQpayRSASign(@Query("content") String content);

    @GET("secure/mmb/prepayinfo")
    Observable2<ApiResponse<String>> getMMBSign(@Query("content") String content);

    /**
     * The verify calls use PUT with a map body.
     */
    @PUT("secure/googlepay/verify")
    Observable2<ApiResponse<String>> verifyGooglePay(@Body Map<String, Object> body);

    @PUT("secure/alipay/rsaverify")
    Observable2<ApiResponse<String>> verifyAlipayRSA(@Body Map<String, Object> body);

    @PUT("secure/googlepay/rsaverify")
    Observable2<ApiResponse<String>> verifyGooglePayRSA(@Body Map<String, Object> body);

    @PUT("secure/mmb/verify")
    Observable2<ApiResponse<String>> verifyMMB(@Body Map<String, Object> body);

    /**
     * Sends oid and phonenum as query parameters, not as a body.
     */
    @GET("/secure/mmbwap/prepayinfo")
    Observable2<ApiResponse<String>> getMMBWapUrl(@Query("oid") String oid, @Query("phonenum") String phonenum);

}
