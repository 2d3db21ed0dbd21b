/*
 * Read-only event payload of an int type and an int value, plus an Object, a String message, or
 * both. It has no setters, so whatever the chosen constructor leaves out stays null for good.
 */
package app.event.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ObjectMessageValue {

    private int type;
    private int value;
    private String msg;
    private Object object;


    public ObjectMessageValue(int type, int value, Object object) {
        this.type = type;
        this.value = value;
        this.object = object;
    }

    /**
     * A literal null as the third argument selects this constructor, because String is more
     * specific than Object, so object stays null.
     */
    public ObjectMessageValue(int type, int value, String msg) {
        this.type = type;
        this.value = value;
        this.msg = msg;
    }

    public ObjectMessageValue(int type, int value, Object object, String msg) {
        this.type = type;
        this.value = value;
        this.object = object;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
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
    /**
     * Only codes 0, 1 and 3 are named, and they are checked only in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ObjectKind {
        int CODE_1 = 1;
        int CODE_3 = 3;
        int CODE_0 = 0;
    }
}
