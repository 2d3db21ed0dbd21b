/*
 * Shows the user's coupon (代券) history as two swipeable tabs, a coupon list and a usage list,
 * under a title bar whose right button opens an explanation dialog. onCreate builds parallel title
 * and fragment lists, hands them to the nested pager adapter and links the tab strip to the pager.
 * The dialog text is chosen by theme and shown through the shared DialogManager singleton. It
 * opens on its own once, tracked by a single settings flag, and any open dialog is dismissed when
 * the activity is destroyed.
 */
package com.sf.ui.my.record;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sf.ui.base.activity.BaseActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityConsCouponBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui2.DialogActions;
import app.ui2.DialogManager;
import app.reader.AppSettingManager;
import app.support.ReaderStyleSettings;
import app.util3.StringUtils;

public class ConsCouponMainActivity extends BaseActivity {
    private CouponPagerAdapter pagerAdapter;
    private SfActivityConsCouponBinding binding;
    /**
     * Parallel to fragments: index i here labels fragments.get(i), and the adapter receives these
     * same list objects.
     */
    private List<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    
    /**
     * Set to this in onCreate and passed to DialogManager as the dialog's host.
     */
    private Activity currentActivity;
    /**
     * Day-theme text with a dark highlight color. showCouponTipsDialog picks it when night mode is
     * off, and the Light variant, identical except for its highlight color, when night mode is on.
     */
    private static final String tipsHtmlDark = "代券可以通过参加活动或者做任务、每日签到获得，" +
            "<font color='#181818'><b>代券的使用和火券类似</b></font>，一样是可以订阅VIP章节的，但是存在有效期，" +
            "大家一定要在有效期内使用代券，别浪费了~！" +
            "<br><br>温馨提示：订阅VIP章节的时候，代券和火券会一起合计自动使用。" +
            "<br>";
    
    private static final String tipsHtmlLight = "代券可以通过参加活动或者做任务、每日签到获得，" +
            "<font color='#F5F6F5'><b>代券的使用和火券类似</b></font>，一样是可以订阅VIP章节的，但是存在有效期，" +
            "大家一定要在有效期内使用代券，别浪费了~！" +
            "<br><br>温馨提示：订阅VIP章节的时候，代券和火券会一起合计自动使用。" +
            "<br>";
    
    /**
     * The flag reads true until onCreate first writes false. The key holds no account part, so
     * after one showing the dialog opens only from the title button.
     */
    private static final String firstShowCouponTipsKey = "is_first_show_coupon_tips";
    
    /**
     * Both lists must be the same length: getCount counts fragments, while getPageTitle indexes
     * tabTitles with the same position.
     */
    public static class CouponPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments = new ArrayList<>();
        public List<String> tabTitles = new ArrayList<>();
        
        public CouponPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }
        
        /**
         * Stores both lists by reference and tells the pager to query getCount again, so later
         * changes to the caller's lists show through the adapter.
         */
        public void setData(List<Fragment> fragmentList, List<String> tabIndicators) {
            this.fragments = fragmentList;
            this.tabTitles = tabIndicators;
            notifyDataSetChanged();
        }
        
        @Override
        public int getCount() {
            return fragments.size();
        }
        
        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_cons_coupon);
        hideTopStatusBar(binding.layoutSimpleTitle.statusBar);
        
        tabTitles.add(StringUtils.localize("代券记录"));
        tabTitles.add(StringUtils.localize("使用记录"));
        fragments.add(new ConsCouponFragment());
        fragments.add(new ConsRecordFragment());
        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());
        // The adapter is attached while still empty. setData on the next line fills it and
        // triggers the refresh, so the pager starts with two pages.
        binding.pager.setAdapter(pagerAdapter);
        pagerAdapter.setData(fragments, tabTitles);
        ViewCompat.setElevation(binding.tab, 0);
        // Equals the two entries added to tabTitles above.
        binding.tab.setxTabDisplayNum(2);
        binding.tab.setupWithViewPager(binding.pager);
        binding.layoutSimpleTitle.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.layoutSimpleTitle.titleText.setText(StringUtils.localize("代券明细"));
        binding.layoutSimpleTitle.rightImage.setText(StringUtils.localize("代券说明"));
        binding.layoutSimpleTitle.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponTipsFor(ConsCouponMainActivity.this);
            }
        });
        
        // The explanation opens by itself only on the first visit.
        boolean isFirstShowCouponTips = AppSettingManager.getInstance().getBoolean(firstShowCouponTipsKey, true);
        if (isFirstShowCouponTips) {
            // The flag is cleared before the dialog is shown, so the automatic showing happens at
            // most once, even if the user leaves while the dialog is up.
            AppSettingManager.getInstance().putBoolean(firstShowCouponTipsKey, false);
            showCouponTipsDialog();
        }
    }
    
    public static void showCouponTipsFor(ConsCouponMainActivity activity) {
        activity.showCouponTipsDialog();
    }
    
    private void showCouponTipsDialog() {
        String contentHtml = "";
        // Night mode gets the Light text and day mode the Dark text, so the highlighted sentence's
        // color contrasts with the theme.
        if (ReaderStyleSettings.isNightMode()) {
            contentHtml = tipsHtmlLight;
        } else {
            contentHtml = tipsHtmlDark;
        }
        // Both callbacks ignore the checked flag and only close the shared dialog.
        DialogManager.getInstance().showTipsDialog("什么是代券?", contentHtml, "知道了", new DialogActions.DialogCallback() {
            @Override
            public void onDismiss(boolean checked) {
                DialogManager.getInstance().dismiss();
            }
            
            @Override
            public void onConfirm(boolean checked, Object obj) {
                DialogManager.getInstance().dismiss();
            }
        }, currentActivity);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes whatever dialog the shared DialogManager holds, which may be this activity's tips
        // dialog.
        DialogManager.getInstance().dismiss();
    }
    
    @Override
    public void resetNavigationBarColor() {
        // Night mode keeps the base behaviour, and day mode switches to the black-mode status bar.
        if (ReaderStyleSettings.isNightMode()) {
            super.resetNavigationBarColor();
        } else {
            resetStatusBarWithBlackMode();
        }
    }
}
