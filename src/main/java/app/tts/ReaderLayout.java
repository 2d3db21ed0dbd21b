/*
 * Holds one shared set of page metrics, colors and Paint objects for the reader, computed from the
 * screen size and the current ReaderStyle settings. The constructor runs initLayout, which passes
 * the screen size to applyLayout. That method sets margins, notch offsets, view and content sizes
 * and line counts, then fills the fixed dimensions and colors and the per-page character bound.
 * Most Paint getters build their Paint on first use from the values current at that moment and
 * reuse it afterwards. For that reason resetStyle clears the text paints and reruns the layout
 * before it posts a refresh event.
 */
package app.tts;

import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.pridevik.L;
import com.calvitra.SfReaderApplication;

import java.util.regex.Pattern;


import app.event.model.PayloadValue;

import app.reader.AppConfigManager2;

import app.util3.PaintUtils;
import app.util3.ResourceUtils;
import app.util3.NotchHelper;
import app.util3.DensityUtils;
import app.util3.NotchUtils;

import app.reader.style.ReaderStyle;

import app.support.ReaderStyleSettings;

/**
 * 阅读界面相关的风格、布局、样式、大小等
 *
 */
public class ReaderLayout {
    // 图片正则
    public static Pattern IMG_PATTERN = Pattern.compile("(\\[img(=(\\d+),(\\d+))?])(.*?)(\\[/img])");
    private int titleBarHeight;
    // 内容的预留侧边距
    private int sideMargin;
    // 页眉/页尾的高度
    private int headerHeight;
    /**
     * Reset to 22dp on every applyLayout before any offset is added, so repeated layouts do not
     * stack offsets.
     */
    private int topMargin;
    private int bottomMargin;
    private int indentWidth;
    // 视图宽度
    private int viewWidth;
    // 视图高度
    private int viewHeight;
    // 内容的可显示高度
    private int contentHeight;
    private int lineSpacing;
    /**
     * Number of lines that fit across contentWidth, each line taking textSize plus lineSpacing
     * pixels.
     */
    private int linesPerPage;

    /**
     * Number of text rows that fit down contentHeight: the integer quotient plus one.
     */
    private int linesPerColumn;
    private int categoryColor;
    private int textSize;
    private int fontSize;
    // 书籍的背景色
    private int bgColor;
    // 书籍的文字颜色
    private int textColor;
    private int selectedIndex;
    private int vipBgHeight;
    private int popupWidth;
    private int gapSize;
    private Paint basePaint;
    private Paint typefacePaint;
    private Paint paragraphPaint;
    private Paint hintPaint;
    private Paint rectLinePaint;
    private Paint emphasisPaint;
    // 内容宽度
    private int contentWidth;
    private Paint titlePaint;
    private Paint darkGrayPaint;
    private int bgGrayColor;
    private Paint textPaint;
    private int topOffset;
    private int bottomOffset;
    private Paint strokePaint;
    private int talkIconWidth;
    private int talkIconRadius;
    // 读帖的文字大小
    private int talkFontSize;
    private Paint talkPaint;
    private Paint talkBgPaint;
    private int tagTextColor;
    // 拖动选择paint
    private Paint shareSelectedPaint;
    private Paint drawBgPaint;
    private int talkTitleSize;
    private int talkIconPadding;
    private int boxTitleColor;
    private int vipTipColor;
    private int moneyBagColor;
    private int highlightColor;
    /**
     * Zero means not yet computed. computeMaxCharCount fills it only once, so later layout changes
     * keep the first value.
     */
    private int maxCharCount = 0;

    /**
     * applyLayout resets it to 1, and no other method in this class assigns it.
     */
    private float scale;

    /**
     * The layout is computed as soon as the single instance is created.
     */
    private ReaderLayout() {
        initLayout();
    }

    private static ReaderLayout instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ReaderLayout getInstance() {
        if (instance == null) {
            instance = new ReaderLayout();
        }
        return instance;
    }



    @ColorInt
    public static int withAlpha(@ColorInt int color, float alpha) {
        // Scales the color's existing alpha instead of replacing it. For example, an opaque color
        // (255) with alpha 0.1 gives round(25.5) = 26, while the RGB channels are kept.
        int a = Math.round(Color.alpha(color) * alpha);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(a, r, g, b);
    }



