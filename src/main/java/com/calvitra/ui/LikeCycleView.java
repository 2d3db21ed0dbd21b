/*
 * Shows novels three to a page in a ViewPager, with a row of dots beneath it. setData sizes the
 * dots as the list size divided by three, with at least one, then creates or refills the adapter
 * and returns to page 0. The adapter maps page p to items 3p, 3p+1 and 3p+2 and hides any slot
 * whose item is missing. Each cover image carries its novel id as its tag, and the click handler
 * passes that tag to the listener. There is no auto-play; touch handling only disables the bound
 * refresh layout and scroll view while a finger moves on the pager.
 */
package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.List;

import app.model3.NovelDetail;

import app.util3.StringUtils;

public class LikeCycleView extends RelativeLayout{
    private ShowViewPager viewPager = null;
    private LinearLayout dotsContainer;
    private ImageView lastDot = null;
    /**
     * One dot per page of three novels. It is rebuilt in setData and read by onPageSelected.
     */
    private ImageView[] dots = null;
    /**
     * Written only by onPageSelected; nothing else in this class reads it.
     */
    private int currentIndex = 0;
    /**
     * Optional outer views set by bindScrollViews; the touch listener checks them for null.
     */
    private SwipeRefreshLayout refreshLayout;
    private ScrollView scrollView;
    private LikeCycleAdapter adapter;

    public LikeCycleView(Context context) {
        this(context, null);
    }

