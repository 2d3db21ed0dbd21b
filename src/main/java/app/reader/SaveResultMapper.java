/*
 * RxJava map step that passes each ApiResult to AppConfigManager2.cacheIpLocation and returns the
 * same object unchanged.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class SaveResultMapper implements Function {

  public static final SaveResultMapper INSTANCE = new SaveResultMapper();

  @Override
  public final Object apply(Object obj) throws Exception {
    ApiResult value = (ApiResult) obj;

    AppConfigManager2.cacheIpLocation(value);
    return value;
  }
}
