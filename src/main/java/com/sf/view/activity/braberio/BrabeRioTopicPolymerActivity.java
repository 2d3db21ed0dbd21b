/*
 * Shows one screen for three kinds of page: a topic, a custom tag or a property tag, chosen by the
 * "pageType" extra. Each kind gets a collapsing header, a two-tab pager of content fragments and,
 * for tag pages, a horizontal strip of related tags. onCreate reads the extras, then builds the
 * tag strip, the refresh handler, the tab titles and the fragments. It then calls loadPageData,
 * whose success path feeds applyPageData; for the two tag kinds, applyPageData goes on to
 * loadContent, which fetches related tags and passes them to appendTagItems. Pull-to-refresh and
 * onNewIntent both go through refreshAll, and every request subscription is collected in one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.sf.view.activity.braberio;

import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;


import com.androidkun.xtablayout.XTabLayout;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.pridevik.L;
import com.sf.ui.base.SfBaseActivity;
import com.sf.ui.main.novel.talk.IndexTypeContentFragment;
import com.sf.ui.main.novel.talk.TopicDetailImageFragment;
import com.sf.view.activity.braberio.adapter.PolymerPageTagAdapter;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.databinding.ActivityBrabeRioTopicPolymerBinding;

import app.model2.AuthorProfile;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.cache.CacheManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.NovelCacheManager;

import app.novel2.TagItem;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import app.reader2.RoundedCornersTransform;
import app.chat.span.CenteredEmojiSpan;

import app.util3.StringUtils;
import app.util3.NotchHelper;
import app.util3.ToastUtil;
import app.util3.DateUtils;
import app.util3.AppNavigator;
import app.util3.AnalyticsUtils;
import app.util3.StatusBarUtil;

import io.reactivex.functions.Function;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.net.ApiResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * readIntentExtras calls equals on both the "pageType" and "pageTitle" extras, so both must be
 * present when the activity starts or gets a new intent.
 */
public class BrabeRioTopicPolymerActivity extends SfBaseActivity {
    private ActivityBrabeRioTopicPolymerBinding binding;
    private List<String> tabTitles;
    private TopicPagerAdapter pagerAdapter;
    private TopicDetailImageFragment topicDetailFragment;
    private XTabLayout tabLayout;
    private ViewPager viewPager;
    private RecyclerView tagRecyclerView;
    private PolymerPageTagAdapter tagAdapter;
    /**
     * Remembers which header style was last applied, so the offset listener restyles only when the
     * state actually flips rather than on every scroll pixel.
     */
    private boolean isToolbarCollapsed = false;
    private IndexTypeContentFragment topicContentFragment;
    /**
     * These constants are compared with the "pageType" extra; in createFragments, loadPageData and
     * applyPageData, any value other than the first two takes the property-tag branch.
     */
    public static final String TOPIC_PAGE = "topic_page"; // 话题页
    public static final String CUSTOM_TAG_PAGE = "custom_tag_page"; // 自定义标签页
    public static final String PROPERTY_TAG_PAGE = "property_tag_page"; // 属性标签页
    private String pageType = "";
    /**
     * Still false when createFragments passes it to the topic detail fragment; applyPageData later
     * overwrites it from "isShowButton" and uses it to show or hide the join button.
     */
    private boolean isShowJoinButton = false;
    /**
     * Id of the topic or tag; it is -1 when the extra is missing, and is sent both to the page
     * request and to every content fragment as "polymerPageContentID".
     */
    private int pageContentId = -1;
    private String pageTitle = "";

