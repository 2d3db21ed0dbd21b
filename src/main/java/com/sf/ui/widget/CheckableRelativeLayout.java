/*
 * A RelativeLayout that keeps a checked flag and exposes it as the android state_checked drawable
 * state. State-list drawables of this layout then follow setChecked and toggle.
 */
package com.sf.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

/**
 * Description: checkable RelativeLayout
 */
public class CheckableRelativeLayout extends RelativeLayout implements Checkable {

    private boolean checked = false;

    public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so that CHECKED_STATE_SET fits when merged in.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshes the drawable state only when the value actually changes.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        this.setChecked(!this.checked);
    }

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
}
