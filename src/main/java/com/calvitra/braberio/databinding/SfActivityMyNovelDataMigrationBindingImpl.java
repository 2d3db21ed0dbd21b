/*
 * Binds a data-migration screen to a MyNovelMigrationViewModel. The model's statusText string goes
 * into finishTvTip2, its loading flag switches two pairs of views between VISIBLE and GONE, and
 * its migrateClickListener goes onto primaryText. setViewModel and the change callbacks only set
 * bits in mDirtyFlags under the object's lock and then ask for a rebind. executeBindings later
 * takes and clears those bits and reapplies only the parts whose bits were set. The view model and
 * its two observables are watched in registration slots 2, 0 and 1, and onFieldChange maps each
 * slot back to its handler.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfActivityMyNovelDataMigrationBindingImpl extends SfActivityMyNovelDataMigrationBinding {

    /**
     * Null because the layout has no included layouts; it is passed as such to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot, 6 to 13, in the 14-element bindings array the private
        // constructor reads. A slot number here must match the index the constructor casts for
        // that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.rl, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 8);
        sViewsWithIds.put(com.calvitra.braberio.R.id.title_tv, 9);
        sViewsWithIds.put(com.calvitra.braberio.R.id.data_migration_html_tip, 10);
        sViewsWithIds.put(com.calvitra.braberio.R.id.progressTvTip, 11);
        sViewsWithIds.put(com.calvitra.braberio.R.id.finishTvTip, 12);
        sViewsWithIds.put(com.calvitra.braberio.R.id.progress_bar, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * scrollView and primaryText share one visibility value, and secondaryLayout and secondaryText
     * always get the opposite one, both set in executeBindings.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout secondaryLayout;
    @NonNull
    private final android.widget.TextView primaryText;
    @NonNull
    private final android.widget.TextView secondaryText;

    public SfActivityMyNovelDataMigrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-slot array, one entry per view index from 0 to 13,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SfActivityMyNovelDataMigrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the status field, 1 for the loading flag and
        // 2 for the view model itself. Each bindings index cast here must agree with the id table
        // above.
        super(bindingComponent, root, 3
            , (com.calvitra.ui.IconTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (com.calvitra.ui.AutoMoveTxtProgressBar) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.calvitra.ui.SFTextView) bindings[9]
            );
        // finishTvTip2 is inherited from the parent binding and filled by the call above. The tag
        // of each view held in a field is cleared once the view has been found.
        this.finishTvTip2.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.secondaryLayout = (android.widget.LinearLayout) bindings[2];
        this.secondaryLayout.setTag(null);
        this.primaryText = (android.widget.TextView) bindings[4];
        this.primaryText.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[5];
        this.secondaryText.setTag(null);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x8 and schedules the first pass, which fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone refreshes everything because it lies inside each of the masks 0xc, 0xd
                // and 0xe tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the same id that setViewModel passes to notifyPropertyChanged, is treated as
        // the view model. Any other id returns false and changes nothing, and a value of the wrong
        // type for id 6 fails the cast.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.MyNovelMigrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.MyNovelMigrationViewModel viewModel) {
        // Slot 2 now observes the new view model, so a later whole-object change on it comes back
        // through onViewModelChange.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies inside all three masks, so a new view model causes the listener, the
            // status text and the loading flag to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Slots 0 and 1 hold the statusText and loading
        // objects registered in executeBindings, and slot 2 holds the view model; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onFinishTipChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onProgressShowChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelChange((com.sf.ui.my.novel.MyNovelMigrationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onFinishTipChange(androidx.databinding.ObservableField<java.lang.String> ViewModelFinishTip, int fieldId) {
        // Only a fieldId of 0 marks bit 0x1, and through mask 0xd that refreshes the text alone.
        // Any other id returns false with nothing marked.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onProgressShowChange(androidx.databinding.ObservableBoolean ViewModelIsShowProgress, int fieldId) {
        // Only a fieldId of 0 marks bit 0x2, which through mask 0xe refreshes only the four
        // visibilities.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onViewModelChange(com.sf.ui.my.novel.MyNovelMigrationViewModel ViewModel, int fieldId) {
        // A fieldId of 0 marks bit 0x4, which rereads every value taken from the view model.
        if (fieldId == 0) {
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
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or an observable is null: the text becomes null
        // and loading counts as false, so scrollView and primaryText end up VISIBLE and the other
        // two GONE.
        java.lang.String ViewModelFinishTipGet = null;
        boolean viewModelProgressShowGetFalse = false;
        boolean viewModelProgressShowGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFinishTip = null;
        android.view.View.OnClickListener viewModelSetMigrationDataListenerViewModel = null;
        androidx.databinding.ObservableBoolean viewModelProgressShow = null;
        int viewModelProgressShowViewGONEViewVISIBLE = 0;
        int viewModelProgressShowViewGONEViewVISIBLE1 = 0;
        // The field is read once, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        com.sf.ui.my.novel.MyNovelMigrationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xc matches only a new view model or a full invalidation, and only then is
                // the click listener read again.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.setMigrationDataListener
                            viewModelSetMigrationDataListenerViewModel = viewModel.migrateClickListener;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.finishTip
                            viewModelFinishTip = viewModel.statusText;
                        }
                    // Registering the current statusText object in slot 0 means its later changes
                    // reach onFinishTipChange, even after the view model has swapped in a
                    // different field object.
                    updateRegistration(0, viewModelFinishTip);

                        if (viewModelFinishTip != null) {
                            // read viewModel.finishTip.get()
                            ViewModelFinishTipGet = viewModelFinishTip.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowProgress
                            viewModelProgressShow = viewModel.loading;
                        }
                    // Registering the current loading object in slot 1 routes its later changes to
                    // onProgressShowChange.
                    updateRegistration(1, viewModelProgressShow);

                        if (viewModelProgressShow != null) {
                            // read viewModel.isShowProgress.get()
                            viewModelProgressShowGet = viewModelProgressShow.get();
                        }
                    // Bits 0x10 to 0x80 record which branch each visibility choice took, but only
                    // in this pass's local copy of the flags.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelProgressShowGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read !viewModelProgressShowGet
                        viewModelProgressShowGetFalse = !viewModelProgressShowGet;
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelProgressShowGetFalse) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModelProgressShowGet ? View.GONE : View.VISIBLE
                        viewModelProgressShowViewGONEViewVISIBLE = ((viewModelProgressShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read !viewModelProgressShowGet ? View.GONE : View.VISIBLE
                        viewModelProgressShowViewGONEViewVISIBLE1 = ((viewModelProgressShowGetFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // These checks use the local copy, so a view is touched only when one of its inputs
        // changed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            // A null string is passed on as it is when the view model or its statusText is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishTvTip2, ViewModelFinishTipGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: loading true makes scrollView and primaryText GONE and secondaryLayout and
            // secondaryText VISIBLE, and loading false swaps the two pairs.
            this.scrollView.setVisibility(viewModelProgressShowViewGONEViewVISIBLE);
            this.secondaryLayout.setVisibility(viewModelProgressShowViewGONEViewVISIBLE1);
            this.primaryText.setVisibility(viewModelProgressShowViewGONEViewVISIBLE);
            this.secondaryText.setVisibility(viewModelProgressShowViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model this sets a null listener in place of any earlier one.
            this.primaryText.setOnClickListener(viewModelSetMigrationDataListenerViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.finishTip
        flag 1 (0x2L): viewModel.isShowProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isShowProgress ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isShowProgress ? View.GONE : View.VISIBLE
        flag 6 (0x40L): !viewModel.isShowProgress ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !viewModel.isShowProgress ? View.GONE : View.VISIBLE
      flag mapping end*/
}
