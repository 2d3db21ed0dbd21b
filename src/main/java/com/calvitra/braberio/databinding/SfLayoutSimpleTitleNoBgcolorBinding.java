/*
 * Holds typed references to the five views of the sf_layout_simple_title_no_bgcolor layout: an
 * IconTextView backImage, a plain View statusBar, a RelativeLayout pagerTitleLayout, and the
 * TextViews rightImage and titleText. The constructor assigns them once as final fields. The
 * static bind and inflate overloads chain to wider forms, filling in DataBindingUtil's default
 * component where the caller gives none. They finish in bind or inflateInternal with this layout's
 * id and cast the result to this type.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public abstract class SfLayoutSimpleTitleNoBgcolorBinding extends androidx.databinding.ViewDataBinding {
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
     * The parameter order is fixed. A subclass passing views in a different order would fill the
     * wrong fields whenever the types still match.
     */
    public SfLayoutSimpleTitleNoBgcolorBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static SfLayoutSimpleTitleNoBgcolorBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
      // Finds the binding for this layout on root and casts it to this type.
      return (SfLayoutSimpleTitleNoBgcolorBinding)bind(bindingComponent, root, R.layout.sf_layout_simple_title_no_bgcolor);
    }

      public static SfLayoutSimpleTitleNoBgcolorBinding bind(@NonNull View root) {
      return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

      @Deprecated
      @NonNull
      public static SfLayoutSimpleTitleNoBgcolorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root must be placed in a
        // container by the caller.
        return (SfLayoutSimpleTitleNoBgcolorBinding)inflateInternal(inflater, R.layout.sf_layout_simple_title_no_bgcolor, null, false, bindingComponent);
      }

      @NonNull
      public static SfLayoutSimpleTitleNoBgcolorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }

      @NonNull
      @Deprecated
      public static SfLayoutSimpleTitleNoBgcolorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, LayoutInflater adds the inflated view to root. Otherwise root
        // only supplies layout params.
        return (SfLayoutSimpleTitleNoBgcolorBinding)inflateInternal(inflater, R.layout.sf_layout_simple_title_no_bgcolor, root, attachToRoot, bindingComponent);
      }

      @NonNull
      public static SfLayoutSimpleTitleNoBgcolorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }

    }
