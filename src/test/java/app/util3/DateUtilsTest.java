/*
 * Checks DateUtils after initialising AppConfig with a stub config. The relative-time cases build
 * dates by counting back from the current clock, one second past each whole count. Time passing
 * between building a date and formatting it only makes the date older, so the expected count still
 * holds.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;

import app.base.AppConfig;
import app.base.EnvFlavor;
import app.config.BaseEnvConfig;
import app.reader.ShadowSqlCipherDatabase;

/** DateUtils reads the API's date strings and shows how long ago something happened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowSqlCipherDatabase.class,
        instrumentedPackages = "net.sqlcipher.database")
public class DateUtilsTest {

    /**
     * Declared as a long, so products built from it stay in long arithmetic.
     */
    private static final long MINUTE = 60 * 1000L;

    @Before
    public void setUp() {
        AppConfig.init(RuntimeEnvironment.getApplication(), null, EnvFlavor.TEST_1, new BaseEnvConfig() {
            public boolean isValid(int level) { return true; }
            public String getSecurityCode(String key) { return "s"; }
            public String getAuthToken() { return "t"; }
        });
    }

    /**
     * Counted back from the clock at the moment of the call, so the age at formatting is slightly
     * more than millis.
     */
    private static Date ago(long millis) {
        return new Date(System.currentTimeMillis() - millis);
    }

    @Test
    public void parsesServerTimeWithFraction() {
        // The fraction ".89" is accepted and dropped, and formatting shows whole seconds.
        Date date = DateUtils.parseDate("2021-03-04T05:06:07.89");

        assertEquals("2021-03-04 05:06:07", DateUtils.formatDateTime(date));
    }

    @Test
    public void unparsableTextGivesNullAndIsShownAsItIs() {
        assertNull(DateUtils.parseDate("soon"));
        // formatDate returns text it cannot parse unchanged.
        assertEquals("soon", DateUtils.formatDate("soon"));
    }

    @Test
    public void underAMinuteIsJustNow() {
        assertEquals("刚刚", DateUtils.formatTime(ago(30 * 1000L)));
    }

    @Test
    public void underAnHourCountsMinutes() {
        assertEquals("5分钟前", DateUtils.formatTime(ago(5 * MINUTE + 1000)));
    }

    @Test
    public void underADayCountsHours() {
        assertEquals("3小时前", DateUtils.formatTime(ago(3 * 60 * MINUTE + 1000)));
    }

    /**
     * Builds yesterday at 00:00, the earliest moment that still counts as yesterday.
     */
    @Test
    public void theDayBeforeShowsYesterdayAndTheClock() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);

        assertEquals("昨天 00:00", DateUtils.formatTime(c.getTime()));
    }

    @Test
    public void earlierThisYearShowsMonthDayAndClock() {
        // Three days back falls in the previous year in early January, so the expected pattern is
        // picked by comparing years.
        Date date = ago(3 * 24 * 60 * MINUTE);
        boolean sameYear = DateUtils.format(date, "yyyy").equals(DateUtils.format(new Date(), "yyyy"));

        assertEquals(DateUtils.format(date, sameYear ? "MM-dd HH:mm" : "yyyy-MM-dd"), DateUtils.formatTime(date));
    }

    @Test
    public void anEarlierYearShowsTheDate() {
        // The string overload parses the server format. Since 2020 is not the current year, only
        // the date is shown.
        assertEquals("2020-05-06", DateUtils.formatTime("2020-05-06T07:08:09"));
    }
}
