/*
 * Declares the account-side operations AccountBridge implements: a name lookup by account id plus
 * several void actions on caches, sync and stored novels.
 */
package app.reader;

import org.json.JSONObject;

public interface AccountBridgeApi {

    String getAccountName(long accountId);

    void logout();

    void updateUserInfo(JSONObject chapter);

    void openSignPicker();

    void openPersonalTicket();

    void openTicketPage();

    void openPersonalPage();

    void clearAccountCaches();
}
