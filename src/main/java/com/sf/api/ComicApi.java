/*
 * Declares the comic calls for Retrofit to implement: listing and filtering comics, one comic with
 * its chapters and chapter pictures, ordering chapters, auto-order and visit updates, cmts with
 * their replies and counts, favs and points, and a few feeds. Several methods are overloads that
 * hit the same path and differ only in which query keys they send, so picking an overload picks
 * the query string. Query values are appended in parameter order, and a String argument passed as
 * null is left out of the URL altogether.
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
public interface ComicApi {
    @GET("author/{authorId}/comics")
    Observable<Response<String>> getAuthorComics(@Path("authorId") long authorId, @Query("page") int page, @Query("size") int size, @Query("fields") String fields, @Query("expand") String expand);

    /**
     * autoOrder is sent as the text true or false. pathName is a free string that Retrofit
     * URL-encodes before appending it.
     */
    @GET("comics/{comicId}/chappics")
    Observable<Response<String>> getComicsChappics(@Path("comicId") long comicId, @Query("pathName") String pathName, @Query("autoOrder") boolean autoOrder);

    @GET("range/comics")
    Observable<Response<String>> getRangeComics(@Query("timeRange") String timeRange, @Query("rtype") String rtype, @Query("expand") String expand);

    @GET("comic/{comicId}")
    Observable<Response<String>> getComic(@Path("comicId") long comicId, @Query("expand") String expand);

    /**
     * This is the paged overload of the three-argument getRangeComics above: it has the same path
     * and keys, with page and size appended last.
     */
    @GET("range/comics")
    Observable<Response<String>> getRangeComics(@Query("timeRange") String timeRange, @Query("rtype") String rtype, @Query("expand") String expand, @Query("page") int page, @Query("size") int size);

    /**
     * The body map is serialized by whatever converter the Retrofit instance uses; nothing here
     * checks its keys.
     */
    @POST("comic/{comicId}/chaps")
    Observable<Response<String>> orderComicChaps(@Path("comicId") long comicId, @Body Map<String, Object> body);

    /**
     * getComicsCmts has three overloads on comics/{comicId}/cmts. This one sends no query, the
     * next adds page and size, and the one after also adds type. For example, comicId 7, page 2,
     * size 10 and type new give comics/7/cmts?page=2&size=10&type=new.
     */
    @GET("comics/{comicId}/cmts")
    Observable<Response<String>> getComicsCmts(@Path("comicId") long comicId);

    /**
     * The first segment is comic, singular, while the cmt listing above uses comics. The id bound
     * here is a commentId, not a comicId.
     */
    @GET("comic/{commentId}/cmts/replys")
    Observable<Response<String>> getComicCmtsReplys(@Path("commentId") long commentId, @Query("page") int page, @Query("pagesize") int pagesize);

    /**
     * isfinish, isfree and sort are Strings, so a null drops that key from the query instead of
     * sending a default.
     */
    @GET("comic/{typeId}/type/by/filtrate")
    Observable<Response<String>> getComicTypeByFiltrate(@Path("typeId") long typeId, @Query("page") int page, @Query("size") int size, @Query("isfinish") String isfinish, @Query("isfree") String isfree, @Query("sort") String sort, @Query("expand") String expand);

    @GET("comic/types")
    Observable<Response<String>> getComicTypes();

    @GET("comics/{comicId}/chaps")
    Observable<Response<String>> getComicsChaps(@Path("comicId") long comicId, @Query("expand") String expand);

    @GET("comics/{comicId}/cmts")
    Observable<Response<String>> getComicsCmts(@Path("comicId") long comicId, @Query("page") int page, @Query("size") int size);

    @GET("comics/{comicId}/cmts")
    Observable<Response<String>> getComicsCmts(@Path("comicId") long comicId, @Query("page") int page, @Query("size") int size, @Query("type") String type);

    @GET("comics/{comicId}/cmts/count")
    Observable<Response<String>> loadComicsCmtsCount(@Path("comicId") long comicId);

    @GET("comics/{commentId}/cmts/info")
    Observable<Response<String>> getComicsCmtsInfo(@Path("commentId") long commentId);

    @PUT("comic/{comicId}/auto/order")
    Observable<Response<String>> updateComicAutoOrder(@Path("comicId") long comicId, @Body Map<String, Object> body);

    @GET("ordered/comics")
    Observable<Response<String>> getOrderedComics(@Query("page") int page, @Query("pagesize") int pagesize);

    @PUT("comic/{comicId}/visits")
    Observable<Response<String>> updateComicVisits(@Path("comicId") long comicId, @Body Map<String, Object> body);

    @GET("serials")
    Observable<Response<String>> getSerials();

    @GET("specialpush")
    Observable<Response<String>> getSpecialpush();

    @POST("comics/{comicId}/cmts")
    Observable<Response<String>> postComicsCmts(@Path("comicId") long comicId, @Body Map<String, Object> body);

    @POST("comic/{commentId}/cmts/replys")
    Observable<Response<String>> postComicCmtsReplys(@Path("commentId") long commentId, @Body Map<String, Object> body);

    @POST("comics/{comicId}/favs")
    Observable<Response<String>> postComicsFavs(@Path("comicId") long comicId);

    @POST("comics/{comicId}/points")
    Observable<Response<String>> postComicsPoints(@Path("comicId") long comicId, @Body Map<String, Object> body);

    /**
     * This getComics puts typeId in the path. The other overloads call plain comics and differ by
     * their query keys: (page, size, expand), (page, size, filter, daybefore), (page, size,
     * filter, expand), (page, size, filter, fields, expand), and (size, filter, expand) without
     * page.
     */
    @GET("comics/{typeId}")
    Observable<Response<String>> getComics(@Path("typeId") long typeId, @Query("page") int page, @Query("size") int size, @Query("filter") String filter, @Query("expand") String expand);

    @GET("comics")
    Observable<Response<String>> getComics(@Query("page") int page, @Query("size") int size, @Query("expand") String expand);

    /**
     * Java chooses between this overload and the next by the type of the fourth argument: an int
     * sends daybefore, a String sends expand.
     */
    @GET("comics")
    Observable<Response<String>> getComics(@Query("page") int page, @Query("size") int size, @Query("filter") String filter, @Query("daybefore") int daybefore);

    @GET("comics")
    Observable<Response<String>> getComics(@Query("page") int page, @Query("size") int size, @Query("filter") String filter, @Query("expand") String expand);

    @GET("comics")
    Observable<Response<String>> getComics(@Query("page") int page, @Query("size") int size, @Query("filter") String filter, @Query("fields") String fields, @Query("expand") String expand);

    @GET("author/{authorId}/comics")
    Observable<Response<String>> getAuthorComics(@Path("authorId") long authorId, @Query("page") int page, @Query("size") int size);

    @GET("comics")
    Observable<Response<String>> getComics(@Query("size") int size, @Query("filter") String filter, @Query("expand") String expand);
}
