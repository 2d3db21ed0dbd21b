/*
 * Implements the abstract hot-layout binding: it finds the views once through mapBindings, then
 * keeps two of them in step with an IndexHotChildViewModel. setViewModel and the change callbacks
 * from the model and its isRefreshing flag only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock. It then applies the
 * model's click listener, refresh listener and refreshing state to menuBranchBrabeRio and
 * refreshLayout. The dirty bits, guarded by synchronized(this), are the state the setters and the
 * binding pass share.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class FragmentIndexChildHotLayoutBindingImpl extends FragmentIndexChildHotLayoutBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 (refreshLayout) and 1
        // (menuBranchBrabeRio) are absent because those two views are found by tag, not id. They
        // are the ones whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hot_banner, 2);
        sViewsWithIds.put(R.id.menu_group, 3);
        sViewsWithIds.put(R.id.menu_rank, 4);
        sViewsWithIds.put(R.id.rank_icon, 5);
        sViewsWithIds.put(R.id.rank_title, 6);
        sViewsWithIds.put(R.id.menu_tag, 7);
        sViewsWithIds.put(R.id.tag_icon, 8);
        sViewsWithIds.put(R.id.tag_title, 9);
        sViewsWithIds.put(R.id.branch_chat_novel_icon, 10);
        sViewsWithIds.put(R.id.branch_chat_novel_title, 11);
        sViewsWithIds.put(R.id.menu_new_chat_novel, 12);
        sViewsWithIds.put(R.id.new_novel_icon, 13);
        sViewsWithIds.put(R.id.new_novel_title, 14);
        sViewsWithIds.put(R.id.menu_finished_novel, 15);
        sViewsWithIds.put(R.id.finished_novel_icon, 16);
        sViewsWithIds.put(R.id.finished_novel_title, 17);
        sViewsWithIds.put(R.id.editor_recommend_book_list_content, 18);
        sViewsWithIds.put(R.id.recommend_title_layout, 19);
        sViewsWithIds.put(R.id.see_more_recommend_chat_novel, 20);
        sViewsWithIds.put(R.id.editor_recommend_content_rv, 21);
        sViewsWithIds.put(R.id.book_list_title, 22);
        sViewsWithIds.put(R.id.bool_list_rv, 23);
        sViewsWithIds.put(R.id.type_chat_novel_content_layout, 24);
        sViewsWithIds.put(R.id.type_chat_novel_title_layout, 25);
        sViewsWithIds.put(R.id.see_more_type_chat_novel, 26);
        sViewsWithIds.put(R.id.rv_layout, 27);
        sViewsWithIds.put(R.id.type_list_rv, 28);
        sViewsWithIds.put(R.id.type_chat_novel_rv, 29);
        sViewsWithIds.put(R.id.most_view_times_title, 30);
        sViewsWithIds.put(R.id.view_times_chat_novel_rv, 31);
        sViewsWithIds.put(R.id.rltGuide, 32);
        sViewsWithIds.put(R.id.rltTagGuide, 33);
        sViewsWithIds.put(R.id.ivTagGuide, 34);
        sViewsWithIds.put(R.id.rltBranchBrabeRioGuide, 35);
        sViewsWithIds.put(R.id.ivBranchBrabeRioGuide, 36);
        sViewsWithIds.put(R.id.rltLatestBrabeRioGuide, 37);
        sViewsWithIds.put(R.id.ivLatestBrabeRioGuide, 38);
        sViewsWithIds.put(R.id.rltFinishBrabeRioGuide, 39);
        sViewsWithIds.put(R.id.ivFinishBrabeRioGuide, 40);
    }

    public FragmentIndexChildHotLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 41-slot array, holding indexes 0 through 40 to match the highest slot in
        // sViewsWithIds, and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the field type the parent declares. The 2 passed up is the number of
     * observed objects: slot 0 for the model and slot 1 for its isRefreshing flag, which match the
     * two cases in onFieldChange.
     */
    private FragmentIndexChildHotLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.calvitra.ui.NewIndexImageCycleView) bindings[2]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            );
        // The two views located by tag have their tags cleared once found, so both tags are null
        // after construction.
        this.menuBranchBrabeRio.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag marks the root so that the library can later find this binding from the view.
        setRootTag(root);
        // Forces a first full pass. Flag 0x4 passes both the 0x5 and 0x7 masks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the all flag, which
                // covers every expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits that change callbacks set but that are not
            // yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id for viewModel, the same id that setViewModel reports through
        // notifyPropertyChanged. An object of another type under that id fails the cast, and any
        // other id returns false without changing anything.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.index.IndexHotChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.index.IndexHotChildViewModel ViewModel) {
        // Moves the observer in slot 0 to the new model, so changes on the previous model stop
        // marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read both listeners and the refreshing flag.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true asks the
        // library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sf.ui.main.index.IndexHotChildViewModel) object, fieldId);
            case 1 :
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.index.IndexHotChildViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Notifications for any other property id return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean IsRefreshing, int fieldId) {
        // Bit 0x2 on its own refreshes only the refreshing state and leaves both listeners as they
        // are.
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
            // Taking and zeroing the bits under the lock means changes that arrive during this
            // pass set fresh bits and get a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelBranchClickListener = null;
        boolean isRefreshingGet = false;
        com.sf.ui.main.index.IndexHotChildViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;

        // Example: a change to isRefreshing alone gives flags 0x2. Since 0x2 & 0x7 is nonzero,
        // this block runs, but 0x2 & 0x5 is 0, so the listeners are not read. After setViewModel,
        // flag 0x1 passes both tests.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    // read viewModel.branchClickListener
                    if (viewModel != null) {
                        // With a null model both listeners stay null, so the views' listeners are
                        // cleared below.
                        viewModelBranchClickListener = viewModel.branchClickListener;
                        // read viewModel.refreshListener
                        viewModelRefreshListener = viewModel.refreshListener;
                    }
                }

                    // read viewModel.isRefreshing
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Re-registers slot 1 on each pass to whatever ObservableBoolean the model holds
                // now. A replaced flag object is followed, and with null the old observation is
                // dropped.
                updateRegistration(1, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // A missing model or flag leaves this false, which turns the refresh indicator
                    // off.
                    isRefreshingGet = viewModelIsRefreshing.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Applied only when the model changed or on a full pass, since a change to
            // isRefreshing alone cannot alter these references.
            this.menuBranchBrabeRio.setOnClickListener(viewModelBranchClickListener);
            this.refreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.refreshLayout.setRefreshing(isRefreshingGet);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isRefreshing
        flag 2 (0x4L): all
    flag mapping end*/
}
