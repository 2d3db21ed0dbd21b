/*
 * Drives an editable list of ChapterRead entries for one novel through the CateAdapter it is
 * given. loadCatesByNovel stores the novel id and either fills the adapter or sets the empty state
 * with a message. reloadCates repeats this for the stored id and then sends signal 1. Edit mode,
 * select-all and delete are forwarded to the adapter, while actionAlpha and actionAlphaAlt move
 * together between 0.5 and 1 to mark whether an action applies.
 */
package com.sf.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.calvitra.ui.EmptyLayout;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.view.adapter.CateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model2.ChapterRead;

import app.reader.NovelCacheManager;

import app.util3.StringUtils;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageEvent;

@Deprecated
public class CateViewModel extends BaseViewModel {
    public final ObservableBoolean editing = new ObservableBoolean(false);
    public final ObservableField<String> selectAllText = new ObservableField<>("全选");
    public final ObservableFloat actionAlpha = new ObservableFloat(0.5f);
    public final ObservableFloat actionAlphaAlt = new ObservableFloat(0.5f);

    private boolean allSelected = false;
    private CateAdapter adapter;
    public long novelId;

    public CateViewModel(CateAdapter adapter) {
        this.adapter = adapter;
    }

    public View.OnClickListener selectAllClickListener = v -> onSelectAllClick(v);

    private void onSelectAllClick(View v) {
        toggleSelectAll();
    }

    public View.OnClickListener deleteClickListener = v -> onDeleteClick(v);

    private void onDeleteClick(View v) {
        adapter.removeSelectedItems();
    }

    /**
     * Clears before adding, so the adapter ends with one CateItemViewModel per entry, in the same
     * order, and no rows from an earlier load.
     */
    public void updateCateList(List<ChapterRead> cates) {
        List items = new ArrayList<>();
        for (int i = 0; i < cates.size(); i++) {
            ChapterRead cate = cates.get(i);
            items.add(new CateItemViewModel(cate));
        }
        adapter.clear();
        adapter.addAll(items);
    }

    public void loadCatesByNovel(long novelId) {
        this.novelId = novelId;
        List<ChapterRead> cates = NovelCacheManager.getInstance().getChapterReads(novelId);
        if (cates.size() == 0) {
            // empty
            errorType.set(EmptyLayout.STATE_EMPTY);
            errorMessage.set(StringUtils.localize("您还没有书签"));
        } else {
            errorType.set(EmptyLayout.STATE_GONE);
            updateCateList(cates);
        }
    }

    public void reloadCates() {
        // Uses the novelId saved by loadCatesByNovel, so that method must run first; before it
        // runs, novelId is 0.
        List<ChapterRead> cates = NovelCacheManager.getInstance().getChapterReads(novelId);
        if (cates.size() == 0) {
            // empty
            errorType.set(EmptyLayout.STATE_EMPTY);
            errorMessage.set(StringUtils.localize("您还没有书签"));
        } else {
            errorType.set(EmptyLayout.STATE_GONE);
            updateCateList(cates);
        }
        sendSignal(1);
    }

    public void updateActionAlpha() {
        // Reads the selection from the adapter, unlike toggleSelectAll, which decides from its own
        // allSelected flag.
        if (adapter.hasSelectedItems()) {
            actionAlpha.set(1f);
            actionAlphaAlt.set(1f);
        } else {
            actionAlpha.set(0.5f);
            actionAlphaAlt.set(0.5f);
        }
    }

    public void toggleEditing() {
        editing.set(!editing.get());

        adapter.setEditMode(editing.get());
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_CATE_EDIT_CHAGE, editing.get()));
    }

    public void toggleSelectAll() {
        // allSelected changes only here. If items were picked one by one, the first toggle still
        // selects all whenever the flag was false.
        allSelected = !allSelected;
        adapter.setItemsSelected(allSelected);
        if (allSelected) {
            actionAlpha.set(1f);
            actionAlphaAlt.set(1f);
        } else {
            actionAlpha.set(0.5f);
            actionAlphaAlt.set(0.5f);
        }
    }
}
