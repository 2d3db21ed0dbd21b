/*
 * Stores a capped history of visited novels through a DAO and reads it back for display. Each
 * visit writes a fresh snapshot row stamped with the current time, and insertOrReplaceInTx
 * replaces a row with the same key. Reads take the 100 newest rows, keep categories 1 and 4, sort
 * them newest first and flag type 0 entries that have a cached story for a signed-in account.
 * trimOldHistory keeps the table near the newest 100 rows; it runs on the io scheduler when the
 * instance is built and again before each removal.
 */
package app.reader;

import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.text.TextUtils;
import android.util.Log;

import app.model.ReadHistoryItem;
import app.model2.BookInfo;
import app.model2.Chapter;
import app.model2.DatabaseManager;
import app.model2.Novel;

import com.pridevik.L;
import com.sf.model.VisitNovelHistoryDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;



public class VisitHistoryManager extends BaseApiService {
    private static VisitHistoryManager instance;
    private VisitNovelHistoryDao visitDao;

    /**
     * Orders the newest visit first; a null time counts as 0, so undated items sort last. For
     * times 5 and 9, the item at 9 comes first.
     */
    public class VisitTimeComparator implements Comparator<ReadHistoryItem> {
        public VisitTimeComparator() {
        }

        @Override
        public int compare(ReadHistoryItem readHistoryItem, ReadHistoryItem otherItem) {
            Date lastReadTime = readHistoryItem.getLastReadTime();
            Date otherLastReadTime = otherItem.getLastReadTime();
            long time = lastReadTime == null ? 0L : lastReadTime.getTime();
            long otherTime = otherLastReadTime != null ? otherLastReadTime.getTime() : 0L;
            if (otherTime == time) {
                return 0;
            }
            return otherTime > time ? 1 : -1;
        }
    }

    /**
     * Skips the 100 rows with the latest readingTime and deletes up to the next 1000. A table of
     * 150 rows drops to 100, while a table above 1100 rows keeps some extra rows until the next
     * call.
     */
    private void trimOldHistory() {
        List<BookInfo> list = this.visitDao.queryBuilder().orderDesc(VisitNovelHistoryDao.Properties.readingTime).offset(100).limit(1000).build().list();
        if (!list.isEmpty()) {
            this.visitDao.deleteInTx(list);
        }
    }

