/*
 * Shows one dalvoria item and its replies in a vertical list backed by DalvoriaDetailViewModel.
 * onCreate binds the layout, creates the view model and listens to its load signal for close
 * commands. initViews then wires the input bar, pull-to-refresh, the empty layout and a scroll
 * listener that calls loadMore near the end. It reads the intent and shared selections, then hands
 * the adapter and item data to the view model. The activity stays on the app event bus until
 * destruction, refreshes on type 3 events, and posts a day/night event on create and on resume.
 */
package com.sf.ui.chat.novel.reader.dalvoria;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.base.activity.BaseActivity;
import com.sf.ui.novel.reader.helper.PagerContent;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ReaderMenuTalkInputDetailPageBinding;
import com.calvitra.ui.EmptyLayout;

import app.model.DalvoriaItem;

import app.reader.style.ReaderStyle;

import app.event.model.NumericValue;
import app.event.model.PayloadValue;

import app.model2.Chapter;
import app.model2.ChatLine;

import app.reader.AccountManager;
import app.reader.DalvoriaRepository;


import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.DensityUtils;
import app.util3.NotchHelper;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.support.ReaderStyleSettings;


import app.tts.TextSelector;

/**
 * Shows one dalvoria item and its replies. Only novelId and isBrabeRioDalvoria come from the
 * intent. The item and its content id are taken from DalvoriaRepository and TextSelector.
 */
public class DalvoriaDetailActivity extends BaseActivity {

    /**
     * 获取当前item数据
     */
    private DalvoriaItem contentSource;
    /**
     * Read from the "novelId" extra, 0 when absent, and passed to the view model.
     */
    public long novelId;
    private static final String TITLE = "吐槽详情页";
    /**
     * Text tied to the item: a chat line's content, a chapter title or the repository's content.
     * It stays null when there is no pager content.
     */
    private String contentId;
    private DalvoriaDetailAdapter detailAdapter;
    private LinearLayoutManager layoutManager;
    private DalvoriaDetailViewModel viewModel;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private EmptyLayout emptyLayout;
    /**
     * 是否为聊天小说吐槽
     */
    private boolean isBrabeRio;
    private RelativeLayout talkInputView;
    private ReaderMenuTalkInputDetailPageBinding binding;

    /**
     * Styles the empty layout for the current night mode; runs in initViews and again on every
     * resume.
     */
    private void updateNightMode() {
        if (emptyLayout != null) {
            ReaderStyle.getInstance();
            emptyLayout.setNightBgColor(ReaderStyleSettings.isNightMode());
            emptyLayout.setEmptyImage(R.drawable.sf_reader_empty_dalvoria_bg);
        }
    }

    /**
     * Posts a type-6 PayloadValue carrying 50 in day mode and 100 in night mode.
     */
    private void sendRefreshEvent() {
        ReaderStyle.getInstance();
        if (!ReaderStyleSettings.isNightMode()) {
            app.event.EventBus.getBus().post(new PayloadValue(6, 50, null));
        } else {
            app.event.EventBus.getBus().post(new PayloadValue(6, 100, null));
        }
    }

