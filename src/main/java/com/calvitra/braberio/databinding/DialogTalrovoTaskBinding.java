package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.passport.greenhandtask.TalrovoTaskViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

/**
 * Views of R.layout.dialog_talrovo_task plus one bindable variable, the TalrovoTaskViewModel.
 */
public abstract class DialogTalrovoTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogCloseImage;

  @NonNull
  public final SFTextView dialogTitle;

  @NonNull
  public final LinearLayout middleContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout toDotask0Layout;

  @NonNull
  public final SFTextView toDotask0Tv;

  @NonNull
  public final RelativeLayout toDotask1Layout;

  @NonNull
  public final SFTextView toDotask1Tv;

  @NonNull
  public final RelativeLayout toDotask2Layout;

  @NonNull
  public final SFTextView toDotask2Tv;

  @NonNull
  public final SFTextView toTask0NumInfoTv;

  @NonNull
  public final SFTextView toTask1NumInfoTv;

  @NonNull
  public final SFTextView toTask2NumInfoTv;

  @NonNull
  public final SFTextView todoFouceTask0Tv;

  @NonNull
  public final SFTextView todoFouceTask1Tv;

  @NonNull
  public final SFTextView todoFouceTaskTv;

  @Bindable
  public TalrovoTaskViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order and are stored unchanged. mViewModel is not among
   * them, so a new binding starts without a view model.
   */
  public DialogTalrovoTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogCloseImage, SFTextView dialogTitle, LinearLayout middleContainer,
      RelativeLayout rootLayout, RelativeLayout toDotask0Layout, SFTextView toDotask0Tv,
      RelativeLayout toDotask1Layout, SFTextView toDotask1Tv, RelativeLayout toDotask2Layout,
      SFTextView toDotask2Tv, SFTextView toTask0NumInfoTv, SFTextView toTask1NumInfoTv,
      SFTextView toTask2NumInfoTv, SFTextView todoFouceTask0Tv, SFTextView todoFouceTask1Tv,
      SFTextView todoFouceTaskTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCloseImage = dialogCloseImage;
    this.dialogTitle = dialogTitle;
    this.middleContainer = middleContainer;
    this.rootLayout = rootLayout;
    this.toDotask0Layout = toDotask0Layout;
    this.toDotask0Tv = toDotask0Tv;
    this.toDotask1Layout = toDotask1Layout;
    this.toDotask1Tv = toDotask1Tv;
    this.toDotask2Layout = toDotask2Layout;
    this.toDotask2Tv = toDotask2Tv;
    this.toTask0NumInfoTv = toTask0NumInfoTv;
    this.toTask1NumInfoTv = toTask1NumInfoTv;
    this.toTask2NumInfoTv = toTask2NumInfoTv;
    this.todoFouceTask0Tv = todoFouceTask0Tv;
    this.todoFouceTask1Tv = todoFouceTask1Tv;
    this.todoFouceTaskTv = todoFouceTaskTv;
  }

  public abstract void setViewModel(@Nullable TalrovoTaskViewModel viewModel);

  @Nullable
  public TalrovoTaskViewModel getViewModel() {
    // Returns the field as it stands: the last value assigned, or null.
    return mViewModel;
  }

  public static DialogTalrovoTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTalrovoTaskBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of dialog_talrovo_task for this cast to hold.
    return (DialogTalrovoTaskBinding)bind(bindingComponent, view, R.layout.dialog_talrovo_task);
  }

  @NonNull
  public static DialogTalrovoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTalrovoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTalrovoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogTalrovoTaskBinding)inflateInternal(inflater, R.layout.dialog_talrovo_task, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogTalrovoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogTalrovoTaskBinding)inflateInternal(inflater, R.layout.dialog_talrovo_task, null, false, bindingComponent);
  }
}
