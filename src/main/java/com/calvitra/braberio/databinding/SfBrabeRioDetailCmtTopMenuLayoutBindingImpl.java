/*
 * Binds the comment top menu to a BrabeRioDetailCmtTopMenuViewModel: the root background follows
 * night mode, the two tab texts switch typeface and color by commentSelected, and the view model's
 * three listeners go on the tabs, the write button and its icon. Changes only set bits in
 * mDirtyFlags and request a rebind: 0x1 is isNightMode, 0x2 commentSelected, 0x4 the view model
 * and 0x8 a full invalidation. executeBindings takes those bits and adds higher bits to its local
 * copy to note which tab needs a theme color. The theme color is then computed only for that tab.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.base.BaseViewModel;
import com.sf.ui.chat.novel.detail.BrabeRioDetailCmtTopMenuViewModel;
import com.calvitra.braberio.R;

public class SfBrabeRioDetailCmtTopMenuLayoutBindingImpl extends SfBrabeRioDetailCmtTopMenuLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because all five views are found through binding tags: root at 0,
        // the tab texts at 1 and 2, the icon at 3, the button at 4.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public SfBrabeRioDetailCmtTopMenuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioDetailCmtTopMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 covers the observer slots isNightMode (0), commentSelected (1) and viewModel (2),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            );
        this.chatDetailCmtText.setTag(null);
        this.chatDetailLcmtText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.writeCmtsBtn.setTag(null);
        this.writeCmtsIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every branch because each mask used in executeBindings (0xf,
                // 0xe, 0xd, 0xc, 0x22000 via the bits set in the pass) follows from it.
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
            // 6 is the id of the viewModel variable
            if (6 == variableId) {
                setViewModel((BrabeRioDetailCmtTopMenuViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrabeRioDetailCmtTopMenuViewModel ViewModel) {
        // Moves observer slot 2 to the new model; only a whole-model change notification then
        // reaches onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observer slot maps to one dirty bit; an unknown slot returns false and nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNightMode((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCommentSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((BrabeRioDetailCmtTopMenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNightMode(ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentSelected(ObservableBoolean ViewModelCommentSelected, int fieldId) {
        // A toggle of commentSelected marks only 0x2, which reaches the typeface and color
        // branches but not the listener or root background branches.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BrabeRioDetailCmtTopMenuViewModel ViewModel, int fieldId) {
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
            // The flags are taken and cleared under the lock, so changes made during this pass set
            // new bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrabeRioDetailCmtTopMenuViewModel viewModel = this.viewModel;
        int viewModelIsNightModeColorColor0C0C0CViewModelIsNightModeColorWhite = 0;
        int viewModelIsNightModeChatDetailLcmtColorDDDCDCColor181818 = 0;
        int viewModelIsNightModeChatDetailCmtColorDDDCDCColor181818 = 0;
        int chatDetailLcmtTextColor = 0;
        int chatDetailCmtTextColor = 0;
        android.view.View.OnClickListener viewModelCommentTabClickListener = null;
        android.view.View.OnClickListener viewModelFictionTabClickListener = null;
        android.view.View.OnClickListener viewModelWriteCommentClickListener = null;
        boolean viewModelCommentSelectedViewModel = false;
        boolean viewModelCommentSelectedViewModel1 = false;
        boolean viewModelIsNightModeViewModel = false;
        ObservableBoolean viewModelIsNightMode = null;
        ObservableBoolean viewModelCommentSelected = null;
        String viewModelCommentSelectedBoldViewModelCommentSelectedNormal = null;
        String viewModelCommentSelectedNormalViewModelCommentSelectedBold = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means the model changed or all was invalidated; the three listeners are only
            // re-read then, and a null model leaves them null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.fictionTabClickListener
                viewModelFictionTabClickListener = viewModel.fictionTabClickListener;
                // read viewModel.writeCommentClickListener
                viewModelWriteCommentClickListener = viewModel.writeCommentClickListener;
                // read viewModel.commentTabClickListener
                viewModelCommentTabClickListener = viewModel.commentTabClickListener;
            }
            // 0xd leaves out 0x2, so a commentSelected toggle alone skips the night-mode read and
            // leaves the root background unchanged.
            if((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNightMode
                        viewModelIsNightMode = viewModel.isNightMode;
                    }
                // Re-registers slot 0 on the current model's isNightMode, so the observer follows
                // the field if the model or its field is replaced.
                updateRegistration(0, viewModelIsNightMode);

                    if (viewModelIsNightMode != null) {
                        // read viewModel.isNightMode.get()
                        viewModelIsNightModeViewModel = viewModelIsNightMode.get();
                    }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewModelIsNightModeViewModel) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsNightModeViewModel) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x20000L) != 0) {
                    if(viewModelIsNightModeViewModel) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // Example: night mode true gives the root color_0C0C0C, false gives white.
                viewModelIsNightModeColorColor0C0C0CViewModelIsNightModeColorWhite = getColorFromResource(this.mboundView0,
                        viewModelIsNightModeViewModel ? R.color.color_0C0C0C : R.color.white);
            }

                // commentSelected is read for every dirty bit, because every change here can alter
                // the tab colors.
                if (viewModel != null) {
                    // read viewModel.commentSelected
                    viewModelCommentSelected = viewModel.commentSelected;
                }
            updateRegistration(1, viewModelCommentSelected);

                if (viewModelCommentSelected != null) {
                    // read viewModel.commentSelected.get()
                    viewModelCommentSelectedViewModel = viewModelCommentSelected.get();
                }
            // These bits are set in the local copy only, and the rest of this method never reads
            // them.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelCommentSelectedViewModel) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x20000 records that the selected state needs the theme color for chatDetailCmtText;
            // the block at the 0x22000 check computes it.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelCommentSelectedViewModel) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                    // read !viewModel.commentSelected.get()
                    viewModelCommentSelectedViewModel1 = !viewModelCommentSelectedViewModel;
            // Before this check the inverse of commentSelected is stored. When commentSelected is
            // false, the 0x2000 bit set below marks chatDetailLcmtText as the tab that needs the
            // theme color.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelCommentSelectedViewModel1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelCommentSelectedViewModel1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // Example: commentSelected true yields "normal" for the first string and "bold" for
            // the second; false swaps them.
            if ((dirtyFlags & 0xeL) != 0) {
                    viewModelCommentSelectedNormalViewModelCommentSelectedBold = viewModelCommentSelectedViewModel ? "normal" : "bold";
                    viewModelCommentSelectedBoldViewModelCommentSelectedNormal = viewModelCommentSelectedViewModel1 ? "normal" : "bold";
            }
        }
        // Runs when either tab needs the theme color, and reads night mode again because a
        // commentSelected-only change skipped the 0xd block.
        if((dirtyFlags & 0x22000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNightMode
                        viewModelIsNightMode = viewModel.isNightMode;
                    }
            updateRegistration(0, viewModelIsNightMode);

                    if (viewModelIsNightMode != null) {
                        // read viewModel.isNightMode.get()
                        viewModelIsNightModeViewModel = viewModelIsNightMode.get();
                    }
            if((dirtyFlags & 0x2000L) != 0) {
                if(viewModelIsNightModeViewModel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsNightModeViewModel) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(viewModelIsNightModeViewModel) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // Only the tab marked for the theme color gets it computed; the other local stays 0
            // and is not used in the choice below.
            if ((dirtyFlags & 0x2000L) != 0) {
                    viewModelIsNightModeChatDetailLcmtColorDDDCDCColor181818 = viewModelIsNightModeViewModel
                            ? getColorFromResource(this.chatDetailLcmtText, R.color.color_DDDCDC)
                            : getColorFromResource(this.chatDetailLcmtText, R.color.color_181818);
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                    viewModelIsNightModeChatDetailCmtColorDDDCDCColor181818 = viewModelIsNightModeViewModel
                            ? getColorFromResource(this.chatDetailCmtText, R.color.color_DDDCDC)
                            : getColorFromResource(this.chatDetailCmtText, R.color.color_181818);
            }
        }
            if ((dirtyFlags & 0xfL) != 0) {
                // Trace with commentSelected true: chatDetailCmtText takes the theme color
                // (color_DDDCDC at night, color_181818 by day) and chatDetailLcmtText takes
                // color_search_title; false swaps them.
                chatDetailLcmtTextColor = !viewModelCommentSelectedViewModel1
                        ? getColorFromResource(this.chatDetailLcmtText, R.color.color_search_title)
                        : viewModelIsNightModeChatDetailLcmtColorDDDCDCColor181818;
                chatDetailCmtTextColor = !viewModelCommentSelectedViewModel
                        ? getColorFromResource(this.chatDetailCmtText, R.color.color_search_title)
                        : viewModelIsNightModeChatDetailCmtColorDDDCDCColor181818;
            }
        if ((dirtyFlags & 0xeL) != 0) {
            // With commentSelected true, chatDetailCmtText receives "bold" and chatDetailLcmtText
            // "normal"; false reverses this.
            BaseViewModel.setTypeface(this.chatDetailCmtText, viewModelCommentSelectedBoldViewModelCommentSelectedNormal);
            BaseViewModel.setTypeface(this.chatDetailLcmtText, viewModelCommentSelectedNormalViewModelCommentSelectedBold);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.chatDetailCmtText.setTextColor(chatDetailCmtTextColor);
            this.chatDetailLcmtText.setTextColor(chatDetailLcmtTextColor);
        }
        // The write button and its icon share the same listener, so tapping either one runs the
        // same handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.chatDetailCmtText.setOnClickListener(viewModelCommentTabClickListener);
            this.chatDetailLcmtText.setOnClickListener(viewModelFictionTabClickListener);
            this.writeCmtsBtn.setOnClickListener(viewModelWriteCommentClickListener);
            this.writeCmtsIcon.setOnClickListener(viewModelWriteCommentClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The color int is wrapped into a drawable before being set as the root background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelIsNightModeColorColor0C0C0CViewModelIsNightModeColorWhite));
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
