/*
 * Handles taps on a TextView's spans. On touch down it selects the ClickableSpan or ImageClickSpan
 * under the finger, on touch up it fires that span, and an up on plain text goes to an optional
 * click listener. The touch point becomes a character offset through the text Layout, and a
 * ClickableSpan at that offset wins over an ImageClickSpan. Only down and up are handled, the base
 * LinkMovementMethod handling is never called, and every other action returns false.
 */
package widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.richtext.ImageClickSpan;

public class ClickableLinkMovementMethod extends LinkMovementMethod {

    /**
     * Stays null until setClickListener is called; while null, an up on plain text only clears the
     * selection.
     */
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        // Move and cancel events skip all span lookup and return false.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Subtracting padding and adding scroll maps the view point into Layout coordinates. A
            // tap at x=120 with 20 px left padding and scrollX 0 lands at layout x=100.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length range at off finds every span that covers that character; only the
            // first span of each kind is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            ImageClickSpan[] images = buffer.getSpans(off, off, ImageClickSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                // Returning true reports the event as handled on both down and up.
                return true;
            } else if (images.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    images[0].onSpanClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(images[0]),
                            buffer.getSpanEnd(images[0]));
                }
                return true;
            } else {

                // Only the up event reaches the listener, and it receives null instead of the
                // widget.
                if (clickListener != null) {
                    if (action == MotionEvent.ACTION_UP) {
                        clickListener.onClick(null);
                    }
                }

                // Clearing here removes any selection left by an earlier down on a span.
                Selection.removeSelection(buffer);
            }
        }

        return false;
    }
}
