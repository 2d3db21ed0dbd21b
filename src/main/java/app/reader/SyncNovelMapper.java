/*
 * RxJava map step bound to one novel id: it passes each ApiResult with that id to
 * NovelCacheManager.saveSyncResult and returns the result unchanged.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class SyncNovelMapper implements Function {

  public final long novelId;

  public SyncNovelMapper(long novelId) {
    this.novelId = novelId;
  }

  @Override
  public final Object apply(Object obj) throws Exception {
    long novelId = this.novelId;
    ApiResult value = (ApiResult) obj;

    NovelCacheManager.saveSyncResult(novelId, value);
    return value;
  }
}
