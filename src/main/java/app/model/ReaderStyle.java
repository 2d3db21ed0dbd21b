/*
 * Holds page layout and colour settings, in pixels, for a text reader. The constructor sets the
 * screen size, default margins, line spacing and colour, then fills the VIP defaults.
 * refreshLayout must be called afterwards to read the saved font size and work out the visible
 * area, lines per page and characters per row, because those values stay 0 until it runs. Setters
 * change single values and do not recompute anything derived from them.
 */
package app.model;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;

import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;

import app.reader.PrefsHolder;

import app.util3.DensityUtils;
import app.util3.PaintUtils;
import app.util3.StringUtils;

public class ReaderStyle {
    /**
     * The default font size in dp. refreshLayout uses the literal 17 rather than this constant, so
     * changing this value alone does not change what refreshLayout computes.
     */
    public static final int DEFAULT_FONT_SIZE = 17;
    private boolean autoChecked = true;
    /**
     * Never initialized here, so it is 0 (fully transparent) until setBgColor is called.
     */
    private int bgColor;
    private int defaultColor;
    private int defaultFontSize;
    /**
     * dp12Padding and dp35Margin are set by neither the constructor nor refreshLayout; they stay 0
     * until their setters are called.
     */
    private int dp12Padding;
    private int dp35Margin;
    private int fontSize;
    private int height;
    private int lineSpace;
    private int marginHeight;
    private int marginWidth;
    private int pageLineCount;
    private int rowFontLen;
    private int vipBgColor;
    private int vipBgColor35;
    private int vipBgHeight;
    private int vipBgWidth;
    private int vipCategoryColor;
    private int vipDefaultSize;
    private int vipMargin;
    private int vipPadding;
    private int vipX;
    /**
     * visibleWidth and visibleHeight are normally written by refreshLayout; their public setters
     * let callers override them until the next refresh.
     */
    private int visibleHeight;
    private int visibleWidth;
    private int width;
    private int defaultCategoryColor;
    private int vipNumColor;
    private int vipTipColor;
    private int tagTextColor;
    private int grayBgColor;

