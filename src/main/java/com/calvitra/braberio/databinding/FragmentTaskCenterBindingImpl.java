/*
 * Drives the task center screen from a TaskCenterViewModel. It watches the model and four
 * observable fields on it (ad button text, enabled flag, tips text and ad visibility) and pushes
 * their values into the ad icon, the watch-ad button and layout, and two text views. Each
 * observable owns a bit in mDirtyFlags through its local field id (0x1 to 0x10), and 0x20 marks a
 * full invalidation. Changes arrive through onFieldChange or setViewModel, set bits and request a
 * rebind; executeBindings then takes the bits and refreshes only the views whose bits are set.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.main.mine.welfare.NoFlingRecyclerView;
import com.sf.ui.main.mine.welfare.TaskCenterViewModel;
import com.calvitra.braberio.R;

public class FragmentTaskCenterBindingImpl extends FragmentTaskCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 6 to 14 hold views found by ID; slots 0 to 5 are filled from layout tags, which is why
    // the constructor clears those views' tags.
    sViewsWithIds.put(R.id.title_layout, 6);
    sViewsWithIds.put(R.id.daily_sign, 7);
    sViewsWithIds.put(R.id.sign_question_icon, 8);
    sViewsWithIds.put(R.id.sign_recycler_view, 9);
    sViewsWithIds.put(R.id.daily_task, 10);
    sViewsWithIds.put(R.id.task_recycler_view, 11);
    sViewsWithIds.put(R.id.growth_task_layout, 12);
    sViewsWithIds.put(R.id.growth_task, 13);
    sViewsWithIds.put(R.id.growth_task_recycler_view, 14);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView5;

  public FragmentTaskCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: six tagged views plus nine views found by ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 local fields match registrations 0 to 4 made in setViewModel and executeBindings.
    // watchAdLayout comes from slot 1 and mboundView1 from slot 2.
    super(bindingComponent, root, 5
        , (ImageView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (RelativeLayout) bindings[12]
        , (RecyclerView) bindings[14]
        , (ImageView) bindings[8]
        , (NoFlingRecyclerView) bindings[9]
        , (RecyclerView) bindings[11]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[1]
        );
    // After mapBindings has placed each view, setting its tag to null removes the binding marker
    // from the view.
    this.adIcon.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.watchAdButton.setTag(null);
    this.watchAdLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the bit just past the five field bits, and every mask in executeBindings includes
      // it, so a full invalidation refreshes every bound view.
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
    // 6 is the id of the viewModel variable
    if (6 == variableId) {
      setViewModel((TaskCenterViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TaskCenterViewModel ViewModel) {
    // Local field 4 watches the model itself: registering a new model drops the old model's
    // listener, and a null model just unregisters it.
    updateRegistration(4, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Tells listeners on this binding that the viewModel property (id 6) changed.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The cases must match the ids passed to updateRegistration; an unknown id returns false and
    // marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAdButtonText((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelAdButtonEnabled((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelAdTips((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelAdVisible((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModel((TaskCenterViewModel) object, fieldId);
    }
    return false;
  }

  // fieldId 0 means that every property of the observable changed
  private boolean onChangeViewModelAdButtonText(ObservableField<java.lang.String> ViewModelBtnText,
      int fieldId) {
    // Any other fieldId leaves the flags alone and returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAdButtonEnabled(
      ObservableBoolean ViewModelCanWatchAd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAdTips(ObservableField<java.lang.String> ViewModelAdTips,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAdVisible(ObservableBoolean ViewModelShowAdModule, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(TaskCenterViewModel ViewModel, int fieldId) {
    // This is the same bit setViewModel sets; it makes the next pass read all four observable
    // fields again.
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
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives while views are
      // updated sets new bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAdButtonTextGet = null;
    java.lang.String viewModelAdTipsGet = null;
    boolean viewModelAdButtonEnabledGet = false;
    int viewModelAdButtonEnabledAdIconViewBgCcVisibl = 0;
    // Read once into a local so the whole pass uses one model even if setViewModel runs in the
    // meantime.
    TaskCenterViewModel viewModel = this.viewModel;
    boolean viewModelAdVisibleGet = false;
    int viewModelAdButtonEnabledBtnTextAndroidColorC = 0;
    Drawable viewModelAdButtonEnabledWatchAdButtonAndroidBackgro = null;
    int viewModelAdVisibleWatchAdLayoutAndroidVisibl = 0;

    // 0x3f covers the five field bits and the full-invalidation bit. Each inner mask is 0x30 plus
    // one field's bit, so a block runs when that field changed, the model was replaced or
    // everything was invalidated. Example: only adTips changed, the flags are 0x4, so only the
    // 0x34 block runs.
    if ((dirtyFlags & 0x3fL) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {
        ObservableField<java.lang.String> viewModelAdButtonText = null;

        if (viewModel != null) {
          // read viewModel.adButtonText
          viewModelAdButtonText = viewModel.adButtonText;
        }
        // Registering again on each pass moves the listener to whatever field the current model
        // holds; a null field removes it.
        updateRegistration(0, viewModelAdButtonText);
        if (viewModelAdButtonText != null) {
          viewModelAdButtonTextGet = viewModelAdButtonText.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        ObservableBoolean viewModelAdButtonEnabled = null;

        if (viewModel != null) {
          // read viewModel.adButtonEnabled
          viewModelAdButtonEnabled = viewModel.adButtonEnabled;
        }
        updateRegistration(1, viewModelAdButtonEnabled);
        // With a null model or field the flag stays false, so the button is disabled, the icon is
        // GONE and the second drawable and colour of each pair are used.
        if (viewModelAdButtonEnabled != null) {
          viewModelAdButtonEnabledGet = viewModelAdButtonEnabled.get();
        }
        if((dirtyFlags & 0x32L) != 0) {
          if(viewModelAdButtonEnabledGet) {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
          }
          else {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
          }
        }


        // read viewModel.adButtonEnabled ? @drawable/shape_ff8624_round_30px : @drawable/shape_f2f5f9_round_50px
        viewModelAdButtonEnabledWatchAdButtonAndroidBackgro = AppCompatResources.getDrawable(watchAdButton.getContext(), viewModelAdButtonEnabledGet ? R.drawable.shape_ff8624_round_30px : R.drawable.shape_f2f5f9_round_50px);
        // read viewModel.adButtonEnabled ? @color/color_ffffff : @color/color_999999
        viewModelAdButtonEnabledBtnTextAndroidColorC = ViewDataBinding.getColorFromResource(mboundView5, viewModelAdButtonEnabledGet ? R.color.color_ffffff : R.color.color_999999);
        // read viewModel.adButtonEnabled ? View.VISIBLE : View.GONE
        viewModelAdButtonEnabledAdIconViewBgCcVisibl = viewModelAdButtonEnabledGet ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x34L) != 0) {
        ObservableField<java.lang.String> viewModelAdTips = null;

        if (viewModel != null) {
          // read viewModel.adTips
          viewModelAdTips = viewModel.adTips;
        }
        updateRegistration(2, viewModelAdTips);
        if (viewModelAdTips != null) {
          viewModelAdTipsGet = viewModelAdTips.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        ObservableBoolean viewModelAdVisible = null;

        if (viewModel != null) {
          // read viewModel.adVisible
          viewModelAdVisible = viewModel.adVisible;
        }
        updateRegistration(3, viewModelAdVisible);
        // With a null model or field the flag stays false and the whole ad layout is GONE.
        if (viewModelAdVisible != null) {
          viewModelAdVisibleGet = viewModelAdVisible.get();
        }
        if((dirtyFlags & 0x38L) != 0) {
          if(viewModelAdVisibleGet) {
            dirtyFlags |= 0x200L;
          }
          else {
            dirtyFlags |= 0x100L;
          }
        }


        // read viewModel.adVisible ? View.VISIBLE : View.GONE
        viewModelAdVisibleWatchAdLayoutAndroidVisibl = viewModelAdVisibleGet ? View.VISIBLE : View.GONE;
      }
    }
    // Values computed above are applied only under the same masks, so views whose bits are clear
    // keep their current state.
    if ((dirtyFlags & 0x32L) != 0) {
      // Example: the enabled flag flips to true, onFieldChange(1, field, 0) sets 0x2, and this
      // pass shows adIcon, enables the button and gives it the first drawable and colour of each
      // pair.
      this.adIcon.setVisibility(viewModelAdButtonEnabledAdIconViewBgCcVisibl);
      // mboundView5 takes the colour chosen by the enabled flag here and, further down, the button
      // text.
      this.mboundView5.setTextColor(viewModelAdButtonEnabledBtnTextAndroidColorC);
      this.watchAdButton.setEnabled(viewModelAdButtonEnabledGet);
      ViewBindingAdapter.setBackground(this.watchAdButton, viewModelAdButtonEnabledWatchAdButtonAndroidBackgro);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, viewModelAdTipsGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView5, viewModelAdButtonTextGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      this.watchAdLayout.setVisibility(viewModelAdVisibleWatchAdLayoutAndroidVisibl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
