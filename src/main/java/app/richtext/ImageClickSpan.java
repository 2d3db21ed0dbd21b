/*
 * Image span that can receive a click; subclasses implement onSpanClick, which
 * SpanLinkMovementMethod calls when a touch is released over the span.
 */
package app.richtext;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.View;

public abstract class ImageClickSpan extends ImageSpan {

    public ImageClickSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    abstract public void onSpanClick(View v);
}
