/*
 * Drives the table/detail tab switch and the guide overlay of a chat fiction detail page, and acts
 * as a Refreshable for its barrage data. The tab handlers report page 0 or 1 to the
 * SwitchInterface. refresh marks the data loaded, passes the refresh on to a second Refreshable
 * and, when BarrageManager reports no barrages for novelId, notifies the DanmakuResultListener.
 * Call setNovelId before refresh, because the empty check is keyed by novelId.
 */
package com.sf.ui.chat.novel.detail;

import app.detail.SwitchInterface;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.reader.AppSettingManager;
import app.reader.BarrageManager;
import app.reader.Refreshable;
import app.util3.AnalyticsUtils;
import repository.DanmakuResultListener;

public class BrabeRioDetailDanmakuItemViewModel extends BaseViewModel implements Refreshable {
    /**
     * Key for the empty-barrage check; it stays 0 until setNovelId is called.
     */
    private long novelId;
    public final ObservableBoolean tableTabSelected = new ObservableBoolean(true);
    public final ObservableBoolean showGuide = new ObservableBoolean(false);
    public final ObservableBoolean danmakuEnabled = new ObservableBoolean(true);
    public final ObservableBoolean showBackground = new ObservableBoolean(true);

    public SwitchInterface switchInterface;

    /**
     * Only refresh sets this, so it turns true on the first refresh and stays true.
     */
    private boolean loaded = false;
    private Refreshable listener;
    private DanmakuResultListener resultListener;

    public BrabeRioDetailDanmakuItemViewModel(SwitchInterface detailSwitchInterface){
        this.switchInterface=detailSwitchInterface;
    }


    /**
     * Repeat taps on the selected tab return early, so onPageSelected and the analytics event fire
     * only on a real switch, with page 0 for table and 1 for detail.
     */
    private void onTableTabClick(View view){
        if (tableTabSelected.get()) {
            return;
        }

        tableTabSelected.set(true);
        if (switchInterface!=null){
            switchInterface.onPageSelected(0);
        }
        AnalyticsUtils.onEventWithStat(view.getContext(),"count_chat_fiction_detail_table_tab");
    }

    private void onDetailTabClick(View view){
        if (!tableTabSelected.get()) {
            return;
        }

        tableTabSelected.set(false);
        if (switchInterface!=null){
            switchInterface.onPageSelected(1);
        }
        AnalyticsUtils.onEventWithStat(view.getContext(),"count_chat_fiction_detail_detail_tab");
    }

    /**
     * The dismissal is persisted in AppSettingManager under a fixed key, and this handler only
     * ever writes true there.
     */
    private void onGuideClick(View view){
        showGuide.set(false);

        final AppSettingManager settingManager = AppSettingManager.getInstance();
        settingManager.putBoolean("guide.brabeRio.detail", true);
    }

    public View.OnClickListener tableTabClickListener=this::onTableTabClick;
    public View.OnClickListener detailTabClickListener=this::onDetailTabClick;
    public View.OnClickListener guideClickListener=this::onGuideClick;


    public long getNovelId() {
        return novelId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public boolean isLoaded(){
        return loaded;
    }

    public void setListener(Refreshable listener) {
        this.listener = listener;
    }

    public void setResultListener(DanmakuResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /** True when the novel's barrages are loaded and there are none. */
    public boolean hasNoData() {
        return BarrageManager.getInstance().isBarrageEmpty(novelId);
    }

    /**
     * The chained listener is called before the empty check, and the no-data callback fires on
     * every refresh that finds no barrages, not only the first.
     */
    @Override
    public void refresh() {
        this.loaded = true;
        if(listener!=null){
            listener.refresh();
        }
        if (resultListener != null && hasNoData()) {
            resultListener.onNoDataResult();
        }
    }
}
