/*
 * Fixed build constants for the base package: debugging off and a release build type.
 */
package app.base;

public final class BaseConstants {
    public static final boolean DEBUG = false;

    public static final String BASE_PACKAGE = "com.example.base";
    public static final String BUILD_TYPE = "release";
    public static final String HOME_PAGE = "homePage";
}
