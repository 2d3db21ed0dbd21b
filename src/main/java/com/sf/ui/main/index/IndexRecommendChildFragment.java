/*
 * Shows a home-page recommendation screen with an auto-scrolling banner above a two-column
 * staggered list that pages in more items as the user scrolls. The view model emits LoadSignal
 * messages on an Rx stream, and subscribeSignal routes each one by type to updateBanner or to the
 * list adapter on the main thread. The banner's auto-scroll follows the fragment lifecycle and the
 * app bar's expanded or collapsed state. Exposure events for the banner and the second-column push
 * are logged through StatsFacade at those points.
 */
package com.sf.ui.main.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.pridevik.L;
import com.net.model.HomePush;
import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.databinding.FragmentIndexChildRecommendLayoutBinding;
import com.calvitra.ui.NewIndexImageCycleView;

import app.stats.StatsFacade;

import java.util.ArrayList;
import java.util.List;

import widget.AppBarStateChangeListener;

import io.reactivex.Observer;

import app.reader.AppConfigManager2;

import app.ui2.LoadSignal;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util3.AppNavigator;
import app.util3.AnalyticsUtils;

public class IndexRecommendChildFragment extends BaseFragment {
    /**
     * Set in onCreateView; several callbacks below check it for null before touching views.
     */
    private FragmentIndexChildRecommendLayoutBinding binding;
    private IndexRecommendChildViewModel viewModel;
    private Disposable disposable;
    private IndexRecommendBrabeRioAdapter adapter;

    /**
     * True only when the last onScrolled step had a positive dy. The idle-state check uses it so
     * that settling after an upward or zero scroll never calls loadMore.
     */
    public boolean scrollDown = false;

    /**
     * Binds each banner page's image by URL, opens a tapped push, and reports pages appearing and
     * leaving to StatsFacade under the "recommend_banner" source.
     */
    private NewIndexImageCycleView.ImageCycleListener imageCycleListener = new NewIndexImageCycleView.ImageCycleListener() {
        @Override
        public void onBindImage(String url, SimpleDraweeView imageView) {
            if (null == imageView) {
                return;
            }
            imageView.setImageURI(url);
        }

        @Override
        public void onItemClick(int position, View imageView) {
            // The position is checked against the banner adapter's count before get(position)
            // below. With count 3 and position 3 the tap returns here and is ignored.
            if (binding == null || binding.recommendBanner == null || binding.recommendBanner.getAdvAdapter() == null || binding.recommendBanner.getAdvAdapter().getCount() <= position) {
                return;
            }

            AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_chat_recommend_banner_click");
            HomePush homePush = binding.recommendBanner.getAdvAdapter().getPushes().get(position);
            if (homePush != null) {
                AppNavigator.openHomePush(getActivity(), homePush);

                // Logged after navigation, with a fixed 0L and the push description as extra
                // values alongside the product type and entity id.
                StatsFacade.logEventWithExtend(binding.getRoot().getContext(), "count_book_exposure_click", homePush.getProductType(), homePush.getEntityId(), "recommend_banner", 0L, homePush.getDescription());
            }
        }

        @Override
        public void onItemDestroyed(int position, HomePush advEntity) {
            final HomePush homePush = advEntity;
            StatsFacade.logView(binding.getRoot().getContext(), "count_book_exposure", homePush.getProductType(), homePush.getEntityId(), "recommend_banner");
        }

        @Override
        public void onItemShown(int position, HomePush advEntity) {
            HomePush homePush = advEntity;
            StatsFacade.logClick(binding.getRoot().getContext(), "count_book_exposure", homePush.getProductType(), homePush.getEntityId(), "recommend_banner");
        }
    };

