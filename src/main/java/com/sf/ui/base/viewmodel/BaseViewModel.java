/*
 * Supplies two data-binding adapters that render markup text into a TextView, inherited by every
 * view model extending this class. Each adapter does nothing when the TextView is null and passes
 * an empty string when the bound text is null or empty.
 */
package com.sf.ui.base.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.sf.login.R;

import app.richtext.RichTextFormatter;

import app.util3.EmojiHelper;
import app.util3.StringUtils;

public class BaseViewModel extends com.sf.ui.base.BaseViewModel {

    @BindingAdapter(requireAll = false, value = {"ubbText", "extType"})
    public static void setEmojiUbbText(TextView textView, CharSequence ubbText, int extType) {
        if (textView != null) {
            // The emoji size is the sf_px_40 dimension in pixels, truncated to int. Because
            // requireAll is false, extType is 0 when the layout leaves it out.
            textView.setText(EmojiHelper.convertEmojiWithExt(textView.getContext(),
                    textView, TextUtils.isEmpty(ubbText) ? "" : ubbText.toString(),
                    (int) StringUtils.getDimenPx(R.dimen.sf_px_40), extType));
        }

    }
    @BindingAdapter(requireAll = false, value = {"feedUbbText"})
    public static void setFeedEmojiUbbText(TextView textView, CharSequence feedUbbText) {
        if (textView != null) {
            Context ctx = textView.getContext();
            // Feed text goes through the rich-text renderer instead of the emoji converter, and
            // takes no size or type argument.
            textView.setText(RichTextFormatter.renderText(TextUtils.isEmpty(feedUbbText) ? "" : feedUbbText.toString(), ctx, textView));
        }
    }
}
