/*
 * Keeps one RadioButton checked across nested layouts. Each direct child added to the group is
 * walked by register, which gives every RadioButton found inside it the shared exclusive listener.
 * When any of them turns on, uncheckOthers walks the whole tree and turns the rest off.
 * getCheckedRadioButtonId searches the same tree depth-first.
 */
package com.sf.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit in several rows (nested layouts): checking one button
 * unchecks every other RadioButton anywhere inside it.
 */
public class MultiLineRadioGroup extends LinearLayout {

    /**
     * Setting this listener replaces any listener the button had. Only a change to checked acts
     * here. The unchecks made by uncheckOthers call back with false and stop, so the walk does not
     * recurse.
     */
    private final CompoundButton.OnCheckedChangeListener exclusive = (button, isChecked) -> {
        if (isChecked) {
            uncheckOthers(this, button);
        }
    };

    public MultiLineRadioGroup(Context context) {
        super(context);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // onViewAdded fires for direct children only. Buttons inside a nested layout are covered
        // only if they are already in it when the layout is added here.
        register(child);
    }

    /**
     * The id of the checked button, or View.NO_ID when none is checked.
     */
    public int getCheckedRadioButtonId() {
        return findChecked(this);
    }

    /**
     * Walks depth-first in child order, so the first checked button found wins.
     */
    private static int findChecked(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                if (((RadioButton) child).isChecked()) {
                    return child.getId();
                }
            } else if (child instanceof ViewGroup) {
                int id = findChecked((ViewGroup) child);
                if (id != View.NO_ID) {
                    return id;
                }
            }
        }
        return View.NO_ID;
    }

    private void register(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(exclusive);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                register(group.getChildAt(i));
            }
        }
    }

    private static void uncheckOthers(ViewGroup group, CompoundButton checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && child != checked) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}
