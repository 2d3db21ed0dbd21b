/*
 * Binds a MyNovelTagsViewModel to the views. Its click listener goes to rightImg, and its refresh
 * listener and isRefreshing value go to refreshLayout. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and updates
 * just the views whose inputs changed. Observation slot 0 watches the model and slot 1 watches its
 * isRefreshing field; slot 1 is re-pointed on each pass.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitra.braberio.R;

public class SfActivityNoveltagsBindingImpl extends SfActivityNoveltagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by id to their index in the bindings array. Indexes 0, 1 and 2 (root,
        // rightImg, refreshLayout) are absent here and are located through their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.catory_top, 6);
        sViewsWithIds.put(R.id.recycelerNoveltags, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfActivityNoveltagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SfActivityNoveltagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observation slots handled in onFieldChange. Array indexes must match
        // the base constructor's parameter order, for example index 1 is rightImg and index 2 is
        // refreshLayout.
        super(bindingComponent, root, 2
            , (com.calvitra.ui.IconTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find these views during mapping, now that fields hold them.
        this.mboundView0.setTag(null);
        this.rightImg.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither per-field bit, but it falls inside both the 0x5 and 0x7 masks. So
                // the next pass rewrites the listeners and the refreshing state even while the
                // model is null.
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
        // 6 is the id setViewModel reports through notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.MyNovelTagsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.MyNovelTagsViewModel ViewModel) {
        // Moves observation slot 0 to the new model and drops the previous one, so the new model's
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sf.ui.my.novel.MyNovelTagsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.novel.MyNovelTagsViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed. Single-property changes return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        // Bit 0x2 reaches only the setRefreshing step in executeBindings, not the listener
        // updates.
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
            // Reads and clears the flags in one locked step, so a change arriving mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRefreshingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        com.sf.ui.my.novel.MyNovelTagsViewModel viewModel = this.viewModel;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Example: a lone isRefreshing change gives 0x2, and 0x2 & 0x5 is 0, so the
                // listeners are neither read here nor reapplied below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModel != null) {
                        // read viewModel::onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                        // read viewModel::onClickListener
                        viewModelOnClickListener = viewModel.onClickListener;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // A null model passes null here, which releases any ObservableBoolean observed
                // before.
                updateRegistration(1, viewModelIsRefreshing);

                // A null model or null field leaves this false, so refreshLayout stops showing the
                // refreshing state.
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rightImg.setOnClickListener(viewModelOnClickListener);
            this.refreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.refreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isRefreshing
        flag 2 (0x4L): null
    flag mapping end*/
}
