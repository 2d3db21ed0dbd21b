/*
 * Shows novels two per item in a horizontal list. setNovels splits the flat list into rows of two
 * with partition, and onBindViewHolder fills the left and right cells of each row. Tapping a cell
 * goes to this adapter's onClick, which reads the novel from the cell's tag, logs a click and
 * opens the detail page. Tapping a cell's store area goes through onLeftItemClick or
 * onRightItemClick to storeNovel. storeNovel saves the novel to the local shelf and switches that
 * cell's store icon.
 */
package com.sf.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ItemHorizontalLatestBrabeRioBinding;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.model2.Novel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.reader.AccountManager;
import app.reader.NovelCacheManager;
import app.reader.AppConfigManager2;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util3.StringUtils;
import app.util3.CommonUtils;
import app.util3.ToastUtil;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.AnalyticsUtils;

public class HorizontalLatestAdapter extends RecyclerView.Adapter<HorizontalLatestAdapter.HorizontalLatestViewHolder> implements View.OnClickListener {
	/**
	 * Each inner list is one row of at most two novels. rows is null after setNovels receives an
	 * empty list, and getItemCount treats that as zero rows.
	 */
	private List<List<Novel>> rows = new ArrayList<>();
	private Context context;

	public HorizontalLatestAdapter(Context context) {
		this.context = context;
	}

	public static class HorizontalLatestViewHolder extends RecyclerView.ViewHolder {
		public ItemHorizontalLatestBrabeRioBinding binding;

		public HorizontalLatestViewHolder(@NonNull View itemView) {
			super(itemView);
			this.binding = DataBindingUtil.bind(itemView);
		}
	}

	/**
	 * Checks network, then login (opens the login screen and returns when there is no account),
	 * then whether the shelf already holds the novel. Only a novel not yet on the shelf is saved,
	 * and only then does ivStore switch to the stored image.
	 */
	private void storeNovel(View v, Novel novel, ImageView ivStore) {
		if (!AppUtils.isNetworkAvailable()) {
			ToastUtil.showError(StringUtils.getString(R.string.net_error_tip));
			return;
		}
		if (!AccountManager.getInstance().hasAccount()) {
			AppUtils.openLogin(v.getContext());
			return;
		}
		boolean flag = AccountManager.getInstance().hasAccount() && NovelCacheManager.getInstance().getShelfNovel(novel.getNovelId()) != null;
		if (flag) {
			ToastUtil.showError(StringUtils.convertText("书架中已收藏该对话小说"));
		} else {
			AppConfigManager2.getInstance().canDownloadNovel(novel.getNovelId(), 1);
			//完成加入书架动作
			NovelCacheManager.getInstance().saveNovel(novel);


			ivStore.setImageResource(R.drawable.icon_has_stored);
		}
	}

	private void reportClick(View v) {
		AnalyticsUtils.onEventWithStat(v.getContext(), "count_chat_hot_new_recommend_click");
	}

	/**
	 * Returns null, not an empty list, for a null or empty input or for a size of zero or less.
	 * Otherwise it builds list.size() / size + 1 groups of consecutive elements. For example, 5
	 * novels with size 2 give 3 groups: [0,1], [2,3] and [4].
	 */
	public static <T> List<List<T>> partition(List<T> list, int size) {
		if (list == null || list.size() == 0 || size <= 0) {
			return null;
		}
		List<List<T>> parts = new ArrayList<>();
		final int N = list.size();
		int num = list.size() / size + 1;
		for (int i = 0; i < num; i++) {
			List<T> temp = new ArrayList<>();
			for (int j = i * size; j < (i + 1) * size; j++) {
				if (j < N) {
					temp.add(list.get(j));
				}
			}
			parts.add(temp);
		}
		return parts;
	}

	/**
	 * The store area's tag holds the novel set during bind, and a tag of another type is ignored.
	 * The result lands on the left cell's store icon.
	 */
	private void onLeftItemClick(HorizontalLatestViewHolder horizontalLatestViewHolder, View view) {
		Object tag = view.getTag();
		if (tag instanceof Novel) {
			storeNovel(view, (Novel) tag,horizontalLatestViewHolder.binding.ivStore1);
		}
	}

	/**
	 * Same as onLeftItemClick, but it updates the right cell's icon ivStore2.
	 */
	private void onRightItemClick(HorizontalLatestViewHolder horizontalLatestViewHolder, View view) {
		Object tag = view.getTag();
		if (tag instanceof Novel) {
			storeNovel(view,(Novel)tag,horizontalLatestViewHolder.binding.ivStore2);
		}
	}

