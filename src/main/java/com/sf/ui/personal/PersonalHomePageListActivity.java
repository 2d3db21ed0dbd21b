/*
 * Shows one account's personal home page: a collapsing app-bar header above a three-column grid
 * fed by PersonalHomePageViewModel, all inside a swipe-to-refresh layout. onCreate wires the
 * binding, view model, adapter and listeners, then starts the load with loadAccount. Two pieces of
 * state are shared: the app bar's vertical offset and the grid's first visible position.
 * onOffsetChanged and the scroll listener both update them, and together they decide whether
 * pull-to-refresh is enabled and what the touch interceptor returns. A more menu, shown only on
 * other accounts' pages, toggles the blacklist or opens a report screen, and a stored preference
 * can force a reload on resume.
 */
package com.sf.ui.personal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.report.ReportPersonalDetailActivity;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityPersonalHomepageBinding;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.SfCustonSwipeRefreshLayout;

import app.reader.AccountManager;
import app.reader.DynamicsRepository;
import app.reader.PrefsHolder;

import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.NotchHelper;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;




public class PersonalHomePageListActivity extends BaseFragmentActivity implements AppBarLayout.OnOffsetChangedListener {
    public static final String PAGE_NAME = "个人主页评论界面";
    private SfActivityPersonalHomepageBinding binding;
    private PersonalHomePageViewModel viewModel;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private PersonalHomePageAdapter adapter;
    private SfCustonSwipeRefreshLayout swipeRefreshLayout;
    private EmptyLayout emptyLayout;
    private AppBarLayout appBarLayout;
    /**
     * Last offset reported by the app bar: 0 when fully expanded and negative as it collapses. The
     * touch interceptor reads it, and the scroll listener replays it.
     */
    private int verticalOffset;
    /**
     * Stays -1 until the first scroll event. onOffsetChanged treats -1 like 0, so refresh can be
     * enabled before any scrolling.
     */
    private int firstVisiblePosition = -1;
    private RecyclerView recyclerViewCache;
    /**
     * Raw screen coordinates of the previous touch event, used to measure how far each move
     * travelled. Both are -1 before any ACTION_DOWN.
     */
    private int lastTouchX = -1;
    private int lastTouchY = -1;
    private long accountId;
    private PopupWindow morePopup;
    private RelativeLayout layoutBackList, layoutReport;
    private TextView tvBlock;
    private UserOpenInfo userOpenInfo;

    /**
     * A missing extra yields 0, which then drives loadAccount and the owner check in onCreate.
     */
    private void loadAccountId() {
        accountId = getIntent().getLongExtra("accountId", 0);
    }

    /**
     * Read on every resume. A true value makes onResume reload the page and clear a cached
     * personal list.
     */
    private boolean isRefreshUserOpenInfoNeeded() {
        return PrefsHolder.getInstance().getSfClientPrefs().getBoolean("refreshUserOpenInstro", false);
    }

    /**
     * Maps load signals from the view model onto the screen: state 1 stops the refresh spinner, 2
     * shows it and 3 closes the activity. Any other state is ignored. It runs on the main thread
     * because onCreate observes the signal stream there.
     */
    private void handleLoadState(LoadSignal loadSignal) throws Exception {
        int requestTag = loadSignal.getState();
        switch (requestTag) {
            case 1: {
                swipeRefreshLayout.setRefreshing(false);
                break;
            }
            case 2: {
                swipeRefreshLayout.setRefreshing(true);
                break;
            }
            case 3: {
                finish();
                break;
            }
        }
    }

    /**
     * Tapping the empty or error layout lands here. Without network the layout stays in the error
     * state; otherwise it switches to loading and asks the view model to reload.
     */
    private void retryLoad(View v) {
        if (!AppUtils.isNetworkAvailable()) {
            if (viewModel != null) {
                viewModel.errorType.set(EmptyLayout.STATE_ERROR);
            }
        } else {
            if (viewModel != null) {
                viewModel.errorType.set(EmptyLayout.STATE_LOADING);
            }
            viewModel.reload();
        }
    }

