/*
 * Holds typed references to the four views of the sf_layout_yellow_simple_title layout: an
 * IconTextView backImage, a plain View statusBar, and the TextViews rightImage and titleText.
 * There is no container field. The constructor sets each field once. Each static bind or inflate
 * overload forwards to a wider one, filling in DataBindingUtil's default component when none is
 * passed, until it reaches bind or inflateInternal with this layout's id. The result is then cast
 * to this type.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public abstract class SfLayoutYellowSimpleTitleBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The view bindings.
     */
  @NonNull
    public final com.calvitra.ui.IconTextView backImage;
  @NonNull
    public final View statusBar;
  @NonNull
    public final android.widget.TextView rightImage;
  @NonNull
    public final android.widget.TextView titleText;

    /**
     * Callers must pass the views in this order. rightImage and titleText are both TextViews, so
     * swapping them compiles but binds the wrong views.
     */
    public SfLayoutYellowSimpleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.calvitra.ui.IconTextView backImage
        , View statusBar
        , android.widget.TextView rightImage
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.statusBar = statusBar;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }

        @Deprecated
    public static SfLayoutYellowSimpleTitleBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
      // Looks up the binding for this layout on root and casts it to this type.
      return (SfLayoutYellowSimpleTitleBinding)bind(bindingComponent, root, R.layout.sf_layout_yellow_simple_title);
    }

      public static SfLayoutYellowSimpleTitleBinding bind(@NonNull View root) {
      // Uses the default component, which is null unless the app has set one.
      return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

      @Deprecated
      @NonNull
      public static SfLayoutYellowSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and does not attach, so the returned root is detached.
        return (SfLayoutYellowSimpleTitleBinding)inflateInternal(inflater, R.layout.sf_layout_yellow_simple_title, null, false, bindingComponent);
      }

      @NonNull
      public static SfLayoutYellowSimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }

      @NonNull
      @Deprecated
      public static SfLayoutYellowSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, LayoutInflater adds the inflated view to root. Otherwise root
        // only supplies layout params.
        return (SfLayoutYellowSimpleTitleBinding)inflateInternal(inflater, R.layout.sf_layout_yellow_simple_title, root, attachToRoot, bindingComponent);
      }

      @NonNull
      public static SfLayoutYellowSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }

    }
