/*
 * RxJava map step bound to one work id: each ApiResult is passed with that id to
 * DynamicsRepository.refreshPersonalFocus and then re-emitted unchanged.
 */
package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

public final class WorkIdMapper implements Function{
        /**
         * Fixed at construction and used for every item.
         */
        public final long workId;

        public WorkIdMapper(long workId) {
            super();
            this.workId = workId;
        }

        @Override
        public final Object apply(Object result) throws Exception {
            long workId = this.workId;
            ApiResult result2 = (ApiResult)result;
            DynamicsRepository.refreshPersonalFocus(workId, result2);
            return result2;
        }
}
