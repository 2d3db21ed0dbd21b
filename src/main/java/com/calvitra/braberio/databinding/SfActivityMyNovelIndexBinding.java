/*
 * Declares public, typed references to the views of the sf_activity_my_novel_index layout, plus a
 * bindable MyNovelIndexViewModel, and the static entry points that create the binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in ViewDataBinding.bind. The short forms only add the default component from
 * DataBindingUtil. A subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.novel.MyNovelIndexViewModel;
import com.sf.ui.my.novel.widget.MyNovelIndexQuestionView;
import com.calvitra.braberio.R;

public abstract class SfActivityMyNovelIndexBinding extends ViewDataBinding {
  /**
   * Stays null until it is assigned, and getViewModel returns this field directly.
   */
  @Bindable
  public MyNovelIndexViewModel mViewModel;

  @NonNull
  public final CardView authorView;

  @NonNull
  public final ProgressBar bigProgress;

  @NonNull
  public final Button btnBecomeAuthor;

  @NonNull
  public final Button btnCreateProduct;

  @NonNull
  public final LinearLayout brabeRioAuthorEquities;

  @NonNull
  public final TextView completionBonus;

  @NonNull
  public final RelativeLayout editorView;

  @NonNull
  public final TextView feeShare;

  @NonNull
  public final LinearLayout fullIntroView;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final MyNovelIndexQuestionView indexQuestionView;

  @NonNull
  public final LinearLayout introView;

  @NonNull
  public final LinearLayout layoutAuthor;

  /**
   * Holds the binding of an included title layout rather than a single view, so that nested
   * binding can be driven together with this one.
   */
  @NonNull
  public final SfLayoutSimpleTitleBinding layoutTitle;

  @NonNull
  public final TextView listBonus;

  @NonNull
  public final TextView monthlyTicketReward;

  @NonNull
  public final ImageView platformSendSignRequestTips;

  @NonNull
  public final LinearLayout questionView;

  /**
   * Filled from the constructor parameter sapce0.
   */
  @NonNull
  public final Space spaceZero;

  @NonNull
  public final ImageView signProgressUpdateTips;

  @NonNull
  public final ProgressBar smallProgress;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvBecomeAuthor;

  @NonNull
  public final TextView tvQues;

  @NonNull
  public final TextView tvQues1;

  @NonNull
  public final TextView tvRemind;

  /**
   * Each view argument is stored unchanged in its field, with sapce0 going to spaceZero.
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * uses.
   */
  public SfActivityMyNovelIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView authorView, ProgressBar bigProgress, Button btnBecomeAuthor, Button btnCreateProduct,
      LinearLayout brabeRioAuthorEquities, TextView completionBonus, RelativeLayout editorView,
      TextView feeShare, LinearLayout fullIntroView, TextView helpTitle,
      MyNovelIndexQuestionView indexQuestionView, LinearLayout introView, LinearLayout layoutAuthor,
      SfLayoutSimpleTitleBinding layoutTitle, TextView listBonus, TextView monthlyTicketReward,
      ImageView platformSendSignRequestTips, LinearLayout questionView, Space sapce0,
      ImageView signProgressUpdateTips, ProgressBar smallProgress, Space space1, Space space2,
      RelativeLayout topView, TextView tvBecomeAuthor, TextView tvQues, TextView tvQues1,
      TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorView = authorView;
    this.bigProgress = bigProgress;
    this.btnBecomeAuthor = btnBecomeAuthor;
    this.btnCreateProduct = btnCreateProduct;
    this.brabeRioAuthorEquities = brabeRioAuthorEquities;
    this.completionBonus = completionBonus;
    this.editorView = editorView;
    this.feeShare = feeShare;
    this.fullIntroView = fullIntroView;
    this.helpTitle = helpTitle;
    this.indexQuestionView = indexQuestionView;
    this.introView = introView;
    this.layoutAuthor = layoutAuthor;
    this.layoutTitle = layoutTitle;
    this.listBonus = listBonus;
    this.monthlyTicketReward = monthlyTicketReward;
    this.platformSendSignRequestTips = platformSendSignRequestTips;
    this.questionView = questionView;
    this.spaceZero = sapce0;
    this.signProgressUpdateTips = signProgressUpdateTips;
    this.smallProgress = smallProgress;
    this.space1 = space1;
    this.space2 = space2;
    this.topView = topView;
    this.tvBecomeAuthor = tvBecomeAuthor;
    this.tvQues = tvQues;
    this.tvQues1 = tvQues1;
    this.tvRemind = tvRemind;
  }

  /**
   * Left to the subclass, which decides how mViewModel is stored and how the views are refreshed.
   */
  public abstract void setViewModel(@Nullable MyNovelIndexViewModel viewModel);

  @Nullable
  public MyNovelIndexViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, through the Object-component overload with the
   * default component.
   */
  @NonNull
  public static SfActivityMyNovelIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static SfActivityMyNovelIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. The layout id fixed here decides which binding inflateInternal
   * builds, so it must name this layout for the result to be this type.
   */
  @NonNull
  @Deprecated
  public static SfActivityMyNovelIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityMyNovelIndexBinding>inflateInternal(inflater, R.layout.sf_activity_my_novel_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfActivityMyNovelIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivityMyNovelIndexBinding>inflateInternal(inflater, R.layout.sf_activity_my_novel_index, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static SfActivityMyNovelIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityMyNovelIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view's layout yields a binding of another type.
    return (SfActivityMyNovelIndexBinding)bind(component, view, R.layout.sf_activity_my_novel_index);
  }
}