    /**
     * Requires a signed-in account and a network; each missing condition is reported and aborts
     * the click. TextSelector's menu type is set to 10. A chat-novel item then reaches the publish
     * page through DalvoriaRepository, and any other item through a type-24 event, before the page
     * opens.
     */
    private void onInputClick(View view) {
        if (!AccountManager.getInstance().hasAccount()) {
            AppNavigator.showLoginRequired(DalvoriaDetailActivity.this);
            return;
        }
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(StringUtils.getString(R.string.net_error_tip));
            return;
        }
        TextSelector.getInstance().setCurMenuType(10);
        if (isBrabeRio){
            DalvoriaRepository.getInstance().setDalvoria(contentSource);
        }else {
            app.event.EventBus.getBus().post(new PayloadValue(24, 1, contentSource));
        }
        if (AccountManager.getInstance().hasAccount()) {
            AppNavigator.openDalvoriaPublishWithState(view.getContext(), isBrabeRio);
        } else
            AppNavigator.showLoginRequired(view.getContext());
    }

    /**
     * Shows the error state offline or the loading state online, and asks the view model to
     * refresh either way.
     */
    private void onEmptyLayoutClick(View view) {
        if (!AppUtils.isNetworkAvailable()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_ERROR);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        }
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    /**
     * Command 10 closes this page. With arg 1, all dalvoria activities are finished first.
     */
    private void onCommandEvent(LoadSignal signal) throws Exception {
        if (signal.getCommand() == 10) {
            if (signal.getArg() == 1) {
                SfReaderApplication.getInstance().finishDalvoriaActivities();
            }
            finish();
        }
    }

    /**
     * Both mast methods are empty overrides in this activity.
     */
    @Override
    public void hideMast() {
    }

    @Override
    public void showMast() {
    }

    private void dismissMastSafely() {
        hideMast();
    }

    /**
     * Static accessors the scroll listener uses to reach this activity's layout manager and view
     * model.
     */
    public static LinearLayoutManager getLayoutManager(
            DalvoriaDetailActivity activity) {
        return activity.layoutManager;
    }

    public static DalvoriaDetailViewModel getViewModel(
            DalvoriaDetailActivity activity) {
        return activity.viewModel;
    }


    private void initViews() {
        // readIntentData runs before bindData, so the view model receives the item, content id,
        // novel id and chat-novel flag already filled in.
        talkInputView = binding.emojiLayout;
        talkInputView.setOnClickListener(DalvoriaDetailActivity.this::onInputClick);
        swipeRefresh = binding.swipeRefreshLayout;
        swipeRefresh.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        emptyLayout = binding.errorLayout;
        emptyLayout.setOnLayoutClickListener(DalvoriaDetailActivity.this::onEmptyLayoutClick);
        updateNightMode();

        recyclerView = binding.recycleView;
        // Built with the application context rather than the activity.
        layoutManager = new LinearLayoutManager(SfReaderApplication.getInstance());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        detailAdapter = new DalvoriaDetailAdapter(SfReaderApplication.getInstance());
        recyclerView.setAdapter(detailAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //可用预先加载的阀值，true表示剩余几个item自动加载
                int lastVisibleItemPosition = DalvoriaDetailActivity.getLayoutManager(DalvoriaDetailActivity.this).findLastVisibleItemPosition();
                int firstVisibleItemPosition = DalvoriaDetailActivity.getLayoutManager(DalvoriaDetailActivity.this).findFirstVisibleItemPosition();
                final int threshold = 5;
                // remainCount counts from the last visible item to the end. With 30 items and
                // position 26 last visible it is 4, which is within the threshold of 5, so a
                // downward scroll (dy > 0) asks for more; upward scrolls never load.
                final int remainCount = getLayoutManager(DalvoriaDetailActivity.this).getItemCount() - lastVisibleItemPosition;
                if (threshold >= remainCount && dy > 0) {
                    if (getViewModel(DalvoriaDetailActivity.this) != null)
                        getViewModel(DalvoriaDetailActivity.this).loadMore();
                }
            }
        });
        readIntentData();
        viewModel.bindData(detailAdapter,contentSource, contentId, novelId, isBrabeRio);
    }

    public void applySystemUi() {
        // API 12 to 18 gets the visible flag only. From API 19 the window is set to fullscreen
        // immersive sticky, and from API 21 the navigation bar is also made white.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setNavigationBarColor(getResources().getColor(com.sf.sfutil.R.color.white));
            }
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(DalvoriaDetailActivity.this, R.layout.blb_reader_fragment_menu_talkinput_detail);
        if (ReaderStyle.getInstance().isVertical()) {
            // In vertical reading mode the title bar is pushed below the status bar with a 44dp
            // offset.
            NotchHelper.fitStatusBarWithOffset(binding.pagerTitleLayout, DensityUtils.dpToPxApp(44.0F));
        }
        // Created before initViews, which calls bindData on it.
        viewModel = new DalvoriaDetailViewModel();
        binding.setViewModel(viewModel);
        // Commands are observed on the main thread so onCommandEvent can finish the activity.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCommandEvent, Throwable::printStackTrace, () -> {
                });
        initViews();
        // Pairs with the unregister in onDestroy.
        app.event.EventBus.getBus().register(this);
        sendRefreshEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null)
            viewModel.close();
        app.event.EventBus.getBus().unregister(this);

    }

    @Subscribe
    public void onEventBusCallBack(NumericValue numericValue) {
        // Only type 3 events trigger a refresh; other types are ignored.
        if (numericValue.getType() == 3) {
            if (viewModel != null) {
                viewModel.refresh();
            }
        }
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPageEnd(TITLE);
        AnalyticsUtils.onPause(this);

        Handler handler = new Handler();
        // hideMast runs 200 ms after the pause; in this activity it does nothing.
        handler.postDelayed(() -> dismissMastSafely(), 200);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onPageStart(TITLE);
        AnalyticsUtils.onResume(this);
        // Styling and the day/night event are reapplied on each return to the page.
        updateNightMode();
        sendRefreshEvent();
    }

    public void readIntentData() {
        novelId = getIntent().getLongExtra("novelId", 0);
        isBrabeRio = getIntent().getBooleanExtra("isBrabeRioDalvoria", false);
        contentSource = DalvoriaRepository.getInstance().getDalvoria();
        // contentId depends on the item kind. A chat-novel item takes the current page line's
        // content; otherwise share row 0 takes the chapter title and any other row takes the text
        // held by DalvoriaRepository. With no pager content, or a null line or chapter, contentId
        // keeps its previous value.
        PagerContent content = TextSelector.getInstance().getPagerContent();
        int shareChapterRow = TextSelector.getInstance().getShareChapterRow();
        if (content != null) {
            if (isBrabeRio) {
                ChatLine chatLine = null;
                chatLine = content.getPageLine();
                if (chatLine != null) {
                    contentId = chatLine.getContent();
                }
            } else {
                if (shareChapterRow == 0) {
                    Chapter chapter = content.getChapter();
                    if (chapter != null)
                        contentId = chapter.getTitle();
                } else {
                    contentId = DalvoriaRepository.getInstance().getContent();
                }
            }
        }
    }

}
