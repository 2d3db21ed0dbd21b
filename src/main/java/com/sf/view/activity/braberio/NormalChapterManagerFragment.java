/*
 * Shows the published chapters of one novel in a pull-to-refresh list, with total chapter,
 * character and line counts and a toggle that flips the list order. It reads the chapter list from
 * the view model it shares with its host activity, so reloads started by the activity or by this
 * page's refresh both end in showChapters. Row taps open the preview or the editor for that
 * chapter. Header buttons open the sort screen and, only when some chapter is a branch, the
 * whole-novel branch preview.
 */
package com.sf.view.activity.braberio;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;


import com.sf.ui.base.fragment.BaseFragment;
import com.sf.view.activity.braberio.adapter.ChapterManagerAdapter;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel;
import com.sf.view.activity.braberio.viewmodel.MyNovelChapterManagerViewModel;
import com.calvitra.braberio.databinding.FragmentNormalChapterManagerBinding;
import com.calvitra.ui.EmptyLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.model2.ChapterDetail;
import app.util3.AppNavigator;
import app.util3.DebouncedClickListener;
import app.util3.StringUtils;


public class NormalChapterManagerFragment extends BaseFragment {

    private FragmentNormalChapterManagerBinding binding;
    /**
     * Created with the fragment and kept across view recreation, so the list contents outlive the
     * binding until the next delivery.
     */
    private ChapterManagerAdapter adapter = new ChapterManagerAdapter();
    private MyNovelChapterManagerViewModel viewModel;
    private long novelId;
    private FragmentActivity activity;
    private String applyStatus;
    private boolean isVipNovel;

    /**
     * Arguments go into the Bundle so they survive fragment recreation, and onCreate reads them
     * back.
     */
    public static NormalChapterManagerFragment newInstance(long novelId, String applyStatus, boolean isVip) {
        NormalChapterManagerFragment fragment = new NormalChapterManagerFragment();
        Bundle args = new Bundle();
        args.putLong("novelId", novelId);
        args.putString("applyStatus", applyStatus);
        args.putBoolean("isVipNovel", isVip);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        binding.emptyLayout.setDefaultMargins();
        binding.emptyLayout.setEmptyImage(com.calvitra.base.R.drawable.icon_data_none);
        binding.emptyLayout.setErrorMessage(StringUtils.getString(com.calvitra.braberio.R.string.data_is_none_tip));
        adapter.setApplyStatus(applyStatus);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.normalChapterList.setLayoutManager(layoutManager);
        binding.normalChapterList.setAdapter(adapter);
    }

