/*
 * Lets the user pick novel tags. It reads the tag ids chosen earlier from the launching intent and
 * hands them to the view model. It then builds a four-column grid bound to the view model and
 * adapter, shows a wait dialog and starts loading. The view model's load signal is observed on the
 * main thread. State 0 closes the wait dialog after items are bound or a request fails, and state
 * 1 closes the screen after a valid confirmation.
 */
package com.sf.ui.my.novel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityNoveltagsBinding;

import java.util.ArrayList;

import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;

public class MyNovelTagsActivity extends BaseFragmentActivity {

	private MyNovelTagsViewModel viewModel;
	private RecyclerView recyclerView;
	private MyNovelTagsAdapter adapter;
	/**
	 * Starts as an empty list, so a missing or empty extra still gives the view model a non-null
	 * list to match tag ids against.
	 */
	private ArrayList<String> selectedTagIds =new ArrayList<>();

	/**
	 * Reacts to signals sent by the view model: state 0 follows binding or a failed request, and
	 * state 1 follows a confirmation that published the selection. Other states are ignored.
	 */
	private void handleSignal(LoadSignal s) throws Exception {
		int state = s.getState();
		switch (state) {
			case 0:
				dismissWaitDialog();
				break;
			case 1:
				finish();
				break;
			default:
				break;
		}
	}

	private void onBackClick(View v) {
		finish();
	}

	private void loadData() {
		viewModel.loadTags();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ArrayList<String> array = getIntent().getStringArrayListExtra("selectedSysTagIds");
		// An empty extra is treated the same as a missing one and keeps the default empty list.
		if (array != null && array.size() != 0) {
			this.selectedTagIds = array;
		}

		SfActivityNoveltagsBinding binding = DataBindingUtil.setContentView(this,
				R.layout.sf_activity_noveltags);
		setupStatusBar();

		// The adapter is created before the view model because the view model writes items and the
		// selected count into it.
		adapter = new MyNovelTagsAdapter(this);
		viewModel = new MyNovelTagsViewModel(selectedTagIds, adapter);
		binding.setViewModel(viewModel);

		this.recyclerView = binding.recycler;

		binding.refreshLayout.setColorSchemeResources(R.color.swiperefresh_color1,
				R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4);

		// The subscription switches to the main thread because the view model may send signals
		// from an io thread, and dismissing a dialog or finishing must run on the UI thread.
		viewModel.loadSignal().subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(signal -> handleSignal(signal), e -> e.printStackTrace(), () -> {
				});

		LinearLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
		gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
		recyclerView.setLayoutManager(gridLayoutManager);

		recyclerView.setAdapter(adapter);

		binding.backImg.setOnClickListener(MyNovelTagsActivity.this::onBackClick);

		// The dialog stays up until handleSignal receives state 0.
		showWaitDialog(R.string.loading_text, true);
		loadData();
	}

	@Override
	public void onMobPause() {
		AnalyticsUtils.onPauseWithPage(this, "小说标签选择页面");
		AnalyticsUtils.onPageEnd("小说标签选择页面");
	}

	@Override
	public void onMobResume() {
		AnalyticsUtils.onResumeWithPage(this, "小说标签选择页面");
		AnalyticsUtils.onPageStart("小说标签选择页面");
	}
}
