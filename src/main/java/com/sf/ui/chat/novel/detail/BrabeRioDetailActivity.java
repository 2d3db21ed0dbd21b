/*
 * Shows the detail page for one novel: it inflates a data-bound layout, creates a
 * BrabeRioDetailViewModel and handles the LoadSignal codes that the view model emits, on the main
 * thread, by navigating, sharing, reporting, opening popups or comment dialogs, or scrolling. A
 * PullZoomRecyclerView with a 50dp pull threshold drives the refresh text and a full reload. Its
 * scroll listener sets the title and scroll flags on the view model. Intent extras supply the
 * novel ID and an optional popup link, which is shown in a WebCommonFragment tagged "comm" and
 * removed on a HidePopupEvent or a click on the shadow view. Sharing either hands the novel to
 * ShareManager or, for type 4, builds a poster view and draws it into a bitmap. The page registers
 * with two event buses in onCreate and unregisters from both in onDestroy.
 */
package com.sf.ui.chat.novel.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.net.model.HomePush;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.view.ui.custom.pullrecycle.PullZoomBaseView;
import com.sf.view.ui.custom.pullrecycle.PullZoomRecyclerView;
import com.calvitra.braberio.databinding.CnActivityBrabeRioDetailBinding;
import com.calvitra.fragment.WebCommonFragment;
import com.calvitra.ui.EmptyLayout;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import app.cache.CacheManager;

import app.event.model.NovelHolder;

import app.event.model.HidePopupEvent;

import app.chat.ui.CommentWriteDialog;

import app.model2.Novel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.reader.NovelCacheManager;
import app.reader.ShareManager;
import app.reader.SdkVersions;
import app.reader.CardInfo;

import app.share.ShareDialogBuilder;

import app.ui2.LoadSignal;
import app.ui2.PermissionHelper;
import app.ui2.PermissionDialog;

import app.util3.BitmapUtils;
import app.util3.StringUtils;
import app.util3.NotchHelper;
import app.util3.ToastUtil;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.StatusBarUtil;
import app.util3.AnalyticsUtils;
import app.util3.QrCodeUtils;

import app.event.EventMessage;

import app.event.MessageEvent;

import app.support.ReaderStyleSettings;

import app.reader.style.ReaderStyle;

/**
 * 聊天小说详情页
 */
public class BrabeRioDetailActivity extends BaseFragmentActivity {
    public static final String GUIDE_TAG = "guide.brabeRio.detail";

    /**
     * These method references are created with the instance; onCreate attaches them to the back,
     * share and report icons.
     */
    @NonNull
    public View.OnClickListener backClickListener = this::onBackClick;
    @NonNull
    public View.OnClickListener shareClickListener = this::onShareClick;
    @NonNull
    public View.OnClickListener reportClickListener = this::onReportClick;

    private BrabeRioDetailViewModel viewModel;//页面对应的ViewModel。

    /**
     * Stays 0 when the intent carries no "novelId" extra.
     */
    private long novelId; //传递过来的小说的ID

    private CnActivityBrabeRioDetailBinding binding;

    //partial 刷新功能的 view
    private PullZoomRecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SFSmartRefreshLayout refreshLayout;

    /**
     * True while the current pull distance is past pullThreshold, so the refresh text changes only
     * when the distance crosses the threshold, not on every pull event.
     */
    private boolean pullRefreshing;
    /**
     * 50dp converted to pixels in onCreate, e.g. 150 px at a display density of 3.0.
     */
    private int pullThreshold;
    private WebCommonFragment commonFragment;

    /**
     * When true, an EventMessage with code 37 finishes this page.
     */
    private boolean needToFinishTwoPage = false; //收到进入阅读页事件时是否关闭本页
    private boolean isFromFlutterPage = false; //是否来自flutter页面

    private String popupUrl;  //弹窗链接
    private boolean wasShown = false;
    /**
     * True until the first onResume; it limits the type analytics to the first load and makes the
     * first resume skip loadMissingData.
     */
    private boolean firstResume = true;
    /**
     * Assigned only in addPopupFragment, so closePopup finds it null when no popup was ever added
     * and does nothing.
     */
    private FragmentManager fragmentManager;
    private Activity hostActivity;
    private FragmentTransaction fragmentTransaction;
    private View closeView;

