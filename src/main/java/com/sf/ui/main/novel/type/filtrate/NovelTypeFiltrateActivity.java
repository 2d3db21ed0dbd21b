/*
 * Runs the novel-type filter screen: it reads the current filter from the launching intent, passes
 * it to NovelTypeFiltrateViewModel, and redraws the SFMultiSelectView of system tags when the view
 * model emits load signals. Signal 0 shows the tags, 1 toggles one tag, 2 returns the chosen
 * filter to the caller, 3 resets every filter and 10 closes the screen. The result extras use the
 * same keys that loadIntentData reads, so a caller can pass the result straight back in on the
 * next launch. The tag view's allowed-selection count keeps a limit of three system tags.
 */
package com.sf.ui.main.novel.type.filtrate;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.sf.model.SysTag;
import com.sf.ui.base.activity.BaseActivity;
import com.sf.viewmodel.TagListItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.NovelTypeFiltrateBinding;
import com.calvitra.ui.SFMultiSelectView;

import java.util.ArrayList;
import java.util.List;

import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class NovelTypeFiltrateActivity extends BaseActivity {
    /**
     * Page label passed to the analytics page start/end calls in onMobResume and onMobPause.
     */
    private static final String pageName = "小说分类筛选页";
    private NovelTypeFiltrateBinding binding;
    private NovelTypeFiltrateViewModel viewModel;
    private SwipeRefreshLayout refreshLayout;
    private SFMultiSelectView tagView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_novel_type_filtrate);
        // One view model per activity instance; onNewIntent reuses it rather than creating
        // another.
        viewModel = new NovelTypeFiltrateViewModel();
        binding.setViewModel(viewModel);
        tagView = binding.autofitTagView;
        // The subscription is made before loadIntentData, because setParams there can already emit
        // signal 0 when cached tags exist. Handlers run on the main thread because they touch
        // views, and an exception thrown from onSignal only reaches printStackTrace.
        viewModel.loadSignal().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSignal, Throwable::printStackTrace, () -> {
                });
        refreshLayout = binding.swiperefreshlayout;
        refreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        // Must run after tagView and the signal subscription are assigned, because it restores the
        // selection into tagView and then triggers tag loading.
        loadIntentData();
        // Item clicks go back to the view model, which range-checks the position and answers with
        // signal 1.
        tagView.setOnClickItemView(viewModel.onTagItemClick);
    }

    /**
     * The numeric cases match the sendSignal codes used in NovelTypeFiltrateViewModel; any other
     * code is ignored.
     */
    private void onSignal(LoadSignal signal) throws Exception {
        switch (signal.getType()) {
            case 0://展示标签
                tagView.setData(viewModel.tagItems);
                break;
            case 1://选择/取消标签
                int pos = signal.getArg();
                if (tagView != null) {
                    // This value is set to 3 minus the number of preselected tags on load and to 3
                    // on reset, so it reads as the number of picks still left.
                    int maxCount = tagView.getAllowSelectedCount();
                    // While picks remain, the tapped position is toggled and the view model's
                    // comma-separated id string is rebuilt from the view's selection.
                    if (maxCount > 0) {
                        tagView.setNovelTypeItemViewSeleted(pos);
                        List<TagListItemViewModel> selectedViewModels = tagView.getSelectedViewModel();
                        if (viewModel != null) {
                            viewModel.updateSelectedTagIds(selectedViewModels);
                        }
                    } else {
                        // With no picks left, no toggle call is made here; the id string is still
                        // re-synced, and the limit toast appears only when the tapped tag was not
                        // already selected.
                        L.e("===>现在只能选" + maxCount + "个");
                        boolean selected = tagView.isPosSelected(pos);
                        List<TagListItemViewModel> selectedViewModels = tagView.getSelectedViewModel();
                        if (viewModel != null) {
                            viewModel.updateSelectedTagIds(selectedViewModels);
                        }
                        if (!selected) {
                            ToastUtil.showError(StringUtils.localize("系统标签不能超过3个！"));
                        }
                    }
                }
                break;
            case 2://确认筛选
                if (viewModel != null) {
                    // The four option values are read from the observable fields that the view
                    // model's click handlers set.
                    int status = viewModel.status.get();
                    int attribute = viewModel.attribute.get();
                    int updateTime = viewModel.updateTime.get();
                    int charCount = viewModel.charCount.get();
                    List<TagListItemViewModel> viewModels = this.tagView.getSelectedViewModel();
                    List<Integer> filterTagIdsLast = new ArrayList<>();
                    List<Integer> filterTagIds = new ArrayList<>();
                    if (viewModels != null) {
                        for (int i = 0; i < viewModels.size(); i++) {
                            TagListItemViewModel tagListItemViewModel = viewModels.get(i);
                            if (tagListItemViewModel != null) {
                                SysTag sysTag = tagListItemViewModel.getTag();
                                if (sysTag != null) {
                                    // Ids are narrowed to int to fit the Integer list extra that
                                    // loadIntentData reads back and widens to long.
                                    filterTagIds.add((int) sysTag.getSysTagId());
                                }
                            }
                        }
                    }

                    filterTagIdsLast.addAll(filterTagIds);
                    Intent data = new Intent();
                    // The cast is valid because filterTagIdsLast is created as an ArrayList above.
                    data.putIntegerArrayListExtra("sysTagId", (ArrayList<Integer>) filterTagIdsLast);
                    data.putExtra("status", status);
                    data.putExtra("attribute", attribute);
                    data.putExtra("updateTime", updateTime);
                    data.putExtra("charCount", charCount);
                    // RESULT_OK together with the five extras gives the caller the whole filter;
                    // finishing here closes the screen.
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            case 3://重置筛选
                if (viewModel != null) {
                    // The view model has already cleared its selected-id string in resetFilter
                    // before sending this signal, so only the options, item flags and view state
                    // are left to reset.
                    viewModel.status.set(0);
                    viewModel.attribute.set(0);
                    viewModel.updateTime.set(0);
                    viewModel.charCount.set(0);
                    for (int i = 0; i < viewModel.tagItems.size(); i++) {
                        viewModel.tagItems.get(i).selected.set(false);
                    }
                    // The full limit of three comes back together with an empty restored-id list,
                    // so the redraw shows no tag selected.
                    tagView.setAllowSelectedCount(3);
                    tagView.restoreSelectedSysIds(new ArrayList<>());
                    tagView.setData(viewModel.tagItems);
                }
                break;
            case 10://关闭页面
                finish();
                break;
        }
    }

    /**
     * load intent data and bind view
     */
    private void loadIntentData() {
        Intent data = getIntent();
        // With no typeId extra the type id is 0, and it also keys the tag cache in the view model.
        long typeId = data.getLongExtra("typeId", 0l);
        String typeName = data.getStringExtra("typeName");
        // The caller passes the ids as an Integer list; they are widened to the Long ids the tag
        // view compares with.
        ArrayList<Integer> passedSysTagIds = data.getIntegerArrayListExtra("sysTagId");
        ArrayList<Long> existSysTagIds = null;
        if (passedSysTagIds != null) {
            existSysTagIds = new ArrayList<>();
            for (Integer id : passedSysTagIds) {
                existSysTagIds.add(id.longValue());
            }
        }
        // When the caller passed no list, the tag view's count and selection are left unchanged.
        // Example: ids [5, 9] leave 3 - 2 = 1 pick and restore both ids.
        if (tagView != null && existSysTagIds != null) {
            tagView.setAllowSelectedCount(3 - existSysTagIds.size());
            tagView.restoreSelectedSysIds(existSysTagIds);
        }
        String sysTagIds;
        StringBuilder sb = new StringBuilder();
        // Joins the ids with commas and no trailing comma, e.g. [5, 9] gives "5,9"; a null list
        // gives "".
        if (existSysTagIds != null) {
            for (int i = 0; i < existSysTagIds.size(); i++) {
                sb.append(i != existSysTagIds.size() - 1 ? existSysTagIds.get(i) + "," : existSysTagIds.get(i));
            }
        }
        sysTagIds = sb.toString();

        int status = data.getIntExtra("status", 0);
        int attribute = data.getIntExtra("attribute", 0);
        int updateTime = data.getIntExtra("updateTime", 0);
        int charCount = data.getIntExtra("charCount", 0);
        if (viewModel != null) {
            // setParams ends by loading tags from the cache or the server, so the restore above
            // has to come first for those tags to show the earlier picks.
            viewModel.setParams(typeId, typeName, sysTagIds, status, attribute, updateTime, charCount);
            // Bound after setParams; the view model only needs the tag view later, when the "more
            // tags" click merges the view's selection.
            viewModel.bindTagView(tagView);
        }
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, pageName);
        AnalyticsUtils.onPageEnd(pageName);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, pageName);
        AnalyticsUtils.onPageStart(pageName);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets loadIntentData read the new extras when this instance
        // is brought back with a new launch.
        setIntent(intent);
        loadIntentData();
    }

    @Override
    public void resetNavigationBarColor() {
        resetStatusBarWithBlackMode();
    }
}
