/*
 * Shows a horizontally paged strip of novels, three covers with titles per page, with a row of dot
 * indicators below it. setNovelList rebuilds the dots and hands the list to a CycleAdapter. The
 * adapter is created on the first call; later calls only replace its items. The pager's
 * page-change listener then moves the selected dot, so the indicators array is shared by
 * setNovelList and the listener, and its length must equal the adapter's page count. A touch
 * listener on the pager turns off the optional outer refresh and scroll views while a finger
 * drags, so horizontal swipes reach the pager.
 */
package com.calvitra.ui;

import android.content.Context;
import android.graphics.Color;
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

import app.model2.Novel;

import app.reader.style.ReaderStyle;

import java.util.ArrayList;
import java.util.List;

import app.support.ReaderStyleSettings;

import app.util3.StringUtils;

/**
 * 新的猜你喜欢横向滚动条控件
 */
public class LikeCycleViewNew extends RelativeLayout {
    private Context context;

    private ShowViewPager pager = null;
    private ImageView indicatorImage = null;

    private LinearLayout indicatorLayout;

    /**
     * One dot per pager page; onPageSelected indexes this array by page position, so its length
     * has to equal CycleAdapter.getCount.
     */
    private ImageView[] indicators = null;
    private int currentPage = 0;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ScrollView scrollView;
    private CycleAdapter adapter;//适配器对象


    //setNovelList方法用于初始化
    public void setNovelList(List<Novel> shows, ImageCycleListener imageCycleViewListener) {
        // The old dots are dropped first, so repeated calls do not stack extra indicators.
        indicatorLayout.removeAllViews();
        //当图书为1页时，仅显示一个位置点，图洗不足1页时，初始化也只显示1个位置点
        int count = shows.size() / 3;
        // Integer division drops a partial page. For example, 7 novels give 7/3 = 2 dots, while 2
        // novels give 0, which is raised to 1 here. An empty list also ends with one dot. These
        // counts agree with getCount for every list size.
        if (shows.size() < 3)
            count = 1;

        if (indicators != null)
            indicators = null;
        indicators = new ImageView[count];//初始化位置指示点数据
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixel values, so these margins are not scaled by screen density.
        params.setMargins(5, 10, 5, 10);
        for (int i = 0; i < count; i++) {
            indicatorImage = new ImageView(context);
            indicators[i] = indicatorImage;
            //首个位置点设置为选中状态
            if (i == 0) {
                indicators[i].setBackgroundResource(R.drawable.shape_book_detail_selected_space);
            } else {//其它位置点设置为正常状态
                indicators[i].setBackgroundResource(R.drawable.shape_book_detail_normal_space);
            }
            // The same params object is shared by every dot, so all dots get identical
            // wrap-content size and margins.
            indicatorLayout.addView(indicators[i], params);
        }
        //根据数据初始化适配器
        if (adapter == null) {
            // The adapter copies shows into its own list and keeps this listener. Later calls take
            // the else branch, which swaps only the items, so the listener given on the first call
            // stays the one that receives clicks.
            adapter = new CycleAdapter(context, shows, imageCycleViewListener);//初始化适配器
            pager.setAdapter(adapter);//添加适配器
        } else {
            // The adapter's list is cleared and refilled in place, so the same adapter instance
            // stays on the pager.
            adapter.getItems().clear();
            adapter.getItems().addAll(shows);
        }
        // Because getItemPosition returns POSITION_NONE, this call makes the pager tear down and
        // rebuild every page, so each page binds to the new items.
        adapter.notifyDataSetChanged();//刷新适配器视图
        // Jumps to the first page without animation. If the pager was on another page, this fires
        // onPageSelected; otherwise the dots built above already mark page 0.
        pager.setCurrentItem(0, false);
    }

