/*
 * Shows the rows of a system-message conversation in five layouts, chosen from each message's
 * extend info: plain text, an album/novel/comic card, a text link, a web link, and a web link with
 * an image. getItemViewType turns a message into a number from 0 to 4, getLayoutId maps that
 * number to a layout, and bindItem then works out the row kind from the generated binding class.
 * The diff callbacks match rows by id and compare the verified flag, content and avatar URL. Taps
 * on novel cards and web rows go through AppNavigator, and the refresh methods pull cached sender
 * state back into each row's view model.
 */
package com.sf.ui.message.detail;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model2.Novel;
import app.richtext.SpanLinkMovementMethod;
import app.util3.AppNavigator;
import app.util3.StringUtils;

import com.sf.bean.message.SysMessageItem;
import com.sf.ui.adapter.BaseDiffBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfItemSysmessageDetaiAlbumNovelComicItemBinding;
import com.calvitra.braberio.databinding.SfItemSysmessageDetaiWebItemBinding;
import com.calvitra.braberio.databinding.SfItemSysmessageDetaiWebWithImgItemBinding;
import com.calvitra.braberio.databinding.SfItemSysmessageDetailItemBinding;
import com.calvitra.braberio.databinding.SfItemSysmessageDetailTextlinkItemBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class SysMessageDetailAdapter extends BaseDiffBindingRecyclerViewAdapter<SysMessageDetailItemViewModel, ViewDataBinding> {

    public SysMessageDetailAdapter(Context context) {
        super(context);
    }

    /** Re-reads every row's sender verify type and avatar frame after the batch user-info load. */
    public void refreshUserInfo() {
        // getItem can give null for a position, and such rows are skipped.
        for (int i = 0; i < getItemCount(); i++) {
            SysMessageDetailItemViewModel item = getItem(i);
            if (item != null) {
                item.refreshVerifyState();
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any number outside 0 to 4 falls back to the plain layout. For example, 4 gives the
        // web-with-image layout, and 7 gives the plain message layout.
        return viewType == 0 ? R.layout.sf_item_sysmessage_detail_item :
                viewType == 1 ? R.layout.sf_item_sysmessage_detai_album_novel_comic_item :
                        viewType == 2 ? R.layout.sf_item_sysmessage_detail_textlink_item :
                                viewType == 3 ? R.layout.sf_item_sysmessage_detai_web_item :
                                        viewType == 4 ? R.layout.sf_item_sysmessage_detai_web_with_img_item : R.layout.sf_item_sysmessage_detail_item;
    }

    @Override
    public boolean areItemsTheSame2(SysMessageDetailItemViewModel oldItem, SysMessageDetailItemViewModel newItem) {
        // Identity is the id that bindMessage copies from msgId. A null on either side counts as a
        // different row.
        return oldItem != null && newItem != null && oldItem.getId() == newItem.getId() ;
    }

    @Override
    public boolean areContentsTheSame2(SysMessageDetailItemViewModel oldItem, SysMessageDetailItemViewModel newItem) {
        // Only these three fields count as content. A change to the time, the verifyType or the
        // avatarFrame alone is not reported as a content change.
        return oldItem.verified.get() == newItem.verified.get() && TextUtils.equals(oldItem.content.get(), newItem.content.get()) && TextUtils.equals(oldItem.avatarUrl.get(), newItem.avatarUrl.get());
    }

    @Override
    public int getItemViewType(int position) {
        // A row whose message is null, or whose message has no extend info, uses type 0.
        if (items.get(position).getMessage() != null && items.get(position).getMessage().hasExtend) {
            SysMessageItem messageItem = items.get(position).getMessage();
            SysMessageItem.ExtendInfoBean extendInfoBean = messageItem.extendInfo;
            // The album, comic and novel types share the card layout.
            if (extendInfoBean != null && (TextUtils.equals(extendInfoBean.type, "album") || TextUtils.equals(messageItem.extendInfo.type,"comic") || TextUtils.equals(messageItem.extendInfo.type,"novel"))) {
                return 1;
            }
            extendInfoBean = messageItem.extendInfo;
            // An extend type that is the literal text "null" or empty becomes a text-link row.
            // Example: type "androidweb" with an empty image gives 3, and with an image URL it
            // gives 4.
            if (extendInfoBean != null && (TextUtils.equals(extendInfoBean.type, "null") || TextUtils.isEmpty(messageItem.extendInfo.type))) {
                return 2;
            }

            // hasExtend set with no extendInfo object falls back to the plain layout.
            if (extendInfoBean == null) {
                return 0;
            }
            if (TextUtils.isEmpty(messageItem.extendInfo.image)) {
                return 3;
            }
            return 4;
        }
        return 0;
    }

    @Override
    public void bindItem(final ViewDataBinding binding, final SysMessageDetailItemViewModel item, int position) {
        // Glide and the resource lookups below use the row view's own context.
        Context context = binding.getRoot().getContext();
        if (binding instanceof SfItemSysmessageDetailItemBinding) {
            final SfItemSysmessageDetailItemBinding eBinding = (SfItemSysmessageDetailItemBinding) binding;
            eBinding.setViewModel(item);
            // The shared link movement method makes the clickable spans built by RichTextParser
            // respond to taps.
            eBinding.tvContent.setMovementMethod(SpanLinkMovementMethod.getSharedInstance());
        } else if (binding instanceof SfItemSysmessageDetaiAlbumNovelComicItemBinding) {
            final SfItemSysmessageDetaiAlbumNovelComicItemBinding eBinding = (SfItemSysmessageDetaiAlbumNovelComicItemBinding) binding;
            eBinding.setViewModel(item);
            // extendInfo is non-null here, because getItemViewType gives type 1 only when it
            // exists.
            final SysMessageItem.ExtendInfoBean extendInfoBean = item.getMessage().extendInfo;
            eBinding.titleText.setText(StringUtils.toDisplayText(extendInfoBean.title));
            // Card rows are recycled, so the click listener, the visibility, the title and the
            // cover left by an earlier row are reset first. Glide's clear also cancels any image
            // load still running for that view.
            eBinding.getRoot().setOnClickListener(null);
            eBinding.coverLayout.setVisibility(View.VISIBLE);
            eBinding.detailPointText.setVisibility(View.GONE);
            eBinding.detailTitleText.setText("");
            Glide.with(context).clear(eBinding.coverImage);

            // Only "novel" has a case, so album and comic cards keep the reset state set above.
            switch (extendInfoBean.type) {
                case "novel":
                    eBinding.coverLayout.setVisibility(View.GONE);
                    eBinding.typeImage.setImageResource(R.drawable.ic_message_novel);
                    final Novel novel = extendInfoBean.novel;
                    if (novel != null) {
                        eBinding.detailPointText.setVisibility(View.VISIBLE);
                        eBinding.detailPointText.setText(String.valueOf(novel.getPoint()));
                        loadCover(context, novel.getCoverUrl(), eBinding.coverImage);
                        eBinding.detailTitleText.setText(StringUtils.toDisplayText(novel.getNovelName()));
                        eBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only a novel with status 1 or 4 opens its detail page. For any
                                // other status the tap does nothing.
                                if (novel.getStatus() == 1 || novel.getStatus() == 4) {
                                    AppNavigator.openBrabeRioDetail(v.getContext(), novel.getNovelId());
                                }
                            }
                        });
                    }
                    break;
            }
        } else if (binding instanceof SfItemSysmessageDetaiWebItemBinding) {
            final SfItemSysmessageDetaiWebItemBinding eBinding = (SfItemSysmessageDetaiWebItemBinding) binding;
            eBinding.setViewModel(item);
            eBinding.tvTitle.setText(StringUtils.toDisplayText(item.getMessage().extendInfo.title));
            eBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // extendInfo is read when the tap happens, from the item captured for this
                    // row.
                    openExtendInfo(v.getContext(), item.getMessage().extendInfo);
                }
            });
        } else if (binding instanceof SfItemSysmessageDetailTextlinkItemBinding) {
            final SfItemSysmessageDetailTextlinkItemBinding eBinding = (SfItemSysmessageDetailTextlinkItemBinding) binding;
            eBinding.setViewModel(item);
            // A text-link row has a non-null extendInfo, because type 2 needs it, so reading title
            // here is reached only with that object present.
            eBinding.tvTitle.setText(StringUtils.toDisplayText(item.getMessage().extendInfo.title));
            eBinding.tvContent.setMovementMethod(SpanLinkMovementMethod.getSharedInstance());
        } else if (binding instanceof SfItemSysmessageDetaiWebWithImgItemBinding) {
            final SfItemSysmessageDetaiWebWithImgItemBinding eBinding = (SfItemSysmessageDetaiWebWithImgItemBinding) binding;
            eBinding.setViewModel(item);
            // The image is center-cropped first and then given rounded corners, with the radius
            // read in pixels from the sf_px_12 dimension.
            Glide.with(context)
                    .load(item.getMessage().extendInfo.image)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(com.sf.login.R.dimen.sf_px_12)))) //圆角
                    .into(eBinding.imgBg);
            eBinding.tvTitle.setText(StringUtils.toDisplayText(item.getMessage().extendInfo.title));
            eBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openExtendInfo(v.getContext(), item.getMessage().extendInfo);
                }
            });
        }
    }

    /**
     * The default cover drawable is shown until the cover at coverUrl has loaded.
     */
    private void loadCover(Context context, String coverUrl, ImageView imgCover) {
        Glide.with(context)
                .load(coverUrl).placeholder(R.drawable.default_cover).into(imgCover);
    }

    /**
     * A null bean is ignored. Otherwise the type, the link and the image go to openLinkByType,
     * with an empty string as the third argument.
     */
    public static void openExtendInfo(Context context, SysMessageItem.ExtendInfoBean bean) {
        if (bean == null) return;
        AppNavigator.openLinkByType(context, bean.type, bean.link, "", bean.image);
    }

    public void refreshVerifyStates() {
        // The item count is read once before the loop, and then each row's cached verify type and
        // avatar frame are re-read.
        for (int i = 0, n = getItemCount(); i < n; i++) {
            final SysMessageDetailItemViewModel item = getItem(i);
            if (item != null) {
                item.refreshVerifyState();
            }
        }
    }
}
