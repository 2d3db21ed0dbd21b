/*
 * Process-wide reader display settings. A lazily created singleton loads each value from
 * AppSettingManager once at construction, keeps it in fields, and each setter writes the field and
 * persists the value again. Font size, line space, color style, page animation, orientation and
 * night mode setters first clamp or validate their input, then ask the ReaderLayout singleton to
 * resetStyle with a RefreshType code so the page redraws; other toggles only persist. On/off flags
 * are stored as 0/1 ints. Color style is a 1-based index into two parallel arrays of color
 * resource ids built after loading.
 */
package app.reader.style;

import app.tts.ReaderLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.reader.AppSettingManager;

import app.support.ReaderStyleSettings;

public class ReaderStyle extends ReaderStyleSettings {
    /**
     * Preference keys; each setting is read and written under one of these, so changing a key
     * string makes stored values read back as their defaults.
     */
    private static final String TIPS_KEY = "novel.reader.style.key.tips";
    private static final String ORIGINATION_MODE_KEY = "novel.reader.style.key.origination.mode";
    private static final String LIGHT_VALUE_KEY = "novel.reader.style.key.light.value";
    private static final String NIGHT_LIGHT_VALUE_KEY = "novel.reader.style.key.night.light.value";
    private static final String PAGE_ANIMATE_TYPE_KEY = "novel.reader.style.key.page.animate.type";
    private static final String VOLUME_PAGE_KEY = "novel.reader.style.key.enable.volume.page";
    private static final String LEFT_HAND_MODE_KEY = "novel.reader.style.key.enable.left.hand.mode";
    private static final String COLOR_STYLE_KEY = "novel.reader.style.key.color.style";
    private static final String FONT_SIZE_KEY = "novel.reader.style.key.font.size";
    private static final String LINE_SPACE_KEY = "novel.reader.style.key.line.space";
    private static final String AUTO_PAGING_SPEED_KEY = "novel.reader.style.auto.paging.speed";
    private static final String LEFT_DALVORIA_MODE_KEY = "novel.reader.style.left.dalvoria.mode";
    private static final String DALVORIA_HIDE_KEY = "novel.reader.style.dalvoria.hide";
    private static final String UI_SIZE_KEY = "novel.chat.reader.style.ui.size";
    /**
     * Serves both as the load default and as the target of resetFontSize; it lies inside the 9..30
     * clamp range.
     */
    private static final int DEFAULT_FONT_SIZE = 17;
    /**
     * 相临行的间距
     */
    private static final int DEFAULT_LINE_SPACE = 15;
    /**
     * Created on the first getInstance call and shared afterwards.
     */
    private static ReaderStyle instance;
    /**
     * 最小翻页风格
     */
    private final int minPageAnimateType = ReaderStyle.PageAnimateType.ANIMATE_TYPE_1;
    /**
     * 最大行间距
     */
    private final int maxLineSpace = 20;
    /**
     * 最小行间距
     */
    private final int minLineSpace = 10;
    /**
     * Color styles are 1-based: style n maps to array index n-1 in getBgColor and getBookBgColor.
     */
    private final int minColorStyle = 1;
    /**
     * 最大字号
     */
    private final int maxFontSize = 30;
    /**
     * 最小字号
     */
    private final int minFontSize = 9;
    /**
     * Parallel arrays of seven color resource ids, filled by initColors after loadSettings.
     */
    private int[] bgColors;
    private int[] bookBgColors;
    private boolean tipsEnabled;
    /**
     * These initializers are overwritten in the constructor by loadSettings, whose defaults differ
     * in places, e.g. volume paging 1 and color style 3.
     */
    private int uiSize = -1;
    private int originationMode = -1;
    private int pageAnimateType = PageAnimateType.ANIMATE_TYPE_0;
    private int volumePageEnabled = 0;
    private int leftHandEnabled = 0;
    private int colorStyle = minColorStyle;
    private int fontSize = DEFAULT_FONT_SIZE;
    private int lineSpace = DEFAULT_LINE_SPACE;
    private int autoPagingSpeed = 10;
    private int leftDalvoriaEnabled = 0;
    private int dalvoriaHidden = 0;
    private int nightModeFlag = 0;
    private AppSettingManager preferences;

