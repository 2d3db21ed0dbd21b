/*
 * Turns post text with inline markup into Android styled text, and into maps keyed by integers.
 * renderRichText scans the text with one combined regex and adds spans: mentions become clickable
 * or boxed, emoji load through Glide, and image tags get an inline icon and a click handler.
 * extractImageIds and splitRichSegments rewrite raw text first; each stores the rewritten text
 * under key -1, plus either image ids keyed by character position or share-tag fields keyed by the
 * KEY_* constants. renderTextFromMap renders the -1 text and sets the whole map as the view's tag,
 * which the image-tag click handler reads back by selection position. A static flag makes mention
 * clicks that arrive during a lookup return early.
 */
package app.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.emoji.EmojiSpanTarget;
import app.model2.ImageInfo2;
import app.reader.AccountManager;
import app.reader.DynamicsRepository;
import app.reader2.RoundBgSpan;
import app.tts.ImageCache;
import app.ui2.DialogManager;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.DeviceProfile;
import app.util3.ChineseTextUtils;
import app.util3.DensityUtils;
import app.util3.EmojiHelper;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.bumptech.glide.load.DecodeFormat;
import com.calvitra.chatpanel.base.SFCPGifTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Turns inline markup (mentions, topics, emoji, image and share tags) into spans and segment maps.
 */
public class RichTextFormatter {
    private static final String MENTION_PATTERN = "@[^@\\s:\u3000\u00A0]+";
    /**
     * The class is printable or CJK characters, intersected with "not '#'", so "#abc#" matches and
     * "##" does not.
     */
    private static final String TOPIC_PATTERN = "#[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^#]]+#";
    /**
     * The reluctant \S+? stops at the first ']' that follows, so "[em:a][em:b]" gives two matches.
     */
    private static final String EMOJI_PATTERN = "\\[em:(\\S+?)\\]";
    /**
     * Two colon-separated fields, category and file name; renderRichText builds a .png address
     * from them.
     */
    private static final String SFEM_PATTERN = "\\[sfem:(\\S+?):(\\S+?)\\]";
    /**
     * Same two fields as the static form; renderRichText builds a .gif address from them.
     */
    private static final String DSFEM_PATTERN = "\\[dsfem:(\\S+?):(\\S+?)\\]";
    /**
     * The single id field may be "-1", which extractImageIds and splitRichSegments replace with
     * the first attached picture.
     */
    private static final String SFIMG_PATTERN = "\\[sfimg:(\\S+?)\\]";
    // Image tag followed by its display label
    private static final String SFIMG_WITH_LABEL_PATTERN = "(" + SFIMG_PATTERN + ")(" + StringUtils.formatLabel("\u67e5\u770b\u56fe\u7247") + ")";
    private static final String URL_PATTERN = "http://[a-zA-Z0-9+&@#/%?=~_\\-|!:,\\.;]*[a-zA-Z0-9+&@#/%=~_|]";

