/*
 * Lays tag labels out in wrapped rows of horizontal LinearLayouts, and shows one selected label
 * with a highlight color and background. setTags creates a TextView for each item, estimates its
 * width, and opens a new row once the running width passes the screen's short side less 5dp on
 * each side. The initially checked item is highlighted while binding, and setItemViewSeleted moves
 * the highlight later. Clicks go to the listener held in itemClickListener at the time the labels
 * are created, so setOnClickItemView must be called before setTags.
 */
package com.sf.view.activity.braberio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util3.DensityUtils;
import app.util3.StringUtils;

import com.sf.login.R;
import com.sf.model.SysTag;
import com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel;
import com.calvitra.SfReaderApplication;

import java.util.ArrayList;
import java.util.List;

public class BrabeRioCusTagsAutoFitView extends LinearLayout {

    private List<BrabeRioCusTagsItemViewModel> items;
    /**
     * Indexed the same way as items; setItemViewSeleted finds labels by that position.
     */
    private List<TextView> itemViews;

    /**
     * Each label reads this field once, in createItemView, so changing it afterwards does not
     * affect labels that already exist.
     */
    public View.OnClickListener itemClickListener;
    /**
     * Only one label is highlighted at a time; if several items are checked, the last one bound
     * becomes selectedView.
     */
    private TextView selectedView;

    public BrabeRioCusTagsAutoFitView(Context context) {
        super(context);
    }

    public BrabeRioCusTagsAutoFitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrabeRioCusTagsAutoFitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TextView createItemView(int hPadding, int idx) {
        TextView itemView = new TextView(getContext());
        itemView.setPadding(hPadding, 0, hPadding, 0);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        itemView.setLines(1);
        itemView.setGravity(Gravity.CENTER);
        // The label's item index is stored as its tag, so one shared listener can tell which item
        // was clicked.
        itemView.setTag(idx);
        itemView.setOnClickListener(itemClickListener);
        return itemView;
    }

    private void bindItemView(BrabeRioCusTagsItemViewModel item, TextView itemView) {
        SysTag tag = item.getSysTag();
        if (tag != null) {
            itemView.setText(StringUtils.toDisplayText(tag.getTagName()));
        }
        // checked is an observable flag; get() reads its value at bind time only.
        if (item.checked.get()) {
            selectedView = itemView;
            itemView.setTextColor(getResources().getColor(R.color.money_bag_red_bg));
            itemView.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_chat_type_bg);
        } else {
            itemView.setTextColor(getResources().getColor(com.calvitra.braberio.R.color.index_novel_type_text_color));
            itemView.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_no_color);
        }
    }

    public void setTags(List<BrabeRioCusTagsItemViewModel> datas) {
        items = datas;
        // On null or empty input it returns before clearing, so the previous labels and itemViews
        // stay as they were.
        if (items == null || items.size() <= 0) return; // 数据为空
        if (itemViews != null) itemViews.clear();
        this.removeAllViews(); // 移除之前可能存在的标签
        itemViews = new ArrayList<>(); // 新的标签集合
        int layoutMargin = DensityUtils.dpToPx(getContext(), 5);
        // Row capacity is the screen's short side less a 5dp margin on each side.
        int layoutWidth = SfReaderApplication.shortSide - layoutMargin * 2;
        int itemHeight = DensityUtils.dpToPx(getContext(), 23);
        int hPadding = DensityUtils.dpToPx(getContext(), 12); // 标签水平填充
        int vMargin = DensityUtils.dpToPx(getContext(), 7); // 标签四边的外边距
        LinearLayout.LayoutParams item_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, itemHeight);
        item_params.setMargins(vMargin, vMargin, vMargin, vMargin);
        item_params.gravity = Gravity.CENTER;
        TextView itemView = null;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = null;
        float nextTotalWith = 0;
        for (int itemIdx = 0; itemIdx < items.size(); ++itemIdx) {
            BrabeRioCusTagsItemViewModel item = items.get(itemIdx);
            itemView = createItemView(hPadding, itemIdx);
            bindItemView(item, itemView);

            SysTag tag = item.getSysTag();
            float itemWidth = 0;
            if (tag != null) {
                // Estimated width = padding on both sides + margins on both sides + text width. At
                // density 2 that is 24·2 + 14·2 + 60 for 60px of text, which gives 136.
                itemWidth = hPadding * 2 + vMargin * 2 + itemView.getPaint().measureText(tag.getTagName());
            } else {
                // A null tag has no text set, but its width is still estimated from the text "全部".
                itemWidth = hPadding * 2 + vMargin * 2 + itemView.getPaint().measureText("全部");
            }
            nextTotalWith = nextTotalWith + itemWidth;

            // A new row starts for the first item, or when adding this item passes layoutWidth.
            // For example, with layoutWidth 1060, a running width of 1000 plus 136 gives 1136, so
            // a new row begins.
            if ((nextTotalWith > layoutWidth) || (linearLayout == null)) {
                linearLayout = new LinearLayout(getContext());
                linearLayout.setBackgroundColor(getResources().getColor(com.sf.sfutil.R.color.white));
                linearLayout.setPadding(0, 0, 0, 0);
                linearLayout.setOrientation(HORIZONTAL);
                this.addView(linearLayout, params);
                // The running total restarts at the overflowing item's own width, because that
                // item opens the new row. An item wider than a whole row still gets a row to
                // itself.
                if (nextTotalWith > layoutWidth) nextTotalWith = itemWidth;
            }
            linearLayout.addView(itemView, item_params);

            // 存一下放到集合，便于用
            itemViews.add(itemView);
        }
        this.invalidate();
    }

    public void setItemViewSeleted(int position) {
        // Does nothing before any tags have been set.
        if (itemViews == null || itemViews.size() == 0) return;
        // The old highlight is cleared before the range check, so an out-of-range position leaves
        // no label highlighted.
        if (selectedView != null) {
            selectedView.setTextColor(getResources().getColor(com.calvitra.braberio.R.color.index_novel_type_text_color));
            selectedView.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_no_color);
        }
        if (position >= itemViews.size()) return;
        TextView view = itemViews.get(position);
        if (view != null) {
            selectedView = view;
            view.setTextColor(getResources().getColor(R.color.money_bag_red_bg));
            view.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_chat_type_bg);
        }
        this.invalidate();
    }

    /**
     * Must be set before setTags, because labels copy the listener when they are created.
     */
    public void setOnClickItemView(OnClickListener listener) {
        itemClickListener = listener;
    }
}