    /**
     * preferences must be assigned before loadSettings, which reads every value through it.
     */
    private ReaderStyle() {
        preferences = AppSettingManager.getInstance();
        loadSettings();
        initColors();
    }

    private void loadSettings() {
        tipsEnabled = preferences.getBoolean(TIPS_KEY, true);
        originationMode = preferences.getInt(ORIGINATION_MODE_KEY, 0);
        // dayValue and nightValue are inherited from ReaderStyleSettings; defaults are 100 and 40.
        dayValue = preferences.getInt(LIGHT_VALUE_KEY, 100);
        nightValue = preferences.getInt(NIGHT_LIGHT_VALUE_KEY, 40);
        loadPageAnimateType();
        volumePageEnabled = preferences.getInt(VOLUME_PAGE_KEY, 1);
        leftHandEnabled = preferences.getInt(LEFT_HAND_MODE_KEY, 0);
        colorStyle = preferences.getInt(COLOR_STYLE_KEY, 3);
        autoPagingSpeed = preferences.getInt(AUTO_PAGING_SPEED_KEY, 10);
        fontSize = preferences.getInt(FONT_SIZE_KEY, DEFAULT_FONT_SIZE);
        lineSpace = preferences.getInt(LINE_SPACE_KEY, DEFAULT_LINE_SPACE);
        leftDalvoriaEnabled = preferences.getInt(LEFT_DALVORIA_MODE_KEY, 0);
        dalvoriaHidden = preferences.getInt(DALVORIA_HIDE_KEY, 0);
        uiSize = preferences.getInt(UI_SIZE_KEY, 2);
        // The night-mode key is a literal here and in setNightMode2, so both must stay identical.
        // Loading fills only nightModeFlag; setNightMode2 is what also writes the inherited static
        // nightMode.
        nightModeFlag = preferences.getInt("novel.reader.style.key.night.mode", 0);
    }

    private void initColors() {
        bgColors = new int[]{com.calvitra.base.R.color.bg_gray_color,
                com.calvitra.braberio.R.color.bg_gree_color,
                com.calvitra.braberio.R.color.bg_yellow_color,
                com.calvitra.braberio.R.color.bg_pink_color,
                com.calvitra.braberio.R.color.bg_orage_color,
                com.calvitra.braberio.R.color.bg_blue_color,
                com.calvitra.braberio.R.color.bg_black_color
        };

        bookBgColors = new int[]{com.calvitra.base.R.color.book1_bg_color,
                com.calvitra.braberio.R.color.book2_bg_color,
                com.calvitra.braberio.R.color.book3_bg_color,
                com.calvitra.braberio.R.color.book4_bg_color,
                com.calvitra.braberio.R.color.book5_bg_color,
                com.calvitra.braberio.R.color.book6_bg_color,
                com.calvitra.braberio.R.color.book7_bg_color};
    }

    /**
     * Stored values outside 0..3 fall back to 0, e.g. a stored 5 becomes 0; the switch then maps
     * each valid value to itself, with default also giving 0.
     */
    private void loadPageAnimateType() {
        int type = preferences.getInt(PAGE_ANIMATE_TYPE_KEY, PageAnimateType.ANIMATE_TYPE_0);
        if (type > PageAnimateType.ANIMATE_TYPE_3 || type < 0) {
            type = PageAnimateType.ANIMATE_TYPE_0;
        }
        switch (type) {
            default:
            case PageAnimateType.ANIMATE_TYPE_0:
                pageAnimateType = PageAnimateType.ANIMATE_TYPE_0;
                break;
            case PageAnimateType.ANIMATE_TYPE_1:
                pageAnimateType = PageAnimateType.ANIMATE_TYPE_1;
                break;
            case PageAnimateType.ANIMATE_TYPE_2:
                pageAnimateType = PageAnimateType.ANIMATE_TYPE_2;
                break;
            case PageAnimateType.ANIMATE_TYPE_3:
                pageAnimateType = PageAnimateType.ANIMATE_TYPE_3;
                break;
        }
    }

