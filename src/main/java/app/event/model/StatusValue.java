/*
 * Read-only event payload of an int type and value with an optional Object, which the two-argument
 * constructor leaves null.
 */
package app.event.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StatusValue {
    private int type;
    private int value;
    private Object object;

    public StatusValue(int type, int value, Object object) {
        this.type = type;
        this.value = value;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public StatusValue(int type, int value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Codes 0 to 5 and 7, with 6 unnamed. The annotation exists only in source, so no value is
     * checked at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusCode {
        int CODE_7 = 7;
        int CODE_1 = 1;
        int CODE_5 = 5;
        int CODE_4 = 4;
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_0 = 0;
    }

}
