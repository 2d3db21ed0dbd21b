/*
 * Shows one small item view per branch of the model, each with the branch name and a mark for
 * whether it has content, and forwards taps on the jump area to a listener along with the model.
 * setModel stores the model and rebuilds the list, so it must be called before any items show and
 * again whenever the branches change. The click handler reads the model at tap time, so it passes
 * null if no model has been set yet.
 */
package com.sf.view.activity.braberio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.view.activity.braberio.viewmodel.BranchesContent;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.BrabeRioPreviewBranchInfoLayoutBinding;

/**
 * 编辑小说的分支项目icon展示，并跳转到具体的分支位置
 */
public class BrabeRioPreviewBranchView extends FrameLayout {

  private BrabeRioPreviewBranchInfoLayoutBinding binding;

  private CreateBrabeRioMainViewModel model;
  private BranchJumpListener jumpListener;

  public BrabeRioPreviewBranchView(@NonNull Context context) {
    super(context);
    initBinding();
  }

  public BrabeRioPreviewBranchView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initBinding();
  }

  private void initBinding() {
    // Both constructors inflate here, before any model exists, so the click listener is attached
    // once and only the item list is rebuilt later.
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.chat_novel_preview_branch_info_layout, this, true);
    setupClickListener();
  }


  private void renderBranches() {
    // Clearing first makes each call a full rebuild, so repeated setModel calls don't stack
    // duplicate items.
    binding.itemBranchViewsContainer.removeAllViews();
    var visitLogInfos = model.getBranches();
    if (visitLogInfos != null) {
      for (var entry : visitLogInfos.entrySet()) {
        var previewBranchViewItem = new BrabeRioPreviewItemBranchView(getContext());
        // 发现有些分支点进去为空，这种表明没有编辑内容
        BranchesContent value = entry.getValue();
        // The map key is shown as the branch name; the edit mark is on only when the content list
        // is non-null and has at least one entry.
        previewBranchViewItem.bindData(entry.getKey(), value.getContent() != null && value.getContent().size() > 0);
        var layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Items keep their natural size, are centred horizontally in the container, and follow the
        // map's iteration order.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        binding.itemBranchViewsContainer.addView(previewBranchViewItem, layoutParams);
      }
    }
  }


  private void setupClickListener() {
    if (binding == null) {
      return;
    }

    binding.jumpLocationLayout.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (jumpListener != null) {
          jumpListener.onJump(model);
        }
      }
    });
  }

  public void setModel(CreateBrabeRioMainViewModel model) {
    this.model = model;
    //渲染分支内容
    renderBranches();
  }

  public interface BranchJumpListener {
    void onJump(CreateBrabeRioMainViewModel model);
  }

  public void setOnClickJumpBranchLocationListener(BranchJumpListener listener) {
    this.jumpListener = listener;
  }
}
