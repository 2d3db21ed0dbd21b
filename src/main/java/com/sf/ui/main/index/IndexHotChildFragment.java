/*
 * Shows the hot tab of the index page. A vertical RecyclerView stacks, through a ConcatAdapter, a
 * banner, a menu, editor picks, book lists, a type selector, a title and a view-count list, and a
 * guide overlay sits above them. onCreateView creates the binding and view model, wires the
 * adapters and attaches the scroll listeners. onViewCreated then subscribes to the view model's
 * load signals and starts the load, and each signal type fills its own section on the main thread.
 * The banner signal sets the refresh LiveData to true, which starts the guide. Each click on the
 * guide advances it one step, and the step after the last one stores a setting flag that keeps the
 * guide hidden from then on. Scrolling the type adapter's list to the right, close to its end,
 * asks the view model for more items.
 */
package com.sf.ui.main.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.ui.base.fragment.BaseFragment;
import com.sf.ui.main.index.adapter.BannerAdapter;
import com.sf.ui.main.index.adapter.BookListRecommendAdapter;
import com.sf.ui.main.index.adapter.EditorRecommendAdapter;
import com.sf.ui.main.index.adapter.MenuAdapter;
import com.sf.ui.main.index.adapter.TitleTextAdapter;
import com.sf.ui.main.index.adapter.TypeAdapter;
import com.sf.ui.main.novel.talk.IndexHotTypeViewModel;
import com.calvitra.braberio.databinding.FragmentIndexChildHotLayoutNewBinding;

import java.util.ArrayList;
import java.util.List;

import app.model2.TypeInfo2;

import io.reactivex.Observer;

import app.reader.AppSettingManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import io.reactivex.disposables.Disposable;

import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

