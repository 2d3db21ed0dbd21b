/*
 * A row of five equal-weight tabs built from a fixed title array. init inflates one item per title
 * into an inner horizontal layout, tags each label with its index and adds a click handler. The
 * click handler only reports the index to the listener and does not change the highlight.
 * selectTab moves the highlight: the tab whose tag matches is checked with white text, and every
 * other tab is unchecked with a second color. Tab 0 starts checked.
 */
package com.calvitra.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pridevik.L;
import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class TopIndicator extends LinearLayout {
    private final static String TAG = "TopIndicator";
    /**
     * Parallel to tabViews; both hold one entry per title, in title order.
     */
    private List<SFCheckedTextView> textViews = new ArrayList<SFCheckedTextView>();
    private List<View> tabViews = new ArrayList<View>();
    private CharSequence[] titles = {"有料推荐", "最新更新", "排行榜", "日轻","分类"};
    private OnTabSelectedListener listener;

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * The two-argument constructor delegates here with defStyle 0, and the one-argument
     * constructor calls init itself, so init runs exactly once on every path.
     */
    public TopIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public TopIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopIndicator(Context context) {
        super(context);
        init(context);
    }

    private void init(final Context context) {
        LinearLayout childLayout = new LinearLayout(context);
        LinearLayout.LayoutParams childViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        childLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater mInflater = LayoutInflater.from(context);

        LinearLayout.LayoutParams tabViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // With WRAP_CONTENT width and weight 1, each tab gets an equal share of the leftover width
        // and is centred.
        tabViewParams.weight = 1;
        tabViewParams.gravity = Gravity.CENTER;

        int count = titles.length;
        for (int i = 0; i < count; i++) {
            // Inflated without a parent, so tabViewParams supplies the layout params when the tab
            // is added.
            View tabView = mInflater.inflate(R.layout.top_indicator_item, null);
            SFCheckedTextView textView = (SFCheckedTextView) tabView
                    .findViewById(R.id.item_name);
            textView.setCompoundDrawablePadding(10);
            textView.setText(titles[i]);
            childLayout.addView(tabView, tabViewParams);

            // The boxed index is what selectTab matches against.
            textView.setTag(i);
            textViews.add(textView);
            tabViews.add(tabView);

            // A final copy per iteration, so each click listener reports its own tab's index.
            final int position = i;
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the click; the caller must call selectTab to move the
                    // highlight.
                    if (listener != null) {
                        listener.onTabSelected(position);
                    }
                }
            });

            if (i == 0) {
                textView.setChecked(true);
                textView.setTextColor(Color.rgb(0xff, 0xff, 0xff));
            } else {
                textView.setChecked(false);
                textView.setTextColor(Color.rgb(0xfe, 0xad, 0x9e));
            }
        }

        addView(childLayout, childViewParams);
    }

    /**
     * Walks every tab and styles it by whether its tag equals position. titles is indexed only on
     * a match, so an out-of-range position such as 7 unchecks every tab without throwing.
     */
    public void selectTab(Context context, int position) {
        int mSize = textViews.size();
        for (int i = 0; i < mSize; i++) {
            SFCheckedTextView item = textViews.get(i);
            if ((Integer) item.getTag() == position) {
                L.i(TAG, titles[position] + " is selected...");
                item.setChecked(true);

                item.setTextColor(Color.rgb(0xff, 0xff, 0xff));
            } else {
                item.setChecked(false);
                item.setTextColor(Color.rgb(0xfe, 0xad, 0x9e));
            }
        }
    }

    public void setOnTopIndicatorListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

}
