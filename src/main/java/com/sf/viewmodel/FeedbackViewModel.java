/*
 * Runs the feedback screen: it finds the user's feedback id, pages their feedback history into a
 * FeedbackAdapter and submits new feedback. The constructor resolves the id from preferences, or
 * from the server by device id, through loadUserId. Without an id the contact form is shown; with
 * one, loadFeedbackList reads page 0 from cache or calls fetchPage. onPageLoaded caches each
 * page's JSON and appends it to the adapter. isFetching, noMoreData and currentPage are shared
 * between scroll paging and refreshes. The post lock from the base class allows only one
 * submission at a time, and sendSignal codes tell the view to change state.
 */
package com.sf.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.view.adapter.FeedbackAdapter;
import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;

import app.callback.PanelStateListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AppConfigManager;
import app.reader.PrefsHolder;
import app.reader.SupportApi;

import app.image.FileCache;

import app.net.ApiResult;

import app.util3.AppUtils;
import app.util3.DeviceIdUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class FeedbackViewModel extends BaseViewModel implements PanelStateListener {

    public final ObservableBoolean showForm = new ObservableBoolean(false);
    public final ObservableField<String> content = new ObservableField<>();
    public View.OnClickListener sendClickListener = v -> onSendClick(v);
    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> onRefresh();
    public View.OnClickListener queryClickListener = v -> onQueryClick(v);
    public final ObservableBoolean keyboardShown = new ObservableBoolean(false);

    /**
     * Allows one page request at a time. fetchPage sets it and onPageLoaded clears it. Refresh
     * paths clear it first so they can force a reload.
     */
    private boolean isFetching = false;
    /**
     * Set when a page comes back empty, which stops scroll paging until loadFeedbackList resets
     * it.
     */
    private boolean noMoreData = false;
    private int pageSize = 20;
    /**
     * Index of the last page appended. The next scroll load asks for this plus 1.
     */
    private int currentPage = 0;
    private FeedbackAdapter adapter;

    /**
     *
     * @param hasNew
     * true--在线获取最新的反馈列表
     * false--优先从缓存中获取，缓存没有时再从网络上获取
     */
    public FeedbackViewModel(Context context, final boolean hasNew) {

        // The user id is resolved on the io thread and handled on the main thread; the list loads
        // only when the id is above 0.
        adapter = new FeedbackAdapter(context);

        // The device id is only used when no feedback user id is stored in preferences.
        String deviceId = DeviceIdUtils.getDeviceId(context);
        loadUserId(deviceId)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(uid -> onUserIdLoaded(hasNew,uid), e -> e.printStackTrace(), () -> {
        });
    }



    /**
     * Shared prefix for every page key, which is also how page 0 removes all cached pages.
     */
    private String getCacheKeyPrefix() {
        return "feedback_list_key_";
    }


    /**
     * 显示或隐藏联系方式表单
     */
    private void setFormVisible(boolean isShow) {
        showForm.set(isShow);
        sendSignal(8, !isShow ? 1 : 0, null);

    }

    /**
     * After the network check it only signals 7 to the view and sends nothing itself.
     */
    private void onSendClick(View view){
        if(!AppUtils.isNetworkAvailable()){
            ToastUtil.showError(StringUtils.getString(R.string.net_error_tip));
            return;
        }
        sendSignal(7);//执行提交
    }
    /**
     * Ignored while the contact form is open. Otherwise page 0 is fetched from the network even if
     * another page request is still pending.
     */
    private void onRefresh(){
        if(showForm.get()){
            return;
        }
        isFetching = false;//突破限制加载最新数据
        loadFeedbackList(true);
    }
    /**
     * A missing or non-positive id opens the contact form. Otherwise hasNew chooses a network load
     * of page 0 over a cache-first load.
     */
    private void onUserIdLoaded(boolean hasNew, Long uid) throws Exception {
        if(uid==null||uid<=0) {
            setFormVisible(true);
        }else{
            setFormVisible(false);
            if(hasNew){
                isFetching = false;//突破限制加载最新数据
                loadFeedbackList(true);
            }else{
                reloadFeedbacks();
            }
        }
    }

    /**
     * Runs on an io thread. A valid id hides the form and is sent with signal 2.
     */
    private void onQueryUserId(Long uid) throws Exception{
            if(uid==null||uid<=0) {
                setFormVisible(true);
            }else{
                setFormVisible(false);
                sendSignal(2,0,uid);
            }
    }
    private void onQueryClick(View view){
        if(!AppUtils.isNetworkAvailable()){
            ToastUtil.showError(StringUtils.getString(R.string.net_error_tip));
            return;
        }
        loadUserId(DeviceIdUtils.getDeviceId(view.getContext()))
                .observeOn(Schedulers.io()).subscribe(uid -> onQueryUserId(uid), e -> e.printStackTrace(), () -> {
        });
    }

    /**
     * Linear scan that compares ids only. A null entity is never contained.
     */
    public boolean containsItem(List<? extends BaseViewModel> data ,BaseViewModel enity){
        int size = data.size();
        if(enity!=null){
            for (int i = 0; i < size; i++) {
                if (enity.getId() == data.get(i).getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    public FeedbackAdapter getAdapter() {
        return adapter;
    }


    /**
     * 滚动到接近底部时加载下一页
     * @param lastVisibleItem       最后一个可见的条目
     * @param visibleItemCount      可见的条目数
     * @param totalItemCount        总共的条目
     * @param dy                    dy > 0 时向下滚动
     */
    public void onScrolled(
            int lastVisibleItem,
            int visibleItemCount,
            int totalItemCount,
            int dy) {
        boolean loadNext = visibleItemCount * 4  >= totalItemCount - lastVisibleItem;
        if (loadNext) {
            if(dy > 0){
                loadNextPage();
            }
        }
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        if (noMoreData) {
            return;
        }
        if (isFetching) {
            return;
        }
        isFetching = false;//解除进行中
        int nextPage = currentPage  + 1;
        JSONArray json = readCachedPage(nextPage);
        if (json == null) {
            isFetching = false;
            fetchPage(nextPage);
        } else {
            appendFeedbacks(json);
            currentPage = nextPage;
            isFetching = false;
        }
    }

    /**
     * Multiplies the configured minutes by 60, so the default of 5 gives 300, which is passed as
     * each cached page's duration.
     */
    private long getCacheDuration() {
        int cacheTimeInMins = AppConfigManager.getInstance().getCacheTime(FileCache.latestCacheMinsKey, 5);
        return 60 * cacheTimeInMins;
    }

    /**
     * The prefix already ends in an underscore, so page 0's key is "feedback_list_key__0".
     */
    private String cacheKey(int page){
        return getCacheKeyPrefix() + "_" + page;
    }

    /**
     * Returns null when the entry is empty or not valid JSON, which callers treat as a cache miss.
     */
    private JSONArray readCachedPage(int pageNum){
        String cacheKey = cacheKey(pageNum);
        String cache = CacheManager.getCommonCache().getString(cacheKey);
        if (!TextUtils.isEmpty(cache)) {
            try {
                return  new JSONArray(cache);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns at once if a submission holds the post lock. The lock is released in onSubmitResult
     * or onSubmitError, and both run on an io thread.
     */
    public void submitFeedback(long feedbackUserId,String content){
            if(!isPostLock()){
                return;
            }
        setPostLock(false);
        isRefreshing.set(true);
        SupportApi.getInstance().newFeedback(feedbackUserId,content,new ArrayList<>())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(result -> onSubmitResult(result),e->onSubmitError(e),()->{});
    }

    /**
     * Returns 0 when no id has been stored, and callers treat that as "no user yet".
     */
    private long getFeedbackUserId() {
        return PrefsHolder.getInstance().getSfClientPrefs().getLong("feedbackUserId",0);
    }


    /**
     * Online mode asks the network for page 0. Cache mode appends cached page 0 to the adapter
     * without clearing it, and falls back to the network on a miss.
     */
    private void loadFeedbackList(boolean online) {
        //初始认为没有更多数据，事件一去除，继续加载剩下的数据
        noMoreData = false;
        if (online) {
            fetchPage(0);
        } else {
            isFetching = true;
            JSONArray json = readCachedPage(0);
            if (json == null) {
                isFetching = false;
                fetchPage(0);
            } else {
                appendFeedbacks(json);
                currentPage = 0;
                isFetching = false;
                isRefreshing.set(false);
            }
        }
    }

    /**
     * 获取指定页数的最新反馈数据，
     * @param pageNum
     */
    private void fetchPage(int pageNum) {
        if (isFetching) {
            isRefreshing.set(false);
            return;
        }
        long fuid = getFeedbackUserId();
        if (fuid>0) {
            isFetching = true;
            if(pageNum==0) {
                isRefreshing.set(true);
            }
            SupportApi.getInstance().getNewfeedbacks2(fuid,pageNum,pageSize). subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response ->onPageResponse(pageNum,response),e->onPageError(e),()->{});
        } else {
            isRefreshing.set(false);
        }
    }

    /**
     * A stored id is wrapped in a success result with code -1. loadUserId uses that code to read
     * the data as a Long instead of a server JSONObject.
     */
    private ObservableSource<ApiResult> resolveUserId(String deviceId) throws Exception {
        long fuid = getFeedbackUserId();
        if(fuid>0) {
            ApiResult apiResult = new ApiResult();
            apiResult.setSuccess(true);
            apiResult.setCode(-1);
            apiResult.setData(fuid);

            return Observable.just(apiResult);
        }else{
            return SupportApi.getInstance().getFeedbackuser2(deviceId);
        }
    }

    /**
     * Server results have feedbackUserId read from their JSON and saved to preferences. Failures,
     * or a null payload, yield 0.
     */
    private Observable<Long> loadUserId(String deviceId){
        return Observable.just(deviceId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(uuid -> resolveUserId(uuid)).map(apiResult -> {
            long fuid = 0l;
            if(apiResult.isSuccess()) {
                if(apiResult.getCode()!=-1){
                   JSONObject jsonObject =(JSONObject) apiResult.getData();
                    if(jsonObject!=null) {
                        SharedPreferences.Editor editor = PrefsHolder.getInstance().getSfClientPrefs().edit();
                        fuid = jsonObject.optLong("feedbackUserId");
                        editor.putLong("feedbackUserId", fuid);
                        editor.apply();
                    }
                }else{
                    if(apiResult.getData()!=null){
                        fuid = (long)apiResult.getData();
                    }
                }
            }
             return  fuid;
            });
    }

    @UiThread
    public void appendFeedbacks(JSONArray json) {
        if (json != null && adapter != null) {
            adapter.addItemsFromJson(json);
        }
    }



    private void onPageResponse(int pageNum,ApiResult response)throws Exception{
        onPageLoaded(response,pageNum);
    }

    private void onPageError(Throwable e)throws Exception{
        e.printStackTrace();
        isRefreshing.set(false);
    }
    @UiThread
    private void onPageLoaded(ApiResult apiResult,int pageNum){
        if(apiResult.isSuccess()){
            JSONArray json = (JSONArray)apiResult.getData();
            if (json == null || json.length() <= 0) {
                noMoreData = true;
            } else {
                if(pageNum ==0) {
                    CacheManager.getCommonCache().removeByPrefix(getCacheKeyPrefix());
                    adapter.clear();
                }
                CacheManager.getCommonCache().put(cacheKey(pageNum),json.toString(),getCacheDuration());
                // UI线程显示结果

                appendFeedbacks(json);
                currentPage = pageNum;
            }
        }
        isRefreshing.set(false);
        isFetching = false;
    }


    /**
     * Releases the post lock so the user can try again.
     */
    private void onSubmitError(Throwable throwable)throws Exception{
        throwable.printStackTrace();
        isRefreshing.set(false);
        setPostLock(true);
        return;
    }
    /**
     * Success reloads page 0 from the network and clears the input. Either way the lock is
     * released.
     */
    private void onSubmitResult(ApiResult apiResult)throws Exception{

        if(apiResult.isSuccess()) {
            loadFeedbackList(true);
            content.set("");
        }else{
            ToastUtil.showMessageInfo(apiResult,ToastUtil.ToastType.ERROR);
            isRefreshing.set(false);
        }
        setPostLock(true);
    }


    /**
     * Chain: save the contact details, fetch the new feedback user id, store it, then post the
     * content. A failed step shows a toast and turns into an error, which reaches onPostError.
     * That handler reopens the form and releases the lock.
     */
    public void postFeedback(final String deviceId,String qq,String email,String phone,final String content) {
        if(!isPostLock()){
            return ;
        }
       setPostLock(false) ;
        isRefreshing.set(true);
        SupportApi.getInstance()
                .submitFeedbackContact(deviceId,qq, email, phone)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(apiResult->{
                    if(apiResult.isSuccess()){
                        return SupportApi.getInstance().getFeedbackuser2(deviceId);
                    }else{
                        String errorMsg = apiResult.getMessage();
                        ToastUtil.showMessageInfo(apiResult,ToastUtil.ToastType.ERROR);
                        return Observable.error(new Throwable(errorMsg));
                    }
                }).observeOn(Schedulers.io())
                .flatMap(response->{
                    if(response.isSuccess()){
                        JSONObject jsonObject =(JSONObject) response.getData();
                        long fuid = jsonObject.optLong("feedbackUserId");
                        SharedPreferences.Editor editor = PrefsHolder.getInstance().getSfClientPrefs().edit();
                        editor.putLong("feedbackUserId",fuid);
                        editor.apply();
                        return SupportApi.getInstance().newFeedback(fuid,content,new ArrayList<>());
                    }else{
                        String errorMsg = response.getMessage();
                        ToastUtil.showMessageInfo(response,ToastUtil.ToastType.ERROR);
                        return Observable.error(new Throwable(errorMsg));
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(result->onPostSubmitted(result),e->onPostError(e),()->onPostFinished());
    }
    private void onPostError(Throwable throwable) throws Exception{
        throwable.printStackTrace();
        isRefreshing.set(false);
        //重新打开表单
        setFormVisible(true);
        setPostLock(true);
        return;
    }

    private void onPostFinished()throws Exception {
        isRefreshing.set(false);
    }
    /**
     * Shows the server's message when there is one, otherwise a default success text. It then
     * closes the form and reloads page 0.
     */
    private void onPostSubmitted(ApiResult apiResult) throws Exception{
        String message = apiResult.getMessage();
        if (apiResult.isSuccess()) {
            if(!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
            }else{
                ToastUtil.showSuccess(StringUtils.localize("提交成功！"));
            }
            setFormVisible(false);
            loadFeedbackList(true);
            content.set("");
        }else{
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
        setPostLock(true);
    }
    /**
     * Cache-first load of page 0, with the spinner shown.
     */
    public void reloadFeedbacks() {
        isRefreshing.set(true);
        loadFeedbackList(false);
    }

    @Override
    public void onPanelStateChanged(boolean isKeyBoardShow, int keyboardHeight) {
        //软键盘打开和关闭
        keyboardShown.set(isKeyBoardShow);
        sendSignal(5,"",keyboardHeight);
    }
}