    public ReaderStyle() {
        this.autoChecked = true;
        // The short screen side becomes the width and the long side the height, read once here;
        // later size changes need setWidth and setHeight.
        this.width = SfReaderApplication.shortSide;
        this.height = SfReaderApplication.longSide;
        this.defaultColor = Color.BLACK;
        this.marginHeight = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 23f);
        this.marginWidth = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 15f);
        // Margins and line spacing are converted from dp only here; refreshLayout reads them but
        // does not recompute them.
        this.lineSpace = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 15f);
        initVipDefaults();
    }

    public int getVisibleHeight() {
        return this.visibleHeight;
    }

    public int getVisibleWidth() {
        return this.visibleWidth;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * Recomputes the derived sizes from the saved fontsize preference. Call it again after
     * changing width, height, margins or line spacing, because the setters do not recompute
     * anything.
     */
    public void refreshLayout() {
        SharedPreferences prefs = PrefsHolder.getInstance().getSfClientPrefs();
        // defaultFontSize is set here and not in the constructor, so it reads 0 until the first
        // call.
        this.defaultFontSize = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 17f);
        this.setFontSize(DensityUtils.dpToPx(SfReaderApplication.getInstance(), prefs.getInt("fontsize", 17)));
        setVisibleWidth(this.width - (this.marginWidth * 2));
        // One font height is subtracted from the visible height in addition to both margins. For
        // example, with width 1080, height 1920, margins of 45 and 69, font 51 and line spacing
        // 45, visibleWidth is 990 and visibleHeight is 1920-138-51=1731.
        setVisibleHeight((this.height - (this.marginHeight * 2)) - this.fontSize);
        // Integer division drops a last line that only partly fits: 1731/(51+45) gives 18. The
        // result is 0 when fontSize plus lineSpace exceeds visibleHeight.
        setPageLineCount(this.visibleHeight / (this.fontSize + this.lineSpace));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize((float) this.fontSize);
        paint.setAntiAlias(true);
        // The value from getTextHeight serves as the width of one character. Dividing the visible
        // width by it and adding one gives rowFontLen; for example, 990/55 + 1 = 19. The value
        // must be non-zero, because integer division by zero throws.
        int textWidth = PaintUtils.getTextHeight(paint);
        setRowFontLen((getVisibleWidth() / textWidth) + 1);
    }

    /**
     * Public, so it can be called again to reset the VIP sizes and colours; each call also resets
     * defaultCategoryColor to the category colour it has just read.
     */
    public void initVipDefaults() {
        this.vipBgColor = Color.WHITE;
        this.vipX = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 188f);
        this.vipDefaultSize = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 14f);
        this.vipMargin = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 50f);
        this.vipBgHeight = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 152f);
        this.vipBgWidth = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 272f);
        this.vipPadding = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 10f);
        this.vipCategoryColor = StringUtils.getColor(R.color.reader_catory_color);
        this.grayBgColor = StringUtils.getColor(com.calvitra.base.R.color.bg_gray_color);
        this.tagTextColor = StringUtils.getColor(com.calvitra.base.R.color.tag_txt_nomal);
        this.vipNumColor = StringUtils.getColor(R.color.vip_num_orage);
        this.vipTipColor = StringUtils.getColor(com.calvitra.base.R.color.vip_tip_gray);
        this.vipBgColor35 = StringUtils.getColor(R.color.vip_bg_35);
        // defaultCategoryColor is set only here, so a later setVipCategoryColor does not change
        // it.
        this.defaultCategoryColor = this.vipCategoryColor;
    }

    public boolean isAutoChecked() {
        return this.autoChecked;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setAutoChecked(boolean autoChecked) {
        this.autoChecked = autoChecked;
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setDp12Padding(int dp12Padding) {
        this.dp12Padding = dp12Padding;
    }

    public void setDp35Margin(int dp35Margin) {
        this.dp35Margin = dp35Margin;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
    }

    public void setMarginHeight(int marginHeight) {
        this.marginHeight = marginHeight;
    }

    public void setMarginWidth(int marginWidth) {
        this.marginWidth = marginWidth;
    }

    public void setPageLineCount(int pageLineCount) {
        this.pageLineCount = pageLineCount;
    }

    public void setRowFontLen(int rowFontLen) {
        this.rowFontLen = rowFontLen;
    }

    public void setVipBgColor(int vipBgColor) {
        this.vipBgColor = vipBgColor;
    }

    public void setVipBgHeight(int vipBgHeight) {
        this.vipBgHeight = vipBgHeight;
    }

    public void setVipBgWidth(int vipBgWith) {
        this.vipBgWidth = vipBgWith;
    }

    public void setVipCategoryColor(int vipCatoryColor) {
        this.vipCategoryColor = vipCatoryColor;
    }

    public void setVipDefaultSize(int vipDefaultSize) {
        this.vipDefaultSize = vipDefaultSize;
    }

    public void setVipMargin(int vipMargin) {
        this.vipMargin = vipMargin;
    }

    public void setVipPadding(int vipPadding) {
        this.vipPadding = vipPadding;
    }

    public void setVipX(int vipX) {
        this.vipX = vipX;
    }

    public int getBgColor() {
        return this.bgColor;
    }

    public void setVisibleHeight(int visibleHeight) {
        this.visibleHeight = visibleHeight;
    }

    public int getDefaultColor() {
        return this.defaultColor;
    }

    public void setVisibleWidth(int visibleWidth) {
        this.visibleWidth = visibleWidth;
    }

    public int getDefaultFontSize() {
        return this.defaultFontSize;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getDp12Padding() {
        return this.dp12Padding;
    }

    public int getDp35Margin() {
        return this.dp35Margin;
    }

    public int getFontSize() {
        return this.fontSize;
    }

    public int getHeight() {
        return this.height;
    }

    public int getLineSpace() {
        return this.lineSpace;
    }

    public int getMarginHeight() {
        return this.marginHeight;
    }

    public int getMarginWidth() {
        return this.marginWidth;
    }

    public int getPageLineCount() {
        return this.pageLineCount;
    }

    public int getRowFontLen() {
        return this.rowFontLen;
    }

    public int getVipBgColor() {
        return this.vipBgColor;
    }

    public int getVipBgHeight() {
        return this.vipBgHeight;
    }

    public int getVipBgWidth() {
        return this.vipBgWidth;
    }

    public int getVipCategoryColor() {
        return this.vipCategoryColor;
    }

    public int getTagTextColor() {
        return this.tagTextColor;
    }

    public int getVipDefaultSize() {
        return this.vipDefaultSize;
    }

    public int getVipTipColor() {
        return this.vipTipColor;
    }

    public int getVipMargin() {
        return this.vipMargin;
    }

    public int getVipNumColor() {
        return this.vipNumColor;
    }

    public int getVipBgColor35() {
        return this.vipBgColor35;
    }

    public int getDefaultCategoryColor() {
        return this.defaultCategoryColor;
    }

    public int getVipPadding() {
        return this.vipPadding;
    }

    public int getGrayBgColor() {
        return this.grayBgColor;
    }

    public int getVipX() {
        return this.vipX;
    }
}
