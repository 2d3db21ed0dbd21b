/*
 * Declares the Retrofit endpoints for an entity addressed by a numeric id: listing its fans,
 * checking and posting discount coupons, and adding tickets. Each method returns an RxJava
 * Observable, so no request is sent until it is subscribed. Wrapping the body in Response means
 * non-2xx status codes reach the subscriber as values rather than as errors.
 */
package com.sf.api;


import java.util.Map;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;



/**
 * Every call returns the body as a raw string inside Response; callers parse it themselves.
 */
public interface EntityApi {
    @GET("entity/{id}/fans")
    Observable<Response<String>> getFans(@Path("id") long entityId, @Query("entityType") int entityType);

    /**
     * Adds paging to the listing; the two-argument overload leaves page and size off the query
     * string entirely.
     */
    @GET("entity/{id}/fans")
    Observable<Response<String>> getFans(@Path("id") long entityId, @Query("entityType") int entityType, @Query("page") int page, @Query("size") int size);

    @GET("entity/{id}/fans")
    Observable<Response<String>> getFans(@Path("id") long entityId, @Query("entityType") int entityType, @Query("page") int page, @Query("size") int size, @Query("field") String field);

    @GET("entity/{id}/discountCoupons/qualification")
    Observable<Response<String>> checkDiscountCoupons(@Path("id") long entityId, @Query("entityType") int entityType, @Query("businessscenario") int businessscenario);

    @POST("entity/{id}/discountCoupons")
    Observable<Response<String>> postDiscountCoupons(@Path("id") long entityId, @Body Map<String, Object> body);

    @POST("entity/{id}/tickets")
    Observable<Response<String>> addTickets(@Path("id") long entityId, @Body Map<String, Object> body);
}
