/*
 * Gives typed access to the text view and the image of sf_activity_chat_novel_new_tips, and builds
 * the binding by inflating that layout or by attaching to a view already inflated from it. The
 * public factories add DataBindingUtil's default component and end in a deprecated overload that
 * names the layout resource.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the views of sf_activity_chat_novel_new_tips.
 */
public abstract class SfActivityBrabeRioNewTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ImageView tipImage;

  /**
   * Stores the two views the subclass found; being final, they stay fixed for the binding's life.
   */
  protected SfActivityBrabeRioNewTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nextButton, ImageView tipImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.tipImage = tipImage;
  }

  @NonNull
  public static SfActivityBrabeRioNewTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only provides layout parameters and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityBrabeRioNewTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityBrabeRioNewTipsBinding>inflateInternal(inflater, R.layout.sf_activity_chat_novel_new_tips, root, attachToRoot, component);
  }

  @NonNull
  public static SfActivityBrabeRioNewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the inflated root gets no parent's layout parameters.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SfActivityBrabeRioNewTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityBrabeRioNewTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating; the cast assumes a
    // matching binding.
    return (SfActivityBrabeRioNewTipsBinding) bind(component, view, R.layout.sf_activity_chat_novel_new_tips);
  }
}