    /**
     * Estimates an upper bound on the characters per page at the smallest font. It makes two
     * estimates, one with lines along the long side and one with lines along the short side, and
     * keeps the larger. One axis is divided by the font height and the other by font size plus
     * minimum line space.
     */
    private void computeMaxCharCount() {
        // 避免每次都重复计算
        if (maxCharCount == 0) {
            Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG);
            int fontSize = DensityUtils.dp2px(SfReaderApplication.getInstance(), ReaderStyle.getInstance().getMinFontSize());
            pt.setTextSize(fontSize);
            pt.setAntiAlias(true);
            int textHeight = PaintUtils.getFontHeight(pt);
            int shortSide = SfReaderApplication.shortSide;
            int longSide = SfReaderApplication.longSide;
            // 短边每行最小字数*长边最低行数=单页最多字数N
            int maxCharCountPerLine = (int) Math.ceil(shortSide * 1.0 / textHeight);
            int maxLinePerPage = (int) Math.ceil(longSide * 1.0 / (
                    fontSize + ReaderStyle.getInstance().getMinLineSpace()));
            // 长边行数*短边每行最多字数=单页最多字数N
            int maxLinePerPage1 = (int) Math.ceil(longSide * 1.0 / textHeight);
            int maxCharCountPerLine1 = (int) Math.ceil(shortSide * 1.0 / (
                    fontSize + ReaderStyle.getInstance().getMinLineSpace()));
            int maxCharCount1 = maxCharCountPerLine * maxLinePerPage;
            int maxCharCount2 = maxLinePerPage1 * maxCharCountPerLine1;
            // Example: short side 1080, long side 2340, text height 40, font size 36, minimum line
            // space 10. The first estimate is 27 × ceil(2340/46) = 27 × 51 = 1377. The second is
            // ceil(2340/40) × ceil(1080/46) = 59 × 24 = 1416. The result is 1416.
            maxCharCount = maxCharCount1 > maxCharCount2 ? maxCharCount1 : maxCharCount2;
        }

