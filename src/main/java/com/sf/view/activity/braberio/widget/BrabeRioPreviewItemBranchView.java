/*
 * Displays a single branch entry: its name, passed through StringUtils.formatText, and a
 * finished-editing mark.
 */
package com.sf.view.activity.braberio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.BrabeRioPreviewItemBranchInfoLayoutBinding;

import app.util3.StringUtils;

/**
 * 编辑小说的分支项目展示
 */
public class BrabeRioPreviewItemBranchView extends FrameLayout {

  private BrabeRioPreviewItemBranchInfoLayoutBinding binding;

  public BrabeRioPreviewItemBranchView(@NonNull Context context) {
    super(context);
    initBinding();
  }

  public BrabeRioPreviewItemBranchView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initBinding();
  }

  private void initBinding() {
    // Attaching to this frame makes the item layout its child, and bindData writes straight into
    // that layout's views.
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.chat_novel_preview_item_branch_info_layout, this, true);
  }

  public void bindData(String branchName, boolean isEdit) {
    if (binding != null) {
      binding.previewBranchItemNameText.setText(StringUtils.formatText(branchName));
      // GONE rather than INVISIBLE, so a branch without content leaves no empty space where the
      // mark would be.
      binding.branchEditFinishImg.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }
  }

}
