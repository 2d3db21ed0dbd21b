/*
 * Backs one cell of the shelf grid with observable fields for data binding. A cell is built from
 * an online Novel, a local NovelItem, or nothing for the "add" cell. itemType decides what happens
 * on click: the add cell opens the add-book screen or posts tab-switch events, and a novel cell
 * opens a reader. A long click opens ManageFavoritesActivity with the cell's novel pending. Items
 * sort newest first by updateTime, and the add cell's Long.MIN_VALUE keeps it last. setActivity
 * must be called before a long click can navigate, and setCallback before selection changes are
 * reported.
 */
package com.sf.ui.main.shelf.pocket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.main.shelf.ManageFavoritesActivity;
import com.sf.view.activity.ShuJiaAddActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.cache.CacheManager;
import app.cache.CacheStore;
import app.event.model.StatusResult;
import app.event.model.TabTypeHolder;
import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.reader.NovelSyncManager;
import app.reader.PocketManager;
import app.reader.ReadProgressManager;
import app.reader.VisitHistoryManager;
import app.event.EventMessage;
import app.model2.Novel;
import app.model2.NovelItem;
import app.model2.Pocket;
import app.model2.ReadingSession;
import app.bridge.PageRouter;
import app.util3.AppNavigator;
import app.util3.CommonUtils;
import app.util3.StringUtils;

