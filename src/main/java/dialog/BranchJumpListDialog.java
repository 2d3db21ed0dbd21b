/*
 * Builds its view in onCreate through data binding: a dimmed window, a vertical list of names fed
 * by BindStorylineBranchesAdapter in branch mode, and tvConfirm, which dismisses it. binding and
 * adapter are both set in onCreate, so updateBranchItems finds binding still null and does nothing
 * until the dialog has been created.
 */
package dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.DialogDeleteSpecialStorylineConfirmLayoutBinding;
import com.sf.view.activity.braberio.adapter.BindStorylineBranchesAdapter;

import java.util.LinkedList;
import java.util.Objects;

import app.support.ReaderStyleDialog;
import app.util3.StringUtils;

/**
 * Shown instead of deleting a line that branches still jump to: lists the names of those branches.
 * Only tvConfirm closes it.
 */
public class BranchJumpListDialog extends ReaderStyleDialog {
    private DialogDeleteSpecialStorylineConfirmLayoutBinding binding;
    private BindStorylineBranchesAdapter adapter;

    public BranchJumpListDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0x99000000 is black at alpha 0x99 (153 of 255, about 60%), so the screen behind shows
        // through dimmed.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_delete_special_storyline_confirm_layout, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        adapter = new BindStorylineBranchesAdapter(BindStorylineBranchesAdapter.TYPE_BRANCH);
        binding.bindNodeBranchesRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.bindNodeBranchesRv.setAdapter(adapter);
        binding.tvConfirm.setOnClickListener(v -> dismiss());
    }

    /**
     * Call after show(): the list exists only once onCreate has run. More than 3 names scroll
     * inside a fixed height.
     */
    public void updateBranchItems(LinkedList<String> branchItemNames) {
        // With a null or empty list, or before onCreate, the list keeps its earlier names and
        // height.
        if (branchItemNames == null || branchItemNames.isEmpty() || binding == null) {
            return;
        }
        ViewGroup.LayoutParams params = binding.bindNodeBranchesRv.getLayoutParams();
        // The height is chosen again on every call. For example, a list of 5 names fixes it at
        // sf_px_200, and a later call with 2 names switches it back to WRAP_CONTENT.
        params.height = branchItemNames.size() <= 3 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_200);
        binding.bindNodeBranchesRv.setLayoutParams(params);
        // The new layout params are in place before the adapter gets the names.
        adapter.setBranchNames(branchItemNames);
    }
}
