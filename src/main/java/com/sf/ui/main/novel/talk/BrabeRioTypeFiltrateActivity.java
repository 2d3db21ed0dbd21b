/*
 * Shows a novel filter screen: it reads the current filter values and a list of selected system
 * tag ids from the launching Intent, hands them to a BrabeRioTypeFiltrateViewModel, and reacts to
 * the integer signals that view model emits. Signal 0 pushes loaded tags into autofitTagView, 1
 * handles a tag tap, 3 resets everything, 2 returns the chosen filters as a RESULT_OK Intent and
 * finishes, and 10 just finishes. Selection state lives both in autofitTagView and in the view
 * model's id string, so each tag tap refreshes the second from the first.
 */
package com.sf.ui.main.novel.talk;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.model.SysTag;
import com.sf.ui.base.activity.BaseActivity;
import com.sf.viewmodel.TagListItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.BrabeRioTypeFiltrateBinding;
import com.calvitra.ui.SFMultiSelectView;

import app.event.EventBus;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BrabeRioTypeFiltrateActivity extends BaseActivity {

    /**
     * Page name passed to the analytics page start, end, pause and resume calls.
     */
    private static final String pageTitle="小说分类筛选页";
    private BrabeRioTypeFiltrateViewModel viewModel;
    private BrabeRioTypeFiltrateBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_novel_chat_type_filtrate);

        viewModel = new BrabeRioTypeFiltrateViewModel();
        binding.setViewModel(viewModel);

        EventBus.register(this);

        // The subscription is made before loadFilterArgs, whose setFilter call can already emit
        // signal 0 when tags are cached; errors are only printed.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> handleSignal(t), Throwable::printStackTrace, () -> {
                });

        // Tag taps in the custom view go to the view model, which turns an in-range position into
        // signal 1.
        binding.autofitTagView.setOnClickItemView(viewModel.tagItemClickListener);

        loadFilterArgs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Balances the EventBus.register call in onCreate.
        EventBus.unregister(this);
    }

    private void handleSignal(LoadSignal signal) throws Exception {

        switch (signal.getType()){
            case 0:
                binding.autofitTagView.setData(viewModel.tagItems);
                break;
            case 1:
                // arg1 carries the tapped position, already range-checked by onTagItemClick.
                int pos = signal.getArg1();
                SFMultiSelectView tagView = binding.autofitTagView;
                if(tagView!=null){
                    int allowSelectedCount = tagView.getAllowSelectedCount();
                    // A positive allowance means another tag may still be chosen; loadFilterArgs
                    // sets it to 3 minus the number of ids passed in, so with 2 preselected ids
                    // only 1 more is allowed. In both branches the view model's id string is
                    // refreshed from the view's current selection.
                    if(allowSelectedCount>0) {
                        binding.autofitTagView.setNovelTypeItemViewSeleted(pos);
                        List<TagListItemViewModel> selectedViewModel = binding.autofitTagView.getSelectedViewModel();
                        if(viewModel!=null)
                            viewModel.updateSelectedTagIds(selectedViewModel);
                    }else{
                        L.e("===>现在只能选"+allowSelectedCount+"个");
                        boolean posSelected = binding.autofitTagView.isPosSelected(pos);
                        List<TagListItemViewModel> selectedViewModel = binding.autofitTagView.getSelectedViewModel();
                        if(viewModel!=null)
                            viewModel.updateSelectedTagIds(selectedViewModel);
                        // The toast only appears when the tapped position is not selected, so
                        // tapping an already selected tag at the limit shows nothing.
                        if(!posSelected) {
                            ToastUtil.show(StringUtils.toDisplayText("系统标签不能超过3个！"));
                        }
                    }
                }
                break;
            case 3:
                // Reset returns every filter to 0, clears each tag's selected flag, restores an
                // allowance of 3 with an empty selection and redraws; the view model has already
                // emptied its id string in onResetClick.
                if(viewModel!=null){
                    viewModel.status.set(0);
                    viewModel.attribute.set(0);
                    viewModel.sortType.set(0);
                    viewModel.charCount.set(0);
                    viewModel.updateTime.set(0);
                    for (int i = 0; i < viewModel.tagItems.size(); i++) {
                        viewModel.tagItems.get(i).selected.set(false);
                    }
                    binding.autofitTagView.setAllowSelectedCount(3);
                    binding.autofitTagView.restoreSelectedSysIds(new ArrayList<>());
                    binding.autofitTagView.setData(viewModel.tagItems);
                }
                break;
            case 2:
                // Confirm reads the selected tag ids from the view, not from the view model's
                // string, skipping null items and null tags.
                if(viewModel!=null){
                    int status = viewModel.status.get();
                    int attribute = viewModel.attribute.get();
                    int sortType = viewModel.sortType.get();
                    int charCount = viewModel.charCount.get();
                    int updateTime = viewModel.updateTime.get();
                    List<TagListItemViewModel> selectedViewModel = binding.autofitTagView.getSelectedViewModel();
                    ArrayList<Long> sysIds =new ArrayList<>();
                    if(selectedViewModel!=null){
                        for (int i = 0; i < selectedViewModel.size(); i++) {
                            TagListItemViewModel tagListItemViewModel = selectedViewModel.get(i);
                            if (tagListItemViewModel!=null){
                                SysTag tag = tagListItemViewModel.getTag();
                                if (tag!=null){
                                    sysIds.add(tag.getSysTagId());
                                }
                            }
                        }
                    }
                    ArrayList<Long> systemTagIds =new ArrayList<>(sysIds);

                    Intent intent=new Intent();
                    intent.putExtra("status",status);
                    intent.putExtra("attribute",attribute);
                    intent.putExtra("sortType",sortType);
                    // The result uses the keys charCountSelected and updateTimeSelected, which
                    // differ from the charCount and updateTime keys loadFilterArgs reads, so
                    // callers must read these names.
                    intent.putExtra("charCountSelected",charCount);
                    intent.putExtra("updateTimeSelected",updateTime);
                    intent.putExtra("systemTagIds",systemTagIds);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
            // Sent by the view model's close button listener.
            case 10:
                finish();
                break;
        }
    }

    @Override
    public void resetNavigationBarColor() {
        resetStatusBarWithBlackMode();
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
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored Intent so loadFilterArgs reads the new extras instead of the launch
        // ones.
        setIntent(intent);
        loadFilterArgs();
    }

    private void loadFilterArgs(){

        Intent intent = getIntent();
        int status = intent.getIntExtra("status", 0);
        int attribute = intent.getIntExtra("attribute", 0);
        int sortType = intent.getIntExtra("sortType", 0);
        // typeId defaults to -1 and is narrowed to int for setFilter, where it becomes part of the
        // tag cache key.
        long typeId =intent.getLongExtra("typeId", -1);
        int updateTime = intent.getIntExtra("updateTime", 0);
        int charCount = intent.getIntExtra("charCount", 0);

        ArrayList<Long> sysTagId = (ArrayList<Long>)intent.getSerializableExtra("systemTagIds");
        // Only when ids were passed does the view get a reduced allowance and a preselection; for
        // example [5, 9] leaves 3 - 2 = 1 more tag selectable.
        if(binding.autofitTagView!=null&&sysTagId!=null) {
            binding.autofitTagView.setAllowSelectedCount(3 - sysTagId.size());
            binding.autofitTagView.restoreSelectedSysIds(sysTagId);
        }

        // Joins the ids with commas and no trailing comma, so [5, 9] becomes "5,9"; a missing list
        // yields an empty string, which buildTagItems treats as nothing preselected.
        StringBuilder stringBuilder=new StringBuilder();
        if (sysTagId!=null){
            for (int i = 0; i < sysTagId.size(); i++) {
                if(i!=sysTagId.size()-1){
                    stringBuilder.append(sysTagId.get(i)+",");
                }else{
                    stringBuilder.append(sysTagId.get(i));
                }
            }
        }

        String sysTagIds = stringBuilder.toString();

        // setFilter loads tags from the cache or the network before setTagView runs, so the view
        // reference is not yet set during that first load; only onMoreTagsClick reads it.
        if(viewModel!=null){
            viewModel.setFilter(status, attribute, sortType, (int)typeId, updateTime, charCount,sysTagIds);
            viewModel.setTagView(binding.autofitTagView);
        }

    }
}
