/*
 * Holds typed references to the six views of one blb_reader_download_item row and the item view
 * model bound to it, with static inflate and bind entry points that return the binding for that
 * layout; a subclass fills the fields through the constructor and implements
 * setDownloadItemViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.download.DownloadItemViewModel;
import com.calvitra.braberio.R;

public abstract class ReaderDownloadItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCheckBox;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final View rightMarginView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleCheckText;

  @NonNull
  public final ImageView titleLockIcon;

  /**
   * Returned by getDownloadItemViewModel; null until assigned.
   */
  @Bindable
  public DownloadItemViewModel mDownloadItemViewModel;

  /**
   * Four parameters are stored under other names: itemCb as itemCheckBox, title as titleText,
   * titleCheck as titleCheckText, titleLock as titleLockIcon. The two ImageView and two TextView
   * parameters share types, so a swapped argument in the caller would compile yet bind the wrong
   * views.
   */
  public ReaderDownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemCb, LinearLayout layoutRight, View rightMarginView, TextView title,
      TextView titleCheck, ImageView titleLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckBox = itemCb;
    this.layoutRight = layoutRight;
    this.rightMarginView = rightMarginView;
    this.titleText = title;
    this.titleCheckText = titleCheck;
    this.titleLockIcon = titleLock;
  }

  public abstract void setDownloadItemViewModel(@Nullable DownloadItemViewModel downloadItemViewModel);

  @Nullable
  public DownloadItemViewModel getDownloadItemViewModel() {
    return mDownloadItemViewModel;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default one; this form inflates with
   * no parent, so the row is not attached.
   */
  @NonNull
  public static ReaderDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderDownloadItemBinding)inflateInternal(inflater, R.layout.blb_reader_download_item, null, false, component);
  }

  @NonNull
  public static ReaderDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderDownloadItemBinding)inflateInternal(inflater, R.layout.blb_reader_download_item, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated row view of this layout instead of inflating a new one.
   */
  public static ReaderDownloadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderDownloadItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderDownloadItemBinding)bind(component, view, R.layout.blb_reader_download_item);
  }
}
