/*
 * Compile-time constants fixing the package name, a release build type and debug mode off.
 */
package app.login.ui;

public final class BuildInfo {
    public static final String packageName = "com.sf.login";
    public static final String buildType = "release";
    public static final boolean debugMode = false;
}
