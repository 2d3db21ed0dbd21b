/*
 * Runs the bookshelf screen: it inflates a data-bound layout, creates a ShelfViewModel, shows the
 * view model's adapter in a three-column grid, and reacts to the view model's load signals. Those
 * signals reload the current pocket, leave edit mode, open the group popup or start sign-in. Login
 * state is read again from AccountManager on resume, in onAction and on EventBus messages, and
 * copied into viewModel.isLogin before any refresh. Sign-in is guarded by two locks: showLock
 * stops a second picker from opening, and enabled (the post lock) stops a second sign request.
 * onCreateView must run before the other callbacks, because they read binding, viewModel,
 * emptyLayout and inflater.
 */
package com.sf.ui.main.shelf.pocket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.sf.ui.base.fragment.BaseFragment;
import com.sf.ui.main.shelf.ManageFavoritesActivity;
import com.sf.ui.main.shelf.ManagePocketActivity;
import com.sf.ui.sign.SfSignPicker;
import com.sf.view.activity.ShuJiaAddActivity;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.databinding.SfFragmentShelfBinding;
import com.calvitra.ui.EmptyLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import app.event.MessageEvent;
import app.dialog.BindMobileTipDialog;
import app.dialog.DateWrapper;
import app.event.model.TypedValue2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import ui.pay.Callback;
import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.event.EventMessage;
import app.net.ApiResult;
import app.ui2.LoadSignal;
import app.reader2.SignInDialog;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.CommonUtils;
import app.util3.DensityUtils;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class ShelfFragment extends BaseFragment implements Callback {

    /**
     * Passed to every analytics page start/end and pause/resume call, so each visible/invisible
     * pair reports under the same page name.
     */
    private static final String PAGE_NAME = "书架收藏";
    private SfFragmentShelfBinding binding;
    private ShelfViewModel viewModel;
    /**
     * Post lock: true while no sign request is in flight. onClear clears it, and handleSignResult
     * or handleSignError sets it again.
     */
    private boolean enabled = true;
    /**
     * True while the sign picker may be opened. onSignClick clears it, and only the picker's
     * onDismiss sets it again.
     */
    private boolean showLock = true;
    private LayoutInflater inflater;

    /**
     * Set by adjustHeaderHeight to the top_bar_h dimension, or to 0 below KitKat.
     */
    private int topBarOffset = 0;
    private RelativeLayout headerLayout;
    private View statusBarSpacer;
    private ImageView historyButton;
    private ImageView downloadButton;
    /**
     * Stops showGuide from stacking a second guide while one is on screen; the guide's onRemoved
     * resets it to false.
     */
    private boolean guideShown = false;
    private EmptyLayout emptyLayout;
    private LinearLayout.LayoutParams itemLayoutParams;
    /**
     * Created on the first showGroupPopup and reused afterwards. The three menu handlers dismiss
     * it, which is safe because they can only be clicked once it exists.
     */
    private PopupWindow popupWindow;

    /**
     * Updates the login flag before asking the view model to reload. Reached from onAccountEvent
     * through StringUtils.post.
     */
    private void refreshShelf() {
        viewModel.isLogin.set(AccountManager.getInstance().hasAccount());
        viewModel.reloadShelf();
    }
    /**
     * Signal types: 0 reloads the current pocket, 2 leaves edit mode, 11 opens the group popup
     * anchored on the more button, and 12 starts sign-in; other types are ignored. It runs on the
     * main thread because of observeOn in onCreateView.
     */
    private void handleShelfEvent(LoadSignal signal) throws Exception {
        int event = signal.getType();
        switch (event) {
            case 0: {
                viewModel.reloadCurrentPocket();
                break;
            }
            case 2: {
                exitEditMode();
                setAllowScroll(true);
                break;
            }
            case 11: {  //选择分组
                showGroupPopup(binding.shelfButtonIconMore);
                break;
            }
            case 12: {   //点击签到按钮
                onSignClick();
                break;
            }
        }
    }
    /**
     * 书架更新后重新分组显示
     */
    private void refreshPocketsAfterChange() {
        // Posted 300 ms after a POCKET_DATA_CHANGE message, and only when an account exists.
        viewModel.startRefresh(false);
    }
    /**
     * 登录状态变化后刷新书架
     */
    private void refreshPocketsAfterLogin() {
        // Posted 300 ms after LOGIN_TYPE_CHANGE, and only when an account exists.
        viewModel.startRefresh(false);
    }
    /**
     * Always resets the pocket index to -1 and hides the empty layout first. When logged out it
     * only clears isLogin. When logged in it sets isLogin and schedules the refresh, which is
     * skipped if binding is already null.
     */
    private void onLoginChanged() {
        viewModel.setPocketIndex(-1);
        emptyLayout.setVisibility(View.GONE);
        viewModel.onSignClick();
        if (!AccountManager.getInstance().hasAccount()) {
            viewModel.isLogin.set(1 == 2);
        } else {
            viewModel.isLogin.set(1 == 1);
            if (binding != null) {
                binding.swiperefreshlayout.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                refreshPocketsAfterLogin();
                            }
                        },
                        300);
            }
        }
    }

    private void setAllowScroll(boolean enabled) {

    }

    /**
     * 进入管理书架点击事件
     *
     * <p>EVENT: count_shelf_manager
     */
    private void onManageFavoritesClick(View view) {
        // Dismissing first means the popup also closes on the login-required path, which returns
        // early.
        popupWindow.dismiss();
        if (!AccountManager.getInstance().hasAccount()) {
            AppNavigator.showLoginRequired(view.getContext());
            return;
        }

        // getActivity() is null once the fragment is detached, and then nothing is started.
        Activity activity = getActivity();
        if (activity != null) {
            AnalyticsUtils.onEventWithStat(
                    SfReaderApplication.getInstance(), "count_shelf_manager");
            // Clears any pending novel so the manage screen opens without a preselected book. A
            // long click on a shelf item does the opposite: it stores that item's novel here.
            AppSettingManager.getInstance().setPendingNovel(null);
            Intent intent = new Intent();

            intent.putExtra("pocketIndex", viewModel.getSelectedPocketIndex());
            intent.setClass(getContext(), ManageFavoritesActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(
                    com.calvitra.braberio.R.anim.anim_activity_in_down_alpha,
                    com.calvitra.braberio.R.anim.anim_activity_out_down_alpha);
        }
    }

    /**
     * 进入管理收藏夹页面
     */
    private void onManagePocketClick(View view) {
        // For logged-out users the popup only closes and nothing else happens.
        popupWindow.dismiss();
        if (AccountManager.getInstance().hasAccount()) {
            CommonUtils.startActivity(getActivity(), ManagePocketActivity.class);
        }
    }

    /**
     * 进入添加书籍页面
     */
    private void onAddShujiaClick(View view) {

        // Unlike the other two menu entries, this one opens its screen without any login check.
        CommonUtils.startActivity(getActivity(), ShuJiaAddActivity.class);
        popupWindow.dismiss();
    }

    /** 书架分组pop列表 */
    private void showGroupPopup(View view) {
        // The same pixel width sizes the popup and sets its horizontal offset below.
        int width = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_210);
        // The layout is inflated and its listeners bound only once; later calls reuse the window.
        if (popupWindow == null) {
            RelativeLayout sorStoryLayout;
            RelativeLayout managerPocketLayout;
            View groupView = inflater.inflate(com.calvitra.braberio.R.layout.shujia_group_list, null);
            sorStoryLayout =
                    (RelativeLayout)
                            groupView.findViewById(com.calvitra.braberio.R.id.sorStoryLayout);
            managerPocketLayout =
                    (RelativeLayout)
                            groupView.findViewById(com.calvitra.braberio.R.id.managerPocketLayout);
            RelativeLayout inputNovelsLayout =
                    (RelativeLayout)
                            groupView.findViewById(com.calvitra.braberio.R.id.inputNovelsLayout);

            sorStoryLayout.setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            onManageFavoritesClick(view);
                        }
                    });

            managerPocketLayout.setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            onManagePocketClick(view);
                        }
                    });

            inputNovelsLayout.setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            onAddShujiaClick(view);
                        }
                    });
            popupWindow = new PopupWindow(groupView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // These settings are applied again on every show, not only when the window is created.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(
                new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });

        // A non-null background lets outside touches dismiss the popup on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The x offset puts the popup's right edge 20 px left of the anchor's right edge. Example:
        // width 210 and anchor width 60 give x = -210 + 60 - 20 = -170, so the popup ends at
        // anchor.left + 40. The popup also sits 40 px below the anchor.
        popupWindow.showAsDropDown(view, -width + view.getWidth() - 20, 40);
    }
    /**
     * Static accessor the sign callback uses to reach the view model.
     */
    public static ShelfViewModel getViewModelFrom(ShelfFragment fragment) {
        return fragment.viewModel;
    }
    /**
     * Returns the value it just assigned. The guide's onRemoved uses it to re-arm showGuide.
     */
    public static boolean setGuideShown(ShelfFragment fragment, boolean value) {
        return (fragment.guideShown = value);
    }
    /**
     * From KitKat on, the header height is sf_px_251 + top_bar_h and the spacer takes top_bar_h.
     * Below KitKat the header is sf_px_251 alone and the spacer has zero height.
     */
    private void adjustHeaderHeight() {
        headerLayout = binding.shelfTopActionLayout;
        statusBarSpacer = binding.shelfStatusBarPositionView;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams params = headerLayout.getLayoutParams();
            params.height = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_251);
            headerLayout.setLayoutParams(params);

            ViewGroup.LayoutParams statusBarParams = statusBarSpacer.getLayoutParams();
            statusBarParams.height = 0;
            statusBarSpacer.setLayoutParams(statusBarParams);

            topBarOffset = 0;
        } else {
            ViewGroup.LayoutParams params = headerLayout.getLayoutParams();
            params.height =
                    StringUtils.getDimen(com.sf.login.R.dimen.sf_px_251)
                            + StringUtils.getDimen(com.sf.login.R.dimen.top_bar_h);
            headerLayout.setLayoutParams(params);

            ViewGroup.LayoutParams statusBarParams = statusBarSpacer.getLayoutParams();
            statusBarParams.height = StringUtils.getDimen(com.sf.login.R.dimen.top_bar_h);
            statusBarSpacer.setLayoutParams(statusBarParams);

            topBarOffset = StringUtils.getDimen(com.sf.login.R.dimen.top_bar_h);
        }
    }
    public boolean isShowLock() {
        return showLock;
    }

    @Override
    public void onAction() {
        // Asks the main menus to show before anything else, so they appear even when the login
        // check below returns early.
        EventBus.getDefault()
                .post(
                        new MessageEvent(
                                MessageEvent.BusEventType.SHOW_OR_HIDE_MAIN_MENUS, Boolean.TRUE));
        // A refresh happens only when logged in; the login flag is updated either way.
        if (!syncLoginState()) return;

        if (viewModel != null) viewModel.refreshAfterResume();
    }

    public void setShowLock(boolean showLock) {
        this.showLock = showLock;
    }

    /** Sign in action */
    public void onSignClick() {
        // A logged-out user is sent to login and the lock stays untouched. The lock is taken
        // before the picker is built, so taps during its creation are ignored until onDismiss
        // releases it.
        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(getContext());
            return;
        }
        if (!isShowLock()) return;
        setShowLock(false);

        AnalyticsUtils.onEventWithStat(
                SfReaderApplication.getInstance(), "count_shelf_sign_click");

        SfSignPicker activity = new SfSignPicker();
        activity.setCallback(signPickerListener);
        activity.showPicker();
        activity.setStyle(1, 0);
        activity.show(getChildFragmentManager(), "SUBLIME_PICKER");
    }

    @Override
    public void onInvisible() {
        AnalyticsUtils.onPauseWithPage(getActivity(), PAGE_NAME);
        AnalyticsUtils.onPageEnd(PAGE_NAME);
    }
    @Override
    public void onVisible() {
        AnalyticsUtils.onResumeWithPage(getActivity(), PAGE_NAME);
        AnalyticsUtils.onPageStart(PAGE_NAME);
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // White status bar with dark icons while the shelf is visible.
        StatusBarUtil.setStatusBarColor(getActivity(), com.sf.sfutil.R.color.white);
        StatusBarUtil.setDarkIconForM(getActivity(), true);
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_shelf_main");
        viewModel.onSignClick();
        // Reloads the current pocket only when the empty layout is hidden, so an empty shelf is
        // not reloaded on every return.
        if (emptyLayout.getVisibility() == View.GONE) {
            viewModel.reloadCurrentPocket();
        }
        // Called on every visit; showGuide's own checks stop it from repeating.
        showGuide();
    }
    @Override
    public boolean isPostLock() {
        return enabled;
    }
    @Subscribe
    public void onAccountEvent(TypedValue2 value2) {
        // Only type 0 account events trigger a reload.
        if (value2.getType() == 0) {
            StringUtils.post(ShelfFragment.this::refreshShelf);
        }
    }
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for showGroupPopup, which inflates the popup layout later.
        this.inflater = inflater;
        binding = DataBindingUtil.inflate(inflater, com.calvitra.braberio.R.layout.sf_fragment_shelf, container, false);
        // A new view model is created for each view; onDestroyView closes it.
        viewModel = new ShelfViewModel(getActivity());
        binding.setViewModel(viewModel);
        historyButton = binding.shelfButtonIconHistory;
        downloadButton = binding.shelfButtonIconDownload;
        // Must come after the binding is inflated, because it reads views from it.
        adjustHeaderHeight();

        emptyLayout = binding.errorLayout;
        emptyLayout.setEmptyButtonTitle(StringUtils.getStringRes(com.calvitra.base.R.string.shelf_empty_button));
        emptyLayout.setEmptyImageWithSize(
                com.calvitra.base.R.drawable.icon_chat_novel_yaya_sweat,
                StringUtils.getDimen(com.sf.login.R.dimen.sf_px_350),
                StringUtils.getDimen(com.sf.login.R.dimen.sf_px_350));
        emptyLayout.setEmptyMessageMarginTop(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_20));

        emptyLayout.setErrorMessage(StringUtils.getStringRes(com.calvitra.base.R.string.shelf_empty_tips));
        emptyLayout.setEmptyButtonSize(
                StringUtils.getDimen(com.sf.login.R.dimen.sf_px_370),
                StringUtils.getDimen(com.sf.login.R.dimen.sf_px_86));
        emptyLayout.setErrorMsgConfirmButtonBackground(
                StringUtils.getDrawableRes(com.calvitra.braberio.R.drawable.shape_shelf_empty_btn_background));

        // If handleShelfEvent throws, RxJava sends the error to the error consumer, which only
        // prints it. The subscription then ends, and later signals are not handled.
        viewModel
                .loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleShelfEvent,
                        Throwable::printStackTrace,
                        ()->{}

                );

        //下拉时候出现的颜色
        binding.swiperefreshlayout.setColorSchemeResources(
                com.calvitra.braberio.R.color.swiperefresh_color1,
                com.calvitra.braberio.R.color.swiperefresh_color2,
                com.calvitra.braberio.R.color.swiperefresh_color3,
                com.calvitra.braberio.R.color.swiperefresh_color4);

        itemLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.setMargins(DensityUtils.dpToPx(getContext(), 8),
                0,
                DensityUtils.dpToPx(getContext(), 8),
                0);
        itemLayoutParams.gravity = Gravity.CENTER;

        // Three columns, vertical scrolling.
        GridLayoutManager staggeredGridLayoutManager =
                new GridLayoutManager(getContext(), 3);

        staggeredGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.sheetListView.setLayoutManager(staggeredGridLayoutManager);
        binding.sheetListView.setAdapter(viewModel.getAdapter());

        return binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onViewCreated, so registration follows the view's lifetime.
        EventBus.getDefault().unregister(this);
        if (viewModel != null) viewModel.close();
    }
    @Override
    public void onReceiveEventBusEvent(EventMessage event) {
        super.onReceiveEventBusEvent(event);
        int code = event.getCode();
        // Code 27 expects a Boolean payload. showSelectAll turns on when the payload is true or
        // any item is still selected, and turns off otherwise.
        if (code == 27) {
            if (viewModel != null) {
                if (((Boolean) event.getData())
                        || (viewModel != null && viewModel.hasSelectedItems()))
                    viewModel.showSelectAll.set(true);
                else viewModel.showSelectAll.set(false);
            }
        }
    }
    @Subscribe
    public void onReceiveMessage(MessageEvent event) {
        // Only three message types are handled; the rest are ignored.
        switch (event.type) {
            case POCKET_DATA_CHANGE:
                if (viewModel != null) {
                    if (!AccountManager.getInstance().hasAccount()) viewModel.isLogin.set(1 == 2);
                    else {
                        viewModel.isLogin.set(1 == 1);
                        if (binding != null) {
                            // The refresh is delayed 300 ms and is skipped when the view is gone.
                            binding.swiperefreshlayout.postDelayed(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            refreshPocketsAfterChange();
                                        }
                                    },
                                    300);
                        }
                    }
                }
                break;
            case LOGIN_TYPE_CHANGE:
                // Posted through StringUtils.post rather than run inline.
                if (viewModel != null) StringUtils.post(ShelfFragment.this::onLoginChanged);
                break;
            case USER_INFO_CHANGE:
                if (viewModel != null) viewModel.onSignClick();

                break;
            default:
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // Same login gate as onAction, but without the main-menu event.
        if (!syncLoginState()) return;

        if (viewModel != null) viewModel.refreshAfterResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs only when logged in; logged-out users get the shelf through later
        // login events.
        if (AccountManager.getInstance().hasAccount()) {
            viewModel.reloadShelf();
        }
        // Registered only after the view exists, because the handlers touch binding and viewModel.
        EventBus.getDefault().register(this);
    }
    @Override
    public void setPostLock(boolean enable) {
        enabled = enable;
    }

    public void showGuide() {
        // Stops for good once the persisted flag is set, which happens when the guide is removed.
        // alwaysShow(true) turns off the library's own once-only check, so this flag decides. The
        // two pages highlight the history button and then the download button.
        if (AppSettingManager.getInstance().getBoolean("guide.user.shelf", false)) return;
        if (guideShown) return;
        guideShown = true;
        NewbieGuide.with(this)
                .setLabel("ShelfGuide")
                .alwaysShow(true)
                .setOnGuideChangedListener(
                        new OnGuideChangedListener() {
                            @Override
                            public void onRemoved(Controller controller) {
                                AppSettingManager.getInstance().putBoolean("guide.user.shelf", true);
                                setGuideShown(ShelfFragment.this, false);
                            }
                            @Override
                            public void onShowed(Controller controller) {}
                        })
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLight(historyButton)
                                .setLayoutRes(com.calvitra.braberio.R.layout.guide_shelf_history))
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLight(downloadButton)
                                .setLayoutRes(com.calvitra.braberio.R.layout.guide_shelf_download))
                .show();
    }

    public void exitEditMode() {
        if (viewModel != null) viewModel.exitEditMode();
    }

    /**
     * Returns a boxed Boolean with the current login state and copies it into isLogin when a view
     * model exists.
     */
    public Boolean syncLoginState() {
        boolean isLogin = AccountManager.getInstance().hasAccount();

        if (viewModel != null) viewModel.isLogin.set(isLogin);

        return isLogin;
    }
    /**
     * Callbacks of the sign picker. onClear sends the sign request; onDismiss releases showLock.
     */
    public SfSignPicker.SignPickerCallback signPickerListener =
            new SfSignPicker.SignPickerCallback() {

                @Override
                public void onDateSelected(
                        DateWrapper selectedDate, int hour, int minute) {
                    // Stored in the public selectedDate field of the fragment.
                    ShelfFragment.this.selectedDate = selectedDate;
                }
                // On success, optInt gives 0 for a missing key. isFull is true when coupons is 5
                // or less: 3 gives true, 8 gives false. On failure, subtype 746 opens the
                // bind-mobile dialog and anything else shows a toast. Both paths end by releasing
                // the post lock and hiding the loading view.
                private void handleSignResult(ApiResult result) throws Exception {
                    result.getMessage();
                    if (result.isSuccess()) {
                        JSONObject json = (JSONObject) result.getData();
                        int coupons = json.optInt("coupons");
                        int welfareCoin = json.optInt("welfareCoin");
                        // Example: a continue count of 4 shows 5 days.
                        long days = SfSignPicker.getContinueNum() + 1;

                        boolean isFull = coupons <= 5;
                        SignInDialog dialog =
                                new SignInDialog(getContext(), days, coupons, welfareCoin, isFull);
                        dialog.show();
                        // The flag and the balance reloads happen only when a view model exists.
                        if (getViewModelFrom(ShelfFragment.this) != null) {
                            getViewModelFrom(ShelfFragment.this)
                                    .signedToday.set(true);

                            AccountManager.getInstance().loadUserMoney();
                            AccountManager.getInstance().loadUserCash();
                        }

                    } else {
                        if (result.getErrorSubtype() == 746) {
                            BindMobileTipDialog bindMobileTipDialog =
                                    new BindMobileTipDialog(getContext());
                            bindMobileTipDialog.setListener(
                                    new BindMobileTipDialog.Callback() {
                                        @Override
                                        public void onConfirm(Object data) {
                                            // The confirm button can fire after the fragment is
                                            // detached, so the context is checked first.
                                            if (getContext() != null)
                                                AppUtils.openBinding(
                                                        getContext(),
                                                        0);
                                        }

                                        @Override
                                        public void onCancel() {}
                                    });
                            bindMobileTipDialog.show();
                        } else {
                            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                        }
                    }
                    setPostLock(true);
                    hideLoading();
                }
                private void handleSignError(Throwable throwable) throws Exception {
                    // Request failure: shows a toast, then releases the lock and hides loading
                    // like the result path does.
                    ToastUtil.showErrorRes(com.calvitra.base.R.string.sign_in_fail);
                    setPostLock(true);
                    hideLoading();
                    throwable.printStackTrace();
                }
                @Override
                public void onCancel() {}
                @Override
                public void onDismiss() {
                    // The only place showLock is released, so each dismissal allows the next
                    // onSignClick.
                    setShowLock(true);
                }
                @Override
                public void onClear() {
                    // The network check comes before taking the lock, so an offline tap leaves the
                    // lock free.
                    if (!AppUtils.isNetworkAvailable()) {
                        ToastUtil.showError(getString(com.calvitra.braberio.R.string.net_error_tip));
                        return;
                    }
                    // Taps while a request is pending are ignored.
                    if (!isPostLock()) return;
                    setPostLock(false);
                    showLoadingOnUi(com.calvitra.braberio.R.string.loading_text, true);

                    AccountManager.getInstance()
                            .getSignInfo()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    this::handleSignResult,
                                    this::handleSignError,
                                    ()->{}

                            );
                }
            };
    public ShelfViewModel getViewModel() {
        return viewModel;
    }
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * Written by the picker's onDateSelected.
     */
    public DateWrapper selectedDate;

}
