/*
 * Builds a single tag chip, either from a tag view model, choosing colour and background by tag
 * kind, or empty, through the other constructors, with its text set later by setData. A custom tag
 * wins over a system tag when both are present. With neither, the chip shows empty text in the
 * layout's default styling.
 */
package com.sf.view.activity.braberio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sf.bean.CustomTag;
import com.sf.model.SysTag;
import com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel;
import com.calvitra.braberio.R;

import app.util3.DensityUtils;
import app.util3.StringUtils;

public class CreateBrabeRioInfoTagView extends FrameLayout {

  private TextView tagNameView;

  public CreateBrabeRioInfoTagView(Context context) {
    super(context);
    initView();
  }

  public CreateBrabeRioInfoTagView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public CreateBrabeRioInfoTagView(Context context, BrabeRioCusTagsItemViewModel model) {
    // This constructor skips initView; bindTag inflates the layout and finds the text view itself,
    // so tagNameView is set by every constructor.
    super(context);

    // 初始化布局
    bindTag(model);
  }


  private void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.sf_activity_create_chat_novel_info_tag_item, this, true);
    tagNameView = findViewById(R.id.tvTagName);
  }

  private void bindTag(BrabeRioCusTagsItemViewModel model) {
    LayoutInflater.from(getContext()).inflate(R.layout.sf_activity_create_chat_novel_info_tag_item, this, true);
    tagNameView = findViewById(R.id.tvTagName);
    CustomTag customTag = model.getCustomTag();
    SysTag sysTag = model.getSysTag();
    String tagText = "";
    if (customTag != null) {
      //二级标签用蓝色代表，否为一级标签，用白色代表
      tagText = customTag.getTagName();
      if (customTag.isSecondTag()) {
        tagNameView.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_139EFF));
        tagNameView.setBackgroundResource(R.drawable.shape_chat_novel_tag_type_blue);
      } else {
        tagNameView.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
        tagNameView.setBackgroundResource(com.calvitra.base.R.drawable.shape_chat_novel_tag_type_blue_full);
      }
    } else if (sysTag != null) {
      tagText = sysTag.getTagName();
      // System tags get their own background and a grey text colour, distinct from both custom
      // kinds.
      tagNameView.setBackgroundResource(R.drawable.shape_chat_novel_tag_type_system);
      tagNameView.setTextColor(StringUtils.getColor(R.color.color_999999));
    }
    tagNameView.setText(tagText);
    int textSize = DensityUtils.dpToPxApp(15.0F);
    int paddingHorizontal = DensityUtils.dpToPxApp(10.0F);
    int paddingVertical = DensityUtils.dpToPxApp(2.0F);
    // The size is passed in pixels already converted from dp, so it follows screen density but not
    // the user's font scale setting.
    tagNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    tagNameView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
  }

  /**
   * Overwrites only the text; colours, size and padding stay as set at construction.
   */
  public void setData(String tagName) {
    tagNameView.setText(tagName);
  }
}
