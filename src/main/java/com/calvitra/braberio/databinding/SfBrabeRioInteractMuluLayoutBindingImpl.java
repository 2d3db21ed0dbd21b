/*
 * Drives the interact mulu layout from a BrabeRioDetailInteractMuluViewModel. setViewModel
 * registers the model in observable slot 2, and executeBindings registers the model's night-mode
 * flag in slot 1 and its text observable in slot 0. Changes reach onFieldChange and set one dirty
 * bit per slot. executeBindings then snapshots and clears the bits under the instance monitor and
 * uses masks to refresh only the affected views: colours and background for night mode, the root
 * click listener for the model, and tvLastTime's text for the text observable.
 */
package com.calvitra.braberio.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.calvitra.braberio.R;

public class SfBrabeRioInteractMuluLayoutBindingImpl extends SfBrabeRioInteractMuluLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table: all four views are located through their layout tags, which the constructor
        // clears afterwards.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SfBrabeRioInteractMuluLayoutBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Four slots: root 0, tvNewTips 1, tvLastTime 2, iconRight 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioInteractMuluLayoutBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three observable slots: 0 for the text field, 1 for the night-mode flag, 2 for the model
        // itself.
        super(bindingComponent, root, 3
            , (com.calvitra.ui.IconTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.iconRight.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLastTime.setTag(null);
        this.tvNewTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xc, 0xd, 0xe, 0xf), so a full
                // rebind refreshes every view.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (6 == variableId) {
                setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailInteractMuluViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailInteractMuluViewModel ViewModel) {
        // Slot 2 now listens to the new model, so its own notifications come back through
        // onFieldChange with localFieldId 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches masks 0xc, 0xd and 0xe, so the listener, text and colours are all
            // recomputed from the new model.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(6) tells observers of this binding that variable 6 changed.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the text handler, slot 1 to night mode, slot 2 to the model. Any other
        // slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailInteractMuluViewModel) object, fieldId);
            }
            return onChangeViewModelIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return onChangeViewModelLastChapterTxt((androidx.databinding.ObservableField) object, fieldId);
    }

    private boolean onChangeViewModel(com.sf.ui.chat.novel.detail.BrabeRioDetailInteractMuluViewModel ViewModel, int fieldId) {
        // Only the whole-object notification (fieldId 0) marks the model dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastChapterTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelLastChapterTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and clear happen under one lock, so bits set by notifications during this
        // pass stay in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.ui.chat.novel.detail.BrabeRioDetailInteractMuluViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelDirectoryClickListener = null;
        boolean isNightModeGet = false;
        androidx.databinding.ObservableBoolean isNightMode = null;
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableShape000000Round30RootlayoutAndroidDrawableShapeFfffffRound30 = null;
        java.lang.String viewModelLastChapterTxtGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastChapterTxt = null;
        int iconRightAndroidColorColor333333IconrightAndroidColorColorF5f6f5 = 0;
        int tvLastTimeColor = 0;
        int tvNewTipsColor = 0;

        // 0xf: anything pending at all.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.directoryClickListener
                viewModelDirectoryClickListener = (((dirtyFlags & 0xcL) != 0 && viewModel != null) ? viewModel.directoryClickListener : null);

                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                                // read viewModel.isNightMode
                                isNightMode = viewModel.isNightMode;
                        }
                        // The flag is registered in slot 1 even when it is null, which drops any
                        // previous flag's registration.
                        updateRegistration(1, isNightMode);

                        // With no flag, isNightModeGet stays false and the day resources are
                        // chosen.
                        if (isNightMode != null) {
                                // read viewModel.isNightMode.get()
                                isNightModeGet = isNightMode.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(isNightModeGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        // Worked case: night true gives tvLastTime color_666666, background
                        // shape_000000_round_30, and iconRight and tvNewTips color_F5F6F5. False
                        // gives color_999999, shape_ffffff_round_30 and color_333333.
                        tvLastTimeColor = ((isNightModeGet) ? (getColorFromResource(tvLastTime, R.color.color_666666)) : (getColorFromResource(tvLastTime, R.color.color_999999)));
                        rootLayoutAndroidDrawableShape000000Round30RootlayoutAndroidDrawableShapeFfffffRound30 = ((isNightModeGet) ? (AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_000000_round_30)) : (AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_ffffff_round_30)));
                        iconRightAndroidColorColor333333IconrightAndroidColorColorF5f6f5 = ((isNightModeGet) ? (getColorFromResource(iconRight, R.color.color_F5F6F5)) : (getColorFromResource(iconRight, R.color.color_333333)));
                        tvNewTipsColor = ((isNightModeGet) ? (getColorFromResource(tvNewTips, R.color.color_F5F6F5)) : (getColorFromResource(tvNewTips, R.color.color_333333)));
                    }
                }


                // 0xd: text changed, model replaced, or full rebind. With only 0x1 pending, this
                // is the sole block that runs, so colours and the listener are left alone.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                                // read viewModel.lastChapterTxt
                                viewModelLastChapterTxt = viewModel.updateText;
                        }
                        updateRegistration(0, viewModelLastChapterTxt);


                        // A null observable leaves the text null, and null is what the adapter
                        // receives below.
                        if (viewModelLastChapterTxt != null) {
                                // read viewModel.lastChapterTxt.get()
                                viewModelLastChapterTxtGet = viewModelLastChapterTxt.get();
                        }
                }
        }
        // Views are written only in this second phase. Each block uses the same mask as its read,
        // so every value set was computed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.iconRight.setTextColor(iconRightAndroidColorColor333333IconrightAndroidColorColorF5f6f5);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableShape000000Round30RootlayoutAndroidDrawableShapeFfffffRound30);
            this.tvLastTime.setTextColor(tvLastTimeColor);
            this.tvNewTips.setTextColor(tvNewTipsColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Recomputed from the model on each model or full rebind; a null listener removes any
            // earlier one.
            this.rootLayout.setOnClickListener(viewModelDirectoryClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the library's text adapter rather than a direct setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastTime, viewModelLastChapterTxtGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.lastChapterTxt
        0x2L: viewModel.isNightMode
        0x4L: viewModel
        0x8L: full rebind requested by invalidateAll()
        0x10L-0x800L: day/night branch selections
    */
}
