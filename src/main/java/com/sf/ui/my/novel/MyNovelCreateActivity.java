/*
 * Full-window chooser offering two ways to create a work, a novel or a dialogue piece. Each option
 * opens its creation screen and then finishes this one, so going back from the new screen skips
 * the chooser. The close icon just finishes it.
 */
package com.sf.ui.my.novel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityMyNovelCreateBinding;

import app.util3.AppNavigator;

public class MyNovelCreateActivity extends BaseFragmentActivity {

    private void onBackClick(View view) {
        finish();
    }

    private void onCreateNovelClick(View view) {
        AppNavigator.openCreateNovel(view.getContext());
        finish();
    }

    private void onCreateBrabeRioClick(View view) {
        // Uses the activity as context, while the novel path uses the clicked view's context; both
        // finish right after navigating.
        AppNavigator.openCreateCharacter(this, BrabeRioModel.typeFirst, 0L);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SfActivityMyNovelCreateBinding binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_my_novel_create);
        // match parent in both dimensions
        getWindow().setLayout(-1, -1);
        binding.imgClose.setOnClickListener(this::onBackClick);
        binding.layoutNovel.setOnClickListener(this::onCreateNovelClick);
        binding.layoutDialogue.setOnClickListener(this::onCreateBrabeRioClick);
    }
}
