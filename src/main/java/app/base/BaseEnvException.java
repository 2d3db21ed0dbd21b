/*
 * Unchecked exception AppConfig throws when its singleton is requested before init has created it.
 */
package app.base;

public class BaseEnvException extends RuntimeException{
    public BaseEnvException() {
        super();
    }

    public BaseEnvException(String message) {
        super(message);
    }

    public BaseEnvException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseEnvException(Throwable cause) {
        super(cause);
    }
}
