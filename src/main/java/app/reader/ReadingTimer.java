/*
 * Tracks how many seconds the current account spends on novel, comic, BrabeRio and album content.
 * It keeps per-day second counts in local DAO tables and uploads the unsent part to a remote API.
 * A one-second Rx interval drives checkIdle. That method stops timing after 120 seconds without
 * resume(), saves the open span every 180 ticks through flushReadingTime, and every 60 ticks lets
 * checkSubmitTime call the per-type submit method. Each record keeps seconds and submittedSeconds;
 * an upload sends their difference and adds it to submittedSeconds only when the API reports
 * success. Album time runs outside the tick loop through playAlbumStartTime and submitAlbumTime,
 * and a separate query stores the server's daily total that getReadingSeconds returns for
 * accounts.
 */
package app.reader;

import androidx.annotation.NonNull;

import com.pridevik.L;
import com.sf.model.AlbumReadingSecondDao;
import com.sf.model.BrabeRioReadingSecondDao;
import com.sf.model.ComicReadingSecondDao;
import com.sf.model.NovelReadingSecondDao;
import com.sf.model.ReadingTimeOnlineRecordDao;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.model2.AlbumReadingSecond;
import app.model2.AppDaoSession;
import app.model2.BrabeRioRecord;
import app.model2.ComicReadingSecond;
import app.model2.DatabaseManager;
import app.model2.DailyReadingStat;
import app.model2.ReadingRecord2;


import org.json.JSONObject;




import app.net.ApiResult;
import app.util3.AppUtils2;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;


/**
 * Shared through getInstance(). Ticks reach checkIdle on the Android main thread, while upload and
 * query callbacks run on io scheduler threads, and both paths change the fields below.
 */
public class ReadingTimer {

    public static final String ALBUM_PLAYING_TIME_MINUS_CACHE_KEY = "album.playing.time.minus.cache";

    private static ReadingTimer instance;
    /**
     * Selects the DAO that flushReadingTime writes to and the submit method checkSubmitTime calls.
     * TYPE_NONE matches no branch in either place, so nothing is saved or sent.
     */
    private int readingTimerType = TimerType.TYPE_NONE;
    /**
     * Grows by every span flushReadingTime saves and is never reset, not even by initSession.
     */
    private long accumulatedSeconds; // 累计时间：秒
    /**
     * Reference point of the 120-second idle test in checkIdle. resume() moves it to now, and
     * flushReadingTime clears it so that the next tick restarts it.
     */
    private Date sessionStartTime;// 最近一次活动时间
    /**
     * Start of the span that flushReadingTime credits. Null means no span is open, and a flush
     * then saves nothing.
     */
    private Date lastActiveTime; // 本段计时开始时间
    /**
     * While false, checkIdle neither counts nor runs the periodic save. switchReadingType clears
     * it and onForeground sets it again.
     */
    private boolean inForeground = true; // 是否在前台
    private boolean timerRunning = false; // 系统是否启用中
    /**
     * True while submitOnlineTime's query runs. Meanwhile flushReadingTime and all three submit
     * methods return at once.
     */
    private volatile boolean submitting = false; // 在线时长查询中
    /**
     * Set when a submit attempt ends or finds nothing to send. checkSubmitTime tries that type
     * again only after more than 300 seconds have passed since.
     */
    private Date novelCheckTime, comicCheckTime, brabeRioCheckTime; // 上次后台检查时间
    /**
     * Copied into record ids and record fields by every flush and submit until the next
     * initSession replaces them.
     */
    private long readingChapterId, readingEntityId; // 当前正在阅读的小说ID和章节ID
    private Disposable timerDisposable; // RxTimer 计时器引用
    private Disposable brabeRioSubmitDisposable; // 在线时长查询引用
    private final long maxSessionSeconds = (10 * 60L); // 10分钟(秒)
    /**
     * tickCount counts interval emissions since the last initSession or idle stop, and feeds the
     * 60- and 180-tick schedules. albumAccumulatedSeconds grows by each span that flushAlbumTime
     * saves.
     */
    public long tickCount = 0, albumAccumulatedSeconds; // 计时器跳动次（秒），即经过的秒数   ,专辑累计播放秒数
    /**
     * Allows one upload in flight per type: each flag is set just before its request and cleared
     * by both its result handler and its error handler.
     */
    private boolean novelSubmitting = false,
            brabeRioSubmitting = false,
            comicSubmitting = false;
    private ComicReadingSecondDao comicDao;
    private BrabeRioReadingSecondDao brabeRioDao;

    /**
     * Static entry points the anonymous interval observer calls to reach private methods of the
     * outer instance.
     */
    public static void onTimerTick(ReadingTimer readingTimer) {
        readingTimer.checkIdle();
    }

    public static void onTimerComplete(ReadingTimer readingTimer) {
        readingTimer.stopTimer();
    }

    /**
     * Stores the interval subscription so stopTimer can dispose it, and returns the same object
     * for chaining.
     */
    public static Disposable setTimerDisposable(ReadingTimer readingTimer, Disposable disposable) {
        readingTimer.timerDisposable = disposable;
        return disposable;

    }


    private NovelReadingSecondDao novelDao;
    private ReadingTimeOnlineRecordDao onlineRecordDao;
    private AlbumReadingSecondDao albumDao;
    /**
     * yyMMdd key placed inside record ids. dateFormat gives yyyy-MM-dd for the ReadingDate column,
     * the online record id and API calls. Both are fixed to UTC+8, so a new day begins at 16:00
     * UTC whatever the device zone.
     */
    private SimpleDateFormat dayKeyFormat; // 日期格式
    private SimpleDateFormat dateFormat;
    /**
     * Start of the current album play span. While null, the next submitAlbumTime call only seeds
     * it and credits nothing.
     */
    private Date playAlbumStartTime;    //播放器的专辑起始时间
    /**
     * When true, the idle test in checkIdle never stops timing, so time keeps counting without
     * resume() calls.
     */
    private boolean ttsMode = false;
    /**
     * Volatile guard allowing a single album upload at a time; both album callbacks clear it.
     */
    private volatile boolean isSubmitAlbumTime = false;

