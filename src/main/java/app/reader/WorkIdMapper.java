package app.reader;

import wk.o_2;

import app.net.ApiResult;

public final class WorkIdMapper implements o_2{
        public final long workId;

        public WorkIdMapper(long workId) {
            super();
            this.workId = workId;
        }

        /**
         * Each result is passed to refreshPersonalFocus together with the workId fixed at
         * construction. The result is returned unchanged.
         */
        @Override
        public final Object apply(Object result) throws Exception {
            long workId = this.workId;
            ApiResult result2 = (ApiResult)result;
            DynamicsRepository.refreshPersonalFocus(workId, result2);
            return result2;
        }
}