    /**
     * Two comma-separated fields; the reluctant groups stop at the first comma and the first
     * closing tag.
     */
    private static final String NOVEL_PATTERN = "\\[novel\\](.+?),(.+?)\\[\\/novel\\]";
    private static final String COMIC_PATTERN = "\\[comic\\](.+?),(.+?)\\[\\/comic\\]";
    private static final String ALBUM_PATTERN = "\\[album\\](.+?),(.+?)\\[\\/album\\]";
    /**
     * Three fields; when the middle one is empty this form fails and the no-title form that
     * follows it in SHARE_PATTERN matches instead.
     */
    private static final String WEBPAGE_PATTERN = "\\[webpage\\](.+?),(.+?),(.+?)\\[\\/webpage\\]";
    private static final String WEBPAGE_NO_TITLE_PATTERN = "\\[webpage\\](.+?),,(.+?)\\[\\/webpage\\]";
    /**
     * Four fields. "[audio]a,b,,c[/audio]" fails here and is caught by AUDIO_NO_TITLE_PATTERN.
     */
    private static final String AUDIO_PATTERN = "\\[audio\\](.+?),(.+?),(.+?),(.+?)\\[\\/audio\\]";
    private static final String VIDEO_PATTERN = "\\[video\\](.+?),(.+?),(.+?),(.+?)\\[\\/video\\]";
    private static final String AUDIO_NO_TITLE_PATTERN = "\\[audio\\](.+?),(.+?),,(.+?)\\[\\/audio\\]";
    /**
     * A single field with no whitespace.
     */
    private static final String BOOKLIST_PATTERN = "\\[booklist\\](\\S+?)\\[\\/booklist\\]";
    /**
     * The second field is greedy and may be empty or hold commas; the third field must be one
     * digit from 0 to 2.
     */
    private static final String LUCKYDRAW_PATTERN = "\\[luckydraw\\](.+?),(.*),([0-2]),(.+?)\\[\\/luckydraw\\]";
    /**
     * Group numbers: 1 mention, 2 topic, 3 whole emoji tag (4 its name), 5 whole image tag (6 id),
     * 7 static emoji (8, 9), 10 animated emoji (11, 12).
     */
    private static final String COMBINED_PATTERN = "(" + MENTION_PATTERN + ")|(" + TOPIC_PATTERN + ")|(" +
            EMOJI_PATTERN + ")|(" + SFIMG_PATTERN + ")|(" + SFEM_PATTERN + ")|(" + DSFEM_PATTERN + ")";
    /**
     * After one leading image group (1, 2), as splitRichSegments uses it: novel 3-5, comic 6-8,
     * album 9-11, webpage 12-15, untitled webpage 16-18, audio 19-23, video 24-28, untitled audio
     * 29-32, booklist 33-34, luckydraw 35-39.
     */
    public static final String SHARE_PATTERN = "(" + NOVEL_PATTERN + ")|(" + COMIC_PATTERN + ")|(" + ALBUM_PATTERN + ")|(" + WEBPAGE_PATTERN + ")|(" + WEBPAGE_NO_TITLE_PATTERN + ")|(" + AUDIO_PATTERN + ")|(" + VIDEO_PATTERN + ")|(" + AUDIO_NO_TITLE_PATTERN + ")|(" + BOOKLIST_PATTERN + ")|(" + LUCKYDRAW_PATTERN + ")";

    /**
     * Map keys for splitRichSegments: 1 image id, 2-4 novel, 5-7 comic, 8-10 album, 11-14 webpage,
     * 15-19 audio or video, 20-24 untitled audio, 25-26 booklist, 27-31 luckydraw. KEY_ZERO is
     * only passed as extraType by renderText.
     */
    public static final int KEY_ZERO = 0;
    public static final int KEY_ONE = 1;
    public static final int KEY_TWO = 2;
    public static final int KEY_THREE = 3;
    public static final int KEY_FOUR = 4;
    public static final int KEY_FIVE = 5;
    public static final int KEY_SIX = 6;
    public static final int KEY_SEVEN = 7;
    public static final int KEY_EIGHT = 8;
    public static final int KEY_NINE = 9;
    public static final int KEY_TEN = 10;
    public static final int KEY_ELEVEN = 11;
    public static final int KEY_TWELVE = 12;
    public static final int KEY_THIRTEEN = 13;
    public static final int KEY_FOURTEEN = 14;
    public static final int KEY_FIFTEEN = 15;
    public static final int KEY_SIXTEEN = 16;
    public static final int KEY_SEVENTEEN = 17;
    public static final int KEY_EIGHTEEN = 18;
    public static final int KEY_NINETEEN = 19;
    public static final int KEY_TWENTY = 20;
    public static final int KEY_TWENTY_ONE = 21;
    public static final int KEY_TWENTY_TWO = 22;
    public static final int KEY_TWENTY_THREE = 23;
    public static final int KEY_TWENTY_FOUR = 24;
    public static final int KEY_TWENTY_FIVE = 25;
    public static final int KEY_TWENTY_SIX = 26;
    public static final int KEY_TWENTY_SEVEN = 27;
    public static final int KEY_TWENTY_EIGHT = 28;
    public static final int KEY_TWENTY_NINE = 29;
    public static final int KEY_THIRTY = 30;
    public static final int KEY_THIRTY_ONE = 31;