    /**
     * Clamps to 2..20 before storing; e.g. at speed 2, slowDownPaging passes 1, which is stored as
     * 2. Reached only through slowDownPaging and speedUpPaging.
     */
    private void setAutoPagingSpeed(int autoPagingSpeed) {
        if (autoPagingSpeed < 2) {
            autoPagingSpeed = 2;
        }
        if (autoPagingSpeed > 20) {
            autoPagingSpeed = 20;
        }
        this.autoPagingSpeed = autoPagingSpeed;
        preferences.putInt(AUTO_PAGING_SPEED_KEY, autoPagingSpeed);
    }

    /**
     * synchronized so concurrent first calls construct only one instance.
     */
    public synchronized static ReaderStyle getInstance() {
        if (instance == null) {
            instance = new ReaderStyle();
        }
        return instance;
    }

    public int getUiSize() {
        return uiSize;
    }

    public boolean isLeftHandEnabled() {
        return leftHandEnabled == 1;
    }

    public boolean isLeftDalvoriaEnabled() {
        return leftDalvoriaEnabled == 1;
    }


    public boolean isVolumePageEnabled() {
        return volumePageEnabled == 1;
    }


    public boolean isTipsEnabled() {
        return tipsEnabled;
    }

    public boolean isDalvoriaHidden() {
        return dalvoriaHidden == 1;
    }

    /**
     * originationMode 0 means vertical and 1 horizontal, as written by setVertical.
     */
    public boolean isVertical() {
        return originationMode == 0;
    }

    /**
     * Returns early when already at the default, skipping the write and the layout refresh.
     */
    public void resetFontSize() {
        if (fontSize == DEFAULT_FONT_SIZE) {
            return;
        }
        setFontSize(DEFAULT_FONT_SIZE);
    }

    public void resetLineSpace() {
        if (lineSpace == DEFAULT_LINE_SPACE) {
            return;
        }
        setLineSpace(DEFAULT_LINE_SPACE);
    }

    /**
     * Stored as given with no range check; loadUiSize falls back to 2 when nothing is stored.
     */
    public void setUiSize(int type) {
        preferences.putInt(UI_SIZE_KEY, type);
        uiSize = type;
    }

    /**
     * Valid range is 1..bgColors.length (1..7); anything else becomes 3, e.g. 0 or 8 both give 3.
     * Ends with a color-style layout refresh.
     */
    public void setColorStyle(int color) {
        if (color > bgColors.length || color < minColorStyle) {
            color = 3;
        }
        colorStyle = color;
        preferences.putInt(COLOR_STYLE_KEY, color);
        ReaderLayout.getInstance().resetStyle(RefreshType.REFRESH_COLOR_STYLE);
    }

    /**
     * Only persisted; no layout refresh is requested for this toggle, nor for volume paging, tips
     * or the dalvoria flags.
     */
    public void setLeftHandEnabled(boolean enable) {
        leftHandEnabled = enable ? 1 : 0;
        preferences.putInt(LEFT_HAND_MODE_KEY, enable ? 1 : 0);
    }

    public void setLeftDalvoriaEnabled(boolean enable) {
        leftDalvoriaEnabled = enable ? 1 : 0;
        preferences.putInt(LEFT_DALVORIA_MODE_KEY, enable ? 1 : 0);
    }

    public void setVolumePageEnabled(boolean enable) {
        volumePageEnabled = enable ? 1 : 0;
        preferences.putInt(VOLUME_PAGE_KEY, enable ? 1 : 0);
    }

