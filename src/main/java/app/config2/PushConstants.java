/*
 * Declares push event type names as string constants held inside an annotation type.
 */
package app.config2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PushConstants {
    /**
     * SOURCE retention drops the annotation at compile time, but its string constants stay usable
     * as ordinary constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushType {
        String PUSH_REGISTER = "push_register";
        String PUSH_TRANSMIT = "push_transmit";
        String PUSH_NO_SHOW_BY_FOLD = "push_no_show_by_fold";
        String PUSH_DELETE_BY_FOLD = "push_delete_by_fold";
    }
}
