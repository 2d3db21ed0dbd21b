/*
 * Runs the chat-style novel reader screen. It binds a BrabeRioReaderViewModel to a data-bound
 * layout with a vertical RecyclerView of content items, and reacts to the numbered LoadSignal
 * values the view model emits on the main thread. onCreate reads novelId and chapterId from the
 * intent, fetches branch info when online (or reads a cached flag offline), then loads the chapter
 * and registers for EventBus events, which onDestroy unregisters. Reading progress is the
 * percentage of items scrolled past, tracked by a scroll listener that signal 8 attaches and
 * chapter changes detach. Touches on the list are split into taps and 800 ms long presses, and
 * sharing renders the list to an image file whose path waits in shareText until a share target
 * event arrives.
 */
package com.sf.ui.chat.novel.reader;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sf.ui.main.MainActivity;
import com.sf.view.ui.NoAlphaItemAnimator;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.databinding.CnActivityBrabeRioReaderBinding;

import app.base.AppConfig;

import app.cache.CacheManager;

import app.event.model.SharedValue;
import app.event.model.StatusValue;

import app.model2.Chapter;
import app.model2.ChapterDetail2;
import app.model2.Novel;

import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.reader.CardInfo;
import app.reader.NovelCacheManager;
import app.reader.ReadingTimer;
import app.reader.ShareManager;

import app.reader.style.ReaderStyle;

import app.support.ReaderStyleSettings;

import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.BitmapUtils;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import privacy.PrivacyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

/**
 * 聊小说阅读器
 */
public class BrabeRioReaderActivity extends BrabeRioReaderBaseActivity  {

    private BrabeRioReaderViewModel viewModel;
    private CnActivityBrabeRioReaderBinding binding;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Filled from the intent extras (0 when absent), then overwritten by onNewIntent and by
     * signals 11 and 12. The reading timer and openDetail only act when both are non-zero.
     */
    public long novelId, chapterId;
    private LinearLayoutManager layoutManager;
    /**
     * Request code that pairs openTextSizeSettings with the matching branch in onActivityResult.
     */
    private static final int REQUEST_TEXT_SIZE = 1;
    /**
     * Holds the running share-image pipeline. startShareImage and onResume dispose it, so at most
     * one capture is in flight.
     */
    private Disposable shareDisposable;
    /**
     * Count of items scrolled into view, as last visible index plus one. The scroll listener only
     * raises it, so progress does not drop when the reader scrolls back up; chapter changes reset
     * it to 0.
     */
    private int lastScrollPos = 0; //最后的滚动位置
    /**
     * Created during field initialisation, so it posts to the looper of the thread that builds the
     * activity. The long-press runnable therefore runs there.
     */
    private Handler handler = new Handler();
    private BrabeRioReaderActivity.LongPressRunnable longPressRunnable = new BrabeRioReaderActivity.LongPressRunnable(() -> onLongPressTimeout());
    /**
     * Set by onLongPressTimeout so that the ACTION_UP ending the same gesture is not also taken as
     * a tap. That ACTION_UP clears it again.
     */
    private boolean longPressHandled = false;  // 跟踪长按是否已处理
    // 引导是否已显示过的设置键
    private static final String GUIDE_KEY = "guide.brabeRio.reader";

    /**
     * 是否需要显示帮助引导
     *
     * @return
     */
    public boolean shouldShowGuide() {

        // The guide is due until showGuide(-1) stores true under GUIDE_KEY. A missing setting
        // counts as false, so a fresh install shows it.
        return !AppSettingManager.getInstance().getBoolean(GUIDE_KEY, false);
    }

