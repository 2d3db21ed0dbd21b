/*
 * Abstract data-binding class for the cn_chat_novel_content_item layout. It holds a final
 * reference to each view in that layout plus the bindable view model, and leaves setViewModel to a
 * concrete subclass. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads wrap a view that was already inflated. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). Callers hand the binding a
 * BrabeRioReaderContentItemViewModel through setViewModel and read it back through getViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.reader.BrabeRioReaderContentItemViewModel;
import com.sf.ui.widget.ReaderBranchSelectorView;

public abstract class CnBrabeRioContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgDalvoriaInfo;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final RelativeLayout infoTextContainer;

  @NonNull
  public final LinearLayout itemContain;

  @NonNull
  public final ImageView leftAvatar;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout leftRoleImgLikeLayout;

  @NonNull
  public final TextView leftRoleName;

  @NonNull
  public final LinearLayout leftRoleTextLikeLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final RelativeLayout leftTextContainer;

  @NonNull
  public final ImageView narrationImg;

  @NonNull
  public final RelativeLayout narrationImgLayout;

  @NonNull
  public final LinearLayout narrationImgLikeLayout;

  @NonNull
  public final LinearLayout narrationTextLikeLayout;

  @NonNull
  public final ImageView rightAvatar;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout rightRoleImgLikeLayout;

  @NonNull
  public final TextView rightRoleName;

  @NonNull
  public final LinearLayout rightRoleTextLikeLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout rightTextContainer;

  @NonNull
  public final ReaderBranchSelectorView rltBranchContain;

  @NonNull
  public final RelativeLayout rltInfoContain;

  @NonNull
  public final RelativeLayout rltLeftPicContent;

  @NonNull
  public final RelativeLayout rltLeftTxtContent;

  @NonNull
  public final RelativeLayout rltRightPicContent;

  @NonNull
  public final RelativeLayout rltRightTxtContent;

  @NonNull
  public final TextView dalvoriaInfo;

  @NonNull
  public final TextView dalvoriaLeftImg;

  @NonNull
  public final TextView dalvoriaLeftTxt;

  @NonNull
  public final TextView dalvoriaRightImg;

  @NonNull
  public final TextView dalvoriaRightTxt;

  /**
   * This field is null until the subclass's setViewModel stores a model, and getViewModel returns
   * it unchanged. Because it is public, writing it directly skips whatever setViewModel does
   * beyond storing the value.
   */
  @Bindable
  public BrabeRioReaderContentItemViewModel mViewModel;

  /**
   * Views are stored in the same order as the parameters, each as passed. _localFieldCount is
   * handed to ViewDataBinding as the number of observable slots the subclass will register.
   */
  public CnBrabeRioContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgDalvoriaInfo, TextView infoText, RelativeLayout infoTextContainer,
      LinearLayout itemContain, ImageView leftAvatar, ImageView leftImage,
      LinearLayout leftRoleImgLikeLayout, TextView leftRoleName,
      LinearLayout leftRoleTextLikeLayout, TextView leftText, RelativeLayout leftTextContainer,
      ImageView narrationImg, RelativeLayout narrationImgLayout,
      LinearLayout narrationImgLikeLayout, LinearLayout narrationTextLikeLayout,
      ImageView rightAvatar, ImageView rightImage, LinearLayout rightRoleImgLikeLayout,
      TextView rightRoleName, LinearLayout rightRoleTextLikeLayout, TextView rightText,
      RelativeLayout rightTextContainer, ReaderBranchSelectorView rltBranchContain,
      RelativeLayout rltInfoContain, RelativeLayout rltLeftPicContent,
      RelativeLayout rltLeftTxtContent, RelativeLayout rltRightPicContent,
      RelativeLayout rltRightTxtContent, TextView dalvoriaInfo, TextView dalvoriaLeftImg,
      TextView dalvoriaLeftTxt, TextView dalvoriaRightImg, TextView dalvoriaRightTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDalvoriaInfo = imgDalvoriaInfo;
    this.infoText = infoText;
    this.infoTextContainer = infoTextContainer;
    this.itemContain = itemContain;
    this.leftAvatar = leftAvatar;
    this.leftImage = leftImage;
    this.leftRoleImgLikeLayout = leftRoleImgLikeLayout;
    this.leftRoleName = leftRoleName;
    this.leftRoleTextLikeLayout = leftRoleTextLikeLayout;
    this.leftText = leftText;
    this.leftTextContainer = leftTextContainer;
    this.narrationImg = narrationImg;
    this.narrationImgLayout = narrationImgLayout;
    this.narrationImgLikeLayout = narrationImgLikeLayout;
    this.narrationTextLikeLayout = narrationTextLikeLayout;
    this.rightAvatar = rightAvatar;
    this.rightImage = rightImage;
    this.rightRoleImgLikeLayout = rightRoleImgLikeLayout;
    this.rightRoleName = rightRoleName;
    this.rightRoleTextLikeLayout = rightRoleTextLikeLayout;
    this.rightText = rightText;
    this.rightTextContainer = rightTextContainer;
    this.rltBranchContain = rltBranchContain;
    this.rltInfoContain = rltInfoContain;
    this.rltLeftPicContent = rltLeftPicContent;
    this.rltLeftTxtContent = rltLeftTxtContent;
    this.rltRightPicContent = rltRightPicContent;
    this.rltRightTxtContent = rltRightTxtContent;
    this.dalvoriaInfo = dalvoriaInfo;
    this.dalvoriaLeftImg = dalvoriaLeftImg;
    this.dalvoriaLeftTxt = dalvoriaLeftTxt;
    this.dalvoriaRightImg = dalvoriaRightImg;
    this.dalvoriaRightTxt = dalvoriaRightTxt;
  }

  /**
   * A concrete subclass supplies the body. Null is an accepted argument, so implementations must
   * cope with a missing model.
   */
  public abstract void setViewModel(@Nullable BrabeRioReaderContentItemViewModel viewModel);

  @Nullable
  public BrabeRioReaderContentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CnBrabeRioContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload goes through the deprecated two-argument overload with the default component.
    // That overload inflates with no parent and attachToRoot false, so the returned root is in no
    // hierarchy until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CnBrabeRioContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the four-argument overload with the default component. When root is null, nothing is
    // attached and no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CnBrabeRioContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates cn_chat_novel_content_item through the data-binding machinery and
    // returns the binding created for that layout, typed here as this class.
    return ViewDataBinding.<CnBrabeRioContentItemBinding>inflateInternal(inflater, com.calvitra.braberio.R.layout.cn_chat_novel_content_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CnBrabeRioContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with a null parent and no attach, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<CnBrabeRioContentItemBinding>inflateInternal(inflater, com.calvitra.braberio.R.layout.cn_chat_novel_content_item, null, false, component);
  }

  public static CnBrabeRioContentItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CnBrabeRioContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a cn_chat_novel_content_item layout, because
    // ViewDataBinding.bind looks up the binding by that layout id.
    return (CnBrabeRioContentItemBinding)bind(component, view, com.calvitra.braberio.R.layout.cn_chat_novel_content_item);
  }
}
