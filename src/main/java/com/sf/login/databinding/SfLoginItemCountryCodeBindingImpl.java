/*
 * Binds one country code row from CountryCodesItemViewModel. The RelativeLayout root gets the
 * click listener and a background, the TextView gets the display text and a text color, the
 * ImageView gets its visibility, and the plain View gets a background. Three observable slots
 * track displayText, loading and selected. Changes to them, and calls to setViewModel, set low
 * bits in mDirtyFlags, and executeBindings then recomputes only the outputs whose mask includes a
 * set bit. Text color depends on both selected and loading, so the unselected case re-reads
 * loading in a separate step.
 */
package com.sf.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.login.CountryCodesItemViewModel;
import com.sf.login.R;

import app.login.ui.BindingVariables;

public class SfLoginItemCountryCodeBindingImpl extends SfLoginItemCountryCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is found by its binding tag and none by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final View mboundView3;

    public SfLoginItemCountryCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: 0 is the RelativeLayout root, 1 the TextView, 2 the
        // ImageView and 3 the plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfLoginItemCountryCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is displayText, 1 is loading and 2 is selected, each
        // registered in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every output mask (0x19, 0x18, 0x1a, 0x1e, 0x1c), so this bit
                // alone forces a full bind.
                mDirtyFlags = 0x10L;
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
        if (BindingVariables.viewModel == variableId) {
            // Only the viewModel id is handled. Other ids return false, and an object of another
            // type throws ClassCastException.
            setViewModel((CountryCodesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CountryCodesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every output mask, so a new model, or null, rebinds every view and
            // moves all three registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 being registered only with
                // viewModel.displayText.
                return onChangeViewModelDisplayText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayText(ObservableField<String> ViewModelDisplayText, int fieldId) {
        // Only BindingVariables.all counts; a change reported under any other field id is ignored
        // and returns false.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == BindingVariables.all) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that lands while views are
            // being updated sets new bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String viewModelDisplayTextGet = null;
        View.OnClickListener viewModelClickListener = null;
        ObservableBoolean viewModelLoading = null;
        ObservableBoolean viewModelSelected = null;
        ObservableField<String> viewModelDisplayText = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelSelectedGet = false;
        int rootBackgroundColor = 0;
        int dividerBackgroundColor = 0;
        int unselectedTextColor = 0;
        int checkVisibility = 0;
        CountryCodesItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs on displayText, viewModel or invalidate-all. A null model or null field leaves
            // the text null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelDisplayText = viewModel.displayText;
                    }
                    updateRegistration(0, viewModelDisplayText);

                    if (viewModelDisplayText != null) {
                        viewModelDisplayTextGet = viewModelDisplayText.get();
                    }
            }
            // clickListener is a plain field with no observable slot, so it is re-read only when
            // the model is replaced or everything is invalidated. Reassigning it on the same model
            // has no effect until then.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        viewModelClickListener = viewModel.clickListener;
                    }
            }
            // Runs on loading, viewModel or invalidate-all. A missing model or flag counts as
            // false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(1, viewModelLoading);

                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // getColorFromResource resolves each id through the given view's context.
                    dividerBackgroundColor = getColorFromResource(mboundView3, (viewModelLoadingGet) ? (R.color.color_353535) : (R.color.cons_tags_color));
                    rootBackgroundColor = getColorFromResource(mboundView0, (viewModelLoadingGet) ? (R.color.color_181818) : (R.color.white));
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        viewModelSelected = viewModel.selected;
                    }
                    // Slot 2 follows the current model's selected flag. Re-registering detaches
                    // the listener from a previous model's flag.
                    updateRegistration(2, viewModelSelected);

                    if (viewModelSelected != null) {
                        viewModelSelectedGet = viewModelSelected.get();
                    }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            // 0x800 marks the unselected branch, and it is the only thing that
                            // lets the later step compute unselectedTextColor.
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    // the check mark is only shown for the selected entry
                    checkVisibility = (viewModelSelectedGet) ? (View.VISIBLE) : (View.GONE);
                }
            }
        }
        // the text colour of an unselected entry also depends on viewModel.loading
        if ((dirtyFlags & 0x800L) != 0) {

                // Re-reads loading because this step can run when only selected changed (0x4); in
                // that case the 0x1a block was skipped and viewModelLoadingGet would still be
                // false. Trace: selected turns false while loading is true. 0x4 reaches the 0x1e
                // block, which sets 0x800, and this read yields true, so the text gets
                // R.color.color_F5F6F5 instead of novel_detail_normal_text_color.
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                unselectedTextColor = getColorFromResource(mboundView1, (viewModelLoadingGet) ? (R.color.color_F5F6F5) : (R.color.novel_detail_normal_text_color));
        }
        int textColor = 0;
        if ((dirtyFlags & 0x1eL) != 0) {
            // Selected rows use R.color.color_FF403A. Only unselected rows vary with loading,
            // through unselectedTextColor.
            textColor = (viewModelSelectedGet) ? (getColorFromResource(mboundView1, R.color.color_FF403A)) : (unselectedTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null model or listener passes null here, which removes any earlier listener from
            // the root.
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Backgrounds are rebuilt as ColorDrawables only on 0x1a, so a change to selected or
            // displayText alone leaves them as they are.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(rootBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(dividerBackgroundColor));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelDisplayTextGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mboundView1.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // GONE rather than INVISIBLE, so the ImageView takes no space in any unselected or
            // model-less row.
            this.mboundView2.setVisibility(checkVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.displayText
        0x2L: viewModel.loading
        0x4L: viewModel.selected
        0x8L: viewModel
        0x10L: invalidate all
        higher bits: branches taken on viewModel.loading.get() and viewModel.selected.get()
    flag mapping end*/
}