    /**
     * Clamps to 9..30 (e.g. 40 becomes 30), persists, then requests a font-size refresh even if
     * the value did not change.
     */
    public void setFontSize(int fontSize) {
        if (fontSize < minFontSize) {
            fontSize = minFontSize;
        }
        if (fontSize > maxFontSize) {
            fontSize = maxFontSize;
        }
        this.fontSize = fontSize;
        preferences.putInt(FONT_SIZE_KEY, fontSize);
        ReaderLayout.getInstance().resetStyle(RefreshType.REFRESH_FONT_SIZE);
    }

    /**
     * Clamps to 10..20 (e.g. 3 becomes 10), persists, then requests a line-space refresh.
     */
    public void setLineSpace(int lineSpace) {
        if (lineSpace < minLineSpace) {
            lineSpace = minLineSpace;
        }
        if (lineSpace > maxLineSpace) {
            lineSpace = maxLineSpace;
        }
        this.lineSpace = lineSpace;
        preferences.putInt(LINE_SPACE_KEY, lineSpace);
        ReaderLayout.getInstance().resetStyle(RefreshType.REFRESH_LINE_SPACE);
    }

    /**
     * Updates three places: the inherited static flag, the preference, and nightModeFlag, which
     * isNightMode2 reads; then requests a night-mode refresh.
     */
    public void setNightMode2(boolean nightMode) {
        ReaderStyleSettings.nightMode = nightMode ? 1 : 0;
        preferences.putInt("novel.reader.style.key.night.mode", nightMode ? 1 : 0);
        nightModeFlag = nightMode ? 1 : 0;
        ReaderLayout.getInstance().resetStyle(RefreshType.REFRESH_NIGHT_MODE);
    }


    /**
     * Out-of-range input becomes 0; if the result equals the current type nothing is persisted or
     * refreshed, e.g. current 0 and input 7 gives 0 and returns.
     */
    public void setPageAnimateType(int type) {
        if (type > PageAnimateType.ANIMATE_TYPE_3 || type < 0) {
            type = 0;
        }
        if (pageAnimateType == type) {
            return;
        }
        pageAnimateType = type;
        preferences.putInt(PAGE_ANIMATE_TYPE_KEY, type);
        ReaderLayout.getInstance().resetStyle(RefreshType.REFRESH_PAGE_ANIMATE);
    }

    /**
     * Clamps to 10..100, then stores into the night or day brightness depending on the inherited
     * isNightMode; no layout refresh is requested.
     */
    public void setLightValue2(int value) {
        if (value > 100) {
            value = 100;
        }
        if (value < 10) {
            value = 10;
        }
        if (isNightMode()) {
            nightValue = value;
            preferences.putInt(NIGHT_LIGHT_VALUE_KEY, value);
        } else {
            dayValue = value;
            preferences.putInt(LIGHT_VALUE_KEY, value);
        }
    }

    public void setDalvoriaHidden(boolean hidden) {
        dalvoriaHidden = hidden ? 1 : 0;
        preferences.putInt(DALVORIA_HIDE_KEY, hidden ? 1 : 0);
    }

    /**
     * Stores 0 for vertical and 1 for horizontal, then requests an orientation refresh.
     */
    public void setVertical(boolean vertical) {
        originationMode = !vertical ? 1 : 0;
        preferences.putInt(ORIGINATION_MODE_KEY, originationMode);
        ReaderLayout.getInstance().resetStyle(RefreshType.REFRESH_ORIENTATION);
    }

    /**
     * The literal 30 matches maxFontSize. The field is bumped first and setFontSize then clamps,
     * persists and refreshes, e.g. 17 becomes 18.
     */
    public void increaseFontSize() {
        if (fontSize == 30) {
            return;
        }
        fontSize++;
        setFontSize(fontSize);
    }

