/*
 * Data-binding view model for one chapter row in a download list. The constructor calls bind,
 * which stores the chapter and last-view time, then fills the observable title, lock flag, price,
 * paddings and text color that a layout reads. A row click or action click either toggles the
 * row's selection and posts a bus event, or opens the chapter in the reader. Which one happens
 * depends on view type 2 and the showing flag. updateTextColor reads both chapter and
 * lastViewTime, so it runs last in bind.
 */
package com.sf.ui.chat.novel.download;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;

import java.util.Date;

import app.model2.Chapter;

import app.util3.DensityUtils;
import app.util3.AppNavigator;
import app.util3.ResourceUtils;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageEvent;

public class DownloadItemViewModel extends BaseViewModel {
    public final ObservableInt viewType = new ObservableInt();
    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableInt textColor = new ObservableInt();
    public final ObservableInt horizontalPadding = new ObservableInt(0);
    public final ObservableInt verticalPadding = new ObservableInt(0);
    public final ObservableLong size = new ObservableLong(0);
    public final ObservableBoolean locked = new ObservableBoolean();
    public final ObservableBoolean selected = new ObservableBoolean();
    public final ObservableBoolean expanded = new ObservableBoolean(false);
    public final ObservableInt status = new ObservableInt();
    public final ObservableBoolean showing = new ObservableBoolean(false);
    public final ObservableBoolean downloaded = new ObservableBoolean(false);
    public final ObservableBoolean loading = new ObservableBoolean(false);
    // Rows here are chapters only; a volume header row would set this.
    public final ObservableBoolean volumeItem = new ObservableBoolean(false);
    /**
     * Chapters whose add time is after this moment are highlighted as new; null disables the
     * highlight.
     */
    private Date lastViewTime;

    public Chapter chapter;

    public View.OnClickListener onItemClick = v -> handleClick(v);
    public View.OnClickListener onActionClick = v -> handleActionClick(v);

    /**
     * Downloaded chapters start unselected. The color computed inside bind is not recomputed after
     * this reset.
     */
    public DownloadItemViewModel(Chapter data, int viewType, boolean isShow, Date date) {
        super();
        this.viewType.set(viewType);
        bind(data, isShow, date);
        if(hasDownloaded()){
            selected.set(false);
        }
    }

    private void handleClick(View v) {
        // View type 2 always toggles selection. Other types toggle only while showing is true, and
        // otherwise open the reader.
        if (viewType.get() == 2) {
            toggleSelected();
            return;
        }
        if (showing.get()) {
            toggleSelected();
        } else {
            openChapter(v.getContext());
        }
    }

    /**
     * Same branching as handleClick, so the action button and the row itself behave alike.
     */
    private void handleActionClick(View v) {
        if (viewType.get() == 2) {
            toggleSelected();
            return;
        }
        if (showing.get()) {
            toggleSelected();
        } else {
            openChapter(v.getContext());
        }
    }

    public void toggleSelected() {
        selected.set(!selected.get());
        // The event carries a null payload, so a subscriber learns only that some row's selection
        // changed.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_DOWNLOAD_ITEM_ONCLICK,null));
    }


    public void openChapter(Context ctx) {
        // Needs a non-null chapter; bind guarantees this once it has run.
        AppNavigator.openBrabeRioReader(ctx, chapter.getNovelId(), chapter.getChapId());
    }

    /**
     * Each later assignment overrides the earlier ones. For example, a selected chapter added
     * after lastViewTime ends up orange, but if it is also downloaded and the view type is not 2,
     * gray wins.
     */
    public void updateTextColor() {
        textColor.set(ResourceUtils.getColor(isNightMode.get() ? R.color.color_F5F6F5 : com.calvitra.base.R.color.color_666666));
        downloaded.set(hasDownloaded());
        if (selected.get()) {
            textColor.set(ResourceUtils.getColor(R.color.color_999999));
        }
        // A null add time or null lastViewTime skips the new-chapter highlight.
        if (chapter.getAddTime() != null && lastViewTime != null && chapter.getAddTime().after(lastViewTime)) {
            textColor.set(ResourceUtils.getColor(R.color.color_ffba26));
        }
        if (downloaded.get()&&viewType.get()!=2){
            textColor.set(ResourceUtils.getColor(R.color.color_999999));
        }

    }


    public Chapter getChapter() {
        return chapter;
    }

    public boolean hasDownloaded() {
        return chapter != null && chapter.isDownloaded();
    }

    public void setChapter(Chapter chapter) {
        this.chapter = chapter;
        downloaded.set(hasDownloaded());
    }

    /**
     * getChapter() is dereferenced right after setChapter, so data must not be null. The 20dp
     * horizontal padding set first is replaced below once lock and showing are known.
     */
    public void bind(Chapter data, boolean isShow, Date lastViewTime) {
        this.lastViewTime = lastViewTime;
        setChapter(data);
        loading.set(false);
        label.set(ResourceUtils.formatText(getChapter().getTitle()));
        horizontalPadding.set(DensityUtils.dp2px(SfReaderApplication.getInstance(), 20));
        locked.set(getChapter().isVip());
        size.set(getChapter().getNeedFireMoney());
        showing.set(isShow);
        int hPadding = securityChapterItemHPadding(locked.get(), isShow);
        horizontalPadding.set(DensityUtils.dp2px(SfReaderApplication.getInstance(), hPadding));
        verticalPadding.set(DensityUtils.dp2px(SfReaderApplication.getInstance(), securityChapterItemVPadding(locked.get(), isShow)));
        updateTextColor();
    }


    /**
     * Returns padding in dp: locked and showing gives 40, locked or showing alone gives 30,
     * neither gives 20.
     */
    private int securityChapterItemHPadding(boolean locked, boolean isShow) {
        int hPadding;
        if (locked) {
            if (isShow) {
                hPadding = 40;
            } else {
                hPadding = 30;
            }
        } else {
            if (isShow) {
                hPadding = 30;
            } else {
                hPadding = 20;
            }
        }
        return hPadding;
    }

    /**
     * Returns padding in dp: locked and showing gives 25, locked alone gives 10. Unlocked rows get
     * 20 whether or not showing is set.
     */
    private int securityChapterItemVPadding(boolean locked, boolean isShow) {
        int vPadding;
        if (locked) {
            if (isShow) {
                vPadding = 25;
            } else {
                vPadding = 10;
            }
        } else {
            vPadding = 20;
        }
        return vPadding;
    }

}
