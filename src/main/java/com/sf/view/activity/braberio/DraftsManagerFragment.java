/*
 * Shows one novel's drafts in a paged list with pull-to-refresh, and lets the user open, preview
 * or delete each draft. newInstance puts the novel id and VIP flag in the arguments, and onCreate
 * reads them back. onCreateView gets the MyNovelChapterManagerViewModel scoped to the activity,
 * and onViewCreated then wires listeners and LiveData observers, so it depends on that view model
 * already existing. A draft page with index 1 replaces the adapter's list, and later pages are
 * numbered and appended. Deletes pass through a confirmation dialog, and the view model's state
 * codes drive a loading indicator and a reload, while EventBus codes 49 and 50 reload the list or
 * append newly cached drafts.
 */
package com.sf.view.activity.braberio;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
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

import app.event.EventBus;
import app.event.EventMessage;
import app.util3.AppNavigator;
import app.util3.DebouncedClickListener;
import app.util3.StringUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.sf.ui.base.fragment.BaseFragment;
import com.sf.view.activity.braberio.adapter.DraftsManagerAdapter;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.ChatLinesDraftViewModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel;
import com.sf.view.activity.braberio.viewmodel.MyNovelChapterManagerViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.FragmentDraftsManagerBinding;

import java.util.List;

import app.braberio.dialog.DeleteConfirmDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

public class DraftsManagerFragment extends BaseFragment {
    private FragmentDraftsManagerBinding binding;
    private MyNovelChapterManagerViewModel chapterViewModel;
    /**
     * Created with the fragment, not the view, so it lives as long as the fragment and is reused
     * by initRecyclerView and every listener.
     */
    private DraftsManagerAdapter adapter = new DraftsManagerAdapter();
    private boolean isVipNovel;
    private FragmentActivity activity;
    private LinearLayoutManager layoutManager;
    private DeleteConfirmDialog loadingDialog;
    /**
     * Set by onDraftsUpdated before it requests a page, so later chapter emissions do not start
     * another load while it stays true.
     */
    public boolean isLoadingMore = false;
    /**
     * Stays 0 when the arguments lack "novelId", because onCreate reads it with a default of 0L.
     */
    private long novelId;

    private void initLoadingDialog(){
        loadingDialog = new DeleteConfirmDialog(getContext());
    }

