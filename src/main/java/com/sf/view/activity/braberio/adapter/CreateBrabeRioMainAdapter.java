/*
 * Binds a list of chat-style story entries into a RecyclerView, giving each entry one of five row
 * layouts: left speaker, right speaker, centered narration text, branch group or narration image.
 * getItemViewType classifies each view model, getLayoutId maps that type to a layout, and bindItem
 * fills whichever binding it receives and routes clicks to the two listener interfaces. Editing
 * clicks are checked against the audit, published-plan and VIP-lock flags at the moment of the
 * click. selectedPosition picks which text row shows its selected background. Images use a
 * two-pass Glide load that first measures the bitmap and then reloads it at a capped size, guarded
 * by a per-view map so stale results in recycled rows are dropped.
 */
package com.sf.view.activity.braberio.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.Map;
import java.util.WeakHashMap;

import app.braberio.BrabeRioItemType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.view.activity.braberio.viewmodel.BranchesContent;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.sf.view.activity.braberio.widget.BrabeRioBranchView;
import com.sf.view.activity.braberio.widget.BrabeRioItemBranchView;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioBranchGroupItemBinding;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainType1ItemBinding;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainType2ItemBinding;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainType3ItemBinding;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding;

import app.util3.AppNavigator;
import app.util3.ResourceUtils;