    /**
     * Empty when the detail fragment is created; applyPageData fills it from the response and
     * hands it to the fragment through loadImage.
     */
    private String topicDetailImageUrl = "";
    private IndexTypeContentFragment secondTagFragment;
    private IndexTypeContentFragment firstTagFragment;
    private String imageUrl = "";
    /**
     * Shown in the subtitle; it reads 0 until page data arrives.
     */
    private int novelCount = 0;
    private String tagName = "";
    /**
     * Id of the page's own tag as returned by the server ("customTagID" or "sysTagId");
     * appendTagItems uses it to keep the page's own tag out of the strip, and the standard-tag
     * request in loadTagNovels uses it as the tag id. It is -1 until loaded.
     */
    private long customTagId = -1;
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.activity_chat_novel_topic_polymer);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        // Raises both title views above their siblings in the header so other header views do not
        // cover them.
        binding.topLayoutBinding.mainTitle.bringToFront();
        binding.topLayoutBinding.subTitle.bringToFront();
        // Must run first, because initTagList, setupTabs, setupViewPager and setupAppBarAndJoin
        // all branch on pageType.
        readIntentExtras();
        initTagList();
        setupRefresh();
        // setupTabs has to come before setupViewPager: the pager adapter's page count and tab
        // labels are read from tabTitles.
        setupTabs();
        setupViewPager();
        setupAppBarAndJoin();
        // Passing false skips the fragments' onRefresh, since they are loading for the first time
        // anyway.
        loadPageData(false);
        NotchHelper.fitStatusBarWithOffset(binding.statusBar, 0);
        binding.collapsingToolbar.setTitle(pageTitle);
        // Topic pages never load related tags, so their strip is removed at once.
        if (pageType.equals(TOPIC_PAGE)) {
            hideTagsLayout();
        }
    }

    /**
     * Codes passed to IndexTypeContentFragment as "contentType": each tag page gets a hot and a
     * new pair (4/3 for custom, 7/6 for property), and a topic page gets the single code 5 for its
     * content tab.
     */
    private static final int CONTENT_TYPE_CUSTOM_TAG_NEW = 3;

    private static final int CONTENT_TYPE_CUSTOM_TAG_HOT = 4;

    private static final int CONTENT_TYPE_PROPERTY_TAG_NEW = 6;

    private static final int CONTENT_TYPE_PROPERTY_TAG_HOT = 7;

    private static final int CONTENT_TYPE_TOPIC = 5;

    /**
     * Rebuilt from scratch on each appendTagItems call, so it only ever holds the batch just
     * parsed; the adapter accumulates across batches.
     */
    private List<TagItem> tagList;
    /**
     * Tag-kind flags set by parseRelateTags and read by loadTagNovels to pick which tag id to
     * request. After resetLoadState, a single parseRelateTags call sets at most one of them to
     * true.
     */
    private boolean isStandardTag;
    private boolean isNormalCustomTag;
    private boolean isRelatedCustomTag;
    private boolean isParentStandard;
    /**
     * Ids taken from the "relate" and "parent" objects in parseRelateTags, used as request ids by
     * loadTagNovels.
     */
    private int relatedCustomTagId;
    private int parentCustomTagId;
    /**
     * Paging state read by loadMoreIfNeeded and cleared by resetLoadState; hasNoMoreData becomes
     * true once a tag request returns an empty "items" array.
     */
    private int pageIndex = 0;
    private boolean hasNoMoreData = false;
    private boolean isLoadingMore = false;

    /**
     * Uses false as the second argument, the same flag appendTagItems passes for custom-tag pages,
     * so related and parent items are built like custom tags.
     */
    private TagItem parseTagItem(JSONObject relateObj) {

        return TagItem.fromJson(relateObj, false);
    }

    /**
     * GONE removes the whole strip from layout, not just its contents.
     */
    private void hideTagsLayout() {
        binding.topLayoutBinding.tagListContainer.setVisibility(View.GONE);
    }

    /**
     * Sets up the horizontal strip; the scroll listener is attached only on custom-tag pages and,
     * on each scroll, reads the visible child count, the last visible position and the total item
     * count from the layout manager.
     */
    private void initTagList() {
        tagAdapter = new PolymerPageTagAdapter(this);
        tagRecyclerView = binding.topLayoutBinding.rvTagContent;
        // Declared final because the anonymous scroll listener below captures it.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        tagRecyclerView.setLayoutManager(layoutManager);
        tagRecyclerView.setAdapter(tagAdapter);

        if (pageType.equals(CUSTOM_TAG_PAGE)) {
            tagRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = recyclerView.getChildCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                }
            });
        }
    }

    /**
     * Creates the fragments, attaches the adapter and links the tabs, then adds the analytics page
     * listener and the back button handler.
     */
    private void setupViewPager() {
        createFragments();
        pagerAdapter = new TopicPagerAdapter(getSupportFragmentManager());
        // There are only two pages, so a limit of 2 keeps both fragments attached once created;
        // refreshAll can then call onRefresh on either without checking whether it is visible.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // The tab labels come from TopicPagerAdapter.getPageTitle, so tabTitles must already be
        // filled.
        tabLayout.setupWithViewPager(viewPager);
        // novelCount is still 0 here; applyPageData rewrites this text once the count arrives.
        binding.topLayoutBinding.subTitle.setText(novelCount + "本作品");
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 logs an event only on custom-tag pages; any other position logs the
                // topic "new" event on topic pages and the tag "new" event on both tag pages.
                switch (position) {
                    case 0:
                        if (pageType.equals(CUSTOM_TAG_PAGE)) {
                            AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_chat_fiction_tag_hot_click");
                        }
                        break;
                    default:
                        if (pageType.equals(TOPIC_PAGE)) {
                            AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_chat_fiction_topic_new_click");
                        } else {
                            AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_chat_fiction_tag_new_click");
                        }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Chooses the tag id to request from the flags set by parseRelateTags: isStandardTag uses
     * customTagId, isRelatedCustomTag uses relatedCustomTagId and isParentStandard uses
     * parentCustomTagId. isNormalCustomTag only logs. Otherwise a two-step chain first asks
     * whether the parent's "relate" tag is standard. Every branch requests with the same fixed
     * arguments and feeds the "items" array to appendTagItems.
     */
    @SuppressLint("CheckResult")
    private void loadTagNovels() {
        if (isStandardTag) {
            disposables.add(NovelCacheManager.getInstance().getCustomTags(1, 2, String.valueOf(customTagId), "", 0, 100).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                if (result.isSuccess()) {
                    // A successful result is assumed to carry a JSONObject whose "items" array
                    // holds the related tags.
                    JSONArray itemsArray = ((JSONObject) result.getData()).optJSONArray("items");
                    //判断是否已经没有数据
                    if (itemsArray.length() == 0) {
                        hasNoMoreData = true;
                    }
                    appendTagItems(itemsArray);
                }
            }));
        } else {

            // For a plain custom tag, parseRelateTags has already hidden the strip, so no request
            // is made.
            if (isNormalCustomTag)
                L.e("normalCustomTag");
            else {
                if (isRelatedCustomTag) {
                    disposables.add(NovelCacheManager.getInstance().getCustomTags(1, 2, String.valueOf(relatedCustomTagId), "", 0, 100).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                        if (result.isSuccess()) {
                            JSONArray itemsArray = ((JSONObject) result.getData()).optJSONArray("items");
                            //判断是否已经没有数据
                            if (itemsArray.length() == 0) {
                                hasNoMoreData = true;
                            }
                            appendTagItems(itemsArray);
                        }
                    }));
                } else {
                    if (isParentStandard) {
                        disposables.add(NovelCacheManager.getInstance().getCustomTags(1, 2, String.valueOf(parentCustomTagId), "", 0, 100).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                            if (result.isSuccess()) {
                                JSONArray itemsArray = ((JSONObject) result.getData()).optJSONArray("items");
                                //判断是否已经没有数据
                                if (itemsArray.length() == 0) {
                                    hasNoMoreData = true;
                                }
                                appendTagItems(itemsArray);
                            }
                        }));
                    } else {
                        // Reached when the tag has a parent that is not standard. It fetches the
                        // parent's detail, and if the parent's "relate" object is standard,
                        // requests tags for that relate's "customTagID".
                        disposables.add(NovelCacheManager.getInstance().getCustomTagDetail(parentCustomTagId).flatMap(new Function<ApiResult, ObservableSource<?>>() {

                            @Override
                            public ObservableSource<?> apply(@NonNull ApiResult result) {
                                if (result.isSuccess()) {

                                    JSONObject relateObj = result.getData() != null ? ((JSONObject) result.getData()).optJSONObject("relate") : null;

                                    if (relateObj != null) {
                                        boolean isStandard = relateObj.optBoolean("isStandard");

                                        if (isStandard) {
                                            // The first step signals success by emitting an
                                            // Integer id and failure by emitting an Exception
                                            // object as an ordinary onNext value rather than an
                                            // error, which is why the next step type-tests its
                                            // input.
                                            return Observable.just(relateObj.optInt("customTagID"));
                                        }
                                    }

                                    return Observable.just(new Exception("no relate data"));
                                } else {
                                    return Observable.just(new Exception("request fail"));
                                }


                            }

                        }).observeOn(Schedulers.io()).flatMap(new Function<Object, ObservableSource<ApiResult>>() {
                            @Override
                            public ObservableSource<ApiResult> apply(@NonNull Object o) throws Exception {

                                // An Integer means a standard relate tag was found. Anything else
                                // becomes a failed ApiResult, so the subscriber below takes its
                                // failure branch and hides the strip.
                                if (o instanceof Integer) {
                                    return NovelCacheManager.getInstance().getCustomTags(1, 2, String.valueOf((int) o), "", 0, 100);
                                } else {
                                    ApiResult result = new ApiResult();
                                    result.setSuccess(false);
                                    result.setData(null);
                                    return Observable.just(result);
                                }
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                            if (result.isSuccess()) {
                                JSONArray itemsArray = ((JSONObject) result.getData()).optJSONArray("items");
                                if (itemsArray.length() == 0) {
                                    hasNoMoreData = true;
                                }
                                appendTagItems(itemsArray);
                            } else {
                                // Only this chained branch hides the strip on failure; the direct
                                // requests above ignore unsuccessful results.
                                hideTagsLayout();
                            }
                        }));

                    }
                }
            }
        }
    }





    /**
     * Also called from onNewIntent after setIntent, so the fields always reflect the latest
     * intent. The title comparison only triggers an extra analytics event.
     */
    private void readIntentExtras() {
        pageType = getIntent().getStringExtra("pageType");
        pageContentId = getIntent().getIntExtra("pageContentId", -1);
        pageTitle = getIntent().getStringExtra("pageTitle");
        if (pageTitle.equals("分支小说")) {
            AnalyticsUtils.onEventWithStat(this, "count_chat_hot_branch_novel_main");
        }
    }

    /**
     * Fragments are kept in fields so that refreshAll, updateFragmentPolymerIds and applyPageData
     * can reach them later. Each fragment gets its content type, a flag to hide dates, and the
     * page id. The topic detail fragment is created with the image URL and join flag as they stand
     * now: empty and false.
     */
    private void createFragments() {
        if (pageType.equals(TOPIC_PAGE)) {
            topicDetailFragment = TopicDetailImageFragment.newInstance(topicDetailImageUrl, isShowJoinButton, pageTitle, pageContentId);
            topicContentFragment = new IndexTypeContentFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("contentType", CONTENT_TYPE_TOPIC);
            bundle.putBoolean("needToHideDateView", true);
            bundle.putInt("polymerPageContentID", pageContentId);
            topicContentFragment.setArguments(bundle);
        } else {
            if (pageType.equals(CUSTOM_TAG_PAGE)) {
                firstTagFragment = new IndexTypeContentFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("contentType", CONTENT_TYPE_CUSTOM_TAG_HOT);
                bundle.putBoolean("needToHideDateView", true);
                bundle.putInt("polymerPageContentID", pageContentId);
                firstTagFragment.setArguments(bundle);

                secondTagFragment = new IndexTypeContentFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("contentType", CONTENT_TYPE_CUSTOM_TAG_NEW);
                bundle1.putBoolean("needToHideDateView", true);
                bundle1.putInt("polymerPageContentID", pageContentId);
                secondTagFragment.setArguments(bundle1);
            } else {
                firstTagFragment = new IndexTypeContentFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("contentType", CONTENT_TYPE_PROPERTY_TAG_HOT);
                bundle.putBoolean("needToHideDateView", true);
                bundle.putInt("polymerPageContentID", pageContentId);
                firstTagFragment.setArguments(bundle);

                secondTagFragment = new IndexTypeContentFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("contentType", CONTENT_TYPE_PROPERTY_TAG_NEW);
                bundle1.putBoolean("needToHideDateView", true);
                bundle1.putInt("polymerPageContentID", pageContentId);
                secondTagFragment.setArguments(bundle1);
            }
        }
    }

    /**
     * Computes how far the app bar has collapsed as |offset| / totalScrollRange. For example, with
     * a range of 300, an offset of -300 gives 1 (collapsed: dark back icon, toolbar title shown),
     * while -150 gives 0.5 and takes the expanded branch. Only an exact 1 counts as collapsed.
     */
    private void setupAppBarAndJoin() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float percentage = Math.abs(-verticalOffset * 1.0f / appBarLayout.getTotalScrollRange());
                if (percentage == 1f) {
                    // Already collapsed, so there is nothing to restyle; returning here keeps the
                    // drawable and status bar calls off the per-pixel path.
                    if (isToolbarCollapsed)
                        return;
                    isToolbarCollapsed = true;
                    // 完全折叠
                    binding.backImg.setImageDrawable(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.back_img_black));
                    binding.toolbarTitleText.setVisibility(View.VISIBLE);
                    StatusBarUtil.applyStatusBarStyleSimple(BrabeRioTopicPolymerActivity.this, true);
                } else {
                    if (!isToolbarCollapsed) {
                        return;
                    }
                    // 展开或中间状态
                    binding.backImg.setImageDrawable(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.back_img_white));
                    binding.toolbarTitleText.setVisibility(View.GONE);
                    StatusBarUtil.applyStatusBarStyleSimple(BrabeRioTopicPolymerActivity.this, false);
                    // The expanded state resets the status bar background to transparent; the
                    // collapsed branch leaves the background as it was.
                    binding.statusBar.setBackgroundColor(getResources().getColor(com.calvitra.braberio.R.color.transparent_00));
                    isToolbarCollapsed = false;
                }
            }
        });

        // Only topic pages get a click handler, but applyPageData still sets the button's
        // visibility on every page kind from isShowJoinButton.
        if (!pageType.equals(TOPIC_PAGE))
            return;

        binding.joinTopicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user gets a toast. A logged-in user whose profile exists but has an
                // empty author name gets a different toast. A null profile passes through to the
                // join flow.
                if (AccountManager.getInstance().isLogin() == false) {
                    ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.login_frist));
                } else {
                    AuthorProfile user = AccountManager.getInstance().getAuthorProfile();
                    if (user != null && TextUtils.isEmpty(user.getAuthorName())) {
                        ToastUtil.showError(StringUtils.localize("请先成为作者"));
                        return;
                    }

                    AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_chat_fiction_topic_partake_click");
                    // The topic id and name are stored as JSON in CacheManager under
                    // "join_chat_novel_topic_detail" before the create screen is opened.
                    JSONObject paramObj = new JSONObject();
                    try {

                        paramObj.put("topicID", pageContentId);
                        paramObj.put("topicName", pageTitle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    CacheManager.getInstance().putString("join_chat_novel_topic_detail", paramObj.toString());
                    AppNavigator.openCreateBrabeRioMainFromPolymer(view.getContext(), 0, -1, true);
                }

            }
        });
    }

    /**
     * Sends one request per page kind: topic detail, custom tag detail or system tag info. A
     * successful, non-null result optionally refreshes the fragments and then goes through
     * applyPageData. A failure shows the server message, or a generic toast when that is empty.
     * Both onError and onComplete stop the refresh spinner, so it stops whether the stream ends
     * normally or with an error.
     */
    private void loadPageData(boolean refresh) {

        if (pageType.equals(TOPIC_PAGE)) {
            NovelCacheManager.getInstance().getTopicDetail(pageContentId).subscribe(new Observer<ApiResult>() {

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(@NonNull ApiResult result) {
                    if (result.isSuccess()) {
                        JSONObject jsonObj = (JSONObject) result.getData();
                        if (jsonObj != null) {
                            // refresh is true only when called from refreshAll, so the child lists
                            // reload alongside the header data.
                            if (refresh) {
                                topicContentFragment.onRefresh();
                                topicDetailFragment.reloadImage();

                            }
                            applyPageData(jsonObj);
                        }
                    } else {
                        if (!StringUtils.isEmpty(result.getMessage())) {
                            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                        } else {
                            ToastUtil.showToast("加载出现了点小问题", ToastUtil.ToastType.ERROR);
                        }
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    e.printStackTrace();
                    binding.refreshLayout.finishRefresh();
                }

                @Override
                public void onComplete() {
                    binding.refreshLayout.finishRefresh();
                }
            });
        } else if (pageType.equals(CUSTOM_TAG_PAGE)) {


            NovelCacheManager.getInstance().getCustomTagDetail(pageContentId).subscribe(new Observer<ApiResult>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(@NonNull ApiResult result) {
                    if (result.isSuccess()) {
                        JSONObject jsonObj = (JSONObject) result.getData();
                        if (jsonObj != null) {
                            if (refresh) {
                                firstTagFragment.onRefresh();
                                secondTagFragment.onRefresh();
                            }
                            applyPageData(jsonObj);
                        }
                    } else {
                        if (!StringUtils.isEmpty(result.getMessage())) {
                            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                        } else {
                            ToastUtil.showToast("加载出现了点小问题", ToastUtil.ToastType.ERROR);
                        }

                        // For tag pages, a 404 code shows the "deleted" tip and clears the
                        // collapsing toolbar title; topic pages have no such branch.
                        if (result.getCode() == 404) {
                            binding.topLayoutBinding.tagDeletedTips.setVisibility(View.VISIBLE);
                            binding.collapsingToolbar.setTitle(StringUtils.localize(""));
                        }
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    e.printStackTrace();
                    binding.refreshLayout.finishRefresh();
                }

                @Override
                public void onComplete() {
                    binding.refreshLayout.finishRefresh();
                }
            });
        } else {
            // Property tags are fetched by pageContentId, with 0L as the first argument.
            NovelCacheManager.getInstance().fetchSysTagInfo(0L, pageContentId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(@NonNull ApiResult result) {
                    if (result.isSuccess()) {
                        JSONObject jsonObj = (JSONObject) result.getData();
                        if (jsonObj != null) {
                            if (refresh) {
                                firstTagFragment.onRefresh();
                                secondTagFragment.onRefresh();
                            }

                            applyPageData(jsonObj);
                        }
                    } else {
                        if (!StringUtils.isEmpty(result.getMessage())) {
                            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                        } else {
                            ToastUtil.showToast("加载出现了点小问题", ToastUtil.ToastType.ERROR);
                        }

                        if (result.getCode() == 404) {
                            binding.topLayoutBinding.tagDeletedTips.setVisibility(View.VISIBLE);
                            binding.collapsingToolbar.setTitle(StringUtils.localize(""));
                        }
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    e.printStackTrace();
                    binding.refreshLayout.finishRefresh();
                }

                @Override
                public void onComplete() {
                    binding.refreshLayout.finishRefresh();
                }
            });
        }

    }

    /**
     * A pull gesture reloads everything through refreshAll; loadPageData stops the spinner when
     * its stream ends.
     */
    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshAll();
            }
        });
    }

    /**
     * Unlike the custom-tag requests, this result's data is the tag array itself rather than an
     * object holding "items". appendTagItems then drops the entry whose "sysTagId" equals the
     * page's own id.
     */
    @SuppressLint("CheckResult")
    private void loadPropertyTags() {
        disposables.add(NovelCacheManager.getInstance().getSysTags(0, 1).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result.isSuccess())
                appendTagItems((JSONArray) result.getData());
        }));

    }

    /**
     * An inner class so it can read tabTitles, pageType and the fragment fields directly. Position
     * 0 maps to the detail fragment or the first tag fragment, and every other position maps to
     * the second fragment.
     */
    public class TopicPagerAdapter extends FragmentStatePagerAdapter {
        public TopicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 0 if called before setupTabs; afterwards it is 2.
            if (tabTitles == null)
                return 0;
            else
                return tabTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (pageType.equals(TOPIC_PAGE)) {
                switch (position) {
                    case 0:
                        // A blank Fragment stands in when the field was never created, for example
                        // a topic fragment on a tag page, so getItem never returns null.
                        return topicDetailFragment != null ? topicDetailFragment : new Fragment();
                    default:
                        return topicContentFragment != null ? topicContentFragment : new Fragment();
                }
            } else {
                switch (position) {
                    case 0:
                        return firstTagFragment != null ? firstTagFragment : new Fragment();
                    default:
                        return secondTagFragment != null ? secondTagFragment : new Fragment();
                }
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {

            if (tabTitles == null)
                return "";
            else
                return tabTitles.get(position);
        }
    }

    /**
     * Always two titles: the first differs between topic pages and tag pages, and the second is
     * shared. The fixed mode and a display count of 2 match that count.
     */
    private void setupTabs() {
        tabTitles = new ArrayList<>();
        if (pageType.equals(TOPIC_PAGE)) {
            tabTitles.add(StringUtils.localize("详情"));
        } else {
            tabTitles.add(StringUtils.localize("热门"));
        }
        tabTitles.add(StringUtils.localize("最新"));
        tabLayout.setTabMode(XTabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(StringUtils.getColor(com.calvitra.braberio.R.color.novel_detail_normal_text_color), StringUtils.getColor(com.sf.login.R.color.new_box_title_color));
        tabLayout.setxTabDisplayNum(2);
        tabLayout.setSelectedTabIndicatorColor(StringUtils.getColor(com.sf.login.R.color.new_box_title_color));
        tabLayout.setTabTextSize(StringUtils.getDimension(com.sf.login.R.dimen.sf_px_40));
    }

    /**
     * Called only from applyPageData on tag pages, after parseRelateTags has set the flags that
     * loadTagNovels reads.
     */
    private void loadContent() {
        if (pageType.equals(PROPERTY_TAG_PAGE)) {
            loadPropertyTags();
        } else {
            loadTagNovels();
        }
    }

    /**
     * Reads fields whose names differ by page kind: "num"/"novelCount",
     * "topicImageUrl"/"imageUrl", "customTagID"/"sysTagId". It then updates the titles, subtitle,
     * cover, blurred background and join button. Tag pages then start loading their related tags.
     */
    private void applyPageData(JSONObject jsonObj) {

        if (pageType.equals(TOPIC_PAGE)) {
            topicDetailImageUrl = jsonObj.optString("topicDetailImagUrl");
            novelCount = jsonObj.optInt("num");
            imageUrl = jsonObj.optString("topicImageUrl");
            topicDetailFragment.loadImage(topicDetailImageUrl);
            tagName = StringUtils.localize(jsonObj.optString("topicName"));
            binding.toolbarTitleText.setText(tagName);
            binding.topLayoutBinding.mainTitle.setText(StringUtils.localize("# " + jsonObj.optString("topicName")));
            // Only shows a toast when the topic's end time is already past; the page still renders
            // normally.
            if (DateUtils.parseDate(jsonObj.optString("endDateTime")).before(new Date())) {
                ToastUtil.showError("活动已经过期啦");
            }

            // Set after the image load; the button's visibility is applied further down using this
            // value.
            isShowJoinButton = jsonObj.optBoolean("isShowButton");
        } else {
            if (pageType.equals(CUSTOM_TAG_PAGE)) {
                customTagId = jsonObj.optLong("customTagID");
                novelCount = jsonObj.optInt("num");
                imageUrl = jsonObj.optString("imageUrl");
                tagName = StringUtils.localize(jsonObj.optString("tagName"));
                // Must run before loadContent below, since it sets the tag-kind flags and ids that
                // loadTagNovels reads and may already add the relate or parent item to the strip.
                parseRelateTags(jsonObj);
                // The three leading spaces leave room for the icon: the span replaces index 0 with
                // a 42x42 drawable, and indexes 1 and 2 stay as a gap. For example, "abc" becomes
                // "   abc", and only its first character is drawn as the icon.
                SpannableString spanStr = SpannableString.valueOf("   " + tagName);
                Drawable drawable = StringUtils.getDrawable(com.calvitra.braberio.R.drawable.icon_chat_novel_tag_page_title);
                drawable.setBounds(0, 0, 42, 42);
                spanStr.setSpan(new CenteredEmojiSpan(drawable, 0), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                binding.toolbarTitleText.setText(tagName);
                binding.topLayoutBinding.mainTitle.setText(spanStr);

            } else {
                // On property pages the id comes from "sysTagId", matching the field
                // appendTagItems compares against; this branch does not call parseRelateTags.
                customTagId = jsonObj.optLong("sysTagId");
                novelCount = jsonObj.optInt("novelCount");
                imageUrl = jsonObj.optString("imageUrl");
                // Unlike the other two kinds, this tag name is not passed through
                // StringUtils.localize.
                tagName = jsonObj.optString("tagName");
                SpannableString spanStr = SpannableString.valueOf("   " + tagName);
                Drawable drawable = StringUtils.getDrawable(com.calvitra.braberio.R.drawable.icon_chat_novel_tag_page_title);
                drawable.setBounds(0, 0, 42, 42);
                spanStr.setSpan(new CenteredEmojiSpan(drawable, 0), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                binding.toolbarTitleText.setText(tagName);
                binding.topLayoutBinding.mainTitle.setText(spanStr);
            }
        }
        binding.topLayoutBinding.subTitle.setText(novelCount + "本作品");
        // All four corners are rounded with the sf_px_10 radius before Glide places the cover.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(getBaseContext(), StringUtils.getDimension(com.sf.login.R.dimen.sf_px_10));
        roundedCornersTransform.setCorners(true, true, true, true);
        RequestOptions options = new RequestOptions().placeholder(com.calvitra.braberio.R.drawable.default_main_cover).transform(roundedCornersTransform);
        // The cover is forced to a square of the sf_px_186 dimension and cached on disk in both
        // its original and transformed forms.
        Glide.with(this).load(imageUrl).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).override(StringUtils.getDimension(com.sf.login.R.dimen.sf_px_186), StringUtils.getDimension(com.sf.login.R.dimen.sf_px_186)).into(binding.topLayoutBinding.polymerPageCover);
        // Reuses the same URL as the cover, blurred with 6 box-blur passes of radius 8.
        loadBlurredImage(binding.topLayoutBinding.shadowBgView, imageUrl, 6, 8);
        binding.joinTopicButton.setVisibility(isShowJoinButton ? View.VISIBLE : View.GONE);

        // Only tag pages load related tags; the topic strip was already hidden in onCreate.
        if (pageType.equals(PROPERTY_TAG_PAGE) || pageType.equals(CUSTOM_TAG_PAGE)) {
            loadContent();
        }
    }

    /**
     * Builds a Fresco request with an iterative box blur and passes the view's current controller
     * as the old controller so it can be reused. Any exception while building is printed, and the
     * view keeps its current controller.
     */
    public static void loadBlurredImage(SimpleDraweeView draweeView, String imageUrl, int iterations, int blurRadius) {
        try {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(iterations, blurRadius))
                    .build();

            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.getController())
                    .setImageRequest(imageRequest)
                    .build();

            draweeView.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty: this screen does nothing extra on this resume hook.
     */
    @Override
    public void onMobResume() {

    }

    /**
     * Left empty: this screen does nothing extra on this pause hook.
     */
    @Override
    public void onMobPause() {

    }

    @Override
    public void onDestroy() {
        // Disposes all pending requests first, so no subscriber touches the binding after the
        // activity is torn down.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Replaces the stored intent so getIntent returns the new one, then rereads the extras and
     * reloads. The tabs and fragments are not rebuilt; updateFragmentPolymerIds pushes the new id
     * into the existing fragments.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
        refreshAll();
    }

    /**
     * Triggers another tag load when the remaining items are within four screens' worth and the
     * scroll moves toward the end (dx > 0). For example, 3 visible, 20 total and the last visible
     * at 9 gives 12 >= 11, so it loads. It bails out on an empty adapter, after the end of data,
     * or while a load is flagged as running.
     */
    private void loadMoreIfNeeded(int lastVisibleItem, int visibleItemCount, int totalItemCount, int dx) {

        if (tagAdapter.getItemCount() == 0) {
            return;
        }
        if ((visibleItemCount * 4 >= totalItemCount - lastVisibleItem) && dx > 0) {
            if (hasNoMoreData) {
                return;
            }
            if (isLoadingMore) return;
            pageIndex++;
            loadTagNovels();
        }
    }


    /**
     * Classifies the tag and picks a source for related tags. A standard tag with no parent sets
     * isStandardTag. A non-standard tag with no parent adds its relate as the first strip item
     * when the relate is standard, and otherwise hides the strip. A tag with a parent adds the
     * parent only if the parent is standard, and records the parent id in both cases.
     */
    private void parseRelateTags(JSONObject jsonObj) {
        if (jsonObj != null) {
            JSONObject parent = jsonObj.optJSONObject("parent");
            boolean isStandard = jsonObj.optBoolean("isStandard");

            if (isStandard && parent == null) {
                isStandardTag = true;
            } else {
                if (!isStandard && parent == null) {
                    JSONObject relateObj = jsonObj.optJSONObject("relate");
                    if (relateObj == null) {
                        hideTagsLayout();
                        isNormalCustomTag = true;
                    } else {
                        if (relateObj.optBoolean("isStandard")) {
                            relatedCustomTagId = relateObj.optInt("customTagID");
                            tagAdapter.addItem(parseTagItem(relateObj));
                            isRelatedCustomTag = true;
                        } else {
                            hideTagsLayout();
                            isNormalCustomTag = true;
                        }
                    }
                } else {
                    // Reached only when a parent exists, whether or not the tag itself is
                    // standard.
                    if (parent != null) {
                        if (parent.optBoolean("isStandard")) {
                            isParentStandard = true;
                            tagAdapter.addItem(parseTagItem(parent));
                        } else {
                            isParentStandard = false;
                        }
                        parentCustomTagId=parent.optInt("customTagID");

                    }
                }

            }

        }
    }

    /**
     * Skips null entries and the page's own tag, then appends the rest to the adapter. For
     * example, on a custom-tag page with customTagId 5, items with ids 5 and 7 add only 7. The
     * strip is hidden only when nothing is added and the adapter is still empty, so an item
     * already added by parseRelateTags keeps it visible.
     */
    private void appendTagItems(JSONArray itemsArray) {
        if (itemsArray != null && itemsArray.length() > 0) {
            tagList = new ArrayList<>();
            for (int i = 0; i < itemsArray.length(); i++) {
                JSONObject item = itemsArray.optJSONObject(i);
                if (item != null) {
                    if (pageType.equals(PROPERTY_TAG_PAGE) && item.optLong("sysTagId") == customTagId)
                        continue;
                    if (pageType.equals(CUSTOM_TAG_PAGE) && item.optLong("customTagID") == customTagId)
                        continue;
                    // Passes true only on property pages, matching the "sysTagId" filter above.
                    TagItem tagItem = TagItem.fromJson(item, pageType.equals(PROPERTY_TAG_PAGE));
                    tagList.add(tagItem);
                }
            }

            if (tagList.size() > 0) {
                tagAdapter.addAll(tagList);
            } else {
                if (tagAdapter.getItemCount() == 0) {
                    hideTagsLayout();
                }
            }
        } else {
            if (tagAdapter.getItemCount() == 0) {
                hideTagsLayout();
            }
        }
    }

    /**
     * The order matters. Flags are reset first because parseRelateTags only ever turns them on.
     * The adapter is cleared so the relate or parent item is not duplicated. The ids are pushed to
     * the fragments before loadPageData(true) calls their onRefresh.
     */
    private void refreshAll() {
        resetLoadState();
        tagAdapter.clear();
        updateFragmentPolymerIds();
        loadPageData(true);
    }

    /**
     * The tag fragments and the topic content fragment are updated here; the topic detail
     * fragment keeps the id given in its creation arguments.
     */
    private void updateFragmentPolymerIds() {
        // Both tag fragments exist only on tag pages; every other page kind updates the topic
        // content fragment instead.
        if (pageType.equals(CUSTOM_TAG_PAGE) || pageType.equals(PROPERTY_TAG_PAGE)) {
            if (secondTagFragment != null) {
                secondTagFragment.setPolymerPageId(pageContentId);
            }
            if (firstTagFragment != null) {
                firstTagFragment.setPolymerPageId(pageContentId);
            }
        } else if (topicContentFragment != null) {
            topicContentFragment.setPolymerPageId(pageContentId);
        }
    }

    /**
     * Clears the paging state and the four tag-kind flags; customTagId, relatedCustomTagId and
     * parentCustomTagId keep their old values until the next parse overwrites them.
     */
    private void resetLoadState() {
        pageIndex = 0;
        hasNoMoreData = false;
        isLoadingMore = false;
        isStandardTag = false;
        isNormalCustomTag = false;
        isRelatedCustomTag = false;
        isParentStandard = false;
    }

}
