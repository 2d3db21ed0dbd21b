/*
 * Checks how ApiHelper turns Retrofit string responses into ApiResult and how request reports to a
 * ResponseCallback. toResult reads the status envelope from the body on success and from the error
 * body on failure. A body that is not an envelope still counts as success, with no message or
 * data. request calls onSuccess or onError and then onCancel, each with the HTTP code. The helpers
 * build responses by hand, so no network is used.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** ApiHelper reads the envelope {"status":{httpCode,errorCode,msgType,msg},"data":...} of every reply. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiHelperTest {

    /**
     * Builds a minimal okhttp response in which only the code varies; the builder requires the
     * request, protocol and message, so fixed values fill them.
     */
    private static okhttp3.Response raw(int code) {
        return new okhttp3.Response.Builder().code(code).message("m").protocol(Protocol.HTTP_1_1)
                .request(new Request.Builder().url("http://127.0.0.1/novels").build()).build();
    }

    private static Response<String> error(int code, String body) {
        // Response.error makes an unsuccessful Retrofit response whose content is readable only
        // through errorBody, which is where toResult has to look for the envelope.
        return Response.error(ResponseBody.create(MediaType.parse("application/json"), body), raw(code));
    }

    @Test
    public void successEnvelopeGivesDataAndMessage() {
        ApiResult result = ApiHelper.toResult(Response.success(
                "{\"status\":{\"httpCode\":200,\"errorCode\":200,\"msgType\":0,\"msg\":\"OK\"},\"data\":{\"novelId\":7}}", raw(200)));

        assertTrue(result.isSuccess());
        assertEquals(200, result.getHttpCode());
        assertEquals("OK", result.getMessage());
        // An object payload arrives as a JSONObject, so it is cast before its fields are read.
        assertEquals(7, ((JSONObject) result.getData()).optInt("novelId"));
    }

    @Test
    public void errorEnvelopeIsReadFromTheErrorBody() {
        ApiResult result = ApiHelper.toResult(error(403,
                "{\"status\":{\"httpCode\":403,\"errorCode\":643,\"msgType\":1,\"msg\":\"未购买\"},\"data\":null}"));

        assertFalse(result.isSuccess());
        assertEquals(403, result.getHttpCode());
        assertEquals(643, result.getErrorCode());
        // getStatus gives msgType, here 1, while getErrorCode gives the separate 643.
        assertEquals(1, result.getStatus());
        assertEquals("未购买", result.getMessage());
        // A JSON null in data reads back as a Java null.
        assertNull(result.getData());
    }

    @Test
    public void bodyThatIsNotAnEnvelopeLeavesMessageAndDataEmpty() {
        ApiResult result = ApiHelper.toResult(Response.success("not json", raw(200)));

        // Success follows the HTTP 200, not the body, so a body that is not JSON does not make the
        // call fail.
        assertTrue(result.isSuccess());
        assertNull(result.getMessage());
        assertNull(result.getData());
    }

    @Test
    public void requestReportsSuccessThenTheEnd() {
        List<String> calls = new ArrayList<>();
        // blockingFirst runs the chain for the single response; the recorded list then shows
        // onCancel following onSuccess with the same code.
        ApiHelper.request(recorder(calls), Observable.just(Response.success(
                "{\"status\":{\"httpCode\":200,\"errorCode\":200,\"msgType\":0,\"msg\":\"\"},\"data\":[]}", raw(200)))).blockingFirst();

        assertEquals("[success 200, end 200]", calls.toString());
    }

    @Test
    public void requestReportsErrorThenTheEnd() {
        List<String> calls = new ArrayList<>();
        ApiHelper.request(recorder(calls), Observable.just(error(401,
                "{\"status\":{\"httpCode\":401,\"errorCode\":401,\"msgType\":0,\"msg\":\"login\"},\"data\":null}"))).blockingFirst();

        // A 401 takes the onError path, and onCancel still follows it with the same code.
        assertEquals("[error 401, end 401]", calls.toString());
    }

    private static ResponseCallback recorder(List<String> calls) {
        return new ResponseCallback() {
            @Override
            public void onSuccess(int code, okhttp3.Response response) {
                calls.add("success " + code);
            }

            @Override
            public void onError(int code, okhttp3.Response response) {
                calls.add("error " + code);
            }

            @Override
            public void onCancel(int code, okhttp3.Response response) {
                // onCancel is recorded as end because the tests expect it after every outcome,
                // successful or not.
                calls.add("end " + code);
            }
        };
    }
}