    private Context context;
    public LikeCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.like_cycle_view, this);
        viewPager = findViewById(R.id.like_pager);
        viewPager.addOnPageChangeListener(new LikeCyclePageListener());
        // Returns false so the pager still handles the swipe. A drag disables the outer views, and
        // release, cancel or any other action enables them again.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        if (refreshLayout != null) refreshLayout.setEnabled(true);
                        if (scrollView != null) scrollView.setEnabled(true);
                        break;
                    case MotionEvent.ACTION_MOVE: {
                        if (refreshLayout != null) refreshLayout.setEnabled(false);
                        if (scrollView != null) scrollView.setEnabled(false);
                    }
                    break;
                    default:

                        if (refreshLayout != null) refreshLayout.setEnabled(true);
                        if (scrollView != null) scrollView.setEnabled(true);
                        break;
                }
                return false;
            }
        });
        dotsContainer = findViewById(R.id.viewGroup);
    }
    public interface LikeCycleListener {

        /**
         * @param obj 数据对象
         */
        public void onItemClick(View v,Object obj);



    }
    /**
     * Example for the dot count: 9 novels give 9/3 = 3 dots, and 2 novels give one dot. The first
     * dot uses the selected shape to match page 0.
     */
    public void setData(List<NovelDetail> novelsList, LikeCycleListener imageCycleViewListener,boolean isNovels) {
        dotsContainer.removeAllViews();
        int dotCount;
        if(novelsList.size()<3){
            dotCount = 1;
        }else {
            dotCount = novelsList.size()/3;
        }

        if (dots != null) {
            dots = null;
        }
        dots = new ImageView[dotCount];
        // 设置下标
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(5, 10, 5, 10);

        for (int i = 0; i < dotCount; i++) {
            lastDot = new ImageView(context);
            dots[i] = lastDot;
            if (i == 0) {
                dots[i].setBackgroundResource(R.drawable.shape_book_detail_selected_space);
            } else {
                dots[i].setBackgroundResource(R.drawable.shape_book_detail_normal_space);
            }

            dotsContainer.addView(dots[i], layoutParams);
        }

        // The first call creates and attaches the adapter. Later calls refill its list in place
        // and swap in the new listener directly.
        if (adapter == null) {
            adapter = new LikeCycleAdapter(context, novelsList, imageCycleViewListener);
            viewPager.setAdapter(adapter);
        } else {
            adapter.getItems().clear();
            adapter.getItems().addAll(novelsList);
            adapter.listener = imageCycleViewListener;
        }
        // Runs on both paths; with POSITION_NONE every page is rebuilt from the current items.
        adapter.notifyDataSetChanged();
        // Returns to page 0 without animation after each data change.
        viewPager.setCurrentItem(0, false);
    }
    public void bindScrollViews(SwipeRefreshLayout refreshLayout, ScrollView scrollView) {
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }
    /**
     * 填充ViewPager的页面适配器
     *
     */
    public class LikeCycleAdapter extends PagerAdapter {

        /**
         * 轮播列表
         */
        private List<NovelDetail> items = new ArrayList<>();
        /**
         * Page layouts removed by destroyItem, reused before any new layout is inflated.
         */
        private ArrayList<LinearLayout> recycledViews;
        private LikeCycleListener listener;
        private Context context;

        /**
         * 每个资源轮播的相关数据
         */
        public class LikeCycleItemHolder {
            public SimpleDraweeView imageOne;
            public SimpleDraweeView imageTwo;
            public SimpleDraweeView imageThree;
            public TextView textOne;
            public TextView textTwo;
            public TextView textThree;
        }

        public LikeCycleAdapter(Context context, List<NovelDetail> novelDetailList,
                                LikeCycleListener imageCycleViewListener) {
            this.context = context;
            this.items.addAll(novelDetailList);
            this.listener = imageCycleViewListener;
            recycledViews = new ArrayList<>();
        }

        @Override
        public int getCount() {
            // Page count in groups of three: 6 novels give 2 pages and 9 give 3. Three or fewer,
            // including an empty list, give one page.
            if(items.size()<=3){
                return 1;
            }else {
                return items.size()/3;
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE forces every page to be rebuilt on notifyDataSetChanged, so refilled
            // items appear.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                @NonNull Object object) {
            LinearLayout view = (LinearLayout) object;
            container.removeView(view);
            recycledViews.add(view);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {

            // Page p covers items 3p to 3p+2; for example, page 2 reads items 6, 7 and 8.
            int positionOne = 3*position;
            int positionTwo = 3*position+1;
            int positionThree = 3*position+2;
            NovelDetail novelDetailOne,novelDetailTwo,novelDetailThree;
            // A slot past the end of the list gets null, and its image is hidden further down.
            if(items.size()>positionOne){
                novelDetailOne = items.get(positionOne);
            }else {
                novelDetailOne = null;
            }
            if(items.size()>positionTwo){
                novelDetailTwo = items.get(positionTwo);
            }else {
                novelDetailTwo = null;
            }
            if(items.size()>positionThree){
                novelDetailThree = items.get(positionThree);
            }else {
                novelDetailThree = null;
            }

            LinearLayout v = null;
            LikeCycleItemHolder holder = null;
            if (recycledViews.isEmpty()) {
                v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.like_cycle_item, null);
                holder = new LikeCycleItemHolder();
                holder.imageOne = v.findViewById(R.id.ItemImageOne);
                holder.imageTwo = v.findViewById(R.id.ItemImageTwo);
                holder.imageThree = v.findViewById(R.id.ItemImageThree);
                holder.textOne = v.findViewById(R.id.ItemTextOne);
                holder.textTwo = v.findViewById(R.id.ItemTextTwo);
                holder.textThree = v.findViewById(R.id.ItemTextThree);
                v.setTag(holder);
                // Inside the handler, v is the clicked image view, not the page. Its tag is the
                // novel id set during binding, and that id is passed as obj.
                holder.imageOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v,v.getTag());
                    }
                });

                holder.imageTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v,v.getTag());
                    }
                });

                holder.imageThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v,v.getTag());
                    }
                });
            } else {
                v = recycledViews.remove(0);
                holder = (LikeCycleItemHolder) v.getTag();
            }


            // The view is added before binding; a recycled page still shows old content until the
            // slots below overwrite it.
            container.addView(v);

            // Each slot either shows its novel and becomes visible, or has its text cleared and
            // its image set to GONE, so a recycled page never shows a novel from its previous use.
            if (novelDetailOne != null) {
                // The novel id is set on the image view's own tag, separate from the holder stored
                // on the page's tag.
                holder.imageOne.setTag(novelDetailOne.getNovelId());
                holder.textOne.setText(StringUtils.toDisplayText(novelDetailOne.getName()));
                holder.imageOne.setImageURI(novelDetailOne.getNovelCover());
                holder.imageOne.setVisibility(VISIBLE);
            }else {
                holder.textOne.setText("");
                holder.imageOne.setVisibility(GONE);
            }

            if (novelDetailTwo != null) {
                holder.imageTwo.setTag(novelDetailTwo.getNovelId());
                holder.textTwo.setText(StringUtils.toDisplayText(novelDetailTwo.getName()));
                holder.imageTwo.setImageURI(novelDetailTwo.getNovelCover());
                holder.imageTwo.setVisibility(VISIBLE);
            }else {
                holder.textTwo.setText("");
                holder.imageTwo.setVisibility(GONE);
            }

            if (novelDetailThree != null) {
                holder.imageThree.setTag(novelDetailThree.getNovelId());
                holder.textThree.setText(StringUtils.toDisplayText(novelDetailThree.getName()));
                holder.imageThree.setImageURI(novelDetailThree.getNovelCover());
                holder.imageThree.setVisibility(VISIBLE);
            }else {
                holder.textThree.setText("");
                holder.imageThree.setVisibility(GONE);
            }
            return v;
        }

        public List<NovelDetail> getItems() {
            return items;
        }
    }
    public final class LikeCyclePageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Highlights the dot at the selected position and resets every other dot to the normal
         * shape.
         */
        @Override
        public void onPageSelected(int position) {
            currentIndex = position;
            dots[position].setBackgroundResource(R.drawable.shape_book_detail_selected_space);

            for (int i = 0; i < dots.length; i++) {
                if (position != i) {
                    dots[i].setBackgroundResource(R.drawable.shape_book_detail_normal_space);
                }
            }
        }
    }
}
