/*
 * Hosts the chat novel ranking list. A radio group picks the rank type, and a month/week toggle
 * changes the period. Both choices go to BrabeRioRankListViewModel, which resets its sort and
 * period parameters and reloads. The page type comes from the intent on first launch or from saved
 * state on recreation. The view model's load signal shows and hides a wait dialog. On destroy the
 * view model is disposed and set to null, so listeners check it before use.
 */
package com.sf.ui.chat.novel.ranking;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;

import com.sf.ui.base.BaseListActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfRankBrabeRioRankActivityBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class BrabeRioRankListActivity extends BaseListActivity<BrabeRioRankListViewModel, SfRankBrabeRioRankActivityBinding> {

    /**
     * Page type index, 0 to 5, matching the cases of the view model's applyPageType; it is saved
     * and restored under "pageType".
     */
    private int pageType;
    public static final String pageTitle = "排行榜页面";

    @Override
    public int getLayoutId() {
        return R.layout.sf_rank_chat_novel_rank_activity;
    }

    @Override
    public void initViewModel(Context context) {
        // The tab name is this class's name and the catalog is 0; both feed the view model's cache
        // prefix.
        viewModel = new BrabeRioRankListViewModel(context, getClass().getName(), 0);
        binding.setViewModel(viewModel);

        Disposable disposable = viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadStateChanged, Throwable::printStackTrace, () -> {
                });
        // The subscription is registered in the view model's disposable list rather than kept by
        // the activity.
        viewModel.getDisposableArrayList().add(disposable);
    }

    @Override
    public String getTitleText() {
        return StringUtils.getString(com.calvitra.base.R.string.recommend_act_to_novel_rank);
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout,
                binding.baseListView,
                binding.errorLayout,
                binding.layoutTitle.backImage,
                binding.layoutTitle.titleText,
                binding.layoutTitle.statusBar);
        // Applies the intent or restored page type to the tab colours and to the view model.
        updateTabState(pageType);

        binding.monthWeekSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel != null) {
                    // A checked toggle selects "month" and an unchecked one "week";
                    // onRankTypeChecked unchecks it for every tab except the finished one.
                    boolean isNotCheck = binding.monthWeekSelector.isChecked();
                    viewModel.changeRankParams(isNotCheck ? "month" : "week");
                }
            }
        });
        binding.rankBtnLayout.setOnCheckedChangeListener(this::onRankTypeChecked);
    }

    private void onLoadStateChanged(LoadSignal state) throws Exception {
        switch (state.getState()) {
            // State 0 shows a cancelable loading dialog and state 1 dismisses it; other states are
            // ignored.
            case 0:
                showWaitDialog(R.string.loading_text, true);
                break;
            case 1:
                dismissWaitDialog();
                break;
        }
    }

    @Override
    public void hideMast() {
        super.hideMast();
    }

    /**
     * Colours come from whichever button is checked, not from target. When the checked child is at
     * index 2 or 5, the month/week selector is hidden; for example, checking the third child hides
     * it.
     */
    public void updateTabState(int target) {
        //处理RadioGroupl逻辑
        RadioGroup radioGroup = binding.rankBtnLayout;
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (radioButton.isChecked()) {
                radioButton.setTextColor(StringUtils.getColor(R.color.color_503300));
                if (i == 5 || i == 2) {
                    binding.monthWeekSelector.setVisibility(View.GONE);
                } else {
                    binding.monthWeekSelector.setVisibility(View.VISIBLE);
                }
            } else {
                radioButton.setTextColor(StringUtils.getColor(R.color.color_333333));
            }
        }
        // The page type is stored even when the view model is already gone; only the view model
        // updates are guarded.
        pageType = target;
        if (viewModel != null) {
            viewModel.pageType.set(target);
            // Resets the sort type, and for page types 2 and 5 also the period, without reloading.
            viewModel.applyPageType(target);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // First launch reads the intent extra and recreation reads the saved bundle; both default
        // to 0. This happens before super.onCreate.
        if (savedInstanceState == null) {
            pageType = getIntent().getIntExtra("pageType", 0);
        } else {
            pageType = savedInstanceState.getInt("pageType", 0);
        }
        super.onCreate(savedInstanceState);
        // Dark status bar icons suit this screen's light title bar.
        StatusBarUtil.setDarkIconForM(this, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after dispose makes the guarded listeners skip any later callback.
        if (viewModel != null) {
            viewModel.dispose();
            viewModel = null;
        }
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, pageTitle);
        AnalyticsUtils.onPageEnd(pageTitle);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, pageTitle);
        AnalyticsUtils.onPageStart(pageTitle);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated activity restores the same tab.
        outState.putInt("pageType", pageType);
    }

    @Override
    public void showMast() {
        super.showMast();
    }

    private void onRankTypeChecked(RadioGroup radioGroup, int itemId) {
        onRankTypeChanged(itemId);
        if (viewModel != null) {
            if (itemId != R.id.itemFinishedBook) {
                //重置下期间参数
                binding.monthWeekSelector.setChecked(false);
                viewModel.setRankPeriod("week");
            } else {
                //默认完结为总榜
                viewModel.setRankPeriod("month");
            }
            // selectType applies the chosen page type and starts a refresh; updateTabState then
            // recolours using the page type the view model just chose. For the new and finished
            // tabs, applyPageType replaces the period set above with "week" or "all".
            viewModel.selectType(itemId);
            updateTabState(viewModel.pageType.get());
        }
    }

    /**
     * Empty hook, called before the view model is updated.
     */
    public void onRankTypeChanged(int itemId) {

    }
}