    /**
     * The observable emits no items, only completion. A failed trim is logged, not rethrown.
     */
    private void scheduleClearHistory() {
        Observable.create(emitter -> doClearHistory(emitter)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(obj -> {
        }, throwable -> L.e("doClearVisitNovel: %s", Log.getStackTraceString(throwable)), () -> {
        });
    }

    private void doClearHistory(ObservableEmitter emitter) throws Exception {
        trimOldHistory();
        emitter.onComplete();
    }

    /**
     * The trim starts in the background, so it can run at the same time as the first queries.
     */
    public VisitHistoryManager() {
        this.visitDao = DatabaseManager.getInstance().getSessionDao().getVisitNovelHistoryDao();
        scheduleClearHistory();
    }

    public static synchronized VisitHistoryManager getInstance() {
        VisitHistoryManager visitHistoryManager;
        synchronized (VisitHistoryManager.class) {
            if (instance == null) {
                instance = new VisitHistoryManager();
            }
            visitHistoryManager = instance;
        }
        return visitHistoryManager;
    }

    /**
     * Loads at most 100 rows, so the list is already capped before sorting. The kept items are
     * sorted with VisitTimeComparator before hasStory is set.
     */
    public List<ReadHistoryItem> getRecentVisits() {
        List<BookInfo> loadAllHistories = loadAllHistories();
        ArrayList<ReadHistoryItem> items = new ArrayList<>();
        for (BookInfo bookInfo : loadAllHistories) {
            if (1 == bookInfo.getCategoryId() || 4 == bookInfo.getCategoryId()) {
                ReadHistoryItem readHistoryItem = new ReadHistoryItem();
                readHistoryItem.setNovelHistory(bookInfo);
                items.add(readHistoryItem);
            }
        }
        Collections.sort(items, new VisitTimeComparator());
        ArrayList<ReadHistoryItem> result = new ArrayList<>();
        if (items.size() > 100) {
            result.addAll(items.subList(0, 100));
            removeNovels(items.subList(100, items.size()));
        } else {
            result.addAll(items);
        }
        for (ReadHistoryItem item : result) {
            if (item.getType() == 0) {
                boolean hasStory = false;
                // hasStory needs both a signed-in account and a story that NovelCacheManager holds
                // for the novel id.
                if (AccountManager.getInstance().hasAccount() && NovelCacheManager.getInstance().getStory(item.getNovelHistory().getNovelId()) != null) {
                    hasStory = true;
                }
                item.setHasStory(hasStory);
            }
        }
        return result;
    }

    /**
     * The 100 rows with the latest readingTime, newest first.
     */
    public List<BookInfo> loadAllHistories() {
        return this.visitDao.queryBuilder().orderDesc(VisitNovelHistoryDao.Properties.readingTime).limit(100).build().list();
    }

    /**
     * After the trim, it deletes only type 0 items that carry a stored row, one at a time rather
     * than in a single transaction.
     */
    public void removeNovels(List<ReadHistoryItem> list) {
        trimOldHistory();
        for (ReadHistoryItem readHistoryItem : list) {
            if (readHistoryItem != null && readHistoryItem.getType() == 0 && readHistoryItem.getNovelHistory() != null) {
                this.visitDao.delete(readHistoryItem.getNovelHistory());
            }
        }
    }

    /**
     * Trims first, then deletes the given rows in one transaction.
     */
    public void removeHistories(List<BookInfo> list) {
        trimOldHistory();
        this.visitDao.deleteInTx(list);
    }

    /**
     * Returns the first row with this novel id, or null if there is none.
     */
    public BookInfo findVisit(long novelId) {
        List<BookInfo> list = this.visitDao.queryBuilder().where(VisitNovelHistoryDao.Properties.novelId.eq(Long.valueOf(novelId))).build().list();
        if (!list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    public void recordVisit(Novel novel) {
        recordVisitWithChapter(novel, null);
    }

    public void recordVisitWithChapter(Novel novel, Chapter chapter) {
        if (novel == null) {
            return;
        }
        String typeName = novel.getTypeName();
        // When the novel brings no type name, the name from the row already stored under this id
        // is kept, so a partial Novel does not blank it.
        if (TextUtils.isEmpty(typeName)) {
            BookInfo history = this.visitDao.load(novel.getNovelId());
            if (history != null) {
                typeName = history.getTypeName();
            }
        }
        BookInfo bookInfo = new BookInfo();
        bookInfo.setNovelId(novel.getNovelId());
        bookInfo.setAuthorId(novel.getAuthorId());
        bookInfo.setAuthorName(novel.getAuthorName());
        bookInfo.setCharCount(novel.getCharCount());
        bookInfo.setIntro(novel.getIntro());
        bookInfo.setIsFinish(novel.getIsFinish());
        bookInfo.setMarkCount(novel.getMarkCount());
        bookInfo.setNovelCover(novel.getNovelCover());
        bookInfo.setNovelName(novel.getNovelName());
        bookInfo.setPoint(novel.getPoint());
        bookInfo.setTypeId(novel.getTypeId());
        bookInfo.setViewTimes(novel.getViewTimes());
        bookInfo.setLastUpdateTime(novel.getLastUpdateTime());
        bookInfo.setSignStatus(novel.getSignStatus());
        bookInfo.setTypeName(typeName);
        bookInfo.setBgBanner(novel.getBgBanner());
        bookInfo.setBannerUrl(novel.getBgBanner());
        bookInfo.setAddTime(novel.getAddTime());
        bookInfo.setTags(novel.getTags());
        bookInfo.setAllowDown(novel.getAllowDown());
        bookInfo.setAuthorAvatar(novel.getAuthorAvatar());
        // The current time drives both the display order and which rows trimOldHistory removes.
        bookInfo.setReadingTime(new Date());
        bookInfo.setNovelType(novel.getNovelType());
        bookInfo.setCategoryId(novel.getCategoryId());
        bookInfo.setDiscount(novel.getDiscount());
        if (chapter != null) {
            bookInfo.setChapterId(chapter.getChapterId());
            // Equal title and subtitle give the title alone; otherwise the title, two spaces and
            // the subtitle (empty when missing) are joined, so "Ch 3" and "Start" give "Ch 3
            // Start".
            String subtitle = TextUtils.isEmpty(chapter.getSubtitle()) ? "" : chapter.getSubtitle();
            bookInfo.setChapterTitle(TextUtils.equals(chapter.getTitle(), chapter.getSubtitle()) ? chapter.getTitle() : chapter.getTitle() + "  " + subtitle);
        }
        // On a read-only database the exception is printed and the visit is not stored.
        try {
            this.visitDao.insertOrReplaceInTx(bookInfo);
        } catch (SQLiteReadOnlyDatabaseException e) {
            e.printStackTrace();
        }
    }
}
