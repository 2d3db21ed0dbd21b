/*
 * Shows the account's works in a two-tab pager: an "ongoing" tab fed by approved novels (type 0)
 * and an "all" tab fed by every cached novel (type 1). onCreate builds both fragments and wires
 * their refresh callbacks to subscribeData. subscribeData refetches the user's novels through the
 * model, and on each result refreshAllLists rebinds both tabs from the local repository. Event-bus
 * messages for account changes, work creation, loading dialogs and code 23 feed into the same
 * refresh path. Fetch subscriptions are kept in disposables so onDestroy can dispose them and undo
 * the bus registration made in onCreate.
 */
package com.sf.ui.my.novel;

import app.event.MessageEvent;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidkun.xtablayout.XTabLayout;
import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityMyNovelListNewBinding;

import java.util.ArrayList;
import java.util.List;

import app.event.EventMessage;
import app.event.model.TypedValue2;
import app.model2.NovelInfo;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.reader.NovelRepository;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyNovelListNewActivity extends BaseFragmentActivity {

    private SfActivityMyNovelListNewBinding binding;
    private MyNovelListNewModel model;

    private List<String> tabTitles = new ArrayList<>();
    private List<MyNovelListFragment> fragments = new ArrayList<>();
    private MyNovelPagerAdapter pagerAdapter;
    private MyNovelListFragment ongoingFragment;
    private MyNovelListFragment allFragment;
    private XTabLayout tabLayout;

    /**
     * Gains one entry per subscribeData call and is only emptied of meaning in onDestroy, where
     * every entry is disposed.
     */
    private ArrayList<Disposable> disposables = new ArrayList<>();

    /**
     * Each call starts a new fetch, and errors are only logged. After a failed fetch the tabs keep
     * showing their previous lists.
     */
    private void subscribeData() {
        Observable<ApiResult> apiResultObservable = model.fetchNovelList();
        Disposable disposable = apiResultObservable.subscribe(
                apiResult -> onNovelListUpdated(apiResult),
                throwable -> L.e(throwable.getLocalizedMessage()),
                () -> {},
                disposable1 -> {}
        );
        disposables.add(disposable);
    }

    private void applyTopStyle() {
        binding.layoutTitle.titleText.setTextColor(StringUtils.getColor(R.color.color_333333));
        binding.layoutTitle.backImage.setTextColor(StringUtils.getColor(R.color.color_333333));
        binding.layoutTitle.getRoot().setBackground(StringUtils.getDrawable(R.drawable.shape_yellow_top_bg));
        binding.layoutTitle.pagerTitleLayout.setBackground(StringUtils.getDrawable(R.drawable.shape_yellow_top_bg));
        binding.layoutTitle.rightImage.setTextColor(StringUtils.getColor(R.color.color_333333));
    }

    /**
     * The result is never read. Both tabs are rebound from the repository whatever the result
     * reports.
     */
    private void onNovelListUpdated(ApiResult apiResult) throws Exception {
        refreshAllLists();
    }

    /**
     * Acts only when no account is present and the repository still holds novels. It calls
     * releaseResources2 and then rebinds both tabs from whatever the repository holds afterwards.
     * With an account, or with an empty cache, nothing happens.
     */
    private void refreshIfLoggedIn() {
        boolean isLoggedIn = AccountManager.getInstance().hasAccount();
        if (!isLoggedIn) {
            int cachedCount = NovelRepository.getInstance().findAllNovels().size();
            if (cachedCount > 0) {
                NovelRepository.getInstance().releaseResources2();
                refreshAllLists();
            }
        }
    }

    /**
     * Both refresh callbacks ignore the type and refetch the whole list. The result then rebinds
     * both tabs, not just the one that asked.
     */
    private void onOngoingRefresh(int type) {
        subscribeData();
    }

    private void onAllRefresh(int type) {
        subscribeData();
    }

    /**
     * Runs when the ongoing fragment's view is created, so a fragment recreated by the pager gets
     * its list even if no fetch has finished since. The bundle is not read.
     */
    private void bindOngoingList(Bundle bundle) {
        List<NovelInfo> novels = model.getNovelsByType(0);
        ongoingFragment.bindNovels(novels);
    }

    private void bindAllList(Bundle bundle) {
        List<NovelInfo> novels = model.getNovelsByType(1);
        allFragment.bindNovels(novels);
    }

    private void onBackClicked(View view1) {
        finish();
    }

    /**
     * Opens the same creation screen that the toCreate intent extra opens in onCreate.
     */
    private void onCreateNovelClicked(View view1) {
        AppNavigator.openCreateCharacter(this, BrabeRioModel.typeFirst, 0L);
    }

    /**
     * event.data must be a boxed Long novel id, since a non-null payload of another type makes the
     * cast throw. Ids above 0 open that work's page after the refresh. A null payload or an id of
     * 0 only refreshes.
     */
    private void onCreateSuccess(MessageEvent event) {
        refreshAllLists();
        Object object = event.data;
        if (object != null) {
            long novelId = (long) object;
            if (novelId > 0) {
                AppNavigator.openMyNovelNoApplyed(MyNovelListNewActivity.this, novelId, "未申请");
            }
        }
    }

    /**
     * The null checks cover calls made before onCreate has built the fragments and model.
     * pagerAdapter is not checked, so callers must come after onCreate has set it.
     */
    private void refreshAllLists() {
        if (ongoingFragment != null && model != null) {
            ongoingFragment.bindNovels(model.getNovelsByType(0));
        }
        if (allFragment != null && model != null) {
            allFragment.bindNovels(model.getNovelsByType(1));
        }
        pagerAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onAccountEvent(TypedValue2 typedValue2) {
        // Only type 0 account events are handled. The work is posted to the main thread because
        // EventBus's default mode delivers on whichever thread posted the event.
        if (typedValue2.getType() == 0) {
            StringUtils.runOnMainThread(
                    () -> refreshIfLoggedIn()
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(MyNovelListNewActivity.this, R.layout.sf_activity_my_novel_list_new);
        setupStatusBar();
        StatusBarUtil.setDarkIconForM(this, true);
        model = new MyNovelListNewModel();

        tabLayout = binding.tlTab;
        ViewCompat.setElevation(tabLayout, 0);
        // Two visible tabs, matching the two titles and the two fragments added below.
        tabLayout.setxTabDisplayNum(2);

        // The adapter starts empty. update fills it once the titles and fragments exist.
        pagerAdapter = new MyNovelPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(pagerAdapter);
        // Stops the pager's own state from being saved and restored through its parent view
        // hierarchy.
        binding.pager.setSaveFromParentEnabled(false);
        tabLayout.setupWithViewPager(binding.pager);

        tabTitles.add(StringUtils.getString("连载中"));
        tabTitles.add(StringUtils.getString("全部"));

        // Arguments 0 and 1 match the type codes that getNovelsByType maps to approved and all
        // novels. The order of the adds below sets tab order and must match tabTitles.
        ongoingFragment = MyNovelListFragment.newInstance(0);
        allFragment = MyNovelListFragment.newInstance(1);

        fragments.add(ongoingFragment);
        fragments.add(allFragment);
        pagerAdapter.update(tabTitles, fragments);

        ongoingFragment.setRefreshCallback(this::onOngoingRefresh);
        allFragment.setRefreshCallback(this::onAllRefresh);
        // These listeners let each fragment pull its list when its view exists. The initial fetch
        // alone cannot reach a fragment whose view is not yet created.
        ongoingFragment.setOnViewCreatedListener(this::bindOngoingList);
        allFragment.setOnViewCreatedListener(this::bindAllList);

        binding.layoutTitle.titleText.setText(StringUtils.getString("作品管理"));
        binding.layoutTitle.backImage.setOnClickListener(this::onBackClicked);
        binding.layoutTitle.rightImage.setText(StringUtils.getString("创建作品"));
        binding.layoutTitle.rightImage.setOnClickListener(this::onCreateNovelClicked);

        binding.tv2Web.setText(StringUtils.getString("进入网页版作者后台"));
        binding.tv2Web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                AppNavigator.openExternalUrl(context, "http://i.author.example/MyNovel/home/");
            }
        });

        // When started with toCreate, the creation screen opens at once on top, while this list
        // still loads underneath.
        boolean toCreate = getIntent().getBooleanExtra("toCreate", false);
        if(toCreate) {
            AppNavigator.openCreateCharacter(MyNovelListNewActivity.this, BrabeRioModel.typeFirst, 0L);
        }

        // Initial fetch. Later fetches come from fragment refreshes and code-23 events.
        subscribeData();

        // Each creation of this screen clears the haveApplyUpdate flag and stamps the account's
        // last update time.
        AppSettingManager.getInstance().putBoolean("haveApplyUpdate", false);
        AccountManager.getInstance().saveLastUpdateTime();

        EventBus.getDefault().register(this);

        applyTopStyle();
    }

    @Override
    public void onDestroy() {
        // Disposes every fetch, so results arriving after destruction do not reach the views
        // unbound just below.
        if(disposables.isEmpty() == false) {
            for(Disposable item : disposables) {
                if (item != null) {
                    item.dispose();
                }
            }
        }
        binding.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "我的小说页面");
        AnalyticsUtils.onPageEnd("我的小说页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "我的小说页面");
        AnalyticsUtils.onPageStart("我的小说页面");
        AnalyticsUtils.onEventWithStat(this, "count_mine_main_mynovel_click");
    }

    @Subscribe
    public void onMsgCallBack(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            case SF_MYNOVEL_CREATE_SUCC:
                StringUtils.runOnMainThread(() -> onCreateSuccess(messageEvent));
                break;
            // data must be a Boolean: true shows the wait dialog, false dismisses it, and a null
            // payload is ignored.
            case SF_LOAD_SHOWWAITDIALOG:
                Object object = messageEvent.data;
                if (object != null) {
                    boolean isLoading = (boolean) object;
                    if (isLoading) {
                        showWaitDialog("正在加载...", true);
                    } else {
                        dismissWaitDialog();
                    }
                }
                break;
        }
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage messageEvent) {
        super.onReceiveEventBusEvent(messageEvent);
        // Code 23 triggers a refetch on top of whatever the base class does with the event.
        if (messageEvent.getCode() == 23) {
            subscribeData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showExactAlarmPermissionDialog();
    }

    /**
     * Keeps tab titles and fragments in two parallel lists. getItem hands back the prebuilt
     * fragment instances instead of creating new ones. Both lists must have equal length and
     * matching order, since getCount uses only the fragment list.
     */
    public static class MyNovelPagerAdapter extends FragmentStatePagerAdapter {

        public List<String> titles = new ArrayList<>();
        public List<MyNovelListFragment> fragments = new ArrayList<>();

        public MyNovelPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @NonNull
        @Override
        public MyNovelListFragment getItem(int i) {
            return fragments.get(i);
        }

        /**
         * Replaces both lists by reference, so later changes to the passed lists show in the
         * adapter. notifyDataSetChanged makes the pager requery the count and items.
         */
        public void update(List<String> titleList, List<MyNovelListFragment> fragmentList) {
            this.titles = titleList;
            this.fragments = fragmentList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