    /**
     * Sets up the chat novel list and its load-more scrolling.
     */
    private void setupRecyclerView() {
        if (binding == null) {
            return;
        }
        adapter = new IndexRecommendBrabeRioAdapter(getContext());
        // Two vertical columns; the span count also sizes the array given to
        // findLastVisibleItemPositions below, one slot per column.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recommendBrabeRio.setLayoutManager(manager);
        binding.recommendBrabeRio.setAdapter(adapter);
        binding.recommendBrabeRio.addItemDecoration(new IndexRecommendItemDecoration());

        binding.recommendBrabeRio.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();

                // Paging is checked only when scrolling comes to rest, so a fling triggers one
                // check rather than one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int[] lastPositions = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
                    // load more once one of the last 8 items is visible
                    if (findMaxPosition(lastPositions) >= layoutManager.getItemCount() - 8) {
                        // With 40 items the threshold is 32. Last visible positions {31, 33} give
                        // a maximum of 33, so loadMore runs if the last step was downward and
                        // nothing is loading. The isLoading check stops repeated idle events from
                        // requesting the same page twice.
                        if (scrollDown && viewModel != null && !viewModel.isLoading()) {
                            viewModel.loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0) {
                    scrollDown = true;
                } else {
                    scrollDown = false;
                }
            }
        });
    }

    public static IndexRecommendChildFragment newInstance() {
        return new IndexRecommendChildFragment();
    }

    /**
     * Prefetches the banner images.
     */
    private void preloadImages(List<HomePush> homePushList) {
        if (homePushList == null || homePushList.isEmpty()) {
            return;
        }
        // Collects one URL per push, in banner order, and passes the list to AppConfigManager2 for
        // prefetching.
        List<String> imageUrls = new ArrayList<>();
        for (HomePush homePush : homePushList) {
            imageUrls.add(homePush.getImgUrl());
        }
        if (imageUrls.isEmpty()) return;
        AppConfigManager2.getInstance().prefetchImages(imageUrls);
    }

    /**
     * Refreshes the banner.
     */
    private void updateBanner(List<HomePush> homePushList) {
        // A null list leaves the banner as it was, while an empty list hides it. Only a non-empty
        // list is handed to the banner together with imageCycleListener.
        if (binding == null || binding.recommendBanner == null || homePushList == null) {
            return;
        }
        if (homePushList.isEmpty()) {
            binding.recommendBanner.setVisibility(View.GONE);
        } else {
            binding.recommendBanner.setVisibility(View.VISIBLE);
            binding.recommendBanner.setData(homePushList, imageCycleListener);
        }

        preloadImages(homePushList);
    }

    /**
     * Subscribes to the view model's load signals.
     */
    private void subscribeSignal() {
        // Drops any earlier subscription first, so a repeated call leaves just one observer
        // updating the adapter.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // observeOn moves delivery to the main thread, so onNext can touch the adapter and
        // RecyclerView whatever thread the view model emits on.
        viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoadSignal>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged. Under the Rx contract the stream delivers nothing after
                // onError, so updates stop until subscribeSignal runs again.
                L.e(e.getMessage());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(LoadSignal signalMessage) {
                if (null == signalMessage) {
                    return;
                }
                // Type 1 carries banner pushes, type 3 a replacement first page and type 2 an
                // appended page; any other type is ignored.
                switch (signalMessage.getType()) {
                    case 1: {
                        // banner data
                        ArrayList<HomePush> homePushList = (ArrayList<HomePush>) signalMessage.getData();
                        updateBanner(homePushList);
                    }
                    break;

                    case 3: {
                        // first page of the list
                        ArrayList chatNovels = (ArrayList) signalMessage.getData();
                        // Clearing before adding makes type 3 a full replacement, whereas type 2
                        // below keeps the existing rows and appends.
                        adapter.clear();
                        adapter.addAll(chatNovels);

                        // The list is scrolled back to its top once new first-page content is
                        // shown.
                        binding.recommendBrabeRio.scrollToPosition(0);
                    }
                    break;

                    case 2: {
                        // next page of the list
                        ArrayList chatNovels = (ArrayList) signalMessage.getData();
                        adapter.addAll(chatNovels);
                    }
                    break;
                }
            }
        });
    }

    /**
     * Returns the largest position.
     */
    private int findMaxPosition(int[] positions) {
        // Starting at Integer.MIN_VALUE means an empty array returns MIN_VALUE. That is below any
        // itemCount minus 8, so no page loads in that case.
        int maxPosition = Integer.MIN_VALUE;
        for (int pos : positions) {
            if (pos > maxPosition) {
                maxPosition = pos;
            }
        }
        return maxPosition;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscription is made before loadData so the observer is attached when the first
        // request starts.
        subscribeSignal();
        viewModel.loadData();

        // When showPush turns true, the current second-column push is logged under
        // "recommend_second_column"; a change to false logs nothing.
        viewModel.showPush.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.showPush.get()) {
                    final HomePush homePush = viewModel.getCurrentPush();
                    if (homePush != null) {
                        StatsFacade.logClick(binding.getRoot().getContext(), "count_book_exposure", homePush.getProductType(),
                                homePush.getEntityId(), "recommend_second_column");
                    }
                }
            }
        });
        // When the app bar expands, banner auto-scroll resumes and logClick runs for the visible
        // banner page and the second-column push. When it collapses, auto-scroll pauses and
        // logView runs for the same two. Any other state falls to the default branch and changes
        // nothing.
        binding.layoutAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                switch (state) {
                    case EXPANDED:
                        // isShown is false for a banner hidden by an empty list or not attached,
                        // so such a banner is neither resumed nor logged.
                        if (binding.recommendBanner.isShown()) {
                            binding.recommendBanner.resumeAutoScroll();
                            final HomePush homePush = binding.recommendBanner.getCurrentPush();
                            if (homePush != null) {
                                StatsFacade.logClick(binding.getRoot().getContext(), "count_book_exposure", homePush.getProductType(),
                                        homePush.getEntityId(), "recommend_banner");
                            }
                        }

                        if (viewModel.showPush.get()) {
                            final HomePush homePush = viewModel.getCurrentPush();
                            if (homePush != null) {
                                StatsFacade.logClick(binding.getRoot().getContext(), "count_book_exposure", homePush.getProductType(),
                                        homePush.getEntityId(), "recommend_second_column");
                            }
                        }

                        break;
                    case COLLAPSED:
                        if (binding.recommendBanner.isShown()) {
                            binding.recommendBanner.pauseAutoScroll();
                            final HomePush homePush = binding.recommendBanner.getCurrentPush();
                            if (homePush != null) {
                                StatsFacade.logView(binding.getRoot().getContext(), "count_book_exposure", homePush.getProductType(),
                                        homePush.getEntityId(), "recommend_banner");
                            }
                        }
                        if (viewModel.showPush.get()) {
                            final HomePush homePush = viewModel.getCurrentPush();
                            if (homePush != null) {
                                StatsFacade.logView(binding.getRoot().getContext(), "count_book_exposure", homePush.getProductType(),
                                        homePush.getEntityId(), "recommend_second_column");
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the returned root is the view the
        // fragment hosts.
        binding = DataBindingUtil.inflate(inflater, com.calvitra.braberio.R.layout.fragment_index_child_recommend_layout, null, false);
        // Each view creation gets a fresh view model, and onViewCreated relies on it and on
        // binding being set here.
        viewModel = new IndexRecommendChildViewModel();
        setupRecyclerView();
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        if (binding != null) {
            binding.recommendBanner.pauseAutoScroll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-scroll while the fragment is not in the foreground; onResume restarts it.
        if (binding != null) {
            binding.recommendBanner.pauseAutoScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            binding.recommendBanner.resumeAutoScroll();
        }
        // Logged on every resume, so each return to this screen is counted again.
        AnalyticsUtils.onEventWithStat(getContext(), "count_chat_recommend");
    }
}