public class IndexHotChildFragment extends BaseFragment {
    /**
     * This settings key stays false or absent until the guide has been stepped past its last step.
     */
    private static final String GUIDE_TAB_KEY = "guide.indexPage.second.tab";
    private BannerAdapter bannerAdapter;
    private FragmentIndexChildHotLayoutNewBinding binding;
    private BookListRecommendAdapter bookListRecommendAdapter;
    private EditorRecommendAdapter editorRecommendAdapter;
    private MenuAdapter menuAdapter;
    /**
     * Holds the current signal subscription. onSubscribe replaces it and onDestroy disposes it.
     */
    private Disposable signalDisposable;
    private TitleTextAdapter titleTextAdapter;
    private TypeAdapter typeAdapter;
    private IndexHotViewTimesBrabeRioAdapter viewTimesBrabeRioAdapter;
    private IndexHotChildViewModel viewModel;
    /**
     * The guide's base top offset. showGuide adds the banner height to it when banners are
     * present.
     */
    private final int guideTopMargin = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_130);
    /**
     * This is true only while the latest horizontal scroll delta of the type list was positive,
     * and it gates loadMore.
     */
    private boolean horizontallyScrolled = false;

    private void bindScrollListeners() {
        this.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of the vertical deltas since this listener was added. A new listener,
            // and so a new sum, is created with each view.
            private int scrollY = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                this.scrollY += dy;
                // The guide overlay follows the list until it has been completed once.
                if (!AppSettingManager.getInstance().getBoolean(IndexHotChildFragment.GUIDE_TAB_KEY, false)) {
                    int i = this.scrollY;
                    // While the total is at least 0, the overlay is shifted up by the scrolled
                    // distance so it stays over the same content.
                    if (i >= 0) {
                        if (!IndexHotChildFragment.this.binding.rltGuide.isShown()) {
                            IndexHotChildFragment.this.binding.rltGuide.setVisibility(View.VISIBLE);
                        }
                        IndexHotChildFragment.this.binding.rltGuide.setTranslationY(-this.scrollY);
                    } else {
                        // A negative total means the list has moved above its starting point, so
                        // the overlay is hidden instead of being shifted.
                        IndexHotChildFragment.this.binding.rltGuide.setVisibility(View.GONE);
                    }
                } else {
                    // Once the guide flag is stored, any scroll keeps the overlay hidden.
                    IndexHotChildFragment.this.binding.rltGuide.setVisibility(View.GONE);
                }
            }
        });
        // Observing with the view lifecycle owner stops delivery when the view is destroyed. Only
        // true values lead to showGuide.
        this.viewModel.getRefreshLiveData().observe(getViewLifecycleOwner(), isLoading -> onLoadingChanged(isLoading));
    }

    private void addLoadMoreListener() {
        this.typeAdapter.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast assumes the type adapter's list uses a GridLayoutManager.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // The check runs only when the scroll state changes. For example, with 30 items
                // and item 22 as the last visible one, 22 >= 30 - 8 holds, so more items are
                // loaded if the last scroll moved right and no load is running.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 8 && IndexHotChildFragment.this.horizontallyScrolled && IndexHotChildFragment.this.viewModel != null && !IndexHotChildFragment.this.viewModel.isLoading()) {
                    IndexHotChildFragment.this.viewModel.loadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A delta of zero or less clears the flag, so scrolling back toward the start
                // never triggers a load.
                if (dx > 0) {
                    IndexHotChildFragment.this.horizontallyScrolled = true;
                } else {
                    IndexHotChildFragment.this.horizontallyScrolled = false;
                }
            }
        });
    }

    private void setupRecyclerView() {
        if (this.binding == null) {
            return;
        }
        // 1 is LinearLayoutManager's vertical orientation, and the layout is not reversed.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        // The order of the addAdapter calls below sets the order of the sections on screen.
        ConcatAdapter concatAdapter = new ConcatAdapter();
        BannerAdapter bannerAdapter = new BannerAdapter();
        this.bannerAdapter = bannerAdapter;
        concatAdapter.addAdapter(bannerAdapter);
        MenuAdapter menuAdapter = new MenuAdapter();
        this.menuAdapter = menuAdapter;
        // The menu adapter needs the view model, which onCreateView creates before this method
        // runs.
        menuAdapter.setChildViewModel(this.viewModel);
        concatAdapter.addAdapter(this.menuAdapter);
        EditorRecommendAdapter editorRecommendAdapter = new EditorRecommendAdapter();
        this.editorRecommendAdapter = editorRecommendAdapter;
        concatAdapter.addAdapter(editorRecommendAdapter);
        BookListRecommendAdapter bookListRecommendAdapter = new BookListRecommendAdapter();
        this.bookListRecommendAdapter = bookListRecommendAdapter;
        concatAdapter.addAdapter(bookListRecommendAdapter);
        TypeAdapter typeAdapter = new TypeAdapter();
        this.typeAdapter = typeAdapter;
        typeAdapter.setOnTypeClickListener(new IndexHotTypeAdapter.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(IndexHotTypeViewModel tagModel) {
                if (IndexHotChildFragment.this.viewModel != null && tagModel != null) {
                    // For example, type id 5 logs count_chat_fiction_type_5_type_click before the
                    // view model switches to that system tag.
                    AnalyticsUtils.onEventWithStat(IndexHotChildFragment.this.getContext(), String.format("count_chat_fiction_type_%d_type_click", Long.valueOf(tagModel.typeId)));
                    IndexHotChildFragment.this.viewModel.selectSystemTag(tagModel.typeId);
                }
            }
        });
        concatAdapter.addAdapter(this.typeAdapter);
        TitleTextAdapter titleTextAdapter = new TitleTextAdapter();
        this.titleTextAdapter = titleTextAdapter;
        concatAdapter.addAdapter(titleTextAdapter);
        IndexHotViewTimesBrabeRioAdapter indexHotViewTimesBrabeRioAdapter = new IndexHotViewTimesBrabeRioAdapter(getContext());
        this.viewTimesBrabeRioAdapter = indexHotViewTimesBrabeRioAdapter;
        concatAdapter.addAdapter(indexHotViewTimesBrabeRioAdapter);
        this.binding.recyclerView.setAdapter(concatAdapter);
        // The listener is set only after typeAdapter has been assigned above, because it is
        // attached through that adapter.
        addLoadMoreListener();
    }

    private void onLoadingChanged(Boolean isLoading) {
        // Only true shows the guide; false and null are ignored.
        if (Boolean.TRUE.equals(isLoading)) {
            showGuide();
        }
    }

    /**
     * Each guide click handler moves to the next step. The fourth one passes 4, which ends the
     * guide in showGuideStep.
     */
    private void onGuideStepOneClick(View v) {
        showGuideStep(1);
    }

    private void onGuideStepTwoClick(View v) {
        showGuideStep(2);
    }

    private void onGuideStepThreeClick(View v) {
        showGuideStep(3);
    }

    private void onGuideStepFourClick(View v) {
        showGuideStep(4);
    }

    public static IndexHotChildFragment newInstance() {
        IndexHotChildFragment fragment = new IndexHotChildFragment();
        return fragment;
    }

    private void subscribeSignals() {
        this.viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoadSignal>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Any earlier subscription is disposed, so only the latest one stays live.
                if (IndexHotChildFragment.this.signalDisposable != null) {
                    IndexHotChildFragment.this.signalDisposable.dispose();
                }
                IndexHotChildFragment.this.signalDisposable = d;
            }

            @Override
            public void onNext(LoadSignal tLoadSignal) {
                if (tLoadSignal != null) {
                    switch (tLoadSignal.getType()) {
                        case IndexHotChildViewModel.SIGNAL_BANNER:
                            List adList = (List) tLoadSignal.getData();
                            IndexHotChildFragment.this.bannerAdapter.setBanners(adList);
                            // This runs after setBanners because showGuide, reached through the
                            // refresh observer, uses the banner count to place the guide.
                            IndexHotChildFragment.this.viewModel.getRefreshLiveData().setValue(true);
                            return;
                        case IndexHotChildViewModel.SIGNAL_EDITOR:
                            List typeList = (List) tLoadSignal.getData();
                            IndexHotChildFragment.this.editorRecommendAdapter.setItems(typeList);
                            return;
                        case IndexHotChildViewModel.SIGNAL_BOOK_LIST:
                            List recommendList = (List) tLoadSignal.getData();
                            IndexHotChildFragment.this.bookListRecommendAdapter.setItems(recommendList);
                            return;
                        // This case and the next differ only in the flag passed as the first
                        // argument of setNovelData.
                        case IndexHotChildViewModel.SIGNAL_TYPE_CHAT_NOVEL_PAGE:
                            List data = (List) tLoadSignal.getData();
                            IndexHotChildFragment.this.typeAdapter.setNovelData(false, data);
                            return;
                        case IndexHotChildViewModel.SIGNAL_TYPE_CHAT_NOVEL:
                            List data2 = (List) tLoadSignal.getData();
                            IndexHotChildFragment.this.typeAdapter.setNovelData(true, data2);
                            return;
                        // This case appends to the current list, while SIGNAL_HOT_LOOKING clears
                        // it first and so replaces it. Both set the same title.
                        case IndexHotChildViewModel.SIGNAL_MOST_VIEW:
                            IndexHotChildFragment.this.titleTextAdapter.setTitle(StringUtils.getString(com.calvitra.braberio.R.string.view_times_chat_novel_title));
                            List data3 = (List) tLoadSignal.getData();
                            IndexHotChildFragment.this.viewTimesBrabeRioAdapter.addAll(data3);
                            return;
                        case IndexHotChildViewModel.SIGNAL_HOT_LOOKING:
                            List data4 = (List) tLoadSignal.getData();
                            IndexHotChildFragment.this.titleTextAdapter.setTitle(StringUtils.getString(com.calvitra.braberio.R.string.view_times_chat_novel_title));
                            IndexHotChildFragment.this.viewTimesBrabeRioAdapter.clear();
                            IndexHotChildFragment.this.viewTimesBrabeRioAdapter.addAll(data4);
                            return;
                        case IndexHotChildViewModel.SIGNAL_SYSTEM_TYPE:
                            List typeInfo2s = (List) tLoadSignal.getData();
                            List<IndexHotTypeViewModel> viewModels = new ArrayList<>();
                            // Every element is cast to TypeInfo2, so this signal's data must hold
                            // only that type.
                            for (int i = 0; i < typeInfo2s.size(); i++) {
                                TypeInfo2 typeInfo = (TypeInfo2) typeInfo2s.get(i);
                                IndexHotTypeViewModel viewModel = new IndexHotTypeViewModel(typeInfo);
                                // The first type starts out selected.
                                if (i == 0) {
                                    viewModel.selected.set(true);
                                }
                                viewModels.add(viewModel);
                            }
                            IndexHotChildFragment.this.typeAdapter.setTypeDatas(viewModels);
                            return;
                        case IndexHotChildViewModel.SIGNAL_ERROR:
                            // On error, the type selector and its novel list are both emptied.
                            IndexHotChildFragment.this.typeAdapter.setTypeDatas(new ArrayList<>());
                            IndexHotChildFragment.this.typeAdapter.setNovelData(true, new ArrayList<>());
                            return;
                        default:
                            return;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // After onError the stream delivers no further signals, so nothing else updates
                // the sections after an error.
                L.e(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void showGuide() {
        // Once the guide has been completed, later refreshes never show it again.
        if (AppSettingManager.getInstance().getBoolean(GUIDE_TAB_KEY, false)) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.binding.rltGuide.getLayoutParams();
        // For example, when banners are present the top margin is the sf_px_130 offset plus
        // sf_px_266; with no banners it is the sf_px_130 offset alone.
        params.topMargin = this.guideTopMargin + (this.bannerAdapter.getItemCount() > 0 ? StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_266) : 0);
        this.binding.rltGuide.setLayoutParams(params);
        showGuideStep(0);
    }

    // Shows the given guide step; any step past the last one hides the guide for good.
    public void showGuideStep(int step) {
        // The listeners are set again on every call. Each step's view moves the guide to the next
        // step when clicked.
        this.binding.rltTagGuide.setOnClickListener(view -> onGuideStepOneClick(view));
        this.binding.rltBranchBrabeRioGuide.setOnClickListener(view -> onGuideStepTwoClick(view));
        this.binding.rltLatestBrabeRioGuide.setOnClickListener(view -> onGuideStepThreeClick(view));
        this.binding.rltFinishBrabeRioGuide.setOnClickListener(view -> onGuideStepFourClick(view));
        // The overlay is made visible before one child is picked, for steps 0 to 3.
        this.binding.rltGuide.setVisibility(View.VISIBLE);
        // Step 0 only shows the first child and does not hide any of the others.
        if (step == 0) {
            this.binding.rltTagGuide.setVisibility(View.VISIBLE);
        } else if (step == 1) {
            this.binding.rltTagGuide.setVisibility(View.GONE);
            this.binding.rltBranchBrabeRioGuide.setVisibility(View.VISIBLE);
        } else if (step == 2) {
            this.binding.rltTagGuide.setVisibility(View.GONE);
            this.binding.rltBranchBrabeRioGuide.setVisibility(View.GONE);
            this.binding.rltLatestBrabeRioGuide.setVisibility(View.VISIBLE);
        } else if (step == 3) {
            this.binding.rltTagGuide.setVisibility(View.GONE);
            this.binding.rltBranchBrabeRioGuide.setVisibility(View.GONE);
            this.binding.rltLatestBrabeRioGuide.setVisibility(View.GONE);
            this.binding.rltFinishBrabeRioGuide.setVisibility(View.VISIBLE);
        } else {
            // Any step other than 0 to 3, including a negative one, hides the overlay and stores
            // the flag for good.
            this.binding.rltGuide.setVisibility(View.GONE);
            AppSettingManager.getInstance().putBoolean(GUIDE_TAB_KEY, true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with no parent and is not attached; the framework adds the returned
        // root.
        this.binding = (FragmentIndexChildHotLayoutNewBinding) DataBindingUtil.inflate(inflater, com.calvitra.braberio.R.layout.fragment_index_child_hot_layout_new, null, false);
        // A new view model is created for each new view, and it is stored before setupRecyclerView
        // and bindScrollListeners read it.
        this.viewModel = new IndexHotChildViewModel();
        this.binding.setViewModel(this.viewModel);
        setupRecyclerView();
        bindScrollListeners();
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is disposed in onDestroy, not when the view is destroyed.
        if (this.signalDisposable != null) {
            this.signalDisposable.dispose();
            this.signalDisposable = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This event is logged each time the fragment resumes.
        AnalyticsUtils.onEventWithStat(getContext(), "count_chat_hot");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribing before loadHotData means the fragment is already listening when loading
        // starts.
        subscribeSignals();
        this.viewModel.loadHotData();
    }
}
