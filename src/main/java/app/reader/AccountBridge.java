/*
 * Gives callers one shared instance that implements AccountBridgeApi, created on first use. Each
 * method hands off to other app singletons or to the common cache. They read a cached string for
 * an account, remove a ticket cache entry, save a novel from JSON, clear sign-picker and barrage
 * data, start or clean up novel sync, and submit online reading time. Only clearAccountCaches
 * makes more than one call.
 */
package app.reader;

import com.sf.ui.my.ticket.MyTicketViewModel;
import com.sf.ui.personal.PersonalHomePageViewModel;
import com.sf.ui.sign.SfSignPicker;

import app.cache.CacheManager;

import org.json.JSONObject;

public class AccountBridge implements AccountBridgeApi {

    private static AccountBridge instance;

    /**
     * Synchronized, so concurrent first calls still build only one instance; every later call
     * returns that same object.
     */
    public static synchronized AccountBridge getInstance() {
        if (instance == null) {
            instance = new AccountBridge();
        }
        return instance;
    }

    /**
     * Returns the shared instance from getInstance rather than building a new object.
     */
    public static AccountBridge create() {
        return getInstance();
    }

    @Override
    public String getAccountName(long accountId) {
        // The value is looked up in the common cache under the key that PersonalHomePageViewModel
        // builds for this account id.
        return CacheManager.getCommonCache().getString(PersonalHomePageViewModel.userInfoKey(accountId));
    }

    @Override
    public void logout() {
        String prefix = MyTicketViewModel.buildCacheKeyPrefix();
        CacheManager.getCommonCache().remove(prefix);
    }

    @Override
    public void updateUserInfo(JSONObject chapter) {
        NovelRepository.getInstance().saveNovelFromJson(chapter);
    }

    @Override
    public void openSignPicker() {
        SfSignPicker.clearCache();
    }

    @Override
    public void openPersonalTicket() {
        BarrageManager.getInstance().clearAll();
    }

    @Override
    public void openTicketPage() {
        NovelSyncManager.getInstance().startSync();
    }

    @Override
    public void openPersonalPage() {
        ReadingTimer.getInstance().submitOnlineTime();
    }

    @Override
    public void clearAccountCaches() {
        // The four steps run in this order: cache tasks, invalid read progress, stale novels, then
        // the novel repository.
        CacheTaskManager.getInstance().clearAllTasks();
        ReadProgressManager.getInstance().deleteInvalidProgress();
        NovelSyncManager.getInstance().cleanupStaleNovels();
        NovelRepository.getInstance().clearAll();
    }
}