    /**
     * Opens a fresh session. Both clocks start at now, so the first flush credits time from here,
     * and any span still open from an earlier session is replaced without being saved. It does not
     * start ticking; callers follow it with startTimer().
     */
    private void initSession(int readingTimerType, long readingEntityId, long readingChapterId) {
        logElapsed("阅读");
        this.readingTimerType = readingTimerType;
        this.tickCount = 0L;
        timerRunning = true;
        sessionStartTime = new Date();
        lastActiveTime = sessionStartTime;
        this.readingEntityId = readingEntityId;
        this.readingChapterId = readingChapterId;
    }

    /**
     * Private, so getInstance is the only way in. Fetches each DAO once from the shared database
     * session and builds both UTC+8 date formats.
     */
    private ReadingTimer() {
        AppDaoSession sessionDao = DatabaseManager.getInstance().getSessionDao();
        comicDao = sessionDao.getComicReadingSecondDao();
        brabeRioDao = sessionDao.getBrabeRioReadingSecondDao();
        novelDao = sessionDao.getNovelReadingSecondDao();
        onlineRecordDao = sessionDao.getReadingTimeOnlineRecordDao();
        albumDao = sessionDao.getAlbumReadingSecondDao();
        dayKeyFormat = new SimpleDateFormat("yyMMdd");
        dayKeyFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
    }

    /**
     * Static accessors that hand the comic and novel DAOs to other code.
     */
    public static ComicReadingSecondDao getComicDao(ReadingTimer readingTimer) {
        return readingTimer.comicDao;
    }

    public static NovelReadingSecondDao getNovelDao(ReadingTimer readingTimer) {
        return readingTimer.novelDao;
    }

    private void logElapsed(String msg) {
        Date now = new Date();
        if (lastActiveTime != null) {
            long diff = (now.getTime() - lastActiveTime.getTime()) / 1000L;
        }
    }

    /**
     * Restarts the one-second interval. Calling stopTimer first disposes any running interval, so
     * ticks never double up. interval(0, 1, SECONDS) emits at once, so the first checkIdle runs
     * right after subscribing and tickCount reaches 1 immediately.
     */
    private void startTimer() {
        stopTimer();

        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // onSubscribe delivers the disposable before the first emission, so stopTimer
                    // can cancel even the first tick.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setTimerDisposable(ReadingTimer.this, d);
                    }

                    @Override
                    public void onNext(@NonNull Long o) {
                        onTimerTick(ReadingTimer.this);
                    }

