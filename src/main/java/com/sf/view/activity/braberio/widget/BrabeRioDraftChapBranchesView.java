/*
 * Shows one chapter draft with a collapsible list of its branches. Tapping the expand arrow
 * toggles the container's height between wrap_content and zero and rotates the arrow. Until data
 * has been loaded, each tap also asks the listener for the branches, giving it the draft id. The
 * caller answers through setBranchesData, which fills the adapter and sets dataLoaded so that no
 * more requests are made. Tapping a branch in the list forwards that branch and the current
 * chapDraft to onBranchSelected. setChapDraftData and setListener are needed before the first
 * arrow tap.
 */
package com.sf.view.activity.braberio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.StringUtils;

import com.sf.view.activity.braberio.adapter.PreviewBranchesInfoAdapter;
import com.sf.view.activity.braberio.viewmodel.ContainBranchesChapDraftViewModel;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ViewBrabeRioDraftChapBranchesLayoutBinding;

import java.util.List;
import java.util.Locale;

public class BrabeRioDraftChapBranchesView extends FrameLayout {
    private BranchesListener listener;
    /**
     * This becomes true only in setBranchesData. Until then, every toggle, collapsing included,
     * calls onExpandToggle.
     */
    private boolean dataLoaded = false;
    /**
     * Public, and flipped on each arrow tap; it drives both the arrow rotation and the container
     * height.
     */
    public boolean expanded = false;

    private ContainBranchesChapDraftViewModel chapDraft;


    public interface BranchesListener {
        void onBranchSelected(CreateBrabeRioMainViewModel branch, ContainBranchesChapDraftViewModel chapDraft);

        void onExpandToggle(BrabeRioDraftChapBranchesView view, long draftId);
    }


    private ViewBrabeRioDraftChapBranchesLayoutBinding binding;

    private PreviewBranchesInfoAdapter adapter;

    public BrabeRioDraftChapBranchesView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BrabeRioDraftChapBranchesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * These static accessors expose private state to code outside the class.
     */
    public static BranchesListener getListener(BrabeRioDraftChapBranchesView view) {
        return view.listener;
    }

    public static ContainBranchesChapDraftViewModel getChapDraft(BrabeRioDraftChapBranchesView view) {
        return view.chapDraft;
    }

    public static ViewBrabeRioDraftChapBranchesLayoutBinding getBinding(BrabeRioDraftChapBranchesView view) {
        return view.binding;
    }

    public static boolean isDataLoaded(BrabeRioDraftChapBranchesView view) {
        return view.dataLoaded;
    }


    private void initView() {
        Context context = getContext();
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_chat_novel_draft_chap_branches_layout,
                this,
                true);
        // Both setup steps run after inflation, so binding is non-null when they use it.
        setupExpandToggle();
        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new PreviewBranchesInfoAdapter(getContext());
        adapter.setClickJumpLocationListener(new PreviewBranchesInfoAdapter.OnClickJumpLocationListener() {
            @Override
            public void onJumpToBranch(CreateBrabeRioMainViewModel branch) {
                // The listener is read at click time; if none is set, a branch tap is ignored.
                if (listener != null) {
                    listener.onBranchSelected(branch, chapDraft);
                }
            }
        });
        binding.expandBranchesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.expandBranchesList.setAdapter(adapter);
    }

    private void setupExpandToggle() {
        if (binding == null) return;
        binding.expandBranchesInfoImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                // The arrow rotates to 180 degrees when expanded and back to 0 when collapsed,
                // over 100 ms.
                binding.expandBranchesInfoImage.animate().rotation(expanded ? 180 : 0).setDuration(100);
                RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) binding.branchesInfoContainer.getLayoutParams());
                // When collapsed, the height is the sf_px_0 dimension, which hides the list but
                // keeps the container in the layout.
                layoutParams.height = expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : StringUtils.getDimensionPixel(com.sf.login.R.dimen.sf_px_0);
                binding.branchesInfoContainer.setLayoutParams(layoutParams);
                // At this point listener and chapDraft have to be set already, because both are
                // dereferenced without a null check.
                if (!dataLoaded) {
                    listener.onExpandToggle(
                            BrabeRioDraftChapBranchesView.this,
                            chapDraft.getId()
                    );
                }
            }
        });
    }

    public void setBranchesData(List<CreateBrabeRioMainViewModel> branches) {
        dataLoaded = true;
        // Shows the branch count; for example, 3 branches gives "3条分支".
        binding.branchNumText.setText(
                String.format(Locale.CHINA, "%d条分支", branches.size())
        );
        // Clearing first makes the adapter hold only the latest list.
        adapter.clear();
        adapter.addAll(branches);
    }

    public void setChapDraftData(ContainBranchesChapDraftViewModel model) {
        chapDraft = model;
        // executePendingBindings applies the model to the views immediately instead of on the next
        // frame.
        binding.setViewModel(model);
        binding.executePendingBindings();
    }

    public void setListener(BranchesListener listener) {
        this.listener = listener;
    }
}
