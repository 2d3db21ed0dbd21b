/*
 * Keeps three text views equal to three observable strings of a CardShowViewModel. Setting the
 * view model or a change in any of the three strings only sets a dirty bit and asks for a rebind;
 * executeBindings then ignores which bits were set, re-reads all three strings, re-registers them
 * and rewrites all three texts.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

/**
 * Binds sf_fragment_card_show: the view model's card name, description and count go to the title,
 * description and count texts (fields 0, 1 and 2, flag 0x8 the view model itself).
 */
public class SfFragmentCardShowBindingImpl extends SfFragmentCardShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views are found by id into slots 1 to 8 of a nine-slot array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardImage, 1);
        sViewsWithIds.put(R.id.placeholderImage, 2);
        sViewsWithIds.put(R.id.totalImage, 3);
        sViewsWithIds.put(R.id.countText, 4);
        sViewsWithIds.put(R.id.descText, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.unGetText, 7);
        sViewsWithIds.put(R.id.viewSwitcher, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfFragmentCardShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SfFragmentCardShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched observables: local fields 0, 1 and 2 are name, description and count, in
        // the order executeBindings registers them.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ViewSwitcher) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies above the three field bits and the view model bit; any nonzero value
                // works, because only hasPendingBindings reads the mask and executeBindings just
                // zeroes it.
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
        // 6 is the variable id for viewModel here; any other id returns false and leaves the
        // binding unchanged.
        if (6 == variableId) {
            setViewModel((com.sf.bean.CardShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.bean.CardShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Every notification from a watched field counts, whatever its fieldId; for example
            // local field 2 (count) sets 1L << 2 = 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true makes the base class schedule a rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before reading, so a change arriving during this pass sets a new bit and
            // brings another pass.
            mDirtyFlags = 0;
        }
        com.sf.bean.CardShowViewModel viewModel = mViewModel;
        // A null view model leaves all three observables null.
        androidx.databinding.ObservableField<String> name = viewModel == null ? null : viewModel.cardName;
        androidx.databinding.ObservableField<String> description = viewModel == null ? null : viewModel.cardDescription;
        androidx.databinding.ObservableField<String> count = viewModel == null ? null : viewModel.cardCount;
        // updateRegistration moves this binding's listener for each slot to the current
        // observable; passing null drops the old one, so a replaced view model stops driving the
        // texts.
        updateRegistration(0, name);
        updateRegistration(1, description);
        updateRegistration(2, count);
        // A null observable or null value passes null, which TextView shows as empty text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, name == null ? null : name.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(descText, description == null ? null : description.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, count == null ? null : count.get());
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
