/*
 * Hosts the dress-up screen: a header with the current user's avatar, frame and nickname, and a
 * container holding `MyAvatarFrameFragment`. It obtains `UserDressUpModel` with itself as owner,
 * the same instance the fragment gets through its activity. User info is reloaded on every
 * `onStart`, and again whenever the model's update-success `LiveData` reports true. The user-info
 * `LiveData` then drives `showUserInfo`. `showFragment` shows the fragment for a tag, or creates
 * and adds it, and hides every other fragment.
 */
package com.sf.ui.my.badge;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.reader.AccountManager;

import com.androidkun.xtablayout.XTabLayout;
import com.sf.bean.UserOpenInfo;
import com.sf.login.R;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.my.badge.model.UserDressUpModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.databinding.SfActivityMyBadgeBinding;

import java.util.List;

import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

public class MyDressUpActivity extends BaseFragmentActivity {
    private Activity activity;
    /**
     * Defaults to 1 and is saved under `"defaultPosition"`.
     */
    private int tabPosition = 1;
    private long sourceUid;
    private SfActivityMyBadgeBinding binding;
    private UserDressUpModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent value is used whenever an intent exists; the saved value is read only when
        // `getIntent()` returns null.
        if(getIntent()!=null)
            tabPosition = getIntent().getIntExtra("defaultPosition",1);
        else
            tabPosition = savedInstanceState.getInt("defaultPosition");
        activity = this;
        binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.sf_activity_my_badge);
        hideTopStatusBar(binding.statusBar);
        model = new ViewModelProvider(this).get(UserDressUpModel.class);
        // Fixed at creation to the current account id; both `onStart` and the fragment use this
        // value.
        sourceUid = AccountManager.getInstance().getAccountId();
        bindObservers();

    }


    private void onLoginStateChanged(Boolean isLoginSuccess) {
        // Only a true value triggers a reload, and it uses the account id read now rather than
        // `sourceUid`.
        if (isLoginSuccess) {
            model.loadUserInfo(AccountManager.getInstance().getAccountId());
        }
    }

    private void onUserInfoChanged(UserOpenInfo userInfo) {
        showUserInfo(userInfo);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void bindObservers() {
        model.getUpdateSuccess().observe(this, this::onLoginStateChanged);
        model.getUserOpenInfo().observe(this, this::onUserInfoChanged);
        // On recreation the fragment manager may already hold a fragment under this tag;
        // `showFragment` then shows it instead of adding another.
        showFragment(MyAvatarFrameFragment.TAG);
        binding.backImg.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class's dialog is dismissed only if it is still showing.
        Dialog dialog = this.dialog;
        if(dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("defaultPosition",tabPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so the header refreshes after returning
        // from another screen.
        model.loadUserInfo(sourceUid);
    }

    private void showUserInfo(UserOpenInfo userOpenInfo){
        binding.imgUser.setFrameImageUrl(userOpenInfo.getAvatarframe());
        VerifyImageView.bindRoundAsCircle(binding.imgUser,userOpenInfo.getAvatar());
        binding.tvUserName.setText(StringUtils.translate(userOpenInfo.getNickName()));
    }

    @Override
    public void showMast() {
        // 覆盖
    }

    /**
     * `tabPosition` 1 selects the avatar-frame tab and 2 the wallpaper tab; any other value
     * selects the badge tab. Each branch logs its analytics event first. Only the badge branch
     * also calls `showFragment`.
     */
    private void selectCurrentTab(XTabLayout.Tab hBadge, XTabLayout.Tab hAvatarFrame, XTabLayout.Tab hWallpaper) {
        switch (tabPosition){
            default :
                AnalyticsUtils.onEventWithSubKey(
                        activity,
                        "count_mine_main_dress_click",
                        "dress_badge",
                        "徽章");
                hBadge.select();
                showFragment(getFragmentTag(tabPosition));
                break;
            case 1 :
                AnalyticsUtils.onEventWithSubKey(
                        activity,
                        "count_mine_main_dress_click",
                        "dress_avatar",
                        "头像框");
                hAvatarFrame.select();
                break;
            case 2 :
                AnalyticsUtils.onEventWithSubKey(
                        activity,
                        "count_mine_main_dress_click",
                        "dress_wallpaper",
                        "壁纸");
                hWallpaper.select();
                break;
        }
    }

    /**
     * If a fragment with this tag exists, it is shown and every other fragment is hidden.
     * Otherwise all existing fragments are hidden and a new one is added to `layoutContainer`
     * under the tag. `commit` applies the change asynchronously.
     */
    public void showFragment(final String tag){
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        Fragment targetF = fm.findFragmentByTag(tag);
        FragmentTransaction ft = fm.beginTransaction();
        int size = fragments.size();
        if (targetF != null){
            for (int i = 0; i < size; i++) {
                Fragment f = fragments.get(i);
                if(f == targetF){
                    ft.show(f);
                }else{
                    ft.hide(f);
                }
            }
            ft.commit();
        }else{
            for (int i = 0; i < size; i++) {
                Fragment f = fragments.get(i);
                ft.hide(f);
            }
            targetF = createFragment(tag);
            ft.add(R.id.layoutContainer,targetF,tag).show(targetF).commit();
        }
    }
    /**
     * Returns the avatar-frame tag for every position.
     */
    public String getFragmentTag(int position) {
       return MyAvatarFrameFragment.TAG;
    }

    /**
     * The tag is not consulted; this always builds an avatar-frame fragment for `sourceUid`.
     */
    public Fragment createFragment(final String tag) {
        Fragment targetF = null;
        targetF = MyAvatarFrameFragment.newInstance(sourceUid);
        return targetF;
    }
}
