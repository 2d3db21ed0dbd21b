/*
 * Clickable span that draws its text in the feed keyword color without an underline; its click
 * handler does nothing.
 */
package app.richtext;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calvitra.braberio.R;

public class KeywordClickSpan extends ClickableSpan {
    private Context context;

    public KeywordClickSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {

    }

    /**
     * super runs first so the default link styling is applied, then the color and underline are
     * overridden.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        ds.setColor(context.getResources().getColor(R.color.feed_content_keyword));
        ds.setUnderlineText(false);
    }

}
