package app.reader;

import org.json.JSONObject;

/**
 * Hooks that a module outside this package sets on {@link AccountManager} to follow account changes
 * and to add its own data to a user's profile.
 */
public interface ChildServiceInterface {

    String getUserExtra(long accountId);

    void onLogout();

    void onUserUpdated();

    void onProfileChanged();

    void onTasksChanged();

    void onBalanceChanged();

    void onTicketsChanged();

    void onUserNovel(JSONObject novel);
}
