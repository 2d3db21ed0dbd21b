/*
 * Hosts a chapter manager for one novel as a three-page ViewPager (drafts, published chapters,
 * chapters under audit), dropping the audit page when the view model reports the novel finished.
 * Intent extras are read first, then the view model's finished state decides the pages and tab
 * visibility. The fragments share this activity's view model and get their data from it. Each
 * resume reloads the novel and its chapter count, and bus events or a returning editor trigger
 * more reloads. The observed chapter count is used to name the next chapter created from the
 * header.
 */
package com.sf.view.activity.braberio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.sf.ui.base.BaseFragment;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.entity.ChapsCountInfoBean;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.MyNovelChapterManagerViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ActivityMyNovelChapterManagerLayoutBinding;

import app.event.EventMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import app.util3.AppNavigator;
import app.util3.DebouncedClickListener;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

/**
 * Must be registered with the event bus only between onCreate and onDestroy so that
 * refreshDraftList never runs on a destroyed activity.
 */
public class MyNovelChapterManagerActivity extends BaseFragmentActivity {
    private MyNovelChapterManagerViewModel viewModel;
    private ActivityMyNovelChapterManagerLayoutBinding binding;
    private List<BaseFragment> fragments;
    private long novelId;
    private String applyStatus;
    private boolean isVipNovel;
    /**
     * Character ids taken from the launching intent and passed unchanged to the editor when a new
     * chapter is created.
     */
    private HashSet<Integer> characterIdSet;

