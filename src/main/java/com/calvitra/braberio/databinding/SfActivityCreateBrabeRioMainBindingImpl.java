/*
 * Completes the abstract binding: it locates every view once, then keeps the visibility of three
 * views in step with the model's isLoading flag. mapBindings walks the inflated tree into a
 * 36-slot array. Views with ids get their slots from sViewsWithIds; the other slots hold the root
 * and the views marked by binding tags. The constructor hands each slot to the superclass in field
 * order. Changes to the model or to its isLoading observable raise bits in mDirtyFlags and request
 * a rebind, and executeBindings later consumes those bits and applies the result. The flags are
 * read and written under the binding's own monitor.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityCreateBrabeRioMainBindingImpl extends SfActivityCreateBrabeRioMainBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layoutTitileBar, 4);
    sViewsWithIds.put(R.id.mystatebar, 5);
    sViewsWithIds.put(R.id.back_img, 6);
    sViewsWithIds.put(R.id.title_tv, 7);
    sViewsWithIds.put(R.id.tvCount, 8);
    sViewsWithIds.put(R.id.plan_tips, 9);
    sViewsWithIds.put(R.id.plan_title, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
    sViewsWithIds.put(R.id.expanded_show_layout, 12);
    sViewsWithIds.put(R.id.save_draft_layout, 13);
    sViewsWithIds.put(R.id.save_draft_img, 14);
    sViewsWithIds.put(R.id.save_draft_text, 15);
    sViewsWithIds.put(R.id.preview_content_layout, 16);
    sViewsWithIds.put(R.id.preview_content_img, 17);
    sViewsWithIds.put(R.id.preview_content_title, 18);
    sViewsWithIds.put(R.id.preview_branch_layout, 19);
    sViewsWithIds.put(R.id.preview_branch_img, 20);
    sViewsWithIds.put(R.id.preview_branch_title, 21);
    sViewsWithIds.put(R.id.expand_button_img_layout, 22);
    sViewsWithIds.put(R.id.expand_img, 23);
    sViewsWithIds.put(R.id.branch_group_qa_layout, 24);
    sViewsWithIds.put(R.id.set_vip_chapter_layout, 25);
    sViewsWithIds.put(R.id.cbVip, 26);
    sViewsWithIds.put(R.id.add_branch_group_img, 27);
    sViewsWithIds.put(R.id.add_branch_group_text, 28);
    sViewsWithIds.put(R.id.creator_question_layout, 29);
    sViewsWithIds.put(R.id.new_character_view, 30);
    sViewsWithIds.put(R.id.edContent, 31);
    sViewsWithIds.put(R.id.viewSwitcher, 32);
    sViewsWithIds.put(R.id.imgPic, 33);
    sViewsWithIds.put(R.id.tvSend, 34);
    sViewsWithIds.put(R.id.send_img, 35);
  }

  @NonNull
  private final com.sf.view.activity.braberio.widget.SoftInputRelativeLayout rootLayout;

  /**
   * Bit set of pending work: 0x1 means the model was replaced or changed, 0x2 means isLoading
   * changed, and 0x4 means a full invalidation. Starting at -1 sets every bit, so the binding
   * counts as pending until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1;

  public SfActivityCreateBrabeRioMainBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 36 must exceed the highest index in sViewsWithIds, which is 35.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private SfActivityCreateBrabeRioMainBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final java.lang.Object[] bindings) {

    // 2 is the number of observed objects: local field 0 is the model and local field 1 is its
    // isLoading observable, matching onFieldChange. The casts must agree with the view types in
    // the layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[27]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[28]
        , (com.calvitra.ui.IconTextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.CheckBox) bindings[26]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.EditText) bindings[31]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (com.sf.view.activity.braberio.widget.BrabeRioBranchCharacterView) bindings[30]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[34]
        , (android.widget.ViewSwitcher) bindings[32]
        );
    // Clears the binding tags on the tagged views and the root once they have been mapped.
    // setRootTag then links the root to this binding so DataBindingUtil can return this instance
    // for it.
    this.addBranchGroupLayout.setTag(null);
    this.layoutBottom.setTag(null);
    this.rootLayout = (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rightImg1.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the three views get their visibility even if no model is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs the flags, because 0x4 alone already makes executeBindings
      // recompute everything.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero flags mean a rebind has been requested but has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the model variable, id 6, is known, and any other id reports false. A value of the
    // wrong type fails the cast.
    if (6 == variableId) {
      setViewModel((com.sf.view.activity.braberio.model.BrabeRioModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sf.view.activity.braberio.model.BrabeRioModel ViewModel) {
    // Moves the change listener from the old model to the new one, so notifications from a
    // replaced model no longer arrive here. A null model only removes the listener.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the model property changed, then schedules
    // executeBindings rather than running it now.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for the model and 1 for isLoading.
    // Returning true makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((com.sf.view.activity.braberio.model.BrabeRioModel) object, fieldId);
      case 1 :
        return onIsLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(com.sf.view.activity.braberio.model.BrabeRioModel ViewModel, int fieldId) {
    // fieldId 0 means the whole object changed. Notifications for any other property id return
    // false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onIsLoadingChanged(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
    // A change of the ObservableBoolean marks bit 0x2, so the next pass reapplies the visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a change that arrives during the
    // update sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sf.view.activity.braberio.model.BrabeRioModel viewModel = mViewModel;
    int viewModelIsLoadingViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    boolean viewModelIsLoadingGet = false;

    // The mask 0x7 covers all three cause bits, so any of them recomputes the single expression in
    // this layout.
    if ((dirtyFlags & 0x7L) != 0) {

                // A null model leaves viewModelIsLoading null. That unregisters local field 1 and
                // leaves the value below at false.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Registering again on each pass follows whatever isLoading object the model holds
                // now, so a replacement ObservableBoolean is still observed.
                updateRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (View.GONE) : (View.VISIBLE));
    }
    // Example: isLoading true gives View.GONE, which hides the three views and frees their space.
    // False, a null model or a null isLoading gives View.VISIBLE.
    if ((dirtyFlags & 0x7L) != 0) {
            this.addBranchGroupLayout.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.layoutBottom.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.rightImg1.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
    }
  }
}
