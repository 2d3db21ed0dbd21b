/*
 * Refresh layout that declines to intercept a press starting in a top band to the right of a given
 * image view, leaving that touch to the children.
 */
package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.sf.view.ui.SFSmartRefreshLayout;

import app.util3.DensityUtils;

public class SfSwipeRefreshLayout extends SFSmartRefreshLayout {

    private ImageView moveView;
    public SfSwipeRefreshLayout(Context context) {
        super(context);
    }

    public SfSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if ( null != moveView ){
            // The band is 44dp plus 30px tall; at density 3 that is 132 + 30, so presses above y =
            // 162px qualify.
            int h = DensityUtils.dpToPx(getContext(),44.0F);
            float sx = moveView.getX();
            // Only the initial press is checked; later moves still go to the base class, which may
            // intercept them.
            if ( ev.getAction() == MotionEvent.ACTION_DOWN ){
                if ( ev.getX() > sx &&  ev.getY() < h + 30 ){
                    return false;
                }
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    public void setMoveObj(ImageView obj){
        moveView = obj;
    }
}
