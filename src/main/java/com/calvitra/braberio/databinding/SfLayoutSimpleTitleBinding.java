/*
 * Holds typed references to the five views of a title-bar layout: an IconTextView backImage, a
 * plain View statusBar, a RelativeLayout pagerTitleLayout, and the TextViews rightImage and
 * titleText. The constructor sets each field once. Every static bind or inflate overload forwards,
 * adding DataBindingUtil's default component where none is given, until it reaches bind or
 * inflateInternal with sf_layout_simple_title. The result is then cast to this type.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public abstract class SfLayoutSimpleTitleBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The view bindings.
     */
  @NonNull
    public final com.calvitra.ui.IconTextView backImage;
  @NonNull
    public final View statusBar;
  @NonNull
    public final android.widget.RelativeLayout pagerTitleLayout;
  @NonNull
    public final android.widget.TextView rightImage;
  @NonNull
    public final android.widget.TextView titleText;

    /**
     * Views must come in this exact order. statusBar accepts any View, so a swapped argument of
     * another view type still compiles.
     */
    public SfLayoutSimpleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.calvitra.ui.IconTextView backImage
        , View statusBar
        , android.widget.RelativeLayout pagerTitleLayout
        , android.widget.TextView rightImage
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.statusBar = statusBar;
        this.pagerTitleLayout = pagerTitleLayout;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }

        @Deprecated
    public static SfLayoutSimpleTitleBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
      // Finds the binding for sf_layout_simple_title on root and casts it to this type.
      return (SfLayoutSimpleTitleBinding)bind(bindingComponent, root, R.layout.sf_layout_simple_title);
    }

      public static SfLayoutSimpleTitleBinding bind(@NonNull View root) {
      return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

      @Deprecated
      @NonNull
      public static SfLayoutSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attaching, so the caller must add the returned root to a
        // container.
        return (SfLayoutSimpleTitleBinding)inflateInternal(inflater, R.layout.sf_layout_simple_title, null, false, bindingComponent);
      }

      @NonNull
      public static SfLayoutSimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }

      @NonNull
      @Deprecated
      public static SfLayoutSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, LayoutInflater adds the inflated view to root. With false, root
        // only supplies layout params.
        return (SfLayoutSimpleTitleBinding)inflateInternal(inflater, R.layout.sf_layout_simple_title, root, attachToRoot, bindingComponent);
      }

      @NonNull
      public static SfLayoutSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }

    }
