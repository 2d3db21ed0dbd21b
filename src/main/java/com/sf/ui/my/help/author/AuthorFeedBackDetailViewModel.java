/*
 * Drives the feedback detail screen for one issue. setIssue stores the issue and puts the header
 * row at index 0, and paged reply loading fills the rows after it. postContent and uploadImages
 * send new replies and append them locally once the server accepts them, each reply appearing as a
 * time row followed by the reply row. A post lock shared by both send paths lets one send run at a
 * time, numbered signals report progress, and all subscriptions go into the base class's
 * disposable list.
 */
package com.sf.ui.my.help.author;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.pridevik.L;
import com.sf.ui.base.BaseListViewModel;
import com.calvitra.SfReaderApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AuthorFeedbackManager;
import app.reader.SupportApi;

import app.feedback.FeedBackDetailApply;
import app.feedback.FeedBackItem;
import app.feedback.FeedBackReply;

import app.util3.DateUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @描述 作者反馈详情 ViewModel
 */
public class AuthorFeedBackDetailViewModel extends BaseListViewModel {
    /**
     * Set by setIssue and sent with every reply page request, text post and image reply; it is 0
     * until setIssue runs.
     */
    private long issueId;
    private FeedBackItem issue;
    public AuthorFeedBackDetailViewModel(Context context) {
        super(context, "AuthorFeedBackDetailViewModel", 0);
    }

    @Override
    public void initAdapter(final Context context) {
        adapter = new AuthorFeedBackDetailListAdapter(context);
    }

    @Override
    public JSONArray toJsonArray(Object data) {
        // The page data is cast to a JSONObject whose replies sit under "item"; a null object
        // falls through to the base class.
        JSONObject obj = (JSONObject) data;
        if (obj != null) {
            return obj.optJSONArray("item");
        }
        return super.toJsonArray(data);
    }

    @Override
    public void handleResponse(ApiResult result, int pageNum) {
        super.handleResponse(result, pageNum);
        // Signal 5 is sent only after the first page; addFeedbackItem sends the same signal after
        // appending a new reply.
        if (pageNum == 0){
            sendSignal(5);
        }
    }

    @Override
    public void appendData(JSONArray array) {
        List<AuthorFeedBackDetailItemViewModel> dataList = new ArrayList<>();

        // Entries that FeedBackReply.fromJson turns into null are skipped. Each kept reply
        // produces a time row built from its timeText, followed by the reply row itself.
        for (int i = 0; i < array.length(); i++) {
            FeedBackReply member = FeedBackReply.fromJson(array.optJSONObject(i));
            if (member != null){
                AuthorFeedBackDetailItemViewModel model = new AuthorFeedBackDetailItemViewModel(member);
                AuthorFeedBackDetailItemViewModel timeViewModel =
                        new AuthorFeedBackDetailItemViewModel(model.timeText.get());
                dataList.add(timeViewModel);
                dataList.add(model);
            }
        }

        // Index 1 keeps the header at index 0 above the replies, and each page is inserted right
        // after it. With header plus rows A and B, a page giving rows C and D ends as header, C,
        // D, A, B. Index 0 is used only when the list is empty.
        if (adapter.getItemCount() > 0){
            adapter.addAllAt(1, dataList);
        }else {
            adapter.addAllAt(0, dataList);
        }
    }

    @Override
    public String buildCacheKey(int pageNum) {
        return null;
    }

    @Override
    public Observable<ApiResult> requestPage(int pageNum) {
        // Requests replies for the current issueId with the base class's page size.
        return AuthorFeedbackManager.getInstance().getFeedbackReplies(issueId, pageNum, getPageSize(),"avatar");
    }

    public void onLoadMore() {
        loadNextPage();
    }

