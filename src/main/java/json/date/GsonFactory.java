package json.date;

import gson.GsonBuilder;

import com.google.gson.Gson;

import java.util.Date;

public class GsonFactory {
	/**
	 * Builds a Gson with the Date deserializer and serializer below passed in.
	 */
	public static Gson create() {
		GsonBuilder builder = new GsonBuilder();
		builder.m(Date.class, new DateDeserializer());
		builder.m(Date.class, new DateSerializer());
		return builder.create();
	}
}
