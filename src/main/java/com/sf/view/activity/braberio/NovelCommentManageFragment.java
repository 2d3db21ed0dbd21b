/*
 * Builds the comment section for one novel as a three-page ViewPager with a tab strip. The page
 * fragments are created once in onViewCreated and passed, with their titles, to
 * CommentPagerAdapter. A page-change listener keeps currentPage up to date. A soft-keyboard
 * listener registered with the host Activity reads currentPage to show or hide the emoji area of
 * the long-comment page (index 1) or the dalvoria page (index 2). The listener is registered in
 * onViewCreated and removed in onDestroyView, and the Context saved in onAttach must be an
 * Activity for those casts to work.
 */
package com.sf.view.activity.braberio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.sf.ui.base.BaseFragment;
import com.sf.view.activity.braberio.model.NovelCommentModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentNovelCommentManageBinding;
import com.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import app.util3.StringUtils;

/**
 * Hosts three tabs (short comments, long comments, dalvoria) in a ViewPager. It also records which
 * page is showing, so keyboard changes reach only that tab's emoji panel.
 */
public class NovelCommentManageFragment extends Fragment {
    //region fields

    private long novelId;
    /**
     * Set in onAttach and cast to Activity for every KeyboardUtils call, so this fragment must be
     * attached to an Activity.
     */
    private Context context;
    private SfFragmentNovelCommentManageBinding binding;
    private NovelCommentModel commentModel;

    /**
     * Titles in tab order; the adapter receives this same list, so index i titles the fragment at
     * index i of tabFragments.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<BaseFragment> tabFragments = new ArrayList<>();
    private XTabLayout tabLayout;

    private NovelCommentFragment commentFragment;
    private NovelLongCommentFragment longCommentFragment;
    private NovelDalvoriaFragment dalvoriaFragment;
    /**
     * Index of the selected page, 0 (short comments) until the pager reports a change;
     * keyboardListener reads it to choose which page's emoji area to update.
     */
    private int currentPage = 0;
    //endregion

    //region Constructor
    public NovelCommentManageFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the id under "novelId" in the arguments Bundle, where onCreate reads it back; the key
     * must match in both places.
     */
    public static NovelCommentManageFragment newInstance(long novelId) {
        NovelCommentManageFragment fragment = new NovelCommentManageFragment();
        Bundle args = new Bundle();
        args.putLong("novelId", novelId);
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region Lifecycle
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments novelId stays 0, and all three pages are then created with 0.
        if (getArguments() != null) {
            novelId = getArguments().getLong("novelId");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_novel_comment_manage,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // commentModel is created in onViewCreated, so this relies on onViewCreated having run for
        // the view being destroyed.
        commentModel.dispose();
        // Pairs with the registration at the end of onViewCreated, so the listener does not
        // outlive this view.
        KeyboardUtils.unregisterSoftInputChangedListener((Activity) context);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open soft keyboard each time this fragment pauses.
        KeyboardUtils.hideSoftInput((Activity) context);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("novelId", novelId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commentModel = new NovelCommentModel();
        tabLayout = binding.tabLayout;
        ViewCompat.setElevation(tabLayout, 0);
        tabLayout.setxTabDisplayNum(3);//设置Tab个数

        // The child FragmentManager makes the page fragments belong to this fragment rather than
        // to the Activity.
        CommentPagerAdapter adapter = new CommentPagerAdapter(getChildFragmentManager());
        binding.pager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive while switching tabs, so the
        // long-comment and dalvoria views that keyboardListener touches stay in place.
        binding.pager.setOffscreenPageLimit(3);
        // The pager does not save or restore its own state as part of the parent view hierarchy.
        binding.pager.setSaveFromParentEnabled(false);
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions are 0-based and follow the order in which tabFragments is filled
                // below.
                currentPage = position; //记录当前显示的页面
            }
        });
        // The adapter is still empty at this point; titles and pages reach it only through
        // updateTabs below.
        tabLayout.setupWithViewPager(binding.pager);
        // Titles are added in the same order as the fragments below: short comments, long
        // comments, dalvoria.
        tabTitles.add(StringUtils.localize("简评"));
        tabTitles.add(StringUtils.localize("书评"));
        tabTitles.add(StringUtils.localize("吐槽"));
        // Order matters: index 1 must be the long-comment page and index 2 the dalvoria page,
        // because keyboardListener switches on those positions.
        commentFragment = NovelCommentFragment.newInstance(novelId, "topline");
        longCommentFragment = NovelLongCommentFragment.newInstance(novelId);
        dalvoriaFragment = NovelDalvoriaFragment.newInstance(novelId);
        tabFragments.add(commentFragment);
        tabFragments.add(longCommentFragment);
        tabFragments.add(dalvoriaFragment);
        // Both lists are passed by reference and notifyDataSetChanged is called, so the pager sees
        // its three pages only from here on.
        adapter.updateTabs(tabTitles, tabFragments);
        // Registered last, after longCommentFragment and dalvoriaFragment have been assigned.
        KeyboardUtils.registerSoftInputChangedListener((Activity) context, keyboardListener);
    }
    //endregion

    //region Helper方法
    private KeyboardUtils.OnSoftInputChangedListener keyboardListener = new KeyboardUtils.OnSoftInputChangedListener() {
        @Override
        public void onSoftInputChanged(int height) {
            // The height argument is ignored; visibility is queried from the Activity instead.
            if (KeyboardUtils.isSoftInputVisible((Activity) context)) {
                switch (currentPage) {
                    case 1:
                        if (null != longCommentFragment) {
                            longCommentFragment.updateEmojiPanel(View.VISIBLE);
                        }
                        break;
                    case 2:
                        if (null != dalvoriaFragment) {
                            dalvoriaFragment.setEmojiVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                switch (currentPage) {
                    case 1:
                        if (null != longCommentFragment) {
                            longCommentFragment.updateEmojiPanel(View.GONE);
                        }
                        break;
                    case 2:
                        if (null != dalvoriaFragment) {
                            dalvoriaFragment.setEmojiVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };
    //endregion

    //region Pager adapter

    public static class CommentPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Public, and replaced by updateTabs with the caller's own lists, so later changes the
         * caller makes to those lists show through here.
         */
        public List<String> tabTitles = new ArrayList<>();
        public List<BaseFragment> tabFragments = new ArrayList<>();

        public CommentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        @NonNull
        public BaseFragment getItem(int position) {
            // Returns the fragment the host already built instead of creating one; position must
            // be below getCount.
            return tabFragments.get(position);
        }

        public void updateTabs(List<String> tabIndex, List<BaseFragment> fragments) {
            this.tabTitles = tabIndex;
            this.tabFragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // The page count follows the fragment list, so getPageTitle needs at least as many
            // titles as fragments, or tabTitles.get throws IndexOutOfBoundsException.
            return tabFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
    //endregion
}
