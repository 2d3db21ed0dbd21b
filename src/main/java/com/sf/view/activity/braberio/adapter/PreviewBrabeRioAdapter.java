/*
 * Shows preview rows of chat-style story lines in a RecyclerView, picking a left, right or centre
 * layout for each item from its charId and charType. getItemViewType chooses the type, getLayoutId
 * maps the type to a layout, and bindItem fills whichever binding was inflated, loading avatars
 * and chat images through Glide. Taps on a row's text or image container go through the private
 * click handlers to the single OnClickEditListener, tagged with a side and a content type.
 * selectedPosition is shared by all rows: setSelectedPosition stores it and rebinds every row, so
 * only the matching row draws a selected background.
 */
package com.sf.view.activity.braberio.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.braberio.BrabeRioItemType;
import app.util3.AppNavigator;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainType1ItemBinding;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainType2ItemBinding;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainType3ItemBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class PreviewBrabeRioAdapter extends BaseBindingRecyclerViewAdapter<CreateBrabeRioMainViewModel, ViewDataBinding> {

    /**
     * Receives text and image taps; it stays null until setOnClickEditListener is called, and each
     * click handler checks for null, so taps before then do nothing.
     */
    private OnClickEditListener clickListener;
    /**
     * Position of the row drawn with the selected background; the starting value -1 matches no
     * adapter position, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public PreviewBrabeRioAdapter(Context context) {
        super(context);
    }

    /**
     * Returns type 3 (centre) whenever charId is 0, whatever charType is; otherwise type 1 (left)
     * for charType 0 and type 2 (right) for any other charType, e.g. charId 7 with charType 1
     * gives 2.
     */
    @Override
    public int getItemViewType(int position) {
        CreateBrabeRioMainViewModel vm = items.get(position);
        return vm.charId == 0 ? 3 : (vm.charType == 0 ? 1 : 2);
    }

    /**
     * Any view type other than 2 or 3 falls to the left layout, so type 1 and unexpected values
     * share it.
     */
    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case 2:
                //右边
                return R.layout.sf_activity_create_chat_novel_main_type2_item;
            case 3:
                //中间
                return R.layout.sf_activity_create_chat_novel_main_type3_item;
            default:
                //左边
                return R.layout.sf_activity_create_chat_novel_main_type1_item;
        }
    }

    /**
     * Dispatches on the binding's concrete class, not on the view type, so each layout from
     * getLayoutId must inflate to one of the three binding classes; any other binding gets only
     * lineNum set. The click lambdas capture position as it was at bind time.
     */
    @Override
    public void bindItem(ViewDataBinding binding, CreateBrabeRioMainViewModel item, int position) {
        Context context = binding.getRoot().getContext();
        // Writes the adapter position back into the view model on each bind, so lineNum follows
        // the row's position whenever it is rebound.
        item.lineNum = position;
        if (binding instanceof SfActivityCreateBrabeRioMainType1ItemBinding) {//左边
            SfActivityCreateBrabeRioMainType1ItemBinding mBinding = (SfActivityCreateBrabeRioMainType1ItemBinding) binding;
            mBinding.leftName.setText(item.charName);
            mBinding.leftText.setText(item.content);
            // The avatar is cropped to a circle, and the placeholder shows while it loads or when
            // avatar is absent.
            Glide.with(context)
                    .load(item.avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(com.calvitra.base.R.drawable.deflogo)
                    .into(mBinding.leftAvatar);
            // Only the empty-content, non-empty-image case shows layoutContainerImg instead of
            // layoutContainerText. With both empty, layoutContainerText shows with no text. When
            // content is set, the image is ignored.
            if (TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.image)) {
                mBinding.layoutContainerText.setVisibility(View.VISIBLE);
                mBinding.layoutContainerImg.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(item.content) && !TextUtils.isEmpty(item.image)) {
                mBinding.layoutContainerText.setVisibility(View.GONE);
                mBinding.layoutContainerImg.setVisibility(View.VISIBLE);
                loadChatImage(item.image, mBinding.imgLeft);
                // Tapping the image view itself opens item.image full size; this listener is
                // separate from the container listener below, which reports to clickListener.
                mBinding.imgLeft.setOnClickListener((v) -> AppNavigator.openShowImage(v.getContext(), item.image));
            } else {
                mBinding.layoutContainerText.setVisibility(View.VISIBLE);
                mBinding.layoutContainerImg.setVisibility(View.GONE);
            }
            // imgLeftEditText and imgEditLeftPic are hidden on every bind of this layout.
            mBinding.imgLeftEditText.setVisibility(View.GONE);
            mBinding.imgEditLeftPic.setVisibility(View.GONE);
            // Both containers get listeners even when one is GONE; a GONE view receives no
            // touches, so only the visible container reports taps.
            mBinding.layoutContainerText.setOnClickListener((v) -> onLeftTextClick(mBinding, position, v));
            mBinding.layoutContainerImg.setOnClickListener((v) -> onLeftImageClick(mBinding, position, v));
            // Only the row equal to selectedPosition gets the selected bubble; every other row is
            // reset to the normal background, which matters because row views are recycled between
            // positions.
            if (selectedPosition == position) {
                mBinding.layoutContainer.setBackgroundResource(R.drawable.ic_chat_novel_left_selected);
            } else {
                mBinding.layoutContainer.setBackgroundResource(R.drawable.cn_chat_novel_content_white_day_bg);
            }
        } else if (binding instanceof SfActivityCreateBrabeRioMainType2ItemBinding) {//右边
            SfActivityCreateBrabeRioMainType2ItemBinding mBinding = (SfActivityCreateBrabeRioMainType2ItemBinding) binding;
            mBinding.rightName.setText(item.charName);
            mBinding.rightText.setText(item.content);
            int placeHolder = com.calvitra.base.R.drawable.deflogo;
            Glide.with(context)
                    .load(item.avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(placeHolder)
                    .into(mBinding.imgRightAvatar);

            // Same visibility rules as the left layout, applied to layoutContainerImg and
            // layoutContainerText.
            if (TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.image)) {
                mBinding.layoutContainerText.setVisibility(View.VISIBLE);
                mBinding.layoutContainerImg.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(item.content) && !TextUtils.isEmpty(item.image)) {
                mBinding.layoutContainerText.setVisibility(View.GONE);
                mBinding.layoutContainerImg.setVisibility(View.VISIBLE);

                // Uses the same loader as the left layout, so the right image also gets the tag
                // check and the size cap.
                loadChatImage(item.image, mBinding.rightImage);
                mBinding.rightImage.setOnClickListener((v) -> AppNavigator.openShowImage(v.getContext(), item.image));
            } else {
                mBinding.layoutContainerText.setVisibility(View.VISIBLE);
                mBinding.layoutContainerImg.setVisibility(View.GONE);
            }

            mBinding.imgRightEditText.setVisibility(View.GONE);
            mBinding.imgRightEditPic.setVisibility(View.GONE);
            mBinding.layoutContainerText.setOnClickListener((v) -> onRightTextClick(mBinding, position, v));
            mBinding.layoutContainerImg.setOnClickListener((v) -> onRightImageClick(mBinding, position, v));
            // On the right layout the highlight goes on layoutText rather than on layoutContainer.
            if (selectedPosition == position) {
                mBinding.layoutText.setBackgroundResource(R.drawable.ic_chat_novel_right_selected);
            } else {
                mBinding.layoutText.setBackgroundResource(R.drawable.cn_chat_novel_content_blue_day_bg);
            }
        } else if (binding instanceof SfActivityCreateBrabeRioMainType3ItemBinding) {//中间
            SfActivityCreateBrabeRioMainType3ItemBinding mBinding = (SfActivityCreateBrabeRioMainType3ItemBinding) binding;
            // The centre layout has no name, avatar or image; it shows content only and reports
            // taps as CENTER_CHARACTER text.
            mBinding.tvText.setText(item.content);
            mBinding.layoutContainerText.setOnClickListener((v) -> onCenterTextClick(mBinding, position, v));
            if (selectedPosition == position) {
                mBinding.layoutContainer.setBackgroundResource(R.drawable.shape_narrator_selected);
            } else {
                mBinding.layoutContainer.setBackgroundResource(R.drawable.shape_narrator_normal);
            }
            // The centre edit icon is hidden on every bind, as the side layouts hide their edit
            // icons.
            mBinding.imgEditText.setVisibility(View.GONE);
        }
    }

    /**
     * 加载聊天岛图片
     *
     * @param url       图片url
     * @param imageView 加载此图片的ImageView
     */
    private void loadChatImage(final String url, final ImageView imageView) {
        // Loads url twice: first as a Bitmap into a CustomTarget only to read its size, then into
        // imageView with an override size capped by two dimension resources. The tag holds the
        // latest url asked for this view, so a late result for an older url is dropped before it
        // can overwrite a recycled view. It uses the adapter's context from the base class.
        imageView.setTag(url);
        // A CustomTarget built with no size loads at Glide's original-size setting, so getWidth
        // and getHeight give the full pixel size; RoundedCorners rounds the corners without
        // changing that size.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().transform(new RoundedCorners(20)))
                .placeholder(R.drawable.defaul_image)
                .error(R.drawable.defaul_image)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The view was bound to another image while this one was measured.
                        if (!url.equals(imageView.getTag())) {
                            return;
                        }
                        int maxWidth = (int) context.getResources().getDimension(com.sf.login.R.dimen.sf_px_482);
                        int maxHeight = (int) context.getResources().getDimension(com.sf.login.R.dimen.sf_px_568);
                        int w = resource.getWidth();
                        int h = resource.getHeight();
                        // If either side exceeds its limit, the reload asks for the maximum box;
                        // e.g. a bitmap wider than maxWidth but shorter than maxHeight still takes
                        // this branch. Otherwise it is requested at its measured width and height.
                        if (w > maxWidth || h > maxHeight) {
                            Glide.with(context)
                                    .load(url)
                                    .override(maxWidth, maxHeight)
                                    .apply(new RequestOptions().transform(new RoundedCorners(20)))
                                    .placeholder(R.drawable.defaul_image)
                                    .error(R.drawable.defaul_image)
                                    .into(imageView);
                        } else {
                            Glide.with(context)
                                    .load(url)
                                    .override(w, h)
                                    .apply(new RequestOptions().transform(new RoundedCorners(20)))
                                    .placeholder(R.drawable.defaul_image)
                                    .error(R.drawable.defaul_image)
                                    .into(imageView);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // The measuring bitmap is held by no view, so nothing is released here.
                    }
                });
    }

    /**
     * Each handler passes the tapped content view, the bound position, the side and TEXT or IMAGE
     * to clickListener; centre rows report only text taps.
     */
    private void onCenterTextClick(SfActivityCreateBrabeRioMainType3ItemBinding mBinding, int position, View v) {
        if (clickListener != null)
            clickListener.onPartClick(mBinding.tvText, position, BrabeRioItemType.CENTER_CHARACTER, BrabeRioItemType.TEXT);
    }

    private void onLeftImageClick(SfActivityCreateBrabeRioMainType1ItemBinding mBinding, int position, View v) {
        if (clickListener != null)
            clickListener.onPartClick(mBinding.imgLeft, position, BrabeRioItemType.LEFT_CHARACTER, BrabeRioItemType.IMAGE);
    }

    private void onRightImageClick(SfActivityCreateBrabeRioMainType2ItemBinding mBinding, int position, View v) {
        if (clickListener != null)
            clickListener.onPartClick(mBinding.rightImage, position, BrabeRioItemType.RIGHT_CHARACTER, BrabeRioItemType.IMAGE);
    }

    private void onRightTextClick(SfActivityCreateBrabeRioMainType2ItemBinding mBinding, int position, View v) {
        if (clickListener != null)
            clickListener.onPartClick(mBinding.rightText, position, BrabeRioItemType.RIGHT_CHARACTER, BrabeRioItemType.TEXT);
    }

    private void onLeftTextClick(SfActivityCreateBrabeRioMainType1ItemBinding mBinding, int position, View v) {
        if (clickListener != null)
            clickListener.onPartClick(mBinding.leftText, position, BrabeRioItemType.LEFT_CHARACTER, BrabeRioItemType.TEXT);
    }

    public void setOnClickEditListener(OnClickEditListener listener) {
        this.clickListener = listener;
    }

    /**
     * Rebinds every row, not just the old and new selection, so the earlier highlight is cleared
     * as well; passing -1 clears all highlights.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Called for taps on a row's content: itemType is LEFT_CHARACTER, RIGHT_CHARACTER or
     * CENTER_CHARACTER, contentType is TEXT or IMAGE, and position is the one captured when the
     * row was bound.
     */
    public interface OnClickEditListener {
        void onPartClick(View view, int position, BrabeRioItemType itemType, BrabeRioItemType contentType);
    }
}
