/*
 * Keeps the reader pop-up menu's views in step with a BrabeRioPopMenuViewModel. Change
 * notifications become dirty bits, and one executeBindings pass applies them. setViewModel,
 * onFieldChange and invalidateAll only set bits under the object's lock and request a rebind.
 * executeBindings later snapshots and clears those bits, reads collected, nightMode and
 * menuClickListener from the view model, and writes only the view groups whose masks match. A null
 * view model gives day resources, the not-favourited state and a null click listener.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.chat.novel.reader.BrabeRioPopMenuViewModel;
import com.calvitra.braberio.R;

/**
 * Binds the reader's pop-up menu to a BrabeRioPopMenuViewModel: day or night resources for every
 * entry, the favourite icon and label, and one shared click listener. Dirty bits 0x1 isFavOn, 0x2
 * isNightMode, 0x4 viewModel and 0x8 full invalidate decide which groups of views are rewritten.
 */
public class BrabeRioPopMenuBindingImpl extends BrabeRioPopMenuBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is looked up by id alone; every slot of the bindings array comes from the
     * views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView modeIcon;
    @NonNull
    private final android.widget.TextView modeText;
    @NonNull
    private final android.widget.ImageView refreshIcon;
    @NonNull
    private final android.widget.TextView refreshText;
    @NonNull
    private final android.widget.ImageView textSizeIcon;
    @NonNull
    private final android.widget.TextView textSizeText;
    @NonNull
    private final android.widget.ImageView favIcon;
    @NonNull
    private final android.widget.ImageView shareIcon;
    @NonNull
    private final android.widget.TextView shareText;
    @NonNull
    private final android.widget.ImageView moreIcon;
    @NonNull
    private final android.widget.TextView moreText;
    @NonNull
    private final android.widget.TextView favText;
    @NonNull
    private final android.widget.ImageView categoryIcon;
    @NonNull
    private final android.widget.TextView categoryText;
    @NonNull
    private final android.widget.ImageView downloadIcon;
    @NonNull
    private final android.widget.TextView downloadText;

    /**
     * mapBindings walks the inflated tree and fills a 25-slot array, indices 0 to 24. The private
     * constructor casts from it by position, so these indices must match the layout's tag
     * numbering.
     */
    public BrabeRioPopMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BrabeRioPopMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares three observable slots, matching the cases in onFieldChange: 0 for the
        // favourite flag (collected), 1 for nightMode and 2 for the view model itself. The eight
        // LinearLayouts passed up are the clickable entries that share menuClickListener.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.popMenuCategory.setTag(null);
        this.popMenuDayNightMode.setTag(null);
        this.popMenuDownload.setTag(null);
        this.popMenuMore.setTag(null);
        this.popMenuRefresh.setTag(null);
        this.popMenuShare.setTag(null);
        this.popMenuStory.setTag(null);
        this.popMenuTextSize.setTag(null);
        // Slot 0 is the root layout; its background is the colour swapped between day and night.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modeIcon = (android.widget.ImageView) bindings[11];
        this.modeIcon.setTag(null);
        this.modeText = (android.widget.TextView) bindings[12];
        this.modeText.setTag(null);
        this.refreshIcon = (android.widget.ImageView) bindings[14];
        this.refreshIcon.setTag(null);
        this.refreshText = (android.widget.TextView) bindings[15];
        this.refreshText.setTag(null);
        this.textSizeIcon = (android.widget.ImageView) bindings[17];
        this.textSizeIcon.setTag(null);
        this.textSizeText = (android.widget.TextView) bindings[18];
        this.textSizeText.setTag(null);
        // Slots 2 and 3 hold the favourite icon and label, the only views whose content also
        // depends on collected.
        this.favIcon = (android.widget.ImageView) bindings[2];
        this.favIcon.setTag(null);
        this.shareIcon = (android.widget.ImageView) bindings[20];
        this.shareIcon.setTag(null);
        this.shareText = (android.widget.TextView) bindings[21];
        this.shareText.setTag(null);
        this.moreIcon = (android.widget.ImageView) bindings[23];
        this.moreIcon.setTag(null);
        this.moreText = (android.widget.TextView) bindings[24];
        this.moreText.setTag(null);
        this.favText = (android.widget.TextView) bindings[3];
        this.favText.setTag(null);
        this.categoryIcon = (android.widget.ImageView) bindings[5];
        this.categoryIcon.setTag(null);
        this.categoryText = (android.widget.TextView) bindings[6];
        this.categoryText.setTag(null);
        this.downloadIcon = (android.widget.ImageView) bindings[8];
        this.downloadIcon.setTag(null);
        this.downloadText = (android.widget.TextView) bindings[9];
        this.downloadText.setTag(null);
        // setRootTag ties the root view back to this binding; invalidateAll then marks everything
        // dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies inside every group mask (0xc, 0xd, 0xe, 0xf),
                // so this bit alone forces each group to be rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame end up in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is owed; executeBindings clears them all, so this stays true
        // only until that pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled, by casting to the view model. Any other id returns false
        // so the caller knows nothing was set. An object of another type under id 6 throws
        // ClassCastException.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.reader.BrabeRioPopMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.reader.BrabeRioPopMenuViewModel ViewModel) {
        // Registers the new view model in slot 2 so its own notifications reach
        // onViewModelFieldChange; passing null drops the previous registration.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in all four group masks, so a new view model refreshes the listener, the
            // favourite text and icon, and every day/night resource.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding learn that the
        // variable changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a slot outside 0 to 2 is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onIsFavOnFieldChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onIsNightModeFieldChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelFieldChange((com.sf.ui.chat.novel.reader.BrabeRioPopMenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onIsFavOnFieldChange(androidx.databinding.ObservableBoolean IsFavOn, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports from set, so only that
        // marks 0x1. Any other id returns false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsNightModeFieldChange(androidx.databinding.ObservableBoolean IsNightMode, int fieldId) {
        // Same rule as the favourite flag, but marks 0x2, which falls only in the 0xe and 0xf
        // groups.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelFieldChange(com.sf.ui.chat.novel.reader.BrabeRioPopMenuViewModel ViewModel, int fieldId) {
        // Only a whole-object notification from the view model counts; a notification for a single
        // property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change arriving mid-pass then sets fresh bits
            // and schedules another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from this one reference.
        BrabeRioPopMenuViewModel viewModel = mViewModel;
        // These defaults are what a null view model leaves in place: no listener, not favourited,
        // day mode.
        View.OnClickListener menuClickListener = null;
        ObservableBoolean isFavOn = null;
        boolean isFavOnGet = false;
        java.lang.String favTextString = null;
        ObservableBoolean isNightMode = null;
        boolean isNightModeGet = false;
        Drawable downloadIconDrawable = null;
        int categoryTextColor = 0;
        int modeTextColor = 0;
        int refreshTextColor = 0;
        Drawable refreshIconDrawable = null;
        Drawable categoryIconDrawable = null;
        Drawable moreIconDrawable = null;
        int shareTextColor = 0;
        Drawable shareIconDrawable = null;
        int favTextColor = 0;
        Drawable modeIconDrawable = null;
        java.lang.String modeTextString = null;
        int downloadTextColor = 0;
        int textSizeTextColor = 0;
        int rootLayoutBackgroundColor = 0;
        Drawable textSizeIconDrawable = null;
        int moreTextColor = 0;
        Drawable favOffDrawable = null;
        Drawable favIconDrawable = null;

        // Group masks: 0xc (view model or full invalidate) covers the listener; 0xd adds collected
        // for the favourite text; 0xe adds nightMode for the day/night resources; 0xf, any bit,
        // covers the favourite icon, which needs both flags.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.menuClickListener
                    menuClickListener = viewModel.menuClickListener;
                }
            }

            // collected is read on any change, even a nightMode-only one, because the favourite
            // icon at the end needs its current value.
            if (viewModel != null) {
                // read viewModel.isFavOn
                isFavOn = viewModel.collected;
            }
            // Registers slot 0 on whatever observable the current view model holds, or drops it
            // when there is none, so later toggles of collected call onIsFavOnFieldChange.
            updateRegistration(0, isFavOn);

            if (isFavOn != null) {
                // read viewModel.isFavOn.get()
                isFavOnGet = isFavOn.get();
            }
            // 0x80000000 marks favourite on and 0x40000000 marks favourite off. The off bit is
            // tested later to decide whether the off icon must be resolved.
            if ((dirtyFlags & 0xfL) != 0) {
                if (isFavOnGet) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (isFavOnGet) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // Reloaded only under 0xd, so a nightMode-only change (0x2) keeps the label text and
            // just recolours it below. Example: collected true gives chat_novel_menu_storyed;
            // false or a null view model gives chat_novel_menu_story.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.isFavOn.get() ? @string/chat_novel_menu_storyed : @string/chat_novel_menu_story
                favTextString = favText.getResources().getString(isFavOnGet ? R.string.chat_novel_menu_storyed : R.string.chat_novel_menu_story);
            }
            // Night-dependent reads happen only under 0xe. When only collected changed (0x1), this
            // block is skipped and isNightModeGet stays false at this point.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNightMode
                    isNightMode = viewModel.nightMode;
                }
                // Slot 1 follows the current view model's nightMode so later flips reach
                // onIsNightModeFieldChange.
                updateRegistration(1, isNightMode);

                if (isNightMode != null) {
                    // read viewModel.isNightMode.get()
                    isNightModeGet = isNightMode.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (isNightModeGet) {
                            dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L
                                    | 0x200000L | 0x800000L | 0x2000000L | 0x20000000L | 0x800000000L | 0x2000000000L
                                    | 0x8000000000L | 0x20000000000L | 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L
                                    | 0x100000L | 0x400000L | 0x1000000L | 0x10000000L | 0x400000000L | 0x1000000000L
                                    | 0x4000000000L | 0x10000000000L | 0x40000000000L;
                    }
                }
                // While favourite is off, 0x8000000 or 0x4000000 record which off-icon variant
                // applies.
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (isNightModeGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Each entry picks its night or day drawable. Example: nightMode true gives
                // cn_reader_menu_download_night; false or a missing observable gives
                // cn_reader_menu_download.
                downloadIconDrawable = AppCompatResources.getDrawable(downloadIcon.getContext(), isNightModeGet ? R.drawable.cn_reader_menu_download_night : R.drawable.cn_reader_menu_download);
                // Labels use white at night and novel_detail_normal_text_color by day;
                // getColorFromResource resolves the colour through the given view's context.
                categoryTextColor = isNightModeGet ? ViewDataBinding.getColorFromResource(categoryText, R.color.white) : ViewDataBinding.getColorFromResource(categoryText, R.color.novel_detail_normal_text_color);
                modeTextColor = isNightModeGet ? ViewDataBinding.getColorFromResource(modeText, R.color.white) : ViewDataBinding.getColorFromResource(modeText, R.color.novel_detail_normal_text_color);
                refreshTextColor = isNightModeGet ? ViewDataBinding.getColorFromResource(refreshText, R.color.white) : ViewDataBinding.getColorFromResource(refreshText, R.color.novel_detail_normal_text_color);
                refreshIconDrawable = AppCompatResources.getDrawable(refreshIcon.getContext(), isNightModeGet ? R.drawable.cn_reader_menu_refresh_night : R.drawable.cn_reader_menu_refresh_day);
                categoryIconDrawable = AppCompatResources.getDrawable(categoryIcon.getContext(), isNightModeGet ? R.drawable.cn_reader_menu_category_night : R.drawable.cn_reader_menu_category);
                moreIconDrawable = AppCompatResources.getDrawable(moreIcon.getContext(), isNightModeGet ? R.drawable.ic_chat_novel_menu_more_night : R.drawable.ic_chat_novel_menu_more);
                shareTextColor = isNightModeGet ? ViewDataBinding.getColorFromResource(shareText, R.color.white) : ViewDataBinding.getColorFromResource(shareText, R.color.novel_detail_normal_text_color);
                shareIconDrawable = AppCompatResources.getDrawable(shareIcon.getContext(), isNightModeGet ? R.drawable.cn_reader_menu_share_night : R.drawable.cn_reader_menu_share);
                favTextColor = isNightModeGet ? ViewDataBinding.getColorFromResource(favText, R.color.white) : ViewDataBinding.getColorFromResource(favText, R.color.novel_detail_normal_text_color);
                // in night mode the mode entry offers switching to day mode, and vice versa
                modeIconDrawable = isNightModeGet ? AppCompatResources.getDrawable(modeIcon.getContext(), R.drawable.cn_reader_menu_day_mode) : AppCompatResources.getDrawable(modeIcon.getContext(), R.drawable.cn_reader_menu_night_mode);
                modeTextString = isNightModeGet ? modeText.getResources().getString(R.string.chat_novel_menu_day_mode) : modeText.getResources().getString(R.string.chat_novel_menu_night_mode);
                downloadTextColor = isNightModeGet ? ViewDataBinding.getColorFromResource(downloadText, R.color.white) : ViewDataBinding.getColorFromResource(downloadText, R.color.novel_detail_normal_text_color);
                textSizeTextColor = ViewDataBinding.getColorFromResource(textSizeText, isNightModeGet ? R.color.white : R.color.novel_detail_normal_text_color);
                // The background inverts the label scheme: chat_novel_pop_menu_night_bg at night,
                // white by day.
                rootLayoutBackgroundColor = isNightModeGet ? ViewDataBinding.getColorFromResource(rootLayout, R.color.chat_novel_pop_menu_night_bg) : ViewDataBinding.getColorFromResource(rootLayout, R.color.white);
                textSizeIconDrawable = isNightModeGet ? AppCompatResources.getDrawable(textSizeIcon.getContext(), R.drawable.cn_reader_menu_text_size_night) : AppCompatResources.getDrawable(textSizeIcon.getContext(), R.drawable.cn_reader_menu_text_size_day);
                moreTextColor = isNightModeGet ? ViewDataBinding.getColorFromResource(moreText, R.color.white) : ViewDataBinding.getColorFromResource(moreText, R.color.novel_detail_normal_text_color);
            }
        }
        // the "fav off" icon depends on night mode, so it is only resolved while fav is off
        if ((dirtyFlags & 0x40000000L) != 0) {

                // nightMode is read again because the 0xe block is skipped when only collected
                // changed. Without this re-read, a favourite turned off at night would get the day
                // off icon.
                if (viewModel != null) {
                    // read viewModel.isNightMode
                    isNightMode = viewModel.nightMode;
                }
                // Re-registers slot 1 too, keeping nightMode observed even on passes that skipped
                // the 0xe block.
                updateRegistration(1, isNightMode);

                if (isNightMode != null) {
                    // read viewModel.isNightMode.get()
                    isNightModeGet = isNightMode.get();
                }
            if ((dirtyFlags & 0xeL) != 0) {
                if (isNightModeGet) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L
                                | 0x200000L | 0x800000L | 0x2000000L | 0x20000000L | 0x800000000L | 0x2000000000L
                                | 0x8000000000L | 0x20000000000L | 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L
                                | 0x100000L | 0x400000L | 0x1000000L | 0x10000000L | 0x400000000L | 0x1000000000L
                                | 0x4000000000L | 0x10000000000L | 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (isNightModeGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Example: collected false and nightMode true give cn_reader_menu_add_fav_off_night.
            // With a null view model both flags read false, and the day off icon is used.
            favOffDrawable = AppCompatResources.getDrawable(favIcon.getContext(), isNightModeGet ? R.drawable.cn_reader_menu_add_fav_off_night : R.drawable.cn_reader_menu_add_fav_off);
        }
        // Favourite on uses the one cn_reader_menu_add_fav_on for both modes. Favourite off uses
        // favOffDrawable, which is always resolved by now because the off bit is set whenever 0xf
        // is.
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel.isFavOn.get() ? @drawable/cn_reader_menu_add_fav_on : favOffDrawable
            favIconDrawable = isFavOnGet ? AppCompatResources.getDrawable(favIcon.getContext(), R.drawable.cn_reader_menu_add_fav_on) : favOffDrawable;
        }
        // Writes back every day/night value together. On a collected-only pass (0x1) none of them
        // is touched, so the locals left at their defaults are never applied.
        if ((dirtyFlags & 0xeL) != 0) {
            // Converters wraps the colour int in a drawable so it can be set as the background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.modeIcon, modeIconDrawable);
            this.modeText.setTextColor(modeTextColor);
            TextViewBindingAdapter.setText(this.modeText, modeTextString);
            ImageViewBindingAdapter.setImageDrawable(this.refreshIcon, refreshIconDrawable);
            this.refreshText.setTextColor(refreshTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.textSizeIcon, textSizeIconDrawable);
            this.textSizeText.setTextColor(textSizeTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.shareIcon, shareIconDrawable);
            this.shareText.setTextColor(shareTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.moreIcon, moreIconDrawable);
            this.moreText.setTextColor(moreTextColor);
            // The favourite label's colour belongs to the night group, while its text is set under
            // 0xd below.
            this.favText.setTextColor(favTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.categoryIcon, categoryIconDrawable);
            this.categoryText.setTextColor(categoryTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.downloadIcon, downloadIconDrawable);
            this.downloadText.setTextColor(downloadTextColor);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.favIcon, favIconDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.favText, favTextString);
        }
        // Only a view model change or a full invalidate rebinds listeners. One listener instance
        // serves all eight entries, so it can tell them apart only by the View it receives. A null
        // view model sets a null listener on each entry.
        if ((dirtyFlags & 0xcL) != 0) {
            this.popMenuCategory.setOnClickListener(menuClickListener);
            this.popMenuDayNightMode.setOnClickListener(menuClickListener);
            this.popMenuDownload.setOnClickListener(menuClickListener);
            this.popMenuMore.setOnClickListener(menuClickListener);
            this.popMenuRefresh.setOnClickListener(menuClickListener);
            this.popMenuShare.setOnClickListener(menuClickListener);
            this.popMenuStory.setOnClickListener(menuClickListener);
            this.popMenuTextSize.setOnClickListener(menuClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFavOn
        flag 1 (0x2L): isNightMode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