    /**
     * At most one comment dialog is kept; showOptionDialog dismisses the old one before it creates
     * a new one.
     */
    private CommentWriteDialog optionDialog;

    /**
     * Runs after a comment is committed: it marks the view model with needsRefresh 4, fires the
     * lcmt request on the io scheduler and ignores its result, then removes the cache entry stored
     * under getLcmtKey(novelId).
     */
    private void onDialogOptionSelected(int optionId) {
        if (viewModel != null) {
            viewModel.needsRefresh = 4;
            viewModel.getLcmtRequest().observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(data -> {
                    },
                    Throwable::printStackTrace, () -> {
                    });
        }

        String cacheKey = BrabeRioDetailViewModel.getLcmtKey(novelId);
        String cacheValue = CacheManager.getCommonCache().getString(cacheKey);
        CacheManager.getCommonCache().remove(cacheKey);
    }

    /**
     * Used as the share dialog's dismiss listener, so the poster flag is cleared even when the
     * user picks no platform.
     */
    private void resetSharingState() {
        viewModel.sharePosterShowing.set(false);
    }

    /**
     * Draws share_container only when a platform is picked, so the bitmap holds whatever the cover
     * and QR code views show at that moment. It then passes the bitmap on the card to ShareManager
     * and clears the poster flag.
     */
    private void shareToPlatform(View view, CardInfo info, int platform) {
        Bitmap bitmap = BitmapUtils.drawViewToBitmap(
                (RelativeLayout) view.findViewById(com.calvitra.braberio.R.id.share_container));
        info.setEnabled(true);
        info.setBitmap(bitmap);
        info.setCount(453600);
        info.setDescription("https://pages.share.example/h5/act/welfare/download.html");
        info.setSelected(true);

        ShareManager.getInstance().share(this, info, platform);
        viewModel.sharePosterShowing.set(false);
    }

