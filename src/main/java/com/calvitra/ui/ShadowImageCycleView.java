/*
 * A banner carousel that shows one page per item, each with a cover image and a blurred
 * background. setData builds one indicator dot per item and passes the list to the inner pager
 * adapter; both the cover and the background are loaded through a caller-supplied listener.
 * Auto-advance is a single runnable posted on a handler 4000 ms ahead, and scheduleNext removes
 * any pending post first, so at most one advance is ever queued. setData, window attach, the pager
 * settling to idle and a finger lifting all restart the timer. Detach, stopAutoPlay and a
 * touch-down cancel it. While a finger moves over the pager, the optional refresh and scroll
 * parents are disabled, and they are enabled again on release.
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

public class ShadowImageCycleView extends RelativeLayout {
    /**
     * 上下文
     */
    private Context context = null;
    private float density;
    /**
     * 图片轮播视图
     */
    private ShowViewPager viewPager = null;

    /**
     * 滚动图片视图适配器
     */
    private ImageCycleAdapter advAdapter;

    /**
     * 图片轮播指示器控件
     */
    private LinearLayout indicatorGroup;

    /**
     * 最后一个指示器
     */
    private ImageView lastIndicator = null;
    /**
     * 滚动图片指示视图列表
     */
    private ImageView[] indicators = null;

    /**
     * 当前显示的图片位置
     */
    private int currentIndex = 0;

    /**
     * Built without a Looper argument, so it posts to the thread that constructs the view, which
     * is where view code normally runs.
     */
    private Handler handler = new Handler();
    /**
     * Moves currentIndex on by one and wraps at the dot count: with 3 items, 2 becomes 3 and then
     * 0. The runnable never reposts itself; the loop goes on because the animated page change ends
     * in SCROLL_STATE_IDLE, and that calls scheduleNext. Exceptions are only printed.
     */
    private Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The dot array stays null until the first setData, so a tick before any data does
                // nothing.
                if (null != indicators) {
                    currentIndex = currentIndex + 1;
                    if (currentIndex == indicators.length) {
                        currentIndex = 0;
                    }
                    viewPager.setCurrentItem(currentIndex);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    private float ratio = 2.586207f;

    public ShadowImageCycleView(Context context) {
        this(context, null);
    }


    /**
     * Builds a Fresco request whose postprocessor box-blurs the decoded bitmap, repeating the blur
     * the given number of times at the given radius. Passing the view's current controller as the
     * old one lets Fresco reuse it where it can. Any exception, such as the NullPointerException
     * Uri.parse throws on a null url, is printed, and the view is not updated.
     */
    public static void loadBlurredImage(SimpleDraweeView draweeView, String url, int iterations, int blurRadius) {
        try {
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(iterations, blurRadius))
                    .build();
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.getController());
            controller.setImageRequest(request);
            draweeView.setController(controller.build());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Cancelling first means repeated triggers (touch up, idle state, setData) never stack several
     * pending advances, which would turn pages faster than one per 4 s.
     */
    private void scheduleNext() {
        cancelScheduled();
        handler.postDelayed(autoPlayRunnable, 4000);
    }

    private void cancelScheduled() {
        handler.removeCallbacks(autoPlayRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resume only once data has been loaded, matching the runnable's own null guard.
        if (null != indicators) {
            scheduleNext();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before super, so a queued advance cannot fire once the view has left the
        // window.
        cancelScheduled();
        super.onDetachedFromWindow();
    }

    /**
     * 轮播图片加载及点击回调
     */
    public interface ImageCycleListener {
        /**
         * Called from instantiateItem each time a page is created or reused, with that item's
         * image URL and the page's cover view.
         */
        void loadImage(String url, SimpleDraweeView cover);
        /**
         * Receives the same URL as loadImage, together with the page's background view.
         */
        void loadBlurredImage(String url, SimpleDraweeView shadowBackground);
        /**
         * position is the adapter position stored on the page's holder when it was last bound,
         * read at click time.
         */
        void onItemClick(int position, View imageCycleView);
    }

    public ImageCycleAdapter getAdvAdapter() {
        return advAdapter;
    }

    /**
     * 刷新数据
     */
    public void refreshAdapter(){
        // Because getItemPosition returns POSITION_NONE, this makes the pager drop and rebuild
        // every page, which reloads all images.
        if(advAdapter!=null){
            advAdapter.notifyDataSetChanged();
        }
    }

    public void stopAutoPlay(){
        cancelScheduled();
    }

    /**
     * 装载图片数据
     *
     * @param adList 图片数据
     * @param imageCycleViewListener 图片轮播监听
     */
    public void setData(List<HomePush> adList, ImageCycleListener imageCycleViewListener) {
        // Needs a non-null adList, plus the pager and indicator group found by the constructor.
        // The dots are rebuilt from scratch so their count always equals adList.size(), and the
        // first dot starts selected.
        indicatorGroup.removeAllViews();

        int count = adList.size();
        if (null != indicators) {
            indicators = null;
        }
        indicators = new ImageView[count];

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // The vertical margin comes from a dimension resource and the horizontal margin is a fixed
        // 5 px a side. One params object is shared by every dot.
        int margin = StringUtils.getDimensionPixelSize(R.dimen.sf_px_22);
        params.setMargins(5, margin, 5, margin);
        for (int i = 0; i < count; i++) {
            lastIndicator = new ImageView(context);
            indicators[i] = lastIndicator;
            if (i == 0) {
                indicators[i].setBackgroundResource(com.calvitra.braberio.R.drawable.icon_shadow_index_selected);

            } else {
                indicators[i].setBackgroundResource(com.calvitra.braberio.R.drawable.icon_shadow_index_normal);

            }
            indicatorGroup.addView(indicators[i], params);
        }

        // The first call creates the adapter and attaches it. Later calls replace the adapter's
        // contents in place and jump to page 0 without animation. The adapter keeps its own copy
        // of the list, so later edits to the caller's list show only after another setData.
        if (null == advAdapter) {
            advAdapter = new ImageCycleAdapter(context, adList,
                    imageCycleViewListener);
            viewPager.setAdapter(advAdapter);
        } else {
            advAdapter.setItems(adList);
            advAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(0, false);
        }

        //开始轮播效果
        scheduleNext();
    }

    /**
     * Optional ancestors that are disabled during a drag over the pager so they do not take the
     * horizontal swipe. They stay null until setScrollParents is called, and every use checks for
     * null.
     */
    private SmartRefreshLayout refreshLayout;
    private NestedScrollView scrollView;

    public void setScrollParents(SmartRefreshLayout refreshLayout, NestedScrollView scrollView) {
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }

    public void startAutoPlay() {
        scheduleNext();
    }


    /**
     * 填充ViewPager的页面适配器
     *
     */
    public class ImageCycleAdapter extends PagerAdapter {
        /**
         * A private copy filled with addAll, so the adapter never holds the caller's list object.
         */
        private List<HomePush> items = new ArrayList<HomePush>();
        private Context context = null;
        private ImageCycleListener listener;
        /**
         * Pages removed by destroyItem are parked here, and instantiateItem reuses them oldest
         * first before inflating new ones.
         */
        private ArrayList<RelativeLayout> recycledViews;

        public ImageCycleAdapter(Context context, List<HomePush> adList,
                                 ImageCycleListener listener) {
            this.context = context;
            this.items.addAll(adList);
            this.listener = listener;
            recycledViews = new ArrayList<RelativeLayout>();
        }

        public List<HomePush> getItems() {
            return items;
        }

        /**
         * Replaces the contents in place; the caller must notify the adapter afterwards, as
         * setData does.
         */
        public void setItems(List<HomePush> adList) {
            items.clear();
            items.addAll(adList);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // The object is always the RelativeLayout that instantiateItem returned as the page
            // key.
            RelativeLayout view = (RelativeLayout) object;
            container.removeView(view);
            recycledViews.add(view);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Treating every page as changed forces the pager to recreate pages on
            // notifyDataSetChanged, since setItems can put different items at the same positions.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            if(items.size() <= position) {
                return null;
            }
            HomePush info = items.get(position);
            ItemHolder holder;
            RelativeLayout view;
            // A new page is inflated, its two image views are cached in an ItemHolder stored as
            // the tag, and one click listener is attached. The listener reads the position from
            // the tag when clicked, so a reused page reports its current position, not the one it
            // was first built for.
            if (recycledViews.isEmpty()) {
                view = (RelativeLayout) LayoutInflater.from(context).inflate(com.calvitra.braberio.R.layout.shadow_ad_cycle_item, null);
                holder = new ItemHolder();
                holder.cover = (SimpleDraweeView) view.findViewById(com.calvitra.braberio.R.id.ivCover);
                holder.shadowBackground = (SimpleDraweeView) view.findViewById(com.calvitra.braberio.R.id.shadowBgView);
                view.setTag(holder);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View imageCycleView) {
                        ItemHolder holder = (ItemHolder)imageCycleView.getTag();
                        if(listener != null){
                            listener.onItemClick(holder.position, imageCycleView);
                        }
                    }
                });
            } else {
                view = recycledViews.remove(0);
                holder = (ItemHolder) view.getTag();
            }
            // Must be reset on every reuse so clicks and the holder match the page now shown.
            holder.position = position;

            container.addView(view);

            // Images are requested again even for a reused page, which replaces the picture it
            // showed before.
            if(listener != null && info != null) {
                listener.loadImage(info.getImgUrl(), holder.cover);
                listener.loadBlurredImage(info.getImgUrl(), holder.shadowBackground);
            }
            return view;
        }


        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            // Identity check, because instantiateItem returns the page view itself as its key.
            return arg0 == arg1;
        }

        /**
         * Per-page cache of the two image views and the position the page is currently bound to.
         */
        public class ItemHolder {
            public SimpleDraweeView cover;
            public SimpleDraweeView shadowBackground;
            public int position;
        }
    }// end inner class ImageCycleAdapter


    /**
     * ImageCycleView中的ViewPage页面联动
     *
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Private, so only the enclosing view can create and register it.
         */
        private PageChangeListener() { }
        @Override
        public void onPageScrollStateChanged(int arg0) {
            switch (arg0) {
                // Idle follows both a user swipe and the animated auto-advance, so this restart is
                // what keeps autoplay running.
                case ViewPager.SCROLL_STATE_IDLE:
                    //开启轮播事件
                    scheduleNext();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }
        @Override
        public void onPageSelected(int arg0) {

            try {
                if (arg0 >= indicators.length) {//指示器数量不足时忽略
                    return;
                }

                // Keeping currentIndex in step means the next tick continues from a page the user
                // swiped to: after swiping to page 2 of 4, the next tick shows page 3.
                currentIndex = arg0;
                indicators[arg0].setBackgroundResource(com.calvitra.braberio.R.drawable.icon_shadow_index_selected);
                for (int i = 0; i < indicators.length; i++) {
                    if (arg0 != i) {
                        indicators[i].setBackgroundResource(com.calvitra.braberio.R.drawable.icon_shadow_index_normal);

                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

    }// end inner class PageChangeListener

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * Inflates the layout into this view, then finds the pager and the indicator group by ID,
     * which setData relies on. The page-change listener is registered here once.
     */
    public ShadowImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
        LayoutInflater.from(context).inflate(com.calvitra.braberio.R.layout.shadow_ad_cycle_view, this);

        viewPager = (ShowViewPager) findViewById(com.calvitra.braberio.R.id.adv_pager);
        viewPager.addOnPageChangeListener(new PageChangeListener());

        // Always returns false, so the pager still handles every event itself; this listener only
        // observes.
        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    // On lift or cancel, autoplay restarts and both parents are enabled again.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        scheduleNext();

                        if (refreshLayout != null) {
                            refreshLayout.setEnabled(true);
                        }

                        if (scrollView != null) {
                            scrollView.setEnabled(true);
                        }

                        break;
                    // The timer is not touched here because the preceding ACTION_DOWN has already
                    // cancelled it through the default branch.
                    case MotionEvent.ACTION_MOVE:

                        if (refreshLayout != null) {
                            refreshLayout.setEnabled(false);
                        }

                        if (scrollView != null) {
                            scrollView.setEnabled(false);
                        }

                        break;
                    // ACTION_DOWN lands here, so the page cannot auto-advance while a finger is
                    // down.
                    default:
                        cancelScheduled();
                        if (refreshLayout != null) {
                            refreshLayout.setEnabled(true);
                        }

                        if (scrollView != null) {
                            scrollView.setEnabled(true);
                        }
                        break;
                }
                return false;
            }
        });

        indicatorGroup = (LinearLayout) findViewById(com.calvitra.braberio.R.id.viewGroup);
    }


}
