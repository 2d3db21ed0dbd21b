/*
 * Shows the tag-selection layout and sets up its title bar. The back button finishes the screen,
 * and the right button is given a localized label and a click listener.
 */
package com.sf.view.activity.braberio;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ActivityBrabeRioNewTagsSelectBinding;

import app.util3.StringUtils;

public class BrabeRioNewTagsPageActivity extends SfBaseFragmentActivity {

    private ActivityBrabeRioNewTagsSelectBinding binding;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before initViews, which reaches the title bar only through binding.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_chat_novel_new_tags_select);
        initViews();
    }

    private void initViews(){
        binding.layoutTitle.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrabeRioNewTagsPageActivity.this.finish();
            }
        });
        binding.layoutTitle.rightImage.setText(StringUtils.localize("提交保存"));
        binding.layoutTitle.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