    /**
     * Last chapter total seen by the count observer; it stays 0 until the first count arrives, so
     * an early tap on create names the chapter 第1话.
     */
    private int chapterTotalCount;
    /**
     * Kept in a field so onDestroy can remove the same listener instance from the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Swiping and tab taps both end here, so the tab highlight always follows the page
            // actually shown.
            updateTabStyles(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * The selected tab gets 17sp text, the accent colour and a visible indicator, and the other
     * two get 15sp grey text with the indicator gone. Position 0 is drafts, 1 is chapters, and any
     * other value styles the under-audit tab.
     */
    private void updateTabStyles(int position) {
        if (position == 0) {
            binding.draftTitle.setTextSize(17);
            binding.draftTitle.setTextColor(StringUtils.getColor(R.color.color_AD730F));
            binding.draftSelectedImg.setVisibility(View.VISIBLE);

            binding.chapterTitle.setTextSize(15);
            binding.chapterTitle.setTextColor(StringUtils.getColor(R.color.color_999999));
            binding.chapterSelectedImg.setVisibility(View.GONE);

            binding.underAuditChapterTitle.setTextSize(15);
            binding.underAuditChapterTitle.setTextColor(StringUtils.getColor(R.color.color_999999));
            binding.underAuditChapterSelectedImg.setVisibility(View.GONE);
        } else if (position == 1) {
            binding.draftTitle.setTextSize(15);
            binding.draftTitle.setTextColor(StringUtils.getColor(R.color.color_999999));
            binding.draftSelectedImg.setVisibility(View.GONE);

            binding.chapterTitle.setTextSize(17);
            binding.chapterTitle.setTextColor(StringUtils.getColor(R.color.color_AD730F));
            binding.chapterSelectedImg.setVisibility(View.VISIBLE);

            binding.underAuditChapterTitle.setTextSize(15);
            binding.underAuditChapterTitle.setTextColor(StringUtils.getColor(R.color.color_999999));
            binding.underAuditChapterSelectedImg.setVisibility(View.GONE);
        } else {
            binding.draftTitle.setTextSize(15);
            binding.draftTitle.setTextColor(StringUtils.getColor(R.color.color_999999));
            binding.draftSelectedImg.setVisibility(View.GONE);

            binding.chapterTitle.setTextSize(15);
            binding.chapterTitle.setTextColor(StringUtils.getColor(R.color.color_999999));
            binding.chapterSelectedImg.setVisibility(View.GONE);

            binding.underAuditChapterTitle.setTextSize(17);
            binding.underAuditChapterTitle.setTextColor(StringUtils.getColor(R.color.color_AD730F));
            binding.underAuditChapterSelectedImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Missing extras fall back to 0, null and false; applyStatus may therefore be null when handed
     * to the fragments.
     */
    private void readIntentExtras() {
        novelId = getIntent().getLongExtra("novelId", 0);
        applyStatus = getIntent().getStringExtra("applyStatus");
        isVipNovel = getIntent().getBooleanExtra("isVipNovel", false);
        characterIdSet = (LinkedHashSet<Integer>) getIntent().getSerializableExtra("characterIdSet");
    }

    private void bindHeaderActions() {
        binding.topLayout.backImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });

        binding.createChapterTab.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                // New chapters can only be started here while the novel is not finished; otherwise
                // an error toast is shown instead.
                if (!viewModel.isNovelFinished(novelId)) {
                    // The next chapter number is one past the observed total, so a total of 12
                    // yields 第13话.
                    String strChapName = "第" + (chapterTotalCount + 1) + "话";
                    AppNavigator.openEditBrabeRioWithVip(view.getContext(),
                            BrabeRioModel.typeDraft,
                            false,
                            novelId,
                            0,
                            -1,
                            characterIdSet,
                            "",
                            strChapName,
                            isVipNovel, false, false);
                } else {
                    ToastUtil.showError(StringUtils.localize("请在电脑端-创作后台创建新话~"));
                }
            }
        });
    }


    private void bindTabClicks() {
        binding.draftTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.contentContainer.setCurrentItem(0);
            }
        });
        binding.chapterTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.contentContainer.setCurrentItem(1);
            }
        });
        binding.underAuditChapterTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.contentContainer.setCurrentItem(2);
            }
        });
    }

    /**
     * Pages are built only once, and the finished check is read a single time so the tab
     * visibility, the fragment list and the offscreen limit agree. A finished novel gets two pages
     * and hides the third tab.
     */
    private void setupViewPager() {
        boolean novelFinished = viewModel.isNovelFinished(novelId);
        if(novelFinished){
            binding.underAuditChapterTab.setVisibility(View.GONE);
        }
        fragments = new ArrayList<>();
        fragments.add(DraftsManagerFragment.newInstance(novelId, isVipNovel));
        fragments.add(NormalChapterManagerFragment.newInstance(novelId, applyStatus, isVipNovel));
        if (!novelFinished) {
            fragments.add(UnderAuditChapterManagerFragment.newInstance(novelId, applyStatus, isVipNovel));
        }
        ChapterPagerAdapter adapter = new ChapterPagerAdapter(getSupportFragmentManager());
        // The limit is at least the page count, so every page stays alive and keeps its state
        // while the user switches tabs.
        binding.contentContainer.setOffscreenPageLimit(novelFinished ? 2 : 3);
        binding.contentContainer.setAdapter(adapter);
        binding.contentContainer.addOnPageChangeListener(pageChangeListener);
        // Called directly because setting the current item to the page that is already selected
        // does not fire onPageSelected, which would leave the initial tabs unstyled.
        updateTabStyles(0);
        binding.contentContainer.setCurrentItem(0);
    }


    private void updateChapterCount(ChapsCountInfoBean it) {
        chapterTotalCount = it.getChapTotalCount();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads the chapter lists. Other results are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (viewModel != null) {
                viewModel.loadChapters(novelId);
            }
        }
    }


    private void observeChapterCount() {
        // Observing with the activity as owner means updates stop after destroy, and the latest
        // total is kept in chapterTotalCount for the create-chapter button.
        viewModel.getChapsCountData().getData().observe(this, chapterTotalCount -> updateChapterCount(chapterTotalCount));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragments fetch the view model with this activity as owner, so they share this exact
        // instance and the lists it loads.
        viewModel = new ViewModelProvider(this).get(MyNovelChapterManagerViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_novel_chapter_manager_layout);
        binding.topLayout.titleText.setText(StringUtils.localize("章节管理"));
        // Extras must be read before the header actions and the pager are set up, because both use
        // novelId and the flags.
        readIntentExtras();
        hideTopStatusBar(binding.topLayout.statusBar);
        StatusBarUtil.setDarkIconForM(this, true);
        bindHeaderActions();
        // Must run before bindTabClicks and after the view model exists, since it asks the view
        // model whether the novel is finished.
        setupViewPager();
        bindTabClicks();
        observeChapterCount();
        app.event.EventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering from the bus here pairs with the registration at the end of onCreate.
        binding.contentContainer.removeOnPageChangeListener(pageChangeListener);
        app.event.EventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running on every resume also reloads the data when the user comes back from the editor
        // or the sort screen.
        refreshData();
    }

    private void refreshData() {
        if (viewModel != null) {
            viewModel.initNovel(novelId);
            viewModel.loadChapsCount(novelId);
        }
    }

    /**
     * 接收事件
     */
    @Subscribe
    public void refreshDraftList(EventMessage messageEvent) {
        // Code 48 reloads both the chapter lists and the count, while code 49 reloads only the
        // count. Null messages and other codes are ignored.
        if (messageEvent != null && messageEvent.getCode() == 48) {
            viewModel.loadChapters(novelId);
            viewModel.loadChapsCount(novelId);
        }
        if (messageEvent != null && messageEvent.getCode() == 49) {
            viewModel.loadChapsCount(novelId);
        }
    }


    /**
     * Serves pages from the fragments list built in setupViewPager, so it must not be queried
     * before that list exists.
     */
    public class ChapterPagerAdapter extends FragmentPagerAdapter {
        public ChapterPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the list end yields an empty Fragment instead of an exception.
            if(fragments.size() > position){
                return fragments.get(position);
            }

            return new Fragment();
        }
    }
}
