/*
 * Builds a checkable, volume-grouped chapter list for one novel, prices the chapters the user
 * picks, buys the paid ones and queues the picked chapters for offline download. initNovel stores
 * the novel id and calls loadChapters. That method shows cached chapters or calls requestChapters
 * to fetch them. Every list path ends in showChapters, which builds the items on an io thread,
 * then onChaptersLoaded on the main thread. onChaptersLoaded replaces chapterItems, applies
 * select-all and starts a 3-second progress poll. startDownload reads the same chapterItems and
 * walks network, selection, login and balance checks before ordering and downloadSelected. close
 * must dispose the fetch and the poll.
 */
package com.sf.viewmodel;

import android.view.View;

import androidx.collection.LongSparseArray;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.base.R;
import com.calvitra.ui.EmptyLayout;

import app.model.DownloadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.model2.AccountBalance;
import app.model2.Chapter;
import app.model2.VolumeRecord;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.CacheTaskManager;
import app.reader.NovelCacheManager;

import app.ui2.LoadSignal;

import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;

import app.net.ApiResult;

@Deprecated
public class DownloadViewModel extends BaseViewModel {

    /**
     * Set by initNovel and read by every fetch, order and event post. getId also returns it, so it
     * must be set before any other call.
     */
    public long novelId = 0;
    /**
     * Current select-all state. toggleSelectAll flips it before applying it, so to force selecting
     * everything a caller first sets it to false, as onChaptersLoaded does.
     */
    private boolean selectAll = true;
    public final ObservableField<String> selectHint = new ObservableField<>();
    public final ObservableBoolean showOneKey = new ObservableBoolean(false);
    public final ObservableBoolean buyPriceVisible = new ObservableBoolean(false);
    /**
     * 0.5 dims the select and download controls while no uncached chapter is checked.
     * refreshSelectState and updateSelectState raise both to 1.0.
     */
    public final ObservableFloat selectAlpha = new ObservableFloat(0.5f);
    public final ObservableFloat downloadAlpha = new ObservableFloat(0.5f);
    public final ObservableField<String> downloadText = new ObservableField<>("下载");
    public final ObservableField<String> coinText = new ObservableField<>();
    public final ObservableField<String> selectAllText = new ObservableField<>("反选") ;
    public final ObservableList<MuluItemViewModel> chapterItems =  new ObservableArrayList<>();

