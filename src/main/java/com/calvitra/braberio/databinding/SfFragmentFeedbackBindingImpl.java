/*
 * Keeps the feedback screen's views in step with a FeedbackViewModel through five observable
 * slots, registered as local fields 0 to 4: keyboardShown, content, showForm, the model itself and
 * isRefreshing. Each slot has its own dirty bit (0x1, 0x2, 0x4, 0x8, 0x10), and invalidateAll sets
 * 0x20. onFieldChange sets the matching bit, and setViewModel sets 0x8 before asking for a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads from the model only the
 * values whose bits are set, re-registers the observable fields it read, and pushes visibility,
 * text, listeners and the refreshing state onto the views.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfFragmentFeedbackBindingImpl extends SfFragmentFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views found by id take slots 10 to 13; slots 0 to 9 hold tagged views found
        // through the layout, 14 slots in all.
        sViewsWithIds.put(R.id.qq, 10);
        sViewsWithIds.put(R.id.email, 11);
        sViewsWithIds.put(R.id.phone, 12);
        sViewsWithIds.put(R.id.bot_line, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout bottomInputLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x20
     * straight away.
     */
    private long mDirtyFlags = -1L;

    public SfFragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SfFragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used by updateRegistration ids 0 to 4; the cast
        // order must match the superclass constructor's parameters.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (com.calvitra.ui.SFEditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[9]
            , (com.calvitra.ui.SFEditText) bindings[12]
            , (com.calvitra.ui.SFEditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Views found through layout tags get their tags cleared here; botLine, emailInput,
        // phoneInput and qqInput were found by id and are not touched.
        this.botInputView.setTag(null);
        this.contentInput.setTag(null);
        this.feedbackInput.setTag(null);
        this.keyboardView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomInputLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomInputLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.submitButton.setTag(null);
        this.refreshLayout.setTag(null);
        this.sendText.setTag(null);
        setRootTag(root);
        // Sets the 0x20 bit so that the first executeBindings reads every value from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask executeBindings tests (0x29, 0x28, 0x2a, 0x2c, 0x38),
                // so it forces each group to be re-read and re-applied.
                mDirtyFlags = 0x20L;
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
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (6 == variableId) {
            setViewModel((com.sf.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.viewmodel.FeedbackViewModel ViewModel) {
        // Registering the model in slot 3 routes the model's own change notifications to
        // onViewModelChanged; passing null drops the listener on the previous model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the variable with id 6 changed, then requests a
        // rebind so that executeBindings picks up bit 0x8.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an id outside 0 to 4
        // returns false, which tells the base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onShowKeyboardChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onShowContactChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onViewModelChanged((com.sf.viewmodel.FeedbackViewModel) object, fieldId);
            case 4 :
                return onRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onShowKeyboardChanged(androidx.databinding.ObservableBoolean ViewModelIsShowKeyBoard, int fieldId) {
        // Only a fieldId of 0 marks the keyboard bit, and any other id returns false; the four
        // handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowContactChanged(androidx.databinding.ObservableBoolean ViewModelIsShowContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.viewmodel.FeedbackViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshingChanged(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardShowingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowFormViewGONEViewVISIBLE = 0;
        boolean viewModelIsRefreshingGet = false;
        android.view.View.OnClickListener viewModelSendClickListener = null;
        android.view.View.OnClickListener viewModelQueryClickListener = null;
        androidx.databinding.ObservableBoolean viewModelKeyboardShown = null;
        androidx.databinding.ObservableBoolean viewModelShowForm = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowFormViewGONEViewVISIBLE1 = 0;
        java.lang.String viewModelContentGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardShowing = false;
        com.sf.viewmodel.FeedbackViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowForm = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardShowing1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowForm1 = false;

        // 0x3f covers every bit a change can set; if none is set no model value is read, and the
        // view updates below test the same masks, so they do nothing either.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is 0x20, 0x8 and 0x1: a full invalidation, a new model or a keyboardShown
            // change. For example, a keyboardShown change alone gives flags 0x1; 0x1 & 0x29 is
            // nonzero while the other masks give zero, so only this group and its matching view
            // update run.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read FeedbackViewModel.keyboardShown
                        viewModelKeyboardShown = viewModel.keyboardShown;
                    }
                    // Runs even when the model is null, so the slot 0 listener either moves to the
                    // current ObservableBoolean or is removed.
                    updateRegistration(0, viewModelKeyboardShown);


                    // With no model or no field the value stays false, so keyboardView ends up
                    // GONE.
                    if (viewModelKeyboardShown != null) {
                        // read FeedbackViewModel.keyboardShown.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardShowing1 = viewModelKeyboardShown.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardShowing1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardShowing = androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardShowing1;
                    // the keyboard placeholder is only visible while the keyboard is shown
                    androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardShowingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardShowing) ? (View.VISIBLE) : (View.GONE));
            }
            // The listeners are plain fields, not observables, so they are re-read only on a full
            // invalidation or a new model (0x20 or 0x8).
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read FeedbackViewModel.sendClickListener
                        viewModelSendClickListener = viewModel.sendClickListener;
                        // read FeedbackViewModel.queryClickListener
                        viewModelQueryClickListener = viewModel.queryClickListener;
                        // read FeedbackViewModel.refreshListener
                        viewModelRefreshListener = viewModel.refreshListener;
                    }
            }
            // 0x2a adds the content bit 0x2 to the invalidation and model bits.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read FeedbackViewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(1, viewModelContent);


                    // A missing model or field leaves the text null, and that null is then written
                    // to both inputs.
                    if (viewModelContent != null) {
                        // read FeedbackViewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // 0x2c adds the showForm bit 0x4; with no model the value is false, so botInputView
            // and the list become VISIBLE and bottomInputLayout becomes GONE.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read FeedbackViewModel.showForm
                        viewModelShowForm = viewModel.showForm;
                    }
                    updateRegistration(2, viewModelShowForm);


                    if (viewModelShowForm != null) {
                        // read FeedbackViewModel.showForm.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowForm1 = viewModelShowForm.get();
                    }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowForm1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowForm = androidxDatabindingViewDataBindingSafeUnboxViewModelShowForm1;
                    // A true showForm shows bottomInputLayout and
                    // hides botInputView and the list; false does the reverse.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowFormViewGONEViewVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowForm) ? (View.VISIBLE) : (View.GONE));
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowFormViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowForm) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x38 adds the isRefreshing bit 0x10; a null model leaves the value false, which
            // stops the refresh indicator.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read FeedbackViewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(4, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read FeedbackViewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
            }
        }
        // Each view update repeats the mask of the group that computed its value, so a view is
        // written only when that value was just recomputed; for instance, flags of 0x4 update the
        // three visibilities and nothing else.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.botInputView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowFormViewGONEViewVISIBLE);
            this.bottomInputLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowFormViewGONEViewVISIBLE1);
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowFormViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Both inputs receive the same content string; TextViewBindingAdapter.setText skips
            // the write when the shown text already equals it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, viewModelContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackInput, viewModelContentGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.keyboardView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardShowingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null model sets null listeners, which removes any earlier ones from the button,
            // the refresh layout and the send text.
            this.submitButton.setOnClickListener(viewModelSendClickListener);
            this.refreshLayout.setOnRefreshListener(viewModelRefreshListener);
            this.sendText.setOnClickListener(viewModelQueryClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.refreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
}
