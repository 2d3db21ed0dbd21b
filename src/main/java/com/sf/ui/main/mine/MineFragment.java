/*
 * Runs the "mine" tab. onCreateView inflates the data-bound layout, creates the MineViewModel,
 * subscribes to its load signals on the main thread and starts refreshAll. Each time the tab
 * becomes visible, it sets a white status bar, fetches user info when an account exists, refreshes
 * the view-model sections, restores the day/night switch, and may start the list guide. The
 * fragment registers with both the app event bus and the greenrobot default bus in onCreate and
 * unregisters from both in onDestroy. Events received in between refresh parts of the view model.
 * Two one-time guides record their completion in AppSettingManager flags.
 */
package com.sf.ui.main.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentMineBinding;

import callback.MineCallback;

import app.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import guide.GuidePopup;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.reader.PrefsHolder;

import app.event.MessageEvent;

import app.net.ApiResult;

import novel.reader.ReaderSession;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.ui2.LoadSignal;

import app.support.ReaderStyleSettings;

import app.reader.style.ReaderStyle;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.DensityUtils;
import app.util3.NotchHelper;
import app.util3.StatusBarUtil;

public class MineFragment extends BaseFragment {
    /**
     * Page name passed to the analytics page start/end and pause/resume calls.
     */
    private static final String PAGE_NAME = "我的页面";
    private static final String GUIDE_KEY = "guide.mine.list";

    public MineCallback mineCallback;
    private MineViewModel viewModel;
    private SfFragmentMineBinding binding;
    /**
     * Default true. setPostLock stores it and isPostLock returns it.
     */
    private boolean postLockEnabled = true;
    private boolean showLock = true;
    private GuidePopup guidePopup = null;
    /**
     * Returns null until onCreateView has created the view model.
     */
    public static MineViewModel getViewModel(MineFragment fragment) {
        return fragment.viewModel;
    }
    // ---- Lifecycle ----
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is registered with both buses here and unregistered from both in onDestroy,
        // which keeps registration tied to one lifecycle pair.
        app.event.EventBus.register(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_mine, container, false);
        binding.getRoot().setBackgroundColor(getResources().getColor(android.R.color.transparent));
        initHeaderPadding();

