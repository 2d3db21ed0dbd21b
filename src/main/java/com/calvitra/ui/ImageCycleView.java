/*
 * Shows a list of HomePush banners as ViewPager pages with one indicator dot per page, and moves
 * to the next page every MSG_DELAY milliseconds. setData rebuilds the dots, then either creates
 * the adapter or refills it, and starts the timer through scheduleNext. The handler task, the page
 * listener and the touch listener all share currentIndex and the dots array. A press cancels the
 * timer, and releasing or the pager settling to idle re-arms it, so auto-play resumes only after
 * the user lets go. onMeasure derives one dimension from the other through ratio.
 */
package com.calvitra.ui;

import android.content.Context;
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
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.net.model.HomePush;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告图自动轮播控件
 */
public class ImageCycleView extends RelativeLayout {
    private ShowViewPager viewPager = null;
    private LinearLayout dotsContainer;
    private ImageView lastDot = null;
    /**
     * One dot per banner, with indexes matching pager positions. The whole array is replaced on
     * each setData, and both the auto-play task and onPageSelected read it.
     */
    private ImageView[] dots = null;
    private ImageCycleAdapter advAdapter;
    // 轮播间隔时间
    protected final int MSG_DELAY = 4000;
    /**
     * Holds the last selected page. onPageSelected writes it and the auto-play task advances from
     * it, so after a manual swipe auto-play continues from the page the user chose.
     */
    private int currentIndex = 0;
    /**
     * A no-argument Handler posts to the looper of the thread that built the view.
     */
    private Handler handler = new Handler();
    /**
     * Advances one page and wraps after the last dot: with 3 dots, index 2 becomes 3, which equals
     * the length, so it resets to 0. It does not repost itself; the next run is queued when the
     * pager returns to idle.
     */
    private Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            try {
                if(dots != null){
                    if (++currentIndex == dots.length) {
                        currentIndex = 0;
                    }
                    viewPager.setCurrentItem(currentIndex);
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };
    /**
     * Removes any pending run before posting, so repeated calls from setData, touch release and
     * the idle state leave at most one task queued and restart the full wait.
     */
    private void scheduleNext() {
        stopAutoPlay();
        handler.postDelayed(autoPlayTask, MSG_DELAY);
    }
    /**
     * Optional outer views set by bindScrollViews; they stay null until then, which is why the
     * touch listener checks them.
     */
    private SmartRefreshLayout refreshLayout;
    private ScrollView scrollView;

    public ImageCycleAdapter getAdvAdapter() {
        return advAdapter;
    }

    public void refreshAdapter() {
        if (advAdapter != null) {
            advAdapter.notifyDataSetChanged();
        }
    }

    private void stopAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
    }

