/*
 * Declares Retrofit GET calls for an OAuth2 login: getAccessToken trades an authorization code,
 * app id and secret for a token, which getUserInfo then sends with an openid.
 */
package com.sf.api;


import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.Observable;
import retrofit2.Response;


public interface WeixinApi {
  @GET("sns/oauth2/access_token")
  Observable<Response<String>> getAccessToken(
          @Query("appid") String appId,
          @Query("secret") String secret,
          @Query("code") String code,
          @Query("grant_type") String type
  );

  @GET("sns/userinfo")
  Observable<Response<String>> getUserInfo(
          @Query("access_token") String access_token,
          @Query("openid") String openid
  );

}
