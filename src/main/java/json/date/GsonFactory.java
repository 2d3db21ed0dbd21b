/*
 * Builds a Gson whose Date fields are written by DateSerializer and read by DateDeserializer; each
 * call returns a new instance.
 */
package json.date;

import com.google.gson.GsonBuilder;

import com.google.gson.Gson;

import java.util.Date;

public class GsonFactory {
	public static Gson create() {
		GsonBuilder builder = new GsonBuilder();
		builder.registerTypeAdapter(Date.class, new DateDeserializer());
		builder.registerTypeAdapter(Date.class, new DateSerializer());
		return builder.create();
	}
}
