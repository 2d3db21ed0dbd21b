/*
 * Turns bracket-tagged markup such as [img]…[/img] into a SpannableStringBuilder in which each tag
 * is replaced by the same short link text carrying a clickable span. parse runs applyTagSpans once
 * per tag pattern in a fixed order, and each pass works on the text as earlier passes already
 * rewrote it. Each span keeps its tag's inner text and pattern. On click it maps the pattern to a
 * LinkType and passes both to the caller's OnLinkClickListener.
 */
package app.text.span;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.pridevik.L;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util3.StringUtils;

public class RichTextParser {
    /**
     * Each tag pattern captures its inner text lazily, so two tags of the same kind in one text
     * match separately instead of as one long span.
     */
    private static final String IMG_PATTERN = "\\[img\\](.*?)\\[/img\\]";
    private static final String WEB_PATTERN = "\\[web\\](.*?)\\[/web\\]";
    private static final String NOVEL_PATTERN = "\\[novel\\](.*?)\\[/novel\\]";
    private static final String CHAT_NOVEL_PATTERN = "\\[chatnovel\\](.*?)\\[/chatnovel\\]";
    private static final String ALBUM_PATTERN = "\\[album\\](.*?)\\[/album\\]";
    private static final String COMIC_PATTERN = "\\[comic\\](.*?)\\[/comic\\]";
    private static final String SOCIAL_PATTERN = "\\[social\\](.*?)\\[/social\\]";
    private static final String USER_PATTERN = "\\[user\\](.*?)\\[/user\\]";
    private static final String URL_PATTERN = "http://[a-zA-Z0-9+&@#/%?=~_\\-|!:,\\.;]*[a-zA-Z0-9+&@#/%=~_|]";
    private static final String RISK_PATTERN = "\\[risk\\](.*?)\\[/risk\\]";

    public static android.text.SpannableStringBuilder parse(Context context, CharSequence source, final OnLinkClickListener onClickTextListener) {
        // A null source gives an empty builder with no spans instead of failing.
        if (source == null) {
            source = "";
        }
        final SpannableStringBuilder spannableString = new android.text.SpannableStringBuilder(source);
        // The number is the opening tag's length, e.g. "[img]" is 5 and "[braberio]" is 11; it
        // must match the pattern or the inner text is cut wrongly.
        applyTagSpans(context, IMG_PATTERN, 5, spannableString, onClickTextListener);
        applyTagSpans(context, WEB_PATTERN, 5, spannableString, onClickTextListener);
        applyTagSpans(context, NOVEL_PATTERN, 7, spannableString, onClickTextListener);
        applyTagSpans(context, CHAT_NOVEL_PATTERN, 11, spannableString, onClickTextListener);
        applyTagSpans(context, ALBUM_PATTERN, 7, spannableString, onClickTextListener);
        applyTagSpans(context, COMIC_PATTERN, 7, spannableString, onClickTextListener);
        applyTagSpans(context, SOCIAL_PATTERN, 8, spannableString, onClickTextListener);
        applyTagSpans(context, USER_PATTERN, 6, spannableString, onClickTextListener);
        applyTagSpans(context,RISK_PATTERN,6,spannableString,onClickTextListener);
        return spannableString;
    }

    //处理文段中的多个跳转
    private static void applyTagSpans(final Context context, final String pattern, final int length, final android.text.SpannableStringBuilder spannableString, final OnLinkClickListener listener) {
        // Each match is replaced in place and the matcher then rescans from the start, so every
        // occurrence of this tag is handled; replaced text no longer matches, so the loop ends
        // once none are left.
        Pattern pat = Pattern.compile(pattern);
        Matcher matcher = pat.matcher(spannableString);
        while (matcher.find()) {
            // groupCount is 1 for every tag pattern, so this body runs once, with i = 0, which is
            // the whole match including both tags.
            for (int i = 0; i < matcher.groupCount(); i++) {
                String group = matcher.group(i);
                L.d("group:" + group);
                if (!TextUtils.isEmpty(group)) {
                    int start = matcher.start(i);
                    // The closing tag is one character longer than the opening one, hence length +
                    // 1: for "[img]a.png[/img]" (16 characters, length 5) this is substring(5,
                    // 10), which gives "a.png".
                    final String url = group.substring(length, group.length() - (length + 1));
                    int end = start + group.length();
                    if (end > spannableString.length()) {
                        continue;
                    }
                    // The whole tag is replaced by a four-character link text, which gets the clickable span
                    spannableString.replace(start,end, StringUtils.convert("点击查看"));
                    // The anonymous span captures this match's url and pattern, so each span
                    // reports its own tag. It covers start to start + 4, the length of the
                    // replacement text, and SPAN_EXCLUSIVE_EXCLUSIVE stops it from growing over
                    // text inserted at its edges.
                    spannableString.setSpan(new ColorLinkSpan(context) {
                        @Override
                        public void onClick(View widget) {
                            L.d("url:" + url);
                            if (listener != null) {
                                LinkType type = null;
                                // A switch on a String compares with equals. parse passes only
                                // these constants, so each case maps one tag pattern to its
                                // LinkType.
                                switch (pattern) {
                                    case IMG_PATTERN:
                                        type = LinkType.IMG;
                                        break;
                                    case WEB_PATTERN:
                                        type = LinkType.WEB;
                                        break;
                                    case NOVEL_PATTERN:
                                        type = LinkType.NOVEL;
                                        break;
                                    case CHAT_NOVEL_PATTERN:
                                        type = LinkType.CHAT_NOVEL;
                                        break;
                                    case ALBUM_PATTERN:
                                        type = LinkType.ALBUM;
                                        break;
                                    case COMIC_PATTERN:
                                        type = LinkType.COMIC;
                                        break;
                                    case SOCIAL_PATTERN:
                                        type = LinkType.SOCIAL;
                                        break;
                                    case USER_PATTERN:
                                        type = LinkType.USER;
                                        break;
                                    case RISK_PATTERN:
                                        type = LinkType.RISK;
                                        break;
                                }
                                listener.onLinkClick(widget, type, url);
                            }
                        }
                    }, start, start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The rescan is needed because replace shifts every later index, so the matcher's
                // old positions no longer match the text.
                matcher.reset(spannableString);
            }
        }
    }


    /**
     * There is one value per tag pattern, and the span's onClick picks the value from the pattern
     * that matched.
     */
    public enum LinkType {
        IMG, WEB, NOVEL, CHAT_NOVEL, ALBUM, COMIC, SOCIAL, USER, RISK
    }


    /**
     * Called on click with the clicked view, the tag's LinkType and the text that was between its
     * tags.
     */
    public interface OnLinkClickListener {
        void onLinkClick(View widget, LinkType type, String url);
    }

}
