/*
 * Binds each writer-side chat novel operation to one HTTP method and path for Retrofit to
 * implement. The calls are grouped around a novel id, a character group id, a character id or a
 * draft id. Most ids are long, but the character, chat-line and chapter-order calls take them as
 * String, which Retrofit URL-encodes into the path segment. No multipart or query-map calls appear
 * here; bodies are maps handed to the configured converter.
 */
package com.sf.api;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The writer's side of a chat novel: characters and their groups, chat lines, chapter order, contact,
 * status and contests. Every call returns the body as a raw string inside the Response; callers parse
 * it through ApiHelper. Paths are listed in ENDPOINTS.md.
 */
public interface NovelApi2 {
    @GET("novel/{novelId}/chargroups/{groupId}")
    Observable<Response<String>> getCharacterGroup(@Path("novelId") long novelId, @Path("groupId") long groupId);

    @GET("novel/{novelId}/chargroups/{groupId}/chars")
    Observable<Response<String>> getCharacterGroupItems(@Path("novelId") long novelId, @Path("groupId") long groupId);

    @POST("novel/{novelId}/chargroups")
    Observable<Response<String>> createCharacterGroup(@Path("novelId") long novelId, @Body Map<String, Object> data);

    @POST("chargroups/{groupId}/chars")
    Observable<Response<String>> addGroupCharacters(@Path("groupId") long groupId, @Body Map<String, Object> data);

    @HTTP(method = "DELETE", path = "chargroups/{groupId}/chars", hasBody = true)
    Observable<Response<String>> removeGroupCharacters(@Path("groupId") long groupId, @Body Map<String, Object> data);

    @DELETE("chargroups/{groupId}")
    Observable<Response<String>> deleteCharacterGroup(@Path("groupId") long groupId);

    @PUT("chargroups/orders")
    Observable<Response<String>> saveCharacterGroupOrders(@Body Map<String, Object> data);

    /**
     * The body is a Map<String, String>, unlike the Map<String, Object> bodies elsewhere, so every
     * value must already be text.
     */
    @POST("novel/{novelId}/chars")
    Observable<Response<String>> addCharacter(@Path("novelId") String novelId, @Body Map<String, String> data);

    @PUT("chars/{charId}")
    Observable<Response<String>> updateCharacter(@Path("charId") String charId, @Body Map<String, Object> data);

    @DELETE("chars/{charId}")
    Observable<Response<String>> deleteCharacter(@Path("charId") String charId);

    @GET("novel/{novelId}/summary")
    Observable<Response<String>> getNovelSummary(@Path("novelId") long novelId);

    /**
     * The body values are raw Lists. saveChatLines posts them under novel/{id}, and
     * updateChatLines below puts them to draft/{draftId}.
     */
    @POST("novel/{id}/chatlines")
    Observable<Response<String>> saveChatLines(@Path("id") String id, @Body Map<String, List> data);

    @PUT("draft/{draftId}/chatlines")
    Observable<Response<String>> updateChatLines(@Path("draftId") String draftId, @Body Map<String, List> data);

    @PUT("novel/{novelId}/chap/orders")
    Observable<Response<String>> updateChapterOrders(@Path("novelId") String novelId, @Body Map<String, Object> data);

    @GET("novel/{novelId}/chaps/count/info")
    Observable<Response<String>> getChapterCountInfo(@Path("novelId") long novelId);

    /**
     * This uses the same novels/{novelId} path as NovelApi.getNovel, with an extra isWriter flag
     * sent as true or false before expand.
     */
    @GET("novels/{novelId}")
    Observable<Response<String>> getNovelDetail(@Path("novelId") long novelId, @Query("isWriter") boolean isWriter, @Query("expand") String expand);

    @PUT("novel/{novelId}/contact")
    Observable<Response<String>> updateNovelContact(@Path("novelId") long novelId, @Body Map<String, Object> data);

    @GET("novel/{novelId}/status")
    Observable<Response<String>> getNovelStatus(@Path("novelId") long novelId);

    /**
     * withReason is sent as the text true or false.
     */
    @GET("novel/{novelId}/apply/info")
    Observable<Response<String>> getApplyInfo(@Path("novelId") long novelId, @Query("withReason") boolean withReason);

    @DELETE("novels/{novelId}")
    Observable<Response<String>> deleteNovel(@Path("novelId") long novelId);

    /**
     * isOpen is an int flag sent after typeId and type, while getContestTypes below sends only
     * typeId and type.
     */
    @GET("contests")
    Observable<Response<String>> getContests(@Query("typeId") long typeId, @Query("type") String type, @Query("isOpen") int isOpen);

    @GET("contest/types")
    Observable<Response<String>> getContestTypes(@Query("typeId") long typeId, @Query("type") String type);
}
