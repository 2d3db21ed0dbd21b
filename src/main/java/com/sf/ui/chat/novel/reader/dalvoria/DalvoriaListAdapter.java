/*
 * Backs a RecyclerView list that mixes four kinds of rows: chat content rows, a tab header,
 * dalvoria rows and a single status row for loading, error or empty states. getItemViewType maps
 * each row model's class to one of the VIEW_TYPE constants, getLayoutId maps that constant to a
 * layout, and bindItem binds a row only when both the binding class and the model class match. Row
 * clicks are not passed to callbacks; they are posted on the default EventBus as NumericValue
 * events, code 4 for a dalvoria row and code 5 for a retry tap. showLoading, showNetworkError and
 * showEmpty all reuse the one emptyLayoutItemViewModel, and removeEmptyItem or postRemoveEmptyItem
 * take it out again.
 */
package com.sf.ui.chat.novel.reader.dalvoria;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.chat.novel.reader.BrabeRioReaderContentItemViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.databinding.CnBrabeRioContentItemBinding;
import com.calvitra.braberio.databinding.ReaderTalkInputListItemBinding;
import com.calvitra.braberio.databinding.SfCnReaderDalvoriaListMenuTabItemBinding;
import com.calvitra.braberio.databinding.SfNewDalvoriaEmptyItemLayoutBinding;
import com.calvitra.ui.EmptyLayout;

import com.bumptech.glide.request.RequestOptions;

import app.model.DalvoriaItem;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.Iterator;

import app.event.model.NumericValue;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.util3.AppNavigator;
import app.util3.FileUtils;
import app.util3.StringUtils;

import app.support.ReaderStyleSettings;

import org.greenrobot.eventbus.EventBus;

public class DalvoriaListAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {

    /**
     * View type ids returned by getItemViewType and handed back to getLayoutId; a new type needs a
     * branch in both, or getLayoutId returns 0 for it.
     */
    public static final int VIEW_TYPE_CONTENT = 1;
    public static final int VIEW_TYPE_MENU_TAB = 2;
    public static final int VIEW_TYPE_DALVORIA = 3;
    public static final int VIEW_TYPE_EMPTY = 4;
    /**
     * Shared status row model. The show methods change its state in place and append it only when
     * items.contains does not find it, so repeated calls keep a single status row instead of
     * stacking new ones.
     */
    public DalvoriaEmptyLayoutItemViewModel emptyLayoutItemViewModel = new DalvoriaEmptyLayoutItemViewModel();

    public DalvoriaListAdapter(Context context) {
        super(context);
    }


    /**
     * Re-reads the verify level and avatar frame for every dalvoria row. The result of
     * refreshUserInfo is ignored, and there is no notify call, so only the observable fields
     * update the views.
     */
    public void refreshLikeStatus() {
        BaseViewModel model;
        for (int i = 0; i < getItemCount(); i++) {
            model = getItem(i);
            if (model instanceof DalvoriaListItemViewModel) {
                DalvoriaListItemViewModel dalvoriaListItemViewModel = (DalvoriaListItemViewModel) model;
                dalvoriaListItemViewModel.refreshUserInfo();
            }
        }
    }

    /**
     * Goes through the iterator because removing from items inside a for-each loop would throw
     * ConcurrentModificationException. It removes every DalvoriaEmptyLayoutItemViewModel, not only
     * the shared instance, and refreshes the whole list because the removed positions are not
     * tracked.
     */
    private void removeEmptyItem() {
        Iterator<BaseViewModel> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() instanceof DalvoriaEmptyLayoutItemViewModel) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Changes to the adapter data must happen on the main thread, so callers on background threads
     * use this instead of removeEmptyItem.
     */
    public void postRemoveEmptyItem() {
        StringUtils.runOnMainThread(this::removeEmptyItem);
    }

    /**
     * userId stays 0 when the row's item had no user, so such rows, and any with a negative id,
     * open nothing. The clicked view is not used.
     */
    private void onUserClick(DalvoriaListItemViewModel itemViewModel, View v) {
        long userId = itemViewModel.getUserId();
        if (userId > 0) {
            AppNavigator.openPersonalHomePage(context,userId);
        }
    }

