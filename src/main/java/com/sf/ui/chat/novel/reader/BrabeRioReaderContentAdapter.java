/*
 * Renders one chapter of a chat-style novel in a RecyclerView as three kinds of rows: chat lines,
 * a share footer and a reader footer. getItemViewType picks the row type from the view-model
 * class, getLayoutId maps that type to a layout, and bindItem fills the binding. A chat line's
 * itemType chooses what is drawn: 0 is a narration image, 1 and 2 are left and right speakers with
 * an avatar and optional picture, and 3 is a branch selector. Branch picks are kept in chooseMap,
 * keyed by group id, and the branch-tip flag for each chapter is kept in AppSettingManager. The
 * setters should run before rows are bound, because bindItem reads their values on every bind.
 */
package com.sf.ui.chat.novel.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;



import com.sf.model.Choose;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.chat.novel.share.BrabeRioReaderShareFooterItemViewModel;
import com.sf.ui.widget.ReaderBranchSelectorView;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.databinding.CnBrabeRioContentFooterItemBinding;
import com.calvitra.braberio.databinding.CnBrabeRioContentItemBinding;
import com.calvitra.braberio.databinding.CnBrabeRioContentShareItemBinding;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import app.event.EventBus;
import app.event.EventMessage;

import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model2.ChatLine;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.reader.AppSettingManager;

import app.util3.FileUtils;
import app.util3.StringUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Rows come from the base adapter's items list; this class only adds branch-pick state and the
 * per-type binding.
 */
public class BrabeRioReaderContentAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {

    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_SHARE = 1;
    public static final int TYPE_FOOTER = 2;
    /**
     * Only the first element is read, by isChooseSelected, to decide which selector group is
     * flagged as selected.
     */
    private List<Choose> currentChooseList;
    /**
     * When false, bindItem switches off the night flag of every row it binds, whatever the row's
     * own setting was.
     */
    private boolean showDarkMode = true;
    /**
     * Checked in bindItem alongside chooseMap, so a branch picked in an earlier session is still
     * highlighted after the map starts out empty.
     */
    private List<String> selectedBranchKeys;
    private boolean editable = true;

     /**
     * 每个选择组对应的选择
     */
    private LinkedHashMap<String, Choose> chooseMap = new LinkedHashMap<>();

    public BrabeRioReaderContentAdapter(Context context) {
        super(context);
    }


    /**
     * Stores the caller's list reference; changes take effect on the next bind of a branch row.
     */
    public void setCurrentChapterChooseList(List<Choose> currentChapAllChooseList) {
        this.currentChooseList = currentChapAllChooseList;
    }

    /**
     * Keys ("groupId_desc") of the branch options already picked, as the reader or the preview
     * restored them.
     */
    public void setSelectedBranchKeys(List<String> selectedBranchKeys) {
        this.selectedBranchKeys = selectedBranchKeys;
    }

    /**
     * False on the author's preview screens, which show the chapter as a reader sees it.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Passing false does not reset rows on its own; it only takes effect as each row is bound
     * again.
     */
    public void setNeedToShowDarkMode(boolean showDarkMode) {
        this.showDarkMode = showDarkMode;
    }

    @Override
    public int getItemViewType(int position) {
        // This guard keeps getItem from being called on an empty list.
        if (getItemCount() == 0) return TYPE_CONTENT;
        BaseViewModel item = getItem(position);
        if (item instanceof BrabeRioReaderContentItemViewModel) {
            return TYPE_CONTENT;
        }
        if (item instanceof BrabeRioReaderShareFooterItemViewModel) {
            return TYPE_SHARE;
        }
        if (item instanceof BrabeRioReaderReaderFooterItemViewModel) {
            return TYPE_FOOTER;
        }
        // Any other view-model class falls back to the content layout.
        return TYPE_CONTENT;
    }

