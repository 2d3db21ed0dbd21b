/*
 * Writes a Date as a JSON string in the GMT pattern with milliseconds and a literal Z that
 * DateDeserializer tries first, such as "2020-01-05T03:04:05.123Z".
 */
package app.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateSerializer implements JsonSerializer<Date> {

    private final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private final TimeZone utcZone = TimeZone.getTimeZone("GMT");

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // Setting the zone before formatting makes the output GMT whatever the device zone is.
        isoFormat.setTimeZone(utcZone);
        String dateFormatAsString = isoFormat.format(src);
        return  (src == null) ? null : new JsonPrimitive(dateFormatAsString);
    }

}
