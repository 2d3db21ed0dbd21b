/*
 * Shows a three-column grid of avatar frames for one user id, filtered by four radio tabs, with
 * pull-to-refresh and load-more paging. `loadPage` asks the activity-scoped `UserDressUpModel` for
 * a page using the fields `page`, `scopeFilter` and `typeFilter`. Results come back through the
 * model's `LiveData`, where `onListLoaded` replaces or appends them and advances `page`, and a
 * loading flag stops the refresh spinners. A filter change or a refresh resets `page` to 0 and
 * re-enables load-more before reloading. Tapping an owned frame calls `swapWidget` to deactivate
 * the current frame and activate the tapped one. Tapping the active frame turns it off.
 */
package com.sf.ui.my.badge;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.net.ApiResult;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.pridevik.L;
import com.sf.bean.UserWidget;
import com.sf.ui.my.badge.adapter.MyAvatarFrameAdapter;
import com.sf.ui.my.badge.model.UserDressUpModel;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.SfFragmentMyAvatarFrameBinding;
import com.calvitra.ui.EmptyLayout;

import java.util.List;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.base.AppConfig;

public class MyAvatarFrameFragment extends Fragment {
    /**
     * Used as the fragment-manager tag by `MyDressUpActivity` to find or add this fragment.
     */
    public static final String TAG = MyAvatarFrameFragment.class.getSimpleName();

    /**
     * Captured in `onAttach`. It serves as the `ViewModelProvider` owner, so this fragment shares
     * the host activity's `UserDressUpModel`.
     */
    private FragmentActivity activity;

    private UserDressUpModel model;
    private SfFragmentMyAvatarFrameBinding binding;

    /**
     * Read from the arguments in `onCreate`; stays 0 if no arguments were set.
     */
    private long sourceUid;
    private final MyAvatarFrameAdapter adapter = new MyAvatarFrameAdapter();
    /**
     * Index of the next page to request. It rises only when a non-empty page arrives.
     */
    private int page = 0;
    /**
     * These defaults, `"-1"` and `"both"`, match the filter values set for the `rbAll` tab.
     */
    private String typeFilter = "-1";
    private String scopeFilter = "both";

    /**
     * The uid goes into the arguments bundle, so it is read back in `onCreate` when the fragment
     * is recreated.
     */
    public static MyAvatarFrameFragment newInstance(long sourceUid) {
        MyAvatarFrameFragment fragment = new MyAvatarFrameFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("sourceUid", sourceUid);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            sourceUid = getArguments().getLong("sourceUid");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SfFragmentMyAvatarFrameBinding.inflateView(inflater,container,false);
        // The model must be obtained here, before `onViewCreated` calls `bindListeners` and
        // `loadPage`, which use it.
        model = new ViewModelProvider(activity).get(UserDressUpModel.class);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        L.d("onStart");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTabLabel(binding.layoutBar.rbAll,"全部");
        setTabLabel(binding.layoutBar.rbFunction,"活动");
        setTabLabel(binding.layoutBar.rbAchievement,"成就");
        setTabLabel(binding.layoutBar.rbMine,"我的");

        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(adapter);
        binding.emptyLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // The loading state stays until `onListLoaded` calls `updateEmptyView`.
        binding.emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        binding.layoutBar.radioGroup.setOnCheckedChangeListener(this::onFilterChanged);
        bindListeners();
        loadPage();
    }

    public void setTabLabel(RadioButton radioButton, String name){
        radioButton.setText(StringUtils.translate(name));
        // An empty `StateListDrawable` replaces the radio circle, so only the label shows.
        radioButton.setButtonDrawable(new StateListDrawable());
    }

    /**
     * Filters per tab: `rbAll` gives `"-1"`/`"both"`, `rbFunction` `"1"`/`"both"`, `rbAchievement`
     * `"0"`/`"both"`, and `rbMine` `"-1"`/`"is"`. An unmatched id keeps the previous filters but
     * still reloads from page 0.
     */
    private void onFilterChanged(RadioGroup group, int checkedId) {
        if (com.calvitra.braberio.R.id.rbAll == checkedId) {
            typeFilter = "-1";
            scopeFilter = "both";
        } else if (com.calvitra.braberio.R.id.rbFunction == checkedId) {
            typeFilter = "1";
            scopeFilter = "both";
        } else if (com.calvitra.braberio.R.id.rbAchievement == checkedId) {
            typeFilter = "0";
            scopeFilter = "both";
        } else if (com.calvitra.braberio.R.id.rbMine == checkedId) {
            typeFilter = "-1";
            scopeFilter = "is";
        }

        binding.emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // Child 0 of the switcher holds the empty layout, which now shows its loading state during
        // the reload.
        binding.viewSwitcher.setDisplayedChild(0);

        // The model's disposables are cleared before reloading, so subscriptions started under the
        // previous filter are dropped.
        model.getDisposables().clear();

        // Load-more must be re-enabled because `onListLoaded` turns it off after an empty page.
        binding.smartRefreshLayout.setEnableLoadMore(true);
        page = 0;
        loadPage();
    }

