/*
 * Binds one hot-search row to a SearchHotWordItemViewModel: rank text, rank background color,
 * title text, a divider shown only for highlighted rows, and a row click listener. Each observable
 * field on the model has its own registration slot. Their change callbacks and setViewModel set
 * bits in mDirtyFlags under a lock, and a rebind follows. executeBindings takes and clears those
 * bits, re-reads and re-registers only the affected fields, then updates just the views whose
 * masks match, and the constructor's invalidateAll makes the first pass fill every view.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.ui.search.SearchHotWordItemViewModel;
import com.calvitra.braberio.R;

public class SearchHotWordItemBindingImpl extends SearchHotWordItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The item layout is found by id and placed in slot 4; the root, the divider and the two
        // text views are tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_hot_word_item_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.view.View mDivider;
    @NonNull
    private final android.widget.TextView mHotRankText;
    @NonNull
    private final android.widget.TextView mHotSearchText;

    // generation Id's
    private static final int LOCAL_INDEX_HOT_RANK = 0;
    /**
     * These are the slots passed to updateRegistration and switched on in onFieldChange;
     * LOCAL_INDEX_RANK_DATA_SHOW carries isHighlighted and LOCAL_INDEX_BINDING_TITLE carries
     * title.
     */
    private static final int LOCAL_INDEX_RANK_DATA_SHOW = 1;
    private static final int LOCAL_INDEX_BINDING_RANK_COLOR = 2;
    private static final int LOCAL_INDEX_VIEW_MODEL = 3;
    private static final int LOCAL_INDEX_BINDING_TITLE = 4;

    /**
     * Bits follow the flag mapping at the end; the -1 is replaced by 0x20 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SearchHotWordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchHotWordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, 0 to 4, one for each LOCAL_INDEX constant.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDivider = (android.view.View) bindings[1];
        this.mDivider.setTag(null);
        this.mHotRankText = (android.widget.TextView) bindings[2];
        this.mHotRankText.setTag(null);
        this.mHotSearchText = (android.widget.TextView) bindings[3];
        this.mHotSearchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this bit alone forces a full
                // pass.
                mDirtyFlags = 0x20L;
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
        // Any id other than 6 returns false; a value of the wrong type fails at the cast.
        if (6 == variableId) {
            setViewModel((SearchHotWordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchHotWordItemViewModel ViewModel) {
        // Moves slot 3 to the new model; with null, the listener is removed.
        updateRegistration(LOCAL_INDEX_VIEW_MODEL, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every field mask, so swapping the model re-reads rank, highlight, color,
            // title and the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind; slots outside 0 to 4 return false.
        switch (localFieldId) {
            case LOCAL_INDEX_HOT_RANK :
                return onHotRankChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LOCAL_INDEX_RANK_DATA_SHOW :
                return onIsLeftDataChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case LOCAL_INDEX_BINDING_RANK_COLOR :
                return onRankColorChange((androidx.databinding.ObservableInt) object, fieldId);
            case LOCAL_INDEX_VIEW_MODEL :
                return onViewModelChange((SearchHotWordItemViewModel) object, fieldId);
            case LOCAL_INDEX_BINDING_TITLE :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onHotRankChange(androidx.databinding.ObservableField<java.lang.String> ViewModelHotRank, int fieldId) {
        // fieldId 0 is what set() on an ObservableField or ObservableInt/ObservableBoolean sends;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsLeftDataChange(androidx.databinding.ObservableBoolean ViewModelIsLeftData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRankColorChange(androidx.databinding.ObservableInt ViewModelRankColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(SearchHotWordItemViewModel ViewModel, int fieldId) {
        // Only whole-object notifications (fieldId 0) from the model refresh the row;
        // single-property ids do not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelHotSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it in one locked step means that a change during this pass
        // marks a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: null text, rank color 0 and
        // highlight false, so the divider ends up GONE.
        java.lang.String viewModelRankGet = null;
        int dataVisible = 0;
        android.view.View.OnClickListener viewModelClickListener = null;
        com.sf.ui.search.SearchHotWordItemViewModel viewModel = this.viewModel;
        int viewModelRankColorGet = 0;
        boolean viewModelIsHighlightedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRank = null;
        androidx.databinding.ObservableInt viewModelRankColor = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelIsHighlighted = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is rank 0x1, model 0x8 and all 0x20. For example, rank.set("3") sets only 0x1,
            // so only this block and the rank setText run, because 0x1 misses 0x2a, 0x2c, 0x28 and
            // 0x38.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rank
                        viewModelRank = viewModel.rank;
                    }
                    updateRegistration(LOCAL_INDEX_HOT_RANK, viewModelRank);


                    if (viewModelRank != null) {
                        // read viewModel.rank.get()
                        viewModelRankGet = viewModelRank.get();
                    }
            }
            // The highlight drives the divider's visibility: true gives VISIBLE, and false or a
            // null field gives GONE.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHighlighted
                        viewModelIsHighlighted = viewModel.isHighlighted;
                    }
                    updateRegistration(LOCAL_INDEX_RANK_DATA_SHOW, viewModelIsHighlighted);


                    if (viewModelIsHighlighted != null) {
                        // read viewModel.isHighlighted.get()
                        viewModelIsHighlightedGet = viewModelIsHighlighted.get();
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelIsHighlightedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModelIsHighlighted.get() ? View.VISIBLE : View.GONE
                    dataVisible = ((viewModelIsHighlightedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // rankColor is an ObservableInt; with a null model or field its value stays 0.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rankColor
                        viewModelRankColor = viewModel.rankColor;
                    }
                    updateRegistration(LOCAL_INDEX_BINDING_RANK_COLOR, viewModelRankColor);


                    if (viewModelRankColor != null) {
                        // read viewModel.rankColor.get()
                        viewModelRankColorGet = viewModelRankColor.get();
                    }
            }
            // clickListener is a plain field, so it is re-read only on a model change or a full
            // invalidate, never on an observable-field change.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
            }
            // 0x38 adds the title bit 0x10 to the model and all bits; the text goes to
            // mHotSearchText.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(LOCAL_INDEX_BINDING_TITLE, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null listener, as when there is no model, removes any earlier click handler from
            // the row.
            this.mRootLayout.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mDivider.setVisibility(dataVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHotRankText, viewModelRankGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // convertColorToDrawable wraps the int in a ColorDrawable; the 0 that a null model
            // leaves gives a fully transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mHotRankText, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelRankColorGet));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHotSearchText, viewModelTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.rank
        flag 1 (0x2L): viewModel.isHighlighted
        flag 2 (0x4L): viewModel.rankColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModelIsHighlighted.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModelIsHighlighted.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
