/*
 * RxJava map step that gives each ApiResult to AuthorFeedbackManager.saveFeedbackMsgCount and
 * emits it unchanged; INSTANCE is one shared copy, since the class holds no state.
 */
package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

public final class SaveConsumer implements Function {
    public static final SaveConsumer INSTANCE = new SaveConsumer();

    public SaveConsumer() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        AuthorFeedbackManager.saveFeedbackMsgCount(result);
        return result;
    }
}
