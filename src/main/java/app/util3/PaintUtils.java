package app.util3;

import android.graphics.Paint;

import java.util.Date;
import java.util.regex.Pattern;

/** Text measuring for the reader and lists, and the small number, phone and time formats they show. */
public class PaintUtils {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /** Width of one full-width character ("中"), rounded up. */
    public static int getCharWidth(Paint paint) {
        return (int) Math.ceil(paint.measureText("中"));
    }

    public static int charWidth(Paint paint) {
        return getCharWidth(paint);
    }

    public static int measureCharWidth(Paint paint) {
        return getCharWidth(paint);
    }

    public static float measureText(Paint paint, String text) {
        return paint.measureText(text);
    }

    /** Height from ascent to descent, rounded up. */
    public static int getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    public static int getTextHeight(Paint paint) {
        return getFontHeight(paint);
    }

    /** The recommended distance between baselines, rounded up. */
    public static int getLineHeight(Paint paint) {
        return (int) Math.ceil(paint.getFontSpacing());
    }

    /** Two decimals, e.g. 12.5 gives "12.50". */
    public static String formatAmount(double value) {
        return StringUtils.formatDecimal(value);
    }

    public static String formatMoney(double value) {
        return formatAmount(value);
    }

    /** Below 10000 as it is, then in 万 and 亿 with one decimal that is dropped when 0: 12345 gives "1.2万". */
    public static String formatNumber(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        double value = count < 100000000L ? count / 10000.0 : count / 100000000.0;
        String unit = count < 100000000L ? "万" : "亿";
        String text = String.format("%.1f", Math.floor(value * 10) / 10);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + StringUtils.localize(unit);
    }

    public static String formatCount(long count) {
        return formatNumber(count);
    }

    public static String formatText(String text) {
        return StringUtils.nullToEmpty(text);
    }

    public static String formatText(long value) {
        return String.valueOf(value);
    }

    public static String formatTime(Date date, String pattern) {
        return DateUtils.format(date, pattern);
    }

    /** Keeps the first 3 and the last 4 digits of a phone number: "138****5678"; shorter numbers stay. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 8) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String formatPhone(String phone) {
        return maskPhone(phone);
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str.trim()).matches();
    }

    public static boolean isValidEmail(String str) {
        return isEmail(str);
    }

    public static boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }

    /** What a time preference holds before anything was stored. */
    public static String getDefaultString() {
        return "";
    }

    public static String getCurrentTime() {
        return DateUtils.now();
    }

    public static String getCacheStamp() {
        return getCurrentTime();
    }

    /** Seconds from start to end (server date strings); Long.MAX_VALUE when either does not parse. */
    public static long getTimeDiff(String start, String end) {
        Date from = DateUtils.parseDate(start);
        Date to = DateUtils.parseDate(end);
        if (from == null || to == null) {
            return Long.MAX_VALUE;
        }
        return (to.getTime() - from.getTime()) / 1000;
    }
}
