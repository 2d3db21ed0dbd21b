package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

/**
 * Hands the result to the repository and passes it on unchanged.
 */
public final class ResultTap implements Function {
    public final DynamicsRepository target;


    public ResultTap(DynamicsRepository target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        DynamicsRepository instance = this.target;
        ApiResult result = (ApiResult) arg;
        // Called for its side effect; the input is returned as it came.
        instance.handleNotifyResult(result);
        return result;
    }
}