        // The listener is attached before the view model exists, which is why it checks for null
        // first.
        binding.scrollContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (getViewModel(MineFragment.this)== null) return;
                // vipLoaded is true once the content has scrolled past 44dp and false when it is
                // back above that point.
                if (scrollY > DensityUtils.dpToPxApp(44.0F)) {
                    getViewModel(MineFragment.this).vipLoaded.set(true);
                } else {
                    getViewModel(MineFragment.this).vipLoaded.set(false);
                }
            }
        });


        viewModel = new MineViewModel(getContext());
        binding.setViewModel(viewModel);

        // Signals are observed on the main thread because handleLoadState changes views and shows
        // loading UI.
        viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoadState, Throwable::printStackTrace, () -> { });

        viewModel.refreshAll();

        return binding.getRoot();
    }

    private void handleLoadState(LoadSignal signal) throws Exception {
        // Only states -1, 0, 1 and 3 have actions. Any other state is ignored.
        switch (signal.getState()) {
            case -1:
                showLoadingOnUi(R.string.loading_text, true);
                break;
            case 0:
                hideLoading();
                break;
            case 1:
                onProfileClick();
                break;
            case 3:
                ReaderSession.toggleNightMode(getContext());
                ToggleButton button = binding.switchDayNightMode;
                ReaderStyle.getInstance();
                // After the toggle, the switch is set from ReaderStyle.isNightMode(), so it shows
                // the resulting mode.
                button.setChecked(ReaderStyle.isNightMode());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        app.event.EventBus.unregister(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onPostDestroyView();
    }

    // ---- Visibility / Page ----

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
        StatusBarUtil.setStatusBarColor(getActivity(), com.sf.sfutil.R.color.white);
        StatusBarUtil.setDarkIconForM(getActivity(), true);

        if (viewModel != null) {
            // The unread hint follows the "need_todo_green_hand" setting, which defaults to false.
            viewModel.showUnreadHint.set(AppSettingManager.getInstance().getBoolean("need_todo_green_hand", false));
        }
        // User info is fetched only when an account exists. Its result only triggers
        // updateVipText.
        if (AccountManager.getInstance().getAccount() != null) {
            AccountManager.getInstance().getUserInfoWithDefaultFields()
                    .observeOn(Schedulers.io())
                    .subscribe(sfApiResult -> {
                        refreshViewModel(sfApiResult);
                    }, throwable -> {
                        throwable.printStackTrace();
                    }, () -> {});
        }
        // The list guide is checked before the view-model refreshes below.
        showMineGuideIfNeeded();
        if (viewModel != null) {
            viewModel.updateWalletDisplay();
            viewModel.updateViews();

            viewModel.loadTodayReadTime();
            viewModel.refreshNewReply();
            viewModel.refreshTicketsIfLoggedIn();
            viewModel.refreshAccount();
            viewModel.refreshFeedback();
            viewModel.refreshBadgeStatus();
            viewModel.checkSignState();
            viewModel.syncUserState();
        }
        restoreToggleState();
        AccountManager.getInstance().syncAccount();
    }

    private void refreshViewModel(ApiResult sfApiResult) throws Exception {
        if (viewModel != null) {
            viewModel.updateVipText();
        }
    }


    // ---- Events ----

    @Subscribe
    public void onReceiveMessage(MessageEvent event) {
        // Login-type and user-info changes share one full refresh. Event types not listed are
        // ignored.
        switch (event.type) {
            case LOGIN_TYPE_CHANGE:
            case USER_INFO_CHANGE:
                if (viewModel != null) {
                    viewModel.updateViews();
                    viewModel.refreshAccount();
                    viewModel.refreshMessageCount();
                    viewModel.refreshTicketsIfLoggedIn();
                    viewModel.checkSignState();
                }
                break;
            case FRESH_USERMONEY_SUCC:
                if (viewModel != null) viewModel.updateWalletDisplay();
                break;
            case FRESH_USERTICKET_SUCC:
                if (viewModel != null) viewModel.refreshTicketsIfLoggedIn();
                break;
            case SF_SETTING_DELETE_HASREPLY:
                if (viewModel != null) viewModel.hasNewReply.set(false);
                break;
        }
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage eventMessage) {
        super.onReceiveEventBusEvent(eventMessage);
        // Code 15 clears the new-reply flag, just as SF_SETTING_DELETE_HASREPLY does.
        if (eventMessage.getCode() == 15) {
            if (viewModel != null) viewModel.hasNewReply.set(false);
        }
    }

    @Subscribe
    public void onReceiveCreateBrabeRioSuccessEvent(EventMessage eventMessage) {
        // A null event is ignored. Only code 39 refreshes the recent items.
        if (eventMessage == null) return;
        if (eventMessage.getCode() == 39) {
            if (viewModel != null) viewModel.refreshRecentItems();
        }
    }

    // ---- UI interactions ----

    private void initHeaderPadding() {
        // Pads the top menu to sit below the status bar, using a 44dp height.
        NotchHelper.fitStatusBarImpl(binding.mineTopMenuLayout, DensityUtils.dpToPxApp(44f), true);
    }

    private void restoreToggleState() {
        // This value from "is_all_light" is overwritten two lines later by
        // ReaderStyle.isNightMode(), so the second value is what the switch shows.
        binding.switchDayNightMode.setChecked(PrefsHolder.getInstance().getSfClientPrefs().getBoolean("is_all_light", true));
        ToggleButton button = binding.switchDayNightMode;
        ReaderStyle.getInstance();
        button.setChecked(ReaderStyle.isNightMode());
    }

    public void onProfileClick() {
        // Without an account this opens login. With one, it opens the welfare center.
        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(getContext());
            return;
        }
        AppNavigator.openWelfareCenter(getContext());
    }

    @Override
    public void setPostLock(boolean enabled) {
        postLockEnabled = enabled;
    }

    @Override
    public boolean isPostLock() {
        return postLockEnabled;
    }

    // ---- Guides ----

    /**
     * Steps through the list guide: 0 shows the first tip, 1 the second one,
     * any other value hides the guide and marks it as shown.
     */
    public void showGuide(int style) {
        // Clicking the first tip moves to step 1. Clicking the second moves to step 2, which hides
        // the guide and sets GUIDE_KEY. After that, showMineGuideIfNeeded returns early.
        binding.rltAuthorCenterGuide.setOnClickListener(this::onGuideNextClicked);
        binding.rltAddNovelGuide.setOnClickListener(this::onGuideFinishClicked);
        binding.rltGuide.setVisibility(View.VISIBLE);
        if (style == 0) {
            binding.rltAuthorCenterGuide.setVisibility(View.VISIBLE);
        } else if (style == 1) {
            binding.rltAuthorCenterGuide.setVisibility(View.GONE);
            binding.rltAddNovelGuide.setVisibility(View.VISIBLE);
        } else {
            binding.rltGuide.setVisibility(View.GONE);
            AppSettingManager.getInstance().putBoolean(GUIDE_KEY, true);
        }
    }

    /**
     * The flag is set only when the last step is reached, so the guide starts again at step 0 on
     * each visible pass until the user finishes it.
     */
    public void showMineGuideIfNeeded() {
        if (!AccountManager.getInstance().hasAccount()) return;
        if (AppSettingManager.getInstance().getBoolean(GUIDE_KEY, false)) return;
        showGuide(0);
    }

    private void onGuideNextClicked(View rootView) {
        showGuide(1);
    }

    private void onGuideFinishClicked(View rootView) {
        showGuide(2);
    }

    /**
     * Requires an account, a visible fragment, an unset "guide.exit.state" flag, and an existing
     * binding.
     */
    public void showExitGuide() {
        if (!AccountManager.getInstance().hasAccount()) return;
        if (!isVisible()) return;
        boolean showed = AppSettingManager.getInstance().getBoolean("guide.exit.state", false);
        if (showed || binding == null) return;

        // Any earlier popup is dismissed before the field is replaced, so the older one does not
        // stay on screen.
        if (guidePopup != null) {
            guidePopup.dismiss();
        }
        guidePopup = new GuidePopup(getActivity());
        int guideImgId = AppConfigManager2.getInstance().isTraditionalChinese() 
                ? com.calvitra.base.R.drawable.guild_exit_tip_tw 
                : com.calvitra.base.R.drawable.guild_exit_tip;
        GuidePopup.GuideItem guideItem = new GuidePopup.GuideItem(
                guideImgId,
                Gravity.CENTER,
                new View[]{binding.settingTitle});
        // The tip is offset 0dp horizontally and 20dp vertically from the settingTitle anchor.
        guideItem.setOffset(DensityUtils.dpToPx(getActivity(), 0.0F), DensityUtils.dpToPx(getActivity(), 20.0F));
        guidePopup.setItem(guideItem);
        guideItem.setOnTipClickListener(this::onGuideTipDismiss);
        guidePopup.setCancelable(false);
        guidePopup.show();
        // The flag is set as soon as the popup is shown, so later calls return at the showed
        // check.
        AppSettingManager.getInstance().putBoolean("guide.exit.state", true);
    }

    private void onGuideTipDismiss(View anchor) {
        // Tapping the tip is the path this code gives for dismissing the popup, because it is set
        // non-cancelable.
        guidePopup.dismiss();
    }

    public void setShowLock(boolean show) {
        showLock = show;
    }

    public boolean getShowLock() {
        return showLock;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        StatusBarUtil.setDarkIconForM(getActivity(), false);
        // Reverses onSupportVisible by setting light icons on an orange status bar, then records
        // the count_mine_main event.
        StatusBarUtil.setStatusBarColor(getActivity(), com.calvitra.base.R.color.main_color_orange);
        AnalyticsUtils.onEvent(SfReaderApplication.getInstance(), "count_mine_main");
    }
}
