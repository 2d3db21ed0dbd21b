/*
 * Hosts a three-tab pager for managing one novel (detail, chapters, comments) and keeps all three
 * tab fragments alive off screen. Each tab is added with a fixed tag name that is also passed to
 * the fragment as its tabName argument. Two activity-level events are relayed to the fragment at
 * the current pager position in the fragment manager's list: a Callback action, and an image pick,
 * which is decoded to a bitmap and handed to the detail fragment as a new cover.
 */
package com.sf.ui.my.novel.manage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.adapter.ViewPageFragmentAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityApplyedBinding;

import ui.pay.Callback;

import java.io.File;
import java.util.List;

import app.reader2.FragmentListener;

import app.util3.AnalyticsUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class MyNovelApplyedActivity extends BaseFragmentActivity implements Callback, FragmentListener {

    private ViewPageFragmentAdapter pagerAdapter;

    private MyNovelApplyedTabViewModel viewModel = new MyNovelApplyedTabViewModel();

    private SfActivityApplyedBinding binding;

    /**
     * Index-matched with the titles from sec_mynovel_viewpage_arrays.
     */
    private String[] tabNames = new String[]{"applyed_detail", "applyed_chaps", "applyed_comment"};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created before init runs, since init and configurePageLimit read it.
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_applyed);
        setupStatusBar();
        binding.setViewModel(viewModel);
        super.onCreate(savedInstanceState);
        setupStatusBar();
        init();
    }

    public void init() {
        // 设置同时加载3个Fragment
        configurePageLimit();
        // 创建一个Fragment适配器
        pagerAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), binding.pagerTabstrip, binding.pager);
        addTabs(pagerAdapter);
        binding.backImg.setOnClickListener(this::onBackClicked);
    }


    private void onBackClicked(View view) {
        finish();
    }


    public void addTabs(ViewPageFragmentAdapter adapter) {
        // The array needs at least three entries, else the indexing below throws.
        String[] tabTitles = getResources().getStringArray(R.array.sec_mynovel_viewpage_arrays);
        adapter.addTab(tabTitles[0], tabNames[0], MyNovelDetailEditFragment.class, createTabArgs(0));
        adapter.addTab(tabTitles[1], tabNames[1], MyNovelChapsEditFragment.class, createTabArgs(1));
        adapter.addTab(tabTitles[2], tabNames[2], MyNovelCommentFragment.class, createTabArgs(2));
    }

    public void configurePageLimit() {
        if (binding == null) {
            return;
        }
        // A limit of 3 covers both neighbours of any of the three tabs, so no tab fragment is torn
        // down while swiping.
        binding.pager.setOffscreenPageLimit(3);
    }

    private Bundle createTabArgs(int index) {
        Bundle args = new Bundle();
        String tabName = tabNames[index];
        args.putString("tabName", tabName);
        return args;
    }

    @Override
    public void onAction() {
        try {
            if (binding == null) {
                return;
            }
            // 获取当前显示的界面
            int position = binding.pager.getCurrentItem();
            // The pager position is used directly as an index into the fragment manager's fragment
            // list.
            Fragment targetFragment = getSupportFragmentManager().getFragments().get(position);
            if (targetFragment != null) {
                if ((targetFragment instanceof Callback)) {
                    ((Callback) targetFragment).onAction();
                }
            }
        } catch (NullPointerException e) {
            // A null dereference during the lookup is printed and the action dropped.
            e.printStackTrace();
        }
    }

    @Override
    public void onFragmentSelected(BaseFragment fragment) {

    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResume(this, "我的小说编辑界面");
        AnalyticsUtils.onPageStart("我的小说编辑界面");
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPause(this, "我的小说编辑界面");
        AnalyticsUtils.onPageEnd("我的小说编辑界面");
    }

    @Override
    public void uploadImage(List<String> picList) {
        // Base handling runs first; only the first path in the list is used.
        super.uploadImage(picList);
        if (picList == null || picList.isEmpty()) {
            return;
        }
        String imagePath = picList.get(0);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // decodeFile yields null for a missing or undecodable file, which leads to the error toast
        // below.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap != null) {
            try {
                if (binding == null) {
                    return;
                }
                // 获取当前显示的界面
                int position = binding.pager.getCurrentItem();
                Fragment targetFragment = getSupportFragmentManager().getFragments().get(position);
                if (targetFragment != null) {
                    // Only the detail tab takes a cover; on other tabs the picked image is
                    // dropped.
                    if (targetFragment instanceof MyNovelDetailEditFragment) {
                        ((MyNovelDetailEditFragment) targetFragment).uploadCover(bitmap, new File(imagePath));
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showError(StringUtils.getResourceString(R.string.callback_error));
        }
    }
}
