package bridge;

/**
 * How a bridge call answers the page: success or failure, each with a JSON text. An implementation
 * sends the answer to the page that made the call.
 */
public abstract class Callback {

    protected abstract void reply(boolean success, String json);

    public void success(String json) {
        reply(true, json);
    }

    public void success(JsonResult result) {
        reply(true, result.toString());
    }

    public void error(String message) {
        JsonResult result = new JsonResult();
        result.put("msg", message);
        reply(false, result.toString());
    }

    public void fail(JsonResult result) {
        reply(false, result.toString());
    }
}
