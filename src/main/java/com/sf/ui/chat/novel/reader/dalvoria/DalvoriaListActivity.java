/*
 * Shows a scrolling, paged list of dalvoria entries for one talk, with a count in the title, a
 * sort menu and an input entry point. onCreate builds the data binding and a
 * DalvoriaListViewModel, then subscribes to the ViewModel's load signals on the main thread so
 * that handleLoadState can navigate or close the screen. Next, initView reads the talk parameters,
 * wires the RecyclerView to load more pages as the user scrolls and binds the ViewModel, so the
 * ViewModel must exist before initView runs. The TextSelector singleton is shared state: the talk
 * id, type, page content and count are read from it, and talk data is written back to it before
 * other screens are opened. EventBus events refresh favourite numbers and the total count while
 * the activity is registered, from onCreate to onDestroy.
 */
package com.sf.ui.chat.novel.reader.dalvoria;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseActivity;
import com.sf.ui.novel.reader.helper.PagerContent;
import com.calvitra.SfReaderApplication;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.ReaderMenuTalkInputListPageBinding;
import com.calvitra.ui.EmptyLayout;

import app.reader.style.ReaderStyle;

import app.event.model.NumericValue;
import app.event.model.PayloadValue;
import app.event.model.PicturePermission;

import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.reader.DalvoriaRepository;

import io.reactivex.schedulers.Schedulers;

import app.ui2.LoadSignal;

import app.util3.StringUtils;
import app.util3.NotchHelper;
import app.util3.ToastUtil;
import app.util3.AppNavigator;
import app.util3.AnalyticsUtils;
import app.util3.DensityUtils;

