/*
 * Backs the recycler list of recommended novels on a reader's last page, rendering each row
 * through data binding with a single item layout. Rows are LastPagerNovelItemViewModel instances
 * supplied from outside, and refreshItemStates can be called later to push the current night-mode
 * setting into every row.
 */
package com.sf.ui.novel.reader.reading.layout.last;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ReaderLastPagerNovelItemBinding;

import app.reader.style.ReaderStyle;
import app.support.ReaderStyleSettings;

public class LastPagerNovelListAdapter extends
        BaseBindingRecyclerViewAdapter<LastPagerNovelItemViewModel, ReaderLastPagerNovelItemBinding> {
    private Context context2;

    public LastPagerNovelListAdapter(Context context) {
        super(context);
        this.context2 = context;
    }

    /**
     * Reads the global night-mode flag once per row and writes it into each row's observable, so
     * bound rows restyle without being rebuilt; null rows are skipped and a null list is a no-op.
     */
    public void refreshItemStates() {
        if (items == null) {
            return;
        }
        for (int pos = 0; pos < items.size(); pos++) {
            LastPagerNovelItemViewModel viewModel = items.get(pos);
            if (viewModel != null) {
                ReaderStyle.getInstance();
                viewModel.nightMode.set(ReaderStyleSettings.isNightMode());
            }
        }
    }

    @Override
    public void bindItem(ReaderLastPagerNovelItemBinding binding, LastPagerNovelItemViewModel item, int position) {
        binding.setViewModel(item);
        // The cover is set by hand from the novel's cover value, separately from the view-model
        // binding on the line above.
        binding.coverImage.setImageURI(item.getNovel().getCover());
    }

    @Override
    public int getLayoutId(int viewTypeId) {
        return R.layout.blb_reader_last_page_novel_item;
    }

}
