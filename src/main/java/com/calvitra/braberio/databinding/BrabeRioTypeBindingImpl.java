/*
 * Keeps the error view and the refresh layout of sf_fragment_novel_chat_type in step with a
 * BrabeRioTypeViewModel. Five dirty bits record what changed: 0x1 errorMessage, 0x2 the model
 * itself, 0x4 isRefreshing, 0x8 errorType and 0x10 a full invalidation. setViewModel and the
 * observable callbacks routed through onFieldChange only set bits under the lock and request a
 * rebind. executeBindings later takes and clears the bits, rereads only the affected observables,
 * re-registers them in slots 0 to 3, and pushes the values into EmptyLayout's binders and the
 * refresh layout.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.ui.main.novel.talk.BrabeRioTypeViewModel;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public class BrabeRioTypeBindingImpl extends BrabeRioTypeBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 3 to 7 are found by id; slots 0 to 2 (the root, the refresh layout and the error
    // layout) are matched by mapBindings through their binding tags.
    sViewsWithIds.put(R.id.glt_type_name, 3);
    sViewsWithIds.put(R.id.tag_tip, 4);
    sViewsWithIds.put(R.id.glt_tag_layout, 5);
    sViewsWithIds.put(R.id.tag_content, 6);
    sViewsWithIds.put(R.id.baseListView, 7);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1;

  public BrabeRioTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots cover indexes 0 to 7, the highest being baseListView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds
    ));
  }

  private BrabeRioTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observable slots: 0 errorMessage, 1 the model, 2 isRefreshing and 3 errorType, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (EmptyLayout) bindings[2]
        , (android.widget.HorizontalScrollView) bindings[5]
        , (android.widget.GridView) bindings[3]
        , (SFSmartRefreshLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the binding tags that mapBindings matched on.
    this.errorLayout.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x10 is set, yet every mask tested in executeBindings includes 0x10, so a full
        // invalidation reruns all branches; for example, 0x10 & 0x12 is nonzero.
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
    // Only id 6 is accepted, the same id that notifyPropertyChanged uses for the model; any other
    // id leaves the binding unchanged and returns false.
    if (6 == variableId) {
      setViewModel((BrabeRioTypeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BrabeRioTypeViewModel ViewModel) {
    // Moves the slot-1 listener from the previous model to this one, so later whole-object changes
    // on it set 0x2 through onViewModelChange.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onErrorMessageChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onViewModelChange((BrabeRioTypeViewModel) object, fieldId);
      case 2 :
        return onIsRefreshingChange((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onErrorTypeChange((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onErrorMessageChange(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
    // Field id 0 means the whole observable changed; any other id returns false and sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChange(BrabeRioTypeViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onIsRefreshingChange(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onErrorTypeChange(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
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
    // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits and
    // leads to another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelErrorMessageGet = null;
    android.view.View.OnClickListener viewModelOnClick = null;
    int viewModelErrorTypeGet = 0;
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefresh = null;
    boolean isRefreshingGet = false;
    com.sf.ui.main.novel.talk.BrabeRioTypeViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
    androidx.databinding.ObservableInt viewModelErrorType = null;
    androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;

    // 0x1f covers all five bits, so this block runs whenever anything is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x12 is the model bit or a full invalidation; the two listeners are plain fields, so only
      // replacing the model refreshes them.
      if ((dirtyFlags & 0x12L) != 0) {

          if (viewModel != null) {
          // read viewModel.onClick
          viewModelOnClick = viewModel.onRetryClickListener;
          // read viewModel.onRefresh
          viewModelOnRefresh = viewModel.onRefreshListener;
        }
      }
      // Example: errorMessage.set sets only 0x1, and 0x1 & 0x13 is nonzero while 0x1 & 0x12 is
      // zero, so only the message is reread and rebound.
      if ((dirtyFlags & 0x13L) != 0) {

          if (viewModel != null) {
          // read viewModel.errorMessage
          viewModelErrorMessage = viewModel.errorMessage;
        }
        // Called even when the value is null, so a replaced or cleared model stops feeding changes
        // from its old field.
        updateRegistration(0, viewModelErrorMessage);


        if (viewModelErrorMessage != null) {
          // read viewModel.errorMessage.get()
          viewModelErrorMessageGet = viewModelErrorMessage.get();
        }
      }
      // 0x1a combines errorType's bit 0x8 with the model bit 0x2 and 0x10.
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
      // 0x16 combines isRefreshing's bit 0x4 with 0x2 and 0x10.
      if ((dirtyFlags & 0x16L) != 0) {

          if (viewModel != null) {
          // read viewModel.isRefreshing
          viewModelIsRefreshing = viewModel.isRefreshing;
        }
        updateRegistration(2, viewModelIsRefreshing);


        if (viewModelIsRefreshing != null) {
          // read viewModel.isRefreshing.get()
          isRefreshingGet = viewModelIsRefreshing.get();
        }
      }
    }
    // With no model or no errorType, 0 is bound as the error type.
    if ((dirtyFlags & 0x1aL) != 0) {

      com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelOnClick);
      // With no model, null is passed to both setters.
      this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefresh);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      // false is passed whenever the model or its isRefreshing is null.
      this.swipeRefreshLayout.setRefreshing(isRefreshingGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.errorMessage
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewModel.isRefreshing
      flag 3 (0x8L): viewModel.errorType
      flag 4 (0x10L): null
    flag mapping end*/
}