    @Override
    public void clearAdapter() {
        // The base clear also removes the header, so the header is rebuilt from issue. setIssue
        // must have run first, because the header constructor reads fields from the issue.
        super.clearAdapter();
        AuthorFeedBackDetailTopViewModel topViewModel =
                new AuthorFeedBackDetailTopViewModel(issue);
        adapter.addItemAt(0, topViewModel);
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public String getCachePrefix() {
        // The prefix differs per issue and per account, so cached replies of one issue or user are
        // kept apart from another's.
        return "my_story_my_author_feedback_" + issueId + "_" +
                AccountManager.getInstance().getAccountId();
    }

    @Override
    public void hideRefreshing() {
        super.hideRefreshing();
    }

    private void loadIssueDetail() {
        Disposable disposable =
                AuthorFeedbackManager
                        .getInstance()
                        .getIssueDetail(issueId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {

                        }, e -> L.e(e), () -> {

                        });
        getDisposableArrayList().add(disposable);
    }

    public void setIssue(FeedBackItem issue) {
        this.issue = issue;
        // issueId is set here, before any page request or post, because all of them send it.
        issueId = issue.getIssueId();
        AuthorFeedBackDetailTopViewModel topViewModel =
                new AuthorFeedBackDetailTopViewModel(this.issue);
        // The header is inserted at index 0 directly, and appendData relies on it being there when
        // it inserts replies at index 1.
        adapter.addItemAt(0, topViewModel);
        loadIssueDetail();
    }

    public void postContent(String content){
        // With no network the call returns silently, with no signal and no lock change.
        if (!SfReaderApplication.getInstance().isNetworkAvailable()){
            return;
        }
        // The lock is true while no send is running. It is set to false here and back to true in
        // both the success and the error handler, so a second post while one is in flight is
        // dropped.
        if (!isPostLock()){
            return;
        }
        setPostLock(false);
        // Signal 1 marks the start of a send; signal 2 is sent below when the server rejects the
        // post or the request fails.
        sendSignal(1);
        HashMap<String, Object> doc = new HashMap<>();
        doc.put("issueID", issueId);
        doc.put("content", content);
        Disposable disposable = AuthorFeedbackManager.getInstance().postFeedbackReply(doc)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    onContentPosted(content, result);
                }, e -> {
                    onContentPostError(e);
                }, () -> {

                });
        getDisposableArrayList().add(disposable);
    }

    private void onContentPosted(String content, ApiResult result) throws Exception {
        // Only an accepted post is appended locally, as a text reply with an empty image URL; a
        // rejected one sends signal 2. Either way the lock is released.
        if (!result.isSuccess()) {
            sendSignal(2);
        } else {
            addFeedbackItem(content,"");
        }
        setPostLock(true);
    }

    private void onContentPostError(Throwable e) throws Exception {
        sendSignal(2);
        setPostLock(true);
        L.e(e);
    }

    private void addFeedbackItem(String content, String imageUrl) {
        // Builds the local reply for the current account, with reply user type 1 and the current
        // time, so it shows without a reload. Content or image URL is empty depending on which
        // send path calls it.
        FeedBackReply item = new FeedBackReply();
        item.setContent(content);
        item.setImages(imageUrl);
        item.setUser(AccountManager.getInstance().getAccount());
        item.setReplyUserType(1);
        item.setCreateDateTime(DateUtils.formatDateTime(new Date()));

        AuthorFeedBackDetailItemViewModel model = new AuthorFeedBackDetailItemViewModel(item);
        AuthorFeedBackDetailItemViewModel timeViewModel = new AuthorFeedBackDetailItemViewModel(model.timeText.get());
        // Appended at the end of the list, not at index 1: the time row first, then the reply row,
        // then signal 5.
        adapter.addItem(timeViewModel);
        adapter.addItem(model);
        sendSignal(5);
    }





    /**
     * 发送图片
     */
    public void uploadImages(List<String> items){
        // With no network nothing is uploaded and no signal is sent.
        if (!SfReaderApplication.getInstance().isNetworkAvailable()){
            return;
        }
        List<Observable<ApiResult>> observables = new ArrayList<>();

        // Null or empty lists, empty paths and any path that uploadImage cannot decode as a bitmap
        // are skipped. If none remain, the method returns without touching the lock.
        if (items != null && !items.isEmpty()) {
            for (String item : items) {
                if (StringUtils.isEmpty(item)) {
                    continue;
                }
                Observable<ApiResult> observable = uploadImage(item);
                if (observable == null) {
                    continue;
                }
                observables.add(observable);
            }
        }

        if (observables.size() > 0) {
            // The lock is checked only after the observables are built; building them starts no
            // upload, because nothing is subscribed until the merge below.
            if (!isPostLock()){
                return;
            }
            setPostLock(false);
            sendSignal(1);
            Disposable disposable =
                    Observable
                            .mergeDelayError(observables)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> {
                                        // Called once for each result the merge emits, and each
                                        // call sets the lock back to true.
                                        onImagesUploaded(result);
                                    },
                                    e -> {
                                        onImagesUploadError(e);
                                    }, () -> {

                                    }
                            );
            getDisposableArrayList().add(disposable);
        }
    }

    private Observable<ApiResult> uploadImage(final String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Decoding the whole file serves as the check that the path is a readable image; a null
        // decode skips the file.
        if (BitmapFactory.decodeFile(filePath, options) != null) {
            return
                    SupportApi
                            .getInstance()
                            .postImages("feeback", new File(filePath))
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(result -> {
                                // Each upload result goes on to submitImageUrls, which turns a
                                // successful upload into a second request that posts the image as
                                // a reply.
                                return submitImageUrls(result);
                            });
        }
        return null;
    }

    private ObservableSource submitImageUrls(ApiResult result) throws Exception {
        // A failed upload, or one with no data, shows an error toast and passes the result on
        // unchanged, so no reply is posted for that file.
        if (!result.isSuccess() || result.getData() == null) {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            return Observable.just(result);
        }
        JSONObject json = new JSONObject(result.getData().toString());
        // getJSONArray throws when "imgs" is absent, and that exception reaches the subscriber's
        // error handler. An empty array or an empty first URL passes the result on unchanged, and
        // only the first URL in the array is used.
        JSONArray array = json.getJSONArray("imgs");
        if (array == null || array.length() <= 0) {
            return Observable.just(result);
        }
        String imageUrl = array.optString(0);
        if (TextUtils.isEmpty(imageUrl)) {
            return Observable.just(result);
        }
        HashMap<String, Object> doc = new HashMap<>();
        doc.put("issueID", issueId);
        doc.put("images", imageUrl);
        // The reply is posted with only the issue ID and the image URL. The post result is then
        // mapped through FeedBackDetailApply, which gets this view model and the URL.
        return AuthorFeedbackManager
                .getInstance()
                .postFeedbackReply(doc)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new FeedBackDetailApply(this, imageUrl));
    }

    /**
     * Wraps addImageItem so that its checked Exception is rethrown unchanged without being
     * declared, which lets it be called from code that cannot throw checked exceptions.
     */
    public ApiResult addImageItemSafely(String imageUrl, ApiResult result) {
        try {
            return addImageItem(imageUrl, result);
        } catch (Throwable err) {
            throw sneakyThrow(err);
        }
    }

    private ApiResult addImageItem(String imageUrl, ApiResult result) throws Exception {
        // A rejected image reply is passed through without adding a row. An accepted one appends
        // an image-only reply row with empty text.
        if (!result.isSuccess()) {
            return result;
        }
        addFeedbackItem("", imageUrl);
        return result;
    }

    private void onImagesUploaded(ApiResult result) throws Exception {
        // Only a rejected result sends signal 2; either way the lock is released.
        if (!result.isSuccess()) {
            sendSignal(2);
        }
        setPostLock(true);
    }

    private void onImagesUploadError(Throwable error) throws Exception{
        // Reached once the other uploads have finished, if any of them failed; it sends signal 2
        // and frees the lock.
        sendSignal(2);
        setPostLock(true);
        error.printStackTrace();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
