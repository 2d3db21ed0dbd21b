package app.reader.core;

/**
 * The newest app version the configuration reports, kept for the version check of the activities:
 * its code, where to download it, what changed, and whether the update needs a logged-in user.
 * The module behind {@code AppConfigManager2.fetchChildData()} fills it in.
 */
public final class UpdateInfo {

    public static int versionCode;

    public static String downloadUrl;

    public static String description;

    public static boolean isLoggedIn;

    private UpdateInfo() {
    }
}
