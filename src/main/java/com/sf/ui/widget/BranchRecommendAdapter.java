/*
 * Lists recommended novels as cards, each filled by the inner view holder from the adapter's
 * novels list. When a card is attached to the window, an exposure click event is logged for the
 * novel at the holder's current position. When it is detached, an exposure view event is logged
 * for that novel. Tapping a card's store area adds the novel to the local shelf after network and
 * login checks. Tapping the card itself logs a click and opens the novel's detail page.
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
import com.calvitra.braberio.databinding.ItemBranchBrabeRioRecommendBinding;

import com.bumptech.glide.request.RequestOptions;

import app.stats.StatsFacade;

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

public class BranchRecommendAdapter extends RecyclerView.Adapter<BranchRecommendAdapter.BranchRecommendViewHolder> {


	private List<Novel> novels = new ArrayList<>();

	@Override
	public void onBindViewHolder(@NonNull BranchRecommendViewHolder holder, int position) {
		Novel novel = novels.get(position);
		if (holder == null || novel == null) return;
		holder.bind(novel);
	}

	@NonNull
	@Override
	public BranchRecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_branch_chat_novel_recommend, parent, false);
		return new BranchRecommendViewHolder(itemView);
	}

	@Override
	public void onViewAttachedToWindow(@NonNull BranchRecommendViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		Context context = holder.itemView.getContext();
		// NO_POSITION means the holder has no current adapter position, so no novel can be looked
		// up and nothing is logged.
		int index = holder.getBindingAdapterPosition();
		if (RecyclerView.NO_POSITION != index) {
			Novel novel = novels.get(index);
			if (novel != null) {
				StatsFacade.logClick(context, "count_book_exposure", 0, novel.getNovelId(), "hot_winnow_branchnovel_recommendation");
			}
		}
	}

	@Override
	public int getItemCount() {
		return novels.size();
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull BranchRecommendViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		Context context = holder.itemView.getContext();
		// Same position lookup as on attach, but the event goes through logView under the same
		// event name and source key.
		int index = holder.getBindingAdapterPosition();
		if (RecyclerView.NO_POSITION != index) {
			Novel novel = novels.get(index);
			if (novel != null) {
				StatsFacade.logView(context, "count_book_exposure", 0, novel.getNovelId(), "hot_winnow_branchnovel_recommendation");
			}
		}
	}

	/**
	 * Appends rather than replaces, then redraws the whole list. data must be non-null, since
	 * addAll rejects null.
	 */
	public void addNovels(List<Novel> data) {
		novels.addAll(data);
		notifyDataSetChanged();
	}


	/**
	 * Inner class bound to one card layout through data binding. Its click listeners exist only
	 * after bind has run.
	 */
	public class BranchRecommendViewHolder extends RecyclerView.ViewHolder {
		private ItemBranchBrabeRioRecommendBinding binding;

		public BranchRecommendViewHolder(@NonNull View itemView) {
			super(itemView);
			this.binding = DataBindingUtil.bind(itemView);

		}

		/**
		 * Only reports the recommend-click analytics event. The card's root listener calls it
		 * before navigating.
		 */
		public static void onDeleteClick(BranchRecommendViewHolder branchRecommendViewHolder, View v) {
			branchRecommendViewHolder.reportRecommendClick(v);
		}

		/**
		 * Checks in order: network, then login (opens the login screen and stops when there is no
		 * account), then shelf membership. Only a novel not yet on the shelf is saved through
		 * NovelCacheManager. After that, ivStore switches to the stored image.
		 */
		private  void storeNovel(View v, Novel novel, ImageView ivStore) {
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

		private void reportRecommendClick(View v) {
			AnalyticsUtils.onEventWithStat(v.getContext(), "count_chat_hot_new_recommend_click");
		}

		private void onStoreClick(Novel novel, View view) {
			storeNovel(view, novel, binding.ivStore);
		}
		public void bind(Novel n) {
			// Corners are rounded by the sf_px_20 dimension. Glide caches images on disk and shows
			// the default cover while loading and on error.
			RequestOptions rf = RequestOptions.bitmapTransform(new RoundedCorners(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_20)));
			Glide.with(binding.getRoot().getContext())
					.load(n.getCoverUrl())
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.drawable.default_main_cover)
					.error(R.drawable.default_main_cover)
					.apply(rf)
					.into(binding.ivCover);
			binding.tvNovelName.setText(StringUtils.convertText(n.getNovelName()));
			binding.tvAuthorName.setText(StringUtils.convertText("作者:" + n.getAuthorName()));
			binding.tvStatus.setText(StringUtils.convertText(n.isFinished() ? "完结" : "连载中"));
			long storeCount = n.getStoreCount();
			// Counts from 10000 up are shown in thousands with "K+": 12345 / 1000 = 12, shown as
			// "12K+". 9999 is shown as "9999".
			binding.tvStoreCount.setText((storeCount >= 10000) ? (storeCount / 1000 + "K+") : String.valueOf(storeCount));
			// The stored icon appears only for a logged-in user whose local shelf already holds
			// this novel.
			boolean flag = AccountManager.getInstance().hasAccount() && NovelCacheManager.getInstance().getShelfNovel(n.getNovelId()) != null;
			binding.ivStore.setImageResource(flag ? R.drawable.icon_has_stored : R.drawable.icon_no_stroe);



			//分支小说或者标签
			if (n.isBranchNovel()) {
				//分支小说
				binding.branchTagFlag.setVisibility(View.VISIBLE);
				binding.branchTagFlag.setText(StringUtils.convertText("分支小说"));
			} else {
				//显示小说标签
				if (!CommonUtils.isEmptyString(n.getTagName())) {
					binding.branchTagFlag.setVisibility(View.VISIBLE);
					binding.branchTagFlag.setText(StringUtils.convertText(n.getTagName()));
				} else {
					binding.branchTagFlag.setVisibility(View.GONE);
				}
			}

			// Listeners are reset on every bind, so a recycled holder acts on the novel it shows
			// now. The store listener uses the captured n, not this tag.
			binding.lltStore.setTag(n);
			binding.lltStore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onStoreClick(n,v);
				}
			});

			binding.rootLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					BranchRecommendViewHolder.onDeleteClick(BranchRecommendViewHolder.this, v);
					AppNavigator.openBrabeRioDetail(v.getContext(), n.getNovelId());
					StatsFacade.logEventWithExtend(v.getContext(), "count_book_exposure_click", 0, n.getNovelId(), "hot_winnow_branchnovel_recommendation", 0L, null);
				}
			});

		}
	}
}
