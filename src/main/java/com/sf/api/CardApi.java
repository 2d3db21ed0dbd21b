/*
 * Declares Retrofit endpoints for game card groups, card pieces, card battle rankings and per-work
 * card listings, each returned as an RxJava Observable of the raw Response. Every path here begins
 * with "/", so all of them resolve from the host root, regardless of any path on the base URL.
 */
package com.sf.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;
import io.reactivex.Observable;
import retrofit2.Response;



public interface CardApi {
    /**
     * Interface fields are implicitly public static final, so these strings are shared constants
     * that need no instance.
     */
    String albumType = "album";
    String cardColumns = "entityType,entityId,entityName,ownerNum,havecard,getdate,ispiece,ownedcardnum,curpiecenum";
    String comicType = "comic";
    String novelType = "novel";

    @GET("/cardgroups")
    Observable<Response<String>> cardGroups(@Query("typeId") String typeId, @Query("page") int page, @Query("size") int size);

    @GET("/cardgroups/{groupId}")
    Observable<Response<String>> cardGroups(@Path("groupId") String groupId, @Query("expand") String expand, @Query("page") int page, @Query("size") int size);

    @GET("/rank/{timeRange}/gamecardusers")
    Observable<Response<String>> gameCardUsers(@Path("timeRange") String timeRange, @Query("expand") String expand, @Query("page") int page, @Query("size") int size);

    @POST("/gamecards/{groupId}")
    Observable<Response<String>> getCard(@Path("groupId") String groupId, @Body Map<String, String> params);

    @POST("/user/cardpieces")
    Observable<Response<String>> getCardPieces(@Body Map<String, Object> params);

    @GET("/user/cardBattlePointInfo/{timeRange}")
    Observable<Response<String>> getCurUserCardBattlePointInfo(@Path("timeRange") String timeRange, @Query("expand") String expand);

    @HEAD("/users/{accountId}/gamecards")
    Observable<Response<Void>> getGameCardNum(@Path("accountId") long accountId);

    /**
     * cardpage and cardsize are sent as query parameters separate from page and size. A null
     * expand is left out of the query, while the int parameters are always sent.
     */
    @GET("/user/cardgroups")
    Observable<Response<String>> userCardGroups(@Query("typeId") int typeId, @Query("page") int page, @Query("size") int size, @Query("expand") String expand, @Query("cardpage") int cardPage, @Query("cardsize") int cardSize);

    @GET("/user/cardgroups/{groupId}")
    Observable<Response<String>> userCardGroups(@Path("groupId") String groupId, @Query("page") int page, @Query("size") int size, @Query("expand") String expand);

    @GET("/works/{workType}/{workId}/worksgamecardgroups")
    Observable<Response<String>> workCardGroups(@Path("workType") String workType, @Path("workId") String workId, @Query("page") int page, @Query("size") int size, @Query("expand") String expand, @Query("cardpage") int cardPage, @Query("cardsize") int cardSize);

    /**
     * Example: workGameCards("novel", "42", 0, 20, null) issues GET
     * /works/novel/42/worksgamecards?page=0&size=20.
     */
    @GET("/works/{workType}/{workId}/worksgamecards")
    Observable<Response<String>> workGameCards(@Path("workType") String workType, @Path("workId") String workId, @Query("page") int page, @Query("size") int size, @Query("expand") String expand);
}
