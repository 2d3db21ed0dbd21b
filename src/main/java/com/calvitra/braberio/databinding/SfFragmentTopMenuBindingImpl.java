/*
 * Implements the top menu binding with no variables or observables: the root FrameLayout is the
 * only mapped view and also serves as fragmentLayout. Each pass just clears the dirty flags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

 public class SfFragmentTopMenuBindingImpl extends SfFragmentTopMenuBinding  {

     @Nullable
     private static final ViewDataBinding.IncludedLayouts sIncludes;
     @Nullable
     private static final SparseIntArray sViewsWithIds;
     private long mDirtyFlags = -1L;

     static {
         sIncludes = null;
         // Null because the only view is the root, found through its layout tag at slot 0.
         sViewsWithIds = null;
     }


     public SfFragmentTopMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
         this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
     }
     private SfFragmentTopMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // Zero observable slots are registered, so onFieldChange has nothing to report.
         super(bindingComponent, root, 0
                 , (android.widget.FrameLayout) bindings[0]
                 );
         this.fragmentLayout.setTag(null);
         setRootTag(root);
         invalidateAll();
     }

     @Override
     public void invalidateAll() {
         synchronized(this) {
                 // 0x1 is the only bit; with no views to update it only keeps hasPendingBindings
                 // true until the first pass.
                 mDirtyFlags = 0x1L;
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
         return variableSet;
     }

     @Override
     public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         return false;
     }

     @Override
     public void executeBindings() {
         synchronized(this) {
             // Clearing the flags under the lock is the whole pass, since no view values are
             // bound.
             mDirtyFlags = 0;
         }
     }
 }
