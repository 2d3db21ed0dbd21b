/*
 * Compile-time constants for a debug switch, an API package name and a build type label.
 */
package security.config;

public final class SecurityConfig {
    // 调试开关
    public static final boolean DEBUG = false;
    
    // API 包名
    public static final String API_PACKAGE = "com.sf.security.api";
    
    // 构建类型标记
    public static final String BUILD_TYPE = "release";
}
