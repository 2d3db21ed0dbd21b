package app.reader;

import wk.o_2;

public final class StringMapper implements o_2{
        /**
         * Stateless shared instance. It prefetches the image for the string and returns the string
         * unchanged.
         */
        public static final StringMapper INSTANCE;

        @Override
        public final Object apply(Object result) throws Exception {
            String result2 = (String)result;
            AppConfigManager2.prefetchImage(result2);
            return result2;
        }
static {
        INSTANCE=new StringMapper();
        }
}
