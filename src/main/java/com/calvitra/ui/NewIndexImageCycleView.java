/*
 * Shows a list of HomePush items as a paged carousel with one indicator dot per item and an
 * automatic advance after a 4 second delay. setData rebuilds the dots, gives the pager a new
 * ImageCycleAdapter over a copy of the list and schedules the first advance. The handler runnable
 * moves to the next page, wrapping to the first, and PageChangeListener repaints the dots and
 * reschedules once paging goes idle. Touches on the pager pause or restart the timer and, while
 * dragging, disable the bound refresh and scroll views. Image loading, clicks and show/destroy
 * events are delegated to an ImageCycleListener.
 */
package com.calvitra.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.net.model.HomePush;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sf.login.R;

import java.util.ArrayList;
import java.util.List;

import app.util3.StringUtils;

public class NewIndexImageCycleView extends RelativeLayout implements LifecycleObserver {
    /**
     * Delay in milliseconds between the pager going idle and the next automatic page change.
     */
    private static final int TIME_CHANGE_IMAGE = 4000;
    private ShowViewPager viewPager = null;
    //记录滚动的点的集合
    private ImageView lastDot = null;
    /**
     * One dot per item, rebuilt by setData; while it is null the auto-scroll runnable does
     * nothing.
     */
    private ImageView[] dots = null;
    private LinearLayout dotContainer;
    /**
     * Shared by the runnable and onPageSelected, so a manual swipe also moves the point where
     * automatic advancing continues.
     */
    private int currentIndex = 0;//记录当前点
    private float density;//屏幕密度
    private ImageCycleAdapter adapter;
    /**
     * A no-argument Handler uses the Looper of the thread that constructs the view, so the
     * runnable runs on that thread.
     */
    private Handler handler = new Handler();
    private Runnable autoScrollRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                // With 3 dots and currentIndex at 2, the increment gives 3, which equals the
                // length and wraps to 0, so the pager returns to the first page. The runnable does
                // not repost itself; the next advance is scheduled when the page change settles to
                // idle.
                if (dots != null) {
                    currentIndex++;
                    if (currentIndex == dots.length) {
                        currentIndex = 0;
                    }
                    //轮到下一页面
                    viewPager.setCurrentItem(currentIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Cancelling first keeps at most one pending advance, so repeated calls from touches, idle
     * states and resume never stack up faster changes.
     */
    private void scheduleAutoScroll() {
        cancelAutoScroll();
        handler.postDelayed(autoScrollRunnable, TIME_CHANGE_IMAGE);
    }

    private void cancelAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private float ratio = 2.586207f;

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    private Context context;

    public NewIndexImageCycleView(Context context) {
        this(context, null);
    }

    public NewIndexImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        // The layout is inflated into this view, so adv_pager must be a ShowViewPager and
        // viewGroup a LinearLayout, or the casts below fail.
        LayoutInflater.from(context).inflate(com.calvitra.braberio.R.layout.shadow_ad_cycle_view, this);
        viewPager = (ShowViewPager) findViewById(com.calvitra.braberio.R.id.adv_pager);
        viewPager.addOnPageChangeListener(new PageChangeListener());
        viewPager.setOnTouchListener(new OnTouchListener() {
            // Returning false in every case leaves the pager to handle the touch itself; this
            // listener only controls the timer and the parents.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Lifting or cancelling a touch restarts the full delay, and the parents
                        // are enabled again.
                        scheduleAutoScroll();
                        if (refreshLayout != null)
                            refreshLayout.setEnabled(true);
                        if (scrollView != null)
                            scrollView.setEnabled(true);
                        break;
                    default:
                        // Any other action, such as the initial press, stops the timer so the page
                        // does not change under the finger.
                        cancelAutoScroll();
                        if (refreshLayout != null)
                            refreshLayout.setEnabled(true);
                        if (scrollView != null)
                            scrollView.setEnabled(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // While dragging, the refresh and scroll parents are disabled so a
                        // horizontal swipe is not taken over as a vertical scroll or
                        // pull-to-refresh.
                        if (refreshLayout != null)
                            refreshLayout.setEnabled(false);
                        if (scrollView != null)
                            scrollView.setEnabled(false);
                        return false;
                }

                return false;
            }
        });
        dotContainer = (LinearLayout) findViewById(com.calvitra.braberio.R.id.viewGroup);
    }


