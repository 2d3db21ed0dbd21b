/*
 * Drives a fragment with two collapsible tag lists inside a pull-to-refresh layout from an
 * IndexTagListViewModel. setViewModel observes the model in slot 1, and executeBindings observes
 * its ipExpanded, sysExpanded and isRefreshing flags in slots 0, 2 and 3; each change arrives
 * through onFieldChange and only sets a bit in mDirtyFlags. executeBindings takes and clears the
 * bits under the lock, then recomputes and applies only the groups those bits touch: the click and
 * refresh listeners, each list's visibility with its arrow icon, and the refreshing indicator. Bit
 * 4, the full rebind, is part of every group's mask.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.main.tags.IndexTagListViewModel;
import com.calvitra.braberio.R;

public class SfFragmentIndexTagListBindingImpl extends SfFragmentIndexTagListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two titles are looked up by id, at 5 and 6; indices 0 to 4 are filled by
        // mapBindings without this table.
        sViewsWithIds.put(R.id.tvIpTitle, 5);
        sViewsWithIds.put(R.id.tvSysTitle, 6);
    }
    // bit 0: isShowIpList, bit 1: viewModel, bit 2: isShowSysList, bit 3: isRefreshing, bit 4: rebind everything
    private long mDirtyFlags = -1L;
    /**
     * The base class exposes no field for the two arrows, so this subclass holds them itself and
     * sets their clicks and icons.
     */
    @NonNull
    private final android.widget.ImageView ipArrowView;
    @NonNull
    private final android.widget.ImageView sysArrowView;

    public SfFragmentIndexTagListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of mapped views: root at 0, ipArrowView 1, rvIpTags 2, sysArrowView 3,
        // rvSysTags 4, titles 5 and 6, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SfFragmentIndexTagListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 ipExpanded, 1 the view model, 2 sysExpanded, 3 isRefreshing; the
        // same numbers are used by onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (com.sf.view.ui.CustomRecycleView) bindings[2]
            , (com.sf.view.ui.CustomRecycleView) bindings[4]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.ipArrowView = (android.widget.ImageView) bindings[1];
        // Each view that executeBindings writes to has its tag cleared after mapping; the two
        // titles, which it never writes, are left alone.
        this.ipArrowView.setTag(null);
        this.sysArrowView = (android.widget.ImageView) bindings[3];
        this.sysArrowView.setTag(null);
        this.rvIpTags.setTag(null);
        this.rvSysTags.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone triggers every group, because each mask in executeBindings (0x12,
                // 0x13, 0x16, 0x1a) contains 0x10.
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.tags.IndexTagListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.tags.IndexTagListViewModel ViewModel) {
        // Slot 1 holds the model itself; its three ObservableBoolean fields are registered in
        // executeBindings, so replacing the model moves all three observers on the next pass.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under variable id 6, the same id setVariable accepts, then
        // schedules a rebind to apply it.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler marks its own bit,
        // and an unknown slot returns false without marking anything.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowIpList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.main.tags.IndexTagListViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowSysList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowIpList(androidx.databinding.ObservableBoolean ViewModelIsShowIpList, int fieldId) {
        // Here and in the three handlers below, only field id 0 counts as a change; other ids
        // return false and the flags stay as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.tags.IndexTagListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSysList(androidx.databinding.ObservableBoolean ViewModelIsShowSysList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a change arriving during the
            // pass sets fresh bits for the next pass instead of being cleared with these.
            mDirtyFlags = 0;
        }
        IndexTagListViewModel viewModel = mViewModel;
        View.OnClickListener viewModelIpToggleListener = null;
        View.OnClickListener viewModelSysToggleListener = null;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        ObservableBoolean viewModelIsShowIpList = null;
        boolean viewModelIsShowIpListGet = false;
        int viewModelIsShowIpListVisibility = 0;
        Drawable viewModelIsShowIpListDrawable = null;
        ObservableBoolean viewModelIsShowSysList = null;
        boolean viewModelIsShowSysListGet = false;
        int viewModelIsShowSysListVisibility = 0;
        Drawable viewModelIsShowSysListDrawable = null;
        ObservableBoolean viewModelIsRefreshing = null;
        boolean viewModelIsRefreshingGet = false;

        // A null model leaves every observable null, so both lists become GONE with down arrows,
        // refreshing stops and all three listeners are set to null.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners are re-read only when the model is replaced or on a full rebind; flipping
            // one of the flags never touches them.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ipToggleListener
                        viewModelIpToggleListener = viewModel.ipToggleListener;
                        // read viewModel.refreshListener
                        viewModelRefreshListener = viewModel.refreshListener;
                        // read viewModel.sysToggleListener
                        viewModelSysToggleListener = viewModel.sysToggleListener;
                    }
            }
            // Example: toggling ipExpanded sets 0x1; 0x1 & 0x13 is nonzero so this block and its
            // apply step run, while 0x1 & 0x12, 0x1 & 0x16 and 0x1 & 0x1a are all zero, so
            // listeners, the sys list and the refresh state are left unchanged.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowIpList
                        viewModelIsShowIpList = viewModel.ipExpanded;
                    }
                    // Registering on every pass keeps slot 0 on the current model's ipExpanded, so
                    // after a model swap the old flag no longer triggers rebinds.
                    updateRegistration(0, viewModelIsShowIpList);


                    if (viewModelIsShowIpList != null) {
                        // read viewModel.isShowIpList.get()
                        viewModelIsShowIpListGet = viewModelIsShowIpList.get();
                    }


                    if((dirtyFlags & 0x13L) != 0) {
                        if(viewModelIsShowIpListGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // One boolean drives both outputs: true gives VISIBLE with icon_select_up,
                    // false gives GONE with icon_select_down, each drawable loaded with the
                    // arrow's own context.
                    if(viewModelIsShowIpListGet) {
                            viewModelIsShowIpListVisibility = View.VISIBLE;
                    }
                    else {
                            viewModelIsShowIpListVisibility = View.GONE;
                    }
                    if(viewModelIsShowIpListGet) {
                            viewModelIsShowIpListDrawable = AppCompatResources.getDrawable(ipArrowView.getContext(), R.drawable.icon_select_up);
                    }
                    else {
                            viewModelIsShowIpListDrawable = AppCompatResources.getDrawable(ipArrowView.getContext(), R.drawable.icon_select_down);
                    }
            }
            // Follows the IP block for sysExpanded in slot 2, computing the drawable before the
            // visibility but with the same true/false mapping.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowSysList
                        viewModelIsShowSysList = viewModel.sysExpanded;
                    }
                    updateRegistration(2, viewModelIsShowSysList);


                    if (viewModelIsShowSysList != null) {
                        // read viewModel.isShowSysList.get()
                        viewModelIsShowSysListGet = viewModelIsShowSysList.get();
                    }


                    if((dirtyFlags & 0x16L) != 0) {
                        if(viewModelIsShowSysListGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if(viewModelIsShowSysListGet) {
                            viewModelIsShowSysListDrawable = AppCompatResources.getDrawable(sysArrowView.getContext(), R.drawable.icon_select_up);
                    }
                    else {
                            viewModelIsShowSysListDrawable = AppCompatResources.getDrawable(sysArrowView.getContext(), R.drawable.icon_select_down);
                    }
                    if(viewModelIsShowSysListGet) {
                            viewModelIsShowSysListVisibility = View.VISIBLE;
                    }
                    else {
                            viewModelIsShowSysListVisibility = View.GONE;
                    }
            }
            // The refreshing value depends only on slot 3 and the model; the refresh listener that
            // goes with it is set by the 0x12 group.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(3, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
            }
        }
        // Each apply step reuses the mask of its compute step, so a view is written only when its
        // values were recomputed in this pass.
        if ((dirtyFlags & 0x12L) != 0) {

            this.ipArrowView.setOnClickListener(viewModelIpToggleListener);
            this.sysArrowView.setOnClickListener(viewModelSysToggleListener);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ipArrowView, viewModelIsShowIpListDrawable);
            this.rvIpTags.setVisibility(viewModelIsShowIpListVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.sysArrowView, viewModelIsShowSysListDrawable);
            this.rvSysTags.setVisibility(viewModelIsShowSysListVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // false, the value when the model or its flag is null, stops the refresh indicator.
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
}
