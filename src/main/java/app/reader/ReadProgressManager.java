/*
 * Persists reading progress in two greenDAO tables through a lazily created singleton. Local-file
 * progress (ReadingRecord3) is keyed by a caller-given string id. Novel progress (ReadingSession)
 * is normally keyed by the novel id as a string, though saveProgressRecord and updateProgress
 * write whatever id they are given. saveProgress is the central write path, and the
 * saveProgressFromStart and saveProgressOverride helpers funnel into it with a start position of
 * 0. List writes go through single transactions, and reads return an empty string, 0 or null when
 * no row exists.
 */
package app.reader;

import com.pridevik.L;
import com.sf.model.ReadLocalNovelProgressDao;
import com.sf.model.ReadNovelProgressDao;

import java.util.Date;
import java.util.List;


import app.model2.AppDaoSession;
import app.model2.DatabaseManager;
import app.model2.Novel;
import app.model2.ReadingRecord3;
import app.model2.ReadingSession;
import app.util3.DateUtils;
import org.greenrobot.greendao.query.Query;

/**
 * 记录阅读进度
 */
public class ReadProgressManager extends BaseApiService {
    private static ReadProgressManager instance;

    private ReadNovelProgressDao remoteProgressDao;
    private ReadLocalNovelProgressDao localProgressDao;

    public static synchronized ReadProgressManager getInstance() {
        if (instance == null) {
            instance = new ReadProgressManager();
        }
        return instance;
    }

    public ReadProgressManager() {
        AppDaoSession sessionDao = DatabaseManager.getInstance().getSessionDao();
        remoteProgressDao = sessionDao.getReadNovelProgressDao();
        localProgressDao = sessionDao.getReadLocalNovelProgressDao();
    }

    /**
     * Always replaces the whole row for this id and stamps the current time.
     */
    public void saveLocalProgress(String id,
                                  String novelId,
                                  String path,
                                  String title,
                                  String chapterId,
                                  long startPosition,
                                  long endPosition) {
        ReadingRecord3 item = new ReadingRecord3(id,
                novelId,
                path,
                new Date(),
                title,
                chapterId,
                startPosition,
                endPosition);
        localProgressDao.insertOrReplace(item);
    }

    /**
     * An empty list is a no-op; otherwise every record is written in one transaction.
     */
    public void saveLocalProgressList(List<ReadingRecord3> addList) {
        if (addList.isEmpty()) {
            return;
        }

        localProgressDao.insertOrReplaceInTx(addList);
    }

    /**
     * Novel id 0 is ignored. A new row takes the novel's title from NovelCacheManager, or an empty
     * string if it is not cached. An existing row is left untouched when override is false and the
     * chapter is unchanged; for example, stored chapter 5 with a call for chapter 5 returns early,
     * while a call for chapter 6 clears the branch JSON, sets chapter 6 with the given start and
     * end 0, and refreshes both times.
     */
    public void saveProgress(long novelId, long chapterId, boolean override, int startPosition) {
        if (novelId == 0) {
            return;
        }

        ReadingSession progress = remoteProgressDao.load(String.valueOf(novelId));
        if (progress == null) {
            Date now = new Date();
            Novel novel = NovelCacheManager.getInstance().getNovel(novelId);
            progress = new ReadingSession(
                    String.valueOf(novelId),
                    novelId,
                    null,
                    now,
                    now,
                    novel == null ? "" : novel.getTitle(),
                    chapterId,
                    startPosition,
                    0,
                    0,
                    ""
            );
            remoteProgressDao.insertOrReplace(progress);
        } else {
            if (override) {
                progress.setJsonUserBranch("");
            } else {
                if (progress.getChapterId() == chapterId) {
                    return;
                } else {
                    progress.setJsonUserBranch("");
                }
            }

            progress.setChapterId(chapterId);
            progress.setStartPosition(startPosition);
            progress.setEndPosition(0);
            Date now = new Date();
            progress.setReadingTime(now);
            progress.setOpenTime(now);
            remoteProgressDao.insertOrReplace(progress);
        }
    }

