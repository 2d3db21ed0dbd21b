/*
 * Declares the binding type for the share-item layout: four public view references, a bindable
 * view model slot and static factories that inflate or attach the layout. Every inflate overload
 * ends in the four-argument one, which passes the layout resource to inflateInternal. The bind
 * overloads cast the result of ViewDataBinding.bind for a view that is already inflated. The
 * concrete subclass implements setViewModel and chooses which mapped views fill each field.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.novel.reader.reading.txtshare.SocialShareItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfSocailShareItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareChannelIcon;

  @NonNull
  public final ImageView shareChannelIcon2;

  @NonNull
  public final TextView shareChannelName;

  @NonNull
  public final TextView shareChannelName2;

  @Bindable
  public SocialShareItemViewModel mViewModel;

  /**
   * The parameters ending in 1 are stored in the fields ending in 2, so callers must pass the
   * second icon and name in those positions.
   */
  public SfSocailShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareChannelIcon, ImageView shareChannelIcon1, TextView shareChannelName,
      TextView shareChannelName1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareChannelIcon = shareChannelIcon;
    this.shareChannelIcon2 = shareChannelIcon1;
    this.shareChannelName = shareChannelName;
    this.shareChannelName2 = shareChannelName1;
  }

  /**
   * The implementation registers the model for change events, stores it in mViewModel and
   * schedules a rebind, which keeps getViewModel and the views in step.
   */
  public abstract void setViewModel(@Nullable SocialShareItemViewModel viewModel);

  @Nullable
  public SocialShareItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfSocailShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which can be null if none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfSocailShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static SfSocailShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfSocailShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfSocailShareItemBinding>inflateInternal(inflater, R.layout.sf_socail_share_item, root, attachToRoot, component);
  }

  public static SfSocailShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfSocailShareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for an existing view, so the view must have been
    // inflated from sf_socail_share_item.
    return (SfSocailShareItemBinding)ViewDataBinding.bind(component, view, R.layout.sf_socail_share_item);
  }
}
