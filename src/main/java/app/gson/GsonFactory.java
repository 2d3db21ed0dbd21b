package app.gson;

import b8.GsonBuilder;

import com.google.gson.Gson;

import java.util.Date;

public class GsonFactory {

    public static Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Both adapters are registered for Date, so writing and reading share the ISO GMT format.
        gsonBuilder.m(Date.class, new DateDeserializer());
        gsonBuilder.m(Date.class, new DateSerializer());
        return gsonBuilder.create();
    }

    /**
     * Returned unbuilt so callers can add more settings before create().
     */
    public static GsonBuilder createGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.m(Date.class, new DateDeserializer());
        gsonBuilder.m(Date.class, new DateSerializer());
        return gsonBuilder;
    }

}
