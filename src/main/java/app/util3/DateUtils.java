package app.util3;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the API sends them ("yyyy-MM-dd'T'HH:mm:ss", also with a space instead of the T,
 * with fractions, or a bare "yyyy-MM-dd") and as the app shows them.
 */
public class DateUtils {

    public static final String SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String[] PARSE_PATTERNS = {SERVER_PATTERN, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** A server date string brought back in the server pattern; "" when it does not parse. */
    public static String format(String date) {
        return format(parseDate(date), SERVER_PATTERN);
    }

    /** Null for null, empty or unparsable text. A fraction of a second or a zone suffix is ignored. */
    public static Date parseDate(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            sdf.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            Date date = sdf.parse(str.trim(), pos);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    public static Date parse(String str) { return parseDate(str); }
    public static Date parseDateTime(String str) { return parseDate(str); }

    // ---- now ----

    public static String now() { return format(new Date(), SERVER_PATTERN); }
    public static String getNow() { return now(); }
    public static String getNowString() { return now(); }
    public static String getCurrentTime() { return now(); }

    public static String getToday() { return format(new Date(), "yyyy-MM-dd"); }
    public static String getTodayKey() { return getToday(); }
    public static String getCurrentDate() { return getToday(); }
    public static String currentDateString() { return getToday(); }
    public static String getTodayText() { return format(new Date(), "yyyy年MM月dd日"); }
    /** The clock shown in the reader's footer. */
    public static String getTipText() { return format(new Date(), "HH:mm"); }

    /** The date the given number of days from now. */
    public static Date toDate(int days) {
        return new Date(System.currentTimeMillis() + days * DAY);
    }

    /** Whole calendar days from one date to the other (negative when to is earlier); 0 with a null. */
    public static int daysBetween(Date from, Date to) {
        if (from == null || to == null) {
            return 0;
        }
        return (int) Math.round((double) (startOfDay(to) - startOfDay(from)) / DAY);
    }

    private static long startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    // ---- comparing a Date or a server date string; an unparsable side makes it false ----

    public static boolean isBefore(Object a, Object b) {
        Date x = asDate(a), y = asDate(b);
        return x != null && y != null && x.before(y);
    }

    public static boolean isOnOrBefore(Object a, Object b) {
        Date x = asDate(a), y = asDate(b);
        return x != null && y != null && !x.after(y);
    }

    public static boolean isAfter(Object a, Object b) {
        Date x = asDate(a), y = asDate(b);
        return x != null && y != null && x.after(y);
    }

    private static Date asDate(Object o) {
        return o instanceof Date ? (Date) o : o instanceof String ? parseDate((String) o) : null;
    }

    // ---- display ----

    /** "yyyy-MM-dd"; "" for null. */
    public static String formatDate(Date date) { return format(date, "yyyy-MM-dd"); }
    /** A server date string as "yyyy-MM-dd"; unparsable text comes back as it is. */
    public static String formatDate(String str) {
        Date date = parseDate(str);
        return date == null ? (str == null ? "" : str) : formatDate(date);
    }
    public static String formatDateWithYear(Date date) { return formatDate(date); }
    public static String formatDateWithoutYear(Date date) { return format(date, "MM-dd"); }
    public static String formatDateInYear(Date date) { return format(date, "MM-dd HH:mm"); }
    public static String formatThisYearDate(Date date) { return format(date, "MM-dd HH:mm"); }
    public static String formatFullDate(Date date) { return format(date, "yyyy-MM-dd HH:mm"); }
    public static String formatDateTime(Date date) { return format(date, "yyyy-MM-dd HH:mm:ss"); }
    public static String formatDateTime(String str) { return formatDateTime(parseDate(str)); }
    public static String formatUpdateTime(Date date) { return format(date, "yyyy-MM-dd HH:mm"); }

    /**
     * How long ago: under a minute "刚刚", under an hour "N分钟前", under a day "N小时前", the day
     * before "昨天 HH:mm", this year "MM-dd HH:mm", else "yyyy-MM-dd". A time in the future counts
     * as just now; null gives "".
     */
    public static String formatTime(Date date) {
        if (date == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        long diff = Math.max(0, now - date.getTime());
        if (diff < MINUTE) {
            return StringUtils.localize("刚刚");
        }
        if (diff < HOUR) {
            return StringUtils.localize(diff / MINUTE + "分钟前");
        }
        if (diff < DAY) {
            return StringUtils.localize(diff / HOUR + "小时前");
        }
        if (daysBetween(date, new Date(now)) == 1) {
            return StringUtils.localize("昨天 ") + format(date, "HH:mm");
        }
        if (format(date, "yyyy").equals(format(new Date(now), "yyyy"))) {
            return format(date, "MM-dd HH:mm");
        }
        return formatDate(date);
    }

    /** A server date string as formatTime shows it; unparsable text comes back as it is. */
    public static String formatTime(String str) {
        Date date = parseDate(str);
        return date == null ? (str == null ? "" : str) : formatTime(date);
    }

    public static String formatRelativeTime(String str) { return formatTime(str); }
    public static String formatCommentTime(String str) { return formatTime(str); }
    public static String formatListTime(String str) { return formatTime(str); }
    public static String formatPublishTime(String str) { return formatTime(str); }
    public static String formatMessageTime(Date date) { return formatTime(date); }
    /** "MM-dd HH:mm" of a server date string; unparsable text comes back as it is. */
    public static String formatShortTime(String str) {
        Date date = parseDate(str);
        return date == null ? (str == null ? "" : str) : format(date, "MM-dd HH:mm");
    }
}
