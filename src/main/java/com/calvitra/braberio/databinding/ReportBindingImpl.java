/*
 * Keeps the report layout in step with a ReportViewModel by means of dirty bits. Changes arrive in
 * two ways: through setViewModel, or through onFieldChange callbacks from four registered
 * observables. Each of these marks one bit in mDirtyFlags under the instance lock and leads to a
 * rebind. executeBindings then takes and clears those bits and reads only the model fields whose
 * bits are set. It re-registers listeners on whichever observable objects the model now holds,
 * then writes the text, visibilities and click listeners of the affected views.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class ReportBindingImpl extends ReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go into the slot numbers given here, 5
        // through 12; slots 0 through 4 hold the views the constructor later untags, which is why
        // mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_status_bar, 5);
        sViewsWithIds.put(R.id.pager_title_layout, 6);
        sViewsWithIds.put(R.id.edit_title, 7);
        sViewsWithIds.put(R.id.tvPlagiarism, 8);
        sViewsWithIds.put(R.id.baseListView, 9);
        sViewsWithIds.put(R.id.layoutBottom, 10);
        sViewsWithIds.put(R.id.textContainer, 11);
        sViewsWithIds.put(R.id.report_content, 12);
    }
    // views
    @NonNull
    private final com.sf.view.activity.braberio.widget.SoftInputRelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 13 views indexed by slot,
        // which the private constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 for the model's titleText, 1 for
        // submitEnabled, 2 for submitVisible and 3 for the model itself, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.calvitra.ui.IconTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The tags on the views in slots 0 to 4 are cleared once mapBindings has read them;
        // setRootTag then attaches this binding to the root view.
        this.backImg.setTag(null);
        this.mboundView0 = (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.submitLayout.setTag(null);
        setRootTag(root);
        // Ends construction with every binding group marked dirty, so the first bind pass writes
        // all views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is bit 4, which is part of every mask executeBindings tests (0x19, 0x1a, 0x1c and
        // 0x18), so all four view groups are refreshed; assigning instead of OR-ing drops earlier
        // bits, which this full refresh covers anyway.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is left, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted and treated as the view model; any other id leaves the
        // binding unchanged and returns false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.report.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.report.ReportViewModel ViewModel) {
        // Registering slot 3 first moves the property-change listener from any earlier model to
        // this one, or removes it when the argument is null.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in all four masks, so replacing the model refreshes the text, both
            // visibilities and the click listeners.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that id 6, the one setVariable accepts, has changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used with updateRegistration; a true result tells the
        // base class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onReportContentChange((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onShowSubmitChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onPlagiarismVisibilityChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onViewModelChange((com.sf.ui.report.ReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onReportContentChange(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelReportContent, int fieldId) {
        // Only fieldId 0, the id ObservableField and ObservableBoolean report when their value is
        // set, marks the bit; any other property id is ignored and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowSubmitChange(androidx.databinding.ObservableBoolean ViewModelShowSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlagiarismVisibilityChange(androidx.databinding.ObservableBoolean ViewModelPlagiarismVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.report.ReportViewModel ViewModel, int fieldId) {
        // The model is watched the same way, so only a whole-object change notification (fieldId
        // 0) forces all groups to refresh; notifications for a single property id are ignored
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString viewModelReportContentGet = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        boolean viewModelShowSubmitGet = false;
        int viewModelShowSubmitViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean viewModelPlagiarismVisibility = null;
        boolean viewModelPlagiarismVisibilityGet = false;
        int viewModelPlagiarismVisibilityViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelReportContent = null;
        com.sf.ui.report.ReportViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelShowSubmit = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is bits 0, 3 and 4, meaning titleText changed, the model was replaced or
            // everything was invalidated; a titleText.set(...) leaves only 0x1, which passes here
            // but fails 0x1a, 0x1c and 0x18, so only the text view is touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);


                    if (viewModelNotNull) {

                            // read viewModel.reportContent
                            viewModelReportContent = viewModel.titleText;
                    }
                    // Re-registering on every pass moves the listener to the observable the model
                    // holds now; with no model this registers null and the text is later set to
                    // null.
                    updateRegistration(0, viewModelReportContent);


                    if (viewModelReportContent != null) {
                        // read viewModel.reportContent.get()
                        viewModelReportContentGet = viewModelReportContent.get();
                    }
            }
            // Mask 0x1a is bits 1, 3 and 4; a null model or a null submitEnabled reads as false,
            // giving View.GONE for submitLayout.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);


                    if (viewModelNotNull) {

                            // read viewModel.showSubmit
                            viewModelShowSubmit = viewModel.submitEnabled;
                    }
                    updateRegistration(1, viewModelShowSubmit);


                    if (viewModelShowSubmit != null) {
                        // read viewModel.showSubmit.get()
                        viewModelShowSubmitGet = viewModelShowSubmit.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowSubmitGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.showSubmit.get() ? View.VISIBLE : View.GONE
                    viewModelShowSubmitViewVisibleViewGone = ((viewModelShowSubmitGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1c is bits 2, 3 and 4; submitVisible decides whether mboundView3 is VISIBLE
            // or GONE, and a missing model or field gives GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);


                    if (viewModelNotNull) {

                            // read viewModel.plagiarismVisibility
                            viewModelPlagiarismVisibility = viewModel.submitVisible;
                    }
                    updateRegistration(2, viewModelPlagiarismVisibility);


                    if (viewModelPlagiarismVisibility != null) {
                        // read viewModel.plagiarismVisibility.get()
                        viewModelPlagiarismVisibilityGet = viewModelPlagiarismVisibility.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPlagiarismVisibilityGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.plagiarismVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelPlagiarismVisibilityViewVisibleViewGone = ((viewModelPlagiarismVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The click listener is a plain field, not an observable, so it is reread only when
            // the model is replaced or everything is invalidated (0x18), and it becomes null when
            // there is no model.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);


                    if (viewModelNotNull) {

                            // read viewModel.clickListener
                            viewModelClickListener = viewModel.clickListener;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // One listener receives clicks from both the back icon and the submit layout; with no
            // model both are cleared.
            this.backImg.setOnClickListener(viewModelClickListener);
            this.submitLayout.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelPlagiarismVisibilityViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelReportContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.submitLayout.setVisibility(viewModelShowSubmitViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reportContent
        flag 1 (0x2L): viewModel.showSubmit
        flag 2 (0x4L): viewModel.plagiarismVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.plagiarismVisibility.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.plagiarismVisibility.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showSubmit.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showSubmit.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
