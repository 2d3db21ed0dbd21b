/*
 * Hosts the fans list screen for one account. It reads the account id and a refresh choice from
 * the launching intent, binds a PersonalFansListViewModel to the layout, attaches that view
 * model's adapter to a vertical RecyclerView and then calls setup to start loading. Scrolling down
 * near the end of the list asks the view model for the next page. onResume reloads from the server
 * when the shared refresh flag is set, for example by a successful follow. The screen also reports
 * page start and end to analytics and, on pause, saves today's date through the settings manager.
 */
package com.sf.ui.personal.fans;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityPersonalFansListBinding;

import app.event.EventMessage;
import app.reader.AppSettingManager;
import app.reader.DynamicsRepository;

import app.util3.AnalyticsUtils;
import app.util3.DateUtils;
import app.util3.NotchHelper;


public class PersonalFansListActivity extends BaseFragmentActivity {

	/**
	 * Page name passed to every analytics call in onMobPause and onMobResume, so the start and end
	 * events pair up.
	 */
	private static final String TITLE = "个人粉丝列表页";

	/**
	 * 页面控件操作对象
	 */
	private SfActivityPersonalFansListBinding binding;

	/**
	 * 请求的用户账号ID
	 */
	private long accountId;
	
	/**
	 * 是否马上刷新
	 */
	private boolean refreshing;
	
	/**
	 * 粉丝列表控件操作对象
	 */
	private PersonalFansListViewModel viewModel;

	private RecyclerView recyclerView;

	private LinearLayoutManager layoutManager;

	/**
	 * Static accessors let the anonymous scroll listener reach the activity's layout manager and
	 * view model.
	 */
	public static LinearLayoutManager getLayoutManager(PersonalFansListActivity act) {
		return act.layoutManager;
	}

	public static PersonalFansListViewModel getViewModel(PersonalFansListActivity act) {
		return act.viewModel;
	}

	/**
	 * 点击了返回按钮
	 */
	private void onBackClick(View v) {
		finish();
	}

	/**
	 * 读取界面intent参数
	 */
	public void readIntentExtras() {
		// Defaults to 0 when the extra is missing; this becomes the account whose fans are
		// requested and part of every cache key.
		accountId = getIntent().getLongExtra("accountId", 0);
		// When true, setup skips the cache and requests page 0 from the server.
		refreshing = getIntent().getBooleanExtra("refreshing", false);
	}
	
	/**
	 * 初始化界面
	 * 
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置页面对应的资源layout
		binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_personal_fans_list);
		NotchHelper.fitStatusBar(binding.mystatebar);
		// 创建粉丝列表控件操作对象
		viewModel = new PersonalFansListViewModel(this);

		// 读取页面intent参数
		readIntentExtras();

		// 设置用户界面绑定关键对象
		binding.setViewModel(viewModel);
		
		// Each signal is consumed on the main thread; errors are only printed, so the screen keeps
		// working if the stream fails.
		viewModel.loadSignal()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(signal -> signal.consume(), Throwable::printStackTrace, () -> {});
		
		// 设置SwipeRefreshLayout样式参数
		binding.swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
				R.color.swiperefresh_color3,
				R.color.swiperefresh_color4);
		
		// 设置返回按钮的点击处理方法
		binding.backImg.setOnClickListener(view -> onBackClick(view));
		
		// 创建粉丝列表的线性布局
		recyclerView = binding.recyclerView;
		layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		// The adapter is owned by the view model, which fills it as pages arrive.
		recyclerView.setAdapter(viewModel.adapter);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				int lastVisibleItemPosition = getLayoutManager(PersonalFansListActivity.this).findLastVisibleItemPosition();
				int firstVisibleItemPosition = getLayoutManager(PersonalFansListActivity.this).findFirstVisibleItemPosition();
				// Example: with 40 items and the last visible position 30, 40 - 30 = 10 is within
				// the threshold, so a downward scroll (dy > 0) requests the next page. The view
				// model ignores the call while a page is loading or after an empty page.
				int LanuchLoadNextPageThreshold = 10;
				boolean isToBottom=LanuchLoadNextPageThreshold >= getLayoutManager(PersonalFansListActivity.this).getItemCount() - lastVisibleItemPosition;

				// 处理读取下一页
				if (isToBottom && dy > 0) {
					getViewModel(PersonalFansListActivity.this).loadNextPage();
				}
			}
		});
		
		// 启动加载列表数据的过程
		viewModel.setup(accountId, refreshing);
	}

	/**
	 * 销毁页面组件
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onMobPause() {
		AnalyticsUtils.onPauseWithPage(this, TITLE);
		AnalyticsUtils.onPageEnd(TITLE);
	}

	@Override
	public void onMobResume() {
		AnalyticsUtils.onResumeWithPage(this, TITLE);
		AnalyticsUtils.onPageStart(TITLE);
	}

	/**
	 * 处理页面暂停的事件
	 */
	@Override
	public void onPause() {
		// Every pause stores today's date, so the saved value reflects the last time this screen
		// was left.
		super.onPause();

		// 记录用户查看粉丝列表的日期
		AppSettingManager.getInstance().saveLastVisitFollowDate(2, DateUtils.getToday());
	}
	
	/**
	 * 收到了消息总线事件
	 * @param event
	 */
	@Override
	public void onReceiveEventBusEvent(EventMessage event) {
		super.onReceiveEventBusEvent(event);
		switch (event.getCode()) {
		// 关注了一个用户
		case 29:
		// The view model posts code 29 after a successful follow; for that code and for 30, the
		// repository's personal list cache is cleared.
		case 30:
			// 清除个人列表的缓存
			DynamicsRepository.getInstance().clearPersonalListCache(0);
			break;
		}
	}

	/**
	 * 处理页面恢复的事件
	 */
	@Override
	public void onResume() {
		super.onResume();
		
		// refresh reloads page 0 from the server and clears the flag, so one set flag causes one
		// reload.
		if (viewModel != null) {
			// 处理SharedPreferences中指示刷新粉丝列表的标志
			if (PersonalFansListViewModel.isRefreshFlagSet()) {
				viewModel.refresh();
			}
		}
	}

}
