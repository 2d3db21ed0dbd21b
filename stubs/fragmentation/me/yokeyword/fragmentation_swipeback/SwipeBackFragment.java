// Stand-in for Fragmentation's SwipeBackFragment (me.yokeyword:fragmentation-swipeback, not
// served): a SupportFragment whose view, once attached with attachToSwipeBack, follows a drag from
// its left edge and pops the fragment when the drag is released past a third of the width.
package me.yokeyword.fragmentation_swipeback;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
    /**
     * Wraps view in a layout that tracks the edge swipe; return the result from onCreateView.
     */
    public View attachToSwipeBack(View view) {
        SwipeBackLayout layout = new SwipeBackLayout(view);
        layout.addView(view);
        return layout;
    }

    @SuppressLint("ViewConstructor")
    private class SwipeBackLayout extends FrameLayout {
        private final int edge;
        private final View content;
        private float downX;
        private boolean dragging;

        SwipeBackLayout(View content) {
            super(content.getContext());
            this.content = content;
            edge = ViewConfiguration.get(getContext()).getScaledEdgeSlop() * 2;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                dragging = false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downX <= edge
                    && ev.getX() - downX > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                dragging = true;
            }
            return dragging;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            float dx = Math.max(0, ev.getX() - downX);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    return downX <= edge;
                case MotionEvent.ACTION_MOVE:
                    content.setTranslationX(dx);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 3f) {
                        pop();
                    } else {
                        content.setTranslationX(0);
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
