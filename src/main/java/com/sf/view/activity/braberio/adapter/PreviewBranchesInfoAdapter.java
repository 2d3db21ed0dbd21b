/*
 * Binds each CreateBrabeRioMainViewModel to a preview row showing the speaker, the last content
 * line and the branch information view. A node with a character id shows that character's name and
 * avatar. A node with id 0 shows the narration label and the local narration icon. Jump requests
 * from the branch view go to the OnClickJumpLocationListener, which is looked up only when the
 * jump happens.
 */
package com.sf.view.activity.braberio.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;


import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.sf.view.activity.braberio.widget.BrabeRioPreviewBranchView;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ItemCurrentChapDraftBranchLayoutBinding;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.util3.StringUtils;

public class PreviewBranchesInfoAdapter extends BaseBindingRecyclerViewAdapter<CreateBrabeRioMainViewModel, ItemCurrentChapDraftBranchLayoutBinding> {

    /**
     * Optional. While it is null, jump requests from the branch view are dropped.
     */
    private PreviewBranchesInfoAdapter.OnClickJumpLocationListener clickJumpLocationListener;

    public PreviewBranchesInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_current_chap_draft_branch_layout;
    }

    /**
     * Static accessor that the anonymous jump handler uses to read the listener at jump time.
     */
    public static PreviewBranchesInfoAdapter.OnClickJumpLocationListener getClickJumpLocationListener(PreviewBranchesInfoAdapter adapter) {
        return adapter.clickJumpLocationListener;
    }

    @Override
    public void bindItem(ItemCurrentChapDraftBranchLayoutBinding binding, CreateBrabeRioMainViewModel item, int position) {
        // A null binding or null item leaves the row unchanged, with no fields reset.
        if (binding == null || item == null) return;
        // A charId of 0 selects the narration presentation. Any other id shows the node's own
        // character name and avatar.
        if (item.charId != 0) {
            binding.roleName.setText(StringUtils.toDisplayText(item.charName));
            binding.chatContent.setText(StringUtils.toDisplayText(item.content));
            Glide.with(binding.getRoot())
                    .load(item.avatar)
                    .transform(new CircleCrop())
                    .into(binding.roleHeadImg);
        } else {
            binding.roleName.setText(StringUtils.getString(R.string.character_name_of_narration_text));
            binding.chatContent.setText(StringUtils.toDisplayText(item.content));
            // Narration uses a local drawable rather than a URL, still circle-cropped like
            // character avatars.
            Glide.with(binding.getRoot())
                    .load(StringUtils.getDrawable(R.drawable.icon_narration_head_logo))
                    .transform(new CircleCrop())
                    .into(binding.roleHeadImg);
        }
        // The content block is hidden when the content is empty or equals the special-branch-group
        // string, and shown for any other text.
        binding.lastContentInfoLayout.setVisibility((TextUtils.isEmpty(item.content) || TextUtils.equals(StringUtils.getString(R.string.chat_novel_the_special_branch_group_text), item.content)) ? View.GONE : View.VISIBLE);

        // The branch view receives the whole model before the jump listener is attached, so the
        // listener below receives the model the branch view passes back.
        binding.branchInfo.setModel(item);
        // A new listener is attached on every bind, replacing the one a reused row held for its
        // previous item.
        binding.branchInfo.setOnClickJumpBranchLocationListener(new BrabeRioPreviewBranchView.BranchJumpListener() {
            @Override
            public void onJump(CreateBrabeRioMainViewModel model) {
                if (getClickJumpLocationListener(PreviewBranchesInfoAdapter.this) != null) {
                    getClickJumpLocationListener(PreviewBranchesInfoAdapter.this).onJumpToBranch(model);
                }

            }
        });
    }

    public void setClickJumpLocationListener(PreviewBranchesInfoAdapter.OnClickJumpLocationListener clickJumpLocationListener) {
        this.clickJumpLocationListener = clickJumpLocationListener;
    }

    /**
     * Callback that receives the node whose branch location the user asked to jump to.
     */
    public interface OnClickJumpLocationListener {
        void onJumpToBranch(CreateBrabeRioMainViewModel currentChapterNode);
    }
}