    private void bindListeners() {
        binding.draftsList.addOnScrollListener(scrollListener);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                chapterViewModel.resetAndReload();
            }
        });
        adapter.setOnEditDraftListener(new DraftsManagerAdapter.OnEditDraftListener() {
            @Override
            public void onEdit(View view, int position, long draftId) {
                // The draft is looked up by adapter position, so the position must still match the
                // adapter's current list when the click arrives.
                ChatLinesDraftViewModel mDraftModel = adapter.getDraft(position);
                String draftsCacheId = "";
                // 仅本地未同步的草稿携带缓存 id
                if (mDraftModel.sycState == 0) {
                    draftsCacheId = mDraftModel.draftsCacheId;
                }
                // The tag is built from the draft's number; for example, num 3 gives "第3话".
                String storyLineTag = "第" + mDraftModel.num + "话";
                // The final flag is true only when publishTime is non-empty and is not the literal
                // text "null", so a publish time that arrives as the string "null" counts as not
                // published.
                AppNavigator.openEditBrabeRioWithVip(getContext()
                        , BrabeRioModel.typeDraft
                        , false, novelId, 0, draftId, null
                        , draftsCacheId
                        , storyLineTag, isVipNovel, mDraftModel.isVipDraft(),
                        !TextUtils.isEmpty(mDraftModel.getPublishTime()) && !TextUtils.equals("null",mDraftModel.getPublishTime()));
            }
        });
        adapter.setOnLongClickDraftListener(new DraftsManagerAdapter.OnLongClickDraftListener() {
            @Override
            public void onLongClick3(View view, int position, ChatLinesDraftViewModel u) {
                // The confirm listener is replaced each time the dialog opens, so confirming
                // deletes the draft that was just pressed; a press while the dialog is already
                // showing is ignored.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                    loadingDialog.setConfirmListener(new DebouncedClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            chapterViewModel.deleteDraft(u.novelId,u.id);
                        }
                    });
                }
            }

            @Override
            public void onItemClick(View view, int position, ChatLinesDraftViewModel u) {
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                    loadingDialog.setConfirmListener(new DebouncedClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            chapterViewModel.deleteDraft(u.novelId,u.id);
                        }
                    });
                }
            }
        });
        adapter.setOnPreviewDraftListener(new DraftsManagerAdapter.OnPreviewDraftListener() {
            @Override
            public void onPreview(View view, int position, long draftId) {
                ChatLinesDraftViewModel mDraftModel = adapter.getDraft(position);
                String draftsCacheId = "";
                // Uses the same cache-id rule as editing, so preview and edit open a local,
                // unsynced draft the same way.
                if (mDraftModel.sycState == 0) {
                    draftsCacheId = mDraftModel.draftsCacheId;
                }
                String storyLineTag = "第" + mDraftModel.num + "话";
                boolean isBranch = mDraftModel.isBranch;
                AppNavigator.openBrabeRioPreviewWithVip(getContext()
                        , BrabeRioModel.typeDraft
                        , false, novelId, 0, draftId, draftsCacheId
                        , storyLineTag
                        , isBranch
                        , isVipNovel, mDraftModel.isVipDraft(),
                        !TextUtils.isEmpty(mDraftModel.getPublishTime()) && !TextUtils.equals("null",mDraftModel.getPublishTime()));
            }
        });
    }

    private void initRecyclerView() {
        binding.emptyLayout.setDefaultMargins();
        binding.emptyLayout.setEmptyImage(com.calvitra.base.R.drawable.icon_data_none);
        binding.emptyLayout.setErrorMessage(StringUtils.getString(R.string.data_is_none_tip));
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.draftsList.setLayoutManager(layoutManager);
        binding.draftsList.setAdapter(adapter);
    }

    /**
     * Each emission of the chapter list lands here, but only an emission that arrives while
     * isLoadingMore is false requests the next draft page.
     */
    private void onDraftsUpdated(List data) {
        if(isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        chapterViewModel.loadNextPage();
    }

    private void onDraftPageLoaded(Pair<List<ChatLinesDraftViewModel>, Integer> result) {
        binding.refreshLayout.finishRefresh();
        List<ChatLinesDraftViewModel> drafts = result.first;
        // Treats result.second as a 1-based page index; a value of 1 gives 0 and replaces the
        // list, while a value of 3 gives 2 and appends.
        int pageCount = result.second - 1;
        if (pageCount == 0) {
            // 第一页：覆盖重新加载
            List<BrabeRioInfoViewModel> chapters = chapterViewModel.getAllChaptersData().getData().getValue();
            // Numbers the first page against the chapter list currently held by the view model.
            chapterViewModel.numberChapters(drafts, chapters);
            adapter.setDrafts(drafts);
            // The empty layout gets type 4 when the page has drafts and type 3 when it is empty.
            binding.emptyLayout.setErrorType(drafts.size() > 0 ? 4 : 3);
        } else {
            // 后续页：追加
            List<ChatLinesDraftViewModel> existingDrafts = adapter.getDrafts();
            // Numbering continues from the drafts already shown, so appended items follow on from
            // the existing ones.
            chapterViewModel.numberDrafts(drafts, existingDrafts);
            adapter.addDrafts(drafts);
        }
    }

    private void onLoadError(String message) {
        // The message is ignored; stopping the refresh spinner keeps a failed pull-to-refresh from
        // spinning forever.
        binding.refreshLayout.finishRefresh();
    }

    private void onDeleteResult(Integer code) {
        // Only codes 0, 1 and 2 are handled, and any other code leaves the UI unchanged.
        switch (code) {
            // 删除中
            case 0:
                showLoadingOnUi(R.string.draft_chapter_delete_tip, false);
                break;
            // 删除成功
            case 1:
                hideLoading();
                // After a successful delete the list reloads from the first page, which renumbers
                // and replaces it.
                chapterViewModel.resetAndReload();
                break;
            // 删除失败
            case 2:
                hideLoading();
                break;
        }
    }

    public static DraftsManagerFragment newInstance(long novelId
            , boolean isVipNovel) {
        DraftsManagerFragment fragment = new DraftsManagerFragment();
        Bundle args = new Bundle();
        // These keys must match the ones onCreate reads, or the fragment falls back to id 0 and
        // the current VIP value.
        args.putLong("novelId", novelId);
        args.putBoolean("isVipNovel", isVipNovel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 绑定订阅：章节列表、草稿分页、错误与删除结果
     */
    private void observeViewModel() {
        // All observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again by the next onViewCreated.
        chapterViewModel.getAllChaptersData()
                .getData()
                .observe(getViewLifecycleOwner(), this::onDraftsUpdated);

        chapterViewModel.getDraftPageData()
                .getData()
                .observe(getViewLifecycleOwner(), this::onDraftPageLoaded);

        chapterViewModel.getDraftPageData()
                .getMessage()
                .observe(getViewLifecycleOwner(), this::onLoadError);

        chapterViewModel.getStateLiveData()
                .getData()
                .observe(getViewLifecycleOwner(), this::onDeleteResult);
    }

    /**
     * Asks for the next page while scrolling down once the number of items below the last visible
     * one is at most four times the number of attached children. For example, with 5 children, 40
     * items and last visible position 25, 15 items remain, and 20 >= 15 triggers a load. Each
     * qualifying scroll event calls loadNextPage again.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int childCount = recyclerView.getChildCount();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            if (childCount * 4 >= layoutManager.getItemCount() - lastVisibleItem && dy > 0) {
                chapterViewModel.loadNextPage();
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so onCreateView can use the activity as the ViewModelProvider owner, which shares
        // one view model with everything else in that activity.
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.novelId = getArguments().getLong("novelId", 0L);
            // With no "isVipNovel" key the field keeps its current value, false for a new
            // instance.
            this.isVipNovel = getArguments().getBoolean("isVipNovel", isVipNovel);
        }
        // Registration lasts from onCreate to onDestroy, so refreshDraftList can receive events
        // whenever the fragment exists, not only while it is resumed.
        EventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chapterViewModel = new ViewModelProvider(activity).get(MyNovelChapterManagerViewModel.class);
        // The novel id is passed to the shared view model before any observer or listener that
        // reads from it is set up.
        chapterViewModel.setCurrentNovelId(novelId);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drafts_manager, container, false);
        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the binding from the last onCreateView, so this relies on a view having been
        // created at least once.
        binding.draftsList.removeOnScrollListener(scrollListener);
        EventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter's interact flag comes from whether the view model reports this novel as
        // finished.
        adapter.setInteractNovel(chapterViewModel.isNovelFinished(novelId));
        initLoadingDialog();
        bindListeners();
        observeViewModel();
    }

    private void syncDraftsFromCache() {
        // Drafts from the local cache are numbered after the ones already listed and appended
        // without touching the server pages.
        List<ChatLinesDraftViewModel> newDrafts = chapterViewModel.loadNewDrafts(novelId);
        List<ChatLinesDraftViewModel> existingDrafts = adapter.getDrafts();
        chapterViewModel.numberDrafts(newDrafts, existingDrafts);
        adapter.addDrafts(newDrafts);
    }

    @Subscribe
    public void refreshDraftList(EventMessage messageEvent) {
        // 刷新草稿列表
        if (messageEvent != null && messageEvent.getCode() == 49) {
            chapterViewModel.resetAndReload();
        }
        // 新增草稿
        if (messageEvent != null && messageEvent.getCode() == 50) {
            // 将新草稿追加到列表
            syncDraftsFromCache();
            chapterViewModel.syncDrafts(novelId);
        }
    }
}
