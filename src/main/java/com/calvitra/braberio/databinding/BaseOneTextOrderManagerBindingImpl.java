/*
 * Drives three tab buttons from a BaseOneTextOrderManagerViewModel. The selected-tab ObservableInt
 * decides which button gets the highlight colour, and the view model supplies one click listener
 * per button. setViewModel and onSelectedFlagChanged set bits in mDirtyFlags (0x2 for the model,
 * 0x1 for the selected tab, 0x4 from invalidateAll) and request a rebind. executeBindings takes
 * and clears the bits, recolours all three buttons when any of those bits is set, and swaps the
 * click listeners only when the model bit or the full-refresh bit is set.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class BaseOneTextOrderManagerBindingImpl extends BaseOneTextOrderManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // top and container_layout are found by id into slots 4 and 5; slots 1 to 3 hold the
        // buttons and slot 0 the root, all found by tag.
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.container_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public BaseOneTextOrderManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are collected, matching indexes 0 to 5 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseOneTextOrderManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observable slots: local id 0 for the selected tab and 1 for the view
        // model. The casts reorder the slots into the base constructor's parameter order: album,
        // comic, container, novel, top.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Only the views found by tag have their tag cleared; top and the container were found by
        // id.
        this.albumButton.setTag(null);
        this.comicButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.novelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x6, so the first pass sets the colours and the
                // listeners.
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
        // Id 6 is the only one accepted, and setViewModel reports the change under that same id.
        if (6 == variableId) {
            setViewModel((com.sf.ui.order.manager.BaseOneTextOrderManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.order.manager.BaseOneTextOrderManagerViewModel ViewModel) {
        // Observes the new model at local id 1 before storing it, so that onViewModelChanged
        // follows this model.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new model refreshes the colours and all three
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the ObservableInt read from viewModel.selectedTab and id 1 is the view
        // model; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onSelectedFlagChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onViewModelChanged((com.sf.ui.order.manager.BaseOneTextOrderManagerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedFlagChanged(androidx.databinding.ObservableInt ViewModelSelectedFlag, int fieldId) {
        // A selected-tab change sets only 0x1, which is in 0x7 but not in 0x6, so the colours
        // change and the listeners stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.order.manager.BaseOneTextOrderManagerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes made during this pass queue
            // up for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedFlagGet = 0;
        android.view.View.OnClickListener viewModelTab1ClickListener = null;
        android.view.View.OnClickListener viewModelTab0ClickListener = null;
        android.view.View.OnClickListener viewModelTab2ClickListener = null;
        com.sf.ui.order.manager.BaseOneTextOrderManagerViewModel viewModel = this.viewModel;
        int albumButtonTextColor = 0;
        int comicButtonTextColor = 0;
        int novelButtonTextColor = 0;
        boolean albumSelected = false;
        boolean comicSelected = false;
        boolean novelSelected = false;
        androidx.databinding.ObservableInt viewModelSelectedFlag = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners are read only for a new model or a full refresh; a selected-tab change
            // alone skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {

                        // read viewModel.tab1ClickListener
                        viewModelTab1ClickListener = viewModel.tab1ClickListener;
                        // read viewModel.tab2ClickListener
                        viewModelTab2ClickListener = viewModel.tab2ClickListener;
                        // read viewModel.tab0ClickListener
                        viewModelTab0ClickListener = viewModel.tab0ClickListener;
                    }
            }

                        // The selected tab is read on every pass that gets here, because any of
                        // 0x1, 0x2 or 0x4 can change the colours.
                        if (viewModel != null) {
                            // read viewModel.selectedFlag
                            viewModelSelectedFlag = viewModel.selectedTab;
                        }
                        // Re-registering local id 0 keeps the observer on whichever ObservableInt
                        // the current model holds; with no model, null is registered.
                        updateRegistration(0, viewModelSelectedFlag);

                        // With no model or no selectedTab the value stays 0, so the novel button
                        // is the one highlighted.
                        if (viewModelSelectedFlag != null) {
                            // read viewModel.selectedFlag.get()
                            viewModelSelectedFlagGet = viewModelSelectedFlag.get();
                        }

            // selected flag 1 highlights the album button, 0 the novel button, 2 the comic button
            albumSelected = (viewModelSelectedFlagGet) == (1);
            // A value other than 0, 1 or 2 leaves all three flags false, so no button is
            // highlighted.
            novelSelected = (viewModelSelectedFlagGet) == (0);
            comicSelected = (viewModelSelectedFlagGet) == (2);

                // These bits record which colour branch each button took. The later checks mask
                // with 0x7 and 0x6, so the bits do not change which views are updated.
                if((dirtyFlags & 0x7L) != 0) {
                    if(albumSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(novelSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(comicSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Example: a selected value of 2 gives new_box_title_color to the comic button and
                // index_novel_type_text_color to the album and novel buttons.
                albumButtonTextColor = albumSelected ? getColorFromResource(this.albumButton, R.color.new_box_title_color) : getColorFromResource(this.albumButton, R.color.index_novel_type_text_color);
                novelButtonTextColor = novelSelected ? getColorFromResource(this.novelButton, R.color.new_box_title_color) : getColorFromResource(this.novelButton, R.color.index_novel_type_text_color);
                comicButtonTextColor = comicSelected ? getColorFromResource(this.comicButton, R.color.new_box_title_color) : getColorFromResource(this.comicButton, R.color.index_novel_type_text_color);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.albumButton.setTextColor(albumButtonTextColor);
            this.comicButton.setTextColor(comicButtonTextColor);
            this.novelButton.setTextColor(novelButtonTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Album gets tab1, comic tab2 and novel tab0, matching the selected values 1, 2 and 0
            // that highlight them; a null model clears all three listeners.
            this.albumButton.setOnClickListener(viewModelTab1ClickListener);
            this.comicButton.setOnClickListener(viewModelTab2ClickListener);
            this.novelButton.setOnClickListener(viewModelTab0ClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedFlag
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.selectedFlag.get() == 1 ? @color/new_box_title_color : @color/index_novel_type_text_color
        flag 4 (0x10L): viewModel.selectedFlag.get() == 1 ? @color/new_box_title_color : @color/index_novel_type_text_color
        flag 5 (0x20L): viewModel.selectedFlag.get() == 2 ? @color/new_box_title_color : @color/index_novel_type_text_color
        flag 6 (0x40L): viewModel.selectedFlag.get() == 2 ? @color/new_box_title_color : @color/index_novel_type_text_color
        flag 7 (0x80L): viewModel.selectedFlag.get() == 0 ? @color/new_box_title_color : @color/index_novel_type_text_color
        flag 8 (0x100L): viewModel.selectedFlag.get() == 0 ? @color/new_box_title_color : @color/index_novel_type_text_color
    flag mapping end*/
}