	@Override
	public int getItemCount() {
		return rows == null ? 0 : rows.size();
	}
	@Override
	public void onBindViewHolder(@NonNull HorizontalLatestViewHolder holder, int position) {
		if (position < rows.size()) {
			List<Novel> rowList = rows.get(position);
			// A row of one shows only the left cell, a row of two shows both, and any other size
			// hides both first. The loop below shows each cell it fills again, so only an empty
			// row stays blank.
			if (rowList.size() == 1) {
				holder.binding.rltItem1.setVisibility(View.VISIBLE);
				holder.binding.rltItem2.setVisibility(View.GONE);
			} else if (rowList.size() == 2) {
				holder.binding.rltItem1.setVisibility(View.VISIBLE);
				holder.binding.rltItem2.setVisibility(View.VISIBLE);
			} else {
				holder.binding.rltItem1.setVisibility(View.GONE);
				holder.binding.rltItem2.setVisibility(View.GONE);
			}
			// Both cells share this adapter's onClick, which tells them apart by view id.
			holder.binding.rltItem1.setOnClickListener(this);
			holder.binding.rltItem2.setOnClickListener(this);

			for (int i = 0; i < rowList.size(); i++) {
				Novel novel = rowList.get(i);
				// The corner radius comes from the sf_px_20 dimension. Glide applies it with full
				// disk caching and uses the default cover as placeholder and error image.
				RoundedCorners rc                    = new RoundedCorners(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_20));
				if (i == 0) {
					holder.binding.rltItem1.setVisibility(View.VISIBLE);
					// The tag carries the novel to onClick. It is overwritten on every bind, so a
					// recycled row opens its current novel.
					holder.binding.rltItem1.setTag(novel);
					RequestOptions rf = RequestOptions.bitmapTransform(rc);
					Glide.with(holder.binding.getRoot().getContext())
							.load(novel.getCoverUrl())
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.placeholder(R.drawable.default_main_cover)
							.error(R.drawable.default_main_cover)
							.apply(rf)
							.into(holder.binding.ivCover1);
					holder.binding.tvNovelName1.setText(StringUtils.convertText(novel.getNovelName()));
					holder.binding.tvAuthorName1.setText(StringUtils.convertText("作者:" + novel.getAuthorName()));
					holder.binding.tvStatus1.setText(StringUtils.convertText(novel.isFinished() ? "完结" : "连载中"));
					long storeCount = novel.getStoreCount();
					// From 10000 up, the count is shown in thousands: 25300 / 1000 = 25, shown as
					// "25K+". Below that, the exact number is shown.
					holder.binding.tvStoreCount1.setText((storeCount >= 10000) ? (storeCount / 1000 + "K+") : String.valueOf(storeCount));
					// The stored icon appears only for a logged-in user whose local shelf already
					// holds this novel.
					boolean flag = AccountManager.getInstance().hasAccount() && NovelCacheManager.getInstance().getShelfNovel(novel.getNovelId()) != null;
					holder.binding.ivStore1.setImageResource(flag ? R.drawable.icon_has_stored: R.drawable.icon_no_stroe);

					//分支小说或者标签
					if (novel.isBranchNovel()) {
						holder.binding.branchTagFlag1.setVisibility(View.VISIBLE);
						holder.binding.branchTagFlag1.setText(StringUtils.convertText("分支小说"));
					} else {
						//显示小说标签
						if (!CommonUtils.isEmptyString(novel.getTagName())) {
							holder.binding.branchTagFlag1.setVisibility(View.VISIBLE);
							holder.binding.branchTagFlag1.setText(StringUtils.convertText(novel.getTagName()));
						} else {
							holder.binding.branchTagFlag1.setVisibility(View.GONE);
						}
					}

					// onLeftItemClick reads the novel back from this tag, not from the loop
					// variable.
					holder.binding.lltStore1.setTag(novel);
					holder.binding.lltStore1.setOnClickListener(v -> {
						onLeftItemClick(holder,v);
					});
				}
				else if (i == 1) {
					// Mirrors the left cell using the second set of views.
					holder.binding.rltItem2.setVisibility(View.VISIBLE);
					holder.binding.rltItem2.setTag(novel);
					RequestOptions rf = RequestOptions.bitmapTransform(rc);
					Glide.with(holder.binding.getRoot().getContext())
							.load(novel.getCoverUrl())
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.placeholder(R.drawable.default_main_cover)
							.error(R.drawable.default_main_cover)
							.apply(rf)
							.into(holder.binding.ivCover2);
					holder.binding.tvNovelName2.setText(StringUtils.convertText(novel.getNovelName()));
					holder.binding.tvAuthorName2.setText(StringUtils.convertText("作者:" + novel.getAuthorName()));
					holder.binding.tvStatus2.setText(StringUtils.convertText(novel.isFinished() ? "完结" : "连载中"));
					long storeCount = novel.getStoreCount();
					holder.binding.tvStoreCount2.setText((storeCount >= 10000) ? (storeCount / 1000 + "K+") : String.valueOf(storeCount));
					boolean flag = AccountManager.getInstance().hasAccount() && NovelCacheManager.getInstance().getShelfNovel(novel.getNovelId()) != null;
					holder.binding.ivStore2.setImageResource(flag ? R.drawable.icon_has_stored : R.drawable.icon_no_stroe);

					//分支小说或者标签
					if (novel.isBranchNovel()) {
						holder.binding.branchTagFlag2.setVisibility(View.VISIBLE);
						holder.binding.branchTagFlag2.setText(StringUtils.convertText("分支小说"));
					} else {
						//显示小说标签
						if (!CommonUtils.isEmptyString(novel.getTagName())) {
							holder.binding.branchTagFlag2.setVisibility(View.VISIBLE);
							holder.binding.branchTagFlag2.setText(StringUtils.convertText(novel.getTagName()));
						} else {
							holder.binding.branchTagFlag2.setVisibility(View.GONE);
						}
					}

					holder.binding.lltStore2.setTag(novel);
					holder.binding.lltStore2.setOnClickListener(v -> {
						onRightItemClick(holder,v);
					});
				}
			}
		}
	}



	@NonNull
	@Override
	public HorizontalLatestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_latest_chat_novel, parent, false);
		return new HorizontalLatestViewHolder(itemView);
	}

	/**
	 * A null list is ignored and the current rows are kept. Any other list replaces all rows and
	 * redraws everything.
	 */
	public void setNovels(List<Novel> novels) {
		if (novels != null) {
			rows = partition(novels, 2);
			notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rltItem1:
			case R.id.rltItem2:
				// Only cells whose tag was set in onBindViewHolder navigate. The tag is then cast
				// to Novel.
				if (v.getTag() != null) {
					reportClick(v);
					Novel novel = (Novel) v.getTag();
					AppNavigator.openBrabeRioDetail(v.getContext(), novel.getNovelId());
				}
				break;
		}
	}

}
