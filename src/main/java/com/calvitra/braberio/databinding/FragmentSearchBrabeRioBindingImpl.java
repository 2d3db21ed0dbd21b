/*
 * Binds a SearchBrabeRioContentsViewModel to the search layout's error view and refresh view.
 * setViewModel stores the model and registers it as local field 1. executeBindings then reads its
 * errorMessage, isRefreshing and errorType observables and registers each one in slots 0, 2 and 3.
 * Each slot's callback sets its own bit in mDirtyFlags. invalidateAll sets bit 0x10, and replacing
 * the model sets bit 0x2. executeBindings copies the flags and clears them under the lock, then
 * refreshes only the view properties whose mask overlaps those bits.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitra.braberio.R;

public class FragmentSearchBrabeRioBindingImpl extends FragmentSearchBrabeRioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only ids 2 to 5 appear here. Slot 0 is the root refreshLayout, and slot 1, errorLayout, is not
   * located through this map. The chat_novel_contents id fills slot 5, which becomes the
   * brabeRioContents field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.sort_tab, 2);
    sViewsWithIds.put(R.id.ll_sort_type, 3);
    sViewsWithIds.put(R.id.select_sort_type, 4);
    sViewsWithIds.put(R.id.chat_novel_contents, 5);
  }

  /**
   * The bits are 0x1 errorMessage, 0x2 view model, 0x4 isRefreshing, 0x8 errorType and 0x10 full
   * invalidate. The constructor's invalidateAll replaces the starting -1 with 0x10.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchBrabeRioBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSearchBrabeRioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields match onFieldChange cases 0 to 3. The view casts follow the slot layout:
    // root at 0, errorLayout at 1, ids at 2 to 5.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.calvitra.ui.EmptyLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (com.sf.view.ui.SFSmartRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        );
    // Both errorLayout and the root get their tags cleared before setRootTag stores this binding
    // on the root.
    this.errorLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 falls inside every mask in executeBindings (0x12, 0x13, 0x16, 0x1a), so the next
        // pass refreshes every bound property.
        mDirtyFlags = 16L;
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
    // Only variable id 6 is accepted, the same id setViewModel passes to notifyPropertyChanged.
    // Any other id leaves the binding unchanged and returns false.
    if (6 == variableId) {
      setViewModel((com.sf.ui.search.SearchBrabeRioContentsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sf.ui.search.SearchBrabeRioContentsViewModel ViewModel) {
    // Slot 1 now observes the new model, and its callbacks arrive as onFieldChange case 1.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies in every executeBindings mask, so swapping the model rereads all four of its
      // properties.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and each branch casts to the type
    // registered in that slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModel((com.sf.ui.search.SearchBrabeRioContentsViewModel) object, fieldId);
      case 2 :
        return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelErrorType((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelErrorMessage(
      androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
    // Only fieldId 0 marks the property dirty; any other field id is ignored, and false is
    // returned.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsRefreshing(
      androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.sf.ui.search.SearchBrabeRioContentsViewModel ViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorType(
      androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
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
    // The flags are copied and zeroed inside the lock. A change that arrives during this pass then
    // sets fresh bits for the next rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
    int viewModelErrorTypeGet = 0;
    java.lang.String viewModelErrorMessageGet = null;
    android.view.View.OnClickListener viewModelOnRefreshClickListener = null;
    SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
    com.sf.ui.search.SearchBrabeRioContentsViewModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelErrorType = null;
    androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
    boolean viewModelIsRefreshingGet = false;

    // 0x1f is the union of all five bits; if none is set, no value is read from the model.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x12 means the model changed or everything was invalidated. The listener fields are
        // plain fields that are not observed, so no other bit can refresh them.
        if ((dirtyFlags & 0x12L) != 0) {
            if (viewModel != null) {
              // read viewModel.onRefreshListener
              viewModelOnRefreshListener = viewModel.onRefreshListener;
              // read viewModel.onRefreshClickListener
              viewModelOnRefreshClickListener = viewModel.onRefreshClickListener;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
              // read viewModel.errorMessage
              viewModelErrorMessage = viewModel.errorMessage;
            }
            // Moves the slot 0 registration to the current model's errorMessage. Later set() calls
            // on that field then arrive as local field 0.
            updateRegistration(0, viewModelErrorMessage);

            if (viewModelErrorMessage != null) {
              // read viewModel.errorMessage.get()
              viewModelErrorMessageGet = viewModelErrorMessage.get();
            }
        }
        // For example, if only isRefreshing fires, the flags hold 0x4. 0x4 & 0x16 is nonzero, so
        // this block runs, while 0x4 & 0x13, 0x4 & 0x12 and 0x4 & 0x1a are all 0.
        if ((dirtyFlags & 0x16L) != 0) {
            if (viewModel != null) {
              // read viewModel.isRefreshing
              viewModelIsRefreshing = viewModel.isRefreshing;
            }
            // Registering slot 2 routes isRefreshing changes to onChangeViewModelIsRefreshing.
            // Those set bit 0x4 and schedule just this refresh step.
            updateRegistration(2, viewModelIsRefreshing);

            if (viewModelIsRefreshing != null) {
              // read viewModel.isRefreshing.get()
              viewModelIsRefreshingGet = viewModelIsRefreshing.get();
            }
        }
        // 0x1a selects an errorType change (0x8), a new model (0x2) or a full invalidate (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
              // read viewModel.errorType
              viewModelErrorType = viewModel.errorType;
            }
            updateRegistration(3, viewModelErrorType);

            if (viewModelErrorType != null) {
              // read viewModel.errorType.get()
              viewModelErrorTypeGet = viewModelErrorType.get();
            }
        }
    }
    // viewModelErrorTypeGet stays 0 when the model or its errorType is null, so bindErrorType then
    // receives 0.
    if ((dirtyFlags & 0x1aL) != 0) {
      com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
    }
    // With a null model both listeners stay null, so the refresh view and the error view receive
    // null listeners.
    if ((dirtyFlags & 0x12L) != 0) {
      com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelOnRefreshClickListener);
      this.refreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
    }
    // viewModelIsRefreshingGet defaults to false, so a missing model or a missing isRefreshing
    // field stops the refresh indicator.
    if ((dirtyFlags & 0x16L) != 0) {
      this.refreshLayout.setRefreshing(viewModelIsRefreshingGet);
    }
  }
}
