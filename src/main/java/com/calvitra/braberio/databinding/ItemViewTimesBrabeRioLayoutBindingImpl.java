/*
 * Binds an item view model's observables to the views of a list-item layout: name, author, click
 * count, intro, tag/status text, favourite icon, ranking badge, touch label and branch label. Each
 * observable read is registered under a local field id 0–11, and a change to it sets the matching
 * bit of mDirtyFlags. setViewModel sets bit 9 and invalidateAll sets bit 12. requestRebind then
 * leads to executeBindings, which copies and clears the flags, reads only the values whose bits
 * are set and writes only the views that depend on them. displayPageType decides whether the
 * ranking badge (only at 1) or the branch label (only when not 1) can appear.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.R;

/**
 * Concrete binding for the layout. The superclass holds the public view fields and mViewModel,
 * while this class keeps three more views of its own and all the change tracking.
 */
public class ItemViewTimesBrabeRioLayoutBindingImpl extends ItemViewTimesBrabeRioLayoutBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. Each value is that view's slot in the
        // bindings array, which is why the superclass constructor reads slots 11–16 for them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_time_novel_cover_layout, 11);
        sViewsWithIds.put(R.id.view_times_chat_novel_cover, 12);
        sViewsWithIds.put(R.id.blur_click_count_bg_img, 13);
        sViewsWithIds.put(R.id.chat_novel_info_layout, 14);
        sViewsWithIds.put(R.id.novel_name_title_layout, 15);
        sViewsWithIds.put(R.id.chat_novel_tag_layout, 16);
    }
    /**
     * Bindings slot 0, kept here rather than in the superclass.
     */
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    /**
     * Bindings slot 1. It receives the view model's item click listener in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout clickLayout;
    /**
     * Bindings slot 4. Its text, background and visibility all come from interactiveType.
     */
    @NonNull
    private final android.widget.TextView touchLabel;

    public ItemViewTimesBrabeRioLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total number of view slots: 0–10 are found by their binding tags and 11–16 by
        // the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemViewTimesBrabeRioLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable fields, ids 0–11, matching the cases in
        // onFieldChange. The array order must match the superclass constructor's parameter order,
        // or views land in the wrong fields or the casts fail.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        // Clears the tag each bound view carried for mapBindings, now that the view has been
        // located.
        this.brabeRioAuthorName.setTag(null);
        this.brabeRioClickNum.setTag(null);
        this.brabeRioIntro.setTag(null);
        this.brabeRioName.setTag(null);
        this.brabeRioTagAndStatus.setTag(null);
        this.hasFavBrabeRio.setTag(null);
        this.ivRankingTop.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.clickLayout = (android.widget.RelativeLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.touchLabel = (android.widget.TextView) bindings[4];
        this.touchLabel.setTag(null);
        this.tvIsBranchBrabeRio.setTag(null);
        // Links this binding to its root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel viewModel) {
        // Observes the view model itself as local field 9, so its own change notifications arrive
        // in onChangeViewModel.
        updateRegistration(9, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its view model property (id 6) changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNovelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeClickNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIsShowRanking((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeHasFav((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDisplayPageType((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeAuthorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInteractiveType((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeRankingImg((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModel((com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel) object, fieldId);
            case 10 :
                return onChangeTypeAndStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeIsBranchBrabeRio((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below keeps the same rule. Only fieldId 0, the whole-value change of the
     * observable, sets its bit (here bit 0, 0x1) and returns true to ask for a rebind. Any other
     * fieldId is ignored.
     */
    private boolean onChangeNovelName(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickNum(androidx.databinding.ObservableField<java.lang.String> ViewModelClickCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 only affects the badge while displayPageType is 1. Otherwise executeBindings still
     * writes GONE.
     */
    private boolean onChangeIsShowRanking(androidx.databinding.ObservableBoolean ViewModelIsShowRanking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasFav(androidx.databinding.ObservableBoolean ViewModelHasFav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 feeds both the ranking-badge and the branch-label decisions.
     */
    private boolean onChangeDisplayPageType(androidx.databinding.ObservableInt ViewModelDisplayPageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthorName(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInteractiveType(androidx.databinding.ObservableInt ViewModelInteractiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankingImg(androidx.databinding.ObservableField<Drawable> ViewModelRankingImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Catches only whole-object notifications of the view model. Because bit 9 is in every mask,
     * such a change rereads every field.
     */
    private boolean onChangeViewModel(com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeAndStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeAndStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 is part of masks 0x1a28 and 0x1a20, so a branch change also rereads displayPageType
     * before deciding the label.
     */
    private boolean onChangeIsBranchBrabeRio(androidx.databinding.ObservableBoolean ViewModelIsBranchBrabeRio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a change that arrives during this pass sets fresh bits
        // and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexChatFlashItemViewModel viewModel = this.mViewModel;
        // Defaults for values whose inputs did not change. Each view is written only under the
        // same mask that computes its value, so these defaults are not applied to unchanged views.
        String viewModelTypeAndStatusGet = null;
        String touchLabelText = null;
        Drawable touchLabelBackground = null;
        String viewModelNovelNameGet = null;
        View.OnClickListener viewModelItemViewClickListener = null;
        String viewModelClickCountGet = null;
        Drawable viewModelRankingImgGet = null;
        String viewModelAuthorNameGet = null;
        View.OnClickListener viewModelOnClickFavListener = null;
        Drawable hasFavDrawable = null;
        String viewModelDescGet = null;
        boolean displayPageTypeIsOne = false;
        int touchLabelVisibility = 0;
        boolean displayPageTypeNotOne = false;

        // 0x1fff covers bits 0–12. With none of them set, the whole reading stage is skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1201 combines novelName (bit 0), the view model (bit 9) and a full rebind (bit
            // 12). The other masks follow this pattern with their own field bit.
            if ((dirtyFlags & 0x1201L) != 0) {
                ObservableField<String> viewModelNovelName = null;
                if (viewModel != null) {
                    // read viewModel.novelName
                    viewModelNovelName = viewModel.novelName;
                }
                // Re-points local field 0 to the observable the view model holds now, so later
                // changes to it set bit 0. A null view model or field leaves nothing registered
                // under id 0.
                updateRegistration(0, viewModelNovelName);
                if (viewModelNovelName != null) {
                    viewModelNovelNameGet = viewModelNovelName.get();
                }
            }
            // Listeners are plain fields, not observables, so they are refreshed only when the
            // view model is replaced or a full rebind runs.
            if ((dirtyFlags & 0x1200L) != 0 && viewModel != null) {
                // read viewModel.itemViewClickListener
                viewModelItemViewClickListener = viewModel.itemClickListener;
                // read viewModel.onClickFavListener
                viewModelOnClickFavListener = viewModel.collectClickListener;
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                ObservableField<String> viewModelClickCount = null;
                if (viewModel != null) {
                    // read viewModel.clickCount
                    viewModelClickCount = viewModel.clickText;
                }
                updateRegistration(1, viewModelClickCount);
                if (viewModelClickCount != null) {
                    viewModelClickCountGet = viewModelClickCount.get();
                }
            }
            if ((dirtyFlags & 0x1204L) != 0) {
                ObservableField<String> viewModelDesc = null;
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.extraInfo;
                }
                updateRegistration(2, viewModelDesc);
                if (viewModelDesc != null) {
                    viewModelDescGet = viewModelDesc.get();
                }
            }
            if ((dirtyFlags & 0x1210L) != 0) {
                ObservableBoolean viewModelHasFav = null;
                if (viewModel != null) {
                    // read viewModel.hasFav
                    viewModelHasFav = viewModel.collected;
                }
                updateRegistration(4, viewModelHasFav);
                boolean viewModelHasFavGet = false;
                if (viewModelHasFav != null) {
                    viewModelHasFavGet = viewModelHasFav.get();
                }
                dirtyFlags |= viewModelHasFavGet ? 0x100000L : 0x80000L;
                // A null hasFav reads as false, which gives the not-favourited icon.
                hasFavDrawable = AppCompatResources.getDrawable(hasFavBrabeRio.getContext(),
                        viewModelHasFavGet ? R.drawable.icon_view_times_novel_faved : R.drawable.icon_view_times_novel_not_fav);
            }
            // 0x1a28 adds bit 3 (isShowRanking) and bit 11 (isBranchBrabeRio) to bits 5, 9 and
            // 12. displayPageType is needed to decide both of them.
            if ((dirtyFlags & 0x1a28L) != 0) {
                ObservableInt viewModelDisplayPageType = null;
                if (viewModel != null) {
                    // read viewModel.displayPageType
                    viewModelDisplayPageType = viewModel.viewType;
                }
                updateRegistration(5, viewModelDisplayPageType);
                // A null displayPageType reads as 0. That counts as not 1, so the branch label may
                // show and the ranking badge is hidden.
                int viewModelDisplayPageTypeGet = 0;
                if (viewModelDisplayPageType != null) {
                    viewModelDisplayPageTypeGet = viewModelDisplayPageType.get();
                }
                if ((dirtyFlags & 0x1a20L) != 0) {
                    displayPageTypeNotOne = viewModelDisplayPageTypeGet != 1;
                    // Bit 16 (0x10000) is set only when displayPageType != 1. It gates reading
                    // isBranchBrabeRio below.
                    dirtyFlags |= displayPageTypeNotOne ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1228L) != 0) {
                    // Example: displayPageType 1 sets 0x400000, which lets isShowRanking be read
                    // below. Any other value sets 0x200000, and isShowRanking is then neither read
                    // nor registered in this pass.
                    displayPageTypeIsOne = viewModelDisplayPageTypeGet == 1;
                    dirtyFlags |= displayPageTypeIsOne ? 0x400000L : 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                ObservableField<String> viewModelAuthorName = null;
                if (viewModel != null) {
                    // read viewModel.authorName
                    viewModelAuthorName = viewModel.authorText;
                }
                updateRegistration(6, viewModelAuthorName);
                if (viewModelAuthorName != null) {
                    viewModelAuthorNameGet = viewModelAuthorName.get();
                }
            }
            if ((dirtyFlags & 0x1280L) != 0) {
                ObservableInt viewModelInteractiveType = null;
                if (viewModel != null) {
                    // read viewModel.interactiveType
                    viewModelInteractiveType = viewModel.badgeType;
                }
                updateRegistration(7, viewModelInteractiveType);
                int viewModelInteractiveTypeGet = 0;
                if (viewModelInteractiveType != null) {
                    viewModelInteractiveTypeGet = viewModelInteractiveType.get();
                }
                // Example: interactiveType 2 gives the special text and background and shows the
                // label. 1 gives the novel text and background and shows it. 0 or a negative value
                // still sets the novel text but hides the label with GONE.
                boolean viewModelInteractiveTypeIsSpecial = viewModelInteractiveTypeGet == 2;
                boolean hasInteractiveType = viewModelInteractiveTypeGet > 0;
                if (viewModelInteractiveTypeIsSpecial) {
                    dirtyFlags |= 0x4000000L | 0x10000000L;
                } else {
                    dirtyFlags |= 0x2000000L | 0x8000000L;
                }
                dirtyFlags |= hasInteractiveType ? 0x4000L : 0x2000L;
                // interactiveType == 2 ? touch_special : touch_novel
                touchLabelText = touchLabel.getResources().getString(
                        viewModelInteractiveTypeIsSpecial ? R.string.touch_special : R.string.touch_novel);
                touchLabelBackground = AppCompatResources.getDrawable(touchLabel.getContext(),
                        viewModelInteractiveTypeIsSpecial ? R.drawable.shape_8455ff_round_6 : R.drawable.shape_0ab3a2_round_6);
                touchLabelVisibility = hasInteractiveType ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1300L) != 0) {
                ObservableField<Drawable> viewModelRankingImg = null;
                if (viewModel != null) {
                    // read viewModel.rankingImg
                    viewModelRankingImg = viewModel.rankIcon;
                }
                updateRegistration(8, viewModelRankingImg);
                if (viewModelRankingImg != null) {
                    viewModelRankingImgGet = viewModelRankingImg.get();
                }
            }
            // 0x1600 combines typeAndStatus (bit 10), the view model and a full rebind.
            if ((dirtyFlags & 0x1600L) != 0) {
                ObservableField<String> viewModelTypeAndStatus = null;
                if (viewModel != null) {
                    // read viewModel.typeAndStatus
                    viewModelTypeAndStatus = viewModel.chapterText;
                }
                updateRegistration(10, viewModelTypeAndStatus);
                if (viewModelTypeAndStatus != null) {
                    viewModelTypeAndStatusGet = viewModelTypeAndStatus.get();
                }
            }
        }

        boolean viewModelIsShowRankingGet = false;
        // 0x400000 is set above only when displayPageType is 1 and mask 0x1228 matched. In every
        // other case isShowRanking stays false.
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableBoolean viewModelIsShowRanking = null;
            if (viewModel != null) {
                // read viewModel.isShowRanking
                viewModelIsShowRanking = viewModel.showRanking;
            }
            updateRegistration(3, viewModelIsShowRanking);
            if (viewModelIsShowRanking != null) {
                viewModelIsShowRankingGet = viewModelIsShowRanking.get();
            }
        }

        int tvIsBranchBrabeRioVisibility = 0;
        // isBranchBrabeRio is read and registered only when displayPageType is not 1. Otherwise
        // the visibility below is forced to GONE.
        if ((dirtyFlags & 0x10000L) != 0) {
            ObservableBoolean viewModelIsBranchBrabeRio = null;
            if (viewModel != null) {
                // read viewModel.isBranchBrabeRio
                viewModelIsBranchBrabeRio = viewModel.branch;
            }
            // Registered as local field 11, so a later change sets bit 11, which again passes
            // through the displayPageType check.
            updateRegistration(11, viewModelIsBranchBrabeRio);
            boolean viewModelIsBranchBrabeRioGet = false;
            if (viewModelIsBranchBrabeRio != null) {
                viewModelIsBranchBrabeRioGet = viewModelIsBranchBrabeRio.get();
            }
            dirtyFlags |= viewModelIsBranchBrabeRioGet ? 0x1000000L : 0x800000L;
            tvIsBranchBrabeRioVisibility = viewModelIsBranchBrabeRioGet ? View.VISIBLE : View.GONE;
        }
        // the branch label is only shown when displayPageType != 1
        if ((dirtyFlags & 0x1a20L) != 0) {
            if (!displayPageTypeNotOne) {
                tvIsBranchBrabeRioVisibility = View.GONE;
            }
        } else {
            // Without any of those bits the branch label's visibility is not written, so this 0
            // never reaches the view.
            tvIsBranchBrabeRioVisibility = 0;
        }

        int ivRankingTopVisibility = 0;
        // Example: displayPageType 1 with isShowRanking true gives VISIBLE. displayPageType 2
        // forces false even when isShowRanking is true, giving GONE.
        if ((dirtyFlags & 0x1228L) != 0) {
            // the ranking badge is only shown when displayPageType == 1
            if (!displayPageTypeIsOne) {
                viewModelIsShowRankingGet = false;
            }
            dirtyFlags |= viewModelIsShowRankingGet ? 0x40000L : 0x20000L;
            ivRankingTopVisibility = viewModelIsShowRankingGet ? View.VISIBLE : View.GONE;
        }

        // Writing stage. Each view is touched only when one of its input bits was set, using the
        // same mask that computed its value.
        if ((dirtyFlags & 0x1240L) != 0) {
            TextViewBindingAdapter.setText(this.brabeRioAuthorName, viewModelAuthorNameGet);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            TextViewBindingAdapter.setText(this.brabeRioClickNum, viewModelClickCountGet);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            TextViewBindingAdapter.setText(this.brabeRioIntro, viewModelDescGet);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.brabeRioName, viewModelNovelNameGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            TextViewBindingAdapter.setText(this.brabeRioTagAndStatus, viewModelTypeAndStatusGet);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // A null view model sets both listeners to null, clearing any earlier click handling.
            this.hasFavBrabeRio.setOnClickListener(viewModelOnClickFavListener);
            this.clickLayout.setOnClickListener(viewModelItemViewClickListener);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.hasFavBrabeRio, hasFavDrawable);
        }
        if ((dirtyFlags & 0x1300L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRankingTop, viewModelRankingImgGet);
        }
        // This mask includes bit 3, so a change to isShowRanking alone also updates the badge.
        if ((dirtyFlags & 0x1228L) != 0) {
            this.ivRankingTop.setVisibility(ivRankingTopVisibility);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            TextViewBindingAdapter.setText(this.touchLabel, touchLabelText);
            ViewBindingAdapter.setBackground(this.touchLabel, touchLabelBackground);
            this.touchLabel.setVisibility(touchLabelVisibility);
        }
        // The visibility is written whenever displayPageType, isBranchBrabeRio, the view model or
        // a full rebind changes. That keeps the label hidden when the page type moves to 1.
        if ((dirtyFlags & 0x1a20L) != 0) {
            this.tvIsBranchBrabeRio.setVisibility(tvIsBranchBrabeRioVisibility);
        }
    }

    // Pending changes: bits 0-11 follow the observed fields, bit 12 requests a full rebind
    private long mDirtyFlags = -1L;
}
