/*
 * Maps the eight attributes of an OkHttp Cookie onto a JSON object and rebuilds an equal cookie
 * from it through Cookie.Builder. Decode yields either a whole cookie or null, never a partial
 * one.
 */
package com.net.network.cookie;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Cookie;

/** Turns an OkHttp cookie into a string for storage (a JSON object of its attributes) and back. */
public class SerializableCookie {

    public String encode(Cookie cookie) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", cookie.name());
            json.put("value", cookie.value());
            json.put("expiresAt", cookie.expiresAt());
            json.put("domain", cookie.domain());
            json.put("path", cookie.path());
            json.put("secure", cookie.secure());
            json.put("httpOnly", cookie.httpOnly());
            json.put("hostOnly", cookie.hostOnly());
        } catch (JSONException e) {
            // A JSONException from put ends encoding with null, so callers must be ready to get no
            // string back.
            return null;
        }
        return json.toString();
    }

    /** Null when the text is not an encoded cookie. */
    public Cookie decode(String encoded) {
        try {
            JSONObject json = new JSONObject(encoded);
            // name, value, expiresAt and path are required: a missing key makes getString or
            // getLong throw, and decode then returns null.
            Cookie.Builder builder = new Cookie.Builder()
                    .name(json.getString("name"))
                    .value(json.getString("value"))
                    .expiresAt(json.getLong("expiresAt"))
                    .path(json.getString("path"));
            String domain = json.getString("domain");
            // hostOnly picks between an exact-host cookie and a domain-matching one; an absent
            // flag reads as false and gives a domain cookie.
            if (json.optBoolean("hostOnly")) {
                builder.hostOnlyDomain(domain);
            } else {
                builder.domain(domain);
            }
            if (json.optBoolean("secure")) {
                builder.secure();
            }
            if (json.optBoolean("httpOnly")) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }
}
