/*
 * Renders one reader page onto an Android Canvas from a PagerContent. Depending on the page's
 * state it draws title lines plus loading text, title lines plus a purchase panel, or the full
 * title and body lines with images, the TTS reading highlight, the text-selection highlight with
 * drag handles and share menu, and per-paragraph comment bubbles; a header bar and a footer bar
 * surround them unless the user is premium. Each drawPage call starts a fresh hitRects list, the
 * drawing helpers append tap areas (ReaderElement) to it as they place things, and the list is
 * handed to PagerContent.setElements at the end. Positions and paints come from the ReaderLayout
 * singleton, the TTS range from TtsState and the selection from TextSelector. Fields carry state
 * between steps (pagerContent, lineY, bannerRight) and cache bitmaps and strings once loaded.
 */
package app.tts;

import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.pridevik.L;
import com.sf.ui.novel.reader.helper.PagerContent;
import com.calvitra.SfReaderApplication;
import com.calvitra.base.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.BaseConstants;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;

import app.reader.style.ReaderStyle;
import app.support.ReaderStyleSettings;
import app.util3.AppUtils;
import app.util3.DateUtils;
import app.util3.DensityUtils;
import app.util3.NotchHelper;
import app.util3.NotchUtils;
import app.util3.PaintUtils;
import app.util3.StringUtils;

import novel.reader.ReaderSession;

/**
 * One instance keeps its bitmap caches and its per-draw fields between calls. pagerContent,
 * hitRects, lineY and bannerRight are overwritten during each drawPage call, so calls on one
 * instance must not overlap.
 */
public class PageRenderer {

    /**
     * The page currently being drawn. drawPage assigns it after its null check and before any
     * helper runs, and it keeps pointing at the last page drawn after the call returns.
     */
    private PagerContent pagerContent;
    /**
     * Tap areas collected during one drawPage call. drawPage replaces it with a new list first
     * thing, even when pc is null, and passes it to pagerContent.setElements at the end. Helpers
     * add to it without a null check, so they must run only inside drawPage.
     */
    private List<ReaderElement> hitRects;

    /**
     * Vertical cursor left by drawLineList: one line spacing below the title divider.
     * drawOrderPanel reads it as the panel's top and uses it to shrink the panel height, so in the
     * SPECIAL state drawLineList must run first. When a page has no title lines, drawLineList
     * returns before touching it and the previous page's value remains.
     */
    private int lineY = 0;
    /**
     * Loaded on the first drawOrderPanel call and reused afterwards; timerIcon is loaded only once
     * a page shows a download progress strictly between 0 and 1.
     */
    private Bitmap figureUpIcon = null;
    private Bitmap timerIcon = null;

    /**
     * The two auto-order toggle images; drawOrderPanel loads both up front and picks one per
     * pagerContent.isAutoOrder().
     */
    private Bitmap autoOrderOnIcon = null;
    private Bitmap autoOrderOffIcon = null;

    /**
     * Matches lines of the form [img]TAG[/img]TEXT, anchored at both ends: group 1 is the text
     * between the tags (lazy match) and group 2 the rest of the line. A line that does not start
     * with [img] does not match, and drawCheckboxLine then draws nothing. Example:
     * "[img]{checked}[/img]Auto order" gives tag "{checked}" and text "Auto order".
     */
    private Pattern imgTagPattern = Pattern.compile("^\\[img](.*?)\\[/img](.*?)$");

    /**
     * Tip and label strings filled together by loadVipTips. They stay null until drawVipPanel has
     * run once, so other code must not read them before then.
     */
    private String vipTip0;
    private String vipTip1;
    private String vipTip2;
    private String fireMoneyLabel;
    private String vipTip3;
    private String vipTip4;
    private String couponsMoneyLabel;
    private String vipTip5;//auto order tip
    private String vipTip6;
    private String vipTip7;
    private String vipTip10;//discount tip

    private String vipTip11;

    /**
     * Right edge x of the date/tip text written by drawBottomBar. drawFooterText clears the footer
     * strip from this x to the right edge, so it must run after drawBottomBar or it would erase
     * the icon and tip text. When drawBottomBar returns early for a null icon, the value from the
     * previous draw stays.
     */
    private float bannerRight = 0;
    /**
     * checkedIcon, uncheckedIcon and discountIcon are filled by loadVipIcons. dayIcon and
     * nightIcon are loaded on demand inside drawHeaderBar, and only the one being shown is
     * guaranteed to be loaded.
     */
    private Bitmap checkedIcon = null;
    private Bitmap uncheckedIcon = null;
    private Bitmap discountIcon = null;
    private Bitmap dayIcon = null;
    private Bitmap nightIcon = null;

    /**
     * Handles drawn at the two ends of a text selection; loaded by loadDragIcons just before the
     * first handle is drawn.
     */
    private Bitmap dragLeftIcon = null;
    private Bitmap dragRightIcon = null;
    /**
     * Eight battery images, in the order of their resource names electricity125 up to
     * electricity1000. Filled once by loadElectricityIcons and indexed 0 to 7 by drawBattery.
     */
    private Bitmap[] electricityIcons;

    /**
     * Comment bubbles: talkNumBubble is drawn when a paragraph has a count above 0, talkNoneBubble
     * otherwise. The size of talkNoneBubble is used for both. Both are mirrored at first load when
     * left-side bubbles are enabled.
     */
    private Bitmap talkNumBubble = null;
    private Bitmap talkNoneBubble = null;
    /**
     * Used only by mirrorBitmap. Its save/restore pair keeps the rotation from building up across
     * calls.
     */
    public Camera camera = new Camera();

    /**
     * Draws the chapter title lines and a divider under them for EMPTY and SPECIAL pages, and
     * leaves the running y in the lineY field for drawOrderPanel. Example: yStart 100, fontH 40,
     * padding 10 and two titles give baselines 140 and 190, the divider at 200, and lineY ends at
     * 210.
     */
    private void drawLineList(Canvas c) {
        if (pagerContent == null)
            return;
        List<PageSegment> titleList = pagerContent.getTitleContents();
        if (titleList == null || titleList.isEmpty())
            return;
        // The left x comes from getTopMargin. The right end of the divider is getViewHeight()
        // minus getBottomMargin, and in this class getViewHeight() serves as the horizontal extent
        // of the page.
        int startX = ReaderLayout.getInstance().getTopMargin();
        int endX = ReaderLayout.getInstance().getBottomMargin();
        int fontH = PaintUtils.getLineHeight(ReaderLayout.getInstance().getTitlePaint());
        int padding = ReaderLayout.getInstance().getLineSpacing();
        int viewHeight = ReaderLayout.getInstance().getViewHeight();
        int yStart = ReaderLayout.getInstance().getHeaderHeight() + ReaderLayout.getInstance().getTopOffset();
        // Premium users get no header bar (see drawPageDecorations), so their titles start at the
        // very top.
        lineY = ReaderSession.isPremiumUser() ? 0 : yStart;
        Paint paint = ReaderLayout.getInstance().getTitlePaint();

        int titleCount = titleList.size();
        for (int index = 0; index < titleCount; index++) {
            String text = titleList.get(index).extractText(pagerContent);
            // The TTS highlight rectangle is painted before the text so the glyphs stay on top of
            // it. It is placed from the row's top, before lineY moves down to the baseline.
            drawLineHighlight(c, paint, startX, text, fontH, lineY);
            lineY = lineY + fontH;
            c.drawText(StringUtils.toDisplayText(text), startX, lineY, paint);
            lineY = lineY + padding;
        }
        // The divider sits one spacing below the last baseline, and one more spacing is added so
        // that whatever follows starts clear of it.
        c.drawLine(startX, lineY, viewHeight - endX, lineY, paint);
        lineY = lineY + padding;
    }

    /**
     * Draws the header: a back-arrow tap area on the left, a day/night toggle on the right and the
     * chapter title between them. Each tap area is added to hitRects.
     */
    private void drawHeaderBar(Canvas c) {
        if (c == null) return;
        if (pagerContent == null) return;
        ReaderLayout layout = ReaderLayout.getInstance();
        Paint paint = layout.getDarkGrayPaint();
        Paint txtPaint = layout.getTypefacePaint();
        Paint xPaint = layout.getHintPaint();
        // The top offset applies only in vertical mode; otherwise the header starts at y = 0.
        int offset = layout.getTopOffset();
        boolean isVertical = ReaderStyle.getInstance().isVertical();
        if (!isVertical) {
            offset = 0;
        }
        // Baseline that centres the text in the header. Example: offset 0, headerHeight 90 and
        // text size 30 give 45 + 15 = 60. headerHeight / 2 uses integer division before the float
        // addition.
        float yStart = offset + layout.getHeaderHeight() / 2 + paint.getTextSize() / 2;
        int leftStart = layout.getTopMargin();
        int round = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 3f);
        int headerHeight = layout.getHeaderHeight();
        int padding = NotchUtils.getFtNotchHeight();
        // The left tap area runs from x = 0 across the left margin, the notch height from
        // NotchUtils and one header height, and spans the full header height.
        RectF rectF = new RectF(0, offset, leftStart + padding + headerHeight, headerHeight + offset);
        // The rounded backgrounds behind the two tap areas are drawn only when
        // BaseConstants.DEBUG is set. The hit areas are registered either way.
        if (BaseConstants.DEBUG) {
            int count = c.save();
            c.drawRoundRect(rectF, round, round, xPaint);
            c.restoreToCount(count);
        }
        // Registered whether or not the debug background was drawn, so the tap target does not
        // depend on the DEBUG flag.
        hitRects.add(ReaderElement.newTypeEight(rectF));
        int count = c.save();
        // The arrow glyph comes from the string resource icon_arrow_left4 and is drawn with the
        // typeface paint, 3dp lower than the title baseline.
        c.drawText(StringUtils.getString(R.string.icon_arrow_left4), leftStart,
                yStart + DensityUtils.dpToPx(SfReaderApplication.getInstance(), 3f), txtPaint);
        c.restoreToCount(count);

        int totalGap = layout.getViewHeight();

