/*
 * A clickable span that draws its text in one fixed resource color with no underline. Its click
 * does nothing until a subclass overrides onClick, as RichTextParser does.
 */
package app.text.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calvitra.braberio.R;

public class ColorLinkSpan extends ClickableSpan {

    private Context context;

    public ColorLinkSpan(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base call sets the link color and turns underlining on, so the two calls after it
        // must come later to override both.
        super.updateDrawState(ds);
        ds.setColor(this.context.getResources().getColor(R.color.color_FF403A));
        // 去掉下划线
        ds.setUnderlineText(false);/*无下划线*/
    }

    @Override
    public void onClick(View widget) {

    }
}
