/*
 * Binds one welfare task row to a TaskItemViewModel. taskName fills taskDesc, bonusText fills
 * addTaskReward, completeText and requireText fill the two progress labels, completeCount and
 * requireCount drive the ProgressBar, statusText labels the action button, and status picks that
 * button's background and label color. Each of the eight observables, and the view model itself,
 * sits in its own slot and owns one bit of mDirtyFlags, set from onFieldChange or setViewModel.
 * executeBindings takes and clears those bits, rereads only the dirty groups, derives the status
 * styling through a second round of branch bits, and writes only the affected views.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.calvitra.braberio.R;

/**
 * Bits of mDirtyFlags are 0x1 completeCount, 0x2 requireText, 0x4 statusText, 0x8 requireCount,
 * 0x10 bonusText, 0x20 completeText, 0x40 status, 0x80 the view model, 0x100 taskName and 0x200
 * full invalidation. Bits from 0x400 up record status branches in the local copy during
 * executeBindings.
 */
public class ItemWelfareTaskLayoutBindingImpl extends ItemWelfareTaskLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views without bindings are found by id into slots 8 to 12. Slot 0 is the root and
        // slots 1 to 7 are the views that carry bindings.
        sViewsWithIds.put(R.id.task_type_img, 8);
        sViewsWithIds.put(R.id.reward_layout, 9);
        sViewsWithIds.put(R.id.bonus_img, 10);
        sViewsWithIds.put(R.id.task_progress_text_layout, 11);
        sViewsWithIds.put(R.id.progress_split, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemWelfareTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 views in one walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemWelfareTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots, matching onFieldChange cases 0 to 8. The casts follow the parameter
        // order of ItemWelfareTaskLayoutBinding, so taskDesc is slot 1, addTaskReward slot 2 and
        // taskProgress slot 3, while rootLayout in slot 0 is kept in this class.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            );
        // Only views located through binding tags have those tags cleared; the five id-mapped
        // views are not touched.
        this.addTaskReward.setTag(null);
        this.maxProgressText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressCurrentText.setTag(null);
        this.taskActionBtn.setTag(null);
        this.taskActionDesc.setTag(null);
        this.taskDesc.setTag(null);
        this.taskProgress.setTag(null);
        setRootTag(root);
        // Starts with 0x200 so the first pass fills every view. With no model, texts become null,
        // max and progress become 0, and status reads as 0, so the button gets the status-0
        // styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x200, so this single bit refreshes all
                // groups.
                mDirtyFlags = 0x200L;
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
            setViewModel((com.sf.ui.main.mine.welfare.TaskItemViewModel) variable);
        }
        else {
            // Any id other than 6 is refused with false; a wrong type for id 6 fails the cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.mine.welfare.TaskItemViewModel ViewModel) {
        // Slot 7 watches the model object. Bit 0x80 appears in every group mask, so the eight
        // field slots are re-registered against the new model's fields on the next pass.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls in executeBindings, and each
        // cast assumes the slot holds the type registered there.
        switch (localFieldId) {
            case 0 :
                return markCurrentProgressDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return markMaxProgressStrDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return markTaskActionBtnTextDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return markMaxProgressDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return markTaskRewardDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return markCurrentProgressStrDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return markTaskStatusDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return markViewModelDirty((com.sf.ui.main.mine.welfare.TaskItemViewModel) object, fieldId);
            case 8 :
                return markTaskDescDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean markCurrentProgressDirty(androidx.databinding.ObservableInt ViewModelCurrentProgress, int fieldId) {
        // Only fieldId 0 sets the bit; other property ids return false and cause no refresh. The
        // other field markers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markMaxProgressStrDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxProgressStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markTaskActionBtnTextDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskActionBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markMaxProgressDirty(androidx.databinding.ObservableInt ViewModelMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean markTaskRewardDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean markCurrentProgressStrDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentProgressStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean markTaskStatusDirty(androidx.databinding.ObservableInt ViewModelTaskStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean markViewModelDirty(com.sf.ui.main.mine.welfare.TaskItemViewModel ViewModel, int fieldId) {
        // Shares bit 0x80 with setViewModel, so a whole-object change rereads every field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean markTaskDescDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so changes during this pass set
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCurrentProgressGet = 0;
        java.lang.String viewModelMaxProgressStrGet = null;
        java.lang.String viewModelTaskActionBtnTextGet = null;
        int viewModelMaxProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxProgressStr = null;
        java.lang.String viewModelTaskRewardGet = null;
        androidx.databinding.ObservableInt viewModelCurrentProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskReward = null;
        com.sf.ui.main.mine.welfare.TaskItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskActionBtnText = null;
        boolean viewModelTaskStatusEquals1 = false;
        boolean viewModelTaskStatusEquals0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentProgressStr = null;
        java.lang.String viewModelCurrentProgressStrGet = null;
        java.lang.String viewModelTaskDescGet = null;
        androidx.databinding.ObservableInt viewModelMaxProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskDesc = null;
        androidx.databinding.ObservableInt viewModelTaskStatus = null;
        int viewModelTaskStatusGet = 0;
        int viewModelTaskStatusEquals1ColorWhiteColor999999 = 0;
        android.graphics.drawable.Drawable viewModelTaskStatusEquals1ShapeGradientFfba26Ffcb5aRound50pxShapeF2f5f9Round50px = null;
        int viewModelTaskStatusEquals0ColorAD730F = 0;
        android.graphics.drawable.Drawable viewModelTaskStatusEquals0ShapeFff8eaRound50pxStrokeFfba26 = null;

        // 0x3ff covers the ten source bits; a pass with none of them does no reads.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x281 = 0x200 | 0x80 | 0x1. Every group below follows this pattern: its own bit plus
            // 0x80 and 0x200.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentProgress
                        viewModelCurrentProgress = viewModel.completeCount;
                    }
                    // Re-registering on each pass moves the slot 0 listener to the current model's
                    // completeCount, or to null when there is no model.
                    updateRegistration(0, viewModelCurrentProgress);

                    if (viewModelCurrentProgress != null) {
                        // read viewModel.currentProgress.get()
                        viewModelCurrentProgressGet = viewModelCurrentProgress.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxProgressStr
                        viewModelMaxProgressStr = viewModel.requireText;
                    }
                    updateRegistration(1, viewModelMaxProgressStr);

                    if (viewModelMaxProgressStr != null) {
                        // read viewModel.maxProgressStr.get()
                        viewModelMaxProgressStrGet = viewModelMaxProgressStr.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskActionBtnText
                        viewModelTaskActionBtnText = viewModel.statusText;
                    }
                    updateRegistration(2, viewModelTaskActionBtnText);

                    if (viewModelTaskActionBtnText != null) {
                        // read viewModel.taskActionBtnText.get()
                        viewModelTaskActionBtnTextGet = viewModelTaskActionBtnText.get();
                    }
            }
            // A null model or requireCount leaves max at 0.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxProgress
                        viewModelMaxProgress = viewModel.requireCount;
                    }
                    updateRegistration(3, viewModelMaxProgress);

                    if (viewModelMaxProgress != null) {
                        // read viewModel.maxProgress.get()
                        viewModelMaxProgressGet = viewModelMaxProgress.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskReward
                        viewModelTaskReward = viewModel.bonusText;
                    }
                    updateRegistration(4, viewModelTaskReward);

                    if (viewModelTaskReward != null) {
                        // read viewModel.taskReward.get()
                        viewModelTaskRewardGet = viewModelTaskReward.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentProgressStr
                        viewModelCurrentProgressStr = viewModel.completeText;
                    }
                    updateRegistration(5, viewModelCurrentProgressStr);

                    if (viewModelCurrentProgressStr != null) {
                        // read viewModel.currentProgressStr.get()
                        viewModelCurrentProgressStrGet = viewModelCurrentProgressStr.get();
                    }
            }
            // 0x2c0 = 0x200 | 0x80 | 0x40. A null model or status reads as 0 and is styled as
            // status 0.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskStatus
                        viewModelTaskStatus = viewModel.status;
                    }
                    updateRegistration(6, viewModelTaskStatus);

                    if (viewModelTaskStatus != null) {
                        // read viewModel.taskStatus.get()
                        viewModelTaskStatusGet = viewModelTaskStatus.get();
                    }

                    // read viewModel.taskStatus.get() == 0
                    viewModelTaskStatusEquals0 = (viewModelTaskStatusGet) == (0);
                // Status 0 sets 0x800 and 0x2000. Any other value sets 0x400 for the label color
                // and 0x1000 for the button background, which the next block tests.
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(viewModelTaskStatusEquals0) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskDesc
                        viewModelTaskDesc = viewModel.taskName;
                    }
                    updateRegistration(8, viewModelTaskDesc);

                    if (viewModelTaskDesc != null) {
                        // read viewModel.taskDesc.get()
                        viewModelTaskDescGet = viewModelTaskDesc.get();
                    }
            }
        }
        // only evaluated when the task status is not 0
        if ((dirtyFlags & 0x1400L) != 0) {

                // read viewModel.taskStatus.get() == 1
                viewModelTaskStatusEquals1 = (viewModelTaskStatusGet) == (1);
            // Reuses viewModelTaskStatusGet, read in the 0x2c0 block that set 0x400 or 0x1000
            // during this pass.
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelTaskStatusEquals1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelTaskStatusEquals1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // Status 1 gives white label text; any other non-zero status gives color_999999.
            if ((dirtyFlags & 0x400L) != 0) {

                    // read viewModel.taskStatus.get() == 1 ? @color/white : @color/color_999999
                    viewModelTaskStatusEquals1ColorWhiteColor999999 = getColorFromResource(taskActionDesc, viewModelTaskStatusEquals1 ? R.color.white : R.color.color_999999);
            }
            // Status 1 gives the gradient shape; other non-zero values give
            // shape_f2f5f9_round_50px.
            if ((dirtyFlags & 0x1000L) != 0) {

                    // read viewModel.taskStatus.get() == 1 ? @drawable/shape_gradient_ffba26_ffcb5a_round_50px : @drawable/shape_f2f5f9_round_50px
                    viewModelTaskStatusEquals1ShapeGradientFfba26Ffcb5aRound50pxShapeF2f5f9Round50px = AppCompatResources.getDrawable(taskActionBtn.getContext(), viewModelTaskStatusEquals1 ? R.drawable.shape_gradient_ffba26_ffcb5a_round_50px : R.drawable.shape_f2f5f9_round_50px);
            }
        }
        // Final choice: status 0 takes color_AD730F and the stroke shape, otherwise the values
        // from the block above. For example, 0 gives AD730F with the stroke, 1 gives white with
        // the gradient, and 2 or -1 gives color_999999 with shape_f2f5f9.
        if ((dirtyFlags & 0x2c0L) != 0) {

                // read viewModel.taskStatus.get() == 0 ? @color/color_AD730F : (viewModel.taskStatus.get() == 1 ? @color/white : @color/color_999999)
                viewModelTaskStatusEquals0ColorAD730F = viewModelTaskStatusEquals0 ? getColorFromResource(taskActionDesc, R.color.color_AD730F) : viewModelTaskStatusEquals1ColorWhiteColor999999;
                // read viewModel.taskStatus.get() == 0 ? @drawable/shape_fff8ea_round_50px_stroke_ffba26 : (viewModel.taskStatus.get() == 1 ? @drawable/shape_gradient_ffba26_ffcb5a_round_50px : @drawable/shape_f2f5f9_round_50px)
                viewModelTaskStatusEquals0ShapeFff8eaRound50pxStrokeFfba26 = viewModelTaskStatusEquals0 ? AppCompatResources.getDrawable(taskActionBtn.getContext(), R.drawable.shape_fff8ea_round_50px_stroke_ffba26) : viewModelTaskStatusEquals1ShapeGradientFfba26Ffcb5aRound50pxShapeF2f5f9Round50px;
        }
        // Writes use the same masks as the reads, so each view changes only when its source, the
        // model or the whole binding was invalidated.
        if ((dirtyFlags & 0x290L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTaskReward, viewModelTaskRewardGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxProgressText, viewModelMaxProgressStrGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressCurrentText, viewModelCurrentProgressStrGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // Background and label color come from the status group, while the label text is set
            // separately under 0x284, so a statusText change leaves the styling alone.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.taskActionBtn, viewModelTaskStatusEquals0ShapeFff8eaRound50pxStrokeFfba26);
            this.taskActionDesc.setTextColor(viewModelTaskStatusEquals0ColorAD730F);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskActionDesc, viewModelTaskActionBtnTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskDesc, viewModelTaskDescGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // setMax runs before setProgress because ProgressBar clamps progress to the current
            // max. Raising max from 5 to 10 with progress 8 keeps 8 in this order; the reverse
            // would first clamp it to 5.
            this.taskProgress.setMax(viewModelMaxProgressGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.taskProgress.setProgress(viewModelCurrentProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
