package app.config;

public final class BuildConfig {
    public final static String PACKAGE_NAME = "com.calvitra.toponlibs";
    public final static boolean DEBUG = false;
    public final static String BUILD_TYPE = "release";
}
