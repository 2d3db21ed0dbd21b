/*
 * A RecyclerView adapter over DownloadItemViewModel rows, each holding a Chapter, that tracks
 * which rows are selected and downloaded. It sums coins, coupon prices or word counts over the
 * selected rows, and returns their ids or chapters for the caller. The useCoupon flag switches
 * getSelectedSize between the coupon price from NovelCacheManager and the chapter's own cost.
 * Downloaded rows are left out of selections and totals, except that several methods still accept
 * downloaded rows whose viewType is 2. All methods read the inherited items list and each row's
 * fields.
 */
package com.sf.ui.chat.novel.download;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.core.util.Pair;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ReaderDownloadItemBinding;

import java.util.ArrayList;
import java.util.List;

import app.model2.Chapter;

import app.reader.NovelCacheManager;
import app.reader.ReadProgressManager;

import app.util3.DensityUtils;

public class DownloadAdapter extends BaseBindingRecyclerViewAdapter<DownloadItemViewModel, ReaderDownloadItemBinding> {

	public DownloadAdapter(Context context) {
		super(context);
	}

	@Override
	public void bindItem(ReaderDownloadItemBinding binding, DownloadItemViewModel itemViewModel, int position) {
		// Width and typeface are reset on every bind because a recycled view may keep values set
		// for another row.
		binding.setDownloadItemViewModel(itemViewModel);
		View rightMarginView = binding.rightMarginView;
		ViewGroup.LayoutParams layoutParams = rightMarginView.getLayoutParams();
		layoutParams.width = DensityUtils.dpToPxApp(20);
		rightMarginView.setLayoutParams(layoutParams);
		binding.titleText.setTypeface(null, Typeface.NORMAL);
	}

	/**
	 * Marks the chapter last read in the novel and unmarks the given one.
	 * Returns the last read chapter id and its position (-1 if not listed), or null if there is none.
	 */
	public Pair<Long, Integer> markCurrentArticle(long novelId, long cChapId) {
		long chaptId = ReadProgressManager.getInstance().getChapterId(novelId);
		// A zero chapter id means the novel has no reading progress, so no row is marked.
		if (chaptId == 0L) {
			return null;
		}
		int curChapterIndex = -1;
		int index = 0;
		for (DownloadItemViewModel item : this.items) {
			if (item != null) {
				long chapId = item.getChapter().getChapId();
				// If cChapId is also the last read chapter, the row is cleared here and marked
				// again just below, so it ends expanded.
				if (cChapId == chapId) {
					item.expanded.set(false);
					item.updateTextColor();
				}
				if (chaptId == chapId) {
					item.expanded.set(true);
					item.updateTextColor();
					curChapterIndex = index;
				}
			}
			// The index counts null rows too, so curChapterIndex matches the row's adapter
			// position.
			index++;
		}
		return new Pair<>(chaptId, curChapterIndex);
	}


	public int selectAllItemsSum(final boolean selectAll) {
		int selectedSize = 0;
		for (DownloadItemViewModel item : items) {
			if (item == null) {
				continue;
			}
			// Downloaded rows are skipped unless their viewType is 2, and skipped rows keep their
			// current selection.
			if (item.hasDownloaded() && item.viewType.get() != 2) {
				continue;
			}
			item.selected.set(selectAll);
			if (selectAll) {
				// For example, with selectable rows costing 5 and 0 coins plus a downloaded row
				// whose viewType is 0, selecting all returns 5; deselecting always returns 0.
				selectedSize += item.getChapter().getNeedFireMoney();
			}
		}
		return selectedSize;
	}

	public int selectAllItemsCouponSum(final boolean selectAll) {
		int selectedSize = 0;
		for (DownloadItemViewModel item : items) {
			if (item == null) {
				continue;
			}
			if (item.hasDownloaded() && item.viewType.get() != 2) {
				continue;
			}
			item.selected.set(selectAll);
			if (selectAll) {
				// Same rule as selectAllItemsSum, but the price is each chapter's coupon price
				// looked up by id.
				selectedSize += NovelCacheManager.getInstance().getChapterCouponPrice(item.getChapter().getChapId());
			}
		}
		return selectedSize;
	}

	private boolean useCoupon = false;

	public void setUseCoupon(boolean use) {
		this.useCoupon = use;
		// Rebinds every row; getSelectedSize reads this flag to choose which price it sums.
		notifyDataSetChanged();
	}

	public void setAllSelected(final boolean selected) {
		for (DownloadItemViewModel item : items) {
			// Unlike selectAllItemsSum, downloaded rows are actively cleared here, and there is no
			// null check, so items must hold no null rows.
			if (item.hasDownloaded() && item.viewType.get() != 2) {
				item.selected.set(false);
				continue;
			}
			item.selected.set(selected);
		}
	}

	public void downloadSelected() {
		List<Chapter> chapterList = new ArrayList<>();
		for (DownloadItemViewModel item : items) {
			if (item == null) {
				continue;
			}
			if (item.hasDownloaded()) {
				continue;
			}
			if (!item.selected.get()) {
				continue;
			}
			// Only priced chapters are zeroed and sent to the cache; selected free chapters are
			// left as they are.
			if (item.getChapter().getNeedFireMoney() > 0) {
				item.getChapter().setNeedFireMoney(0L);
				item.getChapter().setOriginNeedFireMoney(0L);
				item.size.set(0L);
				chapterList.add(item.getChapter());
			}
		}
		// Called even when the list is empty.
		NovelCacheManager.getInstance().updateChapters(chapterList);
	}

