/*
 * A RecyclerView that installs its own vertical GridLayoutManager. Once a positive column width is
 * set, each measure pass sets the span count to the measured width divided by that width, so the
 * number of columns follows the available space.
 */
package com.calvitra.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutofitRecyclerView extends RecyclerView {

	private GridLayoutManager layoutManager;
	/**
	 * A value of -1 or 0 means no column width, and onMeasure then leaves the span count as it is.
	 */
	private int columnWidth = -1;

	public AutofitRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayoutManager(context);
	}

	public AutofitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initLayoutManager(context);
	}

	public AutofitRecyclerView(Context context) {
		super(context);
		initLayoutManager(context);
	}

	private void initLayoutManager(Context context) {
		// Starts with one column until a column width allows more.
		layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
		setLayoutManager(layoutManager);
	}

	@Override
	public void measureChildWithMargins(View child, int parentWidthMeasureSpec,
			int widthUsed, int parentHeightMeasureSpec, int heightUsed) {

		super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed,
				parentHeightMeasureSpec, heightUsed);

	}

	@Override
	public void onDraw(Canvas c) {
		super.onDraw(c);

	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (columnWidth > 0) {
			// For example, 1080 / 300 gives 3 columns. A view narrower than one column gives 0,
			// and Math.max raises it to 1.
			int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
			layoutManager.setSpanCount(spanCount);

		}
	}

	/**
	 * Takes effect on the next measure pass, because this setter does not request a layout.
	 */
	public void setColumnWidth(int columnWidth) {
		this.columnWidth = columnWidth;
	}
}
