/*
 * A top search bar view. It inflates a layout holding a status-bar spacer, a search box and a
 * history icon. Tapping the box opens the search screen, and tapping the icon starts
 * MyRecordActivity. Two rounded-rectangle drawables are built at construction but are attached to
 * the box and icon only when setSearchViewColor is called. hideStatusBar collapses the spacer to
 * zero height.
 */
package com.sf.view.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sf.view.activity.MyRecordActivity;
import com.calvitra.braberio.R;

import app.util3.AppNavigator;
import app.util3.CommonUtils;
import app.util3.NotchHelper;
import app.util3.StringUtils;

public class SearchLayoutView extends RelativeLayout {

    private Context context;
    private View statusBarView;
    private LinearLayout searchLayout;
    private RelativeLayout historyIcon;
    /**
     * backgroundDrawable becomes the history icon's background and secondaryBackgroundDrawable the
     * search box's. Both get the same corner radius and, from setSearchViewColor, the same color.
     */
    private GradientDrawable backgroundDrawable;
    private GradientDrawable secondaryBackgroundDrawable;

    public SearchLayoutView(Context context) {
        this(context, null);
    }

    public SearchLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This constructor inflates the layout and finds the child views; the one-argument constructor
     * delegates here. Instances made with the three-argument one have no children and null fields.
     */
    public SearchLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.sf_index_top_search_layout, this);
        statusBarView = findViewById(R.id.action_mystatebar);
        searchLayout = findViewById(R.id.search_layout);
        historyIcon = findViewById(R.id.reader_history_icon);
        initBackgrounds();
        bindClickListeners();
    }

    /**
     * Only backgroundDrawable gets a starting color here. secondaryBackgroundDrawable has no color
     * until setSearchViewColor, and neither drawable is shown before that call.
     */
    private void initBackgrounds() {
        backgroundDrawable = new GradientDrawable();
        secondaryBackgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        secondaryBackgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setColor(StringUtils.getColor(R.color.search_layout_bg));
        secondaryBackgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setCornerRadius(StringUtils.getDimension(com.sf.login.R.dimen.sf_px_30));
        secondaryBackgroundDrawable.setCornerRadius(StringUtils.getDimension(com.sf.login.R.dimen.sf_px_30));
    }

    private void bindClickListeners() {
        searchLayout.setOnClickListener(view -> AppNavigator.openSearch(view.getContext(), 0));
        historyIcon.setOnClickListener(view -> CommonUtils.startActivity(view.getContext(), MyRecordActivity.class));
    }

    /**
     * Requires an instance built by an inflating constructor; otherwise statusBarView is null.
     */
    public void hideStatusBar() {
        NotchHelper.setViewHeight(statusBarView, 0);
    }

    public void setSearchViewColor(int color) {
        // The drawables are null only for instances made by the three-argument constructor, which
        // also leaves the views null. The early return keeps those instances from reaching the
        // setBackground calls.
        if (backgroundDrawable == null || secondaryBackgroundDrawable == null) {
            return;
        }
        backgroundDrawable.setColor(color);
        secondaryBackgroundDrawable.setColor(color);
        // Replaces any background the inflated layout gave these views, which is how the rounded,
        // recolored shape appears.
        searchLayout.setBackground(secondaryBackgroundDrawable);
        historyIcon.setBackground(backgroundDrawable);
    }
}