    private void bindListeners() {

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the no-more-data state before each reload. The spinner is stopped later
                // in showChapters when the new list arrives.
                binding.refreshLayout.resetNoMoreData();
                if (viewModel != null) {
                    viewModel.loadChapters(novelId);
                }
            }
        });


        adapter.setOnPreviewClickListener(new ChapterManagerAdapter.OnPreviewClickListener() {
            @Override
            public void onPreviewClick(View v, int position) {
                // The position is resolved against the adapter's current order, which may be
                // reversed by the toggle.
                BrabeRioInfoViewModel viewModel1 = adapter.getChapter(position);

                // The third argument is true when the chapter's audit status is 0 or applyStatus
                // equals 审核中. The chapter title uses the row's num field, not its list position.
                AppNavigator.openBrabeRioPreviewWithVip(getContext(), BrabeRioModel.typeDefault,    viewModel1.myChapter.getAuditStatus() == 0 ||
                                TextUtils.equals(applyStatus, "审核中"), novelId, viewModel1.myChapter.getChapId(), -1, "", "第" + viewModel1.num + "话", viewModel1.myChapter.isBranch(), isVipNovel, viewModel1.myChapter.isVip(), false);
            }
        });

        adapter.setOnEditSectionClickListener(new ChapterManagerAdapter.OnEditSectionClickListener() {
            @Override
            public void onEditSectionClick(View v, int position) {
                BrabeRioInfoViewModel viewModel1 = adapter.getChapter(position);
                String chapName = "第" + viewModel1.num + "话";
                // Same flag rule as the preview, but no character set is passed and the chapter
                // itself is opened for editing.
                AppNavigator.openEditBrabeRioWithVip(getContext(),
                        BrabeRioModel.typeDefault,
                        viewModel1.myChapter.getAuditStatus() == 0 || TextUtils.equals(applyStatus, "审核中"),
                        novelId, viewModel1.myChapter.getChapId(), -1, null, "", chapName, isVipNovel, viewModel1.myChapter.isVip(), false);
            }
        });

        binding.tvTotalSection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling in either direction reverses the list currently shown in the adapter
                // and sets a fresh copy. Later deliveries are reversed again in showChapters while
                // the toggle is checked, so order stays consistent.
                List<BrabeRioInfoViewModel> chapters = adapter.getChapters();
                Collections.reverse(chapters);
                List<BrabeRioInfoViewModel> list = new ArrayList<>(chapters);
                adapter.setChapters(list);
            }
        });

        binding.tvSort.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppNavigator.openBrabeRioSort(v.getContext(), novelId);
            }
        });

        binding.tvWholeNovelBranches.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppNavigator.openPreviewWholeNovelBranches(v.getContext(), novelId);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored here because onCreateView needs the activity as the view model owner, and
        // onAttach always runs first.
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            novelId = getArguments().getLong("novelId", 0);
            applyStatus = getArguments().getString("applyStatus", "");
            // Without arguments novelId stays 0 and applyStatus stays null.
            isVipNovel = getArguments().getBoolean("isVipNovel");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Using the activity as owner returns the same view model instance the host activity
        // created, so this page sees the lists the activity loads.
        viewModel = new ViewModelProvider(activity).get(MyNovelChapterManagerViewModel.class);
        binding = DataBindingUtil.inflate(inflater, com.calvitra.braberio.R.layout.fragment_normal_chapter_manager, container, false);
        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The finished state is read once per view; a later change is not reflected in the adapter
        // until the view is recreated.
        adapter.setInteractNovel(viewModel.isNovelFinished(novelId));
        bindListeners();
        observeChapters();
    }

    private void observeChapters() {
        // Observing with the view lifecycle owner ends the observation when the view is destroyed,
        // so showChapters never touches a stale binding.
        viewModel.getNormalChaptersData().getData().observe(getViewLifecycleOwner(), list -> showChapters(list));
    }

    private void showChapters(List<BrabeRioInfoViewModel> result) {
        binding.refreshLayout.finishRefresh();
        // Incoming lists are in source order; when the toggle is checked they are reversed so they
        // match the flipped display. The reversal is done on a copy of the list the LiveData
        // delivered.
        result = new ArrayList<>(result);
        if (binding.tvTotalSection.isChecked()) {
            Collections.reverse(result);
        }

        // Every result replaces adapter content; only a non-empty result recomputes the
        // branch-preview button.
        if (result.size() > 0) {
            updateExportVisibility(result);
            binding.emptyLayout.setErrorType(EmptyLayout.STATE_GONE);
            adapter.setChapters(result);
        } else {
            binding.emptyLayout.setErrorType(EmptyLayout.STATE_EMPTY);
            adapter.setChapters(result);
        }
        // The count is the number of delivered items, for example 5 chapters gives 共 5 话.
        binding.tvTotalSection.setText(String.format(Locale.CHINA, "共 %d 话", result.size()));
        long totalChars = 0;
        int totalLines = 0;
        for (int i = 0; i < result.size(); i++) {
            // Items without chapter details count toward the chapter total but add nothing to
            // characters or lines.
            if (result.get(i).myChapter != null) {
                ChapterDetail myChapter = result.get(i).myChapter;
                totalLines += myChapter.getRowNum();
                totalChars += myChapter.getCharCount();
            }

        }
        // A finished novel shows only characters, for example 3200字; otherwise lines are added,
        // for example 3200字·48条.
        if(viewModel.isNovelFinished(novelId)){
            binding.tvTotal.setText(String.format(Locale.CHINA, "%d字", totalChars));
        }else{
            binding.tvTotal.setText(String.format(Locale.CHINA, "%d字·%d条", totalChars, totalLines));
        }

    }

    /**
     * Scans until the first item whose chapter is a branch; null items and null chapters are
     * skipped. The button is visible only if such an item was found.
     */
    private void updateExportVisibility(List<BrabeRioInfoViewModel> result) {
        boolean hasBranch = false;
        for (int i = 0; i < result.size(); i++) {
            BrabeRioInfoViewModel brabeRioInfoViewModel = result.get(i);

            if (brabeRioInfoViewModel != null && brabeRioInfoViewModel.myChapter != null) {
                ChapterDetail myChapter = brabeRioInfoViewModel.myChapter;
                boolean branch = myChapter.isBranch();

                if (branch) {
                    hasBranch = true;
                    break;
                }
            }
        }

        binding.tvWholeNovelBranches.setVisibility(!hasBranch ? View.GONE : View.VISIBLE);

    }
}
