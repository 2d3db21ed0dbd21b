/*
 * Declares the app's server endpoints as a Retrofit service. Retrofit builds each request from the
 * annotations: it resolves every relative path against the client's base URL, fills {placeholders}
 * from @Path arguments and appends @Query arguments. Each method returns an RxJava Observable of
 * the whole Retrofit Response, so an HTTP error status arrives as a Response whose isSuccessful is
 * false, while onError carries transport failures. String results hold the raw body; the four HEAD
 * calls return Response<Void>, and their result lies only in status and headers.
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
public interface AccountApi {
    /**
     * The type goes in the query string and the map is the request body; Retrofit leaves a String
     * query out of the URL when its value is null.
     */
    @POST("valite/email")
    Observable<Response<String>> checkValiteEmail(@Query("type") String type, @Body Map<String, Object> param);

    /**
     * This overload, the other checkValiteSms and both sendValiteSms overloads all POST to
     * valite/sms and differ only in which query values and body they carry.
     */
    @POST("valite/sms")
    Observable<Response<String>> checkValiteSms(@Query("phoneNum") String phoneNum, @Query("countryCode") String countryCode, @Query("type") String type, @Body Map<String, Object> param);

    /**
     * Primitive page and pagesize are always sent, while a null expand is dropped. Query names
     * across this interface vary between pagesize, pageSize and size, and the server reads the
     * exact name, so copy them as written.
     */
    @GET("user/{accountId}/cmt/list")
    Observable<Response<String>> getUserCmtList(@Path("accountId") long accountId, @Query("expand") String expand, @Query("page") int page, @Query("pagesize") int pagesize);

    @GET("user/consume/item/list")
    Observable<Response<String>> getUserConsumeItemList(@Query("type") String type, @Query("page") int page, @Query("pagesize") int pagesize);

    /**
     * Same shape as getUserCmtList on the lcmt path, adding charlen, sort and order to the query.
     */
    @GET("user/{accountId}/lcmt/list")
    Observable<Response<String>> getUserLcmtList(@Path("accountId") long accountId, @Query("expand") String expand, @Query("page") int page, @Query("pagesize") int pagesize, @Query("charlen") int charlen, @Query("sort") String sort, @Query("order") String order);

    @GET("message/list")
    Observable<Response<String>> getMessageList(@Query("page") int page, @Query("size") int size, @Query("type") String type);

    /**
     * relateAccountId is substituted into the middle of the path and URL-encoded by Retrofit.
     */
    @GET("from/{relateAccountId}/account/id/message/list")
    Observable<Response<String>> getFromAccountIdMessageList(@Path("relateAccountId") long relateAccountId, @Query("page") int page, @Query("pagesize") int pagesize, @Query("expand") String expand);

    /**
     * A Map<String,String> body, unlike the Map<String,Object> bodies elsewhere; the configured
     * converter decides its wire form.
     */
    @POST("short/message")
    Observable<Response<String>> sendShortMessage(@Body Map<String, String> params);

    @GET("user/orders")
    Observable<Response<String>> getUserOrders(@Query("page") int page, @Query("size") int size);

    /**
     * Deletes by the same relateAccountId key used in the message list path above.
     */
    @DELETE("message/{relateAccountId}/dialog")
    Observable<Response<String>> deleteMessageDialog(@Path("relateAccountId") long relateAccountId);

    /**
     * Declared without a body; Retrofit sends an empty request body for a PUT or POST that has
     * none, as also for putWelfareReward, postWelfareTask, submitUserStoreItems and
     * postIncomeWithdraws.
     */
    @PUT("edit/{toAccountid}/message")
    Observable<Response<String>> putEditMessage(@Path("toAccountid") long toAccountid);

    /**
     * POST with a map body to blocks; getBlocks reads the same path, and deleteBlocks sends DELETE
     * to it with an account id appended.
     */
    @POST("blocks")
    Observable<Response<String>> blocks(@Body Map<String, Object> params);

    @GET("author/income")
    Observable<Response<String>> getAuthorIncome();

    /**
     * year and status are primitives, so a caller cannot omit them; each request carries all four
     * values.
     */
    @GET("author/income/withdraws")
    Observable<Response<String>> getAuthorIncomeWithdraws(@Query("page") int page, @Query("pageSize") int pageSize, @Query("year") int year, @Query("status") int status);

    @GET("income/info")
    Observable<Response<String>> getIncomeInfo(@Query("page") int page, @Query("pageSize") int pageSize, @Query("year") int year, @Query("month") int month, @Query("type") String type);

    /**
     * Overload of the call above on the same income/info path that sends only page, pageSize and
     * year.
     */
    @GET("income/info")
    Observable<Response<String>> getIncomeInfo(@Query("page") int page, @Query("pageSize") int pageSize, @Query("year") int year);

    @GET("income/records")
    Observable<Response<String>> getIncomeRecords(@Query("page") int page, @Query("pageSize") int pageSize, @Query("year") int year, @Query("month") int month, @Query("type") String type);

    @GET("user/{id}/fans/info/with/type")
    Observable<Response<String>> getUserFansInfoWithType(@Path("id") long id, @Query("type") int type);

    @Multipart
    @PUT("user/avatar")
    Observable<Response<String>> updateUserAvatar(@Part MultipartBody.Part body);

    @Multipart
    @PUT("user/backgroundpic")
    Observable<Response<String>> updateUserBackgroundpic(@Part MultipartBody.Part body);

    /**
     * Same PUT password request as updateUserPassword; either one sends the map as the body.
     */
    @PUT("password")
    Observable<Response<String>> password(@Body Map<String, Object> param);

    @GET("user/{accoutId}/open/info")
    Observable<Response<String>> getUserOpenInfo(@Path("accoutId") long accoutId, @Query("expand") String expand);

    /**
     * Sends the same POST user request shape as createUser.
     */
    @POST("user")
    Observable<Response<String>> validateUser(@Body Map<String, Object> param);

    @GET("user/by/nick/name")
    Observable<Response<String>> getUserByNickName(@Query("nickName") String nickName);

    /**
     * accountIds is one query value, so the caller must already have joined several ids into a
     * single string.
     */
    @GET("batch/user/open/info")
    Observable<Response<String>> getBatchUserOpenInfo(@Query("expand") String expand, @Query("accountIds") String accountIds);

    @POST("valite/sms")
    Observable<Response<String>> sendValiteSms(@Query("phoneNum") String phoneNum, @Query("countryCode") String countryCode);

    @DELETE("sessions")
    Observable<Response<String>> logout();

    @POST("valite/sms")
    Observable<Response<String>> sendValiteSms(@Query("phoneNum") String phoneNum, @Query("countryCode") String countryCode, @Query("type") String type);

    /**
     * Argument order does not affect the request: the map is still the body and type is still a
     * query value.
     */
    @POST("valite/email")
    Observable<Response<String>> sendValiteEmail(@Body Map<String, Object> param, @Query("type") String type);

    @GET("author/announcements")
    Observable<Response<String>> getAuthorAnnouncements(@Query("page") int page, @Query("size") int size);

    @PUT("password")
    Observable<Response<String>> updateUserPassword(@Body Map<String, Object> param);

    @PUT("password/reset")
    Observable<Response<String>> resetPassword(@Body Map<String, Object> param);

    /**
     * isUsed and isUsed2 are sent as two separate query parameters, and either one is left out
     * when null.
     */
    @GET("general/{entityId}/coupons")
    Observable<Response<String>> generalCoupons(@Path("entityId") long entityId, @Query("page") int page, @Query("size") int size, @Query("couponType") String couponType, @Query("isUsed") String isUsed, @Query("isUsed2") String isUsed2, @Query("sort") String sort, @Query("order") String order);

    @GET("prize/draw/record")
    Observable<Response<String>> getPrizeDrawRecord();

    @GET("user/store/item/records")
    Observable<Response<String>> getUserStoreItemRecords(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("store/items/latest")
    Observable<Response<String>> getStoreItemsLatest();

    @GET("user/{id}/store/items/by/id")
    Observable<Response<String>> getUserStoreItemsById(@Path("id") long id);

    @GET("user/store/hot/items")
    Observable<Response<String>> getUserStoreHotItems(@Query("page") int page, @Query("size") int size);

    /**
     * startpos is an int and is always sent along with type, page and size.
     */
    @GET("user/store/items")
    Observable<Response<String>> getUserStoreItems(@Query("type") int type, @Query("page") int page, @Query("size") int size, @Query("startpos") int startpos);

    @GET("user/money")
    Observable<Response<String>> getUserMoney();

    @GET("country/code/list")
    Observable<Response<String>> getCountryCodeList();

    /**
     * GET user with fields, whereas getUser below sends expand on the same path.
     */
    @GET("user")
    Observable<Response<String>> getUserWithFields(@Query("fields") String fields);

    /**
     * The login calls each POST a map body to a different sessions path; logout deletes sessions
     * without arguments.
     */
    @POST("sessions")
    Observable<Response<String>> login(@Body Map<String, Object> params);

    @POST("sessions/oauth")
    Observable<Response<String>> login3rd(@Body Map<String, Object> map);

    @POST("bind/social/accounts")
    Observable<Response<String>> bindSocialAccounts(@Body Map<String, Object> param);

    @POST("sessions/onekey")
    Observable<Response<String>> loginOneKey(@Body Map<String, Object> params);

    @GET("user")
    Observable<Response<String>> getUser(@Query("expand") String expand);

    @DELETE("acc/availability")
    Observable<Response<String>> delAccAvailability();

    @POST("user")
    Observable<Response<String>> createUser(@Body Map<String, Object> param);

    @GET("user/{entityId}/consumes/detail")
    Observable<Response<String>> getUserConsumesDetail(@Path("entityId") long entityId, @Query("type") String type, @Query("page") int page, @Query("size") int size);

    @GET("user/consumes")
    Observable<Response<String>> getUserConsumes(@Query("type") String type, @Query("page") int page, @Query("size") int size);

    @PUT("user")
    Observable<Response<String>> updateUserInfo(@Body Map<String, Object> param);

    @POST("user/novels")
    Observable<Response<String>> createUserNovels(@Body Map<String, Object> param);

    @POST("user/nick/name")
    Observable<Response<String>> validateUserNickName(@Body Map<String, Object> param);

    @GET("user/coupons/record")
    Observable<Response<String>> getUserCouponsRecord(@Query("page") int page, @Query("size") int size);

    @GET("user/novels")
    Observable<Response<String>> getUserNovels(@Query("expand") String expand);

    /**
     * Eight arguments: the id fills the path and the seven others become query values, with the
     * String ones dropped when null.
     */
    @GET("user/{sourceUid}/dress/up/widgets")
    Observable<Response<String>> getUserDressUpWidgets(@Path("sourceUid") long sourceUid, @Query("page") int page, @Query("size") int size, @Query("type") String type, @Query("isActive") String isActive, @Query("expand") String expand, @Query("userowned") String userowned, @Query("acquisitionType") String acquisitionType);

    /**
     * Placeholders are matched by name, not by position; id is an int here while sourceUid is a
     * long.
     */
    @GET("user/{id}/widgets/{sourceUid}/by/id")
    Observable<Response<String>> getUserWidgetsById(@Path("id") int id, @Path("sourceUid") long sourceUid, @Query("expand") String expand);

    @POST("valite/sms")
    Observable<Response<String>> checkValiteSms(@Query("phoneNum") String phoneNum, @Query("countryCode") String countryCode, @Body Map<String, Object> param);

    @GET("user/{sourceUid}/widgets")
    Observable<Response<String>> getUserWidgets(@Path("sourceUid") long sourceUid, @Query("page") int page, @Query("size") int size, @Query("type") String type, @Query("isActive") String isActive, @Query("expand") String expand, @Query("userowned") String userowned);

    @DELETE("blocks/{accountId}")
    Observable<Response<String>> deleteBlocks(@Path("accountId") long accountId);

    @GET("user/roundtips")
    Observable<Response<String>> getUserRoundtips(@Query("page") int page, @Query("size") int size, @Query("startpos") int startpos);

    /**
     * Both ids go into the path, deviceId into the query and the map into the body.
     */
    @PUT("reward/{taskId}/task/{adId}/status")
    Observable<Response<String>> updateRewardTaskStatus(@Path("taskId") long taskId, @Path("adId") long adId, @Query("deviceId") String deviceId, @Body Map<String, Object> params);

    @DELETE("social/{siteId}/accounts")
    Observable<Response<String>> deleteSocialAccounts(@Path("siteId") int siteId);

    @GET("user/coupons/consumue/logs")
    Observable<Response<String>> getUserCouponsConsumueLogs(@Query("page") int page, @Query("size") int size, @Query("startpos") int startpos);

    @GET("user/{id}/qualification/by/id")
    Observable<Response<String>> getUserQualificationById(@Path("id") long id);

    /**
     * type is a long query value here and in generalExpiredCoupons, while other calls send type as
     * a String or an int.
     */
    @GET("general/used/coupons")
    Observable<Response<String>> generalUsedCoupons(@Query("page") int page, @Query("size") int size, @Query("expand") String expand, @Query("isUsed") String isUsed, @Query("type") long type, @Query("sort") String sort, @Query("order") String order);

    @GET("general/expired/coupons")
    Observable<Response<String>> generalExpiredCoupons(@Query("page") int page, @Query("size") int size, @Query("expand") String expand, @Query("isExpired") String isExpired, @Query("type") long type, @Query("sort") String sort, @Query("order") String order);

    /**
     * Overload without arguments; the next one adds year and month on the same path.
     */
    @GET("user/sign/info")
    Observable<Response<String>> getUserSignInfo();

    @GET("user/sign/info")
    Observable<Response<String>> getUserSignInfo(@Query("year") int year, @Query("month") int month);

    /**
     * packageName and p2 are plain query names as written; a null p2 is dropped from the URL.
     */
    @GET("talro/vo/task/list/welfare")
    Observable<Response<String>> getTalroVoTaskListWelfare(@Query("taskCategory") int taskCategory, @Query("packageName") String packageName, @Query("p2") String p2, @Query("page") int page, @Query("size") int size);

    @GET("detail/records")
    Observable<Response<String>> getDetailRecords(@Query("year") int year, @Query("month") int month, @Query("day") int day);

    /**
     * HEAD calls must return Response<Void>; the server's answer is read from the status code and
     * headers, never from a body.
     */
    @HEAD("user/tasks/count")
    Observable<Response<Void>> getUserTasksCount(@Query("page") int page, @Query("size") int size);

    /**
     * page is a long here, unlike the int pages elsewhere.
     */
    @HEAD("user/general/read/ticket/count")
    Observable<Response<Void>> getUserGeneralReadTicketCount(@Query("page") long page, @Query("size") int size);

    @POST("welfare/{id}/task")
    Observable<Response<String>> postWelfareTask(@Path("id") int id);

    @GET("ali/yun/cerify/result")
    Observable<Response<String>> getAliYunCerifyResult(@Query("certifyId") String certifyId);

    /**
     * Every map entry becomes a query parameter using its value's string form; Retrofit throws
     * IllegalArgumentException for a null key or value instead of skipping it.
     */
    @GET("ali/yun/cerify/id")
    Observable<Response<String>> getAliYunCerifyId(@QueryMap Map<String, Object> param);

    @GET("sign/info")
    Observable<Response<String>> signInfo();

    @POST("user/badge")
    Observable<Response<String>> userBadge(@Body Map<String, Object> params);

    /**
     * GET with expand; the POST overload below sends a map body to the same pre/order/info path.
     */
    @GET("pre/order/info")
    Observable<Response<String>> preOrderInfo(@Query("expand") String expand);

    @POST("user/{id}/store/items")
    Observable<Response<String>> submitUserStoreItems(@Path("id") long id);

    @PUT("user/{aid}/advertisements")
    Observable<Response<String>> putUserAdvertisements(@Path("aid") long aid, @Query("deviceId") String deviceId);

    @GET("user/advertisements")
    Observable<Response<String>> getUserAdvertisements(@Query("deviceId") String deviceId, @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("pre/order/info")
    Observable<Response<String>> preOrderInfo(@Body Map<String, Object> param);

    @POST("welfare/payinfo")
    Observable<Response<String>> postWelfarePayinfo(@Body Map<String, String> param);

    /**
     * A Map<String,Integer> body, so every value must be an Integer at compile time.
     */
    @POST("welfare/payapply")
    Observable<Response<String>> postWelfarePayapply(@Body Map<String, Integer> param);

    @PUT("welfare/{id}/reward")
    Observable<Response<String>> putWelfareReward(@Path("id") int id);

    @POST("postredpacket/code")
    Observable<Response<String>> postredpacketCode(@Body Map<String, String> param);

    /**
     * imei is the only argument but, as a String, is dropped from the URL when null.
     */
    @GET("welfare/redpacket")
    Observable<Response<String>> getWelfareRedpacket(@Query("imei") String imei);

    @POST("income/withdraws")
    Observable<Response<String>> postIncomeWithdraws();

    @GET("user/social/accounts")
    Observable<Response<String>> getUserSocialAccounts();

    @POST("requirements/{taskId}")
    Observable<Response<String>> requirements(@Path("taskId") long taskId, @Body Map<String, Object> param);

    /**
     * entityType is a long query value; entityId fills the path.
     */
    @GET("general/{entityId}/user/coupons/products")
    Observable<Response<String>> generalUserCouponsProducts(@Path("entityId") long entityId, @Query("entityType") long entityType);

    @GET("lucky/draw/used/record")
    Observable<Response<String>> getLuckyDrawUsedRecord(@Query("couponType") int couponType, @Query("page") int page, @Query("size") int size);

    @GET("user/ticket/logs")
    Observable<Response<String>> getUserTicketLogs(@Query("page") int page, @Query("size") int size);

    @GET("user/tickets")
    Observable<Response<String>> getUserTickets(@Query("page") int page, @Query("size") int size, @Query("isExpired") String isExpired);

    @GET("account/{accountId}/pocket/entities")
    Observable<Response<String>> getAccountPocketEntities(@Path("accountId") long accountId, @Query("page") int page, @Query("pagesize") int pagesize, @Query("expand") String expand);

    /**
     * HEAD with no arguments; getUserTickets sends GET to the same user/tickets path and adds
     * paging and isExpired.
     */
    @HEAD("user/tickets")
    Observable<Response<Void>> loadUserTickets();

    @GET("user/welfare/logs")
    Observable<Response<String>> getUserWelfareLogs(@Query("type") int type, @Query("page") int page, @Query("size") int size);

    @GET("account/{accountId}/novels")
    Observable<Response<String>> getAccountNovels(@Path("accountId") long accountId, @Query("expand") String expand);

    /**
     * Same QueryMap rule as getAliYunCerifyId: null entries throw rather than being skipped.
     */
    @GET("user/widget/group")
    Observable<Response<String>> getUserWidgetGroup(@QueryMap Map<String, Object> params);

    @PUT("personal/{accountId}/view/times")
    Observable<Response<String>> putPersonalViewTimes(@Path("accountId") long accountId);

    /**
     * DELETE user without arguments, on the same path that getUser, createUser and updateUserInfo
     * use with other verbs.
     */
    @DELETE("user")
    Observable<Response<String>> delUser();

    @GET("welfare/apply/cash/items")
    Observable<Response<String>> getWelfareApplyCashItems();

    @GET("user/{accountId}/card/list")
    Observable<Response<String>> getUserCardList(@Path("accountId") long accountId, @Query("page") int page, @Query("pagesize") int pagesize, @Query("expand") String expand);

    /**
     * status is an int, so it is always sent with page and size.
     */
    @GET("welfare/payapply")
    Observable<Response<String>> getWelfarePayapply(@Query("page") int page, @Query("size") int size, @Query("status") int status);

    @GET("user/welfare/income")
    Observable<Response<String>> getUserWelfareIncome();

    @GET("welfare/payinfo")
    Observable<Response<String>> getWelfarePayinfo();

    @GET("blocks")
    Observable<Response<String>> getBlocks(@Query("expand") String expand, @Query("page") int page, @Query("size") int size);

    @GET("ad/{novelId}/unlock/chapter/records")
    Observable<Response<String>> adUnlockChapterRecords(@Path("novelId") long novelId);

    @GET("user/pre/order/info/novels")
    Observable<Response<String>> userPreOrderInfoNovels(@Query("page") int page, @Query("size") int size, @Query("expand") String expand);

    /**
     * widgetId is an int path value while the sourceUid calls use long ids; the map is sent as the
     * body.
     */
    @PUT("user/{widgetId}/widgets")
    Observable<Response<String>> putUserWidgets(@Path("widgetId") int widgetId, @Body Map<String, Object> params);

    @POST("sign/info")
    Observable<Response<String>> newSignInfo(@Body Map<String, Object> params);

    /**
     * HEAD on the same path that getUserWidgets requests with GET, sending only type and
     * userowned.
     */
    @HEAD("user/{sourceUid}/widgets")
    Observable<Response<Void>> getUserWidgetsCount(@Path("sourceUid") long sourceUid, @Query("type") String type, @Query("userowned") String userowned);

    /**
     * riskId fills the path; no query or body is sent.
     */
    @GET("risks/{riskId}")
    Observable<Response<String>> getRisk(@Path("riskId") long riskId);
}
