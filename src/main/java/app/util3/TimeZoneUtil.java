package app.util3;

import java.util.Date;
import java.util.TimeZone;

/**
 * 时区转换工具类Util
 */

public class TimeZoneUtil {
	/**
	 * 当前默认时区是否为 GMT+08
	 */
	public static boolean isGmt8() {
		// Compares the default zone against the zone built for the ID "GMT+08".
		return TimeZone.getDefault().getID().equals(TimeZone.getTimeZone("GMT+08").getID());
	}

	/**
	 * 将时间从 from 时区转换到 to 时区
	 *
	 * @param  dateValue 时间参数
	 * @param  from      dateValue的时区
	 * @param   to      转换时区
	 * @return  Date
	 */
	public static Date convertDate(Date dateValue, TimeZone from, TimeZone to) {
		// Returns null for a null dateValue; from and to must be non-null otherwise. Offsets are
		// read at dateValue's instant, so daylight saving applies per date. Example: from GMT+08
		// (28,800,000 ms) to GMT (0) gives offset 28,800,000, so the result is 8 hours earlier.
		Date date = null;
		if (dateValue != null) {
			int offset = from.getOffset(dateValue.getTime()) - to.getOffset(dateValue.getTime());
			date = new Date(dateValue.getTime() - offset);
		}else{
			date = null;
		}
		return date;
	}
}
