/*
 * Lays out a list of tag view models as rows of single-line TextViews, starting a new horizontal
 * row whenever the running width of the current row passes a limit based on
 * SfReaderApplication.shortSide. setTagList builds the tag rows, then a clickable close bar and a
 * shadow. setNovelTypeTagList builds a second style with wider spacing and no close bar. Both fill
 * tagViews in list order and record the highlighted view in selectedView, which setItemViewSeleted
 * and setNovelTypeItemViewSeleted later move; each selection method matches the styling of one
 * builder, so pair them. Click listeners must be set before building, since views pick them up
 * when created.
 */
package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sf.viewmodel.TagListItemViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.List;

import app.util3.DensityUtils;
import app.util3.StringUtils;

public class SFAutofitView  extends LinearLayout  {

    public SFAutofitView(Context context) {
        super(context);

    }

    public SFAutofitView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public SFAutofitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Last list handed to a builder; it is stored even when null or empty, and in that case the
     * existing child views are left in place.
     */
    private List<TagListItemViewModel> tagList;

    /**
     * Views in the same order as tagList, so index i here is the list position stored as that
     * view's tag and the pos accepted by the selection methods.
     */
    private List<TextView> tagViews;

    /**
     * Currently highlighted tag view; it is only ever replaced, never set back to null, so after
     * an out-of-range selection it still refers to the view that was just restyled as normal.
     */
    private TextView selectedView;

    /**
     * Read only while the close bar is being built, so it has to be assigned before setTagList for
     * the bar to respond.
     */
    public View.OnClickListener closeClickListener;
    public View.OnClickListener itemClickListener;

    /**
     * Builds one tag label and stores its list position as an Integer tag, so a click handler can
     * read the position back with getTag(); itemClickListener is copied now, so a listener
     * assigned later does not reach views already built.
     */
    private TextView createTagView(int pading, int pos) {
        TextView tv = new TextView(getContext());
        tv.setPadding(pading, 0, pading, 0);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        tv.setLines(1);
        tv.setGravity(Gravity.CENTER);
        tv.setTag((Integer) pos);
        tv.setOnClickListener(itemClickListener);
        return tv;
    }

    /**
     * Builds the label for setNovelTypeTagList with the same settings as createTagView.
     */
    private TextView createNovelTypeTagView(int pading, int pos) {
        TextView tv = new TextView(getContext());
        tv.setPadding(pading, 0, pading, 0);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        tv.setLines(1);
        tv.setGravity(Gravity.CENTER);
        tv.setTag((Integer) pos);
        tv.setOnClickListener(itemClickListener);
        return tv;
    }

    /**
     * Sets the label and marks model.selected when the model's system tag id equals seletedTagId,
     * with id 0 matching the entry whose tag is null, which shows the fixed label. The flag is
     * only ever set to true here, so a model still flagged from an earlier pass stays highlighted.
     * Each selected model's view becomes selectedView, so when several are selected the last one
     * bound wins.
     */
    private void bindTagView(TagListItemViewModel model, TextView tagItemView, int seletedTagId) {
        if (model.getTag() == null) {
            tagItemView.setText(StringUtils.convertText("全部"));
            if (seletedTagId == 0) {
                model.selected.set(true);
            }
        } else {
            tagItemView.setText(StringUtils.convertText(model.getTag().getTagName()));
            if (seletedTagId == model.getTag().getSysTagId()) {
                model.selected.set(true);
            }
        }
        if (model.selected.get()) {
            selectedView = tagItemView;
            tagItemView.setTextColor(getResources().getColor(R.color.tag_seleted_stroke));
            tagItemView.setBackgroundResource(R.drawable.shape_tag_seleted);
        } else {
            tagItemView.setTextColor(getResources().getColor(R.color.createtime_font));
            tagItemView.setBackgroundResource(R.drawable.shape_tag_normal);
        }
    }

    /**
     * Same matching rule as bindTagView, but selected tags get white text on the novel-type
     * background, and unselected ones use index_novel_type_text_color, the same pair that
     * setNovelTypeItemViewSeleted applies.
     */
    private void bindNovelTypeTagView(TagListItemViewModel model, TextView tagItemView, int seletedTagId) {
        if (model.getTag() == null) {
            tagItemView.setText(StringUtils.convertText("全部"));
            if (seletedTagId == 0) {
                model.selected.set(true);
            }
        } else {
            tagItemView.setText(StringUtils.convertText(model.getTag().getTagName()));
            if (seletedTagId == model.getTag().getSysTagId()) {
                model.selected.set(true);
            }
        }
        if (model.selected.get()) {
            selectedView = tagItemView;
            tagItemView.setTextColor(getResources().getColor(com.sf.sfutil.R.color.white));
            tagItemView.setBackgroundResource(R.drawable.shape_novel_type_tag_seleted);
        } else {
            tagItemView.setTextColor(getResources().getColor(R.color.index_novel_type_text_color));
            tagItemView.setBackgroundResource(R.drawable.shape_tag_normal);
        }
    }

