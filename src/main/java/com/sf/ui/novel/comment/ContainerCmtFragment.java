/*
 * Shows one book's short comments in a refreshable list, with a chat panel for posting new ones.
 * onCreateView reads the book id and title from the arguments, creates the adapter and a
 * NovelCmtViewModel, subscribes to the view model's load signals, and wires the panel, the empty
 * layout and scroll-driven paging. onViewCreated then asks the view model to load the book. Load
 * signals come back on the main thread and are dispatched by type to hide or clear the panel, show
 * loading, or open a comment or user page. The view model is closed when the fragment is
 * destroyed.
 */
package com.sf.ui.novel.comment;

import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.bean.NovelCmt;
import com.sf.ui.base.fragment.BaseFragment;
import com.sf.view.adapter.NovelCmtRecyclerViewAdapter;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.viewmodel.NovelCmtViewModel;
import com.calvitra.braberio.databinding.SfFragmentNovelCmtBinding;
import com.calvitra.ui.EmptyLayout;

import app.reader.AccountManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import ui.pay.Callback;

import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.CommonUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AnalyticsUtils;

/**
 * VP页面
 */
public class ContainerCmtFragment extends BaseFragment implements Callback {

    private static final String PAGE_TITLE = "小说简评列表页面";

    private NovelCmtViewModel viewModel;
    private Disposable loadSignalDisposable;
    private SfFragmentNovelCmtBinding binding;
    private SFSmartRefreshLayout refreshLayout;
    private EmptyLayout emptyLayout;
    private NovelCmtRecyclerViewAdapter cmtAdapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    /**
     * Parsed from the "bookId" argument, and 0 when that is missing or not numeric; passed to the
     * view model for loading and posting, and used for navigation.
     */
    private long novelId;
    private String bookTitle;

    /**
     * 发送评论
     */
    private void sendComment(String comment) {
        // Checks run in order: empty text only shows the content-required error, and a guest is
        // sent to login with a toast, so nothing is posted in either case.
        if (comment == null || comment.isEmpty()) {
            ToastUtil.showError(StringUtils.getStringRes(com.calvitra.base.R.string.content_not_null));
            return;
        }

        if (!AccountManager.getInstance().hasAccount()) {
            AppNavigator.showLoginRequired(getActivity());
            ToastUtil.showError(StringUtils.localize("须登录才可发表评论哦！"));
            return;
        }

        if (viewModel != null) {
            viewModel.postComment(comment, novelId);
        }
    }

