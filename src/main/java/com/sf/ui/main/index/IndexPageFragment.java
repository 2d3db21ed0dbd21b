/*
 * Builds the home page in two stages: onCreateView returns a shell with a ViewStub and a loading
 * layout, and onLazyInitView posts the stub's inflation 200 ms later. The stub's inflate listener
 * creates the data binding, then runs the setup steps in a fixed order and finally hides the
 * loading layout. Every setup method reads binding, which stays null until that listener runs, so
 * they are only called from it. The pager shows two child fragments from the shared fragments
 * list, and a page change swaps the tab background and logs an event. A ranking request fills the
 * search marquee off the main thread; its Disposable is kept so onDestroyView can stop it.
 */
package com.sf.ui.main.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import com.pridevik.L;
import com.sf.ui.base.fragment.BaseFragment;
import com.sf.view.activity.MyRecordActivity;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.FragmentIndexPageBinding;
import com.calvitra.ui.EmptyLayout;

import app.model.ReadHistoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model2.BookInfo;
import app.model2.Novel;

import app.marquee.StringMarqueeAdapter;

import io.reactivex.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.VisitHistoryManager;
import app.reader.AccountManager;
import app.reader.NovelCacheManager;

import app.util3.ResourceUtils;
import app.util3.CommonUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.AnalyticsUtils;
import app.util3.StatusBarUtil;

import app.bridge.PageRouter;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import app.net.ApiResult;

/**
 * 首页
 */
public class IndexPageFragment extends BaseFragment {

    /**
     * Put into the loading state in onCreateView and switched to STATE_GONE once the content stub
     * has inflated and every setup step has run.
     */
    private EmptyLayout loadingLayout;
    private ViewStub contentStub;
    /**
     * Null until contentStub inflates; assigned in the inflate listener before any setup method
     * runs.
     */
    private FragmentIndexPageBinding binding;
    /**
     * Page order comes from this list: index 0 is the hot page and index 1 the recommend page.
     * ChildPagerAdapter reads it for both count and items.
     */
    private List<BaseFragment> fragments;
    private StringMarqueeAdapter marqueeAdapter;
    /**
     * Set in onSubscribe of the ranking request and disposed in onDestroyView.
     */
    private Disposable rankingDisposable;

