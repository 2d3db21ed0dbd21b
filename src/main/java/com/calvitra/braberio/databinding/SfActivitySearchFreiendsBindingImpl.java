/*
 * Connects the friend-search screen to a SearchFriendsViewModel by hiding or showing two list
 * sections, each driven by an observable boolean of the model. setViewModel and the change
 * handlers set bits in mDirtyFlags, and executeBindings reads and clears them, updating only the
 * section whose input changed. The included title binding is invalidated, queried, given the
 * lifecycle owner and executed together with this one.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.calvitra.braberio.R;

/**
 * Local field ids 0 to 3 (count 4) are isSearching, the title binding, isEmpty and the view model,
 * matching dirty bits 0x1 to 0x8. Bit 0x10 marks a full invalidation.
 */
public class SfActivitySearchFreiendsBindingImpl extends SfActivitySearchFreiendsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: the root at 0, recentlyContactFriendsLayout at 1 and contactFriendsLayout at 2
        // found by tag, the title binding included at 3, and the ids listed below in slots 4 to
        // 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"sf_layout_simple_title"},
            new int[] {3},
            new int[] { R.layout.sf_layout_simple_title });
        // Views that need only a field and no binding expression are found by their id and placed
        // in the listed slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_topbar, 4);
        sViewsWithIds.put(R.id.inputSearch, 5);
        sViewsWithIds.put(R.id.search_cancel, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.recently_contact_friends_title, 8);
        sViewsWithIds.put(R.id.iv_image_icon, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.recentlyListView, 11);
        sViewsWithIds.put(R.id.contact_friends_title, 12);
        sViewsWithIds.put(R.id.iv_image_blue_icon, 13);
        sViewsWithIds.put(R.id.friendsListView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfActivitySearchFreiendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 15 slots in one pass over the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SfActivitySearchFreiendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.calvitra.ui.SFClearEditText) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.sf.view.ui.ObserveScrollView) bindings[7]
            , (com.calvitra.ui.SFTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Slots 0, 1 and 2 are the ones located by tag, so only those views have their tag
        // cleared.
        this.contactFriendsLayout.setTag(null);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recentlyContactFriendsLayout.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass sets both section visibilities. With no model yet,
        // both come out VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks of executeBindings (0x19 and 0x1c), so this bit alone
                // forces every block.
                mDirtyFlags = 0x10L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title binding can have pending work even when this binding's flags are
        // clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the viewModel variable, as passed to notifyPropertyChanged below. Other ids
        // return false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.reader.SearchFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.reader.SearchFriendsViewModel ViewModel) {
        // Moves the field-3 listener to the new model. A change notification from it then marks
        // bit 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new model re-reads both booleans.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a reported change to the handler for that local field. Unknown ids return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onShowSearchResultChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLayoutTitleChange((SfLayoutSimpleTitleBinding) object, fieldId);
            case 2 :
                return onRecentlyContactEmptyChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onViewModelChange((com.sf.ui.chat.novel.reader.SearchFriendsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onShowSearchResultChange(androidx.databinding.ObservableBoolean ShowSearchResult, int fieldId) {
        // Only fieldId 0 is acted on; other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 reaches only the 0x19 blocks, which set the contactFriendsLayout
                // visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutTitleChange(SfLayoutSimpleTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecentlyContactEmptyChange(androidx.databinding.ObservableBoolean RecentlyContactEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 reaches only the 0x1c blocks, which set the recentlyContactFriendsLayout
                // visibility.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.chat.novel.reader.SearchFriendsViewModel ViewModel, int fieldId) {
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
            // Copied and cleared under the lock, so a change reported during this pass sets a new
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.ui.chat.novel.reader.SearchFriendsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowSearchResult = null;
        boolean viewModelShowSearchResultGet = false;
        androidx.databinding.ObservableBoolean viewModelIsRecentlyContactEmpty = null;
        boolean viewModelIsRecentlyContactEmptyGet = false;
        int viewModelShowSearchResultViewGONEViewVISIBLE = 0;
        int viewModelIsRecentlyContactEmptyViewGONEViewVISIBLE = 0;

        // Example: isSearching turns true, so dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, so this
        // block reads true and yields GONE, while 0x1 & 0x1c is 0, so the recent section is left
        // alone.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSearchResult
                    viewModelShowSearchResult = viewModel.isSearching;
                }
            // Called even when the value is null, so the field-0 listener always follows the
            // current model's observable.
            updateRegistration(0, viewModelShowSearchResult);
                if (viewModelShowSearchResult != null) {
                    // read viewModel.showSearchResult.get()
                    viewModelShowSearchResultGet = viewModelShowSearchResult.get();
                }
                // mark which branch of the dependent expression was taken
                if(viewModelShowSearchResultGet) {
                        // Branch bits are kept only in the local copy and record which side of the
                        // expression was taken.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read viewModel.showSearchResult.get() ? View.GONE : View.VISIBLE
                viewModelShowSearchResultViewGONEViewVISIBLE = ((viewModelShowSearchResultGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRecentlyContactEmpty
                    viewModelIsRecentlyContactEmpty = viewModel.isEmpty;
                }
            // Same re-registration for field 2, following the current model's isEmpty observable.
            updateRegistration(2, viewModelIsRecentlyContactEmpty);
                if (viewModelIsRecentlyContactEmpty != null) {
                    // read viewModel.isRecentlyContactEmpty.get()
                    viewModelIsRecentlyContactEmptyGet = viewModelIsRecentlyContactEmpty.get();
                }
                if(viewModelIsRecentlyContactEmptyGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read viewModel.isRecentlyContactEmpty.get() ? View.GONE : View.VISIBLE
                viewModelIsRecentlyContactEmptyViewGONEViewVISIBLE = ((viewModelIsRecentlyContactEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Hidden while isSearching is true. It is visible when isSearching is false or no
            // model is set.
            this.contactFriendsLayout.setVisibility(viewModelShowSearchResultViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Hidden while isEmpty is true, and otherwise visible.
            this.recentlyContactFriendsLayout.setVisibility(viewModelIsRecentlyContactEmptyViewGONEViewVISIBLE);
        }
        // The title binding's pending work runs in the same pass, after both sections are set.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
