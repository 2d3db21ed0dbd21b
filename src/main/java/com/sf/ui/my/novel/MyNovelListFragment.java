/*
 * Shows an author's novels in a three-column grid with pull-to-refresh. The host creates it with
 * newInstance(type), registers its callbacks, and pushes data through bindNovels, which turns each
 * NovelInfo into a MyNovelListItemViewModel and always appends an add-work cell last. A pull only
 * forwards the type to RefreshCallback. The host must then call bindNovels or setRefreshing(false)
 * to stop the spinner. Both of those need the binding and adapter, which exist only after the view
 * is created.
 */
package com.sf.ui.my.novel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.sf.ui.base.BaseFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentMyNovelListLoadingBinding;

import java.util.ArrayList;
import java.util.List;

import app.model2.NovelInfo;

/**
 * My Novel
 */

public class MyNovelListFragment extends BaseFragment {


    /**
     * Read from the "type" argument in onCreate, then passed to the adapter as its mode and to the
     * refresh callback. Value 1 also re-notifies the adapter on resume.
     */
    private int type;

    /**
     * Captured in onAttach and used to build the adapter and layout manager.
     */
    private Context context;
    private MyNovelsListAdapter adapter;
    private SfFragmentMyNovelListLoadingBinding binding;
    private OnViewCreatedListener viewCreatedListener;
    private RefreshCallback refreshCallback;

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }


    public interface OnViewCreatedListener {
        void onCreated(@Nullable Bundle savedInstanceState);
    }

    public static MyNovelListFragment newInstance(int type) {


        Bundle args = new Bundle();

        MyNovelListFragment fragment = new MyNovelListFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Maps status codes -1 through 3 to display text. Any other code yields an empty string.
     */
    public String getStatusText(int status) {
        String result = "";
        switch (status) {
            case -1:
                result = "\u5ba1\u6838\u672a\u901a\u8fc7";

                break;
            case 0:
                result = "\u672a\u7533\u8bf7";

                break;
            case 1:
                result = "\u5ba1\u6838\u4e2d";

                break;
            case 2:
                result = "\u8fde\u8f7d\u4e2d";

                break;
            case 3:

                result = "\u5df2\u5b8c\u7ed3";

                break;
        }

        return result;
    }

    /**
     * The default -1 is opaque white (0xFFFFFFFF), which status 0 and unknown codes keep. Statuses
     * -1 and 3 share the same color.
     */
    public int getStatusColor(int status) {
        int result = -1;
        switch (status) {
            case -1:
                result = Color.argb(0xff, 0xff, 0x66, 0x00);

                break;
            case 0:

                break;
            case 1:
                result = Color.argb(0xff, 0x33, 0xcc, 0xff);

                break;
            case 2:

                result = Color.argb(0xff, 0xff, 0xff, 0x99);
                break;
            case 3:

                result = Color.argb(0xff, 0xff, 0x66, 0x00);

                break;
        }

        return result;
    }


    /**
     * A finished novel is always shown as status 3, whatever its apply status. Example: finished
     * with apply status 1 gives status 3. A null list or null entries are skipped, but the add
     * cell is always appended, so two novels give three items. The adapter content is replaced
     * wholesale and the refresh spinner is stopped.
     */
    public void bindNovels(List<NovelInfo> novels) {

        List<MyNovelListItemViewModel> dataList = new ArrayList<>();
        if (novels != null) {


            for (int i = 0; i < novels.size(); i++) {
                NovelInfo self = novels.get(i);
                if (self != null) {
                    int status;
                    if (self.isFinish()) {
                        status = 3;
                    } else {
                        status = self.getIntApplyStatus();
                    }
                    MyNovelListItemViewModel viewModel = new MyNovelListItemViewModel();
                    viewModel.bindNovel(self);
                    viewModel.name.set(self.getNovelName());
                    viewModel.author.set(self.getAuthorName());
                    viewModel.statusText.set(getStatusText(status));
                    viewModel.statusColor.set(getStatusColor(status));
                    viewModel.viewCount.set(String.valueOf(self.getViewTimes()));
                    viewModel.popularity.set(String.valueOf(self.getTicket()));


                    // Category 1 marks the owner view, which sends item clicks to the chapter
                    // manager.
                    viewModel.isOwnerView.set(self.getCategoryId() == 1);


                    dataList.add(viewModel);

                }
            }
        }

        // Add a novel
        MyNovelListItemViewModel addButton = new MyNovelListItemViewModel();
        addButton.isAddButton.set(true);
        dataList.add(addButton);

        adapter.clear();
        adapter.addAll(dataList);
        adapter.notifyDataSetChanged();
        setRefreshing(false);
    }


    public void setOnViewCreatedListener(OnViewCreatedListener viewCreatedListener) {
        this.viewCreatedListener = viewCreatedListener;
    }

    public void setRefreshCallback(RefreshCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    /**
     * Fires the listener after onViewCreated, so the adapter already exists when the host binds
     * data from it. The listener must be set before this point to be called.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (viewCreatedListener != null) {
            viewCreatedListener.onCreated(savedInstanceState);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_my_novel_list_loading, container, false);


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only type 1 redraws on resume; other types change only through bindNovels.
        if (type == 1 && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new MyNovelsListAdapter(context);
        adapter.setMode(type);
        // GridLayoutManager extends LinearLayoutManager, so it can be held in this type. The grid
        // has 3 spans in vertical orientation.
        LinearLayoutManager staggeredGridLayoutManager = new GridLayoutManager(context, 3);
        staggeredGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycelerMyNovel.setLayoutManager(staggeredGridLayoutManager);
        binding.recycelerMyNovel.setAdapter(adapter);
        binding.swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                L.d("onRefresh");

                if (refreshCallback != null) {
                    refreshCallback.refresh(type);
                }
            }
        });
    }

    /**
     * Requires the binding from onCreateView; calling this before the view exists throws.
     */
    public void setRefreshing(boolean refreshing) {
        binding.swiperefreshlayout.setRefreshing(refreshing);


    }


    /**
     * Implemented by the host to reload data for the given list type.
     */
    public interface RefreshCallback {

        /**
         * Refresh callback
         */
        void refresh(int type);
    }

}
