/*
 * Declares the Retrofit endpoints for payments: paging a platform's orders, fetching products and
 * creating orders for a payment method, paying by card, fetching signing or prepay data for
 * several channels, and PUT calls that send payment results back for verification. Each call is an
 * RxJava Observable whose request starts only on subscription.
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
 * Every call returns the body as a raw string inside Response. This interface fixes no keys for
 * the map bodies; the caller builds them.
 */
public interface PayApi {
    @GET("user/platforms/{platform}/orders")
    Observable<Response<String>> getPayOrders(@Path("platform") String platform, @Query("page") int page, @Query("size") int size);

    /**
     * Retrofit URL-encodes payMethod into the path, and the same value also selects the order
     * endpoint in createUserOrder.
     */
    @GET("user/{payMethod}/Products")
    Observable<Response<String>> getPayProducts(@Path("payMethod") String payMethod);

    @POST("user/{payMethod}/orders")
    Observable<Response<String>> createUserOrder(@Path("payMethod") String payMethod, @Body Map<String, Object> body);

    @POST("secure/yeepay/card")
    Observable<Response<String>> payWithYeepayCard(@Body Map<String, Object> body);

    @POST("secure/mycard/card")
    Observable<Response<String>> payWithMyCard(@Body Map<String, Object> body);

    /**
     * The four signing calls share one shape: the text to sign travels in the content query
     * parameter of the URL, not in a body.
     */
    @GET("secure/wxpay/prepayinfo")
    Observable<Response<String>> getWxpayRSASign(@Query("content") String content);

    @GET("secure/alipay/rsasign")
    Observable<Response<String>> getAlipayRSASign(@Query("content") String content);

    @GET("secure/qqpay/prepayinfo")
    Observable<Response<String>> getQQpayRSASign(@Query("content") String content);

    @GET("secure/mmb/prepayinfo")
    Observable<Response<String>> getMMBSign(@Query("content") String content);

    /**
     * Each verify call is a PUT whose map body the caller fills in.
     */
    @PUT("secure/googlepay/verify")
    Observable<Response<String>> verifyGooglePay(@Body Map<String, Object> body);

    @PUT("secure/alipay/rsaverify")
    Observable<Response<String>> verifyAlipayRSA(@Body Map<String, Object> body);

    @PUT("secure/googlepay/rsaverify")
    Observable<Response<String>> verifyGooglePayRSA(@Body Map<String, Object> body);

    @PUT("secure/mmb/verify")
    Observable<Response<String>> verifyMMB(@Body Map<String, Object> body);

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * in the base URL, unlike the relative paths above.
     */
    @GET("/secure/mmbwap/prepayinfo")
    Observable<Response<String>> getMMBWapUrl(@Query("oid") String oid, @Query("phonenum") String phonenum);

}
