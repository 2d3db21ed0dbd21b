/*
 * Hosts the paged long-comment list for one book and keeps the title of tab 1 in
 * CommentGatherActivity in step with it. initWithArguments builds the view model from the bookId
 * and bookTitle arguments and subscribes to its load signals. Signal type 0 carries the total
 * count sent before each first-page load, and type 1 adds one to the count the activity stores.
 * initData then wires the shared list views. onDestroyView closes the view model, which drops its
 * EventBus registration. The visibility callbacks report page start and end to analytics under a
 * fixed page name.
 */
package com.sf.ui.novel.comment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.sf.ui.base.BaseListFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfContainerLcmtFragmentBinding;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

public class ContainerLcmtFragment extends BaseListFragment<ContainerLcmtViewModel, SfContainerLcmtFragmentBinding> {
    private static final String PAGE_NAME = "小说长评列表页面";
    private static final String CONTENT_ARG_KEY = "content";

    /**
     * 提交成功，添加长评书评数量
     */
    private void addCommentCount() {
        // Acts only when hosted by CommentGatherActivity, since the count lives there. With 5
        // stored, 6 is written back and the tab reads 书评6条.
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof CommentGatherActivity) {
            CommentGatherActivity act = (CommentGatherActivity) activity;
            long count = act.getBookCmtCount();
            count += 1;
            act.setBookCmtCount(count);
            act.updateTabTitle(1, "书评" + count + "条");
        }
    }

    /**
     * Runs on the main thread. Type 0 sets the title from the signal's value, type 1 increments
     * the stored count, and any other type is ignored.
     */
    private void handleCommentResult(LoadSignal s) throws Exception {
        switch (s.getType()) {
            case 0:
                updateTabTitle(s.getValue());
                break;
            case 1:
                addCommentCount();
                break;
            default:
                break;
        }
    }

    public static ContainerLcmtFragment newInstance(String content, Bundle args) {
        ContainerLcmtFragment fragment = new ContainerLcmtFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the tab 1 title from an absolute count, e.g. 12 gives 书评12条, without writing it to the
     * activity. A later increment therefore starts from whatever count the activity already held.
     */
    private void updateTabTitle(int count) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof CommentGatherActivity) {
            CommentGatherActivity act = (CommentGatherActivity) activity;
            act.updateTabTitle(1, "书评" + count + "条");
        }
    }

    @Override
    public void onInvisible() {
        AnalyticsUtils.onPageEnd(PAGE_NAME);
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onPageStart(PAGE_NAME);
    }

    /**
     * The view model is created before the arguments check, so the binding always has one. Without
     * arguments, bookId stays 0 and no signal subscription is made.
     */
    @Override
    public void initWithArguments(Context context, String tabName, int catalog) {
        viewModel = new ContainerLcmtViewModel(context, tabName, catalog);
        binding.setViewModel(viewModel);
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // bookId arrives as a string and is parsed with 0 as the fallback.
        viewModel.setBookId(StringUtils.parseLongOrDefault(args.getString("bookId"), 0));
        viewModel.setBookTitle(args.getString("bookTitle"));

        // Signals are observed on the main thread because the handler touches the activity's tabs.
        // Errors are only printed, so a failed stream leaves the title as it was.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> handleCommentResult(s)
                        , e -> e.printStackTrace()
                        , () -> {
                        });
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout, binding.baseListView, binding.errorLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sf_container_lcmt_fragment;
    }

    /**
     * The view model registered itself on EventBus in its constructor and may hold an open comment
     * dialog, so it is closed once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.close();
        }
    }
}
