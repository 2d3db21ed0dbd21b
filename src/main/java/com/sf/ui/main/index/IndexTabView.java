/*
 * Shows a two-tab header whose taps switch a ViewPager and whose look follows the pager's selected
 * page. The tab index starts from a layout attribute or 0, and initView inflates the binding and
 * applies that index. setContainer then adopts the pager's current item and registers a page
 * listener. Taps only call setCurrentItem; the listener's onPageSelected updates currentTab and
 * restyles, so styling is driven by the pager rather than by the tap.
 */
package com.sf.ui.main.index;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutNewIndexPageTabViewBinding;

/**
 * 自定义 Tab View，封装样式切换等逻辑。
 * 适用于两个 Tab 的切换场景。
 */
public class IndexTabView extends FrameLayout {

    private LayoutNewIndexPageTabViewBinding binding;
    /**
     * Set only by setContainer; until then, tab taps do nothing.
     */
    private ViewPager viewPager;

    private int currentTab = 0; // 0=热门，1=推荐

    public IndexTabView(@NonNull Context context) {
        super(context);
        initView();
    }

    public IndexTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Reads the first attribute of the IndexTabView styleable as the starting tab,
            // defaulting to 0. This happens before initView so the first styling uses it.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexTabView);
            if (typedArray != null) {
                currentTab = typedArray.getInt(0, 0);
                typedArray.recycle();
            }
        }
        initView();
    }

    /**
     * 初始化视图绑定
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_new_index_page_tab_view, this, true);
        updateTabStyle();
        bindClickListeners();
    }

    private void bindClickListeners() {
        if (binding == null) {
            return;
        }
        binding.recommendTabLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the pager's child view count, so the second tab only switches once the
                // pager holds at least two child views.
                if (viewPager != null && viewPager.getChildCount() > 1) {
                    viewPager.setCurrentItem(1);
                }
            }
        });
        binding.hotTabLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewPager != null && viewPager.getChildCount() > 0) {
                    viewPager.setCurrentItem(0);
                }
            }
        });
    }

    /**
     * 根据当前 Tab 更新样式（图标 + 字体）
     */
    private void updateTabStyle() {
        // The selected tab gets its marker image and 20sp bold text, and the other tab 17sp normal
        // text with its marker hidden. A currentTab other than 0 or 1 leaves the styles as they
        // were.
        if (binding == null) {
            return;
        }
        if (currentTab == 1) {
            // 推荐选中
            binding.recommendTabSelectedImg.setVisibility(VISIBLE);
            binding.hotTabSelectedImg.setVisibility(GONE);
            binding.recommendTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            binding.recommendTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.hotTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            binding.hotTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (currentTab == 0) {
            // 热门选中
            binding.recommendTabSelectedImg.setVisibility(GONE);
            binding.hotTabSelectedImg.setVisibility(VISIBLE);
            binding.recommendTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            binding.recommendTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            binding.hotTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            binding.hotTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        }
    }

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The pager position is used directly as the tab index, 0 for the first page and 1 for
            // the second.
            currentTab = position;
            updateTabStyle();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * A null pager is ignored. Otherwise the header syncs to the pager's current item at once,
     * since onPageSelected only fires on later changes.
     */
    public void setContainer(ViewPager viewPager) {
        if(viewPager != null){
            this.viewPager = viewPager;
            this.viewPager.addOnPageChangeListener(pageChangeListener);
            currentTab = this.viewPager.getCurrentItem();
            updateTabStyle();
        }
    }
}
