/*
 * Lets the user pick a novel type for a category in a three-column grid. The type id and category
 * id come from the intent on first creation and from saved state after recreation, and are saved
 * again in onSaveInstanceState. The view model starts loading types in its constructor. Clicks
 * travel over the event bus: code 24 carries a clicked type id to selectType, which posts code 22,
 * and this activity finishes on receiving 22.
 */
package com.sf.ui.my.novel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityNoveltypeBinding;

import app.event.EventMessage;

import app.util3.AnalyticsUtils;

public class MyNovelTypeActivity extends BaseFragmentActivity {

	private MyNovelTypeViewModel viewModel;
	private SfActivityNoveltypeBinding binding;
	private MyNovelTypeAdapter adapter;
	/**
	 * Preselected type id, or -1 when none was supplied.
	 */
	private long typeId;

	private int categoryId = 0;

	private void onBackClick(View v){
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state wins over the intent after recreation, so the same preselection and category
		// survive it.
		if (savedInstanceState == null) {
			this.typeId = getIntent().getLongExtra("seletedTypeId", -1);
			this.categoryId = getIntent().getIntExtra("categoryId", 0);
		} else {
			this.typeId = savedInstanceState.getLong("seletedTypeId", -1);
			this.categoryId = savedInstanceState.getInt("categoryId", 0);
		}

		binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_noveltype);
		setupStatusBar();

		adapter = new MyNovelTypeAdapter(this);
		// The adapter must be set on the grid by the time items arrive, because the constructor
		// may bind cached types immediately.
		viewModel = new MyNovelTypeViewModel(this.typeId, adapter, categoryId);

		binding.setViewModel(viewModel);

		LinearLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
		gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
		binding.recycler.setLayoutManager(gridLayoutManager);

		binding.recycler.setAdapter(adapter);
		binding.refreshLayout.setColorSchemeResources(R.color.swiperefresh_color1,
				R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4);

		binding.backImg.setOnClickListener(v->onBackClick(v));
	}

	@Override
	public void onMobPause() {
		AnalyticsUtils.onPauseWithPage(this, "小说分类选择页面");
		AnalyticsUtils.onPageEnd("小说分类选择页面");
	}

	@Override
	public void onMobResume() {
		AnalyticsUtils.onResumeWithPage(this, "小说分类选择页面");
		AnalyticsUtils.onPageStart("小说分类选择页面");
	}

	@Override
	public void onReceiveEventBusEvent(EventMessage msg) {
		super.onReceiveEventBusEvent(msg);
		switch (msg.getCode()) {
			case 22:
				finish();
				break;
			case 24:
				if(viewModel != null) {
					// The cast expects a boxed Long, which matches the long id posted by type
					// items with code 24.
					this.viewModel.selectType((Long) msg.getData());
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys must match the ones read back in onCreate, including their spelling.
		outState.putInt("categoryId", categoryId);
		outState.putLong("seletedTypeId", typeId);
	}
}