	public void updateDownloadedState(List<Chapter> list) {
		LongSparseArray<Boolean> hasDownloadedMap = new LongSparseArray<>();
		for (Chapter chapter : list) {
			// If a chapter id appears twice, the later entry wins.
			hasDownloadedMap.put(chapter.getChapId(), chapter.isDownloaded());
		}
		for (DownloadItemViewModel item : items) {
			if (item == null) {
				continue;
			}
			long chapId = item.getChapter().getChapId();
			// Rows whose chapter is absent from the list, or not downloaded, are left unchanged;
			// this never marks a row as not downloaded.
			if (hasDownloadedMap.get(chapId) != null) {
				if (hasDownloadedMap.get(chapId)) {
					item.selected.set(false);
					item.downloaded.set(true);
				}
			}
		}

	}

	/** Gives each listed row its chapter as stored now (downloaded or not), keeping the row's pick. */
	public void updateChapters(List<Chapter> list) {
		LongSparseArray<Chapter> chapterMap = new LongSparseArray<>();
		for (Chapter chapter : list) {
			chapterMap.put(chapter.getChapId(), chapter);
		}
		for (DownloadItemViewModel item : items) {
			Chapter chapter = item == null ? null : chapterMap.get(item.getChapter().getChapId());
			if (chapter != null) {
				item.setChapter(chapter);
				item.updateTextColor();
			}
		}
	}

	public int countSelectedDownloadable() {
		int count = 0;
		for (DownloadItemViewModel item : items) {
			// Counts selected rows that are not downloaded or have viewType 2; no null check, so
			// null rows would throw.
			if (item.selected.get() && (!item.hasDownloaded() || item.viewType.get() == 2)) {
				count += 1;
			}
		}
		return count;
	}

	/** Returns -1 when items are selected but none of them costs anything. */
	public int getSelectedSize() {
		int selectedSize = 0;
		boolean hasSelected = false;
		for (DownloadItemViewModel item : items) {
			// hasSelected is set even for downloaded rows, so selecting only downloaded or free
			// rows returns -1, while selecting nothing returns 0.
			if (item.selected.get()) {
				hasSelected = true;
			}
			// Unlike countSelectedDownloadable, downloaded rows with viewType 2 add nothing here.
			if (!item.selected.get() || item.hasDownloaded()) {
				continue;
			}
			if (useCoupon) {
				selectedSize += NovelCacheManager.getInstance().getChapterCouponPrice(item.getChapter().getChapId());
			} else {
				selectedSize += item.getChapter().getNeedFireMoney();
			}

		}
		if (selectedSize == 0 && hasSelected) {
			selectedSize = -1;
		}
		return selectedSize;
	}

	/** The coins the selected, not yet downloaded chapters cost without coupons. */
	public int getOriginalPrice() {
		int price = 0;
		for (DownloadItemViewModel item : items) {
			if (item != null && item.selected.get() && !item.hasDownloaded()) {
				price += item.getChapter().getNeedFireMoney();
			}
		}
		return price;
	}

	public int getSelectedWordCount() {
		int wordSize = 0;
		boolean hasSelected = false;
		for (DownloadItemViewModel item : items) {
			if (item.selected.get()) {
				hasSelected = true;
			}
			if (!item.selected.get() || item.hasDownloaded()) {
				continue;
			}
			wordSize += item.getChapter().getCharCount();
		}
		// Same -1 rule as getSelectedSize, summing character counts instead of prices.
		if (wordSize == 0 && hasSelected) {
			wordSize = -1;
		}
		return wordSize;
	}

	public List<Long> getSelectedDownloadableIds() {
		List<Long> ids = new ArrayList<>();
		for (DownloadItemViewModel item : items) {
			if (item == null) {
				continue;
			}
			if (item.hasDownloaded()) {
				continue;
			}
			if (!item.selected.get()) {
				continue;
			}
			Chapter chapter = item.getChapter();
			long chapterId = chapter.getChapId();
			// Only chapters that still cost coins are listed; getSelectedIds also includes free
			// ones.
			if (chapter.getNeedFireMoney() > 0) {
				ids.add(chapterId);
			}
		}
		return ids;
	}

	public List<Long> getSelectedIds() {
		List<Long> ids = new ArrayList<>();
		for (DownloadItemViewModel item : items) {
			if (item == null) {
				continue;
			}
			if (item.hasDownloaded()) {
				continue;
			}
			if (!item.selected.get()) {
				continue;
			}
			long chapterId = item.getChapter().getChapId();
			ids.add(chapterId);
		}
		return ids;
	}

	public List<Chapter> getSelectedItems() {
		List<Chapter> list = new ArrayList<>();
		for (DownloadItemViewModel item : items) {
			if (item == null) {
				continue;
			}
			// Downloaded rows with viewType 2 are kept here, unlike in the two id lists above.
			if (item.viewType.get() != 2 && item.hasDownloaded()) {
				continue;
			}
			if (!item.selected.get()) {
				continue;
			}
			list.add(item.getChapter());
		}
		return list;
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.blb_reader_download_item;
	}
}
