/*
 * Supplies the security token and user agent sent with each request.
 */
package app.net;

public interface RequestHeaderProvider {
    String getSecurityToken();

    String getUserAgent();
}
