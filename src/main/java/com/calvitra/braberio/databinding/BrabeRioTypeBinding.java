/*
 * Abstract binding for sf_fragment_novel_chat_type: it keeps seven views of that layout as final
 * fields and holds the BrabeRioTypeViewModel the layout reads from. Subclasses write mViewModel
 * through setViewModel, and getViewModel reads the field back. The static inflate and bind
 * overloads resolve the layout the same way as the other bindings, forwarding to DataBindingUtil's
 * default component when none is given.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.main.novel.talk.BrabeRioTypeViewModel;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class BrabeRioTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseListView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final HorizontalScrollView gltTagLayout;

  @NonNull
  public final GridView gltTypeName;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout tagContent;

  @NonNull
  public final TextView tagTip;

  /**
   * Public, so it can be read without the getter; set it through setViewModel, because a direct
   * write neither registers for changes nor schedules a rebind.
   */
  @Bindable
  public BrabeRioTypeViewModel mViewModel;

  /**
   * The parameter swiperefreshlayout is stored in swipeRefreshLayout; every view is matched by
   * position, so argument order decides which view lands in which field.
   */
  public BrabeRioTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseListView, EmptyLayout errorLayout, HorizontalScrollView gltTagLayout,
      GridView gltTypeName, SFSmartRefreshLayout swiperefreshlayout, LinearLayout tagContent,
      TextView tagTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListView = baseListView;
    this.errorLayout = errorLayout;
    this.gltTagLayout = gltTagLayout;
    this.gltTypeName = gltTypeName;
    this.swipeRefreshLayout = swiperefreshlayout;
    this.tagContent = tagContent;
    this.tagTip = tagTip;
  }

  /**
   * Implemented by the concrete binding, which stores the model, watches it for changes and asks
   * for a rebind.
   */
  public abstract void setViewModel(@Nullable BrabeRioTypeViewModel viewModel);

  @Nullable
  public BrabeRioTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrabeRioTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrabeRioTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrabeRioTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<BrabeRioTypeBinding>inflateInternal(inflater, R.layout.sf_fragment_novel_chat_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrabeRioTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrabeRioTypeBinding>inflateInternal(inflater, R.layout.sf_fragment_novel_chat_type, null, false, component);
  }

  public static BrabeRioTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrabeRioTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrabeRioTypeBinding)bind(component, view, R.layout.sf_fragment_novel_chat_type);
  }
}