    /**
     * A single static flag shared by every mention span in every view; it is false while a
     * nickname lookup is in flight.
     */
    private static boolean clickAllowed = true;

    public static boolean isClickAllowed() {
        return clickAllowed;
    }

    /**
     * Returns the value just stored, not the previous one.
     */
    public static boolean setClickAllowed(boolean clickAllowed) {
        RichTextFormatter.clickAllowed = clickAllowed;
        return clickAllowed;
    }

    /**
     * Wraps plain text in a segment map under the key -1.
     */
    public static HashMap<Integer, String> wrapAsMap(String content) {
        // Key -1 is where renderTextFromMap looks for the display text.
        HashMap<Integer, String> map = new HashMap<>();
        map.put(-1, content);
        return map;
    }

    /**
     * Builds styled text with mention, emoji and image spans.
     *
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder renderText(final CharSequence string, final Context context, final TextView textView) {
        return renderRichText(string, context, textView, KEY_ZERO);
    }

    /**
     * Builds styled text with mention, emoji and image spans.
     *
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder renderRichText(final CharSequence string, final Context context, final TextView textView, int extraType) {
        // Null input renders as empty text instead of failing.
        final CharSequence s = string == null ? "" : string;
        final SpannableStringBuilder style = new SpannableStringBuilder(s);
        // Pixel size used for every emoji image in this call.
        final int mEmotionSize = StringUtils.getDimensionPixels(com.sf.login.R.dimen.sf_px_40);
        final Pattern pattern = Pattern.compile(COMBINED_PATTERN);
        final Matcher matcher = pattern.matcher(style);
        // The first find only decides whether the view needs link handling, so views with no
        // markup keep their focus and click settings.
        if (matcher.find()) {
            // EditText is left as is so that editing still works; other views hand touches to the
            // span movement method and give up focus and click handling.
            if (!(textView instanceof EditText)) {
                textView.setMovementMethod(SpanLinkMovementMethod.getSharedInstance());
                textView.setFocusable(false);
                textView.setClickable(false);
                textView.setLongClickable(false);
            }
            // Without the reset the loop below would start after the first match and skip it.
            matcher.reset();
        }
        // setSpan never changes the text, so match offsets stay valid for the whole loop and for
        // the image targets created in it.
        while (matcher.find()) {
            String at = matcher.group(1);
            // topics are matched but not styled
            String topic = matcher.group(2);
            // Group 3 is the whole "[em:name]" token, brackets included, and that full token is
            // the key used for the emoji map lookup.
            String emotion = matcher.group(3);
            String sfimg = matcher.group(5);
            String sfem = matcher.group(7);
            String dsfem = matcher.group(10);
            if (at != null) {
                int startPosition = matcher.start(1);
                int endPosition = startPosition + at.length();
                // In an EditText a mention only gets a rounded background, with no click
                // behaviour.
                RoundBgSpan span = new RoundBgSpan(0, Color.parseColor("#439AE0"), 5);
                span.setPaddingLR(2);
                span.setPaddingTB(2);
                if (textView instanceof EditText) {
                    style.setSpan(span, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // In other views the mention opens the profile found by a nickname lookup.
                    KeywordClickSpan atSpan = new KeywordClickSpan(context) {

                        @Override
                        public void onClick(final View widget) {
                            if (widget instanceof TextView) {
                                TextView tv = (TextView) widget;
                                // The nickname is read from the view's current selection, not from
                                // the matched range.
                                CharSequence charSequence = tv.getText().subSequence(tv.getSelectionStart(), tv.getSelectionEnd());
                                String nickName = charSequence.toString();
                                // drop the leading '@'
                                if (nickName.length() >= 1) {
                                    // An empty selection leaves the name empty, and the lookup
                                    // still runs with it.
                                    nickName = nickName.substring(1, nickName.length());
                                }
                                // A click made while an earlier lookup is still in flight is
                                // ignored.
                                if (!isClickAllowed()) {
                                    return;
                                }
                                // Cleared before the request; it is set back on no network, on the
                                // error callback and on the completion callback.
                                setClickAllowed(false);
                                if (!AppUtils.isNetworkAvailable()) {
                                    ToastUtil.showErrorRes(com.calvitra.braberio.R.string.newwork_load_failed_again);
                                    setClickAllowed(true);
                                    return;
                                }
                                // The lookup runs on the io scheduler, and its result is handled
                                // on the main thread.
                                AccountManager.getInstance().getUserByNickName2(nickName)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(apiResult -> {
                                            if (apiResult.isSuccess()) {
                                                JSONObject data = (JSONObject) apiResult.getData();
                                                if (data != null) {
                                                    // optLong gives 0 when "accountId" is absent, and
                                                    // the profile page is then opened with uid 0.
                                                    long uid = data.optLong("accountId");
                                                    if (tv != null) {
                                                        AppNavigator.openPersonalHomePage(tv.getContext(), uid);
                                                    }
                                                }
                                            } else {
                                                // Any failed result shows the login dialog rather
                                                // than an error message.
                                                Context widgetContext = widget.getContext();
                                                DialogManager.getInstance().showLoginDialog(widgetContext);
                                            }
                                        }, throwable -> {
                                            throwable.printStackTrace();
                                            setClickAllowed(true);
                                        }, () -> setClickAllowed(true));
                            } else {
                                // A widget that is not a TextView has no selection to read, so the
                                // flag is restored at once.
                                setClickAllowed(true);
                            }
                        }
                    };
                    style.setSpan(atSpan, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (emotion != null) {
                int startPosition = matcher.start(3);
                int endPosition = startPosition + emotion.length();
                String url = "";
                // A token missing from the map leaves url empty, and no image is loaded for it.
                if (EmojiHelper.emojiMap.containsKey(emotion)) {
                    url = EmojiHelper.emojiMap.get(emotion);
                }
                if (!TextUtils.isEmpty(url)) {
                    // Glide loads the path returned by the image cache rather than the raw emoji
                    // address.
                    String imageCachePath = ImageCache.getInstance().getLocalPath(url);

                    final String cacheImageString = imageCachePath;
                    // Low-end devices get quality 50, a 0.6 thumbnail and RGB_565 decoding; other
                    // devices get 80, a full-size thumbnail and ARGB_8888.
                    Glide.with(context).load(cacheImageString).override(mEmotionSize).encodeQuality(DeviceProfile.isLowEndDevice() ? 50 : 80).thumbnail(DeviceProfile.isLowEndDevice() ? 0.6f : 1).format(DeviceProfile.isLowEndDevice() ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888).into(
                            new EmojiSpanTarget(textView, style, startPosition, endPosition, mEmotionSize, false));
                }

            }
            // Group 5 spans the whole "[sfimg:id]" tag.
            if (sfimg != null) {
                int startPositionImgText = matcher.start(5);
                final int endPositionImgText = startPositionImgText + sfimg.length();
                Drawable d = context.getResources().getDrawable(com.calvitra.braberio.R.drawable.sfimg);
                if (d != null) {
                    // The icon is a square 14sp on each side, converted to pixels.
                    d.setBounds(0, 0, DensityUtils.spToPx(context, 14), DensityUtils.spToPx(context, 14));
                    KeywordClickSpan sfimgClickableSpan = new KeywordClickSpan(context) {
                        @Override
                        public void onClick(View widget) {
                            // The view's tag must be the map set by renderTextFromMap; the cast is
                            // unchecked.
                            TextView tv = (TextView) widget;
                            // the view's tag maps tag positions to image ids
                            HashMap<Integer, String> map = (HashMap<Integer, String>) tv.getTag();
                            if (map != null) {
                                // The lookup key is the selection start, which has to equal the
                                // tag's start offset as recorded by extractImageIds.
                                String imageId = map.get(tv.getSelectionStart());
                                // The request runs only for a non-empty numeric id while the
                                // network is up; in any other case the click does nothing.
                                if (ChineseTextUtils.isNumeric(imageId) && !TextUtils.isEmpty(imageId) && AppUtils.isNetworkAvailable()) {
                                    DynamicsRepository.getInstance().getPostImage(imageId)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(apiResult -> {
                                                if (apiResult.isSuccess()) {
                                                    JSONObject data = (JSONObject) apiResult.getData();
                                                } else {
                                                    // A failed result is shown as an error toast.
                                                    ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                                                }
                                            }, throwable -> throwable.printStackTrace(), () -> {
                                            });
                                }
                            }


                        }
                    };
                    // the clickable area also covers the label after the tag
                    int endPosition = endPositionImgText + 4;
                    // The click range runs four characters past the tag to cover the label.
                    // Clamping keeps setSpan in bounds: with a tag ending at 18 in text of length
                    // 20, the end of 22 becomes 20.
                    if (endPosition > style.length()) {
                        endPosition = style.length();
                    }
                    // As with mentions, an EditText gets a rounded background in place of the
                    // click span.
                    if (textView instanceof EditText) {
                        RoundBgSpan span = new RoundBgSpan(0, Color.parseColor("#439AE0"), 5);
                        span.setPaddingLR(2);
                        span.setPaddingTB(2);
                        style.setSpan(span, startPositionImgText, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        style.setSpan(sfimgClickableSpan, startPositionImgText, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // The icon replaces only the tag characters; the label after the tag stays
                    // visible as text.
                    style.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM) {
                        @Override
                        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                            Drawable b = getDrawable();
                            // The bottom of the icon sits half a descent below the baseline. With
                            // descent 8 and bounds bottom 42, y becomes baseline + 4 - 42, so the
                            // icon spans baseline - 38 to baseline + 4.
                            y = y + paint.getFontMetricsInt().descent / 2 - b.getBounds().bottom;
                            // save and restore undo the translate, so text drawn later is not
                            // shifted.
                            canvas.save();
                            canvas.translate(x, y);
                            b.draw(canvas);
                            canvas.restore();
                        }
                    }, startPositionImgText, endPositionImgText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }
            if (sfem != null) {
                // Only group 7 matched, so the whole match has the same range as the tag.
                final int start = matcher.start();
                final int end = matcher.end();
                String category = matcher.group(8);
                String filename = matcher.group(9);
                // The address path ends in the category, then the file name with ".png" appended.
                String url = String.format("https://rss.emoji-host.example/web/account/images/emoji/%s/%s", category, filename + ".png");
                Glide.with(context).load(url).override(mEmotionSize).encodeQuality(DeviceProfile.isLowEndDevice() ? 50 : 80).thumbnail(DeviceProfile.isLowEndDevice() ? 0.6f : 1).format(DeviceProfile.isLowEndDevice() ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888).into(
                        new EmojiSpanTarget(textView, style, start, end, mEmotionSize, false));

            }
            // An animated emoji tag uses groups 11 and 12 and a .gif file.
            if (dsfem != null) {
                final int start = matcher.start();
                final int end = matcher.end();
                String category = matcher.group(11);
                String filename = matcher.group(12);
                String url = String.format("https://rss.emoji-host.example/web/account/images/emoji/%s/%s", category, filename + ".gif");
                // An EditText shows the GIF as a still image, and other views load it animated
                // through a GIF target.
                if (textView instanceof EditText) {
                    Glide.with(context).load(url).override(mEmotionSize).encodeQuality(DeviceProfile.isLowEndDevice() ? 50 : 70).thumbnail(DeviceProfile.isLowEndDevice() ? 0.6f : 0.8f).format(DeviceProfile.isLowEndDevice() ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888).into(
                           new EmojiSpanTarget(textView, style, start, end, mEmotionSize, false));
                } else {
                    Glide.with(context).asGif().load(url).override(mEmotionSize).encodeQuality(DeviceProfile.isLowEndDevice() ? 50 : 70).thumbnail(DeviceProfile.isLowEndDevice() ? 0.6f : 0.8f).format(DeviceProfile.isLowEndDevice() ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888).into(
                           new SFCPGifTarget(textView, style, start, end, mEmotionSize, false));
                }



            }
        }
        return style;
    }

    /**
     * Renders the text stored under the key -1 and keeps the map as the view's tag for image lookups.
     *
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder renderTextFromMap(HashMap<Integer, String> map, final Context context, TextView textView, int extraType) {
        // A null map or a missing -1 entry renders as empty text.
        String string = "";
        if (map != null) {
            string = map.get(-1);
        }
        // The tag is set before rendering so image-tag clicks can find their ids; a null map sets
        // a null tag, and those clicks then do nothing.
        textView.setTag(map);
        return renderRichText(string, context, textView, extraType);
    }

    /**
     * Labels image tags and links, and maps the position of each image tag to its image id.
     * The relabelled text is stored under the key -1.
     */
    public static HashMap<Integer, String> extractImageIds(CharSequence originString, List<ImageInfo2> picList) {
        HashMap<Integer, String> map = new HashMap<>();
        // Stays 0 when there are no attached pictures.
        long defaultImageId = 0;
        if (picList != null && picList.size() > 0) {
            defaultImageId = picList.get(0).getImageId();
        }
        // Group 1 is the whole image tag, group 2 its id, and group 3 a link.
        final Pattern pattern = Pattern.compile("(" + SFIMG_PATTERN + ")|(" + URL_PATTERN + ")");
        final Matcher matcher = pattern.matcher(originString);
        StringBuffer sb = new StringBuffer();
        // Ids are kept in order of appearance, to be paired with tag positions once the text has
        // been rewritten.
        ArrayList<String> imageIdList = new ArrayList<String>();
        while (matcher.find()) {
            String sfimg = matcher.group(1);
            String sfimgId = matcher.group(2);
            String url = matcher.group(3);
            if (sfimg != null) {
                // an id of -1 stands for the first attached picture
                if (TextUtils.equals(sfimgId, "-1")) {
                    // "-1" takes the first picture's source URL; with no pictures it becomes "0",
                    // the default id.
                    if (picList != null && picList.size() > 0) {
                        imageIdList.add(picList.get(0).getSourceImageUrl());
                    } else {
                        imageIdList.add(String.valueOf(defaultImageId));
                    }
                } else {
                    imageIdList.add(sfimgId);
                }
                // quoteReplacement keeps '$' and '\' in the tag or label from being read as group
                // references.
                matcher.appendReplacement(sb, Matcher.quoteReplacement(sfimg + StringUtils.formatLabel("\u67e5\u770b\u56fe\u7247 ")));
            }
            if (url != null) {
                matcher.appendReplacement(sb, url + StringUtils.formatLabel("\u7f51\u9875\u94fe\u63a5 "));
            }
        }
        // Copies the text after the last match; without it the tail would be lost.
        matcher.appendTail(sb);
        String newOriginString = sb.toString();
        map.put(-1, newOriginString);
        // map each image tag's position in the new text to its id, in order
        final Pattern pattern2 = Pattern.compile("(" + SFIMG_PATTERN + ")");
        final Matcher matcher2 = pattern2.matcher(newOriginString);
        int i = 0;
        // Positions are taken from the rewritten text, since labels shift offsets. "ab[sfimg:42]"
        // gives {2: "42", -1: rewritten text}.
        while (matcher2.find()) {
            int sfimgStart = matcher2.start(1);
            // Guards against more tags in the rewritten text than ids were collected.
            if (i < imageIdList.size()) {
                map.put(sfimgStart, imageIdList.get(i++));
            }
        }

        return map;
    }


