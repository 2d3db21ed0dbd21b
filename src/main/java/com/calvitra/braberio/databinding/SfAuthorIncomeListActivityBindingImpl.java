/*
 * Keeps the author income list screen's views in step with an AuthorIncomeListViewModel. The
 * constructor maps the layout's views and calls invalidateAll. After that, setViewModel and the
 * nine observable change handlers only set bits in mDirtyFlags, under a lock on this object, and
 * ask for a rebind. executeBindings takes a copy of the flags and clears them, then reads only the
 * model fields whose bits are set and re-registers listeners on them. Last it pushes visibility,
 * text, refreshing state and click listeners to the views, again guarded by the same bits.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfAuthorIncomeListActivityBindingImpl extends SfAuthorIncomeListActivityBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 10 to 15 of the bindings array for views that are referenced but
        // carry no expressions. The bound views take slots 0 to 9, which is why mapBindings is
        // asked for 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 10);
        sViewsWithIds.put(R.id.title_bar_layout, 11);
        sViewsWithIds.put(R.id.back_img, 12);
        sViewsWithIds.put(R.id.title_tv, 13);
        sViewsWithIds.put(R.id.year_line, 14);
        sViewsWithIds.put(R.id.baseListView, 15);
    }
    /**
     * Views that take bound values but are not exposed by the base class. Slot 1 is the tip text,
     * 4 the sub-detail text, 5 its icon, 6 the month row and 7 the income text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.calvitra.ui.IconTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public SfAuthorIncomeListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array indexed by slot. The private
        // constructor then casts each entry by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SfAuthorIncomeListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, ids 0 to 8 in onFieldChange. The casts must
        // follow the base constructor's parameter order, so reordering slots here would hand the
        // wrong view to a field.
        super(bindingComponent, root, 9
            , (com.calvitra.ui.IconTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.calvitra.ui.EmptyLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.calvitra.ui.SFTextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[14]
            );
        // Clears the tag that was used to find each view now that it is held in a field.
        this.baseListActivityBgLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.calvitra.ui.IconTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.swiperefreshlayout.setTag(null);
        this.tvSelectTime.setTag(null);
        this.yearChangeLayout.setTag(null);
        // Links the root view to this binding before the first bind is scheduled.
        setRootTag(root);
        // Forces a full first bind, so every view gets a value even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask tested in executeBindings, for example 0x281 and
                // 0x380. Setting it alone therefore makes every block run, and the other bits it
                // overwrites are covered anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until executeBindings resets the flags to 0.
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
            // Only variable id 6 is accepted and routed to setViewModel. Any other id returns
            // false so the caller knows nothing was set, and a value of the wrong type fails the
            // cast.
            if (6 == variableId) {
                setViewModel((com.sf.ui.my.novel.AuthorIncomeListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.AuthorIncomeListViewModel ViewModel) {
        // Registers the model itself as local field 7, replacing the listener on any previous
        // model, so its own change notices reach onViewModelChange.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is included in every per-field mask, so a new model, or null, makes every field
            // be re-read and every view rebound.
            mDirtyFlags |= 0x80L;
        }
        // Informs observers of this binding that its view model property, id 6, changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings. 0 is
        // showMonthPicker, 1 isAnnouncementType, 2 dateText, 3 errorType, 4 isOrderType, 5
        // totalIncomeText, 6 errorMessage, 7 the model and 8 isRefreshing. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onIsShowMonthChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onIsShowTipChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onYearChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onErrorTypeChange((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onIsSubDetailChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onMonthIncomeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onErrorMessageChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onViewModelChange((com.sf.ui.my.novel.AuthorIncomeListViewModel) object, fieldId);
            case 8 :
                return onIsRefreshingChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 counts as a change. It sets bit 0x1, which drives the month row's
     * visibility; other field ids return false and leave the flags as they are.
     */
    private boolean onIsShowMonthChange(androidx.databinding.ObservableBoolean ViewModelIsShowMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the tip text's visibility.
     */
    private boolean onIsShowTipChange(androidx.databinding.ObservableBoolean ViewModelIsShowTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the selected-date text.
     */
    private boolean onYearChange(androidx.databinding.ObservableField<java.lang.String> ViewModelYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the error layout's error type.
     */
    private boolean onErrorTypeChange(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the sub-detail text and icon pair.
     */
    private boolean onIsSubDetailChange(androidx.databinding.ObservableBoolean ViewModelIsSubDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the income text.
     */
    private boolean onMonthIncomeChange(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the error layout's message.
     */
    private boolean onErrorMessageChange(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads every field, just as replacing the model does.
     */
    private boolean onViewModelChange(com.sf.ui.my.novel.AuthorIncomeListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the refresh layout's spinner state.
     */
    private boolean onIsRefreshingChange(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock. A change that arrives while views are
            // being updated then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.ui.my.novel.AuthorIncomeListViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model is null: visibilities computed
        // from false, null strings, an error type of 0 and null listeners.
        int viewModelErrorTypeGet = 0;
        java.lang.String viewModelErrorMessageGet = null;
        java.lang.String viewModelYearGet = null;
        java.lang.String viewModelMonthIncomeGet = null;
        boolean viewModelIsRefreshingGet = false;
        int viewModelIsShowTipVisibility = 0;
        int viewModelIsSubDetailVisibility = 0;
        int viewModelIsSubDetailIconVisibility = 0;
        int viewModelIsShowMonthVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowMonth = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelYear = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonthIncome = null;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefresh = null;
        boolean viewModelIsShowTipGet = false;
        android.view.View.OnClickListener viewModelOnLayoutClick = null;
        android.view.View.OnClickListener viewModelOnButtonClick = null;
        android.view.View.OnClickListener viewModelOnDateClick = null;
        boolean viewModelIsShowMonthGet = false;
        boolean viewModelIsSubDetailGet = false;
        androidx.databinding.ObservableBoolean viewModelIsShowTip = null;
        androidx.databinding.ObservableBoolean viewModelIsSubDetail = null;
        // 0x3ff covers bits 0 to 9, every source of change, so the model is read only when
        // something is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // The four listeners are plain fields, not observables. They are refreshed only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x280L) != 0) {
                    if (viewModel != null) {
                        viewModelOnButtonClick = viewModel.onBackClickListener;
                        viewModelOnLayoutClick = viewModel.onRefreshClickListener;
                        viewModelOnRefresh = viewModel.onRefreshListener;
                        viewModelOnDateClick = viewModel.onDateClick;
                    }
            }


            if ((dirtyFlags & 0x281L) != 0) {
                        if (viewModel != null) {
                            viewModelIsShowMonth = viewModel.showMonthPicker;
                        }
                    // Moves the listener onto the current ObservableBoolean, or drops it when the
                    // model is null. This happens before the read so later changes route to
                    // onIsShowMonthChange.
                    updateRegistration(0, viewModelIsShowMonth);


                    if (viewModelIsShowMonth != null) {
                        viewModelIsShowMonthGet = viewModelIsShowMonth.get();
                    }
                if((dirtyFlags & 0x281L) != 0) {
                    if(viewModelIsShowMonthGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // For example, showMonthPicker true gives VISIBLE for the month row, while
                    // false or a null model gives GONE.
                    viewModelIsShowMonthVisibility = ((viewModelIsShowMonthGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x282L) != 0) {
                        if (viewModel != null) {
                            viewModelIsShowTip = viewModel.isAnnouncementType;
                        }
                    updateRegistration(1, viewModelIsShowTip);


                    if (viewModelIsShowTip != null) {
                        viewModelIsShowTipGet = viewModelIsShowTip.get();
                    }
                if((dirtyFlags & 0x282L) != 0) {
                    if(viewModelIsShowTipGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // isAnnouncementType true shows the tip text; otherwise it is GONE.
                    viewModelIsShowTipVisibility = ((viewModelIsShowTipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x284L) != 0) {
                        if (viewModel != null) {
                            viewModelYear = viewModel.dateText;
                        }
                    updateRegistration(2, viewModelYear);


                    if (viewModelYear != null) {
                        viewModelYearGet = viewModelYear.get();
                    }
            }


            if ((dirtyFlags & 0x288L) != 0) {
                        if (viewModel != null) {
                            viewModelErrorType = viewModel.errorType;
                        }
                    updateRegistration(3, viewModelErrorType);


                    if (viewModelErrorType != null) {
                        viewModelErrorTypeGet = viewModelErrorType.get();
                    }
            }


            if ((dirtyFlags & 0x290L) != 0) {
                        if (viewModel != null) {
                            viewModelIsSubDetail = viewModel.isOrderType;
                        }
                    updateRegistration(4, viewModelIsSubDetail);


                    if (viewModelIsSubDetail != null) {
                        viewModelIsSubDetailGet = viewModelIsSubDetail.get();
                    }
                if((dirtyFlags & 0x290L) != 0) {
                    if(viewModelIsSubDetailGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // The two results are opposites. With isOrderType true the sub-detail text is
                    // VISIBLE and its icon GONE, and with false the reverse, so exactly one of the
                    // pair shows.
                    viewModelIsSubDetailIconVisibility = ((viewModelIsSubDetailGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelIsSubDetailVisibility = ((viewModelIsSubDetailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x2a0L) != 0) {
                        if (viewModel != null) {
                            viewModelMonthIncome = viewModel.totalIncomeText;
                        }
                    updateRegistration(5, viewModelMonthIncome);


                    if (viewModelMonthIncome != null) {
                        viewModelMonthIncomeGet = viewModelMonthIncome.get();
                    }
            }


            if ((dirtyFlags & 0x2c0L) != 0) {
                        if (viewModel != null) {
                            viewModelErrorMessage = viewModel.errorMessage;
                        }
                    updateRegistration(6, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }


            // 0x380 is the refreshing bit 0x100 plus the model and invalidate-all bits.
            if ((dirtyFlags & 0x380L) != 0) {
                        if (viewModel != null) {
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                    updateRegistration(8, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
            }
        }
        // Each view is updated only under the same mask that computed its value above, so a value
        // is never applied without first being read. For example, an errorType change sets only
        // 0x8, and only the error type of errorLayout is rebound.
        if ((dirtyFlags & 0x288L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // With a null model these calls pass null listeners, clearing the previous model's
            // handlers from the error layout, the refresh layout and the date row.
            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelOnLayoutClick);
            com.calvitra.ui.EmptyLayout.bindOnButtonClick(this.errorLayout, viewModelOnButtonClick);
            this.swiperefreshlayout.setOnRefreshListener(viewModelOnRefresh);
            this.yearChangeLayout.setOnClickListener(viewModelOnDateClick);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.mboundView1.setVisibility(viewModelIsShowTipVisibility);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.mboundView4.setVisibility(viewModelIsSubDetailVisibility);
            this.mboundView5.setVisibility(viewModelIsSubDetailIconVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView6.setVisibility(viewModelIsShowMonthVisibility);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMonthIncomeGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Shows or hides the refresh spinner to match isRefreshing; a null observable leaves
            // it false.
            this.swiperefreshlayout.setRefreshing(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // Shows the dateText value in the selected-time view; null when the model or field is
            // absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectTime, viewModelYearGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowMonth
        flag 1 (0x2L): viewModel.isShowTip
        flag 2 (0x4L): viewModel.year
        flag 3 (0x8L): viewModel.errorType
        flag 4 (0x10L): viewModel.isSubDetail
        flag 5 (0x20L): viewModel.monthIncome
        flag 6 (0x40L): viewModel.errorMessage
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.isRefreshing
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): isSubDetail is false
        flag 11 (0x800L): isSubDetail is true
        flag 12 (0x1000L): isSubDetail is false
        flag 13 (0x2000L): isSubDetail is true
        flag 14 (0x4000L): isShowTip is false
        flag 15 (0x8000L): isShowTip is true
        flag 16 (0x10000L): isShowMonth is false
        flag 17 (0x20000L): isShowMonth is true
    flag mapping end*/
}