    /**
     * The list is filled before the adapter is attached because the adapter's getCount returns
     * fragments.size().
     */
    private void setupPager() {
        fragments = new ArrayList<>();
        fragments.add(IndexHotChildFragment.newInstance());
        fragments.add(IndexRecommendChildFragment.newInstance());
        ChildPagerAdapter adapter = new ChildPagerAdapter(getChildFragmentManager());
        binding.fragmentContainer.setAdapter(adapter);
        binding.fragmentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With only two pages, position 0 means the hot tab and any other position means
                // the recommend tab; each logs its own event and sets its own background.
                if (position == 0) {
                    AnalyticsUtils.onEventWithStat(getActivity(), "count_chat_hot");
                    binding.bgHotTab.setBackground(ResourceUtils.getDrawable(R.drawable.shape_index_page_hot_tab_bg));
                } else {
                    AnalyticsUtils.onEventWithStat(getActivity(), "count_chat_recommend");
                    binding.bgHotTab.setBackground(ResourceUtils.getDrawable(R.drawable.shape_index_page_recommend_tab_bg));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    private void setupListeners() {
        if (binding != null) {
            binding.readHistoryImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.startActivity(getActivity(), MyRecordActivity.class);
                }
            });
            binding.searchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The search opens pre-filled with whichever marquee entry is showing at the
                    // moment of the click, cast to String.
                    String hint = (String) binding.searchMarqueeView.getCurrentData();
                    AppNavigator.openSearchWithHint(v.getContext(), 0, hint);
                }
            });
            binding.closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the continue-reading banner for this view only. setupContinueReading
                    // runs again only when the content stub inflates again.
                    binding.readRecordLayout.setVisibility(View.GONE);
                }
            });
            Glide.with(this).load(R.drawable.sf_index_page_welfarecenter_icon).into(binding.welfareCenterIon);
            binding.welfareCenterIon.setOnClickListener(view -> {
                // Without an account, the login screen opens and the welfare event is neither
                // logged nor navigated to.
                if (!AccountManager.getInstance().hasAccount()) {
                    AppUtils.openLogin(view.getContext());
                    return;
                }
                AnalyticsUtils.onEventWithStat(view.getContext(), "count_chat_fiction_welfare_click");
                AppNavigator.openWelfareCenter(view.getContext());
            });
        }
    }

    private void setupRanking() {
        marqueeAdapter = new StringMarqueeAdapter();
        binding.searchMarqueeView.setAdapter(marqueeAdapter);
        // The request is subscribed on the io scheduler and observed on the main thread, so onNext
        // can update the marquee adapter directly.
        NovelCacheManager.getInstance().getRankNovels("week", "view", null, 1, 0, 20, "authorName")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onNext(ApiResult rsp) {
                        List<String> rankings = new ArrayList<>();
                        // This fixed entry is always first, so the marquee has one item even when
                        // the response is not a success.
                        rankings.add("作品名/作者名");
                        if (rsp.isSuccess()) {
                            // On success the data is cast to a JSONArray, and one novel name is
                            // appended per element. For example, 20 elements give a list of 21
                            // entries.
                            JSONArray array = (JSONArray) rsp.getData();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject item = array.optJSONObject(i);
                                rankings.add(String.format("%s", Novel.fromJson(item).getNovelName()));
                            }
                        }
                        marqueeAdapter.setData(rankings);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the marquee keeps the empty adapter set above.
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can cancel a request that is still running after
                        // the view is gone.
                        rankingDisposable = d;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only the first entry of getRecentVisits drives the banner. An empty list hides it, and a
     * null first entry leaves its visibility unchanged.
     */
    private void setupContinueReading() {
        List<ReadHistoryItem> readHistories = VisitHistoryManager.getInstance().getRecentVisits();
        if (readHistories.isEmpty()) {
            binding.readRecordLayout.setVisibility(View.GONE);
        } else {
            ReadHistoryItem item = readHistories.get(0);
            if (item != null) {
                String title = item.getNovelName();
                // The chapter title fills the first brackets and the novel name is appended in its
                // own brackets only when non-empty. For example, chapter "Ch 3" with name "Book"
                // gives 继续阅读《Ch 3》《Book》, while an empty name gives 继续阅读《Ch 3》.
                binding.recordBrabeRioName.setText(String.format(Locale.CHINA, "继续阅读《%s》%s", item.getLastChapterTitle(), TextUtils.isEmpty(title) ? "" : "《" + title + "》"));
                binding.readRecordLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BookInfo novHis = item.getNovelHistory();
                        long cid = novHis.getNovelId();
                        long idx = novHis.getChapterId();
                        // Category 4 opens the interactive reader and needs an account. Without
                        // one, a login prompt is shown and the banner stays visible.
                        if (4 == novHis.getCategoryId()) {    // 互动
                            if (AccountManager.getInstance().hasAccount()) {
                                PageRouter.openInteractReader(novHis.getNovelId(), novHis.getRepresentation());
                                binding.readRecordLayout.setVisibility(View.GONE);
                            } else {
                                AppNavigator.showLoginRequired(v.getContext());
                            }
                        } else {
                            // Every other category opens the reader at the stored novel id and
                            // chapter id, then hides the banner.
                            AppNavigator.openBrabeRioReader(getActivity(), cid, idx);
                            binding.readRecordLayout.setVisibility(View.GONE);
                        }
                    }
                });
                // Made visible only after the click listener is in place.
                binding.readRecordLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setupIndicator() {
        // Links the tab indicator to the pager, so it runs after setupPager has set the adapter.
        binding.indexTab.setContainer(binding.fragmentContainer);
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The inflation is posted through the stub view with a 200 ms delay instead of running
        // here, so the loading layout can show first.
        contentStub.postDelayed(() -> {
            inflateContentStub();
        }, 200);
    }

    private void inflateContentStub() {
        contentStub.inflate();
    }

    /**
     * A state pager adapter over the outer fragments list; both page count and items come from
     * that shared list.
     */
    public class ChildPagerAdapter extends FragmentStatePagerAdapter {

        public ChildPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position < fragments.size()) {
                // Positions inside the list return the instance built in setupPager.
                return fragments.get(position);
            }
            return position == 0 ? IndexRecommendChildFragment.newInstance() : IndexHotChildFragment.newInstance();
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.sf_fragment_index_page_viewstub, null);
        contentStub = root.findViewById(R.id.view_stub_content);
        loadingLayout = root.findViewById(R.id.view_stub_loading);
        // The loading state is set at once, so it is visible during the delay before the stub
        // inflates.
        loadingLayout.setErrorType(EmptyLayout.STATE_LOADING);
        contentStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                // Order matters here: the pager before the indicator that reads its adapter, then
                // the listeners, banner and ranking. The loading layout is hidden only after all
                // of them.
                binding = DataBindingUtil.bind(inflated);
                setupPager();
                setupIndicator();
                setupListeners();
                setupContinueReading();
                setupRanking();
                loadingLayout.setErrorType(EmptyLayout.STATE_GONE);
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        // Disposing stops ranking callbacks from reaching the adapter after the view is destroyed;
        // nulling it makes a second call skip this.
        if (rankingDisposable != null) {
            rankingDisposable.dispose();
            rankingDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Dark status-bar icons and the page event are applied on every resume, not only the
        // first.
        StatusBarUtil.setDarkIconForM(getActivity(), true);
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_chat_fiction_main");
    }
}
