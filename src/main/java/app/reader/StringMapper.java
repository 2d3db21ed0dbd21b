/*
 * Stateless RxJava map step that calls AppConfigManager2.prefetchImage on each String and re-emits
 * it; the static INSTANCE is the shared instance.
 */
package app.reader;
import io.reactivex.functions.Function;


public final class StringMapper implements Function{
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
