/*
 * Binds a CommentDetailViewModel to the comment-detail screen by copying the model's title,
 * refresh state and listeners onto the header icons, the title text and the swipe-refresh layout.
 * The constructor places the inflated layout's views into slots of a bindings array, hands them to
 * the superclass and calls invalidateAll so the first pass writes everything. setViewModel and the
 * onChange handlers only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the view properties whose
 * bits are set.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class CommentDetailBindingImpl extends CommentDetailBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array for views that have an id but no
        // binding expression; slots 5 to 9 follow the root in slot 0 and the four expression views
        // in slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_status_bar, 5);
        sViewsWithIds.put(R.id.pager_title_layout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.emoji_layout, 8);
        sViewsWithIds.put(R.id.emoji_chatpanel, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-element array whose indices match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots this binding tracks: 0 for the title
        // field, 1 for the view model and 2 for the refreshing flag.
        super(bindingComponent, root, 3
            , (com.calvitra.ui.IconTextView) bindings[1]
            , (com.calvitra.ui.IconTextView) bindings[2]
            , (com.calvitra.ui.ChatPanel) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.calvitra.ui.IconTextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The tags that marked these views for binding are cleared once the views have been
        // captured.
        this.backImg.setTag(null);
        this.dynamicTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightImg.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Links the root view to this binding so data binding can find the binding again from the
        // view.
        setRootTag(root);
        // Flag 3 (0x8) is in every mask tested by executeBindings, so the first pass sets every
        // bound property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 already selects every branch, and any
                // other bit would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes flags written on another thread visible here; there are no child
            // bindings, so only this object's flags matter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; for any other id this returns false, which tells the caller this
        // layout has no such variable.
        if (6 == variableId) {
            setViewModel((com.sf.ui.comment.detail.CommentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.comment.detail.CommentDetailViewModel ViewModel) {
        // Moves the slot-1 listener from the old model to the new one, so the model's
        // notifications reach onFieldChange case 1; a null model only unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three masks, so a new model refreshes the title, the listeners and
            // the refresh state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.comment.detail.CommentDetailViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTopTitle, int fieldId) {
        // ObservableField and ObservableBoolean report set() with fieldId 0, so only that id marks
        // the flag dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.comment.detail.CommentDetailViewModel ViewModel, int fieldId) {
        // Only a whole-model notification (fieldId 0) counts; a change reported for one named
        // property of the model is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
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
        // Taking a snapshot and clearing it under the lock means changes that arrive during this
        // pass set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopTitleGet = null;
        android.view.View.OnClickListener viewModelOnClickListenerAndroidViewViewOnClickListener = null;
        boolean viewModelIsRefreshingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.sf.ui.comment.detail.CommentDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers flags 0, 1 and 3: the title field changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topTitle
                        viewModelTopTitle = viewModel.title;
                    }
                    // Runs even when the field is null, so the slot-0 listener follows a replaced
                    // field or is dropped.
                    updateRegistration(0, viewModelTopTitle);


                    if (viewModelTopTitle != null) {
                        // read viewModel.topTitle.get()
                        viewModelTopTitleGet = viewModelTopTitle.get();
                    }
            }
            // 0xa covers flags 1 and 3 only, because the listeners are plain fields with no change
            // notification; they are reapplied only for a new model or a full invalidation.
            if ((dirtyFlags & 0xaL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.refreshListener;
                        // read viewModel.onClickListener
                        viewModelOnClickListenerAndroidViewViewOnClickListener = viewModel.clickListener;
                    }
            }
            // 0xe covers flags 1, 2 and 3. Example: if only the refreshing flag changed, the flags
            // are 0x4, so 0x4&0xb and 0x4&0xa are 0 and only the setRefreshing branch below runs.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(2, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
            }
        }
        // With a null model both listeners stay null, which detaches the click and pull-to-refresh
        // handlers; backImg and rightImg share one click listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.backImg.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.rightImg.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dynamicTitle, viewModelTopTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This defaults to false when the model or its flag is null, so the spinner stops.
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isRefreshing
        flag 3 (0x8L): null
    flag mapping end*/
}
