/*
 * Shows a list of storyline branch names in a vertical RecyclerView, inside a dialog that only its
 * confirm button closes. onCreate builds the window and then the list, in that order, because the
 * list setup reads the binding that initWindow creates. Callers supply names through
 * updateBranchItems, which also sizes the list: short lists wrap their content and longer ones get
 * a fixed height.
 */
package app.braberio.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.view.activity.braberio.adapter.BindStorylineBranchesAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.DialogConfirmSpecialStorylineInfoLayoutBinding;

import java.util.LinkedList;
import java.util.Objects;

import app.support.ReaderStyleDialog;
import app.util3.StringUtils;
import app.util3.UiUtils;

public class SpecialStorylineInfoDialog extends ReaderStyleDialog {
    private DialogConfirmSpecialStorylineInfoLayoutBinding binding;
    private BindStorylineBranchesAdapter adapter;

    public SpecialStorylineInfoDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        UiUtils.init(context);
    }

    private void initWindow() {
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_confirm_special_storyline_info_layout, null, false);
        setContentView(binding.getRoot());
        // Not cancelable: back press and outside touch are ignored, and only tvConfirm closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        bindCloseClick();
    }

    private void initRecyclerView() {
        // The adapter exists only after onCreate, so updateBranchItems expects the dialog to have
        // been created first.
        adapter = new BindStorylineBranchesAdapter(BindStorylineBranchesAdapter.TYPE_BRANCH);
        binding.bindNodeBranchesRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.bindNodeBranchesRv.setAdapter(adapter);
    }

    private void bindCloseClick() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void updateBranchItems(LinkedList<String> branchItemNames) {
        // A null or empty list changes nothing, so the names already shown stay.
        if (null != branchItemNames && branchItemNames.size() > 0) {
            // The cast below assumes the list's parent in the layout is a RelativeLayout.
            if (null != binding) {
                // 超过 3 项时限制列表高度
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.bindNodeBranchesRv.getLayoutParams();
                // For example, 3 names wrap to their natural height, while 5 names get the fixed
                // sf_px_200 height and scroll inside it.
                if (branchItemNames.size() <= 3)
                    params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                else
                    params.height = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_200);

                binding.bindNodeBranchesRv.setLayoutParams(params);
            }
            adapter.setBranchNames(branchItemNames);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initRecyclerView();
    }

}
