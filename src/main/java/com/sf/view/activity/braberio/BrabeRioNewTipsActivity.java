/*
 * Shows a full-screen walkthrough of five tip images that a single button steps through, one per
 * press. On the last image the button gets a different localized label. The next press records the
 * same first-create preference as the edit screen, opens the main creation screen and finishes.
 * The back key is swallowed, so the walkthrough can only be left through the button.
 */
package com.sf.view.activity.braberio;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityBrabeRioNewTipsBinding;

import app.reader.AppSettingManager;

import app.util3.StringUtils;
import app.util3.AppNavigator;

public class BrabeRioNewTipsActivity extends BaseFragmentActivity {

    private static final int[] tipImages = new int[]{
            R.drawable.ic_chat_novel_branch_tips_1,
            R.drawable.ic_chat_novel_branch_tips_2,
            R.drawable.ic_chat_novel_branch_tips_3,
            R.drawable.ic_chat_novel_branch_tips_4,
            R.drawable.ic_chat_novel_branch_tips_5};
    /**
     * Index into tipImages. It starts at 0, only ever increases, and stops at the last index.
     */
    private int tipIndex = 0;

    private String buttonText;
    private Activity hostActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SfActivityBrabeRioNewTipsBinding binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_chat_novel_new_tips);
        // Applied after setContentView so that the window fills the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        hostActivity = this;

        buttonText = StringUtils.localize("好哒");
        binding.nextButton.setText(buttonText);
        binding.tipImage.setImageResource(tipImages[tipIndex]);
        binding.nextButton.setOnClickListener(v -> {
            onNextTip(binding, v);
        });
    }

    private void onNextTip(SfActivityBrabeRioNewTipsBinding binding, View v) {
        // With five images, presses from index 0 to 3 advance by one. Reaching index 4 switches
        // the label, and the next press takes the else branch.
        if (tipIndex < tipImages.length - 1){
            binding.tipImage.setImageResource(tipImages[++tipIndex]);
            if (tipIndex==tipImages.length - 1){//最后一页
                buttonText = StringUtils.localize("我知道了");
            }
            binding.nextButton.setText(buttonText);
        }else {//点击了最后一页的完成
            AppSettingManager.getInstance().putBoolean("brabeRioFirstCreate",true);//标记新建过聊天小说
            AppNavigator.openCreateBrabeRioMain(hostActivity,0,-1L);
            finish();
        }
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true. super.onKeyDown is never called, so every other key
        // returns false without the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