    /**
     * Only cancels the pending run, so no further page change is posted after this.
     */
    public void destroy(){
        stopAutoPlay();
    }
    /**
     * 装填图片数据
     */
    public void setData(List<HomePush> homepushList,
                        ImageCycleListener imageCycleViewListener) {
        // Old dots are removed first so that indicators never pile up across calls.
        dotsContainer.removeAllViews();
        int dotCount = homepushList.size();
        if (dots != null) {
            dots = null;
        }
        dots = new ImageView[dotCount];
        // 设置下标
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels; density is not applied here.
        layoutParams.setMargins(5, 10, 5, 10);

        for (int i = 0; i < dotCount; i++) {
            lastDot = new ImageView(context);
            dots[i] = lastDot;
            // Only the first dot starts focused, matching the pager's page 0.
            if (i == 0) {
                dots[i].setBackgroundResource(R.drawable.banner_dian_focus);
            } else {
                dots[i].setBackgroundResource(R.drawable.banner_dian_blur);
            }

            dotsContainer.addView(dots[i], layoutParams);
        }

        // The first call creates and attaches the adapter. Later calls reuse it, copy the new list
        // in, and jump to page 0 without animation. The adapter keeps the listener from its first
        // creation, so a listener passed on a later call is not used.
        if (advAdapter == null) {
            advAdapter = new ImageCycleAdapter(context, homepushList, imageCycleViewListener);
            viewPager.setAdapter(advAdapter);
        } else {
            advAdapter.setItems(homepushList);
            advAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(0, false);
        }
        //开始自动更换图片
        scheduleNext();
    }
    private Context context;
    public ImageCycleView(Context context) {
        this(context, null);
    }
    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
        LayoutInflater.from(context).inflate(R.layout.ad_cycle_view, this);
        viewPager = findViewById(R.id.adv_pager);
        viewPager.addOnPageChangeListener(new ImageCyclePageListener());
        // Returns false so the pager still receives the event and can swipe; this listener only
        // steers the timer and the outer views.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        scheduleNext();
                        if (refreshLayout != null) refreshLayout.setEnabled(true);
                        if (scrollView != null) scrollView.setEnabled(true);
                        break;
                    // While a finger drags the pager, the outer refresh and scroll views are
                    // disabled so they do not take the horizontal swipe.
                    case MotionEvent.ACTION_MOVE: {
                        if (refreshLayout != null) refreshLayout.setEnabled(false);
                        if (scrollView != null) scrollView.setEnabled(false);
                    }
                    break;
                    // Covers other actions such as the initial press: the timer is stopped so the
                    // page does not change under the finger.
                    default:
                        stopAutoPlay();
                        if (refreshLayout != null) refreshLayout.setEnabled(true);
                        if (scrollView != null) scrollView.setEnabled(true);
                        break;
                }
                return false;
            }
        });
        dotsContainer = findViewById(R.id.viewGroup);
    }
    public void bindScrollViews(SmartRefreshLayout refreshLayout, ScrollView scrollView) {
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }

    public void startAutoPlay(){
        scheduleNext();

    }
    /**
     * 填充ViewPager的页面适配器
     *
     */
    public class ImageCycleAdapter extends PagerAdapter {

        /**
         * 轮播列表
         */
        private List<HomePush> items = new ArrayList<>();
        /**
         * Pages removed by destroyItem wait here and are reused before any new layout is inflated.
         */
        private ArrayList<RelativeLayout> recycledViews;
        private ImageCycleListener listener;
        private Context context;

        /**
         * 每个资源图表的相关数据
         */
        public class ImageCycleItemHolder {
            public SimpleDraweeView image;
            public int position;
        }

        public ImageCycleAdapter(Context context, List<HomePush> adList,
                                 ImageCycleListener imageCycleViewListener) {
            this.context = context;
            this.items.addAll(adList);
            this.listener = imageCycleViewListener;
            recycledViews = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // so refilled items appear; the dropped views go back into recycledViews.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                @NonNull Object object) {
            RelativeLayout view = (RelativeLayout) object;
            container.removeView(view);
            recycledViews.add(view);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // For a position at or past the list size, nothing is built or added and null is
            // returned.
            if (items.size() <= position) return null;
            RelativeLayout v = null;
            HomePush homePush = items.get(position);

            ImageCycleItemHolder holder = null;
            if (recycledViews.isEmpty()) {
                v = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.ad_cycle_item, null);
                holder = new ImageCycleItemHolder();
                holder.image = v.findViewById(R.id.ivCover);
                v.setTag(holder);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position from the holder at click time, because a recycled
                        // view gets a new position in instantiateItem.
                        ImageCycleItemHolder holder = (ImageCycleItemHolder) v.getTag();
                        if (listener != null) {
                            listener.onItemClick(holder.position, v);
                        }
                    }
                });
            } else {
                v = recycledViews.remove(0);
                holder = (ImageCycleItemHolder) v.getTag();
            }
            holder.position = position;
            container.addView(v);

            // Image loading is left to the listener. Without one, a recycled view keeps showing
            // the image it last held.
            if (listener != null) {
                //load和click事件分开
                listener.onImageLoad(homePush.getImgUrl(), holder.image);
            }

            return v;
        }

        public List<HomePush> getItems() {
            return items;
        }

        /**
         * Copies into the adapter's own list, so later changes to the caller's list do not affect
         * it; notifyDataSetChanged must follow.
         */
        public void setItems(List<HomePush> adList) {
            items.clear();
            items.addAll(adList);
        }

    }

    /**
     * 轮播控件的监听事件
     *
     *
     */
    public static interface ImageCycleListener {

        /**
         * 单击图片事件
         */
        public void onItemClick(int position, View imageView);


        public void onImageLoad(String imagePath, SimpleDraweeView imageView);
    }

    public final class ImageCyclePageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // Re-arms the timer once a swipe or an automatic scroll has settled; this is what
            // keeps auto-play cycling.
            if(state == ViewPager.SCROLL_STATE_IDLE){
                scheduleNext();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            try {
                // Ignores a position that has no dot, for example when there are fewer dots than
                // pages.
                if (position >= dots.length) {
                    return;
                }
                currentIndex = position;
                dots[position].setBackgroundResource(R.drawable.banner_dian_focus);

                for (int i = 0; i < dots.length; i++) {
                    if (position != i) {
                        dots[i].setBackgroundResource(R.drawable.banner_dian_blur);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Width divided by height. A value of 0 turns off the derived dimension, and onMeasure then
     * passes the specs through unchanged.
     */
    private float ratio = 2.586207F;
    private float density;
    public void setRatio(float ratio){
        this.ratio = ratio;
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int wSpec = MeasureSpec.getSize(widthMeasureSpec)-getPaddingLeft()-getPaddingRight();
        int hSpec = MeasureSpec.getSize(heightMeasureSpec)-getPaddingTop()-getPaddingBottom();
        // Example with an exact width: a content width of 1080 and ratio 2.586207 give
        // 1080/2.586207 = 417.6; adding 0.5 gives 418.1, which truncates to a height of 418.
        if(wMode==MeasureSpec.EXACTLY && hMode!=MeasureSpec.EXACTLY){
            if(ratio!=0){
                int h = (int)(wSpec/ratio + 0.5f);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            }
        }else if(wMode!=MeasureSpec.EXACTLY && hMode==MeasureSpec.EXACTLY){
            if(ratio!=0){
                // Example with an exact height: a content height of 400 gives 400*2.586207 =
                // 1034.48; adding 0.5 gives 1034.98, which truncates to a width of 1034.
                int w = (int)(hSpec * ratio + 0.5f);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
