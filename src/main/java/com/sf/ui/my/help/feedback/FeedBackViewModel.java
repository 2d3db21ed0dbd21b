/*
 * Drives a feedback screen: it finds a feedback user id for the device, pages that user's feedback
 * records from a local cache or the server, and submits text, picked images and zipped log files.
 * The user id is read from and written to client shared preferences under "feedbackUserId", and
 * every request path reads it back from there. Network work runs on RxJava io threads, and results
 * are handed to the screen through numbered sendSignal calls and bindable fields. Paging shares
 * isLoading, isLastPage and currentPage; sending shares the base class post lock and isRefreshing.
 * setRefreshLayout and setPostImgRecyclerView should be called early, because until then
 * refresh-finishing and scrolling are skipped.
 */
package com.sf.ui.my.help.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jph.takephoto.model.TImage;
import com.pridevik.L;
import com.pridevik.Log4j;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.cache.CacheManager;
import app.image.FileCache;
import app.net.ApiResult;
import app.reader.AppConfigManager;
import app.reader.LogUploader;
import app.reader.PrefsHolder;
import app.reader.SupportApi;
import app.util3.AppUtils;
import app.util3.DeviceIdUtils;
import app.util3.FileUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedBackViewModel extends BaseViewModel {

    /**
     * Files picked for the plain post path; setSelectedImages replaces them and onUserIdForPost
     * uploads them.
     */
    private List<File> pendingFiles = new ArrayList<>();

    public final ObservableBoolean emptyVisible = new ObservableBoolean(true);
    /**
     * 打包后的日志文件路径
     */
    private String logPath;
    // 是否日志文件Checked
    public final ObservableBoolean logChecked = new ObservableBoolean(true);
    /**
     * Files taken from the picture adapter when the first submission is made; they stay null until
     * submitFeedbackWithUserInfo or resetImageFiles sets them.
     */
    private List<File> imageFiles;
    /**
     * Counts successful submissions, capped by the "<= 3" check before incrementing, so it goes 0,
     * 1, 2, 3, 4 and then stays at 4; showRecords acts only while it equals 3.
     */
    private int retryCount = 0;
    private RecyclerView postImgRecycleView;
    private SFSmartRefreshLayout refreshLayout;

    /**
     * Both adapters are created before the user id lookup starts, so the callbacks can use them.
     * hasNew picks a forced online reload over a cache-first refresh once an id is known.
     */
    public FeedBackViewModel(Context context, final boolean hasNew) {
        picAdapter = new FeedBackEditPicViewAdapter(context);
        recordAdapter = new FeedBackRecordAdapter(context);
        // 根据设备id获取反馈的用户信息（内部会先从sharedpreferences中读取，如果不存在，才调用网络）
        String deviceId = DeviceIdUtils.getDeviceId(context);
        // observeOn(io) means onUserIdLoaded runs on a background thread, not the main thread.
        fetchFeedbackUserId(deviceId).observeOn(Schedulers.io()).subscribe(feedbackUserId -> {
            onUserIdLoaded(hasNew, feedbackUserId);
        }, throwable -> {
            throwable.printStackTrace();
        }, () -> {
        });
    }

    /**
     * A null, zero or negative id shows the empty state and loads nothing; only a positive id
     * loads records.
     */
    private void onUserIdLoaded(boolean isAddFeedBack, Long feedbackUserId) throws Exception {
        if (feedbackUserId == null || feedbackUserId <= 0) {
            setEmptyStateVisible(true);
            return;
        }
        setEmptyStateVisible(false);
        if (isAddFeedBack) {
            // Clearing isLoading first is needed because requestRecordPage returns early while it
            // is true.
            isLoading = false;
            loadRecords(true);
        } else {
            refreshRecords();
        }
    }

    /**
     * Second step of the first-submission chain: it saves the server-issued id and then uploads
     * imageFiles. On failure it shows a toast and returns an error, which skips the later steps
     * and reaches onSubmitFailed.
     */
    private ObservableSource<ApiResult> saveFeedbackUserId(ApiResult x) throws Exception {
        if (x.isSuccess()) {
            JSONObject json = (JSONObject) x.getData();
            long feedbackUserId = json.optLong("feedbackUserId");
            // 将当前的feedbackuserId保存到sharedPreferences中
            SharedPreferences sharedPreferences = PrefsHolder.getInstance().getClientPrefs();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("feedbackUserId", feedbackUserId);
            editor.apply();
            // 上传图片文件
            return SupportApi.getInstance().uploadPics(imageFiles);
        } else {
            String msg = x.getMessage();
            ToastUtil.showMessageInfo(x, ToastUtil.ToastType.ERROR);
            return Observable.error(new Throwable(msg));
        }
    }

    public void notifyFeedbackSent() {
        // Emits one value after 1500 ms (500 * 3) on the main thread, so the refresh indicator
        // stays up briefly after sending before it is finished.
        Observable.just("").delay(500 * 3, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(state -> {
            finishRefreshDelayed(state);
        }, Throwable::printStackTrace, () -> finishRefreshQuietly());
        // Signal 4 carries the sent image files and is skipped when none were attached.
        if (imageFiles != null && imageFiles.size() > 0) {
            sendSignal(4, "", imageFiles);
        }
    }

    private void finishRefreshDelayed(String state) throws Exception {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    private void finishRefreshQuietly() throws Exception {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Completion handler of the first-submission chain; reopening the post lock lets the next send
     * go through.
     */
    private void finishRefreshAndUnlock() throws Exception {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        setPostLock(true);
    }

    /**
     * Runs from doFinally in startLogUpload, so the zip is removed whether the upload succeeds or
     * fails. Nulling logPath also makes a later deleteLogOnExit a no-op.
     */
    private void deleteLogFile() throws Exception {
        if (logPath != null) {
            File logFile = new File(logPath);
            // 发送日志完成后，删除zip日志文件
            logFile.delete();
            logPath = null;
        }
    }

    /**
     * Keeps the bindable flag and the screen in step: signal 8 carries 0 when the empty state is
     * shown and 1 when it is hidden.
     */
    private void setEmptyStateVisible(boolean isShow) {
        emptyStateVisible.set(isShow);
        sendSignal(8, isShow ? 0 : 1, null);
    }

    private void onCommitClicked(View view) {
        sendSignal(10);
    }

    private void unlockPost() throws Exception {
        setPostLock(true);
    }

    /**
     * Checks connectivity before resolving the user id; a known id is then passed to the screen
     * with signal 2.
     */
    private void onReportClicked(View view) {
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(StringUtils.getString(R.string.net_error_tip));
            return;
        }
        String deviceId = DeviceIdUtils.getDeviceId(view.getContext());
        fetchFeedbackUserId(deviceId).observeOn(Schedulers.io()).subscribe(feedbackUserId -> {
            onUserIdForSubmit(feedbackUserId);
        }, throwable -> {
            throwable.printStackTrace();
        }, () -> {
        }, (d) -> {
        });
    }

    /**
     * Same id rule as onUserIdLoaded: a value of 0 or below means no feedback user exists yet.
     */
    private void onUserIdForSubmit(Long feedbackUserId) throws Exception {
        if (feedbackUserId == null || feedbackUserId <= 0) {
            setEmptyStateVisible(true);
            return;
        }
        setEmptyStateVisible(false);
        sendSignal(2, 0, feedbackUserId);
    }

    /**
     * Turns the uploaded picture URLs (a JSON array of strings) into a follow-up feedback entry
     * with a fixed caption. The id is read back from preferences, so it must have been saved by an
     * earlier lookup.
     */
    private ObservableSource<ApiResult> uploadImages(ApiResult r) throws Exception {
        if (r.isSuccess()) {
            long feedbackUserId = getFeedbackUserId();
            JSONArray array = (JSONArray) r.getData();
            List<String> imgUrls = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                imgUrls.add(array.optString(i));
            }
            return SupportApi.getInstance().addFeedbackPics(feedbackUserId, StringUtils.translate("图片如下："), imgUrls);
        } else {
            String msg = r.getMessage();
            ToastUtil.showMessageInfo(r, ToastUtil.ToastType.ERROR);
            return Observable.error(new Throwable(msg));
        }
    }

    /**
     * On success this reloads page 0 from the server so the new entry appears. On failure it only
     * ends the refresh; the post lock is released later by onPostError or unlockPost.
     */
    private void onFeedbackSubmitted(ApiResult r) throws Exception {
        if (r.isSuccess()) {
            // 图片上传完成后，可以更新UI
            sendSignal(11);
            loadRecords(true);
        } else {
            ToastUtil.showMessageInfo(r, ToastUtil.ToastType.ERROR);
            finishRefreshQuietly();
        }
    }

    private void onPostError(Throwable t) throws Exception {
        t.printStackTrace();
        finishRefreshQuietly();
        setPostLock(true);
    }

    /**
     * Returns 0 when no id has been saved; every caller treats 0 or less as "no user".
     */
    private long getFeedbackUserId() {
        SharedPreferences sharedPreferences = PrefsHolder.getInstance().getClientPrefs();
        return sharedPreferences.getLong("feedbackUserId", 0);
    }

    /**
     * Starts true so the empty state shows until a positive user id has been resolved.
     */
    public final ObservableBoolean emptyStateVisible = new ObservableBoolean(true);
    public final ObservableField<String> statusText = new ObservableField<>();
    public final ObservableBoolean submitEnabled = new ObservableBoolean(true);
    /**
     * Passed to the record adapter with every page; it is refreshed from the first record only
     * while retryCount is exactly 3.
     */
    private String lastAddDate = "";
    public FeedBackEditPicViewAdapter picAdapter;
    
    private FeedBackRecordAdapter recordAdapter;

    
    /**
     * Layout-bound handlers; each one forwards the click to a private method.
     */
    public View.OnClickListener onBackClick = v -> onBackClicked(v);
    public View.OnClickListener onLogCheckClick = v -> toggleLogChecked(v);
    public View.OnClickListener onUploadLogClick = v -> onUploadLogClicked(v);
    public View.OnClickListener onLogInfoClick = v -> onLogInfoClicked(v);
    public View.OnClickListener onCommitClick = v -> onCommitClicked(v);
    public SwipeRefreshLayout.OnRefreshListener onRefresh = () -> onRefreshRequested();
    public View.OnClickListener onPostClick = v -> onReportClicked(v);
    /**
     * True while a record request is in flight; requestRecordPage returns early while it is true,
     * so only one request runs at a time.
     */
    private boolean isLoading = false;
    /**
     * Set when the server returns an empty page; loadNextPage then stops requesting until
     * loadRecords resets it.
     */
    private boolean isLastPage = false;
    private int pageSize = 20;

    private String getCacheKeyPrefix() {
        return "feedback_list_key_";
    }

    /**
     * Keys end in a double underscore because the prefix already ends in one; for example, page 2
     * gives "feedback_list_key__2", so removeByPrefix on the prefix covers every page.
     */
    private String pageCacheKey(int page) {
        return getCacheKeyPrefix() + "_" + page;
    }

    /**
     * Minutes from app config, default 5, converted to seconds; with the default, cached pages
     * expire after 300 seconds.
     */
    private long cacheExpireSeconds() {
        int cacheMins = AppConfigManager.getInstance().getCacheTime(FileCache.latestCacheMinsKey, 5);
        return cacheMins * 60;
    }

    /**
     * Returns null for a missing, empty or unparsable entry, and callers then fall back to the
     * network.
     */
    private JSONArray readCachedRecords(int pageNum) {
        String json = CacheManager.getCommonCache().getString(pageCacheKey(pageNum));
        if (!TextUtils.isEmpty(json)) {
            try {
                return new JSONArray(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private void cacheRecordsPage(int page, JSONArray json) {
        CacheManager.getCommonCache().put(pageCacheKey(page), json.toString(), cacheExpireSeconds());
    }
    /**
     * Index of the last record page shown, counted from 0.
     */
    private int currentPage = 0;

    /**
     * Pull-to-refresh moves on to the next page rather than reloading page 0.
     */
    private void onRefreshRequested() {
        loadNextPage();
    }

    public void onListScrolled(int lastVisibleItem, int visibleItemCount, int totalItemCount, int dy) {

    }

    /**
     * Resets the last-page flag, then either asks the server for page 0 or tries cached page 0
     * first. A cache hit shows the records and ends the refresh without any network call.
     */
    private void loadRecords(boolean online) {
        isLastPage = false;
        if (online) {
            requestRecordPage(0);
        } else {
            isLoading = true;
            JSONArray json = readCachedRecords(0);
            if (null == json) {
                // isLoading must be cleared again before requestRecordPage, or that call would see
                // it set and return early.
                isLoading = false;
                requestRecordPage(0);
            } else {
                showRecordsOnUi(json);
                currentPage = 0;
                isLoading = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        }
    }

    /**
     * A last-page or in-flight state only ends the refresh. Otherwise the next page comes from
     * cache when present and from the server when not; currentPage advances only once a page is
     * actually shown.
     */
    private void loadNextPage() {
        if (isLastPage) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else if (isLoading) {
            // 正在加载中，不重复请求
        } else {
            isLoading = false;
            int nextPage = currentPage + 1;
            JSONArray json = readCachedRecords(nextPage);
            if (null == json) {
                isLoading = false;
                requestRecordPage(nextPage);
            } else {
                showRecordsOnUi(json);
                currentPage = nextPage;
                isLoading = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        }
    }

    /**
     * Posts rendering to the UI thread; it does nothing when the JSON or the record adapter is
     * missing.
     */
    @UiThread
    public void showRecordsOnUi(JSONArray json) {
        if (null != json) {
            if (null != recordAdapter) {
                StringUtils.runOnUiThread(() -> {
                    showRecords(json);
                });
            }
        }
    }

    /**
     * Pass-through step in the first-submission chain; only successful results raise the counter.
     */
    private ApiResult increaseRetryCount(ApiResult x) throws Exception {
        if (x.isSuccess()) {
            // 上传成功才行
            if (retryCount <= 3) {
                retryCount++;
            }
        }
        return x;
    }

    /**
     * Handles a fetched page on the main thread. A non-empty page 0 clears all cached pages and
     * the adapter, so a fresh reload replaces old records. An empty page marks the end and leaves
     * currentPage unchanged. The refresh is ended and isLoading cleared for every result, failed
     * ones too.
     */
    @UiThread
    private void cacheRecordPage(ApiResult x, int pageNum) {
        if (x.isSuccess()) {
            JSONArray array = (JSONArray) x.getData();
            if (array != null && array.length() > 0) {
                if (pageNum == 0) {
                    CacheManager.getCommonCache().removeByPrefix(getCacheKeyPrefix());
                    recordAdapter.clear();
                }
                // Writes the cache off the main thread, since this handler runs on it.
                StringUtils.runInBackground(() -> {
                    cacheRecordsPage(pageNum, array);
                });
                showRecordsOnUi(array);
                currentPage = pageNum;
            } else {
                isLastPage = true;
            }
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        isLoading = false;
    }

    /**
     * While a request is already running, this only ends the refresh. It needs a saved positive
     * id; without one it ends the refresh and sends nothing. Only page 0 raises the isRefreshing
     * flag.
     */
    private void requestRecordPage(int pageNum) {
        if (isLoading) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            return;
        }
        long feedbackUserId = getFeedbackUserId();
        if (feedbackUserId > 0) {
            isLoading = true;
            if (pageNum == 0) {
                isRefreshing.set(true);
            }
            SupportApi.getInstance().getFeedbackRecords(feedbackUserId, pageNum, pageSize)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(x -> onRecordPageResult(pageNum, x), t -> onRefreshError(t), () -> {
            });
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
    }

    private void onRecordPageResult(int page, ApiResult x) throws Exception {
        cacheRecordPage(x, page);
    }

    /**
     * Clears isLoading on failure so the next refresh or scroll can request again.
     */
    private void onRefreshError(Throwable t) throws Exception {
        t.printStackTrace();
        isLoading = false;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    private void addPicItem(FeedBackEditPicItemViewModel viewModel) {
        picAdapter.addItem(viewModel);
    }

    /**
     * Matches by getId(); it returns false for a null entity or an empty list.
     */
    public boolean containsItem(List<? extends BaseViewModel> data, BaseViewModel enity) {
        int modelSize = data.size();
        if (null != enity) {
            for (int k = 0; k < modelSize; k++) {
                if (enity.getId() == data.get(k).getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setPicList(List<FeedBackEditPicItemViewModel> models) {
        picAdapter.addAll(models);
    }

    /**
     * Returns as soon as any item already shows the add button. Otherwise, when the loop reaches
     * the last item, it appends one empty add item. An empty adapter adds nothing, because the
     * loop never runs.
     */
    public void checkAddPicItem() {
        if (null == picAdapter) {
            return;
        }
        for (int i = 0; i < picAdapter.getItemCount(); i++) {
            FeedBackEditPicItemViewModel viewModel = picAdapter.getItem(i);
            if (null != viewModel) {
                if (viewModel.showAddButton.get()) {
                    return;
                }
                if (picAdapter.getItemCount() > 0) {
                    if (i == picAdapter.getItemCount() - 1) {
                        addEmptyPicItem();
                    }
                }
            }
        }
    }

    /**
     * Built here but added on the UI thread, because the adapter is changed.
     */
    private void addEmptyPicItem() {
        FeedBackEditPicItemViewModel emptyPicItem = new FeedBackEditPicItemViewModel();
        emptyPicItem.showAddButton.set(true);
        StringUtils.runOnUiThread(() -> addPicItem(emptyPicItem));
    }

    private void onBackClicked(View v) {
        sendSignal(0);
    }

    /**
     * Zips the logs and keeps the path in logPath for a later upload or delete. The message shows
     * the formatted zip size, or a "no log" text when zipping produced no file; it goes out with
     * signal 31.
     */
    public void showLogInfo() {
        String logInfo = "";
        logPath = Log4j.zipLogs();
        if (!TextUtils.isEmpty(logPath)) {
            File logFile = new File(logPath);
            if (logFile.exists() && logFile.isFile()) {
                logInfo = "是否上传日志文件，大小：" + FileUtils.formatSize(logFile.length());
            }
        }
        if (TextUtils.isEmpty(logInfo)) {
            logInfo = "没有日志文本，不用上传";
        }
        sendSignal(31, logInfo);
    }

    /**
     * Same size check as showLogInfo, but the result goes out with signal 21.
     */
    private void onLogInfoClicked(View view) {
        String logInfo = "";
        logPath = Log4j.zipLogs();
        if (!TextUtils.isEmpty(logPath)) {
            File logFile = new File(logPath);
            if (logFile.exists() && logFile.isFile()) {
                logInfo = "是否上传日志文件，大小：" + FileUtils.formatSize(logFile.length());
            }
        }
        if (TextUtils.isEmpty(logInfo)) {
            logInfo = "没有日志文本，不用上传";
        }
        sendSignal(21, logInfo);
    }

    /**
     * Only checks connectivity; the upload itself starts when the screen calls startLogUpload
     * after signal 7.
     */
    private void onUploadLogClicked(View v) {
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(StringUtils.getString(R.string.net_error_tip));
            return;
        }
        sendSignal(7);
    }

    public FeedBackRecordAdapter getRecordAdapter() {
        return recordAdapter;
    }

    /**
     * A saved id is wrapped in a locally built successful result with code -1 and a Long as data,
     * so no network call is made; fetchFeedbackUserId uses code -1 to tell this apart from a
     * server JSON object.
     */
    private ObservableSource<ApiResult> resolveUserId(String deviceId) throws Exception {
        long feedbackUserId = getFeedbackUserId();
        if (feedbackUserId > 0) {
            // 本地已保存的用户id，code为-1表示来自缓存
            ApiResult x = new ApiResult();
            x.setSuccess(true);
            x.setCode(-1);
            x.setData(feedbackUserId);
            return Observable.just(x);
        }
        return SupportApi.getInstance().getFeedbackUser(deviceId);
    }

    /**
     * Reads temporary upload credentials from the token response; JSONObject.getString throws when
     * a key is missing, which ends the stream in startLogUpload's error handler.
     */
    private ObservableSource<String> handleLogUpload(int type, ApiResult x) throws Exception {
        if (x.isSuccess()) {
            JSONObject json = (JSONObject) x.getData();
            if (json != null && json.length() > 0) {
                String accessKeyId = json.getString("accessKeyId");
                String accessKeySecret = json.getString("accessKeySecret");
                String security_token = json.getString("securityToken");
                String file_url = "";
                if (null == accessKeyId || null == accessKeySecret || null == security_token) {
                    return Observable.just("");
                }

                // Re-zips the logs just before uploading, so the file is current; doFinally in
                // startLogUpload deletes it afterwards.
                logPath = Log4j.zipLogs();
                LogUploader logUploader = LogUploader.getInstance();
                String object_name = logUploader.uploadFile(accessKeyId, accessKeySecret, security_token, logPath);
                if (TextUtils.isEmpty(object_name)) {
                    sendSignal(24, "上传日志文件失败，请重试");
                } else {
                    file_url = LogUploader.URL_PREFIX + object_name;
                    // Type 1 posts the log URL as a feedback entry and reports with signal 24.
                    // Type 2 only hands the URL to the screen with signal 32. Any other type
                    // uploads the file but signals nothing.
                    if (type == 1) {
                        // 上传的日志文件路径贴到评论中
                        postFeedbackWithLog(getFeedbackUserId(), "上传日志文件", file_url);
                        // 发送上传成功消息
                        sendSignal(24, "上传日志文件成功");
                    }
                    if (type == 2) {
                        // 发送上传成功消息
                        sendSignal(32, file_url);
                    }
                }
            }
        }
        // Every path emits an empty string, so the subscriber only uses the error and completion
        // callbacks.
        return Observable.just("");
    }

    private void toggleLogChecked(View v) {
        logChecked.set(!logChecked.get());
    }

    /**
     * Without a user id it undoes the busy state set by submitFromContext. With one, it uploads
     * pendingFiles, turns their URLs into a feedback entry, and frees the post lock on completion
     * or error.
     */
    private void onUserIdForPost(Long feedbackUserId) throws Exception {
        if (feedbackUserId == null || feedbackUserId <= 0) {
            setEmptyStateVisible(true);
            isRefreshing.set(false);
            setPostLock(true);
            return;
        }
        setEmptyStateVisible(false);
        // 先上传图片信息
        SupportApi.getInstance().uploadPics(pendingFiles)
                // 处理图片上传结果，然后上传文字消息
                .flatMap(r -> uploadImages(r))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(r -> onFeedbackSubmitted(r), t -> onPostError(t), () -> unlockPost());
    }

    /**
     * Skips the add placeholder and any item without an image or path, so only real picked files
     * are returned.
     */
    @NonNull
    private List<File> collectPicFiles() {
        List<File> files = new ArrayList<>();
        // 设置图片文件
        for (int i = 0; i < picAdapter.getItemCount(); i++) {
            FeedBackEditPicItemViewModel itemViewModel = picAdapter.getItem(i);
            if (itemViewModel.showAddButton.get()) {
                continue;
            }

            TImage tImage = itemViewModel.getImage();
            if (tImage == null) {
                continue;
            }

            String path = tImage.getPath();
            if (!TextUtils.isEmpty(path)) {
                files.add(new File(path));
            }
        }
        return files;
    }

    /**
     * Removes add placeholders, then builds one filled item per image and appends an add
     * placeholder while below the limit. For example, 3 images with allowCount 9 give 4 new items,
     * and 9 images with 9 give 9. The new items are appended on the UI thread.
     */
    public void setPicItems(List<TImage> images, int allowCount) {
        for (int i = 0; i < picAdapter.getItemCount(); i++) {
            FeedBackEditPicItemViewModel itemViewModel = picAdapter.getItem(i);
            if (itemViewModel.showAddButton.get()) {
                picAdapter.removeItemAt(i);
            }
        }
        List<FeedBackEditPicItemViewModel> itemViewModels = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            FeedBackEditPicItemViewModel emptyPicItem = new FeedBackEditPicItemViewModel();
            emptyPicItem.showAddButton.set(false);
            emptyPicItem.hasImage.set(true);
            emptyPicItem.setImage(images.get(i));
            itemViewModels.add(emptyPicItem);
        }
        if (itemViewModels.size() < allowCount) {
            FeedBackEditPicItemViewModel emptyPicItem = new FeedBackEditPicItemViewModel();
            emptyPicItem.showAddButton.set(true);
            emptyPicItem.hasImage.set(false);
            itemViewModels.add(emptyPicItem);
        }
        StringUtils.runOnUiThread(() -> setPicList(itemViewModels));
    }

    /**
     * Only registers deletion for when the process exits; an unset logPath does nothing.
     */
    public void deleteLogOnExit() {
        if (TextUtils.isEmpty(logPath)) {
            return;
        }
        File logFile = new File(logPath);
        logFile.deleteOnExit();
    }

    /**
     * Keeps the same list object when one exists, so imageFiles is non-null from here on.
     */
    public void resetImageFiles() {
        if (imageFiles != null) {
            imageFiles.clear();
        } else {
            imageFiles = new ArrayList<>();
        }
    }

    /**
     * Signal 22 is sent before any work starts. Token fetch and upload run on io, the zip is
     * deleted in doFinally, and both the error and completion paths end with onUploadComplete
     * (signal 23); errors also send signal 24 first.
     */
    public void startLogUpload(int type) {
        sendSignal(22, "正在上传");
        SupportApi.getInstance().getLogUploadToken().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(x -> {
            return handleLogUpload(type, x);
        }).doFinally(() -> deleteLogFile()).observeOn(AndroidSchedulers.mainThread()).subscribe(msg -> {
        }, t -> {
            t.printStackTrace();
            sendSignal(24, "上传日志文件失败，请重试");
            onUploadComplete();
        }, () -> onUploadComplete());
    }

    void onUploadComplete() throws Exception {
        // 上传日志完成时，需要更新UI
        sendSignal(23);
    }

    /**
     * On success it bumps the capped counter and reloads page 0 online; on failure it shows the
     * server message. The submit button is re-enabled either way.
     */
    private void handleSubmitResult(ApiResult x) throws Exception {
        if (x.isSuccess()) {
            // 上传成功才行
            if (retryCount <= 3) {
                retryCount++;
            }
            sendSignal(11);
            // 上传完评论的内容后，直接更新数据
            loadRecords(true);
        } else {
            ToastUtil.showMessageInfo(x, ToastUtil.ToastType.ERROR);
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
        submitEnabled.set(true);
    }

    /**
     * Restores submit, refresh and post lock so the user can try again after a transport error.
     */
    private void onSubmitError(Throwable t) throws Exception {
        t.printStackTrace();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        submitEnabled.set(true);
        setPostLock(true);
    }

    private void onSubmitComplete() throws Exception {
        submitEnabled.set(true);
        setPostLock(true);
    }

    public void postFeedback(long feedbackUserId, String content) {
        postFeedbackWithLog(feedbackUserId, content, null);
    }

    /**
     * The base class post lock is free while isPostLock() is true; taking it blocks a second send
     * until onSubmitError or onSubmitComplete frees it. No image URLs are sent on this path.
     */
    public void postFeedbackWithLog(long feedbackUserId, String content, String logUrl) {
        // 是否在发送中
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        isRefreshing.set(true);
        submitEnabled.set(false);
        SupportApi.getInstance().addFeedback(feedbackUserId, content, new ArrayList<>(), logUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(x -> {
            handleSubmitResult(x);
        }, t -> {
            onSubmitError(t);
        }, () -> {
            onSubmitComplete();
        });
    }


    /**
     * Replaces the earlier selection; null images and empty paths are skipped.
     */
    public void setSelectedImages(List<TImage> images) {
        pendingFiles.clear();
        List<File> selectedFiles = new ArrayList<File>();
        for (int i = 0; i < images.size(); i++) {
            TImage image = images.get(i);
            if (image == null) {
                continue;
            }
            String path = image.getPath();
            if (!TextUtils.isEmpty(path)) {
                selectedFiles.add(new File(path));
            }
        }
        pendingFiles.addAll(selectedFiles);
    }


    public void setPostImgRecyclerView(RecyclerView postImgRecycleView) {
        this.postImgRecycleView = postImgRecycleView;
    }

    public void setRefreshLayout(SFSmartRefreshLayout swiperefreshlayout) {
        refreshLayout = swiperefreshlayout;
    }

    /**
     * Replaces the adapter data with this page. After 300 ms it scrolls the post list to the last
     * item, giving the new rows time to lay out.
     */
    private void showRecords(JSONArray array) {
        if (array.length() > 0) {
            if (retryCount == 3) {
                lastAddDate = array.optJSONObject(0).optString("addDate");
            }
        }
        recordAdapter.setRecords(array, lastAddDate);
        recordAdapter.notifyDataSetChanged();
        if (null != postImgRecycleView) {
            postImgRecycleView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    postImgRecycleView.scrollToPosition(recordAdapter.getItemCount() - 1);
                }
            }, 300);
        }
    }

    /**
     * Used when no feedback user exists yet. The chain runs create user, fetch its id, save the id
     * and upload imageFiles, then post content with the image URLs and the log URL. A failed step
     * shows a toast and errors, which ends in onSubmitFailed; completion frees the lock.
     */
    public void submitFeedbackWithUserInfo(final String deviceId, String qq, String email, String phone, final String content, String logUrl) {
        // 是否在发送中
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        isRefreshing.set(true);
        // Picture files are captured before the chain starts, because saveFeedbackUserId reads
        // imageFiles later on an io thread.
        imageFiles = collectPicFiles();
        SupportApi.getInstance().createFeedbackUser(deviceId, qq, email, phone)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(x -> {
            if (x.isSuccess()) {
                L.e("===>创建新的反馈用户信息-获取feedbackUserId成功：" + x.toString());
                return SupportApi.getInstance().getFeedbackUser(deviceId);
            } else {
                String msg = x.getMessage();
                L.e("===>创建新的反馈用户信息-获取feedbackUserId失败：" + x.toString());
                ToastUtil.showMessageInfo(x, ToastUtil.ToastType.ERROR);
                return Observable.error(new Throwable(msg));
            }
        }).observeOn(Schedulers.io()).flatMap(x -> {
            return saveFeedbackUserId(x);
        }).observeOn(Schedulers.io()).flatMap(x -> {
            return submitFeedback(content, logUrl, x);
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> onSubmitResult(r), t -> onSubmitFailed(t), () -> finishRefreshAndUnlock());
    }

    /**
     * A server message is preferred for the success toast, with a fixed text as fallback. Success
     * hides the empty state, finishes the refresh after a delay and reloads page 0 online.
     */
    private void onSubmitResult(ApiResult r) throws Exception {
        String postMsg = r.getMessage();
        if (r.isSuccess()) {
            if (!StringUtils.isEmpty(postMsg)) {
                ToastUtil.showMessageInfo(r, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.translate("提交成功！"));
            }
            setEmptyStateVisible(false);
            notifyFeedbackSent();
            loadRecords(true);
            sendSignal(11);
        } else {
            ToastUtil.showMessageInfo(r, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Shows the empty state again, since on this path the user may not have been created.
     */
    private void onSubmitFailed(Throwable t) throws Exception {
        t.printStackTrace();
        finishRefreshQuietly();
        setEmptyStateVisible(true);
        setPostLock(true);
    }

    /**
     * Final step: the previous result's data is the JSON array of uploaded image URLs. The post
     * result passes through increaseRetryCount so successes are counted.
     */
    private ObservableSource<ApiResult> submitFeedback(String content, String logUrl, ApiResult x) throws Exception {
        if (x.isSuccess()) {
            long feedbackUserId = getFeedbackUserId();
            JSONArray array = (JSONArray) x.getData();
            List<String> imgUrls = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                imgUrls.add(array.optString(i));
            }
            return SupportApi.getInstance().addFeedback(feedbackUserId, content, imgUrls, logUrl).map(result -> increaseRetryCount(result));
        } else {
            String msg = x.getMessage();
            ToastUtil.showMessageInfo(x, ToastUtil.ToastType.ERROR);
            return Observable.error(new Throwable(msg));
        }
    }

    /**
     * The lock is taken before the network check, so the offline branch must release it and clear
     * isRefreshing.
     */
    public void submitFromContext(Context context) {
        // 是否在发送中
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        isRefreshing.set(true);
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(StringUtils.getString(R.string.net_error_tip));
            isRefreshing.set(false);
            setPostLock(true);
            return;
        }
        String deviceId = DeviceIdUtils.getDeviceId(context);
        fetchFeedbackUserId(deviceId).observeOn(Schedulers.io()).subscribe(feedbackUserId -> {
            onUserIdForPost(feedbackUserId);
        }, throwable -> {
            throwable.printStackTrace();
            isRefreshing.set(false);
            setPostLock(true);
        }, () -> {
        });
    }

    /**
     * Cache-first reload of page 0 with the refresh indicator raised.
     */
    public void refreshRecords() {
        isRefreshing.set(true);
        loadRecords(false);
    }

    /**
     * Emits a positive id, or 0 when the lookup fails or returns nothing. A server JSON result has
     * its id written to preferences for later calls; a code -1 result already holds the saved
     * Long.
     */
    private Observable<Long> fetchFeedbackUserId(String deviceId) {
        return Observable.just(deviceId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(deviceId0 -> {
            return resolveUserId(deviceId0);
        }).map(x -> {
            long feedbackUserId = 0;
            if (x.isSuccess()) {
                if (x.getCode() != -1) {
                    JSONObject json = (JSONObject) x.getData();
                    if (json != null) {
                        SharedPreferences sharedPreferences = PrefsHolder.getInstance().getClientPrefs();
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        feedbackUserId = json.optLong("feedbackUserId");
                        editor.putLong("feedbackUserId", feedbackUserId);
                        editor.apply();
                    }
                } else {
                    if (x.getData() != null) {
                        feedbackUserId = (Long) x.getData();
                    }
                }
            }
            return feedbackUserId;
        });
    }

}
