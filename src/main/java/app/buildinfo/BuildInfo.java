/*
 * Fixed build flags: debugging off, release build type, and the application id.
 */
package app.buildinfo;

/**
 * 构建信息
 *
 */
public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sf.sfutil";
  public static final String BUILD_TYPE = "release";
}
