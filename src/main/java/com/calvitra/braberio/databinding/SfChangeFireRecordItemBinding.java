/*
 * Typed access to a record row inflated from sf_change_fire_record_item: three TextView fields and
 * an AuthorChangeRecordItemViewModel slot. The inflate and bind factories all pass that layout id
 * to ViewDataBinding. setViewModel is abstract, so the subclass decides how the model reaches the
 * three text views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.novel.AuthorChangeRecordItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfChangeFireRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeNameView;

  @NonNull
  public final TextView changeStatusView;

  @NonNull
  public final TextView changeTimeView;

  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  public AuthorChangeRecordItemViewModel mViewModel;

  /**
   * tvChangeName, tvChangeStatus and tvChangeTime are stored in that order as changeNameView,
   * changeStatusView and changeTimeView. Subclasses must pass the views in this order.
   */
  public SfChangeFireRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvChangeName, TextView tvChangeStatus,
      TextView tvChangeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNameView = tvChangeName;
    this.changeStatusView = tvChangeStatus;
    this.changeTimeView = tvChangeTime;
  }

  public abstract void setViewModel(@Nullable AuthorChangeRecordItemViewModel viewModel);

  @Nullable
  public AuthorChangeRecordItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfChangeFireRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: default component, no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfChangeFireRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfChangeFireRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads accept an explicit component object. The non-deprecated ones reach
    // them with DataBindingUtil's default.
    return ViewDataBinding.<SfChangeFireRecordItemBinding>inflateInternal(inflater, R.layout.sf_change_fire_record_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfChangeFireRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfChangeFireRecordItemBinding>inflateInternal(inflater, R.layout.sf_change_fire_record_item, null, false, component);
  }

  public static SfChangeFireRecordItemBinding bind(@NonNull View view) {
    // Attaches to an existing sf_change_fire_record_item row using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfChangeFireRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (SfChangeFireRecordItemBinding)bind(component, view, R.layout.sf_change_fire_record_item);
  }
}