    /**
     * Loads imageUrl through Fresco with a box blur of the given iterations and radius applied
     * after decoding. Any exception, such as the one Uri.parse throws for a null url, is caught
     * and printed, leaving the view's current controller in place.
     */
    public static void loadBlurImage(SimpleDraweeView draweeView, String imageUrl, int iterations, int radius) {
        try {
            Uri uri = Uri.parse(imageUrl);
            ImageRequest imageRequest =
                    ImageRequestBuilder.newBuilderWithSource(uri)
                            .setPostprocessor(new IterativeBoxBlurPostProcessor(iterations, radius))
                            .build();
            PipelineDraweeControllerBuilder controller =
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(draweeView.getController());
            controller.setImageRequest(imageRequest);
            draweeView.setController(controller.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 暂停AdCycleView
     */
    public void pauseAutoScroll() {
        cancelAutoScroll();
    }

    /**
     * 继续AdCycleView
     */
    public void resumeAutoScroll() {
        scheduleAutoScroll();
    }

    /**
     * Fires only after a caller registers this view as an observer of a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void activityOnPause() {
        pauseAutoScroll();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void activityOnResume() {
        resumeAutoScroll();
    }

    /**
     * Optional parents set through bindScrollViews; the touch listener checks each one for null
     * before use.
     */
    private SmartRefreshLayout refreshLayout;
    private NestedScrollView scrollView;

    public void bindScrollViews(SmartRefreshLayout refreshLayout, NestedScrollView scrollView) {
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }

    /**
     * onBindImage runs each time a page is instantiated, including for recycled page views, so it
     * must always load the image. onItemShown and onItemDestroyed report the same position as a
     * page enters and leaves the pager.
     */
    public interface ImageCycleListener {
        void onItemClick(int position, View imageView);

        void onBindImage(String imageUrl, SimpleDraweeView imageView);

        void onItemShown(int index, HomePush push);

        void onItemDestroyed(int index, HomePush push);
    }

    /**
     * 装入图片资源
     *
     * @param homepushList
     */
    public void setData(List<HomePush> homepushList, ImageCycleListener imageCycleViewListener) {
        // Previous dots are discarded and currentIndex goes back to 0, so the first page is again
        // the selected one.
        dotContainer.removeAllViews();
        int size = homepushList.size();

        if (dots != null) {
            dots = null;
        }

        dots = new ImageView[size];
        currentIndex = 0;

        // 设置滚动的点
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int sf_px_22 = StringUtils.getDimen(R.dimen.sf_px_22);
        // The horizontal margins are 5 raw pixels, not density-scaled, while the vertical margins
        // come from a dimension resource.
        params.setMargins(5, sf_px_22, 5, sf_px_22);  //左右边距是小圆点间距, 上下边距是小圆点上下空间

        for (int index = 0; index < size; index++) {
            lastDot = new ImageView(context);
            dots[index] = lastDot;
            if (0 == index) {
                //默认选中第一张
                dots[index].setBackgroundResource(com.calvitra.braberio.R.drawable.icon_shadow_index_selected);
            } else {
                dots[index].setBackgroundResource(com.calvitra.braberio.R.drawable.icon_shadow_index_normal);
            }
            dotContainer.addView(dots[index], params);
        }

        // A new adapter replaces any old one along with its pool of recycled views; it copies the
        // list, so later changes to homepushList are not seen.
        adapter = new ImageCycleAdapter(context, homepushList, imageCycleViewListener);
        viewPager.setAdapter(adapter);
        scheduleAutoScroll();
    }


    public ImageCycleAdapter getAdvAdapter() {
        return adapter;
    }

    /**
     * Returns null before setData, or when the pager's current item lies beyond the adapter's
     * list.
     */
    public HomePush getCurrentPush() {
        if (viewPager == null || adapter == null) {
            return null;
        }
        int currentItem = viewPager.getCurrentItem();
        if (currentItem >= adapter.getCount()) {
            return null;
        }
        return adapter.getPushes().get(currentItem);
    }

    /**
     * Because getItemPosition returns POSITION_NONE, each notify destroys and rebuilds every live
     * page, firing the destroyed, bind and shown callbacks again.
     */
    public void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public class ImageCycleAdapter extends PagerAdapter {
        /**
         * The adapter's own copy of the items; replacePushes swaps its contents, and the caller
         * must then call notifyDataSetChanged.
         */
        private List<HomePush> pushes = new ArrayList<>();

        /**
         * Page views removed by destroyItem wait here, and instantiateItem takes from the front
         * before inflating a new one.
         */
        private ArrayList<RelativeLayout> recycledViews;
        private ImageCycleListener imageCycleListener;
        private Context context;

        public ImageCycleAdapter(Context context,
                                 List<HomePush> adList, ImageCycleListener imageCycleViewListener) {
            this.context = context;
            this.pushes.addAll(adList);

            this.imageCycleListener = imageCycleViewListener;
            recycledViews = new ArrayList<>();
        }

        public List<HomePush> getPushes() {
            return pushes;
        }

        public void replacePushes(List<HomePush> homePushList) {
            pushes.clear();
            pushes.addAll(homePushList);
        }

        @Override
        public void destroyItem(ViewGroup arg0, int arg1, @NonNull Object arg2) {
            RelativeLayout view = (RelativeLayout) arg2;
            arg0.removeView(view);
            recycledViews.add(view);
            // The position is checked against the list because the list may have shrunk since the
            // page was created; in that case no destroyed callback fires.
            HomePush push = arg1 < pushes.size() ? pushes.get(arg1) : null;
            if (imageCycleListener != null && push != null) {
                imageCycleListener.onItemDestroyed(arg1, push);
            }
        }

        @Override
        public int getCount() {
            return pushes.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every existing page as stale on each data
            // change.
            return POSITION_NONE;
        }

        /**
         * Stored as the page view's tag; position is updated on each reuse, so the click listener
         * attached once at inflation reports the current item.
         */
        public class ItemHolder {
            public SimpleDraweeView image;
            public int position;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup arg0, int arg1) {
            if (pushes.size() <= arg1) {
                return null;
            }
            final HomePush push = pushes.get(arg1);
            RelativeLayout foot;
            ItemHolder holder4ad;
            if (recycledViews.isEmpty()) {
                // The view is inflated without a parent; it is attached to the pager further down
                // with addView.
                foot = (RelativeLayout) LayoutInflater.from(context).inflate(com.calvitra.braberio.R.layout.index_ad_cycle_item, null);
                holder4ad = new ItemHolder();
                holder4ad.image = (SimpleDraweeView) foot.findViewById(com.calvitra.braberio.R.id.ivCover);
                foot.setTag(holder4ad);
                foot.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ItemHolder holder = (ItemHolder) v.getTag();
                        if (imageCycleListener != null)
                            imageCycleListener.onItemClick(holder.position, v);
                    }
                });
            } else {
                foot = recycledViews.remove(0);
                holder4ad = (ItemHolder) foot.getTag();
            }
            holder4ad.position = arg1;
            arg0.addView(foot);

            if (imageCycleListener != null && push != null) {
                imageCycleListener.onBindImage(push.getImgUrl(), holder4ad.image);
                imageCycleListener.onItemShown(arg1, push);
            }

            return foot;
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            return arg0 == arg1;
        }

    }

    /**
     * 页面切换时更新指示点
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * The private constructor means only this carousel creates the listener.
         */
        private PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
            // 当前状态停止时开始自动滚动
            if (arg0 == ViewPager.SCROLL_STATE_IDLE)
                scheduleAutoScroll();
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pos) {
            try {
                // Positions past the dot array are ignored; the array only changes in setData, so
                // it can be shorter than a list replaced through the adapter.
                if (pos >= dots.length)
                    return;

                // If the user swipes to page 1 of 4, the next automatic advance goes to page 2.
                currentIndex = pos;
                // 切换到每个点的时候
                dots[pos]
                        .setBackgroundResource(com.calvitra.braberio.R.drawable.icon_shadow_index_selected);
                for (int i = 0; i < dots.length; i++) {
                    if (pos != i) {
                        dots[i]
                                .setBackgroundResource(com.calvitra.braberio.R.drawable.icon_shadow_index_normal);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
