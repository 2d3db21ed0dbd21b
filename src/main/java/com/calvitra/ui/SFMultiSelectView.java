/*
 * Lays out a list of tag view models as single-line text chips, packed into horizontal rows that
 * wrap when the estimated width would overflow, and lets callers toggle each chip's selection by
 * position. setData builds the rows and the tagViews list with one chip per model in the same
 * order, so a position indexes both viewModels and tagViews; selection calls only act once setData
 * has produced chips. Toggling updates the chip style, the selectedViewModels list, the
 * selectedIdMap keyed by system tag id, and the allowSelectedCount counter. getSelectedSysId
 * merges the ids handed to restoreSelectedSysIds with deselections recorded in selectedIdMap.
 */
package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sf.model.SysTag;
import com.sf.sfutil.R;
import com.sf.viewmodel.TagListItemViewModel;
import com.calvitra.SfReaderApplication;

import app.util3.DensityUtils;
import app.util3.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 标签满一行换行显示
 */
public class SFMultiSelectView extends LinearLayout {
    private List<TagListItemViewModel> viewModels;
    public View.OnClickListener itemClickListener;
    public View.OnClickListener closeClickListener;
    private List<TextView> tagViews;
    private List<TagListItemViewModel> selectedViewModels;
    /**
     * Decremented on each select and incremented on each deselect in setNovelTypeItemViewSeleted;
     * this class never blocks a selection when it reaches zero, so callers must check it through
     * getAllowSelectedCount.
     */
    private int allowSelectedCount = 3;//允许最多选择的tag数目
    /**
     * Holds the last toggle state per tag id in first-toggle order; false entries are how
     * getSelectedSysId learns which restored ids to drop.
     */
    private Map<Long, Boolean> selectedIdMap = new LinkedHashMap<>();//key=sysTagId
    private ArrayList<Long> selectedSysIds = new ArrayList<>();

    public SFMultiSelectView(Context context) {
        super(context);
    }


    public SFMultiSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SFMultiSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * The item click listener is captured when the chip is created, so setOnClickItemView must run
     * before setData for new chips to report clicks. The chip's view tag is its Integer position,
     * which a listener can pass back to setNovelTypeItemViewSeleted.
     */
    private TextView createTagView(int dp_20, int position) {
        TextView tagView = new TextView(getContext());
        tagView.setPadding(dp_20, 0, dp_20, 0);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tagView.setLines(1);
        tagView.setGravity(Gravity.CENTER);
        tagView.setTag(position);
        tagView.setOnClickListener(itemClickListener);
        return tagView;
    }

