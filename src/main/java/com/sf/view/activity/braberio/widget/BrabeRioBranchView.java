/*
 * Edits up to four branch options of a story node by stacking one BrabeRioItemBranchView per
 * branch in a container, which setModel rebuilds from the view model's branch map. Renaming,
 * editing and deleting items all go through the shared branchItemListener, which checks names,
 * updates the view model and reports to an optional BranchOperationListener. The create label
 * turns grey at four or more items and stays orange below that. While audit is true, the create
 * and delete-group labels ignore taps. Renames and saved deletions reach the view model only after
 * setModel.
 */
package com.sf.view.activity.braberio.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.view.activity.braberio.viewmodel.BranchesContent;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.BrabeRioAllBranchContainerLayoutBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.util3.StringUtils;
import app.util3.ToastUtil;

public class BrabeRioBranchView extends FrameLayout
{
    private BrabeRioAllBranchContainerLayoutBinding binding;
    private CreateBrabeRioMainViewModel             viewModel;
    private BranchOperationListener                  listener;
    //　是否审核中
    private boolean                                  audit = true;

    /**
     * 外部监听
     */
    public interface BranchOperationListener
    {
        /**
         * 新增分支选项
         */
        void onBranchAdded();

        /**
         * 删除分支选项
         */
        void onBranchRemoved(BranchesContent branch);

        /**
         * 点击分支选项
         */
        void onBranchItemOptions(String itemBranchName, CreateBrabeRioMainViewModel viewModel, BrabeRioItemBranchView brabeRioItemBranchView);

        /**
         * 点击删除分支种类
         */
        void onBranchGroupOptions(CreateBrabeRioMainViewModel viewModel);
    }

    public BrabeRioBranchView(@NonNull Context context)
    {
        super(context);
        initBinding();
    }