public class CreateBrabeRioMainAdapter extends
        BaseBindingRecyclerViewAdapter<CreateBrabeRioMainViewModel, ViewDataBinding> {
    /**
     * Receives edit and special-jump clicks from text, image and narration rows; while it is null
     * those clicks do nothing.
     */
    private OnContentClickListener clickEditListener;
    /**
     * Receives callbacks from branch-group rows only; left null, branch operations are silently
     * dropped.
     */
    private OnBranchGroupOperateListener branchGroupListener;
    /**
     * Read by the left, right and center click handlers when the click happens, so changing it
     * takes effect without a rebind.
     */
    private boolean hasPlanPublish = false;
    /**
     * Blocks the same edit clicks as hasPlanPublish but leaves narration-image clicks alone, since
     * onNarrationImageClick checks only isAudit.
     */
    private boolean vipCannotEdit = false;
    /**
     * Adapter position of the selected row; -1 matches no position, so no row gets a selected
     * background.
     */
    private int selectedPosition = -1;
    /**
     * Fixed at construction; blocks every edit click, including narration images, and is passed to
     * each branch-group view.
     */
    private boolean isAudit;
    /**
     * The image path most recently requested for each image view.
     */
    private final Map<ImageView, String> requestedImagePaths = new WeakHashMap<>();
    /**
     * Callback for editing a row: onContentClick reports the tapped view, its position, which side
     * it is on and whether text or image was tapped.
     */
    public interface OnContentClickListener {
        void onContentClick(View view, int position, BrabeRioItemType characterType, BrabeRioItemType contentType);
        void onSpecialJumpClick(CreateBrabeRioMainViewModel viewModel);
    }

    /**
     * isAudit cannot be changed later because there is no setter for it.
     */
    public CreateBrabeRioMainAdapter(Context context, boolean isAudit) {
        super(context);
        this.isAudit = isAudit;
    }

    /**
     * 统一更新左文本的样式
     * @param binding 绑定数据
     */
    private void updateType1Style(SfActivityCreateBrabeRioMainType1ItemBinding binding, boolean isTypeSelected) {
        // Returns early on a null binding so a missing binding leaves the row unstyled instead of
        // throwing.
        if (binding == null) {
            return;
        }
        binding.leftName.setTextColor(ResourceUtils.getColor(com.calvitra.braberio.R.color.chat_novel_content_intro_text_color));
        // Only the container background depends on selection; the other styling is set the same
        // way on every bind, which resets anything a recycled view carried over.
        binding.layoutContainer.setBackground(isTypeSelected ?
                ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.ic_chat_novel_left_selected) : ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.cn_chat_novel_content_white_day_bg));
        binding.imgLeftEditText.setBackground(ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.layer_list_chat_novel_edit));
        binding.imgEditLeftPic.setBackground(ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.layer_list_chat_novel_edit));
        binding.leftText.setTextColor(ResourceUtils.getColor(com.calvitra.braberio.R.color.chat_novel_content_intro_text_color));
    }

    /**
     * 统一更新中间文本的样式
     * @param binding 绑定数据
     */
    private void updateType3Style(SfActivityCreateBrabeRioMainType3ItemBinding binding, boolean isTypeSelected) {
        if (binding == null) {
            return;
        }
        binding.imgEditText.setBackground(ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.layer_list_chat_novel_edit));
        // Narration rows switch between the selected and normal narrator shapes, so the selection
        // highlight moves when selectedPosition changes and rows are rebound.
        binding.layoutContainer.setBackground(isTypeSelected ?
                ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_narrator_selected) : ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_narrator_normal));
        binding.tvText.setTextColor(ResourceUtils.getColor(com.calvitra.braberio.R.color.chat_novel_content_intro_text_color));
    }

    /**
     * 统一更新右文本的样式
     * @param binding 绑定数据
     */
    private void updateType2Style(SfActivityCreateBrabeRioMainType2ItemBinding binding) {
        // Takes no selection flag; bindItem sets the right row's selected background on layoutText
        // itself before calling this.
        if (binding == null) {
            return;
        }
        binding.rightName.setTextColor(ResourceUtils.getColor(com.calvitra.braberio.R.color.chat_novel_content_intro_text_color));
        binding.imgRightEditText.setBackground(ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.layer_list_chat_novel_edit));
        binding.imgRightEditPic.setBackground(ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.layer_list_chat_novel_edit));
    }

    /**
     * 左侧文本点击事件
     * @param binding 绑定数据
     * @param position 点击位置
     * @param v view
     */
    private void onLeftTextClick(SfActivityCreateBrabeRioMainType1ItemBinding binding, int position, View v) {
        // Any one of the three flags is enough to ignore the click, so the listener is never told
        // about edits on a locked plan.
        if (isAudit || hasPlanPublish || vipCannotEdit) {
            return;
        }
        if (clickEditListener !=null) {
            // The left text view is reported rather than the clicked container v, so the listener
            // can anchor to the text itself.
            clickEditListener.onContentClick(binding.leftText, position, BrabeRioItemType.LEFT_CHARACTER, BrabeRioItemType.TEXT);
        }
    }

    /**
     * 左侧图片点击事件
     * @param binding 绑定数据
     * @param position 点击位置
     * @param v view
     */
    private void onLeftImageClick(SfActivityCreateBrabeRioMainType1ItemBinding binding, int position, View v) {
        if (isAudit || hasPlanPublish || vipCannotEdit) {
            return;
        }
        if (clickEditListener !=null) {
            // Reports imgLeft as the view, although the click arrives on layoutContainerImg.
            clickEditListener.onContentClick(binding.imgLeft, position, BrabeRioItemType.LEFT_CHARACTER, BrabeRioItemType.IMAGE);
        }
    }

    /**
     * 右侧文本点击事件
     * @param binding 绑定数据
     * @param position 点击位置
     * @param v view
     */
    private void onRightTextClick(SfActivityCreateBrabeRioMainType2ItemBinding binding, int position, View v) {
        if (isAudit || hasPlanPublish || vipCannotEdit) {
            return;
        }
        if (clickEditListener !=null) {
            // Mirrors the left-text handler but tags the click as RIGHT_CHARACTER.
            clickEditListener.onContentClick(binding.rightText, position, BrabeRioItemType.RIGHT_CHARACTER, BrabeRioItemType.TEXT);
        }
    }

    /**
     * 右侧图片点击事件
     * @param binding 绑定数据
     * @param position 点击位置
     * @param v view
     */
    private void onRightImageClick(SfActivityCreateBrabeRioMainType2ItemBinding binding, int position, View v) {
        if (isAudit || hasPlanPublish || vipCannotEdit) {
            return;
        }
        if (clickEditListener !=null) {
            // Reports rightImage, paired with RIGHT_CHARACTER and IMAGE.
            clickEditListener.onContentClick(binding.rightImage, position, BrabeRioItemType.RIGHT_CHARACTER, BrabeRioItemType.IMAGE);
        }
    }

    /**
     * 居中文本点击事件
     * @param binding 绑定数据
     * @param position 点击位置
     * @param v view
     */
    private void onCenterTextClick(SfActivityCreateBrabeRioMainType3ItemBinding binding, int position, View v) {
        if (isAudit || hasPlanPublish || vipCannotEdit) {
            return;
        }
        if (clickEditListener !=null) {
            // Center narration text is tagged CENTER_CHARACTER with TEXT, the same character tag
            // that narration images use.
            clickEditListener.onContentClick(binding.tvText, position, BrabeRioItemType.CENTER_CHARACTER, BrabeRioItemType.TEXT);
        }
    }

    /**
     * 旁白图片点击事件
     * @param binding 绑定数据
     * @param position 点击位置
     * @param v view
     */
    private void onNarrationImageClick(SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding binding, int position, View v) {
        // Only the audit flag is checked here; a published plan or VIP lock does not stop this
        // click.
        if (isAudit) {
            return;
        }
        if (clickEditListener !=null) {
            // Narration images reuse CENTER_CHARACTER, so the listener tells them apart from
            // narration text only by the IMAGE content type.
            clickEditListener.onContentClick(binding.narrationImg, position, BrabeRioItemType.CENTER_CHARACTER, BrabeRioItemType.IMAGE);
        }
    }

    /**
     * 加载图片方法，根据图片大小固定尺寸，超出上限时按上限尺寸加载
     * @param imgPath 图片路径
     * @param img ImageView
     */
    private void loadImage(final String imgPath, final ImageView img) {
        // Records the path before starting the request so the callback below can tell whether the
        // view was rebound to another image in the meantime.
        requestedImagePaths.put(img, imgPath);
        // First pass: decodes as a Bitmap into a plain target only to learn its pixel size; the
        // view itself is filled by the second request.
        Glide.with(context).asBitmap().load(imgPath).apply(new RequestOptions().transform(new RoundedCorners(20)))
                .placeholder(com.calvitra.braberio.R.drawable.defaul_image)
                .error(com.calvitra.braberio.R.drawable.defaul_image)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Drops the result when a recycled view has since requested a different
                        // path, so an old image cannot overwrite the new one; TextUtils.equals
                        // also treats two nulls as equal.
                        if (!TextUtils.equals(imgPath, requestedImagePaths.get(img))) {
                            return;
                        }
                        // These are the bitmap's size after the rounded-corner transform from the
                        // first pass.
                        int originWidth = resource.getWidth();
                        int originHeight = resource.getHeight();

                        // getDimension returns pixels as a float for this device, and the cast
                        // truncates any fraction.
                        int maxWidth = (int) context.getResources().getDimension(com.sf.login.R.dimen.sf_px_482);
                        int maxHeight = (int) context.getResources().getDimension(com.sf.login.R.dimen.sf_px_568);

                        // Both sides must fit for the natural size to be kept; for example, with
                        // limits of 500 by 600 pixels, a 300x400 bitmap is requested at 300x400,
                        // while a 600x400 one exceeds the width and is requested at 500x600.
                        if (originWidth <= maxWidth && originHeight <= maxHeight) {
                            // Second pass loads straight into the ImageView with override, which
                            // fixes the request size; placeholder and error drawables cover the
                            // gap while this reload runs.
                            Glide.with(context)
                                    .load(imgPath)
                                    .override(originWidth, originHeight)
                                    .apply(new RequestOptions().transform(new RoundedCorners(20)))
                                    .placeholder(com.calvitra.braberio.R.drawable.defaul_image)
                                    .error(com.calvitra.braberio.R.drawable.defaul_image)
                                    .into(img);
                        } else {
                            // Over-limit images are requested at the full limit box, not scaled in
                            // proportion to their original size.
                            Glide.with(context)
                                    .load(imgPath)
                                    .override(maxWidth, maxHeight)
                                    .apply(new RequestOptions().transform(new RoundedCorners(20)))
                                    .placeholder(com.calvitra.braberio.R.drawable.defaul_image)
                                    .error(com.calvitra.braberio.R.drawable.defaul_image)
                                    .into(img);
                        }
                    }
                });
    }

    /**
     * 绑定条目数据
     * @param binding 绑定数据类
     * @param viewModel model
     * @param position 条目位置
     */
    @Override
    public void bindItem(ViewDataBinding binding, CreateBrabeRioMainViewModel viewModel, int position) {
        // This local context shadows the adapter's own, so avatar loads use the row view's context
        // while loadImage uses the adapter's.
        Context context = binding.getRoot().getContext();
        // Dispatches on the concrete binding class; a binding matching none of the branches is
        // left unbound.
        if (binding instanceof SfActivityCreateBrabeRioMainType1ItemBinding) {
            SfActivityCreateBrabeRioMainType1ItemBinding b = (SfActivityCreateBrabeRioMainType1ItemBinding) binding;
            b.leftName.setText(viewModel.charName);
            b.leftText.setText(viewModel.content);
            // Any positive count shows the jump marker; zero or a negative count hides it, which
            // also clears a marker left by a recycled view.
            if (viewModel.specialJumpParagraphNodeCount > 0) {
                b.specialStorylineNode.setVisibility(View.VISIBLE);
            } else {
                b.specialStorylineNode.setVisibility(View.GONE);
            }
            // Reloads the avatar on every bind; the placeholder shows while loading and whenever
            // avatar is empty.
            Glide.with(context)
                    .load(viewModel.avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(com.calvitra.base.R.drawable.deflogo)
                    .into(b.leftAvatar);
            // Content wins over image. When both are set, b.layoutContainerText is shown and the image is never
            // loaded. b.layoutContainerImg is shown only when content is empty and an image is present. When both
            // are empty, b.layoutContainerText is still shown.
            if (TextUtils.isEmpty(viewModel.content) && TextUtils.isEmpty(viewModel.image)) {
                b.layoutContainerText.setVisibility(View.VISIBLE);
                b.layoutContainerImg.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(viewModel.content) && !TextUtils.isEmpty(viewModel.image)) {
                b.layoutContainerText.setVisibility(View.GONE);
                b.layoutContainerImg.setVisibility(View.VISIBLE);
                loadImage(viewModel.image, b.imgLeft);
                // This listener is set only in the image branch. Other branches leave b.imgLeft's
                // listener as it was.
                b.imgLeft.setOnClickListener(v -> AppNavigator.openShowImage(v.getContext(), viewModel.image));
            } else {
                b.layoutContainerText.setVisibility(View.VISIBLE);
                b.layoutContainerImg.setVisibility(View.GONE);
            }
            // Listeners are set again on each bind so the captured position and viewModel match
            // this row after recycling.
            b.layoutContainerText.setOnClickListener(v -> onLeftTextClick(b, position, v));
            b.layoutContainerImg.setOnClickListener(v -> onLeftImageClick(b, position, v));
            // The jump marker calls the listener without checking the edit flags, so it still
            // works on published, VIP-locked or audit plans.
            b.specialStorylineNode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickEditListener != null) {
                        clickEditListener.onSpecialJumpClick(viewModel);
                    }
                }
            });
            // Styling comes last so it overrides any background left on the recycled container.
            updateType1Style(b,  selectedPosition == position);
        } else if (binding instanceof SfActivityCreateBrabeRioMainType2ItemBinding) {
            SfActivityCreateBrabeRioMainType2ItemBinding b = (SfActivityCreateBrabeRioMainType2ItemBinding) binding;
            b.rightName.setText(viewModel.charName);
            b.rightText.setText(viewModel.content);
            if (viewModel.specialJumpParagraphNodeCount > 0) {
                b.specialStorylineNode.setVisibility(View.VISIBLE);
            } else {
                b.specialStorylineNode.setVisibility(View.GONE);
            }
            Glide.with(context)
                    .load(viewModel.avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(com.calvitra.base.R.drawable.deflogo)
                    .into(b.imgRightAvatar);
            // Same content-over-image rule as the left row: content wins, and an image is loaded
            // only when content is empty.
            if (TextUtils.isEmpty(viewModel.content) && TextUtils.isEmpty(viewModel.image)) {
                b.layoutContainerText.setVisibility(View.VISIBLE);
                b.layoutContainerImg.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(viewModel.content) && !TextUtils.isEmpty(viewModel.image)) {
                b.layoutContainerText.setVisibility(View.GONE);
                b.layoutContainerImg.setVisibility(View.VISIBLE);
                loadImage(viewModel.image, b.rightImage);
                // As on the left, this image-viewer listener is set only in the image branch, so
                // other branches keep whatever rightImage had.
                b.rightImage.setOnClickListener(v -> AppNavigator.openShowImage(v.getContext(), viewModel.image));
            } else {
                b.layoutContainerText.setVisibility(View.VISIBLE);
                b.layoutContainerImg.setVisibility(View.GONE);
            }
            b.layoutContainerText.setOnClickListener(v -> onRightTextClick(b, position, v));
            b.layoutContainerImg.setOnClickListener(v -> onRightImageClick(b, position, v));
            b.specialStorylineNode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickEditListener != null) {
                        clickEditListener.onSpecialJumpClick(viewModel);
                    }
                }
            });
            // The right row puts its selected background on layoutText rather than through its
            // style method.
            if (selectedPosition == position) {
                b.layoutText.setBackgroundResource(com.calvitra.braberio.R.drawable.ic_chat_novel_right_selected);
            } else {
                b.layoutText.setBackgroundResource(com.calvitra.braberio.R.drawable.cn_chat_novel_content_blue_day_bg);
            }
            updateType2Style(b);
        } else if (binding instanceof SfActivityCreateBrabeRioMainType3ItemBinding) {
            SfActivityCreateBrabeRioMainType3ItemBinding b = (SfActivityCreateBrabeRioMainType3ItemBinding) binding;
            // Center rows show no name, avatar or image; only content and the jump marker are
            // bound.
            b.tvText.setText(viewModel.content);
            if (viewModel.specialJumpParagraphNodeCount > 0) {
                b.specialStorylineNode.setVisibility(View.VISIBLE);
            } else {
                b.specialStorylineNode.setVisibility(View.GONE);
            }
            b.layoutContainerText.setOnClickListener(v -> onCenterTextClick(b, position, v));
            b.specialStorylineNode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickEditListener != null) {
                        clickEditListener.onSpecialJumpClick(viewModel);
                    }
                }
            });
            updateType3Style(b, selectedPosition == position);
        } else if (binding instanceof SfActivityCreateBrabeRioBranchGroupItemBinding) {
            SfActivityCreateBrabeRioBranchGroupItemBinding b = (SfActivityCreateBrabeRioBranchGroupItemBinding) binding;
            // The audit flag is set before the model so the branch view has it when it builds from
            // the model.
            b.branchGroupView.setAudit(isAudit);
            b.branchGroupView.setModel(viewModel);
            // A new listener is made on each bind so callbacks carry this row's position; each
            // callback checks branchGroupListener at call time, so a listener set later is still
            // used.
            b.branchGroupView.setOnOperationsOnBranchGroup(new BrabeRioBranchView.BranchOperationListener() {
                @Override
                public void onBranchRemoved(BranchesContent branchesContent) {
                    if (branchGroupListener != null) {
                        branchGroupListener.onBranchContentClick(branchesContent);
                    }
                }

                @Override
                public void onBranchItemOptions(String item, CreateBrabeRioMainViewModel branchGroupViewModel, BrabeRioItemBranchView brabeRioItemBranchView) {
                    if (branchGroupListener != null) {
                        branchGroupListener.onBranchItemEdit(item, branchGroupViewModel, brabeRioItemBranchView, position);
                    }
                }

                @Override
                public void onBranchGroupOptions(CreateBrabeRioMainViewModel branchGroupViewModel) {
                    if (branchGroupListener != null) {
                        branchGroupListener.onBranchGroupDelete(branchGroupViewModel);
                    }
                }

                @Override
                public void onBranchAdded() {
                    if (branchGroupListener != null) {
                        branchGroupListener.onBranchGroupRemove(position);
                    }
                }
            });
        } else if (binding instanceof SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding) {
            SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding b = (SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding) binding;
            // Called without checking for an empty image, so the path is recorded and requested
            // the same way as any other.
            loadImage(viewModel.image, b.narrationImg);
            // Tapping the image opens the full-screen viewer even in audit mode, because this
            // listener checks no flags.
            b.narrationImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppNavigator.openShowImage(v.getContext(), viewModel.image);
                }
            });
            // Tapping the surrounding container goes to the edit listener instead; only audit mode
            // blocks it.
            b.layoutContainerImg.setOnClickListener(v -> onNarrationImageClick(b, position, v));
        }
    }
    /**
     * 设置方案是否发表状态
     */
    public void setHasPlanPublish(boolean hasPlanPublish) {
        // Does not refresh rows; the new value is read on the next edit click.
        this.hasPlanPublish = hasPlanPublish;
    }

    /**
     * 设置编辑监听
     */
    public void setClickEditListener(OnContentClickListener clickEditListener) {
        this.clickEditListener = clickEditListener;
    }

    /**
     * 设置分支节点操作监听
     */
    public void setBranchGroupListener(OnBranchGroupOperateListener listener) {
        this.branchGroupListener = listener;
    }

    /**
     * 设置选择position
     */
    public void setSelectedPosition(int position) {
        // notifyDataSetChanged rebinds every row so the old selection loses its background and the
        // new one gains it; passing -1 clears the selection.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 设置vip限定不可编辑方案样式
     */
    public void setVipCannotEdit(boolean vipCannotEdit) {
        // Like setHasPlanPublish, this only changes what later clicks do and triggers no rebind.
        this.vipCannotEdit = vipCannotEdit;
    }
    /**
     * @return 1:左边的角色 2：右边的角色 3: 中间旁白 4：分支结构 5：旁白图片
     */
    @Override
    public int getItemViewType(int position) {
        // Checks run in a fixed order: branch group first, then charId 0 for narration, then side,
        // then charType.
        CreateBrabeRioMainViewModel model = items.get(position);
        if (model.isBranchGroup) {
            return 4;
        }
        // For charId 0, empty content gives 5 (narration image) and any text gives 3 (narration
        // text).
        if (model.charId == 0) {
            return TextUtils.isEmpty(model.content) ? 5 : 3;
        }
        // side 0 gives 1 (left) and any other value from 0 up gives 2; for example, side 3 still
        // gives 2.
        if (model.side > -1) {
            return model.side == 0 ? 1 : 2;
        }
        // Reached only when side is below 0; charType 0 gives left and every other value gives
        // right.
        return model.charType == 0 ? 1 : 2;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Type 1 has no case of its own and falls to the default, which also catches any
        // unexpected type value.
        switch (viewType) {
            case 2:
                return com.calvitra.braberio.R.layout.sf_activity_create_chat_novel_main_type2_item;
            case 3:
                return com.calvitra.braberio.R.layout.sf_activity_create_chat_novel_main_type3_item;
            case 4:
                return com.calvitra.braberio.R.layout.sf_activity_create_chat_novel_branch_group_item;
            case 5:
                return com.calvitra.braberio.R.layout.sf_activity_create_chat_novel_main_type_narration_img_item;
            default:
                return com.calvitra.braberio.R.layout.sf_activity_create_chat_novel_main_type1_item;
        }
    }
    /**
     * Callback set for branch-group rows; onBranchItemEdit receives the adapter position of the
     * group row the edited item belongs to.
     */
    public interface OnBranchGroupOperateListener {
        void onBranchContentClick(BranchesContent branchesContent);
        void onBranchGroupDelete(CreateBrabeRioMainViewModel viewModel);
        void onBranchItemEdit(String item, CreateBrabeRioMainViewModel branchGroupViewModel, BrabeRioItemBranchView brabeRioItemBranchView, int position);
        void onBranchGroupRemove(int position);
    }

    public void reset() {

    }
}
