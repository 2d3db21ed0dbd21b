/*
 * Splits a flat list of emoji items into ViewPager pages of ten, each page a five-column GridView
 * whose cells load the emoji image with Glide. setDatas splits the list, rebuilds every grid and
 * sets a new PagerAdapter. A tap on a cell finds its item through the page number stored in the
 * grid's tag and reports it to the click listener.
 */
package com.calvitra.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import com.calvitra.braberio.R;

import java.util.ArrayList;

import app.util3.EmojiHelper;
import app.util3.UiUtils;

public class EmojiLayout extends ViewPager {
    /**
     * Ten items in five columns fill two rows per page.
     */
    public static final int PAGE_SIZE = 10;
    private static final int ROW_COUNT = 2;
    private static final int COLUMN_COUNT = 5;
    private ArrayList<ArrayList<EmojiHelper.EmojiItem>> pages = new ArrayList<ArrayList<EmojiHelper.EmojiItem>>();
    private ArrayList<GridView> gridViews = new ArrayList<GridView>();
    private EmojiClickListener listener;
    /**
     * Both counts are set by setDatas and stay 0 until it is called.
     */
    private int fullPageCount;
    private int pageCount;

    public EmojiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        UiUtils.init(context);
    }

    private GridView createPageGrid(int pageNo, final ArrayList<EmojiHelper.EmojiItem> onePageEmoji) {
        GridView gridView = new GridView(getContext());
        gridView.setBackgroundColor(Color.parseColor("#E1E1E1"));
        // The page index stored here is read back by the click handler to find the page that owns
        // the tapped cell.
        gridView.setTag(pageNo);
        gridView.setNumColumns(COLUMN_COUNT);
        // A transparent selector hides the grid's default press highlight.
        gridView.setSelector(new ColorDrawable(0));
        gridView.setVerticalSpacing(UiUtils.dpToPx(10));
        gridView.setBackgroundColor(Color.parseColor("#F6F6F6"));

        ListAdapter adapter = new ArrayAdapter<EmojiHelper.EmojiItem>(getContext(), 0, onePageEmoji) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                convertView = View.inflate(parent.getContext(), R.layout.item_emoji, null);
                CircleImageView icon = (CircleImageView) convertView.findViewById(com.calvitra.base.R.id.iv_icon);
                EmojiHelper.EmojiItem emoji = getItem(position);
                // The placeholder stays visible until Glide finishes loading the emoji image.
                Glide.with(parent.getContext())
                        .load(emoji.url)
                        .placeholder(R.drawable.sfgirl0082x)
                        .into(icon);
                return convertView;
            }

        };
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item comes from pages rather than from the grid adapter, indexed by
                // the grid's tag and the cell position.
                int pageNo = (int) parent.getTag();
                EmojiHelper.EmojiItem emoji = pages.get(pageNo).get(position);
                if (listener != null) {
                    // Taps always report delete as false.
                    listener.onEmojiClick(false, emoji);
                }
            }


        });
        return gridView;
    }

    private void setupPager() {
        // Every page grid is built up front; the pager adapter below only attaches and detaches
        // these prebuilt views.
        gridViews = new ArrayList<>();
        for (int i = 0; i < pages.size(); ++i) {
            gridViews.add(createPageGrid(i, pages.get(i)));
        }

        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Identity works here because instantiateItem returns the page view itself as its
                // key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ViewGroup rootView = (ViewGroup) gridViews.get(position);
                container.addView(rootView);
                return rootView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        };
        setAdapter(adapter);
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setDatas(ArrayList<EmojiHelper.EmojiItem> datas) {
        int dataSize = datas.size();
        fullPageCount = dataSize / PAGE_SIZE;
        // For 23 items fullPageCount is 2 and pageCount is 3, giving pages of 10, 10 and 3; an
        // empty list gives no pages.
        pageCount = dataSize % PAGE_SIZE != 0 ? fullPageCount + 1 : fullPageCount;
        ArrayList<EmojiHelper.EmojiItem> onePageEmoji = null;
        pages.clear();
        for (int i = 0; i < dataSize; ++i) {
            // A new page starts at every multiple of PAGE_SIZE, so onePageEmoji is assigned before
            // its first add.
            if (i % PAGE_SIZE == 0) {
                onePageEmoji = new ArrayList<>();
                pages.add(onePageEmoji);
            }
            onePageEmoji.add(datas.get(i));
        }
        setupPager();
    }

    public void setOnEmojiItemClickListener(EmojiClickListener onEmojiItemClickListener) {
        this.listener = onEmojiItemClickListener;
    }

    public interface EmojiClickListener {
        public void onEmojiClick(boolean delete, EmojiHelper.EmojiItem emoji);
    }
}
