/*
 * Process-wide reader state: the current novel ID, the category, the resolved Novel, the
 * auto-order flag and a guarded balance sync. openNovel switches novels through setCurrentNovel
 * and then stores the novel ID and a restart flag in settings. setCurrentNovel resets auto-order,
 * rewrites chapters whose price dropped to zero, starts a sync when online with an account, and
 * clears pendingCounts. getNovelInfo resolves the Novel lazily from the caches or from an async
 * load. requestSync skips a call while an earlier getUserMoney2 request is unfinished.
 */
package novel.reader;

import android.content.Context;
import android.util.Log;

import androidx.collection.LongSparseArray;

import app.event.model.PayloadValue;
import app.event.model.SharedValue;
import app.model2.Chapter;
import app.model2.Novel;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.NovelCacheManager;
import app.reader.AppSettingManager;
import app.reader.style.ReaderStyle;
import app.support.ReaderStyleSettings;
import app.tts.TtsState;
import app.util3.AnalyticsUtils;
import app.util3.AppUtils;

import com.pridevik.L;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReaderSession {

    private static ReaderSession instance;

    private long novelId;

    private int category;

    private Novel novelInfo;

    public static boolean needUpgrade = false;
    private boolean autoOrder = true;//自动预订

    private long lastSuccessTime = 0L;
    private boolean loading;


    /**
     * Static, keyed by long, and emptied whenever a novel is opened and in clearState.
     */
    public static LongSparseArray<Integer> pendingCounts = new LongSparseArray<>();


    private void uploadPendingChapters(long novelId) {
        Novel novel = getNovelInfo();
        // Runs only when a Novel is resolved and reports needsChapterRefresh; getNovelInfo can
        // still return null while an async load is underway.
        if (null == novel || !novel.needsChapterRefresh()) {
            return;
        }

        List<Chapter> chapters = NovelCacheManager.getInstance().getChapterList(novelId);
        if (chapters.isEmpty()) {
            return;
        }

        List<Long> ids = new ArrayList<>(chapters.size());
        List<Chapter> changedChapters = new ArrayList<>(chapters.size());
        for (Chapter chapter : chapters) {
            // A chapter whose original price was above zero but now needs nothing is marked not
            // downloaded, and only those chapters are written back.
            if (chapter.getOriginNeedFireMoney() > 0 && chapter.getNeedFireMoney() == 0) {
                chapter.setDownload(false);
                changedChapters.add(chapter);
                ids.add(chapter.getChapId());
            }
        }

        if (!changedChapters.isEmpty()) {
            NovelCacheManager.getInstance().updateChapters(changedChapters);
        }
    }


    public static void clearState() {
        // Keeps novelId, so the next getNovelInfo looks up the same novel again.
        getInstance().novelInfo = null;
        pendingCounts.clear();
    }


    public static void openNovel(long novelId, int category) {
        getInstance().setCurrentNovel(novelId);
        getInstance().setCategory(category);

        AppSettingManager.getInstance().putLong("trimMemoryNovelId", novelId);
        AppSettingManager.getInstance().putBoolean("restartNovelReading", true);
    }


    public static boolean isPremiumUser() {
        // True only when the page animation type is 2 and TtsState reports not started.
        return ReaderStyle.getInstance().getPageAnimateType() == 2 && !TtsState.getInstance().isStarted();
    }

    private void setNovelInfo(Novel novel) throws Exception {
        this.novelInfo = novel;
    }

    private void setCurrentNovel(long novelId) {
        // novelId is assigned before uploadPendingChapters because getNovelInfo discards a Novel
        // whose ID differs from it.
        this.novelId = novelId;
        this.autoOrder = true;

        uploadPendingChapters(novelId);
        if (AppUtils.isNetworkAvailable() && AccountManager.getInstance().hasAccount()) {
            requestSync();
        }
        pendingCounts.clear();
    }

    private void onSyncResult(final ApiResult result) throws Exception {
        // Only a successful result updates lastSuccessTime; loading is cleared either way so that
        // a later requestSync can run.
        if (result.isSuccess()) {
            lastSuccessTime = System.currentTimeMillis();
        }

        this.loading = false;
    }

    private void onSyncError(Throwable throwable) throws Exception {
        L.e(Log.getStackTraceString(throwable));
        // Clearing loading on error keeps a failed request from blocking every later sync.
        this.loading = false;
    }

    //----------------


    public static synchronized ReaderSession getInstance() {
        if (instance == null) {
            instance = new ReaderSession();
        }
        return instance;
    }

    public static void toggleNightMode(Context context) {
        AnalyticsUtils.onEventWithStat(context, "count_novel_reader_night_model_click");
        // The new state is read back after toggling, so both posted events carry the value just
        // set.
        ReaderStyle.getInstance().setNightMode2(!ReaderStyleSettings.isNightMode());
        SharedValue.getInstance().post(new SharedValue(1, ReaderStyleSettings.isNightMode() ? 1 : 0));
        org.greenrobot.eventbus.EventBus.getDefault().post(new PayloadValue(6, ReaderStyleSettings.getCurrentValue(), null));
    }

    public void requestSync() {
        if (!AccountManager.getInstance().hasAccount()) {
            return;
        }
        // A request already underway makes this a no-op; onSyncResult or onSyncError clears the
        // flag.
        if (this.loading) {
            return;
        }

        this.loading = true;
        // The result and error callbacks are moved to an io thread.
        AccountManager.getInstance().getUserMoney2().observeOn(Schedulers.io())
                .subscribe(result -> onSyncResult(result),
                        throwable -> onSyncError(throwable),
                        () -> {
                        });
    }


    //----------


    public int getCategory() {
        return category;
    }

    public Novel getNovelInfo() {
        // A Novel left over from another ID is dropped first.
        if (novelInfo != null && novelInfo.getNovelId() != novelId) {
            novelInfo = null;
        }
        if (novelInfo == null) {
            // Lookup order is the cached novel, then the shelf, then an async load. In the async
            // case this call returns null and the loaded Novel appears on a later call.
            if (novelId > 0) {
                novelInfo = NovelCacheManager.getInstance().getCachedNovel(novelId);
                if (null == novelInfo) {
                    novelInfo = NovelCacheManager.getInstance().getShelfNovel(novelId);
                }
                if (null == novelInfo) {
                    NovelCacheManager.getInstance()
                            .loadNovel(novelId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(novel -> setNovelInfo(novel),
                                    Throwable::printStackTrace);
                }
            }
        }
        return novelInfo;
    }

    public long getNovelId() {
        return novelId;
    }

    public boolean getAutoOrder() {
        return this.autoOrder;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setAutoOrder(boolean autoOrder) {
        this.autoOrder = autoOrder;
    }

}
