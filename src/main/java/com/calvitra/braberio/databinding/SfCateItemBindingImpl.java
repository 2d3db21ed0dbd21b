/*
 * Binds a CateItemViewModel to one list row: five texts, the checkbox's checked state, visibility
 * and click handler, and the row's click handler. Seven observable fields of the model and the
 * model itself use local slots 0 to 7, each with a matching dirty bit 0x1 to 0x80, and bit 0x100
 * means a full refresh. onFieldChange and setViewModel set bits and ask for a rebind.
 * executeBindings then takes and clears the mask under the lock, rereads only the flagged sources,
 * re-registers their listeners and rewrites only the views they feed.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SfCateItemBindingImpl extends SfCateItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no included layouts and no id-to-slot table, so mapBindings fills all seven slots
    // from the bound views alone.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public SfCateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven array slots: the root in 0, the checkbox in 1 and the five text views in 2 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SfCateItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Eight local field slots: 0 to 6 for the model's observables and 7 for the model itself,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 8
        , (com.calvitra.ui.SFTextView) bindings[3]
        , (android.widget.CheckBox) bindings[1]
        , (com.calvitra.ui.SFTextView) bindings[6]
        , (com.calvitra.ui.SFTextView) bindings[5]
        , (com.calvitra.ui.SFTextView) bindings[4]
        , (com.calvitra.ui.SFTextView) bindings[2]
        );
    this.chapTitleView.setTag(null);
    this.checkboxView.setTag(null);
    this.itemJinduView.setTag(null);
    this.itemTimeView.setTag(null);
    this.markContentView.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.volTitleView.setTag(null);
    setRootTag(root);
    // Queues the first full pass. Until executeBindings runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is not any field's bit, but every branch mask in executeBindings (0x181, 0x182,
        // 0x184 and so on) contains it, so one call reruns every branch.
        mDirtyFlags = 0x100L;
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
    // Only id 6 is handled, the same id setViewModel passes to notifyPropertyChanged. Any other id
    // returns false.
    if (6 == variableId) {
      setViewModel((com.sf.viewmodel.CateItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sf.viewmodel.CateItemViewModel ViewModel) {
    // Moves the slot 7 listener to the new model before storing it, so change reports from a
    // replaced model no longer reach onFieldChange.
    updateRegistration(7, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every branch mask also contains 0x80, so a new model refreshes all views on the next pass,
      // whereas a single field change refreshes only one.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 title, 1 subtitle, 2 iconUrl, 3
    // selected, 4 summary, 5 extraInfo, 6 checked, 7 the model. A true result marks the binding as
    // needing a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVolumeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelChapterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelMarkTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelShowCheckView((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelMarkContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelMarkProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeViewModel((com.sf.viewmodel.CateItemViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1. A change reported under any other id is ignored with false.
   */
  private boolean onChangeViewModelVolumeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelVolumeTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Same rule with bit 0x2. Slot n always sets 1 << n, which is the bit the masks in
   * executeBindings test.
   */
  private boolean onChangeViewModelChapterTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelChapterTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelMarkTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkTime, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelShowCheckView(androidx.databinding.ObservableBoolean ViewModelShowCheckView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelMarkContent(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkContent, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelMarkProgress(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkProgress, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelIsSeleted, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * A report with fieldId 0 on the model itself sets 0x80, which reruns every branch just as
   * setViewModel does.
   */
  private boolean onChangeViewModel(com.sf.viewmodel.CateItemViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies the mask and zeroes it under the lock. A change that arrives while views are being
    // written sets a fresh bit and gets its own later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelVolumeTitleGet = null;
    View.OnClickListener viewModelItemCheckListener = null;
    java.lang.String viewModelMarkProgressGet = null;
    java.lang.String viewModelMarkTimeGet = null;
    java.lang.String viewModelChapterTitleGet = null;
    boolean viewModelSelectedGet = false;
    boolean viewModelShowCheckViewGet = false;
    java.lang.String viewModelMarkContentGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelVolumeTitle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelChapterTitle = null;
    com.sf.viewmodel.CateItemViewModel viewModel = mViewModel;
    int viewModelShowCheckViewViewGONEViewVISIBLE = 0;
    View.OnClickListener viewModelItemClickListener = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMarkProgress = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMarkTime = null;
    androidx.databinding.ObservableBoolean viewModelShowCheckView = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMarkContent = null;
    androidx.databinding.ObservableBoolean viewModelSelected = null;

    // 0x1ff covers bits 0x1 through 0x100. If none is set, nothing is read and every write below
    // is skipped too.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // Example: a change on slot 0 alone gives mask 0x1. Only 0x181 intersects it, so only
      // viewModel.title is reread and only volTitleView is rewritten.
      if ((dirtyFlags & 0x181L) != 0) {

          // A null model leaves the observable null, so null text reaches volTitleView.
          if (viewModel != null) {
            // read viewModel.volumeTitle
            viewModelVolumeTitle = viewModel.title;
          }
        // Re-registers slot 0 on the current observable, or unregisters when it is null, so the
        // listener follows a replaced model.
        updateRegistration(0, viewModelVolumeTitle);


        if (viewModelVolumeTitle != null) {
          // read viewModel.volumeTitle.get()
          viewModelVolumeTitleGet = viewModelVolumeTitle.get();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {

          if (viewModel != null) {
            // read viewModel.chapterTitle
            viewModelChapterTitle = viewModel.subtitle;
          }
        updateRegistration(1, viewModelChapterTitle);


        if (viewModelChapterTitle != null) {
          // read viewModel.chapterTitle.get()
          viewModelChapterTitleGet = viewModelChapterTitle.get();
        }
      }
      // Slot 3 is the observable from viewModel.selected, and it decides the checkbox's
      // visibility.
      if ((dirtyFlags & 0x188L) != 0) {

          if (viewModel != null) {
            // read viewModel.showCheckView
            viewModelShowCheckView = viewModel.selected;
          }
        updateRegistration(3, viewModelShowCheckView);


        if (viewModelShowCheckView != null) {
          // read viewModel.showCheckView.get()
          viewModelShowCheckViewGet = viewModelShowCheckView.get();
        }
        // true gives View.VISIBLE, while false, or a missing model or observable, gives View.GONE.
        if((dirtyFlags & 0x188L) != 0) {
          if(viewModelShowCheckViewGet) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }

        // read viewModel.showCheckView.get() ? View.VISIBLE : View.GONE
        viewModelShowCheckViewViewGONEViewVISIBLE = ((viewModelShowCheckViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x190L) != 0) {

          if (viewModel != null) {
            // read viewModel.markContent
            viewModelMarkContent = viewModel.summary;
          }
        updateRegistration(4, viewModelMarkContent);


        if (viewModelMarkContent != null) {
          // read viewModel.markContent.get()
          viewModelMarkContentGet = viewModelMarkContent.get();
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {

          if (viewModel != null) {
            // read viewModel.markProgress
            viewModelMarkProgress = viewModel.extraInfo;
          }
        updateRegistration(5, viewModelMarkProgress);


        if (viewModelMarkProgress != null) {
          // read viewModel.markProgress.get()
          viewModelMarkProgressGet = viewModelMarkProgress.get();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {

          if (viewModel != null) {
            // read viewModel.markTime
            viewModelMarkTime = viewModel.iconUrl;
          }
        updateRegistration(2, viewModelMarkTime);


        if (viewModelMarkTime != null) {
          // read viewModel.markTime.get()
          viewModelMarkTimeGet = viewModelMarkTime.get();
        }
      }
      // Slot 6 is viewModel.checked, which sets the checkbox's checked state.
      if ((dirtyFlags & 0x1c0L) != 0) {

          if (viewModel != null) {
            // read viewModel.isSeleted
            viewModelSelected = viewModel.checked;
          }
        updateRegistration(6, viewModelSelected);


        if (viewModelSelected != null) {
          // read viewModel.isSeleted.get()
          viewModelSelectedGet = viewModelSelected.get();
        }
      }
      // The two listeners are plain fields with no slot, so only 0x80 or 0x100 refreshes them. A
      // listener replaced on the same model reaches the views only after setViewModel or
      // invalidateAll.
      if ((dirtyFlags & 0x180L) != 0) {



          if (viewModel != null) {
            // read viewModel.itemCheckListener
            viewModelItemCheckListener = viewModel.checkClickListener;
            // read viewModel.itemClickListener
            viewModelItemClickListener = viewModel.itemClickListener;
          }
      }
    }
    // All writes come after all reads and reuse the same masks, so a view is set only when its
    // source was reread in this pass.
    if ((dirtyFlags & 0x182L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapTitleView, viewModelChapterTitleGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      // With no model or no observable the value stays false, so the checkbox is unchecked.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxView, viewModelSelectedGet);
    }
    if ((dirtyFlags & 0x180L) != 0) {

      // A null listener, as with a null model, replaces any earlier click handler on the checkbox
      // and the row.
      this.checkboxView.setOnClickListener(viewModelItemCheckListener);
      this.mboundView0.setOnClickListener(viewModelItemClickListener);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      this.checkboxView.setVisibility(viewModelShowCheckViewViewGONEViewVISIBLE);
    }
    // itemJinduView shows viewModel.extraInfo, and itemTimeView below shows viewModel.iconUrl.
    if ((dirtyFlags & 0x1a0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemJinduView, viewModelMarkProgressGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTimeView, viewModelMarkTimeGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      // markContentView shows viewModel.summary, and chapTitleView above shows viewModel.subtitle.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markContentView, viewModelMarkContentGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volTitleView, viewModelVolumeTitleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
