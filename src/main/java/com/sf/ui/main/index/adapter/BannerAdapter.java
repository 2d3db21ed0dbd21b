/*
 * Shows a RecyclerView section of at most one row, an auto-cycling image banner built from a list
 * of HomePush entries. setBanners stores the list and refreshes, and each bind passes the whole
 * list to the holder. The holder sets up the cycle view, creates one click and exposure listener
 * on first bind, and asks for all banner images to be prefetched. Attaching and detaching the row
 * resumes or pauses auto scroll and logs an exposure stat for the push currently shown. When the
 * host context is a ComponentActivity, the cycle view is also registered as an observer of its
 * lifecycle.
 */
package com.sf.ui.main.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.net.model.HomePush;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutIndexBannerBinding;
import com.calvitra.ui.NewIndexImageCycleView;

import app.reader.AppConfigManager2;
import app.stats.StatsFacade;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before data arrives; setBanners may later replace it
     * with null, which getItemCount also counts as zero rows.
     */
    private List<HomePush> banners = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // The position is not used because there is never more than one row; the holder always
        // receives the full banner list.
        holder.bindBanners(banners);
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_index_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BannerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        LayoutIndexBannerBinding binding = holder.binding;
        // Resuming here and pausing on detach keeps the banner from cycling while its row is
        // scrolled off screen.
        binding.hotBanner.resumeAutoScroll();

        // Only the push on screen at attach time is logged; nothing is logged when the cycle view
        // reports no current push.
        HomePush push = binding.hotBanner.getCurrentPush();
        if (push != null) {
            StatsFacade.logClick(binding.getRoot().getContext(), "count_book_exposure",
                    push.getProductType(), push.getEntityId(), "hot_banner");
        }
    }

    @Override
    public int getItemCount() {
        // For example, three banners give 1 row, while an empty or null list gives 0, so the whole
        // banner section disappears instead of leaving an empty slot.
        return (banners != null && !banners.isEmpty()) ? 1 : 0;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BannerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        LayoutIndexBannerBinding binding = holder.binding;
        binding.hotBanner.pauseAutoScroll();

        HomePush push = binding.hotBanner.getCurrentPush();
        if (push != null) {
            StatsFacade.logView(binding.getRoot().getContext(), "count_book_exposure",
                    push.getProductType(), push.getEntityId(), "hot_banner");
        }
    }

    /**
     * Keeps the caller's list reference as is; notifyDataSetChanged rebinds the single row, or
     * adds or removes it when the list's emptiness changes.
     */
    public void setBanners(List<HomePush> datas) {
        this.banners = datas;
        notifyDataSetChanged();
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public LayoutIndexBannerBinding binding;

        /**
         * Created on the first bindBanners call and reused by later binds, so rebinding passes the
         * same listener object to setData.
         */
        public NewIndexImageCycleView.ImageCycleListener cycleListener;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutIndexBannerBinding.bindView(itemView);

            Context context = itemView.getContext();

            // With any other context type, no lifecycle observer is registered, and the banner
            // only follows the attach and detach calls.
            if (context instanceof ComponentActivity) ((ComponentActivity) context).getLifecycle().
                    addObserver(binding.hotBanner);
        }

        /**
         * 预读图片
         */
        private void preloadImages(List<HomePush> push) {
            if (push == null || push.isEmpty())
                return;

            // Collects each banner's image URL in list order, adding whatever getImgUrl returns
            // for that entry.
            List<String> list = new ArrayList<>();
            for (HomePush p : push) {
                list.add(p.getImgUrl());
            }
            if (list.isEmpty())
                return;

            AppConfigManager2.getInstance().prefetchImages(list);
        }

        public void bindBanners(List<HomePush> datas) {
            // Captured by the listener when it is first created, and the listener then keeps using
            // this context for navigation on later binds.
            Context context = binding.getRoot().getContext();
            if (null == cycleListener) {
                cycleListener = new NewIndexImageCycleView.ImageCycleListener() {
                    @Override
                    public void onBindImage(String imageURL, SimpleDraweeView imageView) {
                        if (imageView == null)
                            return;
                        imageView.setImageURI(imageURL);
                    }

                    @Override
                    public void onItemClick(int position, View imageView) {
                        if (null == binding)
                            return;

                        // Drops clicks whose position is past the cycle view's current item count;
                        // for example, with 3 pushes, position 3 returns without logging or
                        // navigating.
                        if (null == binding.hotBanner
                                || null == binding.hotBanner.getAdvAdapter()
                                || binding.hotBanner.getAdvAdapter().getCount() <= position)
                            return;

                        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_chat_hot_banner_click");
                        // Reads the push from the cycle view's own adapter rather than from the
                        // list passed to bindBanners, so the click matches the data the view
                        // currently holds.
                        HomePush push = binding.hotBanner.getAdvAdapter().getPushes().get(position);

                        if (push != null) {
                            AppNavigator.openHomePush(context, push);
                            // Unlike the exposure events, the click event also carries 0L and the
                            // push description as extra fields.
                            StatsFacade.logEventWithExtend(binding.getRoot().getContext(), "count_book_exposure_click",
                                    push.getProductType(), push.getEntityId(), "hot_banner", 0L, push.getDescription());
                        }
                    }

                    // Item shown logs through logClick and item destroyed logs through logView.
                    // Both use the "count_book_exposure" name, matching the attach and detach pair
                    // above.
                    @Override
                    public void onItemShown(int position, HomePush push) {
                        StatsFacade.logClick(binding.getRoot().getContext(), "count_book_exposure",
                                push.getProductType(), push.getEntityId(), "hot_banner");
                    }

                    @Override
                    public void onItemDestroyed(int position, HomePush push) {
                        StatsFacade.logView(binding.getRoot().getContext(), "count_book_exposure",
                                push.getProductType(), push.getEntityId(), "hot_banner");
                    }
                };
            }
            // When datas is null, the banner keeps its previous visibility and data, and no
            // prefetch is made.
            if (null != binding
                    && null != binding.hotBanner
                    && null != datas) {
                // An empty list hides the banner view, and the preload call after it returns at
                // once on its empty check.
                if (datas.isEmpty()) binding.hotBanner.setVisibility(View.GONE);
                else {
                    binding.hotBanner.setVisibility(View.VISIBLE);
                    binding.hotBanner.setData(datas, cycleListener);
                }
                //预读图片
                preloadImages(datas);
            }
        }
    }
}