                    // The error is dropped here; after an error the interval emits nothing more
                    // and onComplete does not run.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        onTimerComplete(ReadingTimer.this);
                    }
                });
    }

    /**
     * Disposes the interval if one exists and always clears the reference. timerRunning is left as
     * it is, so callers update it themselves.
     */
    private void stopTimer() {
        logElapsed("stopTimer");
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        timerDisposable = null;
    }

    /**
     * Record key for one account, day, entity and chapter. For example, account 42, entity 7 and
     * chapter 3 give "42_<yyMMdd>_7_3", so each new day opens a new record. The novel, comic,
     * BrabeRio and album tables all use this key shape.
     */
    private String buildReadingId(Date nowDatetime) {
        long userId = AccountManager.getInstance().getAccountId();
        String datePart = dayKeyFormat.format(nowDatetime);
        return String.valueOf(userId) + "_" + datePart + "_" + readingEntityId + "_" + readingChapterId;
    }

    /**
     * Builds one upload per BrabeRio record of the account's current day that has unsent seconds.
     * The marking lives in doOnNext, so it only happens when a caller subscribes to the returned
     * observables. API entity code 5 is sent here, not the TimerType value 4.
     */
    private ArrayList<Observable<ApiResult>> collectBrabeRioTasks(long userId, Date nowDate) {
        ArrayList<Observable<ApiResult>> taskList = new ArrayList<>();
        List<BrabeRioRecord> brabeRioRecordList = brabeRioDao.queryBuilder().where(BrabeRioReadingSecondDao.Properties.AccountId.eq(userId), BrabeRioReadingSecondDao.Properties.ReadingDate.eq(dateFormat.format(nowDate))).list();
        for (final BrabeRioRecord temp : brabeRioRecordList) {
            // Unsent part of the record. For example, 400 seconds with 250 already submitted sends
            // 150.
            long minus2 = temp.getSeconds() - temp.getSubmittedSeconds();
            // 增量大于0，才上传
            if (minus2 > 0) {
                Observable<ApiResult> work = SupportApi.getInstance()
                        .updateReadingTimeWithEntity(minus2, dateFormat.format(nowDate), 5, temp.getEntityId(), temp.getChapterId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnNext(new Consumer<ApiResult>() {
                            @Override
                            public void accept(@NonNull ApiResult apiResult) throws Exception {
                                if (apiResult.isSuccess()) {
                                    // minus2 is fixed when the task is built, so a record that
                                    // grows while the request runs still has only the sent amount
                                    // added.
                                    temp.setSubmittedSeconds(temp.getSubmittedSeconds() + minus2);
                                    brabeRioDao.insertOrReplace(temp);
                                }
                            }
                        });
                taskList.add(work);
            }
        }
        return taskList;
    }

    /**
     * Same as collectBrabeRioTasks, for comic records with API entity code 1.
     */
    private ArrayList<Observable<ApiResult>> collectComicTasks(long userId, Date nowDate) {
        ArrayList<Observable<ApiResult>> taskList = new ArrayList<>();
        List<ComicReadingSecond> comicReadingSecondList = comicDao.queryBuilder().where(ComicReadingSecondDao.Properties.AccountId.eq(userId), ComicReadingSecondDao.Properties.ReadingDate.eq(dateFormat.format(nowDate))).list();
        for (final ComicReadingSecond temp : comicReadingSecondList) {
            long minus2 = temp.getSeconds() - temp.getSubmittedSeconds();
            // 增量大于0，才上传
            if (minus2 > 0) {
                Observable<ApiResult> work = SupportApi.getInstance()
                        .updateReadingTimeWithEntity(minus2, dateFormat.format(nowDate), 1, temp.getEntityId(), temp.getChapterId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnNext(new Consumer<ApiResult>() {
                            @Override
                            public void accept(@NonNull ApiResult apiResult) throws Exception {
                                if (apiResult.isSuccess()) {
                                    temp.setSubmittedSeconds(temp.getSubmittedSeconds() + minus2);
                                    comicDao.insertOrReplace(temp);
                                }
                            }
                        });
                taskList.add(work);
            }
        }
        return taskList;
    }

    /**
     * Same as collectBrabeRioTasks, for novel records with API entity code 2.
     */
    private ArrayList<Observable<ApiResult>> collectNovelTasks(long userId, Date nowDate) {
        ArrayList<Observable<ApiResult>> taskList = new ArrayList<>();
        List<ReadingRecord2> novelRecordList = novelDao.queryBuilder().where(NovelReadingSecondDao.Properties.AccountId.eq(userId), NovelReadingSecondDao.Properties.ReadingDate.eq(dateFormat.format(nowDate))).list();
        for (final ReadingRecord2 temp : novelRecordList) {
            long minus2 = temp.getSeconds() - temp.getSubmittedSeconds();
            // 增量大于0，才上传
            if (minus2 > 0) {
                Observable<ApiResult> work = SupportApi.getInstance()
                        .updateReadingTimeWithEntity(minus2, dateFormat.format(nowDate), 2, temp.getEntityId(), temp.getChapterId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnNext(new Consumer<ApiResult>() {
                            @Override
                            public void accept(@NonNull ApiResult apiResult) throws Exception {
                                if (apiResult.isSuccess()) {
                                    temp.setSubmittedSeconds(temp.getSubmittedSeconds() + minus2);
                                    novelDao.insertOrReplace(temp);
                                }
                            }
                        });
                taskList.add(work);
            }
        }
        return taskList;
    }

    /**
     * Same pattern for album records with API code 3 and getAlbumId. A record must exceed minAdd
     * unsent seconds: with minAdd 60, a record with exactly 60 unsent is skipped and one with 61
     * is sent.
     */
    public ArrayList<Observable<ApiResult>> collectAlbumTasks(long userId, Date nowDate, long minAdd) {
        ArrayList<Observable<ApiResult>> taskList = new ArrayList<>();
        List<AlbumReadingSecond> albumReadingSecondList = albumDao.queryBuilder().where(AlbumReadingSecondDao.Properties.AccountId.eq(userId), AlbumReadingSecondDao.Properties.ReadingDate.eq(dateFormat.format(nowDate))).list();
        for (final AlbumReadingSecond temp : albumReadingSecondList) {



            long minus2 = temp.getSeconds() - temp.getSubmittedSeconds();
            // 增量大于下限，才上传
            if (minus2 > minAdd) {


                Observable<ApiResult> work = SupportApi.getInstance()
                        .updateReadingTimeWithEntity(minus2,dateFormat.format(nowDate),3, temp.getAlbumId(),temp.getChapterId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnNext(new Consumer<ApiResult>() {
                            @Override
                            public void accept(@NonNull ApiResult apiResult) throws Exception {
                                if (apiResult.isSuccess()) {
                                    temp.setSubmittedSeconds(temp.getSubmittedSeconds() + minus2);
                                    albumDao.insertOrReplace(temp);
                                }
                            }
                        });
                taskList.add(work);
            }

        }
        return taskList;
    }

    @NonNull
    public ArrayList<Observable<ApiResult>> collectPendingTasks() {
        ArrayList<Observable<ApiResult>> taskList = new ArrayList<>();
        long userId = AccountManager.getInstance().getAccountId();
        Date nowDate = new Date();

        // 收集对话小说任务
        taskList.addAll(collectBrabeRioTasks(userId, nowDate));

        return taskList;
    }

    /**
     * Keep-alive call. It starts the interval if timing had stopped; in the foreground it then
     * moves sessionStartTime to now, which pushes the 120-second idle stop back. lastActiveTime is
     * set only when no span is open, so an open span keeps its start.
     */
    public void resume() {
        if (!timerRunning) {
            timerRunning = true;
            startTimer();
        }

        // 进入前台,才记录时间
        if (timerRunning && inForeground) {
            logElapsed("存活");
            sessionStartTime = new Date();
            if (lastActiveTime == null) {
                lastActiveTime = sessionStartTime;
            }
        }

    }

    /**
     * 查询今日在线阅读时长并保存到本地
     */
    public void submitOnlineTime() {
        if (!AccountManager.getInstance().hasAccount()) {
            return;
        }
        Date now = new Date();
        String nowString = dateFormat.format(now);
        //强制取消以前的查询
        if (brabeRioSubmitDisposable != null) {
            brabeRioSubmitDisposable.dispose();
        }
        submitting = true;
        brabeRioSubmitDisposable = queryOnlineSecondsOn(nowString)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(aLong1 -> {
                    onTimeCheckDone(aLong1);
                }, throwable -> {
                    onSubmitError(throwable);
                });
    }

    /**
     * Queries API entity code 5 only.
     */
    public Observable<Long> queryOnlineSecondsOn(String nowString) {
        return queryOnlineSeconds(5, nowString);
    }


    private void onSubmitError(Throwable throwable) throws Exception {
        submitting = false;
        L.e(throwable);
    }

    private void onTimeCheckDone(Long aLong1) throws Exception {
        submitting = false;
    }

    /**
     * Loads the server's daily seconds for one API entity code, stores them through
     * updateOnlineRecord and emits them. onErrorReturn turns any error, including one thrown while
     * storing, into a single 0.
     */
    private Observable<Long> queryOnlineSeconds(int entityType, String nowString) {
        return SupportApi.getInstance()
                .loadReadingTime2(entityType, nowString)
                .flatMap(apiResult -> updateOnlineRecord(nowString, entityType, apiResult))
                .onErrorReturn(throwable -> 0L);

    }

    /**
     * On success, reads data.seconds and writes it into the account's daily record keyed
     * accountId_yyyy-MM-dd, creating that record if needed. optLong yields 0 when the key is
     * absent. A failed result changes nothing and emits 0. Codes other than 1, 2 and 5 still save
     * the record but set no field.
     */
    private ObservableSource<Long> updateOnlineRecord(String nowString, int entityType, ApiResult apiResult) throws Exception {
        long newSeconds = 0;
        if (apiResult.isSuccess()) {
            JSONObject data = (JSONObject) apiResult.getData();
            if (data != null) {
                newSeconds = data.optLong("seconds");
            }
            long accountId = AccountManager.getInstance().getAccountId();
            String onlineRecordId = accountId + "_" + nowString;

            DailyReadingStat onlineRecord = onlineRecordDao.load(onlineRecordId);
            if (onlineRecord == null) {
                onlineRecord = new DailyReadingStat();
                onlineRecord.setReadingDate(nowString);
                onlineRecord.setAccountId(accountId);
                onlineRecord.setId(onlineRecordId);
            }
            // 接口类型：1 漫画，2 小说，5 对话小说
            switch (entityType) {
                case 1:
                    onlineRecord.setComicSeconds(newSeconds);
                    break;
                case 2:
                    onlineRecord.setNovelSeconds(newSeconds);
                    break;
                case 5:
                    onlineRecord.setBrabeRioSeconds(newSeconds);
                    break;
            }
            onlineRecordDao.insertOrReplace(onlineRecord);
        }
        return Observable.just(newSeconds);
    }

    /**
     * Runs on every tick but acts only when tickCount is a multiple of 60, roughly once a minute.
     * A type with no check time submits at once; otherwise it waits for more than 300 seconds.
     * Every call requires more than 60 unsent seconds. TYPE_ALBUM and TYPE_NONE get no action
     * here.
     */
    private void checkSubmitTime() {
        logElapsed("检查提交时间");
        if (tickCount % (60) != 0) {
            return;
        }

        L.e("========>> 检查提交时间是否过了10分钟");
        Date now = new Date();

        switch (readingTimerType) {
            case TimerType.TYPE_COMIC:
                if (comicCheckTime == null) {  //last 上次提交
                    submitComicTime(new Date(), 60);
                } else {
                    // Example: with the check time set at tick 60, the test at tick 360 sees 300
                    // seconds, which is not more than 300, so the next attempt comes at tick 420.
                    long minus = (now.getTime() - comicCheckTime.getTime()) / 1000;  //当前时间和上次提交相差了多少s
                    if (minus > (5 * 60)) {
                        submitComicTime(new Date(), 60);
                    }
                }
                break;

            case TimerType.TYPE_NOVEL:
                if (novelCheckTime == null) {
                    submitNovelTime(new Date(), 60);
                } else {
                    long minus = (now.getTime() - novelCheckTime.getTime()) / 1000;
                    if (minus > (5 * 60)) {
                        submitNovelTime(new Date(), 60);
                    }
                }
                break;

            case TimerType.TYPE_CHAT_NOVEL:
                if (brabeRioCheckTime == null) {
                    submitBrabeRioTime(new Date(), 60);
                } else {
                    long minus = (now.getTime() - brabeRioCheckTime.getTime()) / 1000;
                    if (minus > (5 * 60)) {
                        submitBrabeRioTime(new Date(), 60);
                    }
                }
                break;
        }

    }

    /**
     * Work done on each tick. Exceptions are caught and printed, so one failing tick does not end
     * the interval.
     */
    private void checkIdle() {
        logElapsed("检查");
        try {
            tickCount++;

            if (timerRunning && inForeground) {

                // --------------------------------------------------------
                //  readingTime
                // --------------------------------------------------------
                if (sessionStartTime == null) {
                    // Right after a flush both clocks are null. This tick restarts only the idle
                    // clock, and the next tick restarts lastActiveTime, so about one second falls
                    // between saved spans.
                    sessionStartTime = new Date();
                } else {
                    if (lastActiveTime == null) {
                        lastActiveTime = new Date();
                    }
                    Date now = new Date();
                    // Seconds since the last resume() or idle-clock restart. The day test below
                    // runs first. If lastActiveTime falls on an earlier UTC+8 day, the span is
                    // saved at once, and because buildReadingId uses now, the whole span goes into
                    // the new day's record.
                    long diffSecondsLastActive = (now.getTime() - sessionStartTime.getTime()) / 1000;
                    // 应该跨过天了，改了系统事件
                    if (!dateFormat.format(lastActiveTime).equalsIgnoreCase(dateFormat.format(now))) {
                        // 手工结算
                        flushReadingTime();
                    }
                    // 统计超时
                    else if (diffSecondsLastActive > (2 * 60)) {  // 2min
                        logElapsed("2 min 没活动");
                        // Outside ttsMode, more than 120 idle seconds stop timing. stopTiming
                        // saves the span, clears timerRunning and disposes the interval, and
                        // tickCount restarts at 0. In ttsMode the span simply keeps growing.
                        if (!ttsMode) {
                            L.d("普通 2 min 没活动");
                            stopTiming();
                            tickCount = 0L;
                        } else {
                            L.d("tts 2 min 没活动");
                        }
                    }
                }

                // 3min 自动保存一次
                if (tickCount % (2 * 90) == 0) {
                    // At tick 180, 360, 540 and so on, the open span is saved, so no more than
                    // about three minutes stay unsaved while counting.
                    flushReadingTime();
                }

            }


            // Placed outside the foreground test, so submit checks continue while paused or in the
            // background as long as the interval runs.
            checkSubmitTime();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //定时记录的时长
    private void flushReadingTime() {
        // Adds the seconds since lastActiveTime to today's record for the current
        // readingTimerType, then closes the span. It returns without saving while an online query
        // runs, while timing is stopped, or when no span is open.
        if (submitting) {
            return;
        }
        if (!timerRunning) {
            return;
        }

        try {
            if (lastActiveTime == null) {
                return;
            } else {
                logElapsed("保存");
                Date now = new Date();
                // Integer division drops partial seconds; for example, a span of 179.9 seconds
                // adds 179.
                accumulatedSeconds += (now.getTime() - lastActiveTime.getTime()) / 1000;
                //当前累计时间
                long diff = (now.getTime() - lastActiveTime.getTime()) / 1000;
                String id = buildReadingId(now);

                logLongDuration("saveCostTime", diff, id);
                //小说
                if (readingTimerType == TimerType.TYPE_NOVEL) {
                    // ---------------------------------------------------
                    // save count
                    // ---------------------------------------------------
                    ReadingRecord2 novelRecord = novelDao.load(id);
                    if (novelRecord == null) {
                        novelRecord = new ReadingRecord2();
                        novelRecord.setId(id);
                        novelRecord.setAccountId(AccountManager.getInstance().getAccountId());
                        novelRecord.setEntityId(readingEntityId);
                        novelRecord.setChapterId(readingChapterId);
                        String day = dateFormat.format(now);
                        novelRecord.setReadingDate(day);
                    }
                    long mins = novelRecord.getSeconds();
                    mins += diff;
                    novelRecord.setSeconds(mins);

                    novelDao.insertOrReplace(novelRecord);
                }

                // 普通漫画
                if (readingTimerType == TimerType.TYPE_COMIC) {
                    // ---------------------------------------------------
                    // save count
                    // ---------------------------------------------------
                    ComicReadingSecond novelRecord = comicDao.load(id);
                    if (novelRecord == null) {
                        novelRecord = new ComicReadingSecond();
                        novelRecord.setId(id);
                        novelRecord.setAccountId(AccountManager.getInstance().getAccountId());
                        novelRecord.setEntityId(readingEntityId);
                        novelRecord.setChapterId(readingChapterId);
                        String day = dateFormat.format(now);
                        novelRecord.setReadingDate(day);
                    }
                    long mins = novelRecord.getSeconds();
                    mins += diff;
                    novelRecord.setSeconds(mins);

                    comicDao.insertOrReplace(novelRecord);
                }


                //对话小说
                if (readingTimerType == TimerType.TYPE_CHAT_NOVEL) {
                    // ---------------------------------------------------
                    // save count
                    // ---------------------------------------------------
                    BrabeRioRecord novelRecord = brabeRioDao.load(id);
                    if (novelRecord == null) {
                        novelRecord = new BrabeRioRecord();
                        novelRecord.setId(id);
                        novelRecord.setAccountId(AccountManager.getInstance().getAccountId());
                        novelRecord.setEntityId(readingEntityId);
                        novelRecord.setChapterId(readingChapterId);
                        String day = dateFormat.format(now);
                        novelRecord.setReadingDate(day);
                    }
                    long mins = novelRecord.getSeconds();
                    mins += diff;
                    novelRecord.setSeconds(mins);

                    brabeRioDao.insertOrReplace(novelRecord);
                }

                //专辑处理播放时长
                if (readingTimerType == TimerType.TYPE_ALBUM) {
                    // ---------------------------------------------------
                    // save count
                    // ---------------------------------------------------
                    AlbumReadingSecond novelRecord = albumDao.load(id);
                    if (novelRecord == null) {
                        novelRecord = new AlbumReadingSecond();
                        novelRecord.setId(id);
                        novelRecord.setAccountId(AccountManager.getInstance().getAccountId());
                        novelRecord.setAlbumId(readingEntityId);
                        novelRecord.setChapterId(readingChapterId);
                        String day = dateFormat.format(now);
                        novelRecord.setReadingDate(day);
                    }
                    long mins = novelRecord.getSeconds();
                    mins += diff;
                    novelRecord.setSeconds(mins);
                    albumDao.insertOrReplace(novelRecord);
                }
                // Clearing both clocks closes the span so the same seconds are never added twice.
                // checkIdle or a submit method opens the next one.
                lastActiveTime = null;
                sessionStartTime = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Lazily builds the single instance; synchronized so two threads cannot both create one.
     */
    public static synchronized ReadingTimer getInstance() {
        if (instance == null) {
            instance = new ReadingTimer();
        }
        return instance;
    }

    /**
     * Marks the foreground and restarts the span at now. Seconds since the previous lastActiveTime
     * that were not yet flushed are dropped rather than saved.
     */
    public void onForeground() {
        inForeground = true;
        lastActiveTime = new Date();
    }

    /**
     * Flushes before clearing timerRunning, because flushReadingTime returns early once timing is
     * stopped and the open span would then be lost.
     */
    public void stopTiming() {
        flushReadingTime();
        timerRunning = false;
        logElapsed("停止");
        stopTimer();
    }

    /**
     * 上次提交过时间，到这次一提交时间差的秒数
     *
     * @param submitTime
     * @param minSeconds
     */
    public void submitNovelTime(final Date submitTime, long minSeconds) {
        if (submitting) {
            return;
        }
        if (novelSubmitting) {
            return;
        }
        flushReadingTime();
        // flushReadingTime has just cleared lastActiveTime, so this starts the next span now
        // instead of two ticks later.
        lastActiveTime = new Date();
        String id = buildReadingId(submitTime);
        final ReadingRecord2 novelRecord = novelDao.load(id);
        if (novelRecord != null) {
            // For example, 900 seconds with 780 submitted gives 120; with minSeconds 60 that
            // amount is uploaded.
            long count = novelRecord.getSeconds() - novelRecord.getSubmittedSeconds();
            logLongDuration("doSubmit", count, id);
            if (count > minSeconds) {
                if (AccountManager.getInstance().hasAccount()) {
                    novelSubmitting = true;
                    SupportApi.getInstance()
                            .updateReadingTimeWithEntity(count, dateFormat.format(submitTime), 2, novelRecord.getEntityId(), novelRecord.getChapterId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<ApiResult>() {   //提交成功执行
                                @Override
                                public void accept(@NonNull ApiResult apiResult) throws Exception {
                                    // count is the value sent, so success adds exactly that amount
                                    // even if the record grew meanwhile.
                                    onNovelSubmitResult(id, count, apiResult);
                                }
                            }, throwable -> {  //提交失败执行
                                onNovelSubmitError(throwable);
                            });
                } else {
                    novelCheckTime = new Date();
                }
                return;
            }
        }

        if (novelCheckTime == null) {
            novelCheckTime = new Date();
        }

        L.e("小说没时间差，不提交");
    }

    /**
     * 提交是否成功都会执行
     * @param id
     * @param count
     * @param apiResult
     * @throws Exception
     */
    private void onNovelSubmitResult(String id, long count, ApiResult apiResult) throws Exception {
        novelSubmitting = false;
        // 不管成功，失败都重置
        novelCheckTime = new Date();
        if (apiResult.isSuccess()) {
            ReadingRecord2 novelRecord = novelDao.load(id);
            if (novelRecord != null) {  //本地数据
                long mins = novelRecord.getSubmittedSeconds();
                mins = mins + count;
                novelRecord.setSubmittedSeconds(mins);  //记录这次提交的时间
                novelDao.insertOrReplace(novelRecord);
            }
        }
    }

    /**
     * 提交失败会走的执行
     * @param throwable
     * @throws Exception
     */
    private void onNovelSubmitError(Throwable throwable) throws Exception {
        // Nothing is marked as submitted, so the same seconds are sent again on the next attempt
        // after the 300-second wait.
        novelSubmitting = false;
        // 不管成功，失败都重置
        novelCheckTime = new Date();
    }

    /**
     * Same flow as submitNovelTime for comic records, using API code 1, comicSubmitting and
     * comicCheckTime.
     */
    public void submitComicTime(final Date submitTime, final long minSeconds) {
        if (submitting) {
            return;
        }
        if (comicSubmitting) {
            return;
        }
        flushReadingTime();
        lastActiveTime = new Date();
        String id = buildReadingId(submitTime);
        final ComicReadingSecond record = comicDao.load(id);
        if (record != null) {
            long count = record.getSeconds() - record.getSubmittedSeconds();
            logLongDuration("doSubmit", count, id);
            if (count > minSeconds) {
                if (AccountManager.getInstance().hasAccount()) {
                    comicSubmitting = true;
                    SupportApi.getInstance()
                            .updateReadingTimeWithEntity(count, dateFormat.format(submitTime), 1, record.getEntityId(), record.getChapterId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<ApiResult>() {   //提交成功执行
                                @Override
                                public void accept(@NonNull ApiResult apiResult) throws Exception {
                                    onComicSubmitResult(id, count, apiResult);
                                }
                            }, throwable -> {  //提交失败执行
                                onComicSubmitError(throwable);
                            });
                } else {
                    comicCheckTime = new Date();
                }
                return;
            }
        }

        if (comicCheckTime == null) {
            comicCheckTime = new Date();
        }
        L.e("漫画没时间差，不提交");
    }

    /**
     * Same as onNovelSubmitResult for comic records: clears the flag, restarts the wait, and marks
     * count on success.
     */
    private void onComicSubmitResult(String id, long count, ApiResult apiResult) throws Exception {
        comicSubmitting = false;
        comicCheckTime = new Date();
        if (apiResult.isSuccess()) {
            ComicReadingSecond record = comicDao.load(id);
            if (record != null) {  //本地数据
                long mins = record.getSubmittedSeconds();
                mins = mins + count;
                record.setSubmittedSeconds(mins);  //记录这次提交的时间
                comicDao.insertOrReplace(record);
            }
        }
    }

    /**
     * Leaves the comic record unmarked so its seconds are sent again later.
     */
    private void onComicSubmitError(Throwable throwable) throws Exception {
        comicSubmitting = false;
        comicCheckTime = new Date();
    }


    /**
     * Same flow as submitNovelTime for BrabeRio records, using API code 5, brabeRioSubmitting and
     * brabeRioCheckTime.
     */
    public void submitBrabeRioTime(final Date submitTime, final long minSeconds) {
        if (submitting) {
            return;
        }
        if (brabeRioSubmitting) {
            return;
        }
        flushReadingTime();
        lastActiveTime = new Date();
        String id = buildReadingId(submitTime);
        final BrabeRioRecord record = brabeRioDao.load(id);
        if (record != null) {
            long count = record.getSeconds() - record.getSubmittedSeconds();
            logLongDuration("doSubmit", count, id);
            if (count > minSeconds) {
                if (AccountManager.getInstance().hasAccount()) {
                    brabeRioSubmitting = true;
                    SupportApi.getInstance()
                            .updateReadingTimeWithEntity(count, dateFormat.format(submitTime), 5, record.getEntityId(), record.getChapterId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<ApiResult>() {   //提交成功执行
                                @Override
                                public void accept(@NonNull ApiResult apiResult) throws Exception {
                                    onBrabeRioSubmitResult(id, count, apiResult);
                                }
                            }, throwable -> {  //提交失败执行
                                onBrabeRioSubmitError(throwable);
                            });
                } else {
                    brabeRioCheckTime = new Date();
                }
                return;
            }
        }

        if (brabeRioCheckTime == null) {
            brabeRioCheckTime = new Date();
        }
        L.e("小说没时间差，不提交");
    }

    /**
     * Same as onNovelSubmitResult for BrabeRio records.
     */
    private void onBrabeRioSubmitResult(String id, long count, ApiResult apiResult) throws Exception {
        brabeRioSubmitting = false;
        brabeRioCheckTime = new Date();
        if (apiResult.isSuccess()) {
            BrabeRioRecord record = brabeRioDao.load(id);
            if (record != null) {  //本地数据
                long mins = record.getSubmittedSeconds();
                mins = mins + count;
                record.setSubmittedSeconds(mins);  //记录这次提交的时间
                brabeRioDao.insertOrReplace(record);
            }
        }
    }

    /**
     * Leaves the BrabeRio record unmarked so its seconds are sent again later.
     */
    private void onBrabeRioSubmitError(Throwable throwable) throws Exception {
        brabeRioSubmitting = false;
        brabeRioCheckTime = new Date();
    }

    /**
     * Saves the seconds since playAlbumStartTime into today's record for the given album and
     * chapter, then clears the start so the next span has to be seeded again. Does nothing when no
     * span is open, and prints any exception.
     */
    public void flushAlbumTime(long albumId, long chapterId) {
        try {
            if (playAlbumStartTime != null) {
                logElapsed("保存");
                Date now = new Date();
                albumAccumulatedSeconds += (now.getTime() - playAlbumStartTime.getTime()) / 1000;
                //当前累计时间
                long diff = (now.getTime() - playAlbumStartTime.getTime()) / 1000;
                String id = buildAlbumReadingId(now, albumId, chapterId);
                AlbumReadingSecond novelRecord = albumDao.load(id);
                if (novelRecord == null) {
                    novelRecord = new AlbumReadingSecond();
                    novelRecord.setId(id);
                    novelRecord.setAccountId(AccountManager.getInstance().getAccountId());
                    novelRecord.setAlbumId(albumId);
                    novelRecord.setChapterId(chapterId);
                    String day = dateFormat.format(now);
                    novelRecord.setReadingDate(day);
                }
                long mins = novelRecord.getSeconds();
                mins += diff;
                novelRecord.setSeconds(mins);
                albumDao.insertOrReplace(novelRecord);
                playAlbumStartTime = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates an empty album record for today when none exists; an existing record is left
     * untouched. Ids of 0 or less are ignored.
     */
    public void ensureAlbumRecord(long albumId, long chapterId) {
        if (albumId <= 0L || chapterId <= 0L) {
            return;
        }
        try {
            logElapsed("保存");
            Date now = new Date();
            String id = buildAlbumReadingId(now, albumId, chapterId);
            AlbumReadingSecond novelRecord = albumDao.load(id);
            if (novelRecord == null) {
                novelRecord = new AlbumReadingSecond();
                novelRecord.setId(id);
                novelRecord.setAccountId(AccountManager.getInstance().getAccountId());
                novelRecord.setAlbumId(albumId);
                novelRecord.setChapterId(chapterId);
                String day = dateFormat.format(now);
                novelRecord.setReadingDate(day);
                albumDao.insertOrReplace(novelRecord);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Without an account it clears the span and records nothing. While an upload runs it returns
     * and leaves the span open, so that time is credited on a later call.
     */
    public void submitAlbumTime(final long albumId, final long chapterId) {
        if (!AccountManager.getInstance().hasAccount()) {
            //非登录状态，不记录
            L.d("++++++++++上传音频阅读时长+++非登录跳出");
            playAlbumStartTime = null;
            return;
        }
        if (isSubmitAlbumTime) {
            L.d("++++++++++上传音频阅读时长+++isSubmitAlbumTime为true上传中");
            return;
        }
        //当前时间
        final Date nowDatetime = new Date();
        String id = buildAlbumReadingId(nowDatetime, albumId, chapterId);
        AlbumReadingSecond record = albumDao.load(id);
        // A newly built record is saved only on the crediting path below; on a seeding call it is
        // dropped.
        boolean isFirstTime = false;
        if (record == null) {
            isFirstTime = true;
            record = new AlbumReadingSecond();
            record.setId(id);
            record.setAccountId(AccountManager.getInstance().getAccountId());
            record.setAlbumId(albumId);
            record.setChapterId(chapterId);
            String day = dateFormat.format(nowDatetime);
            record.setReadingDate(day);
        }
        //记录的开始阅读时间
        Date startedDate = playAlbumStartTime;
        if (startedDate == null) {
            //默认读之前的1分钟
            playAlbumStartTime = new Date(nowDatetime.getTime() - (60 * 1000));
            if (!isFirstTime) {
                albumDao.insertOrReplace(record);
            }
            L.d("++++++++++上传音频阅读时长+++playAlbumStartTime为空初始化并跳出");
            return;
        }
        // Example: seeded at t=0 as t=-60, the next call at t=240 gives count 300. With 0 stored,
        // minus becomes 300 and the upload below starts.
        long previousMins = record.getSeconds();    //旧累计时间
        long count = (nowDatetime.getTime() - startedDate.getTime()) / 1000;  //本次时间差值（秒）
        long minus = previousMins + count;  //新累计时间
        record.setSeconds(minus);
        albumDao.insertOrReplace(record);  //记录本地
        logLongDuration("doSubmit", minus, id);
        //防错处理
        if (minus < 0) {  //时间差异常 防过时
            playAlbumStartTime = nowDatetime;
            L.d("++++++++++上传音频阅读时长+++差值为负数");
            return;
        }
        // The next span starts now, so each call credits only the time since the previous one.
        playAlbumStartTime = nowDatetime;
        L.d("++++++++++上传音频阅读时长+++保存差值minus=" + minus + "++count=" + count + "+++cacheMinus=" + previousMins + ",albumId=" + albumId + ",chapterId=" + chapterId);
        // Uploads only when a network is available and the total reaches 300 s. Otherwise the
        // total stays in the record for a later call.
        if (AppUtils2.isNetworkAvailable()) {    //如果有网络
            if (minus >= 5 * 60) {
                isSubmitAlbumTime = true;
                L.d("++++++++++上传音频阅读时长minus=" + minus);
                SupportApi.getInstance()
                        .updateReadingTimeWithEntity(minus, dateFormat.format(nowDatetime), 3, albumId, chapterId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<ApiResult>() {   //提交成功执行
                            @Override
                            public void accept(@NonNull ApiResult apiResult) throws Exception {
                                // minus is the total that was sent, so the callback marks exactly
                                // that amount.
                                updateAlbumRecord(nowDatetime, albumId, chapterId, minus, apiResult);
                            }
                        }, throwable -> {  //提交失败执行
                            onAlbumSubmitError(throwable);
                        });
            }
        } else {
            L.d("++++++++++上传音频阅读时长+++没有网络");
        }
    }

    /**
     * On success it adds count to submittedSeconds and sets seconds to 0. After that, album
     * seconds hold only what has not been sent, while the other tables keep a growing seconds
     * total. The record is reloaded by the id for submitTime's day, and the in-flight flag clears
     * in both branches.
     */
    private void updateAlbumRecord(Date submitTime, long albumId, long chapterId, long count, ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            String id = buildAlbumReadingId(submitTime, albumId, chapterId);
            AlbumReadingSecond record = albumDao.load(id);
            long mins = record.getSubmittedSeconds();
            record.setSubmittedSeconds(mins + count);
            record.setSeconds(0);
            albumDao.insertOrReplace(record);
            L.d("++++++++++上传音频阅读时长成功");
        } else {
            L.d("++++++++++上传音频阅读时长失败");
        }
        isSubmitAlbumTime = false;
    }

    /**
     * Clears the flag and leaves the total in the record, so a later call with enough seconds
     * sends it again.
     */
    private void onAlbumSubmitError(Throwable throwable) throws Exception {
        isSubmitAlbumTime = false;
        L.e(throwable);
        L.d("++++++++++上传音频阅读时长异常");
    }

    /**
     * Reports only counts above 600 seconds, together with the label, the current timer type and
     * the record id. For example, 601 is reported and 600 is not.
     */
    public void logLongDuration(String longName, long count, String id) {
        //长阅读时间
        if (count > (10 * 60L)) {
            try {
                String reason = "longName:" + longName
                        + "\n" + "readingTimerType:" + readingTimerType
                        + "\n" + "id:" + id
                        + "\n" + "count seconds:" + count;
                L.e(reason);
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Same key shape as buildReadingId, with album and chapter ids passed in rather than read from
     * the session.
     */
    public String buildAlbumReadingId(Date nowDatetime, long albumId, long chapterId) {
        long userId = AccountManager.getInstance().getAccountId();
        String datePart = dayKeyFormat.format(nowDatetime);
        return String.valueOf(userId) + "_" + datePart + "_" + albumId + "_" + chapterId;
    }

    /**
     * Clears inForeground and sets the type before flushing, so the open span is saved into the
     * new type's record. After that, checkIdle skips counting and periodic saves until
     * onForeground.
     */
    public void switchReadingType(int readingType) {
        inForeground = false;
        readingTimerType = readingType;
        flushReadingTime();
    }

    public void setTtsMode(boolean ttsMode) {
        this.ttsMode = ttsMode;
    }

    /**
     * Same as startReading with isAutoPagingMode false and TYPE_COMIC.
     */
    public void startComicReading(long entityId, long chapterId) {
        initSession(TimerType.TYPE_COMIC, entityId, chapterId);
        startTimer();
    }

    /**
     * Opens a session and restarts the interval. With isAutoPagingMode true it then calls
     * switchReadingType with the same type. That flush saves close to 0 seconds and leaves
     * inForeground false, so ticks do not count until onForeground.
     */
    public void startReading(boolean isAutoPagingMode, int readingTimerType, long entityId, long chapterId) {
        logElapsed("开始阅读：isAutoPagingMode=" + isAutoPagingMode);
        initSession(readingTimerType, entityId, chapterId);
        startTimer();
        if (isAutoPagingMode) {
            switchReadingType(readingTimerType);
        }
    }

    public SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    public AlbumReadingSecondDao getAlbumDao() {
        return albumDao;
    }

    /**
     * Callers can seed or clear the album span here; null makes the next submitAlbumTime call only
     * seed it.
     */
    public void setPlayAlbumStartTime(Date playAlbumStartTime) {
        this.playAlbumStartTime = playAlbumStartTime;
    }

    public Date getPlayAlbumStartTime() {
        return playAlbumStartTime;
    }

    /**
     * 获取总时长
     *
     * @return
     */
    public long getReadingSeconds(Date distDate) {
        long count = 0;
        try {
            if (AccountManager.getInstance().hasAccount()) {
                count = getOnlineSeconds(dateFormat.format(distDate));
            } else {
                count = getLocalSeconds(dateFormat.format(distDate));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Totals seconds and submittedSeconds across the account's BrabeRio records for a yyyy-MM-dd
     * day and returns the difference, clamped at 0. For example, 500 plus 200 seconds with 600
     * submitted gives 100, and an empty day gives 0.
     */
    public long sumBrabeRioSeconds(String distDate) {
        long userId = AccountManager.getInstance().getAccountId();

        long count = 0;

        {
            List<BrabeRioRecord> brabeRioReadingSeconds = brabeRioDao.queryBuilder()
                    .where(BrabeRioReadingSecondDao.Properties.AccountId.eq(userId),
                            BrabeRioReadingSecondDao.Properties.ReadingDate.eq(distDate))
                    .list();
            long _count = 0;
            long _submit = 0;
            for (final BrabeRioRecord temp : brabeRioReadingSeconds) {
                _count += temp.getSeconds();
                _submit += temp.getSubmittedSeconds();
            }
            long minus2 = _count - _submit;
            count = minus2 > 0 ? minus2 : 0;
        }

        return count;
    }

    /**
     * Same rule as sumBrabeRioSeconds, for novel records.
     */
    public long sumNovelSeconds(String distDate) {
        long userId = AccountManager.getInstance().getAccountId();

        long count = 0;

        {
            List<ReadingRecord2> novelReadingSeconds = novelDao.queryBuilder()
                    .where(NovelReadingSecondDao.Properties.AccountId.eq(userId),
                            NovelReadingSecondDao.Properties.ReadingDate.eq(distDate))
                    .list();
            long _count = 0;
            long _submit = 0;
            for (final ReadingRecord2 temp : novelReadingSeconds) {
                _count += temp.getSeconds();
                _submit += temp.getSubmittedSeconds();
            }
            long minus2 = _count - _submit;
            count = minus2 > 0 ? minus2 : 0;
        }

        return count;
    }

    /**
     * Same rule as sumBrabeRioSeconds, for comic records.
     */
    public long sumComicSeconds(String distDate) {
        long userId = AccountManager.getInstance().getAccountId();

        long count = 0;

        {
            List<ComicReadingSecond> novelReadingSeconds = comicDao.queryBuilder()
                    .where(ComicReadingSecondDao.Properties.AccountId.eq(userId),
                            ComicReadingSecondDao.Properties.ReadingDate.eq(distDate))
                    .list();
            long _count = 0;
            long _submit = 0;
            for (final ComicReadingSecond temp : novelReadingSeconds) {
                _count += temp.getSeconds();
                _submit += temp.getSubmittedSeconds();
            }
            long minus2 = _count - _submit;
            count = minus2 > 0 ? minus2 : 0;
        }

        return count;
    }

    /**
     * 本地阅读时长
     *
     * @return
     */
    public long getLocalSeconds(String distDate) {
        return sumBrabeRioSeconds(distDate);
    }

    /**
     * 在线阅读时长
     *
     * @return
     */
    public long getOnlineSeconds(String distDate) {
        long accountId = AccountManager.getInstance().getAccountId();
        String onlineRecordId = accountId + "_" + distDate;
        long count = 0;
        DailyReadingStat onlineRecord = onlineRecordDao.load(onlineRecordId);


        if (onlineRecord != null) {
            count = onlineRecord.getSeconds();
        }
        return count;
    }

    /**
     * Integer division drops the remainder; for example, 359 seconds gives 5 minutes.
     */
    public long getTodayMinutes() {
        long todaySeconds = getReadingSeconds(new Date());
        return todaySeconds / 60;
    }

    /**
     * SOURCE retention keeps this annotation out of class files, while its int constants stay
     * usable. The values differ from the API entity codes: novel is 1 here and 2 there, comic is 2
     * and 1, TYPE_CHAT_NOVEL is 4 while BrabeRio uploads use 5, and only album shares 3.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimerType {
        int TYPE_NONE = 0;
        int TYPE_NOVEL = 1;
        int TYPE_COMIC = 2;
        int TYPE_ALBUM = 3;
        int TYPE_CHAT_NOVEL = 4;
    }
}
