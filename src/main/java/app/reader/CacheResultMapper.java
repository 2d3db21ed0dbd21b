/*
 * RxJava map step that passes each ApiResult to AppConfigManager2.saveVerifyToken and returns the
 * same object unchanged; an item that is not an ApiResult fails the cast with ClassCastException.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class CacheResultMapper implements Function {

  public static final CacheResultMapper INSTANCE = new CacheResultMapper();

  @Override
  public final Object apply(Object obj) throws Exception {
    ApiResult value = (ApiResult) obj;

    AppConfigManager2.saveVerifyToken(value);
    return value;
  }
}
