/*
 * Gson deserializer that turns a JSON string into a Date by trying several formats in turn and
 * returning the first that parses. The order is a GMT ISO pattern with milliseconds, then the
 * default-locale medium date-time format, then the US medium format, then Gson's ISO8601Utils.
 * Last, it retries the US format with " AM" appended when the string has no am/pm suffix.
 */
package json.date;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateDeserializer implements JsonDeserializer<Date> {

	private final DateFormat localFormat = DateFormat.getDateTimeInstance(
			DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US);

	private final DateFormat defaultFormat = DateFormat.getDateTimeInstance(
			DateFormat.MEDIUM, DateFormat.MEDIUM);

	private final SimpleDateFormat isoFormat = new SimpleDateFormat(
			"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

	private final TimeZone gmtZone = TimeZone.getTimeZone("GMT");

	@Override
	public Date deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		String s = json.getAsString();
		try {
			isoFormat.setTimeZone(gmtZone);
			// This pattern needs exactly three millisecond digits and a literal Z; a value without
			// milliseconds fails here and falls through to ISO8601Utils.
			return isoFormat.parse(s);
		} catch (ParseException e) {
		}

		try {
			return defaultFormat.parse(s);
		} catch (ParseException e) {
		}

		try {
			return localFormat.parse(s);
		} catch (ParseException e) {
		}

		try {
			return ISO8601Utils.parse(s, new ParsePosition(0));
		} catch (ParseException e) {
		}

		// Lets a time written without a marker parse as a morning time; if that also fails, the
		// exception message carries the amended string.
		if (!s.toLowerCase().endsWith("am") && !s.toLowerCase().endsWith("pm")) {
			s = s + " AM";
		}

		try {
			return localFormat.parse(s);
		} catch (ParseException e) {
			throw new JsonSyntaxException(s, e);
		}
	}
}
