package app.reader;

import app.net.ApiResult;

import wk.o_2;

/**
 * Passes the result through unchanged after handing it to AppConfigManager2.saveVerifyToken.
 */
public final class CacheResultMapper implements o_2 {

  public static final CacheResultMapper INSTANCE = new CacheResultMapper();

  @Override
  public final Object apply(Object obj) throws Exception {
    ApiResult value = (ApiResult) obj;

    AppConfigManager2.saveVerifyToken(value);
    return value;
  }
}
