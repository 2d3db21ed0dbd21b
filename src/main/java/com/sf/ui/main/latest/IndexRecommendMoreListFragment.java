/*
 * Builds a vertical list screen from four stacked sections and keeps it fed from
 * IndexRecommendMoreListViewModel. onCreateView reads pageType from the arguments, joins a
 * hot-book section, a branch section, a title row and a ranked section into one ConcatAdapter, and
 * hands two of those adapters to the view model. pageType then picks the section titles and
 * background. After that the fragment listens to the view model's signals and asks it to load the
 * page. handleResult routes list signals into the branch section and hides the loading state, and
 * onDestroyView closes the view model.
 */
package com.sf.ui.main.latest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.base.BaseViewModel;
import com.sf.ui.base.fragment.BaseFragment;
import com.sf.ui.main.index.IndexHotViewTimesBrabeRioAdapter;
import com.sf.ui.main.index.adapter.TitleTextAdapter;
import com.sf.ui.main.latest.adapter.BranchRecommendNewAdapter;
import com.sf.ui.main.latest.adapter.HotBookListRecommendAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentIndexLatestListNewBinding;

import java.util.List;

import app.ui2.LoadSignal;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util3.StringUtils;
import app.util3.StatusBarUtil;

public class IndexRecommendMoreListFragment extends BaseFragment {

    private SfFragmentIndexLatestListNewBinding binding;

    private IndexRecommendMoreListViewModel viewModel;

    private Context mContext;

    private ConcatAdapter concatAdapter;

    private BranchRecommendNewAdapter branchAdapter;

    private TitleTextAdapter titleAdapter;

    private HotBookListRecommendAdapter hotBookAdapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // getInt yields 0 when the key is absent. 0 matches neither branch below, so no titles are
        // set and the view model goes straight to a cache read using the page-7 keys.
        int pageType = arguments.getInt("pageType");
        binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_index_latest_list_new, container, false);
        concatAdapter = new ConcatAdapter();
        hotBookAdapter = new HotBookListRecommendAdapter();
        // The order of addAdapter calls fixes the on-screen order: hot books first, then branch
        // picks, then the title row, and last the ranked list added further down.
        concatAdapter.addAdapter(hotBookAdapter);
        branchAdapter = new BranchRecommendNewAdapter();
        concatAdapter.addAdapter(branchAdapter);
        titleAdapter = new TitleTextAdapter();
        concatAdapter.addAdapter(titleAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);


        binding.recyclerView.setLayoutManager(layoutManager);
        IndexHotViewTimesBrabeRioAdapter brabeRioAdapter = new IndexHotViewTimesBrabeRioAdapter(getContext());
        concatAdapter.addAdapter(brabeRioAdapter);
        binding.recyclerView.setAdapter(concatAdapter);

        // The view model fills hotBookAdapter and brabeRioAdapter directly. Only branchAdapter is
        // filled through the signal handled in handleResult.
        IndexRecommendMoreListViewModel viewModel = new IndexRecommendMoreListViewModel(hotBookAdapter, brabeRioAdapter);
        this.viewModel = viewModel;
        binding.setViewModel(viewModel);

        // pageType 7: new novels, 8: finished novels
        if (pageType == 7) {
            hotBookAdapter.setTitle(StringUtils.toDisplayText("热销作品"));
            hotBookAdapter.setItemBackground(StringUtils.getDrawable(R.drawable.shape_ffffff_top_round_30));
            titleAdapter.setTitle(StringUtils.getString(R.string.latest_recommend_tips));
        } else if (pageType == 8) {
            hotBookAdapter.setTitle(StringUtils.toDisplayText("高分神作"));
            hotBookAdapter.setItemBackground(StringUtils.getDrawable(R.drawable.shape_rectangle_white_round_30px));
            titleAdapter.setTitle(StringUtils.toDisplayText("完结精品"));
            // Clears canLoadMore on the view model for finished-novel pages; nothing in these
            // files sets it back.
            viewModel.canLoadMore.set(false);
        }

        // Subscribed before loadPage because loadPage can emit SIGNAL_LIST straight away when it
        // reads from the cache. Errors on this stream are only printed.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult,
                        Throwable::printStackTrace, () -> {

                        });
        viewModel.loadPage(pageType);

        return binding.getRoot();
    }

    /**
     * Only two signal types are acted on: SIGNAL_LIST replaces the branch section with the list
     * carried in the signal, and type 1 hides the loading view. Other types, such as STATE_ERROR,
     * are ignored here.
     */
    private void handleResult(LoadSignal result) throws Exception {
        int signal = result.getType();
        switch (signal) {
            case IndexRecommendMoreListViewModel.SIGNAL_LIST:
                // A SIGNAL_LIST with null data leaves the branch section as it was. On page 8 the
                // view model never sends this signal, so this section is never filled there.
                if (result.getData() != null) {
                    List items = (List) result.getData();
                    branchAdapter.setItems(items);
                }
                break;
            case 1:
                hideLoading();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view torn down before onCreateView assigned the view model.
        BaseViewModel vm = viewModel;
        if (null != vm) {
            vm.close();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setDarkIconForM(getActivity(), true);
    }

}