    private void bindListeners() {
        // Both observers use the view lifecycle owner, so they stop delivering when the view is
        // destroyed.
        model.getWidgetList().getLoading().observe(getViewLifecycleOwner(), this::onRefreshState);
        model.getWidgetList().getData().observe(getViewLifecycleOwner(), this::onListLoaded);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging the same way a filter change does, but keeps the current filters.
                binding.smartRefreshLayout.setEnableLoadMore(true);
                page = 0;
                loadPage();
            }
        });
        adapter.setOnItemClickListener(new MyAvatarFrameAdapter.OnItemClickAvatarFrameListener(){

            @Override
            public void onLockedClick(View view, int position) {
                AppNavigator.openBadgeAcquire(view.getContext(),adapter.getWidget(position));
            }

            @Override
            public void onOwnedClick(int curActivePosition,int intentPosition, View view) {
                onWidgetClicked(curActivePosition,intentPosition,view);
            }
        });
    }

    private void onListLoaded(List ownedWidgets) {
        // Page 0 replaces the list; later pages append. For example, a first load of 12 items sets
        // the list and `page` becomes 1. A load-more that returns 0 items appends nothing, `page`
        // stays 1 and load-more is disabled.
        if (page == 0) {
            adapter.setWidgets(ownedWidgets);
        } else {
            adapter.addWidgets(ownedWidgets);
        }

        if (!ownedWidgets.isEmpty()) {
            ++page;
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(false);
        }
        updateEmptyView();
    }

    private void onRefreshState(Boolean isShowProgress) {
        // Both spinners are finished only when loading turns false; a true value leaves them
        // running.
        if (!isShowProgress) {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Handles the `swapWidget` result. The view is re-enabled first, whatever the outcome. On
     * success, each widget involved has its active flag flipped locally instead of being reloaded.
     * The analytics event fires only when the target ends up active. On failure a toast is shown.
     * Either way both affected cells are redrawn.
     */
    private void onWidgetToggled(View view, UserWidget deactivated, UserWidget target, int curActivePosition,int position, ApiResult result) throws Exception {
        view.setEnabled(true);
        if (result.isSuccess()) {
            if (deactivated != null) {
                deactivated.setActived(!deactivated.isActived());
            }
            if (target != null) {
                target.setActived(!target.isActived());
                if (target.isActived()){
                    //我的主页--tab--个人主页界面--点击设置头像框,仅计算有开启状态数据
                    AnalyticsUtils.onEventWithSubKey(AppConfig.getApplication(),
                            "count_mine_main_personalpage",
                            "personalpage_avatar_box",
                            "设置头像框");
                }
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
        //刷新列表的取消当前小框的状态，和最新点击小框的保持一下状态
        if (deactivated != null){
            adapter.notifyItemChanged(curActivePosition);
        }
        if (target != null){
            adapter.notifyItemChanged(position);
        }

    }
    /**
     * The tapped view is disabled until a result or error arrives, which blocks repeated taps. A
     * negative `curActivePosition` means no frame is active. For example, with frame 2 active,
     * tapping 5 turns 2 off and 5 on. Tapping 2 clears `deactivatedWidget`, so only 2 is toggled,
     * to off.
     */
    private void onWidgetClicked(int curActivePosition,int position, View view) {
        view.setEnabled(false);
        UserWidget deactivatedWidget = null, targetWidget;
        //如果有选中状态则是选中的小框
        if (curActivePosition>=0){
            deactivatedWidget = adapter.getWidget(curActivePosition);
        }
        //设置当前position选中的状态
        targetWidget = adapter.getWidget(position);
        if(deactivatedWidget!= null && targetWidget!= null && deactivatedWidget.getWidgetId() == targetWidget.getWidgetId()){
            deactivatedWidget = null;
        }

        // An effectively final copy is needed because `deactivatedWidget` is reassigned above and
        // is captured by the lambda.
        UserWidget finalDeactivatedWidget = deactivatedWidget;
        model.subscribe(model.swapWidget(0, sourceUid, deactivatedWidget, targetWidget)
                .doOnNext(result -> onWidgetToggled(view,finalDeactivatedWidget,targetWidget,curActivePosition, position,result))
                .doOnError(err -> view.setEnabled(true)));
    }

    private void loadPage() {
        // The request uses the current fields; its result arrives asynchronously through the
        // model's data `LiveData`.
        model.loadOwnedPage(page, sourceUid, scopeFilter, typeFilter);
    }

    private void updateEmptyView() {
        // The error view, dressed as an empty page, is shown only when the adapter holds no items at all, not when just this
        // page was empty.
        if (adapter.getItemCount() == 0) {
            binding.emptyLayout.setErrorType(EmptyLayout.STATE_ERROR);
            binding.emptyLayout.setEmptyImageWithSize(
                    R.drawable.icon_chat_novel_yaya_sweat,
                    (int) getResources().getDimension(com.sf.login.R.dimen.sf_px_350),
                    (int) getResources().getDimension(com.sf.login.R.dimen.sf_px_350)
            );
            binding.emptyLayout.setErrorMessage(StringUtils.getString(R.string.user_avatar_box_empty));
            binding.emptyLayout.setSpecialEmptyLayoutNoCenterInParent((int) StringUtils.getDimenPx(com.sf.login.R.dimen.sf_px_130));
            binding.emptyLayout.setEmptyMessageMarginTop((int) StringUtils.getDimenPx(com.sf.login.R.dimen.sf_px_20));
            //设置空文字的颜色
            binding.emptyLayout.setEmptyMessageTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
            // Child 0 shows the empty layout set up above; child 1 is shown whenever the adapter
            // holds items.
            binding.viewSwitcher.setDisplayedChild(0);
        } else {
            binding.viewSwitcher.setDisplayedChild(1);
        }
    }
}
