/*
 * Hosts a book's comments as two swipeable tabs, short comments and long reviews, with a
 * scrollable XTabLayout linked to the ViewPager. onCreate inflates the layout, then init reads the
 * book id, title and start tab from the intent, builds the fragments and titles, and starts two
 * background count requests whose results rewrite the tab titles. NovelCounter events from
 * EventBus update the same titles later. If no title was passed, the book is loaded by id to fill
 * the header. Wait-dialog calls run on the main thread, a tap outside the focused EditText hides
 * the keyboard, and onDestroy disposes all subscriptions.
 */
package com.sf.ui.novel.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.ui.IconTextView;

import java.util.ArrayList;
import java.util.List;

import app.event.model.NovelCounter;

import app.chat.ui.LoadingDialog;

import app.model2.Novel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import app.reader.NovelCacheManager;
import app.reader.CmtRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util3.StringUtils;
import app.util3.AnalyticsUtils;

/**
 * VP页面
 * 所有Tab在该Activity中创建，
 * 用xTabLayout显示并切换内容。
 */
public class CommentGatherActivity extends BaseFragmentActivity implements View.OnClickListener {

    private IconTextView backButton;

    private TextView titleView;

    private Disposable titleDisposable;

    private LoadingDialog waitDialog;

    /**
     * Holds the two comment-count subscriptions; disposeSubscriptions disposes it and sets it to
     * null, so it serves a single activity lifetime.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    private String bookTitle;
    private String bookId;
    private int startIndex;

    /**
     * 简评数
     */
    private long novelCmtCount;
    /**
     * 长评论数
     */
    private long bookCmtCount;

    /**
     * Positions 0 and 1 supply the tabName argument of the short-comment and long-review tab
     * fragments.
     */
    private String[] tabNames = new String[]{"novel_cmt_list", "novel_lcmt_list"};

    private XTabLayout tabLayout;

    private CommentPagerAdapter pagerAdapter;

    private ViewPager viewPager;
    /**
     * Parallel to tabFragments by index; the pager adapter reads both lists directly, so they must
     * keep the same size.
     */
    private List<String> tabTitles;
    private List<Fragment> tabFragments;


    private void disposeSubscriptions() {
        if(disposables != null) {
            if (!disposables.isDisposed()) {
                disposables.dispose();
            }
            disposables = null;
        }
    }


    private void loadBookTitle() {
        // A missing or non-numeric id parses to 0, and only a positive id triggers a lookup.
        long id = StringUtils.parseLongOrDefault(bookId, 0);
        if (id > 0) {
            // Disposes any earlier lookup so only the latest result can set the title.
            if (titleDisposable != null) {
                titleDisposable.dispose();
                titleDisposable = null;
            }
            // Loads on the io scheduler and delivers to the main thread, because updateTitle
            // changes a view.
            titleDisposable = NovelCacheManager.getInstance()
                    .loadNovel(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::updateTitle, Throwable::printStackTrace);
        }
    }

    /**
     * Bundles the book id and title with the tab's name and index; linkStr must be 0 or 1, since
     * it indexes tabNames.
     */
    private Bundle createTabArguments(int linkStr) {
        Bundle bundle = new Bundle();
        bundle.putString("bookId", bookId);
        bundle.putString("bookTitle", bookTitle);
        bundle.putString("tabName", tabNames[linkStr]);
        bundle.putInt("linkStr", linkStr);
        return bundle;
    }

