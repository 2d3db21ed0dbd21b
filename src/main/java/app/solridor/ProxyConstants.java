/*
 * Fixed values: debugging off, build type "release", and a proxy-info name string.
 */
package app.solridor;

/**
 * 对外代理变量类（常量）
 **/
public final class ProxyConstants {

    public final static boolean DEBUG = false;
    public final static String BUILD_TYPE = "release";
    public final static String PROXY_INFO_NAME = "com.calvitra.com.flutter_proxy_fino.flutter_proxy_info";
}