    /**
     * Progress-poll subscription. scheduleRefresh replaces it, and it is disposed once a polled
     * task reports complete or on close.
     */
    private Disposable scheduledTask;
    private Disposable chapterRequest;
    /**
     * Pull-to-refresh clears select-all and refetches with refresh events on. The rebuilt list
     * keeps nothing checked unless toggled later.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = ()->{
        selectAll = false;
        requestChapters(false,true);
    };

    public DownloadViewModel(){
        selectHint.set("选择章节");
    }

    @Override
    public long getId() {
        return novelId;
    }

    public View.OnClickListener oneKeyClickListener = v->{
        onOneKeyClick(v);
    };
    /**
     * Posts the one-key start event for the current novel only.
     */
    private void onOneKeyClick(View view) {
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.ONEKEY_START_NOVELS_ONE_NOVEL,novelId));
    }

    public View.OnClickListener retryClickListener = v->{
        onRetryClick(v);
    };
    /**
     * Only sets the error view state from network availability. The chapter request is sent in
     * both cases.
     */
    private void onRetryClick(View view) {
        if(!AppUtils.isNetworkAvailable()){
            errorType.set(EmptyLayout.STATE_ERROR);
            errorMessage.set(StringUtils.getString(com.calvitra.braberio.R.string.error_view_network_error_click_to_refresh));
        }else{
            errorType.set(EmptyLayout.STATE_GONE);
        }
        requestChapters(false,true);
    }

    public View.OnClickListener reverseClickListener = v->{
        onReverseClick(v);
    };
    private void onReverseClick(View view) {
        toggleSelectAll();
    }

    /**
     * The id is stored before loading because later async callbacks read the field, not the
     * argument.
     */
    public void initNovel(long id,boolean isShowOneKey) {
        this.novelId = id;
        showOneKey.set(isShowOneKey);
        loadChapters(id,true);
    }

    /**
     * With no cached chapters it fetches from the network and selects all. Otherwise it shows the
     * cache at once, with checkboxes only when one-key is hidden. If isCheckNew, it refetches in
     * the background, and onChaptersUpdated rebuilds and reselects everything once the fetch
     * emits. Errors from that refetch are only printed.
     */
    public void loadChapters(final long id, boolean isCheckNew) {
        List<Chapter> dlChapters = NovelCacheManager.getInstance().getCachedChapters(id);

        if(dlChapters.size() == 0){//没有章节
           reloadChapters(true);
        }else{
            showChapters(dlChapters,!showOneKey.get(),true);

            if(isCheckNew) {
                NovelCacheManager.getInstance().fetchChapters(id)
                        .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(result ->
                        onChaptersUpdated(id,result),e->e.printStackTrace(),()->{});
            }
        }
    }

    /**
     * 显示章节
     * @param sendRefresh  是否发送刷新事件
     */
    private void handleChaptersResult(boolean sendRefresh,boolean selectAll, ApiResult result) throws Exception {
        if(result.isSuccess()) {
            if(sendRefresh) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.BOOKCONTENT_MULU_DATA_CHANGE, novelId));
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.MULUPAGE_MULU_DATA_CHANGE, novelId));
            }
            List<Chapter> dlChapters = NovelCacheManager.getInstance().getCachedChapters(novelId);
            showChapters(dlChapters, !showOneKey.get(),selectAll);
        }else{
            ToastUtil.showMessageInfo(result,ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * 按卷分组生成列表项
     */
    public void showChapters(final List<Chapter> chapterList, final boolean isShowCheck, final boolean isSeletdAll) {
        Observable.create(emitter->{
            List<MuluItemViewModel> items =new ArrayList<>();

            long lastVolumeId =0L;
            for(int i = 0 ; i  < chapterList.size();i++) {
                Chapter chapter = chapterList.get(i);
                if(chapter.getVolumeId()!=lastVolumeId){
                    VolumeRecord volume = NovelCacheManager.getInstance().getVolume(chapter.getVolumeId());
                    if (volume != null) {
                        MuluItemViewModel volumeViewModel = new MuluItemViewModel(volume,isShowCheck);
                        items.add(volumeViewModel);
                        lastVolumeId = chapter.getVolumeId();
                    }
                }
                MuluItemViewModel chapterViewModel = new MuluItemViewModel(chapter,isShowCheck);
                items.add(chapterViewModel);
            }
            emitter.onNext(items);
            emitter.onComplete();
        })
         .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data->onChaptersLoaded(isSeletdAll,data),e->e.printStackTrace(),()->{});
    }


    /**
     * 用户点击 下载 按钮
     */
    public Observable<LoadSignal> startDownload() {
        if(!AppUtils.isNetworkAvailable()){
            ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.net_error_tip));
            return  Observable.empty();
        }
        List<Long> toDownloadChapIds = new ArrayList<>();
        int checkedCount = 0;
        long needCoin = 0;

        for (MuluItemViewModel item :chapterItems) {
                if(item!=null) {
                    if(!item.isVolumeMode()){
                        if (!item.isCached() && item.selected.get()) {
                            long novelId = item.getChapter().getNovelId();
                            long chapId = item.getChapter().getChapId();
                            checkedCount++;
                            needCoin +=  item.getChapter().getNeedFireMoney();
                            if (item.getChapter().getNeedFireMoney() > 0) {
                                toDownloadChapIds.add(chapId);
                            }
                        }
                    }
                }
        }
        if(checkedCount == 0){
            ToastUtil.showError(StringUtils.getString(R.string.not_download_chapter));
            return Observable.empty();
        }

        if (needCoin <= 0) {
            return downloadSelected();
        }

        if (!AccountManager.getInstance().isLogin()) {//未登录
            ToastUtil.showError(StringUtils.getString(R.string.login_then_buy)  );
            return  Observable.empty();
        } else {
            AccountBalance accountBalance = AccountManager.getInstance().getAccountBalance();
            // A missing balance counts as 0, and the remaining balance is cast to int before
            // comparing.
            int currentCoin = accountBalance != null ? (int) accountBalance.getFireMoneyRemain() : 0;
            if (needCoin > currentCoin) {//余额不足需要充值
                return Observable.just(new LoadSignal<>(1));
            }else{
                if (toDownloadChapIds.size() > 0) {
                    //需要购买
                    Map<String, Object> params = new HashMap();
                    params.put("chapIds", toDownloadChapIds);
                    params.put("orderAll", false);
                    params.put("autoOrder", false);
                    params.put("novelId", novelId);
                    // The spinner is turned off again in onPurchaseResult.
                    isRefreshing.set(true);
                    return NovelCacheManager.getInstance().orderChapters(novelId, params)
                            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                            .onErrorReturn(throwable -> {
                                return ApiResult.fromThrowable(throwable);
                            }).flatMap(result -> {
                             return onPurchaseResult(result);
                            });
                } else {
                    //不需要购买
                    return downloadSelected();
                }
            }
        }
    }

    /**
     * 处理购买结果
     */
    private ObservableSource<LoadSignal> onPurchaseResult(ApiResult result) throws Exception {
        isRefreshing.set(false);
        if (result.isSuccess()) {
            return buyAndDownload();
        } else {
            if (result.getErrorSubtype() == 671) {
                return buyAndDownload();
            } else {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                return Observable.just(new LoadSignal<>(2, null));
            }
        }
    }

    /**
     * Flips each chapter of the volume on its own, so in a partly checked volume every chapter is
     * inverted rather than all set alike. The price and alpha state are not updated here.
     */
    public void toggleVolume(long voluemId) {
        for (MuluItemViewModel item : chapterItems) {
            if(!item.isVolumeMode()){
                    if (item.getChapter().getVolumeId() == voluemId) {
                        item.selected.set(!item.selected.get());
                    }
            }
        }
    }


    @Override
    public void close() {
        super.close();
        if(chapterRequest!=null) {
            chapterRequest.dispose();
            chapterRequest = null;
        }
        if(scheduledTask!=null) {
            if (!scheduledTask.isDisposed()) {
                scheduledTask.dispose();
            }
            scheduledTask = null;
        }
    }

    /**
     * Recounts from scratch. Only checked, uncached chapters count, and volume headers are
     * skipped. Example: two checked chapters costing 0 and 4 give full alpha and a shown price of
     * 4. Two checked free chapters give full alpha with the price hidden.
     */
    public void refreshSelectState() {
        int checkedCount = 0;
        int needCoin = 0;
        for (MuluItemViewModel item:chapterItems) {
            if(!item.isVolumeMode()){
                if(item.selected.get()){
                    if(!item.isCached()) {
                        checkedCount++;
                        needCoin += item.getChapter().getNeedFireMoney();
                    }
                }
            }
        }

        if (checkedCount>0) {
            selectAlpha.set(1.0f);
            downloadAlpha.set(1.0f);
            if (needCoin > 0) {
                showBuyPrice(needCoin);
            } else {
                hideBuyPrice();
            }
        } else {
            selectAlpha.set(0.5f);
            downloadAlpha.set(0.5f);
            hideBuyPrice();
        }
    }

    /**
     * @param isSeletdAll true 选中状态为全选指令
     */
    public void reloadChapters(final boolean isSeletdAll) {
        requestChapters(isSeletdAll,false);
    }

    /**
     * Chapters reported downloaded are unchecked and labelled as cached. Items whose chapter is
     * missing from the list, or not downloaded, are left alone.
     */
    public void markCachedChapters(List<Chapter> list){
        LongSparseArray<Boolean> chapterStatus = new LongSparseArray<>();
        for(Chapter chapter:list){
            chapterStatus.put(chapter.getChapId(),chapter.isDownloaded());
        }
        for (MuluItemViewModel item :chapterItems) {
            if (item != null) {
                if(!item.isVolumeMode()){
                    long chapId = item.getChapter().getChapId();
                    if(chapterStatus.get(chapId)!=null && chapterStatus.get(chapId)) {
                        item.selected.set(false);
                        item.statusText.set("已缓存");
                    }
                }
            }
        }
    }
    /**
     * The result is handled on the main thread. The spinner is cleared by onLoadError or
     * onLoadComplete.
     */
    public void requestChapters(final boolean isSeletdAll,final boolean isSendRefresh){
        isRefreshing.set(true);
            chapterRequest = NovelCacheManager.getInstance().fetchChapters(novelId)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> handleChaptersResult(isSendRefresh,isSeletdAll,result), e -> onLoadError(e), () -> onLoadComplete());
    }
    private void onLoadError(Throwable e)throws Exception{
        isRefreshing.set(false);
        L.e(e.getLocalizedMessage());
    }

    private void onLoadComplete()throws Exception{
        isRefreshing.set(false);
    }

    /**
     * Replaces the list, then forces select-all by clearing the flag and toggling. It recomputes
     * the price state after the toggle, signals the view with 1 and restarts the progress poll.
     */
    private void onChaptersLoaded(boolean selectAll,Object items) throws Exception{
            chapterItems.clear();
            chapterItems.addAll((List<MuluItemViewModel>)items);
            if(selectAll){
                this.selectAll = false;
                toggleSelectAll();//选中全部
            }
            if(chapterItems.size()==0){
                errorType.set(EmptyLayout.STATE_EMPTY);
            }else{
                errorType.set(EmptyLayout.STATE_GONE);
            }
            isRefreshing.set(false);
            refreshSelectState();
            sendSignal(1);
            scheduleRefresh();
    }

    /**
     * Rebuilds with everything selected and posts both list-changed events without checking
     * whether the result succeeded.
     */
    private void onChaptersUpdated(long novelId, ApiResult result) throws Exception{
        showChapters(NovelCacheManager.getInstance().getCachedChapters(novelId),!showOneKey.get(),true);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.MULUPAGE_MULU_DATA_CHANGE, novelId));
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.BOOKCONTENT_MULU_DATA_CHANGE, novelId));
    }

    // 每3秒轮询一次下载进度
    private void scheduleRefresh(){
        if(scheduledTask!=null){
            if(!scheduledTask.isDisposed()){
                scheduledTask.dispose();
            }
            scheduledTask = null;
        }
        scheduledTask = Observable.interval(3,TimeUnit.SECONDS).flatMap(tick->fetchDownloaded(tick)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(task->onDownloadProgress(task),e->e.printStackTrace(),()->{});
    }

    /**
     * A complete task stops the poll, but this final tick still marks newly cached chapters.
     */
    private void onDownloadProgress(DownloadTask task) throws Exception{
        if (task.isComplete()) {
            if(scheduledTask!=null){
                if(!scheduledTask.isDisposed()){
                    scheduledTask.dispose();
                }
                scheduledTask = null;
            }
        }
        List<Chapter> dlChapters = NovelCacheManager.getInstance().getCachedChapters(novelId);
        if(dlChapters.size()>0) {
            markCachedChapters(dlChapters);
        }
    }

    /**
     * Wraps the current progress snapshot so each interval tick emits exactly one task.
     */
    private ObservableSource<DownloadTask> fetchDownloaded(Long tick)throws Exception {
            return  Observable.just(CacheTaskManager.getInstance().getNovelProgress(novelId));
    }

    /**
     * Applies the flipped state to every uncached item, volume headers included. The price is
     * summed only when selecting, and only from chapter items. Example: uncached chapters costing
     * 2 and 3 give 5 and show the buy price, while deselecting always hides it.
     */
    private void toggleSelectAll() {
        selectAll = !selectAll;
        int needCoin =0;
        for(MuluItemViewModel item:chapterItems){
            if(item!=null && !item.isCached()) {
                item.selected.set(selectAll);
                if (selectAll ) {
                    if(!item.isVolumeMode()){
                        needCoin +=  item.getChapter().getNeedFireMoney();
                    }
                }
            }
        }
        updateSelectState(needCoin);
    }
    /**
     * The button label switches to cancel-all while everything is selected and back to select-all
     * otherwise.
     */
    private void updateSelectState(int needCoin) {
        if (selectAll) {
            selectAllText.set(StringUtils.getString(R.string.cancel_all));
            selectAlpha.set(1f);
            downloadAlpha.set(1f);
            if (needCoin > 0) {
                showBuyPrice(needCoin);
            } else {
                hideBuyPrice();
            }
        } else {
            selectAllText.set(StringUtils.getString(R.string.selected_all));
            selectAlpha.set(0.5f);
            downloadAlpha.set(0.5f);
            hideBuyPrice();
        }
    }


    /**
     * Turns the download button into a purchase button that shows the coin total.
     */
    public void showBuyPrice(int coin) {
        buyPriceVisible.set(true);
        downloadText.set("购买");
        coinText.set(coin+"");
    }

    public void hideBuyPrice() {
        buyPriceVisible.set(false);
        downloadText.set("下载");
    }



    /**
     * After a purchase, the selected paid chapters get their price set to 0 and are saved through
     * updateChapters, so they are treated as free. downloadSelected then queues them.
     */
    private Observable<LoadSignal> buyAndDownload() {
        List<Chapter> freeChapters = new ArrayList<>();
        for (MuluItemViewModel item:chapterItems) {
            if(item!=null && !item.isVolumeMode() && !item.isCached()) {
                if (item.selected.get() && item.getChapter().getNeedFireMoney() > 0) {
                    item.getChapter().setNeedFireMoney(0L);
                    freeChapters.add(item.getChapter());
                }
            }
        }
        NovelCacheManager.getInstance().updateChapters(freeChapters);
        return downloadSelected();
    }
    /**
     * 下载，不做余额判断
     */
    private Observable<LoadSignal> downloadSelected() {
        if (AccountManager.getInstance().isLogin()){
            AppConfigManager2.getInstance().saveNovelSetting(novelId,0);
        }

        int checkedCount = 0;
        List<Chapter> chapters = new ArrayList<>();
        for(MuluItemViewModel item:chapterItems){
            if(item!=null && !item.isVolumeMode()) {
                if (!item.isCached() && item.selected.get()) {
                    long novelId = item.getChapter().getNovelId();
                    long chapId = item.getChapter().getChapId();
                        checkedCount++;
                    chapters.add(item.getChapter());
                }
            }
        }
        if(!chapters.isEmpty()) {
          CacheTaskManager.getInstance().addChapters(chapters);
        }
        if(checkedCount > 0 ) {
            ToastUtil.showSuccess(StringUtils.getString(R.string.download_add_tip));
            NovelCacheManager.getInstance().refreshNovelDetail(novelId);
        }else{
            ToastUtil.showError(StringUtils.getString(R.string.not_download_chapter));
        }
        scheduleRefresh();
        return Observable.empty();
    }

}
