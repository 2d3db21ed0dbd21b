/*
 * Turns a JSON string into a Date by trying several formats in turn, returning the first that
 * parses and throwing JsonSyntaxException when none does.
 */
package app.gson;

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

    private final DateFormat localDateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US);
    private final DateFormat defaultDateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
    private final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private final TimeZone utcZone = TimeZone.getTimeZone("GMT");

    @Override
    public Date deserialize(final JsonElement element, Type arg1, JsonDeserializationContext arg2) throws JsonParseException {
        String sdate = element.getAsString();

        Date date = null;

        try {
            // The pattern treats Z as a literal, so the zone is set to GMT here;
            // "2020-01-05T03:04:05.123Z" reads as 03:04:05 UTC.
            isoDateFormat.setTimeZone(utcZone);
            date = isoDateFormat.parse(sdate);
        } catch (ParseException e) {
            try {
                // Fallbacks in order: device-locale medium date-time, the US medium form, then
                // Gson's ISO 8601 parser, which accepts forms the strict pattern rejects, such as
                // numeric offsets.
                date = defaultDateFormat.parse(sdate);
            } catch (ParseException eu) {
                try {
                    date = localDateFormat.parse(sdate);
                } catch (ParseException el) {
                    try {
                        date = ISO8601Utils.parse(sdate, new ParsePosition(0));
                    } catch (ParseException el0) {
                        // Last try assumes a missing AM/PM marker: "Jan 5, 2020 3:04:05" becomes
                        // "Jan 5, 2020 3:04:05 AM" before one more US-locale parse. Text already
                        // ending in am or pm, in either case, is left as is.
                        if (!sdate.toLowerCase().endsWith("am") && !sdate.toLowerCase().endsWith("pm")) {
                            sdate = sdate + " AM";
                        }
                        try {
                            date = localDateFormat.parse(sdate);
                        } catch (ParseException el1) {
                            // The message carries the string as amended above.
                            throw new JsonSyntaxException(sdate, el1);
                        }
                    }
                }
            }
        }

        return date;
    }

}
