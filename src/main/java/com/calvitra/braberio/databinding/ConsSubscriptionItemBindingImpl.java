/*
 * Binds a ConsSubscriptionItemViewModel to one list row. Five observables (status, time,
 * sourceName, description and title) and two click listeners feed the base class's views plus the
 * row's root layout. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the bits and updates just the views whose bits
 * are set. The slot passed to updateRegistration, the case in onFieldChange and the masks in
 * executeBindings all use the same numbering, so changing one means changing all three.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.record.ConsSubscriptionItemViewModel;

/**
 * Supplies the abstract setViewModel and the root LinearLayout, which the base does not expose.
 */
public class ConsSubscriptionItemBindingImpl extends ConsSubscriptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id; every slot is filled from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Seven slots: the root at index 0 and the six public views at indices 1 to 6.
     */
    public ConsSubscriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConsSubscriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, ids 0 to 5. Binding slot 2 becomes novelImage, 1 cover, 6
        // catalogText, 4 authorText, 5 descText and 3 titleText.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.novelImage.setTag(null);
        this.cover.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.catalogText.setTag(null);
        this.authorText.setTag(null);
        this.descText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags so the first pass runs every
        // section.
        invalidateAll();
    }

    /**
     * Bit 0x40 is in every mask tested in executeBindings, so setting it alone refreshes every
     * view; any other pending bits are redundant and are overwritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit still waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted and routed to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((ConsSubscriptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 5 moves the listener from any previous view model to this one. Bit 0x20 is in every
     * section mask, so all fields and both listeners are re-read. null is allowed and leaves every
     * view at the defaults described in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable ConsSubscriptionItemViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Maps slots to handlers: 0 status, 1 time, 2 sourceName, 3 description, 4 title, 5 the view
     * model itself. Each cast must match what was registered under that slot. A true result makes
     * the base schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onTimeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSourceNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDescriptionChange((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 4 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChange((ConsSubscriptionItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler here, this reacts only to fieldId 0, which ObservableInt and
     * ObservableField pass from set. Any other id is ignored and triggers no rebind.
     */
    private boolean onStatusChange(androidx.databinding.ObservableInt ViewModelCategoryId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSourceNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChange(androidx.databinding.ObservableField<android.text.Spanned> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A fieldId 0 notification from the view model sets bit 0x20, forcing every section to
     * re-read. Other bindable property ids are ignored.
     */
    private boolean onViewModelChange(ConsSubscriptionItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the changes recorded since the last pass, touching only the views whose inputs
     * changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock. Changes during this pass set new bits and schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNovelImgVisibility = 0;
        java.lang.String viewModelTimeGetValue = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelDescription = null;
        java.lang.String viewModelSourceName = null;
        java.lang.String viewModelTitleGetValue1 = null;
        android.view.View.OnClickListener viewModelOnItemClickListener = null;
        // With a null view model, status stays 0 so novelImage is hidden, all texts and the cover
        // URL are null, and both click listeners are cleared.
        com.sf.ui.my.record.ConsSubscriptionItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        android.text.Spanned viewModelDescriptionGetValue = null;
        android.view.View.OnClickListener viewModelOnMenuClickListener = null;
        boolean viewModelStatusGetValueEq1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSourceName1 = null;
        int viewModelStatusGetValue = 0;

        // 0x7f covers bits 0 to 6, the only bits the setters and callbacks record.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Runs for status's bit 0x1, a new view model 0x20 or invalidateAll 0x40. Only
                // status 1 shows novelImage; 0, 2 or a missing status hides it.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus = viewModel.status;
                        }
                        updateRegistration(0, viewModelStatus);


                        if (viewModelStatus != null) {
                            // read viewModel.status.get()
                            viewModelStatusGetValue = viewModelStatus.get();
                        }


                        // read viewModel.status.get() == 1
                        viewModelStatusGetValueEq1 = (viewModelStatusGetValue) == (1);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelStatusGetValueEq1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.status.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelNovelImgVisibility = ((viewModelStatusGetValueEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The time string ends up as descText's text.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.time;
                        }
                        updateRegistration(1, viewModelTime);


                        if (viewModelTime != null) {
                            // read viewModel.time.get()
                            viewModelTimeGetValue = viewModelTime.get();
                        }
                }
                // The sourceName string is passed to TagSimpleDraweeView.bindUrl for cover,
                // including when it is null.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sourceName
                            viewModelSourceName1 = viewModel.sourceName;
                        }
                        updateRegistration(2, viewModelSourceName1);


                        if (viewModelSourceName1 != null) {
                            // read viewModel.sourceName.get()
                            viewModelSourceName = viewModelSourceName1.get();
                        }
                }
                // onActionClick and onItemClick are plain fields, not observables, so they are
                // picked up only when the view model is set again, notifies with fieldId 0, or
                // invalidateAll runs.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onActionClick
                            viewModelOnMenuClickListener = viewModel.onActionClick;
                            // read viewModel.onItemClick
                            viewModelOnItemClickListener = viewModel.onItemClick;
                        }
                }
                // Slot 3 tracks description, an ObservableField of Spanned rather than String.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.description;
                        }
                        updateRegistration(3, viewModelDescription);


                        if (viewModelDescription != null) {
                            // read viewModel.description.get()
                            viewModelDescriptionGetValue = viewModelDescription.get();
                        }
                }
                // Slot 4 tracks title; a null field or value leaves titleText's text null.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle1 = viewModel.title;
                        }
                        updateRegistration(4, viewModelTitle1);


                        if (viewModelTitle1 != null) {
                            // read viewModel.title.get()
                            viewModelTitleGetValue1 = viewModelTitle1.get();
                        }
                }
        }

        if ((dirtyFlags & 0x61L) != 0) {

            this.novelImage.setVisibility(viewModelNovelImgVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.cover, viewModelSourceName);
        }
        // The whole row runs onItemClick, while catalogText runs onActionClick. A null listener
        // replaces whatever was set before.
        if ((dirtyFlags & 0x60L) != 0) {

            this.rootLayout.setOnClickListener(viewModelOnItemClickListener);
            this.catalogText.setOnClickListener(viewModelOnMenuClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // authorText shows viewModel.description as a Spanned, so its styling spans are kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, viewModelDescriptionGetValue);
        }
        // descText shows viewModel.time, updated only when time, the view model or invalidateAll
        // sets its bits.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelTimeGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // titleText shows viewModel.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.sourceName
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.status.get() == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.status.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