    /**
     * Raises the local like count by one on every row whose id matches; no request is sent.
     * setDalvoria copies the count into favCount again, so 7 is shown as "8". Rows with no item
     * are skipped.
     */
    public void increaseFavNum(long dalvoriaId) {
        for (int i = 0; i < getItemCount(); i++) {
            BaseViewModel model = getItem(i);
            if (model instanceof DalvoriaListItemViewModel) {
                DalvoriaListItemViewModel dalvoriaListItemViewModel = (DalvoriaListItemViewModel) model;
                DalvoriaItem dalvoriaItem = dalvoriaListItemViewModel.getDalvoria();
                if (dalvoriaItem == null) {
                    continue;
                }
                if (dalvoriaItem.getDalvoriaId() == dalvoriaId) {
                    // The count is written back into the shared DalvoriaItem, so the new value
                    // stays with the item; setDalvoria then copies it into the row's observable
                    // text.
                    int setFavNum =dalvoriaItem.getFavNum();
                    dalvoriaItem.setFavNum(setFavNum + 1);
                    dalvoriaListItemViewModel.setDalvoria(dalvoriaItem);
                }
            }
        }
    }

    /**
     * An empty list and any unlisted model class fall back to VIEW_TYPE_DALVORIA, the dalvoria
     * layout, but bindItem binds nothing for a model that is not a DalvoriaListItemViewModel.
     */
    @Override
    public int getItemViewType(int i) {
        if (getItemCount() == 0) {
            return VIEW_TYPE_DALVORIA;
        }
        BaseViewModel model = getItem(i);
        if (model instanceof DalvoriaListItemViewModel) {
            return VIEW_TYPE_DALVORIA;
        }
        if (model instanceof DalvoriaListMenuTabViewModel) {
            return VIEW_TYPE_MENU_TAB;
        }
        if (model instanceof BrabeRioReaderContentItemViewModel) {
            return VIEW_TYPE_CONTENT;
        }
        if (model instanceof DalvoriaEmptyLayoutItemViewModel) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_DALVORIA;
    }

