/*
 * Binds a PreferenceItemViewModel to the label TextView, setting its text, click listener, text
 * color and background from the model. setViewModel, invalidateAll and onFieldChange each set bits
 * in mDirtyFlags; onFieldChange fires when the observed text, selected or loading field reports a
 * change. Each executeBindings call takes and clears those bits under the lock. It then recomputes
 * only the outputs whose masks overlap them.
 */
package com.sf.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.login.PreferenceItemViewModel;
import com.sf.login.R;

import app.login.ui.BR;

public class SfLoginPreferenceItemBindingImpl extends SfLoginPreferenceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public SfLoginPreferenceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SfLoginPreferenceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields, which executeBindings registers under ids 0 text, 1
        // selected and 2 loading; mapBindings got 1 because the root label is the only view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[0]
            );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask, so the first executeBindings reads all model fields.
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
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PreferenceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PreferenceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model itself as changed; 0x8 is in every mask in executeBindings, so all
            // four label properties are refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are those passed to updateRegistration in executeBindings. Each handler only
        // reacts to a whole-field change (BR._all), which is how ObservableField and
        // ObservableBoolean report a set call.
        switch (localFieldId) {
            case 0 :
                return onChangeModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelText(androidx.databinding.ObservableField<java.lang.String> ModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.databinding.ObservableBoolean ModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnabled(androidx.databinding.ObservableBoolean ModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copies then clears the flags under the lock, so changes arriving during the rest of
            // the method stay pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        androidx.databinding.ObservableField<java.lang.String> modelText1 = null;
        androidx.databinding.ObservableBoolean modelSelected = null;
        android.view.View.OnClickListener modelOnClickListener = null;
        androidx.databinding.ObservableBoolean modelEnabled = null;
        com.sf.login.PreferenceItemViewModel viewModel = mViewModel;
        boolean selectedValue = false;
        boolean notLoading = false;
        boolean darkText = true;
        android.graphics.drawable.Drawable background = null;
        int textColor = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers the all, model and text bits.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    modelText1 = viewModel.text;
                }
                // Re-registers field 0 on the current text field so a later set on it reaches
                // onChangeModelText; with a null model, text stays null.
                updateRegistration(0, modelText1);
                if (modelText1 != null) {
                    // read viewModel.text.get()
                    modelText = modelText1.get();
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    modelSelected = viewModel.selected;
                }
                updateRegistration(1, modelSelected);
                if (modelSelected != null) {
                    // read viewModel.selected.get()
                    selectedValue = modelSelected.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(selectedValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // 0x80, set only for an unselected item, is the bit the loading read below tests.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(selectedValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The background depends on selection alone: 0x1a is all, model and selected, so a
                // change to loading alone leaves it as is.
                if ((dirtyFlags & 0x1aL) != 0) {
                    background = androidx.appcompat.content.res.AppCompatResources.getDrawable(label.getContext(), selectedValue ? R.drawable.sf_login_shape_tag_selected_round_40px : R.drawable.sf_login_shape_dfdfdf_round_40px);
                }
            }
            // The listener is refreshed only with a new model or a full invalidate, not by any
            // observed field change.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.onClickListener
                modelOnClickListener = viewModel.onClickListener;
            }
        }
        // the loading state is only read when the item is not selected
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                modelEnabled = viewModel.loading;
            }
            updateRegistration(2, modelEnabled);
            // A null loading field counts as not loading.
            notLoading = !(modelEnabled != null ? modelEnabled.get() : false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // A selected item always gets dark text; an unselected one gets it only when not
            // loading. For example, selected false and loading true give notLoading false, so
            // darkText is false and color_F5F6F5 is used.
            if (!selectedValue) {
                darkText = notLoading;
            }
            if(darkText) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            textColor = androidx.databinding.ViewDataBinding.getColorFromResource(label, darkText ? R.color.color_181818 : R.color.color_F5F6F5);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.label.setOnClickListener(modelOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Null text, from a missing model or text field, leaves the label empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelText);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.label.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label, background);
        }
    }
    // dirty flag: 0x1 text, 0x2 selected, 0x4 loading, 0x8 view model, 0x10 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