        // Logs on every call, including calls where the cached value is kept.
        L.e("maxCharCountPerPage = " + maxCharCount);
    }

    public int getMaxCharCount() {
        return maxCharCount;
    }

    public Paint getTextPaint() {
        // A fixed 16dp black paint that does not depend on ReaderStyle. resetStyle does not clear
        // it.
        if (textPaint == null) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            int max = DensityUtils.dp2px(SfReaderApplication.getInstance(), 16);
            textPaint.setTextSize(max);
            textPaint.setAntiAlias(true);
            textPaint.setColor(Color.BLACK);
        }
        return textPaint;
    }

    public int getLinesPerPage() {
        return linesPerPage;
    }

    public String getCacheKey() {
        // The key changes whenever content height, content width, line spacing or text size
        // changes. These values fill the four placeholders in that order.
        return String.format("oprckp_w_%d_h_%d_l_%d_f_%d",
                contentHeight,
                contentWidth,
                lineSpacing,
                textSize
        );
    }


    public Paint getHintPaint() {
        if (hintPaint == null) {
            hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            hintPaint.setTextSize(DensityUtils.dp2px(SfReaderApplication.getInstance(), 10));
            hintPaint.setAntiAlias(true);
            // textColor is passed through ResourceUtils.getColor, and the resolved color keeps 10%
            // of its alpha.
            hintPaint.setColor(withAlpha(ResourceUtils.getColor(textColor), 0.1f));
        }
        return hintPaint;
    }

    public Paint getTypefacePaint() {
        if (typefacePaint == null) {
            typefacePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            typefacePaint.setTextSize(DensityUtils.dp2px(SfReaderApplication.getInstance(), 14));
            typefacePaint.setAntiAlias(true);
            typefacePaint.setTypeface(AppConfigManager2.getInstance().getIconTypeface());
            typefacePaint.setColor(ResourceUtils.getColor(textColor));
        }
        return typefacePaint;
    }

    public int getLinesPerColumn() {
        return linesPerColumn;
    }

    public Paint getShareSelectedPaint() {
        if (shareSelectedPaint == null) {
            shareSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Takes the textSize current at first creation. resetStyle does not clear this paint,
            // so later size changes do not reach it.
            shareSelectedPaint.setTextSize(textSize);
            shareSelectedPaint.setAntiAlias(true);
            shareSelectedPaint.setColor(ResourceUtils.getColor(com.calvitra.braberio.R.color.txt_share_seleted_bg));
            shareSelectedPaint.setStyle(Paint.Style.FILL);
        }
        return shareSelectedPaint;
    }

    public Paint getTalkBgPaint() {
        if (talkBgPaint == null) {
            talkBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            talkBgPaint.setAntiAlias(true);
            talkBgPaint.setColor(ResourceUtils.getColor(com.calvitra.braberio.R.color.talk_icon_bg));
            talkBgPaint.setStyle(Paint.Style.FILL);
        }
        return talkBgPaint;
    }

    public int getTalkFontSize() {
        return talkFontSize;
    }

    public int getTalkIconPadding() {
        return talkIconPadding;
    }

    public int getTalkIconRadius() {
        return talkIconRadius;
    }

    public int getTalkIconWidth() {
        return talkIconWidth;
    }

    public Paint getTalkPaint() {
        if (talkPaint == null) {
            talkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Takes talkFontSize at first creation. Values set later through setTalkFontSize do
            // not change a paint that already exists.
            talkPaint.setTextSize(talkFontSize);
            talkPaint.setAntiAlias(true);
            talkPaint.setColor(Color.WHITE);
        }
        return talkPaint;
    }

    public Paint peekTalkBgPaint() {
        // Unlike getTalkBgPaint, this creates nothing and returns null until the paint has been
        // built or set.
        return talkBgPaint;
    }

    public int getTalkTitleSize() {
        return talkTitleSize;
    }

    public Paint getTitlePaint() {
        if (titlePaint == null) {
            Paint baseStyle = getBasePaint();
            titlePaint = new Paint(baseStyle);
            // The title is drawn 6 pixels larger than body text, starting from a copy of the base
            // paint's settings.
            titlePaint.setTextSize(baseStyle.getTextSize() + 6);
        }
        return titlePaint;
    }

    public Paint getRectLinePaint() {
        if (rectLinePaint == null) {
            rectLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            rectLinePaint.setColor(ResourceUtils.getColor(com.calvitra.braberio.R.color.image_layout_rect_line));
            rectLinePaint.setStyle(Paint.Style.STROKE);
        }
        return rectLinePaint;
    }

    public Paint getDrawBgPaint() {
        if (drawBgPaint == null) {
            drawBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            drawBgPaint.setTextSize(textSize);
            drawBgPaint.setAntiAlias(true);
            drawBgPaint.setColor(ResourceUtils.getColor(com.calvitra.braberio.R.color.ttr_draw_bg));
            drawBgPaint.setStyle(Paint.Style.FILL);
        }
        return drawBgPaint;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getVipBgHeight() {
        return vipBgHeight;
    }

    /**
     * Vertical middle of the VIP panel's background, measured from its top.
     */
    public int getPanelCenterY() {
        // Integer division rounds down, so 399 px gives 199.
        return vipBgHeight / 2;
    }

    public int getPopupWidth() {
        return popupWidth;
    }

    public int getTagTextColor() {
        return tagTextColor;
    }

    public int getIndentWidth() {
        return indentWidth;
    }

    public int getVipTipColor() {
        return vipTipColor;
    }

    public int getBottomBarHeight() {
        return bottomBarHeight;
    }

    public int getBoxTitleColor() {
        return boxTitleColor;
    }

    public int getMoneyBagColor() {
        return moneyBagColor;
    }

    /**
     * 根据最小边适应图片，返回缩放系数
     */
    public float fitImageScale(int maxWidth, int maxHeight, int width, int height) {
        // Only shrinks, never enlarges. Both dimensions are compared with the shorter of the two
        // limits. Example: limits 600×900 and image 1200×300 give minSide 600, scaleW 0.5 and
        // scaleH 1, so the result is 0.5.
        float scaleW = 1.0F;
        float scaleH = 1.0F;
        int minSide = Math.min(maxWidth, maxHeight);
        //根据短边来缩放
        if (minSide < width) {
            scaleW = minSide * 1.0F / width;
        }
        if (minSide < height) {
            scaleH = minSide * 1.0F / height;
        }
        return Math.min(scaleW, scaleH);
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    /**
     * 查询出缩放比例
     *
     * @return 图片缩放比率
     */
    public float computeImageScale(int width, int height) {
        float scaleW = 1.0F;
        float scaleH = 1.0F;
        // Same rule as fitImageScale, with the content area as the limits.
        int minSide = Math.min(contentWidth, contentHeight);
        //根据短边来缩放
        if (minSide < width) {
            scaleW = minSide * 1.0F / width;
        }
        if (minSide < height) {
            scaleH = minSide * 1.0F / height;
        }
        return Math.min(scaleW, scaleH);
    }

    public int getGapSize() {
        return gapSize;
    }

    public int getBgColor() {
        return bgColor;
    }

    /**
     * 分类Text或Tag颜色
     *
     * @return color
     */
    public int getCategoryColor() {
        return categoryColor;
    }

    public int getContentWidth() {
        return contentWidth;
    }

    public int getBgGrayColor() {
        return bgGrayColor;
    }

    public Paint getBasePaint() {
        if (basePaint == null) {
            basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Text size and color are captured here. resetStyle nulls this paint so that the next
            // call rebuilds it with the new values.
            basePaint.setTextSize(textSize);
            basePaint.setAntiAlias(true);
            basePaint.setColor(ResourceUtils.getColor(textColor));
        }
        return basePaint;
    }

    public int getTitleBarHeight() {
        return titleBarHeight;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public Paint getEmphasisPaint() {
        if (emphasisPaint == null) {
            Paint basePaint = getBasePaint();
            emphasisPaint = new Paint(basePaint);
        }
        // Reapplied on every call. The value is twice the maximum font size as ReaderStyle returns
        // it, without the dp2px conversion used for the other sizes.
        emphasisPaint.setTextSize(ReaderStyle.getInstance().getMaxFontSize() * 2);
        return emphasisPaint;
    }

    public void initLayout() {
        // Uses the screen size from NotchHelper rather than any view size.
        applyLayout(NotchHelper.getInstance().getScreenWidth(), NotchHelper.getInstance().getScreenHeight());
    }

    /**
     * 最大字号的两倍
     */
    public int getHeaderTextSize() {
        return ReaderStyle.getInstance().getMaxFontSize() * 2;
    }

    /**
     * 设置布局
     *
     * @param cw 客户端矩形宽度
     * @param ch 客户端矩形高度
     */
    public void applyLayout(int cw, int ch) {
        L.e("=====>> ccw = " + cw + ", cch = " + ch);
        // Scale and both offsets are cleared first because the branches below set them only when
        // their conditions hold.
        this.scale = 1F;
        this.topOffset = 0;
        this.bottomOffset = 0;
        // The margins are rebuilt from dp on every call, so adding bottomOffset to topMargin below
        // does not accumulate across calls.
        headerHeight = DensityUtils.dp2px(SfReaderApplication.getInstance(), 44);
        sideMargin = DensityUtils.dp2px(SfReaderApplication.getInstance(), 23);
        topMargin = DensityUtils.dp2px(SfReaderApplication.getInstance(), 22);
        bottomMargin = DensityUtils.dp2px(SfReaderApplication.getInstance(), 22);
        int minSide = Math.min(cw, ch);
        int maxSide = Math.max(cw, ch);

        //非分屏模式下，宽取短边、高取长边
        if (!SfReaderApplication.getInstance().isInMultiWindowMode()) {
            // Example: 2340×1080 becomes cw 1080 and ch 2340. In multi-window mode the given
            // orientation is kept.
            cw = minSide;
            ch = maxSide;
        }
        ReaderStyle mReaderStyle = ReaderStyle.getInstance();
        DensityUtils.dp2px(SfReaderApplication.getInstance(), 3);
        boolean isTtsPage = TtsState.getInstance().isStarted();
        // Page animation type 2 uses a 40dp header and 40dp side margins, but only while TTS is
        // not started.
        if (mReaderStyle.getPageAnimateType() == 2 && !isTtsPage) {
            headerHeight = DensityUtils.dp2px(SfReaderApplication.getInstance(), 40);
            sideMargin = DensityUtils.dp2px(SfReaderApplication.getInstance(), 40);
        }
        Configuration myConfig = SfReaderApplication.getInstance().getResources().getConfiguration();

        boolean isHorizontal = mReaderStyle.isVertical();

        boolean isSplitScreen = SfReaderApplication.getInstance().isInMultiWindowMode();
        // 非分屏模式、或竖屏分屏模式
        if ((isHorizontal && !isSplitScreen) || (isSplitScreen && myConfig.orientation == ORIENTATION_PORTRAIT)) {
            topOffset = NotchUtils.getNotchHeight(true);
            if (NotchHelper.hasHwNotch()) {
                // 当前最长边与屏幕高度不一致时不留刘海偏移
                int maxSideCurrent = Math.max(SfReaderApplication.realMaxSide, SfReaderApplication.shortSide);
                // With hasHwNotch, the offset is dropped when the larger of realMaxSide and
                // shortSide differs from NotchHelper's screen height.
                if (maxSideCurrent != NotchHelper.getInstance().getScreenHeight()) {
                    topOffset = 0;
                }
            }
        }

        if ((!isHorizontal && !isSplitScreen) || (isSplitScreen && myConfig.orientation != ORIENTATION_PORTRAIT)) {
            bottomOffset = NotchUtils.getNotchHeight(true);
            if (NotchHelper.hasHwNotch()) {
                // 当前最长边与屏幕高度不一致时不留刘海偏移
                int maxSideCurrent = Math.max(SfReaderApplication.realMaxSide, SfReaderApplication.shortSide);
                if (maxSideCurrent != NotchHelper.getInstance().getScreenHeight()) {
                    bottomOffset = 0;
                }
            }
            // When the notch offset goes to the bottom, the top margin grows by the same amount,
            // which shrinks contentHeight.
            topMargin = topMargin + bottomOffset;
        }

        fontSize = DensityUtils.dp2px(SfReaderApplication.getInstance(), mReaderStyle.getDefaultFontSize());
        textSize = DensityUtils.dp2px(SfReaderApplication.getInstance(), mReaderStyle.getFontSize());
        lineSpacing = DensityUtils.dp2px(SfReaderApplication.getInstance(), mReaderStyle.getLineSpace());
        // 读帖icon width
        talkIconWidth = DensityUtils.dp2px(SfReaderApplication.getInstance(), 18);
        // icon padding
        talkIconPadding = DensityUtils.dp2px(SfReaderApplication.getInstance(), 16);
        talkIconRadius = DensityUtils.dp2px(SfReaderApplication.getInstance(), 2);
        talkFontSize = DensityUtils.dp2px(SfReaderApplication.getInstance(), 7);
        // Talk titles are 6 pixels larger than body text.
        talkTitleSize = textSize + 6;
        // 按阅读方向分配视图宽高
        if (mReaderStyle.isVertical()) {
            this.viewHeight = cw;
            this.viewWidth = ch - 0;
        } else {
            this.viewWidth = cw - 0;
            this.viewHeight = ch;
        }
        contentHeight = this.viewHeight - topMargin - bottomMargin;
        // Example: viewWidth 2340, header 132, side margin 69 and topOffset 0 give contentWidth
        // 2139.
        contentWidth = this.viewWidth - headerHeight - sideMargin - topOffset;
        // Example: contentWidth 2139, textSize 48 and lineSpacing 16 give 2139 / 64 = 33 lines.
        linesPerPage = contentWidth / (textSize + lineSpacing);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        int textHeight = PaintUtils.getTextHeight(paint);
        // Example: contentHeight 1000 and textHeight 56 give 17 + 1 = 18 rows.
        linesPerColumn = contentHeight / textHeight + 1;
        if (ReaderStyleSettings.isNightMode()) {
            // In night mode both fields hold color resource ids from the app's resources.
            // Otherwise they take the ReaderStyle values.
            bgColor = com.calvitra.braberio.R.color.night_bg_color;
            textColor = com.calvitra.braberio.R.color.bg_black_color;
        } else {
            bgColor = mReaderStyle.getBookBgColor();
            textColor = mReaderStyle.getBgColor();
        }

        // Colors and fixed sizes come after the text color is chosen. The character bound is
        // computed last and uses only ReaderStyle and the application's screen sides.
        initColors();
        computeMaxCharCount();
    }

    public int getBottomOffset() {
        return bottomOffset;
    }

    public int getTopOffset() {
        return topOffset;
    }

    private void initColors() {
        // Runs on every layout, so values changed earlier through setVipBgHeight are overwritten
        // here. selectedIndex goes back to -1.
        selectedIndex = -1;
        titleBarHeight = DensityUtils.dp2px(SfReaderApplication.getInstance(), 188);
        indentWidth = DensityUtils.dp2px(SfReaderApplication.getInstance(), 14);
        bottomBarHeight = DensityUtils.dp2px(SfReaderApplication.getInstance(), 50);
        vipBgHeight = DensityUtils.dp2px(SfReaderApplication.getInstance(), 152);
        popupWidth = DensityUtils.dp2px(SfReaderApplication.getInstance(), 272);
        gapSize = DensityUtils.dp2px(SfReaderApplication.getInstance(), 10);
        categoryColor = ResourceUtils.getColor(com.calvitra.braberio.R.color.reader_catory_color);
        bgGrayColor = ResourceUtils.getColor(com.calvitra.base.R.color.bg_gray_color);
        tagTextColor = ResourceUtils.getColor(com.calvitra.base.R.color.tag_txt_nomal);
        this.boxTitleColor = ResourceUtils.getColor(com.sf.login.R.color.new_box_title_color);
        this.vipTipColor = ResourceUtils.getColor(com.calvitra.base.R.color.vip_tip_gray);
        moneyBagColor = ResourceUtils.getColor(com.sf.login.R.color.money_bag_red_bg);
        // The highlight shares the category color and is not resolved separately.
        highlightColor = categoryColor;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    /**
     * 边框画笔
     *
     * @return paint
     */
    public Paint getStrokePaint() {
        if (strokePaint == null) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setTextSize(DensityUtils.dp2px(SfReaderApplication.getInstance(), 10));
            strokePaint.setAntiAlias(true);
            // A 1-pixel outline, since the style is STROKE.
            strokePaint.setStrokeWidth(1);
            strokePaint.setColor(ResourceUtils.getColor(com.calvitra.braberio.R.color.has_reply));
            strokePaint.setStyle(Paint.Style.STROKE);
        }
        return strokePaint;
    }

    public void resetStyle(int type) {
        // Only these five paints are cleared. The other cached paints keep the sizes and colors
        // they were built with.
        basePaint = null;
        typefacePaint = null;
        hintPaint = null;
        titlePaint = null;
        paragraphPaint = null;
        // The layout is recomputed before the event is posted, so listeners read the new metrics.
        ReaderLayout.getInstance().initLayout();
        if (type == ReaderStyle.RefreshType.REFRESH_PAGE_ANIMATE) {
            // A page-animation change posts code 4. Every other refresh type posts code 5 with the
            // type as its argument.
            app.event.EventBus.getBus()
                    .post(new PayloadValue(4, 0, null));
        } else {
            app.event.EventBus.getBus()
                    .post(new PayloadValue(5, type, null));
        }
    }

    public Paint getDarkGrayPaint() {
        if (darkGrayPaint == null) {
            darkGrayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            darkGrayPaint.setTextSize(DensityUtils.dp2px(SfReaderApplication.getInstance(), 10));
            darkGrayPaint.setAntiAlias(true);
            darkGrayPaint.setColor(ResourceUtils.getColor(com.sf.login.R.color.dark_gray));
        }
        return darkGrayPaint;
    }

    public void setTalkFontSize(int talkFontSize) {
        // applyLayout overwrites this value on its next run.
        this.talkFontSize = talkFontSize;
    }

    public int getMinContentSide() {
        // The same shorter content side that computeImageScale scales against.
        return Math.min(contentWidth, contentHeight);
    }

    public void setTalkIconRadius(int talkIconR) {
        talkIconRadius = talkIconR;
    }

    public Paint getParagraphPaint() {
        if (paragraphPaint == null) {
            // Copies the base paint but uses the default font size (fontSize) rather than the
            // user's textSize.
            paragraphPaint = new Paint(getBasePaint());
            paragraphPaint.setTextSize(fontSize);
        }
        return paragraphPaint;
    }

    public void setTalkIconWidth(int talkIconW) {
        talkIconWidth = talkIconW;
    }

    public void setTalkBgPaint(Paint talkPaintBg) {
        this.talkBgPaint = talkPaintBg;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setVipBgHeight(int vipBgHeight) {
        // initColors resets this to 152dp on the next applyLayout.
        this.vipBgHeight = vipBgHeight;
    }

    public int getTextColor() {
        // Returns the value as stored. The paints pass it through ResourceUtils.getColor before
        // drawing.
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    /**
     * Set to 50dp in initColors on each layout.
     */
    private int bottomBarHeight;

    @NonNull
    @Override
    public String toString() {
        // Gson serializes the instance's fields by reflection, including the Paint fields.
        return new Gson().toJson(this);
    }

    public float getScale() {
        return scale;
    }

    public int getSideMargin() {
        return sideMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }
}
