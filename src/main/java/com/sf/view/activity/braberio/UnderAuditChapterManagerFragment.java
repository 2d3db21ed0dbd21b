/*
 * Lists a novel's chapters in a pull-to-refresh RecyclerView and opens preview or edit screens for
 * them. newInstance packs the novel id, apply status and VIP flag into the fragment arguments,
 * which onCreate reads back. onCreateView takes the chapter view model scoped to the host
 * activity, so fragments of the same activity share one instance, then sets up the empty state and
 * adapter. onViewCreated sets the adapter's finished flag, attaches listeners and observes the
 * view model's special-chapters LiveData. A pull to refresh asks the view model to reload, and
 * every emitted list stops the refresh animation and replaces the adapter's content.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.sf.ui.base.fragment.BaseFragment;
import com.sf.view.activity.braberio.adapter.ChapterManagerAdapter;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel;
import com.sf.view.activity.braberio.viewmodel.MyNovelChapterManagerViewModel;
import com.calvitra.braberio.databinding.FragmentUnderAuditChapterManagerBinding;
import com.calvitra.ui.EmptyLayout;

import java.util.List;

import app.util3.AppNavigator;
import app.util3.StringUtils;


public class UnderAuditChapterManagerFragment extends BaseFragment {

    private FragmentUnderAuditChapterManagerBinding binding;
    private MyNovelChapterManagerViewModel viewModel;
    /**
     * Created with the fragment rather than the view, so a recreated view reuses it along with its
     * last chapter list.
     */
    private ChapterManagerAdapter adapter = new ChapterManagerAdapter();
    private long novelId;//小说Id
    private String applyStatus;//小说状态
    /**
     * Captured in onAttach and used as the ViewModelProvider owner in onCreateView.
     */
    private FragmentActivity activity;

    /**
     * Fallback value when the arguments lack "isVipNovel".
     */
    private boolean isVipNovel = false;

    /**
     * Values go through the arguments Bundle so the framework restores them when it recreates the
     * fragment.
     */
    public static UnderAuditChapterManagerFragment newInstance(long novelId, String applyStatus, boolean isVip) {
        UnderAuditChapterManagerFragment fragment = new UnderAuditChapterManagerFragment();
        Bundle args = new Bundle();
        args.putLong("novelId", novelId);
        args.putString("applyStatus", applyStatus);
        args.putBoolean("isVipNovel", isVip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults of 0 and "" apply only when a key is absent from the arguments.
            novelId = getArguments().getLong("novelId", 0);
            applyStatus = getArguments().getString("applyStatus", "");
            isVipNovel = getArguments().getBoolean("isVipNovel", isVipNovel);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Activity scope: the instance outlives this fragment's view and is shared with anything
        // else using the same activity.
        viewModel = new ViewModelProvider(activity).get(MyNovelChapterManagerViewModel.class);
        binding = DataBindingUtil.inflate(inflater, com.calvitra.braberio.R.layout.fragment_under_audit_chapter_manager, container, false);
        setupRecyclerView();
        return binding.getRoot();
    }

    private void setupRecyclerView() {
        // 设置空状态视图
        binding.emptyLayout.setDefaultMargins();
        binding.emptyLayout.setEmptyImage(com.calvitra.base.R.drawable.icon_data_none);
        binding.emptyLayout.setErrorMessage(StringUtils.getString(com.calvitra.braberio.R.string.data_is_none_tip));

        // 配置适配器
        adapter.setApplyStatus(applyStatus);

        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.underAuditChapterList.setLayoutManager(layoutManager);
        // The apply status was already read in onCreate, which runs before onCreateView.
        binding.underAuditChapterList.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置适配器的小说状态
        boolean isFinished = viewModel.isNovelFinished(novelId);
        // Relies on viewModel set in onCreateView, which always runs before onViewCreated.
        adapter.setInteractNovel(isFinished);

        // 设置刷新和点击监听器
        setupListeners();

        // 观察 LiveData 获取章节列表
        observeChapters();

    }

    private void setupListeners() {
        // 设置下拉刷新监听器
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears any earlier no-more-data state of the refresh layout before the reload.
                binding.refreshLayout.resetNoMoreData();
                if (viewModel != null)
                    viewModel.loadChapters(novelId);

            }
        });

        // 设置预览点击监听器
        adapter.setOnPreviewClickListener(new ChapterManagerAdapter.OnPreviewClickListener() {
            @Override
            public void onPreviewClick(View view, int position) {
                // position comes from the adapter's click, so it indexes the adapter's current
                // chapter list.
                BrabeRioInfoViewModel bean = adapter.getChapter(position);
                // The third argument is true when the chapter status is 0 or applyStatus equals
                // "审核中"; for example status 1 with "审核中" gives true. The label for num 3 is "第3话".
                AppNavigator.openBrabeRioPreviewWithVip(getContext(),
                        BrabeRioModel.typeDefault,
                        bean.myChapter.getStatus() == 0 || TextUtils.equals(applyStatus, "审核中"),
                        novelId,
                        bean.myChapter.getChapterId(),
                        -1, "",
                        ("第" + bean.num + "话"),
                        bean.myChapter.isBranch(),
                        isVipNovel,
                        bean.myChapter.isVip(),false
                );

            }
        });

        // 设置编辑章节点击监听器
        adapter.setOnEditSectionClickListener(new ChapterManagerAdapter.OnEditSectionClickListener() {
            @Override
            public void onEditSectionClick(View view, int position) {
                BrabeRioInfoViewModel bean = adapter.getChapter(position);
                String chapterNum = "第" + bean.num + "话";
                // Uses the same status rule as preview, but passes null and "" where preview
                // passes a -1 id and "".
                AppNavigator.openEditBrabeRioWithVip(
                        getContext(),
                        BrabeRioModel.typeDefault,
                        bean.myChapter.getStatus() == 0 || TextUtils.equals(applyStatus, "审核中"),
                        novelId,
                        bean.myChapter.getChapterId(),
                        -1,
                        null,
                        "",
                        chapterNum,
                        isVipNovel,
                        bean.myChapter.isVip(),false
                );
            }
        });
    }

    private void observeChapters() {
        // 观察章节列表数据
        viewModel.getSpecialChaptersData().getData().observe(getViewLifecycleOwner(), chapters -> {
            showChapters(chapters);
        });
    }

    /**
     * chapters must be non-null. On an empty list the empty-state type changes and the adapter
     * is emptied as well.
     */
    private void showChapters(List<BrabeRioInfoViewModel> chapters) {
        // 停止下拉刷新动画
        binding.refreshLayout.finishRefresh();

        // 更新空状态
        if (chapters.size() > 0) {
            // Both branches hand the list to the adapter; only the empty-layout state differs,
            // gone for a non-empty list and empty for zero chapters.
            binding.emptyLayout.setErrorType(EmptyLayout.STATE_GONE);
            adapter.setChapters(chapters);
        } else {
            binding.emptyLayout.setErrorType(EmptyLayout.STATE_EMPTY);
            adapter.setChapters(chapters);
        }
    }
}