    /**
     * Builds a fresh row and overwrites any existing one with the same id, so earlier branch JSON
     * is replaced by an empty string.
     */
    public void saveProgressRecord(String id, long novelId, String path,
                                   String title, long chapterId,
                                   long startPosition, long endPosition) {
        Date now = new Date();
        ReadingSession progress = new ReadingSession(id,
                novelId,
                path,
                now,
                now,
                title,
                chapterId,
                startPosition,
                endPosition,
                0,
                "");
        remoteProgressDao.insertOrReplace(progress);
    }

    /**
     * Ids that fail to parse become 0 in the numeric fields, while the original bookid string is
     * still used as the row key.
     */
    @Deprecated
    public void saveReadRecord(String bookid, String artid, String readpath, String readartitle, int startpos, int endpos) {
        long nid = 0;
        long cid = 0;
        try {
            nid = Long.parseLong(bookid);
        } catch (Exception ignored) {

        }

        try {
            cid = Long.parseLong(artid);
        } catch (Exception ignored) {

        }

        saveProgressRecord(bookid, nid, readpath, readartitle, cid, startpos, endpos);
    }

    public void updateProgressList(List<ReadingSession> addList) {
        if (addList.isEmpty()) {
            return;
        }

        remoteProgressDao.insertOrReplaceInTx(addList);
    }

    /**
     * Deletes every novel-progress row whose novelId is zero or greater, in one transaction; the
     * query runs once for the emptiness check and again for the delete.
     */
    public void deleteInvalidProgress() {
        Query<ReadingSession> query = remoteProgressDao.queryBuilder()
                .where(ReadNovelProgressDao.Properties.novelId.ge(0))
                .build();

        if (query.list().isEmpty()) {
            return;
        }

        remoteProgressDao.deleteInTx(query.list());
    }

    /**
     * Returns 0 when no progress exists for this novel.
     */
    public long getChapterId(long novelId) {
        ReadingSession progress = remoteProgressDao.load(String.valueOf(novelId));
        return progress != null ? progress.getChapterId() : 0;
    }

    @Deprecated
    public String getChapterIdString(String id) {
        ReadingSession progress = remoteProgressDao.load(id);
        return progress != null ? String.valueOf(progress.getChapterId()) : "";
    }

    /**
     * Resets start and end positions to 0 on every row with novelId zero or greater, keeping
     * chapter ids and times, and writes them all back in one transaction.
     */
    public void checkNewProgress() {
        List<ReadingSession> list = remoteProgressDao.queryBuilder().where(ReadNovelProgressDao.Properties.novelId.ge(0)).build().list();

        if (list.isEmpty()) {
            return;
        }

        for (ReadingSession progress : list) {
            progress.setStartPosition(0);
            progress.setEndPosition(0);
            L.e("[new]------>>> check New: progress reading time:" + DateUtils.formatDate(progress.getReadingTime()));
        }

        remoteProgressDao.insertOrReplaceInTx(list);
    }

    /**
     * Returns an empty string when no local progress exists for this id.
     */
    public String getLocalChapterId(String id) {
        ReadingRecord3 progress = localProgressDao.load(id);
        return progress != null ? progress.getChapterId() : "";
    }

    public ReadingRecord3 getLocalProgress(String id) {
        return localProgressDao.load(id);
    }

    public ReadingSession getProgress(String id) {
        return remoteProgressDao.load(id);
    }

    /**
     * Passes override false with start 0, so a call for the chapter already stored keeps its
     * existing position.
     */
    public void saveProgressFromStart(long novelId, long chapterId) {
        saveProgressOverride(novelId, chapterId, false);
    }

    public void saveProgressOverride(long novelId, long chapterId, boolean override) {
        saveProgress(novelId, chapterId, override, 0);
    }

    public void updateProgress(ReadingSession readNovelProgress) {
        remoteProgressDao.insertOrReplace(readNovelProgress);
    }
}
