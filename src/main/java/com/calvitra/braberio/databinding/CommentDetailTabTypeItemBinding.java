/*
 * Holds typed references to the views of the sf_comment_detail_tab_type_item layout and to the tab
 * type item view model bound to it. Every static bind and inflate factory passes through the data
 * binding runtime with this layout id and casts the result to this type. Each uses the default
 * binding component unless one is given. The constructor only stores the views it receives, and
 * setting the view model is left abstract for the concrete binding.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.comment.detail.CommentDetailTabTypeItemViewModel;
import com.calvitra.braberio.R;

public abstract class CommentDetailTabTypeItemBinding
  extends ViewDataBinding
{
  @NonNull
  public final RelativeLayout dynamicForwardTab;
  @NonNull
  public final RelativeLayout dynamicReplyTab;
  @NonNull
  public final TextView forwardTab;
  @NonNull
  public final LinearLayout tabCountLayout;
  @NonNull
  public final TextView replyTab;
  /**
   * Read by getViewModel, which returns null until a view model has been stored here.
   */
  @Bindable
  public CommentDetailTabTypeItemViewModel mViewModel;
  
  /**
   * The parameter order differs from the field order, with replyTab before tabCountLayout, so
   * callers must pass the views in this order.
   */
  public CommentDetailTabTypeItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout dynamicForwardTab, RelativeLayout dynamicReplyTab, TextView forwardTab, TextView replyTab, LinearLayout tabCountLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.dynamicForwardTab = dynamicForwardTab;
    this.dynamicReplyTab = dynamicReplyTab;
    this.forwardTab = forwardTab;
    this.replyTab = replyTab;
    this.tabCountLayout = tabCountLayout;
  }
  
  public static CommentDetailTabTypeItemBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static CommentDetailTabTypeItemBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The view is expected to come from sf_comment_detail_tab_type_item, the layout id the runtime
    // is asked to bind.
    return (CommentDetailTabTypeItemBinding)ViewDataBinding.bind(component, view, R.layout.sf_comment_detail_tab_type_item);
  }
  
  @NonNull
  public static CommentDetailTabTypeItemBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CommentDetailTabTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CommentDetailTabTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // With attachToRoot false, root lends its layout parameters to the new view without adding the
    // view to it.
    return (CommentDetailTabTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_comment_detail_tab_type_item, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CommentDetailTabTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with no parent, so the caller adds the returned root view to a container itself.
    return (CommentDetailTabTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_comment_detail_tab_type_item, null, false, component);
  }
  
  @Nullable
  public CommentDetailTabTypeItemViewModel getViewModel()
  {
    return mViewModel;
  }
  
  /**
   * Abstract, so the concrete binding decides how the view model's values reach these views.
   */
  public abstract void setViewModel(@Nullable CommentDetailTabTypeItemViewModel viewModel);
}