    /**
     * Used by both hideMast and showMast. On API 21 and above it lays the content out behind the
     * status bar and paints the bar in the night or day colour. It always picks dark status icons
     * for day mode and keeps the footer's night button in step with the same setting.
     */
    private void setStatusBarAppearance() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // getColor(int) on Resources is the older single-argument form; it resolves the colour
            // against the current theme-less resources.
            window.setStatusBarColor(this.getResources().getColor(
                    ReaderStyleSettings.isNightMode() ? com.calvitra.braberio.R.color.color_2C2C2E : com.sf.sfutil.R.color.white));
        }
        StatusBarUtil.setDarkIconForM(this, !ReaderStyleSettings.isNightMode());
        // The view model can still be null here because the status bar can be styled before
        // onCreate assigns it.
        if (viewModel != null
                && viewModel.footerViewModel != null) {
            viewModel.footerViewModel.showNightButton.set(ReaderStyleSettings.isNightMode());
        }
    }

    /**
     * The result comes back in onActivityResult under REQUEST_TEXT_SIZE, where the new size is
     * pushed into every content item.
     */
    private void openTextSizeSettings(View v) {
        //跳转到字号设置
        Intent intent = new Intent(BrabeRioReaderActivity.this, BrabeRioTextSizeSettingActivity.class);
        this.startActivityForResult(intent, REQUEST_TEXT_SIZE);
    }

    @Override
    public void doChangeTextSize(View v) {
        this.openTextSizeSettings(v);
    }

    // 长按处理
    private void onLongPressTimeout() {
        // Runs from the handler 800 ms after ACTION_DOWN unless the touch listener cancelled it.
        // longClickView's own listener only logs and consumes the click.
        viewModel.longClickContent(binding.getRoot());
        binding.longClickView.performLongClick();
        longPressHandled = true;  // 标记长按已处理
    }



    @Override
    public void hideMast() {
        setStatusBarAppearance();
        CnActivityBrabeRioReaderBinding binding = this.binding;
        if (binding != null) {
            // Reads this.binding into a local so the null check and the call use the same
            // reference.
            binding.alertLayout.setBackgroundColor(StringUtils.getColor(com.sf.login.R.color.dialog_page_background));
        }
    }

    @Override
    public void showMast() {
        setStatusBarAppearance();
    }

    /**
     * 下拉刷新加载内容
     */
    private void onRefreshLoad(com.scwang.smart.refresh.layout.api.RefreshLayout refresh) {
        // Closes the load-more footer first, then moves to the next chapter. Resetting
        // lastScrollPos and detaching the scroll listener keeps the old chapter's position from
        // leaking into the new one; signal 8 reattaches the listener once the new content is
        // shown.
        refreshLayout.finishLoadMore(true);
        this.viewModel.goNextChapter();
        lastScrollPos = 0;
        recyclerView.removeOnScrollListener(this.scrollListener);
        scrollListenerAdded = false;
    }

    private boolean scrollListenerAdded = false;
    /**
     * Derives readProgressPercent from the furthest item reached. For example, with 20 items and
     * last visible index 9, lastScrollPos becomes 10 and progress is 10 * 100 / 20 = 50. Integer
     * division rounds down, so 1 of 3 items gives 33.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Upward scrolls return early, so progress only advances as the reader moves down.
            if (dy < 0) {
                // 视图往上滑 不处理
                return;
            }
            // 视图往下滑

            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // findLastVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid out; that
            // case is treated as position 0.
            int pos = lastVisibleItemPosition > -1 ? lastVisibleItemPosition : 0;

            lastScrollPos = Math.max(lastScrollPos, pos + 1);

            if (viewModel.contentAdapter.getItemCount() == 0) {
                viewModel.readProgressPercent.set(0);
            } else {
                int itemCount = viewModel.contentAdapter.getItemCount();
                if (itemCount > 0) {
                    viewModel.readProgressPercent.set(lastScrollPos == 0 ? 1 : (lastScrollPos * 100 / itemCount));
                } else {
                    viewModel.readProgressPercent.set(0);
                }
            }
        }
    };

    /**
     * 设置是否展开导航
     *
     * @param expand
     */
    public void setMenuExpanded(boolean expand) {
        this.binding.appbar.setExpanded(expand);
    }

    /**
     * Makes back a two-step action for readers who are not members. The first back shows the tips
     * guide and sets this flag; a second back while it is set leaves the screen. Signal 9 clears
     * it.
     */
    private boolean tipsPending = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event, taps and scrolls alike, resumes the reading timer, and onPause stops
        // it again.
        ReadingTimer.getInstance().resume();
        return super.dispatchTouchEvent(ev);

    }

    /**
     * 加载当前章节
     *
     * @throws Exception
     */
    private void loadCurrentChapter() throws Exception {
        // Only called after branch info is settled, either from the online callbacks in onCreate
        // or directly offline.
        viewModel.loadNovelData(this.chapterId);
    }

    @Override
    public Novel getNovel() {

        return viewModel == null ? null : viewModel.getNovel();
    }

    @Override
    public Chapter getChapter() {
        return this.viewModel == null ? null : this.viewModel.getCurrentChapter();
    }

    @Override
    public long getNovelId() {
        // Unlike getNovel and getChapter, this does not check for a null view model.
        return this.viewModel.getNovelId();
    }

    @Override
    public void doRefresh(View v) {
        viewModel.refreshAfterOrder();
    }

    /**
     * 列表第一项是否未完全可见
     *
     * @return
     */
    public boolean isNotAtTop() {
        // Also true when no item is fully visible, because findFirstCompletelyVisibleItemPosition
        // then returns -1.
        return layoutManager.findFirstCompletelyVisibleItemPosition() != 0;
    }

    /**
     * 设置Content是否处于最顶端
     */
    public void updateContentReady() {
        int scrollOffset = recyclerView.computeVerticalScrollOffset();
        // Content counts as ready only while the list sits at offset 0, its very top.
        viewModel.isContentReady.set(scrollOffset == 0);
    }

    /**
     * 显示等待
     */
    public void showTipsGuide() {
        BrabeRioReaderViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }

        // Marks a chapter load as in progress and sets subscribeMode to 0. tipsPending lets the
        // next back press leave the screen instead of showing this again.
        viewModel.isLoadingChapter.set(true);
        this.viewModel.subscribeMode.set(0);
        this.tipsPending = true;
    }


    public void exitOrGoMain( ) {

        // The special-entry setting plus no running app task means the app was opened straight
        // into this screen. In that case back opens MainActivity instead of leaving the user with
        // no screen behind.
        if (AppSettingManager.getInstance().getBoolean("open.special.work.enter", false) && !this.isAppTaskRunning()) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);


            this.startActivity(intent);

            // Observable.timer emits once after one second, and onExitDelay then finishes this
            // screen. This lets MainActivity start and animate before the reader goes away.
            overridePendingTransition(com.calvitra.braberio.R.anim.anim_activity_in_down, com.calvitra.braberio.R.anim.anim_out_up); // 添加 过渡动画
            //销毁
            Observable.timer(1L, TimeUnit.SECONDS).subscribe(
                    this::onExitDelay,
                    Throwable::printStackTrace,
                    () -> {
                    });
        } else {
            this.finish();
        }
    }

    private void onExitDelay(Long i) throws Exception {
        this.finish();
    }

    public boolean isAutoReadingActive() {
        return viewModel != null && viewModel.isAutoReading.get();
    }

    @Override
    public void onBackPressedSupport() {
        if (viewModel == null) {
            return;
        }

        // A logged-in account with this novel in the novel cache skips the tips step and exits at
        // once.
        boolean vipMemberBoo = AccountManager.getInstance().hasAccount() && NovelCacheManager.getInstance().getCachedNovel(this.getNovelId()) != null ? true : false;

        if (vipMemberBoo) {
            // Before leaving, the loading state is cleared and the unlocked chapter is pushed to
            // the view model.
            this.clearLoadingState();
            this.viewModel.pushUnlockedChapter();
            this.exitOrGoMain( );
        } else {
            // Second back press after the tips guide: the pending chapter is pushed and normal
            // back handling runs.
            if ((this.tipsPending)) {
                this.tipsPending = false;
                this.viewModel.pushUnlockedChapter();
                super.onBackPressedSupport();
            } else {
                this.showTipsGuide();
            }
        }
    }

    /***
     * 清除加载状态
     */
    public void clearLoadingState() {
        if (this.viewModel == null) {
            return;
        }
        this.viewModel.isLoadingChapter.set(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the items unchanged. On success every content item
        // takes the size now stored in ReaderStyle.
        if (requestCode == REQUEST_TEXT_SIZE && resultCode == RESULT_OK) {
            for (BrabeRioReaderContentItemViewModel itemViewModel : this.viewModel.getContentItems()) {
                L.e("====>>>>>" + itemViewModel.authorName.get());
                itemViewModel.setFontSizeLevel(ReaderStyle.getInstance().getUiSize());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Missing extras fall back to 0, which later disables the reading timer in onResume.
        this.novelId = this.getIntent().getLongExtra("novelId", 0L);
        this.chapterId = this.getIntent().getLongExtra("chapterId", 0L);
        binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.cn_activity_chat_novel_reader);
        this.hideTopStatusBar(binding.topStatusBar);
        StatusBarUtil.setTranslucentStatusBar(this, true);

        viewModel = new BrabeRioReaderViewModel(this, this.novelId);
        binding.setViewModel(viewModel);

        refreshLayout = binding.smartRefreshLayout;
        // Pull-to-refresh stays off for good. Load-more starts off and is switched by signal 4,
        // and triggering it calls onRefreshLoad to open the next chapter.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);

        binding.longClickView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                L.e("EmptyView longClick");

                return true;
            }
        });



        refreshLayout.setOnLoadMoreListener(refresh -> onRefreshLoad(refresh));

        recyclerView = binding.readerContentList;
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(viewModel.contentAdapter);

        recyclerView.setItemAnimator(new NoAlphaItemAnimator());


        // cbCoupon and cbBanchCoupon mirror each other. Setting the other box fires its listener,
        // which returns at the equality check because useCoupons already matches. Without that
        // check the two listeners would keep calling each other.
        binding.cbCoupon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (viewModel != null) {
                    if ((viewModel.useCoupons.get() ==
                            isChecked)) {
                        return;
                    }

                    viewModel.setUseCoupons(isChecked);
                    binding.cbBanchCoupon.setChecked(isChecked);
                    if (!isChecked) {
                        // The analytics event is sent only when the box is unchecked.
                        AnalyticsUtils.onEventWithLabel(binding.getRoot().getContext(), "count_chat_fiction_vippay_nextchapter", "点击点击取消自动订阅按钮");
                    }
                }


            }
        });
        binding.cbBanchCoupon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (viewModel != null) {
                    if ((viewModel.useCoupons.get() ==
                            isChecked)) {
                        return;
                    }

                    viewModel.setUseCoupons(isChecked);
                    binding.cbCoupon.setChecked(isChecked);
                    if (!isChecked) {
                        AnalyticsUtils.onEventWithLabel(binding.getRoot().getContext(), "count_chat_fiction_vippay_nextchapter", "点击点击取消自动订阅按钮");
                    }
                }


            }
        });

        binding.cbAutoOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (viewModel != null) {

                    viewModel.setAutoSubscribe(isChecked);
                }

            }
        });

        // UI signals from the view model are handled on the main thread. The subscription goes
        // into the view model's disposable list, which viewModel.close() in onDestroy is given to
        // release.
        Disposable uiSignalSubscribe = viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe(
                this::handleUiSignal,
                Throwable::printStackTrace
        );



        viewModel.getDisposableArrayList().add(uiSignalSubscribe);

        if (SfReaderApplication.getInstance().isNetworkAvailable()) {
            // The onNext value is ignored. The chapter is loaded from onComplete on success and
            // from onError on failure, so loading happens exactly once on either path.
            Disposable sub = this.viewModel.loadNovelBranchInfo(this.novelId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((boo) -> {
            }, (e) -> {
                e.printStackTrace();
                this.loadCurrentChapter();
            }, () -> {
                // Online, the chapter is loaded from the completion callback after branch info has
                // been fetched, or from the error callback if the fetch fails.
                this.loadCurrentChapter();
            });

            this.viewModel.getDisposableArrayList().add(sub);
        } else {
            // Offline, the branch flag comes from the long-term cache. Boolean.parseBoolean yields
            // false for a missing entry or any text other than "true", ignoring case.
            String key = BrabeRioReaderViewModel.getBranchNovelKey(this.novelId);
            boolean boo = Boolean.parseBoolean(CacheManager.getLongtermCache().getString(key));
            viewModel.setBranchNovel(boo);
            viewModel.loadNovelData(this.chapterId);
        }

        // Needed for onGlobalMaskEvent and onTxtShareEvent; onDestroy unregisters.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        if (AppSettingManager.getInstance().getBoolean("open.special.work.enter", false)) {

            // The privacy dialog appears only on the special-entry path, and only when privacy has
            // not been agreed to yet. Both dialog callbacks do nothing here.
            int typePrivacyCoe = AppConfig.getInstance().isAgreePrivacy() ? 1 : 0;
            switch (typePrivacyCoe) {
                case 1:
                    break;
                default:

                    AppNavigator.showLoadingDialogWithListener(new WeakReference<>(this), new PrivacyDialog.PrivacyDialogListener() {

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onAgree() {
                        }

                    });
                    break;
            }


        }

        this.showGuideIfNeeded();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent must come first, because the following reads of chapterId and reset go through
        // getIntent.
        this.setIntent(intent);

        this.novelId = intent.getLongExtra("novelId", 0L);
        this.chapterId = this.getIntent().getLongExtra("chapterId", 0L);
        // reset defaults to true, so the old content is cleared unless the caller passes false.
        boolean reset = this.getIntent().getBooleanExtra("reset", true);

        if (viewModel != null) {


            if (reset) {
                viewModel.clearContent();
            }

            viewModel.loadNovel(this.novelId, this.chapterId);
        }
    }

    /**
     * 处理UI信号
     *
     * @param signal
     * @throws Exception
     */
    private void handleUiSignal(LoadSignal signal) throws Exception {

        // Dispatches on the signal type. Types 14 and any unlisted value fall to default and are
        // ignored.
        int type = signal.getType();
        switch (type) {
            case 1:

                this.clearLoadingState();

                // Type 1 opens the detail page for this novel and closes the reader.
                AppNavigator.openBrabeRioDetailTwoPage(this, this.novelId, true);

                finish();
                break;
            case 2:

                Object anchor = signal.getObject();


                // Type 2 shows the catalog when the argument is 0. The popup needs a View anchor;
                // any other object skips the menu but still updates showCatalog.
                this.showCatalog = (signal.getArg() == 0);
                if (anchor instanceof View) {
                    this.showPopMenu((View) anchor);
                }


                break;
            case 3:
                // Type 3 jumps to the last item, animated when the argument is 1. With more than
                // two items it collapses the app bar and calls showGuide(-1), which hides the
                // guide and records it as shown. With two or fewer it expands the bar only while
                // the guide is still due.
                if (signal.getArg() == 1) {

                    this.updateContentReady();

                    recyclerView.smoothScrollToPosition(viewModel.contentAdapter.getItemCount() - 1);
                } else {

                    recyclerView.scrollToPosition(viewModel.contentAdapter.getItemCount() - 1);
                }
                if (this.viewModel.contentAdapter.getItemCount() > 2) {
                    this.setMenuExpanded(false);
                    this.showGuide(-1);
                } else {
                    if (this.shouldShowGuide()) {
                        this.setMenuExpanded(true);
                    } else {
                        this.setMenuExpanded(false);
                    }
                }
                break;
            case 4:
                // Type 4 turns load-more on for argument 1 and off otherwise.
                refreshLayout.setEnableLoadMore(signal.getArg() == 1 ? true : false);
                break;
            case 5:
                if (this.viewModel.canShare()) {
                    this.startShareImage();
                }
                break;
            case 6:
                showWaitDialog(StringUtils.getString(com.calvitra.braberio.R.string.loading_text), true);
                break;
            case 7:
                dismissWaitDialog();
                break;
            case 8:
                // Type 8 sets the starting progress from what is visible now. For example, last
                // visible index 4 of 10 items gives 5 * 100 / 10 = 50. An empty list gives 0
                // instead of dividing by zero.
                int lastVisible = layoutManager.findLastVisibleItemPosition() + 1;
                int itemCount = viewModel.contentAdapter.getItemCount();

                int readProgressPercent = itemCount > 0 ? lastVisible * 100 / itemCount : 0;
                viewModel.readProgressPercent.set(readProgressPercent);

                // The flag stops the listener being added twice when signal 8 repeats for the same
                // chapter.
                if (!scrollListenerAdded) {
                    recyclerView.addOnScrollListener(this.scrollListener);
                    scrollListenerAdded = true;
                }
                break;
            case 9:
                // Type 9 resets loading, the back-press tips step and progress tracking before
                // asking the view model to update progress.
                clearLoadingState();
                tipsPending = false;
                lastScrollPos = 0;
                recyclerView.removeOnScrollListener(this.scrollListener);
                scrollListenerAdded = false;
                viewModel.updateProgress();


                break;
            case 10:

                // Type 10 resets progress tracking and shows 0 percent until signal 8 attaches the
                // listener again.
                lastScrollPos = 0;
                recyclerView.removeOnScrollListener(this.scrollListener);
                scrollListenerAdded = false;
                viewModel.readProgressPercent.set(0);

                break;
            case 11:
                // Type 11 adopts the ids of the loaded chapter detail and starts the reading timer
                // 300 ms later. The runnable reads the ids from the fields when it runs, not when
                // it is posted.
                if (signal.getObject() instanceof ChapterDetail2) {
                    ChapterDetail2 data = (ChapterDetail2) signal.getObject();
                    if (data != null) {
                        this.novelId = data.getNovelId();
                        this.chapterId = data.getChapId();
                        StringUtils.runDelayed(300, new Runnable() {
                            @Override
                            public void run() {
                                //开始阅读时间统计
                                ReadingTimer.getInstance().startReading(viewModel != null && viewModel.isAutoReading.get(), 4, BrabeRioReaderActivity.this.novelId, BrabeRioReaderActivity.this.chapterId);
                            }
                        });
                    }
                }
                break;
            case 12:
                // Type 12 adopts the chapter's ids and submits reading time with 0 as the second
                // argument, where onDestroy and openDetail pass 10.
                if (signal.getObject() instanceof Chapter) {
                    Chapter chapter = (Chapter) signal.getObject();
                    if (chapter != null) {
                        this.novelId = chapter.getNovelId();
                        this.chapterId = chapter.getChapId();

                        ReadingTimer.getInstance().submitBrabeRioTime(new Date(), 0L);
                    }
                }
                break;
            case 13:
                this.showTipsGuide();
                break;
            case 15:
                if (viewModel != null) {
                    viewModel.showCouponDialog(getSupportFragmentManager());
                }

                break;
            case 16:
                this.setMenuExpanded(true);
                break;
            case 111:
                onExitRequested();
                break;
            case 222:
                onExtraAction();
                break;
            default:

                break;
        }
    }

    /** Signal 111: the reader is asked to close, as with the back key. */
    private void onExitRequested() {
        onBackPressed();
    }

    /** Signal 222: a hook for extra actions; nothing to do here, as in BaseFragment. */
    public void onExtraAction() {
    }

    String shareText;

    /**
     * A share event whose value is 10 does nothing. Any other value is taken as the share target
     * index and handed to onShareTargetSelected on the main thread, and the wait dialog is
     * dismissed when the stream completes.
     */
    private void shareTextImage(StatusValue sharedValue) {
        int index = sharedValue.getValue();
        if (index == 10) {
            return;
        }
        Observable.just(index)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onShareTargetSelected,
                        (Throwable e) -> {
                            e.printStackTrace();
                            L.e(Log.getStackTraceString(e));
                        }, this::dismissWaitDialog);
    }

    private void onShareTargetSelected(Integer i) throws Exception {
        // Nothing is shared until startShareImage has stored an image path in shareText.
        if (!TextUtils.isEmpty(this.shareText)) {
            shareImage(this.shareText, i);
        }
    }




    /***
     *  打开引导
     * @param index - 引导索引，小于0时关闭引导
     */
    public void showGuide(int index) {
        // Each panel's click moves to the next one: 0 goes to 1, 1 to 2, and 2 closes the guide.
        // The listeners are set again on every call.
        binding.rltDaShangGuide.setOnClickListener(this::onFirstGuideClick);
        binding.rltShareGuide.setOnClickListener(this::onSecondGuideClick);
        binding.rltLongClickGuide.setOnClickListener(this::onThirdGuideClick);


        // A negative index hides the whole guide and stores GUIDE_KEY, so shouldShowGuide returns
        // false from then on.
        if (index < 0) {
            binding.rltGuide.setVisibility(View.GONE);
            AppSettingManager.getInstance().putBoolean(GUIDE_KEY, true);
        } else {
            binding.rltGuide.setVisibility(View.VISIBLE);
        }

        // At most one of the three panels is visible; a negative index hides all of them.
        binding.rltDaShangGuide.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        binding.rltShareGuide.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        binding.rltLongClickGuide.setVisibility(index == 2 ? View.VISIBLE : View.GONE);


    }

    private void onFirstGuideClick(View v) {
        this.showGuide(1);
    }

    private void onSecondGuideClick(View v) {
        this.showGuide(2);
    }

    private void onThirdGuideClick(View v) {
        this.showGuide(-1);
    }


    @Override
    public void onReaderResume() {
        if (viewModel != null) {
            // Sets the view model's current novel back into it.
            viewModel.setNovel(viewModel.getNovel());
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the resume in dispatchTouchEvent and the start in onResume.
        ReadingTimer.getInstance().stopTiming();

    }

    public void showGuideIfNeeded() {
        if (!this.shouldShowGuide()) {
            return;
        }

        // Starts at the first panel, and clicks step through the rest.
        this.showGuide(0);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if (viewModel != null) {
            // Releases the view model, including the UI signal and branch-info subscriptions added
            // in onCreate.
            viewModel.close();
        }
        // Reading time is submitted on exit only when auto reading is not active.
        if (!this.isAutoReadingActive()) {
            ReadingTimer.getInstance().submitBrabeRioTime(new Date(), 10L);
        }


        // Drops a pending long press so it cannot run after the screen is gone.
        handler.removeCallbacks(longPressRunnable);


        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onResume() {
        super.onResume();

        this.doUmStat("count_chat_fiction_reader_main");
        // The timer starts only when both ids are known. Type 4 matches the value passed from
        // signal 11.
        if (0L != novelId && 0L != chapterId) {
            // 开始阅读时间统计
            ReadingTimer.getInstance().startReading(viewModel != null && viewModel.isAutoReading.get(), 4, this.novelId, this.chapterId);


        }
        // Any share capture still pending from before the pause is cancelled and forgotten.
        if (this.shareDisposable != null) {
            this.shareDisposable.dispose();
            this.shareDisposable = null;
        }



        // The listener is set again on each resume; setOnTouchListener replaces the earlier one.
        // downX and downY belong to this listener, so they start at 0 for the new one.
        binding.readerContentList.setOnTouchListener(new View.OnTouchListener() {
            private float downX, downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        // 启动长按计时
                        handler.postDelayed(longPressRunnable, 800L);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float moveX = Math.abs(event.getX() - downX);
                        float moveY = Math.abs(event.getY() - downY);
                        // Only a mainly vertical move of more than 30 px cancels the long press. A
                        // sideways drift lets it still fire.
                        if (moveY > moveX && moveY > 30) {
                            handler.removeCallbacks(longPressRunnable);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacks(longPressRunnable);
                        // A release within 5 px of the down point on both axes, with no long press
                        // fired, counts as a tap and is consumed. Any other release clears
                        // longPressHandled for the next gesture.
                        if (!longPressHandled && Math.abs(event.getX() - downX) < 5 && Math.abs(event.getY() - downY) < 5) {
                            handler.removeCallbacks(longPressRunnable);
                            // 点击
                            viewModel.onContentTap();
                            return true;
                        }
                        if (longPressHandled) {
                            longPressHandled = false;
                        }
                        break;
                }
                // Returning false lets the RecyclerView keep handling the events, so scrolling
                // still works.
                return false;
            }
        });




    }

    @Override
    @Subscribe
    public void onGlobalMaskEvent(SharedValue event) {

        super.onGlobalMaskEvent(event);
        // After the base class handles the mask event, the view model refreshes its night-mode
        // styling.
        viewModel.refreshNightMode();

    }

    /**
     * 文本分享事件
     *
     * @param event
     */
    @Subscribe
    public void onTxtShareEvent(StatusValue event) {
        // Only type 3 status events start a share; other types are ignored here.
        if (event.getType() == 3) {
            //分享图片
            shareTextImage(event);
        }
    }

    @Override
    public void openDetail(View v) {

        super.openDetail(v);
        // Reading time is submitted on leaving for the detail page only when both ids are set and
        // auto reading is off.
        if (0L != novelId && 0L != chapterId) {
            if (!this.isAutoReadingActive()) {
                ReadingTimer.getInstance().submitBrabeRioTime(new Date(), 10L);
            }

        }

    }

    /**
     * Lets LongPressRunnable run onLongPressTimeout without a Runnable of its own.
     */
    public interface Callback {

        void call();
    }

    public class LongPressRunnable implements Runnable {

        public Callback callBack;

        public LongPressRunnable(Callback callBack) {

            this.callBack = callBack;
        }

        @Override
        public void run() {

            // A null callback makes the runnable do nothing.
            if (this.callBack != null) {
                this.callBack.call();
            }
        }
    };

    /**
     * Passes its input through unchanged so it fits into the share pipeline's map step, refreshing
     * the footer on the way.
     */
    public String refreshFooter(String shareImagePath) throws Exception {
        if (viewModel != null) {

            viewModel.refreshFooter();
        }
        return shareImagePath;
    }



    /**
     * The chain refreshes the footer on the main thread, waits 200 ms so the list can redraw, then
     * comes back to the main thread to capture the list. Errors are only printed, so a failed
     * capture leaves shareText as it was.
     */
    public void startShareImage() {

        if (this.shareDisposable != null) {

            this.shareDisposable.dispose();
        }

        this.shareDisposable = Observable.just(StringUtils.getText("正在生成分享图")).observeOn(AndroidSchedulers.mainThread())
                .map(this::refreshFooter).subscribeOn(io.reactivex.schedulers.Schedulers.io()).delay(200L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onShareTextReady,
                        Throwable::printStackTrace
                );
    }

    private void onShareTextReady(String shareTextImage) throws Exception {


        if (this.binding != null) {
            // Captures the whole RecyclerView as a bitmap, saves it, and keeps the returned path
            // for a later share.
            this.shareText = StringUtils.saveBitmap(BitmapUtils.captureRecyclerView(this.binding.readerContentList));
        }

        if (viewModel != null) {


            // Runs after the capture, so the footer items are updated once the image is taken.
            viewModel.updateFooterItems();

        }
    }

    public void shareImage(String shareText, int type) {
        String title = StringUtils.getText("分享图片");
        CardInfo info = new CardInfo();
        info.setTitle(title);
        info.setSubtitle(shareText);

        if (this.viewModel != null) {

            // The description is a fixed template with the "@" placeholder replaced by the novel
            // id. Without a view model the card has no description.
            info.setDescription("https://m.reader.example/b/@/".replace("@", viewModel.getNovelId() + ""));
        }
        info.setSelected(true);
        info.setEnabled(true);
        // type is the share target index that shareTextImage received from the event value.
        ShareManager.getInstance().showShare(this, info, type);
    }

}
