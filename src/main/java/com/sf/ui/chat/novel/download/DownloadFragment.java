/*
 * Runs the chapter download screen for one novel. It builds the list, the coupon box and the
 * coupon dialog around a DownloadViewModel, which owns the DownloadAdapter. The view model emits
 * LoadSignal values, and handleLoadSignal turns them into a login prompt, a scroll or a coupon
 * check; EventBus messages and visibility callbacks reload the chapters. The coupon path runs
 * loadCouponEligibility, then checkPreOrder, then fetchCouponList, then subscribeCouponList, which
 * enables or greys out the coupon checkbox. Scrolling to the reading position takes two steps that
 * share targetPosition and needsScroll with the RecyclerView scroll listener, and the adapter and
 * view model are created in onCreate, so they outlive each view.
 */
package com.sf.ui.chat.novel.download;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevik.L;
import com.sf.bean.PreOrderInfoBean;
import com.sf.view.ui.NoAlphaItemAnimator;
import com.sf.ui.base.BaseFragment;
import com.sf.ui.pay.MoneyBagMainActivity;
import com.sf.view.ui.CouponDialog;
import com.sf.view.ui.CouponModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ReaderDownloadBinding;

import app.model.ReadTicketConfig;
import app.model2.Novel;
import app.reader.AccountManager;
import app.reader.NovelCacheManager;
import app.ui.PreOrderInfoRepository;
import app.ui2.DialogActions;
import app.ui2.DialogManager;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.CommonUtils;
import app.util3.DateUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.support.ReaderStyleSettings;
import app.event.model.TypedValue2;
import app.net.ApiResult;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import app.event.MessageEvent;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownloadFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Set in onCreateView; every method that reads it, such as applyNightMode called from
     * onResume, relies on the view already existing.
     */
    private ReaderDownloadBinding binding;


    private SwipeRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    private DownloadViewModel viewModel;
    private RecyclerView recyclerView;

    private DownloadAdapter adapter;
    private long novelId;
    private CouponDialog couponDialog;

    /**
     * Created in onCreate; its disposable list collects each coupon subscription made in
     * subscribeCouponList.
     */
    private CouponModel couponModel;


    /**
     * Written by scrollToLastItem and read by the scroll listener when needsScroll is set; both
     * run on the main thread.
     */
    private int targetPosition;
    /**
     * True only between a scrollToPosition that brought the target in from below and the next
     * onScrolled call, which clears it and does the fine alignment.
     */
    private boolean needsScroll = false;


    /**
     * Passed to viewModel.init in initViews, so it must be set before the view is created. Signal
     * 1, edit-refresh events and onSupportVisible act only when it is 1.
     */
    public int mode = 0;

    private static final String NOVEL_ID = "novelId";

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {

    }


    /**
     * Receives each result of buyAndDownload. A null result is ignored, error subtype 667 opens
     * showNoMoneyDialog, and every other non-null result is handed to ToastUtil.showMessageInfo.
     */
    private void handleOrderResult(ApiResult result) throws Exception {
        if (result != null) {
            if (result.getErrorSubtype() == 667) {
                showNoMoneyDialog();
            } else {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }
        }
    }


    /**
     * Does nothing while the view or adapter is missing or the list is empty, so it can be called
     * before data arrives.
     */
    private void scrollToTop() {
        if (recyclerView != null && adapter != null && adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(0);
        }

    }

    /**
     * Moves to the last adapter position, so 30 items scroll to position 29; an empty list is left
     * alone.
     */
    private void scrollToBottom() {
        if (recyclerView != null && adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }

    }

    /**
     * The branches are independent, so each signal value runs at most one action, and values
     * outside 0 to 5 are ignored. It runs on the main thread because of the observeOn in
     * onCreateView.
     */
    private void handleLoadSignal(LoadSignal signal) throws Exception {
        int signalType = signal.getSignal();

        if (signalType == 0) {
            AppNavigator.showLoginRequired(getActivity());
        }

        // Signal 1 scrolls only in mode 1, while signal 2 scrolls in every mode.
        if (signalType == 1) {
            if (mode == 1) {
                scrollToLastItemAsync();
            }
        }
        if (signalType == 2) {
            scrollToLastItemAsync();

        }

        if (signalType == 3) {
            scrollToTopDeferred();
        }

        // Signal 4 is also sent from onAccountEvent, so an account change re-runs the whole coupon
        // check.
        if (signalType == 4 && viewModel != null) {
            loadCouponEligibility();
        }

        if (signalType == 5) {
            StringUtils.runOnUiThread(this::scrollToBottom);
        }

    }

    /**
     * Aligns the list so the row just above the current chapter sits at the top. The target is the
     * current chapter index minus one. A negative target, such as from index 0, scrolls nothing
     * but still completes the emitter.
     */
    private void scrollToLastItem(ObservableEmitter emitter) throws Exception {
        targetPosition = viewModel.getCurrentChapterIndex() - 1;
        if (targetPosition >= 0) {

            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            int lastVisible = layoutManager.findLastVisibleItemPosition();

            // A target at or above the first visible row is reached directly, since
            // scrollToPosition puts an item lying above the screen at the top.
            if (targetPosition <= firstVisible) {
                recyclerView.scrollToPosition(targetPosition);
            } else if (targetPosition <= lastVisible) {
                // Child views are indexed from the first visible row. With target 14 and first
                // visible 10 this gives child 3, the row for position 13, and scrolling by that
                // child's top lifts it to the top edge. An index below zero is clamped to child 0.
                int offsetIndex = targetPosition - firstVisible - 1;
                View view = recyclerView.getChildAt(offsetIndex < 0 ? 0 : offsetIndex);
                int top = view.getTop();
                recyclerView.scrollBy(0, top);
            } else {
                // Below the screen, scrollToPosition only brings the target to the bottom edge.
                // needsScroll therefore hands the same offset step to the scroll listener once the
                // new rows are laid out.
                recyclerView.scrollToPosition(targetPosition);
                needsScroll = true;
            }
        }
        emitter.onComplete();
    }


    /**
     * Used when the user picks a coupon in the dialog; the result flows through the same
     * subscribeCouponList handling as the automatic first pick.
     */
    private void useCouponRecord(long recordId) {

        Observable<ApiResult> data = viewModel.buyCoupon(viewModel.getId(), recordId);
        subscribeCouponList(data);
    }


    /**
     * The id goes into the arguments bundle, so onCreate can read it back after the fragment is
     * recreated.
     */
    public static DownloadFragment newInstance(long novelId) {
        Bundle args = new Bundle();
        args.putLong(NOVEL_ID, novelId);
        DownloadFragment fragment = new DownloadFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Drives the coupon checkbox from a coupon purchase observable. On subscribe it unchecks,
     * disables and greys out the box (alpha 0.3) through runOnUiThread, because that callback runs
     * on the subscribing thread. A success whose data is a HashMap enables and checks the box,
     * which also fires the checked-change listener from initViews. Anything else shows the
     * no-coupon label, hides the coupon text and shows an error toast, and errors are only
     * printed.
     */
    private void subscribeCouponList(Observable<ApiResult> apiResultObservable) {

        Disposable subscribe = apiResultObservable.subscribe(new Consumer<ApiResult>() {
                                                                  @Override
                                                                  public void accept(ApiResult apiResult) throws Exception {
                                                                      if (apiResult.isSuccess() && apiResult.getData() instanceof HashMap) {
                                                                          binding.layoutCoupon.couponCheckBox.setEnabled(true);
                                                                          binding.layoutCoupon.couponCheckBox.setChecked(true);
                                                                          binding.layoutCoupon.couponCheckBox.setButtonDrawable(StringUtils.getDrawable(com.sf.login.R.drawable.selector_coupon));
                                                                          binding.layoutCoupon.couponCheckBox.setAlpha(1f);
                                                                          viewModel.refreshAdapter();

                                                                          binding.layoutCoupon.couponCheckBox.setText(StringUtils.safeString("使用优惠券"));
                                                                          binding.layoutCoupon.couponText.setVisibility(View.VISIBLE);

                                                                      } else {
                                                                          binding.layoutCoupon.couponCheckBox.setText(StringUtils.safeString("暂无可用优惠券"));
                                                                          binding.layoutCoupon.couponText.setVisibility(View.GONE);
                                                                          ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                                                                      }
                                                                  }
                                                              }, new Consumer<Throwable>() {
                                                                  @Override
                                                                  public void accept(Throwable throwable) throws Exception {
                                                                      throwable.printStackTrace();

                                                                  }
                                                              }, new Action() {
                                                                  @Override
                                                                  public void run() throws Exception {


                                                                  }
                                                              }, new Consumer<Disposable>() {
                                                                  @Override
                                                                  public void accept(Disposable disposable) throws Exception {

                                                                      StringUtils.runOnUiThread(new Runnable() {
                                                                          @Override
                                                                          public void run() {
                                                                              binding.layoutCoupon.couponCheckBox.setChecked(false);
                                                                              binding.layoutCoupon.couponCheckBox.setEnabled(false);
                                                                              binding.layoutCoupon.couponCheckBox.setButtonDrawable(StringUtils.getDrawable(com.sf.login.R.drawable.dialog_checkbox_checked));
                                                                              binding.layoutCoupon.couponCheckBox.setAlpha(0.3f);

                                                                          }
                                                                      });
                                                                  }
                                                              }
        );

        // The disposable is kept in couponModel rather than in this fragment.
        couponModel.getDisposableArrayList().add(subscribe);


    }

    /**
     * Loads the novel on an IO thread and passes it to checkPreOrder; only a true result starts
     * fetchCouponList. Callers here ignore the returned Disposable, and errors are only printed.
     */
    private Disposable loadCouponEligibility() {
        return NovelCacheManager.getInstance().loadNovel(viewModel.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Novel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> apply(Novel novel) throws Exception {
                        return checkPreOrder(novel);
                    }
                }).subscribe(

                        new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean canCheckPreOrderValid) throws Exception {
                                if (canCheckPreOrderValid) {
                                    fetchCouponList(viewModel.getId());
                                }
                            }
                        }, Throwable::printStackTrace, () -> {
                        }
                );

    }


    /**
     * Ends edit mode through the view model; a null view model is skipped.
     */
    private void deleteSelectedItems() {
        if (viewModel != null) {
            viewModel.onEditFinished();
        }
    }

    /**
     * Wired through the ButterKnife binding class, which forwards debounced clicks for these four
     * ids.
     */
    @OnClick({R.id.back_img, R.id.selected_all, R.id.img_down, R.id.img_del})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                currentActivity().onBackPressed();
                break;
            case R.id.selected_all:
                viewModel.toggleSelectAll();
                break;
            case R.id.img_down:
                downloadSelected();
                break;
            case R.id.img_del:
                deleteSelectedItems();
                break;

        }
    }

    /**
     * The novel id defaults to 0 when there are no arguments or no key. The adapter, view model
     * and coupon model are built here, before any view, because onCreateView binds the view model
     * and initViews calls init on it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            novelId = data.getLong(NOVEL_ID, 0);
        }
        adapter = new DownloadAdapter(getActivity());
        viewModel = new DownloadViewModel(adapter);
        couponModel = new CouponModel();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding the view model before the root view is returned lets data binding read its
        // fields on the first draw.
        binding = DataBindingUtil.inflate(inflater, R.layout.blb_reader_fragment_download, container, false);
        binding.setDownloadViewModel(viewModel);
        // Paired with the unregister in onDestroyView; registering the same subscriber twice on
        // the default bus throws, so the two calls must stay in these matching view callbacks.
        EventBus.getDefault().register(this);

        // A new dialog is created for each view and set to the novel coupon type and the current
        // novel id.
        couponDialog = new CouponDialog();
        couponDialog.setCouponParams(true, CouponModel.CouponType.NOVEL_COUPON.getType(), novelId);

        refreshLayout = binding.swipeRefresh;
        layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.downloadRecycler.setLayoutManager(layoutManager);
        binding.downloadRecycler.setAdapter(adapter);
        recyclerView = binding.downloadRecycler;
        recyclerView.setItemAnimator(new NoAlphaItemAnimator());


        // @Bind for button
        ButterKnife.bind(this, binding.getRoot());

        // Every view-model signal is handled on the main thread; an error is printed and logged,
        // and it ends the stream.
        viewModel.loadSignal().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                signal -> handleLoadSignal(signal),
                throwable -> {
                    throwable.printStackTrace();
                    L.e(throwable.getLocalizedMessage());
                },
                () -> {

                }
        );
        // Finishes the second step of scrollToLastItem. On the first scroll after needsScroll is
        // set, it clears the flag and lifts the child just above the target to the top. It skips
        // that step when the child index falls outside the laid-out children.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                if (DownloadFragment.this.needsScroll) {
                    DownloadFragment.this.needsScroll = false;
                    int firstVisible = DownloadFragment.this.layoutManager.findFirstVisibleItemPosition();
                    int offsetIndex = DownloadFragment.this.targetPosition - firstVisible - 1;
                    if (offsetIndex >= 0 && offsetIndex < rv.getChildCount()) {
                        View view = rv.getChildAt(offsetIndex);
                        int top = view.getTop();
                        rv.scrollBy(0, top);
                    }
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * (视图销毁时)
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown mirrors onCreateView: it closes the view model, detaches the adapter so the
        // list drops its rows, dismisses an open coupon dialog without needing saved state, and
        // leaves the event bus.
        if (viewModel != null) {
            viewModel.close();
        }
        if (adapter != null) {
            recyclerView.setAdapter(null);
        }
        if (couponDialog != null && couponDialog.getDialog() != null && couponDialog.getDialog().isShowing()) {
            couponDialog.dismissAllowingStateLoss();
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * 接受EventBus发送的信息
     * (当接到消息事件)
     */
    @Subscribe
    public void onReceiveMessage(MessageEvent event) {

        // No threadMode is given, so EventBus calls this on the posting thread.
        switch (event.type) {
            case SF_READER_DOWNLOAD_ITEM_ONCLICK:
                if (viewModel == null) {
                    break;
                }
                // The payload is a long array of two items. A positive first item selects every
                // row, and zero or less clears the selection; the second item is not read. The
                // adapter refresh runs whether or not the payload matched.
                if (event.data != null) {
                    long[] data = (long[]) event.data;
                    if (data != null && data.length == 2) {

                        boolean isSelect = data[0] > 0;
                        adapter.setAllSelected(isSelect);

                    }
                }
                viewModel.refreshAdapter();

                break;
            case DOWNLOAD_MULU_DATA_CHANGE:
                if (viewModel != null) {
                    // The payload is the novel id boxed as a Long; any other type would throw
                    // ClassCastException here.
                    viewModel.loadChapters((Long) event.data, false);
                }

                break;
            case SF_FRESH_DOWLOAD_EDIT_ITEMS:
                if (viewModel == null) {
                    break;
                }
                if (mode == 1) {
                    viewModel.loadChapters(viewModel.novelId, false);
                }

                break;
        }
    }

    @Override
    public void onResume() {
        // The balance is refreshed on every resume, and night mode is reapplied so a theme change
        // made elsewhere shows here.
        super.onResume();
        if (viewModel != null) {
            viewModel.refreshBalance();
        }
        applyNightMode();


    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // initViews must run first. It initialises the view model with novelId and resets the
        // coupon box to disabled before the asynchronous eligibility check can update it.
        initViews();

        loadCouponEligibility();


    }

    /**
     * Emits true only when the novel has no time-limited discount, is not purchased, and
     * isVipDiscountValid is false for it. tmpNovel is the entry with the same id in the user's
     * pre-order info, or null when there is none.
     */
    public Observable<Boolean> checkPreOrder(Novel novel) {

        return PreOrderInfoRepository.getInstance().loadUserPreOrderInfo().map(new Function<PreOrderInfoBean, Boolean>() {
            @Override
            public Boolean apply(PreOrderInfoBean preOrderInfoBean) throws Exception {
                HashMap<Long, Novel> lastNovel = PreOrderInfoRepository.getInstance().mapNovelsById(preOrderInfoBean);
                String vipExpiredDate = novel.getVipDate();
                double vipDiscount = novel.getVipDiscount();
                Novel tmpNovel = lastNovel.get(novel.getId());

                // 判断是否是限时折扣和包月折扣  是否已购买
                if (!isDiscounted(novel) && !(novel.isPurchased()) && !isVipDiscountValid(vipExpiredDate, vipDiscount, tmpNovel)) {
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Returns false when the date is empty or there is no pre-order entry. Otherwise both
     * DateUtils comparisons must hold and the discount must lie strictly between 0 and 1, so 0.8
     * can pass while 0 or 1.0 cannot.
     */
    public boolean isVipDiscountValid(String vipExpiredDate, double vipDiscount, Novel tmpNovel) {
        if (!TextUtils.isEmpty(vipExpiredDate)) {
            if (tmpNovel != null) {
                return DateUtils.isOnOrBefore(DateUtils.now(), vipExpiredDate) &&

                        DateUtils.isOnOrBefore(PreOrderInfoRepository.getInstance().nextDay(vipExpiredDate), DateUtils.now()) && vipDiscount < 1 && vipDiscount > 0;
            }

        }

        return false;
    }

    /**
     * Setting the same id does nothing. Before onCreate the view model is null, so the id is only
     * stored here and used later by initViews.
     */
    public void setNovelId(long nId) {
        if (novelId == nId) {
            return;
        }
        novelId = nId;
        if (viewModel != null) {
            viewModel.init(nId, mode);
        }

    }

    @Override
    public void onRefresh() {
    }


    /**
     * Runs scrollToLastItem on the main thread because it reads layout state; errors are printed
     * and logged with their stack trace.
     */
    public void scrollToLastItemAsync() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {


                scrollToLastItem(emitter);

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object item) throws Exception {
                               }
                           }, throwable -> {
                               throwable.printStackTrace();
                               L.e(Log.getStackTraceString(throwable));
                           }
                );

    }

    /**
     * Paired with onVisible, which starts the same named analytics page.
     */
    @Override
    public void onInvisible() {
        AnalyticsUtils.onPauseWithPage(getActivity(), "小说下载列表");
        AnalyticsUtils.onPageEnd("小说下载列表");
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onResumeWithPage(getActivity(), "小说下载列表");
        AnalyticsUtils.onPageStart("小说下载列表");
    }

    /**
     * Only in mode 1 does each return to this fragment reload chapters, restore progress and
     * scroll back to the reading position.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        if (viewModel != null && mode == 1) {
            viewModel.loadChapters(viewModel.getId(), false);
            viewModel.restoreProgress();
            scrollToLastItemAsync();
        }
    }

    @Subscribe
    public void onAccountEvent(TypedValue2 settingEvent) {
        // Only type 0 events act. Signal 4 re-runs the coupon check through handleLoadSignal, and
        // the balance is reloaded.
        int type = settingEvent.getType();
        if (type != 0) {
            return;
        }
        if (viewModel != null) {
            viewModel.sendSignal(4);
            viewModel.refreshBalance();
        }


    }

    public void scrollToTopDeferred() {
        StringUtils.runOnUiThread(this::scrollToTop);

    }


    /**
     * Reads binding directly, so it works only once the view exists. Night mode sets a flat dark
     * background and tints the edit icon. Day mode restores the gradient, clears the tint and
     * resets the icon drawable. The flag is then pushed to the view model and to each non-null
     * item view model, which also recolours its text.
     */
    public void applyNightMode() {
        if (ReaderStyleSettings.isNightMode()) {
            binding.relativeLayout.setBackgroundColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            ImageViewCompat.setImageTintList(binding.imgEdit, ContextCompat.getColorStateList(this.currentActivity(), R.color.color_F5F6F5));
        } else {
            binding.relativeLayout.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_top_menu_bg_gradient));
            ImageViewCompat.setImageTintList(binding.imgEdit, null);
            binding.imgEdit.setImageDrawable(StringUtils.getDrawable(R.drawable.download_del_btn));
        }
        if (viewModel != null) {
            viewModel.isNightMode.set(ReaderStyleSettings.isNightMode());
        }

        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i) != null) {
                    DownloadItemViewModel itemViewModel = adapter.getItem(i);
                    itemViewModel.isNightMode.set(ReaderStyleSettings.isNightMode());
                    itemViewModel.updateTextColor();

                }
            }

        }

    }

    /**
     * -1.0 marks no discount and any other value counts as one, so a discount of 0.7 returns true.
     */
    public boolean isDiscounted(Novel novel) {
        return -1.0 != novel.getDiscount();
    }

    /**
     * The action depends on the current button label. Either of two purchase labels starts
     * buyAndDownload on an IO thread and handles the result on the main thread; any other label
     * closes the activity.
     */
    private void downloadSelected() {

        if ((TextUtils.equals(StringUtils.safeString("立即下载"), StringUtils.safeString(viewModel.downloadButtonText.get())))
                ||
                (TextUtils.equals(StringUtils.safeString("确定购买"), StringUtils.safeString(viewModel.downloadButtonText.get())))) {


            viewModel.buyAndDownload()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            r -> handleOrderResult(r),
                            throwable -> {
                                throwable.printStackTrace();
                                L.e(throwable.getLocalizedMessage());
                            },
                            () -> {

                            });

        } else {

            if (getActivity() != null) {
                getActivity().finish();
            }

        }

    }

    /**
     * Confirming without an account shows a login error and stops there. With an account it
     * records a stat event and opens MoneyBagMainActivity. Cancel does nothing.
     */
    private void showNoMoneyDialog() {
        DialogManager.getInstance().showDialog(StringUtils.getString(com.calvitra.base.R.string.vip_order_nomoney), new DialogActions.DialogCallback() {
            @Override
            public void onConfirm(boolean isCheckedDialog, Object extraData) {
                if (!AccountManager.getInstance().hasAccount()) {
                    ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.login_frist));
                    return;
                }
                if (getActivity() != null) {
                    AnalyticsUtils.onEventWithStat(getActivity(), "count_novel_not_enough_to_pay");
                    CommonUtils.startActivity(getActivity(), MoneyBagMainActivity.class);
                }
            }

            @Override
            public void onCancel(boolean isCheckedDialog) {

            }
        }, getActivity());
    }

    /**
     * Does nothing without an account. It passes the novel coupon type, the novel id and fixed
     * arguments to fetchCoupons. When a coupon is available, the first one becomes current: its
     * userId becomes the record id, its url becomes the coupon text, the box shows a waiting label
     * and the dialog gets the full list. The stream then switches to buyCoupon for that record.
     * Every other result passes through unchanged, and subscribeCouponList shows it as no coupon
     * with an error toast.
     */
    private void fetchCouponList(long novelId) {
        if (AccountManager.getInstance().hasAccount()) {

            Observable<ApiResult> apiResultObservable = couponModel.fetchCoupons(CouponModel.CouponType.NOVEL_COUPON.getType(), novelId, "not", "not", 200).flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                @Override
                public Observable<ApiResult> apply(ApiResult apiResult) throws Exception {

                    if (apiResult.isSuccess() && apiResult.getData() != null && apiResult.getData() instanceof CouponModel.WrapperBean) {
                        CouponModel.WrapperBean wrapperBean = (CouponModel.WrapperBean) apiResult.getData();


                        if (wrapperBean.haveAvailableCoupon) {
                            List<ReadTicketConfig> readTicketConfigs = wrapperBean.couponsList;
                            ReadTicketConfig readTicketConfig = readTicketConfigs.get(0);
                            viewModel.setCouponRecordId(readTicketConfig.userId);

                            binding.layoutCoupon.couponText.setText(StringUtils.safeString(readTicketConfig.url));
                            binding.layoutCoupon.couponCheckBox.setText(StringUtils.safeString("信息获取中，请稍等～"));

                            couponDialog.setCouponList(wrapperBean.couponsList);


                            Observable<ApiResult> data = viewModel.buyCoupon(viewModel.getId(), readTicketConfig.userId);


                            return data;

                        } else {
                            return Observable.just(apiResult);
                        }


                    }
                    return Observable.just(apiResult);

                }


            });

            subscribeCouponList(apiResultObservable);


        }


    }


    /**
     * Called once per view from onViewCreated, after the binding exists. The coupon box starts
     * disabled and greyed out, and subscribeCouponList undoes this on success.
     */
    private void initViews() {
        refreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        viewModel.init(novelId, mode);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        binding.layoutCoupon.couponCheckBox.setEnabled(false);
        binding.layoutCoupon.couponCheckBox.setText(StringUtils.safeString("暂无可用优惠券"));
        binding.layoutCoupon.couponText.setVisibility(View.GONE);
        binding.layoutCoupon.couponCheckBox.setButtonDrawable(StringUtils.getDrawable(com.sf.login.R.drawable.dialog_checkbox_checked));
        binding.layoutCoupon.couponCheckBox.setAlpha(0.3f);
        // Fires on user taps and on the setChecked calls in subscribeCouponList. It shows or hides
        // the change link and the coupon text, stores the choice in the view model and refreshes
        // the rows.
        binding.layoutCoupon.couponCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                binding.layoutCoupon.updateText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                binding.layoutCoupon.couponText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                viewModel.setUseCoupon(isChecked);
                viewModel.refreshAdapter();


            }
        });

        // Picking a coupon updates the text and record id at once, then re-runs the coupon
        // purchase for that record.
        couponDialog.setOnClickListener(new CouponDialog.OnCouponClickListener() {
            @Override
            public void onItemClick(View view, int position, ReadTicketConfig ticketConfig) {
                binding.layoutCoupon.couponText.setText(StringUtils.safeString(ticketConfig.url));
                if (viewModel != null) {
                    viewModel.setCouponRecordId(ticketConfig.userId);
                }
                useCouponRecord(ticketConfig.userId);
            }
        });


        binding.layoutCoupon.updateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*点击优惠券*/
                if (couponDialog != null) {
                    // getChildFragmentManager ties the dialog to this fragment rather than to the
                    // activity.
                    couponDialog.show(getChildFragmentManager(), "couponDialog");
                }
            }
        });
    }


}
