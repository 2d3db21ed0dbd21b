package com.sf.api;

import ok.b0;

import retrofit2.http.GET;
import retrofit2.http.Query;

import xp.e_2;

public interface WeixinApi {
  /**
   * Relative path, resolved under the base URL's path rather than the host root.
   */
  @GET("sns/oauth2/access_token")
  b0<e_2<String>> getAccessToken(
          @Query("appid") String appId,
          @Query("secret") String secret,
          @Query("code") String code,
          @Query("grant_type") String type
  );

  @GET("sns/userinfo")
  b0<e_2<String>> getUserInfo(
          @Query("access_token") String access_token,
          @Query("openid") String openid
  );

}
