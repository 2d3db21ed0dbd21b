package app.reader;

import app.net.ApiResult;

import wk.o_2;

public final class ReadProgressConsumer implements o_2 {
    public static final ReadProgressConsumer INSTANCE = new ReadProgressConsumer();

    /**
     * Saves the TTS config from the result, then returns that same result object.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult apiResult = (ApiResult) obj;
        SupportApi.saveTtsConfig(apiResult);
        return apiResult;
    }
}
