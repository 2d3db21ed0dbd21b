/*
 * Shared time constants in milliseconds, plus a set of negative error codes grouped in a nested
 * interface.
 */
package app.config2;

public class TimeConfig {
    public static final int NONE = 0;

    /**
     * All durations are milliseconds. ONE_SECOND is 1000, so ONE_DAY works out to 1000 * 60 * 60 *
     * 24 = 86,400,000.
     */
    public static final long ONE_SECOND = 1000;
    public static final long ONE_MINUTE = ONE_SECOND * 60;
    public static final long ONE_HOUR = ONE_MINUTE * 60;
    public static final long ONE_DAY = ONE_HOUR * 24;
    public static final long HALF_DAY = ONE_HOUR * 12;

    public static final long FIFTEEN_MINUTES = ONE_MINUTE * 15;
    public static final long THIRTY_MINUTES = ONE_MINUTE * 30;
    public static final long FOUR_MINUTES = ONE_MINUTE * 4;
    public static final long FIVE_MINUTES = ONE_MINUTE * 5;
    public static final long TEN_MINUTES = ONE_MINUTE * 10;

    /**
     * HALF_HOUR and HALF_HOUR_INTERVAL both equal THIRTY_MINUTES, 1,800,000 ms.
     */
    public static final long HALF_HOUR = THIRTY_MINUTES;
    public static final long TWO_HOURS = ONE_HOUR * 2;

    public static final long HALF_HOUR_INTERVAL = 30 * ONE_MINUTE;

    public static final long FIVE_MINUTE_TIMEOUT = 5 * ONE_MINUTE;
    public static final long TEN_SECONDS = 10 * ONE_SECOND;
    public static final long FIVE_SECONDS = 5 * ONE_SECOND;
    /**
     * Plain milliseconds, not derived from ONE_SECOND.
     */
    public static final long THREE_HUNDRED_MILLIS = 300L;

    public static final long TEN_MINUTE_TIMEOUT = 10 * ONE_MINUTE;

    /**
     * Boxed Long, so it can be passed where a Long object is expected.
     */
    public static final Long ZERO_MILLIS = 0L;

    /**
     * Codes are negative and run from -1 down to -17 with no gaps.
     */
    public interface ErrorCode {
        int ERROR_UNKNOWN = -1;
        int ERROR_TIMEOUT = -2;
        int ERROR_NETWORK = -3;
        int ERROR_AUTH = -4;
        int ERROR_SERVER = -5;
        int ERROR_PARAM = -6;
        int ERROR_CANCELLED = -7;
        int ERROR_EMPTY = -8;
        int ERROR_DENIED = -9;
        int ERROR_CONFLICT = -10;
        int ERROR_LIMIT = -11;
        int ERROR_EXPIRED = -12;
        int ERROR_INVALID = -13;
        int ERROR_NOT_SUPPORTED = -14;
        int ERROR_BUSY = -15;
        int ERROR_STORAGE = -16;
        int ERROR_PARSE = -17;
    }
}
