/*
 * Shows the list of accounts that one account follows. onCreate reads the account id from the
 * launching intent, creates the view model and binds it to the layout, subscribes to the view
 * model's signals on the main thread, sets up the list and its scroll listener, and finally starts
 * the first load with loadFocusList. Scrolling near the end asks the view model for the next page.
 * Follow and unfollow events from the event bus clear the repository's personal list cache.
 */
package com.sf.ui.personal.focus;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventMessage;
import app.reader.AppSettingManager;
import app.reader.DynamicsRepository;
import app.util3.AnalyticsUtils;
import app.util3.DateUtils;
import app.util3.NotchHelper;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityPersonalFocusListBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class PersonalFocusListActivity extends BaseFragmentActivity {
    /**
     * Used as the page name for both the analytics start/end calls and the pause/resume calls, so
     * each pair reports the same page.
     */
    private static final String pageName = "个人关注列表页";
    private PersonalFocusListViewModel viewModel;
    private SfActivityPersonalFocusListBinding binding;
    private long accountId;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    private void onBackClicked(View v) {
        finish();
    }

    public void loadAccountId() {
        // A missing extra yields 0, and the list is then loaded for account 0.
        accountId = getIntent().getLongExtra("accountId", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_personal_focus_list);
        viewModel = new PersonalFocusListViewModel(this);
        NotchHelper.fitStatusBar(binding.mystatebar);

        // Must run before loadFocusList below, because the view model builds its cache keys and
        // requests from this id.
        loadAccountId();

        binding.setViewModel(viewModel);
        // The view model's signals are subscribed on an IO thread and consumed on the main thread;
        // errors are only printed.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signal -> signal.consume(),
                        Throwable::printStackTrace,
                        () -> {
                        });
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4);

        binding.backImg.setOnClickListener(view -> onBackClicked(view));

        recyclerView = binding.recyclerView;
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter belongs to the view model, which fills and clears it; the activity only
        // attaches it.
        recyclerView.setAdapter(viewModel.adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With 40 items and last visible position 31, 40 − 31 = 9 ≤ 10, so a downward
                // scroll (dy > 0) requests the next page. loadNextPage returns early while a load
                // is running or after an empty page, so repeated scroll callbacks don't stack
                // requests.
                int lastVisibleItemPosition = getLayoutManager(PersonalFocusListActivity.this).findLastVisibleItemPosition();
                getLayoutManager(PersonalFocusListActivity.this).findFirstVisibleItemPosition();
                // load the next page when close to the end of the list while scrolling down
                if (10 >= getLayoutManager(PersonalFocusListActivity.this).getItemCount() - lastVisibleItemPosition && dy > 0) {
                    getViewModel(PersonalFocusListActivity.this).loadNextPage();
                }
            }
        });
        viewModel.loadFocusList(accountId);
    }

    /**
     * Static accessors that let the anonymous scroll listener reach this activity's layout manager
     * and view model.
     */
    public static LinearLayoutManager getLayoutManager(PersonalFocusListActivity activity) {
        return activity.layoutManager;
    }

    public static PersonalFocusListViewModel getViewModel(PersonalFocusListActivity activity) {
        return activity.viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, pageName);
        AnalyticsUtils.onPageEnd(pageName);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, pageName);
        AnalyticsUtils.onPageStart(pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the current time each time the page goes to the background, passing 1 as given.
        AppSettingManager.getInstance().saveLastVisitFollowDate(1, DateUtils.now());
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage event) {
        super.onReceiveEventBusEvent(event);
        int code = event.getCode();
        // The view model posts code 29 after a successful follow and code 30 after a successful
        // unfollow; either way the repository's personal list cache is cleared with argument 0.
        if (code == 29) {
            DynamicsRepository.getInstance().clearPersonalListCache(0);
        } else if (code == 30) {
            DynamicsRepository.getInstance().clearPersonalListCache(0);
        }
    }
}