    /**
     * Rebuilds all children in order: the rows of tags, then the close bar, then the shadow image.
     * A null or empty list only replaces tagList and keeps the old views and selection.
     */
    public void setTagList(List<TagListItemViewModel> datas, int seletedTagId) {
        this.tagList = datas;
        if (tagList != null && tagList.size() > 0) {
            if (tagViews != null)
                tagViews.clear();
            this.removeAllViews();
            tagViews = new ArrayList<>();

            int padingRL = DensityUtils.dpToPx(getContext(), 5f);
            // Width budget per row: the short screen side minus 5 dp on each side.
            int parentMaxWidth = SfReaderApplication.shortSide - padingRL * 2;
            int itemHeight = DensityUtils.dpToPx(getContext(), 24f);//tv height
            LinearLayout.LayoutParams parentLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int tvPading = DensityUtils.dpToPx(getContext(), 15f);//left&right;


            LinearLayout childLL = null;
            LinearLayout.LayoutParams childLP = null;
            TextView tv = null;

            int margin = DensityUtils.dpToPx(getContext(), 5f);

            childLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, itemHeight);
            childLP.setMargins(margin, margin, margin, margin);
            childLP.gravity = Gravity.CENTER;

            // rowWidth accumulates the width of the tags in the current row
            float rowWidth = 0,itemWidth = 0;

            for (int i = 0; i < tagList.size(); i++) {
                TagListItemViewModel model = tagList.get(i);
                tv = createTagView(tvPading, i);
                bindTagView(model, tv, seletedTagId);

                if(model.getTag() != null) {
                    // A tag's footprint is its text width plus padding on both sides plus margin
                    // on both sides. The text width is measured on the tag name with the view's
                    // own paint, which already carries the 12 dp text size.
                    itemWidth = tvPading * 2 + margin * 2 + tv.getPaint().measureText((model.getTag().getTagName()));
                }else {
                    itemWidth = tv.getPaint().measureText("全部") + (tvPading * 2 + margin * 2);
                }
                rowWidth += itemWidth;

                // A new row starts for the first tag, or when adding this tag pushes the total
                // past the budget; the overflowing tag then opens the new row and the total
                // restarts at its width. Example: with a 1060 px budget and every tag 180 px wide,
                // the totals run 180, 360, 540, 720 and 900, then 1080 exceeds 1060, so the sixth
                // tag starts row two with rowWidth 180.
                if ((rowWidth > parentMaxWidth) || childLL == null) {
                    childLL = new LinearLayout(getContext());
                    childLL.setBackgroundColor(getResources().getColor(R.color.tag_bg));
                    childLL.setPadding(margin, 0, margin, 0);

                    childLL.setOrientation(LinearLayout.HORIZONTAL);

                    this.addView(childLL, parentLP);
                    if ((rowWidth > parentMaxWidth)) {
                        rowWidth = itemWidth;
                    }
                }

                // Every tag shares one LayoutParams object: a fixed 24 dp height, wrap-content
                // width and 5 dp margins on all sides.
                childLL.addView(tv, childLP);

                // Appended in list order, so position i maps to tagViews.get(i).
                tagViews.add(tv);

            }

            //add close tag

            int closeBtnH = DensityUtils.dpToPx(getContext(), 24f);
            int closeMarign = DensityUtils.dpToPx(getContext(), 10f);


            // Close bar: a full-width strip with a centred 24 dp square icon button. The whole
            // strip takes closeClickListener, not just the icon.
            RelativeLayout layout = new RelativeLayout(getContext());

            layout.setBackgroundColor(getResources().getColor(R.color.tag_all_close));

            IconTextView closeBtn = new IconTextView(getContext());
            closeBtn.setGravity(Gravity.CENTER);
            closeBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
            closeBtn.setTextColor(getResources().getColor(R.color.tag_seleted_stroke));
            closeBtn.setBackgroundResource(R.drawable.shape_tag_expand_btn);
            closeBtn.setText(StringUtils.getString(com.calvitra.base.R.string.icon_arrow_up));

            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(closeBtnH, closeBtnH);

            LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            rp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            rp.setMargins(closeMarign, closeMarign, closeMarign, closeMarign);


            layout.addView(closeBtn, rp);

            layout.setOnClickListener(closeClickListener);

            this.addView(layout, lp);

            //add shadow
            LinearLayout.LayoutParams shadowlp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            ImageView shadow = new ImageView(getContext());
            shadow.setBackgroundResource(R.drawable.shadow);
            // The shadow is added last, so it sits below the close bar.
            this.addView(shadow, shadowlp);
            this.invalidate();
        }
    }

    /**
     * Builds the same wrapping rows, but with 10 dp margins, white row backgrounds and no close
     * bar or shadow. The row budget subtracts 10 dp on each side plus a further 75 dp, which
     * leaves the short side minus 95 dp.
     */
    public void setNovelTypeTagList(List<TagListItemViewModel> datas, int seletedTagId) {
        this.tagList = datas;
        if (tagList != null && tagList.size() > 0) {
            if (tagViews != null)
                tagViews.clear();
            this.removeAllViews();
            tagViews = new ArrayList<>();

            int padingRL = DensityUtils.dpToPx(getContext(), 10f);
            int typeRaidoButtonPadingLeft = DensityUtils.dpToPx(getContext(), 75f);

            int parentMaxWidth = SfReaderApplication.shortSide - padingRL * 2 - typeRaidoButtonPadingLeft;

            int itemHeight = DensityUtils.dpToPx(getContext(), 24f);//tv height
            LinearLayout.LayoutParams parentLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int tvPading = DensityUtils.dpToPx(getContext(), 15f);//left&right;


            LinearLayout childLL = null;
            LinearLayout.LayoutParams childLP = null;
            TextView tv = null;

            int margin = DensityUtils.dpToPx(getContext(), 10f);

            childLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, itemHeight);
            childLP.setMargins(margin, margin, margin, margin);
            childLP.gravity = Gravity.CENTER;

            // rowWidth accumulates the width of the tags in the current row
            float rowWidth = 0,itemWidth = 0;

            for (int i = 0; i < tagList.size(); i++) {
                TagListItemViewModel model = tagList.get(i);
                tv = createNovelTypeTagView(tvPading, i);
                bindNovelTypeTagView(model, tv, seletedTagId);

                if(model.getTag() != null) {
                    // With 10 dp margins, each tag here is 10 dp wider than in setTagList for the
                    // same text.
                    itemWidth = tvPading * 2 + margin * 2 + tv.getPaint().measureText((model.getTag().getTagName()));
                }else {
                    itemWidth = tv.getPaint().measureText("全部") + (tvPading * 2 + margin * 2);
                }
                rowWidth += itemWidth;

                if ((rowWidth > parentMaxWidth) || childLL == null) {
                    childLL = new LinearLayout(getContext());
                    childLL.setBackgroundColor(getResources().getColor(com.sf.sfutil.R.color.white));
                    childLL.setPadding(margin, 0, margin, 0);
                    childLL.setOrientation(LinearLayout.HORIZONTAL);
                    this.addView(childLL, parentLP);
                    if ((rowWidth > parentMaxWidth)) {
                        rowWidth = itemWidth;
                    }
                }

                childLL.addView(tv, childLP);

                tagViews.add(tv);

            }

            this.invalidate();
        }
    }

    /**
     * Moves the highlight to pos using setTagList's styling. The old view is restyled first and
     * pos is checked only afterwards, so a pos at or past the end leaves nothing highlighted.
     * Model selected flags are not changed here.
     */
    public void setItemViewSeleted(int pos) {
        if (tagViews == null || tagViews.size() == 0)
            return;
        if (selectedView != null) {
            selectedView.setTextColor(getResources().getColor(R.color.createtime_font));
            selectedView.setBackgroundResource(R.drawable.shape_tag_normal);
        }
        if (pos >= tagViews.size())
            return;
        TextView itemView = tagViews.get(pos);
        if (itemView != null) {
            selectedView = itemView;
            itemView.setTextColor(getResources().getColor(R.color.tag_seleted_stroke));
            itemView.setBackgroundResource(R.drawable.shape_tag_seleted);
        }


        this.invalidate();
    }

    /**
     * Counterpart of setItemViewSeleted with setNovelTypeTagList's styling; use it only after that
     * builder, or the restored colours will not match the rest.
     */
    public void setNovelTypeItemViewSeleted(int pos) {
        if (tagViews == null || tagViews.size() == 0)
            return;
        if (selectedView != null) {
            selectedView.setTextColor(getResources().getColor(R.color.index_novel_type_text_color));
            selectedView.setBackgroundResource(R.drawable.shape_tag_normal);
        }
        if (pos >= tagViews.size())
            return;
        TextView itemView = tagViews.get(pos);
        if (itemView != null) {
            selectedView = itemView;
            itemView.setTextColor(getResources().getColor(com.sf.sfutil.R.color.white));
            itemView.setBackgroundResource(R.drawable.shape_novel_type_tag_seleted);
        }


        this.invalidate();
    }

    /**
     * Affects only close bars built after this call.
     */
    public void setOnClickClose(OnClickListener onClickClose) {
        this.closeClickListener = onClickClose;
    }

    /**
     * Affects only tag views built after this call, because createTagView copies the listener onto
     * each view.
     */
    public void setOnClickItemView(OnClickListener onClickItemView) {
        this.itemClickListener = onClickItemView;
    }


}
