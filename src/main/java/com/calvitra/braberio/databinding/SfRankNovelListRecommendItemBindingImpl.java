/*
 * Concrete binding for one ranking item. It locates 14 views, and only the unnamed label
 * mboundView1 is driven by data. That label's text, background and visibility all come from
 * viewModel.interactiveType. setViewModel and the interactiveType change callback set bits in
 * mDirtyFlags and schedule a rebind. executeBindings takes a snapshot of the mask, clears it,
 * reads the type once and writes all three label properties together.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.chat.novel.ranking.RankingItemViewModel;
import com.calvitra.braberio.R;

public class SfRankNovelListRecommendItemBindingImpl extends SfRankNovelListRecommendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 13. Slot 0 (the root) and slot 1 (the label) have no entry; they are
        // the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutCover, 2);
        sViewsWithIds.put(R.id.ivbCover, 3);
        sViewsWithIds.put(R.id.blur_click_count_bg_img, 4);
        sViewsWithIds.put(R.id.chat_novel_click_num, 5);
        sViewsWithIds.put(R.id.ivTopFlag, 6);
        sViewsWithIds.put(R.id.tvFree, 7);
        sViewsWithIds.put(R.id.tvDiscount, 8);
        sViewsWithIds.put(R.id.tvbBookTitle, 9);
        sViewsWithIds.put(R.id.iconStore, 10);
        sViewsWithIds.put(R.id.tvbBookAutor, 11);
        sViewsWithIds.put(R.id.tvUpdateChap, 12);
        sViewsWithIds.put(R.id.tvInstro, 13);
    }
    /**
     * Slot 1: the label whose text, background and visibility are bound to interactiveType.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Bit meanings: 0x1 interactiveType, 0x2 viewModel, 0x4 full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    private  long mDirtyFlags = -1L;
    public SfRankNovelListRecommendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SfRankNovelListRecommendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for interactiveType and 1 for the view model itself.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidation recomputes the label.
                mDirtyFlags = 0x4L;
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
        // Only id 6 is accepted and routed to setViewModel; any other id returns false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.ranking.RankingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.ranking.RankingItemViewModel ViewModel) {
        // Moves the slot-1 listener to the new model before storing it; bit 0x2 forces the label
        // to be recomputed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; a handler marks its bit only for fieldId 0 and
        // ignores other ids.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInteractiveType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.chat.novel.ranking.RankingItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInteractiveType(androidx.databinding.ObservableInt ViewModelInteractiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.chat.novel.ranking.RankingItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so changes made during binding set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInteractiveTypeGet = 0;
        boolean viewModelInteractiveTypeIsSpecial = false;
        boolean viewModelInteractiveTypeIsShown = false;
        java.lang.String viewModelInteractiveTypeText = null;
        RankingItemViewModel viewModel = mViewModel;
        int viewModelInteractiveTypeVisibility = 0;
        ObservableInt viewModelInteractiveType = null;
        Drawable viewModelInteractiveTypeBackground = null;

        // Any of the three bits leads to the same full recompute, because the label depends on a
        // single value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.interactiveType
                    viewModelInteractiveType = viewModel.interactiveType;
                }
                // Moves the slot-0 listener onto the current interactiveType, or onto null when
                // the model or field is absent.
                updateRegistration(0, viewModelInteractiveType);

                // With no model or field, the value stays 0, which means not special and not
                // shown, so the label ends up hidden.
                if (viewModelInteractiveType != null) {
                    // read viewModel.interactiveType.get()
                    viewModelInteractiveTypeGet = viewModelInteractiveType.get();
                }

                // read viewModel.interactiveType.get() == 2
                viewModelInteractiveTypeIsSpecial = (viewModelInteractiveTypeGet) == (2);
                // read viewModel.interactiveType.get() > 0
                viewModelInteractiveTypeIsShown = (viewModelInteractiveTypeGet) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelInteractiveTypeIsSpecial) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelInteractiveTypeIsShown) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // special interactive type gets its own background and label
                viewModelInteractiveTypeBackground = AppCompatResources.getDrawable(mboundView1.getContext(), viewModelInteractiveTypeIsSpecial ? R.drawable.shape_8455ff_round_6 : R.drawable.shape_0ab3a2_round_6);
                // Example: type 2 gives the shape_8455ff drawable and touch_special. Type 1 gives
                // shape_0ab3a2 and touch_novel. Both are resolved from the label's own context
                // every pass.
                viewModelInteractiveTypeText = mboundView1.getResources().getString(viewModelInteractiveTypeIsSpecial ? R.string.touch_special : R.string.touch_novel);
                // Only a positive type shows the label; 0 or a negative value sets View.GONE.
                viewModelInteractiveTypeVisibility = ((viewModelInteractiveTypeIsShown) ? (View.VISIBLE) : (View.GONE));
        }
        // All three properties are written together under 0x7, so the text, background and
        // visibility always come from the same type value.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelInteractiveTypeText);
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelInteractiveTypeBackground);
            this.mboundView1.setVisibility(viewModelInteractiveTypeVisibility);
        }
    }
}
