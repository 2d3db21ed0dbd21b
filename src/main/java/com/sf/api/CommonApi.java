/*
 * Declares app-wide calls for Retrofit to implement: device and push settings, configuration and
 * static resources, real-name verification, search, reading time, reports, statistics, debug logs,
 * feedback with optional images, and appeal records. Bodies come in three shapes: a Map serialized
 * by the configured converter, a prebuilt RequestBody sent as given, or multipart parts. The
 * annotations on each method decide which shape it uses. Requests start only when the returned
 * Observable is subscribed.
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
public interface CommonApi {
    @GET("ali/real/name/auth/token")
    Observable<Response<String>> getAliRealNameAuthToken();

    @GET("android/config")
    Observable<Response<String>> getAndroidConfig();

    @GET("position")
    Observable<Response<String>> getPosition();

    @GET("welfarecfg")
    Observable<Response<String>> getWelfarecfg();

    /**
     * The method declares no body, so bizId travels only in the query even though this is a PUT.
     */
    @PUT("ali/real/name/verify/result")
    Observable<Response<String>> putAliRealNameVerifyResult(@Query("bizId") String bizId);

    @GET("android/device/infos")
    Observable<Response<String>> getAndroidDeviceInfos(@Query("deviceId") String deviceId, @Query("packageName") String packageName);

    @GET("images")
    Observable<Response<String>> getImages(@Query("type") String type);

    /**
     * The device key is spelled deviceID here but deviceId in updatePushSetting and
     * getAndroidDeviceInfos. Retrofit sends each key exactly as written, case included.
     */
    @GET("push/setting")
    Observable<Response<String>> getPushSetting(@Query("packageName") String packageName, @Query("deviceID") String deviceID);

    @GET("report/options")
    Observable<Response<String>> getReportOptions();

    /**
     * All four inputs are Strings, so any of them passed as null is simply left out of the query.
     */
    @GET("reward/fire/money")
    Observable<Response<String>> getRewardFireMoney(@Query("apiPrefix") String apiPrefix, @Query("type") String type, @Query("deviceId") String deviceId, @Query("product") String product);

    @GET("search/all")
    Observable<Response<String>> getSearchAll(@Query("keyWord") String keyWord, @Query("expand") String expand, @Query("sort") String sort, @Query("page") int page, @Query("size") int size);

    @GET("search/all/reffers")
    Observable<Response<String>> getSearchAllReffers(@Query("keyWord") String keyWord);

    @GET("search/chat/novels")
    Observable<Response<String>> getSearchChatNovels(@Query("page") int page, @Query("size") int size, @Query("keyWord") String keyWord, @Query("expand") String expand);

    /**
     * Two overloads share this path: this one sends clientinfo, page and size, and the next one
     * also sends NovelTypes under that capitalized key.
     */
    @GET("search/hotwords")
    Observable<Response<String>> getSearchHotwords(@Query("clientinfo") String clientinfo, @Query("page") int page, @Query("size") int size);

    @GET("search/hotwords")
    Observable<Response<String>> getSearchHotwords(@Query("clientinfo") String clientinfo, @Query("page") int page, @Query("size") int size, @Query("NovelTypes") String NovelTypes);

    @GET("static/resource")
    Observable<Response<String>> getStaticResource(@Query("op") String op);

    @GET("user/appeal/phone/record")
    Observable<Response<String>> getUserAppealPhoneRecord();

    @GET("zips")
    Observable<Response<String>> getZips(@Query("keyWord") String keyWord);

    @GET("reading/time")
    Observable<Response<String>> loadReadingTime(@Query("qType") int qType, @Query("readingDate") String readingDate);

    @POST("android/device/infos")
    Observable<Response<String>> postAndroidDeviceInfos(@Body Map<String, Object> map);

    @POST("android/device/infos/conversions")
    Observable<Response<String>> postAndroidDeviceInfosConversions(@Body Map<String, Object> map);

    @POST("appeal/phone/record")
    Observable<Response<String>> postAppealPhoneRecord(@Body Map<String, Object> inputmap);

    @POST("debug/log")
    Observable<Response<String>> submitDebugLog(@Body Map<String, Object> hashMap);

    @POST("newfeedbacks/{customId}")
    Observable<Response<String>> newfeedbacks(@Path("customId") long customId, @Body Map<String, Object> hashMap);

    /**
     * Two methods are named feedbackuser. This one posts a prebuilt RequestBody to feedbackimages,
     * while the Map version further down posts to feedbackuser. Java chooses between them by the
     * argument type.
     */
    @POST("feedbackimages")
    Observable<Response<String>> feedbackuser(@Body RequestBody requestBody);

    @Multipart
    @POST("feedbackimages")
    Observable<Response<String>> feedbackuserByPic(@Part("data") RequestBody requestBody, @Part List<MultipartBody.Part> imageParts);

    /**
     * field goes in the query string, while the single image part goes in the multipart body.
     */
    @Multipart
    @POST("static/images")
    Observable<Response<String>> postImages(@Query("field") String field, @Part MultipartBody.Part body);

    @POST("report")
    Observable<Response<String>> submitReport(@Body Map<String, Object> hashMap);

    /**
     * This takes a ready RequestBody, so the caller supplies the content type and the JSON text
     * and the converter is not involved.
     */
    @POST("statistics/record")
    Observable<Response<String>> postStatisticsRecord(@Body RequestBody jsonBody);

    @PUT("feedbackuser/{customId}")
    Observable<Response<String>> updateFeedbackuser(@Path("customId") long customId);

    @PUT("hot/words")
    Observable<Response<String>> updateHotWords(@Body Map<String, Object> hashMap);

    /**
     * This call mixes query and body: packageName and deviceId go in the URL, and the map goes in
     * the request body.
     */
    @PUT("push/setting")
    Observable<Response<String>> updatePushSetting(@Query("packageName") String packageName, @Query("deviceId") String deviceId, @Body Map<String, Object> map);

    @PUT("reading/time")
    Observable<Response<String>> updateReadingTime(@Body Map<String, Object> hashMap);

    @POST("feedbackuser")
    Observable<Response<String>> feedbackuser(@Body Map<String, Object> hashMap);

    @GET("act/push")
    Observable<Response<String>> getActPush(@Query("platform") String platform, @Query("page") int page, @Query("size") int size);

    @GET("aliyun/oss/info")
    Observable<Response<String>> getAliyunOSSInfo();

    /**
     * The path id here is an int, while the other path ids in this interface are long.
     */
    @GET("appeal/{id}/phone/record")
    Observable<Response<String>> getAppealPhoneRecord(@Path("id") int id);

    @GET("feedbackuser")
    Observable<Response<String>> getFeedbackuser(@Query("clientIdentifer") String clientIdentifer, @Query("platform") String platform);

    @GET("newfeedbacks/{customId}")
    Observable<Response<String>> getNewfeedbacks(@Path("customId") long customId, @Query("page") int page, @Query("size") int size);
}