    /**
     * Optional; until it is called, the touch listener's null checks leave the outer views alone.
     */
    public void setRefreshAndScrollViews(SwipeRefreshLayout swipeRefreshLayout, ScrollView scrollView) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.scrollView = scrollView;
    }

    public LikeCycleViewNew(Context context) {
        this(context, null);

    }

    /**
     * This constructor inflates the layout and finds pager and indicatorLayout, and
     * setNovelList depends on both.
     */
    public LikeCycleViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.like_cycle_view, this);
        pager = findViewById(R.id.like_pager);
        ReaderStyle.getInstance();
        // The dark color is used in night mode and white otherwise; it is read once here, so a
        // later mode change does not repaint this pager.
        pager.setBackgroundColor(ReaderStyleSettings.isNightMode() ? StringUtils.getColor(R.color.color_0C0C0C) : Color.WHITE);
        pager.addOnPageChangeListener(new PageChangeListener());
        pager.setOnTouchListener(new OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // A drag inside the pager disables the outer pull-to-refresh and scroll view so
                // they do not take the gesture. Every other action re-enables them through the
                // default branch, including ACTION_DOWN, UP and CANCEL.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setEnabled(false);
                        if (scrollView != null)
                            scrollView.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    default:
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setEnabled(true);
                        if (scrollView != null)
                            scrollView.setEnabled(true);
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still does its own
                // paging.
                return false;
            }
        });
        //position indicators
        indicatorLayout = findViewById(R.id.viewGroup);
    }

    /**
     * @description 点击小说图片回调的自定义接口
     */
    public interface ImageCycleListener {
        /**
         * position is the novel's index in the whole list, not the page number; it comes from the
         * tag that instantiateItem puts on the clicked cover.
         */
        void onItemClick(View v, int position);
    }

    //-----------------------------------适配器-----------------------------------

    /**
     * 适配器
     * 基本思路：
     * 1、在类成员中使用一个集合来维护要添加的requestedViews集合中的LinearLayout布局
     * 2、如果requestedViews为空，则新建，否则，从requestedViews移除待显示的布局
     * 这样可以复用已移除的布局，不用频繁的进行实例化布局和findViewByID
     */
    public class CycleAdapter extends PagerAdapter {
        /**
         * The adapter's own copy of the novels; setNovelList edits it in place through getItems.
         */
        private List<Novel> items = new ArrayList<>();//图数组对象
        /**
         * destroyItem puts removed page layouts here, and instantiateItem takes from here first;
         * each layout still carries its ItemHolder as its tag.
         */
        private ArrayList<LinearLayout> requestedViews;//使用数组来维护要添加的View
        private Context context;

        private ImageCycleListener listener;//点击图事件接口对象

        public CycleAdapter(Context context, List<Novel> shows, ImageCycleListener imageCycleViewListener) {
            this.context = context;
            items.addAll(shows);//需要显示的小说数据集合
            this.listener = imageCycleViewListener;//点击图片的回调

            requestedViews = new ArrayList<LinearLayout>();//存储布局使用的集合
        }

        public List<Novel> getItems() {
            return items;
        }

        @Override
        public int getCount() {//必须返回页数
            // Each group of three novels makes a page, and three or fewer still make one page.
            // Novels past the last full group of three get no page: 8 novels give 8/3 = 2 pages,
            // covering indices 0 to 5.
            if (items.size() <= 3)
                return 1;
            return items.size() / 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {//必须
            // instantiateItem returns the page layout itself, so an identity check matches view to
            // page.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys
            // and recreates all pages instead of keeping old bindings.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {

            // A page covers three consecutive list indices; page 2 covers 6, 7 and 8.
            int index1 = position * 3;
            int index2 = position * 3 + 1;
            int index3 = position * 3 + 2;
            //首先获取待显示的View布局，从集合中获取位置为position的值
            Novel item1 = items.size() > index1 ? items.get(index1) : null;
            // An index past the end gives null. Given getCount, this happens only on the single
            // page shown when fewer than three novels exist; such slots are hidden below.
            Novel item2 = items.size() > index2 ? items.get(index2) : null;
            Novel item3 = items.size() > index3 ? items.get(index3) : null;

            ItemHolder holder;
            LinearLayout view;
            // A layout is inflated only when the pool is empty. The view lookups and click
            // listeners are set up once here and survive reuse.
            if (requestedViews.isEmpty()) {//为空，直接新建并初始化ViewHolder
                view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.like_cycle_item, null);
                ReaderStyle.getInstance();
                // Only newly inflated layouts get this night-mode background; a pooled layout
                // keeps the color it got when it was first made.
                view.setBackgroundColor(ReaderStyleSettings.isNightMode() ? StringUtils.getColor(R.color.color_0C0C0C) : Color.WHITE);
                holder = new ItemHolder();
                holder.imageOne = view.findViewById(R.id.ItemImageOne);
                holder.imageTwo = view.findViewById(R.id.ItemImageTwo);
                holder.imageThree = view.findViewById(R.id.ItemImageThree);
                holder.textOne = view.findViewById(R.id.ItemTextOne);
                holder.textTwo = view.findViewById(R.id.ItemTextTwo);
                holder.textThree = view.findViewById(R.id.ItemTextThree);
                // The holder is stored as the layout's tag, so a pooled layout can be rebound
                // without findViewById.
                view.setTag(holder);


                // The listeners read the cover's tag at click time instead of capturing an index,
                // so a reused layout reports whichever novel it is currently bound to.
                holder.imageOne.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The Integer cast relies on the binding code below having tagged this
                        // cover. Covers without a novel are set to GONE and so receive no clicks.
                        listener.onItemClick(view, (Integer) view.getTag());
                    }
                });
                holder.imageTwo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemClick(view, (Integer) view.getTag());
                    }
                });
                holder.imageThree.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemClick(view, (Integer) view.getTag());
                    }
                });
            } else {//不为空，则直接移除，并保留其ViewHolder对象
                // Takes the oldest pooled layout and gets its holder back from the tag set when it
                // was inflated.
                view = requestedViews.remove(0);
                holder = (ItemHolder) view.getTag();
            }

            //然后将其添加到容器中
            container.addView(view);
            //最后初始化布局中的数据
            if (item1 != null) {
                // Stores the absolute list index, which the click listener passes on as position.
                holder.imageOne.setTag(index1);

                holder.textOne.setText(StringUtils.formatText(item1.getName()));
                // Fresco's SimpleDraweeView loads the cover from this URI.
                holder.imageOne.setImageURI(item1.getCoverUrl());

                // Visibility is set explicitly because a pooled layout may have had this slot
                // hidden for an earlier page.
                holder.imageOne.setVisibility(View.VISIBLE);
            } else {
                // The image is hidden and the title cleared, so a reused layout shows no old name.
                holder.textOne.setText("");
                holder.imageOne.setVisibility(View.GONE);
            }
            if (item2 != null) {
                holder.imageTwo.setTag(index2);

                holder.textTwo.setText(StringUtils.formatText(item2.getName()));
                holder.imageTwo.setImageURI(item2.getCoverUrl());

                holder.imageTwo.setVisibility(View.VISIBLE);
            } else {
                holder.textTwo.setText("");
                holder.imageTwo.setVisibility(View.GONE);
            }
            if (item3 != null) {
                holder.imageThree.setTag(index3);

                holder.textThree.setText(StringUtils.formatText(item3.getName()));
                holder.imageThree.setImageURI(item3.getCoverUrl());

                holder.imageThree.setVisibility(View.VISIBLE);
            } else {
                holder.textThree.setText("");
                holder.imageThree.setVisibility(View.GONE);
            }
            //返回VIew对象作为一个标识对象，标识方式是你自己定义的
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // The layout goes into the pool instead of being discarded, so the next
            // instantiateItem reuses it instead of inflating again.
            LinearLayout view = (LinearLayout) object;
            container.removeView(view);//移除布局对象
            requestedViews.add(view);//将要移除的布局添加到缓存集合中
        }

        //定义布局中图、文字对象
        public class ItemHolder {
            public SimpleDraweeView imageOne;//图片对象
            public SimpleDraweeView imageTwo;//图片对象
            public SimpleDraweeView imageThree;//图片对象

            public TextView textOne;
            public TextView textTwo;
            public TextView textThree;
        }
    }

    //-----------------------------------监听事件-----------------------------------

    /**
     * ViewPager页面切换事件
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Private, so only the enclosing view creates the listener.
         */
        private PageChangeListener() {
        }

        public void onPageScrollStateChanged(int arg0) {
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageSelected(int pos) {
            currentPage = pos;
            //修改指示点状态
            indicators[pos].setBackgroundResource(R.drawable.shape_book_detail_selected_space);
            // Every other dot is reset, so exactly one dot shows as selected. pos stays in range
            // because the dot count and getCount follow the same size rules.
            for (int i = 0; i < indicators.length; i++) {
                if (pos != i)
                    indicators[i].setBackgroundResource(R.drawable.shape_book_detail_normal_space);
            }
        }

    }

}
