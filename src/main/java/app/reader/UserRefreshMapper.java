package app.reader;

import app.net.ApiResult;

import wk.o_2;

/**
 * Passes the result through unchanged after handing it to the AccountManager's
 * loadUserResponseSafe.
 */
public final class UserRefreshMapper implements o_2 {

  public final AccountManager accountManager;

  public UserRefreshMapper(AccountManager accountManager) {
    this.accountManager = accountManager;
  }

  @Override
  public final Object apply(Object obj) {
    AccountManager manager = accountManager;
    ApiResult value = (ApiResult) obj;
    manager.loadUserResponseSafe(value);
    return value;
  }
}
