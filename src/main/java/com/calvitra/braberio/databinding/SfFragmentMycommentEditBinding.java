/*
 * Holds typed references to the views of the sf_fragment_mycomment_edit layout, an EditText, a
 * TextView, a ViewPager with its tab strip, a LinearLayout and two plain views, plus the
 * MyNovelCommentViewModel bound to it. As in the other bindings, the static methods either inflate
 * the layout or bind an existing view, and both return the concrete subclass. That subclass also
 * implements setViewModel, and getViewModel only reads back the field.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sf.ui.my.novel.manage.MyNovelCommentViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.PagerSlidingTabStrip;

public abstract class SfFragmentMycommentEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText addCommentTitle;

  /**
   * botLine and topLine are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View botLine;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ViewPager secPager;

  @NonNull
  public final PagerSlidingTabStrip secPagerTabstrip;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final View topLine;

  /**
   * Stays null until a subclass setter stores a model; this class never writes it.
   */
  @Bindable
  public MyNovelCommentViewModel mViewModel;

  /**
   * Stores each view argument unchanged. Order matters: botLine and topLine share the View type
   * and would be swapped silently if passed in the wrong order.
   */
  public SfFragmentMycommentEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addCommentTitle, View botLine, TextView btnSend,
      ViewPager secPager, PagerSlidingTabStrip secPagerTabstrip, LinearLayout sendLayout,
      View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentTitle = addCommentTitle;
    this.botLine = botLine;
    this.btnSend = btnSend;
    this.secPager = secPager;
    this.secPagerTabstrip = secPagerTabstrip;
    this.sendLayout = sendLayout;
    this.topLine = topLine;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows a null model.
   */
  public abstract void setViewModel(@Nullable MyNovelCommentViewModel viewModel);

  @Nullable
  public MyNovelCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfFragmentMycommentEditBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Defaults the component; the four-argument form decides how the parent and attach flag are
   * used.
   */
  @NonNull
  public static SfFragmentMycommentEditBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFragmentMycommentEditBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SfFragmentMycommentEditBinding>inflateInternal(inflater, R.layout.sf_fragment_mycomment_edit, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SfFragmentMycommentEditBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfFragmentMycommentEditBinding>inflateInternal(inflater, R.layout.sf_fragment_mycomment_edit, null, false, component);
  }

  public static SfFragmentMycommentEditBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFragmentMycommentEditBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (SfFragmentMycommentEditBinding)bind(component, view, R.layout.sf_fragment_mycomment_edit);
  }
}
