/*
 * Binds one choosable list row. It shows the view model's title, and when getSelectId equals
 * getTopicID it colours the title color_FF5241 and shows selectedImageView; otherwise the title
 * uses color_181818 and the image is GONE. Only two dirty bits exist: 0x1 for the view model and
 * 0x2 for full invalidation. Values are read through getters rather than observable fields, so any
 * set bit reruns the whole bind.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sf.view.activity.braberio.viewmodel.BrabeRioCommonItemViewModel;
import com.calvitra.braberio.R;

public class CommonItemViewModelBindingImpl extends CommonItemViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, all three views are found through the layout's binding tags, into slots 0 to
    // 2: the root layout, the title and the image.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout itemLayout;

  @NonNull
  private final TextView titleView;

  public CommonItemViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CommonItemViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[]bindings) {
    // One local field: the view model itself, under id 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        );
    this.itemLayout = (RelativeLayout) bindings[0];
    this.itemLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.selectedImageView.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, which the 0x3 mask in executeBindings includes, so the first pass fills every
    // view.
    invalidateAll();
  }

  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (6 == variableId) {
      setViewModel((BrabeRioCommonItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BrabeRioCommonItemViewModel ViewModel) {
    // Listens to the view model under local id 0, so its own notifications reach
    // onChangeViewModel. Bit 0x1 then triggers a full rebind.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeViewModel((BrabeRioCommonItemViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(BrabeRioCommonItemViewModel ViewModel, int fieldId) {
    // Only a whole-object notification, field id 0, marks the row dirty. A change reported under
    // any other property id returns false and leaves the row as drawn.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits in one locked step, so a change during binding is kept for
    // the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    int viewModelSelectIdViewModelTopicIDViewVISIBLEViewGONE = 0;
    int viewModelSelectIdViewModelTopicIDTitleColor = 0;
    int viewModelTopicID = 0;
    int viewModelSelectId = 0;
    boolean viewModelSelectIdViewModelTopicID = false;
    BrabeRioCommonItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

          // A null view model leaves the title null and both ids at 0, and since 0 equals 0 the
          // row is drawn as selected. Example: selectId 3 with topicID 3 gives the selected style,
          // while selectId 3 with topicID 4 gives the plain one.
          if (viewModel != null) {
            // read viewModel.getTitle()
            viewModelTitle = viewModel.getTitle();
            // read viewModel.getTopicID()
            viewModelTopicID = viewModel.getTopicID();
            // read viewModel.getSelectId()
            viewModelSelectId = viewModel.getSelectId();
          }

      // read viewModel.getSelectId() == viewModel.getTopicID()
      viewModelSelectIdViewModelTopicID = viewModelSelectId == viewModelTopicID;
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelSelectIdViewModelTopicID) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }


      // read viewModel.getSelectId() == viewModel.getTopicID() ? View.VISIBLE : View.GONE
      viewModelSelectIdViewModelTopicIDViewVISIBLEViewGONE = ((viewModelSelectIdViewModelTopicID) ? (View.VISIBLE) : (View.GONE));
      // read viewModel.getSelectId() == viewModel.getTopicID() ? @color/color_FF5241 : @color/color_181818
      viewModelSelectIdViewModelTopicIDTitleColor = ((viewModelSelectIdViewModelTopicID) ? (getColorFromResource(titleView, R.color.color_FF5241)) : (getColorFromResource(titleView, R.color.color_181818)));
    }
    // All three writes share one mask, so title text, title colour and image visibility are always
    // updated together.
    if ((dirtyFlags & 0x3L) != 0) {

      this.titleView.setTextColor(viewModelSelectIdViewModelTopicIDTitleColor);
      TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
      this.selectedImageView.setVisibility(viewModelSelectIdViewModelTopicIDViewVISIBLEViewGONE);
    }
  }
}
