/*
 * Shows reader interaction for one novel by placing a single NovelCommentManageFragment, built
 * from the novel id, into the layout's container. The id comes from the launching intent the first
 * time and from the saved state after recreation, and it is saved again on every
 * onSaveInstanceState.
 */
package com.sf.view.activity.braberio;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityNovelCommentManageBinding;

import app.util3.StringUtils;

public class NovelCommentManageActivity extends BaseFragmentActivity {

    private SfActivityNovelCommentManageBinding binding;
    private Context context;
    private NovelCommentManageFragment fragment;
    private long novelId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            novelId = getIntent().getLongExtra("novelId", 0);
        } else {
            novelId = savedInstanceState.getLong("novelId", 0);
        }
        this.context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_novel_comment_manage);
        binding.layoutTitle.titleText.setText(StringUtils.localize("读者互动"));
        binding.layoutTitle.backImage.setOnClickListener(view -> onBackClicked(view));
        // A new fragment replaces whatever is in the container on every onCreate, including after
        // recreation.
        fragment = NovelCommentManageFragment.newInstance(novelId);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutFragment, fragment)
                .commit();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the id lets onCreate rebuild with the same novel when the intent extra is not
        // read again.
        outState.putLong("novelId", novelId);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
