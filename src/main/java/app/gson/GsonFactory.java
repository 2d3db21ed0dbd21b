/*
 * Builds a Gson, or a builder for one, with the Date serializer and deserializer registered, so
 * dates are written and read in one format.
 */
package app.gson;

import com.google.gson.GsonBuilder;

import com.google.gson.Gson;

import java.util.Date;

public class GsonFactory {

    public static Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        // Gson combines a serializer and a deserializer registered for one type, so this call does
        // not replace the previous one.
        gsonBuilder.registerTypeAdapter(Date.class, new DateSerializer());
        return gsonBuilder.create();
    }

    /**
     * Returns the builder unbuilt so callers can add settings before create().
     */
    public static GsonBuilder createGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(Date.class, new DateSerializer());
        return gsonBuilder;
    }

}
