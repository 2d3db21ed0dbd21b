/*
 * Movement method that routes TextView touches to ClickableSpan and ImageClickSpan spans. On press
 * it selects the span's text range, on release it fires the span's click, and touches over neither
 * kind clear the selection and return false. A lazily created shared instance is exposed through
 * getSharedInstance.
 */
package app.richtext;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanLinkMovementMethod extends LinkMovementMethod {

    private static SpanLinkMovementMethod instance;

    /**
     * Creates the instance on the first call and returns the same object afterwards.
     */
    public static SpanLinkMovementMethod getSharedInstance() {
        if (instance == null) {
            instance = new SpanLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point from view to layout coordinates: subtract padding, add
            // scroll. E.g. a tap at x=50 with 10px left padding and no scroll hits layout x=40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Spans are looked up at the single character offset under the touch. A ClickableSpan
            // takes priority over an ImageClickSpan, and only the first of each array is used.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            ImageClickSpan[] imgLinks = buffer.getSpans(off, off, ImageClickSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                }
                // Returning true marks both the press and the release as handled by this span.
                return true;
            } else if (imgLinks.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    imgLinks[0].onSpanClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(imgLinks[0]),
                            buffer.getSpanEnd(imgLinks[0]));
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }
        // Any other action, such as a move, returns false without changing the selection.
        return false;
    }
}
