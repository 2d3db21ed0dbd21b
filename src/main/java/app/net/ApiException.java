/*
 * An unchecked API failure that may carry the ApiResult behind it. The ApiResult constructor takes
 * its message from the result, which must not be null, while the other constructors leave the
 * result null until setResult is called.
 */
package app.net;

public class ApiException extends BaseApiException {

    public ApiException() {
        super();
    }

    public ApiResult getResult() {
        return result;
    }

    public void setResult(ApiResult result) {
        this.result = result;
    }

    private ApiResult result;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(ApiResult result) {
        super(result.getMessage());
        setResult(result);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}
