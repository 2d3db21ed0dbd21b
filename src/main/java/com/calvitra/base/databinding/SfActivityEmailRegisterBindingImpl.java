/*
 * Concrete binding for SfActivityEmailRegisterBinding that keeps three things in step with the
 * model. The error text and its icon show or hide with hasError, the error text shows the
 * errorMessage string, and the button at slot 3 gets onNextClickListener. Three local fields are
 * observed: hasError as 0, the model as 1 and errorMessage as 2. Their dirty bits are 0x1, 0x2 and
 * 0x4, and 0x8 marks a full invalidate. Setters and observer callbacks only set bits and request a
 * rebind. executeBindings takes the bits under the lock and redoes only the updates whose inputs
 * changed.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.login.EmailRegisterViewModel;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFEditText;
import com.calvitra.ui.SFTextView;

import app.base.BR;

public class SfActivityEmailRegisterBindingImpl extends SfActivityEmailRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 10 come from ids. Slots 0 to 3 are the root, the error icon, the error text
        // and the button, which are found by their tags, so mapBindings allocates eleven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 4);
        sViewsWithIds.put(R.id.back_img, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.etEmail, 7);
        sViewsWithIds.put(R.id.etNick, 8);
        sViewsWithIds.put(R.id.etPassword, 9);
        sViewsWithIds.put(R.id.etSurePassword, 10);
    }

        @NonNull
        private final LinearLayout mboundView0;
            @NonNull
            private final Button mboundView3;


    private long mDirtyFlags = -1;

    public SfActivityEmailRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SfActivityEmailRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three observed local fields; onFieldChange lists their ids.
        super(bindingComponent, root, 3
            , (IconTextView) bindings[5]
            , (TextView) bindings[2]
            , (IconTextView) bindings[1]
            , (SFEditText) bindings[7]
            , (SFEditText) bindings[8]
            , (SFEditText) bindings[9]
            , (SFEditText) bindings[10]
            , (View) bindings[4]
            , (SFTextView) bindings[6]
            );
        // These tags only serve to find the bound views, so they are cleared once each view is
        // held.
        this.errorTipView.setTag(null);
        this.errorTipIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings uses (0xb, 0xa and 0xe), so a full
                // invalidate redoes all three updates.
                mDirtyFlags = 8;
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
        if (BR.viewModel == variableId) {
            setViewModel((EmailRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmailRegisterViewModel Viewmodel) {
        // Local field 1 is the model itself, so a whole-object notification from it reaches
        // onViewModelChanged and sets 0x2.
        updateRegistration(1, Viewmodel);
        this.mViewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHasErrorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelChanged((EmailRegisterViewModel) object, fieldId);
            case 2 :
                return onErrorTipChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the ObservableBoolean that hasError held at the last binding pass. Its
     * change sets 0x1, which only the visibility mask 0xb contains.
     */
    private boolean onHasErrorChanged(androidx.databinding.ObservableBoolean ViewModelIsShowTip, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(EmailRegisterViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A set() on the observed errorMessage field notifies with BR._all and sets 0x4, which only
     * the text mask 0xe contains.
     */
    private boolean onErrorTipChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorTip, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        java.lang.String viewModelErrorTipGet = null;
        int viewModelHasErrorGetVisibilityViewGONEViewVISIBLE = 0;
        com.sf.login.EmailRegisterViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnNextClickListener = null;
        androidx.databinding.ObservableBoolean viewModelHasError = null;
        boolean viewModelHasErrorGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorTip = null;

        // 0xf covers all four input bits. With none of them set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Visibility is recomputed when hasError changes (0x1), the model changes (0x2) or a
            // full invalidate occurs (0x8).
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasError
                        viewModelHasError = viewModel.hasError;
                    }
                    // Registers slot 0 on whatever hasError object is current, so replacing the
                    // model or its field moves the observer. A null model leaves nothing
                    // registered.
                    updateRegistration(0, viewModelHasError);


                    if (viewModelHasError != null) {
                        // read viewModel.hasError.get()
                        viewModelHasErrorGet = viewModelHasError.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelHasErrorGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.hasError.get() ? View.VISIBLE : View.GONE
                    viewModelHasErrorGetVisibilityViewGONEViewVISIBLE = ((viewModelHasErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener depends only on the model, so a change to hasError or errorMessage
            // alone (0x1 or 0x4) does not reset it.
            if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onNextClickListener
                    viewModelOnNextClickListener = viewModel.onNextClickListener;
                }
            }


                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorTip
                            viewModelErrorTip = viewModel.errorMessage;
                        }
                        // Same observer move as for hasError, here on local field 2 for the
                        // errorMessage field.
                        updateRegistration(2, viewModelErrorTip);


                        if (viewModelErrorTip != null) {
                            // read viewModel.errorTip.get()
                            viewModelErrorTipGet = viewModelErrorTip.get();
                        }
                }
        }
        // Example: after errorMessage.set(...) only 0x4 is set. 0x4 & 0xe is nonzero, so the text
        // is rewritten. 0x4 & 0xb and 0x4 & 0xa are zero, so visibility and the listener stay as
        // they were.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTipView, viewModelErrorTipGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: hasError true makes both views VISIBLE. False, or a null model or field,
            // leaves the value read as false and hides both with GONE.
            this.errorTipView.setVisibility(viewModelHasErrorGetVisibilityViewGONEViewVISIBLE);
            this.errorTipIcon.setVisibility(viewModelHasErrorGetVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener, as happens with no model, removes the button's click handler.
            this.mboundView3.setOnClickListener(viewModelOnNextClickListener);
        }
    }
}
