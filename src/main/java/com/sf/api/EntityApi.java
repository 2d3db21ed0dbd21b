package com.sf.api;

import aq.Body;
import aq.GET;
import aq.Path;
import aq.POST;
import aq.Query;

import java.util.Map;

import ok.Observable2;

import xp.ApiResponse;

/**
 * Every call returns the body as a raw string inside ApiResponse; callers parse it themselves.
 */
public interface EntityApi {
    @GET("entity/{id}/fans")
    Observable2<ApiResponse<String>> getFans(@Path("id") long entityId, @Query("entityType") int entityType);

    /**
     * Same endpoint as the two-argument overload, plus page and size query parameters.
     */
    @GET("entity/{id}/fans")
    Observable2<ApiResponse<String>> getFans(@Path("id") long entityId, @Query("entityType") int entityType, @Query("page") int page, @Query("size") int size);

    /**
     * Also sends field, which the shorter overloads leave out.
     */
    @GET("entity/{id}/fans")
    Observable2<ApiResponse<String>> getFans(@Path("id") long entityId, @Query("entityType") int entityType, @Query("page") int page, @Query("size") int size, @Query("field") String field);

    @GET("entity/{id}/discountCoupons/qualification")
    Observable2<ApiResponse<String>> checkDiscountCoupons(@Path("id") long entityId, @Query("entityType") int entityType, @Query("businessscenario") int businessscenario);

    @POST("entity/{id}/discountCoupons")
    Observable2<ApiResponse<String>> postDiscountCoupons(@Path("id") long entityId, @Body Map<String, Object> body);

    @POST("entity/{id}/tickets")
    Observable2<ApiResponse<String>> addTickets(@Path("id") long entityId, @Body Map<String, Object> body);
}
