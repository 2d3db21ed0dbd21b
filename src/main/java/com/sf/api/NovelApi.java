/*
 * Declares the novel calls for Retrofit to implement. On the reader side it covers novels,
 * chapters, ranks, tags, cmts and lcmts, favs, coupons, tickets, bonus, progress and line likes.
 * On the writer side it covers volumes, chapters, drafts, plans, applications, cover upload and
 * novel detail. Many list calls take a @QueryMap instead of fixed keys, so the caller's map
 * decides the whole query string, while fixed-key methods send exactly their declared keys in
 * parameter order. Path segments mix singular novel and plural novels, and the exact spelling in
 * each annotation is what reaches the server.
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
public interface NovelApi {
    /**
     * This paged call uses the key pagesize, and orderType, fields and expand are Strings, so a
     * null leaves that key out.
     */
    @GET("user/auto/order/novels")
    Observable<Response<String>> getUserAutoOrderNovels(@Query("page") int page, @Query("pagesize") int pagesize, @Query("fields") String fields, @Query("expand") String expand, @Query("orderType") String orderType);

    /**
     * isStandard and isRecommend are int flags sent as numbers. parentIDs is a single String, so
     * any set of ids goes out as one query value.
     */
    @GET("custom/tag/list")
    Observable<Response<String>> getCustomTagList(@Query("isStandard") int isStandard, @Query("isRecommend") int isRecommend, @Query("parentIDs") String parentIDs, @Query("customTagName") String customTagName, @Query("page") int page, @Query("size") int size);

    @GET("novel/{novelId}/barrage/new")
    Observable<Response<String>> getNovelBarrageNew(@Path("novelId") long novelId);

    @POST("novel/{novelId}/cmt")
    Observable<Response<String>> addNovelCmt(@Path("novelId") long novelId, @Body Map<String, Object> params);

    @POST("new/volumes")
    Observable<Response<String>> addNewVolumes(@Body Map<String, Object> data);

    /**
     * The path is novel/{volumeId}/volumes, so the id given here is a volumeId even though it sits
     * where other paths put a novelId.
     */
    @DELETE("novel/{volumeId}/volumes")
    Observable<Response<String>> deleteNovelVolumes(@Path("volumeId") long volumeId);

    /**
     * fixVolumes and fixChaps send a PUT with the id in the path and the changed fields in the
     * body map; nothing here checks the map's keys.
     */
    @PUT("volumes/{volumeId}")
    Observable<Response<String>> fixVolumes(@Path("volumeId") long volumeId, @Body Map<String, Object> data);

    @POST("chaps")
    Observable<Response<String>> addChaps(@Body Map<String, Object> data);

    @PUT("chaps/{chapId}")
    Observable<Response<String>> fixChaps(@Path("chapId") long chapId, @Body Map<String, Object> data);

    @POST("novels/{novelId}")
    Observable<Response<String>> applyNovels(@Path("novelId") long novelId);

    @GET("applys/{novelId}/result")
    Observable<Response<String>> getApplysResult(@Path("novelId") long novelId);

    @GET("plan/times")
    Observable<Response<String>> getPlanTimes();

    /**
     * getNovelDrafts and getNovelDraftsWithSort share the base path. The second adds /with/sort
     * and sends two more keys after size: an int sort and an expand string.
     */
    @GET("novel/{novelId}/drafts")
    Observable<Response<String>> getNovelDrafts(@Path("novelId") long novelId, @Query("type") String type, @Query("page") int page, @Query("size") int size);

    @GET("novel/{novelId}/drafts/with/sort")
    Observable<Response<String>> getNovelDraftsWithSort(@Path("novelId") long novelId, @Query("type") String type, @Query("page") int page, @Query("size") int size, @Query("sort") int sort, @Query("expand") String expand);

    @GET("novel/{novelId}/volumes")
    Observable<Response<String>> getNovelVolumes(@Path("novelId") long novelId);

    /**
     * The path segment is spelled fovel and is sent exactly as written. withChapters goes out as
     * true or false.
     */
    @GET("full/{novelId}/fovel/dir")
    Observable<Response<String>> getFullFovelDir(@Path("novelId") long novelId, @Query("withChapters") boolean withChapters);

    /**
     * There are two path ids, novelId then replyUserId, and charlen is an int query key. sort is a
     * String and is dropped when null.
     */
    @GET("novels/{novelId}/long/{replyUserId}/cmts/with/reply")
    Observable<Response<String>> getNovelsLongCmtsWithReply(@Path("novelId") long novelId, @Path("replyUserId") long replyUserId, @Query("page") int page, @Query("size") int size, @Query("sort") String sort, @Query("charlen") int charlen);

    @GET("novel/{novelId}/draft/{draftId}")
    Observable<Response<String>> getNovelDraft(@Path("novelId") long novelId, @Path("draftId") long draftId, @Query("expand") String expand);

    @GET("novel/{novelId}/chaps/with/type")
    Observable<Response<String>> getNovelChapsWithType(@Path("novelId") long novelId, @Query("type") int type, @Query("expand") String expand);

    @GET("brabe/rio/topic/list")
    Observable<Response<String>> getBrabeRioTopicList(@Query("page") int page, @Query("size") int size);

    @POST("replys/{cmtId}")
    Observable<Response<String>> postReplys(@Path("cmtId") long cmtId, @Body Map<String, Object> data);

    @POST("novel/{novelId}/draft")
    Observable<Response<String>> postNovelDraft(@Path("novelId") long novelId, @Body Map<String, Object> data);

    @PUT("novel/{novelId}/draft/{draftId}")
    Observable<Response<String>> updateNovelDraft(@Path("novelId") long novelId, @Path("draftId") long draftId, @Body Map<String, Object> data);

    @DELETE("novel/{novelId}/draft/{draftId}")
    Observable<Response<String>> deleteNovelDraft(@Path("novelId") long novelId, @Path("draftId") long draftId);

    @DELETE("plan/{draftId}/chaps")
    Observable<Response<String>> deletePlanChaps(@Path("draftId") long draftId);

    /**
     * The path begins with a capital C, Chaps, unlike the lowercase chaps paths elsewhere, and
     * Retrofit keeps that case.
     */
    @GET("Chaps/{chapterId}")
    Observable<Response<String>> getChaps(@Path("chapterId") long chapterId, @Query("expand") String expand, @Query("autoOrder") boolean autoOrder);

    @GET("volumes/{volumeId}/chaps")
    Observable<Response<String>> getVolumesChapters(@Path("volumeId") long volumeId, @Query("type") int type, @Query("expand") String expand);

    @GET("chap/{id}/draft/branches/info")
    Observable<Response<String>> getChapDraftBranchesInfo(@Path("id") long id);

    /**
     * This is a POST with only a path id and no declared body.
     */
    @POST("draft/{id}/chaps")
    Observable<Response<String>> postDraftChaps(@Path("id") long id);

    @PUT("novel/{novelId}/detail")
    Observable<Response<String>> updateNovelDetail(@Path("novelId") long novelId, @Body Map<String, Object> data);

    /**
     * planChaps posts to chaps/{novelId}, while addChaps posts to plain chaps and fixChaps puts to
     * chaps/{chapId}. Here the same prefix carries a novelId.
     */
    @POST("chaps/{novelId}")
    Observable<Response<String>> planChaps(@Path("novelId") long novelId, @Body Map<String, Object> data);

    /**
     * There are two getUserNovelView overloads. Without an argument it calls user/novel/view, and
     * with a novelId it calls user/{novelId}/novel/view.
     */
    @GET("user/novel/view")
    Observable<Response<String>> getUserNovelView();

    @GET("user/{novelId}/novel/view")
    Observable<Response<String>> getUserNovelView(@Path("novelId") long novelId);

    @GET("novels/{novelId}")
    Observable<Response<String>> getNovel(@Path("novelId") long novelId, @Query("expand") String expand);

    @GET("novels/{novelId}/chaps")
    Observable<Response<String>> getNovelChapters(@Path("novelId") long novelId, @Query("expand") String expand);

    /**
     * Each entry of query becomes one query parameter, with its value turned into a string.
     * pushName is a String path segment and is URL-encoded.
     */
    @GET("specialpush/{pushName}")
    Observable<Response<String>> getSpecialPush(@Path("pushName") String pushName, @QueryMap Map<String, Object> query);

    /**
     * This shares the systags path with getSysTagList below. This one sends the fixed keys typeId
     * and isRecommend, while getSysTagList sends whatever keys its map holds.
     */
    @GET("systags")
    Observable<Response<String>> getSysTags(@Query("typeId") long typeId, @Query("isRecommend") int isRecommend);

    @POST("novels/{novelId}/orderedchaps")
    Observable<Response<String>> orderChaps(@Path("novelId") long novelId, @Body Map<String, Object> body);

    @GET("systags/{sysTagId}/novels")
    Observable<Response<String>> getSysTagNovels(@Path("sysTagId") long sysTagId, @Query("novelType") int novelType, @Query("page") int page, @Query("size") int size, @Query("sort") String sort, @Query("filter") String filter, @Query("expand") String expand);

    @PUT("novels/{novelId}/auto/order")
    Observable<Response<String>> updateNovelAutoOrder(@Path("novelId") long novelId, @Body Map<String, Object> body);

    /**
     * The cover is one multipart part built by the caller, which also sets its name, file name and
     * media type.
     */
    @Multipart
    @POST("novels/{novelId}/cover")
    Observable<Response<String>> uploadCover(@Path("novelId") long novelId, @Part MultipartBody.Part cover);

    @POST("novels/{novelId}/tickets")
    Observable<Response<String>> voteTickets(@Path("novelId") long novelId, @Body Map<String, Object> body);

    /**
     * year and month are int query keys sent after page and size. Being primitives, they are never
     * left out.
     */
    @GET("novels/{novelId}/bonus")
    Observable<Response<String>> getBonusRecords(@Path("novelId") long novelId, @Query("page") int page, @Query("size") int size, @Query("year") int year, @Query("month") int month);

    @POST("novels/{novelId}/bonus")
    Observable<Response<String>> sendBonus(@Path("novelId") long novelId, @Body Map<String, Object> body);

    @GET("novels")
    Observable<Response<String>> getNovelList(@QueryMap Map<String, Object> query);

    @GET("ranks/{rankType}/novels")
    Observable<Response<String>> getRankNovels(@Path("rankType") String rankType, @QueryMap Map<String, Object> query);

    @GET("novels/{novelId}/recommend")
    Observable<Response<String>> getRecommendNovels(@Path("novelId") long novelId, @QueryMap Map<String, Object> query);

    @GET("novel/types")
    Observable<Response<String>> getNovelTypes(@QueryMap Map<String, Object> query);

    @GET("systags")
    Observable<Response<String>> getSysTagList(@QueryMap Map<String, Object> query);

    @GET("systags/{sysTagId}")
    Observable<Response<String>> getSysTag(@Path("sysTagId") long sysTagId, @QueryMap Map<String, Object> query);

    @GET("custom/tags")
    Observable<Response<String>> getCustomTags(@QueryMap Map<String, Object> query);

    @GET("custom/tags/{customTagId}")
    Observable<Response<String>> getCustomTag(@Path("customTagId") long customTagId);

    @POST("custom/tags")
    Observable<Response<String>> createCustomTag(@Body Map<String, Object> body);

    @GET("user/custom/tags/created")
    Observable<Response<String>> getCreatedCustomTags(@Query("size") int size);

    @GET("topics/{topicId}")
    Observable<Response<String>> getTopic(@Path("topicId") long topicId);

    @GET("novels/{novelId}/cmts")
    Observable<Response<String>> getNovelCmts(@Path("novelId") long novelId, @QueryMap Map<String, Object> query);

    @GET("novels/{novelId}/lcmts")
    Observable<Response<String>> getNovelLcmts(@Path("novelId") long novelId, @QueryMap Map<String, Object> query);

    @POST("novels/{novelId}/lcmts")
    Observable<Response<String>> addNovelLcmt(@Path("novelId") long novelId, @Body Map<String, Object> body);

    @GET("fans/{dateRange}")
    Observable<Response<String>> getFansRank(@Path("dateRange") String dateRange, @Query("page") int page, @Query("size") int size);

    /**
     * Both novelId and pointType are path segments, so the pointType text becomes part of the URL.
     * For example, novelId 9, pointType x, size 10 and month 1 give
     * novels/9/x/points?size=10&month=1.
     */
    @GET("novels/{novelId}/{pointType}/points")
    Observable<Response<String>> getNovelPoints(@Path("novelId") long novelId, @Path("pointType") String pointType, @Query("size") int size, @Query("month") int month);

    /**
     * getNovelFavState and addNovelFav share novels/{novelId}/fav and differ only by HTTP method,
     * GET here and POST below.
     */
    @GET("novels/{novelId}/fav")
    Observable<Response<String>> getNovelFavState(@Path("novelId") long novelId);

    @POST("novels/{novelId}/fav")
    Observable<Response<String>> addNovelFav(@Path("novelId") long novelId);

    /**
     * couponRecordId goes in the query here, but useCoupon below puts it in the path as a second
     * segment.
     */
    @GET("novels/{novelId}/coupon/chaps")
    Observable<Response<String>> getCouponChapters(@Path("novelId") long novelId, @Query("couponRecordId") long couponRecordId);

    @POST("novels/{novelId}/coupons/{couponRecordId}")
    Observable<Response<String>> useCoupon(@Path("novelId") long novelId, @Path("couponRecordId") long couponRecordId);

    @GET("novels/{novelId}/audit")
    Observable<Response<String>> getNovelAudit(@Path("novelId") long novelId);

    @GET("novels/{novelId}/mute")
    Observable<Response<String>> getMuteStatus(@Path("novelId") long novelId);

    /**
     * This PUT carries the novel id in the path and all other data in the body map.
     */
    @PUT("novels/{novelId}/progress")
    Observable<Response<String>> reportReadChapter(@Path("novelId") long novelId, @Body Map<String, Object> body);

    /**
     * lineNum is a long path segment placed after chapId, and the body map is posted along with
     * both ids.
     */
    @POST("chaps/{chapId}/lines/{lineNum}/likes")
    Observable<Response<String>> likeLine(@Path("chapId") long chapId, @Path("lineNum") long lineNum, @Body Map<String, Object> body);

    /**
     * This is a POST with two path ids and no declared body.
     */
    @POST("novels/{novelId}/chaps/{chapId}/likes")
    Observable<Response<String>> syncChapterLikes(@Path("novelId") long novelId, @Path("chapId") long chapId);
}