    /**
     * Text and style are set only when the model has a SysTag; a tag-less model gets an empty
     * chip. Selected models are appended to selectedViewModels, so setData must create that list
     * before the first call.
     */
    private void bindTagView(TagListItemViewModel currentViewModel, TextView currentTV) {
        SysTag tag = currentViewModel.getTag();
        if (tag != null) {
            currentTV.setText(StringUtils.formatText(tag.getTagName()));
            List<TagListItemViewModel> tempTagViewModels = new ArrayList<>();
            if (currentViewModel.selected.get()) {
                currentTV.setTextColor(getResources().getColor(R.color.white));
                currentTV.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted);
                tempTagViewModels.add(currentViewModel);
            } else {
                currentTV.setTextColor(getResources().getColor(com.calvitra.braberio.R.color.index_novel_type_text_color));
                currentTV.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal);
            }
            selectedViewModels.addAll(tempTagViewModels);
        }
    }

    /**
     * An empty or null list returns before anything is cleared, leaving the previous chips on
     * screen while viewModels now points at the new list.
     */
    public void setData(List<TagListItemViewModel> datas) {
        viewModels = datas;
        if (datas == null || datas.size() <= 0)
            return;
        if (tagViews != null) {
            tagViews.clear();
        }
        removeAllViews();
        tagViews = new ArrayList<>();
        int dp_10 = DensityUtils.dpToPx(getContext(), 10.0F);
        int dp_expand_12 = DensityUtils.dpToPx(getContext(), 75.0F);
        // 每行可用的宽度
        int horizontalPadding = SfReaderApplication.shortSide - dp_10 * 2 - dp_expand_12;
        int dp_24 = DensityUtils.dpToPx(getContext(), 24.0F);
        int dp_20 = DensityUtils.dpToPx(getContext(), 15.0F);
        int dp_8 = DensityUtils.dpToPx(getContext(), 10.0F);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LayoutParams tag_params = new LayoutParams(LayoutParams.WRAP_CONTENT, dp_24);
        tag_params.setMargins(dp_8, dp_8, dp_8, dp_8);
        tag_params.gravity = Gravity.CENTER;
        float tagViewWidth = 0f;
        float currentSum = 0f;
        LinearLayout currentLine = null;
        selectedViewModels = new ArrayList<>();
        for (int i = 0; i < viewModels.size(); i++) {
            TagListItemViewModel currentViewModel = viewModels.get(i);
            TextView currentTV = createTagView(dp_20, i);
            bindTagView(currentViewModel, currentTV);
            if (currentViewModel.getTag() != null) {
                // Estimated chip width is 15dp padding on each side plus 10dp margin on each side
                // plus the text width at 12dip. Example at density 2 with a short side of 1080px:
                // the row limit is 1080 - 40 - 150 = 890px, a chip with 60px of text is 30*2 +
                // 20*2 + 60 = 160px, so five such chips total 800px and the sixth brings the sum
                // to 960px, starting a new row.
                tagViewWidth = dp_20 * 2 + dp_8 * 2 + currentTV.getPaint().measureText(currentViewModel.getTag().getTagName());
            } else {
                tagViewWidth = dp_20 * 2 + dp_8 * 2 + currentTV.getPaint().measureText("全部");
            }
            currentSum += tagViewWidth;
            // The null check makes the first chip always open a row; after an overflow the running
            // sum restarts at the chip that opened the new row. A single chip wider than the limit
            // still gets a row, and because the sum then stays over the limit the next chip starts
            // another row.
            if (currentSum > horizontalPadding || currentLine == null) {
                currentLine = new LinearLayout(getContext());
                currentLine.setBackgroundColor(getResources().getColor(R.color.white));
                currentLine.setPadding(dp_8, 0, dp_8, 0);
                currentLine.setOrientation(LinearLayout.HORIZONTAL);
                addView(currentLine, params);
                if (currentSum > horizontalPadding) {//第一个宽度必须满足小于horizontalPadding。即最长长度
                    currentSum = tagViewWidth;
                }

            }
            currentLine.addView(currentTV, tag_params);
            tagViews.add(currentTV);
        }
        invalidate();
    }

    public void restoreSelectedSysIds(ArrayList<Long> ids) {
        selectedSysIds.clear();
        selectedSysIds.addAll(ids);
    }

    /***
     * 只要此pos对应的视图item在选中范围里面，都会使其设置为false。
     */
    public boolean isPosSelected(int position) {
        // If the position is among the selected models, it is toggled through
        // setNovelTypeItemViewSeleted; since it was selected, this deselects it, updating its
        // style, the id map and the counter before returning true.
        List<TagListItemViewModel> selectedViewModel = getSelectedViewModel();
        boolean isPosSelected = false;
        for (int i = 0; i < selectedViewModel.size(); i++) {
            TagListItemViewModel currentViewModel = selectedViewModel.get(i);
            if (currentViewModel != null && currentViewModel.getPosition() == position) {
                setNovelTypeItemViewSeleted(position);
                isPosSelected = true;
                break;
            }
        }
        return isPosSelected;
    }


    public int getAllowSelectedCount() {
        return allowSelectedCount;
    }

    /**
     * Ids marked false in selectedIdMap are removed from the restored list; ids marked true there
     * are not added, so the result holds only restored ids still selected. The returned list is
     * the live field.
     */
    public ArrayList<Long> getSelectedSysId() {
        for (Map.Entry<Long, Boolean> entry : selectedIdMap.entrySet()) {
            Long key = entry.getKey();
            Boolean aBoolean = entry.getValue();

            if (!aBoolean && selectedSysIds.contains(key)) {
                selectedSysIds.remove(key);
            }
        }
        return selectedSysIds;
    }

    public List<TagListItemViewModel> getSelectedViewModel() {
        return selectedViewModels;
    }

    public void setAllowSelectedCount(int count) {
        this.allowSelectedCount = count;
    }

    /**
     * Flips the model's selected flag and restyles the chip at the same index. A newly selected
     * model is appended after the style change; a deselected one is removed from
     * selectedViewModels by equality. Out-of-range positions do nothing, and a model without a
     * SysTag still changes style and counter without any map entry.
     */
    public void setNovelTypeItemViewSeleted(int position) {
        if (tagViews == null || tagViews.size() == 0) {
            return;
        }
        List<TagListItemViewModel> tempTagViewModels = new ArrayList<>();
        if (position < viewModels.size() && position >= 0) {
            TagListItemViewModel currentItem = viewModels.get(position);
            if (currentItem != null) {
                boolean seleted = currentItem.selected.get();
                currentItem.selected.set(!seleted);
                TextView textView = tagViews.get(position);
                if (textView != null) {
                    if (currentItem.selected.get()) {
                        tempTagViewModels.add(currentItem);
                        textView.setTextColor(getResources().getColor(R.color.white));
                        textView.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_novel_type_tag_seleted);
                        SysTag tag = currentItem.getTag();
                        if (tag != null) {
                            selectedIdMap.put(tag.getSysTagId(), true);
                        }
                        allowSelectedCount--;
                    } else {
                        selectedViewModels.remove(currentItem);
                        SysTag tag = currentItem.getTag();
                        if (tag != null) {
                            selectedIdMap.put(tag.getSysTagId(), false);
                        }
                        textView.setTextColor(getResources().getColor(com.calvitra.braberio.R.color.index_novel_type_text_color));
                        textView.setBackgroundResource(com.calvitra.braberio.R.drawable.shape_novel_type_tag_normal);
                        allowSelectedCount++;
                    }
                }
            }
            selectedViewModels.addAll(tempTagViewModels);
            invalidate();
        }
    }

    public void setOnClickClose(OnClickListener onClickClose) {
        this.closeClickListener = onClickClose;
    }

    public void setOnClickItemView(OnClickListener onClickItemView) {
        this.itemClickListener = onClickItemView;
    }
}