    /**
     * Strips share tags from the text and stores their fields under the KEY_* constants.
     * The remaining text is stored under the key -1.
     */
    public static HashMap<Integer, String> splitRichSegments(CharSequence originString, List<ImageInfo2> picList) {
        // Stays 0 when there are no attached pictures, and is used only for a "-1" id.
        long defaultImageId = 0;
        if (picList != null && picList.size() > 0) {
            defaultImageId = picList.get(0).getImageId();
        }
        // One leading image group followed by SHARE_PATTERN; the group numbers read below follow
        // from that order.
        final Pattern pattern = Pattern.compile("(" + SFIMG_PATTERN + ")|" + SHARE_PATTERN);
        final Matcher matcher = pattern.matcher(originString);
        StringBuffer sb = new StringBuffer();

        HashMap<Integer, String> map = new HashMap<>();
        while (matcher.find()) {
            String sfimg = matcher.group(1);
            String sfimgId = matcher.group(2);
            String novel = matcher.group(3);
            String novelId = matcher.group(4);
            String novelChapter = matcher.group(5);
            String comic = matcher.group(6);
            String comicId = matcher.group(7);
            String comicChapter = matcher.group(8);
            String album = matcher.group(9);
            String albumType = matcher.group(10);
            String albumId = matcher.group(11);
            String webpage = matcher.group(12);
            String webpageId = matcher.group(13);
            String webpageImageUrl = matcher.group(14);
            String webpageTitle = matcher.group(15);
            String webpageNoTitle = matcher.group(16);
            String webpageNoTitleId = matcher.group(17);
            String webpageNoTitleImageUrl = matcher.group(18);
            String audio = matcher.group(19);
            String audioId = matcher.group(20);
            String audioImageUrl = matcher.group(21);
            String audioTitle = matcher.group(22);
            String audioAuthor = matcher.group(23);
            // Untitled audio has no title field, so its title is stored as an empty string.
            String audioNoTitle = matcher.group(29);
            String audioNoTitleId = matcher.group(30);
            String audioNoTitleImageUrl = matcher.group(31);
            String audioNoTitleTitle = "";
            String audioNoTitleAuthor = matcher.group(32);
            String video = matcher.group(24);
            String videoId = matcher.group(25);
            String videoImageUrl = matcher.group(26);
            // Video takes its link from the fourth field, group 28; the third field, group 27, is
            // not stored.
            String videoUrl = matcher.group(28);
            String booklist = matcher.group(33);
            String booklistId = matcher.group(34);
            String luckydraw = matcher.group(35);
            String iconUrl = matcher.group(36);
            String gameTag = matcher.group(37);
            String ruleUrl = matcher.group(38);
            String challengeId = matcher.group(39);
            // Each image tag writes KEY_ONE, so with several tags the last one wins; image tags
            // stay in the text with a label added.
            if (sfimg != null) {
                // an id of -1 stands for the first attached picture
                if (TextUtils.equals(sfimgId, "-1")) {
                    if (picList != null && picList.size() > 0) {
                        map.put(KEY_ONE, picList.get(0).getSourceImageUrl());
                    } else {
                        map.put(KEY_ONE, String.valueOf(defaultImageId));
                    }
                } else {
                    map.put(KEY_ONE, sfimgId);
                }
                matcher.appendReplacement(sb, Matcher.quoteReplacement(sfimg + StringUtils.formatLabel("\u67e5\u770b\u56fe\u7247 ")));

            }
            // KEY_TWO holds the whole tag text; KEY_THREE and KEY_FOUR hold its first and second
            // fields.
            if (novel != null) {
                map.put(KEY_TWO, novel);
                map.put(KEY_THREE, novelId);
                map.put(KEY_FOUR, novelChapter);
                // Share tags are removed from the text, and their data lives only in the map.
                matcher.appendReplacement(sb, "");
            }
            if (album != null) {
                map.put(KEY_EIGHT, album);
                map.put(KEY_NINE, albumType);
                map.put(KEY_TEN, albumId);
                matcher.appendReplacement(sb, "");
            }
            if (comic != null) {
                map.put(KEY_FIVE, comic);
                map.put(KEY_SIX, comicId);
                map.put(KEY_SEVEN, comicChapter);
                matcher.appendReplacement(sb, "");
            }
            // First field under KEY_TWELVE, second under KEY_THIRTEEN, third under KEY_FOURTEEN.
            if (webpage != null) {
                map.put(KEY_ELEVEN, webpage);
                map.put(KEY_THIRTEEN, webpageImageUrl);
                map.put(KEY_FOURTEEN, webpageTitle);
                map.put(KEY_TWELVE, webpageId);
                matcher.appendReplacement(sb, "");
            }
            // The field after the empty middle goes to KEY_FOURTEEN, and KEY_THIRTEEN is not
            // written.
            if (webpageNoTitle != null) {
                map.put(KEY_ELEVEN, webpageNoTitle);
                map.put(KEY_FOURTEEN, webpageNoTitleImageUrl);
                map.put(KEY_TWELVE, webpageNoTitleId);
                matcher.appendReplacement(sb, "");
            }
            // Audio and video share keys 15 to 19, so a later tag of either kind overwrites an
            // earlier one.
            if (audio != null) {
                map.put(KEY_FIFTEEN, audio);
                map.put(KEY_EIGHTEEN, audioTitle);
                map.put(KEY_SIXTEEN, audioId);
                map.put(KEY_NINETEEN, audioAuthor);
                map.put(KEY_SEVENTEEN, audioImageUrl);
                matcher.appendReplacement(sb, "");
            }
            if (video != null) {
                map.put(KEY_FIFTEEN, video);
                map.put(KEY_SIXTEEN, videoId);
                map.put(KEY_NINETEEN, videoUrl);
                map.put(KEY_SEVENTEEN, videoImageUrl);
                matcher.appendReplacement(sb, "");
            }
            // "[audio]a,b,,c[/audio]" gives 20 the whole tag, 21 "a", 22 "b", 23 "" and 24 "c".
            if (audioNoTitle != null) {
                map.put(KEY_TWENTY, audioNoTitle);
                map.put(KEY_TWENTY_THREE, audioNoTitleTitle);
                map.put(KEY_TWENTY_ONE, audioNoTitleId);
                map.put(KEY_TWENTY_FOUR, audioNoTitleAuthor);
                map.put(KEY_TWENTY_TWO, audioNoTitleImageUrl);
                matcher.appendReplacement(sb, "");
            }
            if (booklist != null) {
                map.put(KEY_TWENTY_FIVE, booklist);
                map.put(KEY_TWENTY_SIX, booklistId);
                matcher.appendReplacement(sb, "");
            }
            // The greedy second field can run across commas, so only the last ",0-2," split before
            // the closing tag divides the fields.
            if (luckydraw != null) {
                map.put(KEY_TWENTY_SEVEN, luckydraw);
                map.put(KEY_TWENTY_EIGHT, iconUrl);
                map.put(KEY_TWENTY_NINE, gameTag);
                map.put(KEY_THIRTY, ruleUrl);
                map.put(KEY_THIRTY_ONE, challengeId);
                matcher.appendReplacement(sb, "");
            }
        }
        matcher.appendTail(sb);
        String newOriginString = sb.toString();
        // Key -1 holds the text with share tags removed, ready for renderTextFromMap.
        map.put(-1, newOriginString);
        return map;
    }


}
