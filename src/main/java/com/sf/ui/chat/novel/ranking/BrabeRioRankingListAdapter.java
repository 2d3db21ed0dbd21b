/*
 * Binds each ranking row to one novel: title, author, latest chapter, click count, intro, price
 * badges, a shelf icon and a top-five badge. The cover loads through Glide as a bitmap. When it
 * arrives, its bottom strip is cut out, tinted and blurred into the click-count background. Row
 * taps and shelf taps read the account and the local shelf cache. The pageType set through
 * setPageType is read at tap time to choose the analytics event.
 */
package com.sf.ui.chat.novel.ranking;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfRankNovelListRecommendItemBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.MultiTransformation;

import app.model2.Novel;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.NovelCacheManager;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.ResourceUtils;
import app.util3.ToastUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class BrabeRioRankingListAdapter extends BaseBindingRecyclerViewAdapter<RankingItemViewModel, SfRankNovelListRecommendItemBinding> {

    private int pageType;

    private int timeRank = 0;

    public BrabeRioRankingListAdapter(Context context) {
        super(context);
    }

    /**
     * 是否低于10分
     */
    private boolean isScoreBelowTen(Novel novel) {
        // Both bounds are strict, so a score of 0 or exactly 10 hides the discount badge, while
        // 9.5 shows it.
        double score = novel.getScore();
        return score < 10 && score > 0;
    }

    /**
     * 是否免费
     */
    private boolean isMarked(Novel novel) {
        return novel.isFree();
    }


    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setTimeRank(int timeRank) {
        this.timeRank = timeRank;
    }

    /**
     * Page types 1 to 4 each log their own event, and any other value, including an unset 0, logs
     * the fallback event.
     */
    private void trackRankingClick(Context context, int pageType) {
        switch (pageType) {
            case 1:
                AnalyticsUtils.onEventWithStat(context, "count_chat_hot_ranking_collection_novel_click");
                break;
            case 2:
                AnalyticsUtils.onEventWithStat(context, "count_chat_hot_ranking_monthly_novel_click");
                break;
            case 3:
                AnalyticsUtils.onEventWithStat(context, "count_chat_hot_ranking_week_novel_click");
                break;
            case 4:
                AnalyticsUtils.onEventWithStat(context, "count_chat_hot_ranking_month_novel_click");
                break;
            default:
                AnalyticsUtils.onEventWithStat(context, "count_chat_hot_ranking_new_novel_click");
                break;
        }
    }

    /**
     * These static forwarders are what the row click listener calls, and they only reach this
     * instance's private method and field.
     */
    public static void trackPageClick(BrabeRioRankingListAdapter adapter, Context context, int pageType) {
        adapter.trackRankingClick(context, pageType);
    }

    public static int getPageType(BrabeRioRankingListAdapter adapter) {
        return adapter.pageType;
    }


    /**
     * Values from 100000 up are shown in units of 10000 using integer division, so 123456 becomes
     * "12W+" and 100000 becomes "10W+". Anything smaller, such as 99999 or a negative, is printed
     * as it is.
     */
    public String formatCount(long value) {
        if (value >= 100000) {
            return value / 10000 + "W+";
        }
        return value + "";
    }

    @Override
    public void bindItem(SfRankNovelListRecommendItemBinding v, RankingItemViewModel dataItem, int position) {
        v.setViewModel(dataItem);
        Context context = v.getRoot().getContext();
        Novel novel = dataItem.novel;
        v.tvbBookTitle.setText(ResourceUtils.convertText(novel.getTitle()));
        boolean nightMode = dataItem.isNightMode.get();
        // Only novel types 1 and 4 react to a tap. Type 1 opens the reader at the start and type 4
        // opens the detail page, each after logging the page's click event. Other types do
        // nothing.
        v.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == novel.getType()) {
                    BrabeRioRankingListAdapter.trackPageClick(BrabeRioRankingListAdapter.this, v.getContext(), getPageType(BrabeRioRankingListAdapter.this));
                    AppNavigator.openBrabeRioReaderFromStart(v.getContext(), novel.getNovelId());
                }
                if (4 == novel.getType()) {
                    BrabeRioRankingListAdapter.trackPageClick(BrabeRioRankingListAdapter.this, v.getContext(), getPageType(BrabeRioRankingListAdapter.this));
                    AppNavigator.openBrabeRioDetail(v.getContext(), novel.getNovelId());
                }
            }
        });


        // One RoundedCorners instance rounds both the cover and, last in the chain, the blurred
        // strip, so both use the same radius.
        int cornerRadius = ResourceUtils.getDimension(com.sf.login.R.dimen.sf_px_20);
        RoundedCorners roundedCorners = new RoundedCorners(cornerRadius);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(
                new ColorFilterTransformation(Color.parseColor("#99333333")),
                new BlurTransformation(16),
                roundedCorners
        );
        // The cover is requested at a fixed target size and delivered to a custom target, so the
        // same bitmap can also feed the strip crop below.
        com.bumptech.glide.Glide.with(context).asBitmap().override(ResourceUtils.getDimension(com.sf.login.R.dimen.sf_px_180), ResourceUtils.getDimension(com.sf.login.R.dimen.sf_px_225))
                .load(novel.getCoverUrl())
                .placeholder(R.drawable.default_main_cover)
                .apply(options)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Rows are recycled, so when a load finishes the binding may already show
                        // another item. Comparing the bound view model with this item drops the
                        // late bitmap instead of painting the wrong cover.
                        if (v.getViewModel() != dataItem) {
                            return;
                        }
                        v.ivbCover.setImageBitmap(resource);
                        // The strip is the bottom sf_px_40 pixels across the full width.
                        // createBitmap throws if the bitmap is shorter than that, so this relies
                        // on the decoded height being at least the strip height.
                        int imageHeight = resource.getHeight();
                        int width = resource.getWidth();
                        //高斯模糊的区域
                        Bitmap bitmap = Bitmap.createBitmap(resource, 0,
                                imageHeight - ResourceUtils.getDimension(com.sf.login.R.dimen.sf_px_40),
                                width,
                                ResourceUtils.getDimension(com.sf.login.R.dimen.sf_px_40)
                        );
                        // The transformations apply in the listed order: color filter, blur of
                        // radius 16, then corner rounding. Loading through the root view ties the
                        // request to that view's lifecycle.
                        com.bumptech.glide.Glide.with(v.getRoot()).load(bitmap).apply(RequestOptions.bitmapTransform(multiTransformation)).into(v.blurClickCountBgImg);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        v.tvbBookAutor.setText(ResourceUtils.convertText("作者：" + novel.getAuthorName()));
        // The chapter title is wrapped in a font tag, so only the title is colored and the prefix
        // is not.
        v.tvUpdateChap.setText(Html.fromHtml("更新到 <font color='#FF403A'>" + novel.getLatestChapterTitle() + "</font>"));
        v.brabeRioClickNum.setText(formatCount(novel.getClickCount()) + "点击");
        v.tvInstro.setText(ResourceUtils.convertText(novel.getIntro()));
        if (isScoreBelowTen(novel)) {
            v.tvDiscount.setVisibility(View.VISIBLE);
        } else {
            v.tvDiscount.setVisibility(View.GONE);
        }
        if (isMarked(novel)) {
            v.tvFree.setVisibility(View.VISIBLE);
        } else {
            v.tvFree.setVisibility(View.GONE);
        }
        // The icon shows as stored only when the user is logged in and the novel is found in the
        // local shelf cache, so guests always see the unstored icon.
        boolean stored = (AccountManager.getInstance().hasAccount() && NovelCacheManager.getInstance().findShelfNovel(novel.getNovelId()) != null);
        v.iconStore.setImageResource(stored ? R.drawable.icon_chat_novel_rank_stored : R.drawable.icon_chat_novel_rank_no_store);
        // The checks run in order: no network shows an error, and no account opens login. The
        // shelf state is then read again at tap time, because it may have changed since binding.
        v.iconStore.setOnClickListener(view -> {
            if (!AppUtils.isNetworkAvailable()) {
                ToastUtil.showError(ResourceUtils.getString(R.string.net_error_tip));
                return;
            }
            if (!AccountManager.getInstance().hasAccount()) {
                AppUtils.openLogin(view.getContext());
                return;
            }
            boolean stored2 = (AccountManager.getInstance().hasAccount() && NovelCacheManager.getInstance().findShelfNovel(novel.getNovelId()) != null);
            if (stored2) {
                ToastUtil.showError(ResourceUtils.convertText("书架中已收藏该对话小说"));
            } else {
                // The icon switches to stored and the novel is saved to the local cache in the
                // same tap, regardless of any result from canDownloadNovel.
                AppConfigManager2.getInstance().canDownloadNovel(novel.getNovelId(), 1);
                v.iconStore.setImageResource(R.drawable.icon_chat_novel_rank_stored);
                NovelCacheManager.getInstance().saveNovel(novel);
            }
        });

        // The badge depends on the adapter position, so it is refreshed on every bind.
        setRankBadge(position, v.ivTopFlag);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_rank_novel_list_recommend_item;
    }


    /**
     * Positions 0 to 4 get the top-1 to top-5 badges, and every other position hides the view,
     * which also clears a badge left on a recycled row. A null view is ignored.
     */
    private void setRankBadge(int position, ImageView ivbCover) {
        if (ivbCover == null) {
            return;
        }
        switch (position) {
            case 0:
                ivbCover.setVisibility(View.VISIBLE);
                ivbCover.setImageResource(R.drawable.icon_chat_novel_rank_top1);
                break;
            case 1:
                ivbCover.setVisibility(View.VISIBLE);
                ivbCover.setImageResource(R.drawable.icon_chat_novel_rank_top2);
                break;
            case 2:
                ivbCover.setVisibility(View.VISIBLE);
                ivbCover.setImageResource(R.drawable.icon_chat_novel_rank_top3);
                break;
            case 3:
                ivbCover.setVisibility(View.VISIBLE);
                ivbCover.setImageResource(R.drawable.icon_chat_novel_rank_top4);
                break;
            case 4:
                ivbCover.setVisibility(View.VISIBLE);
                ivbCover.setImageResource(R.drawable.icon_chat_novel_rank_top5);
                break;
            default:
                ivbCover.setVisibility(View.GONE);
                break;
        }
    }

}