    public BrabeRioBranchView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initBinding();
    }

    private void initBinding()
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.calvitra.braberio.R.layout.chat_novel_all_branch_container_layout, this, true);
        setupListeners();
    }


    /**
     * Each call clears the container and rebuilds it, so items added with addBranch that have no
     * entry in the map are dropped. Item order follows the HashMap's iteration order. A non-null
     * viewModel is expected; a null map leaves the container empty.
     */
    private void refreshBranches()
    {
        // 清空容器中的所有子视图
        binding.branchViewsContainer.removeAllViews();
        // Get the branches from the viewModel
        HashMap<String, BranchesContent> branches = viewModel.getBranches();
        if (branches != null) {
            // Iterate over each branch and bind its data to a BrabeRioItemBranchView
            for (Map.Entry<String, BranchesContent> entry : branches.entrySet()) {
                BrabeRioItemBranchView itemBranchView = new BrabeRioItemBranchView(getContext());
                itemBranchView.setOnClickBranchItemOptions(branchItemListener);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                // Add the view to the container
                binding.branchViewsContainer.addView(itemBranchView, layoutParams);
                // The audit flag is given to each item before bind, so the item is bound with the
                // current value.
                itemBranchView.setAudit(audit);
                itemBranchView.bind(entry.getKey(), entry.getValue());
            }
            // The count is checked after all items are added. Four or more turns the create label
            // grey (color_DBDBDB), and fewer turns it orange (color_FFBA26); addBranch and
            // onDelete run the same check.
            if (binding.branchViewsContainer.getChildCount() >= 4)
            {
                binding.createBranchText.setTextColor(StringUtils.getColor(R.color.color_DBDBDB));
            }
            else
            {
                binding.createBranchText.setTextColor(StringUtils.getColor(R.color.color_FFBA26));
            }

        }

    }

    private void setupListeners()
    {
        if (binding == null)
        {
            return;
        }
        binding.createBranchText.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // audit starts true, so both labels ignore taps until setAudit(false) has been
                // called.
                if (audit)
                {
                    return;
                }
                addBranch();
            }
        });
        binding.deleteBranchText.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (audit)
                {
                    return;
                }
                if (listener != null)
                {
                    listener.onBranchGroupOptions(viewModel);
                }
            }
        });
    }

    // 添加分支选项
    public void addBranch()
    {
        if (binding == null)
        {
            return;
        }
        // The limit counts items in the container. For example, with three present, one more is
        // added and the label turns grey; a later call only shows the toast. Nothing is written to
        // the view model here.
        if (binding.branchViewsContainer.getChildCount() >= 4)
        {
            ToastUtil.show("最多只能创建四个分支选项哦");
            return;
        }
        BrabeRioItemBranchView itemBranchView = new BrabeRioItemBranchView(getContext());
        itemBranchView.setOnClickBranchItemOptions(branchItemListener);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        binding.branchViewsContainer.addView(itemBranchView, layoutParams);

        // The listener is told only after the new item is in the container.
        if (listener != null)
        {
            listener.onBranchAdded();
        }
        if (binding.branchViewsContainer.getChildCount() >= 4)
        {
            binding.createBranchText.setTextColor(StringUtils.getColor(R.color.color_DBDBDB));
        }
        else
        {
            binding.createBranchText.setTextColor(StringUtils.getColor(R.color.color_FFBA26));
        }
    }

    private final BrabeRioItemBranchView.OnBranchItemOptionsListener branchItemListener = new BrabeRioItemBranchView.OnBranchItemOptionsListener()
    {
        @Override
        public void onNameChanged(String lastName, String newName)
        {
            // Renames are ignored until setModel has supplied a view model.
            if (viewModel != null)
            {
                if (Objects.equals(lastName, newName))
                {
                    // 名字相同不做处理
                    return;
                }
                // Clearing an existing name is refused. An empty-to-empty change already returned
                // above, and a change from "" to "A" passes on.
                if (!TextUtils.isEmpty(lastName) && TextUtils.isEmpty(newName))
                {
                    ToastUtil.show("分支名称不能为空");
                    return;
                }
                // 判断是否已经存在同名的分支
                if (viewModel.hasContainSameNameBranches(newName))
                {
                    ToastUtil.show("已经包含有同名分支选项了");
                }
                else
                {
                    viewModel.updateBranchItemName(lastName, newName);
                }
            }
        }

        // Only forwards the call; viewModel is passed as it is and is null if setModel has not
        // run.
        @Override
        public void onEditContent(String itemBranchName, BrabeRioItemBranchView brabeRioItemBranchView)
        {
            // 編輯 分支内容
            if (listener != null)
            {
                // 小节选项的内容编辑 分支内容
                listener.onBranchItemOptions(itemBranchName, viewModel, brabeRioItemBranchView);
            }
        }

        @Override
        public void onDelete(BrabeRioItemBranchView brabeRioItemBranchView)
        {

            if (binding == null)
            {
                return;
            }
            // The item leaves the container first in every case. An item with an empty save name
            // has nothing in the view model to remove.
            binding.branchViewsContainer.removeView(brabeRioItemBranchView);
            if (viewModel != null && !brabeRioItemBranchView.getBranchSaveName().isEmpty())
            {
                // The branch is fetched before removeItemBranch so that the listener receives the
                // content that is about to be removed.
                BranchesContent branch = viewModel.getBranchesContent(brabeRioItemBranchView.getBranchSaveName());
                if (branch != null)
                {
                    if (listener != null)
                    {
                        listener.onBranchRemoved(branch);
                    }
                }
                viewModel.removeItemBranch(brabeRioItemBranchView.getBranchSaveName());
            }

            // Going from four items to three, for example, turns the create label back to orange.
            if (binding.branchViewsContainer.getChildCount() >= 4)
            {
                binding.createBranchText.setTextColor(StringUtils.getColor(R.color.color_DBDBDB));
            }
            else
            {
                binding.createBranchText.setTextColor(StringUtils.getColor(R.color.color_FFBA26));
            }
        }
    };

    // 设置是否审核中
    public void setAudit(boolean audit)
    {
        // Only items built later by refreshBranches receive the new value. The create and
        // delete-group labels read it on each tap.
        this.audit = audit;
    }

    /**
     * Replaces the view model and rebuilds every item from it. Call setAudit first so the rebuilt
     * items get the intended flag.
     */
    public void setModel(CreateBrabeRioMainViewModel viewModel)
    {
        this.viewModel = viewModel;
        refreshBranches(); // 刷新分支视图
    }

    public void setOnOperationsOnBranchGroup(BranchOperationListener listener)
    {
        this.listener = listener;
    }


}
