/*
 * Gson serializer that writes each Date as a GMT string in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS
 * with a literal Z. This is the first pattern DateDeserializer tries, so values written here read
 * back at that step.
 */
package json.date;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateSerializer implements JsonSerializer<Date> {

	private final SimpleDateFormat isoFormat = new SimpleDateFormat(
			"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

	private final TimeZone gmtZone = TimeZone.getTimeZone("GMT");


	@Override
	public JsonElement serialize(Date src, Type typeOfSrc,
			JsonSerializationContext context) {
		// A null date produces no element.
		if (src == null) {
			return null;
		}
		isoFormat.setTimeZone(gmtZone);
		String retDate = isoFormat.format(src);
		return new JsonPrimitive(retDate);
	}
}
