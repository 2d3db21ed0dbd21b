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
public interface AlbumApi {
    @POST("reply/{commentId}/album/cmt")
    Observable<Response<String>> replyAlbumCmt(@Path("commentId") long commentId, @Body Map<String, Object> params);
}
