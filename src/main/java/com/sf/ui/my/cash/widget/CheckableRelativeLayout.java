/*
 * A RelativeLayout that implements Checkable and reports its checked flag as the Android checked
 * drawable state. State-list drawables on it can then react to checking, e.g. when it is used as a
 * selectable option.
 */
package com.sf.ui.my.cash.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable {

    private boolean checked = false;

    public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // The drawable state is rebuilt only on a real change, so repeated calls with the same
        // value do nothing.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };


    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so merging the checked state fits in the array the superclass
        // returns.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

}
