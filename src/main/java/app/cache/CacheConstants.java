/*
 * Holds shared string constants: a log tag, an assistant tag built from it, and a preference file
 * name and key.
 */
package app.cache;

public class CacheConstants {

    public static final String TAG = "SFClient";

    public static final String ASSISTANT_TAG = TAG + "_assistant";

    public static final String PREF_FILE_NAME = "sfcreativelocker.pref";

    public static final String PREF_NO_IMAGES = "pref_no_images";

}
