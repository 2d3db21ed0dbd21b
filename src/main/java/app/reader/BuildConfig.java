package app.reader;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String applicationId = "com.sf.service";
}
