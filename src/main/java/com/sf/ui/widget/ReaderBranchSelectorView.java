package com.sf.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.calvitra.ui.SFTextView;
import com.sf.model.Choose;

import java.util.List;

/**
 * The branch choices under a chat line, one row per choice. Tapping a row hands the choice to the
 * listener; unless the listener takes over (returns true) the row becomes the selected one, and
 * the selected row is shown highlighted when highlighting is on.
 */
public class ReaderBranchSelectorView extends LinearLayout {

    private OnSelectorMenuListener listener;
    private boolean highlightSelected;

    public ReaderBranchSelectorView(Context context) {
        this(context, null);
    }

    public ReaderBranchSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnSelectorMenuListener(OnSelectorMenuListener listener) {
        this.listener = listener;
    }

    /** textSize in px; selectedIndex -1 when nothing is picked yet. */
    public void setChooseData(List<Choose> chooses, int selectedIndex, int textSize, String groupId, boolean highlightSelected) {
        this.highlightSelected = highlightSelected;
        removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < chooses.size(); i++) {
            final Choose choose = chooses.get(i);
            final int position = i;
            SFTextView row = new SFTextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            row.setText(choose == null ? "" : choose.getDesc());
            row.setOnClickListener(v -> {
                if (listener == null || !listener.onSelect(choose, position, groupId)) {
                    select(position);
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        select(selectedIndex);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(highlightSelected && i == position);
        }
    }

    public interface OnSelectorMenuListener {
        /** Returns true when the listener handles the pick itself. */
        boolean onSelect(Choose choose, int position, String groupId);
    }
}
