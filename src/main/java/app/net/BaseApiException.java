/*
 * Unchecked root for API exceptions; every constructor forwards its message and cause unchanged to
 * RuntimeException, so callers need not declare it.
 */
package app.net;

public class BaseApiException extends RuntimeException {


    public BaseApiException() {
        super();
    }

    public BaseApiException(String message) {
        super(message);
    }

    public BaseApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseApiException(Throwable cause) {
        super(cause);
    }
}
