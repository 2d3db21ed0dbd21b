/*
 * Binds SearchViewModel observables to the search list views. Each observable the model exposes is
 * registered as a numbered local field; when one notifies, onFieldChange sets its bit in
 * mDirtyFlags and returns true, and the library's rebind then runs executeBindings. That method
 * snapshots and clears the flags under the lock, reads only the values whose bits are set, and
 * pushes them to the views. Replacing the model through setViewModel, or calling invalidateAll,
 * sets bits that every section's mask contains, so all values are reread and every observable is
 * registered again.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.search.SearchViewModel;
import com.calvitra.braberio.R;

public class SfActivitySearchListBindingImpl extends SfActivitySearchListBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but no
        // expression; slots 0 to 11 are filled from the views that have binding expressions,
        // giving 20 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 12);
        sViewsWithIds.put(R.id.search_topbar, 13);
        sViewsWithIds.put(R.id.inputSearch, 14);
        sViewsWithIds.put(R.id.search_page_main, 15);
        sViewsWithIds.put(R.id.rlt_sort_layout, 16);
        sViewsWithIds.put(R.id.baseListView, 17);
        sViewsWithIds.put(R.id.list_view, 18);
        sViewsWithIds.put(R.id.list_view_think, 19);
    }
    /**
     * Root and result container have no public field, so they are kept privately; executeBindings
     * only changes the result container's visibility.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout searchResultLayout;
    // dirty bits: 0x1 showLoading, 0x2 showEmpty, 0x4 cancelText, 0x8 sortType, 0x10 errorType,
    // 0x20 showFailed, 0x40 errorMessage, 0x80 viewModel, 0x100 isRefreshing, 0x200 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SfActivitySearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 20 views indexed by
        // slot, which the private constructor then hands on by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SfActivitySearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields match the observable slots 0 to 8 handled in onFieldChange; the
        // bindings indices must line up with the parameter order of the base constructor.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.calvitra.ui.EmptyLayout) bindings[9]
            , (com.calvitra.ui.SFClearEditText) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ListView) bindings[19]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.calvitra.ui.SFTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[8]
            );
        // Clears the tags mapBindings used to locate the bound views, so those tags are free again
        // once the views are placed.
        this.errorLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchResultLayout = (android.widget.RelativeLayout) bindings[2];
        this.searchResultLayout.setTag(null);
        this.searchCancel.setTag(null);
        this.searchLayout.setTag(null);
        this.searchLayoutThink.setTag(null);
        this.sortCollectionText.setTag(null);
        this.sortHotText.setTag(null);
        this.sortNewestText.setTag(null);
        this.sortTicketText.setTag(null);
        this.sortUpdateText.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set every view from the current model, even though
        // no model may be set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough, because every section mask in
                // executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the all-ones start value, means the views are out of
            // date until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled, and it maps to setViewModel; any other id returns false so the
        // caller knows this layout has no such variable.
        if (6 == variableId) {
            setViewModel((com.sf.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // Slot 7 observes the model object itself, so a change it reports on field id 0 reaches
        // onViewModelChanged; passing a new model moves the observer off the previous one.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every section mask, so a new model rereads and re-registers all its
            // observables, and rebinds the listeners that are never observed.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding using the same id that setVariable accepts for the
        // model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each slot to its handler; each slot number must match the number passed to
        // updateRegistration for that observable in executeBindings, for example slot 3 for
        // sortType.
        switch (localFieldId) {
            case 0 :
                return onSearchResultChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSearchHistoryChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSearchBtnTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSortTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onErrorTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onSearchThinkChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onErrorMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onViewModelChanged((com.sf.ui.search.SearchViewModel) object, fieldId);
            case 8 :
                return onRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, so nothing is marked dirty and no rebind is requested.
        return false;
    }
    private boolean onSearchResultChanged(androidx.databinding.ObservableBoolean ViewModelIsShowSearchResult, int fieldId) {
        // Only a change reported with field id 0 marks the bit; any other id returns false and
        // triggers no rebind. Every handler below follows this same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchHistoryChanged(androidx.databinding.ObservableBoolean ViewModelIsShowSearchHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchBtnTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchBtnTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSortTypeChanged(androidx.databinding.ObservableInt ViewModelSortType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorTypeChanged(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchThinkChanged(androidx.databinding.ObservableBoolean ViewModelIsShowSearchThink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(SearchViewModel ViewModel, int fieldId) {
        // A whole-model notification sets the same bit as replacing the model, so all sections
        // recompute from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshingChanged(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed atomically, so a change arriving while views are updated
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowLoadingVisibility = 0;
        int viewModelShowEmptyVisibility = 0;
        java.lang.String viewModelCancelTextGet = null;
        android.view.View.OnClickListener viewModelOnRetryClick = null;
        boolean viewModelIsRefreshingGet = false;
        androidx.databinding.ObservableInt viewModelSortType = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        int viewModelSortTypeGet = 0;
        int viewModelErrorTypeGet = 0;
        android.view.View.OnClickListener viewModelOnSortClick = null;
        java.lang.String viewModelErrorMessageGet = null;
        // Read once into a local, so a concurrent setViewModel cannot switch models halfway
        // through one pass.
        SearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowLoading = null;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCancelText = null;
        boolean viewModelShowLoadingGet = false;
        boolean viewModelShowEmptyGet = false;
        int viewModelShowFailedVisibility = 0;
        boolean viewModelShowFailedGet = false;
        androidx.databinding.ObservableBoolean viewModelShowFailed = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        boolean viewModelSortTypeIsNewest = false;
        boolean viewModelSortTypeIsHot = false;
        boolean viewModelSortTypeIsUpdate = false;
        boolean viewModelSortTypeIsTicket = false;
        boolean viewModelSortTypeIsCollection = false;
        int sortCollectionTextColor = 0;
        int sortHotTextColor = 0;
        int sortNewestTextColor = 0;
        int sortTicketTextColor = 0;
        int sortUpdateTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        androidx.databinding.ObservableInt viewModelErrorType = null;

        // 0x3ff covers every tracked bit from 0x1 to 0x200; if none is set, no value is read and
        // the view-update blocks below find no matching bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x281 is showLoading's own bit plus model replacement plus full rebind.
            // Example: if only sortType changed, dirtyFlags is 0x8 and 0x8 & 0x281 is 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x281L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.showLoading;
                    }
                    // Called even when the model is null, so slot 0 follows whatever observable is
                    // current, or none.
                    updateRegistration(0, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.get()
                        viewModelShowLoadingGet = viewModelShowLoading.get();
                    }
                if((dirtyFlags & 0x281L) != 0) {
                    if(viewModelShowLoadingGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.showLoading.get() ? VISIBLE : GONE
                    viewModelShowLoadingVisibility = ((viewModelShowLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x282L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.showEmpty;
                    }
                    updateRegistration(1, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }
                if((dirtyFlags & 0x282L) != 0) {
                    if(viewModelShowEmptyGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.showEmpty.get() ? VISIBLE : GONE
                    viewModelShowEmptyVisibility = ((viewModelShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x284L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cancelText
                        viewModelCancelText = viewModel.cancelText;
                    }
                    updateRegistration(2, viewModelCancelText);


                    if (viewModelCancelText != null) {
                        // read viewModel.cancelText.get()
                        viewModelCancelTextGet = viewModelCancelText.get();
                    }
            }
            // These listeners are plain fields, not observables, so they are read only when the
            // model is replaced or everything is rebound; reassigning them on the same model has
            // no effect on the views.
            if ((dirtyFlags & 0x280L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRetryClick
                        viewModelOnRetryClick = viewModel.onRetryClick;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                        // read viewModel.onSortClick
                        viewModelOnSortClick = viewModel.onSortClick;
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sortType
                        viewModelSortType = viewModel.sortType;
                    }
                    // Slot 3 must match case 3 in onFieldChange so that sort changes set bit 0x8.
                    updateRegistration(3, viewModelSortType);


                    if (viewModelSortType != null) {
                        // read viewModel.sortType.get()
                        viewModelSortTypeGet = viewModelSortType.get();
                    }


                    // read viewModel.sortType.get() == 1
                    viewModelSortTypeIsNewest = (viewModelSortTypeGet) == (1);
                    // read viewModel.sortType.get() == 0
                    viewModelSortTypeIsHot = (viewModelSortTypeGet) == (0);
                    // read viewModel.sortType.get() == 4
                    viewModelSortTypeIsUpdate = (viewModelSortTypeGet) == (4);
                    // read viewModel.sortType.get() == 3
                    viewModelSortTypeIsTicket = (viewModelSortTypeGet) == (3);
                    // read viewModel.sortType.get() == 2
                    viewModelSortTypeIsCollection = (viewModelSortTypeGet) == (2);
                if((dirtyFlags & 0x288L) != 0) {
                    if(viewModelSortTypeIsNewest) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x288L) != 0) {
                    if(viewModelSortTypeIsHot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x288L) != 0) {
                    if(viewModelSortTypeIsUpdate) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x288L) != 0) {
                    if(viewModelSortTypeIsTicket) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x288L) != 0) {
                    if(viewModelSortTypeIsCollection) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.sortType.get() == 1 ? R.color.new_box_title_color :R.color.color_search_title
                    sortNewestTextColor = ((viewModelSortTypeIsNewest) ? (getColorFromResource(sortNewestText, R.color.new_box_title_color)) : (getColorFromResource(sortNewestText, R.color.color_search_title)));
                    // read viewModel.sortType.get() == 0 ? R.color.new_box_title_color :R.color.color_search_title
                    sortHotTextColor = ((viewModelSortTypeIsHot) ? (getColorFromResource(sortHotText, R.color.new_box_title_color)) : (getColorFromResource(sortHotText, R.color.color_search_title)));
                    // read viewModel.sortType.get() == 4 ? R.color.new_box_title_color :R.color.color_search_title
                    sortUpdateTextColor = ((viewModelSortTypeIsUpdate) ? (getColorFromResource(sortUpdateText, R.color.new_box_title_color)) : (getColorFromResource(sortUpdateText, R.color.color_search_title)));
                    // read viewModel.sortType.get() == 3 ? R.color.new_box_title_color :R.color.color_search_title
                    sortTicketTextColor = ((viewModelSortTypeIsTicket) ? (getColorFromResource(sortTicketText, R.color.new_box_title_color)) : (getColorFromResource(sortTicketText, R.color.color_search_title)));
                    // read viewModel.sortType.get() == 2 ? R.color.new_box_title_color :R.color.color_search_title
                    sortCollectionTextColor = ((viewModelSortTypeIsCollection) ? (getColorFromResource(sortCollectionText, R.color.new_box_title_color)) : (getColorFromResource(sortCollectionText, R.color.color_search_title)));
            }
            if ((dirtyFlags & 0x290L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorType
                        viewModelErrorType = viewModel.errorType;
                    }
                    updateRegistration(4, viewModelErrorType);


                    if (viewModelErrorType != null) {
                        // read viewModel.errorType.get()
                        viewModelErrorTypeGet = viewModelErrorType.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showFailed
                        viewModelShowFailed = viewModel.showFailed;
                    }
                    updateRegistration(5, viewModelShowFailed);


                    if (viewModelShowFailed != null) {
                        // read viewModel.showFailed.get()
                        viewModelShowFailedGet = viewModelShowFailed.get();
                    }
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(viewModelShowFailedGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.showFailed.get() ? VISIBLE : GONE
                    viewModelShowFailedVisibility = ((viewModelShowFailedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    updateRegistration(6, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
            // Mask 0x380 covers isRefreshing's bit 0x100 together with model replacement and full
            // rebind.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(8, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
            }
        }
        // Each apply block repeats the mask of its compute block above, so a view is only written
        // in a pass where its value was freshly read.
        if ((dirtyFlags & 0x290L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The same sort listener is set on all five sort texts, so it must tell them apart by
            // the clicked view; a null model clears the listeners.
            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelOnRetryClick);
            this.sortCollectionText.setOnClickListener(viewModelOnSortClick);
            this.sortHotText.setOnClickListener(viewModelOnSortClick);
            this.sortNewestText.setOnClickListener(viewModelOnSortClick);
            this.sortTicketText.setOnClickListener(viewModelOnSortClick);
            this.sortUpdateText.setOnClickListener(viewModelOnSortClick);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // showLoading sets the result container's visibility: VISIBLE when true, otherwise
            // GONE.
            this.searchResultLayout.setVisibility(viewModelShowLoadingVisibility);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchCancel, viewModelCancelTextGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // showEmpty drives searchLayout's visibility.
            this.searchLayout.setVisibility(viewModelShowEmptyVisibility);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.searchLayoutThink.setVisibility(viewModelShowFailedVisibility);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // All five colors are written together, so exactly one text is highlighted when
            // sortType is 0 to 4, and none otherwise.
            this.sortCollectionText.setTextColor(sortCollectionTextColor);
            this.sortHotText.setTextColor(sortHotTextColor);
            this.sortNewestText.setTextColor(sortNewestTextColor);
            this.sortTicketText.setTextColor(sortTicketTextColor);
            this.sortUpdateText.setTextColor(sortUpdateTextColor);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Pushes the refresh indicator state; a null model or field passes false and stops the
            // indicator.
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
}
