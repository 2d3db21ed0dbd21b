/*
 * Keeps the three task rows of a dialog in step with a TalrovoTaskViewModel through Android data
 * binding. setViewModel registers the view model in observable slot 12. executeBindings registers
 * its twelve observable fields (title1–3, desc1–3, progress1–3, finished1–3) in slots 0 to 11. A
 * change in any slot reaches onFieldChange, whose handler sets that slot's bit in mDirtyFlags so
 * the library schedules a rebind. executeBindings then takes and clears the bits under the
 * object's lock, re-reads only the fields whose bits are set and writes the matching views; bit 13
 * (0x2000), set by invalidateAll, is in every mask and forces a full pass.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Binds a TalrovoTaskViewModel to the task dialog. There are three task rows (0, 1, 2), each
 * with a title, description, count text, and finished flag, plus shared click listeners.
 */
public class DialogTalrovoTaskBindingImpl extends DialogTalrovoTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two id-only views get fixed slots 20 and 21 in the 22-entry array that mapBindings
        // fills. The private constructor casts bindings[20] to a LinearLayout and bindings[21],
        // the dialog_title view, to an SFTextView for the base class. Changing these numbers
        // without changing those indices would hand the base class the wrong views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.middle_container, 20);
        sViewsWithIds.put(R.id.dialog_title, 21);
    }
    // views
    @NonNull
    private final com.calvitra.ui.IconTextView taskIcon1;
    /**
     * Like taskIcon1, these private views are taken from the bindings array in the constructor and
     * written only in executeBindings. Which observable each one shows is decided there; for
     * example, taskTitle1 receives desc3 text, not a title.
     */
    @NonNull
    private final com.calvitra.ui.SFTextView taskTitle1;
    @NonNull
    private final com.calvitra.ui.IconTextView taskIcon2;
    @NonNull
    private final com.calvitra.ui.SFTextView taskDesc2;
    @NonNull
    private final com.calvitra.ui.IconTextView taskIcon3;
    @NonNull
    private final com.calvitra.ui.SFTextView taskNumInfo3;

    /**
     * Builds the 22-entry view array from the inflated root, using each view's place in the layout
     * plus the fixed slots in sViewsWithIds. It then hands the array to the private constructor,
     * which casts each entry to its view type.
     */
    public DialogTalrovoTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogTalrovoTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 tells ViewDataBinding how many observable slots to keep: one for each of slots 0 to
        // 12 handled in onFieldChange. A new registration slot would need this count raised. The
        // cast views then fill the base class fields in its parameter order.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[19]
            , (com.calvitra.ui.SFTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.calvitra.ui.SFTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.calvitra.ui.SFTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.calvitra.ui.SFTextView) bindings[13]
            , (com.calvitra.ui.SFTextView) bindings[2]
            , (com.calvitra.ui.SFTextView) bindings[8]
            , (com.calvitra.ui.SFTextView) bindings[14]
            , (com.calvitra.ui.SFTextView) bindings[5]
            , (com.calvitra.ui.SFTextView) bindings[11]
            , (com.calvitra.ui.SFTextView) bindings[17]
            );
        // Each view's tag is cleared after lookup, so the marker used to locate it during mapping
        // does not stay on the view.
        this.dialogCloseImage.setTag(null);
        this.taskIcon1 = (com.calvitra.ui.IconTextView) bindings[12];
        this.taskIcon1.setTag(null);
        this.taskTitle1 = (com.calvitra.ui.SFTextView) bindings[15];
        this.taskTitle1.setTag(null);
        this.taskIcon2 = (com.calvitra.ui.IconTextView) bindings[18];
        this.taskIcon2.setTag(null);
        this.taskDesc2 = (com.calvitra.ui.SFTextView) bindings[3];
        this.taskDesc2.setTag(null);
        this.taskIcon3 = (com.calvitra.ui.IconTextView) bindings[6];
        this.taskIcon3.setTag(null);
        this.taskNumInfo3 = (com.calvitra.ui.SFTextView) bindings[9];
        this.taskNumInfo3.setTag(null);
        this.dialogTitle.setTag(null);
        this.toDotask0Layout.setTag(null);
        this.toDotask0Tv.setTag(null);
        this.toDotask1Layout.setTag(null);
        this.toDotask1Tv.setTag(null);
        this.toDotask2Layout.setTag(null);
        this.toDotask2Tv.setTag(null);
        this.toTask0NumInfoTv.setTag(null);
        this.toTask1NumInfoTv.setTag(null);
        this.toTask2NumInfoTv.setTag(null);
        this.todoFouceTask0Tv.setTag(null);
        this.todoFouceTask1Tv.setTag(null);
        this.todoFouceTaskTv.setTag(null);
        // Links this binding to the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Must come after all field assignments, because the rebind it requests writes to every
        // one of these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value. Bit 13
                // alone is enough because every mask in executeBindings contains 0x2000, e.g.
                // 0x3001 = 0x2000 | 0x1000 | 0x1.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any set bit, including the invalidate bit,
        // means some view has not yet caught up with the data.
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
        // Id 6 is the only variable this layout accepts, and it is the same id setViewModel passes
        // to notifyPropertyChanged. A value of another type would fail the cast. Any other id is
        // left alone and reported with false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.passport.greenhandtask.TalrovoTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.passport.greenhandtask.TalrovoTaskViewModel ViewModel) {
        // Slot 12 listens to the view model object itself. Passing a new object moves the listener
        // to it; passing null leaves the slot with nothing to observe.
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every field mask and of the listener mask, so the next pass
            // re-reads and re-registers all twelve fields and both listeners of the new view
            // model.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(6);
        // Only asks for a pass; the actual reads and writes happen in executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so this switch must stay in
        // step with the slots used in executeBindings. For example, progress2 is registered as
        // slot 0 and lands in onTaskNumInfo1Changed. Returning true makes the library schedule a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTaskNumInfo1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIsTaskFinish0Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onIsTaskFinish2Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTaskTitle0Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTaskTitle2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTaskDesc1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTaskNumInfo0Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onTaskNumInfo2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTaskTitle1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onIsTaskFinish1Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onTaskDesc0Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onTaskDesc2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onViewModelChanged((com.sf.ui.passport.greenhandtask.TalrovoTaskViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which data binding uses for a change to the whole observable, marks the slot
     * dirty. Other ids return false and cause no rebind. Each handler below follows this pattern
     * with bit 1 << slot, e.g. slot 5 sets 0x20.
     */
    private boolean onTaskNumInfo1Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskNumInfo1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds finished1. Its bit 0x2 alone drives the label, text color, icon visibility and
     * background of row 0.
     */
    private boolean onIsTaskFinish0Changed(androidx.databinding.ObservableBoolean ViewModelIsTaskFinish0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds finished3 and drives row 2 the same way through bit 0x4.
     */
    private boolean onIsTaskFinish2Changed(androidx.databinding.ObservableBoolean ViewModelIsTaskFinish2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaskTitle0Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskTitle0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaskTitle2Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaskDesc1Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskDesc1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaskNumInfo0Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskNumInfo0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaskNumInfo2Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskNumInfo2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaskTitle1Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskTitle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds finished2 and drives row 1 through bit 0x200.
     */
    private boolean onIsTaskFinish1Changed(androidx.databinding.ObservableBoolean ViewModelIsTaskFinish1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaskDesc0Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskDesc0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaskDesc2Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskDesc2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the view model itself sets the same bit as setViewModel. Every field
     * and both listeners are then re-read, so the dialog follows even if the view model swaps the
     * objects it exposes.
     */
    private boolean onViewModelChanged(com.sf.ui.passport.greenhandtask.TalrovoTaskViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock before any view is touched. A change that
        // arrives during the writes sets a fresh bit and schedules another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. When the view model or one of its fields is
        // null, these defaults are what gets written: texts are cleared and each row takes its
        // unfinished look.
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskNumInfo1 = null;
        androidx.databinding.ObservableBoolean viewModelIsTaskFinish0 = null;
        androidx.databinding.ObservableBoolean viewModelIsTaskFinish2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskTitle0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskTitle2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskDesc1 = null;
        java.lang.String viewModelTaskNumInfo1String = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskNumInfo0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskDesc0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskNumInfo2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskTitle1 = null;
        androidx.databinding.ObservableBoolean viewModelIsTaskFinish1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskDesc2 = null;
        java.lang.String viewModelTaskTitle1String = null;
        java.lang.String viewModelTaskDesc0String = null;
        java.lang.String viewModelTaskTitle2String = null;
        java.lang.String viewModelTaskNumInfo0String = null;
        java.lang.String viewModelTaskDesc2String = null;
        android.view.View.OnClickListener viewModelTaskClickListenerAndroidViewViewOnClickListener = null;
        com.sf.ui.passport.greenhandtask.TalrovoTaskViewModel viewModel = mViewModel;
        java.lang.String viewModelTaskNumInfo2String = null;
        android.view.View.OnClickListener viewModelCloseClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTaskTitle0String = null;
        java.lang.String viewModelTaskDesc1String = null;
        boolean viewModelIsTaskFinish0Get = false;
        boolean viewModelIsTaskFinish1Get = false;
        boolean viewModelIsTaskFinish2Get = false;
        java.lang.String viewModelTodoTask0NormalTvAndroidStringGreenhand_taskTodoTodoTask0NormaTvAndroidStringGreenhandTaskFinishViewModelIsTaskFinish0TalrovoTaskFinishTalrovoTaskTodo = null;
        int viewModelTodoTask0NormalTvAndroidColorColorWhiteTodoTask0NormalTvAndroidColorColorFF403AViewModelIsTaskFinish0TodoTask0NormalTvAndroidColorColorWhiteViewModelIsTaskFinish0TodoTask0NormalTvAndroidColorColorFF403AViewModelIsTaskFinish0TodoTask0NormalTvAndroidColorColorWhiteTodoTask0NormalTvAndroidColorColorFF403A = 0;
        int viewModelIsTaskFinish0ImageViewGoneImageViewVisible = 0;
        int viewModelTodoTask2NormalTvAndroidColorColorWhiteTodoTask2NormalTvAndroidColorColorFF403AViewModelIsTaskFinish2TodoTask2NormalTvAndroidColorColorWhiteViewModelIsTaskFinish2TodoTask2NormalTvAndroidColorColorFF403AViewModelIsTaskFinish2TodoTask2NormalTvAndroidColorColorWhiteTodoTask2NormalTvAndroidColorColorFF403A = 0;
        android.graphics.drawable.Drawable viewModelTodoTask0LayoutAndroidDrawableDrawableToDotask0LayoutAndroidDrawableShapeBookDetailBtnNormalViewModelTask0NumLevel = null;
        java.lang.String viewModelTodoTask2NormalTvAndroidStringGreenhand_taskTodoTodoTask2NormaTvAndroidStringGreenhandTaskFinishViewModelIsTaskFinish2TalrovoTaskFinishTalrovoTaskTodo = null;
        android.graphics.drawable.Drawable viewModelTodoTask2LayoutAndroidDrawableDrawableToDotask2LayoutAndroidDrawableShapeBookDetailBtnNormalViewModelTask2NumLevel = null;
        android.graphics.drawable.Drawable viewModelTodoTask1LayoutAndroidDrawableDrawableToDotask1LayoutAndroidDrawableShapeBookDetailBtnNormalViewModelTask1NumLevel = null;
        int viewModelIsTaskFinish2ImageViewGoneImageViewVisible = 0;
        int viewModelIsTaskFinish1ImageViewGoneImageViewVisible = 0;
        java.lang.String viewModelTodoTask1NormalTvAndroidStringGreenhand_taskTodoTodoTask1NormaTvAndroidStringGreenhandTaskFinishViewModelIsTaskFinish1TalrovoTaskFinishTalrovoTaskTodo = null;
        int viewModelTodoTask1NormalTvAndroidColorColorWhiteTodoTask1NormalTvAndroidColorColorFF403AViewModelIsTaskFinish1TodoTask1NormalTvAndroidColorColorWhiteViewModelIsTaskFinish1TodoTask1NormalTvAndroidColorColorFF403AViewModelIsTaskFinish1TodoTask1NormalTvAndroidColorColorWhiteTodoTask1NormalTvAndroidColorColorFF403A = 0;

        // 0x3fff covers bits 0–13; when none of them is set, all field reads are skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask is one field bit plus 0x1000 (view model) and 0x2000 (invalidate all). So
            // 0x3001 runs when progress2 changes, when the view model changes, or when everything
            // is invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.taskNumInfo1
                        viewModelTaskNumInfo1 = viewModel.progress2;
                    }
                    // Registers slot 0 on the field just read, or on null when there is no view
                    // model, so later changes to that same object reach onTaskNumInfo1Changed.
                    updateRegistration(0, viewModelTaskNumInfo1);


                    if (viewModelTaskNumInfo1 != null) {
                        // read ViewModel.taskNumInfo1.get()
                        viewModelTaskNumInfo1String = viewModelTaskNumInfo1.get();
                    }
            }
            // 0x3002 tracks finished1, from which four values for row 0 are derived.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isTaskFinish0
                        viewModelIsTaskFinish0 = viewModel.finished1;
                    }
                    updateRegistration(1, viewModelIsTaskFinish0);


                    if (viewModelIsTaskFinish0 != null) {
                        // read ViewModel.isTaskFinish0.get()
                        viewModelIsTaskFinish0Get = viewModelIsTaskFinish0.get();
                    }


                    if((dirtyFlags & 0x3002L) != 0) {
                        // Worked case: finished1 true gives the talrovo_task_finish string,
                        // taskIcon3 GONE, the shape_fill_color_255180129 background and white
                        // text. False, including a null view model or field, gives
                        // talrovo_task_todo, VISIBLE, shape_book_detail_btn_normal and
                        // color_FF403A text.
                        if(viewModelIsTaskFinish0Get) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x800000000L;
                                viewModelTodoTask0NormalTvAndroidStringGreenhand_taskTodoTodoTask0NormaTvAndroidStringGreenhandTaskFinishViewModelIsTaskFinish0TalrovoTaskFinishTalrovoTaskTodo = todoFouceTask0Tv.getResources().getString(R.string.talrovo_task_finish);
                                viewModelIsTaskFinish0ImageViewGoneImageViewVisible = View.GONE;
                                // The string and drawable are looked up again on every pass that
                                // runs this branch, even when finished1 did not flip.
                                viewModelTodoTask0LayoutAndroidDrawableDrawableToDotask0LayoutAndroidDrawableShapeBookDetailBtnNormalViewModelTask0NumLevel = AppCompatResources.getDrawable(toDotask0Layout.getContext(), R.drawable.shape_fill_color_255180129);
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x400000000L;
                                viewModelTodoTask0NormalTvAndroidStringGreenhand_taskTodoTodoTask0NormaTvAndroidStringGreenhandTaskFinishViewModelIsTaskFinish0TalrovoTaskFinishTalrovoTaskTodo = todoFouceTask0Tv.getResources().getString(R.string.talrovo_task_todo);
                                viewModelIsTaskFinish0ImageViewGoneImageViewVisible = View.VISIBLE;
                                viewModelTodoTask0LayoutAndroidDrawableDrawableToDotask0LayoutAndroidDrawableShapeBookDetailBtnNormalViewModelTask0NumLevel = AppCompatResources.getDrawable(toDotask0Layout.getContext(), R.drawable.shape_book_detail_btn_normal);
                        }
                    }


                    // read ViewModel.isTaskFinish0 ? @color/white : @color/color_FF403A
                    viewModelTodoTask0NormalTvAndroidColorColorWhiteTodoTask0NormalTvAndroidColorColorFF403AViewModelIsTaskFinish0TodoTask0NormalTvAndroidColorColorWhiteViewModelIsTaskFinish0TodoTask0NormalTvAndroidColorColorFF403AViewModelIsTaskFinish0TodoTask0NormalTvAndroidColorColorWhiteTodoTask0NormalTvAndroidColorColorFF403A = ((viewModelIsTaskFinish0Get) ? (getColorFromResource(todoFouceTask0Tv, R.color.white)) : (getColorFromResource(todoFouceTask0Tv, R.color.color_FF403A)));
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isTaskFinish2
                        viewModelIsTaskFinish2 = viewModel.finished3;
                    }
                    updateRegistration(2, viewModelIsTaskFinish2);


                    if (viewModelIsTaskFinish2 != null) {
                        // read ViewModel.isTaskFinish2.get()
                        viewModelIsTaskFinish2Get = viewModelIsTaskFinish2.get();
                    }


                    if((dirtyFlags & 0x3004L) != 0) {
                        if(viewModelIsTaskFinish2Get) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x2000000000L;
                                viewModelTodoTask2NormalTvAndroidStringGreenhand_taskTodoTodoTask2NormaTvAndroidStringGreenhandTaskFinishViewModelIsTaskFinish2TalrovoTaskFinishTalrovoTaskTodo = todoFouceTaskTv.getResources().getString(R.string.talrovo_task_finish);
                                viewModelIsTaskFinish2ImageViewGoneImageViewVisible = View.GONE;
                                viewModelTodoTask2LayoutAndroidDrawableDrawableToDotask2LayoutAndroidDrawableShapeBookDetailBtnNormalViewModelTask2NumLevel = AppCompatResources.getDrawable(toDotask2Layout.getContext(), R.drawable.shape_fill_color_255180129);
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x1000000000L;
                                viewModelTodoTask2NormalTvAndroidStringGreenhand_taskTodoTodoTask2NormaTvAndroidStringGreenhandTaskFinishViewModelIsTaskFinish2TalrovoTaskFinishTalrovoTaskTodo = todoFouceTaskTv.getResources().getString(R.string.talrovo_task_todo);
                                viewModelIsTaskFinish2ImageViewGoneImageViewVisible = View.VISIBLE;
                                viewModelTodoTask2LayoutAndroidDrawableDrawableToDotask2LayoutAndroidDrawableShapeBookDetailBtnNormalViewModelTask2NumLevel = AppCompatResources.getDrawable(toDotask2Layout.getContext(), R.drawable.shape_book_detail_btn_normal);
                        }
                    }


                    // read ViewModel.isTaskFinish2 ? @color/white : @color/color_FF403A
                    viewModelTodoTask2NormalTvAndroidColorColorWhiteTodoTask2NormalTvAndroidColorColorFF403AViewModelIsTaskFinish2TodoTask2NormalTvAndroidColorColorWhiteViewModelIsTaskFinish2TodoTask2NormalTvAndroidColorColorFF403AViewModelIsTaskFinish2TodoTask2NormalTvAndroidColorColorWhiteTodoTask2NormalTvAndroidColorColorFF403A = ((viewModelIsTaskFinish2Get) ? (getColorFromResource(todoFouceTaskTv, R.color.white)) : (getColorFromResource(todoFouceTaskTv, R.color.color_FF403A)));
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.taskTitle0
                        viewModelTaskTitle0 = viewModel.title1;
                    }
                    updateRegistration(3, viewModelTaskTitle0);


                    if (viewModelTaskTitle0 != null) {
                        // read ViewModel.taskTitle0.get()
                        viewModelTaskTitle0String = viewModelTaskTitle0.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.taskTitle2
                        viewModelTaskTitle2 = viewModel.title3;
                    }
                    updateRegistration(4, viewModelTaskTitle2);


                    if (viewModelTaskTitle2 != null) {
                        // read ViewModel.taskTitle2.get()
                        viewModelTaskTitle2String = viewModelTaskTitle2.get();
                    }
            }
            // desc2, slot 5, becomes the text of taskNumInfo3.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.taskDesc1
                        viewModelTaskDesc1 = viewModel.desc2;
                    }
                    updateRegistration(5, viewModelTaskDesc1);


                    if (viewModelTaskDesc1 != null) {
                        // read ViewModel.taskDesc1.get()
                        viewModelTaskDesc1String = viewModelTaskDesc1.get();
                    }
            }
            // progress1, slot 6, becomes the text of toTask0NumInfoTv.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.taskNumInfo0
                        viewModelTaskNumInfo0 = viewModel.progress1;
                    }
                    updateRegistration(6, viewModelTaskNumInfo0);


                    if (viewModelTaskNumInfo0 != null) {
                        // read ViewModel.taskNumInfo0.get()
                        viewModelTaskNumInfo0String = viewModelTaskNumInfo0.get();
                    }
            }
            // progress3, slot 7, becomes the text of toTask2NumInfoTv.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.taskNumInfo2
                        viewModelTaskNumInfo2 = viewModel.progress3;
                    }
                    updateRegistration(7, viewModelTaskNumInfo2);


                    if (viewModelTaskNumInfo2 != null) {
                        // read ViewModel.taskNumInfo2.get()
                        viewModelTaskNumInfo2String = viewModelTaskNumInfo2.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.taskTitle1
                        viewModelTaskTitle1 = viewModel.title2;
                    }
                    updateRegistration(8, viewModelTaskTitle1);


                    if (viewModelTaskTitle1 != null) {
                        // read ViewModel.taskTitle1.get()
                        viewModelTaskTitle1String = viewModelTaskTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isTaskFinish1
                        viewModelIsTaskFinish1 = viewModel.finished2;
                    }
                    updateRegistration(9, viewModelIsTaskFinish1);


                    if (viewModelIsTaskFinish1 != null) {
                        // read ViewModel.isTaskFinish1.get()
                        viewModelIsTaskFinish1Get = viewModelIsTaskFinish1.get();
                    }


                    if((dirtyFlags & 0x3200L) != 0) {
                        if(viewModelIsTaskFinish1Get) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x200000000L;
                                viewModelTodoTask1NormalTvAndroidStringGreenhand_taskTodoTodoTask1NormaTvAndroidStringGreenhandTaskFinishViewModelIsTaskFinish1TalrovoTaskFinishTalrovoTaskTodo = todoFouceTask1Tv.getResources().getString(R.string.talrovo_task_finish);
                                viewModelIsTaskFinish1ImageViewGoneImageViewVisible = View.GONE;
                                viewModelTodoTask1LayoutAndroidDrawableDrawableToDotask1LayoutAndroidDrawableShapeBookDetailBtnNormalViewModelTask1NumLevel = AppCompatResources.getDrawable(toDotask1Layout.getContext(), R.drawable.shape_fill_color_255180129);
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x100000000L;
                                viewModelTodoTask1NormalTvAndroidStringGreenhand_taskTodoTodoTask1NormaTvAndroidStringGreenhandTaskFinishViewModelIsTaskFinish1TalrovoTaskFinishTalrovoTaskTodo = todoFouceTask1Tv.getResources().getString(R.string.talrovo_task_todo);
                                viewModelIsTaskFinish1ImageViewGoneImageViewVisible = View.VISIBLE;
                                viewModelTodoTask1LayoutAndroidDrawableDrawableToDotask1LayoutAndroidDrawableShapeBookDetailBtnNormalViewModelTask1NumLevel = AppCompatResources.getDrawable(toDotask1Layout.getContext(), R.drawable.shape_book_detail_btn_normal);
                        }
                    }


                    // read ViewModel.isTaskFinish1 ? @color/white : @color/color_FF403A
                    viewModelTodoTask1NormalTvAndroidColorColorWhiteTodoTask1NormalTvAndroidColorColorFF403AViewModelIsTaskFinish1TodoTask1NormalTvAndroidColorColorWhiteViewModelIsTaskFinish1TodoTask1NormalTvAndroidColorColorFF403AViewModelIsTaskFinish1TodoTask1NormalTvAndroidColorColorWhiteTodoTask1NormalTvAndroidColorColorFF403A = ((viewModelIsTaskFinish1Get) ? (getColorFromResource(todoFouceTask1Tv, R.color.white)) : (getColorFromResource(todoFouceTask1Tv, R.color.color_FF403A)));
            }
            // desc1, slot 10, becomes the text of taskDesc2.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.taskDesc0
                        viewModelTaskDesc0 = viewModel.desc1;
                    }
                    updateRegistration(10, viewModelTaskDesc0);


                    if (viewModelTaskDesc0 != null) {
                        // read ViewModel.taskDesc0.get()
                        viewModelTaskDesc0String = viewModelTaskDesc0.get();
                    }
            }
            // desc3, slot 11, becomes the text of taskTitle1.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.taskDesc2
                        viewModelTaskDesc2 = viewModel.desc3;
                    }
                    updateRegistration(11, viewModelTaskDesc2);


                    if (viewModelTaskDesc2 != null) {
                        // read ViewModel.taskDesc2.get()
                        viewModelTaskDesc2String = viewModelTaskDesc2.get();
                    }
            }
        }
        // The two listeners are plain fields with no slot of their own. They are re-read only when
        // the view model is set, reports a change of its own, or everything is invalidated;
        // assigning a new listener alone does not reach the views.
        if ((dirtyFlags & 0x3000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.taskClickListener
                    viewModelTaskClickListenerAndroidViewViewOnClickListener = viewModel.taskClickListener;
                    // read ViewModel.closeClickListener
                    viewModelCloseClickListenerAndroidViewViewOnClickListener = viewModel.closeClickListener;
                }
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // A null view model leaves both listeners null, which removes click handling from the
            // close image and all three rows. The three row layouts share one task listener, so it
            // has to tell the rows apart by the view it receives.
            this.dialogCloseImage.setOnClickListener(viewModelCloseClickListenerAndroidViewViewOnClickListener);
            this.toDotask0Layout.setOnClickListener(viewModelTaskClickListenerAndroidViewViewOnClickListener);
            this.toDotask1Layout.setOnClickListener(viewModelTaskClickListenerAndroidViewViewOnClickListener);
            this.toDotask2Layout.setOnClickListener(viewModelTaskClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.taskIcon1.setVisibility(viewModelIsTaskFinish1ImageViewGoneImageViewVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toDotask1Layout, viewModelTodoTask1LayoutAndroidDrawableDrawableToDotask1LayoutAndroidDrawableShapeBookDetailBtnNormalViewModelTask1NumLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todoFouceTask1Tv, viewModelTodoTask1NormalTvAndroidStringGreenhand_taskTodoTodoTask1NormaTvAndroidStringGreenhandTaskFinishViewModelIsTaskFinish1TalrovoTaskFinishTalrovoTaskTodo);
            this.todoFouceTask1Tv.setTextColor(viewModelTodoTask1NormalTvAndroidColorColorWhiteTodoTask1NormalTvAndroidColorColorFF403AViewModelIsTaskFinish1TodoTask1NormalTvAndroidColorColorWhiteViewModelIsTaskFinish1TodoTask1NormalTvAndroidColorColorFF403AViewModelIsTaskFinish1TodoTask1NormalTvAndroidColorColorWhiteTodoTask1NormalTvAndroidColorColorFF403A);
        }
        // taskTitle1 shows the desc3 text read from slot 11.
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTitle1, viewModelTaskDesc2String);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.taskIcon2.setVisibility(viewModelIsTaskFinish2ImageViewGoneImageViewVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toDotask2Layout, viewModelTodoTask2LayoutAndroidDrawableDrawableToDotask2LayoutAndroidDrawableShapeBookDetailBtnNormalViewModelTask2NumLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todoFouceTaskTv, viewModelTodoTask2NormalTvAndroidStringGreenhand_taskTodoTodoTask2NormaTvAndroidStringGreenhandTaskFinishViewModelIsTaskFinish2TalrovoTaskFinishTalrovoTaskTodo);
            this.todoFouceTaskTv.setTextColor(viewModelTodoTask2NormalTvAndroidColorColorWhiteTodoTask2NormalTvAndroidColorColorFF403AViewModelIsTaskFinish2TodoTask2NormalTvAndroidColorColorWhiteViewModelIsTaskFinish2TodoTask2NormalTvAndroidColorColorFF403AViewModelIsTaskFinish2TodoTask2NormalTvAndroidColorColorWhiteTodoTask2NormalTvAndroidColorColorFF403A);
        }
        // taskDesc2 shows the desc1 text read from slot 10.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskDesc2, viewModelTaskDesc0String);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.taskIcon3.setVisibility(viewModelIsTaskFinish0ImageViewGoneImageViewVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toDotask0Layout, viewModelTodoTask0LayoutAndroidDrawableDrawableToDotask0LayoutAndroidDrawableShapeBookDetailBtnNormalViewModelTask0NumLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todoFouceTask0Tv, viewModelTodoTask0NormalTvAndroidStringGreenhand_taskTodoTodoTask0NormaTvAndroidStringGreenhandTaskFinishViewModelIsTaskFinish0TalrovoTaskFinishTalrovoTaskTodo);
            this.todoFouceTask0Tv.setTextColor(viewModelTodoTask0NormalTvAndroidColorColorWhiteTodoTask0NormalTvAndroidColorColorFF403AViewModelIsTaskFinish0TodoTask0NormalTvAndroidColorColorWhiteViewModelIsTaskFinish0TodoTask0NormalTvAndroidColorColorFF403AViewModelIsTaskFinish0TodoTask0NormalTvAndroidColorColorWhiteTodoTask0NormalTvAndroidColorColorFF403A);
        }
        // taskNumInfo3 shows the desc2 text read from slot 5.
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNumInfo3, viewModelTaskDesc1String);
        }
        // A null title, from a missing view model or field, clears the row's label.
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toDotask0Tv, viewModelTaskTitle0String);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toDotask1Tv, viewModelTaskTitle1String);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toDotask2Tv, viewModelTaskTitle2String);
        }
        // Progress texts are written only when their own bit or a view model or invalidate bit is
        // set, so an unchanged progress value keeps its old text.
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toTask0NumInfoTv, viewModelTaskNumInfo0String);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toTask1NumInfoTv, viewModelTaskNumInfo1String);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toTask2NumInfoTv, viewModelTaskNumInfo2String);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.taskNumInfo1
        flag 1 (0x2L): isTaskFinish0
        flag 2 (0x4L): isTaskFinish2
        flag 3 (0x8L): taskTitle0
        flag 4 (0x10L): taskTitle2
        flag 5 (0x20L): taskDesc1
        flag 6 (0x40L): taskNumInfo0
        flag 7 (0x80L): taskNumInfo2
        flag 8 (0x100L): taskTitle1
        flag 9 (0x200L): isTaskFinish1
        flag 10 (0x400L): taskDesc0
        flag 11 (0x800L): taskDesc2
        flag 12 (0x1000L): viewModel
      flag mapping end*/
}
