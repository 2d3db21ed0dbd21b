/*
 * Shows a full-screen dialog that lists coupons in a RecyclerView and either reports the tapped
 * coupon back to the caller or redeems it on the server. Callers set it up before showing it,
 * through setCouponParams, setRequestParams, setCouponList and setOnClickListener. onViewCreated
 * builds the adapter and grid from those values, and onStart chooses between showing the preset
 * list and fetching one with requestCoupons. The dialog's couponList is handed to the adapter by
 * reference, so both work on one list object. Every subscription goes into CouponModel's
 * disposable list, and onDestroyView calls the model's dispose and hides any loading dialog still
 * showing.
 */
package com.sf.view.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.sfutil.R;
import com.sf.ui.base.SfDialogFragment;
import com.calvitra.braberio.databinding.DialogCouponBinding;
import com.calvitra.ui.EmptyLayout;

import java.util.ArrayList;

import app.chat.ui.LoadingDialog;
import app.model.ReadTicketConfig;
import app.base.AppConfig;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.support.ReaderStyleSettings;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.net.ApiResult;

/**
 * singleItem affects the layout only if it is set before onViewCreated, which reads it once to
 * choose the column count and spacing. request, couponType and entityId are read again on every
 * fetch and every click.
 */
public class CouponDialog extends SfDialogFragment {

    private DialogCouponBinding binding;
    private CouponAdapter adapter;
    private CouponModel couponModel;
    /**
     * The adapter receives this list by reference through setCoupons. Clearing or refilling it
     * changes the adapter's data too, but only setCoupons calls notifyDataSetChanged.
     */
    private ArrayList<ReadTicketConfig> couponList = new ArrayList<>();
    private boolean singleItem = false;//是否是单个item
    /**
     * When true, onStart may fetch, pull-to-refresh is enabled and a tap redeems the coupon. When
     * false, a tap only closes the dialog.
     */
    private boolean request = false; //是否需要请求接口
    private Context context;
    private OnCouponClickListener onClickListener;
    private LoadingDialog loadingDialog;

    private int couponType; //不同的优惠卷类型
    private long entityId; //实体ID :如书籍 漫画ID
    /**
     * When above zero, a fetch marks the coupon whose userId equals this value as selected and
     * clears the flag on every other coupon. At zero or below, the selection flags from the reply
     * are left as they are.
     */
    private long generalCouponRecordId;

    /**
     * Fetches coupons for the type and entity, using the expired and isUse filters; every caller
     * in this class passes "not" for both. The list is replaced only when the result succeeds, its
     * data is a WrapperBean and haveAvailableCoupon is true. Otherwise the current items stay on
     * screen.
     */
    private void requestCoupons(int couponType, long entityId, String expired, String isUse) {
        Disposable subscribe = couponModel.loadCoupons(couponType, entityId, expired, isUse)
                .subscribe(apiResult -> {
                    if (apiResult.isSuccess() && apiResult.getData() instanceof CouponModel.WrapperBean) {
                        CouponModel.WrapperBean bean = (CouponModel.WrapperBean) apiResult.getData();
                        if (bean.haveAvailableCoupon) {
                            // Cleared and refilled in place rather than replaced, so the adapter,
                            // which may already hold this same list object, keeps pointing at the
                            // current data.
                            couponList.clear();
                            if (generalCouponRecordId > 0) {
                                for (ReadTicketConfig couponsBean : bean.couponsList) {
                                    if (couponsBean.userId == generalCouponRecordId) {
                                        couponsBean.selected = true;
                                    } else {
                                        couponsBean.selected = false;
                                    }
                                }
                            }
                            couponList.addAll(bean.couponsList);
                            adapter.setCoupons(couponList);
                        }
                    } else {
                        // A failed result with an empty message shows no toast, and the old list
                        // stays.
                        if (!TextUtils.isEmpty(apiResult.getMessage())) {
                            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                        }
                    }
                    // Every terminal path (success, error, completion) calls finishRefresh() on the refresh
                    // layout.
                    binding.smartRefreshLayout.finishRefresh();
                }, throwable -> {
                    throwable.printStackTrace();
                    // The error page is set only when nothing is listed, so a failed refresh keeps
                    // the existing coupons visible.
                    if (adapter.getItemCount() == 0) {
                        binding.emptyLayout.setErrorType(EmptyLayout.STATE_ERROR);
                    }
                    binding.smartRefreshLayout.finishRefresh();
                }, () -> {
                    // STATE_EMPTY is set on completion in every case, but it is seen only when the
                    // switcher stays on child 0, which happens when the adapter has no items. For
                    // example, a reply with haveAvailableCoupon false and nothing loaded before
                    // ends on the empty page.
                    binding.emptyLayout.setErrorType(EmptyLayout.STATE_EMPTY);
                    binding.smartRefreshLayout.finishRefresh();
                    if (adapter.getItemCount() > 0) {
                        binding.viewSwitcher.setDisplayedChild(1);
                    } else {
                        binding.viewSwitcher.setDisplayedChild(0);
                    }
                }, disposable -> {
                    // Runs at subscription time. The loading state appears only for a first or
                    // empty load, not for a pull-to-refresh over items already shown.
                    if (adapter.getItemCount() == 0) {
                        binding.emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
                    }
                });
        // Added to the model's disposable list, the same list that useCoupon adds to.
        couponModel.getDisposableArrayList().add(subscribe);
    }


