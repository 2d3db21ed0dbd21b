/*
 * Event payload with a type code plus an optional int value, long arg, String msg and Object
 * object. Each constructor sets type and a different subset of the rest, and fields not passed
 * keep 0 or null. A reader must therefore know from the type which fields carry data.
 */
package app.event.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageValue {

    private int type;
    private int value;
    private long arg;
    private String msg;
    private Object object;


    public MessageValue(int type, int value, long arg) {
        this.type = type;
        this.value = value;
        this.arg = arg;
    }
    /**
     * A call like new MessageValue(t, 5, obj) picks the (int, int, Object) constructor, because
     * int is more specific than long, so 5 lands in value rather than arg. Pass 5L to reach this
     * one.
     */
    public MessageValue(int type, long arg, Object object) {
        this.type = type;
        this.object = object;
        this.arg = arg;
    }
    public MessageValue(int type, int value, Object object) {
        this.type = type;
        this.value = value;
        this.object = object;
    }

    /**
     * This is the only constructor that fills msg; value and arg stay 0.
     */
    public MessageValue(int type, String msg, Object object) {
        this.type = type;
        this.msg = msg;
        this.object = object;
    }

    public MessageValue(int type) {
        this.type = type;
    }

    public long getArg() {
        return arg;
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
    public void setArg(long arg) {
        this.arg = arg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setObject(Object object) {
        this.object = object;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setValue(int value) {
        this.value = value;
    }
    /**
     * Codes 1 to 3 for type, kept only in source, so any int is still accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageKind {
        int CODE_3 = 3;
        int CODE_2 = 2;
        int CODE_1 = 1;
    }
}