    /**
     * Builds the poster from the night or day layout and fills in the cover, name, author, type,
     * view count, intro, download text and QR code. It shows that view inside the share dialog,
     * and the bitmap is drawn later in shareToPlatform. Must run on the main thread because it
     * inflates views.
     */
    private void buildShareImage(Novel novel) throws Exception {
        LayoutInflater inflater = LayoutInflater.from(this);
        View shareView = inflater.inflate(
                ReaderStyleSettings.isNightMode() ? com.calvitra.braberio.R.layout.layout_image_share_night
                        : com.calvitra.braberio.R.layout.layout_image_share, null);

        // 封面加载
        ImageView cover = shareView.findViewById(com.calvitra.braberio.R.id.novelCover);
        // Glide loads the cover asynchronously at a fixed size given by two dimension resources.
        com.bumptech.glide.Glide.with(this)
                .load(novel.getCover())
                .override(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_172),
                        StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_215)) //规定分享封面尺寸
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(cover);

        // 书名、作者、简介设置
        TextView tvName = shareView.findViewById(com.calvitra.braberio.R.id.tvName);
        tvName.setText(novel.getName());

        TextView tvAuthor = shareView.findViewById(com.calvitra.braberio.R.id.tvAuthor);
        tvAuthor.setText(novel.getAuthor());

        TextView tvInfo = shareView.findViewById(com.calvitra.braberio.R.id.tvInfo);

        long clickCount = novel.getViewTimes();
        String clickCountStr = "" + clickCount;
        // Counts above 10000 are shown in whole units of 10000 with a "W" suffix, using integer
        // division: 123456 gives "12W", and exactly 10000 stays "10000".
        if (clickCount > 10000) {
            clickCountStr = clickCount / 10000 + "W";
        }
        tvInfo.setText(StringUtils.convertText(novel.getTypeName() + " | " + clickCountStr + "点击"));

        TextView tvIntro = shareView.findViewById(com.calvitra.braberio.R.id.tvIntro);
        tvIntro.setText(novel.getIntro());

        // 文案设置
        TextView tvDownload = shareView.findViewById(com.calvitra.braberio.R.id.tvDownload);
        String shortDesc = String.format("长按识别二维码下载或在各大应用市场下载“点鸭”APP安装后搜索《%s》继续阅读全文", novel.getName());
        tvDownload.setText(StringUtils.convertText(shortDesc));

        // 二维码设置
        ImageView ivCode = shareView.findViewById(com.calvitra.braberio.R.id.ivCode);
        // The QR bitmap is generated synchronously at the sf_px_100 pixel size and then shown
        // through Glide.
        Bitmap codeBitmap = QrCodeUtils.createQrCode("https://pages.share.example/h5/act/welfare/download.html",
                StringUtils.getDimensionPixelSize(com.sf.service.R.dimen.sf_px_100), 0);
        com.bumptech.glide.Glide.with(this).load(codeBitmap).into(ivCode);

        String shareTitle = StringUtils.convertText("分享海报");
        CardInfo shareInfo = new CardInfo();
        shareInfo.setTitle(shareTitle);
        shareInfo.setSelected(true);

        // Set before the dialog opens. It is cleared by resetSharingState on dismiss or by
        // shareToPlatform after a share.
        viewModel.sharePosterShowing.set(true);

        // Offers eight platforms. The item click passes the poster view along so that it can be
        // drawn into the bitmap.
        new ShareDialogBuilder(this)
                .setPlatforms(ShareManager.WECHAT, ShareManager.QQ, ShareManager.QZONE, ShareManager.SINA, ShareManager.WECHAT_MOMENTS, ShareManager.FACEBOOK, ShareManager.WECHAT_FAVORITE, ShareManager.SAVE_IMAGE)
                .setShareTarget(shareInfo)
                .setDismissListener(this::resetSharingState)
                .setItemClickListener((card, platform) -> shareToPlatform(shareView, card, platform))
                .showColored(shareView, StringUtils.getColor(com.sf.login.R.color.dialog_page_background));
    }

    /**
     * Adds the web fragment first, then makes the shadow view close the popup when clicked.
     */
    private void showPopup() {
        addPopupFragment();
        closeView = binding.shadowView;
        closeView.setOnClickListener(this::onPopupCloseClick);
    }

    private void initLayoutBackground() {
        NotchHelper.fitStatusBar(binding.statusBar);
    }

    /**
     * The holder comes from signal code 3; the dialog receives the novel ID as a string.
     */
    private void showOptionDialog(NovelHolder novelHolder) {
        if (optionDialog != null) {
            optionDialog.dismiss();
        }

        optionDialog = new CommentWriteDialog(this, novelHolder.getNovel().getNovelId() + "");
        optionDialog.setCommitSucceedListener((this::onDialogOptionSelected));
        optionDialog.show();
    }

    /**
     * With no loaded novel it shows an error toast and logs no share statistic. Type 4 goes
     * through the poster path, and every other type goes through ShareManager.shareNovel.
     */
    private void shareNovel() {
        Novel novel = viewModel.getNovel();
        if (novel == null) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.loading_data_null));
            return;
        }
        AnalyticsUtils.onEventWithStat(this, STAT_INFO_SHARE_CLICK);
        int novelType = novel.getType();
        if (novelType == 4) { // 类型为4时生成分享海报
            fetchAndShareNovel(novel.getNovelId());
        } else {
            ShareManager.getInstance().shareNovel(this, novel.getNovelId(), novel.getIntro(),
                    novel.getCover(), novel.getName(), novel.getType(),
                    novel.getSubType(), false);
        }
    }

    /**
     * The novel is reloaded through NovelCacheManager and delivered on the main thread, because
     * buildShareImage touches views. Errors are ignored, so a failed load shows nothing.
     */
    private void fetchAndShareNovel(long novelId) {
        NovelCacheManager.getInstance().loadNovel(novelId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::buildShareImage, throwable -> {
                });
    }

    /**
     * Static accessors through which the anonymous listeners below read and write private state;
     * setPullRefreshing returns the value it stored.
     */
    public static int getPullThreshold(BrabeRioDetailActivity o) {
        return o.pullThreshold;
    }

    public static boolean isPullRefreshing(BrabeRioDetailActivity o) {
        return o.pullRefreshing;
    }

    public static boolean setPullRefreshing(BrabeRioDetailActivity o, boolean value) {
        o.pullRefreshing = value;
        return value;
    }

    public static BrabeRioDetailViewModel getViewModel(BrabeRioDetailActivity o) {
        return o.viewModel;
    }

    public static LinearLayoutManager getLayoutManager(BrabeRioDetailActivity o) {
        return o.layoutManager;
    }

    /**
     * Besides returning the result, isLowSdkCheck sets viewModel.lowSdk on old platforms, so the
     * view model must already exist.
     */
    public static boolean isLowSdk(BrabeRioDetailActivity o) {
        return o.isLowSdkCheck();
    }

    public static boolean isFirstResume(BrabeRioDetailActivity o) {
        return o.firstResume;
    }

    public static Activity getHostActivity(BrabeRioDetailActivity o) {
        return o.hostActivity;
    }

    //获取存储权限后触发分享
    public static void triggerShareNovel(BrabeRioDetailActivity o) {
        o.shareNovel();
    }

    public static CnActivityBrabeRioDetailBinding getBinding(BrabeRioDetailActivity o) {
        return o.binding;
    }


    /**
     * Removes the fragment by the same "comm" tag that addPopupFragment used, and clears
     * popupShowing even when no fragment is found.
     */
    private void closePopup() {
        // 关闭弹窗
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag("comm");
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }
        if (viewModel != null) {
            viewModel.popupShowing.set(false);
        }
    }

    private final static String STAT_INFO_BACK_CLICK = "count_novel_detail_back_click";
    private final static String STAT_INFO_SHARE_CLICK = "count_novel_detail_share_click";

    /**
     * Logs the back statistic before finishing; the system back path logs the same key in
     * onBackPressedSupport.
     */
    private void exitPage() {
        AnalyticsUtils.onEventWithStat(this, STAT_INFO_BACK_CLICK);
        finish();
    }

    /**
     * Does nothing until the novel has loaded, because the report screen needs its name.
     */
    private void openReport() {
        if (viewModel != null && viewModel.getNovel() != null) {
            doUmStat("count_chat_fiction_detail_report_main");
            AppNavigator.openReport(this, 8, novelId,
                    viewModel.getNovel().getName(), null);
        }
    }

    /**
     * On Android 13 or later it shares directly. Otherwise it first explains the storage
     * permission, then requests it with RxPermissions. A grant starts the share and a refusal
     * falls back to PermissionHelper. The explaining dialog is dismissed in both cases.
     */
    private void shareNovelWithPermission() {
        doUmStat("count_chat_fiction_detail_share_main");
        if (SdkVersions.isAndroid13OrLater()) {
            shareNovel();
        } else {
            showPermissionDescDialog("android.permission.WRITE_EXTERNAL_STORAGE",
                    new PermissionDialog.PermissionCallback() {
                        @Override
                        public void clickConfirm(Dialog dialog) {
                            new com.tbruyelle.rxpermissions2.RxPermissions(getHostActivity(BrabeRioDetailActivity.this))
                                    .request("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .subscribe(aBoolean -> {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        if (aBoolean) {
                                            triggerShareNovel(BrabeRioDetailActivity.this);
                                        } else {
                                            PermissionHelper.requestStoragePermission(getHostActivity(BrabeRioDetailActivity.this));
                                        }
                                    }, Throwable::printStackTrace, () -> {
                                    });
                        }

                        @Override
                        public void showRequestPermissionFail(Activity activity) {
                            PermissionHelper.requestStoragePermission(activity);
                        }
                    });
        }
    }


    /**
     * Must run after the view model exists, because openPopupFromUrl writes to it. Missing extras
     * leave novelId at 0, both flags false and popupUrl null.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        novelId = intent.getLongExtra("novelId", 0);
        needToFinishTwoPage = intent.getBooleanExtra("needToFinishTwoPage", false);
        popupUrl = intent.getStringExtra("novelDetailPopupUrl");
        isFromFlutterPage = intent.getBooleanExtra("isFromFlutterPage", false);
        openPopupFromUrl();
    }

    /**
     * Below KITKAT it sets lowSdk to true and returns true. It never sets the flag back to false.
     */
    private boolean isLowSdkCheck() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            viewModel.lowSdk.set(true);
            return true;
        } else {
            return false;
        }
    }


    /**
     * A null or empty link shows nothing. Otherwise the link is wrapped in a HomePush, which
     * addPopupFragment then reads back as the float push.
     */
    private void openPopupFromUrl() {
        if (!TextUtils.isEmpty(popupUrl)) {
            HomePush homePush = new HomePush();
            homePush.setLink(popupUrl);
            viewModel.popupFromUrl.set(true);
            viewModel.setFloatPush(homePush);
            showPopup();
        }
    }

    /**
     * Returns early without a float push. The fragment is created once and reused: on first use it
     * is added with arguments, and later calls merge the new link into its existing arguments and
     * show it. commitAllowingStateLoss lets this run even after the activity state has been saved.
     */
    private void addPopupFragment() {
        if (viewModel.getFloatPush() == null) {
            return;
        }
        viewModel.popupShowing.set(true);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(com.calvitra.braberio.R.anim.open_bottom_in,
                com.calvitra.braberio.R.anim.close_bottom_out);
        if (commonFragment == null) {
            commonFragment = new WebCommonFragment();
        }
        commonFragment.setLayoutListener(this::hidePopupContent);

        Bundle bundle = new Bundle();
        bundle.putString("linkStr", viewModel.getFloatPush().getLink());
        bundle.putString("referer", "");

        if (!commonFragment.isAdded()) {
            // 如果当前的Fragment没有被加到Activity里
            commonFragment.setArguments(bundle);
            fragmentTransaction.add(com.calvitra.braberio.R.id.flt_popViewLayout, commonFragment, "comm");
        } else {
            // 已经被加到Activity里时更新参数后显示
            commonFragment.getArguments().putAll(bundle);
            fragmentTransaction.show(commonFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Installed as the fragment's layout listener; it turns off the fragment's own refresh.
     */
    private void hidePopupContent() {
        commonFragment.disableRefresh();
    }


    /**
     * Steps run in a fixed order: binding, status bar, view model and signal subscription, click
     * listeners, list and pull handling, intent extras, novel load, type callback, error layout,
     * then event bus registration.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置界面
        binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.cn_activity_chat_novel_detail);
        hostActivity = this;

        initLayoutBackground();
        StatusBarUtil.setStatusBarPlaceholder(this);
        StatusBarUtil.setDarkIconForM(this, false);
        // ViewModel
        viewModel = new BrabeRioDetailViewModel(this);
        binding.setViewModel(viewModel);
        // Signals are subscribed on io but delivered on the main thread, so handleEvent may touch
        // views directly.
        viewModel.loadSignal().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::handleEvent, Throwable::printStackTrace, () -> {
        });
        binding.backImage.setOnClickListener(backClickListener);
        binding.shareIcon.setOnClickListener(shareClickListener);
        binding.reportIcon.setOnClickListener(reportClickListener);

        // partial refresh
        ReaderStyle.getInstance();
        binding.errorLayout.applyNightBackground(ReaderStyleSettings.isNightMode(), com.calvitra.braberio.R.color.color_0C0C0C);
        recyclerView = binding.detailRecycler;
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(viewModel.adapter);
        refreshLayout = binding.swipeRefreshLayout;
        pullThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                50, getResources().getDisplayMetrics());

        // Pull to refresh
        recyclerView.setOnPullZoomListener(new PullZoomBaseView.OnPullZoomListener() {
            @Override
            public void onPullStart() {
                if (getViewModel(BrabeRioDetailActivity.this) != null) {
                    getViewModel(BrabeRioDetailActivity.this).refreshText
                            .set(StringUtils.getString(com.calvitra.base.R.string.refresh_doing));
                }
            }

            @Override
            public void onPullZooming(float scrollValue) {
                // Crossing the threshold in either direction flips the flag once. With a 150 px
                // threshold, pulls of 100, 160 and 140 switch the text to refresh_close at 160 and
                // back to refresh_doing at 140.
                if (Math.abs(scrollValue) > getPullThreshold(BrabeRioDetailActivity.this) &&
                        !isPullRefreshing(BrabeRioDetailActivity.this)) {
                    setPullRefreshing(BrabeRioDetailActivity.this, true);
                    if (getViewModel(BrabeRioDetailActivity.this) != null) {
                        getViewModel(BrabeRioDetailActivity.this).refreshText
                                .set(StringUtils.getString(com.calvitra.base.R.string.refresh_close));
                    }
                } else if (Math.abs(scrollValue) <= getPullThreshold(BrabeRioDetailActivity.this) &&
                        isPullRefreshing(BrabeRioDetailActivity.this)) {
                    setPullRefreshing(BrabeRioDetailActivity.this, false);
                    if (getViewModel(BrabeRioDetailActivity.this) != null) {
                        getViewModel(BrabeRioDetailActivity.this).refreshText
                                .set(StringUtils.getString(com.calvitra.base.R.string.refresh_doing));
                    }
                }
            }

            @Override
            public void onPullZoomEnd(float scrollValue) {
                // Releasing past the threshold reloads all data. The refresh text is cleared in
                // every case.
                if (Math.abs(scrollValue) > getPullThreshold(BrabeRioDetailActivity.this) &&
                        getViewModel(BrabeRioDetailActivity.this) != null) {
                    // 刷新
                    getViewModel(BrabeRioDetailActivity.this).reloadAll();
                }
                if (getViewModel(BrabeRioDetailActivity.this) != null) {
                    getViewModel(BrabeRioDetailActivity.this).refreshText.set("");
                }
            }
        });
        recyclerView.getmWrapperView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // RecyclerView reports 0 for idle, so dragging and settling both count as
                // scrolling.
                getViewModel(BrabeRioDetailActivity.this).scrolling.set(newState > 0);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getViewModel(BrabeRioDetailActivity.this) != null && getLayoutManager(BrabeRioDetailActivity.this) != null) {
                    int firstVisiblePosition = getLayoutManager(BrabeRioDetailActivity.this).findFirstVisibleItemPosition();
                    // When the first visible item has ID 8 or 21, the title bar and the title are
                    // both hidden. Otherwise the title is shown, and the bar is shown too unless
                    // the platform is below KITKAT.
                    if (getViewModel(BrabeRioDetailActivity.this).adapter.getItemId(firstVisiblePosition) == 8 ||
                            getViewModel(BrabeRioDetailActivity.this).adapter.getItemId(firstVisiblePosition) == 21) {
                        getViewModel(BrabeRioDetailActivity.this).titleBarVisible.set(false);
                        getViewModel(BrabeRioDetailActivity.this).titleVisible.set(false);
                    } else {
                        if (BrabeRioDetailActivity.isLowSdk(BrabeRioDetailActivity.this)) {
                            getViewModel(BrabeRioDetailActivity.this).titleBarVisible.set(false);
                        } else {
                            getViewModel(BrabeRioDetailActivity.this).titleBarVisible.set(true);
                        }
                        getViewModel(BrabeRioDetailActivity.this).titleVisible.set(true);
                    }
                    // A dy of 0 counts as not scrolling down.
                    getViewModel(BrabeRioDetailActivity.this).scrollingDown.set(dy > 0);
                }
            }
        });
        refreshLayout.setColorSchemeResources(com.calvitra.braberio.R.color.swiperefresh_color1,
                com.calvitra.braberio.R.color.swiperefresh_color2,
                com.calvitra.braberio.R.color.swiperefresh_color3, com.calvitra.braberio.R.color.swiperefresh_color4);

        // 读取Intent参数
        readIntentExtras();
        // The intent extras have been read by this point, so the flutter flag and novelId are set
        // before loadNovel uses them.
        viewModel.setFromFlutter(isFromFlutterPage);
        viewModel.loadNovel(novelId);
        viewModel.setTypeCallback(new BrabeRioDetailViewModel.OnNovelTypeChangeListener() {
            @Override
            public void onChange(int novelType) {
                // Reported only before the first onResume. Novel types 1 and 2 are reported as
                // themselves, and every other type is reported as 0.
                if (isFirstResume(BrabeRioDetailActivity.this)) {
                    int type = 0;   // 用于表示类型

                    switch (novelType) {
                        case 1:
                            type = 1;
                            break;
                        case 2:
                            type = 2;
                            break;
                        default:
                            break;
                    }

                    AnalyticsUtils.onEventWithSubKey(BrabeRioDetailActivity.this, "count_chat_fiction_detail_main", "noveltype", String.valueOf(type));
                }
            }
        });
        // The error layout starts hidden; a click on it goes to onRetryClick.
        binding.errorLayout.setErrorType(EmptyLayout.STATE_GONE);
        binding.errorLayout.setOnLayoutClickListener(this::onRetryClick);

        // Registers with both the greenrobot bus and the app's own bus; onDestroy unregisters from
        // both.
        EventBus.getDefault().register(this);
        app.event.EventBus.register(this);
    }

    /**
     * Closes the view model, releases the popup's WebView and dismisses any open comment dialog
     * before unregistering from both buses.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.close();
        }
        if (commonFragment != null) {
            commonFragment.releaseWebView();
        }
        if (optionDialog != null) {
            optionDialog.dismiss();
        }

        EventBus.getDefault().unregister(this);
        app.event.EventBus.unregister(this);
    }

    @Subscribe
    public void onEventCallBack(HidePopupEvent event) {
        closePopup();
    }

    /**
     * A login type change clears the view model's card cache.
     */
    @Subscribe
    public void onReceiveMessage(MessageEvent event) {
        switch (event.type) {
            case LOGIN_TYPE_CHANGE:
                if (viewModel != null) {
                   viewModel.clearCardsCache();
                }
            default:
                break;
        }
    }

    /**
     * The first resume only clears the flag. Later resumes load missing data. The collect state is
     * refreshed on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            if (viewModel != null) {
                viewModel.loadMissingData();
            }
        }

        if (viewModel != null) {
            viewModel.refreshCollectState();
        }
        hideMast();
    }

    /**
     * A null event is ignored, and code 37 finishes the page only when the intent asked for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveGotoReaderPageEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        int code = event.getCode();
        if (code == 37 && needToFinishTwoPage) {
            finish();
        }
    }

    /**
     * Night mode keeps the base navigation colouring; day mode switches the status bar to black
     * mode.
     */
    @Override
    public void resetNavigationBarColor() {
        if (ReaderStyleSettings.isNightMode()) {
            super.resetNavigationBarColor();
        } else {
            resetStatusBarWithBlackMode();
        }
    }

    @Override
    public void onMobPause() {
    }

    @Override
    public void onMobResume() {
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        AnalyticsUtils.onEventWithStat(this, STAT_INFO_BACK_CLICK);
    }

    private void onBackClick(View v) {
        exitPage();
    }

    private void onShareClick(View v) {
        shareNovelWithPermission();
    }


    private void onReportClick(View v) {
        openReport();
    }


    /**
     * Maps view model signal codes to actions: 999 finishes the page, 10 exits with the back
     * statistic, 11 shares with the permission check, 12 reports, 66 shares without the check, 0
     * opens login, and 88 shows the popup.
     */
    private void handleEvent(LoadSignal event) throws Exception {
        int code = event.getCode();
        switch (code) {
            case 999:
                finish();
                break;
            case 10:
                exitPage();
                break;
            case 11:
                shareNovelWithPermission();
                break;
            case 12:
                openReport();
                break;

            case 66:
                shareNovel();
                break;
            case 99:
                // Code 99 loads the URL as a bitmap into webFlower, with the loading drawable used
                // both as placeholder and on error. An empty URL loads nothing.
                String url = event.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(this).asBitmap().load(url)
                            .placeholder(com.calvitra.braberio.R.drawable.loading_holder)
                            .error(com.calvitra.braberio.R.drawable.loading_holder)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                    // A recycled bitmap is skipped, because it cannot be drawn.
                                    if (resource == null || resource.isRecycled()) return;
                                    binding.webFlower.setImageBitmap(resource);
                                }
                            });
                }
                break;
            case 0:
                AppUtils.openLogin(this);
                break;
            case 88:
                showPopup();
                break;
            case 3:
                // Code 3 carries a NovelHolder as its data; data of any other type fails the cast.
                Object object = event.getData();
                if (object != null) { //打开写评论弹框
                    showOptionDialog((NovelHolder) object);
                }
                break;
            case 33:
                // Code 33 scrolls the inner list to the index carried by the signal.
                scrollToPosition2(event.getIndex());
                break;
            case 6:
                // Code 6 shows the cancellable waiting dialog and code 7 dismisses it.
                showWaitDialog("正在加载...", true);
                break;
            case 7:
                dismissWaitDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Without a network it shows the error state and skips the reload.
     */
    private void onRetryClick(View v) {
        if (!AppUtils.isNetworkAvailable()) {
            binding.errorLayout.setErrorType(EmptyLayout.STATE_ERROR);
            return;
        }
        viewModel.reloadAll();
    }

    private void onPopupCloseClick(View v) {
        closePopup();
    }

    /**
     * Scrolls the RecyclerView inside the pull-zoom view, which is the list that holds the
     * adapter's items.
     */
    public void scrollToPosition2(int pos) {
        recyclerView.getmWrapperView().scrollToPosition(pos);
    }

}