import app.support.ReaderStyleSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.tts.TextSelector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DalvoriaListActivity extends BaseActivity {

    /**
     * Used as the analytics page name in onMobResume and onMobPause.
     */
    private static final String pageTitle = "吐槽列表页";
    private RelativeLayout inputLayout;//输入框的跳转
    /**
     * talkId and talkType come from TextSelector, are passed to viewModel.bind and are written
     * back to TextSelector in openInput.
     */
    private long talkId;
    private int talkType;
    private PagerContent pagerContent;//当前页面
    private RecyclerView recyclerView;
    private TextView titleView;
    private DalvoriaListViewModel viewModel;
    /**
     * Shown in the title. Set once in readIntentParams and then by refreshCount as the stored
     * count plus one.
     */
    private int dalvoriaCount;//吐槽数
    private LinearLayoutManager layoutManager;
    private DalvoriaListAdapter adapter;
    private EmptyLayout emptyLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Starts at 1, is overwritten in initView from the saved setting, and is copied from the
     * ViewModel each time the sort popup opens.
     */
    private int sortType = 1;//0:按回复时间排序；1：按照回复热度排序
    private View sortMenuView;
    private PopupWindow sortPopup;
    private long novelId;
    /**
     * Read from the intent extra "isBrabeRioDalvoria". It selects the input click handler and the
     * status bar fitting in onCreate.
     */
    private boolean isBrabeRio;
    private ReaderMenuTalkInputListPageBinding binding;

    @Override
    public void showMast() {

    }

    private void initView() {

        // Parameters are read first because the title count and the bind arguments below depend on
        // them.
        readIntentParams();
        inputLayout = binding.emojiLayout;
        titleView = binding.editTitle;
        // The count is turned into a string and placed in the title resource, so a count of 12
        // becomes "12".
        String title = StringUtils.formatString(R.string.talk_intput_list_title, dalvoriaCount + "");

        titleView.setText(title);

        // onCreate later replaces this listener with onLoginClick when isBrabeRio is true.
        inputLayout.setOnClickListener(v -> openInput(v));

        swipeRefreshLayout = binding.swiperefreshlayout;
        swipeRefreshLayout.setColorSchemeResources(com.calvitra.braberio.R.color.swiperefresh_color1, com.calvitra.braberio.R.color.swiperefresh_color2, com.calvitra.braberio.R.color.swiperefresh_color3, com.calvitra.braberio.R.color.swiperefresh_color4);
        recyclerView = binding.recycleView;
        layoutManager = new LinearLayoutManager(SfReaderApplication.getInstance());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new DalvoriaListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The next page is requested only on downward scrolls, once no more than 5 items
                // remain after the last visible one. With 30 items, a last visible position of 25
                // gives 5 and loads. A last visible position of 24 gives 6 and does not.
                int lastItem = layoutManager.findLastVisibleItemPosition();
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                if (dy > 0) {
                    int ITEM_HEIGHT = 5;
                    if (ITEM_HEIGHT >= layoutManager.getItemCount() - lastItem) {
                        if (viewModel != null)
                            viewModel.loadNextPage();
                    }
                }

                L.d("===>滚动了dy:" + dy);
                if (adapter != null) {
                    // showEmpty follows the first visible row: true when that row's view type is 2
                    // or higher, false otherwise.
                    if (adapter.getItemViewType(firstItem) >= 2)
                        viewModel.showEmpty.set(true);
                    else
                        viewModel.showEmpty.set(false);
                }
            }
        });

        viewModel.setAdapter(adapter);
        // The saved sort is keyed by "dalvoriaListSort_" plus the ViewModel id and defaults to 1,
        // hot ordering. It must be read before bind, which takes it as an argument.
        sortType = AppSettingManager.getInstance().getInt("dalvoriaListSort_" + viewModel.getId(), 1);
        viewModel.bind(talkId, talkType, pagerContent, sortType, novelId, isBrabeRio);
    }


    /**
     * 更新导航分类状态,根据是否被选中
     */
    private void updateSortState(int sortType, TextView hotSort, TextView dateSort, ImageView hotSelectedIcon, ImageView dateSelectedIcon) {

        // The selected label is drawn in fake bold and its icon is shown, while the other label is
        // unbolded and its icon hidden. A sortType other than 0 or 1 changes neither label.
        TextPaint dataPaint = dateSort.getPaint();
        TextPaint hotPaint = hotSort.getPaint();

        switch (sortType) {
            case 1://热门排序
                hotPaint.setFakeBoldText(true);
                hotSelectedIcon.setVisibility(View.VISIBLE);
                dataPaint.setFakeBoldText(false);
                dateSelectedIcon.setVisibility(View.GONE);
                break;
            case 0://评论时间排序
                dataPaint.setFakeBoldText(true);
                dateSelectedIcon.setVisibility(View.VISIBLE);
                hotPaint.setFakeBoldText(false);
                hotSelectedIcon.setVisibility(View.GONE);
                break;
        }
    }

    private void openInput(View v) {

        // Without an account the login prompt opens. Without a network an error toast shows. In
        // both cases nothing is posted.
        if (!AccountManager.getInstance().hasAccount()) {
            AppNavigator.showLoginRequired(v.getContext());
            return;
        }

        if (!SfReaderApplication.getInstance().isNetworkAvailable()) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.net_error_tip));
            return;
        }

        // Menu type 10 and the talk id and type are stored in TextSelector before the event is
        // posted, so subscribers that read TextSelector see this talk.
        TextSelector.getInstance().setCurMenuType(10);
        TextSelector.getInstance().setShareChapterId(talkId);
        TextSelector.getInstance().setShareChapterRow(talkType);
        EventBus.getDefault().post(new PayloadValue(24, 0, this));


    }


    private void handleLoadState(LoadSignal loadSignal) throws Exception {

        // Only states 0, 5 and 10 act. Any other state is ignored.
        switch (loadSignal.getState()) {

            //点某个吐槽进入该吐槽的详细页面
            case 0:
                // The detail screen receives both the repository's current dalvoria and the item
                // carried by the signal.
                AppNavigator.openDalvoriaDetailWithState(this, novelId, DalvoriaRepository.getInstance().getDalvoria(), loadSignal.getItem(), isBrabeRio);
                break;

            //点击头像进入个人详情页面
            case 5:
                int userId = loadSignal.getUserId();
                // User ids of 0 or below are ignored, so no profile page opens for them.
                if (userId > 0) {
                    AppNavigator.openPersonalHomePage(this, userId);
                }
                break;

            case 10:
                this.finish();
                break;
        }


    }


    public void setStatusBarStyle() {
        // Versions after HONEYCOMB and before KITKAT get only the visible flag. KITKAT and later
        // hide the navigation and status bars with sticky immersive mode. LOLLIPOP and later also
        // colour the navigation bar white by day and black at night.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            View decorView = getWindow().getDecorView();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ReaderStyle.getInstance();
                if (!ReaderStyleSettings.isNightMode()) {
                    getWindow().setNavigationBarColor(getResources().getColor(com.sf.sfutil.R.color.white));
                } else {
                    getWindow().setNavigationBarColor(getResources().getColor(android.R.color.black));
                }
            }
            int option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(option);
        }
    }

    private void readIntentParams() {
        // Most values come from the TextSelector singleton, not the intent. Only novelId (default
        // 0) and the isBrabeRio flag (default false) are intent extras.
        talkId = TextSelector.getInstance().getShareChapterId();
        talkType = TextSelector.getInstance().getShareChapterRow();
        pagerContent = TextSelector.getInstance().getPagerContent();
        dalvoriaCount = TextSelector.getInstance().getDalvoriaNum();
        novelId = getIntent().getLongExtra("novelId", 0L);
        isBrabeRio = getIntent().getBooleanExtra("isBrabeRioDalvoria", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and binding are set up before the ViewModel is attached to them through the
        // two binding variables.
        binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.blb_reader_fragment_menu_talkinput_list);
        viewModel = new DalvoriaListViewModel();
        binding.setViewModel(viewModel);
        binding.setMenuTabViewModel(viewModel.menuTab);
        // Signals are observed on the main thread because handleLoadState opens activities and can
        // finish this one. An exception thrown by handleLoadState goes to the error consumer,
        // where it is only printed, and it ends the subscription.
        viewModel.loadSignal().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(loadSignal -> {

            handleLoadState(loadSignal);

        }, err -> {
            err.printStackTrace();

        }, () -> {
        });


        // This runs after the ViewModel is created, because initView calls setAdapter, getId and
        // bind on it.
        initView();


        // Registered here and unregistered in onDestroy, so onEventBusCallBack receives events
        // only between those two calls.
        EventBus.getDefault().register(this);
        initData();
        // For this mode the input area opens the publish screen through onLoginClick instead of
        // openInput.
        if (isBrabeRio) {
            binding.emojiLayout.setOnClickListener(view -> {
                onLoginClick(view);
            });
        }
        // In vertical reading mode the title bar is fitted under the status bar with a 44dp
        // height, using the impl or compat helper depending on isBrabeRio.
        if (ReaderStyle.getInstance().isVertical()) {
            if (!isBrabeRio) {
                NotchHelper.fitStatusBarImpl(binding.pagerTitleLayout, DensityUtils.dp2px(44.0F), false);
            } else {
                NotchHelper.fitStatusBarCompat(binding.pagerTitleLayout, DensityUtils.dp2px(44.0F), false);
            }
        }
        EventBus.getDefault().post(new PicturePermission(true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ViewModel is closed before the EventBus registration is removed.
        if (viewModel != null) {
            viewModel.close();
        }
        EventBus.getDefault().unregister(this);
    }

    private void initData() {

    }

    @Subscribe
    public void onEventBusCallBack(NumericValue carrier) {
        // Type 1 bumps the favourite number of the entry with the given id; ids of 0 or below are
        // ignored. Type 2 reloads the list and the title count. Other types do nothing.
        switch (carrier.getType()) {

            case 1: //加载新的吐槽添加到列表中
                // This local talkId is the event's number and hides the field of the same name.
                long talkId = carrier.getNumber();
                if (talkId > 0 && adapter != null) {
                    adapter.increaseFavNum(talkId);
                }
                break;
            case 2: //重新加载新的吐槽总数

                if (viewModel != null) {
                    // refreshCount touches views, so it is posted to the UI thread; EventBus's
                    // default mode delivers on the posting thread.
                    StringUtils.runOnUiThread(() -> {
                        refreshCount();
                    });
                }
                // This stores dalvoriaCount as it stands when this line runs. The posted
                // refreshCount may change it afterwards, so the stored and displayed counts can
                // differ by the order these run.
                TextSelector.getInstance().setDalvoriaNum(dalvoriaCount);
                break;
        }
    }

    /**
     * 重新获取总数
     */
    private void refreshCount() {
        // The title count is the stored total plus one, for the dalvoria just added. A stored 12
        // shows 13. The ViewModel refresh runs before the count is recomputed.
        viewModel.refresh();
        //更新吐槽总数
        dalvoriaCount = TextSelector.getInstance().getDalvoriaNum() + 1;
        // The title is updated only once initView has assigned titleView.
        if (null != titleView) {
            String title = StringUtils.formatString(R.string.talk_intput_list_title, dalvoriaCount + "");
            titleView.setText(title);
        }
    }

    private void onHotSortSelected(TextView hotSort, TextView dateSort, ImageView hotSelectedIcon, ImageView dateSelectedIcon, View v) {
        // The popup always closes. The list reloads only if the sort read when the popup opened
        // was not already 1. The icons follow the ViewModel's sort after the change, not the local
        // sortType field.
        sortPopup.dismiss();
        if (viewModel != null && sortType != 1) //需要重新加载
        {

            viewModel.changeSort(1);
            updateSortState(viewModel.getSortType(), hotSort, dateSort, hotSelectedIcon, dateSelectedIcon);
        }
    }

    private void onDateSortSelected(TextView hotSort, TextView dateSort, ImageView hotSelectedIcon, ImageView dateSelectedIcon, View v) {
        // Same as the hot choice, but for sort 0, time ordering. The local sortType is not updated
        // here; it is next refreshed when the popup reopens.
        sortPopup.dismiss();
        if (viewModel != null && sortType != 0) {
            viewModel.changeSort(0);
            updateSortState(viewModel.getSortType(), hotSort, dateSort, hotSelectedIcon, dateSelectedIcon);
        }
    }

    private void showSortPopup(View v) {

        int width = StringUtils.getDimension(com.sf.login.R.dimen.sf_px_462);
        int height = StringUtils.getDimension(com.sf.login.R.dimen.sf_px_194);

        // The ViewModel's current sort is taken as the truth so that the marks and the reload
        // checks match it.
        if (viewModel != null)
            sortType = viewModel.getSortType();

        // A new menu view is inflated on each opening and coloured for night or day mode before
        // the selection marks are applied.
        sortMenuView = LayoutInflater.from(this).inflate(com.calvitra.braberio.R.layout.sf_dalvoria_list_item, null);
        TextView hotSort = sortMenuView.findViewById(com.calvitra.braberio.R.id.llt_hot_sort);
        TextView dateSort = sortMenuView.findViewById(com.calvitra.braberio.R.id.llt_date_layout);
        ImageView hotSelectedIcon = sortMenuView.findViewById(com.calvitra.braberio.R.id.llt_hot_sort_selected_icon);
        ImageView dateSelectedIcon = sortMenuView.findViewById(com.calvitra.braberio.R.id.llt_date_sort_selected_icon);
        View spaceLine = sortMenuView.findViewById(com.calvitra.braberio.R.id.space_line);
        ReaderStyle.getInstance();
        if (ReaderStyleSettings.isNightMode()) {
            sortMenuView.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_dyn_book_night));
            spaceLine.setBackgroundColor(StringUtils.getColor(com.calvitra.braberio.R.color.tsukkmio_item_night_cateline_color));
            hotSort.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.tsukkmio_item_night_username_text_color));
            dateSort.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.tsukkmio_item_night_username_text_color));
        } else {
            sortMenuView.setBackground(StringUtils.getDrawable(R.drawable.shape_dyn_book_white));
            spaceLine.setBackgroundColor(StringUtils.getColor(R.color.catory_color));
            hotSort.setTextColor(StringUtils.getColor(R.color.bg_gray_color));
            dateSort.setTextColor(StringUtils.getColor(R.color.bg_gray_color));
        }
        updateSortState(sortType, hotSort, dateSort, hotSelectedIcon, dateSelectedIcon);

        hotSort.setOnClickListener(vv -> onHotSortSelected(hotSort, dateSort, hotSelectedIcon, dateSelectedIcon, vv));
        dateSort.setOnClickListener(vv -> onDateSortSelected(hotSort, dateSort, hotSelectedIcon, dateSelectedIcon, vv));

        sortPopup = new PopupWindow(sortMenuView, width, height);

        // The popup takes focus and closes on outside touches. The background drawable is set so
        // that those outside touches reach the dismiss handling.
        sortPopup.setFocusable(true);
        sortPopup.setOutsideTouchable(true);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
            }
        });
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        // The x offset puts the popup's right edge 10px left of the anchor's right edge. For a
        // 400px popup and a 100px anchor, x is -400 + 100 - 10 = -310, and the popup sits 16px
        // below the anchor.
        sortPopup.showAsDropDown(v, -width + v.getWidth() - 10, 16);
    }

    private void onLoginClick(View v) {

        if (AccountManager.getInstance().hasAccount()) {
            // The repository's current dalvoria is cleared so the publish screen opens without
            // one. Without an account, only the login prompt opens.
            DalvoriaRepository.getInstance().setDalvoria(null);
            AppNavigator.openDalvoriaPublishWithState(v.getContext(), isBrabeRio);
        } else {
            AppNavigator.showLoginRequired(v.getContext());
        }
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPageEnd(pageTitle);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onPageStart(pageTitle);
        // initData has an empty body, so resuming only records the page start.
        initData();
    }

    public void setViewModel(DalvoriaListViewModel viewModel) {
        // This replaces the field only. onCreate has already bound its own ViewModel to the layout
        // and the load-signal subscription.
        this.viewModel = viewModel;
    }

    public static LinearLayoutManager getLayoutManager(DalvoriaListActivity dalvoriaListActivity) {
        // These static accessors return the given activity's fields, which stay null until
        // onCreate and initView have assigned them.
        return dalvoriaListActivity.layoutManager;
    }

    public static DalvoriaListViewModel getViewModel(DalvoriaListActivity dalvoriaListActivity) {
        return dalvoriaListActivity.viewModel;
    }

    public static DalvoriaListAdapter getAdapter(DalvoriaListActivity dalvoriaListActivity) {
        return dalvoriaListActivity.adapter;
    }
}