        float leftPadding = headerHeight * 1.5f;
        // The toggle area is 1.5 header heights wide and ends exactly at the right edge minus the
        // notch padding. Example: width 1080, headerHeight 90, padding 0 gives 945 to 1080.
        RectF dayNightRect = new RectF(totalGap - leftPadding - padding, offset,
                totalGap - leftPadding - padding + headerHeight * 1.5f, headerHeight + offset);
        if (BaseConstants.DEBUG) {
            int count1 = c.save();
            c.drawRoundRect(dayNightRect, round, round, xPaint);
            c.restoreToCount(count1);
        }
        hitRects.add(ReaderElement.newTypeNine(dayNightRect));
        int count1 = c.save();
        // In night mode the day image is shown and otherwise the night image. The nested
        // conditional loads and caches whichever image is about to be drawn and takes its width.
        // The icon is drawn as a square of that width.
        int iconSize =
                ReaderStyleSettings.isNightMode() ? (dayIcon == null ? (dayIcon =
                        StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.reader_setting_day)).getWidth()
                        : dayIcon.getWidth())
                        : (nightIcon == null ? (nightIcon =
                                StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.reader_setting_night)).getWidth()
                                : nightIcon.getWidth());
        // Right-aligned 10px inside the toggle area and centred vertically in it.
        float left = dayNightRect.right - iconSize - 10;
        float top = dayNightRect.top + (dayNightRect.bottom - dayNightRect.top - iconSize) / 2;

        RectF modeRect = new RectF(left, top, left + iconSize, top + iconSize);
        if (ReaderStyleSettings.isNightMode())
            c.drawBitmap(dayIcon, null, modeRect, null);
        else
            c.drawBitmap(nightIcon, null, modeRect, null);
        c.restoreToCount(count1);

        // The title band runs from the right edge of the back-arrow area to the left edge of the
        // toggle area. Its bottom is the header baseline yStart, where the title is drawn.
        RectF centerRect = new RectF(leftStart + padding + headerHeight, offset,
                totalGap - leftPadding - padding, yStart);
        String chapterTitle = (pagerContent.isChapterAvailable() ? "[VIP]" : "")
                + pagerContent.getChapterTitle();
        chapterTitle = StringUtils.toDisplayText(chapterTitle);

        // The width is estimated as character count times the fixed width from
        // PaintUtils.getCharWidth, not with measureText, so it is only as accurate as that
        // per-character width.
        int textlen = chapterTitle.length() * PaintUtils.getCharWidth(paint);
        int totalW = layout.getViewHeight();

        // Truncates a title that is too wide: num is how many characters fit; two are dropped to
        // make room for the "......" suffix. Example: 300px available at 30px per character gives
        // num 10, so 8 characters plus "......". If fewer than 2 characters fit, num goes negative
        // and the title is left as is.
        if (1f * textlen > centerRect.right - centerRect.left) {
            int num = (int) ((centerRect.right - centerRect.left) / PaintUtils.getCharWidth(paint));
            if (!TextUtils.isEmpty(chapterTitle)) {
                num -= 2;
                if (num >= 0 && num <= chapterTitle.length())
                    chapterTitle = chapterTitle.substring(0, num) + "......";
            }
        }

        int count2 = c.save();
        // textlen is not recomputed after truncation, so this test matches the one above. A long
        // title starts at the band's left edge; a short one is centred across the whole page width
        // totalW, not just the band.
        c.drawText(chapterTitle,
                1f * textlen > centerRect.right - centerRect.left ? centerRect.left
                        : (totalW - textlen) / 2f, centerRect.bottom, paint);
        c.restoreToCount(count2);
    }

    /**
     * Highlights the part of a body line that lies inside the current TTS range, only while TTS is
     * started on this page's chapter. The line covers positions getStartPos to getEndPos, and the
     * four branches cover: range inside the line, range covering the line, range starting inside
     * and running past the end, and range starting before and ending inside. A range that only
     * touches a line boundary highlights nothing. The lineY parameter is the row's top and hides
     * the field of the same name.
     */
    private void drawSelectionHighlight(Canvas c, int startX, PageSegment linePage, int fontH,
            int lineY) {
        boolean highLight = false;
        if (TtsState.getInstance().isStarted() && TtsState.getInstance().getChapterId()
                == pagerContent.getChapter().getChapterId()) {
            int startPos = TtsState.getInstance().getStartPos();
            int endPos = TtsState.getInstance().getEndPos();
            int charWidth = PaintUtils.getCharWidth(ReaderLayout.getInstance().getBasePaint());
            int width = linePage.extractText(pagerContent).length() + 1;
            int rowWidth = width * charWidth;
            int rowHeight = lineY + fontH;
            int x = startX;
            int x1 = startX + rowWidth;

            if (startPos > linePage.getStartPos() && endPos < linePage.getEndPos()) {
                highLight = true;
                x = startX + (startPos - linePage.getStartPos()) * charWidth;
                x1 = startX + (endPos - linePage.getStartPos()) * charWidth;
            } else if (startPos <= linePage.getStartPos() && endPos >= linePage.getEndPos()) {
                highLight = true;
                x1 = startX + (linePage.getEndPos() - linePage.getStartPos()) * charWidth;
            } else if (startPos > linePage.getStartPos() && startPos < linePage.getEndPos()
                    && endPos >= linePage.getEndPos()) {
                highLight = true;
                x = startX + (startPos - linePage.getStartPos()) * charWidth;
                x1 = startX + (linePage.getEndPos() - linePage.getStartPos()) * charWidth;
            } else if (startPos <= linePage.getStartPos() && endPos > linePage.getStartPos()
                    && endPos < linePage.getEndPos()) {
                highLight = true;
                x1 = startX + (endPos - linePage.getStartPos()) * charWidth;
            }
            if (highLight) {
                // The rectangle reaches 3px above the row top and 6px below its bottom, and it is
                // drawn before the text, which is painted on top of it.
                c.drawRect(x, lineY - 3, x1, rowHeight + 6,
                        ReaderLayout.getInstance().getRectLinePaint());
            }
        }
    }

    /**
     * Highlights a whole title line while TTS is started on this chapter at position 0, which is
     * the only condition tested. The width is text length times the given paint's character width.
     */
    private void drawLineHighlight(Canvas c, Paint paint, int startX, String text, int fontH,
            int lineY) {
        boolean highLight = false;
        if (TtsState.getInstance().isStarted() && TtsState.getInstance().getStartPos() == 0
                && TtsState.getInstance().getChapterId() == pagerContent.getChapter().getChapterId()) {
            highLight = true;
        }
        if (highLight) {
            int x = startX;
            int x1 = startX + text.length() * PaintUtils.getCharWidth(paint);
            c.drawRect(x, lineY - 3, x1, lineY + fontH + 6,
                    ReaderLayout.getInstance().getRectLinePaint());
        }
    }

    /**
     * Draws the purchase panel for SPECIAL pages on a 750-unit-wide design grid: every size is a
     * unit count times ratioWidth = w / 750. It draws a white card with a figure image, two pills
     * with amounts, a coupon tip, an optional download row, two order buttons and an auto-order
     * toggle. Tap areas are added for the two buttons (types one and two) and the toggle (type
     * three). It reads the lineY field set by drawLineList.
     */
    private void drawOrderPanel(Canvas c) {
        if (autoOrderOnIcon == null) {
            autoOrderOnIcon = StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.nui_auto_order_on_icon);
        }
        if (autoOrderOffIcon == null) {
            autoOrderOffIcon = StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.nui_auto_order_off_icon);
        }
        float screenWidthShort = Math.min(SfReaderApplication.longSide, SfReaderApplication.longSide);
        float screenWidthLong = Math.max(SfReaderApplication.longSide, SfReaderApplication.longSide);
        float w = Math.min(NotchHelper.getInstance().getScreenWidth(),
                NotchHelper.getInstance().getScreenHeight());
        float h = Math.max(NotchHelper.getInstance().getScreenWidth(),
                NotchHelper.getInstance().getScreenHeight());
        // isDown holds only for progress strictly between 0 and 1. It adds 60 units to the card
        // height for the download row and keeps the buttons 60 units lower.
        double progress = pagerContent.getDownloadProgress();
        boolean isDown = false;
        if (progress < 1 && progress > 0)
            isDown = true;
        boolean isVertical = ReaderStyle.getInstance().isVertical();

        // pw is the panel height, w the panel width
        float pw;
        // Vertical: the panel height is 494/750 of the short screen side. Example: w = 1080 gives
        // pw ≈ 711.4 and ratioWidth 1.44. Horizontal: the height is what remains below lineY (60dp
        // less when the page animation type is 2), and the width is derived back to keep the
        // 750:494 shape.
        if (isVertical) {
            pw = 494f * w / 750f;
        } else {
            pw = w - lineY;
            if (ReaderStyle.getInstance().getPageAnimateType() == 2) {
                pw = pw - DensityUtils.dpToPx(SfReaderApplication.getInstance(), 60f);
            }
            w = pw * 750f / 494f;
        }

        float bg_x;
        float bg_y;
        float bg_r;
        float bg_b;
        if (isVertical) {
            float wmm = screenWidthLong;
            // The panel is centred vertically in screenWidthLong, except in multi-window mode,
            // where it starts at lineY under the title lines.
            bg_y = (wmm - pw) / 2;
            if (SfReaderApplication.getInstance().isInMultiWindowMode())
                bg_y = lineY;
            bg_b = pw + bg_y;
            bg_r = 0 + w;
            bg_x = 0;
        } else {
            // Horizontal: centred across screenWidthShort and starting at lineY.
            float wmm = screenWidthShort;
            bg_x = (wmm - w) / 2;
            bg_y = lineY;
            bg_r = bg_x + w;
            bg_b = pw + bg_y;
        }

        float ratioWidth = w / 750;
        float padding60 = ratioWidth * 60;
        float max = isDown ? padding60 : 0;

        ReaderLayout layout = ReaderLayout.getInstance();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);

        // The red panel backdrop is only drawn when BaseConstants.DEBUG is set. The card,
        // buttons and hit areas are drawn either way.
        if (BaseConstants.DEBUG) {
            RectF bgRect01 = new RectF(bg_x, bg_y, bg_r, bg_b);
            paint.setColor(Color.RED);
            c.drawRoundRect(bgRect01, 20, 20, paint);
        }

        // Card: inset 62.5 units from the panel's left, 625 units wide, 17 units below the panel
        // top, and 221 units tall plus 60 when isDown.
        float cardLeft = bg_x + 62.5f * ratioWidth;
        float _17 = 17f * ratioWidth;
        float cardTop = bg_y + _17;
        float cardRight = 625f * ratioWidth + cardLeft;
        float cardBottom = cardTop + 221f * ratioWidth + max;

        RectF bgRect02 = new RectF(cardLeft, cardTop, cardRight, cardBottom);
        paint.setColor(Color.WHITE);
        c.drawRoundRect(bgRect02, 20, 20, paint);

        if (figureUpIcon == null) {
            figureUpIcon = StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.nui_sfgirl_figure_up);
        }

        float _22 = 22f * ratioWidth;
        // The figure starts 22 units left of the card and 17 units above it (at the panel top), so
        // it overlaps the card's corner. It is 227 by 237 units.
        float figureLeft = cardLeft - _22;
        float figureTop = cardTop - _17;
        float figureRight = 227f * ratioWidth + figureLeft;
        float figureBottom = figureTop + 237f * ratioWidth;
        RectF figreRet = new RectF(figureLeft, figureTop, figureRight, figureBottom);
        c.drawBitmap(figureUpIcon, null, figreRet, null);

        float _118 = 118f * ratioWidth;
        float _36 = 36f * ratioWidth;
        float radius36 = _36 / 2;
        // The first dark pill sits 270 units into the card and 49 units down, 118 by 36 units. Its
        // 24-unit label is centred with textPad = (36 - 24) / 2 = 6 units above it.
        float consumeLeft = cardLeft + 270f * ratioWidth;
        float consumeTop1 = cardTop + 49f * ratioWidth;
        float consumeRight = consumeLeft + _118;
        float consumeBottom1 = consumeTop1 + _36;

        paint.setColor(Color.rgb(0x31, 0x31, 0x31));
        c.drawRoundRect(new RectF(consumeLeft, consumeTop1, consumeRight, consumeBottom1), radius36, radius36, paint);
        String all = StringUtils.getString(R.string.vip_order_all);
        paint.setColor(Color.WHITE);
        float _24 = 24f * ratioWidth;
        paint.setTextSize(_24);
        float allWidth = paint.measureText(all);
        float textPad = (_36 - _24) / 2;
        c.drawText(all, consumeLeft + (_118 - allWidth) / 2, consumeTop1 + textPad + _24 - 2, paint);

        // The amount right of the first pill comes from getFavoriteCount. The fire_money label
        // follows the amount's measured width plus 10px.
        String moneyCount1 = "" + pagerContent.getFavoriteCount();
        paint.setColor(Color.rgb(0xff, 0x40, 0x3a));
        paint.setTextSize(_36);
        float moneyCountWidth1 = paint.measureText(moneyCount1);
        float moneyX = consumeRight + 5;
        c.drawText(moneyCount1, moneyX, consumeBottom1 - 4, paint);

        String fireMoney = StringUtils.getString(R.string.fire_money);
        paint.setColor(layout.getTagTextColor());
        paint.setTextSize(_24);
        float _6 = 6f * ratioWidth;
        c.drawText(fireMoney, moneyCountWidth1 + consumeRight + 10, consumeBottom1 - _6, paint);

        // The second pill is 13 units below the first and uses the same layout; its amount is
        // pagerContent.getChapterId().
        float consumeTop2 = consumeBottom1 + 13f * ratioWidth;
        float consumeBottom2 = consumeTop2 + _36;
        paint.setColor(Color.rgb(0x31, 0x31, 0x31));
        c.drawRoundRect(new RectF(consumeLeft, consumeTop2, consumeRight, consumeBottom2), radius36, radius36, paint);
        String all2 = StringUtils.getString(R.string.vip_order_cur);
        paint.setColor(Color.WHITE);
        paint.setTextSize(_24);
        c.drawText(all2, consumeLeft + (_118 - paint.measureText(all2)) / 2, consumeTop2 + textPad + _24 - 2, paint);

        String moneyCount2 = "" + pagerContent.getChapterId();
        paint.setColor(Color.rgb(0xff, 0x40, 0x3a));
        paint.setTextSize(_36);
        float moneyCountWidth2 = paint.measureText(moneyCount2);
        c.drawText(moneyCount2, moneyX, consumeBottom2 - 4, paint);

        paint.setColor(layout.getTagTextColor());
        paint.setTextSize(_24);
        c.drawText(fireMoney, consumeRight + moneyCountWidth2 + 10, consumeBottom2 - _6, paint);

        // The tip is centred between 5px right of the figure and 20 units inside the card's right
        // edge, with its baseline 52 units below the second pill.
        float tipLeft = figureRight + 5;
        float tipRight = cardRight - ratioWidth * 20;
        float tipY = consumeBottom2 + 29f * ratioWidth + 23f * ratioWidth;

        String tip13 = StringUtils.getString(R.string.vip_tip_13);
        String tip13_1 = StringUtils.getString(R.string.vip_tip_13_1);

        long coupon_count = pagerContent.getCouponCount();
        long coupon_price = pagerContent.getCouponPrice();
        // Without an account both coupon values become -1 and show as "-". The price sentence is
        // appended only when the price is above 0, so not for -1 or 0.
        if (!AccountManager.getInstance().hasAccount()) {
            coupon_count = -1;
            coupon_price = -1;
        }

        String counpon_text = coupon_count < 0 ? "-" : coupon_count + "";
        String price_text = coupon_price < 0 ? "-" : coupon_price + "";

        // String.replace swaps every "@" in the template, not just the first one.
        tip13 = tip13.replace("@", counpon_text);
        tip13_1 = tip13_1.replace("@", price_text);
        if (coupon_price > 0)
            tip13 = tip13 + tip13_1;
        paint.setColor(Color.rgb(0x89, 0x89, 0x89));
        paint.setTextSize(_24);
        c.drawText(tip13, tipLeft + (tipRight - tipLeft - paint.measureText(tip13)) / 2, tipY, paint);

        if (isDown) {
            float _10 = 10f * ratioWidth;
            paint.setColor(Color.rgb(0xdf, 0xdf, 0xdf));
            paint.setStrokeWidth(1.5f);
            // The download row is split off by a light line at the figure's bottom. Its text is
            // centred between that line and the card bottom.
            c.drawLine(cardLeft + _10, figureBottom, cardRight - _10, figureBottom, paint);

            String download_text = StringUtils.getString(R.string.vip_tip_12);
            // Progress is shown times ten, with whole numbers printed without a decimal. Example:
            // 0.8 shows as "8" and 0.75 as "7.5".
            double now = progress * 10;
            int nowInt = (int) now;
            String nowStr = now == nowInt ? String.valueOf(nowInt) : (now >= 0 ? String.valueOf(now) : "-");
            download_text = download_text.replace("@", nowStr);
            long read_count = pagerContent.getReadCount();
            // A second placeholder "=" takes the read count, or "-" when it is negative.
            download_text = download_text.replace("=", read_count >= 0 ? "" + read_count : "-");
            paint.setColor(Color.rgb(0xff, 0x40, 0x3a));
            paint.setTextSize(_24);
            float downloadTextWidth = paint.measureText(download_text);
            float textX = cardLeft + (cardRight - cardLeft - downloadTextWidth) / 2;
            float textHeight = figureBottom + (cardBottom - figureBottom) / 2 + _24 / 2;
            c.drawText(download_text, textX, textHeight, paint);

            if (timerIcon == null)
                timerIcon = StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.nui_timer_icon);
            // The timer icon is a square of one text height, starting 1.2 text heights left of the
            // text.
            float timer_x = textX - 1.2f * _24;
            float textHeightStart = textHeight - _24 + 4;
            RectF timerRect = new RectF(timer_x, textHeightStart, timer_x + _24, textHeightStart + _24);
            c.drawBitmap(timerIcon, null, timerRect, null);
        }

        float _279 = 279f * ratioWidth;
        float _98 = 98f * ratioWidth;
        float radius98 = _98 / 2;
        // Buttons are placed up from the panel bottom: 158 units, plus 60 more when not
        // downloading, so they follow the shorter card.
        float buttonTop = bg_b - 158f * ratioWidth - (isDown ? 0 : padding60);
        float leftButtonRight = cardLeft + _279;
        float buttonBottom = buttonTop + _98;

        paint.setColor(Color.rgb(0xff, 0x5d, 0x46));
        RectF borderLeftRect = new RectF(cardLeft, buttonTop, leftButtonRight, buttonBottom);
        c.drawRoundRect(borderLeftRect, radius98, radius98, paint);
        // The filled left button is added as type one and the white right button (below) as type
        // two. Their labels are vip_order_all and vip_order_cur.
        hitRects.add(ReaderElement.newTypeOne(borderLeftRect));

        String all3 = StringUtils.getString(R.string.vip_order_all);
        paint.setColor(Color.WHITE);
        paint.setTextSize(_36);
        float all3Width = paint.measureText(all3);
        // Centres 36-unit text in the 98-unit button: (98 - 36) / 2 units of space above the text
        // top, then the baseline at 36 units, moved up 2px.
        float buttonTextY = (_98 - _36) / 2 + buttonTop + _36 - 2;
        c.drawText(all3, (_279 - all3Width) / 2 + cardLeft, buttonTextY, paint);

        float rightButtonLeft = cardRight - _279;
        paint.setColor(Color.WHITE);
        RectF borderRightRect = new RectF(rightButtonLeft, buttonTop, rightButtonLeft + _279, buttonBottom);
        c.drawRoundRect(borderRightRect, radius98, radius98, paint);
        hitRects.add(ReaderElement.newTypeTwo(borderRightRect));

        String all4 = StringUtils.getString(R.string.vip_order_cur);
        paint.setColor(Color.rgb(0xff, 0x5d, 0x46));
        paint.setTextSize(_36);
        c.drawText(all4, rightButtonLeft + (_279 - paint.measureText(all4)) / 2, buttonTextY, paint);

        String tip52 = StringUtils.getString(R.string.vip_tip_5_2);
        paint.setTextSize(_24);
        float textTip52Width = paint.measureText(tip52);

        paint.setColor(layout.getTagTextColor());

        float widthL = cardRight - cardLeft;
        // totalW here is the left x of tip52 centred in the card. The auto-order icon and its tap
        // area are positioned from it.
        float totalW = (widthL - textTip52Width) / 2 + cardLeft;
        float _35 = 35f * ratioWidth;
        float halfText = _24 / 2;
        float addH = buttonBottom + _35 + halfText;

        c.drawText(tip52, totalW, addH, paint);
        String tip6 = StringUtils.getString(R.string.vip_tip_6);
        float tip6Width = paint.measureText(tip6);
        paint.setColor(Color.rgb(0x89, 0x89, 0x89));
        // tip6 sits a further 35 units plus half a text height below tip52, centred in the card.
        c.drawText(tip6, (widthL - tip6Width) / 2 + cardLeft, _35 + addH + halfText, paint);

        Bitmap autoimg = pagerContent.isAutoOrder() ? autoOrderOnIcon : autoOrderOffIcon;

        // The icon's right edge is half a text height left of tip52's start, and it is lifted to
        // line up with the text's baseline.
        float iconX = totalW - _22 - halfText;
        float iconY = addH - _22 + ratioWidth * 3;

        RectF autoRect = new RectF(iconX, iconY, iconX + _22, iconY + _22);
        c.drawBitmap(autoimg, null, autoRect, null);

        // The toggle tap area runs from 20px beyond the icon's top-left to 20px past the end of
        // tip52 and 20px below its baseline. The on/off state itself lives in pagerContent.
        RectF orderRect = new RectF(iconX - 20, iconY - 20, totalW + textTip52Width + 20, addH + 20);
        hitRects.add(ReaderElement.newTypeThree(orderRect));
    }

    /**
     * Draws a dp-based variant of the purchase panel: a title row, price rows, an optional
     * discount row, an auto-order checkbox line and two order buttons either beside the panel
     * (horizontal) or below it (vertical). It writes the panel height into ReaderLayout through
     * setVipBgHeight, which other readers of that value will then see. drawDiscountRow needs
     * discountIcon, which loadVipIcons provides here.
     */
    private void drawVipPanel(Canvas c) {

        loadVipTips();
        loadVipIcons();

        int dp12 = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 12f);
        int fontH = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 14f);
        int dp18 = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 18f);
        int dp27 = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 27f);
        int dp40 = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 40f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontH);
        paint.setAntiAlias(true);

        ReaderLayout layout = ReaderLayout.getInstance();

        boolean isVertical = ReaderStyle.getInstance().isVertical();

        double progress = pagerContent.getDownloadProgress();
        // Downloading pages need a taller background (180dp instead of 152dp) to fit the discount
        // row.
        if (progress < 1 && progress > 0) {
            layout.setVipBgHeight(DensityUtils.dpToPx(SfReaderApplication.getInstance(), 180));
        } else {
            layout.setVipBgHeight(DensityUtils.dpToPx(SfReaderApplication.getInstance(), 152));
        }

        int dp34 = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 34f);
        int dp100 = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 100f);
        int dp30 = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 30f);

        int textFontHeight = 1 + fontH;
        int padding = layout.getIndentWidth();

        // Total block height: background, one text line, indent and the checkbox line; vertical
        // mode adds the button row. startY then centres that whole block in getViewWidth().
        int lineHeight = layout.getVipBgHeight() + textFontHeight + padding;
        int checkboxLineHeight = fontH + dp12;
        int lineHeightRet = lineHeight + checkboxLineHeight;

        // in vertical mode the order buttons sit below the panel
        if (isVertical)
            lineHeightRet = lineHeightRet + (dp12 + dp40) + dp34;

        int startY = (layout.getViewWidth() - lineHeightRet) / 2;

        int retWidth = layout.getPopupWidth();
        int startX = 0;
        if (!isVertical) {
            // In horizontal mode the popup, a 30dp gap and a 100dp button column are centred
            // together; in vertical mode only the popup is centred.
            startX = (layout.getViewHeight() - layout.getPopupWidth() - dp30 - dp100) / 2;
        } else {
            startX = (layout.getViewHeight() - layout.getPopupWidth()) / 2;
        }

        // A 1px outline is made by filling a rectangle one pixel larger in the category colour and
        // then filling the real bounds in the getSelectedIndex colour over it.
        RectF bgRect = new RectF(startX - 1, startY - 1, startX + retWidth + 1,
                startY + layout.getVipBgHeight() + 1);
        paint.setColor(layout.getCategoryColor());
        c.drawRoundRect(bgRect, 20, 20, paint);

        bgRect = new RectF(startX, startY, startX + retWidth,
                startY + layout.getVipBgHeight());
        paint.setColor(layout.getSelectedIndex());
        c.drawRoundRect(bgRect, 20, 20, paint);

        paint.setColor(layout.getCategoryColor());
        paint.setStrokeWidth(1);
        // The separator sits under the title row at indent plus two font heights from the top.
        c.drawLine(startX + layout.getGapSize(),
                startY + layout.getIndentWidth() + fontH + fontH,
                startX + retWidth - layout.getGapSize(),
                startY + layout.getIndentWidth() + fontH + fontH, paint);

        String tip1 = vipTip1;
        long totalConsume = pagerContent.getReadCount();
        long chapterConsume = pagerContent.getChapterId();
        long couponsCountLast = pagerContent.getCouponCount();
        long couponsPriceLast = pagerContent.getCouponPrice();
        long favoriteCount = pagerContent.getFavoriteCount();

        boolean isLogin = AccountManager.getInstance().hasAccount();

        // Without login both coupon values are -1. The count then shows "-" and the coupon price
        // with its label is left out by drawPriceRowWithCoupons.
        if (!isLogin) {
            couponsCountLast = -1;
            couponsPriceLast = -1;
        }
        int title1BaseLine =
                startY + layout.getIndentWidth() + fontH;

        int _tip_1 = dp27;

        paint.setColor(layout.getTextColor());
        c.drawText(tip1 == null ? "" : tip1, startX + _tip_1, title1BaseLine, paint);

        int line2BaseLine =
                startY + layout.getIndentWidth() * 2 + fontH * 2 + textFontHeight;
        paint.setColor(layout.getTagTextColor());
        // While downloading, the first row shows the favourite count, and the read count moves
        // into the discount row.
        if (progress < 1 && progress > 0) {
            drawPriceRow(c, paint, line2BaseLine, startX + fontH, vipTip2, favoriteCount, fireMoneyLabel);
        } else {
            drawPriceRow(c, paint, line2BaseLine, startX + fontH, vipTip2, totalConsume, fireMoneyLabel);
        }
        line2BaseLine += layout.getIndentWidth() + dp18;
        drawPriceRow(c, paint, line2BaseLine, startX + fontH, vipTip3, chapterConsume, fireMoneyLabel);
        line2BaseLine += layout.getIndentWidth() + dp18;
        drawPriceRowWithCoupons(c, paint, line2BaseLine, startX + fontH, vipTip4, couponsCountLast, fireMoneyLabel, couponsPriceLast, couponsMoneyLabel);

        if (progress < 1 && progress > 0) {
            line2BaseLine += layout.getIndentWidth() + dp18;
            drawDiscountRow(c, paint, line2BaseLine, startX + fontH, vipTip10, progress, vipTip11, totalConsume);
        }

        // The checkbox line is placed from the background's bottom, not from the last price row,
        // so it does not move with the number of rows.
        line2BaseLine = startY + layout.getVipBgHeight() + textFontHeight + padding;

        drawCheckboxLine(c, paint, line2BaseLine, startX + fontH, vipTip5);

        // The checkbox tap area spans the whole popup width and is registered as type three, like
        // the auto-order toggle in drawOrderPanel.
        RectF checkboxBtn = new RectF(startX, line2BaseLine - layout.getIndentWidth(),
                startX + layout.getPopupWidth() + 1,
                line2BaseLine + fontH + dp12);
        hitRects.add(ReaderElement.newTypeThree(checkboxBtn));

        line2BaseLine += checkboxLineHeight;
        paint.setColor(layout.getTagTextColor());
        paint.setTextSize(dp12);
        c.drawText(vipTip6, startX + fontH, line2BaseLine, paint);

        if (isVertical) {
            int verticalY = line2BaseLine + (dp12 + dp40);
            drawOrderButtonsBelow(c, verticalY, fontH, paint);
        } else {
            int rightX = startX + layout.getPopupWidth() + dp30;
            // The button column is centred on getPanelCenterY(), measured from the panel top.
            int startRightY = startY + layout.getPanelCenterY() - dp34 / 2;
            drawOrderButtonsSide(c, rightX, startRightY, fontH, paint);
        }
    }

    /**
     * Draws two 100 by 34dp pill buttons stacked 30dp apart at the given x. Each gets a 1px
     * outline in the category colour. The first is grey (type one) and the second uses the
     * highlight colour (type two). Both labels are drawn after both buttons and share
     * offset_x_top, which is computed from the width of allStr.
     */
    private void drawOrderButtonsSide(Canvas c, int startX, int startY, int fontH, Paint paint) {
        int buttonWidth = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 100f);
        int buttonHeight = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 34f);
        int gap = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 30f);
        int radius = buttonHeight / 2;
        ReaderLayout layout = ReaderLayout.getInstance();

        RectF bgRect = new RectF(startX - 1, startY - 1, startX + buttonWidth + 1, startY + buttonHeight + 1);
        paint.setTextSize(fontH);
        paint.setColor(layout.getCategoryColor());
        c.drawRoundRect(bgRect, radius + 1, radius + 1, paint);

        bgRect = new RectF(startX, startY, startX + buttonWidth, startY + buttonHeight);
        paint.setColor(layout.getBgGrayColor());
        c.drawRoundRect(bgRect, radius, radius, paint);
        hitRects.add(ReaderElement.newTypeOne(bgRect));

        String allStr = StringUtils.getString(R.string.vip_order_all);
        float topStr_width = paint.measureText(allStr);
        int offset_x_top = (int) (buttonWidth - topStr_width) / 2;
        // Vertical text offset that centres a fontH-high label in the button; the baseline is then
        // moved up 2px.
        int offset_y_top = (buttonHeight - fontH) / 2;

        int secondY = startY + buttonHeight + gap;
        bgRect = new RectF(startX - 1, secondY - 1,
                startX + buttonWidth + 1, secondY + buttonHeight + 1);
        paint.setColor(layout.getCategoryColor());
        c.drawRoundRect(bgRect, radius + 1, radius + 1, paint);

        paint.setColor(layout.getHighlightColor());
        bgRect = new RectF(startX, secondY, startX + buttonWidth,
                secondY + buttonHeight);
        c.drawRoundRect(bgRect, radius, radius, paint);
        hitRects.add(ReaderElement.newTypeTwo(bgRect));

        String curStr = StringUtils.getString(R.string.vip_order_cur);
        paint.setColor(Color.WHITE);
        c.drawText(allStr, bgRect.left + offset_x_top, startY + offset_y_top + fontH - 2, paint);
        c.drawText(curStr, bgRect.left + offset_x_top, secondY + (offset_y_top + fontH - 2), paint);
    }

    /**
     * Draws the same two buttons side by side as a centred pair. Example: width 1080, buttons
     * 200px and gap 60px give left buttons at 310 and 570.
     */
    private void drawOrderButtonsBelow(Canvas c, int startY, int fontH, Paint paint) {
        int buttonWidth = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 100f);
        int buttonHeight = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 34f);
        int gap = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 30f);
        int radius = buttonHeight / 2;
        ReaderLayout layout = ReaderLayout.getInstance();

        int startX = (layout.getViewHeight() - buttonWidth * 2 - gap) / 2;

        RectF bgRect = new RectF(startX - 1, startY - 1, startX + buttonWidth + 1, startY + buttonHeight + 1);
        paint.setTextSize(fontH);
        paint.setColor(layout.getCategoryColor());
        c.drawRoundRect(bgRect, radius + 1, radius + 1, paint);

        bgRect = new RectF(startX, startY, startX + buttonWidth, startY + buttonHeight);
        paint.setColor(layout.getBgGrayColor());
        c.drawRoundRect(bgRect, radius, radius, paint);
        hitRects.add(ReaderElement.newTypeOne(bgRect));

        String allStr = StringUtils.getString(R.string.vip_order_all);
        float allStr_width = paint.measureText(allStr);
        int offset_x_center_left = (int) (buttonWidth - allStr_width) / 2;
        int offset_x_left = startX + offset_x_center_left;

        startX = startX + buttonWidth + gap;
        bgRect = new RectF(startX - 1, startY - 1, startX + buttonWidth + 1, startY + buttonHeight + 1);
        paint.setColor(layout.getCategoryColor());
        c.drawRoundRect(bgRect, radius + 1, radius + 1, paint);

        paint.setColor(layout.getHighlightColor());
        bgRect = new RectF(startX, startY, startX + buttonWidth, startY + buttonHeight);
        c.drawRoundRect(bgRect, radius, radius, paint);
        hitRects.add(ReaderElement.newTypeTwo(bgRect));

        String curStr = StringUtils.getString(R.string.vip_order_cur);

        int offset_y = startY + ((buttonHeight - fontH) / 2 + fontH - 2);
        paint.setColor(Color.WHITE);
        c.drawText(allStr, offset_x_left, offset_y, paint);
        c.drawText(curStr, bgRect.left + offset_x_center_left, offset_y, paint);
    }

    /**
     * A price row without a coupon part. Passing -1 makes drawPriceRowWithCoupons stop after the
     * second label.
     */
    private void drawPriceRow(Canvas c, Paint paint, int startY, int startX, String tip_text1,
            long totalConsume, String tip_text2) {
        drawPriceRowWithCoupons(c, paint, startY, startX, tip_text1, totalConsume, tip_text2,
                -1, null);
    }

    /**
     * Draws one row left to right, measuring each piece to place the next: label, value, label
     * and, when couponsMoneyLast is 0 or more, a second value and label. Labels use tag_txt_nomal
     * and values getBoxTitleColor. A negative first value prints "-". Example: startX 28 and a
     * label 100px wide put the value at 128; a value of "12" 20px wide puts the next label at 128
     * + 20 + 5 = 153. The paint is left in the label colour afterwards.
     */
    private void drawPriceRowWithCoupons(Canvas c, Paint paint, int startY, int startX,
            String tip_text1, long fireMoneyLast, String tip_text2, long couponsMoneyLast,
            String tip_text3) {
        float space = (int) (0f + startX);
        paint.setColor(StringUtils.getColor(R.color.tag_txt_nomal));
        c.drawText(tip_text1, space, startY, paint);
        float width1 = paint.measureText(tip_text1);
        int total_width = (int) (space + width1);
        String totalConsumeStr = fireMoneyLast < 0 ? "-" : fireMoneyLast + "";
        paint.setColor(ReaderLayout.getInstance().getBoxTitleColor());
        c.drawText(totalConsumeStr, total_width, startY, paint);
        float width2 = paint.measureText(totalConsumeStr) + 5;
        paint.setColor(StringUtils.getColor(R.color.tag_txt_nomal));
        total_width = (int) (total_width + width2);
        c.drawText(tip_text2, total_width, startY, paint);
        float width3 = paint.measureText(tip_text2);

        if (couponsMoneyLast > -1) {
            String couponMoney = couponsMoneyLast >= 0 ? couponsMoneyLast + "" : "-";
            if (couponMoney != null) {
                total_width = (int) (total_width + width3 + 5);
                paint.setColor(ReaderLayout.getInstance().getBoxTitleColor());
                c.drawText(couponMoney, total_width, startY, paint);
                // width3 is reused so the final label is positioned after the coupon value instead
                // of after the second label.
                width3 = paint.measureText(couponMoney);
            }
            if (tip_text3 != null) {
                paint.setColor(StringUtils.getColor(R.color.tag_txt_nomal));
                total_width = (int) (total_width + width3 + 5);
                c.drawText(tip_text3, total_width, startY, paint);
            }
        }
    }

    /**
     * Draws the discount icon at one third of its bitmap size with its bottom on the baseline,
     * then vip_tip_10 with the discount and vip_tip_11 with the total consumed. discountIcon must
     * have been loaded by loadVipIcons first.
     */
    private void drawDiscountRow(Canvas c, Paint paint, int startY, int startX,
            String textTipForVip10, double discount, String textTipForVip11, long totalConsume) {
        int total_width = (int) (0f + startX);
        paint.setColor(StringUtils.getColor(com.calvitra.braberio.R.color.publish_aite));
        // BigDecimal.valueOf works from the decimal string form, so multiplying by ten stays
        // exact: 0.7 becomes 7.0 and prints "7", and 0.75 prints "7.5".
        double discountFormat = java.math.BigDecimal.valueOf(discount).movePointRight(1).doubleValue();
        int discountFormatInt = (int) discountFormat;
        String discountStr = discountFormat == discountFormatInt ? String.valueOf(discountFormatInt) : (discountFormat >= 0 ? String.valueOf(discountFormat) : "-");
        int discountW = discountIcon.getWidth() / 3;
        int discountH = discountIcon.getHeight() / 3;
        Rect imgRect = new Rect(total_width, startY - discountH, total_width + discountW, startY);
        c.drawBitmap(discountIcon, null, imgRect, null);
        total_width += discountW;

        String vip10Str = textTipForVip10.replace("@", "" + discountStr);

        float vip10StrWidth = paint.measureText(vip10Str);

        float textX = total_width + DensityUtils.dpToPx(SfReaderApplication.getInstance(), 4f);

        // The discount text sits 4px above the baseline and the following text sits on it. The
        // colour is reset at the end for later rows.
        c.drawText(vip10Str, textX, startY - 4, paint);

        c.drawText(textTipForVip11.replace("@", "" + (totalConsume >= 0 ? "" + totalConsume : "-")),
                (int) (textX + vip10StrWidth), startY, paint);

        paint.setColor(StringUtils.getColor(R.color.tag_txt_nomal));
    }

    /**
     * Returns a copy of the bitmap, mirrored by a 180-degree Camera rotation about Y when reflect
     * is true and with no rotation otherwise. The Camera is saved and restored so its state does
     * not carry over to the next call. Returns null if createBitmap throws
     * IllegalArgumentException, and loadTalkBubbles then keeps the original.
     */
    private Bitmap mirrorBitmap(boolean reflect, Bitmap bitmap) {
        camera.save();
        Matrix matrix = new Matrix();
        if (reflect) {
            camera.rotateY(180f);
        }
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(bitmap.getWidth() >> 1, bitmap.getHeight() >> 1);
        matrix.postTranslate(bitmap.getWidth(), bitmap.getHeight());

        Bitmap mBitmap = null;
        try {
            mBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return mBitmap;
    }

    /**
     * Draws the left part of the footer strip: the strip's left half is cleared with the
     * background colour, the battery icon is centred vertically at the left margin, and the
     * date/tip text is drawn 20px after it. The text's right edge goes into bannerRight for
     * drawFooterText. Example: getViewWidth() 2000 and side margin 80 give a strip from y 1920 to
     * 2000, centred at 1960.
     */
    private void drawBottomBar(Canvas c, Bitmap imgBanner) {
        if (c == null || imgBanner == null) return;
        ReaderLayout layout = ReaderLayout.getInstance();
        Paint paint = layout.getDarkGrayPaint();
        int count = c.save();
        c.clipRect(new Rect(0, layout.getViewWidth() - layout.getSideMargin(),
                layout.getViewHeight() / 2, layout.getViewWidth()));
        c.drawColor(StringUtils.getColor(ReaderLayout.getInstance().getBgColor()));

        int x = layout.getTopMargin();
        float y =
                layout.getViewWidth() - layout.getSideMargin() / 2 + paint.getTextSize() / 2;

        c.drawBitmap(imgBanner, x,
                layout.getViewWidth() - layout.getSideMargin() / 2 - imgBanner.getHeight() / 2, null);

        x += imgBanner.getWidth() + 20;

        String dateText = "";
        dateText = DateUtils.getTipText();

        // Measured before clipping, so bannerRight can pass the half-width clip even though the
        // text past it is not visible.
        bannerRight = paint.measureText(dateText) + x;
        c.drawText(dateText, x, y - 4, paint);
        c.restoreToCount(count);
    }

    /**
     * Comment count for a talk row: 0 for a negative row or when the chapter content or its count
     * table is missing, otherwise get(row, 0) with 0 as the fallback.
     */
    private int getRowTalkCount(int row) {
        if (row < 0)
            return 0;
        if (pagerContent == null || pagerContent.getChapterContent() == null || pagerContent.getChapterContent().getDalvoriaCounts() == null)
            return 0;
        return pagerContent.getChapterContent()
                .getDalvoriaCounts()
                .get(row, 0);
    }

    /**
     * Each bitmap is requested only while its field is still null, so one that fails to load is
     * asked for again on the next call.
     */
    private void loadVipIcons() {
        if (checkedIcon == null)
            checkedIcon = StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.checkboxed);

        if (uncheckedIcon == null)
            uncheckedIcon = StringUtils.getBitmapResource(com.sf.login.R.drawable.checkbox);

        if (discountIcon == null)
            discountIcon = StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.discount_icon);
    }

    private void loadDragIcons() {
        if (dragLeftIcon == null)
            dragLeftIcon = StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.drag_left);
        if (dragRightIcon == null)
            dragRightIcon = StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.drag_right);
    }

    /**
     * All eight images are loaded in one pass, the first time the array is null.
     */
    private void loadElectricityIcons() {
        if (electricityIcons == null) {
            electricityIcons = new Bitmap[8];
            electricityIcons[0] =
                    StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.electricity125);
            electricityIcons[1] =
                    StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.electricity250);
            electricityIcons[2] =
                    StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.electricity375);
            electricityIcons[3] =
                    StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.electricity500);
            electricityIcons[4] =
                    StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.electricity625);
            electricityIcons[5] =
                    StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.electricity750);
            electricityIcons[6] =
                    StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.electricity875);
            electricityIcons[7] =
                    StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.electricity1000);
        }
    }

    /**
     * Loads both bubbles and, when left-side bubbles are enabled at that moment, mirrors them. The
     * cached images keep the orientation chosen at first load, because the setting is read again
     * only while a field is still null.
     */
    private void loadTalkBubbles() {
        boolean isLeft = ReaderStyle.getInstance().isLeftDalvoriaEnabled();
        if (talkNumBubble == null) {
            talkNumBubble = StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.talk_num);
            Bitmap bitmap = mirrorBitmap(isLeft, talkNumBubble);
            if (bitmap != null)
                talkNumBubble = bitmap;
        }
        if (talkNoneBubble == null) {
            talkNoneBubble = StringUtils.getBitmapResource(com.calvitra.braberio.R.drawable.talk_none);
            Bitmap bitmap = mirrorBitmap(isLeft, talkNoneBubble);
            if (bitmap != null)
                talkNoneBubble = bitmap;
        }
    }

    /**
     * All strings load in one block, guarded only by vipTip0, so they are filled together on the
     * first call and not read again after that.
     */
    private void loadVipTips() {
        if (vipTip0 == null) {
            vipTip0 = StringUtils.getString(R.string.vip_tip_0);
            vipTip1 = StringUtils.getString(R.string.vip_tip_1);
            vipTip2 = StringUtils.getString(R.string.vip_tip_2_1);
            vipTip3 = StringUtils.getString(R.string.vip_tip_3_1);
            vipTip4 = StringUtils.getString(R.string.vip_tip_4_1);
            fireMoneyLabel = StringUtils.getString(R.string.fire_money);
            couponsMoneyLabel = StringUtils.getString(R.string.coupons_money);
            vipTip5 = StringUtils.getString(R.string.vip_tip_5_1);
            vipTip6 = StringUtils.getString(R.string.vip_tip_6);
            vipTip7 = StringUtils.getString(R.string.vip_tip_7);

            vipTip10 = StringUtils.getString(R.string.vip_tip_10);
            vipTip11 = StringUtils.getString(R.string.vip_tip_11);
        }
    }

    /**
     * The battery step runs first because it draws the left footer and sets bannerRight, which
     * drawFooterText uses to clear the rest of the strip.
     */
    private void drawBackground(Canvas c) {
        if (c == null) {
            return;
        }
        drawBattery(c);
        drawFooterText(c);
    }

    /**
     * Draws a checkbox icon and text when the line matches imgTagPattern with tag "{checked}". The
     * checked image is used when pagerContent.isAutoOrder() and the unchecked one otherwise. The
     * icon's bottom sits on the baseline y and the text starts 5dp after it. Any other tag, or a
     * null icon, draws nothing, including the text.
     */
    private void drawCheckboxLine(Canvas c, Paint paint, int y, int startX, String textLine) {
        Matcher matcher = imgTagPattern.matcher(textLine);
        if (matcher != null && matcher.find()) {
            String tag = matcher.group(1);
            String text = matcher.group(2);
            if ("{checked}".equals(tag)) {
                if (pagerContent.isAutoOrder()) {
                    if (checkedIcon != null) {
                        int imgWidth = checkedIcon.getWidth();
                        int imgHeight = checkedIcon.getHeight();
                        Rect imgRect =
                                new Rect(startX, y - imgHeight, startX + imgWidth, y);
                        c.drawBitmap(checkedIcon, null, imgRect, null);
                        c.drawText(text, startX + imgWidth
                                + DensityUtils.dpToPx(SfReaderApplication.getInstance(), 5), y, paint);
                    }
                } else {
                    if (uncheckedIcon != null) {
                        int imgWidth = uncheckedIcon.getWidth();
                        int imgHeight = uncheckedIcon.getHeight();
                        Rect imgRect =
                                new Rect(startX, y - imgHeight, startX + imgWidth, y);
                        c.drawBitmap(uncheckedIcon, null, imgRect, null);
                        c.drawText(text, startX + imgWidth
                                + DensityUtils.dpToPx(SfReaderApplication.getInstance(), 5), y, paint);
                    }
                }
            }
        }
    }

    /**
     * Draws a CONTENT page. A vertical cursor offsetY runs through the title lines (each with
     * selection, TTS highlight, text, comment bubble and handles), then a divider, then the body
     * lines, each either an image with a placeholder and tap area or a text line. The share menu
     * is drawn after all lines so it stays on top. charWidth2 holds the base paint's line height
     * from getLineHeight; it is used as the row height for body lines and selection rectangles.
     */
    private void drawPageLines(Canvas canvas) {
        if (canvas == null)
            return;
        if (pagerContent == null)
            return;
        List<PageSegment> titleList = pagerContent.getTitleContents();
        List<PageSegment> contentList = pagerContent.getLineContents();
        long novelId = pagerContent.getChapter().getNovelId();
        long chapterId = pagerContent.getChapter().getChapterId();
        if (titleList == null || contentList == null)
            return;
        boolean hasSelection = false;
        loadTalkBubbles();
        int fWidth = ReaderLayout.getInstance().getViewHeight();
        int fHeight = ReaderLayout.getInstance().getViewWidth();
        int startX = ReaderLayout.getInstance().getTopMargin();
        int rightEndX = ReaderLayout.getInstance().getBottomMargin();
        int headerHeight = ReaderLayout.getInstance().getHeaderHeight();
        int yStart = headerHeight + ReaderLayout.getInstance().getTopOffset();
        // Same top rule as drawLineList: premium users start at 0 because no header is drawn.
        yStart = ReaderSession.isPremiumUser() ? 0 : yStart;
        int paddingH = ReaderLayout.getInstance().getLineSpacing();
        int count1 = canvas.save();
        int offsetY = yStart;
        Paint paint2 = ReaderLayout.getInstance().getBasePaint();
        int charWidth2 = PaintUtils.getLineHeight(paint2);
        if (!titleList.isEmpty()) {
            Paint paint = ReaderLayout.getInstance().getTitlePaint();
            int fontH = PaintUtils.getLineHeight(paint);
            int charWidth = PaintUtils.getCharWidth(paint);
            int len = titleList.size();
            for (int i = 0; i < len; i++) {
                PageSegment linePage = titleList.get(i);
                String text = linePage.extractText(pagerContent);
                // Title selection uses charWidth2 (the body line height) as the rectangle height,
                // while the cursor moves by the title font height.
                RectF rectF = drawSelection(canvas, startX, linePage, charWidth2, offsetY);
                if (rectF != null)
                    hasSelection = true;
                drawLineHighlight(canvas, paint, startX, text, fontH, offsetY);

                offsetY = offsetY + fontH;

                // With left bubbles, the bubble is placed at x = 10 before the text. With right
                // bubbles, it goes after the text at the right margin, 5px lower. Bubbles appear
                // only on a paragraph's first line.
                if (ReaderStyle.getInstance().isLeftDalvoriaEnabled()) {
                    if (linePage.isFirstLine()) {
                        drawDalvoriaWithFlag(canvas, 10, offsetY,
                                charWidth2, linePage.getTalkRow(),
                                getRowTalkCount(linePage.getTalkRow()), true);
                    }
                    canvas.drawText(StringUtils.toDisplayText(text), startX, offsetY, paint);
                } else {
                    canvas.drawText(StringUtils.toDisplayText(text), startX, offsetY, paint);
                    if (linePage.isFirstLine()) {
                        drawDalvoriaWithFlag(canvas, fWidth - rightEndX, offsetY + 5,
                                charWidth2, linePage.getTalkRow(),
                                getRowTalkCount(linePage.getTalkRow()), false);
                    }
                }
                drawSelectionHandles(canvas, rectF, linePage);
                offsetY = offsetY + paddingH;
            }
            // The divider spans from the left margin to the same inset from the right edge.
            canvas.drawLine(startX, offsetY, fWidth - startX, offsetY,
                    paint);
            offsetY = offsetY + paddingH;
        }

        if (!contentList.isEmpty()) {
            int charWidth = PaintUtils.getCharWidth(paint2);
            int len = contentList.size();
            for (int i = 0; i < len; i++) {
                PageSegment linePage = contentList.get(i);
                // 图片
                if (linePage.isImage()) {
                    // Images are scaled by computeImageScale and rounded up. Default-size images
                    // are loaded at full size and resized after loading; the others are loaded
                    // directly at w by h.
                    float fitScale = ReaderLayout.getInstance()
                            .computeImageScale(linePage.getImageWidth(), linePage.getImageHeight());
                    int h = (int) Math.ceil(linePage.getImageHeight() * fitScale);
                    int w = (int) Math.ceil(linePage.getImageWidth() * fitScale);
                    Bitmap bitmap;
                    if (linePage.isDefaultImageSize()) {
                        bitmap = ImageCache.getInstance()
                                .loadBitmap(novelId, linePage.getImageUrl());
                    } else {
                        bitmap = ImageCache.getInstance()
                                .loadScaledBitmap(novelId, linePage.getImageUrl(), w, h);
                    }
                    Rect rect = new Rect(startX, offsetY, startX + w, offsetY + h);
                    RectF elementRect = new RectF(rect);
                    int drawHeight = h;
                    // No bitmap yet: the box is filled with the text paint and a square
                    // placeholder of side sw = ceil(1024 × fitImageScale(w, h, 1024, 1024)) is
                    // centred in it, with offsets clamped to 0 when the square is larger than the
                    // box.
                    if (bitmap == null) {
                        canvas.drawRect(rect, ReaderLayout.getInstance().getTextPaint());
                        int sw = (int) Math.ceil(1024 * ReaderLayout.getInstance()
                                .fitImageScale(w, h, 1024, 1024));
                        int offsetX = (w - sw) / 2;
                        if (offsetX < 0)
                            offsetX = 0;
                        int offsetYY = (h - sw) / 2;
                        if (offsetYY < 0)
                            offsetYY = 0;
                        rect = new Rect(
                                startX + offsetX, offsetY + offsetYY, startX + sw + offsetX,
                                offsetY + sw + offsetYY);
                        if (AppUtils.isNetworkAvailable()) {
                            // With a network and getNetworkType() returning 1, a download starts
                            // and the loading image is shown (element code 4). Otherwise the
                            // wifi-only setting chooses between a click-to-load image (code 5) and
                            // starting the download (code 4). Without a network, the no-network
                            // image is shown (code 6).
                            if (SfReaderApplication.getNetworkType() == 1) {
                                ImageCache.getInstance()
                                        .downloadNovelImage(novelId, linePage.getImageUrl());
                                bitmap = ImageCache.getInstance().getLoadingHolder();
                                hitRects.add(new ReaderElement(4,
                                        elementRect, linePage.getImageUrl(), novelId,
                                        chapterId));
                            } else {
                                if (AppConfigManager2.getInstance()
                                        .isAutoCacheImageWifiOnly()) {
                                    bitmap = ImageCache.getInstance().getClickToLoadHolder();
                                    hitRects.add(
                                            new ReaderElement(5,
                                                    elementRect, linePage.getImageUrl(),
                                                    novelId, chapterId));
                                } else {
                                    ImageCache.getInstance()
                                            .downloadNovelImage(novelId, linePage.getImageUrl());
                                    bitmap = ImageCache.getInstance().getLoadingHolder();
                                    hitRects.add(
                                            new ReaderElement(4,
                                                    elementRect, linePage.getImageUrl(), novelId,
                                                    chapterId));
                                }
                            }
                        } else {
                            bitmap = ImageCache.getInstance().getNoNetworkHolder();
                            hitRects.add(
                                    new ReaderElement(6,
                                            elementRect, linePage.getImageUrl(), novelId,
                                            chapterId));
                        }
                    } else {
                        int imgWidth = w;
                        int imgHeight = h;
                        // For default-size images the scale is recomputed from the loaded bitmap's
                        // own dimensions, the bitmap is fetched again at that size, and the drawn
                        // rectangle and tap rectangle are replaced, so drawHeight follows the real
                        // image.
                        if (linePage.isDefaultImageSize()) {
                            int defaultHeight = bitmap.getHeight();
                            int defaultWidth = bitmap.getWidth();
                            float defaultScale = ReaderLayout.getInstance()
                                    .computeImageScale(defaultWidth, defaultHeight);
                            imgHeight = (int) Math.ceil(defaultHeight * defaultScale);
                            imgWidth = (int) Math.ceil(defaultWidth * defaultScale);
                            bitmap = ImageCache.getInstance()
                                    .loadScaledBitmap(novelId, linePage.getImageUrl(), imgWidth,
                                            imgHeight);
                            rect = new Rect(
                                    startX, offsetY, startX + imgWidth, offsetY + imgHeight);
                            elementRect = new RectF(rect);
                        }
                        drawHeight = imgHeight;

                        String imgPath = ImageCache.getInstance()
                                .getImagePath(novelId, linePage.getImageUrl(), imgWidth, imgHeight);
                        // A loaded image becomes element code 0, carrying the cached file path for
                        // the drawn size.
                        hitRects.add(new ReaderElement(0, elementRect,
                                imgPath, novelId, chapterId));
                    }

                    if (ReaderStyle.getInstance().isLeftDalvoriaEnabled()) {
                        if (linePage.isFirstLine()) {
                            drawDalvoriaWithFlag(canvas, 10, offsetY + 25,
                                    charWidth2, linePage.getTalkRow(),
                                    getRowTalkCount(linePage.getTalkRow()), true);
                        }
                        // A recycled bitmap is skipped rather than drawn. The bubble for an image
                        // row sits 25px below the image top.
                        if (bitmap != null) {
                            if (!bitmap.isRecycled())
                                canvas.drawBitmap(bitmap, null, rect, null);
                        }
                    } else {
                        if (bitmap != null) {
                            if (!bitmap.isRecycled())
                                canvas.drawBitmap(bitmap, null, rect, null);
                        }
                        if (linePage.isFirstLine()) {
                            drawDalvoriaWithFlag(canvas, fWidth - rightEndX, offsetY + 25,
                                    charWidth2, linePage.getTalkRow(),
                                    getRowTalkCount(linePage.getTalkRow()), false);
                        }
                    }
                    // With a placeholder the cursor still moves by the full box height h, so the
                    // layout does not jump once the image arrives.
                    offsetY = offsetY + drawHeight + paddingH;
                } else {
                    // Order per text row: selection background, TTS highlight, optional debug
                    // outline, then the cursor moves to the baseline and the text is drawn over
                    // the rectangles.
                    RectF rectF = drawSelection(canvas, startX, linePage, charWidth2, offsetY);
                    if (rectF != null)
                        hasSelection = true;
                    drawSelectionHighlight(canvas, startX, linePage, charWidth2, offsetY);
                    // The TTS outline rectangle is drawn only when BaseConstants.DEBUG is
                    // set.
                    if (BaseConstants.DEBUG) {
                        drawSelectionRect(canvas, startX, linePage, charWidth2, offsetY);
                    }
                    offsetY = offsetY + charWidth2;

                    if (ReaderStyle.getInstance().isLeftDalvoriaEnabled()) {
                        if (linePage.isFirstLine()) {
                            drawDalvoriaWithFlag(canvas, 10, offsetY + 5,
                                    charWidth2, linePage.getTalkRow(),
                                    getRowTalkCount(linePage.getTalkRow()), true);
                        }
                        canvas.drawText(StringUtils.toDisplayText(linePage.extractText(pagerContent)),
                                startX, offsetY, paint2);
                    } else {
                        canvas.drawText(StringUtils.toDisplayText(linePage.extractText(pagerContent)),
                                startX, offsetY, paint2);
                        if (linePage.isFirstLine()) {
                            drawDalvoriaWithFlag(canvas, fWidth - rightEndX, offsetY + 5,
                                    charWidth2, linePage.getTalkRow(),
                                    getRowTalkCount(linePage.getTalkRow()), false);
                        }
                    }
                    drawSelectionHandles(canvas, rectF, linePage);
                    offsetY = offsetY + paddingH;
                }
            }
        }
        // Only a line that returned a selection rectangle sets hasSelection, so the menu is drawn
        // only when the selection touches this page.
        if (hasSelection) {
            drawShareMenu(canvas);
        }
        canvas.restoreToCount(count1);
    }

    /**
     * Draws lines at thirds of each side, tints the center cell, and adds a ruler at 1/6 of the
     * width with a tick every 100px labeled 0, 1, 2… Only called when BaseConstants.DEBUG is
     * set.
     */
    private void drawGridLines(Canvas c) {
        int count1 = c.save();
        int w = ReaderLayout.getInstance().getViewHeight();
        int h = ReaderLayout.getInstance().getViewWidth();
        float wt = w / 3f;
        float wt2 = w * 2f / 3f;
        c.drawLine(wt, 0, wt, h,
                ReaderLayout.getInstance().getStrokePaint());
        c.drawLine(wt2, 0, wt2, h,
                ReaderLayout.getInstance().getStrokePaint());

        float ht = h / 3f;
        float ht2 = h * 2f / 3f;
        c.drawLine(0, ht, w, ht,
                ReaderLayout.getInstance().getStrokePaint());
        c.drawLine(0, ht2, w, ht2,
                ReaderLayout.getInstance().getStrokePaint());

        RectF rectF = new RectF(wt, ht, wt2, ht2);
        // Sets the colour on the shared paint from getTalkBgPaint and leaves it set after
        // returning.
        Paint paint = ReaderLayout.getInstance().getTalkBgPaint();
        paint.setColor(StringUtils.getColor(com.calvitra.braberio.R.color.main_color_orange_44));
        c.drawRect(rectF, paint);

        wt = w / 6f;
        c.drawLine(wt, 0, wt, h,
                ReaderLayout.getInstance().getStrokePaint());

        int i = 0;
        for (int j = 0; j < h; j += 100) {
            c.drawLine(wt, j, wt + 10, j,
                    ReaderLayout.getInstance().getStrokePaint());
            c.drawText("" + i, wt + 10, j + 10,
                    ReaderLayout.getInstance().getStrokePaint());
            i += 1;
        }
        c.restoreToCount(count1);
    }

    /**
     * Outlines the TTS range on one line with the stroke paint, using the same four overlap cases
     * as drawSelectionHighlight. Unlike that method it always draws: with no overlap the outline
     * covers the whole row, text length plus one character wide.
     */
    private void drawSelectionRect(Canvas c, int startX, PageSegment linePage, int fontH,
            int yStart) {
        int startPos = TtsState.getInstance().getStartPos();
        int endPos = TtsState.getInstance().getEndPos();
        int charWidth = PaintUtils.getCharWidth(ReaderLayout.getInstance().getBasePaint());
        int width = linePage.extractText(pagerContent).length() + 1;
        int rowWidth = width * charWidth;
        int rowHeight = fontH;
        int x = startX;
        int x1 = startX + rowWidth;
        int y1 = yStart + rowHeight;

        if (startPos > linePage.getStartPos() && endPos < linePage.getEndPos()) {
            x = startX + (startPos - linePage.getStartPos()) * charWidth;
            x1 = startX + (endPos - linePage.getStartPos()) * charWidth;
        } else if (startPos <= linePage.getStartPos() && endPos >= linePage.getEndPos()) {
            x1 = startX + (linePage.getEndPos() - linePage.getStartPos()) * charWidth;
        } else if (startPos > linePage.getStartPos() && startPos < linePage.getEndPos()
                && endPos >= linePage.getEndPos()) {
            x = startX + (startPos - linePage.getStartPos()) * charWidth;
            x1 = startX + (linePage.getEndPos() - linePage.getStartPos()) * charWidth;
        } else if (startPos <= linePage.getStartPos() && endPos > linePage.getStartPos()
                && endPos < linePage.getEndPos()) {
            x1 = startX + (endPos - linePage.getStartPos()) * charWidth;
        }
        c.drawRect(x, yStart, x1, y1,
                ReaderLayout.getInstance().getStrokePaint());
    }

    /**
     * Premium users get neither header nor footer. The line-drawing code likewise starts at y = 0
     * for them.
     */
    private void drawPageDecorations(Canvas canvas) {
        if (canvas == null) return;
        if (pagerContent == null) return;
        if (ReaderSession.isPremiumUser()) return;
        drawHeaderBar(canvas);
        drawBackground(canvas);
    }

    /**
     * Draws a left-side comment bubble with its bottom at startY, shifted right by
     * getTalkIconPadding. A count of 1 to 9 is drawn left of the centre by padL, 10 to 99 starts
     * at padL, and 100 or more shows "99+". A count of 0 or less draws no text. The tap area is
     * three bubbles wide and three tall, centred on the bubble, added as type seven with the row
     * and count.
     */
    private void drawDalvoriaLeft(Canvas c, int startX, int startY, int fontH, int row, int num) {
        Paint paint = ReaderLayout.getInstance().getTalkPaint();
        int talkFontSize = ReaderLayout.getInstance().getTalkFontSize();
        int left = startX + ReaderLayout.getInstance().getTalkIconPadding();

        int w = talkNoneBubble.getWidth();
        int h = talkNoneBubble.getHeight();
        // Integer division: (h - talkFontSize) / 2 is truncated before it becomes a float. The
        // baseline is padH up from the bubble bottom, minus another 4px.
        float padH = (h - talkFontSize) / 2;
        RectF rectF = new RectF(left, startY - h, left + w, startY);
        if (num > 0) {
            c.drawBitmap(talkNumBubble, null, rectF, null);
        } else {
            c.drawBitmap(talkNoneBubble, null, rectF, null);
        }
        int offY = (int) (rectF.bottom - padH) - 4;
        // padL is computed in integers as w*5/31. Example: w = 62 gives 10.
        float padL = w * 5 / 31;
        float halfW = w / 2;

        if (num > 0 && num < 10) {
            c.drawText("" + num, rectF.left + halfW - padL, offY, paint);
        } else if (num >= 10 && num < 100) {
            c.drawText("" + num, (int) (rectF.left + padL), offY, paint);
        } else if (num >= 100) {
            c.drawText("99+", rectF.left, offY, paint);
        }

        RectF rectFHit = new RectF(rectF.left - w, rectF.top - h, rectF.right + w,
                rectF.bottom + h);
        hitRects.add(ReaderElement.newTypeSevenWithRow(rectFHit, row, num));
    }

    /**
     * Right-side bubble placed at startX. The count text is centred in the part of the bubble
     * right of padL. Example: w 62, padL 10, text 20px wide gives x = left + 10 + (52 - 20) / 2 =
     * left + 26. The tap area is the same 3×3 bubble region as on the left side.
     */
    private void drawDalvoriaRight(Canvas c, int startX, int startY, int fontH, int row, int num) {
        Paint paint = ReaderLayout.getInstance().getTalkPaint();
        int talkFontSize = ReaderLayout.getInstance().getTalkFontSize();

        int w = talkNoneBubble.getWidth();
        int h = talkNoneBubble.getHeight();
        float padH = (h - talkFontSize) / 2;
        RectF rectF = new RectF(startX, startY - h, startX + w, startY);
        if (num > 0) {
            c.drawBitmap(talkNumBubble, null, rectF, null);
        } else {
            c.drawBitmap(talkNoneBubble, null, rectF, null);
        }
        int offY = (int) (rectF.bottom - padH) - 4;
        float padL = w * 5 / 31;
        float validWidth = w - padL;

        if (num > 0 && num < 10) {
            String strNum = num + "";
            float textWidth = PaintUtils.measureText(paint, strNum);
            float offX = rectF.left + (padL + (validWidth - textWidth) / 2);
            c.drawText(strNum,
                    (int) offX, offY, paint);
        } else if (num >= 10 && num < 100) {
            String strNum = num + "";
            float textWidth = PaintUtils.measureText(paint, strNum);
            float offX = rectF.left + (padL + (validWidth - textWidth) / 2);
            c.drawText(strNum,
                    (int) offX, offY, paint);
        } else if (num >= 100) {
            float textWidth = PaintUtils.measureText(paint, "99+");
            float offX = rectF.left + (padL + (validWidth - textWidth) / 2);
            c.drawText("99+",
                    (int) offX, offY, paint);
        }

        RectF rectFHit = new RectF(rectF.left - w, rectF.top - h, rectF.right + w,
                rectF.bottom + h);
        hitRects.add(ReaderElement.newTypeSevenWithRow(rectFHit, row, num));
    }

    /**
     * Centres the loading text horizontally. Its baseline is at half of getViewWidth() minus the
     * font size.
     */
    private void drawFooterBars(Canvas c) {
        if (pagerContent == null) return;
        String loadingText = pagerContent.getLoadingText();
        loadingText = StringUtils.toDisplayText(loadingText);
        Paint paint3 = ReaderLayout.getInstance().getParagraphPaint();
        float textWidth = paint3.measureText(loadingText);
        int sc = c.save();
        c.drawText(loadingText,
                (ReaderLayout.getInstance().getViewHeight() - textWidth) / 2,
                (ReaderLayout.getInstance().getViewWidth() - ReaderLayout.getInstance()
                        .getFontSize()) / 2f, paint3);
        c.restoreToCount(sc);
    }

    /**
     * Clears the footer strip from bannerRight to the right edge, then draws the progress text
     * right-aligned at the bottom margin, 4px above the centre baseline used by drawBottomBar.
     */
    private void drawFooterText(Canvas c) {
        if (pagerContent != null && c != null) {
            ReaderLayout layout = ReaderLayout.getInstance();
            Paint paint = layout.getDarkGrayPaint();
            int count = c.save();
            c.clipRect(new RectF(bannerRight, layout.getViewWidth() - layout.getSideMargin(),
                    layout.getViewHeight(), layout.getViewWidth()));
            c.drawColor(StringUtils.getColor(ReaderLayout.getInstance().getBgColor()));
            c.restoreToCount(count);
            int count1 = c.save();
            String footerText = pagerContent.getProgressText();
            float textWidth = paint.measureText(footerText);
            c.drawText(footerText, layout.getViewHeight() - textWidth - layout.getBottomMargin(),
                    layout.getViewWidth() - layout.getSideMargin() / 2 + paint.getTextSize() / 2 - 4,
                    paint);
            c.restoreToCount(count1);
        }
    }

    /**
     * Picks one of the eight battery images from pagerContent.getFontSize() in steps of 12.5 and
     * passes it to drawBottomBar. Example: 100 gives index 7, 99.9 or any value above 100 gives 6,
     * 80 gives 5, anything below 25 gives 0, and negative or NaN values fall to the last branch
     * and also give 0.
     */
    private void drawBattery(Canvas c) {

        if (pagerContent == null) return;
        if (c == null) return;

        loadElectricityIcons();

        float batteryLevel = pagerContent.getFontSize();

        Bitmap batteryIcon = null;

        if (batteryLevel == 100.0f) {
            batteryIcon = electricityIcons[7];
        } else if (batteryLevel >= 87.5 && batteryLevel != 100.0f) {
            batteryIcon = electricityIcons[6];
        } else if (batteryLevel >= 75.0f && batteryLevel < 87.5) {
            batteryIcon = electricityIcons[5];
        } else if (batteryLevel >= 62.5 && batteryLevel < 75.0f) {
            batteryIcon = electricityIcons[4];
        } else if (batteryLevel >= 50.0f && batteryLevel < 62.5) {
            batteryIcon = electricityIcons[3];
        } else if (batteryLevel >= 37.5 && batteryLevel < 50.0f) {
            batteryIcon = electricityIcons[2];
        } else if (batteryLevel >= 25.0f && batteryLevel < 37.5) {
            batteryIcon = electricityIcons[1];
        } else if (batteryLevel >= 12.5 && batteryLevel < 25.0f) {
            batteryIcon = electricityIcons[0];
        } else if (batteryLevel >= 0.0f && batteryLevel <= 12.5) {
            batteryIcon = electricityIcons[0];
        } else {
            batteryIcon = electricityIcons[0];
        }

        drawBottomBar(c, batteryIcon);
    }

    /**
     * Draws the selection background only while TextSelector is active on this page's chapter.
     * Title lines use the taller variant with the title paint's character width. Returns the drawn
     * rectangle, or null when the line is not selected.
     */
    private RectF drawSelection(Canvas c, int startX, PageSegment linePage, int fontH,
            int yStart) {
        if (TextSelector.getInstance()
                .isActive()
                && TextSelector.getInstance()
                .getShareChapterId() == pagerContent.getChapter()
                .getChapterId()) {
            int startPos = TextSelector.getInstance()
                    .getShareStartPos();
            int endPos = TextSelector.getInstance()
                    .getShareEndPos();
            if (linePage.isTitle()) {
                return drawSelectionRangeTall(c, startX, linePage, fontH, yStart, startPos,
                        endPos);
            }
            return drawSelectionRange(c, startX, linePage, fontH, yStart, startPos, endPos);
        }
        return null;
    }

    /**
     * Same four overlap cases as the TTS highlight, using TextSelector's positions and the base
     * paint's fixed character width. It pads 3px above and 6px below, paints with the
     * share-selected paint and returns the rectangle for drawSelectionHandles.
     */
    private RectF drawSelectionRange(Canvas c, int startX, PageSegment linePage, int fontH,
            int yStart, int startPos, int endPos) {
        boolean highLight = false;

        int charWidth = PaintUtils.getCharWidth(ReaderLayout.getInstance()
                .getBasePaint());
        int width = linePage.extractText(pagerContent)
                .length() + 1;
        int rowWidth = width * charWidth;
        int rowHeight = fontH;
        int x = startX;
        int x1 = startX + rowWidth;
        int y1 = yStart + rowHeight;
        if (startPos > linePage.getStartPos() && endPos < linePage.getEndPos()) {
            highLight = true;
            x = startX + (startPos - linePage.getStartPos()) * charWidth;
            x1 = startX + (endPos - linePage.getStartPos()) * charWidth;
        } else if (startPos <= linePage.getStartPos() && endPos >= linePage.getEndPos()) {
            highLight = true;
            x1 = startX + (linePage.getEndPos() - linePage.getStartPos()) * charWidth;
        } else if (startPos > linePage.getStartPos() && startPos < linePage.getEndPos()
                && endPos >= linePage.getEndPos()) {
            highLight = true;
            x = startX + (startPos - linePage.getStartPos()) * charWidth;
            x1 = startX + (linePage.getEndPos() - linePage.getStartPos()) * charWidth;
        } else if (startPos <= linePage.getStartPos() && endPos > linePage.getStartPos()
                && endPos < linePage.getEndPos()) {
            highLight = true;
            x1 = startX + (endPos - linePage.getStartPos()) * charWidth;
        }
        if (highLight) {
            RectF rectF = new RectF(x, yStart - 3, x1, y1 + 6);
            c.drawRect(rectF, ReaderLayout.getInstance()
                    .getShareSelectedPaint());
            return rectF;
        }

        return null;
    }

    /**
     * Draws the drag handles and hands their touch areas to TextSelector. rectF is non-null only
     * for lines that overlap the selection, so the start test passes only on the first selected
     * line and the end test only on the last; a single-line selection gets both.
     */
    private void drawSelectionHandles(Canvas c, RectF rectF, PageSegment linePage) {
        if (rectF == null)
            return;

        loadDragIcons();

        int startShare =
                TextSelector.getInstance()
                        .getShareStartPos();
        int endShare = TextSelector.getInstance()
                .getShareEndPos();
        if (startShare >= linePage.getStartPos()) {
            if (dragLeftIcon != null) {
                int tugW = dragLeftIcon.getWidth();
                int tugH = dragLeftIcon.getHeight();

                // The left handle hangs above and left of the selection's top-left corner. Its
                // touch area adds one more handle size to the left and upward.
                RectF tugRect = new RectF(rectF.left - tugW, rectF.top - tugH, rectF.left,
                        rectF.top);

                RectF hitRectF =
                        new RectF(tugRect.left - tugW, tugRect.top - tugH, tugRect.right,
                                tugRect.bottom);
                TextSelector.getInstance()
                        .setLeftChunkRect(hitRectF);

                c.drawBitmap(dragLeftIcon, null, tugRect, null);
            }
        }
        if (endShare <= linePage.getEndPos()) {
            if (dragRightIcon != null) {
                int tugW = dragRightIcon.getWidth();
                int tugH = dragRightIcon.getHeight();
                // The right handle hangs below and right of the bottom-right corner. Its touch
                // area reaches up to the selection top and one more handle width to the right.
                RectF tugRect =
                        new RectF(rectF.right, rectF.bottom, rectF.right + tugW,
                                rectF.bottom + tugH);

                RectF hitRectF =
                        new RectF(tugRect.left, rectF.top, tugRect.right + tugW,
                                tugRect.bottom);
                TextSelector.getInstance()
                        .setRightChunkRect(hitRectF);

                c.drawBitmap(dragRightIcon, null, tugRect, null);
            }
        }
    }

    /**
     * Draws the selection menu when TextSelector reports it shown: above the first selected line
     * if it fits, else below the last one, else centred on the page. A small triangle of width
     * paddingH and height paddingV points toward the text. The final rectangle goes to
     * setShareMenuRect for hit-testing. It changes the shared text paint's colour, leaving it
     * white.
     */
    private void drawShareMenu(Canvas c) {
        if (TextSelector.getInstance()
                .isMenuShown()) {
            RectF leftRect = TextSelector.getInstance()
                    .getFirstLineRect();
            RectF rightRect = TextSelector.getInstance()
                    .getLastLineRect();
            if (leftRect == null && rightRect == null)
                return;
            int topMargin = ReaderLayout.getInstance()
                    .getHeaderHeight() + ReaderLayout.getInstance()
                    .getTopOffset();
            topMargin = ReaderSession.isPremiumUser() ? 0 : topMargin;
            int mainWidth = ReaderLayout.getInstance()
                    .getViewHeight();
            int w = ReaderLayout.getInstance()
                    .getViewWidth();
            int width = TextSelector.getInstance()
                    .getViewWidth();
            int menuW = TextSelector.getInstance()
                    .getMenuWidth();
            int menuH = TextSelector.getInstance()
                    .getMenuHeight();
            int paddingH = TextSelector.getInstance()
                    .getPaddingH();
            int paddingV = TextSelector.getInstance()
                    .getPaddingV();

            Paint paint = ReaderLayout.getInstance()
                    .getTextPaint();
            paint.setColor(Color.BLACK);
            float textSize = paint.getTextSize();

            float topY = 0, bottomY = 0;
            if (leftRect != null) {
                // Example: first line top 500, paddingV 20, menuH 100 and topMargin 150 give topY
                // 230, so the menu spans 230 to 330. A result of 0 or less means there is no room
                // above.
                topY = leftRect.top - paddingV - menuH - topMargin;
            }
            if (rightRect != null) {
                // Room below is measured from the last line's bottom to the bottom of the page,
                // less the same padding, menu height and top margin.
                bottomY = w - rightRect.bottom - paddingV - menuH - topMargin;
            }

            float midX = mainWidth / 2;
            float midY = w / 2;
            float midMW = menuW / 2;
            float midMH = menuH / 2;
            float midPH = paddingH / 2;
            float roundSmall = menuH / 5;

            Path path = new Path();
            RectF rectF;
            if (topY > 0) {
                rectF =
                        new RectF(midX - midMW, topY, midX + midMW, topY + menuH);
                c.drawRoundRect(rectF, roundSmall, roundSmall, paint);

                float startX = rectF.width() / 2 - midPH + rectF.left;
                float startY = rectF.bottom;
                path.moveTo(startX, startY);
                path.lineTo(startX + paddingH, startY);
                path.lineTo(startX + midPH, startY + paddingV);
                path.close();
                c.drawPath(path, paint);

            } else if (bottomY > 0) {
                rectF =
                        new RectF(midX - midMW, w - bottomY - menuH, midX + midMW, w - bottomY);
                c.drawRoundRect(rectF, roundSmall, roundSmall, paint);

                float startX = rectF.width() / 2 - midPH + rectF.left;
                float startY = rectF.top;
                path.moveTo(startX + midPH, startY - paddingV);
                path.lineTo(startX + paddingH, startY);
                path.lineTo(startX, startY);
                path.close();
                c.drawPath(path, paint);

            } else {
                rectF =
                        new RectF(midX - midMW, midY - midMH, midX + midMW, midY + midMH);

                c.drawRoundRect(rectF, roundSmall, roundSmall, paint);
            }

            // The four labels (share, dalvoria, report, cancel) go in quarter-width cells
            // separated by lines. They are shifted by half of TextSelector's view width.
            paint.setColor(Color.WHITE);
            float textLeft = rectF.left;
            float halfWidth = width / 2;
            float x1 = menuW / 4 + textLeft + halfWidth;
            float x2 = menuW * 2 / 4 + textLeft + halfWidth;
            float x3 = textLeft + menuW * 3 / 4 + halfWidth;

            float y = rectF.top + midMH + textSize / 2 - roundSmall / 2;

            float p1x = rectF.left + rectF.width() / 4;
            float p2x = rectF.left + rectF.width() * 2 / 4;
            float p3x = rectF.left + rectF.width() * 3 / 4;

            c.drawText(StringUtils.getString(R.string.share), textLeft + halfWidth,
                    y, paint);
            c.drawLine(p1x, rectF.top, p1x, rectF.bottom, paint);

            c.drawText(StringUtils.getString(R.string.dalvoria), x1, y,
                    paint);
            c.drawLine(p2x, rectF.top, p2x, rectF.bottom, paint);

            c.drawText(StringUtils.getString(R.string.report),
                    x2, y, paint);
            c.drawLine(p3x, rectF.top, p3x, rectF.bottom, paint);

            c.drawText(StringUtils.getString(R.string.cancel), x3, y, paint);
            TextSelector.getInstance()
                    .setShareMenuRect(rectF);
        }
    }

    /**
     * Title-line variant of drawSelectionRange. It uses the title paint's character width and
     * extends 12px below the row instead of 6px.
     */
    private RectF drawSelectionRangeTall(Canvas c, int startX, PageSegment linePage, int fontH,
            int yStart, int startPos, int endPos) {
        boolean highLight = false;
        int charWidth = PaintUtils.getCharWidth(ReaderLayout.getInstance()
                .getTitlePaint());
        int width = linePage.extractText(pagerContent)
                .length() + 1;
        int rowWidth = width * charWidth;
        int rowHeight = fontH;
        int x = startX;
        int x1 = startX + rowWidth;
        int y1 = yStart + rowHeight;
        if (startPos > linePage.getStartPos() && endPos < linePage.getEndPos()) {
            highLight = true;
            x = startX + (startPos - linePage.getStartPos()) * charWidth;
            x1 = startX + (endPos - linePage.getStartPos()) * charWidth;
        } else if (startPos <= linePage.getStartPos() && endPos >= linePage.getEndPos()) {
            highLight = true;
            x1 = startX + (linePage.getEndPos() - linePage.getStartPos()) * charWidth;
        } else if (startPos > linePage.getStartPos() && startPos < linePage.getEndPos()
                && endPos >= linePage.getEndPos()) {
            highLight = true;
            x = startX + (startPos - linePage.getStartPos()) * charWidth;
            x1 = startX + (linePage.getEndPos() - linePage.getStartPos()) * charWidth;
        } else if (startPos <= linePage.getStartPos() && endPos > linePage.getStartPos()
                && endPos < linePage.getEndPos()) {
            highLight = true;
            x1 = startX + (endPos - linePage.getStartPos()) * charWidth;
        }
        if (highLight) {
            RectF rectF =
                    new RectF(x, yStart - 3, x1, y1 + 12);
            c.drawRect(rectF, ReaderLayout.getInstance()
                    .getShareSelectedPaint());
            return rectF;
        }
        return null;
    }

    /**
     * Draws nothing while bubbles are hidden in ReaderStyle; otherwise the flag chooses the left
     * or right bubble drawing.
     */
    private void drawDalvoriaWithFlag(Canvas canvas, int x, int y, int fontH, int talkRow,
            int talkCount, boolean leftDalvoriaEnabled) {
        if (ReaderStyle.getInstance().isDalvoriaHidden()) {
            return;
        }
        if (leftDalvoriaEnabled) {
            drawDalvoriaLeft(canvas, x, y, fontH, talkRow, talkCount);
        } else {
            drawDalvoriaRight(canvas, x, y, fontH, talkRow, talkCount);
        }
    }

    /**
     * Fills the page area with the background colour only; hitRects and pagerContent are left
     * untouched.
     */
    public void drawBlankPage(Canvas c) {
        int w = ReaderLayout.getInstance().getViewHeight();
        int h = ReaderLayout.getInstance().getViewWidth();
        int count = c.save();
        c.clipRect(0, 0, w, h);
        c.drawColor(StringUtils.getColor(ReaderLayout.getInstance().getBgColor()));
        c.restoreToCount(count);
    }

    /**
     * Entry point that draws a whole page and publishes its tap areas. The order is fixed: reset
     * hitRects, clip and fill the background, header and footer, the state-specific body, then
     * setElements. A null page returns before any save, so nothing is drawn and nothing is
     * published. States other than the three handled get only the background and decorations.
     */
    public void drawPage(Canvas c, PagerContent pc) {
        hitRects = new ArrayList<>();

        if (pc == null) {
            L.e("->");
            return;
        }

        pagerContent = pc;

        int w = ReaderLayout.getInstance().getViewHeight();
        int h = ReaderLayout.getInstance().getViewWidth();
        int count = c.save();
        c.clipRect(0, 0, w, h);
        c.drawColor(StringUtils.getColor(ReaderLayout.getInstance().getBgColor()));

        if (BaseConstants.DEBUG) {
            c.drawRect(2, 2, w - 4, h - 4,
                    ReaderLayout.getInstance().getStrokePaint());
        }

        // Decorations go first so the body draws over the background. Only drawHeaderBar and
        // drawBattery write bannerRight before drawFooterText reads it.
        drawPageDecorations(c);

        if (pc.getState() == PageState.EMPTY) {
            drawLineList(c);
            drawFooterBars(c);
        } else if (pc.getState() == PageState.SPECIAL) {
            // drawLineList must precede drawOrderPanel, because the panel is positioned from the
            // lineY it leaves.
            drawLineList(c);
            drawOrderPanel(c);
        } else if (pc.getState() == PageState.CONTENT) {
            drawPageLines(c);
        }

        if (BaseConstants.DEBUG) {
            drawGridLines(c);
        }
        c.restoreToCount(count);
        // The same list built during this call is handed over, including elements from every
        // helper that ran.
        pagerContent.setElements(hitRects);
    }
}