    /**
     * 创建Tab标题及对应页面
     */
    private void setupTabs() {
        // Runs before loadCommentCounts, so both counts are still 0 and the tabs first read
        // "简评(0)" and "书评(0)" until the requests return.
        tabTitles = new ArrayList<>();
        tabTitles.add(StringUtils.localize("简评(" + novelCmtCount + ")"));
        tabTitles.add(StringUtils.localize("书评(" + bookCmtCount + ")"));
        tabFragments = new ArrayList<>();
        tabFragments.add(ContainerCmtFragment.newInstance("简评列表", createTabArguments(0)));
        tabFragments.add(ContainerLcmtFragment.newInstance("书评列表", createTabArguments(1)));
        // The adapter reads tabTitles and tabFragments, so both lists are filled before it is
        // attached to the pager.
        pagerAdapter = new CommentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 初始化数据
     */
    private void readIntentExtras() {
        final Intent intent = getIntent();
        // Either extra may be absent: a null bookTitle makes init fetch the title, and a null
        // bookId later parses to 0.
        bookId = intent.getStringExtra("bookId");
        bookTitle = intent.getStringExtra("bookTitle");
        intent.getStringExtra("suburl");
        startIndex = intent.getIntExtra("index", 0);
    }

    private void setClickListeners() {
        backButton.setOnClickListener(this);
    }

    /**
     * 设置TabLayout
     */
    private void setupTabLayout() {
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setTabTextColors(StringUtils.getColorValue(com.calvitra.base.R.color.color_808080),
                StringUtils.getColorValue(com.sf.login.R.color.new_box_title_color));
        //指示器
        tabLayout.setSelectedTabIndicatorColor(StringUtils.getColorValue(com.sf.login.R.color.new_box_title_color));
        ViewCompat.setElevation(tabLayout, 0F);
        tabLayout.setxTabDisplayNum(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 隐藏等待Dialog
     */
    private void hideWaitDialogInternal(ObservableEmitter e) throws Exception {
        // Dismisses only a dialog that exists and is showing, then completes the emitter so the
        // stream in dismissWaitDialog ends.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismissSafely();
        }
        e.onComplete();
    }

    private void updateTitle(Novel novel) throws Exception {
        // A null novel or title leaves the header as it was, which is "评论" when no title was
        // passed.
        if (novel != null) {
            bookTitle = novel.getTitle();
            if (bookTitle != null) {
                titleView.setText(StringUtils.localize(bookTitle + "评论"));
            }
        }
    }

    private void init() {
        // Extras are read first because the header text and the tab arguments depend on bookId and
        // bookTitle.
        readIntentExtras();
        titleView = (TextView) findViewById(com.calvitra.braberio.R.id.title_tv);
        if (bookTitle != null) {
            titleView.setText(StringUtils.localize(bookTitle + "评论"));
        } else {
            titleView.setText(StringUtils.localize("评论"));
            loadBookTitle();
        }

        backButton = (IconTextView) findViewById(com.calvitra.braberio.R.id.back_img);
        backButton.setVisibility(View.VISIBLE);
        tabLayout = (XTabLayout) findViewById(com.calvitra.braberio.R.id.tl_tab);
        viewPager = (ViewPager) findViewById(com.calvitra.braberio.R.id.vp_content);
        pagerAdapter = new CommentPagerAdapter(getSupportFragmentManager());

        // Tabs are built before the tab layout is linked to the pager. setCurrentItem comes after
        // the adapter is set, because ViewPager ignores it while it has no adapter.
        setupTabs();
        setupTabLayout();
        viewPager.setCurrentItem(startIndex);

        // Requires setupTabs to have run, since the count callbacks update tab titles through
        // pagerAdapter.
        loadCommentCounts();
    }

    /**
     * 简评数加载完成
     */
    private void onNovelCmtCountLoaded(Long aLong) throws Exception {
        // Unboxes the emitted Long; the title text is passed unlocalized because updateTabTitle
        // localizes it.
        novelCmtCount = aLong;
        updateTabTitle(0,"简评(" + novelCmtCount + ")");
    }

    private void onBookCmtCountLoaded(Long aLong) throws Exception {
        bookCmtCount = aLong;
        updateTabTitle(1,"书评(" + bookCmtCount + ")");
    }

    private void showWaitDialogInternal(int strRes, boolean running, ObservableEmitter e) throws Exception {
        // The dialog is created once with the first message and running flag; later calls reuse it
        // and ignore a different strRes.
        if (waitDialog == null) {
            waitDialog = new LoadingDialog(this, getString(strRes), running);
        }

        if (!waitDialog.isShowing()) {
            waitDialog.showSafely();
        }

        e.onComplete();
    }

    public CommentPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * 读取书评数
     */
    public long getBookCmtCount() {
        return bookCmtCount;
    }

    /**
     * 判断触摸点是否落在当前输入框之外
     */
    public boolean isOutsideEditText(View v, MotionEvent event) {
        // Only an EditText counts. A null or other focused view gives false, which also keeps
        // dispatchTouchEvent from using a null view.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // Strict comparisons put the edges outside: an EditText at left 100 with width 200 has
            // right 300, so a touch at x 300 counts as outside.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }

        return false;
    }


    @Override
    public void dismissWaitDialog() {
        // Subscribing on the main thread lets any thread call this, while the dialog itself is
        // only touched on the UI thread.
        Observable.create(this::hideWaitDialogInternal)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, Throwable::printStackTrace, () -> {
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获得当前得到焦点的View
        switch (ev.getAction()) {
            // On a press outside the focused EditText the soft keyboard is hidden, and the event
            // is still dispatched normally so the tap reaches its target.
            case MotionEvent.ACTION_DOWN:
                View v = getCurrentFocus();
                if (isOutsideEditText(v, ev)) {
                    InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    if(mInputMethodManager != null) {
                        mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(ev);
            default:
                break;
        }
        // Other actions follow the default activity path: the window hierarchy first, then the
        // activity's own onTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }

        return onTouchEvent(ev);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, and a click on it closes the
        // activity.
        if (v.getId() == com.calvitra.braberio.R.id.back_img) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, which looks up its views by id.
        setContentView(com.calvitra.braberio.R.layout.activity_comment_gather);
        setupStatusBar();
        init();
        setClickListeners();
        // Paired with the unregister in onDestroy; until then NovelCounter events update the tab
        // titles.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes both count requests, and below the title lookup, so no callback runs against a
        // destroyed activity's views.
        disposeSubscriptions();
        EventBus.getDefault().unregister(this);
        if (titleDisposable != null) {
            titleDisposable.dispose();
            titleDisposable = null;
        }
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "评论集合界面");
        AnalyticsUtils.onPageEnd("评论集合界面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "评论集合界面");
        AnalyticsUtils.onPageStart("评论集合界面");
    }

    /**
     * 评论数变化时更新对应Tab标题
     * @param counter 本书的简评或书评数
     */
    @Subscribe
    public void onRefreshNovelCmtCountEvent(NovelCounter counter) {
        // Without a book id there is nothing to match against. An id that fails to parse leaves id
        // at 0, so only counters for novel 0 would match.
        if(bookId == null) return;
        long id = 0;
        try {
            id = Long.parseLong(bookId);
        } catch (Exception ex) {
        }
        if (counter.getNovelId() == id) {
            // Type 0 updates the short-comment tab; any other type updates the long-review tab at
            // index 1.
            if (counter.getType() == 0) {
                novelCmtCount = counter.getCount();
                updateTabTitle(0,"简评(" + novelCmtCount + ")");
            } else {
                bookCmtCount = counter.getCount();
                updateTabTitle(1,"书评(" + bookCmtCount + ")");
            }
        }

    }

    @Override
    public void showWaitDialog(int strResId, boolean running) {
        Observable.create(e -> showWaitDialogInternal(strResId, running, e))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, Throwable::printStackTrace, () -> {
                });
    }


    /**
     * Serves the prebuilt fragments and titles held by the activity. getCount is taken from
     * tabTitles, and getItem returns the same fragment instance for a given position each time.
     */
    public class CommentPagerAdapter extends FragmentPagerAdapter {

        public CommentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setTabTitle(int position, String title) {
            // Out-of-range positions, and titles equal to the current one ignoring case, are
            // skipped so the pager is not refreshed needlessly.
            if (position >= 0 && position < tabTitles.size()
                    && !title.equalsIgnoreCase(tabTitles.get(position))) {
                tabTitles.set(position, title);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    public void loadCommentCounts() {
        // Both counts use the same parsed id, which is 0 if bookId is missing or not numeric. They
        // are fetched in parallel on io, and their results reach the main thread in whichever
        // order they finish.
        Disposable disposable = CmtRepository.getInstance()
            .getNovelCmtCount(StringUtils.parseLongOrDefault(bookId, 0)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((aLong) -> this.onNovelCmtCountLoaded(aLong), Throwable::printStackTrace);
        Disposable disposable2 = CmtRepository.getInstance()
            .getNovelLongCmtCount(StringUtils.parseLongOrDefault(bookId, 0)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> this.onBookCmtCountLoaded(aLong), Throwable::printStackTrace);
        // Added to the composite so onDestroy can cancel requests still in flight.
        disposables.add(disposable);
        disposables.add(disposable2);
    }

    public void updateTabTitle(int index, String tabTitle) {
        // Guards against calls made before setupTabs has built the titles, and against indexes
        // past the last tab; setTabTitle rejects negative indexes.
        if (tabTitles == null) {
            return;
        } else if (index >= tabTitles.size()) {
            return;
        }

        pagerAdapter.setTabTitle(index, StringUtils.localize(tabTitle));
    }

    /**
     * 更新书评数
     */
    public void setBookCmtCount(long count) {
        // Stores the count only; the tab title is not rewritten until updateTabTitle is called.
        bookCmtCount = count;
    }

}
