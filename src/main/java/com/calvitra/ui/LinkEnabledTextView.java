package com.calvitra.ui;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A text view whose links (ClickableSpans in its text) react to taps while the rest of the view
 * keeps its own click and long-click handling, unlike LinkMovementMethod which takes all touches.
 */
public class LinkEnabledTextView extends SFTextView {

    private ClickableSpan pressedSpan;

    public LinkEnabledTextView(Context context) {
        super(context);
    }

    public LinkEnabledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkEnabledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ClickableSpan spanAt(MotionEvent event) {
        Layout layout = getLayout();
        if (!(getText() instanceof Spanned) || layout == null) return null;
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        if (x > layout.getLineRight(line)) return null;
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedSpan = spanAt(event);
                if (pressedSpan != null) return true;
                break;
            case MotionEvent.ACTION_UP:
                ClickableSpan span = spanAt(event);
                if (pressedSpan != null && span == pressedSpan) {
                    pressedSpan = null;
                    span.onClick(this);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pressedSpan = null;
                break;
        }
        return pressedSpan != null || super.onTouchEvent(event);
    }

    /** As a pre-draw listener of its own tree, the view never holds back a frame. */
    public boolean onPreDraw() {
        return true;
    }
}