    /**
     * Builds a new list on each call, in adapter order, holding only the chat-line rows; share and
     * footer rows are left out.
     */
    public ArrayList<BrabeRioReaderContentItemViewModel> getContentItems() {
        ArrayList<BrabeRioReaderContentItemViewModel> viewModels = new ArrayList<>();
        for (BaseViewModel item : items) {
            if (item instanceof BrabeRioReaderContentItemViewModel) {
                viewModels.add((BrabeRioReaderContentItemViewModel) item);
            }
        }
        return viewModels;
    }


    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel item, int position) {
        if (binding instanceof CnBrabeRioContentItemBinding && item instanceof BrabeRioReaderContentItemViewModel) {
            CnBrabeRioContentItemBinding viewDataBinding = (CnBrabeRioContentItemBinding) binding;
            BrabeRioReaderContentItemViewModel model = (BrabeRioReaderContentItemViewModel) item;
            // The night flag is only forced off here and never back on, so a model changed here
            // stays in day mode even if showDarkMode later becomes true.
            if (!showDarkMode) {
                model.nightMode.set(false);
            }
            viewDataBinding.setViewModel(model);
            // Left speaker: the avatar source is the string held in chapterTitle, first looked up
            // in the chapter's local image cache.
            if (model.itemType.get() == 1) {
                // The cache lookup uses the chapter id as text plus the source string; an empty
                // result means nothing is cached.
                String cachePath = FileUtils.getImageCachePath("" + model.getChapterId(), model.chapterTitle.get(), false);
                File fileFilePath = null;
                boolean hasFilePath = false;
                if (!TextUtils.isEmpty(cachePath)) {
                    fileFilePath = new File(cachePath);
                    // The cached file is used only when it exists as a regular file; otherwise
                    // Glide loads the source string directly.
                    hasFilePath = fileFilePath != null && fileFilePath.isFile() && fileFilePath.exists();
                }
                // Shows the default logo until the load finishes, then circle-crops the result
                // into the left avatar.
                Glide.with(context)
                        .load(hasFilePath ? fileFilePath : model.chapterTitle.get())
                        .placeholder(com.calvitra.base.R.drawable.deflogo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(viewDataBinding.leftAvatar);
            }
            // Right speaker: same cache-or-source lookup as itemType 1, drawn into the right
            // avatar.
            if (model.itemType.get() == 2) {
                String cachePath = FileUtils.getImageCachePath("" + model.getChapterId(), model.chapterTitle.get(), false);
                File fileFilePath = null;
                boolean hasFilePath = false;
                if (!TextUtils.isEmpty(cachePath)) {
                    fileFilePath = new File(cachePath);
                    hasFilePath = fileFilePath != null && fileFilePath.isFile() && fileFilePath.exists();
                }
                Glide.with(context)
                        .load(hasFilePath ? fileFilePath : model.chapterTitle.get())
                        .placeholder(com.calvitra.base.R.drawable.deflogo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(viewDataBinding.rightAvatar);
            }
            // Branch row: restores any earlier pick, then builds the selector and attaches its
            // listener.
            if (model.itemType.get() == 3) {
                ChatLine chatLine = model.getLine();
                List<Choose> chooseList = chatLine.getChooseList();
                String groupId = chatLine.getGroupId();
                // The text size follows the icon size the model holds, so option text scales with
                // the reader's font setting.
                int textSizeFromDimen = getTextSizeFromDimen(model.iconSize.get());
                //如果已经做了选项，默认选中对应的选项
                for (int i = 0; i < chooseList.size(); i++) {
                    // Picks the first option that matches either the in-memory pick for its group
                    // (same desc) or a saved key; for group "g1" and desc "Yes" the saved key is
                    // "g1_Yes". If nothing matches, selectedIndex keeps its earlier value.
                    Choose choose = chooseList.get(i);
                    // Null options are skipped, so the index still counts them and stays aligned
                    // with chooseList.
                    if (choose == null) continue;
                    Choose selectedChoose = getChoose(choose.getGroupID());
                    if ((selectedChoose != null && !TextUtils.isEmpty(selectedChoose.getDesc()) && selectedChoose.getDesc().equals(choose.getDesc()))
                            || (selectedBranchKeys != null && selectedBranchKeys.contains(choose.getGroupID() + "_" + choose.getDesc()))) {
                        model.selectedIndex.set(i);
                        break;
                    }
                }
                // True only for the chapter's first choice group while its branch tip has not been
                // dismissed.
                boolean isChooseSelected = isChooseSelected(model, groupId);
                viewDataBinding.rltBranchContain.setChooseData(
                        chooseList,
                        model.selectedIndex.get(),
                        textSizeFromDimen,
                        groupId,
                        isChooseSelected
                );
                // A new listener is set on each bind so a recycled view never reports picks for a
                // row it no longer shows.
                viewDataBinding.rltBranchContain.setOnSelectorMenuListener(new ReaderBranchSelectorView.OnSelectorMenuListener() {
                    @Override
                    public boolean onSelect(Choose choose, int selPos, String groupID) {
                        // Records the pick, posts event 36 with the group id, and moves the
                        // highlight to the picked position.
                        BrabeRioReaderContentAdapter.this.getChooseMap().put(groupID, choose);
                        EventBus.post(new EventMessage(36, groupID));
                        model.selectedIndex.set(selPos);
                        long chapterId = model.getChapterId();
                        // Storing false dismisses the branch tip for this chapter, so
                        // isChooseSelected returns false for it from then on.
                        String branchTipKey = BrabeRioReaderViewModel.getBranchTipKey(chapterId);
                        AppSettingManager.getInstance().putBoolean(branchTipKey, false);
                        return false;
                    }
                });
            }
            // When hasAuthorName is set, authorName holds an image source, and itemType decides
            // which image view receives it.
            if (model.hasAuthorName.get()) {
                if (model.itemType.get() == 0) {
                    // Narration image: loaded straight from the source string with no local-cache
                    // check, at its original size.
                    Glide.with(context)
                            .asBitmap()
                            .load(model.authorName.get())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
                            .into(new com.bumptech.glide.request.target.CustomViewTarget<View, Bitmap>(viewDataBinding.narrationImg) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The view's width follows the bitmap, capped at the sf_px_300
                                    // dimension; a bitmap narrower than that cap keeps its own
                                    // width, and a wider one is set to the cap. Only the width is
                                    // changed here.
                                    if (resource != null && !resource.isRecycled()) {
                                        int defaultMaxWidth = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_300);
                                        if (resource.getWidth() < defaultMaxWidth) {
                                            viewDataBinding.narrationImg.getLayoutParams().width = resource.getWidth();
                                        } else {
                                            viewDataBinding.narrationImg.getLayoutParams().width = defaultMaxWidth;
                                        }
                                        viewDataBinding.narrationImg.setImageBitmap(resource);
                                    }
                                }

                                // An empty failure handler leaves the view showing whatever it had
                                // before.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                }

                                // When Glide clears the request, for example as the view is
                                // recycled, the placeholder replaces the old bitmap.
                                @Override
                                protected void onResourceCleared(@Nullable Drawable placeholder) {
                                    viewDataBinding.narrationImg.setImageDrawable(placeholder);
                                }
                            });
                }
                // Left speaker picture: the cache-or-source lookup runs on authorName, then the
                // image is loaded at original size with the same width cap as the narration image.
                if (model.itemType.get() == 1) {
                    String cachePath = FileUtils.getImageCachePath("" + model.getChapterId(), model.authorName.get(), false);
                    File fileFilePath = null;
                    boolean hasFilePath = false;
                    if (!TextUtils.isEmpty(cachePath)) {
                        fileFilePath = new File(cachePath);
                        hasFilePath = fileFilePath != null && fileFilePath.isFile() && fileFilePath.exists();
                    }
                    Glide.with(context)
                            .asBitmap()
                            .load(hasFilePath ? fileFilePath : model.authorName.get())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
                            .into(new com.bumptech.glide.request.target.CustomViewTarget<View, Bitmap>(viewDataBinding.leftImage) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (resource != null && !resource.isRecycled()) {
                                        int defaultMaxWidth = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_300);
                                        if (resource.getWidth() < defaultMaxWidth) {
                                            viewDataBinding.leftImage.getLayoutParams().width = resource.getWidth();
                                        } else {
                                            viewDataBinding.leftImage.getLayoutParams().width = defaultMaxWidth;
                                        }
                                        viewDataBinding.leftImage.setImageBitmap(resource);
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                }

                                @Override
                                protected void onResourceCleared(@Nullable Drawable placeholder) {
                                    viewDataBinding.leftImage.setImageDrawable(placeholder);
                                }
                            });
                }
                // Right speaker picture: same steps as the left one, drawn into the right image
                // view.
                if (model.itemType.get() == 2) {
                    String cachePath = FileUtils.getImageCachePath("" + model.getChapterId(), model.authorName.get(), false);
                    File fileFilePath = null;
                    boolean hasFilePath = false;
                    if (!TextUtils.isEmpty(cachePath)) {
                        fileFilePath = new File(cachePath);
                        hasFilePath = fileFilePath != null && fileFilePath.isFile() && fileFilePath.exists();
                    }
                    Glide.with(context)
                            .asBitmap()
                            .load(hasFilePath ? fileFilePath : model.authorName.get())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
                            .into(new com.bumptech.glide.request.target.CustomViewTarget<View, Bitmap>(viewDataBinding.rightImage) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (resource != null && !resource.isRecycled()) {
                                        int defaultMaxWidth = StringUtils.getDimen(com.sf.login.R.dimen.sf_px_300);
                                        if (resource.getWidth() < defaultMaxWidth) {
                                            viewDataBinding.rightImage.getLayoutParams().width = resource.getWidth();
                                        } else {
                                            viewDataBinding.rightImage.getLayoutParams().width = defaultMaxWidth;
                                        }
                                        viewDataBinding.rightImage.setImageBitmap(resource);
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                }

                                @Override
                                protected void onResourceCleared(@Nullable Drawable placeholder) {
                                    viewDataBinding.rightImage.setImageDrawable(placeholder);
                                }
                            });
                }
            }
        }
        // Share footer: only the night flag may be forced off before binding.
        if (binding instanceof CnBrabeRioContentShareItemBinding && item instanceof BrabeRioReaderShareFooterItemViewModel) {
            CnBrabeRioContentShareItemBinding viewDataBinding = (CnBrabeRioContentShareItemBinding) binding;
            BrabeRioReaderShareFooterItemViewModel model = (BrabeRioReaderShareFooterItemViewModel) item;
            if (!showDarkMode) {
                model.isNightMode.set(false);
            }
            viewDataBinding.setViewModel(model);
        }
        // Reader footer: the night button is hidden when dark mode is turned off, and the minimum
        // height is set according to the window mode.
        if (binding instanceof CnBrabeRioContentFooterItemBinding && item instanceof BrabeRioReaderReaderFooterItemViewModel) {
            CnBrabeRioContentFooterItemBinding viewDataBinding = (CnBrabeRioContentFooterItemBinding) binding;
            BrabeRioReaderReaderFooterItemViewModel model = (BrabeRioReaderReaderFooterItemViewModel) item;
            if (!showDarkMode) {
                model.showNightButton.set(false);
            }
            viewDataBinding.setViewModel(model);
            View view = binding.getRoot();
            if (view instanceof RelativeLayout) {
                RelativeLayout rlContainer = (RelativeLayout) binding.getRoot();
                Context context = binding.getRoot().getContext();
                // In multi-window mode the footer gets the smaller sf_px_270 minimum height;
                // otherwise it gets sf_px_570.
                if (SfReaderApplication.getInstance().isInMultiWindowMode()) {
                    rlContainer.setMinimumHeight((int) context.getResources().getDimension(com.sf.login.R.dimen.sf_px_270));
                } else {
                    rlContainer.setMinimumHeight((int) context.getResources().getDimension(com.sf.login.R.dimen.sf_px_570));
                }
            }
            // The bundled click-me GIF is loaded from raw resources, so disk caching is turned off
            // for it.
            Glide.with(viewDataBinding.getRoot().getContext()).asGif()
                    .load(com.calvitra.braberio.R.raw.click_me).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(viewDataBinding.ivClickMeAnim);
        }
    }

    /**
     * Returns true only when all three of these hold: currentChooseList is non-empty, its first
     * element has the same group id as this row, and the chapter's tip flag is still true. The
     * flag reads as true until it is first stored.
     */
    private boolean isChooseSelected(BrabeRioReaderContentItemViewModel model, String groupId) {
        long chapterId = model.getChapterId();
        AppSettingManager settings = AppSettingManager.getInstance();
        String branchTipKey = BrabeRioReaderViewModel.getBranchTipKey(chapterId);
        // The default of true makes the tip show on a chapter that has never stored the flag.
        boolean shouldSelect = settings.getBoolean(branchTipKey, true);
        if (currentChooseList != null && currentChooseList.size() > 0) {
            Choose choose = currentChooseList.get(0);
            if (choose != null) {
                String groupID = choose.getGroupID();
                if (groupID.equals(groupId) && shouldSelect) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps an icon size in pixels to a text size by matching it exactly against four dimensions.
     * For example, an icon size equal to sf_px_32 gives 16, and any size that matches none of them
     * gives 17.
     */
    private int getTextSizeFromDimen(int iconSize) {
        int textSize = 17;
        if (iconSize == StringUtils.getDimen(com.sf.service.R.dimen.sf_px_28)) {
            textSize = 14;
        } else if (iconSize == StringUtils.getDimen(com.sf.login.R.dimen.sf_px_32)) {
            textSize = 16;
        } else if (iconSize == StringUtils.getDimen(com.sf.login.R.dimen.sf_px_38)) {
            textSize = 19;
        } else if (iconSize == StringUtils.getDimen(com.sf.login.R.dimen.sf_px_42)) {
            textSize = 21;
        }
        return textSize;
    }

    /**
     * Returns 0 for an unknown view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_CONTENT) {
            return com.calvitra.braberio.R.layout.cn_chat_novel_content_item;
        }
        if (viewType == TYPE_SHARE) {
            return com.calvitra.braberio.R.layout.cn_chat_novel_content_share_item;
        }
        if (viewType == TYPE_FOOTER) {
            return com.calvitra.braberio.R.layout.cn_chat_novel_content_footer_item;
        }
        return 0;
    }

    /**
     * Returns the live map, not a copy; the selector listener writes to it through this getter.
     */
    public LinkedHashMap<String, Choose> getChooseMap() {
        return chooseMap;
    }

    /**
     * Returns null when the group has no recorded pick.
     */
    public Choose getChoose(String groupID) {
        if (chooseMap != null) {
            return chooseMap.get(groupID);
        }
        return null;
    }

    /***
     * 移除 当前选择项之后的全部选择项
     */
    public void retainChooses(List<String> groupIDList) {
        // Each listed id is applied in turn, and an entry is removed when its key is not a prefix
        // of that id, so an entry survives only if its key prefixes every listed id. For example,
        // keys "a", "ab", "c" with the list ["abc"] keep "a" and "ab" and drop "c". An empty list
        // removes nothing.
        if (chooseMap != null) {
            for (int i = 0; i < groupIDList.size(); i++) {
                String groupID = groupIDList.get(i);
                Iterator<Map.Entry<String, Choose>> iterator = chooseMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Choose> chooseEntry = iterator.next();
                    if (!groupID.startsWith(chooseEntry.getKey())) {
                        iterator.remove();
                    }
                }
            }
        } else {
            // A null map is replaced with an empty one so that later puts through getChooseMap
            // work.
            chooseMap = new LinkedHashMap<>();
        }
    }


    /**
     * Walks every entry and removes the one whose key equals groupID; a group id with no pick
     * leaves the map unchanged.
     */
    public void removeChoose(String groupID) {
        if (chooseMap != null) {
            Set<Map.Entry<String, Choose>> entries = chooseMap.entrySet();
            Iterator<Map.Entry<String, Choose>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Choose> chooseEntry = iterator.next();
                if (chooseEntry != null && chooseEntry.getKey().equals(groupID)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Reports whether a pick has been recorded for the group, which can be true even when that
     * pick is not shown yet.
     */
    public boolean containsChoose(String groupID) {
        if (chooseMap != null) {
            return chooseMap.containsKey(groupID);
        }
        return false;
    }
}