    /**
     * Chooses a branch by both binding type and model type, so a mismatched pair, such as the
     * fallback dalvoria layout bound to another model, binds nothing. For content rows, itemType 1
     * fills the left views, 2 fills the right views, and 0 only uses narrationImg.
     */
    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel model, int pos) {

        if (binding instanceof CnBrabeRioContentItemBinding && model instanceof BrabeRioReaderContentItemViewModel) {
            CnBrabeRioContentItemBinding blbLayoutContentItemBinding = (CnBrabeRioContentItemBinding) binding;
            final BrabeRioReaderContentItemViewModel itemViewModel = (BrabeRioReaderContentItemViewModel) model;
            blbLayoutContentItemBinding.setViewModel(itemViewModel);
            // The avatar source is chapterTitle. getCachedPath is asked for a local copy keyed by
            // the chapter id; for example, an empty path leaves file null, existed becomes false,
            // and Glide loads the chapterTitle string itself.
            if (itemViewModel.itemType.get() == 1) {
                String cache = FileUtils.getCachedPath(itemViewModel.getChapterId() + "", itemViewModel.chapterTitle.get(), false);
                File file = null;
                boolean existed = true;
                if (!TextUtils.isEmpty(cache)) {
                    file = new File(cache);
                }
                // The null test comes first so the File calls are never made on a missing path;
                // any path that is not an existing regular file falls back to the remote source.
                if (file == null || !file.isFile() || !file.exists()) {
                    existed = false;
                }
                // Shows the default logo while loading, keeps both source and resized copies in
                // Glide's disk cache and crops the avatar into a circle.
                Glide
                        .with(context)
                        .load(existed ? file : itemViewModel.chapterTitle.get())
                        .placeholder(com.calvitra.base.R.drawable.deflogo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(blbLayoutContentItemBinding.leftAvatar);
            }
            // Same cache lookup as the left avatar, drawn into rightAvatar for itemType 2.
            if (itemViewModel.itemType.get() == 2) {
                String cache = FileUtils.getCachedPath(itemViewModel.getChapterId() + "", itemViewModel.chapterTitle.get(), false);
                File file = null;
                boolean existed = true;
                if (!TextUtils.isEmpty(cache)) {
                    file = new File(cache);
                }
                if (file == null || !file.isFile() || !file.exists()) {
                    existed = false;
                }
                Glide
                        .with(context)
                        .load(existed ? file : itemViewModel.chapterTitle.get())
                        .placeholder(com.calvitra.base.R.drawable.deflogo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(blbLayoutContentItemBinding.rightAvatar);
            }

            // Rows are recycled, so each image view is cleared first; this cancels any earlier
            // request on that view and stops a previous row's picture or a late result from
            // showing on this row.
            Glide.with(context).clear(blbLayoutContentItemBinding.narrationImg);
            Glide.with(context).clear(blbLayoutContentItemBinding.leftImage);
            Glide.with(context).clear(blbLayoutContentItemBinding.rightImage);
            // The inline image source is stored in authorName, and images load only when
            // hasAuthorName is true; otherwise the three image views stay cleared.
            if (itemViewModel.hasAuthorName.get()) {
                if (itemViewModel.itemType.get() == 0) {
                    // The bitmap is loaded at its original size so its real pixel width can decide
                    // how wide the view is.
                    Glide
                            .with(context)
                            .asBitmap()
                            .load(itemViewModel.authorName.get())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .override(Target.SIZE_ORIGINAL)
                            .into(new CustomViewTarget<ImageView, Bitmap>(blbLayoutContentItemBinding.narrationImg) {

                                @Override
                                protected void onResourceCleared(@Nullable Drawable drawable) {
                                    // Called when Glide clears the request, as in the clear calls
                                    // above; it puts the drawable Glide passes onto the view so no
                                    // old bitmap stays.
                                    view.setImageDrawable(drawable);
                                }

                                // A failed load leaves the view empty after the earlier clear.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {

                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    if (bitmap == null) {
                                        return;
                                    }
                                    if (bitmap.isRecycled()) {
                                        return;
                                    }
                                    // Only the width is set, capped at the sf_px_300 dimension.
                                    // For example, with a 300 px cap, a 200 px wide bitmap gets a
                                    // 200 px view and an 800 px wide one gets 300 px.
                                    int dimeSize = (int) StringUtils.getDimenPx(com.sf.login.R.dimen.sf_px_300);

                                    if (bitmap.getWidth() < dimeSize) {
                                        blbLayoutContentItemBinding.narrationImg.getLayoutParams().width = bitmap.getWidth();
                                    } else {
                                        blbLayoutContentItemBinding.narrationImg.getLayoutParams().width = dimeSize;
                                    }

                                    blbLayoutContentItemBinding.narrationImg.setImageBitmap(bitmap);
                                }
                            });
                }

                // Left image for itemType 1, looked up in the local cache by chapter id and
                // authorName first, then loaded from authorName itself if no file is found.
                if (itemViewModel.itemType.get() == 1) {
                    String cache = FileUtils.getCachedPath(itemViewModel.getChapterId() + "", itemViewModel.authorName.get(), false);
                    File file = null;
                    boolean existed = true;
                    if (!TextUtils.isEmpty(cache)) {
                        file = new File(cache);
                    }
                    if (file == null || !file.isFile() || !file.exists()) {
                        existed = false;
                    }
                    Glide.with(context).asBitmap()
                            .load(existed ? file : itemViewModel.authorName.get())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .override(Target.SIZE_ORIGINAL)
                            .into(new CustomViewTarget<ImageView, Bitmap>(blbLayoutContentItemBinding.leftImage) {
                                @Override
                                protected void onResourceCleared(@Nullable Drawable drawable) {
                                    view.setImageDrawable(drawable);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {

                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    if (bitmap == null) {
                                        return;
                                    }
                                    if (bitmap.isRecycled()) {
                                        return;
                                    }
                                    int dimeSize = (int) StringUtils.getDimenPx(com.sf.login.R.dimen.sf_px_300);

                                    if (bitmap.getWidth() < dimeSize) {
                                        blbLayoutContentItemBinding.leftImage.getLayoutParams().width = bitmap.getWidth();
                                    } else {
                                        blbLayoutContentItemBinding.leftImage.getLayoutParams().width = dimeSize;
                                    }

                                    blbLayoutContentItemBinding.leftImage.setImageBitmap(bitmap);
                                }
                            });
                }

                // Right image for itemType 2, with the same cache lookup and width cap as the left
                // image.
                if (itemViewModel.itemType.get() == 2) {
                    String cache = FileUtils.getCachedPath(itemViewModel.getChapterId() + "", itemViewModel.authorName.get(), false);
                    File file = null;
                    boolean existed = true;
                    if (!TextUtils.isEmpty(cache)) {
                        file = new File(cache);
                    }
                    if (file == null || !file.isFile() || !file.exists()) {
                        existed = false;
                    }
                    Glide.with(context)
                            .asBitmap()
                            .load(existed ? file : itemViewModel.authorName.get())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .override(Target.SIZE_ORIGINAL)
                            .into(new CustomViewTarget<ImageView, Bitmap>(blbLayoutContentItemBinding.rightImage) {
                                @Override
                                protected void onResourceCleared(@Nullable Drawable drawable) {
                                    view.setImageDrawable(drawable);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {

                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    if (bitmap == null) {
                                        return;
                                    }
                                    if (bitmap.isRecycled()) {
                                        return;
                                    }
                                    int dimeSize = (int) StringUtils.getDimenPx(com.sf.login.R.dimen.sf_px_300);

                                    if (bitmap.getWidth() < dimeSize) {
                                        blbLayoutContentItemBinding.rightImage.getLayoutParams().width = bitmap.getWidth();
                                    } else {
                                        blbLayoutContentItemBinding.rightImage.getLayoutParams().width = dimeSize;
                                    }

                                    blbLayoutContentItemBinding.rightImage.setImageBitmap(bitmap);
                                }
                            });
                }
            }

        } else if (binding instanceof ReaderTalkInputListItemBinding && model instanceof DalvoriaListItemViewModel) {
            // Dalvoria row: binds the view model and sets two click handlers, one on the whole row
            // and one on the avatar.
            final ReaderTalkInputListItemBinding dalvoriaListItemBinding = (ReaderTalkInputListItemBinding) binding;
            final DalvoriaListItemViewModel dalvoriaListItemViewModel = (DalvoriaListItemViewModel) model;
            dalvoriaListItemBinding.setViewModel(dalvoriaListItemViewModel);
            final RelativeLayout itemLayout = dalvoriaListItemBinding.allLayout;
            final ImageView avatarView = dalvoriaListItemBinding.userIconView;
            // Each view reference is checked before a listener is set, so a layout without
            // allLayout or userIconView simply gets no handler for it.
            if (itemLayout != null) {
                itemLayout.setOnClickListener(v -> {
                    DalvoriaItem dalvoriaItem = dalvoriaListItemViewModel.getDalvoria();
                    // Sends event code 4 with the row's id and its item; whatever subscribes on
                    // the default EventBus decides what a row tap does.
                    EventBus.getDefault().post(new NumericValue(4, dalvoriaListItemViewModel.getId(), dalvoriaItem));
                });
            }
            if (avatarView != null) {
                avatarView.setOnClickListener(v -> onUserClick(dalvoriaListItemViewModel, v));
            }

        } else if (binding instanceof SfCnReaderDalvoriaListMenuTabItemBinding && model instanceof DalvoriaListMenuTabViewModel) {
            // Tab header rows only get their view model; tab clicks are handled by the model's
            // tabClickHandler.
            SfCnReaderDalvoriaListMenuTabItemBinding sfReaderMenuTabItemBinding = (SfCnReaderDalvoriaListMenuTabItemBinding) binding;
            DalvoriaListMenuTabViewModel dalvoriaListMenuTabViewModel = (DalvoriaListMenuTabViewModel) model;
            sfReaderMenuTabItemBinding.setViewModel(dalvoriaListMenuTabViewModel);
        } else if (binding instanceof SfNewDalvoriaEmptyItemLayoutBinding && model instanceof DalvoriaEmptyLayoutItemViewModel) {
            SfNewDalvoriaEmptyItemLayoutBinding sfNewDalvoriaEmptyItemLayoutBinding = (SfNewDalvoriaEmptyItemLayoutBinding) binding;
            DalvoriaEmptyLayoutItemViewModel emptyLayoutItemViewModel = (DalvoriaEmptyLayoutItemViewModel) model;
            sfNewDalvoriaEmptyItemLayoutBinding.setViewModel(emptyLayoutItemViewModel);
            EmptyLayout errorLayout = sfNewDalvoriaEmptyItemLayoutBinding.errorLayout;
            // The background is chosen from night mode when the row is bound, so the color is
            // picked again each time the row is rebound.
            errorLayout.setEmptyImage(com.calvitra.braberio.R.drawable.sf_reader_empty_dalvoria_bg);
            errorLayout.applyThemeBackground(ReaderStyleSettings.isNightMode(), com.sf.sfutil.R.color.color_181818, com.sf.sfutil.R.color.white);

            // A tap shows the error state when there is no network and the loading state
            // otherwise, but code 5 is posted in both cases so the list owner can try to load
            // again.
            errorLayout.setOnLayoutClickListener((view) -> {
                if (!SfReaderApplication.getInstance().isNetworkAvailable()) {
                    errorLayout.setErrorType(EmptyLayout.STATE_ERROR);
                } else {
                    errorLayout.setErrorType(EmptyLayout.STATE_LOADING);
                }
                EventBus.getDefault().post(new NumericValue(5));
            });
        }
    }


    /**
     * Maps the view type ids from getItemViewType to layouts; any other value returns 0.
     */
    @Override
    public int getLayoutId(int i) {
        if (i == VIEW_TYPE_CONTENT) {
            return com.calvitra.braberio.R.layout.cn_chat_novel_content_item;
        }
        if (i == VIEW_TYPE_MENU_TAB) {
            return com.calvitra.braberio.R.layout.sf_cn_reader_dalvoria_list_menu_tab_item;
        }
        if (i == VIEW_TYPE_DALVORIA) {
            return com.calvitra.braberio.R.layout.blb_reader_fragment_talkinput_list_item_layout;
        }
        if (i == VIEW_TYPE_EMPTY) {
            return com.calvitra.braberio.R.layout.sf_new_dalvoria_empty_item_layout;
        }
        return 0;
    }

    /**
     * Both branches set the same loading state; the only difference is that the row is appended at
     * the end of the list when absent. The whole list is then rebound.
     */
    public void showLoading() {
        if (items.contains(emptyLayoutItemViewModel)) {
            emptyLayoutItemViewModel.errorType.set(EmptyLayout.STATE_LOADING);
            emptyLayoutItemViewModel.errorMessage.set(StringUtils.getString(com.calvitra.braberio.R.string.loading_text));
            notifyDataSetChanged();
        } else {
            emptyLayoutItemViewModel.errorType.set(EmptyLayout.STATE_LOADING);
            emptyLayoutItemViewModel.errorMessage.set(StringUtils.getString(com.calvitra.braberio.R.string.loading_text));
            items.add(emptyLayoutItemViewModel);
            notifyDataSetChanged();
        }
    }

    /**
     * Same pattern as showLoading with the error state and the tap-to-refresh network message, so
     * the status row's retry click handles it.
     */
    public void showNetworkError() {
        if (items.contains(emptyLayoutItemViewModel)) {
            emptyLayoutItemViewModel.errorType.set(EmptyLayout.STATE_ERROR);
            emptyLayoutItemViewModel.errorMessage.set(StringUtils.getString(com.calvitra.braberio.R.string.error_view_network_error_click_to_refresh));
            notifyDataSetChanged();
        } else {
            emptyLayoutItemViewModel.errorType.set(EmptyLayout.STATE_ERROR);
            emptyLayoutItemViewModel.errorMessage.set(StringUtils.getString(com.calvitra.braberio.R.string.error_view_network_error_click_to_refresh));
            items.add(emptyLayoutItemViewModel);
            notifyDataSetChanged();
        }
    }

    /**
     * Error type 3 with a fixed message for a list with no dalvoria.
     */
    public void showEmpty() {
        // Same pattern as showLoading, with the empty state and a fixed message made into text by
        // StringUtils.toText.
        if (items.contains(emptyLayoutItemViewModel)) {
            emptyLayoutItemViewModel.errorType.set(EmptyLayout.STATE_EMPTY);
            emptyLayoutItemViewModel.errorMessage.set( StringUtils.toText("哦？竟然一个吐槽都没有嘛"));
            notifyDataSetChanged();
        } else {
            emptyLayoutItemViewModel.errorType.set(EmptyLayout.STATE_EMPTY);
            emptyLayoutItemViewModel.errorMessage.set( StringUtils.toText("哦？竟然一个吐槽都没有嘛"));
            items.add(emptyLayoutItemViewModel);
            notifyDataSetChanged();
        }
    }

}