    public static ContainerCmtFragment newInstance(String title, Bundle args) {
        ContainerCmtFragment fragment = new ContainerCmtFragment();
        // Arguments go through setArguments so the framework restores them when it recreates the
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 自身携带数据
     */
    private void readArguments() {
        final Bundle args = getArguments();
        // A missing or non-numeric bookId gives 0. Missing arguments throw inside the try, which
        // logs the trace and leaves novelId and bookTitle unchanged.
        try {
            this.novelId = StringUtils.parseLongOrDefault(args.getString("bookId"),0);
            this.bookTitle = args.getString("bookTitle");
        } catch (Exception ex) {
            L.v(Log.getStackTraceString(ex));
        }
    }

    private void onLoadSignal(LoadSignal loadSignal) throws Exception {
        // Only types 3, 6, 7, 8 and 10 are handled; any other signal is ignored.
        switch (loadSignal.getType()) {
            case 6:
                // 收起键盘与面板，关闭加载框
                CommonUtils.hideKeyboard(getActivity());
                if (binding != null) {
                    binding.chatPanel.hideAtPanel();
                }
                hideLoading();
                break;
            case 3:
                // 打开评论详情
                NovelCmt reply = (NovelCmt)loadSignal.getData();
                // A null payload is skipped; otherwise the comment's id and this book's id open
                // its detail page.
                if (reply != null) {
                    AppNavigator.openNovelCommentDetail(getActivity(), reply.getCommentId(), novelId);
                }
                break;
            case 10:
                // 打开评论者主页
                NovelCmt user = (NovelCmt)loadSignal.getData();
                if (user != null) {
                    AppNavigator.openPersonalHomePage(getActivity(), user.getAccountId());
                }
                break;
            case 7:
                binding.chatPanel.clearInput();
                break;
            case 8:
                // Shows the loading dialog with the send_message text; case 6 is the branch that
                // hides it.
                showLoadingOnUi(com.calvitra.braberio.R.string.send_message, true);
                break;
        }
    }


    @Override
    public void onInvisible() {
        AnalyticsUtils.onPageEnd(PAGE_TITLE);
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onPageStart(PAGE_TITLE);
    }

    /**
     * 错误时重新连接
     */
    private void onEmptyLayoutClick(View v) {
        // The state shown reflects connectivity at click time, but a refresh is requested either
        // way.
        if (!AppUtils.isNetworkAvailable()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_ERROR);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        }
        viewModel.refresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true tells the host that the panel consumed the back press; otherwise back
        // handling is left to the activity.
        if (binding != null && binding.chatPanel != null
                && binding.chatPanel.handleBackPress()) {
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        readArguments();

        binding = DataBindingUtil.inflate(inflater, com.calvitra.braberio.R.layout.sf_fragment_novel_cmt, container, false);

        // onCreateView can run again for the same fragment, so any earlier view model is closed
        // and its signal subscription disposed before new ones replace them.
        if (viewModel != null) {
            viewModel.close();
        }
        if (loadSignalDisposable != null) {
            loadSignalDisposable.dispose();
        }
        cmtAdapter = new NovelCmtRecyclerViewAdapter(getContext());
        viewModel = new NovelCmtViewModel(cmtAdapter);
        // Signals are observed on the main thread because their handlers touch views; an error in
        // the stream is printed and shown as a toast.
        loadSignalDisposable = viewModel.loadSignal().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s ->
                onLoadSignal(s), throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showError(throwable.getLocalizedMessage());
                }, () -> {
                });

        binding.setViewModel(viewModel);
        binding.chatPanel.bindListeners();
        binding.chatPanel.resetPanels();
        binding.chatPanel.setOnMessageSendListener(message -> {
            sendComment(message);
        });

        // Input is capped at 140 characters; the length filter truncates longer pasted text.
        InputFilter[] filters = {new InputFilter.LengthFilter(140)};

        binding.chatPanel.getEditText().setFilters(filters);

        this.refreshLayout = binding.swipeRefreshLayout;
        refreshLayout.setColorSchemeResources(com.calvitra.braberio.R.color.swiperefresh_color1, com.calvitra.braberio.R.color.swiperefresh_color2, com.calvitra.braberio.R.color.swiperefresh_color3, com.calvitra.braberio.R.color.swiperefresh_color4);

        this.emptyLayout = binding.errorLayout;
        emptyLayout.setOnLayoutClickListener(v -> onEmptyLayoutClick(v));

        this.layoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(cmtAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                layoutManager.findFirstVisibleItemPosition();

                // Prefetches while scrolling down once 30 or fewer items remain after the last
                // visible one. With 50 items and the last visible at position 25, the difference
                // is 25, so the next page is requested. Scrolling up never triggers a load, and
                // the condition can hold on many consecutive scroll events.
                if (30 >= layoutManager.getItemCount() - lastItemPosition && dy > 0) {
                    viewModel.loadNextPage();
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onAction() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the view model created in onCreateView, ending its work for this fragment.
        if (viewModel != null) {
            viewModel.close();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Resets the chat panel's state each time the fragment pauses, as onCreateView also does
        // after binding it.
        if (binding != null && binding.chatPanel != null) {
            binding.chatPanel.resetPanels();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, which has already read novelId and bookTitle and created the
        // view model this call uses.
        viewModel.loadNovel(novelId, bookTitle);
    }
}
