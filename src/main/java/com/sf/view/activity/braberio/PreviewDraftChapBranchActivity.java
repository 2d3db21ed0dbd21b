/*
 * Shows the story branches passed in through the launching Intent and returns the branch the user
 * taps to the caller. onCreate builds the adapter before loadBranches, because loadBranches fills
 * the adapter and reads its count for the header. Choosing a branch sets RESULT_OK, puts the
 * branch in the result under "jumpLocationBranch" and finishes. The back button finishes without
 * setting a result.
 */
package com.sf.view.activity.braberio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.adapter.PreviewBranchesInfoAdapter;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityPreviewDraftChapBranchBinding;

import app.base.AppConfig;

import java.util.ArrayList;

import app.util3.AppNavigator;

public class PreviewDraftChapBranchActivity extends BaseFragmentActivity {
  private SfActivityPreviewDraftChapBranchBinding binding;
  private PreviewBranchesInfoAdapter adapter;

  private ArrayList<CreateBrabeRioMainViewModel> currentBranches;
  private String title;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_preview_draft_chap_branch);
    setupAdapter();
    setupListeners();
    loadBranches();
  }

  /**
   * 初始化适配器
   */
  private void setupAdapter() {
    adapter = new PreviewBranchesInfoAdapter(this);
    adapter.setClickJumpLocationListener(new PreviewBranchesInfoAdapter.OnClickJumpLocationListener() {
      @Override
      public void onJumpToBranch(CreateBrabeRioMainViewModel jumpBranch) {
        // The caller reads the chosen branch from this Intent under "jumpLocationBranch".
        Intent returnIntent = new Intent();
        returnIntent.putExtra("jumpLocationBranch", jumpBranch);
        setResult(RESULT_OK, returnIntent);
        finish();
      }
    });
    binding.branchListRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    binding.branchListRv.setAdapter(adapter);
  }

  /**
   * 加载分支数据
   */
  private void loadBranches() {
    if (getIntent() != null) {
      // Expects a serializable ArrayList under "currentContentBranches"; if it is missing or
      // empty, the adapter stays empty and the count reads 0.
      currentBranches = (ArrayList<CreateBrabeRioMainViewModel>) getIntent().getSerializableExtra("currentContentBranches");
      title = getIntent().getStringExtra("title");
    }
    if (currentBranches != null && currentBranches.size() > 0) {
      adapter.clear();
      adapter.addAll(currentBranches);
    }
    // The header shows the title, then the item count; for example, four branches with title Draft
    // give "Draft / 4条".
    binding.currentBranchesChapDraftInfo.setText(String.format("%s / %s", title, adapter.getItemCount() + "条"));
  }

  /**
   * 设置点击事件
   */
  private void setupListeners() {
    binding.backImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // 分支功能介绍
    binding.storylineJumpIntroImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens the branch guide page, whose path is appended to the configured base URL.
        AppNavigator.openWebView(PreviewDraftChapBranchActivity.this, AppConfig.getInstance().getBaseUrl() + "h5/app/common/guide/chat-novel-branch.html", "分支功能介绍");
      }
    });
  }

  @Override
  public void showMast() {
    super.showMast();
  }

  @Override
  public void hideMast() {
    super.hideMast();
  }
}