    public void increaseLineSpace() {
        if (lineSpace == maxLineSpace) {
            return;
        }
        lineSpace++;
        setLineSpace(lineSpace);
    }

    /**
     * Returns the speed after clamping, e.g. at 2 this stays 2; speedUpPaging likewise returns 20
     * when already at 20.
     */
    public int slowDownPaging() {
        setAutoPagingSpeed(autoPagingSpeed - 1);
        return autoPagingSpeed;
    }

    public int speedUpPaging() {
        setAutoPagingSpeed(autoPagingSpeed + 1);
        return autoPagingSpeed;
    }

    public void disableTips() {
        tipsEnabled = false;
        preferences.putBoolean(TIPS_KEY, false);
    }

    public void decreaseFontSize() {
        if (fontSize == minFontSize) {
            return;
        }

        fontSize--;
        setFontSize(fontSize);
    }

    public void decreaseLineSpace() {
        if (lineSpace == minLineSpace) {
            return;
        }
        lineSpace--;
        setLineSpace(lineSpace);
    }

    public int getAutoPagingSpeed() {
        return autoPagingSpeed;
    }

    /**
     * colorStyle is 1-based, so style 3 reads index 2.
     */
    public int getBookBgColor() {
        return bookBgColors[colorStyle - 1];
    }

    /**
     * Reads the preference directly rather than the cached uiSize field.
     */
    public int loadUiSize() {
        return preferences.getInt(UI_SIZE_KEY, 2);
    }

    /**
     * 获取改变页面样式类型
     */
    public int getColorStyle() {
        return colorStyle;
    }

    /**
     * 获取页面背景色
     */
    public int getBgColor() {
        return bgColors[colorStyle - 1];
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getLineSpace() {
        return lineSpace;
    }

    public boolean isNightMode2() {
        return nightModeFlag == 1;
    }

    /**
     * 获取翻页风格
     */
    public int getPageAnimateType() {
        return pageAnimateType;
    }

    /**
     * Builds a short diagnostic string with labels in Chinese; booleans appear as true/false and
     * the animation type as its number. Uses the inherited isNightMode, not isNightMode2.
     */
    public String describeSettings() {

        StringBuilder describe = new StringBuilder();
        describe.append(isNightMode() ? "夜晚" : "白天").append("模式;");
        describe.append(isVertical() ? "竖屏" : "横屏").append(";");
        describe.append("翻页模式:").append(getPageAnimateType()).append(";");
        describe.append("音量键翻页:").append(isVolumePageEnabled()).append(";");
        describe.append("吐槽左置:").append(isLeftDalvoriaEnabled()).append(";");

        return describe.toString();
    }

    public int getDefaultFontSize() {
        return DEFAULT_FONT_SIZE;
    }

    public int getDefaultLineSpace() {
        return DEFAULT_LINE_SPACE;
    }

    public int getMaxFontSize() {
        return maxFontSize;
    }

    public int getMaxLineSpace() {
        return maxLineSpace;
    }

    public int getMinFontSize() {
        return minFontSize;
    }

    public int getMinLineSpace() {
        return minLineSpace;
    }

    /**
     * The annotation itself is discarded after compilation; code uses its int constants, 0..3, as
     * the valid page animation types.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageAnimateType {
        int ANIMATE_TYPE_0 = 0;
        int ANIMATE_TYPE_1 = 1;
        int ANIMATE_TYPE_2 = 2;
        int ANIMATE_TYPE_3 = 3;
    }

    /**
     * Codes passed to ReaderLayout.resetStyle to say which aspect of the style changed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RefreshType {
        int REFRESH_NIGHT_MODE = 0;
        int REFRESH_ORIENTATION = 1;
        int REFRESH_PAGE_ANIMATE = 2;
        int REFRESH_COLOR_STYLE = 3;
        int REFRESH_FONT_SIZE = 4;
        int REFRESH_LINE_SPACE = 5;
    }
}
