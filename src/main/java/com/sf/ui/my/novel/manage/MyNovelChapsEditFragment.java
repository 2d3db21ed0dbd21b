/*
 * Chapter-management tab of the novel pager: it lists volumes, chapters and drafts through
 * ApplyedAdapter and MyNovelChapsViewModel, using the novel id and sign status from the host
 * activity's intent. Load signals from the view model trigger volume rename and creation, reading
 * the typed title from layout fields. EventBus messages select a volume for renaming and trigger
 * refreshes after chapter edits and draft saves. The EventBus registration lasts from view
 * creation to view destruction.
 */
package com.sf.ui.my.novel.manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentNovelchapsEditBinding;

import app.event.model.SaveDraftEvent;

import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.CommonUtils;

import ui.pay.Callback;

import app.util3.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.event.MessageEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyNovelChapsEditFragment extends BaseFragment implements Callback {

    public ApplyedAdapter adapter;

    public MyNovelChapsViewModel viewModel;

    public SfFragmentNovelchapsEditBinding binding;

    public  long novelId;

    public String signStatus;

    @Override
    public void onInvisible() {
        AnalyticsUtils.onPageEnd("章节管理页");
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onPageStart("章节管理页");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_novelchaps_edit, container, false);
        // The adapter is built first because the view model is constructed with it.
        adapter = new ApplyedAdapter(getActivity());
        viewModel = new MyNovelChapsViewModel(adapter);
        binding.setViewModel(viewModel);
        // Signals touch views, so they are observed on the main thread.
        viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe(
            this::handleSignal,
            Throwable::printStackTrace,
            () -> {

            }
        );
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recycelerNovelmulu.setLayoutManager(layoutManager);
        binding.recycelerNovelmulu.setAdapter(adapter);
        binding.recycelerNovelmulu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag hides the keyboard so it does not cover the list while
                // scrolling.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    CommonUtils.hideKeyboard(getActivity());
                }
            }
        });
        binding.swiperefreshlayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        // 小说id
        MyNovelApplyedActivity parentActivity = (MyNovelApplyedActivity) getActivity();
        if (parentActivity != null) {
            novelId = parentActivity.getIntent().getLongExtra("mynovelId", 0);
            signStatus = parentActivity.getIntent().getStringExtra("signStatus");
            viewModel.setNovel(novelId, signStatus);
        }
        // Paired with the unregister in onDestroyView so each view lifetime registers once.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    private void handleSignal(LoadSignal signal) throws Exception {
        switch (signal.getType()) {
            // Type 1 renames from alertTitle, type 2 creates a volume from addVolumeTitle, type 4
            // only hides the keyboard; other types are ignored.
            case 1:
                updateVolume();
                break;
            case 2:
                createVolume();
                break;
            case 4:
                CommonUtils.hideKeyboard(getActivity());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAction() {

    }

    @Subscribe
    public void onReceiveMessage(MessageEvent event) {
        switch (event.type) {
            case SF_MYNOVLE_FIX_VOLUME:
                // The data is the volume id posted by a volume-name row click and is unboxed as a
                // long.
                long volumeId = (long) event.data;
                if (viewModel != null) {
                    viewModel.setVolume(volumeId);
                    AppUtils.toggleSoftInput2(getActivity());
                }
                break;
            case SF_MYCHAPTER_ADDORFIX_SUCC:
                if (viewModel != null) {
                    viewModel.refresh();
                }
                break;
        }
    }

    @Subscribe
    public void onSaveDraftEvent(SaveDraftEvent event) {
        // Posted by EditChapterActivity after a successful draft save, so the list reloads and
        // shows the saved draft.
        viewModel.loadData(false);
    }

    public void createVolume() {
        if (viewModel != null) {
            // The keyboard is hidden right after the title is handed over, without waiting for the
            // result.
            viewModel.createVolume(binding.addVolumeTitle.getText().toString());
            CommonUtils.hideKeyboard(getActivity());
        }
    }

    public void updateVolume() {
        if (viewModel != null) {
            viewModel.updateVolume(binding.alertTitle.getText().toString());
        }
    }
}
