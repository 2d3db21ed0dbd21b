/*
 * Keeps a novel-type title cell in sync with a NovelTypeTopItemViewModel: the view model's name
 * observable becomes tvTitle's text, and its selected flag picks tvTitle's text color and
 * background. Changes to the view model or its two observables set bits in mDirtyFlags under the
 * lock and request a rebind. executeBindings consumes those bits, rereads only the affected
 * values, re-registers observers on them and applies them to tvTitle. invalidateAll sets the
 * catch-all bit that makes the first pass fill both the text and the selection styling.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class NovelTypeTopBindingImpl extends NovelTypeTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; both are located through their binding tags.
        sViewsWithIds = null;
    }

    public NovelTypeTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots here: 0 for the RelativeLayout and 1 for tvTitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NovelTypeTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the registration slots 0–2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rltAllLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks 0xd and 0xe, so it refreshes the text and the
                // selection styling together.
                mDirtyFlags = 0x8L;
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
        // 6 is the view model's variable id; any other id returns false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.type.NovelTypeTopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.type.NovelTypeTopItemViewModel ViewModel) {
        // Slot 2 observes the view model object itself; its bit 0x4 lies in both masks, so a new
        // view model rereads the name and the selected flag.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map as 0 the name observable, 1 the selected observable and 2 the view model; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNovelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.sf.ui.main.novel.type.NovelTypeTopItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNovelTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelTypeName, int fieldId) {
        // Only whole-value changes (fieldId 0) count; the other two handlers apply the same rule
        // with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.novel.type.NovelTypeTopItemViewModel ViewModel, int fieldId) {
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
        // Copying and clearing under the lock lets changes made during binding start a new pass
        // rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNovelTypeNameGet = null;
        boolean viewModelSelectedGet = false;
        android.graphics.drawable.Drawable viewModelSelectedTvTitleAndroidDrawableBg = null;
        int viewModelSelectedTvTitleAndroidColorMyOrderCategoryGetTvTitleAndroidColorNovelTypeColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelTypeName = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        com.sf.ui.main.novel.type.NovelTypeTopItemViewModel viewModel = mViewModel;

        // 0xf is the union of the four tracked bits; with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the name, view model and catch-all bits; a selection change alone sets
            // 0x2, and 0x2 & 0xd is zero, so the name is not reread.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.novelTypeName
                            viewModelNovelTypeName = viewModel.nameText;
                        }
                        // Runs even when the observable is null, so slot 0 follows only the
                        // current view model's name field.
                        updateRegistration(0, viewModelNovelTypeName);


                        if (viewModelNovelTypeName != null) {
                            // read viewModel.novelTypeName.get()
                            viewModelNovelTypeNameGet = viewModelNovelTypeName.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.selected;
                        }
                        // Slot 1 follows the current selected observable, so selection toggles
                        // come back through onChangeViewModelSelected.
                        updateRegistration(1, viewModelSelected);


                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGet = viewModelSelected.get();
                        }
                // The bits 0x10–0x80 record which branch of the selected expression was taken and
                // are set only on the local copy, never on mDirtyFlags. A null view model or
                // observable leaves viewModelSelectedGet false, so the unselected color and
                // background are chosen.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read viewModel.selected.get() ? @color/money_bag_red_bg : @color/index_novel_type_text_color
                        viewModelSelectedTvTitleAndroidColorMyOrderCategoryGetTvTitleAndroidColorNovelTypeColorGet = ((viewModelSelectedGet) ? (getColorFromResource(tvTitle, R.color.money_bag_red_bg)) : (getColorFromResource(tvTitle, R.color.index_novel_type_text_color)));
                        // read viewModel.selected.get() ? @drawable/shape_chat_type_bg : @drawable/shape_no_color
                        viewModelSelectedTvTitleAndroidDrawableBg = ((viewModelSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.shape_chat_type_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.shape_no_color)));
            }
        }
        // The text adapter receives null when the view model or its name observable is null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelNovelTypeNameGet);
        }
        // Color and background are applied together because both are derived from the same
        // selected value.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvTitle.setTextColor(viewModelSelectedTvTitleAndroidColorMyOrderCategoryGetTvTitleAndroidColorNovelTypeColorGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, viewModelSelectedTvTitleAndroidDrawableBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.novelTypeName
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): viewModel.selected.get() branches for the title's text color and background
    flag mapping end*/
}