    /**
     * Clears the shared list without notifying the adapter. If the adapter already holds this
     * list, the change appears on its next notify or rebind.
     */
    public void clearCouponList() {
        couponList.clear();
    }

    /**
     * Copies the items into the existing list object instead of keeping the caller's list, so
     * later changes by the caller do not reach the dialog. In request mode, a non-empty list set
     * here skips the first fetch.
     */
    public void setCouponList(ArrayList<ReadTicketConfig> couponList) {
        this.couponList.clear();
        this.couponList.addAll(couponList);
    }

    /**
     * singleItem must be set before the view is created to affect the layout. couponType and
     * entityId are used by every fetch and every redeem.
     */
    public void setCouponParams(boolean singleItem, int couponType, long entityId) {
        this.singleItem = singleItem;
        this.couponType = couponType;
        this.entityId = entityId;
    }

    public void setOnClickListener(OnCouponClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * request switches between redeem mode and plain selection mode. generalCouponRecordId picks
     * which fetched coupon starts out selected.
     */
    public void setRequestParams(boolean request, long generalCouponRecordId) {
        this.request = request;
        this.generalCouponRecordId = generalCouponRecordId;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is kept for building the GridLayoutManager in onViewCreated. The loading
        // dialog is built from the host activity at attach time.
        this.context = context;
        loadingDialog=new LoadingDialog(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is created once per fragment instance, before any view exists, so the requests
        // started from onViewCreated or onStart can use it.
        couponModel = new CouponModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar and makes the window background fully transparent (colour 0), so
        // only the layout's own backgrounds show.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        binding = DataBindingUtil.inflate(inflater, com.calvitra.braberio.R.layout.dialog_coupon, container, false);
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        // Subscriptions end with the view because their callbacks write to binding. The loading
        // dialog is hidden in case a redeem was still running.
        super.onDestroyView();
        if (couponModel != null) {
            couponModel.dispose();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissSafely();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is resized after super.onStart, once the dialog's window exists, so that it
        // fills the screen in both directions.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        binding.emptyLayout.setBackgroundColor(getResources().getColor(ReaderStyleSettings.isNightMode() ? R.color.color_181818 : R.color.white));
        // In request mode, a preset non-empty list is shown as it is; otherwise coupons are
        // fetched. Without request mode, the preset list is always shown, even when empty. onStart
        // runs each time the dialog returns to the foreground, so an empty list in request mode
        // triggers a new fetch each time.
        if (request) {
            if (!couponList.isEmpty()) {
                adapter.setCoupons(couponList);
                binding.viewSwitcher.setDisplayedChild(1);
            } else {
                requestCoupons(couponType, entityId, "not", "not");
            }
        } else {
            adapter.setCoupons(couponList);
            binding.viewSwitcher.setDisplayedChild(1);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created here, and onStart calls setCoupons on it, so this must run first.
        // setSingleItem is applied before setAdapter so that onAttachedToRecyclerView sees the
        // final mode.
        adapter = new CouponAdapter();
        adapter.setSingleItem(singleItem);
        if (!singleItem) {
            // Multi-column mode only: the spacer view's height becomes the sf_px_85 dimension. The
            // cast assumes the spacer's parent is a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.space.getLayoutParams();
            layoutParams.height = (int) getResources().getDimension(com.sf.login.R.dimen.sf_px_85);
            binding.space.setLayoutParams(layoutParams);
        }
        binding.tvTitle.setText(StringUtils.convertText("选择优惠券"));
        binding.tvTips.setText(StringUtils.convertText("如何获得or使用优惠券"));
        binding.tvTitle.setTextColor(StringUtils.getColor(ReaderStyleSettings.isNightMode() ? R.color.white : R.color.color_181818));
        // The layout manager must be set before setAdapter, because the adapter's
        // onAttachedToRecyclerView reads it to install the span lookup.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, singleItem ? 1 : 2));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(StringUtils.getDimensionPixelSize(singleItem ? com.sf.login.R.dimen.sf_px_26 : com.sf.login.R.dimen.sf_px_15), singleItem));
        binding.recyclerView.setAdapter(adapter);
        binding.layoutContainer.setBackgroundResource(ReaderStyleSettings.isNightMode() ? com.calvitra.braberio.R.drawable.shape_order_album_root_bg_night : com.calvitra.braberio.R.drawable.shape_coupon_root_bg);
        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.tvTips.setOnClickListener(v -> {
            // The guide page address is the configured base URL plus a fixed path.
            String url = AppConfig.getInstance().getBaseUrl() + "h5/app/common/guide/coupon.html";
            AppNavigator.openWebLink(v.getContext(), url, StringUtils.convertText("如何获得优惠券"));
        });
        // The adapter has already updated the selection flags before this runs. The tap goes to
        // the caller's listener first, then the coupon is redeemed by bean.userId in request mode,
        // or the dialog simply closes otherwise.
        adapter.setClickListener(new OnCouponClickListener() {
            @Override
            public void onItemClick(View view, int position, ReadTicketConfig bean) {
                if (onClickListener != null) {
                    onClickListener.onItemClick(view, position, bean);
                }
                if (request) {
                    useCoupon(couponType, entityId, bean.userId);
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });
        // Pull-to-refresh is active only in request mode.
        binding.smartRefreshLayout.setEnableRefresh(request);
        // A tap on the error page fetches again.
        binding.emptyLayout.setOnLayoutClickListener(v -> requestCoupons(couponType, entityId, "not", "not"));
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestCoupons(couponType, entityId, "not", "not");
            }
        });
        // Runs after the day colours above and, only in night mode, overrides the root background,
        // title colour, close icon and spacer.
        applyNightTheme();
    }

    private void applyNightTheme() {
        if (binding == null) {
            return;
        }
        if (ReaderStyleSettings.isNightMode()) {
            binding.getRoot().setBackgroundColor(StringUtils.getColor(R.color.color_181818));
            binding.tvTitle.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.color_F5F6F5));
            binding.imgClose.setImageResource(com.calvitra.braberio.R.drawable.icon_coupon_dialog_close_night);
            binding.spaceLayout.setBackgroundColor(StringUtils.getColor(R.color.color_181818));
        }
    }

    /**
     * Redeems the chosen coupon. If the model returns a null Observable, nothing is sent and the
     * dialog stays open.
     */
    private void useCoupon(int couponType, long entityId, long userCouponId) {
        Observable<ApiResult> source = couponModel.redeemCoupon(couponType, entityId, userCouponId);
        if (source != null) {
            // Any emitted result, whatever its success flag, hides the loading dialog and closes
            // this dialog. dismissAllowingStateLoss does not throw if the host's state was already
            // saved.
            Disposable disposable2 = source.subscribe(s -> {
                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismissSafely();
                            }
                        }
                        dismissAllowingStateLoss();
                    },
                    throwable -> {
                        throwable.printStackTrace();
                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismissSafely();
                            }
                        }
                    },
                    () -> {
                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismissSafely();
                            }
                        }
                    }, disposable -> {
                        if (loadingDialog != null) {
                            loadingDialog.setMessage(StringUtils.convertText("加载中..."));
                            loadingDialog.showSafely();
                        }
                    });
            couponModel.getDisposableArrayList().add(disposable2);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes this instance from the manager in a separate transaction before showing it
        // again. Any exception from either step is printed and swallowed, so the dialog may simply
        // not appear.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds ReadTicketConfig items into three row kinds chosen by getItemViewType. setCoupons
     * keeps the list reference it is given, and addCoupons appends to whatever list the adapter
     * holds.
     */
    public static class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<ReadTicketConfig> couponList = new ArrayList<>();
        private OnCouponClickListener onClickListener;
        private boolean singleItem = false;

        /**
         * 获取优惠卷标题
         */
        private String getCouponTitle(ReadTicketConfig bean) {
            // A chapterId of 0 gives the all-site label for the coupon's level, and any other
            // chapterId gives a label naming bean.title. For example, a novel-level bean with
            // title X and chapterId 5 yields the novel label around 《X》. A level matching none of
            // the three types returns an empty string, and the binders then show bean.token
            // instead.
            if (bean.level == CouponModel.CouponType.NOVEL_COUPON.getType() && 0 == bean.chapterId) {
                return StringUtils.convertText("小说全场通用");
            } else if (bean.level == CouponModel.CouponType.COMIC_COUPON.getType() && 0 == bean.chapterId) {
                return StringUtils.convertText("漫画全场通用");
            } else if (bean.level == CouponModel.CouponType.ALBUM_COUPON.getType() && 0 == bean.chapterId) {
                return StringUtils.convertText("有声全场通用");
            } else if (bean.level == CouponModel.CouponType.NOVEL_COUPON.getType()) {
                return StringUtils.convertText("小说《" + bean.title + "》可用");
            } else if (bean.level == CouponModel.CouponType.COMIC_COUPON.getType()) {
                return StringUtils.convertText("漫画《" + bean.title + "》可用");
            } else if (bean.level == CouponModel.CouponType.ALBUM_COUPON.getType()) {
                return StringUtils.convertText("有声《" + bean.title + "》可用");
            }
            return "";
        }

        /**
         * Appends and notifies. If setCoupons was given the dialog's list, this also grows that
         * list.
         */
        public void addCoupons(ArrayList<ReadTicketConfig> couponList) {
            this.couponList.addAll(couponList);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return couponList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Locked and not enabled gives type 0. Otherwise, not free and not enabled gives type
            // 1, and every other bean gives type 2. onCreateViewHolder turns 0 into the simple
            // row, 1 into the unable row and 2 into the divider row.
            ReadTicketConfig bean = getCoupon(position);
            if (bean.locked && !bean.enabled) {
                return 0;
            } else if (!bean.isFree && !bean.enabled) {
                return 1;
            } else {
                return 2;
            }
        }

        public ReadTicketConfig getCoupon(int position) {
            return couponList.get(position);
        }

        /**
         * Keeps the caller's list object rather than copying it, so later changes to that list
         * change what is displayed.
         */
        public void setCoupons(ArrayList<ReadTicketConfig> couponList) {
            this.couponList = couponList;
            notifyDataSetChanged();
        }

        public void setClickListener(OnCouponClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        /**
         * Single selection: only the bean at position is flagged, every other flag is cleared, and
         * the whole list is redrawn. The flags live on the beans themselves, so they survive a
         * later setCoupons that uses the same objects.
         */
        public void selectCoupon(int position) {
            for (int index = 0; index < couponList.size(); index++) {
                ReadTicketConfig bean = getCoupon(index);
                if (index == position) {
                    bean.selected = true;
                } else {
                    bean.selected = false;
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Must be called before the adapter is attached. The span lookup is set up in
         * onAttachedToRecyclerView and is not revisited when this value changes.
         */
        public void setSingleItem(boolean singleItem) {
            this.singleItem = singleItem;
            notifyDataSetChanged();
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Only the two-column grid needs a lookup; in single mode each row already fills the
            // width.
            if (!singleItem && layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                // 分隔项占满整行
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Type 2 rows take the full span count, for example 2 cells in the
                        // dialog's grid. Types 0 and 1 take one cell each, so two of them share a
                        // row.
                        if (getItemViewType(position) != 2) {
                            return 1;
                        } else {
                            return gridLayoutManager.getSpanCount();
                        }
                    }
                });
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ReadTicketConfig bean = getCoupon(position);
            if (holder instanceof SimpleViewHolder) {
                SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
                String countNumString = "";//数量
                // A pageIndex above 1 appends a count suffix: 3 gives the name followed by "x3",
                // while 0 or 1 adds nothing.
                if (bean.pageIndex > 1) {
                    countNumString = "x" + bean.pageIndex;
                }
                simpleViewHolder.nameText.setText(StringUtils.convertText(bean.url + countNumString));

                String couponTitle = getCouponTitle(bean);
                if (TextUtils.isEmpty(couponTitle)) {
                    couponTitle = bean.token;
                }
                simpleViewHolder.useText.setText(StringUtils.convertText(couponTitle));
                // The date range is formatDate(nickName), a tilde, then formatDate(avatar),
                // followed by the availability word.
                simpleViewHolder.dateText.setText(StringUtils.convertText(DateUtils.formatDate(bean.nickName) + "~" + DateUtils.formatDate(bean.avatar) + "  可用"));
                // The expiring-soon badge shows for ratio 1 through 7; a ratio of 0, a negative
                // value or 8 hides it. Visibility is set both ways because holders are reused.
                if (bean.ratio > 0 && bean.ratio <= 7) {
                    simpleViewHolder.validText.setVisibility(View.VISIBLE);
                } else {
                    simpleViewHolder.validText.setVisibility(View.GONE);
                }
                // Selected rows show the check background with no text, and the others show the
                // use button.
                if (bean.selected) {
                    simpleViewHolder.selectText.setText(StringUtils.convertText(""));
                    simpleViewHolder.selectText.setBackgroundResource(com.calvitra.braberio.R.drawable.ic_coupon_check_bg);
                } else {
                    simpleViewHolder.selectText.setText(StringUtils.convertText("使用"));
                    simpleViewHolder.selectText.setBackgroundResource(com.calvitra.base.R.drawable.shape_my_btn);
                }
                // The listener captures position from this bind, selects that row, then passes the
                // bean to onClickListener, which in this class is the dialog's own listener.
                simpleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectCoupon(position);
                        if (onClickListener != null) {
                            onClickListener.onItemClick(v, position, getCoupon(position));
                        }
                    }
                });
            } else if (holder instanceof UnableViewHolder) {
                UnableViewHolder unableViewHolder = (UnableViewHolder) holder;
                String countNumString = "";//数量
                if (bean.pageIndex > 1) {
                    countNumString = "x" + bean.pageIndex;
                }
                unableViewHolder.nameText.setText(StringUtils.convertText(bean.url + countNumString));
                String couponTitle = getCouponTitle(bean);
                if (TextUtils.isEmpty(couponTitle)) {
                    couponTitle = bean.token;
                }
                unableViewHolder.useText.setText(StringUtils.convertText(couponTitle));
                unableViewHolder.dateText.setText(StringUtils.convertText(DateUtils.formatDate(bean.nickName) + "~" + DateUtils.formatDate(bean.avatar) + "  可用"));
                if (bean.ratio > 0 && bean.ratio <= 7) {
                    unableViewHolder.validText.setVisibility(View.VISIBLE);
                } else {
                    unableViewHolder.validText.setVisibility(View.GONE);
                }
                // Each bind sets the container background again by night mode, replacing the one
                // chosen in the constructor; the night drawable used here differs from the
                // constructor's.
                if (ReaderStyleSettings.isNightMode()) {
                    unableViewHolder.container.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.icon_coupon_unable_use_bg_night));
                } else {
                    unableViewHolder.container.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.ic_coupon_unable_bg));
                }

            } else if (holder instanceof DividerViewHolder) {
                // Divider rows have nothing to bind per item; their text is set once in the
                // constructor.
                DividerViewHolder dividerViewHolder = (DividerViewHolder) holder;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RecyclerView.ViewHolder holder = null;
            // Any type other than 1 or 2, which here means 0, gets the simple row layout.
            switch (viewType) {
                case 1:
                    View view1 = inflater.inflate(com.calvitra.braberio.R.layout.item_unable_coupon, parent, false);
                    holder = new UnableViewHolder(view1);
                    break;
                case 2:
                    View view2 = inflater.inflate(com.calvitra.braberio.R.layout.item_divider_coupon, parent, false);
                    holder = new DividerViewHolder(view2);
                    break;
                default:
                    View view = inflater.inflate(com.calvitra.braberio.R.layout.item_simple_coupon, parent, false);
                    holder = new SimpleViewHolder(view);
                    break;
            }
            return holder;
        }

        public static class SimpleViewHolder extends RecyclerView.ViewHolder {
            public TextView nameText; //标题
            public TextView dateText; //日期
            public TextView selectText; //是否选中
            public TextView useText; //使用
            public TextView validText;

            public SimpleViewHolder(@NonNull View itemView) {
                super(itemView);
                nameText = itemView.findViewById(com.calvitra.braberio.R.id.tvName);
                useText = itemView.findViewById(com.calvitra.braberio.R.id.tvUse);
                dateText = itemView.findViewById(com.calvitra.braberio.R.id.tvDate);
                selectText = itemView.findViewById(com.calvitra.braberio.R.id.tvSelect);
                validText = itemView.findViewById(com.calvitra.braberio.R.id.tvValid);
                // The badge text never changes, so it is set once per holder; onBindViewHolder
                // only toggles its visibility.
                validText.setText(StringUtils.convertText("即将过期"));
            }
        }

        public static class UnableViewHolder extends RecyclerView.ViewHolder {
            public TextView nameText;
            public TextView dateText;
            public TextView selectText;
            public TextView useText;
            public RelativeLayout container;
            public TextView validText;
            public TextView tipText;

            public UnableViewHolder(@NonNull View itemView) {
                super(itemView);
                // The container is looked up with an id from a different R class than the other
                // views. The background chosen here is overwritten on every bind.
                container = itemView.findViewById(com.sf.login.R.id.layoutContainer);
                container.setBackgroundResource(ReaderStyleSettings.isNightMode() ? com.calvitra.braberio.R.drawable.ic_coupon_unable_night_bg : com.calvitra.braberio.R.drawable.ic_coupon_unable_bg);
                tipText = itemView.findViewById(com.calvitra.braberio.R.id.tvTip);
                tipText.setText(StringUtils.convertText("未满足条件"));
                nameText = itemView.findViewById(com.calvitra.braberio.R.id.tvName);
                useText = itemView.findViewById(com.calvitra.braberio.R.id.tvUse);
                dateText = itemView.findViewById(com.calvitra.braberio.R.id.tvDate);
                selectText = itemView.findViewById(com.calvitra.braberio.R.id.tvSelect);
                validText = itemView.findViewById(com.calvitra.braberio.R.id.tvValid);
                validText.setText(StringUtils.convertText("即将过期"));
            }
        }

        public static class DividerViewHolder extends RecyclerView.ViewHolder {
            public TextView dividerText;

            public DividerViewHolder(@NonNull View itemView) {
                super(itemView);
                dividerText = itemView.findViewById(com.calvitra.braberio.R.id.tvDivider);
                dividerText.setText(StringUtils.convertText("   以下不可用   "));
            }
        }
    }

    /**
     * Used at two levels: the adapter calls the dialog's internal listener, which in turn calls
     * the caller's listener set through setOnClickListener.
     */
    public interface OnCouponClickListener {
        void onItemClick(View view, int position, ReadTicketConfig bean);
    }

    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spaceSize;
        private boolean singleItem;

        public SpaceItemDecoration(int spaceSize, boolean singleItem) {
            this.spaceSize = spaceSize;
            this.singleItem = singleItem;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Single-column lists get space only below each item. The grid adds the same space to
            // the right of every cell, so a size of 15 puts 15 pixels to the right of both columns
            // and below each row.
            if (singleItem) {
                outRect.bottom = spaceSize;
            } else {
                outRect.bottom = outRect.right = spaceSize;
            }
        }
    }

    /**
     * Empty override: this dialog posts no alert state through the base class.
     */
    @Override
    public void postCurrentAlertState() {

    }

}
