/*
 * Holds the bindable display state of one table-of-contents row, which shows either a chapter or a
 * volume header depending on which constructor ran. Both constructors set the title, indent, lock
 * and expandable flags and then call refreshState, which derives the status text and colours from
 * locked, highlighted, the cached check and volumeMode. Callers that change highlighted must call
 * refreshState again for the colours to follow. Clicks go through clickListener to either the
 * download toggle or the chapter-open path, and both report through the default EventBus rather
 * than a callback.
 */
package com.sf.viewmodel;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.base.R;

import app.model2.Chapter;
import app.model2.VolumeRecord;

import app.util3.DensityUtils;
import app.util3.StringUtils;

import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;

@Deprecated
public class MuluItemViewModel extends BaseViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();

    public final ObservableInt textColor = new ObservableInt();
    public final ObservableInt statusColor = new ObservableInt();
    public final ObservableInt leftMargin = new ObservableInt(0);
    public final ObservableBoolean locked = new ObservableBoolean();
    public final ObservableBoolean selected = new ObservableBoolean();
    public final ObservableBoolean highlighted = new ObservableBoolean(false);
    public final ObservableInt titleColor = new ObservableInt();
    public final ObservableBoolean expandable = new ObservableBoolean(false);

    /**
     * Every row click goes through onItemClick, so the expandable flag alone decides between the
     * download toggle and opening the chapter.
     */
    public View.OnClickListener clickListener = v -> onItemClick(v);
    public Chapter chapter;
    public VolumeRecord volume;
    /**
     * True for volume header rows; the click handlers, refreshState and the parent list read it to
     * treat header rows differently.
     */
    private boolean volumeMode;

    public MuluItemViewModel(Chapter chapter, boolean showDownLoad) {
        // setChapter dereferences the chapter, so a null chapter fails here; any status it presets
        // is overwritten by refreshState at the end of the constructor.
        this.setChapter(chapter);
        this.setVolumeMode(false);
        title.set(StringUtils.toDisplayText(getChapter().getTitle()));

        // Chapters are indented 20 dp and volumes 10 dp, converted to pixels with the application
        // context, so chapter rows sit further in than their volume header.
        leftMargin.set(DensityUtils.dpToPx(SfReaderApplication.getInstance(), 20.0F));
        // VIP chapters start locked, which refreshState turns into red colours and a cached,
        // subscribed or VIP status.
        locked.set(getChapter().isVip());
        expandable.set(showDownLoad);
        refreshState();
    }

    public MuluItemViewModel(VolumeRecord volume, boolean showDownLoad) {
        this.setVolume(volume);
        this.setVolumeMode(true);
        title.set(StringUtils.toDisplayText(getVolume().getTitle()));
        leftMargin.set(DensityUtils.dpToPx(SfReaderApplication.getInstance(), 10.0F));
        // Volume rows are never locked and have no chapter, so isCached is false and refreshState
        // gives them an empty status and the volume title colour.
        locked.set(false);
        expandable.set(showDownLoad);
        refreshState();
    }

    public void onDownloadClick() {
        // The selection flips on every tap; volume rows send their volume id with the shared
        // download event type, while chapter rows send null.
        selected.set(!selected.get());
        if (this.isVolumeMode()) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_DOWNLOAD_ITEM_ONCLICK, getVolume().getVolumeId()));
            return;
        }
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_DOWNLOAD_ITEM_ONCLICK, null));
    }

    private void onItemClick(View view) {
        if (expandable.get()) {
            onDownloadClick();
        } else {
            onMuluClick();
        }
    }

    public void onMuluClick() {
        // Only chapter rows post an open request with the chapter id; tapping a volume row with
        // expandable off does nothing.
        if (!this.isVolumeMode()) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_MULU_ITEM_ONCLICK, chapter.getChapId()));
        }
    }

    /**
     * Recomputes colours and status from the current flags in a fixed order: locked rows are red
     * and show cached, else subscribed when getNeedFireMoney is 0, else VIP; unlocked rows are
     * gray with the cached label or empty text; highlighted then overrides both colours with
     * orange. Example: a locked, not downloaded chapter with getNeedFireMoney 0 gets red colours
     * and the subscribed label, and once highlighted the colours turn orange while the label
     * stays.
     */
    public void refreshState() {
        if (locked.get()) {
            textColor.set(Color.RED);
            statusColor.set(Color.RED);
            if (this.isCached()) {
                statusText.set(StringUtils.toDisplayText("已缓存"));
            } else {
                if (chapter != null && chapter.getNeedFireMoney() == 0) {
                    statusText.set(StringUtils.toDisplayText("已订阅"));
                } else {
                    statusText.set("VIP");
                }
            }
        } else {
            textColor.set(StringUtils.getColor(R.color.bg_gray_color));
            statusColor.set(StringUtils.getColor(com.sf.login.R.color.dark_gray));
            statusText.set(isCached() ? StringUtils.toDisplayText("已缓存") : "");
        }
        if (highlighted.get()) {
            textColor.set(StringUtils.getColor(R.color.orange_text));
            statusColor.set(StringUtils.getColor(R.color.orange_text));
        }
        // The title colour depends only on volumeMode, not on lock or highlight.
        this.titleColor.set(volumeMode ? StringUtils.getColor(R.color.catory_color) : StringUtils.getColor(com.sf.sfutil.R.color.white));
    }


    public void setVolume(VolumeRecord volume) {
        this.volume = volume;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public VolumeRecord getVolume() {
        return volume;
    }

    /**
     * Volume rows hold no chapter, so they never count as cached.
     */
    public boolean isCached() {
        return chapter != null && chapter.isDownload();
    }

    public boolean isVolumeMode() {
        return volumeMode;
    }

    public void setVolumeMode(boolean volume) {
        volumeMode = volume;
    }

    public void setChapter(Chapter chapter) {
        this.chapter = chapter;
        // Only presets the cached label for downloaded chapters; otherwise statusText keeps its
        // current value until refreshState runs.
        if (chapter.isDownload()) {
            statusText.set(StringUtils.toDisplayText("已缓存"));
        }
    }
}
