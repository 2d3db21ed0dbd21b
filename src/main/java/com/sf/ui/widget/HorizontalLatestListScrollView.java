/*
 * A NestedScrollView that hosts a horizontally laid out RecyclerView driven by
 * HorizontalLatestAdapter. Both constructors run init, which inflates the layout into this view
 * and connects the RecyclerView with the rv id to a new adapter. setAllNovelList then hands novels
 * to that adapter, which pairs them into rows of two.
 */
package com.sf.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.Novel;

public class HorizontalLatestListScrollView extends NestedScrollView {

	public Context context;
	private RecyclerView recyclerView;
	private HorizontalLatestAdapter adapter;
	private List<Novel> novels = new ArrayList<>();

	public HorizontalLatestListScrollView(@NonNull Context context) {
		super(context);
		this.context = context;
		init();
	}

	private void init() {
		LayoutInflater.from(context).inflate(R.layout.layout_horizontal_latest_scrollview, this);
		recyclerView = findViewById(R.id.rv);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(layoutManager);
		adapter = new HorizontalLatestAdapter(context);
		recyclerView.setAdapter(adapter);
	}

	/**
	 * A null list is stored here but not passed on, so the adapter keeps showing its previous
	 * rows.
	 */
	public void setAllNovelList(List<Novel> novelList) {
		this.novels = novelList;
		if (adapter != null) {
			if (novelList != null) {
				adapter.setNovels(novelList);
			}
		}
	}

	public HorizontalLatestListScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}
}
