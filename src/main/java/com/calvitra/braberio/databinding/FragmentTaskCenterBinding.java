/*
 * Declares the typed view handles and the bindable view model for the task center layout, and
 * leaves the binding logic to a subclass. Every inflate overload ends in inflateInternal with
 * fragment_task_center, and both bind overloads hand an existing view to the base bind for that
 * same layout. Overloads without a component pass DataBindingUtil's default one. After inflation,
 * callers set the model through setViewModel so that the subclass can register its observables and
 * schedule a rebind.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.main.mine.welfare.NoFlingRecyclerView;
import com.sf.ui.main.mine.welfare.TaskCenterViewModel;
import com.calvitra.braberio.R;

public abstract class FragmentTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView dailySign;

  @NonNull
  public final TextView dailyTask;

  @NonNull
  public final TextView growthTask;

  @NonNull
  public final RelativeLayout growthTaskLayout;

  @NonNull
  public final RecyclerView growthTaskRecyclerView;

  @NonNull
  public final ImageView signQuestionIcon;

  @NonNull
  public final NoFlingRecyclerView signRecyclerView;

  @NonNull
  public final RecyclerView taskRecyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout watchAdButton;

  @NonNull
  public final RelativeLayout watchAdLayout;

  /**
   * Read through getViewModel and written through the subclass's setViewModel, which also
   * registers the model for change callbacks.
   */
  @Bindable
  public TaskCenterViewModel viewModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves for change tracking;
   * each view argument is stored as it is in the matching final field.
   */
  public FragmentTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adIcon, TextView dailySign, TextView dailyTask, TextView growthTask,
      RelativeLayout growthTaskLayout, RecyclerView growthTaskRecyclerView,
      ImageView signQuestionIcon, NoFlingRecyclerView signRecyclerView,
      RecyclerView taskRecyclerView, RelativeLayout titleLayout, RelativeLayout watchAdButton,
      RelativeLayout watchAdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.dailySign = dailySign;
    this.dailyTask = dailyTask;
    this.growthTask = growthTask;
    this.growthTaskLayout = growthTaskLayout;
    this.growthTaskRecyclerView = growthTaskRecyclerView;
    this.signQuestionIcon = signQuestionIcon;
    this.signRecyclerView = signRecyclerView;
    this.taskRecyclerView = taskRecyclerView;
    this.titleLayout = titleLayout;
    this.watchAdButton = watchAdButton;
    this.watchAdLayout = watchAdLayout;
  }

  public abstract void setViewModel(@Nullable TaskCenterViewModel viewModel);

  @Nullable
  public TaskCenterViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentTaskCenterBinding>inflateInternal(inflater, R.layout.fragment_task_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskCenterBinding>inflateInternal(inflater, R.layout.fragment_task_center, null, false, component);
  }

  /**
   * The view should be the root inflated from fragment_task_center; the result is cast to this
   * type.
   */
  public static FragmentTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskCenterBinding)bind(component, view, R.layout.fragment_task_center);
  }
}
