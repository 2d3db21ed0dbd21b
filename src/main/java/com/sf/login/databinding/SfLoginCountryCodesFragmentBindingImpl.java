/*
 * Sets the background of the country code list from CountryCodesViewModel.loading. setViewModel
 * and changes to the observed loading flag set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-registers the listener on the current
 * loading object, and sets the RecyclerView background from loading.get(). Each access to
 * mDirtyFlags after construction happens inside synchronized(this), so a change that arrives
 * during a bind sets fresh bits for the next pass.
 */
package com.sf.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.login.CountryCodesViewModel;
import com.sf.login.R;

import app.login.ui.BindingVariables;

public class SfLoginCountryCodesFragmentBindingImpl extends SfLoginCountryCodesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the bindings array is filled by looking up this id, because the
        // SwipeRefreshLayout is found by id rather than by a binding tag.
        sViewsWithIds.put(R.id.swiperefreshlayout, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public SfLoginCountryCodesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns three slots: 0 is the root LinearLayout, 1 is the
        // RecyclerView and 2 is the SwipeRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SfLoginCountryCodesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so later lookups by view return this instance. invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them, because 0x4 alone passes every
                // mask test in executeBindings.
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
        // Only the viewModel id is accepted. Any other id returns false with nothing changed, and
        // a value of the wrong type throws ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CountryCodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CountryCodesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        // A null model is allowed. The next bind then finds no loading flag and takes the false
        // branch.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot executeBindings registers for viewModel.loading, so a change
                // to that ObservableBoolean arrives here.
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    // Marks only the loading bit. Returning true lets ViewDataBinding request the
                    // rebind.
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading = null;
        CountryCodesViewModel viewModel = mViewModel;
        int viewModelLoadingBackgroundColor = 0;

        // Any of loading, viewModel or invalidate-all recomputes the color. For example,
        // loading.set(false) sets 0x1, and this pass then reads false and picks R.color.white.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Moves the slot-0 listener to the current model's loading object, or drops it
                // when there is none, so a replaced model's flag stops triggering rebinds.
                updateRegistration(0, viewModelLoading);

                boolean viewModelLoadingGet = false;
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // list background: black while the flag is set, otherwise white
                viewModelLoadingBackgroundColor = getColorFromResource(this.recyclerView, (viewModelLoadingGet) ? (R.color.color_000000) : (R.color.white));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.recyclerView, Converters.convertColorToDrawable(viewModelLoadingBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loading
        0x2L: viewModel
        0x4L: invalidate all
        0x8L: viewModel.loading.get() is false
        0x10L: viewModel.loading.get() is true
    flag mapping end*/
}
