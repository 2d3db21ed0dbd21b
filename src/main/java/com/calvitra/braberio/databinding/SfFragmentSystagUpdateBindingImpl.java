/*
 * Connects a SystagUpdateViewModel to a RelativeLayout screen, driving an EmptyLayout's error type
 * and message and a SwipeRefreshLayout's listener and spinner state. Setting the view model, or a
 * change in any of its three observables (errorMessage, isRefreshing, errorType), ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. Bits 0x1 errorMessage, 0x2 viewModel, 0x4 isRefreshing
 * and 0x8 errorType match listener slots 0, 1, 2 and 3, while 0x10 marks a full invalidation.
 * Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

 public class SfFragmentSystagUpdateBindingImpl extends SfFragmentSystagUpdateBinding  {

     @Nullable
     private static final ViewDataBinding.IncludedLayouts sIncludes;
     @Nullable
     private static final SparseIntArray sViewsWithIds;
     /**
      * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before any
      * binding pass reads it.
      */
     private long mDirtyFlags = -1L;
     @NonNull
     private final RelativeLayout mboundView0;

     static {
         sIncludes = null;
         sViewsWithIds = new SparseIntArray();
         // Only the RecyclerView is found by id, at slot 3 of the bindings array; slots 0 to 2 are
         // the tagged root, refresh layout and error layout.
         sViewsWithIds.put(R.id.recycelerNovelList, 3);
     }


     public SfFragmentSystagUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
         // Collects the four views into an array indexed by the layout tags and sViewsWithIds,
         // then hands it to the private constructor.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
     }
     private SfFragmentSystagUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // This 4 is the number of observable slots (0 to 3) the binding can listen on, not the
         // view count.
         super(bindingComponent, root, 4
                 , (com.calvitra.ui.EmptyLayout) bindings[2]
                 , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                 , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                 );
         // Clears the tag mapBindings used to find this view; the root and refresh layout get the
         // same treatment below.
         this.errorLayout.setTag(null);
         this.mboundView0 = (RelativeLayout) bindings[0];
         this.mboundView0.setTag(null);
         this.swipeRefreshLayout.setTag(null);
         // Records this binding on the root view so it can later be looked up from that view.
         setRootTag(root);
         // Marks everything dirty so the first pass pushes the initial view model state, even
         // while the model is still null.
         invalidateAll();
     }

     @Override
     public void invalidateAll() {
         synchronized(this) {
                 // Replaces rather than ORs, because 0x10 alone matches every mask tested in
                 // executeBindings, so any pending finer bits are redundant.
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
         // Variable id 6 is the only one accepted; for any other id nothing is stored and false is
         // returned.
         if (6 == variableId) {
             setViewModel((com.sf.viewmodel.SystagUpdateViewModel) variable);
         }
         else {
             variableSet = false;
         }
         return variableSet;
     }

     @Override
     public void setViewModel(@Nullable com.sf.viewmodel.SystagUpdateViewModel ViewModel) {
         // Listening on slot 1 lets onFieldChange set the viewModel bit when the model object
         // itself notifies a change; passing null drops the previous listener.
         updateRegistration(1, ViewModel);
         this.mViewModel = ViewModel;
         synchronized(this) {
             mDirtyFlags |= 0x2L;
         }
         // Tells observers of this binding that its bindable view model property changed, then
         // schedules the pass.
         notifyPropertyChanged(6);
         super.requestRebind();
     }

     @Override
     public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         // Slot numbers match the updateRegistration calls: 0 errorMessage, 1 viewModel, 2
         // isRefreshing, 3 errorType; an unknown slot reports no change.
         switch (localFieldId) {
             case 0 :
                 return onChangeErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
             case 1 :
                 return onChangeViewModel((com.sf.viewmodel.SystagUpdateViewModel) object, fieldId);
             case 2 :
                 return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
             case 3 :
                 return onChangeErrorType((androidx.databinding.ObservableInt) object, fieldId);
         }
         return false;
     }
     private boolean onChangeErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
         // Only field id 0 sets the bit, so other property ids raised by the observable are
         // ignored; returning true lets the base class schedule a rebind.
         if (fieldId == 0) {
             synchronized(this) {
                     mDirtyFlags |= 0x1L;
             }
             return true;
         }
         return false;
     }
     private boolean onChangeViewModel(com.sf.viewmodel.SystagUpdateViewModel ViewModel, int fieldId) {
         // For the model itself this sets the same 0x2 bit as setViewModel, which rereads every
         // observable reference on the next pass.
         if (fieldId == 0) {
             synchronized(this) {
                     mDirtyFlags |= 0x2L;
             }
             return true;
         }
         return false;
     }
     private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
         if (fieldId == 0) {
             synchronized(this) {
                     mDirtyFlags |= 0x4L;
             }
             return true;
         }
         return false;
     }
     private boolean onChangeErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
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
         long dirtyFlags = 0;
         synchronized(this) {
             // Copying and zeroing under the lock means changes that arrive mid-pass set fresh
             // bits and trigger another pass instead of being lost.
             dirtyFlags = mDirtyFlags;
             mDirtyFlags = 0;
         }
         // These defaults are what reach the views when viewModel is null: no refresh listener, a
         // null message, spinner off and error type 0.
         java.lang.String viewModelErrorMessageGet = null;
         androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
         boolean viewModelIsRefreshingGet = false;
         com.sf.viewmodel.SystagUpdateViewModel viewModel = mViewModel;
         int viewModelErrorTypeGet = 0;

         // 0x1f is the union of every bit, so this block runs on any pass with pending work.
         if ((dirtyFlags & 0x1fL) != 0) {



                 // read viewModel != null
                 boolean viewModelJavaLangObjectNull = false;
                 // read viewModel.refreshListener
                 androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener_1 = null;
                 // read viewModel.errorMessage
                 androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage_1 = null;
                 // read viewModel.errorMessage.get()
                 java.lang.String viewModelErrorMessageGet_1 = null;
                 // read viewModel.isRefreshing
                 androidx.databinding.ObservableBoolean viewModelIsRefreshing_1 = null;
                 // read viewModel.isRefreshing.get()
                 boolean viewModelIsRefreshingGet_1 = false;
                 // read viewModel.errorType
                 androidx.databinding.ObservableInt viewModelErrorType_1 = null;
                 // read viewModel.errorType.get()
                 int viewModelErrorTypeGet_1 = 0;


                 viewModelJavaLangObjectNull = (viewModel) != (null);
                 // References are read only from a non-null model; otherwise all four stay null.
                 if (viewModelJavaLangObjectNull) {


                     viewModelRefreshListener_1 = viewModel.refreshListener;
                     viewModelErrorMessage_1 = viewModel.errorMessage;
                     viewModelIsRefreshing_1 = viewModel.isRefreshing;
                     viewModelErrorType_1 = viewModel.errorType;
                 }


                 // 0x12 is viewModel or full invalidation, so the refresh listener is reread only
                 // when the model itself may have been swapped.
                 if ((dirtyFlags & 0x12L) != 0) {

                         if (viewModelJavaLangObjectNull) {
                             viewModelRefreshListener = viewModelRefreshListener_1;
                         }
                 }
                 if ((dirtyFlags & 0x13L) != 0) {


                         // Re-registering slot 0 moves the listener to the current errorMessage,
                         // or removes it when that is null, before its value is read.
                         updateRegistration(0, viewModelErrorMessage_1);


                         if (viewModelErrorMessage_1 != null) {
                             // read viewModel.errorMessage.get()
                             viewModelErrorMessageGet_1 = viewModelErrorMessage_1.get();
                         }
                 }
                 // Example: if only isRefreshing fired, dirtyFlags is 0x4; 0x4 & 0x12, 0x13 and
                 // 0x1a are all 0, but 0x4 & 0x16 is 4, so only this branch reads a value and only
                 // setRefreshing runs below.
                 if ((dirtyFlags & 0x16L) != 0) {


                             updateRegistration(2, viewModelIsRefreshing_1);


                             if (viewModelIsRefreshing_1 != null) {
                                 // read viewModel.isRefreshing.get()
                                 viewModelIsRefreshingGet_1 = viewModelIsRefreshing_1.get();
                             }
                 }
                 if ((dirtyFlags & 0x1aL) != 0) {


                             updateRegistration(3, viewModelErrorType_1);


                             if (viewModelErrorType_1 != null) {
                                 // read viewModel.errorType.get()
                                 viewModelErrorTypeGet_1 = viewModelErrorType_1.get();
                             }
                 }
                 // Values from branches that did not run keep their defaults, but the apply blocks
                 // below use the same masks and skip them.
                 viewModelErrorMessageGet = viewModelErrorMessageGet_1;
                 viewModelIsRefreshingGet = viewModelIsRefreshingGet_1;
                 viewModelErrorTypeGet = viewModelErrorTypeGet_1;
         }
         // Each view update is gated by the same mask as its read above, so a view is touched only
         // when its input may have changed.
         if ((dirtyFlags & 0x1aL) != 0) {

             com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
         }
         if ((dirtyFlags & 0x13L) != 0) {

             com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
         }
         if ((dirtyFlags & 0x12L) != 0) {

             this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListener);
         }
         if ((dirtyFlags & 0x16L) != 0) {

             this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
         }
     }
 }
