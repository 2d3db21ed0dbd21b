/*
 * Turns chat text containing bracketed emoji codes into a SpannableStringBuilder and starts a
 * Glide load for each code, passing the code's character range to a target; a badge drawable can
 * also be placed in front of the text. setEmojiList fills the shared static emojiMap and
 * emojiItems from an ordered list of image urls, giving each one a sequential [em:sfgirl:NNN]
 * code. buildEmojiText resolves [em:...] codes only through emojiMap, so those codes turn into
 * image loads only after setEmojiList has run. [sfem:...] and [dsfem:...] codes are turned
 * directly into remote png or gif paths from their pack and name parts.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;


import com.bumptech.glide.Glide;
import app.chat.span.CenteredEmojiSpan;
import app.emoji.EmojiSpanTarget;
import app.tts.ImageCache;

import com.bumptech.glide.load.DecodeFormat;
import com.calvitra.braberio.R;
import com.calvitra.chatpanel.base.SFCPGifTarget;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiHelper {
    /**
     * Each alternative is its own capture group, so the caller can tell which one matched. Group 1
     * is the whole [em:...] code. Groups 3 to 5 are the whole [sfem:pack:name] code, its pack and
     * its name, and groups 6 to 8 are the same for [dsfem:...]. No part may contain whitespace.
     */
    private static final String ALL_REGEX = "(\\[em:(\\S+?)\\])|(\\[sfem:(\\S+?):(\\S+?)\\])|(\\[dsfem:(\\S+?):(\\S+?)\\])";
    private static final String DSFEM_REGEX = "\\[dsfem:(\\S+?):(\\S+?)\\]";
    private static final String EM_REGEX = "\\[em:(\\S+?)\\]";
    private static final String SFEM_REGEX = "\\[sfem:(\\S+?):(\\S+?)\\]";
    /**
     * Keyed by the full bracketed code, brackets included, so buildEmojiText can look up group 1
     * without stripping anything.
     */
    public static LinkedHashMap<String, String> emojiMap = new LinkedHashMap<>();
    /**
     * Cleared and refilled on every setEmojiList call, in the same order as the list passed in.
     */
    public static ArrayList<EmojiItem> emojiItems = new ArrayList<>();
    public static final Pattern EMOJI_PATTERN = Pattern.compile(ALL_REGEX);

    public static Bitmap getEmojiBitmap(Context context, int resId) {
        return decodeEmojiBitmap(context, 0, resId);
    }

    /**
     * Decodes the drawable resource with BitmapFactory's default options.
     */
    public static Bitmap decodeEmojiBitmap(Context context, int max, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * Truncates toward zero: 3 dp at density 1.5 gives 4.5, which is returned as 4.
     */
    private static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Synchronized on the class, so two concurrent calls can't interleave their updates of the
     * shared static collections.
     */
    public static synchronized void setEmojiList(List<String> emojiList) {
        emojiItems.clear();
        for (int i = 0; i < emojiList.size(); i++) {
            // Codes are numbered from 1 with zero padding. Index 0 gives [em:sfgirl:001], index 8
            // gives 009 and index 9 gives 010. From index 99 on, the number has four digits, e.g.
            // 0100.
            String emoji_code = i < 9 ? "[em:sfgirl:00" + (i + 1) + "]" : "[em:sfgirl:0" + (i + 1) + "]";
            String emoji_url = emojiList.get(i);
            // If a later call produces the same code, the new url replaces the earlier one.
            emojiMap.put(emoji_code, emoji_url);
            EmojiItem emojiItem = new EmojiItem(emoji_url, emoji_code);
            emojiItems.add(emojiItem);
        }
    }

    /**
     * No badge (extRes 0) and plain ImageSpan bottom alignment.
     */
    public static CharSequence convertEmoji(Context context, TextView textView, String text, int max) {
        return buildEmojiText(context, textView, text, max, false, 0);
    }

    /**
     * extType 1 to 5 puts the matching badge drawable in front of the text; any other value adds
     * none.
     */
    public static CharSequence convertEmojiWithExt(Context context, TextView textView, String text, int max, int extType) {
        return buildEmojiText(context, textView, text, max, false, getExtResource(extType));
    }

    /**
     * Replaces [em:..], [sfem:..:..] and [dsfem:..:..] codes with images loaded asynchronously;
     * a positive extRes drawable is prepended as a leading icon.
     */
    public static CharSequence buildEmojiText(Context context, TextView textView, String text, int max, boolean fixCenter, int extRes) {
        // With a badge, empty or null text still goes on and yields just the icon on a single
        // space.
        if (TextUtils.isEmpty(text) && extRes == 0) {
            return "";
        }
        // The leading space is the placeholder the badge span covers. It is added before matching,
        // so every match offset below already counts it.
        SpannableStringBuilder span = SpannableStringBuilder.valueOf(extRes > 0 ? " " + (text == null ? "" : text) : text);
        if (extRes > 0) {
            Bitmap extMap = decodeEmojiBitmap(context, max, extRes);
            ImageSpan imageSpan = fixCenter ? new CenteredEmojiSpan(context, extMap, DensityUtils.dpToPx(context, 4.0f)) : new ImageSpan(context, extMap, ImageSpan.ALIGN_BOTTOM);
            // The span covers the prefix space only.
            span.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Each target receives this same builder and the match range. Glide loads finish
        // asynchronously, so the builder is returned before any image arrives.
        Matcher localMatcher = EMOJI_PATTERN.matcher(span);
        while (localMatcher.find()) {
            String emKey = localMatcher.group(1);
            String sfEmKey = localMatcher.group(3);
            String dsfEmKey = localMatcher.group(6);
            if (emKey != null) {
                int start = localMatcher.start();
                int end = localMatcher.end();
                // An [em:] code that is not in emojiMap stays in the text as plain characters.
                if (!emojiMap.containsKey(emKey)) continue;
                String url = emojiMap.get(emKey);
                final String localUrl = ImageCache.getInstance().getLocalPath(url);

                // Low-end devices get a cheaper load: quality 50, size multiplier 0.6 and RGB_565,
                // which uses 2 bytes per pixel instead of 4 for ARGB_8888.
                Glide.with(context).load(localUrl).
                        override(max).
                        encodeQuality(DeviceUtil.isLowEndDevice() ? 50 : 80).
                        sizeMultiplier(DeviceUtil.isLowEndDevice() ? 0.6f : 1.0f).
                        format(DeviceUtil.isLowEndDevice() ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888).
                        into(new EmojiSpanTarget(textView, span, start, end, max, fixCenter));
            }

            if (sfEmKey != null) {
                int start = localMatcher.start();
                int end = localMatcher.end();
                String pack = localMatcher.group(4);
                // Pack and name come straight from the code: [sfem:abc:smile] loads smile.png from
                // the abc folder of the remote emoji path.
                String image = localMatcher.group(5) + ".png";
                Glide.with(context).load(String.format("https://rss.reader.example/web/account/images/emoji/" +
                                "%s/%s", pack, image)).
                        override(max).
                        encodeQuality(DeviceUtil.isLowEndDevice() ? 50 : 80).
                        sizeMultiplier(DeviceUtil.isLowEndDevice() ? 0.6f : 1.0f).
                        format(DeviceUtil.isLowEndDevice() ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888).
                        into(new EmojiSpanTarget(textView, span, start, end, max, fixCenter));
            }

            // Animated codes use quality 70 and multiplier 0.8 on normal devices, lower than the
            // 80 and 1.0 used for still images.
            if (dsfEmKey != null) {
                int start = localMatcher.start();
                int end = localMatcher.end();
                String pack = localMatcher.group(7);
                String image = localMatcher.group(8) + ".gif";
                // An EditText gets a default load into EmojiSpanTarget, as the other codes do; any
                // other TextView gets an asGif load into SFCPGifTarget.
                if (textView instanceof EditText) {
                    Glide.with(context).load(String.format("https://rss.reader.example/web/account/images/emoji/" +
                                    "%s/%s", pack, image)).
                            override(max).
                            encodeQuality(DeviceUtil.isLowEndDevice() ? 50 : 70).
                            sizeMultiplier(DeviceUtil.isLowEndDevice() ? 0.6f : 0.8f).
                            format(DeviceUtil.isLowEndDevice() ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888).
                            into(new EmojiSpanTarget(textView, span, start, end, max, fixCenter));
                } else {
                    Glide.with(context).asGif().load(String.format("https://rss.reader.example/web/account/images/emoji/" +
                                    "%s/%s", pack, image)).
                            override(max).
                            encodeQuality(DeviceUtil.isLowEndDevice() ? 50 : 70).
                            sizeMultiplier(DeviceUtil.isLowEndDevice() ? 0.6f : 0.8f).
                            format(DeviceUtil.isLowEndDevice() ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888).
                            into(new SFCPGifTarget(textView, span, start, end, max, fixCenter));
                }
            }
        }
        return span;
    }

    /**
     * Returns 0 for unknown types, and buildEmojiText adds a badge only for positive values.
     */
    public static int getExtResource(int type) {
        switch (type) {
            case 1:
                return R.drawable.cmt_ticket1;
            case 2:
                return R.drawable.cmt_dollar;
            case 3:
                return R.drawable.cmt_ticket5;
            case 4:
                return R.drawable.cmt_ticket10;
            case 5:
                return R.drawable.cmt_ticket100;
            default:
                return 0;
        }
    }

    /**
     * desc holds the [em:sfgirl:NNN] code assigned in setEmojiList, not free text.
     */
    public static class EmojiItem {
        public String desc;
        public String url;

        public EmojiItem(String url, String desc) {
            this.url = url;
            this.desc = desc;
        }
    }
}
