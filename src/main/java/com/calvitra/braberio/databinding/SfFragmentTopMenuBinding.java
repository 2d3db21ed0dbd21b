/*
 * Declares the binding type for the top menu layout, holding its single FrameLayout and the static
 * inflate and bind entry points, which all resolve R.layout.sf_fragment_top_menu through
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

 public abstract class SfFragmentTopMenuBinding extends ViewDataBinding {

     @NonNull
     public final android.widget.FrameLayout fragmentLayout;

     /**
      * The parameter fragmentLayoutWeb is stored as the fragmentLayout field; the subclass passes
      * the root view here.
      */
     public SfFragmentTopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
         , android.widget.FrameLayout fragmentLayoutWeb
     ) {
         super(_bindingComponent, _root, _localFieldCount);
         this.fragmentLayout = fragmentLayoutWeb;
     }

     @NonNull
     public static SfFragmentTopMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller attaches the returned root itself.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

     @NonNull
     @Deprecated
     public static SfFragmentTopMenuBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater
     , @Nullable Object bindingComponent) {
        // The cast holds only if the binding made for this layout id extends this type; otherwise
        // it throws ClassCastException.
        return (SfFragmentTopMenuBinding)ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_fragment_top_menu, null, false, bindingComponent);
     }

     @NonNull
     public static SfFragmentTopMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
         return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

     @NonNull
     @Deprecated
     public static SfFragmentTopMenuBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SfFragmentTopMenuBinding)ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_fragment_top_menu, root, attachToRoot, bindingComponent);
     }

     public static SfFragmentTopMenuBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

     @Deprecated
     public static SfFragmentTopMenuBinding bindWithComponent(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SfFragmentTopMenuBinding)ViewDataBinding.bind(bindingComponent, view, com.calvitra.braberio.R.layout.sf_fragment_top_menu);
     }

 }