    /**
     * Decides the boolean handed to the swipe layout's pre-intercept delegate. deltaX and deltaY
     * start at 0 on each call, so they hold only the distance since the previous event. A move
     * that is at least as wide as it is tall returns true at once: going from (100, 200) to (130,
     * 210) gives 30 against 10. Every other event falls through to the app bar check.
     */
    private boolean shouldInterceptTouch(MotionEvent ev) {
        boolean shouleIntercept = true;
        int deltaX = 0;
        int deltaY = 0;
        int x = ((int) ev.getRawX());
        int y = ((int) ev.getRawY());
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchX = x;
                lastTouchY = y;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                deltaX += Math.abs(x - lastTouchX);
                deltaY += Math.abs(y - lastTouchY);
                lastTouchX = x;
                lastTouchY = y;
                if (deltaX >= deltaY) {
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Compares against the point saved by the last DOWN or MOVE, because cancel does
                // not update it.
                if (Math.abs(x - lastTouchX) >= Math.abs(y - lastTouchY)) {
                    return true;
                }
                break;
            }
        }
        // True only while the app bar is at least partly collapsed; a fully expanded bar gives
        // false.
        if (this.verticalOffset < 0) {
            shouleIntercept = true;
        } else {
            shouleIntercept = false;
        }
        return shouleIntercept;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Builds the more menu on first use and reuses it afterwards. The click listeners and popup
     * settings are applied again on every show, so they read the current userOpenInfo.
     */
    private void showMorePopup(View view) {
        final int popupWidth = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_235);
        // Refreshes the cached user info from the loaded detail on each show, so the blacklist
        // label follows the latest state.
        if (viewModel.itemDetail != null) {
            userOpenInfo = viewModel.itemDetail.getUserInfo();
        }
        if (morePopup == null) {
            View mMenuView = LayoutInflater.from(this).inflate(
                    R.layout.layout_personal_home_more, null);
            layoutBackList = (RelativeLayout) mMenuView.findViewById(R.id.layoutBackList);
            layoutReport= (RelativeLayout) mMenuView.findViewById(R.id.layoutReport);
            tvBlock= (TextView) mMenuView.findViewById(R.id.tvBlock);
            morePopup = new PopupWindow(mMenuView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        // Without a signed-in account the blacklist row is hidden.
        if (!AccountManager.getInstance().hasAccount()) {
            layoutBackList.setVisibility(View.GONE);
        }
        // The label follows isYoublock: the remove label when already blocked, the add label
        // otherwise. With no user info the text stays as inflated.
        if (userOpenInfo != null) {
            if (viewModel.itemDetail.getUserInfo().isYoublock()) {
                tvBlock.setText(StringUtils.localize("取消黑名单"));
            } else {
                tvBlock.setText(StringUtils.localize("加入黑名单"));
            }
        }
        layoutBackList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopup.dismiss();
                if (AccountManager.getInstance().hasAccount()) {
                    // Nothing happens while user info is not loaded. A blocked user goes through
                    // unfollowUser and an unblocked one through followUser, each with its own
                    // analytics key.
                    if (userOpenInfo != null) {
                        if (viewModel.itemDetail.getUserInfo().isYoublock()) {
                            //已经加入黑名单取消黑名单
                            viewModel.unfollowUser(accountId);
                            //统计
                            trackEvent("count_personalpage_cancel_blacklist","取消黑名单");
                        } else {
                            //未加入黑名单，加入黑名单
                            viewModel.followUser(accountId);
                            //统计
                            trackEvent("count_personalpage_set_blacklist","设置黑名单");
                        }
                    }

                } else {
                    AppUtils.openLogin(PersonalHomePageListActivity.this);
                }
            }
        });
        layoutReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopup.dismiss();
                //举报个人  统计
                trackEvent("count_personalpage_report","举报个人");
                // The report screen receives the viewed account id under the objId key.
                Intent intent = new Intent(v.getContext(), ReportPersonalDetailActivity.class);
                intent.putExtra("objId", accountId);
                startActivity(intent);
            }
        });
        morePopup.setFocusable(true);
        morePopup.setOutsideTouchable(true);
        morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });
        // A non-null background together with focusable and outside-touchable lets a tap outside
        // the popup, or the back key, dismiss it.
        morePopup.setBackgroundDrawable(new BitmapDrawable());
        // The x offset lines up the popup's right edge with the anchor's right edge. For example,
        // a 300 px popup under a 60 px icon shifts left by 240 px. The popup sits 40 px below the
        // anchor.
        morePopup.showAsDropDown(view, -popupWidth + view.getWidth(), 40);
    }


    /**
     * Every event is filed under the count_personalpage group, with key as the sub key and value
     * passed alongside.
     */
    private void trackEvent(String key, String value){
        AnalyticsUtils.onEventWithSubKey(SfReaderApplication.getInstance(),"count_personalpage",key,value);
    }

    /** The header runs under a transparent status bar with light icons. */
    private void initWindow() {
        StatusBarUtil.setTranslucentStatusBar(this, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any binding field below is read.
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_personal_homepage);
        initWindow();
        loadAccountId();
        viewModel = new PersonalHomePageViewModel();
        binding.setViewModel(viewModel);
        // The view model must exist before it is bound. Its detail item view model is bound as a
        // separate layout variable.
        binding.setDetailItemViewModel(viewModel.itemDetail);
        NotchHelper.fitStatusBar(binding.statusBarView);
        // Load signals are subscribed on the io scheduler and delivered on the main thread; errors
        // are only printed.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    handleLoadState(it);
                }, Throwable::printStackTrace, () -> {
                });

        swipeRefreshLayout = binding.swipeRefreshLayout;
        appBarLayout = binding.appBar;
        // The spinner scales in and travels from -20 px to 100 px from the top.
        swipeRefreshLayout.setProgressViewOffset(true, -20, 100);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        recyclerView = binding.recyclerView;
        // Three items per row.
        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PersonalHomePageAdapter(viewModel.displayList, this);
        recyclerView.setAdapter(adapter);
        // The adapter reads viewModel.displayList, and the view model also holds the adapter.
        viewModel.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // The scroll listener is the only writer of firstVisiblePosition.
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // The offset listener fires only when the app bar moves. Back at the top item, the
                // last offset is replayed here so refresh can be re-enabled.
                if (firstVisiblePosition == 0) {
                    onOffsetChanged(appBarLayout, PersonalHomePageListActivity.this.verticalOffset);
                }
                // Pages ahead while scrolling down within 50 items of the end. With 120 items and
                // the last visible at 75, the gap is 45, so loadNextPage runs. It is called on
                // every such scroll event, so repeated calls reach the view model.
                if (50 >= layoutManager.getItemCount() - lastPosition) {
                    if (dy > 0) {
                        viewModel.loadNextPage();
                    }
                }
            }
        });
        binding.appBar.addOnOffsetChangedListener(this);
        emptyLayout = binding.errorLayout;
        emptyLayout.setEmptyImage(R.drawable.bg_personal_empty_bg);
        emptyLayout.setErrorMessage(StringUtils.localize("还没有发表任何作品~"));
        // Sets the initial empty-layout state before the first load.
        if (!AppUtils.isNetworkAvailable()) {
            viewModel.errorType.set(EmptyLayout.STATE_ERROR);
        } else {
            viewModel.errorType.set(EmptyLayout.STATE_LOADING);
        }
        emptyLayout.setOnLayoutClickListener(v -> retryLoad(v));
        // Horizontal drags and a partly collapsed app bar are reported through
        // shouldInterceptTouch.
        swipeRefreshLayout.setOnPreInterceptTouchEventDelegate(ev -> {
            return shouldInterceptTouch(ev);
        });
        binding.backImgIcon.setOnClickListener(v -> onBackClick(v));
        // An empty listener makes the title bar clickable, so taps on it are consumed there.
        binding.titleBarLayout.setOnClickListener(v -> {
        });
        binding.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePopup(v);
            }
        });
        // The more button appears only when the viewed id differs from the signed-in account's id.
        if (accountId != AccountManager.getInstance().getAccountId()) {
            binding.imgMore.setVisibility(View.VISIBLE);
        } else {
            binding.imgMore.setVisibility(View.GONE);

        }
        // Starts the first load; progress comes back through loadSignal.
        viewModel.loadAccount(accountId);
        app.event.EventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is closed before unregistering from the event bus that onCreate
        // registered with.
        if (viewModel != null) {
            viewModel.close();
        }
        app.event.EventBus.getBus().unregister(this);
    }

    @Override
    public void onMobPause() {
        // Analytics page timing is keyed by PAGE_NAME on both pause and resume.
        AnalyticsUtils.onPauseWithPage(this, PAGE_NAME);
        AnalyticsUtils.onPageEnd(PAGE_NAME);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, PAGE_NAME);
        AnalyticsUtils.onPageStart(PAGE_NAME);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Saved before the null check, so the interceptor and the scroll replay always see the
        // latest offset.
        verticalOffset = offset;
        if (appBarLayout == null) {
            return;
        }
        // Refresh is allowed only when the app bar is fully expanded and the grid is at its first
        // item or not yet scrolled.
        boolean reachTop = offset >= 0;
        // reach top, and top item of recyelerview. enable refresh
        if (reachTop && firstVisiblePosition <= 0) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(true);
            }
        } else {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(false);
            }
        }
        // isEmpty is set true whenever the app bar has moved at all, and false when it is fully
        // expanded.
        if (Math.abs(offset) > 0) {
            if (viewModel != null) {
                viewModel.isEmpty.set(true);
            }
        } else {
            if (viewModel != null) {
                viewModel.isEmpty.set(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Offset updates stop while paused; onResume adds the listener back.
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //如果要刷新返回的数据
        if (isRefreshUserOpenInfoNeeded()) {
            //刷新数据
            if (viewModel != null) {
                viewModel.reload();
            }

            DynamicsRepository.getInstance();
            // The cleared cache is keyed by the signed-in account, not the viewed accountId.
            DynamicsRepository.clearPersonalListCache(AccountManager.getInstance().getAccountId());
        }
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(this);
        }
    }
}