public class ShelfItemViewModel extends BaseViewModel
        implements Comparable<ShelfItemViewModel> {

    /**
     * itemType is compared with these values. addType, localType and novelType expose three of
     * them to the layout as observables. TYPE_OTHER equals TYPE_LOCAL_ALT + 3, which getCover
     * relies on.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_LOCAL_ALT = 2;
    public static final int TYPE_NOVEL_ALT = 3;
    public static final int TYPE_ONLINE = 4;
    public static final int TYPE_OTHER = 5;

    private String tag;
    public final ObservableInt addType = new ObservableInt(TYPE_ADD);
    public final ObservableInt localType = new ObservableInt(TYPE_LOCAL_ALT);
    public final ObservableInt novelType = new ObservableInt(TYPE_NOVEL_ALT);
    public final ObservableBoolean flagged = new ObservableBoolean(false);
    public final ObservableInt itemType = new ObservableInt();
    public final ObservableBoolean editing = new ObservableBoolean(false);
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableField<String> displayName = new ObservableField<>();
    public final ObservableBoolean inPocket = new ObservableBoolean();
    public final ObservableBoolean visible = new ObservableBoolean(false);
    public final ObservableBoolean isLocal = new ObservableBoolean(false);
    public final ObservableBoolean completed = new ObservableBoolean(false);
    /**
     * 0 by default. For novel type 4, subtype 0 gives 1 and subtype 1 gives 2.
     */
    public final ObservableInt downloadState = new ObservableInt(0);
    private Activity activity;
    /**
     * -3 makes the add cell open the add-book screen. A value of 0 or more indexes PocketManager's
     * pocket list. -1 is the default.
     */
    private int pocketIndex = -1;
    /**
     * The listeners are fields so bound layouts can attach them directly.
     */
    public View.OnLongClickListener longClickListener = (View v) -> onItemLongClick(v);
    public View.OnClickListener clickListener = (View v) -> onItemClick(v);
    public View.OnClickListener checkListener = (View v) -> toggleSelected(v);
    private NovelItem localNovel;
    private Novel novel;
    private long updateTime;
    private long visitTime;
    /**
     * Notified after each checkbox toggle, with the item whose selected flag changed.
     */
    public interface SelectionCallback {
        void onSelectionChanged(ShelfItemViewModel item);
    }
    private SelectionCallback callback;
    /**
     * Online novel cell. isLocal is true for novel type 1. inPocket mirrors NovelSyncManager's
     * updated flag. visitTime comes from loadPocketAddTime.
     */
    public ShelfItemViewModel(Novel novel, int pocketIndex, boolean editMode) {
        setId(novel.getNovelId());
        this.pocketIndex = pocketIndex;
        this.novel = novel;
        this.editing.set(editMode);

        this.isLocal.set(novel.getNovelType() == 1);
        this.displayName.set(StringUtils.formatName(novel.getName()));
        this.inPocket.set(NovelSyncManager.getInstance().isNovelUpdated(novel));
        this.itemType.set(novelType.get());
        this.updateTime = novel.getUpdateTimeMillis();
        this.visitTime =
                loadPocketAddTime(novel.getNovelId());
        this.flagged.set(novel.isFlagged());
        this.completed.set(novel.isCompleted());

        downloadState.set(0);
        if (novel.getNovelType() == 4) {
            if (novel.getSubType() == 0) {
                downloadState.set(1);
            } else if (novel.getSubType() == 1) {
                downloadState.set(2);
            }
        }
    }

    /**
     * Always records the visit. Type 1 opens the reader from the start, type 4 opens the
     * interactive reader with its subtype, and other types are only recorded.
     */
    private void openNovel(Context context, Novel novel) {
        VisitHistoryManager.getInstance().recordVisit(novel);
        if (novel.getNovelType() == 1) {
            AppNavigator.openBrabeRioReaderFromStart(context, novel.getNovelId());
        }

        if (novel.getNovelType() == 4) {
            PageRouter.openInteractReader(novel.getNovelId(),novel.getSubType());


        }
    }
    /**
     * Returns false, leaving the event unhandled, when the item is selected or is the add cell.
     * Local cells store a null pending novel. Without an activity the event is consumed but
     * nothing opens.
     */
    private boolean onItemLongClick(View view) {
        //多选时不能操作
        if (selected.get()) return false;

        Novel novel = null;
        if (itemType.get() == addType.get()) return false;

        if (itemType.get() == novelType.get()) novel = this.novel;

        if (activity != null) {
            AppSettingManager.getInstance().setPendingNovel(novel);
            Intent intent = new Intent();

            intent.putExtra("pocketIndex", this.pocketIndex);
            intent.setClass(activity, ManageFavoritesActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(
                    com.calvitra.braberio.R.anim.anim_activity_in_down_alpha,
                    com.calvitra.braberio.R.anim.anim_activity_out_down_alpha);
        }
        return true;
    }
    private void onItemClick(View view) {
        // In edit mode clicks do nothing, not even the signals at the end.
        if (editing.get()) {
            return;
        }
        if (itemType.get() == addType.get()) {
            if (this.pocketIndex == -3) {
                CommonUtils.startActivity(view.getContext(), ShuJiaAddActivity.class);
            } else {
                // Pocket types map to tabs as 1→1, 2→0, 3→2, 4→3, any other→0, and a negative
                // index also gives tab 0.
                app.event.EventBus.post(new EventMessage(28, 1));

                List<Pocket> pockets = PocketManager.getInstance().queryPockets(true);

                if (this.pocketIndex >= 0) {
                    switch (pockets.get(this.pocketIndex).getType()) {
                        case 1:
                            EventBus.getDefault().post(new TabTypeHolder(1));
                            break;
                        case 2:
                            EventBus.getDefault().post(new TabTypeHolder(0));
                            break;
                        case 3:
                            EventBus.getDefault().post(new TabTypeHolder(2));
                            break;
                        case 4:
                            EventBus.getDefault().post(new TabTypeHolder(3));
                            break;
                        default:
                            EventBus.getDefault().post(new TabTypeHolder(0));
                            break;
                    }
                } else {
                    EventBus.getDefault().post(new TabTypeHolder(0));
                }
            }
        } else if (itemType.get() == localType.get()) {
        } else if (itemType.get() == novelType.get()) {
            // Clears inPocket after opening, so the updated flag drops until refreshInPocket sets
            // it again.
            openNovel(view.getContext(), this.novel);
            inPocket.set(false);
        }

        // Every non-add cell, local ones included, sends signal 7 and a StatusResult(6, true)
        // after the click.
        if (itemType.get() != addType.get()) {
            sendSignal(7);
            EventBus.getDefault().post(new StatusResult(6, true));
        }
    }
    /**
     * Flips selected and then tells the callback, which may read the new state.
     */
    private void toggleSelected(View v) {
        selected.set(!selected.get());
        if (callback != null) callback.onSelectionChanged(this);
    }

    /**
     * Larger updateTime sorts first: 200 versus 100 returns -1. Equal times return 0, and null
     * sorts after this item.
     */
    @Override
    public int compareTo(@NonNull ShelfItemViewModel otherLong) {
        if (otherLong == null) return -1;
        if (updateTime == otherLong.getUpdateTime()) return 0;
        return updateTime > otherLong.getUpdateTime() ? -1 : 1;
    }
    /**
     * TYPE_ONLINE and any unknown type fall through to the default cover, like local items.
     */
    public Object getCover() {
        switch (itemType.get()) {
            case TYPE_ADD:
                return com.calvitra.braberio.R.drawable.icon_shelf_add_book;
            case TYPE_LOCAL_ALT:
            case TYPE_LOCAL_ALT + 3:
                return com.calvitra.braberio.R.drawable.default_cover;
            case TYPE_NOVEL_ALT:
                return this.novel.getCover();

        }
        return com.calvitra.braberio.R.drawable.default_cover;
    }
    public NovelItem getLocalNovel() {
        return localNovel;
    }
    public Novel getNovel() {
        return novel;
    }
    public long getUpdateTime() {
        return updateTime;
    }
    public long getVisitTime() {
        return visitTime;
    }
    /**
     * Prefers the reading progress, using openTime when set and readingTime otherwise. Without
     * progress it reads the long-term cache, e.g. id 42 and account 7 give key
     * "add_novel_42_to_pocket_time_7", and falls back to 0.
     */
    public long loadPocketAddTime(long id) {
        ReadingSession history =
                ReadProgressManager.getInstance().getProgress(String.valueOf(id));

        if (history == null) {
            String cacheTag = "add_novel_" + id + "_to_pocket_time_";
            long accountId = AccountManager.getInstance().getAccountId();
            CacheStore cache = CacheManager.getLongtermCache();
            return StringUtils.getLong(cache.getString(cacheTag + accountId), 0);
        }
        if (history.getOpenTime() != null) return history.getOpenTime().getTime();

        return history.getReadingTime().getTime();
    }
    public void setActivity(Activity context) {
        this.activity = context;
    }
    public void setCallback(SelectionCallback selectionCallback) {
        this.callback = selectionCallback;
    }
    public void setUpdateTime(long updateSeq) {
        this.updateTime = updateSeq;
    }
    public void setVisitTime(long visiteSeq) {
        this.visitTime = visiteSeq;
    }

    /** Re-checks the update flag of a novel item.
     * @return true if the flag changed.
     */
    public boolean refreshInPocket() {
        // Only novel cells recompute the flag; other cells always return false. updateTime changes
        // only together with the flag, and a null update time becomes 0.
        boolean locked = inPocket.get();
        long update = updateTime;
        if (itemType.get() == TYPE_NOVEL_ALT && novel != null) {
            locked = NovelSyncManager.getInstance().isNovelUpdated(novel);
            update = novel.getUpdateTime() == null ? 0 : novel.getUpdateTime().getTime();
        }

        boolean changed = locked != inPocket.get();

        if (changed) {
            this.updateTime = update;
            this.inPocket.set(locked);
        }

        return changed;
    }
    /**local novel item */
    public ShelfItemViewModel(NovelItem model, int pocketIndex, boolean editMode) {
        // Local cell: never in a pocket, and its type is localType.
        setId(model.getNovelId());
        this.pocketIndex = pocketIndex;
        this.localNovel = model;

        this.editing.set(editMode);

        this.displayName.set(StringUtils.formatName(model.getName()));
        this.inPocket.set(1 == 2);
        this.itemType.set(localType.get());

        this.updateTime = model.getUpdateTimeMillis();
        this.visitTime = loadPocketAddTime(model.getNovelId());
    }
    public ShelfItemViewModel(boolean editMode, int pocketIndex) {
        // Add cell with id 0. Both times are Long.MIN_VALUE, so compareTo places it after every
        // real item.
        setId(0L);
        this.pocketIndex = pocketIndex;

        this.editing.set(editMode);
        this.itemType.set(addType.get());
        this.updateTime = Long.MIN_VALUE;
        this.visitTime = Long.MIN_VALUE;
    }
}
