/*
 * Binds download row view models to the row layout, and can mark the rows whose chapters a fresh
 * chapter list reports as downloaded.
 */
package com.sf.ui.chat.novel.download;

import android.content.Context;

import androidx.collection.LongSparseArray;

import app.model2.Chapter;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfBrabeRioDownloadItemLayoutBinding;

import java.util.List;

public class BrabeRioDownloadAdapter extends BaseBindingRecyclerViewAdapter<BrabeRioDownloadItemViewModel, SfBrabeRioDownloadItemLayoutBinding> {

    public BrabeRioDownloadAdapter(Context context) {
        super(context);
    }

    /**
     * Builds a map from chapter id to downloaded flag, then, for each row whose chapter id maps to
     * true, clears its selection and sets it cached. Rows missing from the list or mapped to false
     * are left as they are, so cached is never cleared here. When chapter ids repeat, the last
     * entry wins.
     */
    public void markDownloadedItems(List<Chapter> chapters) {
        LongSparseArray downloadedChapterMap = new LongSparseArray();
        for (Chapter chapter : chapters) {
            downloadedChapterMap.put(chapter.getChapId(), chapter.isDownloaded());
        }
        for (BrabeRioDownloadItemViewModel item : items) {
            if (item == null) {
                continue;
            }
            long id = item.getChapter().getChapId();
            if (downloadedChapterMap.get(id) != null) {
                if ((boolean) downloadedChapterMap.get(id)) {
                    item.isSelected.set(false);
                    item.cached.set(true);
                }
            }
        }
    }

    @Override
    public void bindItem(SfBrabeRioDownloadItemLayoutBinding binding, BrabeRioDownloadItemViewModel vm, int position) {
        binding.setViewModel(vm);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_chat_novel_download_item_layout;
    }

}
