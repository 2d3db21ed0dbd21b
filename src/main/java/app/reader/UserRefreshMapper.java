/*
 * RxJava map step that calls applyUserRefresh on the given AccountManager with each ApiResult and
 * returns the result unchanged; an item that is not an ApiResult fails the cast.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class UserRefreshMapper implements Function {

  public final AccountManager accountManager;

  public UserRefreshMapper(AccountManager accountManager) {
    this.accountManager = accountManager;
  }

  @Override
  public final Object apply(Object obj) {
    AccountManager manager = accountManager;
    ApiResult value = (ApiResult) obj;
    manager.applyUserRefresh(value);
    return value;
  }
}
