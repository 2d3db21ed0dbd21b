/*
 * Builds three equal-width columns, each a FrameLayout holding one LoopView. Every call (items,
 * selection, looping, text size) goes to a PickerController built over this view. setPicker fills
 * only the first level and passes null for the second and third.
 */
package com.sf.view.ui.custom.characterpicker.pickview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calvitra.braberio.R;
import com.sf.view.ui.custom.characterpicker.loopview.LoopView;

import java.util.List;

import app.picker3.PickerController;

/**
 * Up to three linked wheels side by side (R.id.j_options1..3, the second and third inside
 * R.id.j_layout2 and j_layout3); PickerController keeps the levels in step.
 */
public class CharacterPickerView extends LinearLayout {

    private final PickerController controller;

    public CharacterPickerView(Context context) {
        this(context, null);
    }

    public CharacterPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addWheel(context, 0, R.id.j_options1);
        addWheel(context, R.id.j_layout2, R.id.j_options2);
        addWheel(context, R.id.j_layout3, R.id.j_options3);
        // The controller is created last, after all three wheels and their ids are in the view.
        controller = new PickerController(this);
    }

    /**
     * Width 0 with weight 1 splits the row into equal thirds. A layoutId of 0 means the column
     * gets no id, as for the first one.
     */
    private void addWheel(Context context, int layoutId, int wheelId) {
        FrameLayout layout = new FrameLayout(context);
        if (layoutId != 0) layout.setId(layoutId);
        LoopView wheel = new LoopView(context);
        wheel.setId(wheelId);
        layout.addView(wheel, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(layout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** One level only. */
    public void setPicker(List<String> items) {
        controller.setItems2(items, null, null);
    }

    public void setItems(List<String> items1, List<List<String>> items2, List<List<List<String>>> items3) {
        controller.setItems2(items1, items2, items3);
    }

    public void setSelection(int option1, int option2, int option3) {
        controller.setSelectedPositions(option1, option2, option3);
    }

    @Deprecated
    public void setSelectionLegacy(int option1, int option2, int option3) {
        controller.setSelectedPositions(option1, option2, option3);
    }

    public int[] getCurrentPositions() {
        return controller.getSelectedPositions();
    }

    public void setCyclic(boolean cyclic) {
        controller.setCyclic(cyclic);
    }

    public void setMaxTextSize(float sizeDp) {
        controller.setMaxTextSize(sizeDp);
    }
}
