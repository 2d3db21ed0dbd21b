/*
 * Binds the account appeal layout to an AccountAppealViewModel, whose only bound input is a
 * LiveData<Boolean> that picks the root layout's background color. The constructor maps the
 * layout's views into an array, hands the five views that have ids to
 * SfActivityAccountAppealBinding, then calls invalidateAll. Setters and observer callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads the LiveData again, moves its observer to it and applies the matching color.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sf.login.widget.VerticalStepView;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

import app.base.BR;

public class SfActivityAccountAppealBindingImpl extends SfActivityAccountAppealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root layout,
        // so ids take slots 1 to 5 and the array length passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 1);
        sViewsWithIds.put(R.id.back_img, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.stepView, 4);
        sViewsWithIds.put(R.id.layoutContainer, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public SfActivityAccountAppealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an Object[6] indexed by these slots; the
        // private constructor casts each entry to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SfActivityAccountAppealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its only slot, 0, is the night mode
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1,
                (IconTextView) bindings[2], (FrameLayout) bindings[5], (View) bindings[1],
                (VerticalStepView) bindings[4], (SFTextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means everything is stale. executeBindings tests 0x7, so this bit alone
            // makes it recompute the background.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.viewModel, which tells the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sf.login.AccountAppealViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.login.AccountAppealViewModel ViewModel) {
        // Only stores the view model and marks bit 0x2. Its LiveData is read and observed later in
        // executeBindings, so a null view model ends up as night mode false.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observed object changes. Only slot 0 exists here; any
        // other id returns false, and no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onIsNightModeChange((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onIsNightModeChange(MutableLiveData<Boolean> ViewModelIsNightMode, int fieldId) {
        // Only a BR._all notification marks bit 0x1. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during binding set
        // fresh bits and cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> IsNightMode = null;
        int LIsNightModeGetValueViewColor000000ViewColorF5F6F501 = 0;
        boolean LIsNightModeGetValue = false;
        com.sf.login.AccountAppealViewModel viewModel = mViewModel;

        // 0x7 is the union of a LiveData change (0x1), a new view model (0x2) and invalidateAll
        // (0x4). Any one of them recomputes the color.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNightMode
                    IsNightMode = viewModel.getBoolLiveData();
                }
                // Moves the slot 0 observer to the current LiveData, or leaves the slot unobserved
                // when the view model is null.
                updateLiveDataRegistration(0, IsNightMode);

                // safeUnbox turns a null LiveData or a null value into false, so the color_F5F6F5
                // branch is the default.
                LIsNightModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(IsNightMode != null ? IsNightMode.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(LIsNightModeGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: a value of true gives color_000000; false or null gives color_F5F6F5.
                if (LIsNightModeGetValue) {
                    LIsNightModeGetValueViewColor000000ViewColorF5F6F501 = getColorFromResource(rootLayout, R.color.color_000000);
                } else {
                    LIsNightModeGetValueViewColor000000ViewColorF5F6F501 = getColorFromResource(rootLayout, R.color.color_F5F6F5);
                }

        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Wraps the color int in a drawable and sets it as the root layout's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(LIsNightModeGetValueViewColor000000ViewColorF5F6F501));
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
